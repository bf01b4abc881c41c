/*
 * A handler bound to a given looper, tagged with an int kind fixed at construction.
 */
package os;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
