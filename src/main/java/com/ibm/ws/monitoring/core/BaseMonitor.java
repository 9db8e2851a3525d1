/*
 * Serves as the base for monitors of one component, identified by a component QName and described
 * by an EventNatures object. It owns a two-level registry from element kind name to element name
 * to event source. A lookup creates a missing source: a static source with every nature preset, or
 * a dynamic one. Firing flags and payload levels come from a session monitoring spec picked by
 * component kind. The path (short name '.' converted component name) names the monitor's logger.
 * isOverridingDefaults scans the registered LOG and CEI loggers under that path to detect dynamic
 * overrides.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.cei.ECSAccess;
import com.ibm.ws.monitoring.utils.JavaPackageFromTNSUtils;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.monitoring.utils.QNameUtils;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.apache.xml.utils.QName;

/**
 * This is the superclass of all the flavors of <code>Monitor</code> concrete
 * classes.
 */

public abstract class BaseMonitor implements Monitor, MessageConstants,
                MonitoringConstants {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /** The monitor's QName. */
    private QName qname;
    /**
     * Used in appendPath and in trace messages. The three-argument constructor makes it equal to
     * qname.
     */
    private QName componentQName;

    /**
     * This initializer is always overwritten by the constructor argument; the short constructor
     * passes "BUSINESS-RELEVANT".
     */
    private String perspective = "BUSINESS-RELEVANT";

    /** The session monitoring specification. */
    private SessionMonitoringSpecification sms;

    /**
     * The logger named "WBILocationMonitor.LOG." followed by the path of this
     * monitor.
     */
    private Logger logger;

    /** Whether exceptions are blocked; defaults to true. */
    private boolean isBlockExceptions = true;

    /**
     * Map [elementKindName -> Map[elementName -> <code>EventSource</code>]] to
     * allow for dynamically given [type, instance] for event selection and
     * payload configuation
     */
    private Map eventSources;

    /**
     * Supplies the short name for the path, the component kind and the element kinds that
     * createSource looks up.
     */
    private EventNatures eventNatures;

    /**
     * Replaced by the constructor argument on every construction.
     */
    MonitoringSpec.Configuration configuration = MonitorConfiguration.DEFAULT;

    /**
     * Constructor.
     * 
     * @param qname
     * @param componentQName
     * @param eventNatures
     * @param configuration
     * @param perspective
     */
    BaseMonitor(QName qname, QName componentQName, EventNatures eventNatures, MonitoringSpec.Configuration configuration, String perspective) {
        super();
        this.qname = qname;
        this.componentQName = componentQName;
        // eventNatures and componentQName must be assigned before the two calls below.
        // makeSessionMonitoringSpec reads the component kind, and makeLogger builds the path from
        // the short name and componentQName.
        this.eventNatures = eventNatures;
        this.configuration = configuration;
        this.perspective = perspective;
        // Sorted by element kind name, so the flattened source lists come out grouped by kind in
        // name order.
        eventSources = new TreeMap();
        this.sms = makeSessionMonitoringSpec(this.eventNatures);
        logger = makeLogger();
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.fine(MessageFormat.format("Created: {0}{1}", getClass(), getName()));
        }

    }

    /**
     * Constructor.
     * 
     * @param componentQName
     * @param eventNatures
     * @param configuration
     */
    BaseMonitor(QName componentQName, EventNatures eventNatures, MonitoringSpec.Configuration configuration) {
        this(componentQName, componentQName, eventNatures, configuration, "BUSINESS-RELEVANT");
    }

    private SessionMonitoringSpecification makeSessionMonitoringSpec(EventNatures eventNatures) {
        SessionMonitoringSpecification result;
        // Only the SCA component kind gets SCASMS; every other kind gets ComponentSMS, which reads
        // the component-level CEI and LOG levels.
        if (eventNatures.getComponentKind().equals(SCA_COMPONENTKIND_QNAME)) {
            result = new SCASMS();
        } else {
            result = new ComponentSMS();
        }
        return result;
    }

    public String getPerspective() {
        return this.perspective;
    }


    /**
     * getter
     * 
     * @return String
     */

    public String getName() {
        StringBuffer sb = new StringBuffer();
        appendPath(sb);
        return sb.toString();
    }

    /**
     * Short name through makeJavaIdentifier, a dot, then the converted component QName. Event
     * sources and natures append their own segments after this.
     */
    public void appendPath(StringBuffer sb) {
        sb.append(JavaPackageFromTNSUtils.makeJavaIdentifier(getEventNatures().getShortName()));
        sb.append('.');
        sb.append(QNameUtils.getJavaiedName(componentQName));
    }

    /**
     * getter
     * 
     * @return EventNatures
     */
    public EventNatures getEventNatures() {
        return eventNatures;
    }

    public boolean firesCEI() {
        return sms.firesCEI();
    }

    public boolean firesLOG() {
        return sms.firesLOG();
    }

    public PayloadLevel getCEIPayloadLevel() {
        return this.sms.getCEIPayloadLevel();
    }

    public PayloadLevel getLOGPayloadLevel() {
        return this.sms.getLOGPayloadLevel();
    }

    public QName getComponentTypeQName() {
        return eventNatures.getComponentKind();
    }

    public QName getComponentQName() {
        return componentQName;
    }

    public com.ibm.wsspi.monitoring.EventSource getEventSource(String kindName, String srcName) {
        return getSource(kindName, srcName);
    }

    /**
     * Lookup and creation run under the monitor lock, so concurrent callers asking for the same
     * kind and name get a single source.
     */
    public synchronized EventSource getSource(String kindName, String srcName) {
        Map elementName2EventSource = getElementName2EventSource(kindName);
        EventSource result = (EventSource) elementName2EventSource.get(String.valueOf(srcName));
        if (result != null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.log(Level.FINER, "Found EventSource <{0}><{1}><{2}>", new String[] {
                        componentQName.toNamespacedString(), kindName, srcName });
            }
            return result;
        } else {
            return createSource(kindName, srcName, elementName2EventSource);
        }
    }

    /**
     * Not synchronized. It registers a new static source under the given name and replaces any
     * existing source of that kind and name.
     */
    public EventSource addEventSource(ElementKind boElementKind, String eventSourceName,
                    Set enabledEventNatures) {
        return addStaticEventSource(boElementKind, eventSourceName, enabledEventNatures,
                        getElementName2EventSource(boElementKind.getName()));
    }

    private EventSource addStaticEventSource(ElementKind boElementKind,
                    String eventSourceName, Set enabledEventNatures, Map elementName2EventSource) {
        EventSource result;
        result = new StaticEventSource(this, boElementKind, eventSourceName,
                        enabledEventNatures);
        elementName2EventSource.put(eventSourceName, result);
        return result;
    }

    private EventSource addDynamicEventSource(ElementKind boElementKind,
                    String eventSourceName, Map elementName2EventSource) {
        EventSource result;
        result = new DynamicEventSource(this, boElementKind, eventSourceName);
        elementName2EventSource.put(eventSourceName, result);
        return result;
    }

    /**
     * The source is static only when hasDefaultEventsEnabled is true and the element kind fires
     * all event natures. Such a source is enabled for "CEI" and "Audit" and gets one configurable
     * nature per event of the kind, at FULL payload, binding "NONE" and an empty version. In every
     * other case the source is dynamic.
     */
    private EventSource createSource(String kindName, String srcName, Map elementName2EventSource) {
        EventSource result = null;
        ElementKind boElementKind = eventNatures.getElementKind(kindName);
        try {
            if (hasDefaultEventsEnabled()) {
                if (boElementKind.isFireAllEventNatures()) {
                    // The capacity of 0 is only a starting size; the set grows to hold both
                    // entries.
                    Set enabledEventNatures = new HashSet(0);
                    enabledEventNatures.add("CEI");
                    enabledEventNatures.add("Audit");
                    result = addStaticEventSource(boElementKind, srcName, enabledEventNatures,
                                    elementName2EventSource);
                    Set eventNatureNames = boElementKind.getEventNatures();
                    for (Iterator natureNames = eventNatureNames.iterator(); natureNames.hasNext();) {
                        String eventName = (String) natureNames.next();
                        result.addMonitoredEventNature(eventName, true,
                                        PayloadLevel.FULL, "NONE", "");
                    }
                }
            }
            if (result == null) {
                result = addDynamicEventSource(boElementKind, srcName, elementName2EventSource);
            }
        } finally {
            // Creation is only traced when a source was produced. If an exception escapes, nothing
            // is logged and it propagates to the caller.
            if (result != null) {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Created EventSource <{0}><{1}><{2}>", new String[] {
                            componentQName.toNamespacedString(), kindName, srcName });
                }
            }
        }
        return result;
    }

    /**
     * Creates and stores an empty inner map on the first request for a kind, so callers never get
     * null back.
     */
    private Map getElementName2EventSource(String kindName) {
        Map result = (Map) eventSources.get(String.valueOf(kindName));
        if (result == null) {
            result = new HashMap();
            eventSources.put(kindName, result);
        }
        return result;
    }

    /**
     * Returns a new list, so callers can iterate it while the registry changes. Kinds come in name
     * order; sources within a kind follow HashMap order.
     */
    synchronized Collection getEventSources() {
        Collection result = eventSources.values();
        ArrayList l = new ArrayList();
        for (Iterator i=result.iterator(); i.hasNext();) {
            Map elementName2EventSource = (Map)i.next(); 
            l.addAll(elementName2EventSource.values());
        }
        return l;
    }

    public synchronized com.ibm.wsspi.monitoring.metadata.EventSource[] getEventSourceArray() {
        Collection result = eventSources.values();
        ArrayList l = new ArrayList();
        for (Iterator i=result.iterator(); i.hasNext();) {
            Map elementName2EventSource = (Map)i.next(); 
            l.addAll(elementName2EventSource.values());
        }
        // Same flattening as getEventSources, returned as a typed array sized exactly to the
        // number of sources.
        return (com.ibm.wsspi.monitoring.metadata.EventSource[]) l.toArray(new com.ibm.wsspi.monitoring.metadata.EventSource[l.size()]);
    }

    /**
     * getter
     * 
     * @return logger
     */
    public Logger getLogger() {
        return logger;
    }

    /**
     * Answer whether or not a dynamically configured Java Logger for this
     * monitor overrides the default settings. Answers true if the check fails
     * with a runtime exception.
     * @return
     */
    public boolean isOverridingDefaults() {
        // Any RuntimeException from the logger scan is reported to FFDC and the severe log. The
        // method then answers true, leaning towards treating the defaults as overridden.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(getClass().getName(), "isOverridingDefaults()", getName());
        }

        boolean result = false;
        try {
            result = hasDynamicDefaultOverride();
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(getClass().getName(), "isOverridingDefaults()", getName() + " return:" + result);
            }
        } catch (RuntimeException ex) {
            FFDCFilter.processException(ex, getClass().getName() + ".isOverridingDefaults", "282", this);
            LOGGER.log(LR.severe(this, "isOverridingDefaults", "eUNEXPECTED_RUNTIME_EXCEPTION", ex));
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(getClass().getName(), "isOverridingDefaults()", getName() + " return: true");
            }
            result = true;
        }
        return result;
    }

    /**
     * getter
     * 
     * @return QName
     */
    public QName getQName() {
        return qname;
    }

    /**
     * Scans the registered LogManager loggers for a LOG or CEI logger below
     * this monitor that is enabled at a level overriding the defaults.
     * 
     * @return
     */
    private boolean hasDynamicDefaultOverride() {

        // Walks every logger name known to the LogManager and stops at the first logger that
        // counts as an override. If none is found, it answers false.
        LogManager logmgr = LogManager.getLogManager();
        final EventNatures eventNatures = getEventNatures();
        final String ceiPrefix = getDotTerminatedNameWithPrefix("WBILocationMonitor.CEI.");
        final String logPrefix = getDotTerminatedNameWithPrefix("WBILocationMonitor.LOG.");

        for (Enumeration e = logmgr.getLoggerNames(); e.hasMoreElements();) {
            // if this monitor has a dynamically configured LogMgr
            // monitor-component-level logger, then return true
            String loggerName = (String) e.nextElement();
            // A LOG logger anywhere under this monitor's path counts as an override once it is
            // loggable at FINE.
            if (loggerName.startsWith(logPrefix)) {
                Logger tstLogger = logmgr.getLogger(loggerName);
                if (tstLogger != null && tstLogger.isLoggable(Level.FINE)) {
                    return true;
                }
            }
            // a CEI logger below this monitor: the element kind name follows the prefix
            if (loggerName.startsWith(ceiPrefix)) {
                // The kind name is the segment after the prefix. For prefix "P." and logger
                // "P.Kind.el", i is 2, j is 6 and the kind is "Kind". A logger with no dot after
                // the prefix makes indexOf return -1, substring then throws, and
                // isOverridingDefaults answers true.
                int i = ceiPrefix.length();
                int j = loggerName.indexOf('.', i);
                String elementKindName = loggerName.substring(i, j);
                ElementKind kind = eventNatures.getElementKind(elementKindName);
                Logger tstLogger = logmgr.getLogger(loggerName);
                // Kinds that fire all natures need digest payload support and FINEST to count.
                // Other kinds need at least one event and FINE.
                if (kind.isFireAllEventNatures()) {
                    if (eventNatures.isDigestPayloadSupported() && tstLogger != null
                                    && tstLogger.isLoggable(Level.FINEST)) {
                        return true;
                    }
                } else {
                    if (!kind.getEvents().isEmpty() && tstLogger.isLoggable(Level.FINE)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The trailing dot keeps a monitor with path "a.b" from matching loggers of a monitor whose
     * path is "a.bc".
     */
    private String getDotTerminatedNameWithPrefix(String prefix) {
        StringBuffer sb = new StringBuffer();
        sb.append(prefix);
        appendPath(sb);
        sb.append('.');
        return sb.toString();
    }

    public abstract boolean hasMonitor();

    /**
     * Answers the <code>ECSEmitter</code> with the given name.
     * 
     * @param emitterName
     * @return
     */
    public ECSEmitter getECSEmitter(String emitterName) {
        return ECSAccess.getECSEmitter(emitterName);
    }

    /**
     * Answers the attributes of this monitor.
     * 
     * @return
     */
    public abstract Map getAttributes();

    /**
     * Answers a value associated with the value key, or <code>null</code>.
     * 
     * @param key
     * @return
     */
    public String getAttribute(String key) {
        // Returns null when the key is absent from getAttributes.
        return (String) getAttributes().get(key);
    }

    public boolean isBlockExceptions() {
        return isBlockExceptions;
    }

    /**
     * Swaps in the new flag and returns the previous one, so a caller can restore it later. The
     * field is neither synchronized nor volatile.
     */
    public boolean blockExceptions(boolean newValue) {
        boolean oldValue = isBlockExceptions;
        isBlockExceptions = newValue;
        return oldValue;
    }

    public MonitoringSpec.Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Create a logger.
     * 
     * @return
     */
    private Logger makeLogger() {
        // Same naming as the event-source loggers, without the element segments. If creation
        // throws, it falls back to LOGGER after reporting to FFDC and the severe log.
        Logger result;
        StringBuffer sb = new StringBuffer();
        sb.append("WBILocationMonitor.LOG.");
        appendPath(sb);
        String loggerName = sb.toString();
        try {
            result = Logger.getLogger(loggerName);
        } catch (Exception ex) {
            FFDCFilter.processException(ex, getClass().getName() + ".makeLogger", "337", this);
            LOGGER.log(LR.severe(this, "makeLogger", "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING", ex, loggerName,
                                 LOGGER_NAME));
            result = LOGGER;
        }
        return result;
    }

}
