/*
 * Wraps the pipe component; CameraPipeComponent passes itself in when building its default
 * backend.
 */
package compat;

import components.CameraPipeComponent;

public class ComponentHolder {
    public final CameraPipeComponent component;

    public ComponentHolder(CameraPipeComponent component) {
        this.component = component;
    }
}
