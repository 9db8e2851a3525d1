// Stands in for the profile tool's process server database choice panel (database type, delayed configuration).
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import com.ibm.ws.pmt.lombardi.LombardiPMTConstants;
import com.ibm.ws.pmt.lombardi.uiutilities.LombardiPMTUIUtilities;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * dbType: a choice of getSupportedDbs(), shown by product name. dbDelayConfig: the check box asks
 * whether to create the database now, so a checked box collects dbDelayConfig=false.
 */
public class LombardiDBPanel extends WizardFragment
{
  protected Combo dbType_combo;
  protected Button dbCreateNow_check;

  public LombardiDBPanel(String name)
  {
    super(name);
  }

  protected LombardiDBPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(2, false));
    new Label(parent, SWT.NONE).setText(ResourceBundleUtils.getLocaleString("LombardiDBPanel.dbType.label"));
    dbType_combo = new Combo(parent, SWT.READ_ONLY);
    String[] dbs = getSupportedDbs() == null ? new String[0] : getSupportedDbs();
    for (String db : dbs)
      dbType_combo.add(LombardiPMTUIUtilities.getDatabaseName(db));
    setWidgetDataKey(dbType_combo, "dbType");
    setComboWidgetDataValues(dbType_combo, dbs);
    setWidgetDefaultValue(dbType_combo);
    if (dbType_combo.getSelectionIndex() < 0 && dbs.length > 0)
      dbType_combo.select(0);
    dbType_combo.addSelectionListener(this);
    dbCreateNow_check = new Button(parent, SWT.CHECK);
    dbCreateNow_check.setText(ResourceBundleUtils.getLocaleString("LombardiDBPanel.dbDelayConfig.label"));
    dbCreateNow_check.setSelection(true);
    GridData d = new GridData();
    d.horizontalSpan = 2;
    dbCreateNow_check.setLayoutData(d);
    setWidgetDataKey(dbCreateNow_check, "dbDelayConfig");
    dbCreateNow_check.addSelectionListener(this);
  }

  protected String[] getSupportedDbs()
  {
    return LombardiPMTConstants.S_LOMBARDI_DB_PRODUCT_LIST_DEFAULT;
  }

  public void widgetSelected(SelectionEvent e)
  {
    super.widgetSelected(e);
    if (e.widget == dbCreateNow_check)
      addDataToDataModel("dbDelayConfig", String.valueOf(!dbCreateNow_check.getSelection()));
  }

  public void nextPressed()
  {
    super.nextPressed();
    addDataToDataModel("dbDelayConfig", String.valueOf(!dbCreateNow_check.getSelection()));
  }
}
