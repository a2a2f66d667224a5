package app.welvavel.hdvideo.downloader.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.welvavel.hdvideo.downloader.R;

/**
 * A TextView whose text is painted with a gradient from startColor to endColor (attrs
 * TextViewGradient): left to right, or top to bottom when direction_text_gradient is 1.
 */
public class TextViewGradient extends AppCompatTextView {
    private int startColor;
    private int endColor;
    private int direction;

    public TextViewGradient(Context context) {
        this(context, null);
    }

    public TextViewGradient(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewGradient(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewGradient, defStyleAttr, 0);
        try {
            startColor = a.getColor(R.styleable.TextViewGradient_startColor, getCurrentTextColor());
            endColor = a.getColor(R.styleable.TextViewGradient_endColor, getCurrentTextColor());
            direction = a.getInt(R.styleable.TextViewGradient_direction_text_gradient, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float x1 = direction == 1 ? 0f : w;
        float y1 = direction == 1 ? h : 0f;
        getPaint().setShader(new LinearGradient(0f, 0f, x1, y1, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
