package com.google.mlkit.common.sdkinternal;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory;

/** Stand-in for ML Kit's MlKitContext: c() is the instance, a(Class) a component. */
public final class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();
    private final BarcodeScannerFactory scannerFactory = new BarcodeScannerFactory();

    public static MlKitContext c() {
        // Always gives the instance, whereas ML Kit's throws IllegalStateException until
        // MlKitContext is initialized.
        return INSTANCE;
    }

    public Object a(Class<?> component) {
        if (component == BarcodeScannerFactory.class) {
            return this.scannerFactory;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
