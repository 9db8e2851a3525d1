/*
 * Abstract property section that shows a single labelled text field in a two-column grid.
 * Subclasses supply the label through getTextLabel. createControls builds the label and the field.
 * enableControls toggles only the field and does nothing before creation or after disposal.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public abstract class TextFieldSection extends AbstractConnectionPropertySection {
  private static final String copyright = 
      "Licensed Material - Property of Example Vendor (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved.";
  
  protected CLabel textLabel;
  protected Text textField;
  
  /**
   * Create controls in the section.
   * 
   */
  public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
    super.createControls(parent, tabbedPropertySheetPage);
    TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
    Composite composite = factory.createFlatFormComposite(parent);
    GridLayout layout = new GridLayout(2, false);
    composite.setLayout(layout);
    
    textLabel = factory.createCLabel(composite, getTextLabel());
    GridData labelData = new GridData();
    textLabel.setLayoutData(labelData);
        
    textField = factory.createText(composite, "");
    // The field stretches horizontally, while the label keeps its natural width.
    GridData textData = new GridData(GridData.FILL_HORIZONTAL);
    textField.setLayoutData(textData);
    
    addDisposeListener(composite);
  }
  
  public boolean isEditable() {
    return true;
  }
  public void enableControls(boolean enabled) {
    if (textField!=null && !textField.isDisposed()) 
      textField.setEnabled(enabled);
  }
  /**
   * Called from createControls while the widgets are being built, so an implementation must not
   * depend on textLabel or textField.
   */
  protected abstract String getTextLabel();
}
