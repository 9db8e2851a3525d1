// Stands in for the profile tool wizard's ports panel.
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class PortsPanel extends WizardFragment
{
  public PortsPanel()
  {
    this("PortsPanel");
  }

  public PortsPanel(String name)
  {
    super(name);
  }

  protected PortsPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  /**
   * Empty here: only a blank label shows, unlike the real panel's port fields.
   */
  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(1, false));
    new Label(parent, SWT.WRAP).setText(getDescriptionText());
  }

  public String getDescriptionText()
  {
    return "";
  }
}
