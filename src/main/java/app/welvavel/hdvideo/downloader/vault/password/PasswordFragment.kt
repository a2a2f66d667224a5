/*
 * Runs the vault PIN screen in two modes, chosen by whether the view model already holds a stored
 * PIN. Keypad taps build a four-digit string in the view model's passWord LiveData. The observer
 * on that value either checks it against the stored PIN or, when no PIN exists yet, opens an email
 * panel where the user types an email and then retypes it. Once both emails match, the PIN and
 * email are saved base64-encoded through PreEncrypted. A forgot-PIN path reuses the same panel to
 * match the saved email and send a recovery email, and a second observer reports the result in a
 * dialog.
 */
package app.welvavel.hdvideo.downloader.vault.password

import android.accounts.AccountManager
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.base.BaseFragment
import app.welvavel.hdvideo.downloader.app.ext.hideSoftKeyboard
import app.welvavel.hdvideo.downloader.app.ext.showSoftKeyboard
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.databinding.FragmentSetPinBinding
import app.welvavel.hdvideo.downloader.utils.Utils.emailHide
import app.welvavel.hdvideo.downloader.utils.Utils.toBase64
import app.welvavel.hdvideo.downloader.vault.dialog.FilePrivateDialog
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import com.google.android.gms.common.AccountPicker
import java.util.regex.Pattern
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PasswordFragment :
    BaseFragment<BaseViewModel, FragmentSetPinBinding>(FragmentSetPinBinding::inflate) {

    /**
     * Platform email pattern, used only by isValidEmail.
     */
    private val EMAIL_ADDRESS: Pattern =
        Patterns.EMAIL_ADDRESS
    private lateinit var viewModel: PasswordViewModel
    private var folderLockDialog: FilePrivateDialog? = null
    /**
     * Stays false while the first email is typed and becomes true at the retype step; tvNext and
     * handleInputAgain both branch on it.
     */
    private var isInputAgain = false

    /**
     * Main-looper handler that hides the wrong-PIN label after a delay; it holds at most one
     * pending runnableHideWrong, because showWrongPin removes it before posting again.
     */
    private val handleHideWrong = Handler(Looper.getMainLooper())
    private val runnableHideWrong = Runnable {
        binding.tvWrongPin.isVisible = false
    }
    /**
     * Registered when the fragment is constructed, as the result API requires. A RESULT_OK
     * carrying an account name fills the email field; RESULT_OK without one shows a toast; any
     * other result code is ignored.
     */
    private val startActivityAccount = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val accountName = it.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            accountName?.let { str ->
                binding.viewSetEmail.edtEmail.setText(str)
            } ?: kotlin.run {
                Toast.makeText(
                    context,
                    getString(R.string.error_get_email),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[PasswordViewModel::class.java]
        // An empty stored PIN means first-time setup, so the titles ask for a new PIN; otherwise
        // they ask for the existing one.
        when (viewModel.passValid) {
            "" -> {
                binding.tvTitleToolbar.text = getString(R.string.set_pin)
                binding.tvTitle.text = getString(R.string.set_pin)
            }
            else -> {
                binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
                binding.tvTitle.text = getString(R.string.enter_your_pin)
            }
        }
        context?.run {
            // The dialog is created here when a context exists; showDialogSendEmail creates it
            // later if this step was skipped.
            folderLockDialog = FilePrivateDialog(this)
            binding.viewSetEmail.viewEdtEmail.setEndIconTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            )
        }
        setUpListener()
        setUpObserve()
    }

    private fun setUpListener() {
        // The layout binds to the view model, and the lifecycle owner lets bound LiveData such as
        // passWord refresh the views.
        binding.passWordViewModel = viewModel
        binding.lifecycleOwner = this
        binding.ivBack.setOnClickListener {
            onBack()
        }
        binding.viewKeyboard.run {
            nbkNumberZero.setOnClickListener(onClickKeyboard)
            nbkNumber1.setOnClickListener(onClickKeyboard)
            nbkNumber2.setOnClickListener(onClickKeyboard)
            nbkNumber3.setOnClickListener(onClickKeyboard)
            nbkNumber4.setOnClickListener(onClickKeyboard)
            nbkNumber5.setOnClickListener(onClickKeyboard)
            nbkNumber6.setOnClickListener(onClickKeyboard)
            nbkNumber7.setOnClickListener(onClickKeyboard)
            nbkNumber8.setOnClickListener(onClickKeyboard)
            nbkNumber9.setOnClickListener(onClickKeyboard)
            nbkNumberDelete.setOnClickListener(onClickKeyboard)
        }
        binding.viewSetEmail.run {
            // The order of checks matters: the retype step wins, then forgot-PIN, and otherwise
            // the tap is routed through the editor DONE action so it gets the same validation as
            // the keyboard key.
            tvNext.setOnClickListener {
                when {
                    isInputAgain -> {
                        handleInputAgain()
                    }
                    viewModel.isForgotPIN -> {
                        // checkTimeSend decides whether another recovery email may be sent now; if
                        // it returns false, only a toast is shown.
                        if (viewModel.checkTimeSend()) handleForgotPIN()
                        else Toast.makeText(
                            context,
                            getString(R.string.des_send_emali_multi),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        edtEmail.onEditorAction(EditorInfo.IME_ACTION_DONE)
                    }
                }
            }
            viewEdtEmail.setEndIconOnClickListener {
                edtEmail.setText("")
            }
            edtEmail.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    viewEdtEmail.error = null
                }
            }
            // Fires on the IME Done action or a hardware Enter key-down. It always returns true,
            // so the key event is consumed even when the email is invalid.
            edtEmail.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.action == KeyEvent.ACTION_DOWN
                    && event.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    when {
                        !isValidEmail(edtEmail.text.toString()) -> {
                            viewEdtEmail.error = getString(R.string.error_input_email2)
                        }
                        else -> {
                            handleInputAgain()
                            // The first valid email is kept in the view model, and the panel
                            // switches to the retype step: password rows hidden, title changed,
                            // button set to Done, field cleared and the account shortcut hidden.
                            viewModel.email = edtEmail.text.toString()
                            activity?.hideSoftKeyboard()
                            edtEmail.clearFocus()
                            viewEdtEmail.clearFocus()
                            tvPasswordTitle.isVisible = false
                            tvPassword.isVisible = false
                            tvTitleEmail.text = getString(R.string.input_email_again)
                            isInputAgain = true
                            viewEdtEmail.error = null
                            tvNext.text = getString(R.string.done)
                            edtEmail.setText("")
                            tvAutoImPut.isVisible = false
                        }
                    }
                }
                true
            }
            edtEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any edit clears the error, including the programmatic setText calls elsewhere in
                // this file.
                override fun afterTextChanged(s: Editable?) {
                    viewEdtEmail.error = null
                }

            })
            tvAutoImPut.setOnClickListener {
                showDialogAccount()
            }
        }
        binding.tvForgotPin.setOnClickListener {
            setUpForgotPin()
        }
    }

    /**
     * Appends one digit only while fewer than four are held, so "123" plus "4" gives "1234", and
     * further taps leave "1234" unchanged. A null value is never extended.
     */
    private fun clickKeyboardNumber(numberCurrent: String) {
        val passWord = viewModel.passWord.value
        var newPass = ""
        if (passWord != null && passWord.length < 4) {
            newPass = passWord + numberCurrent
            viewModel.passWord.value = newPass
        }
    }

    /**
     * Removes the last digit: "123" becomes "12", and "" stays "" because dropLast on an empty
     * string returns an empty string.
     */
    private fun clickKeyboardDelete() {
        val passWord = viewModel.passWord.value
        if (passWord != null) {
            viewModel.passWord.value = passWord.dropLast(1)
        }
    }

    /**
     * Shows a single-button dialog for the send result. On success, confirming goes back. On
     * failure, the confirm action is empty, so the user stays here to retry.
     */
    private fun showDialogSendEmail(isSuccess: Boolean) {
        if (null == folderLockDialog) {
            context?.run {
                folderLockDialog = FilePrivateDialog(this)
            }
        }
        folderLockDialog?.apply {
            setTextButtonConfirm(getString(R.string.ok))
            hideButtonCancel()
            if (isSuccess) {
                setTile(getString(R.string.notification_send_email_susccess))
                setDes(getString(R.string.notification_send_email_susccess_des))
                handleConfirm {
                    onBack()
                }
            } else {
                setTile(getString(R.string.notification_send_email_fail))
                setDes(getString(R.string.notification_send_email_fail_des))
                handleConfirm {
                }
            }
        }?.show(false)
    }

    /**
     * Turns the email panel into the recovery form: it shows the masked saved email and sets
     * isForgotPIN, which changes what tvNext does.
     */
    private fun setUpForgotPin() {
        binding.viewSetEmail.run {
            root.isVisible = true
            tvPassword.isVisible = false
            tvEmailForgot.isVisible = true
            tvAutoImPut.isVisible = false
            tvNext.isVisible = true
            tvTitleEmail.isVisible = true
            tvPasswordTitle.isVisible = true
            tvPasswordTitle.text = getString(R.string.all_forgot_pin)
            tvTitleEmail.text = getString(R.string.des_forgot_pin)
            tvNext.text = getString(R.string.all_retrieve)
            tvEmailForgot.text = viewModel.email.emailHide()
        }
        binding.tvTitleToolbar.text = getString(R.string.all_forgot_pin)
        viewModel.isForgotPIN = true
    }

    /**
     * The typed email must equal the saved one exactly, with case and spaces counted. Only then
     * does sending start and the loading view appear; the resultSendEmail observer hides it again.
     */
    private fun handleForgotPIN() {
        val emaiInput = binding.viewSetEmail.edtEmail.text.toString()
        if (emaiInput == viewModel.email) {
            viewModel.sendEmail()
            binding.viewSetEmail.viewLoadingEmail.isVisible = true
        } else {
            // A single-space error puts the field in its error state with no visible message; the
            // toast carries the text.
            binding.viewSetEmail.viewEdtEmail.error = " "
            showError(true)
            Toast.makeText(context, getString(R.string.des_wrong_email), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Acts only at the retype step. If the retyped email matches the first one, it saves the PIN
     * (or "" when passWord is null) and the email, both base64-encoded, then replaces this screen
     * with the private folder. If they differ, it shows an error and saves nothing.
     */
    private fun handleInputAgain() {
        if (isInputAgain) {
            if (viewModel.email == binding.viewSetEmail.edtEmail.text.toString()) {
                context?.run {
                    PreEncrypted.get(this)
                        .pass = viewModel.passWord.value?.toBase64() ?: ""
                    PreEncrypted.get(this).email =
                        binding.viewSetEmail.edtEmail.text.toString().toBase64()
                    replaceFragment(R.id.privateFolderFragment, inclusive = true)
                }
            } else {
                binding.viewSetEmail.viewEdtEmail.error = getString(R.string.error_input_email)
            }
        }
    }

    /**
     * Maps each keypad view id to a digit or to delete; clicks from any other id do nothing.
     */
    private val onClickKeyboard = View.OnClickListener {
        when (it.id) {
            R.id.nbk_number1 -> {
                clickKeyboardNumber("1")
            }
            R.id.nbk_number2 -> {
                clickKeyboardNumber("2")
            }
            R.id.nbk_number3 -> {
                clickKeyboardNumber("3")
            }
            R.id.nbk_number4 -> {
                clickKeyboardNumber("4")
            }
            R.id.nbk_number5 -> {
                clickKeyboardNumber("5")
            }
            R.id.nbk_number6 -> {
                clickKeyboardNumber("6")
            }
            R.id.nbk_number7 -> {
                clickKeyboardNumber("7")
            }
            R.id.nbk_number8 -> {
                clickKeyboardNumber("8")
            }
            R.id.nbk_number9 -> {
                clickKeyboardNumber("9")
            }
            R.id.nbk_number_zero -> {
                clickKeyboardNumber("0")
            }
            R.id.nbk_number_delete -> {
                clickKeyboardDelete()
            }
        }
    }

    /**
     * Only the true case changes anything: it sets the field's stroke colour. Passing false leaves
     * the colour as it is.
     */
    private fun showError(isError: Boolean) {
        binding.viewSetEmail.run {
            if (isError) {
                viewEdtEmail.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cool_blue
                    )
                )
            }
        }
    }

    /**
     * Null or empty input fails before the pattern is checked, so matcher never receives null.
     */
    private fun isValidEmail(email: CharSequence?): Boolean {
        return !email.isNullOrEmpty() && EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The keyboard is hidden and focus cleared before the picker opens. The chooser lists only
     * accounts of type "com.google", and the result arrives in startActivityAccount.
     */
    private fun showDialogAccount() {
        activity?.hideSoftKeyboard()
        binding.viewSetEmail.edtEmail.clearFocus()
        binding.viewSetEmail.viewEdtEmail.clearFocus()
        val googleIntent = AccountPicker.newChooseAccountIntent(
            AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(listOf("com.google"))
                .setTitleOverrideText(getString(R.string.title_account_google)).build()
        )
        startActivityAccount.launch(googleIntent)
    }

    /**
     * Resetting passWord to "" re-triggers the observer with length 0, which hides the email
     * panel. The shake then plays on the PIN dots.
     */
    private fun handleWrongPass() {
        viewModel.passWord.value = ""
        showWrongPin()
        context?.run {
            val shake = AnimationUtils.loadAnimation(this, R.anim.view_shake)
            binding.viewPassWord.startAnimation(shake)
        }
    }

    /**
     * Removing the pending runnable first restarts the 2000 ms timer on each wrong PIN, so an
     * earlier post cannot hide the label too soon.
     */
    private fun showWrongPin() {
        binding.tvWrongPin.isVisible = true
        handleHideWrong.removeCallbacks(runnableHideWrong)
        handleHideWrong.postDelayed(runnableHideWrong, 2000)
    }

    /**
     * Each change to the digit string is handled here; the check runs once four digits are
     * present.
     */
    private fun setUpObserve() {
        viewModel.passWord.observe(viewLifecycleOwner) {
            if (it.length >= 4) {
                if (viewModel.passValid != "") {
                    // A match opens the private folder and pops this screen, because inclusive is
                    // true.
                    if (it == viewModel.passValid) {
                        replaceFragment(R.id.privateFolderFragment, inclusive = true)
                    } else {
                        handleWrongPass()
                        // The counter lives in the view model. The first miss makes it 1 and the
                        // second makes it 2, which reveals Forgot PIN; later misses keep it
                        // visible.
                        viewModel.countWrongPass++
                        if (viewModel.countWrongPass >= 2) {
                            binding.tvForgotPin.isVisible = true
                        }
                    }
                } else {
                    // Setup mode: after four digits the email panel opens with focus and the
                    // keyboard, and the chosen PIN is shown in tvPassword.
                    binding.viewSetEmail.run {
                        root.isVisible = true
                        edtEmail.requestFocus()
                        tvPassword.text = it.toString()
                        binding.tvTitleToolbar.text = getString(R.string.set_email)
                        activity?.showSoftKeyboard()
                    }
                }
            } else {
                // With fewer than four digits the email panel stays hidden, so deleting from
                // "1234" to "123" closes it again.
                binding.viewSetEmail.run {
                    root.isVisible = false
                }
            }
        }
        viewModel.resultSendEmail.observe(viewLifecycleOwner) {
            binding.viewSetEmail.viewLoadingEmail.isVisible = false
            // Only the exact string "send_email_fail" counts as failure; any other result counts
            // as a successful send.
            val isRetry = it == "send_email_fail"
            if (!isRetry) {
                val countSend =
                    Prefs.preferences.getInt("count_day_send_email", 0)
                Prefs.set("count_day_send_email", countSend + 1)
            }
            showDialogSendEmail(!isRetry)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard and drops the pending label-hide, so no delayed call touches the
        // binding while the fragment is stopped.
        activity?.run {
            hideSoftKeyboard()
        }
        handleHideWrong.removeCallbacks(runnableHideWrong)
    }
}
