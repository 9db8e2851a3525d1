/*
 * Event source built from metadata: it holds a property set that is never null and always reports
 * that it overrides its monitor's defaults.
 */
package com.ibm.ws.monitoring.core;

import java.util.HashSet;
import java.util.Set;

public class StaticEventSource extends BaseEventSource {

  public final static String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  private Set properties;

  public StaticEventSource(Monitor monitor, ElementKind kind, String name, Set properties) {
    super(monitor, kind, name);
    // A null set becomes an empty HashSet; a given set is stored by reference, so the caller's
    // later changes show through.
    if (null == properties)
      this.properties = new HashSet(0);
    else
      this.properties = properties;
  }

  public boolean isOverridingDefaults() {
    return true; // By definition a StaticEventSource
                 // always overrides its enclosing Monitor's
                 // schemas defaults.
  }

  public Set getProperties() {
    return properties;
  }

}
