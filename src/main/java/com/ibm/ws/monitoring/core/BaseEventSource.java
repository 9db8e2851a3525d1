/*
 * Represents one monitored element, identified by an element kind and an element name, under a
 * parent monitor. Its dotted path is the monitor path followed by the kind name and the element
 * name, and that path also names its logger. The constructor picks a PMI handler once, based on
 * the monitor's short name and on which events the element kind declares. A name-sorted map holds
 * the monitored event natures, and lookups create dynamic natures on demand. For "bpe" and "task"
 * monitors it also caches event points; the nature map and the cache are only touched in
 * synchronized methods.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.pmi.PMIHandler;
import com.ibm.ws.monitoring.scatracker.PMIFactory;
import com.ibm.ws.monitoring.utils.JavaPackageFromTNSUtils;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.EventNature;
import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xml.utils.QName;

/**
 * Base implementation of an event source.
 */
public abstract class BaseEventSource implements EventSource, MessageConstants {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    /** The tracer. */
    private static Logger TRACER = Logger.getLogger(BaseEventSource.class.getName());

    /**
     * The logger named "WBILocationMonitor.LOG." followed by the path of this
     * event source.
     */
    private Logger logger;

    /** The parent Monitor */
    private Monitor monitor;
    /**
     * Set once in the constructor; isWBIPmi reads the kind's name and event natures, so it must be
     * assigned before the PMI handler is chosen.
     */
    private ElementKind elementKind;
    /**
     * The last segment of the path, after it is passed through makeJavaIdentifier in appendPath.
     */
    private String elementName;

    /**
     * Monitored event natures by event nature name.
     */
    private Map natureName2MonitoredEventNature;

    /**
     * Chosen once in the constructor and never reassigned; getPMIHandler and getPmiHandler both
     * return it.
     */
    private PMIHandler pmiHandler;

    /** Event points by event name; only used for bpe and task monitors. */
    private Map eventPointCache;

    /**
     * constructor
     * 
     * @param monitor
     *            the parent monitor
     * @param elementKind
     *            <code>ElementKind</code> for which this BaseEventSource is to be
     *            created
     * @param elementName
     *            name of the element for which this BaseEventSource is to be created
     */
    public BaseEventSource(Monitor monitor, ElementKind elementKind, String elementName) {
        super();

        // These fields and monitor must be set before isSCAPmi, isWBIPmi and makeLogger run below,
        // because all three read them through getMonitor, elementKind or appendPath.
        this.elementKind = elementKind;
        this.elementName = elementName;
        natureName2MonitoredEventNature = new TreeMap();
        this.monitor = monitor;
        // "SCA" monitors take the handler from the scatracker factory. Other monitors whose
        // element kind declares ENTRY, EXIT and FAILED or FAILURE get the core PMI factory's
        // handler. All remaining monitors get the inactive handler.
        if (isSCAPmi()) {
            pmiHandler = PMIFactory.getPMIHandler(this);
        } else {
            if (isWBIPmi()) {
                pmiHandler = com.ibm.ws.monitoring.core.pmi.PMIFactory.getPMIHandler(this);
            } else {
                pmiHandler = com.ibm.ws.monitoring.core.pmi.PMIFactory.InactivePMIHandler;
            }
        }

        // The logger name is the prefix plus getName's path, so that path must be complete before
        // this call.
        logger = makeLogger("WBILocationMonitor.LOG.");
        if (TRACER.isLoggable(Level.FINE)) {
            TRACER.fine(MessageFormat.format("Created: {0}{1}", getClass().getName(), getName()));
        }

        // The cache is only allocated here, and getEventPoint caches only when it is non-null.
        // Sources under any other monitor build a new event point on every call.
        if (isBpelOrTask(monitor)) {
            eventPointCache = new TreeMap();
        }
    }

    /**
     * Exact, case-sensitive match on the monitor's event-natures short name.
     */
    private boolean isBpelOrTask(Monitor monitor) {
        String componentKindName = monitor.getEventNatures().getShortName();
        return "bpe".equals(componentKindName) || "task".equals(componentKindName);
    }

    /**
     * Builds a static nature from the element kind's event of that name and binds it to this
     * source. A nature already stored under the same name is replaced.
     */
    public synchronized MonitoredEventNature addMonitoredEventNature(
                                                                     String monitoredNatureName,
                                                                     boolean isConfigurable,
                                                                     PayloadLevel payloadLevel,
                                                                     String payloadBindingType,
                                                                     String payloadVersion) {
        MonitoredEventNature monitoredEventNature = new StaticMonitoredEventNature(
                        getElementKind().getEvent(monitoredNatureName), monitoredNatureName,
                        payloadVersion, isConfigurable, payloadLevel.stringValue(), payloadBindingType);
        monitoredEventNature.setEventSource(this);
        natureName2MonitoredEventNature.put(monitoredNatureName, monitoredEventNature);

        return monitoredEventNature;
    }

    /**
     * Registers a dynamic nature under the given name and replaces any previous one;
     * getMonitoredEventNature calls this on a miss.
     */
    public synchronized MonitoredEventNature createMonitoredEventNature(String monitoredNatureName) {
        MonitoredEventNature monitoredEventNature = new DynamicMonitoredEventNature(monitoredNatureName,
                        getElementKind().getEvent(monitoredNatureName));
        monitoredEventNature.setEventSource(this);
        natureName2MonitoredEventNature.put(monitoredNatureName, monitoredEventNature);

        return monitoredEventNature;
    }

    /**
     * getter
     * 
     * @return Monitor
     */

    public Monitor getMonitor() {
        return monitor;
    }

    public MonitoringSpec getMonitoringSpec() {
        return getMonitor();
    }

    public abstract Set getProperties();

    /**
     * Answer whether or not has property propName.
     * 
     * 
     * @param propName
     * @return
     */
    public boolean hasProperty(String propName) {
        // The FINER check is done once, so the entry and exit traces are both written or both
        // skipped.
        boolean tracing = TRACER.isLoggable(Level.FINER);
        if (tracing) {
            TRACER.entering(getClass().getName(), "hasProperty(String)", propName);
        }
        // The result comes only from the subclass's property set. The FINEST branch below calls
        // getProperties again just to list its entries in the exit trace.
        boolean propCheck = getProperties().contains(propName);
        if (tracing) {
            if (TRACER.isLoggable(Level.FINEST)) {
                // Builds "{a; b; c}" for properties a, b, c, with no separator after the last
                // entry.
                StringBuffer sb = new StringBuffer(512);
                Set boProperties = getProperties();
                sb.append('{');
                for (Iterator pi = boProperties.iterator(); pi.hasNext();) {
                    sb.append(pi.next());
                    if (pi.hasNext()) sb.append("; ");
                }
                sb.append('}');

                TRACER.exiting(getClass().getName(), "hasProperty(String)"
                                + " bo_properties:" + sb.toString(), Boolean.toString(propCheck));

            } else {
                TRACER.exiting(getClass().getName(), "hasProperty(String)", Boolean.toString(propCheck));
            }
        }

        return propCheck;
    }

    /**
     * Returns name of event
     * 
     * @return <code>String</code> name of event
     */
    public String getName() {
        StringBuffer sb = new StringBuffer();
        appendPath(sb);
        return sb.toString();
    }

    /**
     * Appends monitor path + '.' + kind name + '.' + element name, each of the last two converted
     * by makeJavaIdentifier. For kind K and element E under monitor path P this gives P.K'.E',
     * where K' and E' are the converted forms.
     */
    public void appendPath(StringBuffer sb) {
        monitor.appendPath(sb);
        sb.append('.');
        sb.append(JavaPackageFromTNSUtils.makeJavaIdentifier(getElementKindName()));
        sb.append('.');
        sb.append(JavaPackageFromTNSUtils.makeJavaIdentifier(elementName));
    }

    public PMIHandler getPMIHandler() {
        return pmiHandler;
    }

    /**
     * Case-insensitive check, so "sca" and "SCA" both select the scatracker PMI factory in the
     * constructor.
     */
    private boolean isSCAPmi() {
        return "SCA".equalsIgnoreCase(getMonitor().getEventNatures().getShortName());
    }

    private boolean isWBIPmi() {

        // For "SCA" this answers true. "bpe" and "task" answer false, as does a "BSM" monitor for
        // the "State" kind. Any other monitor answers true only if its element kind lists ENTRY,
        // EXIT and FAILED or FAILURE, matched case-insensitively.
        boolean isWBIPmi = false;
        String monitorType = getMonitor().getEventNatures().getShortName();

        if ("SCA".equalsIgnoreCase(monitorType)) {
            isWBIPmi = true;
        } else if ("bpe".equals(monitorType) || "task".equals(monitorType)) {
            isWBIPmi = false;
        } else if ("BSM".equals(monitorType) && "State".equals(elementKind.getName())) {
            isWBIPmi = false;
        } else {
            boolean entry = false, exit = false, failed = false;
            // The loop stops as soon as all three flags are set. For events {ENTRY, EXIT, FAILURE}
            // the result is true; for {ENTRY, EXIT} all events are scanned and the result stays
            // false.
            for (Iterator eventsIter = getElementKind().getEventNatures().iterator(); eventsIter.hasNext();) {
                String eventName = (String) eventsIter.next();
                if (!entry && "ENTRY".equalsIgnoreCase(eventName)) {
                    entry = true;
                }
                if (!exit && "EXIT".equalsIgnoreCase(eventName)) {
                    exit = true;
                }
                if (!failed && "FAILED".equalsIgnoreCase(eventName)) {
                    failed = true;
                }
                if (!failed && "FAILURE".equalsIgnoreCase(eventName)) {
                    failed = true;
                }
                if (entry && exit && failed) {
                    isWBIPmi = true;
                    break;
                }
            }
        }

        return isWBIPmi;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Make a logger with the given prefix.
     * 
     * @param loggerPrefix
     * @return
     */
    private Logger makeLogger(String loggerPrefix) {
        // If creating the logger throws, the failure goes to FFDC and the severe log, and the
        // class tracer is returned instead, so this method does not return null.
        Logger result;
        StringBuffer sb = new StringBuffer();
        sb.append(loggerPrefix);
        appendPath(sb);
        String loggerName = sb.toString();
        try {
            result = Logger.getLogger(loggerName);
        } catch (Exception ex) {
            FFDCFilter.processException(ex, "com.ibm.ws.monitoring.core.BaseEventSource.makeLogger", "142",
                                        this);
            TRACER.log(LR.severe(this, "makeLogger", "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING", ex, loggerName,
                                 LOGGER_NAME));
            result = TRACER;
        }
        return result;
    }


    /**
     * Synchronized so that two threads asking for the same name in a cached source get the same
     * instance.
     */
    public synchronized EventPoint getEventPoint(String eventName) {
        // check the cache
        if (eventPointCache != null) {
            EventPoint result = (EventPoint)eventPointCache.get(eventName);
            if (result != null) {
                return result;
            }
        }
        
        EventPointImpl result;
        
        // The special subclasses apply only when isWBIPmi holds, and only for the exact uppercase
        // names ENTRY, EXIT, FAILURE or FAILED. Any other name gets a plain EventPointImpl.
        if (isWBIPmi()) {
            if (eventName.equals("ENTRY")) {
                result = new Entry(this, eventName);
            } else {
                if (eventName.equals("EXIT")) {
                    result = new Exit(this, eventName);
                } else {
                    if (eventName.equals("FAILURE") || eventName.equals("FAILED")) {
                        result = new Failure(this, eventName);
                    } else {
                        result = new EventPointImpl(this, eventName);
                    }
                }
            }
        } else {
            result = new EventPointImpl(this, eventName);
        }

        // Stores the new point only for cached sources, so later calls with the same name return
        // it from the check above.
        if (eventPointCache != null) {
            eventPointCache.put(eventName, result);
        }

        return result;
    }

    public String getElementKindName() {
        return elementKind.getName();
    }

    public QName getComponentTypeName() {
        return monitor.getComponentTypeQName();
    }

    public QName getComponentName() {
        return monitor.getComponentQName();
    }

    /**
     * Returns the element kind of this event source.
     * 
     * @return
     */
    ElementKind getElementKind() {
        return elementKind;
    }

    public synchronized MonitoredEventNature getMonitoredEventNature(String monitoredEventNatureName) {
        // A missing name is never answered with null here. A dynamic nature is created and
        // registered instead, so each lookup can grow the map.
        MonitoredEventNature monitoredEventNature = (MonitoredEventNature) natureName2MonitoredEventNature.get(monitoredEventNatureName);
        if (monitoredEventNature == null) {
            monitoredEventNature = createMonitoredEventNature(monitoredEventNatureName);
        }
        return monitoredEventNature;
    }

    public synchronized EventNature[] getEventNatureArray() {
        Collection result = natureName2MonitoredEventNature.values();
        // Natures come out in ascending name order, because the map is a TreeMap.
        return (EventNature[]) result.toArray(new EventNature[result.size()]);
    }

    public String getElementName() {
        return elementName;
    }

    public boolean firesCEI() {
        return monitor.firesCEI();
    }

    public boolean firesLOG() {
        return monitor.firesLOG();
    }

    public PayloadLevel getCEIPayloadLevel() {
        return monitor.getCEIPayloadLevel();
    }

    public PayloadLevel getLOGPayloadLevel() {
        return monitor.getLOGPayloadLevel();
    }

    /**
     * Implemented by subclasses; this class does not use it.
     */
    public abstract boolean isOverridingDefaults();

    public EventSourceContext getEventSourceContext() {
        return getMonitor();
    }

    public PMIHandler getPmiHandler() {
        return pmiHandler;
    }
}
