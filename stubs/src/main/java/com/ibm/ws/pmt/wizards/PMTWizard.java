// Stands in for the profile tool's wizard (typical/advanced mode, finish state, result of the profile command).
package com.ibm.ws.pmt.wizards;

import org.eclipse.jface.wizard.Wizard;

public class PMTWizard extends Wizard
{
  private static PMTWizard current;
  private boolean advanced;
  private boolean canFinish;
  private int successCode;

  public PMTWizard()
  {
    current = this;
  }

  public static PMTWizard getCurrentPMTWizard()
  {
    return current;
  }

  /** The manager of this wizard's pages. */
  public PMTWizardPageManager getPMTWizardPageManager()
  {
    return new PMTWizardPageManager(this);
  }

  public boolean getAdvanced()
  {
    return advanced;
  }

  public void setAdvanced(boolean advanced)
  {
    this.advanced = advanced;
  }

  public void setCanFinish(boolean canFinish)
  {
    this.canFinish = canFinish;
  }

  public boolean canFinish()
  {
    return canFinish || super.canFinish();
  }

  /** Exit code of the profile command: 0 success, 2 partial success, else failure. */
  public int getSuccessCode()
  {
    return successCode;
  }

  public void setSuccessCode(int code)
  {
    successCode = code;
  }

  public boolean performFinish()
  {
    return true;
  }
}
