package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.welvavel.hdvideo.downloader.purchase.config.BillingItemModel;

/**
 * Gson type of the sale config kept by BillingConfig: a list of BillingItemModel.
 */
public final class BillingItemListToken extends TypeToken<List<BillingItemModel>> {
}
