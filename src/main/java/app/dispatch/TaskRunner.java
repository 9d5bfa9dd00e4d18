/*
 * Packs many small deferred actions into one Runnable. The final kind, fixed at construction,
 * picks the branch that run() executes, and two untyped slots, primary and secondary, carry the
 * objects that branch casts and uses. The casts are unchecked, so a slot holding the wrong type
 * fails with ClassCastException when the task runs. Branches cover measurement start-up with
 * consent and app-id restoration, service connect and disconnect handling, sign-in completion, a
 * bounded runnable drain loop, script-engine loading with a timeout, and single-call forwards kept
 * in private helpers. toString gives kind 0 its own description.
 */
package app.dispatch;

import A0.B0_2;
import A0.D1_2;
import A0.G0_2;
import A0.I_2;
import A0.J0_2;
import A0.K0_2;
import A0.K1_2;
import A0.L_2;
import A0.M0_2;
import A0.P0_2;
import A0.Q1_2;
import A0.T0;
import A0.T_2;
import A0.U1_2;
import A0.V_2;
import A0.Y0_2;
import A0.b1_2;
import A0.b2_2;
import A0.c2_2;
import A0.d;
import A0.d0_2;
import A0.e0_2;
import A0.g0_2;
import A0.h0;
import A0.i0_2;
import A0.j0_2;
import A0.n1_2;
import A0.p1_2;
import A0.p_2;
import A0.q0_2;
import A0.q1_2;
import A0.q_2;
import A0.t0_2;
import A0.v0_2;
import A0.w0_2;
import A0.y1_2;
import A0.y_2;

import A1.x_2;

import C2.i_2;

import D0.g;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzbx;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.common.internal.P_2;
import com.google.android.gms.common.internal.k_2;
import com.google.android.gms.common.internal.w;
import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.Hf;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.Ki;
import com.google.android.gms.internal.ads.LG;
import com.google.android.gms.internal.ads.Md;
import com.google.android.gms.internal.ads.NL;
import com.google.android.gms.internal.ads.Ng;
import com.google.android.gms.internal.ads.Oy;
import com.google.android.gms.internal.ads.Qs;
import com.google.android.gms.internal.ads.Qv;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.UJ;
import com.google.android.gms.internal.ads.Uf;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.VB;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.WI;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.Yv;
import com.google.android.gms.internal.ads.Zf;
import com.google.android.gms.internal.ads.aK;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.f6;
import com.google.android.gms.internal.ads.jI;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.l6;
import com.google.android.gms.internal.ads.mJ;
import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.qI;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.tG;
import com.google.android.gms.internal.ads.uG;
import com.google.android.gms.internal.ads.ub;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.vG;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.yA;
import com.google.android.gms.internal.ads.yb;
import com.google.android.gms.internal.ads.zzbry;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.H;
import com.google.android.gms.internal.measurement.K;
import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import k0.c_2;

import app.dispatch.b_2;

import n2.j_2;

import org.json.JSONObject;

import t0.e;

/**
 * Each run() call executes exactly one branch, selected by kind. Kinds 13, 14 and 17 to 28 call
 * private helpers. Kinds 0 to 12, 15 and 16 are handled inline, and any other value goes to the
 * default branch. Because primary and secondary are public and mutable, they can be reassigned
 * between construction and run().
 */
public final class TaskRunner implements Runnable {

    // Selects which task run() performs.
    public final int kind;
    /**
     * First payload slot, cast in run() to a type that depends on kind. Kind 11 overwrites it with
     * each runnable it pulls from its worker, so after a drain it holds the last runnable fetched,
     * not the one supplied at construction.
     */
    public Object primary;
    /**
     * Second payload slot, also cast per kind; in several kinds it holds the receiver or callback
     * that the primary value is delivered to.
     */
    public Object secondary;

    /**
     * Sets kind 4 but leaves both slots null. Kind 4 reads field b through primary, so primary
     * must be assigned before run(), or that field read throws NullPointerException.
     */
    public TaskRunner() {
        this.kind = 4;
    }

    /**
     * Takes primary as an e and secondary as a WI and first waits on the WI's monitor. It then
     * submits a request built from a service reached through e.d, tagged with code 1020 and paired
     * with a yA callback that holds both the request and the WI.
     */
    private final void dispatchUpdate() {
        e eVar = (e) this.primary;
        WI wi = (WI) this.secondary;
        eVar.getClass();
        // The empty block only acquires and releases the WI monitor. This thread therefore waits
        // until any other thread holding that lock leaves it, and it sees that thread's writes
        // before the request is built.
        synchronized (wi) {
        }
        int unusedValue = Qs.a;
        aK service = ((mJ) eVar.d).b.p;
        // The same request object is the first argument to e and is also captured by the yA
        // callback, so both refer to one instance.
        UJ i = service.i((NL) service.f.g);
        service.e(i, 1020, new yA(i, wi));
    }

    /**
     * Calls zzv.zzj() for its effect only, then passes field a of the zzbry in secondary, the
     * overlay parcel from primary, and true to zzn.zza.
     */
    private final void launchOverlay() {
        zzv.zzj();
        zzn.zza(((zzbry) this.secondary).a, (AdOverlayInfoParcel) this.primary, true);
    }

    /**
     * Encodes the bitmap into an in-memory stream first, outside any lock. Then, under ve.h, it
     * builds a jI message around the encoded bytes and hands it to qI.M on the builder held in
     * ve.a, so concurrent callers serialize only the builder update.
     */
    private final void storeBitmapAsPng() {
        Ve ve = (Ve) this.primary;
        Bitmap bitmap = (Bitmap) this.secondary;
        ve.getClass();
        tG unusedValue = vG.c;
        uG uGVar = new uG();
        // PNG is lossless, so Bitmap.compress ignores the quality argument of 0. The stream's
        // contents are taken by uGVar.a() once inside the lock.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, uGVar);
        synchronized (ve.h) {
            LG lG = ve.a;
            LG A6 = jI.A();
            vG b6 = uGVar.a();
            // Each write to a builder's c message is preceded by a d() call on that builder: three
            // times on A6 and once on lG before qI.M. A field added here must keep that pairing.
            A6.d();
            jI.B((jI) A6.c, b6);
            A6.d();
            jI.C((jI) A6.c);
            A6.d();
            jI.D((jI) A6.c);
            jI jIVar = (jI) A6.b();
            lG.d();
            qI.M((qI) lG.c, jIVar);
            return;
        }
    }

    /**
     * Sends an exception event with the fixed what text and the secondary string as extra, but
     * only if the ng's listener h is set; with no listener the message is dropped.
     */
    private final void reportPlayerException() {
        Uf uf = ((ng) this.primary).h;
        if (uf != null) {
            ((Zf) uf).c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) this.secondary);
        }
    }

    /**
     * Passes the secondary map to h on the Xg in primary under the onGcacheInfoEvent name.
     */
    private final void reportCacheInfo() {
        AtomicInteger unusedCounter = Ng.w;
        Map details = (Map) this.secondary;
        ((Xg) this.primary).h("onGcacheInfoEvent", details);
    }

    /**
     * Hands the secondary string straight to O on the jh in primary.
     */
    private final void forwardMessage() {
        ((jh) this.primary).O((String) this.secondary);
    }

    /**
     * Parses the secondary string as a Uri and passes it to the client found in field p of mh.b.c.
     * If that client is null, the message is logged and dropped rather than kept for later.
     */
    private final void handleUriMessage() {
        mh mhVar = (mh) this.primary;
        mhVar.getClass();
        Uri uriParse = Uri.parse((String) this.secondary);
        ah zzL = ((jh) (Xg) mhVar.b.c).p;
        if (zzL == null) {
            zzm.zzg("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        } else {
            zzL.D0(uriParse);
        }
    }

    /**
     * Wraps the di from primary and the secondary runnable into a VB with tag 21 and submits it to
     * Hf.e through execute.
     */
    private final void runOnExecutor() {
        Hf.e.execute(new VB((di) this.primary, 21, (Runnable) this.secondary));
    }

    /**
     * Flag b8.W9 picks the reporter. When it is true, a new reporter from Md.e replaces uiVar.i
     * and gets the full label; otherwise one from Md.a replaces uiVar.h and gets the Sampled
     * label. Either way the throwable in secondary is reported once, and the earlier reporter in
     * that field is overwritten.
     */
    private final void reportAttribution() {
        ui uiVar = (ui) this.primary;
        uiVar.getClass();
        if (((Boolean) zzbe.zzc().a(b8.W9)).booleanValue()) {
            uiVar.i = Md.e(uiVar.a);
            uiVar.i.b("AttributionReporting.getUpdatedUrlAndRegisterSource", (Throwable) this.secondary);
        } else {
            uiVar.h = Md.a(uiVar.a);
            uiVar.h.b("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", (Throwable) this.secondary);
        }
    }

    /**
     * Passes the secondary string and a null second argument to a on the ax held in the Yv's c
     * field.
     */
    private final void loadUrl() {
        ((ax) ((Yv) this.primary).c).a((String) this.secondary, null);
    }

    /**
     * Sends the secondary JSON object to the Ki's b under the AFMA_updateActiveView message name.
     */
    private final void sendActiveViewUpdate() {
        ((Ki) this.primary).b.k("AFMA_updateActiveView", (JSONObject) this.secondary);
    }

    /**
     * Delivers secondary to the emitter in primary. Any Throwable, Errors included, is recorded
     * through zzv.zzp().h, logged and then swallowed, so a failing listener never escapes run().
     */
    private final void notifyEmitter() {
        rl rlVar = (rl) this.primary;
        Object obj = this.secondary;
        try {
            rlVar.zza_4(obj);
        } catch (Throwable th) {
            zzv.zzp().h("EventEmitter.notify", th);
            zze.zzb("Event emitter exception.", th);
        }
    }

    /**
     * Passes the secondary cn to u on the Dm in primary.
     */
    private final void deliverEvent() {
        ((Dm) this.primary).u((cn) this.secondary);
    }

    /**
     * Runs the branch for kind. Values with no case, negatives included, fall into the default
     * branch, which expects an Sm and an optional ViewGroup.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Waits for the trigger-registration future, then records the outcome on the T0
                // held in callback.d. callback.c supplies the key d, the value c and the URI b of
                // the trigger.
                S1_2 callback = (S1_2) this.secondary;
                Future future = (Future) this.primary;
                try {
                    // Only failures matter from this call. An ExecutionException is unwrapped to
                    // its cause, while runtime exceptions and errors are passed as they are; both
                    // go to callback.g and return before any state is touched.
                    i_2.d((b_2) future);
                } catch (ExecutionException e) {
                    callback.g(e.getCause());
                    return;
                } catch (RuntimeException | Error e4) {
                    callback.g(e4);
                    return;
                }
                T0 t0 = (T0) callback.d;
                t0.f();
                // Flag y_2.N0 decides whether the trigger is also recorded in the stored sparse
                // array with l set to 1. Both branches clear k and call G().
                boolean enabled = ((t0_2) t0.b).i.r(null, y_2.N0);
                K1_2 k1_2 = (K1_2) callback.c;
                if (enabled) {
                    G0_2 registrar = (T0) callback.d;
                    SparseArray sparseArrayQ = registrar.d().q();
                    // SparseArray.put replaces an existing entry, so registering the same key d
                    // again overwrites its earlier value instead of adding a second one. The whole
                    // array is then written back through k().
                    sparseArrayQ.put(k1_2.d, k1_2.c);
                    registrar.d().k(sparseArrayQ);
                    t0.k = false;
                    t0.l = 1;
                    T_2 log = t0.zzj();
                    String uri = k1_2.b;
                    log.o.a(uri, "Successfully registered trigger URI");
                    // Here the success message is logged before G(); the other branch calls G()
                    // first and then logs.
                    t0.G();
                } else {
                    t0.k = false;
                    t0.G();
                    T_2 log = t0.zzj();
                    String uri = k1_2.b;
                    log.o.a(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }

            case 1: {
                // Queries the binder wrapper in primary for the package named in j0_2Var.b. A null
                // wrapper, a null reply or any exception is only logged.
                j0_2 j0_2Var = (j0_2) this.secondary;
                i0_2 i0_2Var = j0_2Var.c;
                t0_2 measurement = i0_2Var.b;
                q0_2 worker = measurement.l;
                t0_2.d(worker);
                worker.f();
                K k2 = (K) this.primary;
                T_2 log = measurement.k;
                if (k2 != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", j0_2Var.b);
                    try {
                        F_2 m_2 = (M_2) k2;
                        Parcel parcelL = m_2.l();
                        H.c(parcelL, bundle);
                        // Sends the request bundle with transaction code 1 and unmarshals the
                        // reply through Bundle.CREATOR; the reply parcel is recycled right after
                        // that read.
                        Parcel parcelV2 = m_2.v2(1, parcelL);
                        Bundle bundle2 = (Bundle) H.a(parcelV2, Bundle.CREATOR);
                        parcelV2.recycle();
                        if (bundle2 == null) {
                            t0_2.d(log);
                            log.h.d("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e2) {
                        t0_2.d(log);
                        String message = e2.getMessage();
                        log.h.a(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    t0_2.d(log);
                    log.k.d("Attempting to use Install Referrer Service while it is not initialized");
                }
                q0_2 worker2 = i0_2Var.b.l;
                t0_2.d(worker2);
                worker2.f();
                throw new IllegalStateException("Unexpected call on client side");
            }

            case 2: {
                // Runs the start-up sequence. It creates and stores the components held in x, y, v
                // and w, runs three more once-only setups, and logs version and debug hints. It
                // then restores consent and DMA settings, wires the TCF listener, handles app-id
                // changes and collection state, and ends with d0_2Var.r.a(true). The order matters
                // because later steps read objects stored by earlier ones, such as the q1_2 in w
                // that is used when ids change.
                t0_2 t0_2Var = (t0_2) this.secondary;
                q0_2 worker = t0_2Var.l;
                t0_2.d(worker);
                worker.f();
                q_2 q_2Var = new q_2(t0_2Var);
                q_2Var.h();
                t0_2Var.x = q_2Var;
                P0_2 config = (P0_2) this.primary;
                // The L_2 gets config.f in j, with q reset to 0 and r to null, before l() runs, so
                // l() sees these values.
                long j = config.f;
                L_2 l_2 = new L_2(t0_2Var);
                l_2.q = 0L;
                l_2.r = null;
                l_2.j = j;
                l_2.l();
                t0_2Var.y = l_2;
                A0.K k4 = new A0.K(t0_2Var);
                k4.l();
                t0_2Var.v = k4;
                q1_2 q1_2Var = new q1_2(t0_2Var);
                q1_2Var.l();
                t0_2Var.w = q1_2Var;
                b2_2 utils = t0_2Var.n;
                if (utils.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.Z();
                ((t0_2) utils.b).I.incrementAndGet();
                utils.c = true;
                d0_2 d0_2Var = t0_2Var.j;
                if (d0_2Var.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                d0_2Var.m();
                ((t0_2) d0_2Var.b).I.incrementAndGet();
                d0_2Var.c = true;
                L_2 l_22 = t0_2Var.y;
                if (l_22.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                l_22.q();
                ((t0_2) l_22.b).I.incrementAndGet();
                l_22.c = true;
                T_2 log = t0_2Var.k;
                t0_2.d(log);
                // The version number logged at info level is a fixed literal.
                Long valueOf = 106000L;
                V_2 info = log.n;
                info.a(valueOf, "App measurement initialized, version");
                t0_2.d(log);
                info.d("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String strN = l_2.n();
                boolean noCustomAppId = TextUtils.isEmpty(t0_2Var.c);
                A0.e settings = t0_2Var.i;
                // Debug-mode hints appear only when t0_2Var.c is empty. utils.j0, given the L_2's
                // n() value and settings.d, chooses between the already-enabled message and the
                // command that would enable it for that value.
                if (noCustomAppId) {
                    if (utils.j0(strN, settings.d)) {
                        t0_2.d(log);
                        info.d("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        t0_2.d(log);
                        info.d("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + strN);
                    }
                }
                t0_2.d(log);
                log.o.d("Debug-level message logging enabled");
                int i12 = t0_2Var.G;
                AtomicInteger initializedCount = t0_2Var.I;
                if (i12 != initializedCount.get()) {
                    t0_2.d(log);
                    Integer numValueOf = t0_2Var.G;
                    Integer numValueOf2 = initializedCount.get();
                    log.h.b(numValueOf, "Not all components initialized", numValueOf2);
                }
                t0_2Var.z = true;
                com.google.android.gms.internal.measurement.j0_2 initParams = config.g;
                q0_2 worker2 = t0_2Var.l;
                t0_2.d(worker2);
                worker2.f();
                o4.a();
                // When flag y_2.I0 is on and utils.r0() returns 1, a receiver for the
                // TRIGGERS_AVAILABLE action is registered. The same test later starts the trigger
                // thread near the end of this case.
                if (settings.r(null, y_2.I0)) {
                    t0_2.c(utils);
                    utils.f();
                    if (utils.r0() == 1L) {
                        utils.f();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        t0_2 receiverOwner = (t0_2) utils.b;
                        c2_2 c2_2Var = new c2_2(receiverOwner);
                        ContextCompat.h(receiverOwner.b, c2_2Var, intentFilter);
                        utils.zzj().o.d("Registered app receiver");
                    }
                }
                t0_2.c(d0_2Var);
                // k0_2R starts as the stored consent. K0_2.h(proposed, stored) acts as the
                // acceptance test for a proposed consent source against the stored one; case 6
                // logs its false result as a lower-precedence source. When no consent_source is
                // stored, the stored source reads as 100.
                K0_2 k0_2R = d0_2Var.r();
                M0_2 m0_2N = settings.n("google_analytics_default_allow_ad_storage", false);
                M0_2 m0_2N2 = settings.n("google_analytics_default_allow_analytics_storage", false);
                M0_2 m0_2 = M0_2.UNINITIALIZED;
                J0_2 analyticsStorage = J0_2.ANALYTICS_STORAGE;
                long startTime = t0_2Var.J;
                T0 registrar = t0_2Var.r;
                K0_2 k0_2;
                // Manifest defaults are tried first. If either the ad-storage or the
                // analytics-storage default is not UNINITIALIZED and source -10 is accepted, a
                // consent holding both defaults with source -10 is built. Otherwise the labeled
                // blocks below choose between resetting to source -10, reading the init bundle, or
                // nothing.
                if ((m0_2N != m0_2 || m0_2N2 != m0_2) && K0_2.h(-10, d0_2Var.p().getInt("consent_source", 100))) {
                    EnumMap enumMap = new EnumMap<>(J0_2.class);
                    enumMap.put(J0_2.AD_STORAGE, m0_2N);
                    enumMap.put(analyticsStorage, m0_2N2);
                    k0_2 = new K0_2(enumMap, -10);
                } else {
                    consentResolved: {
                        noBundleConsent: {
                            // With a gmp_app_id present and a stored consent source of 0, 10, 30
                            // or 40, a consent with source -10 is saved through s(..., false).
                            // k0_2 then stays null, so r() still receives the stored k0_2R.
                            if (!TextUtils.isEmpty(t0_2Var.j().o())) {
                                int i14 = k0_2R.b;
                                if (i14 == 0 || i14 == 30 || i14 == 10 || i14 == 30 || i14 == 30 || i14 == 40) {
                                    t0_2.b(registrar);
                                    registrar.s(new K0_2(-10), startTime, false);
                                    break noBundleConsent;
                                }
                            }
                            // Without a gmp_app_id, a consent read from the init bundle with
                            // source 30 is kept only if source 30 is accepted and at least one
                            // value is not UNINITIALIZED. The do-while stops at the first such
                            // value and jumps past the null assignment, while a bundle whose
                            // values are all UNINITIALIZED leaves k0_2 null.
                            if (TextUtils.isEmpty(t0_2Var.j().o()) && initParams != null) {
                                Bundle bundleI = initParams.i;
                                if (bundleI != null && K0_2.h(30, d0_2Var.p().getInt("consent_source", 100))) {
                                    k0_2 = K0_2.b(30, bundleI);
                                    Iterator iterator = k0_2.a.values().iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noBundleConsent;
                                        }
                                    } while ((M0_2) iterator.next() == m0_2);
                                    break consentResolved;
                                }
                            }
                        }
                        k0_2 = null;
                    }
                }
                // A consent chosen above is saved with s(..., true) and replaces k0_2R, so r()
                // then receives the new consent instead of the stored one.
                if (k0_2 != null) {
                    t0_2.b(registrar);
                    registrar.s(k0_2, startTime, true);
                    k0_2R = k0_2;
                }
                t0_2.b(registrar);
                registrar.r(k0_2R);
                d0_2Var.f();
                // dmaSource is the source of the stored DMA settings. The same acceptance test
                // K0_2.h gates the manifest ad_user_data default at source -10 and the bundle
                // settings at source 30.
                int dmaSource = p_2.b(d0_2Var.p().getString("dma_consent_settings", null)).a;
                M0_2 adPersonalization = settings.n("google_analytics_default_allow_ad_personalization_signals", true);
                // The ad personalization default is only logged here; no consent is set from it.
                if (adPersonalization != m0_2) {
                    t0_2.d(log);
                    log.p.a(adPersonalization, "Default ad personalization consent from Manifest");
                }
                M0_2 adUserData = settings.n("google_analytics_default_allow_ad_user_data", true);
                t0_2 owner = (t0_2) registrar.b;
                // There are three exclusive DMA paths. The first is a manifest ad_user_data
                // default accepted at source -10. The second, with a gmp_app_id and a stored DMA
                // source of 0 or 30, is an empty setting at source -10. The third is the bundle
                // path below.
                if (adUserData != m0_2 && K0_2.h(-10, dmaSource)) {
                    t0_2.b(registrar);
                    EnumMap enumMap = new EnumMap<>(J0_2.class);
                    enumMap.put(J0_2.AD_USER_DATA, adUserData);
                    registrar.q(new p_2(enumMap, -10, null, null), true);
                } else if (!TextUtils.isEmpty(t0_2Var.j().o()) && (dmaSource == 0 || dmaSource == 30)) {
                    t0_2.b(registrar);
                    registrar.q(new p_2((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    dmaFromBundle: {
                        // Bundle DMA settings with source 30 are applied only when they are
                        // accepted and at least one value is not UNINITIALIZED; otherwise the
                        // labeled break skips q().
                        if (TextUtils.isEmpty(t0_2Var.j().o()) && initParams != null) {
                            Bundle bundleI = initParams.i;
                            if (bundleI != null && K0_2.h(30, dmaSource)) {
                                p_2 p_2B = p_2.a(30, bundleI);
                                Iterator iterator = p_2B.e.values().iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break dmaFromBundle;
                                    }
                                } while ((M0_2) iterator.next() == m0_2);
                                t0_2.b(registrar);
                                registrar.q(p_2B, true);
                            }
                        }
                    }
                    // Runs after the bundle DMA step whether or not it applied. It needs no
                    // gmp_app_id, a bundle, and no value in d0_2Var.p. In that case the bundle's
                    // personalized-ads Boolean, if present, is stored as the text true or false
                    // under allow_personalized_ads with the current time.
                    if (TextUtils.isEmpty(t0_2Var.j().o()) && initParams != null) {
                        Bundle bundleI = initParams.i;
                        if (bundleI != null && d0_2Var.p.g() == null) {
                            Boolean personalizedAds = p_2.c(bundleI);
                            if (personalizedAds != null) {
                                t0_2.b(registrar);
                                String value = personalizedAds.toString();
                                owner.p.getClass();
                                long currentTimeMillis = System.currentTimeMillis();
                                registrar.A(initParams.g, "allow_personalized_ads", value, false, currentTimeMillis);
                            }
                        }
                    }
                }
                // A missing google_analytics_tcf_data_enabled value counts as enabled. The
                // preference listener and the b1_2 in w are created once, when v is null, but
                // registration on the o() preferences and the F() call happen on every pass.
                Boolean tcfEnabled = settings.p("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    t0_2.d(log);
                    log.o.d("TCF client enabled.");
                    t0_2.b(registrar);
                    registrar.f();
                    registrar.zzj().o.d("Register tcfPrefChangeListener.");
                    if (registrar.v == null) {
                        registrar.w = new b1_2(registrar, owner, 1);
                        Y0_2 listener = new Y0_2();
                        listener.a = registrar;
                        registrar.v = listener;
                    }
                    registrar.d().o().registerOnSharedPreferenceChangeListener(registrar.v);
                    t0_2.b(registrar);
                    registrar.F();
                }
                e0_2 e0_2Var2 = d0_2Var.i;
                // First-open time is persisted from t0_2Var.J only when the stored value is 0. An
                // existing value is left alone here, though an id change further down overwrites
                // it.
                if (e0_2Var2.a() == 0L) {
                    t0_2.d(log);
                    Long firstOpenTime = startTime;
                    log.p.a(firstOpenTime, "Persisting first open");
                    e0_2Var2.b(startTime);
                }
                t0_2.b(registrar);
                i0_2 tracker = registrar.s;
                // When the tracker's c() and d() both hold, the z value in the tracker's
                // preferences is cleared to null.
                if (tracker.c() && tracker.d()) {
                    d0_2 trackerPrefs = tracker.b.j;
                    t0_2.c(trackerPrefs);
                    trackerPrefs.z.h(null);
                }
                collection: {
                    // If f() is false, only diagnostics run, and only when e() is true. They
                    // report missing INTERNET or ACCESS_NETWORK_STATE permissions and, unless
                    // p0.b_2's f() or settings.u() holds, a missing receiver or service. The
                    // Uploading is not possible line is logged in every case where e() is true.
                    if (!t0_2Var.f()) {
                        if (t0_2Var.e()) {
                            t0_2.c(utils);
                            if (!utils.k0("android.permission.INTERNET")) {
                                t0_2.d(log);
                                log.h.d("App is missing INTERNET permission");
                            }
                            if (!utils.k0("android.permission.ACCESS_NETWORK_STATE")) {
                                t0_2.d(log);
                                log.h.d("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context2 = t0_2Var.b;
                            if (!p0.b_2.a(context2).f() && !settings.u()) {
                                if (!b2_2.N(context2)) {
                                    t0_2.d(log);
                                    log.h.d("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!b2_2.Y(context2)) {
                                    t0_2.d(log);
                                    log.h.d("AppMeasurementService not registered/enabled");
                                }
                            }
                            t0_2.d(log);
                            log.h.d("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(t0_2Var.j().o());
                        g0_2 appInstanceId = d0_2Var.j;
                        // The ids are compared and stored only if the gmp_app_id or the admob id
                        // in the L_2's o field is non-empty; with both empty, the labeled break
                        // skips this block.
                        appIdsChecked: {
                            if (noGmpAppId) {
                                L_2 ids = t0_2Var.j();
                                ids.k();
                                if (TextUtils.isEmpty(ids.o)) {
                                    break appIdsChecked;
                                }
                            }
                            t0_2Var.n();
                            String gmpAppId = t0_2Var.j().o();
                            d0_2Var.f();
                            String storedGmpAppId = d0_2Var.p().getString("gmp_app_id", null);
                            L_2 ids = t0_2Var.j();
                            ids.k();
                            String admobAppId = ids.o;
                            d0_2Var.f();
                            // b2_2.T compares the current gmp and admob ids with the stored ones.
                            // On a change, every stored preference is cleared except
                            // measurement_enabled, which is read first and written back. For
                            // example, prefs holding measurement_enabled false plus a first-open
                            // time end up holding only measurement_enabled false. After that,
                            // k().p(), w.t() and w.s() run, first open is reset to startTime, and
                            // the app instance id is cleared.
                            if (b2_2.T(gmpAppId, storedGmpAppId, admobAppId, d0_2Var.p().getString("admob_app_id", null))) {
                                t0_2.d(log);
                                log.n.d("Rechecking which service to use due to a GMP App Id change");
                                d0_2Var.f();
                                d0_2Var.f();
                                Boolean measurementEnabled;
                                if (d0_2Var.p().contains("measurement_enabled")) {
                                    measurementEnabled = d0_2Var.p().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = d0_2Var.p().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    d0_2Var.f();
                                    SharedPreferences.Editor editor2 = d0_2Var.p().edit();
                                    editor2.putBoolean("measurement_enabled", measurementEnabled);
                                    editor2.apply();
                                }
                                t0_2Var.k().p();
                                t0_2Var.w.t();
                                t0_2Var.w.s();
                                e0_2Var2.b(startTime);
                                appInstanceId.h(null);
                            }
                            // The current ids are stored on every pass through this block, whether
                            // or not they changed, so the next start compares against them.
                            String newGmpAppId = t0_2Var.j().o();
                            d0_2Var.f();
                            SharedPreferences.Editor editor = d0_2Var.p().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            L_2 ids2 = t0_2Var.j();
                            ids2.k();
                            String newAdmobAppId = ids2.o;
                            d0_2Var.f();
                            SharedPreferences.Editor editor2 = d0_2Var.p().edit();
                            editor2.putString("admob_app_id", newAdmobAppId);
                            editor2.apply();
                        }
                        // Without analytics storage consent, the stored app instance id is cleared
                        // before g() reads it for J().
                        if (!d0_2Var.r().i(analyticsStorage)) {
                            appInstanceId.h(null);
                        }
                        t0_2.b(registrar);
                        registrar.J(appInstanceId.g());
                        t0_2.c(utils);
                        boolean hasRemoteConfig = false;
                        // Detects the remote config library by loading its class with the app's
                        // class loader. Only when that class is absent are non-empty stored
                        // rollouts logged as a warning and cleared.
                        try {
                            ((t0_2) utils.b).b.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException unused) {
                        }
                        if (!hasRemoteConfig) {
                            g0_2 rollouts = d0_2Var.y;
                            if (!TextUtils.isEmpty(rollouts.g())) {
                                t0_2.d(log);
                                log.k.d("Remote config removed with active feature rollouts");
                                rollouts.h(null);
                            }
                        }
                        // With both ids empty, the rest of collection setup is skipped, but the
                        // trigger step and the final d0_2Var.r.a(true) below still run.
                        if (TextUtils.isEmpty(t0_2Var.j().o())) {
                            L_2 ids = t0_2Var.j();
                            ids.k();
                            if (TextUtils.isEmpty(ids.o)) {
                                break collection;
                            }
                        }
                        boolean collectionEnabled = t0_2Var.e();
                        SharedPreferences sharedPreferences = d0_2Var.d;
                        // d0_2Var.n is called only if the preferences are missing or lack
                        // deferred_analytics_collection, and only if
                        // firebase_analytics_collection_deactivated is not true. It receives the
                        // opposite of e(), so an enabled collection passes false.
                        if (sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = settings.p("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                d0_2Var.n(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            t0_2.b(registrar);
                            registrar.C();
                        }
                        D1_2 d1_2Var = t0_2Var.m;
                        t0_2.b(d1_2Var);
                        d1_2Var.g.r();
                        // The q1_2 from m() gets q() with a fresh empty AtomicReference. It then
                        // gets a B0_2 task built from z(false) and the bundle from d0_2Var.B, with
                        // f() and k() called first.
                        t0_2Var.m().q(new AtomicReference<>());
                        q1_2 service = t0_2Var.m();
                        Bundle bundle = d0_2Var.B.f();
                        service.f();
                        service.k();
                        U1_2 u1_2 = service.z(false);
                        service.p(new B0_2(service, u1_2, bundle, 7));
                    }
                }
                o4.a();
                // Repeats the earlier y_2.I0 and r0() == 1 test. When it holds, a v0_2 bound to
                // registrar is started on a new thread, so it does not block this one.
                if (settings.r(null, y_2.I0)) {
                    t0_2.c(utils);
                    utils.f();
                    if (utils.r0() == 1L) {
                        t0_2.b(registrar);
                        v0_2 triggerTask = new v0_2(0);
                        triggerTask.c = registrar;
                        new Thread(triggerTask).start();
                    }
                }
                // Reached on every path that does not throw, including when collection setup was
                // skipped by the labeled break.
                d0_2Var.r.a(true);
                return;
            }

            case 3: {
                // Calls W() on the Q1_2 first, then branches on whether d.zza() on the payload is
                // null: null goes to i(), non-null to D(). Both paths look up by dVar.b through
                // H() after D_2.i on the name, and both do nothing when H returns null.
                w0_2 w0_2Var = (w0_2) this.secondary;
                w0_2Var.b.W();
                d dVar = (d) this.primary;
                Object objZza = dVar.d.zza();
                Q1_2 q1_2 = w0_2Var.b;
                if (objZza == null) {
                    q1_2.getClass();
                    String str = dVar.b;
                    D_2.i(str);
                    U1_2 u1_2H = q1_2.H(str);
                    if (u1_2H != null) {
                        q1_2.i(dVar, u1_2H);
                    }
                } else {
                    q1_2.getClass();
                    String str2 = dVar.b;
                    D_2.i(str2);
                    U1_2 u1_2H2 = q1_2.H(str2);
                    if (u1_2H2 != null) {
                        q1_2.D(dVar, u1_2H2);
                    }
                }
                return;
            }

            case 4: {
                // Stores the new string in the L_2's r and calls p() only when a previous value
                // existed and differs. An old a and a new b calls p(); an old null never does; a
                // new null after a non-null value does.
                t0_2 t0_2Var2 = (t0_2) ((T0) this.primary).b;
                L_2 l_29 = t0_2Var2.j();
                String string2 = l_29.r;
                String str3 = (String) this.secondary;
                boolean changed = string2 != null && !string2.equals(str3);
                l_29.r = str3;
                if (changed) {
                    t0_2Var2.j().p();
                }
                return;
            }

            // Passes the primary Boolean, with true, to w on the T0 in secondary.
            case 5: {
                ((T0) this.secondary).w((Boolean) this.primary, true);
                return;
            }

            case 6: {
                // Applies a proposed DMA setting only if K0_2.h accepts its source over the stored
                // one. An accepted setting's b string replaces dma_consent_settings and is logged;
                // otherwise the proposed source is logged as ignored.
                G0_2 g0_2 = (T0) this.secondary;
                d0_2 d0_2Var3 = g0_2.d();
                d0_2Var3.f();
                d0_2Var3.f();
                p_2 p_2VarG = p_2.b(d0_2Var3.p().getString("dma_consent_settings", null));
                p_2 p_2Var = (p_2) this.primary;
                if (K0_2.h(p_2Var.a, p_2VarG.a)) {
                    SharedPreferences.Editor editor = d0_2Var3.p().edit();
                    editor.putString("dma_consent_settings", p_2Var.b);
                    editor.apply();
                    g0_2.zzj().p.a(p_2Var, "Setting DMA consent(FE)");
                    t0_2 owner = (t0_2) g0_2.b;
                    q1_2 service = owner.m();
                    service.f();
                    service.k();
                    // If w() is false, or e().m0() is at least 241200, a p1_2 task is posted to
                    // the service; otherwise r(false) runs on it instead.
                    if (!service.w() || service.e().m0() >= 241200) {
                        q1_2 service2 = owner.m();
                        service2.f();
                        service2.k();
                        p1_2 task = new p1_2(1);
                        task.c = service2;
                        service2.p(task);
                    } else {
                        owner.m().r(false);
                    }
                } else {
                    T_2 t_2Var3 = g0_2.zzj();
                    Integer num = p_2Var.a;
                    t_2Var3.n.a(num, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }

            case 7: {
                q1_2 q1_2Var3 = (q1_2) this.secondary;
                // Needs the remote interface in f; when it is null, the failure is logged and
                // nothing is sent. A null n1_2 sends 0 and two nulls, otherwise its c, a and b
                // fields, always together with the app's package name. y() runs only after a
                // successful call.
                I_2 remoteService = q1_2Var3.f;
                if (remoteService == null) {
                    q1_2Var3.zzj().h.d("Failed to send current screen to service");
                } else {
                    try {
                        n1_2 n1_2 = (n1_2) this.primary;
                        if (n1_2 == null) {
                            remoteService.B0(0L, null, null, ((t0_2) q1_2Var3.b).b.getPackageName());
                        } else {
                            remoteService.B0(n1_2.c, n1_2.a, n1_2.b, ((t0_2) q1_2Var3.b).b.getPackageName());
                        }
                        q1_2Var3.y();
                    } catch (RemoteException e3) {
                        q1_2Var3.zzj().h.a(e3, "Failed to send current screen to the service");
                    }
                }
                return;
            }

            case 8: {
                y1_2 y1_2Var = (y1_2) this.secondary;
                // Under the y1_2 lock, b is cleared first in every case. The binder from primary
                // is stored in f, and y() and x() run, only when d.u() is false; otherwise the
                // binder is not stored.
                synchronized (y1_2Var) {
                    y1_2Var.b = false;
                    if (!y1_2Var.d.u()) {
                        y1_2Var.d.zzj().p.d("Connected to service");
                        q1_2 service = y1_2Var.d;
                        I_2 remoteService = (I_2) this.primary;
                        service.f();
                        D_2.i(remoteService);
                        service.f = remoteService;
                        service.y();
                        service.x();
                    }
                }
                return;
            }

            case 9: {
                // Handles a disconnect. Only when f is set is it cleared, logged with the
                // component name and followed by f() and s(); a second disconnect finds f null and
                // does nothing.
                q1_2 q1_2Var4 = ((y1_2) this.secondary).d;
                q1_2Var4.f();
                if (q1_2Var4.f != null) {
                    q1_2Var4.f = null;
                    q1_2Var4.zzj().p.a((ComponentName) this.primary, "Disconnected from device MeasurementService");
                    q1_2Var4.f();
                    q1_2Var4.s();
                }
                return;
            }

            case 10: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.secondary;
                b2_2 b2_2Var = appMeasurementDynamiteService.b.n;
                t0_2.c(b2_2Var);
                t0_2 measurement = appMeasurementDynamiteService.b;
                // C counts as enabled only when it is non-null and true, so a null C passes false
                // to G along with the c0_2 from primary.
                boolean enabled = measurement.C != null && measurement.C.booleanValue();
                b2_2Var.G((c0_2) this.primary, enabled);
                return;
            }

            case 11: {
                // Drains runnables from the worker in secondary. Each one runs with any Throwable
                // handed to F2.y_2.h; C() then supplies the next, and a null ends the task.
                K2.i_2 worker;
                int processed = 0;
                do {
                    try {
                        ((Runnable) this.primary).run();
                    } catch (Throwable th2) {
                        F2.y_2.h(th2, j_2.b);
                    }
                    worker = (K2.i_2) this.secondary;
                    Runnable runnableC = worker.C();
                    if (runnableC == null) {
                        return;
                    }
                    this.primary = runnableC;
                } while (++processed < 16 || !worker.d.A(worker));
                worker.d.m(worker, this);
                return;
            }

            case 12: {
                // Completes sign-in. A non-zero code c on the outer result is reported through
                // i.d. A zero code leads to the inner result in gVar3.d, whose own non-zero code
                // is logged with Log.wtf, reported, and followed by disconnect and return. Every
                // path ends with h.disconnect().
                g gVar3 = (g) this.primary;
                j0.b_2 b_2Var4 = gVar3.c;
                v_2 v_2Var = (v_2) this.secondary;
                if (b_2Var4.c == 0) {
                    w wVar = gVar3.d;
                    D_2.i(wVar);
                    j0.b_2 b_2Var5 = wVar.d;
                    if (b_2Var5.c != 0) {
                        String description = String.valueOf(b_2Var5);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                trace);
                        v_2Var.i.d(b_2Var5);
                        v_2Var.h.disconnect();
                        return;
                    }
                    x_2 x_2Var2 = v_2Var.i;
                    IBinder iBinder = wVar.c;
                    k_2 accountAccessor = null;
                    if (iBinder != null) {
                        int unusedStubValue = com.google.android.gms.common.internal.a_2.c;
                        // Uses the binder's local interface when it is already a k_2 in this
                        // process; otherwise it wraps the binder in a P_2 proxy for the
                        // IAccountAccessor descriptor.
                        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accountAccessor = iInterfaceQueryLocalInterface instanceof k_2 ? (k_2) iInterfaceQueryLocalInterface
                                : new P_2(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                    }
                    x_2Var2.getClass();
                    Set setC_2;
                    // Fields f and g are stored only when there is both an accessor and a non-null
                    // set in v_2Var.f, and getRemoteService is called at once only when x_2Var2.b
                    // is true. Missing either one logs a wtf and reports a j0.b_2 built with 4.
                    if (accountAccessor != null && (setC_2 = v_2Var.f) != null) {
                        x_2Var2.f = accountAccessor;
                        x_2Var2.g = setC_2;
                        if (x_2Var2.b) {
                            ((c_2) x_2Var2.c).getRemoteService(accountAccessor, setC_2);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        x_2Var2.d(new j0.b_2(4));
                    }
                } else {
                    v_2Var.i.d(b_2Var4);
                }
                v_2Var.h.disconnect();
                return;
            }

            case 13: {
                dispatchUpdate();
                return;
            }

            case 14: {
                fetchContentOnUiThread();
                return;
            }

            case 15: {
                // Cancellation flows one way. If the If in the Yv's d is cancelled, the primary
                // future is cancelled with interruption allowed; an uncancelled source leaves it
                // running.
                if (((If) ((Yv) this.secondary).d).isCancelled()) {
                    ((Future) this.primary).cancel(true);
                }
                return;
            }

            case 16: {
                // Creates the script engine, registers its handlers, starts loading and schedules
                // a timeout. The start time from System.currentTimeMillis and one shared list go
                // to both the loaded listener and the timeout task.
                Bb bb2 = (Bb) this.secondary;
                I1.g gVar4 = (I1.g) this.primary;
                gVar4.getClass();
                ((o0.b_2) zzv.zzC()).getClass();
                long jCurrentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList = new ArrayList<>();
                sb sbVar;
                try {
                    zze.zza("loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = (Context) gVar4.d;
                    VersionInfoParcel versionInfo = (VersionInfoParcel) gVar4.e;
                    sbVar = new sb(context, versionInfo);
                    zze.zza("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th3) {
                    zzm.zzh("Error creating webview.", th3);
                    V7 q7 = b8.q7;
                    if ((Boolean) zzbe.zzc().a(q7)) {
                        bb2.d("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", th3);
                        return;
                    }
                    V7 s7 = b8.s7;
                    if ((Boolean) zzbe.zzc().a(s7)) {
                        zzv.zzp().h("SdkJavascriptFactory.loadJavascriptEngine", th3);
                        bb2.c();
                        return;
                    }
                    zzv.zzp().i("SdkJavascriptFactory.loadJavascriptEngine", th3);
                    bb2.c();
                    return;
                }
                zze.zza("loadJavascriptEngine > Before setting new engine loaded listener");
                h0 h0Var3 = new h0();
                h0Var3.c = gVar4;
                h0Var3.d = arrayList;
                h0Var3.b = jCurrentTimeMillis;
                h0Var3.f = bb2;
                h0Var3.g = sbVar;
                // The engine-loaded listener h0 receives the shared list, the start time, bb2 and
                // the engine before any content is loaded.
                sbVar.b.zzN().j = new Oy(h0Var3, 8);
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                sbVar.g("/jsLoaded", new xb(gVar4, jCurrentTimeMillis, bb2, sbVar));
                zzbx zzbxVar = new zzbx();
                // The same yb instance is stored in the zzbx and registered as the /requestReload
                // handler, so both refer to one object.
                yb ybVar = new yb(gVar4, sbVar, zzbxVar);
                zzbxVar.zzb(ybVar);
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                sbVar.g("/requestReload", ybVar);
                String str5 = gVar4.a;
                zze.zza("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(str5)));
                // The path rules are checked in order. A value ending in .js is treated as a
                // script path even if it starts with <html>, and it is wrapped in a minimal page
                // whose script tag points at it. A value starting with <html> is loaded as markup,
                // and anything else goes to the wrapper loader. gVar4.a must be non-null, or
                // endsWith throws.
                if (str5.endsWith(".js")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadJavascript");
                    zze.zza("loadJavascript on adWebView from path: ".concat(str5));
                    String html = "<!DOCTYPE html><html><head><script src=\"" + str5
                            + "\"></script></head><body></body></html>";
                    sb.l(new qb(sbVar, html, 1));
                    zze.zza("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (str5.startsWith("<html>")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtml");
                    zze.zza("loadHtml on adWebView from html");
                    sb.l(new pb(sbVar, str5, 1));
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    zze.zza("loadHtmlWrapper on adWebView from path: ".concat(str5));
                    sb.l(new pb(sbVar, str5, 0));
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                zze.zza("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                Handler uiHandler = zzs.zza;
                ub timeoutTask = new ub(gVar4, bb2, sbVar, arrayList, jCurrentTimeMillis, 1);
                V7 timeoutFlag = b8.c;
                // Handler.postDelayed takes milliseconds, so flag c's integer value is the delay
                // in ms before the ub task runs on the UI handler with the same engine, list and
                // start time.
                uiHandler.postDelayed(timeoutTask, ((Integer) zzbe.zzc().a(timeoutFlag)).intValue());
                return;
            }

            case 17: {
                launchOverlay();
                return;
            }

            case 18: {
                storeBitmapAsPng();
                return;
            }

            case 19: {
                reportPlayerException();
                return;
            }

            case 20: {
                reportCacheInfo();
                return;
            }

            case 21: {
                forwardMessage();
                return;
            }

            case 22: {
                handleUriMessage();
                return;
            }

            case 23: {
                runOnExecutor();
                return;
            }

            case 24: {
                reportAttribution();
                return;
            }

            case 25: {
                loadUrl();
                return;
            }

            case 26: {
                sendActiveViewUpdate();
                return;
            }

            case 27: {
                notifyEmitter();
                return;
            }

            case 28: {
                deliverEvent();
                return;
            }

            default: {
                // Acts only when hmQ.E() is non-null; z2 records whether a ViewGroup was supplied.
                // States 1 and 2 are passed to zzF as their own text, state 6 sends 2 and then 1,
                // and any other state sends nothing.
                Sm sm = (Sm) this.primary;
                Hm hmQ = sm.d;
                if (hmQ.E() != null) {
                    boolean z2 = (ViewGroup) this.secondary != null;
                    int state = hmQ.B();
                    Qv qv = sm.b;
                    zzg zzgVar = sm.a;
                    // The first test uses the saved state, while the later tests and the text call
                    // B() again.
                    if (state != 2 && hmQ.B() != 1) {
                        if (hmQ.B() == 6) {
                            zzgVar.zzF(qv.f, "2", z2);
                            zzgVar.zzF(qv.f, "1", z2);
                        }
                    } else {
                        String stateText = String.valueOf(hmQ.B());
                        zzgVar.zzF(qv.f, stateText, z2);
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // For kind 0, builds a j_2 labelled with the class's simple name and appends a vs node
            // holding the callback from secondary. The current tail's d is pointed at the new
            // node, then f becomes that tail. Other kinds use Object.toString.
            case 0: {
                A0.j_2 j_2Var = new A0.j_2(TaskRunner.class.getSimpleName());
                vs vsV = new vs(13, false);
                ((vs) j_2Var.f).d = vsV;
                j_2Var.f = vsV;
                vsV.c = (S1_2) this.secondary;
                return j_2Var.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The argument order is swapped: obj goes to secondary and obj2 to primary. For example, new
     * TaskRunner(7, service, screen, false) gives case 7 its q1_2 in secondary and its n1_2 in
     * primary.
     */
    public TaskRunner(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj2;
        this.secondary = obj;
    }

    /**
     * Builds an f6 from the l6's settings and skips the view when its tag matches l6.o. Otherwise
     * it measures the view through l6.a and enqueues the f6 in l6.f unless the result is empty.
     * Any exception is logged twice and not rethrown.
     */
    private final void fetchContentOnUiThread() {
        l6 l6Var = (l6) this.secondary;
        View view = (View) this.primary;
        l6Var.getClass();
        try {
            f6 f6Var = new f6(l6Var.h, l6Var.i, l6Var.j, l6Var.k, l6Var.l, l6Var.m, l6Var.n, l6Var.q);
            Context contextB = zzv.zzb().b();
            // The tag check runs only with a context and a non-empty o. The tag's resource id is
            // looked up by the name held in flag e0, and a view whose tag equals o is left alone.
            if (contextB != null && !TextUtils.isEmpty(l6Var.o)) {
                Resources resources = contextB.getResources();
                V7 tagNameFlag = b8.e0;
                String tag = (String) view.getTag(resources.getIdentifier((String) zzbe.zzc().a(tagNameFlag), "id",
                        contextB.getPackageName()));
                if (tag != null && tag.equals(l6Var.o)) {
                    return;
                }
            }
            com.google.android.gms.internal.ads.j0_2 j0_2VarA = l6Var.a(view, f6Var);
            f6Var.b();
            // Results with a and b both 0 are dropped. With b 0 but a non-zero, the f6 is enqueued
            // only if its k is non-zero and no equal entry is already in the queue's LinkedList,
            // checked under queue.d; with b non-zero, it is enqueued directly. For example, a 3, b
            // 0, k 5 and not queued gives one enqueue, while a 0, b 2 skips the duplicate check.
            if (j0_2VarA.a == 0 && j0_2VarA.b == 0) {
                return;
            }
            if (j0_2VarA.b == 0) {
                if (f6Var.k == 0) {
                    return;
                }
                W1.b_2 queue = l6Var.f;
                synchronized (queue.d) {
                    if (((LinkedList) queue.f).contains(f6Var)) {
                        return;
                    }
                }
            }
            l6Var.f.e(f6Var);
        } catch (Exception e) {
            zzm.zzh("Exception in fetchContentOnUIThread", e);
            zzv.zzp().i("ContentFetchTask.fetchContent", e);
        }
    }

    /**
     * Stores the arguments in order: obj to primary and obj2 to secondary.
     */
    public TaskRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Fixes kind 1, with the binder wrapper k2 in primary and the j0_2 in secondary.
     */
    public TaskRunner(j0_2 j0_2Var, K k2, ServiceConnection serviceConnection) {
        this.kind = 1;
        this.primary = k2;
        this.secondary = j0_2Var;
    }
}
