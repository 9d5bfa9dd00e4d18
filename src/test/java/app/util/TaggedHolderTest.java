/*
 * Covers the behaviours of TaggedHolder, one class whose work depends on what it wraps. The
 * wrapped values include a consent map, a Context, a File, a CountDownLatch, an options object, a
 * pool, an encoder config and a transport provider. Others are crash and settings objects, a log
 * component, a session tracker, views, tasks, a binder client and a flow block. The int-only
 * constructors pick the wrapped value by their int, and of() wraps any object with 0. Results are
 * read back through the wrapped objects' own fields and Robolectric's captured logs.
 */
package app.util;

import static analytics.ConsentSource.*;
import static analytics.ConsentType.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import analytics.*;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.WindowInsets;
import collectors.SafeCollector;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import continuations.TaskContinuation;
import crash.*;
import encoding.*;
import flow.Collector;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import kotlin.coroutines.*;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import runtime.TransportRuntime;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final android.content.Context context = RuntimeEnvironment.getApplication();

    private static TaggedHolder of(Object value) {
        return new TaggedHolder(value, 0);
    }

    private static String log(int index) {
        // Returns messages under the FirebaseCrashlytics tag, indexed in the order they were
        // logged.
        return ShadowLog.getLogsForTag("FirebaseCrashlytics").get(index).msg;
    }

    @Test
    public void consentCodesAndSerializedState() {
        var given = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        given.put(AD_STORAGE, TCF);
        // The holder keeps its own copy, so clearing the source map afterwards leaves the storage
        // consent in place.
        var copy = new TaggedHolder(given);
        given.clear();
        copy.putConsent(AD_USER_DATA, MANIFEST);
        assertEquals("1t-m-", copy.toString());
        var codes = new TaggedHolder(1);
        var got = new StringBuilder(codes.toString());
        // Appends the AD_STORAGE character after each code; the expected tail maps -30, -20, 0,
        // -10, 30 and 7 to t, a, a, m, i and '-'.
        for (int code : new int[] {-30, -20, 0, -10, 30, 7}) {
            codes.setConsentFromCode(AD_STORAGE, code);
            got.append(codes.toString().charAt(1));
        }
        assertEquals("1----taami-", got.toString());
        // Only "1" parses to GRANTED; null, empty and "10" all fall back to UNINITIALIZED.
        assertEquals(ConsentState.GRANTED, TaggedHolder.serializeSafe("1").value);
        for (String s : new String[] {null, "", "10"}) {
            assertEquals(ConsentState.UNINITIALIZED, TaggedHolder.serializeSafe(s).value);
        }
    }

    @Test
    public void manifestSessionSettingsAreNullWhenAbsent() {
        // With no metadata, each setting is null rather than a default.
        var none = new TaggedHolder(context, 0);
        assertNull(none.sessionsEnabled());
        assertNull(none.sessionRestartTimeout());
        assertNull(none.samplingRate());
        var meta = new Bundle();
        meta.putBoolean("firebase_sessions_enabled", false);
        meta.putInt("firebase_sessions_sessions_restart_timeout", 30);
        meta.putDouble("firebase_sessions_sampling_rate", 0.5);
        // Metadata is written into the package info so the next holder reads it; 30 s of restart
        // timeout comes back as 30,000,000,000 ns.
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = meta;
        var set = new TaggedHolder(context, 0);
        assertEquals(false, set.sessionsEnabled());
        assertEquals(30_000_000_000L, set.sessionRestartTimeout().nanos);
        assertEquals(0.5, set.samplingRate(), 0);
    }

    @Test
    public void fileSourceSeeksReadsAndFailsShort() throws IOException {
        var file = File.createTempFile("source", null);
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        // Start at position 1 of bytes 1 to 4. Reading two gives {2, 3} and moves to 3. A second
        // two-byte read with one byte left throws EOFException instead of returning short.
        io.SeekableSource source = new TaggedHolder(file);
        var buffer = new byte[2];
        source.setPosition(1);
        assertEquals(2, source.read(2, buffer));
        assertArrayEquals(new byte[] {2, 3}, buffer);
        assertEquals(3, source.position());
        assertThrows(EOFException.class, () -> source.read(2, buffer));
        source.close();
    }

    @Test
    public void latchCountsDownOnEveryOutcome() {
        // With 18, the holder wraps a CountDownLatch; success, failure and cancellation each bring
        // it to zero.
        var latches = List.of(new TaggedHolder(18), new TaggedHolder(18), new TaggedHolder(18));
        latches.get(0).onSuccess(null);
        latches.get(1).onFailure(new Exception());
        latches.get(2).onCanceled();
        for (var latch : latches) {
            assertEquals(0, ((CountDownLatch) latch.value).getCount());
        }
    }

    @Test
    public void optionsCopyPoolHandlesAndLiveKeyView() {
        var options = new com.bumptech.glide.f_2();
        options.a.put("k", 1);
        // The holder keeps an unmodifiable copy of the options' entries, so the later put of 2 is
        // not seen.
        var copy = (Map<Object, Object>) new TaggedHolder(options).value;
        options.a.put("k", 2);
        assertEquals(1, copy.get("k"));
        assertThrows(UnsupportedOperationException.class, () -> copy.put("x", 1));
        // With 29, the holder wraps a pool, and create hands out handles bound to that same pool.
        var handles = new TaggedHolder(29);
        assertSame(handles.value, ((pool.PoolHandle) handles.create(null)).pool);
        assertEquals(6, ((pool.Pool) handles.value).free);
        // Despite its name, snapshotKeys returns a live read-only view: a key added to the wrapped
        // set afterwards is visible in it.
        var keys = new TaggedHolder(0);
        var view = (Set<Object>) keys.snapshotKeys();
        ((Set<Object>) keys.value).add("a");
        assertTrue(view.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
    }

    @Test
    public void serializeGivesJsonOrTextBeforeFailure() {
        JsonEncoder.ObjectEncoder failing = (o, out) -> {
            out.add("n", 1).add("skipped", null);
            throw new IOException();
        };
        var json = of(new EncoderConfig(Map.of(), Map.of(), failing, true));
        // Maps and lists serialize as JSON.
        assertEquals("{\"a\":[1,true]}", json.serialize(Map.of("a", List.of(1, true))));
        // For an object the encoder fails on, serialize returns what was written before the
        // exception. The null field is left out, so only {"n":1 remains.
        assertEquals("{\"n\":1", json.serialize(new Object()));
    }

    @Test
    public void sessionEventGoesToSessionsTransportAsJson() {
        var runtime = new TransportRuntime();
        var event = new sessions.SessionEvent("SESSION_START", "s1");
        // The provider is asked for the runtime. The event goes, as the payload itself, to one
        // transport named FIREBASE_APPQUALITY_SESSION with json encoding and DEFAULT priority.
        of((inject.Provider<TransportRuntime>) () -> runtime).sendSessionEvent(event);
        var sent = runtime.transports.get(0);
        assertEquals("FIREBASE_APPQUALITY_SESSION", sent.name);
        assertEquals("json", sent.encoding.name);
        assertSame(event, sent.events.get(0).payload);
        assertEquals(transport.Priority.DEFAULT, sent.events.get(0).priority);
    }

    @Test
    public void uncaughtExceptionRunsOnWorkerAndLogsFailures() {
        var controller = new CrashController();
        var crashes = of(controller);
        var thread = new Thread("app-main");
        // A null settings provider still lets the crash be recorded. The recorded text ends with
        // the crashing thread's name, the exception and the crash-worker thread it was handled on.
        crashes.handleUncaughtException(null, thread, new RuntimeException("boom"));
        assertTrue(controller.crashes.get(0).endsWith("app-main: java.lang.RuntimeException: boom (crash-worker)"));
        var failed = new settings.SettingsProvider();
        // Settings that fail log the generic handling error; settings that never complete log the
        // timeout message instead.
        failed.settings.setException(new IllegalStateException());
        crashes.handleUncaughtException(failed, thread, new RuntimeException());
        crashes.handleUncaughtException(new settings.SettingsProvider(), thread, new RuntimeException());
        assertEquals("Error handling uncaught exception", log(0));
        assertEquals("Cannot send reports. Timed out while fetching settings.", log(1));
    }

    @Test
    public void settingsVersionPicksTransform() throws Exception {
        var settings = of(new DefaultSettingsTransform(13));
        String json = "{settings_version:%d,cache_duration:60}";
        // Version 3 keeps the parsed cache_duration of 60; version 2 is transformed to 3600 and
        // its version is logged.
        assertEquals(60, settings.parseSettings(new JSONObject(String.format(json, 3))).getInt("cache_duration"));
        assertEquals(3600, settings.parseSettings(new JSONObject(String.format(json, 2))).getInt("cache_duration"));
        assertTrue(log(0).contains("settings version 2."));
    }

    @Test
    public void logLevelPicksChannelAndArgumentCountPicksCall() {
        var component = new ServiceComponent();
        var log = new TaggedHolder(component);
        // Level 2 goes to debug, 1 to verbose and 3 to info. For levels 5 and 4, the first flag
        // chooses the service channel; failing that, the second flag chooses the monitor channel;
        // otherwise the plain one is used. Up to three arguments are joined after the message,
        // while the four-argument verbose call logs the message alone.
        log.logMessage(2, "d", List.of(), false, false);
        log.logMessage(5, "e", asList("a"), true, true);
        log.logMessage(5, "e", asList("a", "b"), false, true);
        log.logMessage(5, "e", asList("a", "b", "c"), false, false);
        log.logMessage(4, "w", asList(1), true, false);
        log.logMessage(4, "w", asList(2), false, true);
        log.logMessage(4, "w", asList(3), false, false);
        log.logMessage(1, "v", asList(1, 2, 3, 4), false, false);
        log.logMessage(3, "i", asList("a"), true, true);
        var l = component.logger();
        assertEquals("[d][e: a][e: a, b][e: a, b, c][w: 1][w: 2][w: 3][v][i: a]", "" + l.debug.lines
                + l.serviceError.lines + l.monitorError.lines + l.error.lines + l.serviceWarning.lines
                + l.monitorWarning.lines + l.warning.lines + l.verbose.lines + l.info.lines);
    }

    @Test
    public void sessionsBeginOnExpiryOnlyWhenEnabled() {
        var host = new AnalyticsHost(true);
        var tracker = new SessionTracker(host, 1000);
        // Last activity is at 10,000 ms with a 1,000 ms timeout, so an update at 10,500 is still
        // inside the session and logs no event.
        tracker.state().lastActiveTime.set(10_000);
        of(tracker).updateSession(10_500, false);
        assertTrue(tracker.events().names.isEmpty());
        tracker.state().ffr.set("r");
        // At 15,250 ms the session has expired: the manager is reset once, _s and _ssr are logged,
        // and _sid is the time in whole seconds, 15.
        of(tracker).updateSession(15_250, false);
        assertEquals(1, host.sessionManager().resets);
        assertFalse(tracker.state().sessionStartPending.get());
        assertEquals(asList("_s", "_ssr"), tracker.events().names);
        assertEquals(15L, tracker.events().params.get(0).getLong("_sid"));

        var off = new SessionTracker(new AnalyticsHost(false), 1000);
        // With the host disabled, the start stays pending and no event is sent.
        of(off).checkForegroundSession();
        assertTrue(off.state().sessionStartPending.get());
        assertTrue(off.events().names.isEmpty());

        var events = new EventLogger();
        of(events).logErrorEvent("", null, "x");
        assertEquals(asList("_err"), events.names);
        // An error event from origin "app" throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> of(events).logErrorEvent("app", null, "x"));
    }

    @Test
    public void viewCallbacksTellAdAndKeepInsetsOnChange() {
        var ad = new com.facebook.ads.AdView(context);
        var configuration = new Configuration();
        // The ad view receives the same Configuration object.
        of(ad).onConfigurationChanged(configuration);
        assertSame(configuration, ad.configuration);

        var bar = new com.google.android.material.appbar.AppBarLayout(context, null);
        bar.w = new ColorDrawable();
        bar.setFitsSystemWindows(true);
        var insets = new androidx.core.view.WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 0)).build());
        // While the bar fits system windows, the same insets are returned and the bar draws.
        assertSame(insets, of(bar).onApplyWindowInsets(bar, insets));
        assertFalse(bar.willNotDraw());
        bar.layout(0, 0, 1, 1);
        // After layout, applying the same insets again requests no new layout.
        of(bar).onApplyWindowInsets(bar, insets);
        assertFalse(bar.isLayoutRequested());
        bar.setFitsSystemWindows(false);
        // With fitsSystemWindows off, the bar skips drawing and requests layout.
        of(bar).onApplyWindowInsets(bar, insets);
        assertTrue(bar.willNotDraw());
        assertTrue(bar.isLayoutRequested());
    }

    @Test
    public void thenSendsReportsOnlyWithSettings() throws Exception {
        var controller = new CrashController();
        controller.crashes.add("c");
        var operands = new com.google.android.gms.internal.measurement.S1_2();
        operands.d = controller;
        // A null argument completes successfully without sending the queued crash.
        assertTrue(of(operands).then(null).isSuccessful());
        assertFalse(controller.sendCompletion.getTask().isComplete());
        // A non-null argument sends it. Waiting on a task submitted to the same worker lets the
        // send finish before reports are checked.
        assertTrue(of(operands).then(new Object()).isSuccessful());
        TaskAwaits.await(controller.background.worker.submit(() -> Tasks.forResult(null)));
        assertEquals(asList("c"), controller.reports.sent);
        assertTrue(controller.sendCompletion.getTask().isSuccessful());
    }

    @Test
    public void binderCallAndCoroutineBridges() throws Exception {
        var calls = new ArrayList<String>();
        var binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface rejects the call unless the parcel carries the "svc" token.
                data.enforceInterface("svc");
                calls.add(code + " " + flags + " " + data.readInt() + " " + data.readString());
                return true;
            }
        };
        var client = new remote.RemoteClient(new remote.RemoteService(binder, "svc"));
        var done = new TaskCompletionSource<Object>();
        of(new com.google.android.gms.common.internal.p_2("x")).m(client, done);
        of(null).m(client, new TaskCompletionSource<>());
        // Each call arrives with code 1 and flags 1 and writes an int, then the string: 1 and "x"
        // for the p_2 built with "x", 0 and null for the null value.
        assertEquals(asList("1 1 1 x", "1 1 0 null"), calls);
        assertTrue(done.getTask().isSuccessful());

        TaskContinuation<Object> ok = new TaskContinuation<>(), canceled = new TaskContinuation<>(),
                failed = new TaskContinuation<>();
        var cancel = new TaskCompletionSource<Object>();
        cancel.trySetCanceled();
        var boom = new Exception();
        // A result, a cancellation and an exception end up as the result, the canceled flag, and a
        // Results.Failure holding the same exception.
        of(ok).onComplete(Tasks.forResult("r"));
        of(canceled).onComplete(cancel.getTask());
        of(failed).onComplete(Tasks.forException(boom));
        assertEquals("r", ok.result);
        assertTrue(canceled.canceled);
        assertSame(boom, ((result.Results.Failure) failed.result).exception);

        var downstream = new Collector() { };
        var given = new ArrayList<SafeCollector>();
        // The block records the collector it is given and throws. collect passes the exception up,
        // and the SafeCollector wrapping downstream is still released.
        Function2<Collector, Object, Object> block = (collector, k) -> {
            given.add((SafeCollector) collector);
            throw new IllegalStateException();
        };
        var caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        assertThrows(IllegalStateException.class, () -> of(block).collect(downstream, caller));
        assertSame(downstream, given.get(0).downstream);
        assertTrue(given.get(0).released);
    }
}
