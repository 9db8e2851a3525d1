// Stands in for the profile tool wizard's fragment data model (a view on the wizard's collected settings).
package com.ibm.ws.pmt.wizard;

import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

public class WizardFragmentDataModel
{
  public void putObject(String key, Object value)
  {
    PMTWizardDataCollector.collectData().put(key, value);
  }

  public Object getObject(String key)
  {
    return PMTWizardDataCollector.collectData().get(key);
  }
}
