/*
 * Classifies a scanned or created QR text by its prefix, tested case-insensitively after trimming,
 * and fills a QRCodeIntent with a type key, a display name, an icon and an Intent ready to start;
 * the first matching branch of the if-chain wins. Small hand-written parsers back this: split and
 * unescape handle backslash escapes, field reads KEY:value parts of MATMSG and MECARD bodies, line
 * reads vCard and iCalendar lines, and time turns iCalendar dates into epoch milliseconds. The
 * image helpers all funnel into shareContent, which writes a PNG to the cache folder
 * SharedImageProvider serves and starts a chooser; several public methods are plain aliases of
 * these.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.Entidades.QRCodeIntent;
import com.quametia.wifiqrcode.Entidades.RedeWifi;
import com.quametia.wifiqrcode.R;
import com.quametia.wifiqrcode.ResultadoQRCode;
import com.quametia.wifiqrcode.ResultadoRedeWifi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's helpers for scanned and created codes: turns a scanned text into a QRCodeIntent (its
 * kind, name, icon and the Intent that acts on it), makes QR images, shares images, and tells the
 * user short messages.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    /**
     * Recognises a scanned text: a Wi-Fi network ("WIFI:"), a link, a phone number ("tel:"), an SMS
     * ("smsto:"/"sms:"), an e-mail ("mailto:"/"MATMSG:"), a place ("geo:"), a contact ("BEGIN:VCARD"
     * or "MECARD:") or an event ("BEGIN:VCALENDAR"/"BEGIN:VEVENT"); anything else is a plain text
     * ("outro") shown by ResultadoQRCode.
     */
    public static QRCodeIntent parseResult(Context context, String text) {
        // A null text becomes empty and so falls through to the plain-text case. The trimmed text
        // keeps its case for values, while upper is used only for prefix tests, with Locale.ROOT
        // so locale case rules can't change the matching.
        String trimmed = text == null ? "" : text.trim();
        String upper = trimmed.toUpperCase(Locale.ROOT);
        QRCodeIntent result = new QRCodeIntent();
        if (upper.startsWith("WIFI:")) {
            // substring(5) drops the five characters of "WIFI:", which the prefix test guarantees
            // are there.
            RedeWifi rede = parseWifi(trimmed.substring(5));
            result.setTipo("wifi");
            result.setRedeWifi(rede);
            describe(result, context, R.string.qr_tipo_wifi, R.drawable.ic_wifi_qr);
            result.setIntent(new Intent(context, ResultadoRedeWifi.class).putExtra("wifi", rede));
        } else if (upper.startsWith("HTTP://") || upper.startsWith("HTTPS://") || upper.startsWith("WWW.")) {
            String url = upper.startsWith("WWW.") ? "http://" + trimmed : trimmed;
            result.setTipo("link");
            describe(result, context, R.string.qr_tipo_url, R.drawable.ic_http);
            result.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else if (upper.startsWith("TEL:")) {
            result.setTipo("telefone");
            describe(result, context, R.string.qr_tipo_telefone, R.drawable.ic_telefone_qr);
            // The text after the four-character prefix is trimmed and re-prefixed in lower case,
            // so "TEL: 123" dials "tel:123".
            result.setIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trimmed.substring(4).trim())));
        } else if (upper.startsWith("SMSTO:") || upper.startsWith("SMS:")) {
            // Cutting after the first colon strips either "SMSTO:" or "SMS:"; a further colon
            // separates number from message, so "SMSTO:555:hi" gives number 555 and body "hi",
            // while "sms:555" adds no body extra.
            String body = trimmed.substring(trimmed.indexOf(':') + 1);
            int colon = body.indexOf(':');
            String number = colon < 0 ? body : body.substring(0, colon);
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number.trim()));
            if (colon >= 0) {
                intent.putExtra("sms_body", body.substring(colon + 1));
            }
            result.setTipo("sms");
            describe(result, context, R.string.qr_tipo_sms, R.drawable.ic_sms_qr);
            result.setIntent(intent);
        } else if (upper.startsWith("MAILTO:") || upper.startsWith("MATMSG:")) {
            Intent intent;
            if (upper.startsWith("MAILTO:")) {
                // Everything after the seven-character prefix is kept verbatim, query part
                // included.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + trimmed.substring(7)));
            } else {
                // substring(7) strips the seven characters of "MATMSG:", leaving the
                // semicolon-separated fields.
                String fields = trimmed.substring(7);
                // The address is Uri-encoded except for '@', so spaces or reserved characters in
                // the TO: value can't break the mailto Uri; a missing TO: gives an empty address.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(field(fields, "TO:", ';'), "@")));
                intent.putExtra(Intent.EXTRA_SUBJECT, field(fields, "SUB:", ';'));
                intent.putExtra(Intent.EXTRA_TEXT, field(fields, "BODY:", ';'));
            }
            result.setTipo("email");
            describe(result, context, R.string.qr_tipo_email, R.drawable.ic_email_qr);
            result.setIntent(intent);
        } else if (upper.startsWith("GEO:")) {
            result.setTipo("localizacao");
            describe(result, context, R.string.qr_tipo_location, R.drawable.ic_location_qr);
            result.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + trimmed.substring(4).trim())));
        } else if (upper.startsWith("BEGIN:VCARD") || upper.startsWith("MECARD:")) {
            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            if (upper.startsWith("MECARD:")) {
                // substring(7) strips the seven characters of "MECARD:".
                String fields = trimmed.substring(7);
                // A MECARD name written as "Silva,Ana" becomes "Silva Ana" once the comma is
                // replaced.
                intent.putExtra(ContactsContract.Intents.Insert.NAME, field(fields, "N:", ';').replace(",", " "));
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, field(fields, "TEL:", ';'));
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, field(fields, "EMAIL:", ';'));
            } else {
                // line returns the first matching row only, so just the first FN, TEL and EMAIL
                // values are used.
                String name = line(trimmed, "FN");
                // Without FN the N value's ';'-separated parts are joined by spaces and trimmed,
                // so "N:Silva;Ana;;;" gives "Silva Ana".
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name.isEmpty() ? line(trimmed, "N").replace(";", " ").trim() : name);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, line(trimmed, "TEL"));
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, line(trimmed, "EMAIL"));
            }
            result.setTipo("contato");
            describe(result, context, R.string.qr_tipo_contato, R.drawable.ic_contato_qr);
            result.setIntent(intent);
        } else if (upper.startsWith("BEGIN:VCALENDAR") || upper.startsWith("BEGIN:VEVENT")) {
            Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
            intent.putExtra(CalendarContract.Events.TITLE, line(trimmed, "SUMMARY"));
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, line(trimmed, "LOCATION"));
            intent.putExtra(CalendarContract.Events.DESCRIPTION, line(trimmed, "DESCRIPTION"));
            // time returns 0 for a missing or unparsable date, and the extras below are added only
            // for positive values, so a bad date leaves its extra out rather than sending the
            // epoch.
            long begin = time(line(trimmed, "DTSTART"));
            long end = time(line(trimmed, "DTEND"));
            if (begin > 0) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin);
            }
            if (end > 0) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);
            }
            result.setTipo("evento");
            describe(result, context, R.string.qr_tipo_evento, R.drawable.ic_evento_qr);
            result.setIntent(intent);
        } else {
            result.setTipo("outro");
            describe(result, context, R.string.qr_tipo_texto, R.drawable.ic_text_qr);
            // The untrimmed original text is passed on, so the result screen shows it exactly as
            // scanned.
            result.setIntent(new Intent(context, ResultadoQRCode.class).putExtra("resultado", text));
        }
        return result;
    }

    /** The same recognition as {@link #parseResult}, for a created code's content. */
    public static QRCodeIntent parseIntent(Context context, String text) {
        return parseResult(context, text);
    }

    /** The same recognition as {@link #parseResult}, for a saved scan. */
    public static QRCodeIntent createQrIntent(Context context, String text) {
        return parseResult(context, text);
    }

    /** A QR image of the text, or null when it can't be encoded. */
    public static Bitmap createQrBitmap(String text) {
        // Delegates to CriarQRCodeActivity, so shared images match the ones that screen makes.
        return CriarQRCodeActivity.generateQrBitmap(text);
    }

    /** The shareable content of a text: its QR image. */
    public static Bitmap buildShareContent(String text) {
        return createQrBitmap(text);
    }

    /** The content of a saved scan to share: its QR image. */
    public static Bitmap parseContent(String text) {
        return buildShareContent(text);
    }

    /** Shares a saved scan's QR image. */
    public static void openContent(Context context, Bitmap image) throws IOException {
        shareContent(context, image);
    }

    /** The cache folder of the images shared (served to other apps by SharedImageProvider). */
    public static final String SHARE_DIR = "compartilhados";

    /**
     * Writes the image as a PNG in the app's cache ({@link #SHARE_DIR}) and opens the share chooser
     * with its content Uri (SharedImageProvider), readable by the app the user picks.
     */
    public static void shareContent(Context context, Bitmap image) throws IOException {
        File dir = new File(context.getCacheDir(), SHARE_DIR);
        // The result of mkdirs isn't checked; if the folder can't exist, opening the stream below
        // throws an IOException to the caller.
        dir.mkdirs();
        // The time-stamped name gives each share its own file, so a new share doesn't overwrite
        // one another app may still be reading.
        File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream before the chooser starts, so the receiver reads a
        // complete PNG; PNG is lossless, so the quality value of 100 has no effect.
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // The Uri carries only the file name; SharedImageProvider maps it back into the same cache
        // folder.
        intent.putExtra(Intent.EXTRA_STREAM, SharedImageProvider.uriFor(file));
        // The read grant travels with the intent to the chosen app, which is how it reads a
        // provider that isn't exported.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.compartilhar)));
    }

    /** Draws the view (as shown, on white) into an image and shares it as a PNG. */
    public static void exportViewImage(Context context, View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view not yet laid out reports a 0 size; it is then measured unconstrained and laid out
        // at its natural size, each side at least 1 pixel because createBitmap rejects a zero
        // size.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first so the view's transparent parts come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        try {
            shareContent(context, bitmap);
        } catch (IOException e) {
            // A write failure is reported to the user as a toast of the exception message instead
            // of being thrown.
            showMessage(e.getMessage(), context);
        }
    }

    /** Tells the user a short message. */
    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Writes a debug line to the log. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Shared by every branch of parseResult: the name resource is resolved to text now, in the
     * context's locale, while the icon stays a resource id.
     */
    private static void describe(QRCodeIntent result, Context context, int name, int icon) {
        result.setNome(context.getString(name));
        result.setIcon(icon);
    }

    /**
     * The fields of a "WIFI:" code without its prefix: T (security), S (SSID), P (password) and
     * H (hidden), separated by ';', with '\' escaping ';', ',', ':', '\' and '"'.
     */
    private static RedeWifi parseWifi(String fields) {
        RedeWifi rede = new RedeWifi();
        // Defaults are set first, so a field missing from the code leaves an empty string, or
        // "false" for hidden, never null.
        rede.setSsid("");
        rede.setSenha("");
        rede.setCriptografia("");
        rede.setSsidHidden("false");
        for (String part : split(fields, ';')) {
            int colon = part.indexOf(':');
            // Parts with no colon or a leading colon have no key and are skipped; empty parts from
            // ";;" land here too.
            if (colon <= 0) {
                continue;
            }
            String key = part.substring(0, colon).trim().toUpperCase(Locale.ROOT);
            // Only the value is unescaped: split kept the escapes so that an escaped ';' in a
            // password didn't end the field, and "P:a\;b" yields password "a;b".
            String value = unescape(part.substring(colon + 1));
            switch (key) {
                case "S":
                    rede.setSsid(value);
                    break;
                case "P":
                    rede.setSenha(value);
                    break;
                case "T":
                    // "nopass" marks an open network and is stored as an empty security type.
                    rede.setCriptografia(value.equalsIgnoreCase("nopass") ? "" : value);
                    break;
                case "H":
                    // Anything but "true", in any case, counts as not hidden.
                    rede.setSsidHidden(String.valueOf(value.equalsIgnoreCase("true")));
                    break;
                default:
                    break;
            }
        }
        return rede;
    }

    /** Splits on the separator, keeping escaped separators (and the escapes) in the parts. */
    private static List<String> split(String text, char separator) {
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A backslash and the character after it are copied as a pair and never treated as a
            // separator; a lone trailing backslash stays an ordinary character.
            if (c == '\\' && i + 1 < text.length()) {
                part.append(c).append(text.charAt(++i));
            } else if (c == separator) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        // Only a final empty part is dropped: "S:x;;" gives ["S:x", ""], keeping the middle empty
        // part.
        if (part.length() > 0) {
            parts.add(part.toString());
        }
        return parts;
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each backslash is dropped and the next character taken literally, so a doubled
            // backslash becomes one.
            if (c == '\\' && i + 1 < value.length()) {
                c = value.charAt(++i);
            }
            out.append(c);
        }
        return out.toString();
    }

    /** The value of a "KEY:value;" field of a MECARD/MATMSG body, or "". */
    private static String field(String fields, String key, char separator) {
        for (String part : split(fields, separator)) {
            // The key is matched case-insensitively at the start of each part, so "to:" matches
            // "TO:", and the first matching part wins.
            if (part.regionMatches(true, 0, key, 0, key.length())) {
                return unescape(part.substring(key.length()));
            }
        }
        return "";
    }

    /** The value of a "NAME[;params]:value" line of a vCard/iCalendar text, or "". */
    private static String line(String text, String name) {
        // Splits on LF or CRLF; rows without a colon, or starting with one, are skipped.
        for (String row : text.split("\\r?\\n")) {
            int colon = row.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String head = row.substring(0, colon);
            int semicolon = head.indexOf(';');
            // Parameters after ';' in the name are dropped, so "TEL;TYPE=CELL:123" matches TEL and
            // gives "123".
            String key = semicolon < 0 ? head : head.substring(0, semicolon);
            if (key.trim().equalsIgnoreCase(name)) {
                // Only the first colon splits, so values that contain colons, such as times, stay
                // whole.
                return row.substring(colon + 1).trim();
            }
        }
        return "";
    }

    /** Milliseconds of an iCalendar date ("yyyyMMdd" or "yyyyMMdd'T'HHmmss[Z]"), or 0. */
    private static long time(String value) {
        String[] patterns = {"yyyyMMdd'T'HHmmss'Z'", "yyyyMMdd'T'HHmmss", "yyyyMMdd"};
        for (String pattern : patterns) {
            // The pattern is chosen by length with the quotes removed: 16 characters for the UTC
            // form, 15 for local time and 8 for a bare date.
            if (value.length() != pattern.replace("'", "").length()) {
                continue;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
                if (pattern.endsWith("'Z'")) {
                    // Only the Z form is read as UTC; the other two use the device's default time
                    // zone.
                    format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                }
                // Non-lenient parsing rejects impossible fields such as month 13 instead of
                // rolling them over.
                format.setLenient(false);
                return format.parse(value).getTime();
            } catch (ParseException ignored) {
                // Try the next form.
            }
        }
        // 0 means no usable date, which parseResult takes as a reason to leave the time extra out.
        return 0;
    }
}
