package generator;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes a text as a QR code with ZXing and renders it as a black-on-white Bitmap. Each char of
 * the text is written as one byte (ISO-8859-1, byte mode's default, so no ECI is written), so a
 * caller that maps UTF-8 bytes to chars, as CriarQRCodeActivity.generateQrBitmap does, gets its
 * UTF-8 bytes encoded unchanged and readers recognise them as UTF-8. (An ISO-8859-1 character-set
 * hint would add an ECI, and readers would then show "é" as "Ã©".)
 */
public class QrBitmapGenerator {
    /** Side of the generated image, in pixels. */
    public static final int SIZE = 512;

    private final String content;

    public QrBitmapGenerator(String content) {
        this.content = content;
    }

    public Bitmap toBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix = new QRCodeWriter().encode(this.content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
