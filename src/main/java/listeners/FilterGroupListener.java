/*
 * Switches HistoricoLeiturasActivity between its two lists each time the checked radio button
 * changes. R.id.leituras shows historicoList and hides both criadosList and emptyText. Any other
 * id does the reverse, showing emptyText only while criados is empty.
 */
package listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.quametia.wifiqrcode.HistoricoLeiturasActivity;
import com.quametia.wifiqrcode.R;

/**
 * The filter of HistoricoLeiturasActivity: "leituras" shows the scanned codes, the other choice
 * shows the created codes, with the empty text when there are none.
 */
public final class FilterGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final HistoricoLeiturasActivity activity;

    public FilterGroupListener(HistoricoLeiturasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        HistoricoLeiturasActivity activity = this.activity;
        if (checkedId == R.id.leituras) {
            activity.historicoList.setVisibility(View.VISIBLE);
            activity.criadosList.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.GONE);
        } else {
            activity.historicoList.setVisibility(View.GONE);
            activity.criadosList.setVisibility(View.VISIBLE);
            // criados is checked only on a switch, so a list emptied while shown does not get the
            // empty text until the next change.
            activity.emptyText.setVisibility(activity.criados.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
