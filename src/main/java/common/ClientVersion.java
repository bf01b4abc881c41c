/*
 * Holds one compile-time constant, which Java inlines into callers, so changing it needs those
 * callers recompiled.
 */
package common;

public final class ClientVersion {
    /** The lowest version code of the services package that the client works with. */
    public static final int CODE = 100;
}
