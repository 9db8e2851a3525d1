/*
 * Extends the text cell wrapper for an EMF object's feature with two pieces of display state, an
 * expandable flag and a background colour. Both are held only here and returned unchanged by their
 * getters.
 */
package com.ibm.wbit.mediation.ui.editor.table.model;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Color;

public class NameWrapper extends TextWrapper {
   
    public static final String copyright = "Licensed Material - Property of Example Vendor " + " " + "5724-I66" + " " + "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved." + " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; 

    /**
     * False until setExpandable is called; nothing else in this class changes it.
     */
    protected boolean fExpandable; 
	/**
	 * Null until setBackground is called, and getBackground then returns null.
	 */
	protected Color background;
    
	public NameWrapper(EObject element, EStructuralFeature feature) {
		super(element, feature);
	}

	public boolean isExpandable() {
		return fExpandable;
	}

	public void setExpandable(boolean isExpandableFlag) {
		fExpandable = isExpandableFlag;
	}

    /**
     * @return Returns the background.
     */
    public Color getBackground() {
        return background;
    }

    /**
     * @param background The background to set.
     */
    public void setBackground(Color background) {
        this.background = background;
    }
}
