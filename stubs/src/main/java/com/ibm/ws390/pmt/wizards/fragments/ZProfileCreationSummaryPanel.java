// Stands in for the z/OS profile tool wizard's last panel (the result of creating the profile definition).
package com.ibm.ws390.pmt.wizards.fragments;

import com.ibm.ws390.pmt.uiutilities.ZProfileCreationInvoker;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ZProfileCreationSummaryPanel extends ZWizardFragment
{
  private Label result_label;

  public ZProfileCreationSummaryPanel(String name)
  {
    super(name);
  }

  protected ZProfileCreationSummaryPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(2, false));
    result_label = new Label(parent, SWT.WRAP);
    GridData d = new GridData(GridData.FILL_HORIZONTAL);
    d.horizontalSpan = 2;
    result_label.setLayoutData(d);
  }

  /** Shows whether the definition was created, and its response file. */
  public void launch()
  {
    ZProfileCreationInvoker pi = ZProfileCreationInvoker.getInstance();
    boolean ok = pi.getProfileCreationResult() == 0;
    if (result_label != null && !result_label.isDisposed())
      result_label.setText(getValue(ok ? "ZProfileCreationSummaryPanel.create.success.message"
          : "ZProfileCreationSummaryPanel.create.failure.message") + " " + pi.getResponseFilePathname());
    setPageComplete(true);
    super.launch();
  }
}
