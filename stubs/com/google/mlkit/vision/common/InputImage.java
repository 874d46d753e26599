package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Stand-in for ML Kit's InputImage: an image to scan, from a content
 * Uri (read with the ContentResolver and BitmapFactory) or from a camera frame (its luminance
 * plane). An image that cannot be read keeps its error, and scanning it fails.
 */
public final class InputImage {
    private final Bitmap bitmap;
    private final Image image;
    private final IOException error;

    private InputImage(Bitmap bitmap, Image image, IOException error) {
        this.bitmap = bitmap;
        this.image = image;
        this.error = error;
    }

    /** InputImage.fromFilePath. */
    public static InputImage a(Context context, Uri uri) throws IOException {
        Bitmap bitmap = null;
        IOException error = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            if (bytes.length > 0) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (IOException | RuntimeException e) {
            // The failure is kept rather than thrown, so this method never throws, whereas ML
            // Kit's fromFilePath throws the IOException at once.
            error = new IOException("Cannot read " + uri, e);
        }
        if ((bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) && error == null) {
            error = new IOException("Not an image: " + uri);
        }
        return new InputImage(error == null ? bitmap : null, null, error);
    }

    /** InputImage.fromMediaImage. */
    public static InputImage b(Image image, int rotationDegrees) {
        // The rotation is ignored, so the frame is scanned as stored, whereas ML Kit uses
        // rotationDegrees to orient it.
        return new InputImage(null, image, null);
    }

    /** The image's luminance for ZXing; throws the reading error of an unreadable image. */
    public LuminanceSource luminance() throws IOException {
        if (this.error != null) {
            throw this.error;
        }
        if (this.bitmap != null) {
            int width = this.bitmap.getWidth();
            int height = this.bitmap.getHeight();
            int[] pixels = new int[width * height];
            this.bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        // A camera frame (YUV_420_888): the first plane is the luminance, row by row.
        int width = this.image.getWidth();
        int height = this.image.getHeight();
        Image.Plane plane = this.image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] luma = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luma[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false);
    }
}
