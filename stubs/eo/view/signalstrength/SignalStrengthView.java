package eo.view.signalstrength;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import colors.ColorUtil;

/**
 * Stand-in for the signal-strength library's SignalStrengthView: keeps a signal level (0 to 100)
 * and a colour and draws four rising bars, lit in that colour up to the level and faded above it.
 */
public class SignalStrengthView extends View {
    private static final int BARS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int signalLevel;
    private int color = 0xFF000000;

    public SignalStrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSignalLevel(int level) {
        this.signalLevel = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public int getSignalLevel() {
        return this.signalLevel;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return this.color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = bottom - getPaddingTop();
        float slot = width / BARS;
        // Bar i is lit when the level passes i quarters: 1 to 25 lights one bar, 100 all four.
        int lit = (this.signalLevel + 100 / BARS - 1) / (100 / BARS);
        for (int i = 0; i < BARS; i++) {
            this.paint.setColor(i < lit ? this.color : ColorUtil.secondaryColor(this.color));
            float top = bottom - height * (i + 1) / BARS;
            canvas.drawRect(left + slot * i + slot * 0.15f, top, left + slot * (i + 1) - slot * 0.15f, bottom, this.paint);
        }
    }
}
