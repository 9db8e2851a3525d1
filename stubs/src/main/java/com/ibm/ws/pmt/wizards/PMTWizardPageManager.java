// Stands in for the profile tool wizard's page manager (the template the wizard runs).
package com.ibm.ws.pmt.wizards;

import com.ibm.ws.pmt.extensions.Template;
import java.util.Arrays;
import java.util.List;
import org.eclipse.jface.wizard.IWizardPage;

public class PMTWizardPageManager
{
  private static Template currentTemplate;
  private final PMTWizard wizard;

  public PMTWizardPageManager(PMTWizard wizard)
  {
    this.wizard = wizard;
  }

  /** The wizard's pages in order. */
  public List<IWizardPage> getWizardPageList()
  {
    return Arrays.asList(wizard.getPages());
  }

  public static Template getCurrentTemplate()
  {
    return currentTemplate;
  }

  public static void setCurrentTemplate(Template t)
  {
    currentTemplate = t;
  }
}
