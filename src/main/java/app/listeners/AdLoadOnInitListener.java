/*
 * Runs once the mobile ads SDK reports that it is initialized, then starts the ad load the owning
 * screen needs, chosen by step. The language screen gets a native ad, the main screen an
 * interstitial, and the splash an interstitial plus a delayed fallback runnable. The owner must be
 * the activity type its step expects, or the cast in onInitializationComplete throws
 * ClassCastException. Loaded ads reach the screens only through the listener and callback objects
 * built here, each given the same activity.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quametia.wifiqrcode.EscolhaIdiomaActivity;
import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.SplashActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import androidx.appcompat.app.AppCompatActivity;

public final class AdLoadOnInitListener implements OnInitializationCompleteListener {

    /**
     * Chooses the branch in onInitializationComplete; it is fixed at construction.
     */
    public final int step;
    /**
     * The activity the ad is loaded for. It is cast to the step's type only when the callback
     * fires, so a wrong type fails late.
     */
    public final AppCompatActivity owner;


    public AdLoadOnInitListener(AppCompatActivity owner, int step){
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

        // The step decides which activity owner is cast to: 0 for EscolhaIdiomaActivity, 1 for
        // MainActivity, and any other value for SplashActivity.
        switch (step){
        case 0:
            int i = EscolhaIdiomaActivity.DEFAULT_INDEX;
            EscolhaIdiomaActivity activity = (EscolhaIdiomaActivity) owner;

            AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID");
            // NativeAdLoadedListener receives the loaded ad. NativeAdEventsListener handles load
            // and click events.
            builder.forNativeAd(new NativeAdLoadedListener(activity));

            // Video content in the native ad starts muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            // These options bundle the muted-video setting with the AdChoices placement;
            // withNativeAdOptions applies them to every ad this builder loads.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(1).setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);
            // The event listener must be attached before build(). loadAd then sends one request
            // with a default AdRequest.
            builder.withAdListener(new NativeAdEventsListener()).build().loadAd(new AdRequest.Builder().build());


            break;
        case 1:
            Bitmap bitmap = MainActivity.lastBitmap;
            // A step of 1 with any owner other than MainActivity throws here, before anything is
            // logged or loaded.
            MainActivity mainActivity = (MainActivity) owner;
            Log.i("BILLING - Main","carregarInters");
            // The request is kept on the activity so it can be reused after this callback returns.
            mainActivity.adRequest = new AdRequest.Builder().build();
            // The second argument tells InterstitialLoadCallback which owner it serves: 1 here and
            // 2 for the splash screen.
            InterstitialAd.load(mainActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", mainActivity.adRequest, new InterstitialLoadCallback(mainActivity, 1));
            break;
        default:
            int i2 = SplashActivity.DEFAULT_CODE;
            SplashActivity splashActivity = (SplashActivity)owner;

            // The runnable and handler are stored on the splash activity, where they outlive this
            // callback. SplashRunnable is given mode 1.
            splashActivity.adRunnable = new SplashRunnable(splashActivity, 1);
            splashActivity.adHandler = new Handler(Looper.getMainLooper());
            // The handler is armed before the load request. The 25000 ms (25 s) delay therefore
            // counts from initialization, not from the ad response.
            splashActivity.adHandler.postDelayed(splashActivity.adRunnable, 25000L);

            Log.i("Splash","carregarInters");
            // As in the main-screen branch, the request is stored on the activity. Here the load
            // callback is told it serves the splash (2).
            splashActivity.adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(splashActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", splashActivity.adRequest, new InterstitialLoadCallback(splashActivity, 2));
            break;
        }

    }
}
