// Stand-in for Glide's entry point: request managers for fragments, and the worker that loads
// images off the main thread.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public static final b_2 glide = new b_2();

    public final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public static n_2 d(Fragment fragment) {
        return new n_2(glide, fragment.requireContext());
    }
}
