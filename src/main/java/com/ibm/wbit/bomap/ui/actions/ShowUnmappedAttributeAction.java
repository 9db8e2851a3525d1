package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.ui.IEditorPart;

/**
 * This action works on AttributeEditPart with PropertyModel. Effectively, it works on Attributes of a BO
 * 
 */

public class ShowUnmappedAttributeAction extends AbstractShowAttributesAction {
	private static final String copyright ="Licensed Material - Property of IBM  5724-I66 "+ //$NON-NLS-1$
	"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "+  //$NON-NLS-1$
	"- Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * Used as the action id in the constructor; it must not collide with the mapped variant's id.
     */
    public final static String ACTION_ID =
        "com.ibm.wbit.bomap.ui.actions.ShowUnmappedAttributeAction";    //$NON-NLS-1$


    
    
	/**
	 * Constructor
	 * @param editor
	 */
	public ShowUnmappedAttributeAction(IEditorPart editor) {
		super(editor);
        setId(ACTION_ID);
        setToolTipText(
            BOMapUIPlugin.getResourceString("action.show.unmapped.attr"));    //$NON-NLS-1$
        setHoverImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/unmppd_attr.gif"));//$NON-NLS-1$
        setImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/unmppd_attr.gif"));//$NON-NLS-1$
        setDisabledImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/dtool16/unmppd_attr.gif"));//$NON-NLS-1$
	}
	
	/*
	 * Return Option
	 * @see com.ibm.wbit.bomap.ui.actions.AbstractShowAttributesAction#getFilterOption()
	 */
	public int getFilterOption(){
		
		// Filter option 2 selects the unmapped-attributes view and must stay distinct from the 1
		// returned by ShowMappedAttributeAction.
		return 2;
	}

	
    
}
