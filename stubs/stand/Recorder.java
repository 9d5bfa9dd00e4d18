// Stand-in base shared by many stand-ins: keeps each call made on it as its name and arguments.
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
