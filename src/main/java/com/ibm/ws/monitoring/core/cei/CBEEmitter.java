/*
 * Sends events built by CBEBuilder to CEI through the ECSEmitter supplied by ECSAccess. Both emit
 * paths fetch the emitter on each call. When none is available they return quietly if the probe
 * blocks exceptions, and otherwise throw IllegalStateException. send completes the event with the
 * session id and label, then sends it with the transaction code from the probe's mode. An
 * EventsException is recorded through FFDC and rethrown unchecked.
 */
package com.ibm.ws.monitoring.core.cei;

import com.ibm.events.EventsException;
import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.CEIEmitRuntimeException;
import com.ibm.ws.monitoring.core.Emitter;
import com.ibm.ws.monitoring.core.MonitoringConstants;
import com.ibm.ws.monitoring.core.PayloadLevel;
import com.ibm.ws.monitoring.core.Probe;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

public class CBEEmitter extends CBEBuilder implements Emitter,
                MessageConstants,
                MonitoringConstants {

    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

    private static Logger TRACER = Logger.getLogger(CBEEmitter.class.getName());

    private ECSAccess ecsAccess;

    public CBEEmitter(Probe probe, PayloadLevel payload, ECSAccess ecsAccess) {
        super(probe, payload);
        this.ecsAccess = ecsAccess;
    }

    public void emit(CommonBaseEvent event) {
        boolean debug = TRACER.isLoggable(Level.FINER);
        if (debug) {
            TRACER.entering(getClass().getName(), "emit(CommonBaseEvent)");
        }
        // A null event returns before the emitter is checked, so it never raises the
        // CEI-unavailable error.
        if (event == null) {
            return;
        }
        // The emitter is looked up on every emit, so it can become available after construction.
        ECSEmitter emitter = ecsAccess.ecsEmitter();
        if (emitter != null) {
            send(event, emitter);
            if (debug) {
                TRACER.exiting(getClass().getName(), "emit(CommonBaseEvent)");
            }
            return;
        } else if (isBlockExceptions()) {
            if (debug) {
                TRACER.exiting(getClass().getName(), "emit(CommonBaseEvent)");
            }
            return;
        }
        // Reached only when no emitter exists and the probe does not block exceptions.
        throw new IllegalStateException("Cannot access CEI");
    }

    public void emit(String[] names, Object[] params) {
        boolean debug = TRACER.isLoggable(Level.FINER);
        if (debug) {
            TRACER.entering(getClass().getName(), "emit(String[], Object[])");
        }

        ECSEmitter emitter = ecsAccess.ecsEmitter();
        if (emitter != null) {
            // The event is built only when an emitter exists, so validation errors from createCBE
            // arise only on this path.
            send(createCBE(names, params), emitter);
            if (debug) {
                TRACER.exiting(getClass().getName(), "emit(emit(String[], Object[])");
            }
            return;
        } else if (isBlockExceptions()) {
            if (debug) {
                TRACER.exiting(getClass().getName(), "emit(emit(String[], Object[])");
            }
            return;
        }
        throw new IllegalStateException("Cannot access CEI");
    }

    private void send(CommonBaseEvent event, ECSEmitter emitter) {
        boolean debug = TRACER.isLoggable(Level.FINER);
        if (debug) {
            TRACER.entering(getClass().getName(), "send(CommonBaseEvent, ECSEmitter)");
        }
        try {
            // Completion must come before sendEvent so that the session id and label are part of
            // the sent event.
            complete(event);
            emitter.sendEvent(event, 2, getTransactionMode());
            if (debug) {
                TRACER.exiting(getClass().getName(), "send(CommonBaseEvent, ECSEmitter)");
            }
            // The canonical XML form is produced only when FINE logging is on, after a successful
            // send.
            if (TRACER.isLoggable(Level.FINE)) {
                TRACER.fine(EventFormatter.toCanonicalXMLString(event, false));
            }
        } catch (EventsException e) {
            FFDCFilter.processException(e, getClass().getName() + ".send", "94");
            // The checked EventsException is wrapped so that emit callers need not declare it.
            throw new CEIEmitRuntimeException(e);
        }
    }

    // Maps the probe's transaction mode to the emitter's transaction code; unknown modes use 12
    public int getTransactionMode() {
        // Worked mapping: "SAME" gives 10, "NEW" gives 11, and "NONE", null or any other value
        // gives 12. Calling equals on the literals keeps a null mode from throwing.
        String txMode = getProbe().getTransactionMode();
        if ("NEW".equals(txMode)) {
            return 11;
        }
        if ("NONE".equals(txMode)) {
            return 12;
        }
        if ("SAME".equals(txMode)) {
            return 10;
        }
        return 12;
    }

    /**
     * Decides whether a missing emitter is ignored or reported.
     */
    private boolean isBlockExceptions() {
        return getProbe().isBlockExceptions();
    }

}
