package app.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import com.quametia.wifiqrcode.PromocaoActivityPix;
import com.quametia.wifiqrcode.R;

import c0.l_2;
import n0.Y_2;

/**
 * Mode 0 drives the action button; any other mode just goes back.
 */
public final class PixClickListener implements View.OnClickListener {
    public final int mode;
    public final PromocaoActivityPix activity;

    public PixClickListener(PromocaoActivityPix activity, int i) {
        this.mode = i;
        this.activity = activity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                final PromocaoActivityPix promocaoActivityPix = this.activity;
                try {
                    // The first tap tints the button, swaps icon and text and scrolls. A later
                    // tap, or any tap after the end was reached, calls proceed().
                    if(promocaoActivityPix.endReached){

                        promocaoActivityPix.proceed();
                    }else{

                        Toast.makeText(promocaoActivityPix, promocaoActivityPix.getString(R.string.copia), Toast.LENGTH_SHORT).show();
                        Y_2.p(promocaoActivityPix.actionButton, ColorStateList.valueOf(l_2.getColor(promocaoActivityPix, R.color.green)));
                        promocaoActivityPix.actionIcon.setImageDrawable(l_2.getDrawable(promocaoActivityPix, R.drawable.ic_baseline_check_2));
                        promocaoActivityPix.actionText.setText(R.string.donepix);

                        // Scrolls so the target's top, measured within its parent, lines up with
                        // the top of the scroll area.
                        int scrollToY = promocaoActivityPix.scrollTarget.getTop();
                        promocaoActivityPix.scrollView.smoothScrollTo(0, scrollToY);
                    }

                } catch (Exception unused) {
                }
                // This is set after the try, so even if the first tap's UI update throws, the next
                // tap still proceeds.
                promocaoActivityPix.endReached = true;
                return;
            default:
                final PromocaoActivityPix promocaoActivityPix2 = this.activity;
                promocaoActivityPix2.onBackPressed();
                return;
        }
    }
}
