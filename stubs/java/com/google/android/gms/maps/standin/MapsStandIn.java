// Stand-in for the map renderer of the Google Play services app, which the served
// play-services-maps library (MapView, GoogleMap, CameraUpdateFactory, Marker) loads from the device
// and which does not exist under Robolectric. After install() the library's own classes run against
// this renderer: a map that holds its markers, polylines, camera and listeners, and answers camera
// updates and bitmap descriptors. Nothing installs it on a device. Written against
// play-services-maps 19.0.0, whose renderer interfaces it implements.
package com.google.android.gms.maps.standin;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapsStandIn {

    /** The class that caches the renderer, and the renderer's interface (play-services-maps 19.0.0). */
    private static final String RENDERER_LOADER = "com.google.android.gms.maps.internal.zzcc";
    private static final String RENDERER = "com.google.android.gms.maps.internal.zzf";

    private static StandInMap lastMap;

    private MapsStandIn() {
    }

    /** Makes the maps library use this renderer instead of the one of the Play services app. */
    public static void install() throws ReflectiveOperationException {
        Class<?> renderer = Class.forName(RENDERER);
        for (Field field : Class.forName(RENDERER_LOADER).getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == renderer) {
                field.setAccessible(true);
                field.set(null, proxy(renderer, MapsStandIn::renderer));
                return;
            }
        }
        throw new NoSuchFieldException("renderer cache in " + RENDERER_LOADER);
    }

    /** The map of the MapView created last, or null before any. */
    public static StandInMap lastMap() {
        return lastMap;
    }

    private static Object renderer(Method method, Object[] args) {
        Class<?> type = method.getReturnType();
        if (type == ICameraUpdateFactoryDelegate.class) {
            return proxy(type, MapsStandIn::cameraUpdate);
        }
        if (type == IMapViewDelegate.class) {
            Context context = (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            return proxy(type, new StandInMapView(context)::call);
        }
        if (type.isInterface()) {
            // The bitmap descriptor factory: a descriptor carries what it was made from.
            return proxy(type, (m, a) -> ObjectWrapper.wrap(a.length > 0 ? a[0] : m.getName()));
        }
        return null;
    }

    /** A camera update carries its target: bounds, a position, or a point at the current zoom. */
    private static Object cameraUpdate(Method method, Object[] args) {
        switch (method.getName()) {
            case "newLatLngZoom":
                return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f));
            case "newCameraPosition":
            case "newLatLng":
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                return ObjectWrapper.wrap(args[0]);
            default:
                return ObjectWrapper.wrap(method.getName());
        }
    }

    private static final class StandInMapView {
        private final Context context;
        private final StandInMap map = new StandInMap();
        private FrameLayout view;

        StandInMapView(Context context) {
            this.context = context;
            lastMap = map;
        }

        Object call(Method method, Object[] args) {
            switch (method.getName()) {
                case "getView":
                    if (view == null) {
                        view = new FrameLayout(context);
                    }
                    return ObjectWrapper.wrap(view);
                case "getMap":
                    return map.delegate;
                case "getMapAsync":
                    // Like the real renderer, the map is handed over later on the main thread.
                    Class<?> callback = method.getParameterTypes()[0];
                    new Handler(Looper.getMainLooper()).post(() -> callBack(callback, args[0], map.delegate));
                    return null;
                default:
                    return null;
            }
        }
    }

    /** The map: its markers, polylines, camera, visible region and listeners. */
    public static final class StandInMap {
        final IGoogleMapDelegate delegate = (IGoogleMapDelegate) proxy(IGoogleMapDelegate.class, this::call);
        private final List<StandInMarker> markers = new ArrayList<>();
        private final List<StandInPolyline> polylines = new ArrayList<>();
        /** Listener setter name to {listener interface, listener}. */
        private final Map<String, Object[]> listeners = new HashMap<>();
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        private LatLngBounds visible = around(camera);
        private boolean myLocationEnabled;

        public CameraPosition getCameraPosition() {
            return camera;
        }

        public LatLngBounds getVisibleBounds() {
            return visible;
        }

        /** Positions of the markers on the map, in the order they were added. */
        public List<LatLng> getMarkerPositions() {
            List<LatLng> positions = new ArrayList<>();
            for (StandInMarker marker : markers) {
                positions.add((LatLng) marker.values.get("position"));
            }
            return positions;
        }

        /** Points of the polylines on the map, in the order they were added. */
        public List<List<LatLng>> getPolylinePoints() {
            List<List<LatLng>> points = new ArrayList<>();
            for (StandInPolyline polyline : polylines) {
                points.add((List<LatLng>) polyline.values.get("points"));
            }
            return points;
        }

        /** Taps the marker at [index] of getMarkerPositions, as a user would. */
        public void clickMarker(int index) {
            Object[] listener = listeners.get("setOnMarkerClickListener");
            if (listener != null) {
                callBack((Class<?>) listener[0], listener[1], markers.get(index).delegate);
            }
        }

        private Object call(Method method, Object[] args) {
            String name = method.getName();
            switch (name) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    move(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    return null;
                case "getProjection":
                    return proxy(method.getReturnType(), this::projection);
                case "getUiSettings":
                    return proxy(method.getReturnType(), (m, a) -> null);
                case "addMarker":
                    StandInMarker marker = new StandInMarker(this, (MarkerOptions) args[0]);
                    markers.add(marker);
                    return marker.delegate;
                case "addPolyline":
                    StandInPolyline polyline = new StandInPolyline(this, (PolylineOptions) args[0], method.getReturnType());
                    polylines.add(polyline);
                    return polyline.delegate;
                case "clear":
                    markers.clear();
                    polylines.clear();
                    return null;
                case "setOnMapLoadedCallback":
                    // Nothing is drawn, so the map has loaded: it says so once, after the call returns.
                    Class<?> loaded = method.getParameterTypes()[0];
                    new Handler(Looper.getMainLooper()).post(() -> callBack(loaded, args[0]));
                    return null;
                case "setMyLocationEnabled":
                    myLocationEnabled = (Boolean) args[0];
                    return null;
                case "isMyLocationEnabled":
                    return myLocationEnabled;
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                default:
                    if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter")) {
                        listeners.put(name, new Object[]{method.getParameterTypes()[0], args[0]});
                    }
                    return null;
            }
        }

        private void move(Object target) {
            if (target instanceof LatLngBounds) {
                visible = (LatLngBounds) target;
                double span = visible.northeast.longitude - visible.southwest.longitude;
                float zoom = (float) (Math.log(360 / (span <= 0 ? span + 360 : span)) / Math.log(2));
                camera = new CameraPosition(visible.getCenter(), Math.max(2f, Math.min(21f, zoom)), 0f, 0f);
            } else if (target instanceof CameraPosition) {
                camera = (CameraPosition) target;
                visible = around(camera);
            } else if (target instanceof LatLng) {
                camera = new CameraPosition((LatLng) target, camera.zoom, 0f, 0f);
                visible = around(camera);
            } else {
                return;
            }
            // The camera settles after the move returns, as on a device.
            Object[] idle = listeners.get("setOnCameraIdleListener");
            if (idle != null) {
                new Handler(Looper.getMainLooper()).post(() -> callBack((Class<?>) idle[0], idle[1]));
            }
        }

        private Object projection(Method method, Object[] args) {
            switch (method.getName()) {
                case "getVisibleRegion":
                    LatLng sw = visible.southwest;
                    LatLng ne = visible.northeast;
                    return new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude),
                            new LatLng(ne.latitude, sw.longitude), ne, visible);
                case "fromScreenLocation":
                    return camera.target;
                default:
                    return ObjectWrapper.wrap(new Point());
            }
        }

        /** Bounds shown around a camera position: 360 degrees of longitude at zoom 0, halved per level. */
        private static LatLngBounds around(CameraPosition position) {
            double halfLng = 180 / Math.pow(2, position.zoom);
            double halfLat = halfLng / 2;
            LatLng t = position.target;
            return new LatLngBounds(
                    new LatLng(Math.max(-85, t.latitude - halfLat), Math.max(-180, t.longitude - halfLng)),
                    new LatLng(Math.min(85, t.latitude + halfLat), Math.min(180, t.longitude + halfLng)));
        }
    }

    /** A marker; the renderer's marker interface names its getters and setters by letters. */
    private static final class StandInMarker {
        /** Renderer method to the marker value it reads (no argument) or writes (one argument). */
        private static final Map<String, String> VALUES = new HashMap<>();

        static {
            String[][] pairs = {
                    {"zzj", "position"}, {"zzw", "position"}, {"zzd", "alpha"}, {"zzp", "alpha"},
                    {"zzi", "tag"}, {"zzz", "tag"}, {"zzt", "icon"}, {"zzm", "title"}, {"zzA", "title"},
                    {"zzl", "snippet"}, {"zzy", "snippet"}, {"zzI", "visible"}, {"zzB", "visible"},
                    {"zzf", "zIndex"}, {"zzC", "zIndex"}, {"zze", "rotation"}, {"zzx", "rotation"}};
            for (String[] pair : pairs) {
                VALUES.put(pair[0], pair[1]);
            }
        }

        private final StandInMap map;
        final Object delegate = proxy(markerType(), this::call);
        final Map<String, Object> values = new HashMap<>();

        StandInMarker(StandInMap map, MarkerOptions options) {
            this.map = map;
            values.put("position", options.getPosition());
            values.put("alpha", options.getAlpha());
            values.put("icon", options.getIcon());
            values.put("title", options.getTitle());
            values.put("snippet", options.getSnippet());
            values.put("visible", options.isVisible());
            values.put("zIndex", options.getZIndex());
            values.put("rotation", options.getRotation());
            values.put("tag", ObjectWrapper.wrap(null));
        }

        private static Class<?> markerType() {
            try {
                return IGoogleMapDelegate.class.getMethod("addMarker", MarkerOptions.class).getReturnType();
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        private Object call(Method method, Object[] args) {
            String name = method.getName();
            switch (name) {
                case "zzo": // remove
                    map.markers.remove(this);
                    return null;
                case "zzg": // hash code
                    return System.identityHashCode(this);
                case "zzE": // equals
                    return args[0] == delegate;
                case "zzk": // id
                    return "m" + System.identityHashCode(this);
                default:
                    return readOrWrite(VALUES.get(name), values, args);
            }
        }
    }

    /** A polyline: its points and style, named by letters as the marker's members are. */
    private static final class StandInPolyline {
        /** Renderer method to the polyline value it reads (no argument) or writes (one argument). */
        private static final Map<String, String> VALUES = new HashMap<>();

        static {
            String[][] pairs = {
                    {"zzn", "points"}, {"zzw", "points"}, {"zzd", "width"}, {"zzB", "width"},
                    {"zzf", "color"}, {"zzr", "color"}, {"zze", "zIndex"}, {"zzC", "zIndex"},
                    {"zzG", "visible"}, {"zzA", "visible"}, {"zzF", "geodesic"}, {"zzt", "geodesic"},
                    {"zzE", "clickable"}, {"zzq", "clickable"}, {"zzg", "jointType"}, {"zzu", "jointType"},
                    {"zzk", "startCap"}, {"zzy", "startCap"}, {"zzj", "endCap"}, {"zzs", "endCap"},
                    {"zzm", "pattern"}, {"zzv", "pattern"}, {"zzi", "tag"}, {"zzz", "tag"}};
            for (String[] pair : pairs) {
                VALUES.put(pair[0], pair[1]);
            }
        }

        private final StandInMap map;
        final Object delegate;
        final Map<String, Object> values = new HashMap<>();

        StandInPolyline(StandInMap map, PolylineOptions options, Class<?> type) {
            this.map = map;
            delegate = proxy(type, this::call);
            values.put("points", new ArrayList<>(options.getPoints()));
            values.put("width", options.getWidth());
            values.put("color", options.getColor());
            values.put("zIndex", options.getZIndex());
            values.put("visible", options.isVisible());
            values.put("geodesic", options.isGeodesic());
            values.put("clickable", options.isClickable());
            values.put("jointType", options.getJointType());
            values.put("startCap", options.getStartCap());
            values.put("endCap", options.getEndCap());
            values.put("pattern", options.getPattern());
            values.put("tag", ObjectWrapper.wrap(null));
        }

        private Object call(Method method, Object[] args) {
            switch (method.getName()) {
                case "zzp": // remove
                    map.polylines.remove(this);
                    return null;
                case "zzh": // hash code
                    return System.identityHashCode(this);
                case "zzD": // equals
                    return args[0] == delegate;
                case "zzl": // id
                    return "pl" + System.identityHashCode(this);
                default:
                    return readOrWrite(VALUES.get(method.getName()), values, args);
            }
        }
    }

    /** Reads [value] of [values] (no argument) or writes it (one argument); null for no value. */
    private static Object readOrWrite(String value, Map<String, Object> values, Object[] args) {
        if (value == null) {
            return null;
        }
        if (args.length == 0) {
            return values.get(value);
        }
        values.put(value, args[0]);
        return null;
    }

    /** Calls the single callback method of a renderer listener interface, if there is a listener. */
    private static void callBack(Class<?> listenerType, Object listener, Object... args) {
        if (listener == null) {
            return;
        }
        try {
            listenerType.getDeclaredMethods()[0].invoke(listener, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Call {
        Object call(Method method, Object[] args);
    }

    private static Object proxy(Class<?> type, Call handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return self == a[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    default:
                        return type.getSimpleName() + " stand-in";
                }
            }
            Object result = method.getName().equals("asBinder") ? null : handler.call(method, a);
            return result != null ? result : defaultValue(method.getReturnType());
        });
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        return null;
    }
}
