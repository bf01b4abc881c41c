/*
 * Memoizes one provider's result behind the object's lock.
 */
package inject;

/**
 * Calls the provider it wraps once, on the first get, and hands back that same object afterwards.
 */
public final class CachedProvider implements Provider {
    private Provider provider;
    private Object value;

    private CachedProvider(Provider provider) {
        this.provider = provider;
    }

    /**
     * Returns an existing CachedProvider unchanged, so wrapping twice never adds a second layer.
     */
    public static Provider of(Provider provider) {
        return provider instanceof CachedProvider ? provider : new CachedProvider(provider);
    }

    @Override
    public synchronized Object get() {
        // Setting the provider to null marks the value as taken, so even a null result is kept. If
        // get throws, the provider stays and the next call tries again.
        if (this.provider != null) {
            this.value = this.provider.get();
            this.provider = null;
        }
        return this.value;
    }
}
