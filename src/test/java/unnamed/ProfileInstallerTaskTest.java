/*
 * Exercises each role of ProfileInstallerTask; the constructor and its int kind pick the role. The
 * roles are type-table lookup, timestamp checks, value decay, install diagnostics, promise
 * resolution, toolbar menus, bitmap resizing, component names, annotation headers, file-cache
 * queries, task errors and WebView settings. Each test builds one instance for one role and checks
 * its effect on the plain model classes or library objects it was handed. Robolectric runs the
 * Android classes used here, such as Bitmap, Bundle, Log and BroadcastReceiver, on the JVM.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.runtime.ReactInstance;

import expo.modules.imagemanipulator.ResizeOptions;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerTaskTest {
    @Test
    public void typeTableMakesTypesFromFirstNullableOnNullable() {
        // Three types, each with nullable false and bitField 0; firstNullable = 1, with bit 0 of
        // the table's bitField set, marks index 1 and up as nullable.
        TypeTableMessage request = new TypeTableMessage();
        request.types = Arrays.asList(new TypeMessage(), new TypeMessage(), new TypeMessage());
        request.firstNullable = 1;
        request.bitField = 1;
        ProfileInstallerTask table = new ProfileInstallerTask(request);
        assertSame(request.types.get(0), table.getItem(0));
        for (int i = 1; i < 3; i++) {
            // From index 1 on, the items are new copies: nullable is true and bitField is 0 | 2 =
            // 2, bit 1 recording that nullable is set.
            assertTrue(table.getItem(i).nullable);
            assertEquals(2, table.getItem(i).bitField);
        }
        // Index 3 lies past the three types and must throw.
        assertThrows(IndexOutOfBoundsException.class, () -> table.getItem(3));

        // With bit 0 cleared, firstNullable is ignored, so even index 2 comes back as the same
        // instance.
        request.bitField = 0;
        assertSame(request.types.get(2), new ProfileInstallerTask(request).getItem(2));
    }

    @Test
    public void isTimestampNewerComparesTheTimestamp() {
        // True when the JSON timestamp is at or after the given value: 1000 against 999 or 1000
        // gives true, against 1001 false.
        assertTrue(ProfileInstallerTask.isTimestampNewer("{\"timestamp\":1000}", 999));
        assertTrue(ProfileInstallerTask.isTimestampNewer("{\"timestamp\":1000}", 1000));
        assertFalse(ProfileInstallerTask.isTimestampNewer("{\"timestamp\":1000}", 1001));
        // Malformed JSON and a missing timestamp key both give false instead of throwing.
        assertFalse(ProfileInstallerTask.isTimestampNewer("{timestamp", 0));
        assertFalse(ProfileInstallerTask.isTimestampNewer("{\"other\":1000}", 0));
    }

    @Test
    public void applyDecayShiftsAllButFixedNodes() {
        // The shift source gives 5, and decay shifts by its negation, so a wrapped node carries
        // shift -5.
        ProfileInstallerTask decay = new ProfileInstallerTask(0, (ShiftSource) () -> 5f);
        FixedValueNode fixed = new FixedValueNode();
        // A FixedValueNode comes back as the same object, unshifted.
        assertSame(fixed, decay.applyDecay(fixed));
        ValueNode node = new ValueNode() {
        };
        // Any other node is wrapped, not changed, and the wrapper keeps the original node.
        ShiftedValueNode shifted = (ShiftedValueNode) decay.applyDecay(node);
        assertEquals(-5f, shifted.shift, 0);
        assertSame(node, shifted.node);
    }

    @Test
    public void diagnosticsLogAndSetTheReceiversResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // setResultCode needs a pending result on the receiver; the fifth argument, true, makes it
        // an ordered broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        ProfileInstallerTask diagnostics = new ProfileInstallerTask(0, receiver);

        // Code 1 is set on the receiver and logged at debug level under its name.
        diagnostics.onResultCode(1, null);
        assertEquals(1, receiver.getResultCode());
        ShadowLog.LogItem last = last();
        assertEquals(Log.DEBUG, last.type);
        assertEquals("RESULT_INSTALL_SUCCESS", last.msg);

        Exception cause = new Exception("io");
        // Code 7 is logged at error level, with the passed Exception attached as the log's
        // throwable.
        diagnostics.onResultCode(7, cause);
        assertEquals(7, receiver.getResultCode());
        last = last();
        assertEquals(Log.ERROR, last.type);
        assertEquals("RESULT_IO_EXCEPTION", last.msg);
        assertSame(cause, last.throwable);

        // The compression diagnostic goes to the same ProfileInstaller tag.
        diagnostics.onProfileCompressed();
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", last().msg);
    }

    /**
     * Newest entry under the ProfileInstaller tag; it throws if nothing was logged.
     */
    private static ShadowLog.LogItem last() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        return logs.get(logs.size() - 1);
    }

    @Test
    public void onResultResolvesThePromise() {
        BundlePromise promise = new BundlePromise();
        Bundle extras = new Bundle();
        // onResult must complete the promise with the very Bundle it was given.
        new ProfileInstallerTask(0, promise).onResult(extras);
        assertSame(extras, promise.getNow(null));
    }

    @Test
    public void toolbarItemIsHandledOnlyWhenItsListenerHandlesIt() {
        MenuItemDispatcher dispatcher = new MenuItemDispatcher();
        ToolbarMenuHost host = new ToolbarMenuHost();
        // The host's listener wraps the dispatcher, and the dispatcher's own listener decides the
        // outcome.
        host.menuItemClickListener = new ToolbarItemClickListener(dispatcher);
        ProfileInstallerTask menu = new ProfileInstallerTask(2, host);
        RoboMenuItem item = new RoboMenuItem();

        dispatcher.listener = clicked -> true;
        assertTrue(menu.onOptionsItemSelected(new MenuModel(), item));
        // Built with kind 3, the same host gives false even though the listener returns true.
        assertFalse(new ProfileInstallerTask(3, host).onOptionsItemSelected(new MenuModel(), item));
        dispatcher.listener = clicked -> false;
        assertFalse(menu.onOptionsItemSelected(new MenuModel(), item));
        // With no listener on the host, the item is not handled and nothing throws.
        host.menuItemClickListener = null;
        assertFalse(menu.onOptionsItemSelected(new MenuModel(), item));
    }

    @Test
    public void toolbarPreparesProvidersOnlyWhileTheOverflowIsClosed() {
        Toolbar toolbar = new Toolbar();
        List<String> calls = new ArrayList<>();
        // One provider and a mode callback record the order in which they are called.
        toolbar.mMenuHostHelper.mMenuProviders.add(new MenuProviderEntry(menu -> calls.add("provider")));
        toolbar.mMenuBuilderCallback = menu -> calls.add("mode");
        // overflowMenuShowing starts false, so the overflow counts as closed.
        toolbar.mMenuView.mPresenter = new OverflowMenuPresenter();
        ProfileInstallerTask prepare = new ProfileInstallerTask(1, toolbar);

        prepare.onPrepareMenu(new MenuModel());
        // With the overflow closed, the providers are prepared first and then the mode callback
        // runs.
        assertEquals(Arrays.asList("provider", "mode"), calls);
        calls.clear();
        toolbar.mMenuView.mPresenter.overflowMenuShowing = true;
        prepare.onPrepareMenu(new MenuModel());
        // Once the overflow shows, the providers are skipped but the mode callback still runs.
        assertEquals(Arrays.asList("mode"), calls);
    }

    @Test
    public void resizeKeepsTheAspectRatioUnlessBothSizesAreGiven() {
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // A 400 x 200 bitmap given only width 100 keeps its ratio: height 200 * 100 / 400 = 50.
        assertSize(100, 50, new ProfileInstallerTask(new ResizeOptions(100, null)).resizeBitmap(bitmap));
        // Given only height 50, width is 400 * 50 / 200 = 100.
        assertSize(100, 50, new ProfileInstallerTask(new ResizeOptions(null, 50)).resizeBitmap(bitmap));
        // With both sizes given the ratio is dropped, giving exactly 30 x 40.
        assertSize(30, 40, new ProfileInstallerTask(new ResizeOptions(30, 40)).resizeBitmap(bitmap));
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    @Test
    public void componentNamesAreTheRegisteredViewManagers() {
        ReactInstance instance = new ReactInstance();
        ProfileInstallerTask resolver = new ProfileInstallerTask(0, instance);
        // With no registered view managers the result is an empty array, not null.
        assertEquals(0, resolver.getComponentNames().length);
        instance.viewManagerResolver.viewManagerNames.addAll(Arrays.asList("RCTView", "RCTText"));
        String[] names = resolver.getComponentNames();
        // Sorted before comparing, since the names come from a HashSet with no set order.
        Arrays.sort(names);
        assertArrayEquals(new String[] {"RCTText", "RCTView"}, names);
    }

    @Test
    public void jsExecutorNeedsFactoryAndLoader() {
        JavaScriptExecutorFactory factory = new JavaScriptExecutorFactory() {
        };
        JSBundleLoader loader = new JSBundleLoader() {
        };
        // A null factory or a null loader must be rejected at construction with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new ProfileInstallerTask(null, loader));
        assertThrows(NullPointerException.class, () -> new ProfileInstallerTask(factory, null));
    }

    @Test
    public void annotationHeaderTakesItsSettingsAndArrays() {
        ClassHeaderData header = new ClassHeaderData();
        ProfileInstallerTask reader = new ProfileInstallerTask(0, header);
        int[] version = {1, 9};
        reader.setSetting(new Identifier("version"), version);
        // A version that is not an int[] is ignored, so the earlier array stays.
        reader.setSetting(new Identifier("version"), "2.0");
        assertSame(version, header.version);
        reader.setSetting(new Identifier("multifileClassName"), "FacadeKt");
        assertEquals("FacadeKt", header.multifileClassName);
        // A multifileClassName that is not a String clears the field to null.
        reader.setSetting(new Identifier("multifileClassName"), 3);
        assertNull(header.multifileClassName);

        collect(reader, "data", "a", "b");
        assertArrayEquals(new String[] {"a", "b"}, header.data);
        // filePartClassNames also fills data and replaces the earlier a, b.
        collect(reader, "filePartClassNames", "c");
        assertArrayEquals(new String[] {"c"}, header.data);
        collect(reader, "strings", "d");
        assertArrayEquals(new String[] {"d"}, header.strings);
        // A name with no array handler gives null.
        assertNull(reader.getHandler(new Identifier("other")));
    }

    /**
     * Feeds each value to the handler for that name, then ends the array.
     */
    private static void collect(ProfileInstallerTask reader, String name, String... values) {
        AnnotationArrayVisitor handler = reader.getHandler(new Identifier(name));
        for (String value : values) {
            handler.visit(value);
        }
        handler.visitEnd();
    }

    @Test
    public void fileCacheGivesFilesModifiedSinceTheStartAtMostADayBack() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        long now = System.currentTimeMillis();
        // Files modified 1 hour, 2 hours and 7 days before now.
        File recent = touch(dir, "recent", now - 3_600_000L);
        touch(dir, "older", now - 7_200_000L);
        touch(dir, "lastWeek", now - 7 * 86_400_000L);
        ProfileInstallerTask cache = new ProfileInstallerTask(dir);

        // With the start 1.5 hours back, only the file from 1 hour ago is at or after it.
        assertEquals(Arrays.asList(recent), run(cache, new Date(now - 5_400_000L)));
        // A start at the epoch still gives 2 files, not 3, because the week-old file lies more
        // than a day back.
        assertEquals(2, run(cache, new Date(0)).size());
    }

    private static File touch(File dir, String name, long modified) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        // Fails here if the file system refuses the timestamp, since every count below depends on
        // it.
        assertTrue(file.setLastModified(modified));
        return file;
    }

    /**
     * Runs the query and waits up to 10 seconds for the callback, which must run on a thread other
     * than the caller's.
     */
    private static List<File> run(ProfileInstallerTask cache, Date start) throws Exception {
        CompletableFuture<List<File>> result = new CompletableFuture<>();
        Thread caller = Thread.currentThread();
        cache.runAfterDate(start, files -> {
            assertNotEquals(caller, Thread.currentThread());
            return result.complete((List<File>) files);
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void taskTakesTheFirstErrorOnly() {
        ProfileInstallerTask task = new ProfileInstallerTask();
        // The no-argument constructor's delegate is a SimpleTask that holds the completion state.
        SimpleTask state = (SimpleTask) task.delegate;
        List<String> ran = new ArrayList<>();
        state.listeners.add(() -> ran.add("listener"));
        Exception first = new Exception("first");
        // The first exception is stored and each listener runs once.
        task.setException(first);
        assertSame(first, state.exception);
        assertEquals(Arrays.asList("listener"), ran);
        // A second exception throws IllegalStateException and leaves the first one stored.
        assertThrows(IllegalStateException.class, () -> task.setException(new Exception("second")));
        assertSame(first, state.exception);
    }

    @Test
    public void forceDarkSettingsReachTheWebViewProvider() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy of the WebView boundary interface records each call's method name and
        // first argument.
        Object settings = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebSettingsBoundaryInterface.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return null;
                });
        ProfileInstallerTask webView = new ProfileInstallerTask(0, settings);
        webView.setForceDarkMode(2);
        webView.enableForceDarkStrategy();
        webView.setPaymentEnabled(true);
        // Mode 2 reaches setForceDark, the strategy call sends setForceDarkBehavior 2, and the
        // payment flag goes through setPaymentRequestEnabled.
        assertEquals(Arrays.asList("setForceDark 2", "setForceDarkBehavior 2", "setPaymentRequestEnabled true"), calls);
    }
}
