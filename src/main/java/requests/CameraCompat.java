/*
 * Holds compat flags, a threads holder and a request listener in final fields set once by the
 * constructor; it adds no behavior of its own.
 */
package requests;

import adapter.RequestListener;
import adapter.ThreadsHolder;
import config.CompatFlags;

public class CameraCompat {
    public final CompatFlags compat;
    public final ThreadsHolder threads;
    public final RequestListener requestListener;

    public CameraCompat(CompatFlags compat, ThreadsHolder threads, RequestListener requestListener) {
        this.compat = compat;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
