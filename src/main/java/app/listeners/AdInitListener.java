/*
 * Serves as the Mobile Ads initialization-complete listener for six screens, with kind picking the
 * screen. The callback ignores the status it receives. Each branch only reads a static int of its
 * screen class into a local and returns, so finishing initialization starts no further work from
 * here.
 */
package app.listeners;

import com.quametia.wifiqrcode.CompraInicialActivity;
import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.HistoricoCriacaoQRCode;
import com.quametia.wifiqrcode.HistoricoLeiturasActivity;
import com.quametia.wifiqrcode.ResultadoCriacaoQRCode;
import com.quametia.wifiqrcode.ResultadoQRCode;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    // Selects the screen whose ad initialization finished.
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always answers for the same screen.
     */
    public AdInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Kinds 0 to 4 each name one screen. Any other value, negatives included, lands in the
        // default branch.
        switch (kind) {
            case 0: {
                int i = CompraInicialActivity.initialPurchaseState;
                return;
            }
            case 1: {
                int i = CriarQRCodeActivity.initialTypeIndex;
                return;
            }
            case 2: {
                int i = HistoricoCriacaoQRCode.DEFAULT_INDEX;
                return;
            }
            case 3: {
                int i = HistoricoLeiturasActivity.DEFAULT_INDEX;
                return;
            }
            case 4: {
                int i = ResultadoCriacaoQRCode.DEFAULT_VALUE;
                return;
            }
            default: {
                int i = ResultadoQRCode.DEFAULT_VALUE;
                return;
            }
        }
    }
}
