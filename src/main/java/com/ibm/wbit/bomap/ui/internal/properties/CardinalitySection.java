package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IPropertyListener;

/**
 * A property section listing the inputs and outputs of a map together
 * with their cardinality settings.
 */

public class CardinalitySection extends AbstractConnectionPropertySection implements IPropertyListener {

public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
      "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern(); //$NON-NLS-1$

	protected Composite fComposite = null;
	protected Composite fInputContentComposite = null;
	protected Composite fOutputContentComposite = null;
	
	protected List fInputComposites = new ArrayList();
	protected List fOutputComposites = new ArrayList();
	
	public CardinalitySection() {
	}
	
	/**
	 * Intentionally empty; each row manages its own enablement.
	 */
	public void enableControls(boolean isEnabled) {
	}
	
	/**
	 * Only the fixed frame is built here: a description, then an inputs heading with its
	 * container, then an outputs heading with its container. Rows are added into the containers
	 * later.
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		
		super.createControls(parent, tabbedPropertySheetPage);

		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		
		fComposite = factory.createComposite(parent);
		fComposite.setLayout(new GridLayout());
		fComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Label label = null;
		
		label = factory.createLabel(fComposite, BOMapUIPlugin.getResourceString("propertySection.cardinality.desc"));
		label.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		factory.createCLabel(fComposite, BOMapUIPlugin.getResourceString("propertySection.cardinality.inputs")); //$NON-NLS-1$
		fInputContentComposite = factory.createComposite(fComposite);
		fInputContentComposite.setLayout(new GridLayout());
		fInputContentComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		factory.createCLabel(fComposite, BOMapUIPlugin.getResourceString("propertySection.cardinality.outputs")); //$NON-NLS-1$
		fOutputContentComposite = factory.createComposite(fComposite);
		fOutputContentComposite.setLayout(new GridLayout());
		fOutputContentComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
	}

    /**
     * This method is used to build the panels for the table rows and puts all the contents
     * of the composite into the table. Build the panel for each input, and then similarly 
     * build the panel for each output.
     * 
     */
    protected void createCardinalityComposite(boolean initialEnable, AttributeType model, boolean isInput, String attributeName, boolean isAttrChecked, String index){
        
		// The row is created and stored before the listener and model are set. It is placed in the
		// input or output container depending on isInput.
		CardinalityComposite composite = null;
		
		if (isInput) {
			composite = new CardinalityComposite(true, initialEnable, attributeName, isAttrChecked, index);
			composite.createControl(fInputContentComposite, getWidgetFactory());
			fInputComposites.add(composite);
		}
		else {
			composite = new CardinalityComposite(false, initialEnable, attributeName, isAttrChecked, index);
			composite.createControl(fOutputContentComposite, getWidgetFactory());
			fOutputComposites.add(composite);
		}
		
		/* Register the listener to listen via the composite to widget change events. */
		composite.setPropertyListener(this);
		composite.setModel(model);
    }
	
	public void refresh() {
	    
		
		// Only the input container is checked. All containers are created together in
		// createControls.
		if (fInputContentComposite.isDisposed())
			return;

		
		/* Clean up any rows previously in place before we add new ones. */
		for (int count = 0; count < fInputComposites.size(); count++) {
			((CardinalityComposite) fInputComposites.get(count)).dispose();	
		}
		
		for (int count = 0; count < fOutputComposites.size(); count++) {
			((CardinalityComposite) fOutputComposites.get(count)).dispose();	
		}
		
		// The lists are emptied only after every row is disposed. Clearing them first would drop
		// the only references to rows still on screen.
		fInputComposites.clear();
		fOutputComposites.clear();

		// The model must be a PropertyMapImpl. Any other type throws a ClassCastException here.
		PropertyMap map = (PropertyMap) getModel();

	    switch(((PropertyMapImpl)map).getMapType()){
	    	
	    default:
	    	break;

	    }
	    
	    // Rows have been disposed and possibly added, so each container is laid out again. The
	    // inner containers go first, then the outer one, so the outer layout sees their new sizes.
	    fInputContentComposite.layout();
	    fOutputContentComposite.layout();
	    fComposite.layout();

	}
	
	
	/**
	 * Listen via the present panel contents for property change events. 
	 */
    public void propertyChanged(Object source, int propId){
 
    	/* No current handling at this point. */
    }
}
