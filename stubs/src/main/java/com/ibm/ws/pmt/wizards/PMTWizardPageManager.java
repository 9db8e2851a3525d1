// Stands in for the profile tool wizard's page manager (the template the wizard runs).
package com.ibm.ws.pmt.wizards;

import com.ibm.ws.pmt.extensions.Template;

public class PMTWizardPageManager
{
  private static Template currentTemplate;

  public static Template getCurrentTemplate()
  {
    return currentTemplate;
  }

  public static void setCurrentTemplate(Template t)
  {
    currentTemplate = t;
  }
}
