/*
 * A bottom-sheet fragment whose layout supplies the star bar and two text buttons. onViewCreated
 * wires the buttons to whatever listener was set beforehand, and onStart applies the outside-tap
 * setting to the dialog.
 */
package com.syvifen.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvifen.rating.view.RatingBarLayout;

/**
 * The rating sheet (br_dialog_bottom_rate): five stars, "Not now" and "Submit". Submit with a star
 * chosen hands the count to the listener; both buttons close the sheet.
 */
public class RateBottomDialog extends BottomSheetDialogFragment {

    public interface OnActionClickListener {
        void onNotNow();

        void onSubmit(float numberStarRate);
    }

    /**
     * Optional; with no listener set, the buttons still close the sheet.
     */
    private OnActionClickListener clickListener;
    /**
     * False by default, so outside taps close the sheet only if enableCloseWhenClickOutside(true)
     * is called before the sheet starts.
     */
    private boolean closeWhenClickOutside;

    public void setClickListener(OnActionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public RateBottomDialog enableCloseWhenClickOutside(boolean enable) {
        this.closeWhenClickOutside = enable;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_dialog_bottom_rate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RatingBarLayout ratingBar = view.findViewById(R.id.rating_bar);
        view.findViewById(R.id.tv_not_now).setOnClickListener(v -> {
            if (clickListener != null) clickListener.onNotNow();
            dismiss();
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            int stars = ratingBar.getNumberOfStar();
            // With zero stars the tap does nothing, not even dismissal. A count of 3, for example,
            // reaches onSubmit as 3.0f.
            if (stars == 0) return;
            if (clickListener != null) clickListener.onSubmit(stars);
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Applied on every start, so the value the flag holds at that moment is the one that takes
        // effect.
        if (dialog != null) dialog.setCanceledOnTouchOutside(closeWhenClickOutside);
    }
}
