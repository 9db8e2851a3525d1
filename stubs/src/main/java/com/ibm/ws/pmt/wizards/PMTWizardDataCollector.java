// Stands in for the profile tool wizard's data collector (the settings the wizard panels collected).
package com.ibm.ws.pmt.wizards;

import java.util.LinkedHashMap;
import java.util.Map;

public class PMTWizardDataCollector
{
  private static final Map collected = new LinkedHashMap();

  /** The arguments collected so far; panels and the wizard put their settings into it. */
  public static Map collectData()
  {
    return collected;
  }
}
