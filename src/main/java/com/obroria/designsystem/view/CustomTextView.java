/*
 * A TextView that reads the same CustomTextView attributes at inflation as CustomEditText. It also
 * forces locale text direction and gravity-based alignment. Fonts are chosen by index into one of
 * four bundled Inter files, and each typeface is shared through TypeFaceProvider's cache. setFont
 * lets code switch fonts later, using the public index constants.
 */
package com.obroria.designsystem.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obroria.designsystem.R;

import java.util.Arrays;
import java.util.List;

public class CustomTextView extends AppCompatTextView {

    private List<String> fonts = Arrays.asList("fonts/Inter-Regular.ttf", "fonts/Inter-Medium.ttf", "fonts/Inter-Bold.ttf", "fonts/Inter-SemiBold.ttf");
    /**
     * Index constants into fonts, for callers of setFont; their values match the list order.
     */
    public static int
            REGULAR = 0,
            MEDIUM = 1,
            BOLD = 2,
            SEMIBOLD = 3;


    /**
     * Any index at or past the list size falls back to Medium, so setFont(7) loads Inter-Medium. A
     * negative index is not checked, and fonts.get throws to the caller.
     */
    public void setFont(int font) {
        if (font >= fonts.size()) {
            super.setTypeface(TypeFaceProvider.getTypeFace(getContext(), fonts.get(MEDIUM)));
        } else {
            super.setTypeface(TypeFaceProvider.getTypeFace(getContext(), fonts.get(font)));
        }

    }

    private void init(Context context, AttributeSet attrs) {
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            int fontIndex = a.getInt(R.styleable.CustomTextView_textFont, 0);
            boolean isSelected = a.getBoolean(R.styleable.CustomTextView_selected, false);
            Drawable drawLeft = a.getDrawable(R.styleable.CustomTextView_drawableStartCompat);
            Drawable drawRight = a.getDrawable(R.styleable.CustomTextView_drawableEndCompat);
            Drawable drawBottom = a.getDrawable(R.styleable.CustomTextView_drawableBottomCompat);
            Drawable drawTop = a.getDrawable(R.styleable.CustomTextView_drawableTopCompat);
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawLeft, drawTop, drawRight, drawBottom);
            this.setSelected(isSelected);
            // With locale direction and gravity alignment, the text's start and end follow the
            // device locale rather than the text content.
            this.setTextDirection(TEXT_DIRECTION_LOCALE);
            this.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            // Unlike setFont, the attribute index has no range check. An out-of-range value ends
            // up in the catch below, and the typeface is left unchanged.
            super.setTypeface(TypeFaceProvider.getTypeFace(context, fonts.get(fontIndex)));
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context, attrs);

    }

    public CustomTextView(Context context, AttributeSet attrs, int defaultStyle){
        super(context, attrs, defaultStyle);
        init(context, attrs);
    }
}
