/*
 * Builds button background selectors. A raised style is a solid fill. Otherwise the shape is
 * transparent with a stroke outline, and it turns solid while pressed. The shorter overloads
 * default to raised with no stroke, and then to zero radius.
 */
package com.obroria.channelmanager.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtil {

    public static StateListDrawable makeSelector(int bgColor, float radius, boolean isMakeStateRaised, int strokeWidth) {

        GradientDrawable shape = new GradientDrawable();
        if (isMakeStateRaised) {
            shape.setColor(bgColor);
        } else {
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(strokeWidth, bgColor);
        }

        shape.setCornerRadius(radius);
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (!isMakeStateRaised) {
            GradientDrawable raisedShape = new GradientDrawable();
            raisedShape.setColor(bgColor);
            raisedShape.setCornerRadius(radius);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, raisedShape);
        }
        // This state is added last because a StateListDrawable uses the first matching state, and
        // an empty set matches every state. Added first, it would hide the pressed fill.
        stateListDrawable.addState(new int[0], shape);
        return stateListDrawable;
    }

    public static StateListDrawable makeSelector(int bgColor, float radius) {

        return makeSelector(bgColor, radius, true, 0);
    }

    public static StateListDrawable makeSelector(int bgColor) {

        return makeSelector(bgColor, 0);
    }
}
