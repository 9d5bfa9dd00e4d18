// Stand-in for the analytics measurement client: runs event tasks and keeps the events logged.
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class o0_2 {
    public final List<x0_2> events = new CopyOnWriteArrayList<>();

    public void f(Runnable task) {
        task.run();
    }
}
