package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for MaterialEditText: an EditText that draws its floating label in small type above
 * the text once there is text (the hint shows while it is empty).
 */
public class MaterialEditText extends EditText {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence floatingLabelText;

    public MaterialEditText(Context context, AttributeSet attrs) {
        // The library's own attributes are not read, so the label comes only from
        // setFloatingLabelText.
        super(context, attrs, android.R.attr.editTextStyle);
        this.labelPaint.setTextSize(getTextSize() * 0.75f);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) this.labelPaint.getTextSize(), getPaddingRight(), getPaddingBottom());
    }

    public void setFloatingLabelText(CharSequence text) {
        this.floatingLabelText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.floatingLabelText != null && length() > 0) {
            this.labelPaint.setColor(getCurrentHintTextColor());
            String label = this.floatingLabelText.toString();
            canvas.drawText(label, getScrollX() + getPaddingLeft(), getScrollY() + this.labelPaint.getTextSize(), this.labelPaint);
        }
    }
}
