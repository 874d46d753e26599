/*
 * Runs a camera code scanner. onCreate builds a ScannerController over the layout's
 * CodeScannerView and attaches a ScanResultListener to it. onResume starts the preview and onPause
 * tears it down. The controller is the one piece of state the lifecycle methods share, so onCreate
 * must run before either of them.
 */
package com.quametia.wifiqrcode;

import app.listeners.ActionClickListener;

import scanner.ScannerController;
import scanner.ScannerWorker;

import callbacks.ScanResultListener;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityReader extends AppCompatActivity {

    public ScannerController codeScanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader);
        LinearLayout anuncioContainer = findViewById(R.id.anuncio_container);

        final CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new ScannerController(this, scannerView);
        // One listener object serves both the controller and any existing worker's decoder, so
        // results reach the same place whichever one delivers them.
        ScanResultListener decodeCallback = new ScanResultListener(this, 4);
        // Swap the decode callback under the scanner lock, also on a decoder that is already running
        synchronized (codeScanner.lock) {
            codeScanner.decodeCallback = decodeCallback;
            if (codeScanner.initialized) {
                ScannerWorker worker = codeScanner.worker;
                if (worker != null) {
                    worker.decoder.callback = decodeCallback;
                }
            }
        }
        scannerView.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, which pairs it with the release that onPause performs.
        codeScanner.startPreview();
    }

    @Override
    public final void onPause() {
        ScannerController scanner = codeScanner;
        // Nothing is done when the controller never initialized. Otherwise the surface callback is
        // detached and the preview is marked inactive before resources are released, so surface
        // events can't restart a preview over released resources.
        if (scanner.initialized) {
            if (scanner.previewActive && scanner.initialized && scanner.previewActive) {
                scanner.surfaceHolder.removeCallback(scanner.surfaceCallback);
                scanner.setPreviewActive(false);
            }
            scanner.releaseResources();
        }
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super throws away the state the framework just saved, so a recreated
        // screen starts from its layout defaults.
        outState.clear();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
