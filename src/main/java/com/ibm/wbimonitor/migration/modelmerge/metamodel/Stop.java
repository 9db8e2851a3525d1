package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Process element for a stop point; it adds nothing to ProcessElement beyond its constructor.
 */
public class Stop
    extends ProcessElement {
  public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Class constructor
   * @param name the activity name
   * @param permanentKey the unique ID
   */
  public Stop(String name, String permanentKey) {
    super(name, permanentKey);
  }
}
