/*
 * Runs c_2 with operation 0 under Robolectric and expects its first ProfileInstaller log entry to
 * read result 6.
 */
package androidx.profileinstaller;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class c_2Test {
    @Test
    public void operationZeroReportsTheMissingProfileFromItsPool() throws Exception {
        new c_2(RuntimeEnvironment.getApplication(), 0).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // The entry may be written from another thread, so the log is polled every 10 ms up to 500
        // times, about five seconds, before it is read.
        for (int wait = 0; logs.isEmpty() && wait < 500; wait++) {
            Thread.sleep(10);
            logs = ShadowLog.getLogsForTag("ProfileInstaller");
        }
        assertEquals("result 6", logs.get(0).msg);
    }
}
