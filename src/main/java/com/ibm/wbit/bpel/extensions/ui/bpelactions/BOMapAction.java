/*
 * Supplies the palette entry for a business object map: a localized label and description, one
 * icon for both palette sizes, and a UI object factory that is built on first request and then
 * reused. Creating the activity is left to BOMapUIObjectFactory, which is given this action. That
 * factory opens the map wizard and returns an Invoke holding a generated Java snippet that calls
 * the map.
 */
package com.ibm.wbit.bpel.extensions.ui.bpelactions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction;
import com.ibm.wbit.bpel.ui.factories.AbstractUIObjectFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * BPEL Palette Action for creating a BO Map that Transforms one type of BusinessObject to another
 */
public class BOMapAction extends AbstractBPELAction {
	/**
 	 * The copyright string for this file.
 	 */
	public static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 "   //$NON-NLS-1$ 
	     + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	     + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	     + "restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	/**
	 * Constructor
	 */
	public BOMapAction() {
	}

    /* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction#getModelType()
	 */
	public EClass getModelType() {
		// No EClass is reported for this entry, so callers of getModelType get null.
		return null;
	}    
    
	
	public String getLabel() {
		return Messages.getString("BOMapAction.Business_Object_Map_1"); //$NON-NLS-1$
	}

	public String getDescription() {
		return Messages.getString("BOMapAction.BOMap_HTML_Description_text_1"); //$NON-NLS-1$
	}

	public ImageDescriptor getLargeImageDescriptor() {
		// The small and large getters load the same icon path from the map UI plugin, so both
		// palette sizes show the same image.
		ImageDescriptor desc = BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif"); //$NON-NLS-1$
		return desc;
	}

	public ImageDescriptor getSmallImageDescriptor() {
		ImageDescriptor desc = BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif"); //$NON-NLS-1$
		return desc;
	}
	
	/**
	 * Stays null until getUIObjectFactory first runs; if a subclass assigns it earlier, that
	 * factory is returned instead.
	 */
	protected AbstractUIObjectFactory uiObjectFactory;
	
	public AbstractUIObjectFactory getUIObjectFactory() {
		// Builds the factory lazily, so every later call returns the same instance.
		if (uiObjectFactory == null)
			uiObjectFactory = new BOMapUIObjectFactory(this);
		return uiObjectFactory;
	}		
}
