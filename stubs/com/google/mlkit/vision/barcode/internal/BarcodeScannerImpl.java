package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

/**
 * Stand-in for ML Kit's BarcodeScanner: process(image) (named b here) decodes the image with
 * ZXing and completes its Task with the barcodes found (possibly none), or fails it when the image
 * cannot be read. Only QR codes are looked for when the options ask for QR (256); otherwise every
 * format ZXing knows.
 */
public final class BarcodeScannerImpl {
    /** The default options: every format. */
    public static final BarcodeScannerOptions P = new BarcodeScannerOptions(0);

    private final BarcodeScannerOptions options;

    public BarcodeScannerImpl(BarcodeScannerOptions options) {
        this.options = options;
    }

    /**
     * Decodes on the calling thread and returns an already-complete task, whereas ML Kit detects
     * on a background executor.
     */
    public Task<List<Barcode>> b(InputImage image) {
        TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
        List<Barcode> barcodes = new ArrayList<>();
        try {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            // Only exactly 256 narrows the formats; any other mask, even QR plus another bit,
            // scans every format, unlike ML Kit.
            if (this.options.a == 256) {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            }
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(image.luminance()));
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                barcodes.add(new Barcode(result.getText()));
            }
        } catch (NotFoundException e) {
            // No code in the image: the task succeeds with an empty list.
        } catch (Exception e) {
            source.setException(e);
            return source.getTask();
        }
        source.setResult(barcodes);
        return source.getTask();
    }
}
