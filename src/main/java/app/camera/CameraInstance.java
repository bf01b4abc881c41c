/*
 * Six public, mutable Object slots with no type checks; readers must cast to whatever was stored.
 */
package app.camera;

/**
 * The objects of one camera that the factories read. What each field holds depends on who fills it
 * in: the graph subcomponent (binding 8 of kind 2) or the app for the adapter component (kind 0).
 */
public class CameraInstance {
    public Object context;
    public Object config;
    public Object processor;
    public Object graph;
    public Object tracker;
    public Object backend;
}
