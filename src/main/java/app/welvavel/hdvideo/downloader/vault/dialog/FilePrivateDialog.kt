/*
 * Configures a BaseAlertDialog built on the dialog_file_private layout. Callers can set the title,
 * the description and the confirm label, hide cancel, and attach a confirm action. Cancel is wired
 * at construction and only dismisses.
 */
package app.welvavel.hdvideo.downloader.vault.dialog

import android.content.Context
import android.view.View
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.databinding.DialogFilePrivateBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class FilePrivateDialog(context: Context) : BaseAlertDialog<DialogFilePrivateBinding>(context, R.layout.dialog_file_private) {

    init {
        binding.tvCancel.setOnClickListener { dismiss() }
    }


    override fun onShowDialog() {

    }

    fun hideButtonCancel() {
        binding.tvCancel.visibility = View.GONE
    }

    fun setDes(title: String) {
        binding.tvDes.text = title
    }

    fun setTextButtonConfirm(name: String){
        binding.tvConfirm.text = name
    }

    /**
     * Until this is called, the confirm view has no listener. Each call replaces the previous
     * listener, and the action runs before the dialog is dismissed.
     */
    fun handleConfirm(onClick: () -> Unit) {
        binding.tvConfirm.setOnClickListener {
            onClick()
            dismiss()
        }
    }

    fun setTile(title: String) {
        binding.tvTitle.text = title
    }

    override fun onDismissDialog() {

    }

}
