package com.ibm.ws.monitoring.core;

public class Exit extends EventPointImpl {

  public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  public Exit(EventSource source, String name) {
    super(source, name);
  }

  public boolean isEnabled() {
    // Count the return in the PMI statistics before checking enablement.
    getSource().getPMIHandler().returned();
    return super.isEnabled();
  }

}
