package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.metadata.EventNature;

public interface MonitoredEventNature extends EventNature {

  static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  EventSource getEventSource();
  void setEventSource(EventSource s);
  /**
   * The payload level for events of this nature.
   */
  PayloadLevel getPayload();
  void appendPath(StringBuffer stringBuffer);

}
