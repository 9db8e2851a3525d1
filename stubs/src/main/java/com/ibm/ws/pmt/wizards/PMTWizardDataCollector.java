// Stands in for the profile tool wizard's data collector (the settings the wizard panels collected).
package com.ibm.ws.pmt.wizards;

import java.util.Hashtable;

public class PMTWizardDataCollector extends Hashtable
{
  private static final PMTWizardDataCollector collected = new PMTWizardDataCollector();

  /** The arguments collected so far; panels and the wizard put their settings into it. */
  public static PMTWizardDataCollector collectData()
  {
    return collected;
  }
}
