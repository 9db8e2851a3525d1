/*
 * An event point for failures: each enablement check first counts the failure on the owning
 * source's PMI handler, then returns the inherited result, tracing it at FINER.
 */
package com.ibm.ws.monitoring.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Failure extends EventPointImpl {

  public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";
  private final static Logger TRACE =
    Logger.getLogger(Entry.class.getName());

  public Failure(EventSource source, String name) {
    super(source, name);
  }

  public boolean isEnabled() {
    // Count the failure in the PMI statistics before checking enablement.
    getSource().getPMIHandler().failed();
    // The count above happens even when the point turns out to be disabled.
    boolean result = super.isEnabled();
    if (TRACE.isLoggable(Level.FINER))
      TRACE.exiting(this.getClass().getName(),
                    "isEnabled:",
                    Boolean.valueOf(result));
    return result;
  }
}
