/*
 * Tests for MultiPurposeHandler, whose constructors mostly take a wrapped object plus a number,
 * and the tests show that number choosing the behaviour. For example, a Runnable built with kind 1
 * runs on success while the same Runnable with kind 28 does not. The covered roles are cache file
 * naming and writing, HttpConnectionWrapper's error message, Reed-Solomon correction, a view-model
 * factory, configuration and scheduling, and assorted menu, inset and result callbacks. Each test
 * builds its own handlers and Android objects, so nothing is shared between tests.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.util.Log;
import android.util.Size;
import android.view.WindowInsets;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.sun.net.httpserver.HttpServer;

import core.ConfigOption;
import core.ConfigPriority;
import core.OptionsConfig;
import delegate.ActivityDelegate;
import delegate.PanelState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import lifecycle.MutableCreationExtras;
import lifecycle.ViewModelInitializer;
import menu.CascadeMenu;
import menu.CascadeMenuInfo;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import scheduling.JobFlag;
import scheduling.PriorityPolicy;
import scheduling.SchedulingConfig;
import time.TimeSource;
import transport.TransportPriority;
import viewcompat.InsetsSnapshot;
import widgets.ActionPresenter;
import androidx.camera.lifecycle.CameraProviderTransform;
import androidx.fragment.app.FragmentMenuProvider;

/** MultiPurposeHandler's library roles, the cache names and the HTTP result wrapper. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLifecycleTest {

    @Test
    public void cacheNamesKeepWordCharactersAndHashLongOnes() throws Exception {
        assertEquals("lottie_cache_httpsexcomab.json", MultiPurposeHandler.buildCacheFileName("https://ex.com/a-b", CacheFormat.JSON, false));
        assertEquals("lottie_cache_ab.temp.zip", MultiPurposeHandler.buildCacheFileName("a b", CacheFormat.ZIP, true));
        // 242 - ".json".length() = 237 characters are kept; one more gives the name's MD5.
        String kept = "x".repeat(237);
        // 237 characters is the longest name kept as is; at 238 the whole name is replaced by the
        // 32-hex-digit MD5 shown in the next line.
        assertEquals("lottie_cache_" + kept + ".json", MultiPurposeHandler.buildCacheFileName(kept, CacheFormat.JSON, false));
        assertEquals("lottie_cache_25adc965aa25839d59298f99c5463a15.json", MultiPurposeHandler.buildCacheFileName(kept + "x", CacheFormat.JSON, false));

        // A plain file where the cache directory goes is replaced by the directory.
        Activity context = Robolectric.setupActivity(Activity.class);
        File dir = new File(context.getCacheDir(), "lottie_network_cache");
        // createNewFile returning true proves the plain file was created, so the handler has to
        // remove it before it can make the directory.
        assertTrue(dir.createNewFile());
        boolean[] closed = {false};
        // close is overridden to record the call, proving writeCacheFile closes the stream it was
        // given.
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[3000]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // Built around a CameraProviderTransform of the activity, whose cache directory is where
        // the file is expected.
        MultiPurposeHandler handler = new MultiPurposeHandler(new CameraProviderTransform(context), 0);
        File file = handler.writeCacheFile("k", in, CacheFormat.JSON);
        // Key "k" yields lottie_cache_k.temp.json inside the directory, and all 3000 bytes reach
        // the file.
        assertEquals(new File(dir, "lottie_cache_k.temp.json"), file);
        assertEquals(3000, Files.readAllBytes(file.toPath()).length);
        assertTrue(closed[0]);
    }

    @Test
    public void httpErrorMessageOnlyForNon2xxAnswers() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", x -> {
            // 204 with length -1 sends no body; a 2xx answer makes readErrorMessage return null.
            x.sendResponseHeaders(204, -1);
            x.close();
        });
        server.createContext("/bad", x -> {
            // Each body line is returned ending with "\n": "boom\r\nline2" becomes "boom\nline2\n"
            // after the status line "Failed with 404\n".
            byte[] body = "boom\r\nline2".getBytes();
            x.sendResponseHeaders(404, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.createContext("/moved", x -> {
            x.getResponseHeaders().add("Location", "/ok");
            x.sendResponseHeaders(302, -1);
            x.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            HttpConnectionWrapper ok = new HttpConnectionWrapper((HttpURLConnection) new URL(base + "/ok").openConnection());
            assertNull(ok.readErrorMessage());
            ok.close();
            URL url = new URL(base + "/bad");
            HttpConnectionWrapper bad = new HttpConnectionWrapper((HttpURLConnection) url.openConnection());
            assertEquals("Unable to fetch " + url + ". Failed with 404\nboom\nline2\n", bad.readErrorMessage());
            bad.close();
            // Disconnected: the connection has no error stream any more.
            assertNull(bad.connection.getErrorStream());
            // A redirect that is not followed has no error stream: the status alone.
            url = new URL(base + "/moved");
            HttpURLConnection moved = (HttpURLConnection) url.openConnection();
            // Without redirect following, 302 is the final status; since it is not 2xx a message
            // is built, but nothing follows the status line.
            moved.setInstanceFollowRedirects(false);
            assertEquals("Unable to fetch " + url + ". Failed with 302\n", new HttpConnectionWrapper(moved).readErrorMessage());
        } finally {
            server.stop(0);
        }
        // Nobody listening: the exception's message is returned.
        int port;
        // Binding and then closing an ephemeral socket yields a port that is most likely unused,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        HttpConnectionWrapper refused = new HttpConnectionWrapper((HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection());
        // The refused connection's exception message, containing "refused", is returned instead of
        // a status line.
        assertTrue(refused.readErrorMessage().contains("refused"));
    }

    /** A Reed-Solomon block of data + ec codewords over QR's field. */
    private static int[] block(int data, int ec, int seed) {
        // Data codewords are filled from (i * 37 + seed) masked to one byte; encode then writes
        // the ec parity symbols after them in the same array.
        int[] block = new int[data + ec];
        for (int i = 0; i < data; i++) {
            block[i] = (i * 37 + seed) & 255;
        }
        new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(block, ec);
        return block;
    }

    @Test
    public void processPixelsCorrectsABlockOrReportsAChecksumError() throws Exception {
        MultiPurposeHandler handler = new MultiPurposeHandler(0);
        // Two leading bytes come first, then 10 data and 8 ec codewords from offset 2, matching
        // the offset and sizes given to processPixels.
        int[] whole = block(10, 8, 5);
        byte[] bytes = new byte[2 + whole.length];
        for (int i = 0; i < whole.length; i++) {
            bytes[2 + i] = (byte) whole[i];
        }
        byte[] expected = bytes.clone();
        // Three corrupted symbols (two data, one ec) are within the four errors that eight ec
        // codewords can correct; only the first twelve bytes, the lead and the data, are compared
        // afterwards.
        bytes[3] ^= 0x55;
        bytes[7] ^= 0x11;
        bytes[15] ^= 1;
        handler.processPixels(bytes, 2, 10, 8, 0);
        assertTrue(Arrays.equals(Arrays.copyOf(expected, 12), Arrays.copyOf(bytes, 12)));
        // Flipping all eight bytes from offset 2 exceeds four errors, so correction fails with
        // ChecksumException.
        for (int i = 2; i < 10; i++) {
            bytes[i] ^= 0x7f;
        }
        assertThrows(ChecksumException.class, () -> handler.processPixels(bytes, 2, 10, 8, 0));

        // Interleave 2: the odd positions form the block; the even ones are left alone.
        int[] odd = block(5, 4, 9);
        // Nine codewords of a 5 + 4 block sit at the odd indices 1 to 17, with 0xAA filler at the
        // even ones.
        byte[] mixed = new byte[18];
        for (int i = 0; i < 9; i++) {
            mixed[2 * i] = (byte) 0xAA;
            mixed[2 * i + 1] = (byte) odd[i];
        }
        byte[] clean = mixed.clone();
        // mixed[3] lies in the block and is restored; mixed[4] is filler, so its flip from 0xAA to
        // 0xAB stays.
        mixed[3] ^= 0x40;
        mixed[4] ^= 0x01;
        handler.processPixels(mixed, 0, 10, 8, 2);
        assertEquals(clean[3], mixed[3]);
        assertEquals((byte) 0xAB, mixed[4]);
    }

    @Test
    public void viewModelFactoryNeedsAMatchingInitializerAndExtras() {
        // O returns a model for Integer, which has an initializer, and throws with the class named
        // for Long, which has none; c, given only a class and no extras, is unsupported.
        MultiPurposeHandler factory = new MultiPurposeHandler(new ViewModelInitializer[]{new ViewModelInitializer(String.class), new ViewModelInitializer(Integer.class)});
        assertNotNull(factory.O(Integer.class, new MutableCreationExtras()));
        IllegalArgumentException none = assertThrows(IllegalArgumentException.class, () -> factory.O(Long.class, new MutableCreationExtras()));
        assertEquals("No initializer set for given class java.lang.Long", none.getMessage());
        assertThrows(UnsupportedOperationException.class, () -> factory.c(String.class));
    }

    @Test
    public void configurationAndSchedulerAnswerFromTheirOptions() {
        OptionsConfig options = new OptionsConfig();
        ConfigOption a = new ConfigOption("a");
        ConfigOption b = new ConfigOption("b");
        // Option a is inserted twice: retrieveOption gives 2, the REQUIRED value, and
        // getPriorities lists both priorities. b was never inserted, so its default comes back,
        // and listOptions holds only a.
        options.insertOption(a, ConfigPriority.OPTIONAL, 1);
        options.insertOption(a, ConfigPriority.REQUIRED, 2);
        MultiPurposeHandler config = new MultiPurposeHandler(options, 5);
        assertEquals(2, config.retrieveOption(a));
        assertEquals("d", config.retrieveOptionOrDefault(b, "d"));
        assertEquals(Set.of(ConfigPriority.REQUIRED, ConfigPriority.OPTIONAL), config.getPriorities(a));
        assertEquals(Set.of(a), config.listOptions());

        TimeSource clock = () -> 42L;
        // Kind 6 takes a Provider of the clock, and get builds a SchedulingConfig that holds that
        // same clock instance.
        SchedulingConfig scheduler = (SchedulingConfig) new MultiPurposeHandler((javax.inject.Provider) () -> clock, 6).get();
        assertSame(clock, scheduler.clock);
        PriorityPolicy standard = (PriorityPolicy) scheduler.values.get(TransportPriority.DEFAULT);
        PriorityPolicy highest = (PriorityPolicy) scheduler.values.get(TransportPriority.HIGHEST);
        PriorityPolicy veryLow = (PriorityPolicy) scheduler.values.get(TransportPriority.VERY_LOW);
        // The delays are 30 s for default, 1 s for highest and one day for very low; only very low
        // requires DEVICE_IDLE.
        assertEquals(Arrays.asList(30000L, 1000L, 86400000L), Arrays.asList(standard.delta, highest.delta, veryLow.delta));
        assertEquals(Set.of(), standard.flags);
        assertEquals(Set.of(JobFlag.DEVICE_IDLE), veryLow.flags);
        // A provider returning null makes get throw NullPointerException naming the missing clock.
        NullPointerException noClock = assertThrows(NullPointerException.class, () -> new MultiPurposeHandler((javax.inject.Provider) () -> null, 6).get());
        assertEquals("missing required property: clock", noClock.getMessage());
    }

    @Test
    public void callbacksDoWhatTheirCodeSays() throws Exception {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // setResultCode needs a pending result, so one is attached first. Kind 7 passes the code
        // on to the receiver and logs a name for it under ProfileInstaller, at error level when an
        // exception comes along.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        MultiPurposeHandler installer = new MultiPurposeHandler(receiver, 7);
        installer.onResult(2, null);
        assertEquals(2, receiver.getResultCode());
        installer.onResult(7, new IOException("x"));
        assertEquals(7, receiver.getResultCode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_ALREADY_INSTALLED", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);

        int[] ran = {0};
        new MultiPurposeHandler((Runnable) () -> ran[0]++, 1).onSuccess(null);
        new MultiPurposeHandler((Runnable) () -> ran[0] += 10, 28).onSuccess(null);
        new MultiPurposeHandler((rendering.CloseableResource) () -> ran[0] += 100, 28).onFailure(new Exception());
        new MultiPurposeHandler((rendering.CloseableResource) () -> ran[0] += 1000, 1).onFailure(new Exception());
        // 1 from kind 1 on success plus 100 from kind 28 on failure gives 101; the kind 28
        // Runnable and the kind 1 resource never run.
        assertEquals(101, ran[0]);
        // An IOException thrown by the resource's close propagates out of onFailure instead of
        // being swallowed.
        assertThrows(IOException.class, () -> new MultiPurposeHandler((rendering.CloseableResource) () -> {
            throw new IOException("c");
        }, 28).onFailure(new Exception()));

        Activity activity = Robolectric.setupActivity(Activity.class);
        AppBarLayout bar = new AppBarLayout(activity, null);
        bar.setFitsSystemWindows(true);
        bar.c0 = new android.graphics.drawable.ColorDrawable(0);
        InsetsSnapshot insets = new InsetsSnapshot(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        MultiPurposeHandler insetsListener = new MultiPurposeHandler(bar, 11);
        // The listener must hand back the same snapshot it received; the assertions then expect
        // willNotDraw to follow fitsSystemWindows, false while it is on and true once it is off.
        assertSame(insets, insetsListener.onApplyInsets(bar, insets));
        assertSame(insets, bar.P);
        assertFalse(bar.willNotDraw());
        bar.setFitsSystemWindows(false);
        insetsListener.onApplyInsets(bar, insets);
        assertNull(bar.P);
        assertTrue(bar.willNotDraw());

        Size size = new Size(640, 480);
        // Both formats answer with the one 640x480 size added for them.
        MultiPurposeHandler sizes = new MultiPurposeHandler(StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(34, size).addOutputSize(ImageFormat.YUV_420_888, size).build(), 0);
        assertEquals(Arrays.asList(size), Arrays.asList(sizes.getOutputSizes(34)));
        assertEquals(Arrays.asList(size), Arrays.asList(sizes.getOutputSizes(ImageFormat.YUV_420_888)));

        // Menus: the presenter kind, the panel kind (13), the toolbar callbacks and the hover delay.
        List<Object> told = new ArrayList<>();
        MenuModel root = new MenuModel(activity);
        SubMenuModel sub = new SubMenuModel(activity, root, root.add("x"));
        ActionPresenter presenter = new ActionPresenter();
        presenter.menu = root;
        presenter.callback = new PresenterCallback() {
            @Override
            public void onMenuClosed(MenuModel menu, boolean all) {
                told.add("closed");
            }

            @Override
            public boolean onSubMenuOpened(MenuModel menu) {
                return told.add("opened");
            }
        };
        MultiPurposeHandler presenterKind = new MultiPurposeHandler(presenter, 12);
        // Only the submenu's opening reaches the presenter callback, which returns the result of
        // add (true); the root menu gets false.
        assertFalse(presenterKind.onSubMenuOpened(root));
        assertTrue(presenterKind.onSubMenuOpened(sub));
        presenterKind.onMenuClosed(sub, true);
        assertEquals(Arrays.asList("opened", "closed"), told);

        told.clear();
        ActivityDelegate delegate = new ActivityDelegate(activity.getWindow());
        PanelState panel = new PanelState(0);
        panel.menu = root;
        panel.isOpen = true;
        // The null first slot must be passed over: closing the submenu closes the open panel that
        // holds its root menu.
        delegate.panels = new PanelState[]{null, panel};
        MultiPurposeHandler panels = new MultiPurposeHandler(delegate, 13);
        panels.onMenuClosed(sub, false);
        assertFalse(panel.isOpen);

        Toolbar toolbar = new Toolbar(activity);
        MultiPurposeHandler toolbarKind = new MultiPurposeHandler(toolbar, 14);
        // With no callback set, item selection returns false.
        assertFalse(toolbarKind.onItemSelected(root, null));
        toolbar.s0.b.add(new FragmentMenuProvider(told::add));
        toolbar.A0 = new MenuCallback() {
            @Override
            public boolean onItemSelected(MenuModel menu, android.view.MenuItem item) {
                return true;
            }

            @Override
            public void onModeChange(MenuModel menu) {
                told.add("callback");
            }
        };
        // onModeChange tells the menu providers first and the callback second, giving [root,
        // "callback"] in that order.
        toolbarKind.onModeChange(root);
        assertEquals(Arrays.asList(root, "callback"), told);
        assertTrue(toolbarKind.onItemSelected(root, null));

        CascadeMenu cascade = new CascadeMenu();
        cascade.showingMenus.add(new CascadeMenuInfo(root));
        MultiPurposeHandler hover = new MultiPurposeHandler(cascade, 15);
        // Hovering over a menu that is not showing posts nothing; hovering over root posts a
        // message tokened by root, and leaving removes it.
        hover.onItemHoverEnter(new MenuModel(activity), new MenuItemModel());
        assertFalse(cascade.handler.hasMessages(0, root));
        hover.onItemHoverEnter(root, new MenuItemModel());
        assertTrue(cascade.handler.hasMessages(0, root));
        hover.onItemHoverExit(root, null);
        assertFalse(cascade.handler.hasMessages(0, root));
    }
}
