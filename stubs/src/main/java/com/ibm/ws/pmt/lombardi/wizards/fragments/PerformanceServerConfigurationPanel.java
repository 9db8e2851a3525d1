// Stands in for the profile tool's process server panel naming the process center it connects to.
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * processCenterURL = protocol + host + ":" + port, checked with the template's validators;
 * nothing is collected when the server is to be used offline.
 */
public class PerformanceServerConfigurationPanel extends WizardFragment
{
  private static final String KEY = "processCenterURL";
  protected Button offlinePctr_check;
  protected Combo httpProtocol_combo;
  protected Text hostName_text;
  protected Text port_text;

  public PerformanceServerConfigurationPanel(String name)
  {
    super(name);
  }

  protected PerformanceServerConfigurationPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(2, false));
    offlinePctr_check = new Button(parent, SWT.CHECK);
    offlinePctr_check.setText(ResourceBundleUtils.getLocaleString("PerformanceServerConfigurationPanel.offline"));
    GridData d = new GridData();
    d.horizontalSpan = 2;
    offlinePctr_check.setLayoutData(d);
    offlinePctr_check.addSelectionListener(this);
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString("PerformanceServerConfigurationPanel.protocol"));
    httpProtocol_combo = new Combo(parent, SWT.READ_ONLY);
    httpProtocol_combo.setItems(new String[] {"https://", "http://"});
    httpProtocol_combo.select(0);
    httpProtocol_combo.addSelectionListener(this);
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString("PerformanceServerConfigurationPanel.hostName"));
    hostName_text = new Text(parent, SWT.BORDER);
    hostName_text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    hostName_text.addModifyListener(this);
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString("PerformanceServerConfigurationPanel.port"));
    port_text = new Text(parent, SWT.BORDER);
    port_text.addModifyListener(this);
  }

  private String url()
  {
    return httpProtocol_combo.getText() + hostName_text.getText() + ":" + port_text.getText();
  }

  /** Enables the connection fields unless offline and checks the URL they make. */
  private void update()
  {
    boolean online = !offlinePctr_check.getSelection();
    httpProtocol_combo.setEnabled(online);
    hostName_text.setEnabled(online);
    port_text.setEnabled(online);
    if (!online || WSProfileUtilities.isArgumentValueValid(KEY, url()))
      removeAMessageKey(KEY);
    else
    {
      List<String> errors = new ArrayList<String>();
      for (Object m : WSProfileUtilities.getErrorMessagesForArgument(KEY))
        errors.add(UIUtilities.formatMessage(String.valueOf(m), new String[] {url()}));
      addAMessageKey(KEY, errors);
    }
    reportMessages();
    setComplete(getWizardFragmentErrorMessages().isEmpty());
  }

  public void modifyText(ModifyEvent e)
  {
    super.modifyText(e);
    update();
  }

  public void widgetSelected(SelectionEvent e)
  {
    super.widgetSelected(e);
    update();
  }

  public void launch()
  {
    update();
    super.launch();
  }

  public void nextPressed()
  {
    super.nextPressed();
    if (offlinePctr_check.getSelection())
      removeDataFromDataModel(KEY);
    else
      addDataToDataModel(KEY, url());
  }
}
