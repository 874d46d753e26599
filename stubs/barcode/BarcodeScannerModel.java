package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zztx;

import detection.ManagedModel;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

/** Stand-in for ML Kit's barcode-scanner model resource: its detector, event logger and options. */
public class BarcodeScannerModel extends ManagedModel {
    public static boolean closedOnce;
    public final Detector detector = new Detector();
    public final zztx logger = new zztx();
    public boolean useThickClient;
    public BarcodeScannerOptions options = com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl.P;

    /** The model's decoder; zzb() closes it. */
    public static final class Detector {
        public void zzb() {
        }
    }
}
