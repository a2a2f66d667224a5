/*
 * An AppCompatButton subclass with the three standard view constructors, so it can be created in
 * code or inflated from XML with attributes and a default style.
 */
package com.obroria.designsystem.view.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The design system's button (e.g. Retry on the policy screen's empty view).
 */
public class WellButton extends AppCompatButton {
    public WellButton(Context context) {
        super(context);
    }

    public WellButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WellButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
