/*
 * Provides the display name and the short and long descriptions of the default SOA core profile
 * template as resource bundle entries.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBICoreDefaultProfileTemplateResourceBundle extends
    ListResourceBundle {


  public Object[][] getContents() {
    return resources;
  }

  /**
   * Keys share the "Default." prefix. Java permits the trailing comma after the last row, and
   * getContents returns this array.
   */
  private static final Object[][] resources = {
      { "Default.longDescription", "A stand-alone SOA core environment runs your enterprise applications.  SOA core is managed from its own administrative console and functions independently from all other servers." },
      { "Default.name", "SOA core" },
      { "Default.shortDescription", "Stand-alone SOA core"},
      };

}
