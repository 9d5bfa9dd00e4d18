// Stand-in for a measurement component's logger: each channel keeps the lines logged at its level.
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoggingComponent {
    private final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    public static class Logger {
        public final Channel verbose = new Channel();
        public final Channel debug = new Channel();
        public final Channel info = new Channel();
        public final Channel warning = new Channel();
        public final Channel serviceWarning = new Channel();
        public final Channel monitorWarning = new Channel();
        public final Channel error = new Channel();
        public final Channel serviceError = new Channel();
        public final Channel monitorError = new Channel();
    }

    public static class Channel {
        public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

        public void log(String message) {
            lines.add(message);
        }

        public void logWithArg(Object arg, String message) {
            lines.add(message + ": " + arg);
        }

        public void logWithTwoArgs(Object arg, String message, Object arg2) {
            lines.add(message + ": " + arg + ", " + arg2);
        }

        public void logWithThreeArgs(Object arg, String message, Object arg2, Object arg3) {
            lines.add(message + ": " + arg + ", " + arg2 + ", " + arg3);
        }
    }
}
