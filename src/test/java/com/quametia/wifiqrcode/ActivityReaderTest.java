/*
 * Drives the scanner screen under Robolectric through pause and resume, a tap on the scanner view,
 * and a decode callback. It checks the ScannerController's initialized and previewActive flags and
 * the toast that shows the decoded text.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import scanner.ScannerController;

/** The code-scanner screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityReaderTest {

    @Test
    public void resumeStartsThePreviewAndPauseReleasesIt() {
        // setup runs create, start and resume, so the preview must already be active.
        ActivityController<ActivityReader> controller = Robolectric.buildActivity(ActivityReader.class).setup();
        ScannerController scanner = controller.get().codeScanner;
        assertTrue(scanner.initialized && scanner.previewActive);
        controller.pause();
        // Pause must clear both flags, and resume must set both again.
        assertFalse(scanner.initialized || scanner.previewActive);
        controller.resume();
        assertTrue(scanner.initialized && scanner.previewActive);
    }

    @Test
    public void tappingTheScannerViewStartsThePreviewAgain() {
        ActivityReader screen = Robolectric.buildActivity(ActivityReader.class).setup().get();
        // Releasing resources clears the flags the way pause does, so only the click can bring the
        // preview back.
        screen.codeScanner.releaseResources();
        screen.findViewById(R.id.scanner_view).performClick();
        assertTrue(screen.codeScanner.initialized && screen.codeScanner.previewActive);
    }

    @Test
    public void aDecodedTextIsShownAsAToast() throws Exception {
        ActivityReader screen = Robolectric.buildActivity(ActivityReader.class).setup().get();
        // onDecoded is called from a separate thread, as a decoder would call it. join waits for
        // the call, and idle then runs the toast posted to the main Looper.
        Thread decoder = new Thread(() -> screen.codeScanner.worker.decoder.callback.onDecoded(new Result("https://example.org", null, null, BarcodeFormat.QR_CODE)));
        decoder.start();
        decoder.join();
        idle();
        assertEquals("https://example.org", ShadowToast.getTextOfLatestToast());
    }
}
