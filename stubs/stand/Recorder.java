// Stand-in for no one class: the base many stand-ins share, keeping each call made on them with its arguments.
package stand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Recorder {
    /** Calls made through static stand-in methods, in order. */
    public static final List<List<Object>> STATIC = Collections.synchronizedList(new ArrayList<>());

    public final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());

    public void rec(String name, Object... args) {
        calls.add(entry(name, args));
    }

    public static void log(String name, Object... args) {
        STATIC.add(entry(name, args));
    }

    private static List<Object> entry(String name, Object[] args) {
        List<Object> e = new ArrayList<>();
        e.add(name);
        e.addAll(Arrays.asList(args));
        return e;
    }
}
