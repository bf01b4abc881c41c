/*
 * Implements the request listener interface without adding any members.
 */
package streams;

import pipe.GraphRequestListener;

public class Listener3A implements GraphRequestListener {
}
