// Stands in for the profile tool's wizard dialog.
package com.ibm.ws.pmt.wizards;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

public class PMTWizardDialog extends WizardDialog
{
  public PMTWizardDialog(Shell parent, IWizard wizard)
  {
    super(parent, wizard);
  }

  public void setEnableNextButton(boolean enable)
  {
    enable(IDialogConstants.NEXT_ID, enable);
  }

  public void setEnableCancelButton(boolean enable)
  {
    enable(IDialogConstants.CANCEL_ID, enable);
  }

  private void enable(int id, boolean enable)
  {
    Button b = getButton(id);
    if (b != null)
      b.setEnabled(enable);
  }
}
