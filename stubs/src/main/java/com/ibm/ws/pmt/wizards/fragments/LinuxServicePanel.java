// Stands in for the profile tool wizard's Linux service panel (run the server as a service).
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class LinuxServicePanel extends WizardFragment
{
  private StyledText description_st;
  private Button enable_check;

  public LinuxServicePanel()
  {
    this("LinuxServicePanel");
  }

  public LinuxServicePanel(String name)
  {
    super(name);
  }

  protected LinuxServicePanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(1, false));
    description_st = new StyledText(parent, SWT.WRAP);
    enable_check = new Button(parent, SWT.CHECK);
    setWidgetDataKey(enable_check, "enableService");
    enable_check.addSelectionListener(this);
  }

  public StyledText getDescription_st()
  {
    return description_st;
  }

  public Button getEnable_check()
  {
    return enable_check;
  }
}
