/*
 * Every activity built on this class gets its context wrapped by the locale helper, is drawn edge
 * to edge in onCreate and is padded from the system-bar, cutout and keyboard insets. Four open
 * properties choose which views take the padding and how. Loading calls go to the shared
 * loading-dialog extensions. createObserver listens for finished downloads on the app view model
 * and shows a custom snackbar that opens the player. showDialogRate shows a rating sheet whose
 * result leads either to email feedback or to the store page.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.ext.dismissLoadingExt
import app.welvavel.hdvideo.downloader.app.ext.showLoadingExt
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity

import com.syvifen.rating.RateBottomDialog
import com.google.android.material.snackbar.Snackbar
import com.obroria.designsystem.view.CustomTextView

import kotlin.math.max

import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

/**
 * Same locale and inset handling as BaseActivity on top of BaseVmVbActivity, plus the rating
 * dialog and the download-finished snackbar.
 */
abstract class BaseVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {
    /**
     * The view that takes the top inset padding; when null, the root view passed to
     * setPaddingFollowCutout takes it.
     */
    open val viewPaddingTop: View? = null
    /**
     * The view that takes the bottom inset padding; when null, the root takes it.
     */
    open val viewPaddingBottom: View? = null
    /**
     * When false, the top padding is set to 0 instead of the status-bar or cutout height.
     */
    open val paddingTopSystemBar: Boolean = true
    /**
     * When true, the bottom padding grows to cover the keyboard as well as the navigation bar.
     */
    open val windowSoftInputModeAdjustResize: Boolean = false
    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context through the locale helper so resources use the chosen language;
        // newBase is used as it is when the helper returns null.
        try {
            super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase) ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars from here on, which is why the root needs the
        // inset padding set next.
        enableEdgeToEdge()
        // Runs after super.onCreate because it uses mViewBind.root.
        setPaddingFollowCutout(mViewBind.root)
    }
    override fun createObserver() {
        // Tied to this activity's lifecycle, so a finished download name shows a snackbar only
        // while the activity is active.
        appViewModel.nameVideoDownloadFinish.observe(this) {
            showSnackbar(it)
        }
    }


    fun showDialogRate() {
        val ratingDialog = RateBottomDialog()
        ratingDialog.setClickListener(object : RateBottomDialog.OnActionClickListener {
            // Not now stores nothing, so is_rated stays unset and the sheet can be offered again.
            override fun onNotNow() {

            }

            override fun onSubmit(numberStarRate: Float) {
                // Set on any submit, before choosing where to send the user.
                Prefs.set("is_rated", true)
                // Below 4 stars opens email feedback; 4 and above opens the store page.
                if (numberStarRate < 4) {
                    sendFeedbackToEmail()
                } else {
                    navigateToCHPlay(packageName)
                }
            }

        })
        // Tapping outside the sheet also closes it; the tag names the sheet in the fragment
        // manager.
        ratingDialog.enableCloseWhenClickOutside(true).show(supportFragmentManager, "bottom_rating")

    }

    /**
     * Opens the store page for the given package in whatever app handles the web link.
     */
    private fun navigateToCHPlay(packageName: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }

    private fun sendFeedbackToEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; recipient and
        // subject travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Feedback: XVD VIDEO DOWNLOAD")
        }

        // Throws when no app handles the intent, so a toast is shown instead.
        try {
            startActivity(emailIntent)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.error_message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setPaddingFollowCutout(view: View) {
        // The listener runs on every inset change, so the padding follows rotation, cutouts and
        // the keyboard opening or closing.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // For example, a 24 px status bar with a 32 px cutout gives a top padding of 32; with
            // paddingTopSystemBar false it is 0 whatever the insets.
            val paddingTop = if (!paddingTopSystemBar) 0 else max(barInsets.top, cutoutInsets.top)
            // For example, a 48 px navigation bar with a 300 px keyboard gives 300 when
            // adjust-resize is on. When it is off the padding stays 48 even while the keyboard is
            // open.
            val paddingBottom = if (!windowSoftInputModeAdjustResize) barInsets.bottom else max(imeInsets.bottom, barInsets.bottom)
            val topView = viewPaddingTop ?: v
            topView.setPadding(topView.paddingLeft, paddingTop, topView.paddingRight, topView.paddingBottom)
            // When both targets are the root, this keeps the top padding set above.
            val bottomView = viewPaddingBottom ?: v
            bottomView.setPadding(bottomView.paddingLeft, bottomView.paddingTop, bottomView.paddingRight, paddingBottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showSnackbar(nameVideo: String) {
        // Empty text and a 3500 ms duration; the visible content is the custom view added below.
        val snackbar = Snackbar.make(mViewBind.root, "", 3500)
        // Inflated with a null parent, so the layout's root params only take effect once it is
        // added to the snackbar layout.
        val snackView = layoutInflater.inflate(R.layout.view_video_downloaded, null)
        val titleTxtView = snackView.findViewById<CustomTextView>(R.id.tvNameItemVideoDownloaded)
        val sizeTxtView = snackView.findViewById<CustomTextView>(R.id.tvSizeItemVideoDownloaded)
        // Taken from the view model when the snackbar is built, not from the observed value.
        sizeTxtView.text = appViewModel.sizeVideoDownloadFinish
        titleTxtView.text = nameVideo
        snackView.setOnClickListener {
            // The static position is reset to 0 before the player starts.
            PlayerActivity.position = 0
            val intent = Intent(this, PlayerActivity::class.java)
            intent.putExtra("class", "AllVideos")
            startActivity(intent)
        }

        // The cast to Snackbar.SnackbarLayout uses a restricted Material class, which is what the
        // RestrictedApi suppression on this method allows.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // Alpha 0 background, zero padding and zero margins let the custom view span the full
        // width without the default frame showing.
        snackbarLayout.setBackgroundColor(Color.parseColor("#00000000"))
        snackbarLayout.setPadding(0, 0, 0, 0)
        val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        snackbarLayout.layoutParams = layoutParams
        // Index 0 puts the custom view before the snackbar's own content.
        snackbarLayout.addView(snackView, 0)
        snackbar.show()
    }

}
