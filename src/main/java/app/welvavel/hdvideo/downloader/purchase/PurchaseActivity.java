/*
 * Runs a paywall screen that loads subscription and one-time products through a billing wrapper,
 * fills the month, year and lifetime offer views, and starts a purchase when one of them is
 * tapped. onCreate shows a loading overlay and hands a PurchaseBillingCallback to
 * BillingApplication. That callback fills billingApplication and wellBilling through the static
 * accessors at the bottom, then calls callHandleLoadPackage, which queries products and stores how
 * many fetch results to expect. Each fetch result arrives in onFetchProductSuccess or
 * onFetchProductFailed: good lists update views on the UI thread, and empty or failed ones advance
 * a counter that opens a retry dialog. A review pager auto-slides, a flash-sale countdown runs for
 * non-VIP users, and a purchase success dialog is held back while the activity is stopped.
 */
package app.welvavel.hdvideo.downloader.purchase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.app.base.AppPreference;
import app.welvavel.hdvideo.downloader.app.util.CountDownSaleEvent;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.guide.GuideActivity;
import app.welvavel.hdvideo.downloader.policy.PolicyActivity;
import app.welvavel.hdvideo.downloader.purchase.adapter.CommentRateAdapter;
import app.welvavel.hdvideo.downloader.purchase.dialog.ErrorDialog;
import app.welvavel.hdvideo.downloader.purchase.dialog.PurchaseDialog;
import app.welvavel.hdvideo.downloader.purchase.listener.BillingClientListener;
import app.welvavel.hdvideo.downloader.purchase.listener.ConnectBilling;
import app.welvavel.hdvideo.downloader.purchase.model.CommentRateInfo;
import app.welvavel.hdvideo.downloader.purchase.model.ProductSubsInfo;
import app.welvavel.hdvideo.downloader.purchase.utils.ProductUtils;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchProductListener;
import com.obroria.billing.WellBilling;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

import unnamed.PurchaseCloseInsetsListener;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public class PurchaseActivity extends AppCompatActivity implements BillingClientListener, FetchProductListener {

    /**
     * Delay in milliseconds both before the first auto-slide and between later slides of the
     * review pager.
     */
    private static final int TIME_SLIDE = 3000;
    private CountDownSaleEvent countDownSaleEvent;
    private TextView tvCountDownFlashSale;
    private View layoutFlashSale;
    private TextView tvMessageFlashSale;

    /**
     * Passed as is to subscribe and Base64-encoded for the one-time purchase.
     */
    private String userId = "";
    private BillingApplication billingApplication;
    private View viewBuyMonth;
    private View viewBuyLifetime, viewBuyYear;
    private TextView tvLifetimePrice, tvLifetimePriceOffer, tvMonthTitle, tvPurchaseDes;
    private TextView tvPolicy;
    private ImageView ivCancel;
    private ConstraintLayout viewLoading;
    private TextView tvMonthPrice, tvMonthPriceOffer;
    private TextView tvBuyYear;
    private BillingApplication.OnCreateBillingApplication onCreateBillingApplication;
    private ProductSubsInfo packageSubMonth;
    private ProductSubsInfo packageSubsYear;
    private ProductDetails packageInApp;
    /**
     * Product id whose subscription offers are scanned for the monthly and yearly base plans.
     */
    private String membershipPackage = "premium_user";
    /**
     * Product id preferred for the lifetime option over the plain one_time_purchase product; the
     * billing callback can replace it through setOfferInApp.
     */
    private String offerInApp = "one_time_purchase";
    /**
     * Offer id preferred over a base plan's default offer; the billing callback can replace it
     * through setOfferSubs.
     */
    private String offerSubs = "free-trial";
    /**
     * Formatted price of the plain one_time_purchase product, shown struck through as the
     * reference price when a separate offer product is chosen.
     */
    private String pricePackageInApp = null;
    /**
     * isStop is true between onStop and onStart; a purchase success in that window sets
     * isShowDialogSuccess so onStart shows the dialog instead.
     */
    private boolean isStop = false;
    private boolean isShowDialogSuccess = false;


    private WellBilling wellBilling;
    private ViewPager2 vpComment;
    private CircleIndicator3 tabLayout;
    private View viewBilling;
    private ErrorDialog errorDialog;
    /**
     * One dialog instance for the activity's lifetime, so isAdded checks can keep it from being
     * shown twice.
     */
    private final PurchaseDialog purchaseDialog = new PurchaseDialog();
    /**
     * countLoadPackage counts failed or empty fetch results; allLoadPackage is the number of
     * queries that queryProductPackage reported starting.
     */
    private int countLoadPackage = 0;
    private int allLoadPackage = 0;
    /**
     * Posts to the main looper; onDestroy clears every pending task on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CommentRateInfo> commentRateInfos = new ArrayList<>();
    // slides the comment pager to the next review and schedules the following slide
    private final Runnable runnableViewpager = new Runnable() {
        @Override
        public void run() {
            // The guard avoids a modulo by zero; with three reviews the index moves 0, 1, 2 and
            // then wraps back to 0.
            if (!commentRateInfos.isEmpty()) {
                vpComment.setCurrentItem((vpComment.getCurrentItem() + 1) % commentRateInfos.size());
            }
            // Reposts itself on every run, so sliding goes on until onDestroy removes the
            // callbacks.
            mainHandler.postDelayed(this, TIME_SLIDE);
        }
    };

    // ====CHECK FROM LANGUAGE ACTIVITY ===
    private boolean isOpenFromLanguage = false;


    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Falls back to the unwrapped context when the locale delegate returns null.
            Context newContextLocalization = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            super.attachBaseContext(newContextLocalization != null ? newContextLocalization : newBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw under the system bars; window insets for the close button
        // are handed to PurchaseCloseInsetsListener.
        EdgeToEdge.enable(this);
        setContentView(app.welvavel.hdvideo.downloader.R.layout.activity_purchase);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity_purchase_iv_cancel), new PurchaseCloseInsetsListener());

        // initView must run first because it resolves viewLoading, which showViewLoading needs;
        // the overlay stays up until a product result or an error arrives.
        initView();
        showViewLoading();
        // Network state is read once here and given to the callback, which
        // BillingApplication.Companion.get receives; onDestroy removes that same callback.
        boolean isConnectedNetwork = DeviceUtil.isConnected(this);
        onCreateBillingApplication = new PurchaseBillingCallback(this, isConnectedNetwork);
        BillingApplication.Companion.get(onCreateBillingApplication);
    }


    private void initView() {
        tvMonthPrice = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_tv_month_price);
        tvLifetimePrice = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_tv_lifetime_price);
        tvLifetimePriceOffer = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_tv_lifetime_priceOffer);
        tvBuyYear = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_tv_buy_year);
        tvMonthTitle = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_tv_month_title);
        tvMonthPriceOffer = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_tv_month_priceOffer);
        tvPolicy = findViewById(R.id.activity_purchase_tv_policy);
        tvPurchaseDes = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_tv_purchase_des);
        viewBuyMonth = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_view_buy_month);
        viewBuyLifetime = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_view_offer_year);
        viewBilling = findViewById(app.welvavel.hdvideo.downloader.R.id.activity_purchase_view_billing);
        viewBuyYear = findViewById(app.welvavel.hdvideo.downloader.R.id.view_billing_view_buy_year);
        ivCancel = findViewById(app.welvavel.hdvideo.downloader.R.id.activity_purchase_iv_cancel);
        vpComment = findViewById(app.welvavel.hdvideo.downloader.R.id.activity_purchase_vp_comment);
        tabLayout = findViewById(app.welvavel.hdvideo.downloader.R.id.activity_purchase_tab_comment);
        viewLoading = findViewById(app.welvavel.hdvideo.downloader.R.id.viewLoading);
        tvCountDownFlashSale = findViewById(app.welvavel.hdvideo.downloader.R.id.tvCountDownFlashSale);
        tvMessageFlashSale = findViewById(app.welvavel.hdvideo.downloader.R.id.tvMessageFlashSale);
        layoutFlashSale = findViewById(app.welvavel.hdvideo.downloader.R.id.layoutFlashSale);

        // Month and lifetime base prices are drawn crossed out, as originals next to the offer
        // price.
        tvMonthPrice.setPaintFlags(tvMonthPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvLifetimePrice.setPaintFlags(tvLifetimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setUpClick();
        setUpViewpage();
    }

    @Override
    public void onBillingStateChanged(@NonNull BillingState billingState, @Nullable String s) {

    }

    @Override
    public void onBillingStateChangedDone(boolean b) {

    }

    @Override
    public void onFetchProductSuccess(List<ProductDetails> list) {
        if (list != null && !list.isEmpty()) {
            // The whole list is routed by the type of its first entry, so each fetch result is
            // treated as all subscriptions or all one-time products.
            if (list.get(0).getProductType().equals(BillingClient.ProductType.SUBS)){
                getBillingValueSubs(list);
            } else {
                getBillingValueInApp(list);
            }
        } else {
            // An empty or null list counts as one failed load, the same as onFetchProductFailed.
            checkError();
        }
    }

    @Override
    public void onFetchProductFailed() {
        checkError();
    }

    private void checkError() {
        // Moves onto the UI thread, so the counter and the error dialog are only changed there.
        runOnUiThread(() -> countLoadPackage());
    }

    @Override
    public void onFetchPurchaseSuccess(@Nullable List<? extends Purchase> list) {

    }

    @Override
    public void onFetchPurchaseFailed() {

    }

    @Override
    public void onPurchaseSuccess(@Nullable Purchase purchase) {
        // Runs on the UI thread because it shows a DialogFragment; showPurchaseDialog decides
        // whether to show now or after onStart.
        runOnUiThread(() -> showPurchaseDialog());
    }

    @Override
    public void onPurchaseFailed(int errorCode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every posted runnable, including the pending review slide.
        mainHandler.removeCallbacksAndMessages(null);
        // Unregisters from BillingApplication and its observation so neither keeps calling into a
        // destroyed activity.
        if (onCreateBillingApplication != null) {
            BillingApplication.Companion.removeCallback(onCreateBillingApplication);
            onCreateBillingApplication = null;
        }
        if (billingApplication != null) {
            billingApplication.unsubscribeObservation(this);
        }
    }

    private void subscribeMonth(View v) {
        if (wellBilling != null && packageSubMonth != null) {
            // Uses the offer token of the chosen offer, so the free-trial offer is bought when
            // getBillingValueSubs picked it.
            wellBilling.subscribe(packageSubMonth.getId(), userId, packageSubMonth.getToken(), this);
        }
    }

    private void subscribeYear(View v) {
        if (wellBilling != null && packageSubsYear != null) {
            wellBilling.subscribe(packageSubsYear.getId(), userId, packageSubsYear.getToken(), this);
        }
    }

    private void purchaseInApp(View v) {
        if (wellBilling != null && packageInApp != null) {
            // The one-time purchase gets the user id Base64-encoded, while both subscribe calls
            // pass it raw.
            wellBilling.purchase(packageInApp.getProductId(), Base64.encodeToString(userId.getBytes(), Base64.DEFAULT), this);
        }
    }

    private void openPolicy(View view) {
        startActivity(new Intent(PurchaseActivity.this, PolicyActivity.class));
    }

    private void goBack(View view) {
        // The close button reuses onBackPressed, so it also dismisses the error dialog and follows
        // the language-flow redirect.
        onBackPressed();
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void setUpClick() {
        if (viewBuyMonth != null) {
            viewBuyMonth.setOnClickListener(this::subscribeMonth);
        }
        if (tvBuyYear != null) {
            tvBuyYear.setOnClickListener(this::subscribeYear);
        }
        if (viewBuyLifetime != null) {
            viewBuyLifetime.setOnClickListener(this::purchaseInApp);
        }
        if (tvPolicy != null) {
            tvPolicy.setOnClickListener(this::openPolicy);
        }
        if (ivCancel != null) {
            ivCancel.setOnClickListener(this::goBack);
        }
    }

    private void setUpViewpage() {
        if (vpComment != null && tabLayout != null) {
            // Three fixed reviews, each rated 5; runnableViewpager uses the size of this list for
            // wrapping.
            commentRateInfos.add(new CommentRateInfo(getString(R.string.purchase_user1), getString(R.string.purchase_comment1), 5));
            commentRateInfos.add(new CommentRateInfo(getString(R.string.purchase_user2), getString(R.string.purchase_comment2), 5));
            commentRateInfos.add(new CommentRateInfo(getString(R.string.purchase_user3), getString(R.string.purchase_comment3), 5));

            final CommentRateAdapter adapter = new CommentRateAdapter(commentRateInfos);
            vpComment.setAdapter(adapter);
            // Keeps two pages on each side built, so auto-slides and swipes don't wait on layout.
            vpComment.setOffscreenPageLimit(2);

            tabLayout.setViewPager(vpComment);

            // Removing before posting keeps a single slide loop even if this setup runs again.
            mainHandler.removeCallbacks(runnableViewpager);
            mainHandler.postDelayed(runnableViewpager, TIME_SLIDE);
        }
    }

    /**
     * get list sub packages
     */
    private void getBillingValueSubs(List<ProductDetails> listData) {
        // Only offers of membershipPackage are read. For each base plan, monthly or yearly, an
        // offer whose id equals offerSubs wins; otherwise the plan's default offer, whose offer id
        // is null, is used. Example: monthly offers with ids null and free-trial give
        // packageSubMonth from free-trial, while a yearly plan with only a null-id offer falls
        // back to that default. Other product ids are skipped.
        boolean checkSubMonth = false;
        boolean checkSubsYear = false;
        for (ProductDetails productDetails : listData) {
            if (productDetails.getProductId().equals(membershipPackage)) {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
                    if (subscriptionOfferDetails.get(0) instanceof ProductDetails.SubscriptionOfferDetails) {
                        ProductDetails.SubscriptionOfferDetails packageSubMonthDefault = null;
                        ProductDetails.SubscriptionOfferDetails packageSubsYearDefault = null;
                        for (ProductDetails.SubscriptionOfferDetails data : subscriptionOfferDetails) {
                            String offerId = data.getOfferId();
                            String subscriptionBasePlanId = data.getBasePlanId();
                            if (subscriptionBasePlanId.equals("monthly")) {
                                if (offerId == null) {
                                    packageSubMonthDefault = data;
                                }
                                if (offerId != null && offerId.equals(offerSubs)) {
                                    checkSubMonth = true;
                                    packageSubMonth = new ProductSubsInfo(data, getString(R.string.month_package),
                                            productDetails.getProductId());
                                }
                            }
                            if (subscriptionBasePlanId.equals("yearly")) {
                                if (offerId == null) {
                                    packageSubsYearDefault = data;
                                }
                                if (offerId != null && offerId.equals(offerSubs)) {
                                    checkSubsYear = true;
                                    packageSubsYear = new ProductSubsInfo(data, getString(R.string.year_package),
                                            productDetails.getProductId());
                                }
                            }
                        }
                        if (!checkSubMonth && packageSubMonthDefault != null) {
                            packageSubMonth = new ProductSubsInfo(packageSubMonthDefault,
                                    getString(R.string.month_package), productDetails.getProductId());
                        }
                        if (!checkSubsYear && packageSubsYearDefault != null) {
                            packageSubsYear = new ProductSubsInfo(packageSubsYearDefault,
                                    getString(R.string.year_package), productDetails.getProductId());
                        }
                        // Posted even when one package is still null; updateViewMonth or
                        // updateViewYear then hides that option and brings the loading overlay
                        // back.
                        runOnUiThread(() -> updateViewSubs(packageSubsYear, packageSubMonth));
                    } else {
                        // This branch hides both subscription options and counts the result as a
                        // failed load.
                        viewBuyMonth.setVisibility(View.GONE);
                        viewBuyYear.setVisibility(View.GONE);
                        checkError();
                        return;
                    }
                }
            }
        }

    }

    /**
     * get list inapp package
     */
    private void getBillingValueInApp(List<ProductDetails> listData) {
        // The plain one_time_purchase product supplies the fallback package and the reference
        // price, and a different product whose id equals offerInApp becomes the offer. Example:
        // with offerInApp set to another id and both products present at 10.00 and 5.00, the
        // lifetime option shows 5.00 with 10.00 struck through. Without that product, the plain
        // one is used and the struck price stays hidden.
        boolean checkInApp = false;
        ProductDetails productDetailsDefault = null;
        for (ProductDetails productDetails : listData) {
            if (productDetails.getProductId().equals("one_time_purchase")) {
                try {
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                    if (offerDetails != null) {
                        pricePackageInApp = offerDetails.getFormattedPrice();
                    }
                } catch (Exception e) {
                    // A failure reading the price counts as a failed load, yet the product is
                    // still kept as the fallback.
                    checkError();
                    e.printStackTrace();
                }
                productDetailsDefault = productDetails;
            } else {
                if (Objects.equals(offerInApp, productDetails.getProductId())) {
                    checkInApp = true;
                    packageInApp = productDetails;
                }
            }
        }
        if (!checkInApp) {
            packageInApp = productDetailsDefault;
        }
        // The struck-through reference price is shown only when an offer product was found and the
        // reference price is known.
        final boolean isOfferId = checkInApp && pricePackageInApp != null;
        runOnUiThread(() -> updateViewInApp(packageInApp, pricePackageInApp, isOfferId));
    }

    private void updateViewSubs(ProductSubsInfo packageSubsYearSub, ProductSubsInfo packageSubMonthSub) {
        // month package
        updateViewMonth(packageSubMonthSub);

        // year package
        updateViewYear(packageSubsYearSub);
    }

    private void updateViewInApp(ProductDetails packageInApps, String priceInApps, boolean isOfferId) {
        try {

            //update view lifetime
            if (packageInApps == null) {
                // With no product the lifetime option is hidden and the loading overlay is shown
                // again.
                viewBuyLifetime.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = packageInApps.getOneTimePurchaseOfferDetails();
            if (offerDetails != null) {
                // The package's own price goes in the main field, and the reference price goes in
                // the struck-through field next to it.
                setText(tvLifetimePriceOffer, offerDetails.getFormattedPrice());
            }
            setText(tvLifetimePrice, priceInApps);
            setVisibility(tvLifetimePrice, isOfferId ? View.VISIBLE : View.GONE);
            setVisibility(viewBuyLifetime, View.VISIBLE);
            // The billing panel becomes visible as soon as any one option has been filled.
            setVisibility(viewBilling, View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    //update view monthly package
    private void updateViewMonth(ProductSubsInfo packageSubMonth) {
        try {
            if (packageSubMonth == null) {
                viewBuyMonth.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            setText(tvMonthTitle, packageSubMonth.getName());
            setText(tvMonthPriceOffer, packageSubMonth.getTitle());
            // A negative sale price hides the struck-through month price; otherwise it shows the
            // text from getSub.
            if (packageSubMonth.getPriceSale() < 0) {
                setVisibility(tvMonthPrice, View.GONE);
            } else {
                setVisibility(tvMonthPrice, View.VISIBLE);
                setText(tvMonthPrice, packageSubMonth.getSub());
            }
            setVisibility(viewBuyMonth, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);

        } catch (Exception e) {
            showViewLoading();
            e.printStackTrace();
        }
    }

    //update view yearly package
    private void updateViewYear(ProductSubsInfo packageSubsYear) {
        try {
            if (packageSubsYear == null) {
                viewBuyYear.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            // Uses the sale price only when it is positive, and the regular formatted price
            // otherwise.
            String subsPrice = packageSubsYear.getPriceSale() <= 0 ? packageSubsYear.getFormattedPrice() : packageSubsYear.getFormattedPriceSale();
            // Returns two parts: the first is set in bold and the second follows as plain text in
            // the trial description.
            String[] fromFreeTrialPeriod = ProductUtils.fromFreeTrialPeriodToPerfect(this, packageSubsYear.getFreeTrialPeriodQuantity(), packageSubsYear.getFreeTrialPeriod(), subsPrice);
            // With no free-trial quantity, the button keeps the plain year label and the
            // description states the price; otherwise the button offers the free trial.
            if (packageSubsYear.getFreeTrialPeriodQuantity() <= 0) {
                setText(tvBuyYear, getText(R.string.year_package));
                setText(tvPurchaseDes, getString(R.string.yearly_des_no_salse, subsPrice));
            } else {
                setText(tvBuyYear, getString(R.string.billing_start_free_trial));
                setText(tvPurchaseDes, Html.fromHtml("<b>" + fromFreeTrialPeriod[0] + "</b> " + fromFreeTrialPeriod[1]));
            }
            setVisibility(viewBuyYear, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    private void setText(TextView textView, CharSequence text) {
        // A null view or null text leaves the current text as it is.
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }


    private void hideViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    private void showViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only failures are counted. With allLoadPackage at 2, the first failure sets the count to 1
     * and nothing is shown; a second failure reaches 2, hides the overlay and opens the error
     * dialog. While allLoadPackage is still 0, the first failure opens the dialog at once.
     */
    private void countLoadPackage() {
        countLoadPackage++;
        if (countLoadPackage >= allLoadPackage) {
            hideViewLoading();
            showDialogDialogError();
        }
    }

    private void handleLoadPackageResult(boolean ret) {
        if (ret) {
            // queryProductPackage returns how many fetches it started; 0 means nothing will call
            // back, so it is handled as a failed connection.
            allLoadPackage = wellBilling.queryProductPackage(this);
            if (allLoadPackage == 0) {
                handleLoadPackage(false);
            }
        } else {
            // A failed connection hides the overlay and the whole billing panel, leaving the error
            // dialog as the only way forward.
            hideViewLoading();
            showDialogDialogError();
            setVisibility(viewBilling, View.GONE);
        }
    }

    private void handleLoadPackage(boolean ret) {
        // Callers may come from billing callbacks, so the result is handled on the UI thread.
        runOnUiThread(() -> handleLoadPackageResult(ret));
    }
    private void showDialogDialogError() {
        // The dialog is built once and its close and retry actions are bound once.
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(this);
            errorDialog.setActionClose(this::closeDialogAndBack);
            errorDialog.setActionRetry(this::retryConnection);
        }
        // Dismissing before show keeps repeated errors to a single visible dialog.
        if (errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog.show();
    }

    /**
     * Returns Unit because ErrorDialog takes Kotlin functions for its actions. Retry resets the
     * failure counter before reconnecting, so results from the new queries are counted from zero,
     * and both outcomes go through the same handleLoadPackage path as the first load.
     */
    private Unit retryConnection() {
        if (billingApplication != null) {
            countLoadPackage = 0;
            showViewLoading();
            billingApplication.startConnect(new ConnectBilling() {
                @Override
                public void success() {
                    handleLoadPackage(true);
                }

                @Override
                public void fail() {
                    handleLoadPackage(false);
                }
            });
        } else {
            // Without a billing connection object there is nothing to retry, so the error dialog
            // is shown again.
            showDialogDialogError();
        }
        return Unit.INSTANCE;
    }

    private Unit closeDialogAndBack() {
        onBackPressed();
        return Unit.INSTANCE;
    }

    private void showPurchaseDialog() {
        // The flash sale is stopped first so its banner and countdown end once a purchase
        // succeeds.
        stopSplashSale();
        if (!isStop) {
            if (!purchaseDialog.isAdded()) {
                purchaseDialog.show(getSupportFragmentManager(), "ActionBottomDialog");
                // Tells BillingApplication that this success dialog has now been shown.
                billingApplication.setShowPurchaseDialog(false);
            }
        } else {
            isShowDialogSuccess = true;
        }
    }

    @Override
    public void onStop() {
        // isStop is set before the dialog is dismissed, so a success arriving from now on is
        // deferred; showing a DialogFragment after state is saved can throw IllegalStateException.
        isStop = true;
        Dialog dialog = this.purchaseDialog.getDialog();
        if (dialog != null && dialog.isShowing() && purchaseDialog.isAdded()) {
            purchaseDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays a success that arrived while stopped, then clears both flags so it shows only
        // once.
        if (this.isShowDialogSuccess) {
            stopSplashSale();
            if (!purchaseDialog.isAdded()) {
                purchaseDialog.show(getSupportFragmentManager(), "ActionBottomDialog");
            }
            this.isShowDialogSuccess = false;
        }
        isStop = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the countdown itself is built only once.
        startCountDown();
    }

    // ===================    COUNT DOWN FLASH SALE   ================

    private void startCountDown() {
        // The sale length comes from a preference string parsed as minutes; a stored value of 15
        // gives 900000 ms, ticking once per second.
        if (countDownSaleEvent == null) {
            String countDownMinuteString = AppPreference.Companion.get().getKeySaleMinute();
            saleMinute = Integer.parseInt(countDownMinuteString);
            long millisInFuture = saleMinute * 60000L;
            countDownSaleEvent = new CountDownSaleEvent(millisInFuture, 1000L);
            countDownSaleEvent.start();
        }

        // A tick callback is added only for non-VIP users with a positive sale length; otherwise
        // the sale banner is hidden at once.
        if (countDownSaleEvent != null && !Utils.INSTANCE.isVip() && saleMinute > 0) {
            countDownSaleEvent.addCallback(milliseconds -> {
                try {
                    if (milliseconds > 0) {
                        // formatCountdownTime returns three fields that fill the three slots of
                        // the count_down_time string.
                        String[] timeArr = Utils.INSTANCE.formatCountdownTime(milliseconds);
                        tvCountDownFlashSale.setText(getString(R.string.count_down_time, timeArr[0], timeArr[1], timeArr[2]));
                    } else {
                        // At zero the timer text is hidden and the banner switches to the premium
                        // message.
                        tvCountDownFlashSale.setVisibility(View.GONE);
                        tvMessageFlashSale.setText(Html.fromHtml(getString(R.string.try_premium_content)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            stopSplashSale();
        }
    }

    /**
     * Filled by startCountDown and read there to decide whether the sale runs.
     */
    private int saleMinute;

    /**
     * Starts this screen from any context; the caller must be able to start an activity.
     */
    public static void startPurchase(Context context) {
        context.startActivity(new Intent(context, PurchaseActivity.class));
    }

    // The billing callback (PurchaseBillingCallback) reaches the screen's state through these.
    static void setBillingApplication(PurchaseActivity activity, BillingApplication billingApplication) {
        activity.billingApplication = billingApplication;
    }

    static BillingApplication getBillingApplication(PurchaseActivity activity) {
        return activity.billingApplication;
    }

    static void setWellBilling(PurchaseActivity activity, WellBilling wellBilling) {
        activity.wellBilling = wellBilling;
    }

    static WellBilling getWellBilling(PurchaseActivity activity) {
        return activity.wellBilling;
    }

    static void setOfferSubs(PurchaseActivity activity, String offerSubs) {
        activity.offerSubs = offerSubs;
    }

    static void setOfferInApp(PurchaseActivity activity, String offerInApp) {
        activity.offerInApp = offerInApp;
    }

    static void callHandleLoadPackage(PurchaseActivity activity, boolean ret) {
        activity.handleLoadPackage(ret);
    }

    /**
     * Lets the billing callback pass an Intent in to set the language-flow flag.
     */
    static void processIntentResult(PurchaseActivity activity, Intent intent) {
        activity.getIntentResult(intent);
    }

    /**
     * onFinish is called directly before cancel, and the field is cleared so the next
     * startCountDown builds a new event; the sale banner is hidden in every case.
     */
    private void stopSplashSale() {
        if (countDownSaleEvent != null) {
            countDownSaleEvent.onFinish();
            countDownSaleEvent.cancel();
            countDownSaleEvent = null;
        }
        layoutFlashSale.setVisibility(View.GONE);
    }

    // ===================    COUNT DOWN FLASH SALE   ================

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new Intent refreshes the language-flow flag, so the back action follows the latest
        // launch.
        getIntentResult(intent);
    }

    private void getIntentResult(Intent intent) {
        LogUtil.m("===== open getIntentResult: " + isOpenFromLanguage);
        if (intent != null) {
            // Missing extra means false, so back just finishes the screen.
            isOpenFromLanguage = intent.getBooleanExtra("open_from_language", false);
            LogUtil.m("===== open language: " + isOpenFromLanguage);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // errorDialog stays null until the first error; the catch lets back go on either way.
            errorDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When opened from the language screen, back continues to GuideActivity with
        // is_guide_come_from_setting false and finishes this screen; otherwise it only finishes.
        if (isOpenFromLanguage) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("is_guide_come_from_setting", false);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

}
