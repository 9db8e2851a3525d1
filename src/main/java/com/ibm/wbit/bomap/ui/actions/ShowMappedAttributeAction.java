package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.ui.IEditorPart;

/**
 * 
 * This action works on AttributeEditPart with PropertyModel. Effectively, it works on Attributes of a BO
 * 
 */

public class ShowMappedAttributeAction extends AbstractShowAttributesAction {
	
	private static final String copyright ="Licensed Material - Property of IBM  5724-I66 "+ //$NON-NLS-1$
	"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "+  //$NON-NLS-1$
	"- Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * The id is registered with setId in the constructor, so it must stay unique among the
     * editor's actions and match the name any contribution uses to look it up.
     */
    public final static String ACTION_ID =
        "com.ibm.wbit.bomap.ui.actions.ShowMappedAttributeAction";    //$NON-NLS-1$



	/**
	 * Constructor
	 * @param editor
	 */
	public ShowMappedAttributeAction(IEditorPart editor) {
		super(editor);
        setId(ACTION_ID);
        setToolTipText(
            BOMapUIPlugin.getResourceString("action.show.mapped.attr"));    //$NON-NLS-1$
        setHoverImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/mppd_attr.gif"));//$NON-NLS-1$
        setImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/mppd_attr.gif"));//$NON-NLS-1$
        setDisabledImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/dtool16/mppd_attr.gif"));//$NON-NLS-1$
	}
	
	/*
	 * Return Option
	 * @see com.ibm.wbit.bomap.ui.actions.AbstractShowAttributesAction#getFilterOption()
	 */
	public int getFilterOption(){
		
		// Filter option 1 selects the mapped-attributes view; it must differ from the value
		// returned by ShowUnmappedAttributeAction, which is 2, so the base action can tell the two
		// apart.
		return 1;
	}

}
