package app.dispatch;

import static java.util.List.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.*;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stand.Recorder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerAdsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<List<Object>> reported = zzv.zzp().calls;

    @Before
    public void setUp() {
        Recorder.STATIC.clear();
        reported.clear();
        zzbe.zzc().m.clear();
    }

    private static void run(Object primary, int kind, Object secondary) {
        new TaskRunner(primary, kind, secondary).run();
    }

    private static boolean logged(Object... entry) {
        return Recorder.STATIC.contains(List.of(entry));
    }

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
        assertSame(service.f.g, ((UJ) sent.get(1)).a);
        assertSame(item, ((yA) sent.get(3)).b);
    }

    @Test
    public void contentFetchQueuesViewsWithText() {
        l6 task = new l6();
        FrameLayout root = new FrameLayout(app);
        run(root, 14, task);
        assertTrue(task.f.f.isEmpty());
        TextView text = new TextView(app);
        text.setText("hello");
        root.addView(text);
        run(root, 14, task);
        assertEquals(6, task.f.f.get(0).k);
    }

    @Test
    public void cancellationPropagatesToPrimaryFuture() {
        Yv holder = new Yv();
        If source = new If();
        holder.d = source;
        b_2 target = new b_2();
        run(target, 15, holder);
        assertFalse(target.isCancelled());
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

    @Test
    public void javascriptEngineLoadChoosesLoaderByScript() {
        load("https://a.example/e.js", app);
        load("<html></html>", app);
        load("https://a.example/page", app);
        assertTrue(logged("zza", "loadJavascript on adWebView from path: https://a.example/e.js"));
        assertTrue(logged("zza", "loadHtml on adWebView from html"));
        assertTrue(logged("zza", "loadHtmlWrapper on adWebView from path: https://a.example/page"));
    }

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

    @Test
    public void bitmapIsStoredAsPng() {
        Ve keeper = new Ve();
        keeper.a = new LG();
        keeper.a.c = new qI();
        run(keeper, 18, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        jI image = ((qI) keeper.a.c).a.get(0);
        assertEquals("PNG", new String(image.a.a, 1, 3));
        assertTrue(image.b && image.c);
    }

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

    @Test
    public void runnableIsHandedToBackgroundExecutor() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        String[] thread = new String[1];
        run(new di(), 23, (Runnable) () -> {
            thread[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("ads-background", thread[0]);
    }

    @Test
    public void attributionReportUsesReporterChosenByFlag() {
        ui reporter = new ui();
        Throwable failure = new IllegalStateException();
        run(reporter, 24, failure);
        assertTrue(reporter.h.sampled && reporter.i == null);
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
}
