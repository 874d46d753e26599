/*
 * Wraps one text. toBitmap asks QRCodeWriter for a SIZE-by-SIZE module matrix and copies it pixel
 * by pixel into an ARGB_8888 bitmap. Encoding failures surface as WriterException, which toBitmap
 * passes to its caller.
 */
package generator;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Encodes a text as a QR code with ZXing and renders it as a black-on-white Bitmap. Each char of
 * the text is written as one byte (byte mode's default ISO-8859-1, with no ECI), so the UTF-8
 * bytes that CriarQRCodeActivity.generateQrBitmap hands over as chars are encoded unchanged and
 * readers recognise them as UTF-8.
 */
public class QrBitmapGenerator {
    /** Side of the generated image, in pixels. */
    public static final int SIZE = 512;

    private final String content;

    public QrBitmapGenerator(String content) {
        this.content = content;
    }

    public Bitmap toBitmap() throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(this.content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        // The matrix's own size is used, since QRCodeWriter returns a larger matrix than requested
        // when the code needs more room.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Indexing is row-major (y * width + x); at 512 by 512 that is 262144 ints.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
