/*
 * Contract for an event point that also offers an encoding view, exposing its label, owning
 * source, event spec, path text and whether it blocks exceptions.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.EventPoint;

public interface Probe extends EventPoint, com.ibm.wsspi.monitoring.encoding.EventPoint {
    
  static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";
  
  String getLabel();
  boolean isBlockExceptions();
  EventSource getSource();
  void appendPath(StringBuffer buffer);
  com.ibm.wsspi.monitoring.metadata.Event getEventSpec();
}
