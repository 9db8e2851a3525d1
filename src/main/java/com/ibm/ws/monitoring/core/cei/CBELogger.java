/*
 * Writes monitoring events to a java.util.logging Logger as canonical XML instead of sending them
 * to CEI. The ECS ids are read once at construction. complete adds the current and parent ECS ids,
 * then the base session id and label, before each event is logged. The log level comes from the
 * builder's payload level.
 */
package com.ibm.ws.monitoring.core.cei;

import com.ibm.ws.monitoring.core.Emitter;
import com.ibm.ws.monitoring.core.PayloadLevel;
import com.ibm.ws.monitoring.core.Probe;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

public class CBELogger extends CBEBuilder implements Emitter,
                MessageConstants {

    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

    private final Logger logger;

    private final String[] ecs;

    public CBELogger(Logger logger, Probe probe, PayloadLevel payload, ECSAccess ecsAccess) {
        super(probe, payload);
        // Captured once at construction. complete reads entries 0 and 1, so the array must have at
        // least two elements.
        this.ecs = ecsAccess.getECS();
        this.logger = logger;
    }

    public void emit(CommonBaseEvent event) {
        // A null event is ignored silently.
        if (event == null) {
            return;
        }
        complete(event);
        // The log level follows the payload level, so a logger filtering on level decides which
        // payloads are written.
        Level level = getPayloadLevel().getLogLevel();
        String logMessage = EventFormatter.toCanonicalXMLString(event, false);
        logger.log(level, logMessage);

    }

    public void emit(String[] names, Object[] params) {
        emit(createCBE(names, params));
    }

    // Adds the current and parent ECS ids before the common completion
    void complete(CommonBaseEvent event) {

        event.addContextDataElementWithValue("string",
                                             "ECSCurrentID",
                                             ecs[0]);
        event.addContextDataElementWithValue("string",
                                             "ECSParentID",
                                             ecs[1]);
        // The base completion runs after the ECS ids, adding the session id and any label.
        super.complete(event);
    }

}
