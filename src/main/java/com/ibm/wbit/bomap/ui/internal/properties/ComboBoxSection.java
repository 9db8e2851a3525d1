package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;

/**
 * provides a ComboBox widget to display and change a property value
 * 
 */
public abstract class ComboBoxSection extends AbstractConnectionPropertySection {

	
	private static final String copyright =
		"Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern(); //$NON-NLS-1$

	
	protected CCombo fCombo = null;
	protected Composite fComposite = null;
	
	public ComboBoxSection() {
		super();
	}
	
	
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);

		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		// A form composite; the attachments below position the label and combo.
		fComposite = factory.createFlatFormComposite(parent);
		

		/* layout the label */
		CLabel label = factory.createCLabel(fComposite, getTextLabel());
		FormData data = new FormData();
		// The label is pinned to the top-left corner.
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(0, 0);
		label.setLayoutData(data);	
		
		/* layout the combo, right of the label */
		fCombo = factory.createCCombo(fComposite, SWT.READ_ONLY);
		FormData data2 = new FormData();		
		// The combo starts 5 pixels right of the label and ends at 50% of the composite's width.
		// It is vertically centred on the label.
		data2.left = new FormAttachment(label, 5, SWT.RIGHT);
		data2.right = new FormAttachment(50, 0);		
		data2.top = new FormAttachment(label, 0, SWT.CENTER);
		fCombo.setLayoutData(data2);
		
		String[] items = getComboItems();
		// A null result leaves the combo with no items.
		if (items != null) {
			fCombo.setItems(items);
		}
		addDisposeListener(fComposite);
	}
	
	/**
	 * 
	 * @return the String to place in the label of the section
	 */
	protected abstract String getTextLabel();
	/**
	 * 
	 * @return Array of String to place in the combo item.
	 */   
	protected abstract String[] getComboItems();
	/**
	 * Enables the combo; it stays disabled while there is no model.
	 */
	public void enableControls(boolean isEnabled){
		// May be called before the controls exist or after they are disposed; either way it does
		// nothing.
		if(fCombo!=null && !fCombo.isDisposed()){
			// Without a model the combo is always disabled, whatever the caller asked for.
			if (getModel()==null){
				isEnabled = false;
			}
			fCombo.setEnabled(isEnabled);
		}
	}
	
	public boolean isEditable() {
		return true;
	}
}
