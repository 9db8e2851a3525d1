// Stands in for the profile tool wizard's profile name and directory panel.
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class ProfileNameAndDirectoryPanel extends WizardFragment
{
  public ProfileNameAndDirectoryPanel()
  {
    this("ProfileNameAndDirectoryPanel");
  }

  public ProfileNameAndDirectoryPanel(String name)
  {
    super(name);
  }

  protected ProfileNameAndDirectoryPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(1, false));
    Text name = new Text(parent, SWT.BORDER);
    Text path = new Text(parent, SWT.BORDER);
    Button isDefault = new Button(parent, SWT.CHECK);
    isDefault.setText(getIsDefaultLabelText());
    setWidgetDataKey(name, "profileName");
    setWidgetDataKey(path, "profilePath");
    setWidgetDataKey(isDefault, "isDefault");
    name.addModifyListener(this);
    path.addModifyListener(this);
    isDefault.addSelectionListener(this);
  }

  protected String getIsDefaultLabelText()
  {
    // Empty in this stub, so the default-profile check box shows no label.
    return "";
  }
}
