package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPropertyListener;

/**
 * The composite used to store widgets for the cardinality properties tab.
 * This composite is built for each input and output of the map such that
 * a checkbox can be turned on signifying the attribute is used on a join
 * input, or not. A text box to the right allows for setting any specific
 * index in the array.
 *
 */
public class CardinalityComposite implements org.eclipse.swt.widgets.Listener, org.eclipse.swt.events.ModifyListener {

public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
      "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern(); //$NON-NLS-1$

	protected Composite fComposite = null;
	
	protected Button fAttributeNameBtn = null;
	protected Label fIndexLabel = null;
	protected Text fIndexText = null;
	
	/**
	 * Boolean indicating whether this clientfComposite was built for an
	 * input or output.
	 */
	protected boolean fIsInput = true;
	
	/**
	 * The boolean to set the enable state of the composite to on initial build.
	 */
	protected boolean fCompositeEnabled = false;
	
	protected String fAttributeName = null;
	protected boolean fIsAttrChecked = false;
	protected String fIndex = null;
	
	protected AttributeType fModel = null;
	
	protected IPropertyListener fPropertyListener = null;
	
	/**
	 * Resolved once per instance, when the composite is constructed.
	 */
	public final String INDEX_STRING = BOMapUIPlugin.getResourceString("propertySection.cardinality.index"); //$NON-NLS-1$

	/**
	 * The changed event id that is fired when the check box is checked.
	 */
	public final static int PROPERTY_CHANGE_ATTR_CHECKED = 0;
	
	/**
	 * The changed event id that is fired when the check box is unchecked.
	 */
	public final static int PROPERTY_CHANGE_ATTR_UNCHECKED = 1;
	
	/**
	 * The changed event id that is fired when the index text changes.
	 */	
	public final static int PROPERTY_CHANGE_INDEX = 2;


	/**
	 * @param isInput boolean indicating is this composite for an input or output
	 * @param compositeEnabled boolean indicating whether the layout composite should be enable default state
	 * @param attributeName String name of the check box attribute
	 * @param isAttrChecked boolean indicating if the attribute should initially be checked
	 * @param index String representing the index to initially be displayed in the text box
	 */
	public CardinalityComposite(boolean isInput, boolean compositeEnabled, String attributeName, boolean isAttrChecked, String index){
	    
		fIsInput = isInput;
		fCompositeEnabled = compositeEnabled;
		fAttributeName = attributeName;
		fIsAttrChecked = isAttrChecked;
		fIndex = index;
	}
	
	/**
	 * Create the contents of the composite
	 * @param composite Composite Composite to build the contents of. 
	 * @param widgetFactory TabbedPropertySheetWidgetFactory
	 */
	public void createControl(Composite composite, TabbedPropertySheetWidgetFactory widgetFactory) {
		

		fComposite = widgetFactory.createComposite(composite);
	
		// Three columns hold the checkbox, the index label and the index text, so each composite
		// forms a single row.
		GridLayout layout = new GridLayout(3, false);
		fComposite.setLayout(layout);
		fComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Enables or disables the whole row. The label and text inside can still be disabled on
		// their own by updateEnableWidgets.
		fComposite.setEnabled(fCompositeEnabled);
		
		GridData gridData;

		fAttributeNameBtn = widgetFactory.createButton(fComposite, fAttributeName, SWT.CHECK);
		// The initial state is set before the listener is added, so building the row reports no
		// change.
		fAttributeNameBtn.setSelection(fIsAttrChecked);

		/* Add the listener for the check box. */ 
		fAttributeNameBtn.addListener(SWT.Selection, this);
		
		fIndexLabel = widgetFactory.createLabel(fComposite, INDEX_STRING);
		// The text gets its initial value before the modify listener is added, so building the row
		// fires no PROPERTY_CHANGE_INDEX.
		fIndexText = widgetFactory.createText(fComposite, fIndex);
		
		/* Add the modify listener for the index text box. */
		fIndexText.addModifyListener(this);
			
		gridData = new GridData();
		// Fixed width of 200 pixels for the index text.
		gridData.widthHint = 200;
		fIndexText.setLayoutData(gridData);
		
		// Must run last, because it reads the checkbox and changes the label and text, which must
		// all exist by then.
		updateEnableWidgets();
	}
	
	/**
	 * Enable or disable the widgets base on the state of the check box.
	 */
	protected void updateEnableWidgets(){
		
		boolean onOff = false;
		
		/* Enable or disable based off checkbox selection. */
		onOff = fAttributeNameBtn.getSelection();
		
		fIndexLabel.setEnabled(onOff);		
		fIndexText.setEnabled(onOff);
	}
	
	/**
	 * Listener for the check box selection. Update the listener with
	 * the event type based off the check box selection.
	 */
	public void handleEvent(Event e) {

		// A property listener must have been set before the user can click. Otherwise
		// getPropertyListener() returns null and this throws a NullPointerException.
		if (fAttributeNameBtn.getSelection()){
			// The source here is the checkbox widget. modifyText passes the composite itself, so
			// listeners must expect either.
			getPropertyListener().propertyChanged(e.widget, PROPERTY_CHANGE_ATTR_CHECKED);
		}
		else {
			getPropertyListener().propertyChanged(e.widget, PROPERTY_CHANGE_ATTR_UNCHECKED);
		}
		
		updateEnableWidgets();		
	}
	
	/**
	 * Listener registered to track text field changes. Update the listener
	 * when the text is changed in the text box.
	 */
	public void modifyText(ModifyEvent e) {

		// The cached index follows every edit, including an empty string, so getIndexString always
		// returns what the box currently shows.
		fIndex = fIndexText.getText();
		
		getPropertyListener().propertyChanged(this, PROPERTY_CHANGE_INDEX);
	}
	
	/**
	 * Get the index string set currently in the text box.
	 * @return String
	 */
	public String getIndexString(){
		return fIndex;
	}

	/**
	 * @return the propertyListener
	 */
	public IPropertyListener getPropertyListener() {
		return fPropertyListener;
	}

	/**
	 * @param propertyListener the propertyListener to set
	 */
	public void setPropertyListener(IPropertyListener propertyListener) {
		fPropertyListener = propertyListener;
	}

	/**
	 * Set the attribute model
	 * @param model AttributeType
	 */
	public void setModel(AttributeType model){
		fModel = model;
	}
	
	/**
	 * Get the associated attribute model.
	 * @return AttributeType
	 */
	public AttributeType getModel(){
		return fModel;
	}
	
	/**
	 * Returns a boolean indicating if this control is an input.
	 * @return boolean
	 */
	public boolean isInput(){
		return fIsInput;
	}
	
	public void dispose(){
	    // createControl must have run first. Disposing the row composite also disposes the
	    // checkbox, label and text inside it.
	    fComposite.dispose();
	}
}
