/*
 * Two shared configurations that differ only in business-object encoding, FIELDS or BINARY, with a
 * chooser that picks one from a property map.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Map;

class MonitorConfiguration implements MonitoringSpec.Configuration {

  public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  static MonitoringSpec.Configuration cbeTreeEncoder =
    new MonitorConfiguration("FIELDS");

  static MonitoringSpec.Configuration DEFAULT =
    new MonitorConfiguration("BINARY");

  private String boEncoding;

  /**
   * Only an exact FULL_MODE value of FIELDS selects the field encoder; a missing key or any other
   * value yields DEFAULT, and a null map throws NullPointerException.
   */
  static MonitoringSpec.Configuration makeConfiguration(Map properties) {
    String mode = (String) properties.get("FULL_MODE");
    return "FIELDS".equals(mode) ?
      cbeTreeEncoder : DEFAULT;
  }

  private MonitorConfiguration(String boEncoding) {
    this.boEncoding = boEncoding;
  }

  public String getBOEncoding() {
    return boEncoding;
  }
}
