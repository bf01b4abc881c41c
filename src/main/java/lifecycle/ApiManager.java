/*
 * Posts connection failures to a main-looper handler as message 5, with the client id in arg1 and
 * the status as the object.
 */
package lifecycle;

import android.os.Handler;
import android.os.Looper;
import common.ConnectionStatus;
import os.LooperHandler;

public class ApiManager {
    public final Handler handler = new LooperHandler(Looper.getMainLooper(), 0);

    public void reportFailure(ConnectionStatus status, int clientId) {
        this.handler.sendMessage(this.handler.obtainMessage(5, clientId, 0, status));
    }
}
