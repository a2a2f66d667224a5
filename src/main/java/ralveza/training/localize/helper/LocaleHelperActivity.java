/*
 * Runs a language picker screen with a native ad slot below the list. onCreate picks the ad style,
 * reads the DataAds extra and the from-setting flag, reorders the languages, wires the listeners,
 * then starts ad loading. A tap on a language calls the static localeChangeListener once, then
 * takes one of two paths. In first-run mode it opens activityStartTo and finishes. In settings
 * mode it records the choice and reveals a pulsing check button after timeShowButtonCheck. For
 * ads, load requests an AdMob native ad, setNativeAd stores it, and show renders it into a
 * container, while loadFailed swaps in the fallback campaign view; isLoading and nativeAd are the
 * state these share.
 */
package ralveza.training.localize.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.CheckClickListener;
import unnamed.ViewAnimationListener;
import unnamed.LanguagePickerInsetsListener;
import unnamed.LanguagePickerBackCallback;
import unnamed.InsetsControllerHelper;
import unnamed.AdListenerBridge;

import ralveza.training.localize.helper.adapter.LocaleHelperAdapter;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPLargeView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPMediumView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPSmallView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPView;
import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;
import ralveza.training.localize.helper.databinding.ActivityLocaleHelperBinding;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperActivity extends AppCompatActivity {

    /**
     * Intent extra keys written by start and read back in onCreate; the second one carries start's
     * isComeFromOnline boolean, which becomes isFromSetting.
     */
    private static final String EXTRA_DATA_ADS = "extra_data_ads_locale_helper";
    private static final String IS_LOCALE_HELPER_COME_FROM_SETTING = "is_locale_helper_come_from_setting";
    /**
     * Delay in milliseconds before the check button reappears after a pick in settings mode, so
     * 3000 means 3 s; being static, it is shared by every instance.
     */
    public static int timeShowButtonCheck = 3000;
    /**
     * Static one-shot listener: the adapter callback nulls it right after calling it, and
     * onDestroy clears it too, so it fires at most once per assignment.
     */
    public static LocaleHelper.OnLocaleChangeListener localeChangeListener;
    /**
     * Also one-shot: the back toolbar click calls it, then nulls it before finishing.
     */
    public static LocaleHelper.OnBackPressListener onBackPressListener;
    public boolean isFromSetting = false;
    private final List<Language> languages = new ArrayList<>();
    public ActivityLocaleHelperBinding binding;
    public Class<?> activityStartTo;
    private boolean isShowAds;
    private String adsId;
    private String source;
    /**
     * Bound to the main looper so runnableShowButtonCheck runs on the UI thread, where touching
     * binding views is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ValueAnimator anim;
    public Language currentLanguageSelected;
    /**
     * Reveals the check button only when a language is chosen and the button is still INVISIBLE,
     * so a repeated post cannot start a second pulse animation.
     */
    public final Runnable runnableShowButtonCheck = () -> {
        if (currentLanguageSelected != null && binding.ivCheckToolbarLanguage.getVisibility() == View.INVISIBLE) {
            binding.ivCheckToolbarLanguage.setVisibility(View.VISIBLE);
            startAnim();
        }
    };
    /**
     * Decides where setUpRecyclerView moves the English entry: to the front when true, to the end
     * otherwise.
     */
    public static boolean firstItemIsEnglish = false;
    /**
     * Read by initStyleNativeAds: "small" and "medium" pick those sizes, and any other value falls
     * to the large style.
     */
    public static String styleNative = "large";
    public NativeAd nativeAd;
    public String userID, linkRecordLog;
    private LocaleHelperNativeCPView nativeCpViewLanguage;

    /**
     * Layout that show inflates for the AdMob view; initStyleNativeAds overwrites it so that it
     * matches the size of the fallback view.
     */
    @LayoutRes
    private int layoutResNativeAds = R.layout.ads_layout_admob_native_large_locale_helper;
    private DataAds data;

    /**
     * Default inventory entry whose isActive gates showNativeAds; onCreate replaces it when
     * DataAds supplies one.
     */
    private LocaleHelperAdsInventoryItem introAdsInventoryItem = new LocaleHelperAdsInventoryItem("nt_intro", "admob", true, 0, "before", false, "", 0);
    /**
     * Default campaign handed to the fallback view by loadFailed, replaced in onCreate when
     * DataAds has one.
     */
    private LocaleHelperCPCampaignModel introCpCampaignModel = LocaleHelperUtils.getCampDefault();
    /**
     * Builds the fallback view and picks the AdMob layout of the same size, so either ad source
     * fills the same space; on an emulator it forces small. It must run before onCreate adds
     * nativeCpViewLanguage to layoutAdsLanguage.
     */
    private void initStyleNativeAds() {
        if(isProbablyRunningOnEmulator()){
            nativeCpViewLanguage = new LocaleHelperNativeCPSmallView(this);
            layoutResNativeAds = R.layout.ads_layout_admob_native_small_locale_helper;
        }
        else {
            switch (styleNative) {
                case "small":
                    nativeCpViewLanguage = new LocaleHelperNativeCPSmallView(this);
                    layoutResNativeAds = R.layout.ads_layout_admob_native_small_locale_helper;
                    break;
                case "medium":
                    nativeCpViewLanguage = new LocaleHelperNativeCPMediumView(this);
                    layoutResNativeAds = R.layout.ads_layout_admob_native_medium_locale_helper;
                    break;
                default:
                    nativeCpViewLanguage = new LocaleHelperNativeCPLargeView(this);
                    layoutResNativeAds = R.layout.ads_layout_admob_native_large_locale_helper;
                    break;
            }
        }
    }
    /**
     * Heuristic based on Build fields. The first branch matches Google SDK phone images by
     * manufacturer, brand and fingerprint, product and model prefixes. The second matches generic
     * or unknown builds, known emulator model strings and the ro.kernel.qemu property equal to
     * "1". Because && binds tighter than ||, a QC_Reference_Phone board counts only when the
     * manufacturer is not Xiaomi.
     */
    public static boolean isProbablyRunningOnEmulator() {
        String manufacturer = Build.MANUFACTURER;
        if ("Google".equals(manufacturer) && "google".equals(Build.BRAND) &&
                ((Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                        && Build.FINGERPRINT.endsWith(":user/release-keys")
                        && Build.PRODUCT.startsWith("sdk_gphone_")
                        && Build.MODEL.startsWith("sdk_gphone_"))
                        || Build.FINGERPRINT.startsWith("google/sdk_gphone64_")
                        && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys"))
                        && Build.PRODUCT.startsWith("sdk_gphone64_")
                        && Build.MODEL.startsWith("sdk_gphone64_"))) {
            return true;
        } else if (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(manufacturer)
                || manufacturer.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk".equals(Build.PRODUCT)
                || "1".equals(SystemProperties.getProp("ro.kernel.qemu", ""))) {
            return true;
        }
        return false;
    }

    /**
     * Used as the forNativeAd callback in load; storing the ad makes isLoaded true and gives show
     * something to render.
     */
    private void setNativeAd(NativeAd mNativeAds) {
        this.nativeAd = mNativeAds;
    }

    /**
     * Fallback path: hides the AdMob container and shows the campaign view with
     * introCpCampaignModel and source. showNativeAds and load call it when offline or on
     * exceptions.
     */
    public final void loadFailed() {
        binding.nativeAdViewLanguage.setVisibility(View.GONE);
        if(nativeCpViewLanguage!=null){
            nativeCpViewLanguage.setVisibility(View.VISIBLE);

            nativeCpViewLanguage.showView(this,introCpCampaignModel ,source);
        }
    }

    /**
     * Set true once load issues a request, and set false again only when show finishes rendering.
     */
    private boolean isLoading = false;

    /**
     * The check button's handler receives this activity; the back button fires the one-shot back
     * listener, then always finishes.
     */
    private void setUpListener() {
        binding.ivCheckToolbarLanguage.setOnClickListener(new CheckClickListener(this));
        binding.ivBackToolbarLanguage.setOnClickListener(v -> {
            if (onBackPressListener != null) {
                onBackPressListener.backPress();
                onBackPressListener = null;
            }
            finish();
        });
    }

    /**
     * Builds the list order before handing it to the adapter. For Chinese the country is appended,
     * so a zh-TW locale gives "zh_TW", matching codes that use an underscore.
     */
    private void setUpRecyclerView() {
        if (languages == null) return;
        Locale currentLocale = LocaleHelper.getInstance().getLocale(this);
        String langCode = currentLocale.getLanguage();
        if (langCode.isEmpty()) langCode = Locale.getDefault().getLanguage();
        if (TextUtils.equals(langCode, "zh")) {
            langCode = new StringBuilder(langCode).append("_").append(currentLocale.getCountry()).toString();
        }
        // Tìm index của tiếng anh trong danh sách ngôn ngữ
        int engIndex = -1;
        // No break, so if "en" appears more than once, the last match is the one moved.
        for (int i = 0; i < languages.size(); i++) {
            if (Objects.equals(languages.get(i).getLanguageCode(), "en")) {
                engIndex = i;
            }
        }
        // Tìm thấy index của tiếng anh -> gán cho index cố định
        if (engIndex != -1) {
            // Example: [vi, en, fr] becomes [vi, fr, en] when firstItemIsEnglish is false, and
            // [en, vi, fr] when it is true.
            Language engLanguage = languages.remove(engIndex);
            if (firstItemIsEnglish) {
                languages.add(0, engLanguage);
            } else {
                languages.add(engLanguage);
            }
        }

        // Settings mode puts the current language on top and marks it selected; with langCode
        // "fr", [vi, fr, en] becomes [fr, vi, en].
        if (isFromSetting && !languages.isEmpty()) {
            // If no entry matches langCode, currentIndex stays 0, so the first item (possibly
            // English) is marked selected and stays first. An empty list skips this step.
            int currentIndex = 0;
            for (int i = 0; i < languages.size(); i++) {
                if (Objects.equals(languages.get(i).getLanguageCode(), langCode)) {
                    currentIndex = i;
                    break;
                }
            }
            Language currentLanguage = languages.remove(currentIndex);
            currentLanguage.setSelected(true);
            languages.add(0, currentLanguage);
            currentLanguageSelected = currentLanguage;

        }
        // Tap handler: in settings mode, re-tapping the current choice does nothing. Codes swap
        // '_' for '-' so Locale.forLanguageTag can parse them, for example "zh_TW" becomes
        // "zh-TW".
        LocaleHelperAdapter mAdapter = new LocaleHelperAdapter(languages, language -> {
            if (isFromSetting && currentLanguageSelected != null && Objects.equals(currentLanguageSelected.getLanguageCode(), language.getLanguageCode())) {
                return;
            }
            if (localeChangeListener != null) {
                localeChangeListener.onLocaleChange(LocaleHelperActivity.this, Locale.forLanguageTag(language.getLanguageCode().replace('_', '-')));
                localeChangeListener = null;
            }
            // Clears the old item's selected flag, swaps the reference and redraws the list. It
            // then hides the check, cancels any pending reveal, ends the pulse, and schedules a
            // fresh reveal, so each tap restarts the full delay.
            if (isFromSetting) {
                if (currentLanguageSelected == null) {
                    currentLanguageSelected = language;
                } else {
                    currentLanguageSelected.setSelected(false);
                    currentLanguageSelected = language;
                }
                binding.rcvLanguage.getAdapter().notifyDataSetChanged();
                binding.ivCheckToolbarLanguage.setVisibility(View.INVISIBLE);
                handler.removeCallbacks(runnableShowButtonCheck);

                if (anim != null) {
                    anim.end();
                }

                handler.postDelayed(runnableShowButtonCheck, timeShowButtonCheck);
            } else {
                // First-run mode: opens the target screen if one was given, then finishes either
                // way.
                if (activityStartTo != null) {
                    Intent i = new Intent(this, activityStartTo);
                    startActivity(i);
                }
                finish();
            }
        });
        binding.rcvLanguage.setAdapter(mAdapter);
    }

    /**
     * The callback receives this activity and is tied to its lifecycle through the dispatcher.
     */
    private void setupBackPress() {
        getOnBackPressedDispatcher()
                .addCallback(this, new LanguagePickerBackCallback(this));
    }

    /**
     * Ads off or inventory inactive hides both ad views. Online, it loads AdMob, falling back on
     * an exception; offline, it goes straight to the fallback view.
     */
    private void showNativeAds() {
        if (!isShowAds||!introAdsInventoryItem.isActive()) {
            binding.nativeAdViewLanguage.setVisibility(View.GONE);
            if(nativeCpViewLanguage!=null){
                nativeCpViewLanguage.setVisibility(View.GONE);
            }
        } else {
            if (LocaleHelperUtils.isConnected(this) && introAdsInventoryItem.isActive()) {
                try {
                    load(this, binding.nativeAdViewLanguage, adsId);
                } catch (Exception e) {
                    loadFailed();
                    binding.nativeAdViewLanguage.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }else{
                loadFailed();
            }
        }
    }

    /**
     * The extras written here are what onCreate reads; isComeFromOnline becomes isFromSetting.
     */
    public static void start(Context context, Boolean isComeFromOnline, DataAds dataAds) {
        Intent intent = new Intent(context, LocaleHelperActivity.class);
        intent.putExtra(IS_LOCALE_HELPER_COME_FROM_SETTING, isComeFromOnline);
        intent.putExtra(EXTRA_DATA_ADS, dataAds);
        context.startActivity(intent);
    }

    /**
     * Pulses a value between 0.85 and 1.0 over 700 ms, reversing forever, and feeds it to the
     * update listener built with this activity and 3. Each call replaces the anim reference with a
     * new animator.
     */
    public final void startAnim() {
        anim = ValueAnimator.ofFloat(0.85f, 1.0f);
        anim.setDuration(700L);
        anim.addUpdateListener(new ViewAnimationListener(this, 3));
        anim.setRepeatCount(ValueAnimator.INFINITE); // Lặp vô hạn
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.start();
    }

    /**
     * Uses the context returned by the delegate when it is non-null, and otherwise newBase.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            Context baseContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            if (baseContext != null) {
                super.attachBaseContext(baseContext);
            } else {
                super.attachBaseContext(newBase);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 30 it uses the compat controller. On 30 and up it uses the platform controller,
     * which can be null, hence the check. Either way the bars come back on a swipe only
     * temporarily.
     */
    public void hideNavigationBar() {
        Window window = getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                controller.hide(WindowInsetsCompat.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.navigationBars());
                    InsetsControllerHelper.setSystemBarsBehavior(controller);
                }
            }
        }
    }


    /**
     * Order matters here. initStyleNativeAds runs before its view is added to the layout. The
     * extras are read before setUpRecyclerView, because that method reorders languages and reads
     * isFromSetting. showNativeAds runs after the binding exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStyleNativeAds();
        binding = ActivityLocaleHelperBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new LanguagePickerInsetsListener(this));
        setContentView(binding.getRoot());
        if (nativeCpViewLanguage != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            binding.layoutAdsLanguage.addView(nativeCpViewLanguage, params);
        }
        setupBackPress();
        Intent i = getIntent();

        // Replaces the language list and ad settings from the extra; the inventory item and
        // campaign override the defaults only when they are non-null.
        final Serializable serializable = i.getSerializableExtra(EXTRA_DATA_ADS);
        if (serializable != null) {
            data = ((DataAds) serializable);
            languages.clear();
            languages.addAll(data.getLanguages());
            activityStartTo = data.getClassIntent();
            isShowAds = data.isShowAds();
            adsId = data.getAdsId();
            source = data.getSource();
            userID = data.getUserID();
            linkRecordLog = data.getLinkRecordLog();

            if(data.getAdsInventoryItem()!=null){
                introAdsInventoryItem = data.getAdsInventoryItem();
            }
            if(data.getCpCampaignModel()!=null){
                introCpCampaignModel = data.getCpCampaignModel();
            }
        }

        // Settings mode shows back and check at once and starts the pulse. First-run mode removes
        // back and keeps check INVISIBLE until a later reveal.
        isFromSetting = i.getBooleanExtra(IS_LOCALE_HELPER_COME_FROM_SETTING, false);
        if (isFromSetting) {
            binding.ivBackToolbarLanguage.setVisibility(View.VISIBLE);
            binding.ivCheckToolbarLanguage.setVisibility(View.VISIBLE);
            startAnim();
        } else {
            binding.ivBackToolbarLanguage.setVisibility(View.GONE);
            binding.ivCheckToolbarLanguage.setVisibility(View.INVISIBLE);
        }
        setUpRecyclerView();
        setUpListener();
        showNativeAds();
        hideNavigationBar();
    }

    /**
     * Releases the native ad and clears the static change listener so it is not kept past this
     * screen. It also detaches and cancels the endless animator.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        localeChangeListener = null;
        nativeAd = null;
        if (anim != null) {
            anim.removeAllUpdateListeners();
            anim.cancel();  // dừng ngay lập tức
            anim = null;
        }
        super.onDestroy();
    }

    /**
     * Pauses the pulse and drops a pending reveal so the runnable cannot fire while in the
     * background; onResume restores both.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (anim != null && !anim.isPaused()) {
            anim.pause(); // pause animation
        }
        handler.removeCallbacks(runnableShowButtonCheck);
    }

    /**
     * Re-posts the reveal only if a language is chosen and the check is still hidden, which covers
     * a reveal dropped in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (anim != null && anim.isPaused()) {
            anim.resume(); // tiếp tục nếu đang pause
        }
        if (currentLanguageSelected != null && binding.ivCheckToolbarLanguage.getVisibility() == View.INVISIBLE) {
            handler.postDelayed(runnableShowButtonCheck, timeShowButtonCheck);
        }
    }


    /**
     * True once the forNativeAd callback has stored an ad.
     */
    public boolean isLoaded() {
        return nativeAd != null;
    }

    public boolean isLoading() {
        return isLoading;
    }
    /**
     * Clears the stored ad, registers setNativeAd and the listener bridge (given this, container
     * and 1), then fires the request. An exception while building or loading goes to loadFailed.
     */
    public void load(Context context, ViewGroup container, String id) {
        try {
            nativeAd = null;

            AdLoader.Builder builder = new AdLoader.Builder(context, id);

            builder.forNativeAd(this::setNativeAd);

            builder.withAdListener(new AdListenerBridge(this, container, 1));

            builder.build().loadAd(new AdRequest.Builder().build());
            isLoading = true;
        } catch (Exception exception) {
            loadFailed();
        }
    }

    /**
     * Renders the stored ad into container and returns early when either is null. The inflated
     * layout must contain native_ad_view, media_view, primary, body, cta and icon. Any exception,
     * such as a missing id, is printed and swallowed, and isLoading stays true.
     */
    public final void show(ViewGroup container) {
        try {
            // Check the ad and view.
            if (container == null || this.nativeAd == null) {
                return;
            }
            if(nativeCpViewLanguage!=null){
                nativeCpViewLanguage.setVisibility(View.GONE);
            }

            binding.nativeAdViewLanguage.setVisibility(View.VISIBLE);


            // Clear any existing ad view from the container.
            container.removeAllViews();

            // Inflate the native ad view from the layout.
            LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
            // Inflated with a null parent; addView below supplies MATCH_PARENT width and
            // WRAP_CONTENT height.
            View nativeAdsContainer = layoutInflater.inflate(layoutResNativeAds, null, false);

            // Set up the views in the ad.
            NativeAdView nativeAdView = (NativeAdView) nativeAdsContainer.findViewById(R.id.native_ad_view);
            // Asset views are registered before setNativeAd binds the ad, so the SDK can tie those
            // views to the ad.
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.media_view));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));

            // Populate the headline and media views.
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // Populate the body text if available.
            if (nativeAd.getBody() == null) {
                // A missing body or call to action becomes INVISIBLE and keeps its space, while a
                // missing icon becomes GONE and collapses.
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }

            // Set up the call to action button if available.
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // Populate the icon view if available.
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            // Set up the native ad view with the current ad.
            nativeAdView.setNativeAd(nativeAd);

            // Add the ad view to the container.
            container.addView(nativeAdsContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            // Update loading state.
            isLoading = false;

        } catch (Exception exception) {
            // Print the stack trace in case of exceptions.
            exception.printStackTrace();
        }
    }
}
