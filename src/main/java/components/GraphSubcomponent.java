/*
 * Eleven public Object slots with no defaults or checks; each stays null until filled, so readers
 * must handle null and cast to the stored type.
 */
package components;

/**
 * The per-graph subcomponent that binding 8 of kind 2 fills in; kind 1 reads it.
 */
public class GraphSubcomponent {
    public Object component;
    public Object instance;
    public Object scope;
    public Object manager;
    public Object sessionFactory;
    public Object graph;
    public Object androidMProvider;
    public Object androidMHighSpeedProvider;
    public Object androidNProvider;
    public Object androidPProvider;
    public Object androidExtensionProvider;
}
