/*
 * Draws a corner shape as a path scaled into the largest box of fixed aspect ratio that fits the
 * bounds minus padding. On a bounds change updateLayout sizes and centres drawRect, buildPath maps
 * the normalized points into it and updateClip narrows clipRect from it, in that order, since each
 * step reads the one before. draw paints the whole path in the shadow colour, then the fill colour
 * only inside clipRect.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import colors.ColorUtil;
import resources.ResourceUtil;

public final class CornerShapeDrawable extends Drawable {

    public final Context context;
    public CornerStyle cornerStyle;
    public float[] points;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final Rect drawRect;
    public final Rect contentPadding;
    public final Path path;
    public final RectF clipRect;
    public final int cornerSizePx;
    public final float aspectRatio;
    public int cutPercent;

    public CornerShapeDrawable(final Context context, final CornerStyle cornerStyle) {
        super();
        this.context = context;
        // Both come from resources: cornerSizePx sets the longer intrinsic side and aspectRatio
        // the width-to-height ratio of drawRect.
        cornerSizePx = context.getResources().getDimensionPixelSize(2131165806);
        aspectRatio = context.getResources().getFraction(2131296256, 1, 1);
        contentPadding = new Rect();
        // SHARP reads one float-array resource and ROUNDED the other; the array layout must match
        // what buildPath expects for that style.
        final int pointsRes = (cornerStyle == CornerStyle.SHARP) ? 2130903041 : 2130903040;
        points = ResourceUtil.getFloatArray(context, pointsRes);
        drawRect = new Rect();
        path = new Path();
        clipRect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the fill colour is the theme's colorForeground, or 0
        // (transparent) when the attribute is absent.
        final Paint fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{ android.R.attr.colorForeground });
        final int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        fillPaint.setColor(color);
        this.fillPaint = fillPaint;
        final Paint shadowPaint = new Paint(1);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(ColorUtil.secondaryColor(this.fillPaint.getColor()));
        this.shadowPaint = shadowPaint;
        this.cornerStyle = cornerStyle;
    }

    public final void updateLayout() {
        final Rect bounds = this.getBounds();
        if (bounds.isEmpty()) return;
        final int availableWidth = getBounds().width() - contentPadding.left - contentPadding.right;
        final int availableHeight = getBounds().height() - contentPadding.top - contentPadding.bottom;
        // Keeps the aspect ratio: bounds 200x100, no padding and ratio 1.5 give 2 > 1.5, so the
        // height limits and drawRect becomes 150x100.
        if (availableWidth / (float) availableHeight > aspectRatio) {
            drawRect.set(0, 0, (int) (aspectRatio * availableHeight), availableHeight);
        } else {
            drawRect.set(0, 0, availableWidth, (int) (availableWidth / aspectRatio));
        }
        // Centres the box in the padded area; for the example the left offset is (200 - 150) / 2 =
        // 25.
        drawRect.offset(contentPadding.left + (availableWidth - drawRect.width()) / 2, contentPadding.top + (availableHeight - drawRect.height()) / 2);
        buildPath();
        updateClip();
    }

    public final void buildPath() {
        final Path path = this.path;
        path.reset();
        path.moveTo(mapX(points[0]), mapY(points[1]));
        // points holds normalized x/y values; after the start point SHARP reads one line per pair,
        // ROUNDED a line followed by a cubic curve per eight values
        if (this.cornerStyle == CornerStyle.SHARP) {
            for (int i = 2; i < this.points.length; i += 2) {
                path.lineTo(mapX(this.points[i]), mapY(this.points[i + 1]));
            }
        } else {
            for (int i = 2; i < this.points.length; i += 8) {
                path.lineTo(mapX(this.points[i]), mapY(this.points[i + 1]));
                path.cubicTo(mapX(this.points[i + 2]), mapY(this.points[i + 3]), mapX(this.points[i + 4]), mapY(this.points[i + 5]), mapX(this.points[i + 6]), mapY(this.points[i + 7]));
            }
        }
        path.close();
    }

    public final void updateClip() {
        clipRect.set(drawRect);
        if (cornerStyle == CornerStyle.ROUNDED) {
            clipRect.left += clipRect.width() * 0.07f;
        }
        // only the first cutPercent percent of the width is drawn with the fill paint
        final RectF clipRect = this.clipRect;
        // With drawRect 150 wide and cutPercent 40, SHARP keeps a clip 60 wide; ROUNDED first
        // trims 10.5 from the left, leaving 139.5, then cuts 83.7 from the right. After changing
        // cutPercent, updateClip must run again before draw.
        clipRect.right -= clipRect.width() * (1.0f - this.cutPercent / 100.0f);
    }

    public final float mapX(final float fraction) {
        // Maps a 0..1 fraction across drawRect, so 0.5 with left 25 and width 150 gives 100.
        return drawRect.left + drawRect.width() * fraction;
    }

    public final float mapY(final float fraction) {
        return drawRect.top + drawRect.height() * fraction;
    }

    @Override
    public void draw(final Canvas canvas) {
        // The shadow paint covers the whole path first, so the part outside clipRect stays in the
        // shadow colour; restoreToCount in finally drops the clip even if drawing throws.
        canvas.drawPath(path, shadowPaint);
        final int save = canvas.save();
        try {
            canvas.clipRect(clipRect);
            canvas.drawPath(path, fillPaint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        final int cornerSizePx = this.cornerSizePx;
        int size;
        // The longer side equals cornerSizePx: 48 px at ratio 1.5 gives width 48 and height 32,
        // before padding is added.
        if (aspectRatio < 1) size = cornerSizePx;
        else size = (int) (cornerSizePx / aspectRatio);
        return size + contentPadding.top + contentPadding.bottom;
    }

    @Override
    public int getIntrinsicWidth() {
        final int cornerSizePx = this.cornerSizePx;
        int size;
        if (aspectRatio < 1) size = (int) (cornerSizePx * aspectRatio);
        else size = cornerSizePx;
        return size + contentPadding.left + contentPadding.right;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public boolean getPadding(final Rect padding) {
        // An all-zero contentPadding defers to the base class; any other is reported as the
        // padding.
        if (contentPadding.left == 0 && contentPadding.top == 0 && contentPadding.right == 0 && contentPadding.bottom == 0) {
            return super.getPadding(padding);
        }
        padding.set(contentPadding);
        return true;
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        // Recomputes drawRect, path and clip for the new bounds; empty bounds leave the previous
        // layout in place.
        updateLayout();
    }

    @Override
    public void setAlpha(final int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
        fillPaint.setColorFilter(colorFilter);
    }
}
