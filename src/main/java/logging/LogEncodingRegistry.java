/*
 * Wraps a graph subcomponent whose two providers LogConfigurator writes out.
 */
package logging;

import components.GraphSubcomponent;

public class LogEncodingRegistry {
    public final GraphSubcomponent subcomponent;

    public LogEncodingRegistry(GraphSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }
}
