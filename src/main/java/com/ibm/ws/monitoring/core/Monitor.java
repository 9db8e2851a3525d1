/*
 * Contract for a monitor that is both an event source context and a monitoring spec: it finds or
 * adds event sources, exposes its event natures, and reports whether CEI and LOG fire and at which
 * payload level.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Set;

public interface Monitor extends EventSourceContext, MonitoringSpec {

  static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  void appendPath(StringBuffer stringBuffer);

  EventSource getSource(String eventSourceName, String eventSourceType);

  EventSource addEventSource(ElementKind kind, String eventSourceName, Set properties);

  EventNatures getEventNatures();

  boolean firesCEI();

  boolean firesLOG();

  PayloadLevel getCEIPayloadLevel();

  PayloadLevel getLOGPayloadLevel();

}
