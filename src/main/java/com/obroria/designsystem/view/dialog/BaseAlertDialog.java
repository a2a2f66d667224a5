/*
 * Wraps an Android Dialog rather than extending it, and owns the binding. Everything is built in
 * the constructor, so a subclass's binding is ready once super returns. show and dismiss go
 * through this wrapper, and the two hooks run from the Dialog's own listeners.
 */
package com.obroria.designsystem.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's small alert dialogs. It inflates the given data-binding layout as the content
 * of a plain, title-less dialog with a transparent window, so the layout draws its own card.
 * Subclasses wire their views from binding in their init and get onShowDialog / onDismissDialog
 * on every show and dismissal. getContext returns the context the dialog was built with (callers
 * cast it to their Activity).
 */
public abstract class BaseAlertDialog<B extends ViewDataBinding> {

    private final Context context;
    private final B binding;
    private final Dialog dialog;

    public BaseAlertDialog(@NonNull Context context, @LayoutRes int layoutId) {
        this.context = context;
        // Inflated without a parent; the window layout set below decides the dialog's size
        // instead.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        this.dialog = new Dialog(context);
        // Has to run before setContentView, because Android rejects window features requested
        // after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width and content height, so the layout's own card sets how tall the dialog is.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // These listeners fire on every show and dismissal, including a cancel by back press or
        // outside tap, since a cancel ends in a dismiss.
        dialog.setOnShowListener(d -> onShowDialog());
        dialog.setOnDismissListener(d -> onDismissDialog());
    }

    public abstract void onShowDialog();

    public abstract void onDismissDialog();

    @NonNull
    public B getBinding() {
        return binding;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Shows the dialog; back press and outside taps close it. */
    public void show() {
        show(true);
    }

    /** Shows the dialog; with cancelable false only the dialog's own buttons close it. */
    public void show(boolean cancelable) {
        // The flag is set again on every show, so show() after show(false) makes the dialog
        // cancelable again.
        setCancelAble(cancelable);
        dialog.show();
    }

    public void setCancelAble(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void dismiss() {
        // Guarded, so calling dismiss on a hidden dialog does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
