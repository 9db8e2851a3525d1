// Stands in for the profile tool wizard's data collector (the settings the wizard panels collected).
package com.ibm.ws.pmt.wizards;

import java.util.Hashtable;

public class PMTWizardDataCollector
{
  private static final Hashtable collected = new Hashtable();

  /** The arguments collected so far; panels and the wizard put their settings into it. */
  public static Hashtable collectData()
  {
    return collected;
  }
}
