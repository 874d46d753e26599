/*
 * Handles MainActivity menu and toolbar clicks, with action picking the branch. Four screens are
 * gated on the premium flag in preferences: the network list, QR creation, history and signal
 * quality. When the flag is false they open the promotion instead. Other actions open store pages,
 * share the app, open a gallery picker, toggle the torch, or build the options dialog, whose rows
 * get new listeners of this class and of DialogClickListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.HistoricoLeiturasActivity;
import com.quametia.wifiqrcode.ListaRedesActivity;
import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.QualidadeSinalActivity;
import com.quametia.wifiqrcode.R;
import androidx.camera.core.Camera;
import imagepicker.ImagePickerBuilder;
import imagepicker.ImageProvider;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Selects the branch in onClick; any value above 12 or below 0 reaches the default branch,
     * which builds the options dialog.
     */
    public final int action;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                // premium is read on every click, so a change written by BillingResultHandler
                // applies to the next click without reopening this screen.
                if (!activity.preferences.readFlag("premium")) {
                    activity.openPromo();
                    return;
                } else {
                    activity.startActivity(new Intent(activity, (Class<?>) ListaRedesActivity.class));
                    return;
                }
            case 1:
                if (!activity.preferences.readFlag("premium")) {
                    activity.openPromo();
                    return;
                } else {
                    activity.startActivity(new Intent(activity, (Class<?>) CriarQRCodeActivity.class));
                    return;
                }
            case 2:
                if (!activity.preferences.readFlag("premium")) {
                    activity.openPromo();
                    return;
                } else {
                    activity.startActivity(new Intent(activity, (Class<?>) HistoricoLeiturasActivity.class));
                    return;
                }
            case 3:
                Bitmap lastBitmap = MainActivity.lastBitmap;
                activity.getClass();
                try {
                    // Tries the store app first and falls back to the web page when no app handles
                    // the market scheme; unlike MainDialogClickListener action 4, no NEW_TASK flag
                    // is added.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.walletapp")));
                    return;
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.walletapp")));
                    return;
                }
            case 4:
                Bitmap lastBitmap2 = MainActivity.lastBitmap;
                activity.openPromo();
                return;
            case 5:
                // Forwards to the flash view's own click handler, so it behaves exactly like
                // tapping that button.
                activity.flash.performClick();
                return;
            case 6:
                // Likewise forwards to whatever click handler infoIcon has.
                activity.infoIcon.performClick();
                return;
            case 7:
                Bitmap lastBitmap3 = MainActivity.lastBitmap;
                activity.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The share text is two string resources, then the store web address for this
                    // package, separated by blank lines. Any exception from building or starting
                    // the chooser is ignored.
                    intent.putExtra("android.intent.extra.TEXT", activity.getString(2132017832) + "\n\n" + activity.getString(2132017564) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2132017271)));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 8:
                Bitmap lastBitmap4 = MainActivity.lastBitmap;
                activity.getClass();
                // checkSelfPermission returns 0 when the permission is granted.
                boolean hasPermission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                // Below API 29 a missing storage permission is requested with code 1 and the
                // picker does not open on this click. From API 29 on, the picker opens whether or
                // not the permission is granted.
                if (Build.VERSION.SDK_INT < 29 && !hasPermission) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                // The builder's fields and the GALLERY source are set before a() is called, so the
                // values must be assigned first.
                ImagePickerBuilder picker = new ImagePickerBuilder(activity);
                picker.c = true;
                picker.f = 1048576L;
                picker.d = 1080;
                picker.e = 1080;
                picker.a = ImageProvider.GALLERY;
                picker.a();
                return;
            case 9:
                Bitmap lastBitmap5 = MainActivity.lastBitmap;
                activity.getClass();
                // The subscription management address carries the fixed product id subs_pro_34_sem
                // and this app's package name as query values.
                StringBuilder sb = new StringBuilder("https://play.google.com/store/account/subscriptions?sku=");
                sb.append("subs_pro_34_sem");
                sb.append("&package=");
                sb.append(activity.getPackageName());
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                return;
            case 10:
                Bitmap lastBitmap6 = MainActivity.lastBitmap;
                activity.getClass();
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    // Same share flow as action 7; the options dialog's share row uses this
                    // action.
                    intent2.putExtra("android.intent.extra.TEXT", activity.getString(2132017832) + "\n\n" + activity.getString(2132017564) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent2, activity.getString(2132017271)));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 11:
                if (!activity.preferences.readFlag("premium")) {
                    activity.openPromo();
                    return;
                } else {
                    activity.startActivity(new Intent(activity, (Class<?>) QualidadeSinalActivity.class));
                    return;
                }
            case 12:
                // Toggling needs a bound camera; while camera is null the click does nothing and
                // flashLigado is left unchanged.
                Camera camera = activity.camera;
                if (camera != null) {
                    // The flag is flipped first, so the same new value drives both the camera call
                    // and the choice of icon below.
                    activity.flashLigado = !activity.flashLigado;
                    camera.b().k(activity.flashLigado);
                    if (activity.flashLigado) {
                        activity.flash.setImageDrawable(ContextCompat.getDrawable(activity, 2131231019));
                        return;
                    } else {
                        activity.flash.setImageDrawable(ContextCompat.getDrawable(activity, 2131230909));
                        return;
                    }
                }
                return;
            default:
                Bitmap lastBitmap7 = MainActivity.lastBitmap;
                activity.getClass();
                // Inflated with a null parent, so the layout is attached only through setView.
                View dialogView = LayoutInflater.from(activity).inflate(2131558501, (ViewGroup) null);
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                dialog.setCancelable(true);
                dialog.setView(dialogView);
                LinearLayout assinarCompra = (LinearLayout) dialogView.findViewById(R.id.assinarCompra);
                assinarCompra.setOnClickListener(new DialogClickListener(activity, dialog, 0));
                LinearLayout gerenciarAssinatura = (LinearLayout) dialogView.findViewById(R.id.gerenciarInscricao);
                LinearLayout gerenciarAssinaturaDirect = (LinearLayout) dialogView.findViewById(R.id.gerenciarInscricaoDirect);
                // Both subscription management rows start hidden and are shown below only for a
                // premium subscription purchase.
                gerenciarAssinaturaDirect.setVisibility(8);
                gerenciarAssinatura.setVisibility(8);
                // gerenciarAssinatura opens subscription management through action 9, and the
                // direct row is given a LayoutClickForwarder that wraps it.
                gerenciarAssinatura.setOnClickListener(new MainMenuClickListener(activity, 9));
                gerenciarAssinaturaDirect.setOnClickListener(new LayoutClickForwarder(gerenciarAssinatura, 0));
                if (activity.preferences.readFlag("premium")) {
                    assinarCompra.setVisibility(8);
                } else {
                    assinarCompra.setVisibility(0);
                }
                // Example: premium true with tipo_de_compra equal to subs shows both management
                // rows; premium true with any other or a null purchase type keeps them hidden. The
                // null check guards the equals call.
                if (activity.preferences.readFlag("premium") && activity.preferences.readString("tipo_de_compra") != null && activity.preferences.readString("tipo_de_compra").equals("subs")) {
                    gerenciarAssinaturaDirect.setVisibility(0);
                    gerenciarAssinatura.setVisibility(0);
                }
                LinearLayout textToQrCode = (LinearLayout) dialogView.findViewById(R.id.texToQRCode);
                // The text-to-QR and Wi-Fi-to-QR rows get DialogClickListener actions 1 and 2
                // along with this dialog; the share row below reuses action 10.
                textToQrCode.setOnClickListener(new DialogClickListener(activity, dialog, 1));
                LinearLayout wifiQrCode = (LinearLayout) dialogView.findViewById(R.id.wifiToQRCode);
                wifiQrCode.setOnClickListener(new DialogClickListener(activity, dialog, 2));
                LinearLayout compartilharAtivity = (LinearLayout) dialogView.findViewById(R.id.compartilharPixromAtivity);
                compartilharAtivity.setOnClickListener(new MainMenuClickListener(activity, 10));
                dialog.show();
                return;
        }
    }
}
