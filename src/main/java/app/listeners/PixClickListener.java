/*
 * Handles two buttons on the promotion screen, chosen by mode: mode 0 is a buy button that acts in
 * two steps, and any other mode goes back. Its first step gives the same done look that
 * ScrollEndListener shows when the page end is reached. Both classes set the shared endReached
 * flag, so whichever runs first decides that the next buy tap queries the product.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import com.quametia.wifiqrcode.PromocaoActivityPix;
import com.quametia.wifiqrcode.R;

import androidx.core.content.ContextCompat;
import androidx.core.view.TintHelper;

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
                    // tap, or any tap after the end was reached, queries the product to buy.
                    if(promocaoActivityPix.endReached){

                        promocaoActivityPix.queryLifetimeProduct();
                    }else{

                        // The toast shows the copia string; the green tint, check icon and donepix
                        // text match the done look that the scroll listener applies.
                        Toast.makeText(promocaoActivityPix, promocaoActivityPix.getString(R.string.copia), Toast.LENGTH_SHORT).show();
                        TintHelper.setBackgroundTintList(promocaoActivityPix.buyLayout, ColorStateList.valueOf(ContextCompat.getColor(promocaoActivityPix, R.color.green)));
                        promocaoActivityPix.iconImage.setImageDrawable(ContextCompat.getDrawable(promocaoActivityPix, R.drawable.ic_baseline_check_2));
                        promocaoActivityPix.textPrice.setText(R.string.donepix);

                        // Scrolls until the top of layoutInfo sits at the top of the scroll view.
                        int scrollToY = promocaoActivityPix.layoutInfo.getTop();
                        promocaoActivityPix.scrollView.smoothScrollTo(0, scrollToY);
                    }

                } catch (Exception unused) {
                }
                // Set after the try even when a step inside it threw, so the next tap never
                // repeats the first-tap changes.
                promocaoActivityPix.endReached = true;
                return;
            default:
                final PromocaoActivityPix promocaoActivityPix2 = this.activity;
                promocaoActivityPix2.onBackPressed();
                return;
        }
    }
}
