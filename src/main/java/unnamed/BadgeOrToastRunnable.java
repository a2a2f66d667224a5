/*
 * Runs one of two UI tasks chosen by kind, which each constructor fixes: kind 0 attaches a
 * BadgeDrawable to a Toolbar menu item, and kind 1 builds and shows a toast through ToastUtils.
 * Both constructors store their arguments in the shared target, content, extra and duration
 * fields, whose meaning depends on kind, and run casts them back. For kind 1, the toast class is
 * chosen from the notification and overlay state. The toast is then given either the caller's view
 * or a layout built from the message text and the ToastUtils settings, and finally shown for
 * duration.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.android.material.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.internal.ToolbarUtils;

import java.lang.ref.WeakReference;

public final class BadgeOrToastRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object content;
    public final Object extra;
    public final int duration;

    /**
     * For kind 0 the menu item id is kept in duration, the badge in content and the custom parent
     * in extra.
     */
    public BadgeOrToastRunnable(BadgeDrawable badge, Toolbar toolbar, int menuItemId, FrameLayout customBadgeParent) {
        this.kind = 0;
        this.target = toolbar;
        this.duration = menuItemId;
        this.content = badge;
        this.extra = customBadgeParent;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BadgeDrawable badgeDrawable = (BadgeDrawable) this.content;
                Toolbar toolbar = (Toolbar) this.target;
                // When the toolbar has no action view for this id, the whole block is skipped and
                // the badge stays detached.
                View findViewById = ToolbarUtils.getActionMenuItemView(toolbar, this.duration);
                if (findViewById != null) {
                    Resources resources = toolbar.getResources();
                    // The same horizontal offset is written into both ooooooo and Ooooooo of the
                    // badge state, and ooOoooo() is called after each change, before the badge is
                    // attached.
                    int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_horizontal_offset);
                    BadgeState state = badgeDrawable.OoOoooo;
                    state.ooooooo.OoooOoo = dimensionPixelOffset;
                    state.Ooooooo.OoooOoo = dimensionPixelOffset;
                    badgeDrawable.ooOoooo();
                    int dimensionPixelOffset2 = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_vertical_offset);
                    BadgeState state2 = badgeDrawable.OoOoooo;
                    state2.ooooooo.oOooOoo = dimensionPixelOffset2;
                    state2.Ooooooo.oOooOoo = dimensionPixelOffset2;
                    badgeDrawable.ooOoooo();
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, findViewById, (FrameLayout) this.extra);
                    // View.getAccessibilityDelegate exists only from API 29, so an existing
                    // delegate is wrapped only there. On older releases, or when no delegate is
                    // set, a new BadgeAccessibilityDelegate replaces whatever was there.
                    if (Build.VERSION.SDK_INT >= 29 && ViewCompat.hasAccessibilityDelegate(findViewById)) {
                        ViewCompat.setAccessibilityDelegate(findViewById, new BadgeAccessibilityDelegate(findViewById.getAccessibilityDelegate(), badgeDrawable));
                    } else {
                        ViewCompat.setAccessibilityDelegate(findViewById, new BadgeAccessibilityDelegate(badgeDrawable));
                    }
                }
            }
            break;
            case 1: {
                // Any toast already showing is cancelled before the new one is built.
                ToastUtils.cancel();
                ToastUtils toastUtils = (ToastUtils) this.target;
                BaseToast toast;
                // Window-based toasts are used when oOoOooo is set, notifications are off, or the
                // overlay permission is granted; otherwise a NotificationToast is used. For
                // example, on API 30 with notifications enabled, oOoOooo false and no overlay
                // permission, the NotificationToast branch runs. With notifications disabled and
                // no overlay permission, it reaches oooOoOo instead.
                if (toastUtils.oOoOooo || !NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() || PermissionUtils.isGrantedDrawOverlays()) {
                    int i = Build.VERSION.SDK_INT;
                    if (i < 25) {
                        toast = new WindowToast(toastUtils, 2005);
                    } else if (PermissionUtils.isGrantedDrawOverlays()) {
                        // With the overlay permission the window type is 2038 on API 26 and above,
                        // and 2002 on API 25.
                        toast = i >= 26 ? new WindowToast(toastUtils, 2038) : new WindowToast(toastUtils, 2002);
                    } else {
                        toast = new com.blankj.utilcode.util.oooOoOo(toastUtils);
                    }
                } else {
                    toast = new NotificationToast(toastUtils);
                }
                // The new toast is kept in the static field only through a WeakReference, which
                // does not keep it from being collected.
                ToastUtils.ooOOooo = new WeakReference<>(toast);
                View view = (View) this.content;
                // A caller-supplied view wins over the text, so the message, the mode and the
                // icons are then ignored.
                if (view != null) {
                    toast.view = view;
                    toast.toast.setView(view);
                } else {
                    CharSequence charSequence = (CharSequence) this.extra;
                    ToastUtils toastUtils2 = toast.utils;
                    Drawable[] drawableArr = toastUtils2.OooOooo;
                    View toastWithIcon;
                    // A styled layout is only built for a dark/light mode or when an icon is set
                    if ("dark".equals(toastUtils2.ooooooo) || "light".equals(toastUtils2.ooooooo) || drawableArr[0] != null || drawableArr[1] != null || drawableArr[2] != null || drawableArr[3] != null) {
                        toastWithIcon = ViewUtils.layoutId2View(com.blankj.utilcode.R.layout.utils_toast_view);
                        TextView messageView = (TextView) toastWithIcon.findViewById(16908299);
                        if ("dark".equals(toastUtils2.ooooooo)) {
                            ((GradientDrawable) toastWithIcon.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                            messageView.setTextColor(-1);
                        }
                        messageView.setText(charSequence);
                        // Each of the four icon slots, in the order left, top, right, bottom, has
                        // its own view, which is made visible only when that slot's drawable is
                        // set.
                        if (drawableArr[0] != null) {
                            View iconView = toastWithIcon.findViewById(com.blankj.utilcode.R.id.utvLeftIconView);
                            ViewCompat.setBackground(iconView, drawableArr[0]);
                            iconView.setVisibility(0);
                        }
                        if (drawableArr[1] != null) {
                            View iconView = toastWithIcon.findViewById(com.blankj.utilcode.R.id.utvTopIconView);
                            ViewCompat.setBackground(iconView, drawableArr[1]);
                            iconView.setVisibility(0);
                        }
                        if (drawableArr[2] != null) {
                            View iconView = toastWithIcon.findViewById(com.blankj.utilcode.R.id.utvRightIconView);
                            ViewCompat.setBackground(iconView, drawableArr[2]);
                            iconView.setVisibility(0);
                        }
                        if (drawableArr[3] != null) {
                            View iconView = toastWithIcon.findViewById(com.blankj.utilcode.R.id.utvBottomIconView);
                            ViewCompat.setBackground(iconView, drawableArr[3]);
                            iconView.setVisibility(0);
                        }
                    } else {
                        toastWithIcon = null;
                    }
                    if (toastWithIcon != null) {
                        toast.view = toastWithIcon;
                        toast.toast.setView(toastWithIcon);
                        // In right-to-left layouts the view is replaced by createSnapshotView(-1)
                        // and set on the toast again.
                        if (ViewUtils.isLayoutRtl()) {
                            View createSnapshotView = toast.createSnapshotView(-1);
                            toast.view = createSnapshotView;
                            toast.toast.setView(createSnapshotView);
                        }
                    } else {
                        View view2 = toast.toast.getView();
                        toast.view = view2;
                        // The toast's own view is reused only if it has a child with id 16908299.
                        // Otherwise the library layout replaces it, so the findViewById below
                        // finds a text view.
                        if (view2 == null || view2.findViewById(16908299) == null) {
                            View layoutId2View = ViewUtils.layoutId2View(com.blankj.utilcode.R.layout.utils_toast_view);
                            toast.view = layoutId2View;
                            toast.toast.setView(layoutId2View);
                        }
                        TextView textView = (TextView) toast.view.findViewById(16908299);
                        textView.setText(charSequence);
                        ToastUtils utils = toast.utils;
                        int textColor = utils.oOOoooo;
                        // A value of -16777217 leaves the text color unchanged, just as -1 leaves
                        // the text size and the background resource unchanged.
                        if (textColor != -16777217) {
                            textView.setTextColor(textColor);
                        }
                        int textSize = utils.OOOoooo;
                        if (textSize != -1) {
                            textView.setTextSize(textSize);
                        }
                        int backgroundResource = utils.OoOoooo;
                        // A background resource takes precedence over the background color and
                        // clears the text view's own background.
                        if (backgroundResource != -1) {
                            toast.view.setBackgroundResource(backgroundResource);
                            textView.setBackgroundColor(0);
                        } else {
                            int backgroundColor = utils.ooOoooo;
                            // When both drawables exist, the color tints the container's
                            // background with SRC_IN and clears the text view's. Otherwise it
                            // tints whichever drawable exists, and only when neither exists is it
                            // set as a plain background color.
                            if (backgroundColor != -16777217) {
                                Drawable background = toast.view.getBackground();
                                Drawable background2 = textView.getBackground();
                                if (background != null && background2 != null) {
                                    background.mutate().setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                                    textView.setBackgroundColor(0);
                                } else if (background != null) {
                                    background.mutate().setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                                } else if (background2 != null) {
                                    background2.mutate().setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                                } else {
                                    toast.view.setBackgroundColor(backgroundColor);
                                }
                            }
                        }
                        if (ViewUtils.isLayoutRtl()) {
                            View createSnapshotView2 = toast.createSnapshotView(-1);
                            toast.view = createSnapshotView2;
                            toast.toast.setView(createSnapshotView2);
                        }
                    }
                }
                // duration is passed through as given, once the view is fully set up.
                toast.show(this.duration);
            }
            break;
        }
    }

    /**
     * For kind 1, content holds an optional view, and extra holds the message text used when that
     * view is null.
     */
    public BadgeOrToastRunnable(ToastUtils toastUtils, View view, CharSequence charSequence, int duration) {
        this.kind = 1;
        this.target = toastUtils;
        this.content = view;
        this.extra = charSequence;
        this.duration = duration;
    }
}
