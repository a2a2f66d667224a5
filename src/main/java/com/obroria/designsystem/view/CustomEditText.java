/*
 * An EditText that reads the CustomTextView XML attributes once at inflation. It picks a font file
 * by index, sets relative compound drawables and sets the selected state. Typefaces come from the
 * shared cache in TypeFaceProvider. Only the constructors that receive an AttributeSet run init.
 */
package com.obroria.designsystem.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.obroria.designsystem.R;

import java.util.Arrays;
import java.util.List;

public class CustomEditText extends AppCompatEditText {

    /**
     * Positions here are the values of the textFont attribute: 0 Regular, 1 Medium, 2 Bold. Any
     * other index makes fonts.get throw inside init's try, and that exception is caught there.
     */
    private List<String> fonts = Arrays.asList("fonts/Inter-Regular.ttf", "fonts/Inter-Medium.ttf", "fonts/Inter-Bold.ttf");


    /**
     * Does not call init, so a view built in code keeps the platform typeface and has no compound
     * drawables until they are set.
     */
    public CustomEditText(Context context) {
        super(context);
    }

    private void init(Context context, AttributeSet attrs) {
        // An exception from reading attributes or loading the font asset is printed, and the
        // remaining steps of init are skipped.
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            int fontIndex = a.getInt(R.styleable.CustomTextView_textFont, 0);
            boolean isSelected = a.getBoolean(R.styleable.CustomTextView_selected, false);
            Drawable drawLeft = a.getDrawable(R.styleable.CustomTextView_drawableStartCompat);
            Drawable drawRight = a.getDrawable(R.styleable.CustomTextView_drawableEndCompat);
            Drawable drawBottom = a.getDrawable(R.styleable.CustomTextView_drawableBottomCompat);
            Drawable drawTop = a.getDrawable(R.styleable.CustomTextView_drawableTopCompat);
            // Relative order is start, top, end, bottom. The "left" drawable goes to the start
            // edge, which is on the right in right-to-left layouts.
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawLeft, drawTop, drawRight, drawBottom);
            this.setSelected(isSelected);
            super.setTypeface(TypeFaceProvider.getTypeFace(context, fonts.get(fontIndex)));
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CustomEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context, attrs);

    }

    public CustomEditText(Context context, AttributeSet attrs, int defaultStyle){
        super(context, attrs, defaultStyle);
        init(context, attrs);
    }
}
