/*
 * On click, writes "default" under "idioma_selecionado" through the activity's preferences, starts
 * MainActivity with the "tipo" extra set to "splash", and finishes the language screen. The
 * preference is written before startActivity so it is stored when MainActivity reads it. finish()
 * keeps back from returning to the language screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.quametia.wifiqrcode.EscolhaIdiomaActivity;
import com.quametia.wifiqrcode.MainActivity;

/**
 * The "Concluir" text of EscolhaIdiomaActivity: keeps the device's language (saved as "default",
 * which MainActivity applies as no change), so the splash no longer opens the language screen,
 * then opens MainActivity as a language row does and closes the screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final EscolhaIdiomaActivity activity;

    public ConfirmClickListener(EscolhaIdiomaActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.preferences.writeString("idioma_selecionado", "default");
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("tipo", "splash");
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
