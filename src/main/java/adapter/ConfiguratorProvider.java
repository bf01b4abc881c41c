/*
 * Wraps one SessionConfigurator so it can be passed on as a single final reference.
 */
package adapter;

import config.SessionConfigurator;

public class ConfiguratorProvider {
    public final SessionConfigurator configurator;

    public ConfiguratorProvider(SessionConfigurator configurator) {
        this.configurator = configurator;
    }
}
