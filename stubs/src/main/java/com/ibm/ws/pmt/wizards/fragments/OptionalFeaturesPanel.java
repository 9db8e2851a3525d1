// Stands in for the profile tool wizard's optional features panel.
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class OptionalFeaturesPanel extends WizardFragment
{
  public OptionalFeaturesPanel()
  {
    this("OptionalFeaturesPanel");
  }

  public OptionalFeaturesPanel(String name)
  {
    super(name);
  }

  protected OptionalFeaturesPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(1, false));
    createDescriptionLabel(parent);
  }

  protected void createDescriptionLabel(Composite parent)
  {
  }
}
