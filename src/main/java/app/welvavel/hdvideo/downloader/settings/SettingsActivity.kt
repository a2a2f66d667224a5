/*
 * Builds the settings screen on top of BaseVbActivity, which supplies the view binding
 * `mViewBind`. `initView` does the setup in this order: it shows the current display language from
 * LocaleHelper in the language row, recolors every row title, wires the click handlers and then
 * fills the version row. Each tap handler closes the screen, starts another activity or opens the
 * rating dialog. The version row responds only to a long press. `viewPaddingTop` hands the toolbar
 * view to the base class.
 */
package app.welvavel.hdvideo.downloader.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.databinding.ActivitySettingsBinding
import app.welvavel.hdvideo.downloader.guide.GuideActivity
import app.welvavel.hdvideo.downloader.language.SetupLanguage
import app.welvavel.hdvideo.downloader.policy.PolicyActivity
import ralveza.training.localize.helper.core.LocaleHelper

class SettingsActivity : BaseVbActivity<SettingsViewModel, ActivitySettingsBinding>() {

    /**
     * All five row titles get the same `neutrals_black` color, resolved through ContextCompat
     * against this activity. A row added to the layout needs its own call here or it keeps its
     * default title color.
     */
    private fun setTextColorTitle() {
        with(mViewBind) {
            viewGuide.viewBinder.textViewTitle.setTextColor(
                ContextCompat.getColor(
                    this@SettingsActivity,
                    com.obroria.designsystem.R.color.neutrals_black
                )
            )
            viewLanguage.viewBinder.textViewTitle.setTextColor(
                ContextCompat.getColor(
                    this@SettingsActivity,
                    com.obroria.designsystem.R.color.neutrals_black
                )
            )
            viewPolicy.viewBinder.textViewTitle.setTextColor(
                ContextCompat.getColor(
                    this@SettingsActivity,
                    com.obroria.designsystem.R.color.neutrals_black
                )
            )
            viewRate.viewBinder.textViewTitle.setTextColor(
                ContextCompat.getColor(
                    this@SettingsActivity,
                    com.obroria.designsystem.R.color.neutrals_black
                )
            )
            viewVersion.viewBinder.textViewTitle.setTextColor(
                ContextCompat.getColor(
                    this@SettingsActivity,
                    com.obroria.designsystem.R.color.neutrals_black
                )
            )
        }
    }

    /**
     * The version row takes a long click rather than a tap, so a normal tap on it does nothing.
     */
    private fun setupClickListener() {
        with(mViewBind) {
            ivActionbarBack.setOnClickListener { onBackClicked() }
            viewGuide.setOnClickListener { onGuideClicked() }
            viewLanguage.setOnClickListener { onLanguageClicked() }
            viewPolicy.setOnClickListener { onPolicyClicked() }
            viewRate.setOnClickListener { onRateClicked() }
            viewVersion.setOnLongClickListener { onFcmIdLongClicked() }
        }
    }

    /**
     * Supplies the toolbar layout from the binding as the view that BaseVbActivity reads through
     * this override.
     */
    override val viewPaddingTop: View get() {
        return mViewBind.layoutToolbar
    }

    /**
     * Everything here reads `mViewBind`, so it relies on the base class having created the binding
     * before calling this method.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The language is read once when the screen is built, so a later locale change shows here
        // only if the screen is set up again.
        mViewBind.viewLanguage.viewBinder.textViewValueStyle1.text =
            LocaleHelper.getInstance().getCurrentDisplayLanguage(this)


        setTextColorTitle()

        setupClickListener()

        mViewBind.viewVersion.viewBinder.textViewValueStyle1.text = "1.4.9"
    }

    //region ****************** ON CLICK ******************

    private fun onBackClicked() {
        finish()
    }

    private fun onGuideClicked() {
        val intent = Intent(this@SettingsActivity, GuideActivity::class.java)
        // The flag lets GuideActivity tell a launch from settings apart from other launches. The
        // key string must match the one that activity reads.
        intent.putExtra("is_guide_come_from_setting", true)
        startActivity(intent)
    }

    private fun onLanguageClicked() {
        SetupLanguage.startLanguage(this, true)
    }

    private fun onPolicyClicked() {
        startActivity(
            Intent(
                this@SettingsActivity,
                PolicyActivity::class.java
            )
        )
    }

    private fun onRateClicked() {
        // `showDialogRate` is not declared in this class, so it comes from the base activity.
        showDialogRate()
    }

    /**
     * Returning true marks the long press as consumed, so Android does not also deliver a regular
     * click for it.
     */
    private fun onFcmIdLongClicked(): Boolean {
        copyFcmId()
        return true
    }

    private fun copyFcmId() {
    }
    //endregion
}
