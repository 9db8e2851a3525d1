// Stands in for the profile tool wizard's administrative security panel (enable security, user name and password).
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import java.util.Hashtable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class AdminSecurityPanel extends WizardFragment
{
  private StyledText description_st;
  private Button enable_check;
  private Text adminUserName_text;
  private Text adminPassword_text;
  private Hyperlink infoCenter_link;

  public AdminSecurityPanel()
  {
    this("AdminSecurityPanel");
  }

  public AdminSecurityPanel(String name)
  {
    super(name);
  }

  protected AdminSecurityPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(2, false));
    description_st = new StyledText(parent, SWT.WRAP);
    createEnableSercurityCheckBox(parent);
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString("AdminSecurityPanel.userName"));
    adminUserName_text = new Text(parent, SWT.BORDER);
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString("AdminSecurityPanel.password"));
    adminPassword_text = new Text(parent, SWT.BORDER | SWT.PASSWORD);
    setWidgetDataKey(enable_check, "enableAdminSecurity");
    setWidgetDataKey(adminUserName_text, "adminUserName");
    setWidgetDataKey(adminPassword_text, "adminPassword");
    adminUserName_text.addModifyListener(this);
    adminPassword_text.addModifyListener(this);
    infoCenter_link = new Hyperlink(parent, SWT.NONE);
    infoCenter_link.setText(ResourceBundleUtils.getLocaleString("info.center.name"));
    infoCenter_link.addHyperlinkListener(this);
  }

  protected void createEnableSercurityCheckBox(Composite parent)
  {
    enable_check = new Button(parent, SWT.CHECK);
    enable_check.setText(ResourceBundleUtils.getLocaleString("AdminSecurityPanel.enable"));
  }

  /** The user name and password are checked against the wizard's current enableAdminSecurity choice. */
  public void updateValidatorDependancies()
  {
    Hashtable dependencies = new Hashtable();
    Object enabled = getWizardFragmentDataModel().getObject("enableAdminSecurity");
    if (enabled != null)
      dependencies.put("enableAdminSecurity", enabled);
    if (adminUserName_text != null)
    {
      setWidgetValidatorDependancies(adminUserName_text, dependencies);
      setWidgetValidatorDependancies(adminPassword_text, dependencies);
    }
  }

  public Button getEnable_check()
  {
    return enable_check;
  }

  public Text getUserName_text()
  {
    return adminUserName_text;
  }

  public Text getPassword_pwd()
  {
    return adminPassword_text;
  }

  public StyledText getDescription_st()
  {
    return description_st;
  }

  public Hyperlink getInfoCenter_link()
  {
    return infoCenter_link;
  }
}
