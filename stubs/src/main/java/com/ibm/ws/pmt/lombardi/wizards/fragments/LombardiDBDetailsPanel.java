// Stands in for the profile tool's process server database details panels: the shared part of the four below.
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Shown when the chosen dbType is this panel's: database name, user, password, host, port and the
 * JDBC driver directory, each defaulted and validated by the template with the other collected
 * settings as dependencies.
 */
public abstract class LombardiDBDetailsPanel extends WizardFragment
{
  private static final String[] KEYS = {"dbName", "dbUserId", "dbPassword", "dbHostName", "dbServerPort", "dbJDBCClasspath"};
  private final String dbType;
  private final List<Text> texts = new ArrayList<Text>();
  private Button jdbcBrowse_button;

  protected LombardiDBDetailsPanel(String name, String dbType)
  {
    super(name);
    this.dbType = dbType;
  }

  protected LombardiDBDetailsPanel(String name, String title, ImageDescriptor image, String dbType)
  {
    super(name, title, image);
    this.dbType = dbType;
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(2, false));
    for (String key : KEYS)
    {
      new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString("LombardiDBPanel." + key + ".label"));
      Text t = new Text(parent, key.equals("dbPassword") ? SWT.BORDER | SWT.PASSWORD : SWT.BORDER);
      t.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      setWidgetDataKey(t, key);
      texts.add(t);
    }
    jdbcBrowse_button = new Button(parent, SWT.PUSH);
    jdbcBrowse_button.setText(ResourceBundleUtils.getLocaleString("browse.label"));
    jdbcBrowse_button.addSelectionListener(this);
    updateDependencies();
    for (Text t : texts)
    {
      setWidgetDefaultValue(t);
      t.addModifyListener(this);
    }
  }

  /** The other collected settings become the fields' defaulter and validator dependencies. */
  public void updateDependencies()
  {
    Hashtable deps = new Hashtable();
    for (Object e : PMTWizardDataCollector.collectData().entrySet())
    {
      Map.Entry en = (Map.Entry) e;
      if (en.getValue() != null)
        deps.put(en.getKey(), en.getValue());
    }
    for (Text t : texts)
    {
      setWidgetDefaulterDependancies(t, new Hashtable(deps));
      setWidgetValidatorDependancies(t, new Hashtable(deps));
    }
  }

  public void launch()
  {
    updateDependencies();
    super.launch();
  }

  public boolean hasComposite()
  {
    return dbType.equalsIgnoreCase(String.valueOf(PMTWizardDataCollector.collectData().get("dbType")));
  }

  public void widgetSelected(SelectionEvent e)
  {
    if (e.widget == jdbcBrowse_button)
    {
      String dir = new DirectoryDialog(getShell()).open();
      if (dir != null)
        texts.get(texts.size() - 1).setText(dir);
    }
    else
      super.widgetSelected(e);
  }

  public void backPressed()
  {
    for (Text t : texts)
      removeDataFromDataModel(getWidgetDataKey(t));
    super.backPressed();
  }

  public Button getJDBCBrowseButton()
  {
    return jdbcBrowse_button;
  }
}
