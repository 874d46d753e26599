/*
 * Renders CornerShapeDrawable into a 100x100 bitmap and samples the alpha of chosen pixels, for
 * both corner styles at half and full fill, and checks when it reports padding. The alphas helper
 * builds a drawable, checks its intrinsic size, sets cutPercent and the bounds, draws, and then
 * reads the alpha channel at each (x, y) pair.
 */
package app.shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** CornerShapeDrawable draws its shape for each CornerStyle, sized from resources. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CornerShapeDrawableTest {

    /** The alpha of each point drawn by a 100x100 drawable of the style filled to cutPercent. */
    private static int[] alphas(CornerStyle style, int cutPercent, int... xy) {
        // The application context supplies the resources that decide the 24-pixel intrinsic size
        // asserted next.
        CornerShapeDrawable drawable = new CornerShapeDrawable(RuntimeEnvironment.getApplication(), style);
        // 24dp at mdpi, width / height 100%.
        assertEquals(24, drawable.getIntrinsicWidth());
        assertEquals(24, drawable.getIntrinsicHeight());
        // cutPercent is set before draw, which reads it. setBounds gives the drawable the same
        // 100x100 area as the bitmap, whatever its intrinsic size.
        drawable.cutPercent = cutPercent;
        drawable.setBounds(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        // xy holds x, y pairs, so the result has xy.length / 2 entries. For example, (2, 2, 80,
        // 80) gives two alphas, one at (2, 2) and one at (80, 80). An odd trailing value is
        // dropped by the integer division.
        int[] alphas = new int[xy.length / 2];
        for (int i = 0; i < alphas.length; i++) {
            alphas[i] = Color.alpha(bitmap.getPixel(xy[2 * i], xy[2 * i + 1]));
        }
        return alphas;
    }

    @Test
    public void eachStyleDrawsItsWedgeFilledUpToTheCut() {
        // Outside the wedge nothing, its unfilled part in the 30% shadow, the filled part opaque.
        // ROUNDED's fill starts 7% in: at 50% it reaches x = 53.5 instead of 50.
        int shadow = 0x4d;
        // (2, 2) is outside the wedge and (80, 80) is inside it but beyond the cut. For (52, 60),
        // x = 52 is past SHARP's 50, so SHARP leaves it in shadow, but it is below ROUNDED's 53.5,
        // so ROUNDED fills it.
        assertArrayEquals(new int[]{0, shadow, 255}, alphas(CornerStyle.ROUNDED, 50, 2, 2, 80, 80, 52, 60));
        assertArrayEquals(new int[]{0, shadow, shadow}, alphas(CornerStyle.SHARP, 50, 2, 2, 80, 80, 52, 60));
        // Filled whole: ROUNDED leaves its first 7% in shadow, SHARP fills it.
        assertArrayEquals(new int[]{255, shadow}, alphas(CornerStyle.ROUNDED, 100, 80, 80, 5, 98));
        assertArrayEquals(new int[]{255, 255}, alphas(CornerStyle.SHARP, 100, 80, 80, 5, 98));
    }

    @Test
    public void paddingIsReportedOnlyWhenContentPaddingIsSet() {
        CornerShapeDrawable drawable = new CornerShapeDrawable(RuntimeEnvironment.getApplication(), CornerStyle.SHARP);
        Rect padding = new Rect();
        // While contentPadding is empty, getPadding returns false. Once it is set, getPadding
        // returns true and copies left, top, right and bottom into the given Rect.
        assertFalse(drawable.getPadding(padding));
        drawable.contentPadding.set(1, 2, 3, 4);
        assertTrue(drawable.getPadding(padding));
        assertEquals(new Rect(1, 2, 3, 4), padding);
    }
}
