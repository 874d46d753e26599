/*
 * One class implements many unrelated callback and factory interfaces, and each instance serves a
 * single role picked by its constructor. The target field holds the object that role works on.
 * Each method casts target to the type it needs, so calling a method from a different role fails
 * at the cast or on a null target. The kind field matters only in the constructors and in the four
 * callbacks that switch on it. Static helpers build cache file names and collection item info
 * without needing any role.
 */
package network;

import core.ConfigOption;
import core.ConfigPriority;
import holders.HistoryActivityHolder;
import core.OptionsConfig;
import androidx.camera.core.impl.ReadableConfigDefaults;
import androidx.camera.core.impl.ReadableConfig;

import app.listeners.PromoPurchaseListener;
import com.google.common.util.concurrent.FutureCallback;

import billing.BillingStateListener;

import callbacks.OptionFilter;

import collections.ListUtils;

import java.util.Objects;

import components.ComponentProvider;

import concurrent.PlatformUtils;
import concurrent.ValueHolder;

import com.google.zxing.ChecksumException;

import delegate.ActivityDelegate;
import delegate.PanelState;

import events.ChangeListener;

import inputcontent.ContentInfoApi25;

import kotlin.jvm.internal.Intrinsics;

import androidx.profileinstaller.DiagnosticsCallback;

import menu.CascadeMenu;
import menu.CascadeMenuInfo;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import messaging.RequestBuilder;

import quirks.StateQuirk;
import quirks.ValueQuirk;

import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.reedsolomon.GenericGF;

import rendering.CloseableResource;

import runnables.MenuRunnable;

import scheduling.JobFlag;
import scheduling.PriorityPolicy;
import scheduling.SchedulingConfig;


import text.TextViewHelper;

import time.TimeSource;
import time.TimeSources;

import transport.TransportPriority;

import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;
import viewcompat.MenuEntryProvider;
import views.ViewRegistry;
import viewcompat.ViewState;

import lifecycle.CreationExtras;
import lifecycle.ViewModelInitializer;

import widgets.ActionPresenter;
import widgets.MenuHoverListener;

import android.content.ClipDescription;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviderFactory;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.quametia.wifiqrcode.PromocaoActivity;
import com.quametia.wifiqrcode.ResultadoCriacaoQRCode;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Provider;
import androidx.camera.lifecycle.CameraProviderTransform;

public class MultiPurposeHandler implements BillingStateListener, ComponentProvider, ViewModelProviderFactory, DiagnosticsCallback, ChangeListener, InsetsListener, PresenterCallback, MenuHoverListener, MenuCallback, ReadableConfig, FutureCallback {
    /**
     * Role selector set by the constructors. onMenuClosed and onSubMenuOpened treat 13 specially,
     * onSuccess and onFailure treat 28 specially, and every other value takes their default
     * branch.
     */
    public final int kind;
    /**
     * The object the role acts on. Its runtime type must match the cast in whichever method is
     * called.
     */
    public Object target;

    /**
     * Kind 8 leaves target null, and 9 and 10 store a time source and a main-looper handler. Every
     * other kind gets the HistoryActivityHolder over GenericGF.QR_CODE_FIELD_256 that
     * processPixels casts target to.
     */
    public MultiPurposeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                break;
            case 9:
                this.target = TimeSources.DEFAULT;
                break;
            case 10:
                this.target = PlatformUtils.newHandler(Looper.getMainLooper());
                break;
            default:
                this.target = new HistoryActivityHolder(GenericGF.QR_CODE_FIELD_256, 23);
                break;
        }
    }

    private final void handleError(Throwable th) {

    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Set listOptions() {
        return ReadableConfigDefaults.listOptions(this);
    }

    @Override
    public void findOptions(OptionFilter filter) {
        getConfig().findOptions(filter);
    }

    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        // Forwards to the toolbar's A0 callback; when none is set the selection counts as
        // unhandled and false is returned.
        MenuCallback menuCallback = ((Toolbar) this.target).A0;
        return menuCallback != null && menuCallback.onItemSelected(menu, menuItem);
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with obj cast to a Throwable, so callers must pass one
     * for those codes. Every other code is logged at debug level, with 9 and unknown codes logging
     * an empty string. The code is then handed to the receiver in every case.
     */
    @Override
    public void onResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For example, code 7 goes to Log.e with obj as its Throwable, while code 10 goes to
        // Log.d.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return ReadableConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return getConfig().containsOption(option);
    }

    /**
     * Scans every initializer, so the last one matching cls decides; a matching factory returning
     * a non-ViewModel clears any earlier match.
     */
    @Override
    public ViewModel O(Class cls, CreationExtras extras) {
        ViewModelInitializer[] viewModelInitializerArr = (ViewModelInitializer[]) this.target;
        ViewModel viewModel = null;
        for (ViewModelInitializer viewModelInitializer : viewModelInitializerArr) {
            if (Intrinsics.areEqual(viewModelInitializer.clazz, cls)) {
                Object o = viewModelInitializer.initializer.invoke(extras);
                if (o instanceof ViewModel) {
                    viewModel = (ViewModel) o;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached when no initializer class matched, or when the last match produced something
        // other than a ViewModel. For example, a match whose initializer returns null ends up
        // here.
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    @Override
    public Object retrieveOptionOrDefault(ConfigOption option, Object obj) {
        return ReadableConfigDefaults.retrieveOptionOrDefault(this, option, obj);
    }

    // Corrects one block of codewords in place; a non-zero interleave picks every second byte.
    public void processPixels(byte[] bytes, int offset, int dataCount, int ecCount, int interleave) throws ChecksumException {
        // With interleave 0 all dataCount + ecCount bytes are used; with 1 or 2 only every second
        // byte is, and step halves both the array and the error-correction count. Example:
        // dataCount 4, ecCount 2, interleave 2 gives total 6 and three codewords from positions 1,
        // 3 and 5, with one error-correction codeword passed to process.
        int total = dataCount + ecCount;
        int step = interleave == 0 ? 1 : 2;
        int[] codewords = new int[total / step];
        for (int i = 0; i < total; i++) {
            // interleave - 1 is the parity kept: 1 keeps positions 0, 2, 4 and 2 keeps 1, 3, 5.
            // Each byte is masked into 0..255.
            if (interleave == 0 || i % 2 == interleave - 1) {
                codewords[i / step] = bytes[i + offset] & 255;
            }
        }
        try {
            ((HistoryActivityHolder) this.target).process(ecCount / step, codewords);
        } catch (ReedSolomonException e) {
            // Any decode failure surfaces as the checksum exception, and bytes stay untouched
            // because the copy back has not run yet.
            throw ChecksumException.getChecksumInstance();
        }
        // Only positions below dataCount are written back, so corrected error-correction bytes are
        // not copied into the array. In the example, positions 1 and 3 receive codewords 0 and 1.
        for (int i = 0; i < dataCount; i++) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                bytes[i + offset] = (byte) codewords[i / step];
            }
        }
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, ConfigPriority value) {
        return ReadableConfigDefaults.retrieveOptionWithPriority(this, option, value);
    }

    @Override
    public void onDisconnected() {
        Log.i("TAG", "OnBillingSetupFinish connection lost");
    }

    /**
     * Menu providers are told about the menu only while the presenter at toolbar.J.f0 is absent or
     * not showing its overflow. The A0 callback, if set, is told of every change.
     */
    @Override
    public void onModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionPresenter actionPresenter = toolbar.J.f0;
        if (actionPresenter == null || !actionPresenter.isOverflowShowing()) {
            Iterator it = toolbar.s0.b.iterator();
            while (it.hasNext()) {
                ((FragmentMenuProvider) ((MenuEntryProvider) it.next())).a.s(menu);
            }
        }
        MenuCallback menuCallback = toolbar.A0;
        if (menuCallback != null) {
            menuCallback.onModeChange(menu);
        }
    }

    /**
     * Kind 13 maps a closed submenu to its root menu and looks for the panel holding that root.
     * Other kinds close the whole tree above a submenu, then pass the event to the presenter's
     * callback.
     */
    @Override
    public void onMenuClosed(MenuModel menu, boolean z) {
        switch (this.kind) {
            case 13:
                MenuModel rootMenu = menu.getRootMenu();
                boolean z2 = rootMenu != menu;
                if (z2) {
                    menu = rootMenu;
                }
                ActivityDelegate activityDelegate = (ActivityDelegate) this.target;
                PanelState[] panelStates = activityDelegate.panels;
                int length = panelStates != null ? panelStates.length : 0;
                PanelState panelState;
                int i = 0;
                while (true) {
                    // Reached when no panel holds the menu or panels is null; nothing is closed
                    // then.
                    if (i >= length) {
                        panelState = null;
                        break;
                    }
                    panelState = panelStates[i];
                    if (panelState != null && panelState.menu == menu) {
                        break;
                    }
                    i++;
                }
                if (panelState != null) {
                    // A closed submenu reports the root menu to callOnPanelClosed and then closes
                    // the panel with true; a root menu closes it with the caller's flag instead.
                    if (z2) {
                        activityDelegate.callOnPanelClosed(panelState.featureId, panelState, rootMenu);
                        activityDelegate.closePanel(panelState, true);
                        return;
                    }
                    activityDelegate.closePanel(panelState, z);
                    return;
                }
                return;
            default:
                // Closing the parent's root with false shuts every menu level above this submenu
                // before the callback hears of it.
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                PresenterCallback presenterCallback = ((ActionPresenter) this.target).callback;
                if (presenterCallback != null) {
                    presenterCallback.onMenuClosed(menu, z);
                    return;
                }
                return;
        }
    }

    @Override
    public void onSetupFinished(B1.j_2 billingResult) {
        // Only a result whose a field is 0 starts the product query; any other value is ignored.
        // The request names one product id of type inapp, and the answer goes to a
        // PromoPurchaseListener on the same activity.
        if (billingResult.a == 0) {
            int i = PromocaoActivity.requestId;
            PromocaoActivity promocaoActivity = (PromocaoActivity) this.target;
            RequestBuilder npeRequestBuilder = new RequestBuilder(2);
            w1.d_2 npeQueryProductDetailsParamsProduct = new w1.d_2(8, false);
            npeQueryProductDetailsParamsProduct.K = "premium_vitalicio";
            npeQueryProductDetailsParamsProduct.L = "inapp";
            npeRequestBuilder.setProducts(ListUtils.of(npeQueryProductDetailsParamsProduct.l()));
            HistoryActivityHolder historyActivityHolder = new HistoryActivityHolder(npeRequestBuilder);
            promocaoActivity.billingClient.queryProductDetails(historyActivityHolder, new PromoPurchaseListener(promocaoActivity, 4));
        }
    }

    @Override
    public ConfigPriority getOptionPriority(ConfigOption option) {
        return ReadableConfigDefaults.getOptionPriority(this, option);
    }

    public Size[] getOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        // Format 34 is answered with the sizes for SurfaceTexture outputs rather than by format
        // number; every other format is passed straight through.
        return i == 34 ? streamConfigurationMap.getOutputSizes(SurfaceTexture.class) : streamConfigurationMap.getOutputSizes(i);
    }

    @Override
    public ViewModel c(Class cls) {
        // Always throws; this factory builds view models only through O, which needs the creation
        // extras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadeMenuInfo nextInfo;
        CascadeMenu cascadeMenu = (CascadeMenu) this.target;
        // Drops every pending hover action before scheduling a new one, so only the most recently
        // hovered item can fire.
        cascadeMenu.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadeMenu.showingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            // The hovered menu must be one of the showing cascade levels; if it is not, nothing is
            // scheduled.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadeMenuInfo) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        // nextInfo is the level after the hovered one, or null when the hovered menu is the
        // deepest one shown.
        int i2 = i + 1;
        if (i2 < arrayList.size()) {
            nextInfo = (CascadeMenuInfo) arrayList.get(i2);
        } else {
            nextInfo = null;
        }
        MenuRunnable menuRunnable = new MenuRunnable(this, nextInfo, item, menu, 1);
        // The action runs 200 ms after the hover and is posted with the menu as its token, so
        // onItemHoverExit can cancel it with removeCallbacksAndMessages(menu).
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        cascadeMenu.handler.postAtTime(menuRunnable, menu, uptimeMillis);
    }

    /**
     * Logs the rating in three bundle fields. A rating of 4.5 yields avaliado_4.5_estrelas, and 4
     * yields avaliado_4.0_estrelas. Any exception, including a target of the wrong type, is
     * swallowed.
     */
    @Override
    public void onRated(float f) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "26");
            bundle.putString("item_name", "avaliado_" + f + "_estrelas");
            bundle.putString("content_type", "avaliado_" + f + "_estrelas");
            ((ResultadoCriacaoQRCode) this.target).analytics.a(bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns a fixed subdirectory of the directory from getCacheDir on cacheOwner.J. A regular
     * file at that path is deleted first so that mkdirs can create the directory there.
     */
    public File getCacheDirectory() {
        CameraProviderTransform cacheOwner = (CameraProviderTransform) this.target;
        cacheOwner.getClass();
        File file = new File(cacheOwner.J.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    // Builds the default scheduling policy for every transport priority.
    @Override
    public Object get() {
        // The clock is fetched from the Provider in target on each call, and each call builds a
        // new config.
        TimeSource timeSource = (TimeSource) ((Provider) this.target).get();
        HashMap map = new HashMap();
        TransportPriority defaultPriority = TransportPriority.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT and HIGHEST both use empty flag sets and differ only in their first value, 30000
        // versus 1000.
        map.put(defaultPriority, new PriorityPolicy(30000L, 86400000L, defaultFlags));
        TransportPriority highestPriority = TransportPriority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(highestPriority, new PriorityPolicy(1000L, 86400000L, highestFlags));
        TransportPriority veryLowPriority = TransportPriority.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW alone requires JobFlag.DEVICE_IDLE, held in an unmodifiable set.
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(new JobFlag[]{JobFlag.DEVICE_IDLE})));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(veryLowPriority, new PriorityPolicy(86400000L, 86400000L, idleFlags));
        // A null clock from the provider is rejected here, after the map has been built.
        if (timeSource == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // The map has three keys, so this throws whenever TransportPriority declares more than
        // three values.
        if (map.keySet().size() < TransportPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulingConfig(timeSource, map);
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        return ReadableConfigDefaults.getPriorities(this, option);
    }

    /**
     * General constructor. The caller supplies the target and must pair it with a kind, and call
     * only methods whose casts match that target.
     */
    public MultiPurposeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Factory role for O. A null array fails the Kotlin null check here, and kind is fixed at 4.
     */
    public MultiPurposeHandler(ViewModelInitializer[] viewModelInitializerArr) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.target = viewModelInitializerArr;
    }

    /**
     * Cancels only the hover action that onItemHoverEnter posted with this menu as its token.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadeMenu) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Kind 13 always returns true. It calls the window callback's onMenuOpened with 108 only for a
     * root menu, and only when the delegate has an action bar and a callback and is not destroyed.
     * Other kinds return false for the presenter's own menu. Any other menu is treated as a
     * SubMenuModel, and the callback's answer is returned, or false without a callback.
     */
    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        switch (this.kind) {
            case 13:
                if (menu != menu.getRootMenu()) {
                    return true;
                }
                ActivityDelegate activityDelegate = (ActivityDelegate) this.target;
                if (!activityDelegate.hasActionBar) {
                    return true;
                }
                Window.Callback callback = activityDelegate.window.getCallback();
                if (callback == null || activityDelegate.destroyed) {
                    return true;
                }
                callback.onMenuOpened(108, menu);
                return true;
            default:
                ActionPresenter actionPresenter = (ActionPresenter) this.target;
                MenuModel presenterMenu = actionPresenter.menu;
                if (menu == presenterMenu) {
                    return false;
                }
                ((SubMenuModel) menu).menuItem.getClass();
                actionPresenter.getClass();
                PresenterCallback presenterCallback = actionPresenter.callback;
                boolean z = false;
                if (presenterCallback != null) {
                    z = presenterCallback.onSubMenuOpened(menu);
                }
                return z;
        }
    }

    /**
     * Wraps a collection item info under kind 18. i to i4 are the row index, row span, column
     * index and column span. The heading argument is always false, and z sets selected.
     */
    public static MultiPurposeHandler obtainCollectionItem(int i, int i2, int i3, int i4, boolean z) {
        return new MultiPurposeHandler(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z), 18);
    }

    /**
     * Kind 28 ignores the result; every other kind runs target as a Runnable. The result value
     * itself is never used.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 28:
                Void ignored = (Void) result;
                return;
            default:
                Void ignoredResult = (Void) result;
                ((Runnable) this.target).run();
                return;
        }
    }

    /**
     * Keeps the insets only if the app bar fits system windows; otherwise it stores null. On a
     * change it stores the new value, skips drawing unless c0 is set and the top inset is
     * positive, and requests layout. The incoming insets are always returned unchanged.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewRegistry.registry;
        InsetsSnapshot appliedInsets = ViewState.fitsSystemWindows(appBarLayout) ? insets : null;
        if (!Objects.equals(appBarLayout.P, appliedInsets)) {
            appBarLayout.P = appliedInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.c0 != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * findOptions and containsOption read through this, so they need target to be an
     * OptionsConfig; the other config methods hand this to ReadableConfigDefaults.
     */
    @Override
    public OptionsConfig getConfig() {
        return (OptionsConfig) this.target;
    }

    /**
     * Kind 25 stores the StateQuirk from the holder. Any other kind stores the ValueQuirk's value,
     * or null when the holder has no ValueQuirk.
     */
    public MultiPurposeHandler(HistoryActivityHolder historyActivityHolder, int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.target = (StateQuirk) historyActivityHolder.get(StateQuirk.class);
                return;
            default:
                ValueQuirk valueQuirk = (ValueQuirk) historyActivityHolder.get(ValueQuirk.class);
                this.target = valueQuirk == null ? null : valueQuirk.value;
                return;
        }
    }

    /**
     * Text view role with kind 26; target becomes a TextViewHelper around the checked view.
     */
    public MultiPurposeHandler(TextView textView) {
        this.kind = 26;
        PlatformUtils.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }

    /**
     * Kind 19. On SDK 25 and above target is a ContentInfoApi25, and below that a ValueHolder over
     * the same three values.
     */
    public MultiPurposeHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 19;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.target = new ValueHolder(uri, clipDescription, uri2, 23, false);
        }
    }

    /**
     * Only kind 28 reacts, by closing target, and the failure th itself is not used. Anything
     * close throws is rethrown unchecked through sneakyThrow.
     */
    @Override
    public void onFailure(Throwable th) {
        try {
            switch (this.kind) {
                case 28:
                    ((CloseableResource) this.target).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Drops every non-word character, then hashes names longer than 242 minus the extension
     * length, which is 237 for .json and 232 for a temp .json. Example: name a/b.json with JSON
     * and isTemp true becomes lottie_cache_abjson.temp.json.
     */
    public static String buildCacheFileName(String name, CacheFormat format, boolean isTemp) {
        String extension = format.extension;
        if (isTemp) {
            extension = ".temp" + extension;
        }
        String strReplaceAll = name.replaceAll("\\W+", "");
        int length = 242 - extension.length();
        if (strReplaceAll.length() > length) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = strReplaceAll.getBytes();
                byte[] bArrDigest = messageDigest.digest(bytes);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < bArrDigest.length; i++) {
                    // An MD5 digest has 16 bytes, each formatted as two lowercase hex digits, so a
                    // hashed name is always 32 characters.
                    sb.append(String.format("%02x", Byte.valueOf(bArrDigest[i])));
                }
                strReplaceAll = sb.toString();
            } catch (NoSuchAlgorithmException ignored) {
                // Without MD5 the cleaned name is cut to the length limit instead.
                strReplaceAll = strReplaceAll.substring(0, length);
            }
        }
        return "lottie_cache_" + strReplaceAll + extension;
    }

    /**
     * Copies the stream into the cache directory under the temp form of the file name, overwriting
     * any file already there. Both streams are closed even when a read or write throws, so this
     * method takes ownership of stream; a failure propagates after closing.
     */
    public File writeCacheFile(String cacheKey, InputStream stream, CacheFormat format) throws IOException {
        String cache_key = buildCacheFileName(cacheKey, format, true);
        File file = new File(getCacheDirectory(), cache_key);
        try {
            OutputStream os = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1, writing only the bytes each
                // read filled.
                byte[] buffer = new byte[1024];
                while (true) {
                    int i = stream.read(buffer);
                    if (i == -1) {
                        break;
                    }
                    os.write(buffer, 0, i);
                }
                os.flush();
            } finally {
                os.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
