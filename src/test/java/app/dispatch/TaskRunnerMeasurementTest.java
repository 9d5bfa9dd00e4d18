/*
 * Robolectric tests of TaskRunner's measurement kinds, all around one t0_2 built from the test
 * application. Values put into m.i.a steer branches before a run. Results are read from the prefs
 * returned by m.j.p(), the message lists under m.k, and the calls lists that objects record.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;

import A0.*;

import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stand.Recorder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerMeasurementTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final t0_2 m = new t0_2(app);
    private final SharedPreferences prefs = m.j.p();

    private static void run(Object primary, int kind, Object secondary) {
        new TaskRunner(primary, kind, secondary).run();
    }

    /**
     * Returns the second item of the first recorded call with that name, or null when none
     * matches; later calls with the same name are ignored.
     */
    private static Object arg(Recorder r, String name) {
        for (List<Object> c : r.calls) {
            if (c.get(0).equals(name)) {
                return c.get(1);
            }
        }
        return null;
    }

    /**
     * Kind 0 with a finished future and y_2.N0 on: index 3 of m.j.q() becomes the registration's
     * c, 5, m.r.k turns false, m.r.l becomes 1 and success is logged. With the flag off only the
     * ran message is logged. A failed future's cause goes to callback.e, and toString wraps the
     * callback in TaskRunner{...}.
     */
    @Test
    public void triggerUriRegistrationStoresUriOrReportsFailure() {
        S1_2 callback = new S1_2();
        K1_2 reg = new K1_2();
        reg.b = "https://t.example/r";
        reg.c = 5L;
        reg.d = 3;
        callback.c = reg;
        callback.d = m.r;
        m.r.k = true;
        b_2 done = new b_2();
        done.complete("ok");
        m.i.a.putBoolean(y_2.N0.a, true);
        run(done, 0, callback);
        assertEquals(5, ((Number) m.j.q().get(3)).intValue());
        assertFalse(m.r.k);
        assertEquals(1, m.r.l);
        assertEquals("Successfully registered trigger URI: https://t.example/r", m.k.o.m.get(0));
        m.i.a.putBoolean(y_2.N0.a, false);
        run(done, 0, callback);
        assertEquals("registerTriggerAsync ran. uri: https://t.example/r", m.k.o.m.get(1));
        b_2 failed = new b_2();
        Exception cause = new Exception("offline");
        failed.completeExceptionally(cause);
        run(failed, 0, callback);
        assertSame(cause, callback.e);
        assertEquals("TaskRunner{" + callback + "}", new TaskRunner(failed, 0, callback).toString());
    }

    /**
     * With no referrer the run logs the not-initialized message and throws IllegalStateException;
     * a binder replying with no exception and then 0 leads to the null-response message, and the
     * run throws again.
     */
    @Test
    public void installReferrerCallLogsThenThrows() {
        j0_2 conn = new j0_2();
        conn.c = m.r.s;
        assertThrows(IllegalStateException.class, () -> new TaskRunner(conn, null, null).run());
        assertEquals("Attempting to use Install Referrer Service while it is not initialized", m.k.k.m.get(0));
        M_2 referrer = new M_2(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
        });
        assertThrows(IllegalStateException.class, () -> new TaskRunner(conn, referrer, null).run());
        assertEquals("Install Referrer Service returned a null response", m.k.h.m.get(0));
    }

    /**
     * Runs kind 2 on m with config f 42; starting the same m twice throws.
     */
    private void start() {
        P0_2 config = new P0_2();
        config.f = 42L;
        run(config, 2, m);
    }

    /**
     * The test sets ad storage false, ad user data true and y_2.I0 on. start then records one
     * consent object under s and r with source -10 and ad storage DENIED, and a DMA setting under
     * q with -10 and ad user data GRANTED. It also logs the TCF and receiver messages, calls F,
     * stores m.J in m.j.i and sets start_completed.
     */
    @Test
    public void startUpAppliesManifestConsentAndInitializesOnce() {
        m.i.a.putBoolean("google_analytics_default_allow_ad_storage", false);
        m.i.a.putBoolean("google_analytics_default_allow_ad_user_data", true);
        m.i.a.putBoolean(y_2.I0.a, true);
        start();
        K0_2 consent = (K0_2) arg(m.r, "s");
        assertEquals(-10, consent.b);
        assertEquals(M0_2.DENIED, consent.a.get(J0_2.AD_STORAGE));
        assertSame(consent, arg(m.r, "r"));
        p_2 dma = (p_2) arg(m.r, "q");
        assertEquals(-10, dma.a);
        assertEquals(M0_2.GRANTED, dma.e.get(J0_2.AD_USER_DATA));
        assertTrue(m.k.o.m.contains("TCF client enabled."));
        assertTrue(m.k.o.m.contains("Registered app receiver"));
        assertTrue(m.r.v != null && m.r.calls.contains(List.of("F")));
        assertEquals(m.J, m.j.i.a());
        assertTrue(prefs.getBoolean("start_completed", false));
        assertEquals("Can't initialize twice", assertThrows(IllegalStateException.class, this::start).getMessage());
    }

    /**
     * A stored gmp_app_id of 1:old against a given 1:new makes start clear the prefs: stale goes
     * and gmp_app_id becomes 1:new. The false measurement_enabled survives the clearing,
     * deferred_analytics_collection is set and w.g's first entry is a B0_2.
     */
    @Test
    public void startUpAfterGmpAppIdChangeClearsPrefsButKeepsMeasurementEnabled() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        m.i.a.putString("google_app_id", "1:new");
        prefs.edit().putString("gmp_app_id", "1:old").putBoolean("measurement_enabled", false)
                .putString("stale", "x").putLong("first_open_time", 7L).apply();
        start();
        assertTrue(m.k.n.m.contains("Rechecking which service to use due to a GMP App Id change"));
        assertFalse(prefs.getBoolean("measurement_enabled", true));
        assertFalse(prefs.contains("stale"));
        assertEquals("1:new", prefs.getString("gmp_app_id", null));
        assertEquals(m.J, m.j.i.a());
        assertTrue(prefs.getBoolean("deferred_analytics_collection", false));
        assertTrue(m.w.g.get(0) instanceof B0_2);
    }

    /**
     * Kind 3 looks up app.one's U1_2 in the store: with d.value null it records W then i, and once
     * value is v it records W then D.
     */
    @Test
    public void conditionalPropertyIsClearedWhenValueNullElseSet() {
        Q1_2 store = new Q1_2();
        U1_2 u = new U1_2("app.one");
        store.a.put("app.one", u);
        d prop = new d();
        prop.b = "app.one";
        run(prop, 3, new w0_2(store));
        prop.d.value = "v";
        run(prop, 3, new w0_2(store));
        assertEquals(List.of(List.of("W"), List.of("i", prop, u), List.of("W"), List.of("D", prop, u)), store.calls);
    }

    /**
     * A TaskRunner built with no arguments and primary m.r gets secondary x as the first id, which
     * leaves m.y without calls. y differs from x, so it is stored in m.y.r with one call. Kind 5
     * with Boolean.FALSE writes measurement_enabled false.
     */
    @Test
    public void appInstanceIdChangeResetsWhenPreviousDiffersAndEnableFlagIsStored() {
        m.y = new L_2(m);
        TaskRunner r = new TaskRunner();
        r.primary = m.r;
        r.secondary = "x";
        r.run();
        assertTrue(m.y.calls.isEmpty());
        r.secondary = "y";
        r.run();
        assertEquals("y", m.y.r);
        assertEquals(1, m.y.calls.size());
        run(Boolean.FALSE, 5, m.r);
        assertFalse(prefs.getBoolean("measurement_enabled", true));
    }

    /**
     * Kind 6 stores the setting from source 30, logs it and queues a p1_2; the later proposal from
     * source 40 is ignored and the stored value kept, so here a higher number means lower
     * precedence.
     */
    @Test
    public void dmaConsentStoredOnlyFromSourceOfHigherPrecedence() {
        m.w = new q1_2(m);
        m.w.l();
        p_2 proposed = new p_2(Boolean.TRUE, 30, null, null);
        run(proposed, 6, m.r);
        assertEquals(proposed.b, prefs.getString("dma_consent_settings", null));
        assertEquals("Setting DMA consent(FE): " + proposed, m.k.p.m.get(0));
        assertTrue(m.w.g.get(0) instanceof p1_2);
        run(new p_2(Boolean.FALSE, 40, null, null), 6, m.r);
        assertEquals(proposed.b, prefs.getString("dma_consent_settings", null));
        assertEquals("Lower precedence consent source ignored, proposed source: 40", m.k.n.m.get(0));
    }

    /**
     * Kind 7 with client.f unset logs the send failure. Once f is set, the Home screen and then a
     * null screen are sent as id 7 with name Home, then 0 with nulls, each with the app's package.
     */
    @Test
    public void currentScreenGoesToServiceOrFailureIsLogged() {
        q1_2 client = new q1_2(m);
        run(null, 7, client);
        List<Object> sent = new ArrayList<>();
        client.f = (id, name, cls, pkg) -> sent.add(id + name + cls + pkg);
        n1_2 screen = new n1_2();
        screen.c = 7L;
        screen.a = "Home";
        run(screen, 7, client);
        run(null, 7, client);
        String pkg = app.getPackageName();
        assertEquals(List.of("7Homenull" + pkg, "0nullnull" + pkg), sent);
        assertEquals("Failed to send current screen to service", m.k.h.m.get(0));
    }

    /**
     * Kind 8 connects: conn.b turns false, client.f becomes remote and the connection is logged.
     * After two kind-9 runs f is null, client.calls holds only x and s, and the disconnect message
     * sits at index 1 after the connect message.
     */
    @Test
    public void serviceConnectsThenDisconnectsOnce() {
        q1_2 client = new q1_2(m);
        y1_2 conn = new y1_2(client);
        conn.b = true;
        I_2 remote = (id, name, cls, pkg) -> { };
        run(remote, 8, conn);
        assertFalse(conn.b);
        assertSame(remote, client.f);
        assertEquals("Connected to service", m.k.p.m.get(0));
        ComponentName name = new ComponentName("com.google.android.gms", "S");
        run(name, 9, conn);
        run(name, 9, conn);
        assertNull(client.f);
        assertEquals(List.of(List.of("x"), List.of("s")), client.calls);
        assertEquals("Disconnected from device MeasurementService: " + name, m.k.p.m.get(1));
    }

    /**
     * Kind 10 sends the receiver a bundle whose r is false, then true once m.C is set.
     */
    @Test
    public void dynamiteServiceEventSendsEnabledFlag() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.b = m;
        m.n.c = true;
        List<Boolean> got = new ArrayList<>();
        c0_2 receiver = b -> got.add(b.getBoolean("r"));
        run(receiver, 10, service);
        m.C = true;
        run(receiver, 10, service);
        assertEquals(List.of(false, true), got);
    }
}
