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

    public final int step;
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
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(1).setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(new NativeAdEventsListener()).build().loadAd(new AdRequest.Builder().build());


            break;
        case 1:
            Bitmap bitmap = MainActivity.lastBitmap;
            MainActivity activity2 = (MainActivity) owner;
            Log.i("BILLING - Main","carregarInters");
            // The request is kept on the activity so it can be reused after this callback returns.
            activity2.adRequest = new AdRequest.Builder().build();
            // The second argument tells InterstitialLoadCallback which owner it serves: 1 here and
            // 2 for the splash screen.
            InterstitialLoadCallback interstitialAdLoadCallback = new InterstitialLoadCallback(activity2, 1);
            InterstitialAd.load(activity2, "YOUR_INTERSTITIAL_AD_UNIT_ID", activity2.adRequest, interstitialAdLoadCallback);
            break;
        default:
            int i2 = SplashActivity.DEFAULT_CODE;
            SplashActivity activity3 = (SplashActivity)owner;

            activity3.adRunnable = new SplashRunnable(activity3, 1);
            activity3.adHandler = new Handler(Looper.getMainLooper());
            // The handler is armed before the load request. The 25000 ms (25 s) delay therefore
            // counts from initialization, not from the ad response.
            activity3.adHandler.postDelayed(activity3.adRunnable, 25000L);

            Log.i("Splash","carregarInters");
            activity3.adRequest = new AdRequest.Builder().build();
            InterstitialLoadCallback interstitialAdLoadCallback2 = new InterstitialLoadCallback(activity3, 2);
            InterstitialAd.load(activity3, "YOUR_INTERSTITIAL_AD_UNIT_ID", activity3.adRequest, interstitialAdLoadCallback2);
            break;
        }

    }
}
