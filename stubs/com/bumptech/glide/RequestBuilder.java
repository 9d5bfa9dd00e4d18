// Stand-in for Glide's request builder: reads an image URL's bytes on the loader's worker, decodes
// them and sets the image on the view on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    public final Glide glide;
    public final Context context;
    public String url;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> type, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** The URL to load. */
    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    /** Loads into the view. */
    public void into(ImageView view) {
        // There is no cache, resizing or cancellation: each call downloads the whole image. An
        // earlier load into the same view can finish last and win, where Glide clears the view's
        // previous request.
        String source = url;
        Handler main = new Handler(Looper.getMainLooper());
        glide.executor.execute(() -> {
            try (InputStream in = new URL(source).openStream()) {
                byte[] bytes = in.readAllBytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    throw new IllegalArgumentException("Not an image");
                }
                main.post(() -> view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap)));
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + source, e);
            }
        });
    }
}
