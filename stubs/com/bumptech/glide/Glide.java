// Stand-in for Glide's entry point: request managers for fragments, and the worker that loads
// images off the main thread.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    public static final Glide glide = new Glide();

    public final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public static RequestManager with(Fragment fragment) {
        // Returns a new manager on each call, tied to no lifecycle, where Glide's follows the
        // fragment's.
        return new RequestManager(glide, fragment.requireContext());
    }
}
