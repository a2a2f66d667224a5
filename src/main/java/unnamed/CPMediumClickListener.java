/*
 * Captures everything a campaign tap needs at construction, then on each click passes the
 * activity, the campaign model's id and the campaign string to the medium card view's
 * openCampaign. Every view given this listener makes that same call; the tapped view passed to
 * onClick is not read. The card view decides between launching the app and opening its store page.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPMediumView;

/**
 * A tap on the medium campaign card of the language picker: opens the promoted app, or its store
 * page with the campaign as referrer. index marks the view tapped (0 the button, then the card's
 * other views).
 */
public final class CPMediumClickListener implements View.OnClickListener {
    public final LocaleHelperNativeCPMediumView view;
    public final Activity activity;
    public final LocaleHelperCPCampaignModel campaignModel;
    public final String campaign;
    public final int index;

    public CPMediumClickListener(LocaleHelperNativeCPMediumView view, Activity activity,
            LocaleHelperCPCampaignModel campaignModel, String campaign, int index) {
        this.view = view;
        this.activity = activity;
        this.campaignModel = campaignModel;
        this.campaign = campaign;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // campaignModel.id is read at click time, not at construction, so the id the model holds
        // at the tap is the one opened.
        view.openCampaign(activity, campaignModel.id, campaign);
    }
}
