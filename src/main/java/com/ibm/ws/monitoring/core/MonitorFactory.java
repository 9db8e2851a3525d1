/*
 * Creates and caches monitors per context class loader, component type and artifact. create
 * returns a cached monitor if one exists; otherwise it tries to load a static monitor from
 * metadata and falls back to a dynamic monitor whose encoding follows the component type's event
 * natures, caching whichever it built. load only loads the static spec and caches nothing. String
 * arguments become QNames first, and the QName overloads of create and load are synchronized on
 * the factory.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.logging.Level;

import org.apache.xml.utils.QName;

/**
 * MonitorFactory is a singleton class that creates
 * monitor instances. For a given component type
 * and for each component (or artifact) an instance
 * of StaticMonitor or DynamicMonitor is created
 * depending on what is available. StaticMonitor
 * has its sources described in dependent meta-data
 * files.
 */
public class MonitorFactory
  implements
    MessageConstants,
    EventSourceContext.Factory,
    MonitoringSpec.Loader
{

  public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  public static final MonitorFactory INSTANCE = new MonitorFactory();

  // For each threadContextLoader(TCC) a map of component types TO
  // (artifact names TO monitor) is kept.
  private static final WeakHashMap ctx = new WeakHashMap();

  /**
   * Delegates to the QName overload, so repeated names in the same context class loader get the
   * cached monitor.
   */
  public EventSourceContext create(String componentType, String artifactName) {
    return create(getQName(componentType), getQName(artifactName));
  }

  /**
   * The event-natures lookup sits inside the try, so any failure here, not only in the loader, is
   * reported to FFDC, logged as a warning and turned into a null result.
   */
  public synchronized MonitoringSpec load(QName componentType, QName artifactName) {
    // Loads the static monitoring spec only; nothing is cached here.
    try {
      EventNatures eventNaturesList = EventNatures.getEventNaturesForComponentType(componentType);
      return EMFLoader.loadMonitor(eventNaturesList,artifactName);
    } catch (Exception e1) {
            FFDCFilter.processException(e1, getClass().getName() + ".create", "56", this);
            if (LOGGER.isLoggable(Level.WARNING)) LOGGER.log(LR.warning(this,"load(QName, QName)",
                                                                        "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME",
                                                                        e1,
                                                                        componentType,
                                                                        artifactName));
    }
    return null;
  }

  public MonitoringSpec load(String componentType, String artifactName) {
    return load(getQName(componentType), getQName(artifactName));
  }

  /**
   * The cache is a map per context class loader, then per component type, then per artifact name.
   */
  public synchronized Monitor create(QName componentType, QName artifactName) {
    HashMap monitors = monitors();
    HashMap artifactNames = (HashMap) monitors.get(componentType);
    // The put below also runs when the map already existed, simply storing the same map again.
    if (artifactNames == null) artifactNames = new HashMap();
    monitors.put(componentType, artifactNames);

    Monitor existingMonitor = (Monitor) artifactNames.get(artifactName);
    if (null != existingMonitor) {
      return existingMonitor;
    }
    Monitor monitor = null;
    // This lookup is outside the try/finally, so an exception here propagates and nothing is
    // cached.
    EventNatures eventNaturesList = EventNatures.getEventNaturesForComponentType(componentType);
    try {

    // A failure loading the static monitor is only reported; control falls through to building a
    // dynamic monitor.
    try {
            monitor = EMFLoader.loadMonitor(eventNaturesList,artifactName);
      if (monitor != null) {
          if (LOGGER.isLoggable(Level.FINE)) LOGGER.log(Level.FINE,
                "Created StaticMonitor <{0}><{1}>",
                new String[] {
                  componentType.toNamespacedString(),
                  artifactName.toNamespacedString()
                });
        // The finally block caches this static monitor before it is returned.
        return monitor;
      }
    } catch (Exception e1) {
            FFDCFilter.processException(e1, getClass().getName() + ".create", "80", this);
          if (LOGGER.isLoggable(Level.WARNING)) LOGGER.log(LR.warning(this,
                                                                      "create(QName, QName)",
                                                                      "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME",
                                                                      e1,
                                                                      componentType,
                                                                      artifactName));
    }

      MonitoringSpec.Configuration configuration;
      // Natures that fire all events choose the FIELDS encoder; all others get BINARY.
      if (eventNaturesList.hasFireAllEventNatures())
        configuration = MonitorConfiguration.cbeTreeEncoder;
      else
        configuration = MonitorConfiguration.DEFAULT;

    monitor = new DynamicMonitor(artifactName, eventNaturesList, configuration);
      if (LOGGER.isLoggable(Level.FINE)) LOGGER.log(Level.FINE,
            "Created DynamicMonitor <{0}><{1}>",
            new String[] {
              componentType.toNamespacedString(),
              artifactName.toNamespacedString()
            });
    return monitor;
    } finally {
        // Runs on every exit from the outer try; if building the dynamic monitor throws after a
        // failed static load, monitor is still null and null is stored, which a later call treats
        // as absent and so retries.
        artifactNames.put(artifactName, monitor);
    }
  }

  /**
   * Its easy to lose track of Dynamic Monitors. Note that they are put in
   * the monitors MAP only as a result of a call to create().
   */
  private static HashMap monitors() {

    // Keys are held weakly by the WeakHashMap; a null context class loader is a valid key and gets
    // its own map.
    ClassLoader tcc = Thread.currentThread().getContextClassLoader();
    HashMap monitors = (HashMap) ctx.get(tcc);
    if (monitors == null) {
      monitors = new HashMap();
      ctx.put(tcc, monitors);
    }
    return monitors;
  }

  /**
   * Turn the string (namespaced or not) into a qname.
   */
  private static QName getQName(String valueAsString) {
    // Brace form is parsed by QName; if the result does not print back in brace form, it is
    // rebuilt with that text as the first constructor argument and an empty second one.
    if (null != valueAsString && valueAsString.startsWith("{")) {
      QName result = QName.getQNameFromString(valueAsString);
      String asNamespacedString = result.toNamespacedString();
      if (!asNamespacedString.startsWith("{")) {
        result = new QName(asNamespacedString, "");
      }
      return result;
    }
    String ns = "";
    String name = "";
    if (valueAsString != null) {
      int lindex = valueAsString.lastIndexOf(':');
      // indexOf equals lastIndexOf both for no colon (-1) and for exactly one, so "a" and "a:b"
      // return here as QName(text, ""); only two or more colons reach the split, e.g. "x:y:z"
      // gives ns "x:y" and name "z".
      if (valueAsString.indexOf(':') == lindex) {
        return new QName(valueAsString, "");
      } else if (lindex != -1) {
        ns = valueAsString.substring(0, lindex);
        name = valueAsString.substring(lindex + 1);
      } else {
        name = valueAsString;
      }
    }
    // A null input ends here as QName("", "").
    return new QName(ns, name);
  }

}
