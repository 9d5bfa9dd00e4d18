package app.dispatch;

import static java.util.List.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.internal.P_2;
import com.google.android.gms.common.internal.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import K2.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stand.Recorder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerQueueAndSignInTest {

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

    /** Runs a sign-in result and returns the client's calls, then the reported failures. */
    private static List<Object> signIn(int result, int resolveResult, boolean withBinder, boolean connected) {
        D0.g response = new D0.g();
        response.c = new j0.b_2(result);
        response.d = new w();
        response.d.d = new j0.b_2(resolveResult);
        response.d.c = withBinder ? new Binder() : null;
        v_2 coordinator = new v_2();
        coordinator.i = new A1.x_2();
        coordinator.i.b = connected;
        coordinator.h = new k0.c_2();
        coordinator.i.c = coordinator.h;
        coordinator.f = Set.of("scope");
        new TaskRunner(response, 12, coordinator).run();
        return of(coordinator.h.calls, String.valueOf(coordinator.i.calls), String.valueOf(coordinator.i.f));
    }

    @Test
    public void signInSuccessRequestsRemoteServiceWithAccessor() {
        List<?> client = (List<?>) signIn(0, 0, true, true).get(0);
        List<?> request = (List<?>) client.get(0);
        assertTrue(request.get(1) instanceof P_2);
        assertEquals(of("getRemoteService", request.get(1), Set.of("scope")), request);
        assertEquals(of("disconnect"), client.get(1));
        assertTrue(signIn(0, 0, true, false).toString().startsWith("[[[disconnect]], [], com.google."));
    }

    @Test
    public void signInFailuresAreReportedThenDisconnect() {
        for (int[] c : new int[][] {{8, 0, 8}, {0, 7, 7}, {0, 0, 4}}) {
            assertEquals("[[[disconnect]], [[d, ConnectionResult{statusCode=" + c[2] + "}]], null]",
                    signIn(c[0], c[1], c[2] != 4, true).toString());
        }
    }
}
