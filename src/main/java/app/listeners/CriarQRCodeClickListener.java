/*
 * Handles the clicks on the code-creation screen, choosing its behaviour by the action code fixed
 * at construction. Action 0 builds and shows a dialog listing the selectable content types.
 * Actions 1 and 2 open date pickers, and their DatePickerListener writes the event start or end
 * date back into the activity. Any other value checks the form, builds the text to encode for the
 * current typeCode, and turns it into a bitmap. Every path reads and writes public fields of the
 * shared CriarQRCodeActivity, so the chosen format, type and event dates must already be set there
 * before the generate action runs. A generated code is saved to history, put at the top of the
 * activity's history list and opened in ResultadoCriacaoQRCode.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.quametia.wifiqrcode.Entidades.TipoQRCode;
import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.R;
import com.quametia.wifiqrcode.ResultadoCriacaoQRCode;

import app.qrcode.adapters.QrListAdapter;
import utils.MessageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class CriarQRCodeClickListener implements View.OnClickListener{

    /**
     * Selects the branch in onClick: 0 opens the type dialog, 1 the start-date picker, 2 the
     * end-date picker, and any other value generates the code.
     */
    public final int action;
    /**
     * Activity whose views and public fields every branch reads or overwrites.
     */
    public final CriarQRCodeActivity activity;

    public CriarQRCodeClickListener(CriarQRCodeActivity activity, int action){

        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action){
        case 0:
            int i = CriarQRCodeActivity.DEFAULT_INDEX;

            // Inflated with a null parent because the view is handed to the dialog through setView
            // rather than attached to a layout.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_selecionar_tipo_codigo, null);

            // A new dialog is built on every click and stored on the activity, replacing any
            // dialog from an earlier click.
            activity.typeDialog = new AlertDialog.Builder(activity).create();
            activity.typeDialog.setCancelable(true);
            activity.typeDialog.setView(inflate);

            // The list is rebuilt on every click. Each entry pairs a key string, spelled the same
            // as the names tested in the generate branch, with a localized label and an icon.
            activity.historyCache = new ArrayList();
            activity.historyCache.add(new TipoQRCode("wifi", activity.getString(R.string.qr_tipo_wifi), R.drawable.ic_wifi_qr));
            activity.historyCache.add(new TipoQRCode("link", activity.getString(R.string.qr_tipo_url), R.drawable.ic_http));
            activity.historyCache.add(new TipoQRCode("texto", activity.getString(R.string.qr_tipo_texto), R.drawable.ic_text_qr));
            activity.historyCache.add(new TipoQRCode("email", activity.getString(R.string.qr_tipo_email), R.drawable.ic_email_qr));
            activity.historyCache.add(new TipoQRCode("localizacao", activity.getString(R.string.qr_tipo_location), R.drawable.ic_location_qr));
            activity.historyCache.add(new TipoQRCode("evento", activity.getString(R.string.qr_tipo_evento), R.drawable.ic_evento_qr));
            activity.historyCache.add(new TipoQRCode("whatsappgroup", activity.getString(R.string.qr_tipo_whatsappgroup), R.drawable.ic_whatsapp_qr));
            activity.historyCache.add(new TipoQRCode("telegramgroup", activity.getString(R.string.qr_tipo_telegramgroup), R.drawable.ic_telegram_qr));
            activity.historyCache.add(new TipoQRCode("instagram", activity.getString(R.string.qr_tipo_instagram), R.drawable.ic_instagram_qr));
            activity.historyCache.add(new TipoQRCode("facebook", activity.getString(R.string.qr_tipo_facebook), R.drawable.ic_facebook_qr));
            activity.historyCache.add(new TipoQRCode("twitter", activity.getString(R.string.qr_tipo_twitter), R.drawable.ic_twitter_qr));
            activity.historyCache.add(new TipoQRCode("youtube", activity.getString(R.string.qr_tipo_youtube), R.drawable.ic_youtube_qr));

            activity.historyCache.add(new TipoQRCode("arquivo", activity.getString(R.string.qr_tipo_file), R.drawable.ic_file));


            QrListAdapter qrListAdapter = new QrListAdapter(2);
            qrListAdapter.context = activity;
            qrListAdapter.items = activity.historyCache;
            // With the activity as the adapter's listener, a tap on a row is handled by the
            // activity, not by this class.
            qrListAdapter.listener = activity;


            activity.cacheAdapter = qrListAdapter;


            // The RecyclerView is looked up in the dialog view inflated above, not in the
            // activity's own layout.
            activity.cacheList = (RecyclerView) inflate.findViewById(R.id.recycler_view_select_cache);
            activity.cacheList.setLayoutManager(new LinearLayoutManager(activity));
            activity.cacheList.setAdapter(activity.cacheAdapter);

            activity.typeDialog.show();
            break;
        case 1:
            int i2 = CriarQRCodeActivity.DEFAULT_INDEX;
            // get(1), get(2) and get(5) read Calendar.YEAR, MONTH and DAY_OF_MONTH, so the picker
            // opens on today. MONTH is zero-based, which is what DatePickerDialog expects.
            Calendar instance = Calendar.getInstance();
            new DatePickerDialog(
                    activity, new DatePickerListener(activity, 0), instance.get(1), instance.get(2), instance.get(5)
            ).show();
            break;
        case 2:
            int i3 = CriarQRCodeActivity.DEFAULT_INDEX;
            Calendar instance2 = Calendar.getInstance();
            // Mode 1 makes DatePickerListener fill the end-date field and eventEndDate instead of
            // the start ones.
            new DatePickerDialog(
                    activity, new DatePickerListener(activity, 1), instance2.get(1), instance2.get(2), instance2.get(5)
            ).show();
            break;
        default:
            // For any format other than QRCode, this branch shows a message and returns. More than
            // 12 trimmed characters gets the maximum-length message, 1 to 12 characters gets the
            // other message, and blank input gets the content hint.
            if(!activity.codeFormat.equals("QRCode")){
                if(!activity.barcodeInput.getText().toString().trim().isEmpty()){
                    if(activity.barcodeInput.getText().toString().trim().length() > 12){
                        MessageUtils.showMessage(activity.getString(R.string.frase_combinacao_maxima), activity);
                        return;
                    }else{
                        MessageUtils.showMessage(activity.getString(R.string.frase_enviando_nomear_codigo), activity);
                        return;
                    }
                }
                Toast.makeText(activity, activity.getString(R.string.dica_conteudo), Toast.LENGTH_LONG).show();
                return;
            }
            else {
                // In QRCode format a title is required for every type, because it becomes the
                // history title and is passed to the result screen.
                if(activity.titleInput.getText().toString().trim().isEmpty()){
                    Toast.makeText(activity, activity.getString(R.string.dica_conteudo), Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // Stays null when no branch matches typeCode or a required field is blank, and a null
            // value skips generation further down.
            String qrString = null;

            // These five types encode the trimmed main input unchanged. Blank input shows the hint
            // and leaves qrString null.
            if(activity.typeCode.equals("link")
                    || activity.typeCode.equals("texto")
                    || activity.typeCode.equals("arquivo")
                    || activity.typeCode.equals("whatsappgroup")
                    || activity.typeCode.equals("telegramgroup"))  {

                if(activity.mainInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.dica_conteudo), Toast.LENGTH_LONG).show();

                }else{
                    qrString = activity.mainInput.getText().toString().trim();
                }

            }else if(activity.typeCode.equals("facebook")){
                if(activity.mainInput.getText().toString().trim().isEmpty()){
                    Toast.makeText(activity, activity.getString(R.string.dica_conteudo), Toast.LENGTH_LONG).show();
                }else{
                    if(activity.mainInput.getText().toString().trim().contains("http://") || activity.mainInput.getText().toString().trim().contains("https://")){
                        qrString = activity.mainInput.getText().toString().trim();
                    }else{
                        qrString = "https://www.facebook.com/" + activity.mainInput.getText().toString().trim();
                    }
                }
            }else if(activity.typeCode.equals("instagram")){
                if(activity.mainInput.getText().toString().trim().isEmpty()){
                    Toast.makeText(activity, activity.getString(R.string.dica_conteudo), Toast.LENGTH_LONG).show();
                }else{
                    // Same rule as Facebook, using the Instagram base URL.
                    if(activity.mainInput.getText().toString().trim().contains("http://") || activity.mainInput.getText().toString().trim().contains("https://")){
                        qrString = activity.mainInput.getText().toString().trim();
                    }else{
                        qrString = "https://www.instagram.com/" + activity.mainInput.getText().toString().trim();
                    }
                }

            }else if(activity.typeCode.equals("youtube")){
                if(activity.mainInput.getText().toString().trim().isEmpty()){
                    Toast.makeText(activity, activity.getString(R.string.dica_conteudo), Toast.LENGTH_LONG).show();
                }else{
                    // Same rule, except a bare value is treated as a video id and appended after
                    // watch?v=.
                    if(activity.mainInput.getText().toString().trim().contains("http://") || activity.mainInput.getText().toString().trim().contains("https://")){
                        qrString = activity.mainInput.getText().toString().trim();
                    }else{
                        qrString = "https://www.youtube.com/watch?v=" + activity.mainInput.getText().toString().trim();
                    }
                }

            }else if(activity.typeCode.equals("twitter")){
                if(activity.mainInput.getText().toString().trim().isEmpty()){
                    Toast.makeText(activity, activity.getString(R.string.dica_conteudo), Toast.LENGTH_LONG).show();
                }else{
                    // Same rule, using the Twitter base URL.
                    if(activity.mainInput.getText().toString().trim().contains("http://") || activity.mainInput.getText().toString().trim().contains("https://")){
                        qrString = activity.mainInput.getText().toString().trim();
                    }else{
                        qrString = "https://twitter.com/" + activity.mainInput.getText().toString().trim();
                    }
                }

            }else if(activity.typeCode.equals("sms")){
                // Blank fields are not checked here. Empty number and message still give the
                // non-empty "SMSTO::", and a code is generated from it.
                qrString = "SMSTO:" + activity.smsNumberInput.getText().toString().trim() + ":" + activity.smsMessageInput.getText().toString().trim();

            }else if(activity.typeCode.equals("evento")){
                // eventStartDate and eventEndDate are the yyyyMMdd strings written by
                // DatePickerListener. If a picker was never used, they keep whatever value the
                // activity gave them.
                qrString = "BEGIN:VCALENDAR\n"
                        + "VERSION:2.0\n"
                        + "BEGIN:VEVENT\n"
                        + "SUMMARY:" + activity.eventNameInput.getText().toString().trim() + "\n"
                        + "LOCATION:" + activity.eventPlaceInput.getText().toString().trim() + "\n"
                        + "DESCRIPTION:" + activity.eventNotesInput.getText().toString().trim() + "\n"
                        + "DTSTART:" + activity.eventStartDate + "\n"
                        + "DTEND:" + activity.eventEndDate + "\n"
                        + "END:VEVENT\n"
                        + "END:VCALENDAR";

            }else if(activity.typeCode.equals("contato")){
                // vCard 3.0 text in which the single name field fills both N and FN.
                qrString = "BEGIN:VCARD\n"
                        + "VERSION:3.0\n"
                        + "N:" + activity.contactNameInput.getText().toString().trim() + "\n"
                        + "FN:" + activity.contactNameInput.getText().toString().trim() + "\n"
                        + "TEL;type=CELL:" + activity.contactPhoneInput.getText().toString().trim() + "\n"
                        + "EMAIL;WORK;INTERNET:" + activity.contactEmailInput.getText().toString().trim() + "\n"
                        + "ORG:" + activity.contactCompanyInput.getText().toString().trim() + "\n"
                        + "END:VCARD";

            }else if(activity.typeCode.equals("localizacao")){
                // With both fields blank the result is "GEO:,", which is non-empty and is still
                // encoded.
                qrString = "GEO:" + activity.latitudeInput.getText().toString().trim() + "," + activity.longitudeInput.getText().toString().trim();

            }else if(activity.typeCode.equals("telefone")){
                qrString = "TEL:" + activity.mainInput.getText().toString().trim();

            }else if(activity.typeCode.equals("email")){
                // MATMSG layout with TO, SUB and BODY fields, each ended by a semicolon.
                qrString = "MATMSG:TO:" + activity.emailAddressInput.getText().toString().trim() + ";SUB:" + activity.emailSubjectInput.getText().toString().trim() + ";BODY:" + activity.emailBodyInput.getText().toString().trim() + ";";

            }else if(activity.typeCode.equals("wifi")){
                // Stays nopass when neither the WPA nor the WEP radio is checked.
                String wifiAuth = "nopass";
                if (activity.securityGroup.getCheckedRadioButtonId() == R.id.security_wpa_radio){
                    wifiAuth = "WPA";
                }else if (activity.securityGroup.getCheckedRadioButtonId() == R.id.security_wep_radio){
                    wifiAuth = "WEP";
                }
                // The password is printed as *** so this log line does not contain it.
                System.out.println("debug qrcode wifi criado: "+"WIFI:"+"T:"+wifiAuth+";S:"+activity.wifiSsidInput.getText().toString().trim() + ";P:"+"***"+ ";H:"+ activity.hiddenCheckBox.isChecked() + ";");

                // A backslash is put before each backslash, semicolon, comma, colon and double
                // quote in the SSID and password. An SSID a;b is therefore written as a\;b, so its
                // semicolon is not read as a field separator. H carries the checkbox state as true
                // or false.
                qrString = "WIFI:"
                        +"T:"+wifiAuth+";"
                        +"S:"+activity.wifiSsidInput.getText().toString().trim().replaceAll("([\\\\;,:\"])", "\\\\$1")+";"
                        +"P:"+activity.wifiPasswordInput.getText().toString().trim().replaceAll("([\\\\;,:\"])", "\\\\$1")+";"
                        +"H:"+ activity.hiddenCheckBox.isChecked() + ";";

            }


            // For wifi the whole string is masked, because it contains the password.
            System.out.println("debug resultado qrcode string : " + (activity.typeCode.equals("wifi") ? "***" : qrString));

            if(qrString != null) {
                if (!qrString.isEmpty()) {

                    // A null bitmap counts as a generation failure and only shows the error toast.
                    Bitmap bitmap = CriarQRCodeActivity.generateQrBitmap(qrString);
                    if(bitmap != null) {
                        // The bitmap is kept in the static MainActivity.lastBitmap. The intent
                        // below carries only the title, not the image.
                        MainActivity.lastBitmap = bitmap;
                        HistoricoQRCodeCriado historico = new HistoricoQRCodeCriado();
                        // The stored type is the code format (QRCode on this path), not the
                        // content type such as wifi.
                        historico.setTipo(activity.codeFormat);
                        historico.setConteudo(qrString);
                        Date time = Calendar.getInstance().getTime();
                        // The no-argument SimpleDateFormat uses the default locale's pattern, so
                        // the stored date text depends on the device locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                        String dateString = simpleDateFormat.format(time);
                        historico.setData(dateString);
                        historico.setTitulo(activity.titleInput.getText().toString().trim());
                        historico.save();

                        // The new entry goes to index 0 so the newest is listed first. The panel
                        // is made visible in case the list was empty and hidden before.
                        activity.historyPanel.setVisibility(View.VISIBLE);
                        activity.historyItems.add(0, historico);
                        activity.historyAdapter.notifyDataSetChanged();

                        Intent intent = new Intent(activity, ResultadoCriacaoQRCode.class);
                        intent.putExtra("titulo", activity.titleInput.getText().toString());
                        activity.startActivity(intent);
                    }else{
                        Toast.makeText(activity, activity.getString(R.string.frase_erro_gerar_codigo), Toast.LENGTH_LONG).show();
                    }
                }
            }

            // This step runs whether or not a code was generated.
            // getInputMethodWindowVisibleHeight is called by reflection; if it cannot be found or
            // invoked, the exception is swallowed and the keyboard is left alone.
            try {

                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                int heightDiff = (Integer) InputMethodManager.class.getMethod("getInputMethodWindowVisibleHeight")
                        .invoke(inputManager);

                // A positive height means the keyboard is showing, and toggleSoftInput then
                // toggles it off.
                if (heightDiff > 0) {
                    System.out.println("cai no metodo teclado");
                    InputMethodManager tm =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    tm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
                }

            } catch (Exception ignored) {
            }
        }

    }
}
