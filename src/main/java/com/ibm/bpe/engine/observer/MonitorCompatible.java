package com.ibm.bpe.engine.observer;

import com.ibm.bpe.util.Environment;

/**
 * Tells the CEM state observer whether its events are emitted in the monitor compatible mode.
 * In that mode the event handlers leave the event correlation spheres as they find them and emit
 * through the emitter of the current sphere; otherwise they end the spheres that do not belong to
 * the process instance and emit in the process instance's (or the activity's) own sphere.
 * The mode is the engine setting <code>MonitorCompatible</code> ("true"; default off).
 */
public class MonitorCompatible {

    /** Name of the engine setting that switches the mode on. */
    public static final String PROPERTY_NAME = "MonitorCompatible";

    /**
     * Only static members; the class is never instantiated.
     */
    private MonitorCompatible() {
    }

    /**
     * @return true if the events are emitted in the monitor compatible mode.
     */
    public static boolean isMonitorCompatible() {
        // Only "true", in any case, switches the mode on. A missing setting (null) or any other
        // value leaves it off. The setting is read on every call.
        return Boolean.valueOf(Environment.getProperty(PROPERTY_NAME)).booleanValue();
    }
}
