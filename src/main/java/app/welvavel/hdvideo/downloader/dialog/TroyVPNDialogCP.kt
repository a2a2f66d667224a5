/*
 * A dialog that promotes one GalleryCampaign. All set-up happens in init: the icon and banner load
 * through Glide, title and description are filled in, and the call-to-action button is coloured
 * and labelled from the campaign's values. The button label changes when the campaign's package is
 * already installed. Tapping the button sends the user to the store for the campaign id and closes
 * the dialog, while the close icon only dismisses it. The constructor's context is kept in
 * hostContext so the click listener can use it later.
 */
package app.welvavel.hdvideo.downloader.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.gallery.GalleryCampaign
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.databinding.DialogTroyVpnCpBinding
import app.welvavel.hdvideo.downloader.utils.DeviceUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class TroyVPNDialogCP(context: Context, galleryCampaign: GalleryCampaign) :
    BaseAlertDialog<DialogTroyVpnCpBinding>(context, R.layout.dialog_troy_vpn_cp) {
    val hostContext: Context = context
    val campaign : GalleryCampaign = galleryCampaign
    init {
        LogUtil.thenv("vo day")

        // The icon request is skipped when the icon string is null or empty, leaving ivIcon as the
        // layout draws it.
        if (!TextUtils.isEmpty( galleryCampaign.icon))
        {
            Glide.with(context)
                .load(galleryCampaign.icon)
                .placeholder(com.obroria.designsystem.R.color.white_3)
                .placeholder(com.obroria.designsystem.R.color.white_3)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(22)))
                .also {
                    it.into(binding.ivIcon)
                }
        }

        if (!TextUtils.isEmpty( galleryCampaign.banner))
        {
            Glide.with(context)
                .load(galleryCampaign.banner)
                .placeholder(com.obroria.designsystem.R.color.white_3)
                .placeholder(com.obroria.designsystem.R.color.white_3)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(28)))
                .also {
                    it.into(binding.ivBanner)
                }
        }

        binding.tvTitle.text = galleryCampaign.name
        binding.tvDes.text  = galleryCampaign.des
        // backgroundCTA and colorCTA are colour strings in a form Color.parseColor reads, such as
        // "#RRGGBB".
        binding.viewCTA.setCardBackgroundColor(Color.parseColor(campaign.backgroundCTA))
        binding.btnGotoStore.setTextColor(Color.parseColor(campaign.colorCTA))
        try {
            val textCTA = galleryCampaign.textCTA
            // When the package named by the campaign id is installed, the label becomes "Open Now"
            // in place of textCTA. If the check throws, the label stays as the layout set it.
            binding.btnGotoStore.text = if (DeviceUtil.isInstalledPackage(galleryCampaign.id,getContext()))"Open Now" else textCTA
        }catch (e : Exception){
            //do nothing
        }
        binding.btnGotoStore.setOnClickListener {
            // Uses hostContext, the context passed to the constructor, and not the dialog's own
            // getContext().
            DeviceUtil.goToGoogleStore(campaign.id,hostContext)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
    override fun onShowDialog() {
        LogUtil.thenv("vo day")

    }

    override fun onDismissDialog() {
    }

}
