/*
 * Implements a Probe for one monitored event nature of an event source, deciding on each call
 * whether it fires to the CEI channel, the LOG channel, both or neither, and at what payload
 * level. Two java.util.logging loggers named after the point's path give dynamic control: a level
 * of FINE or finer enables a channel, and the effective level also sets its payload. Session
 * monitoring, the nature's static settings and a forced payload add to these. Each fire builds
 * fresh CBEEmitter and CBELogger objects over an ECSAccess and hands them the event. Per-point
 * overrides for transaction mode, extension name and CEI situation properties are exposed through
 * getters on this object, which is passed to each emitter.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.cei.CBEEmitter;
import com.ibm.ws.monitoring.core.cei.CBELogger;
import com.ibm.ws.monitoring.core.cei.ECSAccess;
import com.ibm.ws.monitoring.session.GlobalMonitoring;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.Encoder;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

class EventPointImpl implements Probe, MessageConstants {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
    /**
     * Named "WBILocationMonitor.CEI." plus the path. It is null when creation failed, which isCEI
     * treats as not dynamically enabled.
     */
    private Logger ceiLogger;
    /**
     * The same for the LOG channel; it is also the logger handed to CBELogger.
     */
    private Logger logLogger;
    /**
     * Null or one of "NEW" and "SAME", as setTXMode enforces; when set, it overrides the nature's
     * tx.
     */
    private String txMode;
    /**
     * When non-null, it replaces the event spec's name in getRawEventName and getEventName.
     */
    private String extensionName;
    /** The other CEI properties set on this point, by name: the situation its source sets before it fires. */
    private final Map ceiProperties = new HashMap();
    /**
     * Supplies the path, event spec, static activity, payload, tx, label and owning source; nearly
     * every getter delegates to it.
     */
    private MonitoredEventNature monitoredEventNature;
    /**
     * Set by forceFiringEventWithPayloadType. Once non-null, it enables CEI and sets a floor for
     * the CEI payload level.
     */
    private PayloadLevel forcedPayload;

    public String getNature() {
        return monitoredEventNature.getNature();
    }

    private Logger makeLogger(String s) {
        // The logger name is the prefix followed by whatever appendPath writes. Logger.getLogger
        // returns the same logger for the same name, so points with equal paths share one level
        // setting.
        StringBuffer sb = new StringBuffer();
        sb.append(s);
        appendPath(sb);
        final String name = sb.toString();
        try {
            return Logger.getLogger(name);
        } catch (Exception e) {
            FFDCFilter.processException(e, getClass().getName() + ".makeLogger", "83", this);
            LOGGER.log(LR.severe(this, "makeLogger", "eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT", e, name));
            // REVIEW: Should we consume the exception here or pass it up?
            return null;
        }

    }

    EventPointImpl(com.ibm.ws.monitoring.core.EventSource source, String s) {
        String sourceName = null;
        try {
            // Fetched first because makeLogger builds names through appendPath, which delegates to
            // the nature. If anything here throws, the remaining fields stay null and the failure
            // is logged with whatever sourceName was reached.
            this.monitoredEventNature = source.getMonitoredEventNature(s);
            logLogger = makeLogger("WBILocationMonitor.LOG.");
            ceiLogger = makeLogger("WBILocationMonitor.CEI.");
            sourceName = source.getName(); 
        } catch (Exception e) {
            // REVIEW: What should we do here? create a new class? or prevent its creation?
            // All methods are dependent on these non-null fields
            FFDCFilter.processException(e, "com.ibm.ws.monitoring.core.EventPointImpl.EventPointImpl", "53", this);
            LOGGER.log(LR.severe(this, "EventPointImpl", "eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE", e, sourceName, s));
        }
            
        if (LOGGER.isLoggable(java.util.logging.Level.FINE)) {
            LOGGER.fine(MessageFormat.format("Created: {0}{1}", new Object[] { getClass().getName(), getName()}));
        }
    }

    public String getName() {
        StringBuffer sb = new StringBuffer();
        appendPath(sb);
        return sb.toString();
    }

    public com.ibm.wsspi.monitoring.EventSource getEventSource() {
        return monitoredEventNature.getEventSource();
    }

    public com.ibm.ws.monitoring.core.EventSource getSource() {
        return monitoredEventNature.getEventSource();
    }

    public boolean isEnabled() {
        final boolean isFINER = LOGGER.isLoggable ( Level.FINER);
        if (isFINER) {
            LOGGER.entering ( getClass().getName(),"isEnabled()", getName());
        }

            SessionMonitoringSpecification.invalidateCache();
            // isCEI is tried first and short-circuits, so isLog runs only when CEI is off.
            boolean b = isCEI() || isLog();
            if (isFINER) {
                LOGGER.exiting ( getClass().getName(), "isEnabled()", getName() + ", " + Boolean.toString(b));
            }
            return b;
    }

    
    /**
     * Checks in order. A LOG logger enabled at FINE or finer, for example one set to FINEST, gives
     * true. Otherwise, with session monitoring on, the source's firesLOG decides; otherwise the
     * result is false.
     */
    private boolean isLog() {
        final boolean isFINER = LOGGER.isLoggable ( Level.FINER);

        if (logLogger != null && logLogger.isLoggable(Level.FINE)) {
            if (isFINER) {
                LOGGER.finer(MessageFormat.format("EventPoint is dynamic-log-enabled:{0}", new Object[] { getName()}));
            }

            return true;
        }

        if (GlobalMonitoring.singleton.isSessionMonitoringEnabled()) {
            final boolean isLog = getSource().firesLOG();
            if (isFINER) {
                LOGGER.finer("EventPoint is session-log-enabled:" + getName());
            }

            return isLog;
        }

        if (isFINER) {
            LOGGER.finer ("EventPoint is not log-enabled:" + getName());
        }
        
        return false;
    }

    /**
     * Precedence is a forced payload, then the nature being active, then the CEI logger at FINE or
     * finer, then the source's firesCEI when session monitoring is on; the first that applies
     * decides.
     */
    private boolean isCEI() {
        final boolean isFINER = LOGGER.isLoggable ( Level.FINER);

        if (forcedPayload != null) {
            return true;
        }

        if (monitoredEventNature.isActive()) {
            if (isFINER) {
                LOGGER.finer (MessageFormat.format("EventPoint is static-cei-enabled:{0}", new Object[] { getName()}));
            }

            return true;
        }

        if (ceiLogger != null && ceiLogger.isLoggable(Level.FINE)) {
            if (isFINER) {
                LOGGER.finer(MessageFormat.format("EventPoint is dynamic-cei-enabled:{0}", new Object[] { getName()}));
            }

            return true;
        }

        if (GlobalMonitoring.singleton.isSessionMonitoringEnabled()) {
            final boolean isCEI = getSource().firesCEI();
            if (isCEI) {
                if (isFINER) {
                    LOGGER.finer(MessageFormat.format("EventPoint is session-cei-enabled:{0}", new Object[] { getName()}));
                }
            }
            
            return isCEI;
        }

        if (isFINER) {
            LOGGER.fine (MessageFormat.format("EventPoint is not cei-enabled:{0}", new Object[] { getName()}));
        }
        return false;
    }

    /**
     * From now on the point fires to CEI with at least the given payload level.
     */
    public void forceFiringEventWithPayloadType(String payloadType) {
        // A later call replaces the level; nothing in this class resets it.
        forcedPayload = PayloadLevel.forLevel(payloadType);
    }

    public void fire(String name, Object value) {
        fire(new String[] { name}, new Object[] { value});
    }

    public void fire(CommonBaseEvent ce) {
        // With a null emitter, ECSAccess is built without a caller-supplied emitter.
        fire((ECSEmitter)null, ce);
    }
    
    public void fire(ECSEmitter emitter, CommonBaseEvent ce) {
        final boolean isFINER = LOGGER.isLoggable (Level.FINER);
        if (isFINER) {
            LOGGER.entering (getClass().getName(), "fire(ECSEmitter, CommonBaseEvent)", getName());
        }
        
        
        // A null event is reported and logged, and nothing is emitted.
        if (ce == null) {
            final LoggerEmitRuntimeException le = new LoggerEmitRuntimeException(new IllegalArgumentException ());
            FFDCFilter.processException(le, getClass() + ".fire", "158", this);
            LOGGER.log(LR.severe ( this, "fire(String[], Object[])", "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", le, getName(), getNature()));
            // REVIEW: Don't swallow this exception:
            return;
        }
        
        try {
            ArrayList al = new ArrayList(2);
            
            SessionMonitoringSpecification.invalidateCache();
            
            ECSAccess ecsa = new ECSAccess(emitter);
            
            // Unlike the array overload, this one adds the CEI emitter without consulting isCEI,
            // while the logger still depends on isLog.
            al.add(new CBEEmitter(this, getCEIPayloadLevel(), ecsa));
            if (isLog()) {
                al.add(new CBELogger(getLogger(), this, getLOGPayloadLevel(), ecsa));
            }
            
            for (Iterator i = al.iterator(); i.hasNext();) {
                final Emitter c = (Emitter) i.next();
                // Each emitter's failure, even an Error, is caught on its own, so a CEI failure
                // does not stop the logger; none of it reaches the caller.
                try {
                    c.emit(ce);
                } catch (Throwable e) {
                    FFDCFilter.processException(e, getClass() + ".fire", "174", this);
                    LOGGER.log(LR.severe(this, "fire(ECSEmitter, CommonBaseEvent)", "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", e, getName(), getNature()));
                    // REVIEW: Don't swallow this exception:
                    }
                }
            } catch (Exception e) {
                FFDCFilter.processException(e, getClass() + ".fire", "183", this);
                LOGGER.log(LR.severe(this, "fire(ECSEmitter, CommonBaseEvent)", "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", e, getName(), getNature()));
                // REVIEW: Don't swallow this exception:
                return;
        	} finally {
            // Runs on normal completion and after a caught failure.
            SessionMonitoringSpecification.invalidateCache();
            if (isFINER) {
                LOGGER.exiting (getClass().getName(), "fire(ECSEmitter, CommonBaseEvent)", getName());
            }
        }
    }

    public void fire(String[] aname, Object[] avalue) {
        fire((ECSEmitter) null, aname, avalue);
    }

    public void fire(ECSEmitter emitter, String[] aname, Object[] avalue) {
        final boolean isFINER = LOGGER.isLoggable (Level.FINER);
        if (isFINER) {
            LOGGER.entering (getClass().getName(), "fire(String[], Object[])", getName());
        }

        Exception exception = null;
        
        try {
            final boolean isCEI = isCEI();
            final boolean isLog = isLog();
            
            // When neither channel is enabled, it returns at once; the finally block still clears
            // the cache and traces the exit.
            if (!isCEI && !isLog) {
                return;
            }
            ArrayList al = new ArrayList(2);
            ECSAccess ecsa = new ECSAccess(emitter);
            CBEEmitter ceiEmitter = null;
            // Kept in its own variable so the catch below can tell a CEI failure from a logger
            // failure.
            if (isCEI) {
                ceiEmitter = new CBEEmitter(this, getCEIPayloadLevel(), ecsa);
                al.add(ceiEmitter);
            }
            
            if (isLog) {
                al.add(new CBELogger(getLogger(), this, getLOGPayloadLevel(), ecsa));
            }

            for (Iterator i = al.iterator(); i.hasNext();) {
                final Emitter c = (Emitter) i.next();
                try {
                    c.emit(aname, avalue);
                } catch (Exception e) {
                    // A CEI failure with exception blocking off is remembered and the loop goes
                    // on, so the log entry is still written. For example, if CBEEmitter throws X,
                    // CBELogger still emits and then a CEIEmitRuntimeException wrapping X is
                    // thrown. With blocking on, or for a logger failure, the error is only
                    // reported and logged.
                    if (c == ceiEmitter && !isBlockExceptions()) {
                        exception = e;
                        continue;
                    }
                    
                    FFDCFilter.processException(e, getClass() + ".fire", "255", this);
                    LOGGER.log(LR.severe(this, "fire(ECSEmitter, CommonBaseEvent)", "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", e, getName(), getNature()));
                    // REVIEW: Don't swallow this exception:
                }
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, getClass() + ".fire", "262", this);
          
            
            // Setup failures likewise propagate only when exceptions are not blocked; they are
            // reported here but not logged.
            if (!isBlockExceptions()) {
                exception = e;
            }
        } finally {
            SessionMonitoringSpecification.invalidateCache();
            if (isFINER) {
                LOGGER.exiting (getClass().getName(), "fire(String[], Object[])", getName());
            }
        }

        // Thrown after the finally block, so cache invalidation and exit tracing happen first. If
        // both an emit and a setup failure were recorded, only the later one is wrapped.
        if (exception != null) {  
            throw new CEIEmitRuntimeException(exception);
        }
    }

    public void appendPath(StringBuffer buffer) {
        monitoredEventNature.appendPath(buffer);
    }
    
    public void fire(String s, String s1, Object obj, Object obj1) {
        fire(new String[] { s, s1}, new Object[] { obj, obj1});
    }

    public PayloadLevel getPayloadLevel() {
        // A fixed "empty" level, independent of the per-channel levels computed below.
        return PayloadLevel.forLevel("empty");
    }

    private PayloadLevel getLOGPayloadLevel() {
        // Starts from the LOG logger's effective level. With session monitoring on, it takes the
        // higher of that and the source's LOG level.
        PayloadLevel payLevel = PayloadLevel.forLevel(getLevel(logLogger));
        if (GlobalMonitoring.singleton.isSessionMonitoringEnabled()) {
            payLevel = payLevel.max(getSource().getLOGPayloadLevel());
        }
        return payLevel;
    }

    private PayloadLevel getCEIPayloadLevel() {
        // Uses the same base from the CEI logger, then raises it by the session level, the
        // nature's payload and the forced payload. max keeps the highest, so a forced level above
        // all the others wins.
        PayloadLevel payLevel = PayloadLevel.forLevel(getLevel(ceiLogger));
        if (GlobalMonitoring.singleton.isSessionMonitoringEnabled()) {
            payLevel = payLevel.max(getSource().getCEIPayloadLevel());
        }
        if (monitoredEventNature != null) {
            payLevel = payLevel.max(monitoredEventNature.getPayload());
        }
        if (forcedPayload != null) {
            payLevel = payLevel.max(forcedPayload);
        }
        return payLevel;
    }

    private int getLevel(Logger logger) {
        // Walks from the logger up through its parents to the first explicitly set level; when
        // none has one, WARNING's value, 900, is used.
        Level ret = logger.getLevel();
        if (ret != null) {
            return ret.intValue();
        }

        for (Logger parent = logger.getParent();/* */; parent = parent.getParent()) {
            if (parent == null) {
                return Level.WARNING.intValue();
            }

            ret = parent.getLevel();
            if (ret != null) {
                return ret.intValue();
            }
        }
    }

    private Logger getLogger() {
        return logLogger;
    }

    public String getRawEventName() {
        // The extension name set through setEventProperty takes precedence over the spec's name.
        return (extensionName != null) ? extensionName : monitoredEventNature.getEvent().getName();
    }

    public String getEventName() {
        final String name = (extensionName != null) ? extensionName : monitoredEventNature.getEvent().getName();
        // Gives the same value as getRawEventName; a null name is traced at FINER with the nature,
        // source and point, for diagnosis.
        if (name == null && LOGGER.isLoggable(Level.FINER)) {
            LOGGER.finer("> " + getClass().getName() + ".getEventName() " + 
                    "MonitoredEventNature class:" + monitoredEventNature.getClass().getName() +
                    " name: " + monitoredEventNature.getName() +
                    " EvenSource class:" + getEventSource().getClass() +
                    " EventPoint:" + getName()
                  );
        }
        
        return name;
    }

    public String getSituationCategory() {
        // Situation values set through setEventProperty under namespace "CEI" override the event
        // spec. For example, after "situationCategoryName" is set to "X", this returns "X".
        String category = (String) ceiProperties.get("situationCategoryName");
        return category != null ? category : monitoredEventNature.getEvent().getSituationCategory();
    }

    public String getSituationType() {
        // The key "situationReportCategory" backs the situation type.
        String reportCategory = (String) ceiProperties.get("situationReportCategory");
        return reportCategory != null ? reportCategory : monitoredEventNature.getEvent().getSituationType();
    }

    public String getSituationReasoningScope() {
        String reasoningScope = (String) ceiProperties.get("situationReasoningScope");
        return reasoningScope != null ? reasoningScope : monitoredEventNature.getEvent().getReasoningScope();
    }

    public String getComponentKindName() {
        return getSource().getComponentTypeName().toNamespacedString();
    }

    public String getElementName() {
        // The component name in namespaced form, a dot, then the element name.
        return getSource().getComponentName().toNamespacedString() + "." + getSource().getElementName();
    }

    public String getComponentName() {
        return getSource().getComponentName().toNamespacedString();
    }

    public String getTransactionMode() {
        // A point-level mode from setTXMode wins; null falls back to the nature's tx.
        String txMode = getTXMode();
        if (txMode != null) {
            return txMode;
        }
        return monitoredEventNature.getTx();
    }

    public String getLabel() {
        return monitoredEventNature.getLabel();
    }

    public com.ibm.wsspi.monitoring.metadata.Event getEventSpec() {
        return monitoredEventNature.getEvent();
    }

    public Encoder getEncoder() {
        // Starts from EMPTY and raises it to each enabled channel's level, so the encoder covers
        // the larger of the two; with neither channel enabled it stays EMPTY.
        PayloadLevel payLevel = PayloadLevel.EMPTY;
        if (isCEI()) {
            payLevel = payLevel.max(getCEIPayloadLevel());
        }
        if (isLog()) {
            payLevel = payLevel.max(getLOGPayloadLevel());
        }

        // Uses an ECSAccess built with no emitter argument.
        return new CBEEmitter(this, payLevel, new ECSAccess());
    }
    
    public void setTXMode(String mode) {
        // Only null, "NEW" and "SAME" pass, and null removes the override; anything else throws
        // before the field changes.
        if (mode != null && !("NEW".equals(mode) || "SAME".equals(mode))) {
            throw new IllegalArgumentException();
        }

        this.txMode = mode;
    }

    public String getTXMode() {
        return this.txMode;
    }

    /**
     * Only properties of the CEI namespace are writable (its ExtensionName, the situation's); the
     * previous value is returned, and another namespace throws.
     */
    public String setEventProperty(String namespace, String property, String value) throws IllegalArgumentException {
        // ExtensionName is kept in its own field, which the event-name getters read before the
        // spec's name.
        if ("CEI".equals(namespace) && "ExtensionName".equals(property)) {
            String tmp = this.extensionName;
            this.extensionName = value;
            return tmp;
        }
        if ("CEI".equals(namespace)) {
            // Any other CEI name, the situation ones included, goes into ceiProperties, which the
            // situation getters read.
            return (String) ceiProperties.put(property, value);
        }

        throw new IllegalArgumentException();
    }

    public String getEventProperty(String namespace, String property) {
        if ("CEI".equals(namespace) && "ExtensionName".equals(property)) {
            return this.extensionName;
        }

        // Any namespace other than "CEI" reads as null instead of throwing as the setter does.
        return "CEI".equals(namespace) ? (String) ceiProperties.get(property) : null;
    }

    public boolean isBlockExceptions() {
        // Taken from the owning source's monitor; it decides whether fire rethrows CEI failures.
        return monitoredEventNature.getEventSource().getMonitor().isBlockExceptions();
    }
}
