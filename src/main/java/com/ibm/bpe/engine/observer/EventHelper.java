package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityTemplateData;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ScopeInstanceData;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.cem.ECSEmitter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Services the CEM event handlers share: the emitter of an event correlation sphere for a
 * monitored component, the readable names of activity kinds and of process, activity and scope
 * states (the names of their API constants, e.g. 40 -> "KIND_SCOPE"), and the collection of the
 * extended data elements of an event.
 */
public class EventHelper {

    /** Emitter factory used when monitoring has no emitter for the component. */
    private static final String DEFAULT_EMITTER_FACTORY = "com/ibm/events/configuration/emitter/Default";

    /**
     * Built once when the class loads, from the public int constants of the API types, and shared
     * by all helpers.
     */
    private static final Map<Integer, String> ACTIVITY_KINDS = constantNames(ActivityTemplateData.class, "KIND_");
    private static final Map<Integer, String> ACTIVITY_STATES = constantNames(ActivityInstanceData.class, "STATE_");
    private static final Map<Integer, String> PROCESS_STATES = constantNames(ProcessInstanceData.class, "STATE_");
    private static final Map<Integer, String> SCOPE_STATES = constantNames(ScopeInstanceData.class, "STATE_");

    private final BpelMonitoringUtilities _monUtilities;

    /**
     * @param monUtilities the monitoring utilities of the application whose events are emitted.
     */
    public EventHelper(BpelMonitoringUtilities monUtilities) {
        _monUtilities = monUtilities;
    }

    /**
     * Appends the name and its value to the passed lists; index i of both lists describes the same
     * extended data element.
     */
    public static void addExtendedDataElement(ArrayList<String> names, ArrayList<Object> values, String name, Object value) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.trace(TraceLogger.LEVEL_FINEST, "Add <" + name + ">: <" + value + ">");
        }
        // Name and value are always appended together, so the two lists stay index-aligned.
        names.add(name);
        values.add(value);
    }

    /**
     * Returns the emitter for the correlation sphere of the given id (null: the current sphere)
     * that monitoring has for the component, or the default emitter.
     */
    public ECSEmitter getECSEmitter(String ecsId, String componentQName) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry("ecsId: <" + ecsId + ">, component: <" + componentQName + ">");
        }
        ECSEmitter emitter = _monUtilities.getMonitoredComponent(componentQName).getECSEmitter(ecsId);
        if (emitter == null) {
            if (CemsopTrace.isTracing) {
                CemsopTrace.trace(TraceLogger.LEVEL_FINE, "No emitter got from Monitoring. Will use default emitter.");
            }
            // The default factory is used with the same sphere id; null stays the current sphere.
            emitter = new ECSEmitter(DEFAULT_EMITTER_FACTORY, ecsId);
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
        return emitter;
    }

    /** Activity kind -> name of its KIND_ constant. */
    public Map<Integer, String> getActivityKindMap() {
        return ACTIVITY_KINDS;
    }

    /** Activity execution state -> name of its STATE_ constant. */
    public Map<Integer, String> getActivityStateMap() {
        return ACTIVITY_STATES;
    }

    /** Process execution state -> name of its STATE_ constant. */
    public Map<Integer, String> getProcessStateMap() {
        return PROCESS_STATES;
    }

    /** Scope state -> name of its STATE_ constant. */
    public Map<Integer, String> getScopeStateMap() {
        return SCOPE_STATES;
    }

    /** The int constants of the type whose names start with the prefix, by value (the first name of a value wins). */
    private static Map<Integer, String> constantNames(Class<?> type, String prefix) {
        Map<Integer, String> names = new HashMap<Integer, String>();
        for (Field field : type.getFields()) {
            // getFields returns only public fields, inherited ones included. Only static ints with
            // the prefix count.
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers()) && field.getName().startsWith(prefix)) {
                try {
                    Integer value = Integer.valueOf(field.getInt(null));
                    // When two constants share a value, the first in getFields order wins. The JDK
                    // does not specify that order.
                    if (!names.containsKey(value)) {
                        names.put(value, field.getName());
                    }
                }
                catch (IllegalAccessException e) {
                    // The fields are public and static, so this is not expected. If it happens, it
                    // fails the class initialisation.
                    throw new IllegalStateException(e);
                }
            }
        }
        // Read-only, because the getters hand the shared maps to every caller.
        return Collections.unmodifiableMap(names);
    }
}
