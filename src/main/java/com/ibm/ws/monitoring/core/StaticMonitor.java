/*
 * Monitor described by loaded metadata, holding a default-events flag and a read-only attribute
 * map. isOverridingDefaults answers yes when default events are disabled or any event source is
 * declared; otherwise the base class decides. A runtime exception during that check is reported to
 * FFDC, logged as severe and also answered with yes.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Collections;
import java.util.Map;
import java.util.logging.Level;

import org.apache.xml.utils.QName;

public class StaticMonitor extends BaseMonitor {

  public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  private boolean enableDefaultEvents;
  private Map attributes;

  StaticMonitor(
    QName componentType,
    QName artifactName,
    EventNatures natures,
    String namespaceName,
    boolean enableDefaultEvents,
    Map attributes,
    MonitoringSpec.Configuration configuration
  ) {
    super(componentType, artifactName, natures, configuration, namespaceName);
    this.enableDefaultEvents = enableDefaultEvents;
    // Null becomes the shared empty map; otherwise an unmodifiable view, so the caller's later
    // changes to the map still show through.
    this.attributes = null == attributes ? Collections.EMPTY_MAP : Collections.unmodifiableMap(attributes);
    this.configuration = configuration;
  }

  public boolean hasDefaultEventsEnabled() {
    return enableDefaultEvents;
  }

  public boolean hasDefaultEventsDisabled() {
    return !enableDefaultEvents;
  }

  public boolean hasMonitor() {
    return true;
  }

  public Map getAttributes() {
    return attributes;
  }

  public boolean isOverridingDefaults() {

    if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(getClass().getName(),"isOverridingDefaults()",getName());
    // Checked first so that, with default events disabled, getEventSources is never called.
    boolean result = hasDefaultEventsDisabled();
    if (result) {
      if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(getClass().getName(),"isOverridingDefaults()",getName() + " return: " + result);
      return true;
    }
    try {
      // Any event source at all counts as an override, whatever its contents.
      result = !getEventSources().isEmpty();
      if (result) {
        if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(getClass().getName(),"isOverridingDefaults()",getName() + " return: " + result);
        return true;
      }
      result = super.isOverridingDefaults();
      if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(getClass().getName(),"isOverridingDefaults()",getName() + " return: " + result);
      return result;
    } catch (RuntimeException e) {
      // on an unexpected runtime exception, report it and
      // treat the defaults as overridden
      FFDCFilter.processException(e, getClass().getName() + ".isOverridingDefaults", "77", this);
      // Logged without a level check, unlike the guarded trace calls around it.
      LOGGER.log(LR.severe(
        this, 
        "isOverridingDefaults",
        "eUNEXPECTED_RUNTIME_EXCEPTION",
        e
      ));
      if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(getClass().getName(),"isOverridingDefaults()",getName() + " return: " + true);
      return true;
    }
  }
}
