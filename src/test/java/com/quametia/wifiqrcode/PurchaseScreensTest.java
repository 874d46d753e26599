/*
 * Starts PromocaoActivity, PromocaoActivityPix and CompraInicialActivity under Robolectric against
 * the products and purchases held on BillingClient, then checks the price shown, the dialogs, the
 * flags in the default SharedPreferences and the screen each one opens next. sellLifetime and
 * sellSubscription add products before a screen starts, because the screens read them when they
 * are created, and addPurchase decides how a launched purchase flow ends. start runs setup and
 * then idles so that billing callbacks have finished before anything is asserted. The purchase
 * list is cleared after each test.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.idle;
import static com.quametia.wifiqrcode.Screen.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import B1.BillingClient;
import B1.m_2;
import B1.n_2;
import B1.o_2;

import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The promotion, Pix promotion and subscription screens on the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    /**
     * The same default preferences the screens write, read here to check flags such as "premium"
     * and "tipo_produto_assinado_btn".
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @After
    public void emptyTheStore() {
        BillingClient.clearPurchases();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(context, type)).setup().get();
        idle();
        return activity;
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives a short name such as ".MainActivity", or null when nothing was started, so tests
        // can assert that no screen opened.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String title() {
        // String.valueOf turns a null title into the text "null", so a missing title fails the
        // comparison instead of throwing.
        return String.valueOf(shadowOf(dialog()).getTitle());
    }

    private static void sellLifetime() {
        BillingClient.addProduct(new o_2("premium_vitalicio", "inapp", "R$ 9,90", Collections.emptyList()));
    }

    private static void sellSubscription() {
        BillingClient.addProduct(new o_2("subs_pro_34_sem", "subs", null, Collections.singletonList(
                new n_2("oferta", Arrays.asList(new m_2("R$ 0,00"), new m_2("R$ 4,90"))))));
    }

    @Test
    public void promotionShowsThePriceAndItsPurchaseFlowEndsUnpaid() {
        sellLifetime();
        PromocaoActivity promo = start(PromocaoActivity.class, new Intent());
        assertEquals("R$ 9,90", promo.priceText.getText().toString());
        // The flow stores the product type "inapp" and ends with no purchase, so premium stays off
        // and no screen opens.
        promo.buyLayout.performClick();
        idle();
        // The flow was launched (the listener stores the product type after launching it) and ended unpaid.
        assertEquals("inapp", prefs.getString("tipo_produto_assinado_btn", ""));
        assertFalse(prefs.getBoolean("premium", false));
        assertNull(nextScreen(promo));
        // The close button shows the exit dialog, and its negative button opens MainActivity and
        // finishes the promotion.
        promo.findViewById(R.id.imageCloseTop).performClick();
        assertEquals(context.getString(R.string.dlg_titulo), title());
        assertTrue(shadowOf(dialog()).getMessage().toString().endsWith(context.getString(R.string.mais_info_final)));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(".MainActivity", nextScreen(promo));
        assertTrue(promo.isFinishing());
    }

    @Test
    public void exitDialogsOfBothPromotionScreens() {
        PromocaoActivity fromWifi = start(PromocaoActivity.class, new Intent().putExtra("tipo", "resultado_wifi"));
        // No product was added for this screen, so the price text stays empty.
        assertEquals("", fromWifi.priceText.getText().toString());
        fromWifi.onBackPressed();
        // When opened from a Wi-Fi result, the negative exit button only finishes the screen,
        // without opening MainActivity.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(fromWifi.isFinishing());
        assertNull(nextScreen(fromWifi));

        sellLifetime();
        PromocaoActivity promo = start(PromocaoActivity.class, new Intent());
        promo.onBackPressed();
        // The positive exit button starts the purchase flow and closes the dialog, and a later
        // back goes straight to MainActivity.
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        assertEquals("inapp", prefs.getString("tipo_produto_assinado_btn", ""));
        promo.onBackPressed();
        assertEquals(".MainActivity", nextScreen(promo));
        assertTrue(promo.isFinishing());

        PromocaoActivityPix pix = start(PromocaoActivityPix.class, new Intent());
        pix.onBackPressed();
        // On the Pix screen, the positive button closes the dialog and keeps the screen open.
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        assertFalse(pix.isFinishing());
        pix.onBackPressed();
        assertEquals(".MainActivity", nextScreen(pix));
        PromocaoActivityPix pixFromWifi = start(PromocaoActivityPix.class, new Intent().putExtra("tipo", "resultado_wifi"));
        pixFromWifi.onBackPressed();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(pixFromWifi.isFinishing());
        assertNull(nextScreen(pixFromWifi));
    }

    @Test
    public void pixFirstTapShowsThePaymentInfoAndTheNextStartsThePurchase() {
        RuntimeEnvironment.setQualifiers("h240dp"); // a short screen: the payment information lies below
        sellLifetime();
        PromocaoActivityPix pix = start(PromocaoActivityPix.class, new Intent());
        assertEquals("R$ 9,90", pix.textPrice.getText().toString());
        // The first tap shows the copia toast, swaps the price for donepix and starts a smooth
        // scroll; one second of idle plus computeScroll moves it down, so doneShown is set and the
        // second tap starts the purchase.
        pix.buyLayout.performClick();
        assertEquals(context.getString(R.string.copia), ShadowToast.getTextOfLatestToast());
        assertEquals(context.getString(R.string.donepix), pix.textPrice.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pix.scrollView.computeScroll(); // the frame the smooth scroll draws
        assertTrue(pix.scrollView.getScrollY() > 0);
        assertTrue(pix.doneShown); // the scroll reached the end
        pix.buyLayout.performClick();
        idle();
        assertEquals("inapp", prefs.getString("tipo_produto_assinado_btn", ""));
        assertFalse(prefs.getBoolean("premium", false));
    }

    @Test
    public void pixScrolledToTheEndBuysOnTheFirstTap() {
        RuntimeEnvironment.setQualifiers("h240dp");
        sellLifetime();
        PromocaoActivityPix pix = start(PromocaoActivityPix.class, new Intent());
        // Scrolling to the end by hand sets endReached and the donepix text, so the first tap buys
        // without any toast.
        pix.scrollView.scrollTo(0, 10000);
        assertTrue(pix.endReached);
        assertEquals(context.getString(R.string.donepix), pix.textPrice.getText().toString());
        pix.buyLayout.performClick();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("inapp", prefs.getString("tipo_produto_assinado_btn", ""));
    }

    @Test
    public void subscriptionScreenLetsPremiumUsersOnAndStopsOffline() {
        // A premium user is sent straight on to MainActivity and the subscription screen finishes.
        prefs.edit().putBoolean("premium", true).commit();
        CompraInicialActivity premium = start(CompraInicialActivity.class, new Intent());
        assertEquals(".MainActivity", nextScreen(premium));
        assertTrue(premium.isFinishing());

        prefs.edit().clear().commit();
        // With no active network, the no-connection dialog shows and no billing client is created.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CompraInicialActivity offline = start(CompraInicialActivity.class, new Intent());
        assertEquals(context.getString(R.string.sem_conexao_titulo), title());
        assertNull(offline.billingClient);
    }

    @Test
    public void subscribeStartsTheSubscriptionFlow() {
        sellSubscription();
        BillingClient.addPurchase("subs", new Purchase("subs_pro_34_sem", Purchase.PurchaseState.PENDING, "t1", false));
        // The "in_app" extra shows btn_evil3 and hides the skip button.
        CompraInicialActivity screen = start(CompraInicialActivity.class, new Intent().putExtra("tipo", "in_app"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_evil3).getVisibility());
        assertEquals(View.GONE, screen.skipButton.getVisibility());
        assertTrue(screen.subtitleText.getText().toString().startsWith("R$ 4,90"));
        screen.findViewById(R.id.btn_assinar).performClick();
        idle();
        // The flow hands over the pending purchase: the pending dialog shows, premium stays off.
        assertEquals(context.getString(R.string.compra_pendente_titulo), title());
        assertTrue(prefs.getBoolean("compra_pendente", false));
        assertFalse(prefs.getBoolean("premium", false));
    }

    @Test
    public void subscriptionButtonsAndBackShowTheirDialogs() {
        CompraInicialActivity screen = start(CompraInicialActivity.class, new Intent());
        // Skipping records mostrou_tela_compra_abertura and shows the loading dialog.
        screen.skipButton.performClick();
        assertEquals(context.getString(R.string.pular_assinatura_titulo), title());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("mostrou_tela_compra_abertura", false));
        assertTrue(screen.loadingDialog.isShowing()); // the interstitial is loading (and never comes here)
        // Back asks for support first, then confirms leaving; its negative button finishes the
        // screen.
        screen.onBackPressed();
        assertEquals(context.getString(R.string.apoie_titulo), title());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(context.getString(R.string.sair_sem_assinar_titulo), title());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());

        // With primeira_init set, btn_evil3 opens the promotion screen.
        prefs.edit().putBoolean("primeira_init", true).commit();
        CompraInicialActivity first = start(CompraInicialActivity.class, new Intent());
        first.findViewById(R.id.btn_evil3).performClick();
        assertEquals(".PromocaoActivity", nextScreen(first));
    }

    @Test
    public void aPurchaseHandedToTheStoreGoesThroughItsState() {
        // Each row is a purchase state and whether the purchase is already acknowledged (1);
        // tokens come out as t0, t0 and t1, and each round clears the store and the preferences
        // before starting again.
        int[][] cases = {{Purchase.PurchaseState.PENDING, 0}, {Purchase.PurchaseState.PURCHASED, 0},
            {Purchase.PurchaseState.PURCHASED, 1}};
        for (int[] c : cases) {
            BillingClient.clearPurchases();
            prefs.edit().clear().commit();
            sellLifetime();
            BillingClient.addPurchase("inapp", new Purchase("premium_vitalicio", c[0], "t" + c[1], c[1] == 1));
            PromocaoActivity promo = start(PromocaoActivity.class, new Intent());
            promo.buyLayout.performClick();
            idle();
            boolean pending = c[0] == Purchase.PurchaseState.PENDING;
            // A pending purchase sets compra_pendente and keeps the processing dialog open, while
            // a purchased one grants premium and opens MainActivity whether or not it was
            // acknowledged.
            assertEquals(!pending, prefs.getBoolean("premium", false));
            assertEquals(pending, prefs.getBoolean("compra_pendente", false));
            assertEquals(pending ? null : ".MainActivity", nextScreen(promo));
            if (pending) {
                TextView message = promo.processingDialog.findViewById(R.id.loadingMessage);
                assertTrue(promo.processingDialog.isShowing());
                assertEquals(context.getString(R.string.purchase_loading), message.getText().toString());
            }
        }
        // The subscription screen finds an owned subscription as soon as billing connects.
        prefs.edit().clear().commit();
        // An owned subscription sets assinatura_ativa as soon as billing connects and moves on to
        // MainActivity.
        BillingClient.addPurchase("subs", new Purchase("subs_pro_34_sem", Purchase.PurchaseState.PURCHASED, "s", false));
        CompraInicialActivity screen = start(CompraInicialActivity.class, new Intent());
        assertTrue(prefs.getBoolean("assinatura_ativa", false));
        assertEquals(".MainActivity", nextScreen(screen));
    }
}
