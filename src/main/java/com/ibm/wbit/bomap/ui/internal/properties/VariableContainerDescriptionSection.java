/*
 * Read-only property section that shows four stacked description labels and no model data. The
 * first label's text comes from getDescription, which subclasses may override. The other three
 * come from fixed resource keys, with their fields named for the simple, business object and Java
 * categories. Nothing here registers listeners or reads the selected model, and enableControls is
 * empty, so the section stays static once createControls has built it.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class VariableContainerDescriptionSection extends
    AbstractConnectionPropertySection {
  public static final String copyright = 
        "Licensed Material - Property of Example Vendor (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved."; 

  protected CLabel descriptionLabel = null;
  protected CLabel simpleTypeLabel = null;
  protected CLabel boTypeLabel = null;
  protected CLabel javaTypeLabel = null;

  /**
   * Override hook for the first label's text. It defaults to the first container description
   * resource.
   */
  protected String getDescription() {
    return BOMapUIPlugin.getResourceString("propertySection.tempvar.container.description1"); 
  }

  /**
   * Create controls for the section.
   * 
   */
  public void createControls(Composite parent,
      TabbedPropertySheetPage tabbedPropertySheetPage) {
    super.createControls(parent, tabbedPropertySheetPage);
    
    TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
    Composite composite = factory.createFlatFormComposite(parent);
    // A default GridLayout has one column, so the four labels stack vertically in creation order.
    GridLayout layout = new GridLayout();
    composite.setLayout(layout);
    GridData data = new GridData(GridData.FILL_BOTH);
    composite.setLayoutData(data);
    
    descriptionLabel = factory.createCLabel(composite, getDescription());
    GridData descriptionLabelData = new GridData();
    descriptionLabel.setLayoutData(descriptionLabelData);
    
    simpleTypeLabel = factory.createCLabel(composite,
      BOMapUIPlugin.getResourceString("propertySection.tempvar.container.description2"));
    GridData simpleTypeLabelData = new GridData();
    simpleTypeLabel.setLayoutData(simpleTypeLabelData);
    
    boTypeLabel = factory.createCLabel(composite,
      BOMapUIPlugin.getResourceString("propertySection.tempvar.container.description3"));
    GridData boTypeLabelData = new GridData();
    boTypeLabel.setLayoutData(boTypeLabelData);
    
    javaTypeLabel = factory.createCLabel(composite, 
        BOMapUIPlugin.getResourceString("propertySection.tempvar.container.description4"));
    GridData javaTypeLabelData = new GridData();
    javaTypeLabel.setLayoutData(javaTypeLabelData);
  }
  
  /**
   * There are no editable controls, so there is nothing to enable or disable.
   */
  public void enableControls(boolean enabled)
  {
    
  }

}
