/*
 * Binds R.layout.view_billing, whose ConstraintLayout root holds seventeen required child views.
 * Nine are CustomTextViews and eight are containers split between ConstraintLayout and
 * LinearLayout. inflate produces the detached root and optionally attaches it. bind then looks up
 * every child by id in declaration order, and one missing view aborts with a NullPointerException
 * naming that id. Only a full set yields a binding, after which callers reach each view through a
 * final public field instead of repeated lookups.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so a
 * ViewBillingBinding never holds a null view.
 */
public final class ViewBillingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the ids: underscores are dropped and the following letter is capitalised,
   * so view_billing_tv_best_offer becomes viewBillingTvBestOffer.
   */
  @NonNull
  public final CustomTextView viewBillingTvBestOffer;

  @NonNull
  public final CustomTextView viewBillingTvBuyYear;

  @NonNull
  public final CustomTextView viewBillingTvLifetimePrice;

  /**
   * The id here is view_billing_tv_lifetime_priceOffer. Its capital O is kept, so the field ends
   * in PriceOffer, the same shape an underscored id would give.
   */
  @NonNull
  public final CustomTextView viewBillingTvLifetimePriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvLifetimeTitle;

  @NonNull
  public final CustomTextView viewBillingTvMonthPrice;

  @NonNull
  public final CustomTextView viewBillingTvMonthPriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvMonthTitle;

  @NonNull
  public final CustomTextView viewBillingTvPurchaseDes;

  /**
   * The view_billing_view_ fields are containers, not text views. bind assigns each found view to
   * ConstraintLayout or LinearLayout, so the declared class must match the layout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewBillingViewBuyLifetime;

  @NonNull
  public final ConstraintLayout viewBillingViewBuyMonth;

  /**
   * Declared LinearLayout, unlike the ConstraintLayout fields around it. Changing this widget in
   * the layout means changing this type and the matching local in bind together.
   */
  @NonNull
  public final LinearLayout viewBillingViewBuyYear;

  @NonNull
  public final LinearLayout viewBillingViewDesLifetime;

  @NonNull
  public final LinearLayout viewBillingViewDesMonth;

  @NonNull
  public final ConstraintLayout viewBillingViewOfferYear;

  @NonNull
  public final LinearLayout viewBillingViewPriceLifetime;

  @NonNull
  public final LinearLayout viewBillingViewPriceMonth;

  /**
   * Takes the root and the seventeen views in the same order bind finds them. The parameters are
   * positional, so reordering them without matching the call in bind would silently swap views of
   * the same type.
   */
  private ViewBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView viewBillingTvBestOffer,
      @NonNull CustomTextView viewBillingTvBuyYear,
      @NonNull CustomTextView viewBillingTvLifetimePrice,
      @NonNull CustomTextView viewBillingTvLifetimePriceOffer,
      @NonNull CustomTextView viewBillingTvLifetimeTitle,
      @NonNull CustomTextView viewBillingTvMonthPrice,
      @NonNull CustomTextView viewBillingTvMonthPriceOffer,
      @NonNull CustomTextView viewBillingTvMonthTitle,
      @NonNull CustomTextView viewBillingTvPurchaseDes,
      @NonNull ConstraintLayout viewBillingViewBuyLifetime,
      @NonNull ConstraintLayout viewBillingViewBuyMonth,
      @NonNull LinearLayout viewBillingViewBuyYear,
      @NonNull LinearLayout viewBillingViewDesLifetime,
      @NonNull LinearLayout viewBillingViewDesMonth,
      @NonNull ConstraintLayout viewBillingViewOfferYear,
      @NonNull LinearLayout viewBillingViewPriceLifetime,
      @NonNull LinearLayout viewBillingViewPriceMonth) {
    this.rootView = rootView;
    this.viewBillingTvBestOffer = viewBillingTvBestOffer;
    this.viewBillingTvBuyYear = viewBillingTvBuyYear;
    this.viewBillingTvLifetimePrice = viewBillingTvLifetimePrice;
    this.viewBillingTvLifetimePriceOffer = viewBillingTvLifetimePriceOffer;
    this.viewBillingTvLifetimeTitle = viewBillingTvLifetimeTitle;
    this.viewBillingTvMonthPrice = viewBillingTvMonthPrice;
    this.viewBillingTvMonthPriceOffer = viewBillingTvMonthPriceOffer;
    this.viewBillingTvMonthTitle = viewBillingTvMonthTitle;
    this.viewBillingTvPurchaseDes = viewBillingTvPurchaseDes;
    this.viewBillingViewBuyLifetime = viewBillingViewBuyLifetime;
    this.viewBillingViewBuyMonth = viewBillingViewBuyMonth;
    this.viewBillingViewBuyYear = viewBillingViewBuyYear;
    this.viewBillingViewDesLifetime = viewBillingViewDesLifetime;
    this.viewBillingViewDesMonth = viewBillingViewDesMonth;
    this.viewBillingViewOfferYear = viewBillingViewOfferYear;
    this.viewBillingViewPriceLifetime = viewBillingViewPriceLifetime;
    this.viewBillingViewPriceMonth = viewBillingViewPriceMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated with no layout params from a container.
   */
  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own ConstraintLayout root, which bind
    // casts; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.view_billing, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step records its id before the lookup, so the break leaves id pointing at the first
    // absent view, even if later ones are missing too.
    missingId: {
      id = R.id.view_billing_tv_best_offer;
      CustomTextView viewBillingTvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBestOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_buy_year;
      CustomTextView viewBillingTvBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_price;
      CustomTextView viewBillingTvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_priceOffer;
      CustomTextView viewBillingTvLifetimePriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_title;
      CustomTextView viewBillingTvLifetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimeTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_price;
      CustomTextView viewBillingTvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_priceOffer;
      CustomTextView viewBillingTvMonthPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_title;
      CustomTextView viewBillingTvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_purchase_des;
      CustomTextView viewBillingTvPurchaseDes = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvPurchaseDes == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_lifetime;
      // The typed local forces a cast on the found view, so a different widget class in the layout
      // fails here with ClassCastException rather than reaching the constructor.
      ConstraintLayout viewBillingViewBuyLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_month;
      ConstraintLayout viewBillingViewBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_year;
      LinearLayout viewBillingViewBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_lifetime;
      LinearLayout viewBillingViewDesLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_month;
      LinearLayout viewBillingViewDesMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_offer_year;
      ConstraintLayout viewBillingViewOfferYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewOfferYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_lifetime;
      LinearLayout viewBillingViewPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_month;
      LinearLayout viewBillingViewPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceMonth == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ViewBillingBinding((ConstraintLayout) rootView, viewBillingTvBestOffer,
          viewBillingTvBuyYear, viewBillingTvLifetimePrice, viewBillingTvLifetimePriceOffer,
          viewBillingTvLifetimeTitle, viewBillingTvMonthPrice, viewBillingTvMonthPriceOffer,
          viewBillingTvMonthTitle, viewBillingTvPurchaseDes, viewBillingViewBuyLifetime,
          viewBillingViewBuyMonth, viewBillingViewBuyYear, viewBillingViewDesLifetime,
          viewBillingViewDesMonth, viewBillingViewOfferYear, viewBillingViewPriceLifetime,
          viewBillingViewPriceMonth);
    }
    // Turns the failed numeric id into its package:type/entry name for the message. For example, a
    // missing best-offer text would be reported by a name ending in id/view_billing_tv_best_offer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
