/*
 * Collects, in public final fields, the seventeen collaborators a camera controller is put
 * together from, each assigned exactly once by the constructor and never reassigned. It does no
 * work of its own: callers read the fields directly. Several fields are themselves holders from
 * this package, such as properties wrapping config and metadata, and quirksProvider and
 * sessionFactory carrying their own threads and listeners. This object is therefore the root of a
 * small tree of shared references rather than a flat list.
 */
package adapter;

import android.content.Context;
import dagger.internal.DelegateFactory;
import holders.ValueHolder;
import inject.Provider;
import integration.CameraGraphHolder;
import integration.CameraStateHolder;
import integration.RequestBuilderFactory;
import java.util.Set;
import pipe.GraphProcessor;
import quirks.CameraQuirks;
import requests.CameraCompat;
import support.CameraSurfaceManager;

public class CameraControllerFactory {
    public final GraphProcessor processor;
    public final CameraGraphHolder graphHolder;
    public final ValueHolder sessionBinding;
    public final RequestBuilderFactory requestBuilderFactory;
    public final CameraQuirksProvider quirksProvider;
    /**
     * A raw Set, so element types are unchecked; the reference given to the constructor is stored
     * as is, so later changes to that set show through here.
     */
    public final Set controls;
    public final CameraCompat cameraCompat;
    public final CameraStateHolder stateHolder;
    /**
     * A Dagger DelegateFactory rather than a plain provider, so it can be handed over before its
     * delegate is set; calling get on it before then fails.
     */
    public final DelegateFactory pluginController;
    /**
     * Raw providers: what threadsProvider and idProvider yield is decided by whoever builds this
     * object, not checked here.
     */
    public final Provider threadsProvider;
    public final Provider idProvider;
    public final CameraSurfaceManager surfaceManager;
    public final CameraProperties properties;
    public final CameraQuirks quirks;
    public final CameraSessionFactory sessionFactory;
    public final Context context;
    public final CameraSupport support;

    public CameraControllerFactory(GraphProcessor processor, CameraGraphHolder graphHolder, ValueHolder sessionBinding, RequestBuilderFactory requestBuilderFactory, CameraQuirksProvider quirksProvider, Set controls, CameraCompat cameraCompat, CameraStateHolder stateHolder, DelegateFactory pluginController, Provider threadsProvider, Provider idProvider, CameraSurfaceManager surfaceManager, CameraProperties properties, CameraQuirks quirks, CameraSessionFactory sessionFactory, Context context, CameraSupport support) {
        this.processor = processor;
        this.graphHolder = graphHolder;
        this.sessionBinding = sessionBinding;
        this.requestBuilderFactory = requestBuilderFactory;
        this.quirksProvider = quirksProvider;
        this.controls = controls;
        this.cameraCompat = cameraCompat;
        this.stateHolder = stateHolder;
        this.pluginController = pluginController;
        this.threadsProvider = threadsProvider;
        this.idProvider = idProvider;
        this.surfaceManager = surfaceManager;
        this.properties = properties;
        this.quirks = quirks;
        this.sessionFactory = sessionFactory;
        this.context = context;
        this.support = support;
    }
}
