package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.ui.IEditorPart;

/**
 * Action to show all attributes in the mapping editor
 *
 */
public class ShowAllAttributeAction extends AbstractShowAttributesAction {
    private static final String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();


	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.ShowAllAttributeAction"; //$NON-NLS-1$
	
    /** 
     * Creates a new instance of <code>ShowAllAttributeAction</code> for the given
     * mapping editor.
     * @param editor the editor to create the action for
     */
    public ShowAllAttributeAction(IEditorPart editor) {
        super(editor);
        setId(ACTION_ID);
        setToolTipText(BOMapUIPlugin.getResourceString("action.show.all.attr"));
        setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/attribute.gif")); //$NON-NLS-1$
        setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/attribute.gif")); //$NON-NLS-1$
        setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dtool16/attribute.gif")); //$NON-NLS-1$
   }
    
    /**
     * Returns filter option 0. This value distinguishes this action from the other subclasses of
     * the shared show-attributes action.
     */
    public int getFilterOption() {
        return 0;
    }
}
