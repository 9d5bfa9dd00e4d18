/*
 * Robolectric tests of TaskRunner's ad and sign-in kinds. Each runs a TaskRunner built from a
 * primary object, a kind number and a secondary object. It then checks calls lists recorded on
 * those objects, entries in Recorder.STATIC, the report list from zzv.zzp(), or branches switched
 * by flags put into zzbe.zzc().m.
 */
package app.dispatch;

import static java.util.List.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.internal.P_2;
import com.google.android.gms.common.internal.w;
import com.google.android.gms.internal.ads.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import K2.i_2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stand.Recorder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerAdsAndSignInTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<List<Object>> reported = zzv.zzp().calls;

    @Before
    public void setUp() {
        // Cleared before each test so entries or flags left by an earlier test cannot shift the
        // indexes and branches checked later.
        Recorder.STATIC.clear();
        reported.clear();
        zzbe.zzc().m.clear();
    }

    private static void run(Object primary, int kind, Object secondary) {
        new TaskRunner(primary, kind, secondary).run();
    }

    /**
     * Matches only a whole entry: the arguments become one list compared by equals, so items,
     * order and count must all agree.
     */
    private static boolean logged(Object... entry) {
        return Recorder.STATIC.contains(List.of(entry));
    }

    /**
     * Kind 13: the service reached through holder.d and component.b.p must receive 1020 as the
     * third item and a yA wrapping item as the fourth.
     */
    @Test
    public void updateIsDispatchedWithItsCode() {
        mJ component = new mJ();
        aK service = new aK();
        component.b.p = service;
        service.f.g = new NL();
        t0.e holder = new t0.e();
        holder.d = component;
        WI item = new WI();
        run(holder, 13, item);
        List<Object> sent = service.calls.get(0);
        assertEquals(1020, sent.get(2));
        assertSame(item, ((yA) sent.get(3)).b);
    }

    /**
     * Kind 14 queues one entry, with k 6, per distinct text: a rerun with unchanged text adds
     * nothing and changed text adds one, so sizes go 1, 1, 2.
     */
    @Test
    public void contentFetchQueuesViewsWithText() {
        l6 task = new l6();
        FrameLayout root = new FrameLayout(app);
        TextView text = new TextView(app);
        text.setText("hello");
        root.addView(text);
        run(root, 14, task);
        assertEquals(6, task.f.f.get(0).k);
        run(root, 14, task);
        assertEquals(1, task.f.f.size());
        text.setText("other");
        run(root, 14, task);
        assertEquals(2, task.f.f.size());
    }

    /**
     * Kind 15 carries the already cancelled source in holder.d over to the primary target.
     */
    @Test
    public void cancellationPropagatesToPrimaryFuture() {
        Yv holder = new Yv();
        If source = new If();
        holder.d = source;
        b_2 target = new b_2();
        source.cancel(true);
        run(target, 15, holder);
        assertTrue(target.isCancelled());
    }

    private static Bb load(String script, Context context) {
        I1.g factory = new I1.g();
        factory.a = script;
        factory.d = context;
        Bb callback = new Bb();
        run(factory, 16, callback);
        return callback;
    }

    /**
     * Here a.js goes to loadJavascript as a path, <html>x to loadHtml as html, and page to
     * loadHtmlWrapper as a path.
     */
    @Test
    public void javascriptEngineLoadChoosesLoaderByScript() {
        load("a.js", app);
        load("<html>x", app);
        load("page", app);
        assertTrue(logged("zza", "loadJavascript on adWebView from path: a.js"));
        assertTrue(logged("zza", "loadHtml on adWebView from html"));
        assertTrue(logged("zza", "loadHtmlWrapper on adWebView from path: page"));
    }

    /**
     * A null context makes creation fail. With no flags the callback gets a bare c and the report
     * starts with i, and b8.s7 switches the report to h. Adding b8.q7 instead puts the location
     * and the error on the callback's call, adds no report and logs the error through zzh.
     */
    @Test
    public void javascriptEngineCreationFailureIsReportedByFlag() {
        assertEquals(of(of("c")), load("e.js", null).calls);
        assertEquals("i", reported.get(0).get(0));
        zzbe.zzc().m.put(b8.s7, true);
        assertEquals(of(of("c")), load("e.js", null).calls);
        assertEquals("h", reported.get(1).get(0));
        zzbe.zzc().m.put(b8.q7, true);
        List<Object> direct = load("e.js", null).calls.get(0);
        assertEquals("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", direct.get(1));
        assertEquals(2, reported.size());
        assertTrue(logged("zzh", "Error creating webview.", direct.get(2)));
    }

    @Test
    public void overlayLaunchesFromLauncherContext() {
        zzbry launcher = new zzbry();
        launcher.a = app;
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        run(info, 17, launcher);
        assertTrue(logged("zza", app, info, true));
    }

    /**
     * Bytes 1 to 3 of a PNG file read PNG after the leading signature byte, so this checks the
     * stored format.
     */
    @Test
    public void bitmapIsStoredAsPng() {
        Ve keeper = new Ve();
        keeper.a = new LG();
        keeper.a.c = new qI();
        run(keeper, 18, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        jI image = ((qI) keeper.a.c).a.get(0);
        assertEquals("PNG", new String(image.a.a, 1, 3));
    }

    /**
     * Kind 19 wraps the string as the extra of an exception event for player.h; kinds 20, 21 and
     * 26 forward a map, a message and a JSON update to the view, 26 through tracker.b.
     */
    @Test
    public void webViewEventsAndMessagesAreForwarded() {
        ng player = new ng();
        Zf listener = new Zf();
        player.h = listener;
        run(player, 19, "boom");
        assertEquals(of(of("c", "exception", of("what", "ExoPlayerAdapter exception", "extra", "boom"))),
                listener.calls);
        jh view = new jh(app);
        Map<String, String> info = Map.of("k", "v");
        JSONObject update = new JSONObject();
        Ki tracker = new Ki();
        tracker.b = view;
        run(view, 20, info);
        run(view, 21, "msg");
        run(tracker, 26, update);
        assertEquals(of(of("h", "onGcacheInfoEvent", info), of("O", "msg"), of("k", "AFMA_updateActiveView", update)),
                view.calls);
    }

    /**
     * Kind 22 gives the parsed Uri to the view's client p; with p null the message is dropped with
     * a zzg log.
     */
    @Test
    public void uriMessageGoesToWebViewClientOrIsDropped() {
        jh view = new jh(app);
        Yv holder = new Yv();
        holder.c = view;
        mh handler = new mh();
        handler.b = holder;
        run(handler, 22, "gmsg://x/y");
        assertEquals(of(of("D0", Uri.parse("gmsg://x/y"))), view.p.calls);
        view.p = null;
        run(handler, 22, "gmsg://x/y");
        assertTrue(logged("zzg", "Unable to pass GMSG, no AdWebViewClient for AdWebView!"));
    }

    /**
     * Waiting on an empty task in Hf.e lets the kind-23 task finish first when both share that
     * executor, before the thread name is read.
     */
    @Test
    public void runnableIsHandedToBackgroundExecutor() throws Exception {
        String[] thread = new String[1];
        run(new di(), 23, (Runnable) () -> thread[0] = Thread.currentThread().getName());
        Hf.e.submit(() -> { }).get();
        assertEquals("ads-background", thread[0]);
    }

    /**
     * Kind 24 reports through h under the sampled name, or through i once b8.W9 is set.
     */
    @Test
    public void attributionReportUsesReporterChosenByFlag() {
        ui reporter = new ui();
        Throwable failure = new IllegalStateException();
        run(reporter, 24, failure);
        assertEquals(of(of("b", "AttributionReportingSampled.getUpdatedUrlAndRegisterSource", failure)), reporter.h.calls);
        zzbe.zzc().m.put(b8.W9, true);
        run(reporter, 24, failure);
        assertEquals("AttributionReporting.getUpdatedUrlAndRegisterSource", reporter.i.calls.get(0).get(1));
    }

    @Test
    public void urlLoadsAndEventsAreDelivered() {
        Yv holder = new Yv();
        ax loader = new ax();
        holder.c = loader;
        run(holder, 25, "https://u.example");
        assertEquals("[[a, https://u.example, null]]", loader.calls.toString());
        Dm sink = new Dm();
        cn event = new cn();
        run(sink, 28, event);
        assertEquals(of(of("u", event)), sink.calls);
    }

    /**
     * Kind 27 calls the lambda; a throw is caught, reported as an h entry tagged
     * EventEmitter.notify and logged through zzb, so run returns normally.
     */
    @Test
    public void emitterNotifyLogsThrow() {
        Object[] got = new Object[1];
        run((rl) e -> got[0] = e, 27, "event");
        assertEquals("event", got[0]);
        RuntimeException boom = new RuntimeException("x");
        run((rl) e -> {
            throw boom;
        }, 27, "event");
        assertEquals(of(of("h", "EventEmitter.notify", boom)), reported);
        assertTrue(logged("zzb", "Event emitter exception.", boom));
    }

    /**
     * Kind 29 records nothing before d.view is set; states 1, 2, 6 and 3 then report 1, 2, 2 and
     * 1, and only the state-2 run, given a view, reports true.
     */
    @Test
    public void activeViewStateIsReportedByState() {
        Sm reporter = new Sm();
        reporter.a = new zzg();
        reporter.b = new Qv();
        reporter.b.f = "r";
        reporter.d = new Hm();
        run(reporter, 29, null);
        reporter.d.view = app;
        for (int state : new int[] {1, 2, 6, 3}) {
            reporter.d.state = state;
            run(reporter, 29, state == 2 ? new FrameLayout(app) : null);
        }
        assertEquals("[[zzF, r, 1, false], [zzF, r, 2, true], [zzF, r, 2, false], [zzF, r, 1, false]]",
                reporter.a.calls.toString());
    }

    /**
     * Twenty tasks run, with id 3 throwing. The first run executes ids 0 to 15, so 15 reach ran;
     * it hands the runner back to the dispatcher once and leaves 3 queued, so id 16 has also left
     * the queue. boom is the failure's second recorded item. The second run finishes ids 16 to 19,
     * so index 18 of ran holds 19, and no further hand-back happens once the queue is empty.
     */
    @Test
    public void workerDrainsQueueReportingFailuresAndYieldsAfter16() {
        List<Integer> ran = new ArrayList<>();
        List<Runnable> redispatched = new ArrayList<>();
        i_2 worker = new i_2(new i_2.Dispatcher() {
            @Override
            public boolean A(i_2 w) {
                return true;
            }

            @Override
            public void m(i_2 w, Runnable task) {
                redispatched.add(task);
            }
        });
        RuntimeException boom = new RuntimeException();
        for (int n = 0; n < 20; n++) {
            int id = n;
            worker.q.add(() -> {
                if (id == 3) {
                    throw boom;
                }
                ran.add(id);
            });
        }
        // Cleared after building the worker so index 0 can only hold an entry from this run.
        Recorder.STATIC.clear();
        TaskRunner runner = new TaskRunner(worker.C(), 11, worker);
        runner.run();
        assertEquals(15, ran.size());
        assertEquals(of(runner), redispatched);
        assertEquals(3, worker.q.size());
        assertSame(boom, Recorder.STATIC.get(0).get(1));
        runner.run();
        assertEquals(19, (int) ran.get(18));
        assertEquals(1, redispatched.size());
    }

    /**
     * Builds a response from a result code, a resolve code and an optional binder, with
     * coordinator.i.c pointing at h, and runs kind 12.
     */
    private static v_2 signIn(int result, int resolveResult, boolean withBinder) {
        D0.g response = new D0.g();
        response.c = new j0.b_2(result);
        response.d = new w();
        response.d.d = new j0.b_2(resolveResult);
        response.d.c = withBinder ? new Binder() : null;
        v_2 coordinator = new v_2();
        coordinator.i = new A1.x_2();
        coordinator.i.b = true;
        coordinator.h = new k0.c_2();
        coordinator.i.c = coordinator.h;
        coordinator.f = Set.of("scope");
        new TaskRunner(response, 12, coordinator).run();
        return coordinator;
    }

    /**
     * Both codes are 0 with a binder: i.f becomes a P_2, and h is asked for the remote service
     * with it and the scope, then disconnected.
     */
    @Test
    public void signInSuccessRequestsRemoteServiceWithAccessor() {
        v_2 ok = signIn(0, 0, true);
        assertTrue(ok.i.f instanceof P_2);
        assertEquals(of(of("getRemoteService", ok.i.f, Set.of("scope")), of("disconnect")), ok.h.calls);
    }

    @Test
    public void signInFailuresAreReportedThenDisconnect() {
        // Rows are result, resolve result and expected status: result 8 reports 8, resolve 7
        // reports 7, and both 0 without a binder reports 4; each failure is followed by one
        // disconnect.
        for (int[] c : new int[][] {{8, 0, 8}, {0, 7, 7}, {0, 0, 4}}) {
            v_2 failed = signIn(c[0], c[1], c[2] != 4);
            assertEquals("[[d, ConnectionResult{statusCode=" + c[2] + "}]]", failed.i.calls.toString());
            assertEquals(of(of("disconnect")), failed.h.calls);
        }
    }
}
