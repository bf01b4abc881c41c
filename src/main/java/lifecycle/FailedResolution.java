/*
 * Immutable pair of a connection status and the client id it failed for; -1 marks an unknown
 * client.
 */
package lifecycle;

import common.ConnectionStatus;

public class FailedResolution {
    public final ConnectionStatus status;
    public final int clientId;

    public FailedResolution(ConnectionStatus status, int clientId) {
        this.status = status;
        this.clientId = clientId;
    }
}
