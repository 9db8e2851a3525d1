package com.ibm.wsspi.monitoring;

import com.ibm.ws.monitoring.core.pmi.PMIHandler;

import java.util.Set;
import java.util.logging.Logger;

/**
 * <p>
 * EventSource
 * </p>
 */
public interface EventSource extends WellKnownEventNatures
{
  /** copyright header */
  static final String COPYRIGHT =
    "(C) Copyright Example Corporation 2005, 2006.";

  /**
   * Internal Use Only.
   * @param elementName
   * @return An {@link EventPoint} defined by the specified element name.
   */
  public EventPoint getEventPoint(String elementName);

  /**
   * Internal Use Only.
   */
  public Logger getLogger();

  /**
   * Internal Use Only.
   * @param name The property name.
   * @return true if the property is declared.
   */
  public boolean hasProperty(String name);

  /**
   * Internal Use Only.
   * @return A Set of all the properties declared in the MES scoped to the {@link EventSource}.
   */
  public Set getProperties();

  /**
   * Internal Use Only.
   * @return <b>true</b> if method setEventProperty has changed the default configured internally.
   */
  public boolean isOverridingDefaults();

  /**
   * Internal Use Only.
   * The context in which this {@link EventSource} was created.
   * @return the {@link EventSourceContext} of this {@link EventSource}.
   */
  EventSourceContext getEventSourceContext();
  
  /**
   * Returns the PMI handler tied to this source; the interface gives no null rule, so callers
   * should not assume one is always present.
   */
  public PMIHandler getPmiHandler();

}
