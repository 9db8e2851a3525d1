// Stands in for the profile tool wizard's Windows service panel (run the server as a Windows service).
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Whether the server runs as a Windows service (winserviceCheck), under which account
 * (winserviceAccountType; a specified user gives winserviceUserName and winservicePassword) and how
 * it starts (winserviceStartupType). The other fields are enabled only while the box is checked.
 */
public class WinServicePanel extends WizardFragment
{
  private static final String[] ACCOUNT_TYPES = {"localsystem", "specifieduser"};
  private StyledText description_st;
  private Button enable_check;
  private Combo accountType_combo;
  private Text userName_text;
  private Text password_text;
  private Combo startupType_combo;

  public WinServicePanel()
  {
    this("WinServicePanel");
  }

  public WinServicePanel(String name)
  {
    super(name);
  }

  protected WinServicePanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(2, false));
    // Nothing ever fills this description area in the stub, so it stays blank.
    description_st = new StyledText(parent, SWT.WRAP);
    GridData span = new GridData(GridData.FILL_HORIZONTAL);
    span.horizontalSpan = 2;
    description_st.setLayoutData(span);
    enable_check = new Button(parent, SWT.CHECK);
    enable_check.setLayoutData(span);
    setWidgetDataKey(enable_check, "winserviceCheck");
    enable_check.addSelectionListener(this);
    accountType_combo = combo(parent, "WinServicePanel.accountType", "winserviceAccountType",
        ACCOUNT_TYPES);
    userName_text = text(parent, "WinServicePanel.userName", "winserviceUserName", SWT.BORDER);
    password_text = text(parent, "WinServicePanel.password", "winservicePassword", SWT.BORDER | SWT.PASSWORD);
    startupType_combo = combo(parent, "WinServicePanel.startupType", "winserviceStartupType",
        new String[] {"automatic", "manual", "disabled"});
  }

  private Combo combo(Composite parent, String label, String key, String[] values)
  {
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString(label));
    Combo c = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
    for (String v : values)
      c.add(ResourceBundleUtils.getLocaleString(label + "." + v));
    setComboWidgetDataValues(c, values);
    setWidgetDataKey(c, key);
    c.addSelectionListener(this);
    return c;
  }

  private Text text(Composite parent, String label, String key, int style)
  {
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString(label));
    Text t = new Text(parent, style);
    t.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    setWidgetDataKey(t, key);
    t.addModifyListener(this);
    return t;
  }

  /** Shows the template's defaults where the wizard's data holds no value yet. */
  public void launch()
  {
    for (org.eclipse.swt.widgets.Widget w : new org.eclipse.swt.widgets.Widget[] {enable_check, accountType_combo,
        userName_text, startupType_combo})
      if (getWizardFragmentDataModel().getObject(getWidgetDataKey(w)) == null)
        setWidgetDefaultValue(w);
    enableFields();
    super.launch();
  }

  public void widgetSelected(SelectionEvent e)
  {
    super.widgetSelected(e);
    enableFields();
  }

  private void enableFields()
  {
    boolean service = enable_check.getSelection();
    int account = accountType_combo.getSelectionIndex();
    boolean user = service && account >= 0 && ACCOUNT_TYPES[account].equals("specifieduser");
    accountType_combo.setEnabled(service);
    startupType_combo.setEnabled(service);
    userName_text.setEnabled(user);
    password_text.setEnabled(user);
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
