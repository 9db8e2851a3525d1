// Stands in for the profile tool wizard's creation options panel (typical or advanced profile creation).
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class CreationOptionsPanel extends WizardFragment
{
  private Button typical_radio;
  private Button advanced_radio;
  private StyledText typical_st;
  private StyledText advanced_st;

  public CreationOptionsPanel()
  {
    this("CreationOptionsPanel");
  }

  public CreationOptionsPanel(String name)
  {
    super(name);
  }

  protected CreationOptionsPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(1, false));
    typical_radio = new Button(parent, SWT.RADIO);
    typical_radio.setText(ResourceBundleUtils.getLocaleString("create.options.typical.title"));
    typical_radio.setSelection(true);
    typical_st = new StyledText(parent, SWT.WRAP);
    advanced_radio = new Button(parent, SWT.RADIO);
    advanced_radio.setText(ResourceBundleUtils.getLocaleString("create.options.advanced.title"));
    advanced_st = new StyledText(parent, SWT.WRAP);
  }

  /** Typical or advanced: the wizard's mode follows the choice. */
  public void nextPressed()
  {
    PMTWizard w = PMTWizard.getCurrentPMTWizard();
    if (w != null)
      w.setAdvanced(advanced_radio.getSelection());
    super.nextPressed();
  }

  public StyledText getTypical_st()
  {
    return typical_st;
  }

  public StyledText getAdvanced_st()
  {
    return advanced_st;
  }
}
