/*
 * Builds caption text line by line with styling spans. Characters go into pendingText; italic,
 * underline, foreground and background each run from a recorded start index, where -1 means no run
 * is open, and a span is written when a run closes. A newline turns the pending text and its open
 * runs into a finished SpannableString in completedLines. resetState, run by the constructor,
 * restores every field's default.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;

public final class Cea608CueBuilder {
    /**
     * toArgbColor(0, 0, 0, 0) is opaque black, argb(255, 0, 0, 0); a background of this value
     * opens no run in updateColors.
     */
    public static final int BLACK = toArgbColor(0, 0, 0, 0);
    public static final int[] BACKGROUND_COLORS = new int[]{BLACK, toArgbColor(0, 0, 0, 3), BLACK, BLACK, toArgbColor(0, 0, 0, 3), BLACK, BLACK};
    public static final int[] COLUMN_STYLE_INDICES = new int[]{0, 0, 0, 0, 0, 2, 0};
    public static final boolean[] ITALIC_STYLE_FLAGS = new boolean[]{false, false, false, true, true, true, false};
    /**
     * Levels 2, 2, 2 at opacity 0 give opaque white, argb(255, 255, 255, 255); a foreground of
     * this value opens no run.
     */
    public static final int DEFAULT_FOREGROUND_COLOR = toArgbColor(2, 2, 2, 0);
    public static final int[] FOREGROUND_COLOR_INDICES = new int[]{0, 1, 2, 3, 4, 3, 4};
    public static final int[] FOREGROUND_COLORS = new int[]{BLACK, BLACK, BLACK, BLACK, BLACK, toArgbColor(0, 0, 0, 3), toArgbColor(0, 0, 0, 3)};
    public static final int[] ROW_STYLE_INDICES = new int[]{0, 0, 0, 0, 0, 0, 2};
    public static final int[] STYLE_LEVELS = new int[]{3, 3, 3, 3, 3, 3, 1};
    public static final int[] UNDERLINE_LEVELS = new int[]{0, 0, 0, 0, 0, 3, 3};
    public int backgroundColor;
    public int backgroundStart;
    public int colorIndex;
    public int columnCount;
    public final ArrayList completedLines = new ArrayList();
    public int cueIndent;
    public int defaultForeground;
    public int defaultStart;
    public boolean italic;
    public int italicStart;
    public int foregroundColor;
    public int foregroundStart;
    public int indentStart;
    public boolean rollUp;
    public int rowIndex;
    public final SpannableStringBuilder pendingText = new SpannableStringBuilder();
    public int styleIndex;
    public int styleLevel;
    public int textColorIndex;
    public boolean underline;
    public boolean underlineEnabled;
    public int underlineStart;

    public Cea608CueBuilder() {
        resetState();
    }

    // Each component is a level 0..3; opacity 0/1 is opaque, 2 translucent, 3 transparent.
    public static int toArgbColor(int red, int green, int blue, int opacity) {
        // Each level above 1 maps to full intensity and 0 or 1 to none, so toArgbColor(3, 0, 1, 2)
        // is argb(127, 255, 0, 0); checkIndex throws for any argument outside 0..3.
        int alpha = 255;
        Assertions.checkIndex(red, 0, 4);
        Assertions.checkIndex(green, 0, 4);
        Assertions.checkIndex(blue, 0, 4);
        Assertions.checkIndex(opacity, 0, 4);
        if (!(opacity == 0 || opacity == 1)) {
            if (opacity == 2) {
                alpha = 127;
            } else if (opacity == 3) {
                alpha = 0;
            }
        }
        return Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    public final void resetState() {
        this.completedLines.clear();
        this.pendingText.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.foregroundStart = -1;
        this.backgroundStart = -1;
        this.colorIndex = 0;
        this.underline = false;
        this.italic = false;
        this.textColorIndex = 4;
        this.underlineEnabled = false;
        this.defaultStart = 0;
        this.indentStart = 0;
        this.cueIndent = 0;
        this.columnCount = 15;
        this.rollUp = true;
        this.rowIndex = 0;
        this.styleIndex = 0;
        this.styleLevel = 0;
        this.defaultForeground = BLACK;
        this.foregroundColor = DEFAULT_FOREGROUND_COLOR;
        this.backgroundColor = BLACK;
    }

    public final void updateColors(int foreground, int background) {
        // A differing color first closes the open run as a span ending at the current text end; a
        // non-default color then starts a new run there, while the default leaves the start index
        // as it was.
        SpannableStringBuilder spannableStringBuilder = this.pendingText;
        if (!(this.foregroundStart == -1 || this.foregroundColor == foreground)) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not extend the
            // span.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, spannableStringBuilder.length(), 33);
        }
        if (foreground != DEFAULT_FOREGROUND_COLOR) {
            this.foregroundStart = spannableStringBuilder.length();
            this.foregroundColor = foreground;
        }
        if (!(this.backgroundStart == -1 || this.backgroundColor == background)) {
            spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, spannableStringBuilder.length(), 33);
        }
        if (background != BLACK) {
            this.backgroundStart = spannableStringBuilder.length();
            this.backgroundColor = background;
        }
    }

    public final SpannableString toSpannable() {
        // Works on a copy, so open runs are applied up to the current end without closing them or
        // changing the builder; empty text gets no spans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.pendingText);
        int length = spannableStringBuilder.length();
        if (length > 0) {
            if (this.italicStart != -1) {
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, length, 33);
            }
            if (this.underlineStart != -1) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, length, 33);
            }
            if (this.foregroundStart != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, length, 33);
            }
            if (this.backgroundStart != -1) {
                spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, 33);
            }
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final void updateItalicUnderline(boolean italicOn, boolean underlineOn) {
        SpannableStringBuilder spannableStringBuilder = this.pendingText;
        // State changes only on a transition: turning on while closed records the current length,
        // turning off while open writes the span and sets the start back to -1; repeating the
        // current state does nothing.
        if (this.italicStart != -1) {
            if (!italicOn) {
                // Style 2 is Typeface.ITALIC.
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, spannableStringBuilder.length(), 33);
                this.italicStart = -1;
            }
        } else if (italicOn) {
            this.italicStart = spannableStringBuilder.length();
        }
        if (this.underlineStart != -1) {
            if (!underlineOn) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, spannableStringBuilder.length(), 33);
                this.underlineStart = -1;
            }
        } else if (underlineOn) {
            this.underlineStart = spannableStringBuilder.length();
        }
    }

    public final void appendCharacter(char c) {
        SpannableStringBuilder spannableStringBuilder = this.pendingText;
        // Character 10 is a newline, which ends the line instead of being appended.
        if (c == 10) {
            SpannableString spannable = toSpannable();
            ArrayList arrayList = this.completedLines;
            arrayList.add(spannable);
            spannableStringBuilder.clear();
            // Open runs restart at index 0 of the cleared text, so a style set on one line carries
            // into the next.
            if (this.italicStart != -1) {
                this.italicStart = 0;
            }
            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }
            if (this.foregroundStart != -1) {
                this.foregroundStart = 0;
            }
            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }
            // Drop the oldest lines beyond the row limit
            while ((this.rollUp && arrayList.size() >= this.columnCount) || arrayList.size() >= 15) {
                // Leaves fewer than min(columnCount, 15) lines when rollUp is set and fewer than
                // 15 otherwise; with the default 15, adding a 15th line drops the oldest and keeps
                // 14.
                arrayList.remove(0);
            }
            return;
        }
        spannableStringBuilder.append(c);
    }
}
