/*
 * Keeps camera properties, the threads holder and a request listener in final fields;
 * ConfiguratorProvider wraps one such instance for passing on.
 */
package config;

import adapter.CameraProperties;
import adapter.RequestListener;
import adapter.ThreadsHolder;

public class SessionConfigurator {
    public final CameraProperties properties;
    public final ThreadsHolder threads;
    public final RequestListener requestListener;

    public SessionConfigurator(CameraProperties properties, ThreadsHolder threads, RequestListener requestListener) {
        this.properties = properties;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
