package app.welvavel.hdvideo.downloader.app.ext

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import app.welvavel.hdvideo.downloader.R

/**
 * One loading dialog at a time: showing it again in the same activity only changes its text.
 */
private var loadingDialog: Dialog? = null

fun AppCompatActivity.showLoadingExt(message: String) {
    if (isFinishing) return
    // A dialog made for another activity is not reused, as its window goes with that activity;
    // it is closed first while that activity still lives.
    loadingDialog?.takeIf { it.ownerActivity !== this }?.let {
        if (it.ownerActivity?.isDestroyed == false) it.dismiss()
        loadingDialog = null
    }
    val dialog = loadingDialog ?: AppCompatDialog(this).apply {
        setOwnerActivity(this@showLoadingExt)
        setContentView(R.layout.layout_custom_progress_dialog_view)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnDismissListener { if (loadingDialog === this) loadingDialog = null }
    }.also { loadingDialog = it }
    dialog.findViewById<TextView>(R.id.loading_tips)?.text = message
    dialog.show()
}

fun Fragment.showLoadingExt(message: String) {
    (activity as? AppCompatActivity)?.showLoadingExt(message)
}

fun AppCompatActivity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
