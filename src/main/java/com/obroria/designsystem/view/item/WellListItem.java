/*
 * Builds its row in code: a weighted title that takes the free width and an end-aligned value that
 * wraps its text, inside a horizontal, vertically centred, clickable layout. Both texts come from
 * XML attributes at construction; after that they are changed through viewBinder.
 */
package com.obroria.designsystem.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obroria.designsystem.R;

/**
 * A list row of the design system: a title (attr itemTitle) with a value at its end (attr
 * itemEndText), reached through viewBinder.
 */
public class WellListItem extends LinearLayout {

    /**
     * The row's views.
     */
    public static class ViewBinder {
        public final TextView textViewTitle;
        public final TextView textViewValueStyle1;

        ViewBinder(TextView textViewTitle, TextView textViewValueStyle1) {
            this.textViewTitle = textViewTitle;
            this.textViewValueStyle1 = textViewValueStyle1;
        }
    }

    public final ViewBinder viewBinder;

    public WellListItem(Context context) {
        // Both shorter constructors chain to the three-argument one, so every path builds the
        // views.
        this(context, null);
    }

    public WellListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WellListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16dp to pixels; for example, at density 2.0 this is 32px on every side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        setFocusable(true);
        TextView title = new TextView(context);
        TextView value = new TextView(context);
        value.setGravity(Gravity.END);
        // A width of 0 with weight 1 gives the title all the space the value doesn't use.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        viewBinder = new ViewBinder(title, value);
        // A missing attribute gives null text, which shows as empty. Recycling in finally returns
        // the TypedArray even if setText throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WellListItem, defStyleAttr, 0);
        try {
            title.setText(a.getText(R.styleable.WellListItem_itemTitle));
            value.setText(a.getText(R.styleable.WellListItem_itemEndText));
        } finally {
            a.recycle();
        }
    }
}
