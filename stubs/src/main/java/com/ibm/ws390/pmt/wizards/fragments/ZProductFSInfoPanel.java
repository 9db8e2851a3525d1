// Stands in for the z/OS profile tool wizard's product file system panel (product directory, intermediate symbolic link).
package com.ibm.ws390.pmt.wizards.fragments;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The product's directory in the file system and, when checked, the intermediate symbolic link
 * the profile reaches it through. The argument keys come from getProductDirectoryNameKey(),
 * getIntermediateSymlinkCheckKey() and getIntermediateSymlinkKey(), which products override.
 */
public class ZProductFSInfoPanel extends ZWizardFragment
{
  private Text productDir_text;
  private Button symlink_check;
  private Text symlink_text;

  public ZProductFSInfoPanel(String name)
  {
    super(name);
  }

  protected ZProductFSInfoPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(2, false));
    setTitle(getValue("ZProductFSInfoPanel.title"));
    new Label(parent, SWT.NONE).setText(getValue("ZProductFSInfoPanel.productDir"));
    productDir_text = text(parent, getProductDirectoryNameKey());
    symlink_check = new Button(parent, SWT.CHECK);
    symlink_check.setText(getValue("ZProductFSInfoPanel.intermediateSymlink.check"));
    GridData d = new GridData();
    d.horizontalSpan = 2;
    symlink_check.setLayoutData(d);
    setWidgetDataKey(symlink_check, getIntermediateSymlinkCheckKey());
    setWidgetDefaultValue(symlink_check);
    symlink_check.addSelectionListener(this);
    new Label(parent, SWT.NONE).setText(getValue("ZProductFSInfoPanel.intermediateSymlink"));
    symlink_text = text(parent, getIntermediateSymlinkKey());
    symlink_text.setEnabled(symlink_check.getSelection());
  }

  private Text text(Composite parent, String key)
  {
    Text t = new Text(parent, SWT.BORDER);
    t.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    setWidgetDataKey(t, key);
    setWidgetDefaultValue(t);
    t.addModifyListener(this);
    return t;
  }

  public void widgetSelected(SelectionEvent e)
  {
    super.widgetSelected(e);
    if (e.widget == symlink_check)
      symlink_text.setEnabled(symlink_check.getSelection());
  }

  /** The link name is collected only when the link is to be made. */
  public void nextPressed()
  {
    super.nextPressed();
    if (symlink_check != null && !symlink_check.getSelection())
      removeDataFromDataModel(getIntermediateSymlinkKey());
  }

  protected String getProductDirectoryNameKey()
  {
    return "zSmpePath";
  }

  protected String getIntermediateSymlinkCheckKey()
  {
    return "zEnableIntermediateSymlink";
  }

  protected String getIntermediateSymlinkKey()
  {
    return "zIntermediateSymlink";
  }
}
