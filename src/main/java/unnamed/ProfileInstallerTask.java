/*
 * Each instance picks one job: the constructor sets a numeric kind and stores one untyped
 * delegate, and each method casts that delegate to the single type it needs and forwards work to
 * it. The jobs are profile-install diagnostics, bitmap resizing, toolbar menu handling, annotation
 * header reading, WebView force-dark settings, completing a task with an error and filtering a
 * file cache by time. Only the two menu methods branch on kind; every other method assumes the
 * delegate was set by the matching constructor, so calling it on an instance built for another job
 * fails when the cast or the call runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.ComponentNameResolver;
import com.mambz.cv.MainActivity;

import expo.modules.imagemanipulator.ResizeOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONObject;

public class ProfileInstallerTask implements MenuCallback, InstallDiagnosticsCallback, BundleCallback, ComponentNameResolver, AnnotationArgumentVisitor, BitmapTransformer, ErrorCallback, ForceDarkSettings {
    /**
     * Each constructor fixes this code (20, 17, 11, 8, 21 or 14, or the caller's value); only
     * onOptionsItemSelected and onPrepareMenu read it, and both special-case 2.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast each method applies; for example, runAfterDate expects
     * the FileCache stored by the File constructor.
     */
    public Object delegate;

    /**
     * When bit 0 of bitField is set, every type at index firstNullable or later is copied as
     * nullable into a new list; otherwise request.types is kept unchanged. With three types and
     * firstNullable 1, the first is kept and the other two are rebuilt; getItem reads the result.
     */
    public ProfileInstallerTask(TypeTableMessage request) {
        this.kind = 20;
        // Fails at once with NullPointerException on a null request.
        request.getClass();
        Iterable types = request.types;
        if ((request.bitField & 1) == 1) {
            int firstNullable = request.firstNullable;
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(types));
            int index = 0;
            for (Object item : types) {
                // The index turns negative only after wrapping past Integer.MAX_VALUE items.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                }
                TypeMessage type = (TypeMessage) item;
                // every type from firstNullable on is rebuilt as nullable
                if (index >= firstNullable) {
                    TypeMessageBuilder builder = TypeMessage.newBuilder(type);
                    // Bit 1 is set together with the value, so the rebuilt message records that
                    // nullable is present.
                    builder.bitField |= 2;
                    builder.nullable = true;
                    type = builder.buildPartial();
                    // buildPartial skips the initialization check, so it is made here explicitly.
                    if (!type.isInitialized()) {
                        throw new MessageNotInitializedException();
                    }
                }
                list.add(type);
                index++;
            }
            types = list;
        }
        this.delegate = types;
    }

    private final void onSkip(MenuModel menu) {
    }

    /**
     * Any parse failure, such as malformed JSON, a missing "timestamp" key or a non-numeric value,
     * gives false. Equal counts as newer: {"timestamp":1000} against 1000 gives true, and against
     * 1001 gives false. A null string throws before the try is entered.
     */
    public static boolean isTimestampNewer(String lastUpdateTime, long lastCacheTimeMillis) {
        lastUpdateTime.getClass();
        Object data;
        try {
            data = Long.valueOf(new JSONObject(lastUpdateTime).getLong("timestamp"));
        } catch (Throwable th) {
            data = new ResultFailure(th);
        }
        // The captured failure is only a marker here and is turned into null, which the return
        // treats as not newer.
        if (data instanceof ResultFailure) {
            data = null;
        }
        Long timestamp = (Long) data;
        return timestamp != null && timestamp.longValue() >= lastCacheTimeMillis;
    }

    public ValueNode applyDecay(ValueNode node) {
        // Fixed nodes pass through untouched; any other node is wrapped with the negated offset
        // read on each call, so an offset of 5 shifts by -5.
        return (node instanceof FixedValueNode) ? node : new ShiftedValueNode(-((ShiftSource) this.delegate).offset(), node);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultCode(int resultCode, Object data) {
        String formattedResultCode;
        switch (resultCode) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                formattedResultCode = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                formattedResultCode = "RESULT_ALREADY_INSTALLED";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                formattedResultCode = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                formattedResultCode = "RESULT_NOT_WRITABLE";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                formattedResultCode = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                formattedResultCode = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                formattedResultCode = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                formattedResultCode = "RESULT_PARSE_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS:
                formattedResultCode = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS:
                formattedResultCode = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                formattedResultCode = "";
                break;
        }
        if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || resultCode == ProfileInstaller.RESULT_IO_EXCEPTION
                || resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", formattedResultCode, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", formattedResultCode);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }

    @Override
    public void onResult(Bundle extras) {
        ((BundlePromise) this.delegate).resolve(extras);
    }

    @Override
    public boolean onOptionsItemSelected(MenuModel menu, MenuItem item) {
        // Only kind 2 handles items. It returns true exactly when a listener exists and
        // handleMenuItem returns true; with no listener it returns false.
        switch (this.kind) {
            case 2: {
                MenuItemClickListener listener = ((ToolbarMenuHost) this.delegate).menuItemClickListener;
                return listener != null && MenuItemDispatcher.handleMenuItem(((ToolbarItemClickListener) listener).host, item);
            }
            default:
                return false;
        }
    }

    public TypeMessage getItem(int i) {
        // Indexes the list built by the TypeTableMessage constructor, so an index out of range
        // throws IndexOutOfBoundsException.
        return (TypeMessage) ((List) this.delegate).get(i);
    }

    @Override
    public Bitmap resizeBitmap(Bitmap bitmap) {
        bitmap.getClass();
        // The ratio is width over height: a 400 by 200 bitmap gives 2.0, so a requested width of
        // 100 yields height 50, and a requested height of 50 alone yields width 100.
        double aspectRatio = (double) bitmap.getWidth() / bitmap.getHeight();
        ResizeOptions resizeOptions = (ResizeOptions) this.delegate;
        int width;
        int height;
        // The int cast truncates: width 100 at a ratio of 3.0 gives height 33. If neither size is
        // set, both stay 0.
        if (resizeOptions.getWidth() != null) {
            width = resizeOptions.getWidth();
            height = (int) (resizeOptions.getWidth().intValue() / aspectRatio);
        } else {
            width = 0;
            height = 0;
        }
        if (resizeOptions.getHeight() != null) {
            // A given height always overrides the one derived from the width, so with both sizes
            // set the aspect ratio is ignored.
            height = resizeOptions.getHeight();
            // derive the width from the height only when no width was given
            if (width == 0) {
                width = (int) (resizeOptions.getHeight().intValue() * aspectRatio);
            }
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        createScaledBitmap.getClass();
        return createScaledBitmap;
    }

    @Override
    public String[] getComponentNames() {
        // The array follows HashSet iteration order, so callers get no fixed ordering.
        HashSet<String> viewManagerNames = ((ReactInstance) this.delegate).viewManagerResolver.getViewManagerNames();
        if (viewManagerNames.isEmpty()) {
            LogUtil.error("ReactInstance", "No ViewManager names found");
            // An empty set is logged and turned into an empty array, so callers never receive
            // null.
            return new String[0];
        }
        return viewManagerNames.toArray(new String[0]);
    }

    @Override
    public void onPrepareMenu(MenuModel menu) {
        // Kind 2 does nothing; every other kind treats the delegate as a Toolbar.
        switch (this.kind) {
            case 2:
                break;
            default: {
                Toolbar toolbar = (Toolbar) this.delegate;
                OverflowMenuPresenter presenter = toolbar.mMenuView.mPresenter;
                // menu providers are only asked to prepare while the overflow menu is closed
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so a provider added or
                    // removed during prepareMenu does not disturb this loop.
                    for (MenuProviderEntry entry : toolbar.mMenuHostHelper.mMenuProviders) {
                        entry.owner.prepareMenu(menu);
                    }
                }
                // The mode callback is notified whether or not the overflow menu is showing.
                MenuModeCallback callback = toolbar.mMenuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                break;
            }
        }
    }

    @Override
    public void setSetting(Identifier name, Object value) {
        ClassHeaderData header = (ClassHeaderData) this.delegate;
        String key = name.asString();
        // "version" accepts only an int[], and any other value leaves the header unchanged; for
        // "multifileClassName", a non-String value clears the name to null. Other keys are
        // ignored.
        if ("version".equals(key)) {
            if (value instanceof int[]) {
                header.version = (int[]) value;
                return;
            }
        } else if ("multifileClassName".equals(key)) {
            header.multifileClassName = value instanceof String ? (String) value : null;
        }
    }

    @Override
    public void onReset() {
    }

    public void runAfterDate(Date date, Function1 callback) {
        long now = new Date().getTime();
        long startTime = date.getTime();
        // never look back further than one day
        if (startTime < now - DateUtils.DAY_IN_MILLIS) {
            startTime = now - DateUtils.DAY_IN_MILLIS;
        }
        FileCache cache = (FileCache) this.delegate;
        TimestampFilter filter = new TimestampFilter(this, startTime);
        cache.getClass();
        FileCacheTask task = new FileCacheTask(cache, filter, callback, 0);
        // The work runs on the shared executor, so this method returns before any filtering
        // happens.
        FileCacheCompanion.executor.execute(new IndexedRunnable(6, task));
    }

    @Override
    public void onEvent(Identifier name, ClassLiteral value) {
    }

    public void setException(Exception exc) {
        SimpleTask task = (SimpleTask) this.delegate;
        // The first completion wins: under the lock it marks the task complete, stores the
        // exception, wakes threads waiting on the lock and notifies listeners while still holding
        // it. A later call falls through to the illegal-state failure.
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exc;
                task.lock.notifyAll();
                task.notifyListeners();
                return;
            }
        }
        StateChecks.illegalState("Cannot set the error on a completed task.");
    }

    @Override
    public AnnotationArrayVisitor getHandler(Identifier name) {
        // "data" and "filePartClassNames" share collector mode 0 and "strings" uses mode 1; any
        // other name returns null, meaning no handler for that array.
        String key = name.asString();
        if ("data".equals(key) || "filePartClassNames".equals(key)) {
            return new ArrayValueCollector(this, 0);
        }
        if ("strings".equals(key)) {
            return new ArrayValueCollector(this, 1);
        }
        return null;
    }

    @Override
    public void onPropertyChanged(Identifier name, ClassIdentifier classId, Identifier entryName) {
    }

    public void setForceDarkMode(int mode) {
        ((WebSettingsBoundaryInterface) this.delegate).setForceDark(mode);
    }

    @Override
    public AnnotationArgumentVisitor findTarget(ClassIdentifier classId, Identifier name) {
        // Always null, so nested annotation arguments are never visited through this object.
        return null;
    }

    public void enableForceDarkStrategy() {
        ((WebSettingsBoundaryInterface) this.delegate).setForceDarkBehavior(WebSettingsBoundaryInterface.ForceDarkBehavior.PREFER_MEDIA_QUERY_OVER_FORCE_DARK);
    }

    public void setPaymentEnabled(boolean isEnabled) {
        ((WebSettingsBoundaryInterface) this.delegate).setPaymentRequestEnabled(isEnabled);
    }

    public ProfileInstallerTask() {
        // This instance owns a fresh SimpleTask that setException completes.
        this.kind = 17;
        this.delegate = new SimpleTask();
    }

    public ProfileInstallerTask(ResizeOptions resizeOptions) {
        // Used by resizeBitmap; a null options object fails here instead of at resize time.
        this.kind = 11;
        resizeOptions.getClass();
        this.delegate = resizeOptions;
    }

    public ProfileInstallerTask(int kind, Object delegate) {
        // The caller must pair the kind with a delegate of the type that the intended methods cast
        // to.
        this.kind = kind;
        this.delegate = delegate;
    }

    public ProfileInstallerTask(JavaScriptExecutorFactory javaScriptExecutorFactory, JSBundleLoader jSBundleLoader) {
        // Both arguments must be non-null; the factory becomes the delegate.
        this.kind = 8;
        NullChecks.checkNotNull(javaScriptExecutorFactory);
        this.delegate = javaScriptExecutorFactory;
        NullChecks.checkNotNull(jSBundleLoader);
    }

    public ProfileInstallerTask(File file) {
        // The FileCache over this file is what runAfterDate filters.
        this.kind = 21;
        this.delegate = new FileCache(file);
    }

    public ProfileInstallerTask(MainActivity mainActivity) {
        this.kind = 14;
        SplashController controller;
        // API 31 and above gets SplashController31; install runs during construction, before the
        // controller is stored.
        if (Build.VERSION.SDK_INT >= 31) {
            controller = new SplashController31(mainActivity);
        } else {
            controller = new SplashController(mainActivity);
        }
        controller.install();
        this.delegate = controller;
    }

    public ProfileInstallerTask(int kind) {
        // The delegate stays null until assigned, so methods that dereference it fail until then.
        this.kind = kind;
    }
}
