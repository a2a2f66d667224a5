/*
 * A dialog shown after a permission is refused. It displays the given message and offers either to
 * close or to open this app's system settings page.
 */
package app.welvavel.hdvideo.downloader.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.databinding.DialogDeniedPermissionBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class DeniedPermissionDialog(context: Context, content: String) :
    BaseAlertDialog<DialogDeniedPermissionBinding>(context, R.layout.dialog_denied_permission) {
        /**
         * Runs after the base dialog is constructed, so binding is already usable here.
         */
        init {
            binding.tvDismiss.setOnClickListener {
                dismiss()
            }
            binding.tvContent.text = content
            binding.tvSetting.setOnClickListener {
                // Builds a "package:" URI from this app's own package name, which
                // ACTION_APPLICATION_DETAILS_SETTINGS needs to open the right app page.
                val uri = Uri.fromParts("package", context.packageName, null)
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    uri
                )
                context.startActivity(intent)

                // Closes only after the settings screen has been requested, so tapping the button
                // leaves no dialog behind.
                dismiss()
            }

        }
    override fun onShowDialog() {
    }

    override fun onDismissDialog() {

    }

}
