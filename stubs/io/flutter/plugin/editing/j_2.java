// Stand-in for outside code that can't be had: a provider that hands on to a delegate set after it is made.
package io.flutter.plugin.editing;

import inject.Provider;

public final class j_2 implements Provider {
    public Provider delegate;

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
