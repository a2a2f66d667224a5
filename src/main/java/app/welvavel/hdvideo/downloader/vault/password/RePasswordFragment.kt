/*
 * Runs a three-stage PIN change screen. Each tap on the on-screen keypad appends a digit to the
 * view model's passWord LiveData, capped at four characters, or removes the last one. An observer
 * on that LiveData fires once four digits are present and passes them to handleChangePass. That
 * method moves viewModel.statusChangePass from checking the current PIN against passValid, to
 * recording newPass, to confirming it and saving it through PreEncrypted. A wrong entry clears the
 * field, shakes the PIN row and shows a message that a main-looper Handler hides two seconds
 * later.
 */
package app.welvavel.hdvideo.downloader.vault.password

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.base.BaseFragment
import app.welvavel.hdvideo.downloader.databinding.FragmentSetPinBinding
import app.welvavel.hdvideo.downloader.utils.Utils.toBase64
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.FragmentSetPinBindingInflater

class RePasswordFragment(
) : BaseFragment<BaseViewModel, FragmentSetPinBinding>(FragmentSetPinBindingInflater) {
    /**
     * Created in initView with this fragment as owner, so statusChangePass and newPass persist
     * across configuration changes for as long as the fragment lives.
     */
    private lateinit var viewModel: PasswordViewModel

    private val handleHideWrong = Handler(Looper.getMainLooper())
    /**
     * Posted through handleHideWrong, so the visibility change always runs on the main thread.
     */
    private val runnableHideWrong: Runnable = Runnable { binding.tvWrongPin.visibility = View.GONE }
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setUpListener and setUpObserve, which both dereference viewModel.
        viewModel = ViewModelProvider(this)[PasswordViewModel::class.java]
        binding.apply {
            tvTitleToolbar.text = getString(R.string.modify_pin)
            tvTitle.text = getString(R.string.enter_current_pin)
        }
        setUpListener()
        setUpObserve()
        setUpBackPress()

    }


    private fun setUpBackPress() {
        // Registered with this fragment as lifecycle owner, so the callback goes away with the
        // fragment. System back and the toolbar arrow both end in onBack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }

        })
    }


    private fun setUpListener() {
        binding.apply {
            // Hands the view model and lifecycle owner to the data-bound layout so it can follow
            // passWord as it changes.
            passWordViewModel = viewModel
            lifecycleOwner = this@RePasswordFragment
            ivBack.setOnClickListener {
                onBack()
            }
            viewKeyboard.apply {
                // Every key shares onClickKeyboard, which picks the action from the clicked view's
                // id.
                arrayOf(
                    nbkNumberZero,
                    nbkNumber1,
                    nbkNumber2,
                    nbkNumber3,
                    nbkNumber4,
                    nbkNumber5,
                    nbkNumber6,
                    nbkNumber7,
                    nbkNumber8,
                    nbkNumber9,
                    nbkNumberDelete
                ).forEach {
                    it.setOnClickListener(onClickKeyboard)
                }
            }
        }
    }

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

    private fun clickKeyboardDelete() {
        // A null value does nothing. An empty string stays empty, because dropLast(1) on ""
        // returns "".
        viewModel.passWord.value.let { passWord ->
            passWord?.let {
                viewModel.passWord.value = passWord.dropLast(1)
            }
        }
    }

    private fun clickKeyboardNumber(number: String) {
        viewModel.passWord.value.let { passWord ->
            passWord?.let {
                // Caps entry at four digits. For example, "123" plus "4" gives "1234", and later
                // taps are ignored until the field is cleared.
                if (passWord.length < 4) {
                    viewModel.passWord.value = passWord.plus(number)
                }

            }
        }
    }

    private fun setUpObserve() {
        viewModel.passWord.observe(viewLifecycleOwner) {
            // Also fires for every reset to "", which is skipped because its length is zero.
            // Resets made inside handleChangePass re-enter here harmlessly.
            if (it.length >= 4) {
                handleChangePass(it)
            }
        }
    }

    // Status 0: verify the current PIN, 1: enter the new PIN, 2: confirm the new PIN
    private fun handleChangePass(passWord: String) {
        if (viewModel.statusChangePass == 0) {
            if (passWord == viewModel.passValid) {
                viewModel.statusChangePass = 1
                viewModel.passWord.value = ""
                binding.tvTitle.text = getString(R.string.enter_new_pin)
            } else {
                handleWrongPass()
            }
        } else if (viewModel.statusChangePass == 1) {
            // Any four digits are accepted as the new PIN.
            viewModel.newPass = passWord
            viewModel.passWord.value = ""
            viewModel.statusChangePass = 2
            binding.tvTitle.text = getString(R.string.confirm_new_pin)
        } else if (viewModel.statusChangePass == 2) {
            if (passWord == viewModel.newPass) {
                // If the fragment is detached, context is null and the save is skipped, but onBack
                // still runs.
                context?.let {
                    PreEncrypted.get(it).pass = passWord.toBase64()
                }
                onBack()
            } else {
                // A mismatch keeps the status at 2 and newPass unchanged, so only the confirmation
                // is retried.
                handleWrongPass()
            }
        }
    }

    private fun handleWrongPass() {
        viewModel.passWord.value = ""
        showWrongPin()
        context?.let {
            val shake = AnimationUtils.loadAnimation(it, R.anim.view_shake)
            binding.viewPassWord.startAnimation(shake)
        }
    }

    private fun showWrongPin() {
        binding.tvWrongPin.visibility = View.VISIBLE
        // Removing the pending hide first means repeated wrong entries restart the two-second
        // timer instead of stacking hides.
        handleHideWrong.removeCallbacks(runnableHideWrong)
        handleHideWrong.postDelayed(runnableHideWrong, 2000)
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending hide so it cannot touch the binding while stopped. The message can
        // therefore still be visible when the user returns.
        handleHideWrong.removeCallbacks(runnableHideWrong)
    }

}
