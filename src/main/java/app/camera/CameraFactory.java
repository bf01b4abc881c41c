/*
 * One class stands in for many unrelated objects: the final kind field, set by the constructor,
 * decides what holder, helper and index mean and which methods apply. get() dispatches on kind 0
 * (camera adapter bindings), kind 1 (graph-subcomponent bindings) and any other kind (graph
 * bindings), with index picking the binding and sibling providers supplying each dependency. Graph
 * binding 8 wires a fresh GraphSubcomponent of kind-1 factories and resolves its graph, so objects
 * flow from the graph component down into the subcomponent. Other constructors turn the same class
 * into a tag-and-prefix logger, an ImageView tinter, an append-only name/feature pair array, a
 * log-payload encoder, or a map holding one lifecycle helper whose pending failure is saved,
 * restored and settled from activity results. The content-sensitivity methods read index as a view
 * id and holder as an Activity.
 */
package app.camera;

import compat.CameraMetadataHolder;
import compat.CaptureSettings;
import compat.ComponentHolder;
import compat.ProviderHolder;
import compat.QuirkFlag;

import coroutines.CameraExecutorDispatcher;
import coroutines.CameraPipeJobWrapper;
import coroutines.CoroutineScopes;
import coroutines.JobScope;
import coroutines.PipeJob;
import coroutines.ThreadNameFactory;

import adapter.CameraBackendRegistry;
import adapter.CameraControllerFactory;
import adapter.CameraGraphFactory;
import adapter.CameraPresenter;
import adapter.CameraProperties;
import adapter.CameraQuirksProvider;
import adapter.CameraRequestProvider;
import adapter.CameraSessionFactory;
import adapter.CameraStateUpdater;
import adapter.CameraSupport;
import adapter.ConfiguratorProvider;
import adapter.MeteringController;
import adapter.RequestListener;
import adapter.ThreadsHolder;
import adapter.TorchStateProvider;
import adapter.ZoomStateProvider;

import pipe.CameraAccessException;
import pipe.CameraGraphId;
import pipe.CameraMetadata;
import pipe.GraphConfig;
import pipe.GraphProcessor;
import pipe.GraphRequestListener;
import pipe.StreamGraph;
import pipe.StrictModeSettings;
import pipe.SurfaceManager;

import graph.CameraBackend;
import graph.CameraCharacteristicsWrapper;
import graph.CameraGraphConfig;
import graph.CameraGraphImpl;
import graph.CameraManagerWrapper;
import graph.CameraStreamConfigurator;
import graph.CameraSurfaceProvider;
import graph.CaptureSessionFactory;
import graph.ExtensionConfig;
import graph.GraphInterop;
import graph.GraphListenerPlugin;
import graph.HighSpeedSessionFactory;
import graph.PipeQuirks;
import graph.SessionFactoryCompat;
import graph.ZslStreamFactory;

import core.CameraThreadPool;
import core.SystemClockOffsets;
import core.Threads;

import streams.CameraGraphSession;
import streams.Controller3A;
import streams.GraphProcessorImpl;
import streams.Listener3A;
import streams.State3A;
import streams.StreamGraphImpl;
import streams.SurfaceTracker;

import quirks.CameraQuirks;

import support.CameraExecutor;
import support.CameraExecutorHolder;
import support.CameraIdProvider;
import support.CameraSurfaceManager;
import support.QuirkSet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import dagger.internal.DelegateFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import widget.DrawableTintUtils;
import widget.TintHelper;
import widget.TintInfo;

import util.ArrayUtils;
import util.ContextElements;
import util.DoNotDisturbState;
import util.DrawableResolver;
import util.NullChecks;

import integration.CameraAdapter;
import integration.CameraCapabilities;
import integration.CameraControlAdapter;
import integration.CameraGraphHolder;
import integration.CameraInfoAdapter;
import integration.CameraQuirkInfo;
import integration.CameraStateHolder;
import integration.ControlsBundle;
import integration.RequestBuilderFactory;

import logging.Encodable;
import logging.EncoderBuilder;
import logging.FallbackEncoder;
import logging.LogConfigurator;
import logging.LogDataEncoder;
import logging.LogEncodingRegistry;
import logging.LogRecordPayload;

import inject.CachedProvider;
import inject.Provider;

import view.ViewCompatHelper;

import arrays.ArrayMapCompat;
import checks.Checks;
import collect.ListBuilder;
import common.ApiFeature;
import common.ClientVersion;
import common.ConnectionStatus;
import components.CameraContext;
import components.CameraPipeComponent;
import components.GraphComponent;
import components.GraphSubcomponent;
import config.CompatFlags;
import config.SensorGeometry;
import config.SessionConfigurator;
import config.StreamConfigurations;
import context.ContextElement;
import devicequirks.CameraQuirksLoader;
import devicequirks.DeviceQuirks;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import flow.MutableState;
import frames.CameraBackends;
import frames.FrameCaptureQueue;
import frames.FrameDistributor;
import frames.MetadataInjector;
import frames.RequestCounter;
import frames.RequestMonitor;
import frames.RequestSubmitter;
import holders.ValueHolder;
import lifecycle.ApiManager;
import lifecycle.ConnectionlessHelper;
import lifecycle.FailedResolution;
import lists.Lists;
import modules.FactoryModule;
import options.CameraOptions;
import os.LooperHandler;
import outputs.SurfaceRegistry;
import requests.CameraCompat;
import res.Styleable;
import scope.PipeScope;
import session.SessionRegistry;
import tasks.CallbackRunnable;
import text.MessageFormatter;

/**
 * Implements Provider for the factory kinds and Encodable for encodeToBytes. Every other method
 * assumes holder and helper hold the types its own constructor stored, so calling a method meant
 * for a different kind fails with a ClassCastException at the first cast.
 */
public final class CameraFactory implements Provider, Encodable {
    /**
     * Main payload, typed by kind: the bindings or pipe component for factories, the log tag for
     * the logger, the ImageView, the pair array, the helper map, or the instance to encode.
     */
    public Object holder;
    /**
     * Secondary payload: the component or subcomponent for factories, the prefix string for the
     * logger, a TintInfo for tinting, the Bundle kept by restoreState, or a GraphSubcomponent for
     * encoding.
     */
    public Object helper;
    /**
     * Mutable int whose meaning varies by kind: binding number for get(), lowest enabled log
     * level, view id, number of stored pairs for put, or the restored flag set by restoreState.
     */
    public int index;
    /**
     * Fixed at construction; get() only distinguishes 0, 1 and everything else, so any kind other
     * than 0 or 1 that reaches get() uses the graph-binding switch.
     */
    public final int kind;

    /**
     * Kind-3 form over a module. Constructing it also writes this factory into owner.owner, so the
     * ProviderHolder can reach back to it; the owner is changed as a side effect of construction.
     */
    public CameraFactory(int index, FactoryModule module, ProviderHolder owner) {
        this.kind = 3;
        this.holder = module;
        this.index = index;
        this.helper = owner;
        owner.owner = this;
    }

    /**
     * Generic factory constructor; graph binding 8 below uses it to make kind-1 factories with the
     * parent pipe component as holder and the new subcomponent as helper, index choosing the
     * binding.
     */
    public CameraFactory(int index, int kind, Object holder, Object helper) {
        this.kind = kind;
        this.holder = holder;
        this.helper = helper;
        this.index = index;
    }

    /**
     * Logger form (kind 5). Prefixes become one bracketed, comma-separated prefix with a trailing
     * space: {"Cam", "Id"} gives "[Cam,Id] ", and an empty array gives an empty prefix.
     */
    public CameraFactory(String tag, String[] prefixes) {
        this.kind = 5;
        int count = prefixes.length;
        String prefix;
        if (count == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < count; i++) {
                String part = prefixes[i];
                // A comma goes in only once something follows the opening bracket, so no leading
                // comma appears; an empty first prefix leaves the length at 1, and the next part
                // then gets no comma either.
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(part);
            }
            prefix = builder.append("] ").toString();
        }
        this.helper = prefix;
        this.holder = tag;
        // Tags over 23 characters are rejected here, before the loop below hands the tag to
        // Log.isLoggable.
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        // lowest log level that is enabled for the tag
        int level;
        // Levels run from VERBOSE (2) up to ASSERT (7) and the loop stops at the first enabled
        // one. If none is enabled it ends at 8, so logDebug never writes. A tag enabled from INFO
        // (4) up gives index 4, and debug calls are dropped.
        for (level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable(tag, level); level++) {
        }
        this.index = level;
    }

    /**
     * Image-tint form (kind 6). helper is left null here, so applyImageTint only fixes the
     * drawable until a TintInfo is placed in helper.
     */
    public CameraFactory(ImageView view) {
        this.kind = 6;
        this.index = 0;
        this.holder = view;
    }

    /**
     * Encoding form (kind 8): holder is the payload instance and helper a fresh GraphSubcomponent
     * that encodeToBytes fills with flags and wraps in a LogEncodingRegistry. Log setup is
     * triggered here and again in encodeToBytes.
     */
    public CameraFactory(CameraInstance instance, int index) {
        this.kind = 8;
        this.helper = new GraphSubcomponent();
        this.holder = instance;
        LogConfigurator.ensureInitialized();
        this.index = index;
    }

    /**
     * Int-only constructor. Kind 7 gets an eight-slot array for put, which holds four name/feature
     * pairs before it grows; any other kind gets the map used by the lifecycle-helper methods.
     */
    public CameraFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.holder = new Object[8];
                this.index = 0;
                return;
            default:
                // Each single map operation is synchronized by Collections.synchronizedMap; index
                // starts at 0, meaning no state has been restored yet.
                this.holder = Collections.synchronizedMap(new ArrayMapCompat(0));
                this.index = 0;
                return;
        }
    }

    /**
     * Tints the view's current drawable using the view's drawable state at the time of the call,
     * so the result follows whatever state the view has when this runs.
     */
    public void applyImageTint() {
        ImageView view = (ImageView) this.holder;
        Drawable drawable = view.getDrawable();
        // With no drawable set, nothing is fixed or tinted; the tint step also needs helper to
        // hold a TintInfo.
        if (drawable != null) {
            TintHelper.fixDrawable(drawable);
        }

        if (drawable != null) {
            TintInfo tint = (TintInfo) this.helper;
            if (tint != null) {
                DrawableTintUtils.applyTint(drawable, tint, view.getDrawableState());
            }
        }
    }

    /**
     * Index holds the view id and holder the Activity. Below API 35 the view is not looked up, and
     * CONTENT_SENSITIVITY_NOT_SENSITIVE is returned.
     */
    public int getContentSensitivity() {
        int viewId = this.index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View view = ((Activity) this.holder).findViewById(viewId);
            // On API 35 and up, a missing view is an IllegalArgumentException carrying the id, not
            // a default value.
            if (view == null) {
                throw new IllegalArgumentException(MessageFormatter.format(viewId, "FlutterView with ID ", "not found"));
            }
            return view.getContentSensitivity();
        }
        return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
    }

    /**
     * Reads ImageView attributes for the view in holder. It loads srcCompat only when the view has
     * no drawable, fixes whichever drawable results, then sets tint and tint mode only when those
     * attributes are present.
     */
    public void loadAttributes(AttributeSet set, int defStyleAttr) {
        ImageView view = (ImageView) this.holder;
        Context context = view.getContext();
        int[] attrs = Styleable.IMAGE_VIEW;
        TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0);
        TypedArray array = tintArray.getWrappedTypeArray();
        // Attribute data is saved before the try block, so it is recorded even if a later lookup
        // fails; the styled array is released in finally.
        ViewCompatHelper.saveAttributeData(view, context, attrs, set, array, defStyleAttr);
        try {
            Drawable drawable = view.getDrawable();
            // The srcCompat drawable is used only when the view has none yet, and -1 means the
            // attribute is absent.
            if (drawable == null) {
                int resourceId = array.getResourceId(R.styleable.ImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = DrawableResolver.getDrawable(context, resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            // Runs for a drawable the view already had as well as for one just loaded from
            // srcCompat.
            if (drawable != null) {
                TintHelper.fixDrawable(drawable);
            }
            // A missing tint or tintMode attribute leaves the view's existing tint list and mode
            // as they were.
            if (array.hasValue(R.styleable.ImageView_tint)) {
                view.setImageTintList(tintArray.getColorStateList(R.styleable.ImageView_tint));
            }
            if (array.hasValue(R.styleable.ImageView_tintMode)) {
                // A missing value reads as -1, and null is the fallback mode passed to
                // parseTintMode.
                view.setImageTintMode(TintHelper.parseTintMode(array.getInt(R.styleable.ImageView_tintMode, -1), null));
            }
        } finally {
            // The array is recycled on every path, including when a lookup above throws.
            tintArray.recycle();
        }
    }

    /**
     * Sets the view's content sensitivity on API 35 and up. Below that it throws
     * IllegalStateException, unlike getContentSensitivity, which falls back to not sensitive, so
     * callers must check support first.
     */
    public void setContentSensitivity(int sensitivity) {
        int viewId = this.index;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            throw new IllegalStateException("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }
        View view = ((Activity) this.holder).findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException(MessageFormatter.format(viewId, "FlutterView with ID ", "not found"));
        }
        // An unchanged value returns early, so no setter call or invalidate is issued.
        if (view.getContentSensitivity() == sensitivity) {
            return;
        }
        view.setContentSensitivity(sensitivity);
        // Invalidating schedules a redraw of the view after the change.
        view.invalidate();
    }

    // kind selects the component the factory belongs to, index the binding it provides
    @Override
    public Object get() {
        // Each case gets its dependencies by calling get() on sibling providers, so the order of
        // calls below is the order in which those providers first create their objects. Every case
        // either returns or breaks; a break in the adapter group ends at return null.
        switch (this.kind) {
            case 0: {
                // Adapter bindings: holder carries the camera instance (bindings.instance) and
                // helper the component whose provider fields are read.
                CameraBindings bindings = (CameraBindings) this.holder;
                CameraComponents components = (CameraComponents) this.helper;
                int binding = this.index;
                switch (binding) {
                    case 0: {
                        CameraConfig config = components.cameraConfig;
                        CameraControllerFactory controllerFactory = (CameraControllerFactory) components.controllerFactory.get();
                        CameraIdProvider idProvider = (CameraIdProvider) components.cameraIdProvider.get();
                        CameraExecutorHolder executorHolder = (CameraExecutorHolder) components.executorHolder.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        CameraStateHolder stateHolder = (CameraStateHolder) components.cameraStateHolder.get();
                        return new CameraAdapter(config, controllerFactory, idProvider, executorHolder, threads, stateHolder);
                    }
                    case 1: {
                        // Builds the controller factory. processor and graphHolder come from the
                        // instance and must be non-null; sessionBinding is a ValueHolder tagged 2
                        // over these same bindings and components.
                        CameraInstance instance = bindings.instance;
                        GraphProcessor processor = (GraphProcessor) instance.processor;
                        NullChecks.checkNotNull(processor);
                        CameraGraphHolder graphHolder = (CameraGraphHolder) instance.tracker;
                        NullChecks.checkNotNull(graphHolder);
                        ValueHolder sessionBinding = new ValueHolder(2, bindings, components);
                        RequestBuilderFactory requestBuilderFactory = (RequestBuilderFactory) components.requestBuilderFactory.get();
                        CameraQuirksProvider quirksProvider = (CameraQuirksProvider) components.quirksProvider.get();
                        // Nine control objects from sibling providers go into one list; the same
                        // instance added twice is kept once by the set built below.
                        ListBuilder builder = new ListBuilder(15);
                        builder.add(components.configuratorProvider.get());
                        builder.add(components.graphFactory.get());
                        builder.add(components.meteringController.get());
                        builder.add(components.requestProvider.get());
                        builder.add(components.stateUpdater.get());
                        builder.add(components.torchStateProvider.get());
                        builder.add(components.quirksProvider.get());
                        builder.add(components.presenter.get());
                        builder.add(components.zoomStateProvider.get());
                        ArrayList list = builder.items;
                        // Empty and single-item lists use the compact Collections forms. Larger
                        // ones are copied into a HashSet, which drops duplicates and does not keep
                        // insertion order, and then wrapped read-only.
                        Set controls = list.isEmpty() ? Collections.EMPTY_SET
                                : list.size() == 1 ? Collections.singleton(list.get(0))
                                : Collections.unmodifiableSet(new HashSet<>(list));
                        CameraCompat cameraCompat = (CameraCompat) components.cameraCompat.get();
                        CameraStateHolder stateHolder = (CameraStateHolder) components.cameraStateHolder.get();
                        // These three are passed as providers, not as resolved values, so the
                        // controller factory resolves them later; pluginController is a
                        // DelegateFactory, the Dagger type that allows a dependency cycle.
                        DelegateFactory pluginController = components.pluginController;
                        Provider threadsProvider = components.threads;
                        Provider idProvider = components.cameraIdProvider;
                        CameraSurfaceManager surfaceManager = (CameraSurfaceManager) components.surfaceManager.get();
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        CameraQuirks quirks = (CameraQuirks) instance.backend;
                        CameraSessionFactory sessionFactory = (CameraSessionFactory) components.sessionFactory.get();
                        Context context = (Context) instance.context;
                        // Camera support is derived at build time from the Android context stored
                        // in the instance.
                        CameraSupport support = CameraSupport.Companion.create(context);
                        return new CameraControllerFactory(processor, graphHolder, sessionBinding, requestBuilderFactory, quirksProvider, controls, cameraCompat, stateHolder, pluginController, threadsProvider, idProvider, surfaceManager, properties, quirks, sessionFactory, context, support);
                    }
                    case 2: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        Checks.checkParameter("cameraProperties", properties);
                        return new CameraCapabilities(properties);
                    }
                    case 3: {
                        CameraConfig config = components.cameraConfig;
                        CameraMetadata metadata = (CameraMetadata) components.cameraMetadata.get();
                        return new CameraProperties(config, metadata);
                    }
                    case 4: {
                        // Reads metadata from the processor for this camera id. On
                        // CameraAccessException the case breaks and get() returns null; an error
                        // is logged only when Do Not Disturb is reported on, and otherwise nothing
                        // is logged.
                        GraphProcessor processor = (GraphProcessor) bindings.instance.processor;
                        NullChecks.checkNotNull(processor);
                        CameraConfig config = components.cameraConfig;
                        try {
                            return MetadataInjector.inject(processor.getMetadata(), config.cameraId);
                        } catch (CameraAccessException e) {
                            if (DoNotDisturbState.isEnabled()) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                            }
                            break;
                        }
                    }
                    case 5: {
                        CameraMetadata metadata = (CameraMetadata) components.cameraMetadata.get();
                        CameraRequestProvider requestProvider = (CameraRequestProvider) components.requestProvider.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        RequestListener requestListener = (RequestListener) components.requestListener.get();
                        return new CameraQuirksProvider(metadata, requestProvider, threads, requestListener);
                    }
                    case 6: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        CameraQuirksLoader quirks = (CameraQuirksLoader) components.cameraQuirks.get();
                        Checks.checkParameter("cameraQuirks", quirks);
                        boolean captureFails = quirks.quirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                        // Auto-flash is disabled when the device-wide crash quirk is registered or
                        // this camera's quirk set contains the capture-failure quirk. A camera
                        // listing only ImageCaptureFailWithAutoFlashQuirk, for example, still gets
                        // AUTO_FLASH_DISABLED.
                        QuirkFlag flashFlag = DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || captureFails
                                ? QuirkFlag.AUTO_FLASH_DISABLED : QuirkFlag.AUTO_FLASH_ALLOWED;
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        return new CameraRequestProvider(properties, flashFlag, threads);
                    }
                    case 7: {
                        CameraMetadata metadata = (CameraMetadata) components.cameraMetadata.get();
                        StreamConfigurations configurations = (StreamConfigurations) components.streamConfigurations.get();
                        return new CameraQuirksLoader(metadata, configurations);
                    }
                    case 8: {
                        StreamConfigurationMap map = (StreamConfigurationMap) components.streamConfigurationMap.get();
                        CameraMetadataHolder metadataHolder = (CameraMetadataHolder) components.metadataHolder.get();
                        return new StreamConfigurations(map, metadataHolder);
                    }
                    case 9: {
                        CameraMetadata metadata = (CameraMetadata) components.cameraMetadata.get();
                        // A null metadata makes the case break, so get() returns null instead of a
                        // map; the key itself is checked non-null before the lookup.
                        if (metadata != null) {
                            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                            Checks.checkValue("SCALER_STREAM_CONFIGURATION_MAP", key);
                            return ((CameraCharacteristicsWrapper) metadata).get(key);
                        }
                        break;
                    }
                    case 10: {
                        CameraMetadata metadata = (CameraMetadata) components.cameraMetadata.get();
                        components.streamConfigurationMap.get();
                        return new CameraMetadataHolder(metadata);
                    }
                    case 11: {
                        CameraConfig config = components.cameraConfig;
                        // The executor comes from the instance config and must be non-null; it
                        // backs both the dispatcher and the returned holder.
                        Executor executor = ((CameraExecutor) bindings.instance.config).executor;
                        Checks.checkValue("getCameraExecutor(...)", executor);
                        CameraExecutorDispatcher dispatcher = new CameraExecutorDispatcher(executor);
                        // A new job plus the dispatcher forms the context, and the thread name
                        // carries the camera id, so camera "1" runs under "CXCP-UseCase-1".
                        ContextElement coroutineContext = ContextElements.combine(CoroutineScopes.newJob(), dispatcher);
                        String name = "CXCP-UseCase-" + config.cameraId;
                        PipeScope scope = CoroutineScopes.scopeOf(coroutineContext.plus(new ThreadNameFactory(name)));
                        return new ThreadsHolder(scope, executor, dispatcher);
                    }
                    case 12:
                        return new RequestListener();
                    case 13: {
                        SessionConfigurator configurator = (SessionConfigurator) components.sessionConfigurator.get();
                        return new ConfiguratorProvider(configurator);
                    }
                    case 14: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        RequestListener requestListener = (RequestListener) components.requestListener.get();
                        return new SessionConfigurator(properties, threads, requestListener);
                    }
                    case 15: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        CameraRequestProvider requestProvider = (CameraRequestProvider) components.requestProvider.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        TorchStateProvider torchStateProvider = (TorchStateProvider) components.torchStateProvider.get();
                        CameraQuirksLoader quirks = (CameraQuirksLoader) components.cameraQuirks.get();
                        Checks.checkParameter("cameraQuirks", quirks);
                        // The 3A torch flag depends only on whether this camera's quirk set
                        // contains TorchFlashRequiredFor3aUpdateQuirk.
                        QuirkFlag torchFlag = quirks.quirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class)
                                ? QuirkFlag.TORCH_FOR_3A : QuirkFlag.NO_TORCH_FOR_3A;
                        return new CameraGraphFactory(properties, requestProvider, threads, torchStateProvider, torchFlag);
                    }
                    case 16: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        CameraRequestProvider requestProvider = (CameraRequestProvider) components.requestProvider.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        return new TorchStateProvider(properties, requestProvider, threads);
                    }
                    case 17: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        CameraQuirksLoader quirks = (CameraQuirksLoader) components.cameraQuirks.get();
                        Checks.checkParameter("cameraQuirks", quirks);
                        // AF regions are flipped horizontally only for cameras whose quirk set
                        // lists AfRegionFlipHorizontallyQuirk.
                        QuirkFlag regionFlag = quirks.quirks().contains(AfRegionFlipHorizontallyQuirk.class)
                                ? QuirkFlag.FLIP_AF_REGION : QuirkFlag.KEEP_AF_REGION;
                        CameraRequestProvider requestProvider = (CameraRequestProvider) components.requestProvider.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        SensorGeometry geometry = components.sensorGeometry();
                        return new MeteringController(properties, regionFlag, requestProvider, threads, geometry);
                    }
                    case 18: {
                        CameraGraphFactory graphFactory = (CameraGraphFactory) components.graphFactory.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        return new CameraStateUpdater(graphFactory, threads);
                    }
                    case 19:
                        return new CameraPresenter();
                    case 20: {
                        SensorGeometry geometry = components.sensorGeometry();
                        return new ZoomStateProvider(geometry);
                    }
                    case 21: {
                        CompatFlags compat = (CompatFlags) components.compatFlags.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        RequestListener requestListener = (RequestListener) components.requestListener.get();
                        // All three dependencies are resolved first and then checked by name, so a
                        // null one fails before CameraCompat is built.
                        Checks.checkParameter("compat", compat);
                        Checks.checkParameter("threads", threads);
                        Checks.checkParameter("requestListener", requestListener);
                        return new CameraCompat(compat, threads, requestListener);
                    }
                    case 22:
                        return new CompatFlags();
                    case 23:
                        return new CameraStateHolder();
                    case 24: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        CameraConfig config = components.cameraConfig;
                        CameraStateHolder stateHolder = (CameraStateHolder) components.cameraStateHolder.get();
                        ControlsBundle controls = (ControlsBundle) components.controls.get();
                        CameraBackendRegistry backendRegistry = (CameraBackendRegistry) components.backendRegistry.get();
                        MeteringController meteringController = (MeteringController) components.meteringController.get();
                        CameraQuirksLoader quirks = (CameraQuirksLoader) components.cameraQuirks.get();
                        CameraSurfaceManager surfaceManager = (CameraSurfaceManager) components.surfaceManager.get();
                        StreamConfigurations configurations = (StreamConfigurations) components.streamConfigurations.get();
                        SessionRegistry sessionRegistry = (SessionRegistry) components.sessionRegistry.get();
                        CameraOptions options = components.cameraOptions;
                        return new CameraInfoAdapter(properties, config, stateHolder, controls, backendRegistry, meteringController, quirks, surfaceManager, configurations, sessionRegistry, options);
                    }
                    case 25: {
                        ZoomStateProvider zoomStateProvider = (ZoomStateProvider) components.zoomStateProvider.get();
                        ConfiguratorProvider configuratorProvider = (ConfiguratorProvider) components.configuratorProvider.get();
                        TorchStateProvider torchStateProvider = (TorchStateProvider) components.torchStateProvider.get();
                        CameraQuirksProvider quirksProvider = (CameraQuirksProvider) components.quirksProvider.get();
                        return new ControlsBundle(zoomStateProvider, configuratorProvider, torchStateProvider, quirksProvider);
                    }
                    case 26:
                        return new CameraBackendRegistry();
                    case 27: {
                        // Both the id string and the quirk provider are checked non-null by name
                        // before the quirk set is read from them.
                        String cameraId = (String) components.cameraIdString.get();
                        CameraQuirksLoader quirks = (CameraQuirksLoader) components.cameraQuirks.get();
                        Checks.checkParameter("cameraIdString", cameraId);
                        Checks.checkParameter("cameraQuirks", quirks);
                        QuirkSet quirkSet = quirks.quirks();
                        return new CameraQuirkInfo(cameraId, quirkSet);
                    }
                    case 28: {
                        CameraConfig config = components.cameraConfig;
                        // Returns the raw camera id from the config and fails if it is null.
                        Object cameraId = config.cameraId;
                        NullChecks.checkNotNull(cameraId);
                        return cameraId;
                    }
                    case 29: {
                        // prepare() runs on the bindings every time this binding is resolved,
                        // before the registry is created.
                        bindings.prepare();
                        return new SessionRegistry();
                    }
                    case 30: {
                        CameraBackendRegistry backendRegistry = (CameraBackendRegistry) components.backendRegistry.get();
                        RequestListener requestListener = (RequestListener) components.requestListener.get();
                        CameraConfig config = components.cameraConfig;
                        CameraQuirksLoader quirks = (CameraQuirksLoader) components.cameraQuirks.get();
                        RequestBuilderFactory requestBuilderFactory = (RequestBuilderFactory) components.requestBuilderFactory.get();
                        CaptureSettings settings = components.captureSettings();
                        CameraMetadata metadata = (CameraMetadata) components.cameraMetadata.get();
                        CameraInstance instance = bindings.instance;
                        CameraQuirks cameraQuirks = (CameraQuirks) instance.backend;
                        // graphBinding is read from instance.graph and must be non-null; it is
                        // passed on as a holder, not resolved here.
                        ValueHolder graphBinding = (ValueHolder) instance.graph;
                        NullChecks.checkNotNull(graphBinding);
                        return new CameraSessionFactory(backendRegistry, requestListener, config, quirks, requestBuilderFactory, settings, metadata, cameraQuirks, graphBinding);
                    }
                    case 31: {
                        CameraProperties properties = (CameraProperties) components.cameraProperties.get();
                        ConfiguratorProvider configuratorProvider = (ConfiguratorProvider) components.configuratorProvider.get();
                        CameraGraphFactory graphFactory = (CameraGraphFactory) components.graphFactory.get();
                        MeteringController meteringController = (MeteringController) components.meteringController.get();
                        CameraStateUpdater stateUpdater = (CameraStateUpdater) components.stateUpdater.get();
                        TorchStateProvider torchStateProvider = (TorchStateProvider) components.torchStateProvider.get();
                        CameraQuirksProvider quirksProvider = (CameraQuirksProvider) components.quirksProvider.get();
                        ZoomStateProvider zoomStateProvider = (ZoomStateProvider) components.zoomStateProvider.get();
                        RequestBuilderFactory requestBuilderFactory = (RequestBuilderFactory) components.requestBuilderFactory.get();
                        CameraCompat cameraCompat = (CameraCompat) components.cameraCompat.get();
                        // Resolves thirteen dependencies, including controllerFactory, which
                        // itself builds its set of controls from many of these same providers.
                        CameraControllerFactory controllerFactory = (CameraControllerFactory) components.controllerFactory.get();
                        ThreadsHolder threads = (ThreadsHolder) components.threads.get();
                        CameraPresenter presenter = (CameraPresenter) components.presenter.get();
                        return new CameraControlAdapter(properties, configuratorProvider, graphFactory, meteringController, stateUpdater, torchStateProvider, quirksProvider, zoomStateProvider, requestBuilderFactory, cameraCompat, controllerFactory, threads, presenter);
                    }
                    default:
                        // A binding number outside 0 to 31 fails with that number in an
                        // AssertionError.
                        throw new AssertionError(binding);
                }
                // Reached only through the breaks in bindings 4 and 9, so those two are the only
                // adapter bindings that can yield null.
                return null;
            }
            case 1: {
                // Graph-subcomponent bindings: holder is the pipe component and helper the
                // subcomponent, whose instance carries the graph id, config, processor, tracker,
                // stream graph and backend set by graph binding 8.
                CameraPipeComponent component = (CameraPipeComponent) this.holder;
                GraphSubcomponent subcomponent = (GraphSubcomponent) this.helper;
                CameraInstance instance = (CameraInstance) subcomponent.instance;
                int binding = this.index;
                Object result;
                switch (binding) {
                    case 0: {
                        // Scope, manager and session factory are read through the subcomponent's
                        // provider fields, so those fields must be assigned before this binding
                        // runs, as graph binding 8 does.
                        JobScope scope = (JobScope) ((Provider) subcomponent.scope).get();
                        Threads threads = (Threads) component.threads.get();
                        StrictModeSettings strictMode = (StrictModeSettings) component.strictMode.get();
                        GraphConfig config = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(config);
                        GraphProcessorImpl processor = (GraphProcessorImpl) instance.processor;
                        SurfaceTracker tracker = (SurfaceTracker) instance.tracker;
                        CameraManagerWrapper manager = (CameraManagerWrapper) ((Provider) subcomponent.manager).get();
                        CaptureSessionFactory sessionFactory = (CaptureSessionFactory) ((Provider) subcomponent.sessionFactory).get();
                        // When graph binding 8 builds these factories, subcomponent.component is
                        // the same parent passed as holder, so threads and parentThreads, and both
                        // strict-mode values, come from the same component.
                        CameraPipeComponent parent = (CameraPipeComponent) subcomponent.component;
                        Threads parentThreads = (Threads) parent.threads.get();
                        GraphConfig parentConfig = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(parentConfig);
                        StreamGraphImpl streamGraph = (StreamGraphImpl) instance.graph;
                        PipeQuirks quirks = (PipeQuirks) parent.quirks.get();
                        StrictModeSettings parentStrictMode = (StrictModeSettings) parent.strictMode.get();
                        Checks.checkParameter("threads", parentThreads);
                        Checks.checkParameter("graphConfig", parentConfig);
                        Checks.checkParameter("quirks", quirks);
                        Checks.checkParameter("strictMode", parentStrictMode);
                        // The listener plugin's fields are set directly, after each value has been
                        // checked non-null by name.
                        GraphListenerPlugin plugin = new GraphListenerPlugin();
                        plugin.threads = parentThreads;
                        plugin.graphConfig = parentConfig;
                        plugin.streamGraph = streamGraph;
                        plugin.quirks = quirks;
                        plugin.strictMode = parentStrictMode;
                        CameraGraphConfig graphConfig = (CameraGraphConfig) component.cameraGraphConfig.get();
                        SurfaceManager surfaceManager = (SurfaceManager) component.surfaceManager.get();
                        PipeQuirks componentQuirks = (PipeQuirks) component.quirks.get();
                        CameraThreadPool threadPool = (CameraThreadPool) component.threadPool.get();
                        CameraGraphId graphId = (CameraGraphId) instance.context;
                        CameraBackend backend = (CameraBackend) instance.backend;
                        StreamGraphImpl graphImpl = (StreamGraphImpl) instance.graph;
                        CameraSurfaceProvider surfaceProvider = (CameraSurfaceProvider) component.surfaceProvider.get();
                        result = new CameraGraphImpl(scope, threads, strictMode, config, processor, tracker, manager, sessionFactory, plugin, graphConfig, surfaceManager, componentQuirks, threadPool, graphId, backend, graphImpl, surfaceProvider);
                        break;
                    }
                    case 1: {
                        Threads threads = (Threads) component.threads.get();
                        PipeJob job = (PipeJob) component.pipeJob.get();
                        Checks.checkParameter("threads", threads);
                        Checks.checkParameter("cameraPipeJob", job);
                        // The controller scope is tied to the pipe job and runs on the pipe
                        // dispatcher under the thread name CXCP-Camera2Controller.
                        result = CoroutineScopes.scopeOf(ContextElements.combine(new CameraPipeJobWrapper(job), ContextElements.combine(threads.dispatcher, new ThreadNameFactory("CXCP-Camera2Controller"))));
                        break;
                    }
                    case 2: {
                        Provider cameraManager = component.cameraManager;
                        Threads threads = (Threads) component.threads.get();
                        GraphConfig config = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(config);
                        PipeJob job = (PipeJob) component.pipeJob.get();
                        Checks.checkParameter("cameraManager", cameraManager);
                        Checks.checkParameter("threads", threads);
                        Checks.checkParameter("cameraPipeJob", job);
                        String cameraId = config.cameraId;
                        result = new CameraManagerWrapper(cameraManager, threads, cameraId, job);
                        break;
                    }
                    case 3: {
                        // The five per-version entries are plain factories, so each get() here
                        // builds a new session factory object; all five are checked non-null even
                        // though only one is used per call.
                        CameraFactory androidM = (CameraFactory) subcomponent.androidMProvider;
                        CameraFactory androidMHighSpeed = (CameraFactory) subcomponent.androidMHighSpeedProvider;
                        CameraFactory androidN = (CameraFactory) subcomponent.androidNProvider;
                        CameraFactory androidP = (CameraFactory) subcomponent.androidPProvider;
                        CameraFactory androidExtension = (CameraFactory) subcomponent.androidExtensionProvider;
                        GraphConfig config = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(config);
                        Checks.checkParameter("androidMProvider", androidM);
                        Checks.checkParameter("androidMHighSpeedProvider", androidMHighSpeed);
                        Checks.checkParameter("androidNProvider", androidN);
                        Checks.checkParameter("androidPProvider", androidP);
                        Checks.checkParameter("androidExtensionProvider", androidExtension);
                        int sessionMode = config.sessionMode;
                        // Extension mode (sessionMode 2) needs API 31 (S) and throws below it.
                        if (sessionMode == 2) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                throw new IllegalStateException("Cannot use Extension sessions below Android S");
                            }
                            result = androidExtension.get();
                            break;
                        }
                        // API level is checked before mode: on API 28 (P) and up the P factory is
                        // used even for sessionMode 1. Below P, mode 1 gets the high-speed factory
                        // and any other mode the N factory; API 26 with mode 0, for example, gives
                        // SessionFactoryCompat with final argument 1.
                        result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? androidP.get()
                                : sessionMode == 1 ? androidMHighSpeed.get() : androidN.get();
                        break;
                    }
                    case 4: {
                        Threads threads = (Threads) component.threads.get();
                        StreamGraphImpl streamGraph = (StreamGraphImpl) instance.graph;
                        GraphConfig config = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(config);
                        // Takes the same inputs as binding 6 and differs only in the final
                        // argument, 0 here and 1 there.
                        result = new SessionFactoryCompat(threads, streamGraph, config, 0);
                        break;
                    }
                    case 5: {
                        StreamGraphImpl streamGraph = (StreamGraphImpl) instance.graph;
                        Threads threads = (Threads) component.threads.get();
                        result = new HighSpeedSessionFactory(streamGraph, threads);
                        break;
                    }
                    case 6: {
                        Threads threads = (Threads) component.threads.get();
                        StreamGraphImpl streamGraph = (StreamGraphImpl) instance.graph;
                        GraphConfig config = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(config);
                        result = new SessionFactoryCompat(threads, streamGraph, config, 1);
                        break;
                    }
                    case 7: {
                        Threads threads = (Threads) component.threads.get();
                        GraphConfig config = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(config);
                        StreamGraphImpl streamGraph = (StreamGraphImpl) instance.graph;
                        result = new ZslStreamFactory(threads, config, streamGraph);
                        break;
                    }
                    case 8: {
                        Threads threads = (Threads) component.threads.get();
                        GraphConfig config = (GraphConfig) instance.config;
                        NullChecks.checkNotNull(config);
                        StreamGraphImpl streamGraph = (StreamGraphImpl) instance.graph;
                        ExtensionConfig extensionConfig = (ExtensionConfig) component.extensionConfig.get();
                        StrictModeSettings strictMode = (StrictModeSettings) component.strictMode.get();
                        result = new CameraStreamConfigurator(threads, config, streamGraph, extensionConfig, strictMode);
                        break;
                    }
                    default:
                        throw new AssertionError(binding);
                }
                return result;
            }
            default: {
                Object result;
                // Graph bindings: holder is the pipe component and helper the GraphComponent,
                // whose graphModule holds the config as value and the graph id as extra.
                switch (this.index) {
                    case 0: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        // Collects the whole graph into one session object. processor and
                        // requestProcessor both come from the graphProcessor provider, so they are
                        // the same object whenever that provider returns a shared instance.
                        GraphConfig config = (GraphConfig) graph.graphModule.value;
                        NullChecks.checkNotNull(config);
                        CameraMetadata metadata = (CameraMetadata) graph.cameraMetadata.get();
                        GraphProcessorImpl processor = (GraphProcessorImpl) graph.graphProcessor.get();
                        GraphProcessorImpl requestProcessor = (GraphProcessorImpl) graph.graphProcessor.get();
                        StreamGraphImpl streamGraph = (StreamGraphImpl) graph.streamGraph.get();
                        SurfaceTracker tracker = (SurfaceTracker) graph.surfaceTracker.get();
                        CameraGraphImpl cameraGraph = (CameraGraphImpl) graph.cameraController.get();
                        FrameDistributor distributor = (FrameDistributor) graph.frameDistributor.get();
                        FrameCaptureQueue captureQueue = (FrameCaptureQueue) graph.frameCaptureQueue.get();
                        GraphInterop interop = (GraphInterop) ((CameraPipeComponent) this.holder).interop.get();
                        CameraGraphId graphId = (CameraGraphId) graph.graphModule.extra;
                        RequestSubmitter submitter = (RequestSubmitter) graph.requestSubmitter.get();
                        RequestMonitor monitor = (RequestMonitor) graph.requestMonitor.get();
                        RequestCounter counter = (RequestCounter) graph.requestCounter.get();
                        JobScope scope = (JobScope) graph.graphScope.get();
                        Controller3A controller = (Controller3A) graph.controller3A.get();
                        result = new CameraGraphSession(config, metadata, processor, requestProcessor, streamGraph, tracker, cameraGraph, distributor, captureQueue, interop, graphId, submitter, monitor, counter, scope, controller);
                        break;
                    }
                    case 1: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        GraphConfig config = (GraphConfig) graph.graphModule.value;
                        NullChecks.checkNotNull(config);
                        CameraBackend backend = (CameraBackend) graph.cameraBackend.get();
                        Checks.checkParameter("cameraBackend", backend);
                        String cameraId = config.cameraId;
                        Checks.checkParameter("cameraId", cameraId);
                        // Metadata comes from the backend's metadata cache for the configured
                        // camera id; backend and id are both checked non-null first.
                        result = backend.metadataCache.getMetadata(cameraId);
                        break;
                    }
                    case 2: {
                        CameraPipeComponent pipe = (CameraPipeComponent) this.holder;
                        CameraBackends backends = (CameraBackends) pipe.backends.get();
                        NullChecks.checkNotNull(((GraphComponent) this.helper).graphModule.value);
                        CameraContext cameraContext = (CameraContext) pipe.cameraContext.get();
                        Checks.checkParameter("cameraBackends", backends);
                        Checks.checkParameter("cameraContext", cameraContext);
                        // The result is the default backend of the pipe's backends, and it must be
                        // non-null.
                        result = backends.defaultBackend;
                        NullChecks.checkNotNull(result);
                        break;
                    }
                    case 3: {
                        CameraPipeComponent pipe = (CameraPipeComponent) this.holder;
                        Threads threads = (Threads) pipe.threads.get();
                        GraphComponent graph = (GraphComponent) this.helper;
                        ValueHolder module = graph.graphModule;
                        CameraGraphId graphId = (CameraGraphId) module.extra;
                        GraphConfig config = (GraphConfig) module.value;
                        NullChecks.checkNotNull(config);
                        Listener3A listener = (Listener3A) graph.listener3A.get();
                        List listeners = (List) graph.requestListeners.get();
                        PipeQuirks quirks = (PipeQuirks) pipe.quirks.get();
                        // The processor gets the pipe threads, graph id, config, the 3A listener
                        // and the full listener list from binding 5.
                        result = new GraphProcessorImpl(threads, graphId, config, listener, listeners, quirks);
                        break;
                    }
                    case 4:
                        result = new Listener3A();
                        break;
                    case 5: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        GraphConfig config = (GraphConfig) graph.graphModule.value;
                        NullChecks.checkNotNull(config);
                        Listener3A listener = (Listener3A) graph.listener3A.get();
                        FrameDistributor distributor = (FrameDistributor) graph.frameDistributor.get();
                        Checks.checkParameter("listener3A", listener);
                        Checks.checkParameter("frameDistributor", distributor);
                        // Listener order is fixed: the 3A listener first, then the frame
                        // distributor, then the config's default listeners in their own order.
                        ArrayList listeners = Lists.arrayListOf(new GraphRequestListener[]{listener});
                        listeners.add(distributor);
                        listeners.addAll(config.defaultListeners);
                        result = listeners;
                        break;
                    }
                    case 6: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        StreamGraphImpl streamGraph = (StreamGraphImpl) graph.streamGraph.get();
                        FrameCaptureQueue captureQueue = (FrameCaptureQueue) graph.frameCaptureQueue.get();
                        CameraMetadata metadata = (CameraMetadata) graph.cameraMetadata.get();
                        SystemClockOffsets clockOffsets = (SystemClockOffsets) graph.clockOffsets.get();
                        Checks.checkParameter("streamGraphImpl", streamGraph);
                        Checks.checkParameter("frameCaptureQueue", captureQueue);
                        Checks.checkParameter("cameraMetadata", metadata);
                        Checks.checkParameter("systemClockOffsets", clockOffsets);
                        // The sensor timestamp source is turned into a realtime flag for the frame
                        // distributor; the key itself is checked non-null before the lookup.
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                        Checks.checkValue("SENSOR_INFO_TIMESTAMP_SOURCE", key);
                        Integer source = ((CameraCharacteristicsWrapper) metadata).get(key);
                        // A missing key or any other source counts as not realtime.
                        boolean realtimeSource = source != null && source.intValue() == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME;
                        result = new FrameDistributor(streamGraph, captureQueue, realtimeSource);
                        break;
                    }
                    case 7: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        CameraMetadata metadata = (CameraMetadata) graph.cameraMetadata.get();
                        GraphConfig config = (GraphConfig) graph.graphModule.value;
                        NullChecks.checkNotNull(config);
                        Checks.checkParameter("threads", ((CameraPipeComponent) this.holder).threads.get());
                        SurfaceRegistry registry = new SurfaceRegistry();
                        DelegateFactory controller = graph.cameraController;
                        // The stream graph gets a new SurfaceRegistry of its own and the
                        // controller as a DelegateFactory, not as an already resolved graph.
                        result = new StreamGraphImpl(metadata, config, registry, controller);
                        break;
                    }
                    case 8: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        ValueHolder module = graph.graphModule;
                        CameraGraphId graphId = (CameraGraphId) module.extra;
                        GraphConfig config = (GraphConfig) module.value;
                        NullChecks.checkNotNull(config);
                        CameraBackend backend = (CameraBackend) graph.cameraBackend.get();
                        CameraContext cameraContext = (CameraContext) ((CameraPipeComponent) this.holder).cameraContext.get();
                        GraphProcessorImpl processor = (GraphProcessorImpl) graph.graphProcessor.get();
                        StreamGraph streamGraph = (StreamGraph) graph.streamGraph.get();
                        SurfaceTracker tracker = (SurfaceTracker) graph.surfaceTracker.get();
                        Checks.checkParameter("cameraBackend", backend);
                        Checks.checkParameter("cameraContext", cameraContext);
                        Checks.checkParameter("graphProcessor", processor);
                        Checks.checkParameter("streamGraph", streamGraph);
                        Checks.checkParameter("surfaceTracker", tracker);
                        // Builds the per-graph subcomponent. The parent component comes from the
                        // backend's component holder, not from this factory's holder.
                        ComponentHolder componentHolder = backend.componentHolder;
                        StreamGraphImpl graphImpl = (StreamGraphImpl) streamGraph;
                        Checks.checkParameter("graphConfig", config);
                        // The instance carries every value the kind-1 bindings read back: graph id
                        // as context, config, processor, stream graph, tracker and backend.
                        CameraInstance instance = new CameraInstance();
                        instance.context = graphId;
                        instance.config = config;
                        instance.processor = processor;
                        instance.graph = graphImpl;
                        instance.tracker = tracker;
                        instance.backend = backend;
                        CameraPipeComponent parent = (CameraPipeComponent) componentHolder.component;
                        // Fields are assigned in dependency order: scope, manager, the five
                        // per-version factories and the session factory must be in place before
                        // subcomponent.graph is resolved, because kind-1 binding 0 reads them.
                        GraphSubcomponent subcomponent = new GraphSubcomponent();
                        subcomponent.component = parent;
                        subcomponent.instance = instance;
                        // Index maps into the kind-1 switch: 1 scope, 2 manager, 4 to 8 the
                        // per-version session factories, 3 the session-factory chooser and 0 the
                        // graph.
                        subcomponent.scope = CachedProvider.of(new CameraFactory(1, 1, parent, subcomponent));
                        subcomponent.manager = CachedProvider.of(new CameraFactory(2, 1, parent, subcomponent));
                        subcomponent.androidMProvider = new CameraFactory(4, 1, parent, subcomponent);
                        subcomponent.androidMHighSpeedProvider = new CameraFactory(5, 1, parent, subcomponent);
                        subcomponent.androidNProvider = new CameraFactory(6, 1, parent, subcomponent);
                        subcomponent.androidPProvider = new CameraFactory(7, 1, parent, subcomponent);
                        subcomponent.androidExtensionProvider = new CameraFactory(8, 1, parent, subcomponent);
                        subcomponent.sessionFactory = CachedProvider.of(new CameraFactory(3, 1, parent, subcomponent));
                        subcomponent.graph = CachedProvider.of(new CameraFactory(0, 1, parent, subcomponent));
                        // Resolving the graph runs kind-1 binding 0, which in turn resolves the
                        // scope, the manager and the chosen session factory.
                        result = ((Provider) subcomponent.graph).get();
                        // The new graph is added to activeGraphs while backend.lock is held, so
                        // additions from graphs created at the same time on one backend do not
                        // interleave.
                        synchronized (backend.lock) {
                            backend.activeGraphs.add(result);
                        }
                        NullChecks.checkNotNull(result);
                        break;
                    }
                    case 9: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        StreamGraphImpl streamGraph = (StreamGraphImpl) graph.streamGraph.get();
                        DelegateFactory controller = graph.cameraController;
                        SurfaceManager surfaceManager = (SurfaceManager) ((CameraPipeComponent) this.holder).surfaceManager.get();
                        Checks.checkParameter("streamGraphImpl", streamGraph);
                        Checks.checkParameter("cameraController", controller);
                        Checks.checkParameter("cameraSurfaceManager", surfaceManager);
                        MutableState outputState = streamGraph.outputState;
                        // The tracker is given the stream graph's outputState, read once here and
                        // passed along with the graph.
                        result = new SurfaceTracker(streamGraph, controller, surfaceManager, outputState);
                        break;
                    }
                    case 10:
                        result = new FrameCaptureQueue();
                        break;
                    case 11: {
                        // samples the cost of reading the clocks before the offsets are created
                        long bestNanoGap = Long.MAX_VALUE;
                        long bestRealtimeGap = Long.MAX_VALUE;
                        // Each loop keeps the smallest of three gaps: the first times a wall-clock
                        // read between two realtime reads, the second a realtime read between two
                        // nanoTime reads.
                        for (int i = 0; i < 3; i++) {
                            long start = SystemClock.elapsedRealtimeNanos();
                            System.currentTimeMillis();
                            long gap = SystemClock.elapsedRealtimeNanos() - start;
                            if (gap < bestRealtimeGap) {
                                bestRealtimeGap = gap;
                            }
                        }
                        for (int i = 0; i < 3; i++) {
                            long before = System.nanoTime();
                            SystemClock.elapsedRealtimeNanos();
                            long after = System.nanoTime();
                            long gap = after - before;
                            if (gap < bestNanoGap) {
                                bestNanoGap = gap;
                            }
                        }
                        result = new SystemClockOffsets();
                        break;
                    }
                    case 12: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        RequestCounter counter = (RequestCounter) graph.requestCounter.get();
                        GraphProcessorImpl processor = (GraphProcessorImpl) graph.graphProcessor.get();
                        JobScope scope = (JobScope) graph.graphScope.get();
                        // The submitter and the monitor (binding 15) take the same counter,
                        // processor and graph scope.
                        result = new RequestSubmitter(counter, processor, scope);
                        break;
                    }
                    case 13:
                        result = new RequestCounter();
                        break;
                    case 14: {
                        CameraPipeComponent pipe = (CameraPipeComponent) this.holder;
                        Threads threads = (Threads) pipe.threads.get();
                        PipeJob job = (PipeJob) pipe.pipeJob.get();
                        Checks.checkParameter("threads", threads);
                        Checks.checkParameter("cameraPipeJob", job);
                        // Like the controller scope, the graph scope joins the pipe job and
                        // dispatcher; its thread name is CXCP-Graph.
                        result = CoroutineScopes.scopeOf(ContextElements.combine(new CameraPipeJobWrapper(job), ContextElements.combine(threads.dispatcher, new ThreadNameFactory("CXCP-Graph"))));
                        break;
                    }
                    case 15: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        RequestCounter counter = (RequestCounter) graph.requestCounter.get();
                        GraphProcessorImpl processor = (GraphProcessorImpl) graph.graphProcessor.get();
                        JobScope scope = (JobScope) graph.graphScope.get();
                        result = new RequestMonitor(counter, processor, scope);
                        break;
                    }
                    case 16: {
                        GraphComponent graph = (GraphComponent) this.helper;
                        GraphProcessorImpl processor = (GraphProcessorImpl) graph.graphProcessor.get();
                        CameraMetadata metadata = (CameraMetadata) graph.cameraMetadata.get();
                        State3A state = (State3A) graph.state3A.get();
                        Listener3A listener = (Listener3A) graph.listener3A.get();
                        // The controller shares the Listener3A that binding 5 places first in the
                        // request listener list.
                        result = new Controller3A(processor, metadata, state, listener);
                        break;
                    }
                    case 17:
                        result = new State3A();
                        break;
                    default: {
                        int binding = this.index;
                        // An unknown graph binding fails with its index in an AssertionError.
                        throw new AssertionError(binding);
                    }
                }
                return result;
            }
        }
    }

    /**
     * Appends a name/feature pair to the kind-7 array: the name goes to slot 2n and the feature to
     * 2n+1, where n is the pair count in index. Names are not checked, so a repeated name is
     * stored as one more pair.
     */
    public void put(String name, ApiFeature feature) {
        int pairs = this.index + 1;
        Object[] entries = (Object[]) this.holder;
        int length = entries.length;
        int required = pairs + pairs;
        // The array grows only when the next pair would not fit. From eight slots, the fifth put
        // needs 10 > 8 and copies into the capacity ArrayUtils.newCapacity returns; that pair then
        // lands in slots 8 and 9.
        if (required > length) {
            this.holder = Arrays.copyOf(entries, ArrayUtils.newCapacity(length, required));
        }
        // The array is read again after a possible copy, so the writes go into the grown array.
        Object[] current = (Object[]) this.holder;
        int count = this.index;
        int slot = count + count;
        current[slot] = name;
        current[slot + 1] = feature;
        // The count advances only after both slots are written.
        this.index = count + 1;
    }

    public void logDebug(String format, Object... args) {
        // Debug output goes out only when the level found at construction is VERBOSE or DEBUG;
        // otherwise the message is not even formatted.
        if (this.index <= Log.DEBUG) {
            Log.d((String) this.holder, formatMessage(format, args));
        }
    }

    public void logWarning(String format, Object... args) {
        // Warnings skip the stored level check and are always handed to Log.w with the prefix
        // applied.
        Log.w((String) this.holder, formatMessage(format, args));
    }

    public String formatMessage(String format, Object... args) {
        // With no arguments the format is used as is, so a literal percent sign is not parsed.
        // With arguments, Locale.US keeps number formatting the same whatever the device locale.
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        // The constructor's prefix goes in front: "[Cam] " plus "opened" gives "[Cam] opened", and
        // an empty prefix leaves the message unchanged.
        return ((String) this.helper).concat(message);
    }

    public void restoreState(Bundle state) {
        // index becomes 1 to mark that state has been restored, which makes later registerCallback
        // calls post the helper at once; helper keeps the bundle.
        this.index = 1;
        this.helper = state;
        // Each helper gets the sub-bundle stored under its map key by saveState, or null when
        // there is no saved state.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.holder).entrySet()) {
            ((ConnectionlessHelper) entry.getValue()).restore(state != null ? state.getBundle((String) entry.getKey()) : null);
        }
    }

    public byte[] encodeToBytes() {
        // Lets LogConfigurator register encoders on a fresh builder, then encodes a
        // LogRecordPayload around holder into memory. Each call resets two subcomponent fields and
        // replaces payload.context with a new registry.
        LogConfigurator configurator = LogConfigurator.INSTANCE;
        CameraInstance payload = (CameraInstance) this.holder;
        GraphSubcomponent subcomponent = (GraphSubcomponent) this.helper;
        subcomponent.androidNProvider = false;
        subcomponent.androidMProvider = Boolean.FALSE;
        payload.context = new LogEncodingRegistry(subcomponent);
        LogConfigurator.ensureInitialized();
        LogRecordPayload record = new LogRecordPayload(payload);
        EncoderBuilder builder = new EncoderBuilder();
        builder.objectEncoders = new HashMap<>();
        builder.valueEncoders = new HashMap<>();
        builder.fallbackEncoder = EncoderBuilder.DEFAULT_FALLBACK;
        configurator.configure(builder);
        // The data encoder gets copies of the builder's maps, not the builder's own maps.
        HashMap objectEncoders = new HashMap<>(builder.objectEncoders);
        HashMap valueEncoders = new HashMap<>(builder.valueEncoders);
        FallbackEncoder fallback = builder.fallbackEncoder;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            LogDataEncoder dataEncoder = new LogDataEncoder(stream, objectEncoders, valueEncoders, fallback);
            // The payload type must have a registered object encoder; otherwise EncodingException
            // is thrown.
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(LogRecordPayload.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for " + LogRecordPayload.class);
            }
            // An IOException from the encoder is caught, and the bytes written up to that point
            // are returned.
            encoder.encode(record, dataEncoder);
        } catch (IOException ignored) {
        }
        return stream.toByteArray();
    }

    public void registerCallback(ConnectionlessHelper callback) {
        Map callbacks = (Map) this.holder;
        // The key is fixed, so the map holds at most one helper; a second registration throws
        // IllegalArgumentException.
        if (callbacks.containsKey("ConnectionlessLifecycleHelper")) {
            throw new IllegalArgumentException("LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment.");
        }
        callbacks.put("ConnectionlessLifecycleHelper", callback);
        // Once restoreState has set index to 1, the helper is posted to the main looper instead of
        // being called here; before that it is only stored.
        if (this.index > 0) {
            Looper mainLooper = Looper.getMainLooper();
            new LooperHandler(mainLooper, 2).post(new CallbackRunnable(this, callback, 18, false));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Settles the pending resolution for every registered helper. Each branch clears the
        // pending failure before it notifies the manager, so a later call does not report the same
        // failure again.
        for (ConnectionlessHelper callback : (Collection<ConnectionlessHelper>) ((Map) this.holder).values()) {
            // The pending failure is read once, before any branch runs.
            AtomicReference pending = callback.failedResolution;
            ApiManager manager = callback.apiManager;
            FailedResolution failure = (FailedResolution) pending.get();
            // Request codes other than 1 and 2 go straight to the final block, which reports any
            // pending failure unchanged.
            if (requestCode != 1) {
                if (requestCode == 2) {
                    // When the availability check returns 0, the failure is cleared and message 3
                    // goes to the manager's handler, with no report.
                    int availability = callback.availability.checkAvailability(callback.getActivity(), ClientVersion.CODE);
                    if (availability == 0) {
                        pending.set(null);
                        Handler handler = manager.handler;
                        handler.sendMessage(handler.obtainMessage(3));
                        continue;
                    }
                    // Nothing is reported when no failure is pending, or when the stored status
                    // code and the new availability are both 18; any other case falls through and
                    // reports the stored status.
                    if (failure == null || failure.status.statusCode == 18 && availability == 18) {
                        continue;
                    }
                }
            } else {
                // RESULT_OK is handled like availability 0: clear the failure and send message 3.
                if (resultCode == Activity.RESULT_OK) {
                    pending.set(null);
                    Handler handler = manager.handler;
                    handler.sendMessage(handler.obtainMessage(3));
                    continue;
                }
                // On cancel, the report uses a new status whose code comes from the intent extra,
                // or 13 when the intent or extra is missing, and whose message is the old status
                // text; with no pending failure nothing happens.
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (failure != null) {
                        int errorDetail = 13;
                        if (data != null) {
                            errorDetail = data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                        }
                        ConnectionStatus status = new ConnectionStatus(errorDetail, null, failure.status.toString());
                        int clientId = failure.clientId;
                        pending.set(null);
                        manager.reportFailure(status, clientId);
                    }
                    continue;
                }
            }
            // Fallback for other result and request codes, and for request code 2 when
            // availability is not resolved: report the original status and client id.
            if (failure != null) {
                ConnectionStatus status = failure.status;
                int clientId = failure.clientId;
                pending.set(null);
                manager.reportFailure(status, clientId);
            }
        }
    }

    public void saveState(Bundle state) {
        // A null bundle saves nothing.
        if (state != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.holder).entrySet()) {
                // Every helper gets its own bundle under its map key, empty when nothing is
                // pending, so restoreState finds a bundle for each key.
                Bundle callbackState = new Bundle();
                FailedResolution failure = ((ConnectionlessHelper) entry.getValue()).failedResolution.get();
                if (failure != null) {
                    ConnectionStatus status = failure.status;
                    // These four keys record the pending failure; reading them back is up to each
                    // helper's restore method.
                    callbackState.putBoolean("resolving_error", true);
                    callbackState.putInt("failed_client_id", failure.clientId);
                    callbackState.putInt("failed_status", status.statusCode);
                    callbackState.putParcelable("failed_resolution", status.resolution);
                }
                state.putBundle((String) entry.getKey(), callbackState);
            }
        }
    }
}
