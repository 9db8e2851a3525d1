package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.VariableEditPart;
import com.ibm.wbit.bomap.ui.util.CommandUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * This is the delete action for objects on the map editor. It invokes the delete command.
 */
public class MappingDeleteAction extends DeleteAction {
	private static final String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	
	public static final String ACTION_ID = ActionFactory.DELETE.getId();

	
	public MappingDeleteAction(IWorkbenchPart part) {
		super(part);
		setId(ACTION_ID);
		setEnabled(true);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.ui.actions.SelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		// Enablement is recomputed from the current selection each time the selection changes.
		List objects = getSelectedObjects();

		// Don't let stuff be deleted if nothing is selected
		if (objects.size() == 0)
			return false;
		
        // Every selected item must be deletable for the delete to be allowed.
        int numItems = objects.size();
    	for (int i = 0; i < numItems; i++) {
    		Object obj = objects.get(i);
    		boolean userDefined = false;
    		// A composite counts as deletable only if its model is a MappingType. The overall
    		// BusinessObjectMap, which is also a MappingType, is excluded.
    		if ( obj instanceof BOMapConnectionCompositeEditPart ) {
    			BOMapConnectionCompositeEditPart editPart = (BOMapConnectionCompositeEditPart) obj;
                // Don't allow the user to delete the overall map 
    			if ( editPart.getModel() instanceof MappingType &&
    			     !(editPart.getModel() instanceof BusinessObjectMap) )
    				userDefined = true;
    		}
			else if ( obj instanceof BOMapConnectionEditPart ) {
				userDefined = true;
			} 
    		else if ( obj instanceof MappingDataObjectEditPart ) {
    			userDefined = true;
    		}
            else if (obj instanceof VariableEditPart) {
                userDefined = true;
            }
            else if (obj instanceof EditPart) {
                // Any other edit part is deletable only if a property map can be found for it.
                // Items that are not edit parts leave userDefined false.
                if (MappingUtils.getPropertyMapFromEditPart((EditPart)obj) == null)
                    userDefined = false;
                else
                    userDefined = true;
            }
            if (!userDefined)
                return false;
    	}
        
    	return true;
	}
	
	/**
	 * Get the delete command
	 */
	protected Command getDeleteCommand() {
		return CommandUtils.getDeleteCommand(getSelectedObjects(), 
                ((BOMapEditor)getWorkbenchPart()).getMappingRoot());
	}

	/**
	 * The connection list must be captured before the command runs, because the references are
	 * cleaned up from the models gathered at that point.
	 */
	public void run() {
    	// Before executing the command get all of the selected SingleConnectionTypes.
    	// Their references will have to be removed from various mapping nodes.
    	List scts = getSingleConnectionTypeDeletions();
		
		// Perform the delete
        execute(getDeleteCommand());
		
		// Remove references to the SCTs that were deleted.
		removeReferencesToSingleConnectionTypes(scts);
	}
	
	/**
	 * Remove references to the list of SingleConnectionTypes that were removed.
	 * @param list contains SingleConnectionTypes that were removed.
	 */
	protected void removeReferencesToSingleConnectionTypes(List list) {
		// Entries that are neither input nor output connection types are skipped. An empty list
		// does nothing.
		for (int i=0;i<list.size();i++) {
			Object object = list.get(i);

			// Input
			if (object instanceof SingleInputConnectionType) {
				// Remove the source reference from the source model.
				MappingReferenceUtils.removeSourceReferences((BOMapEditor)getWorkbenchPart(), 
						((SingleInputConnectionType)object).getSourceModelType(), 
						((SingleInputConnectionType)object).getMappingType());
			}
			// Output
			else if (object instanceof SingleOutputConnectionType) {
				// Remove the target reference from the target model.
				MappingReferenceUtils.removeTargetReferences((BOMapEditor)getWorkbenchPart(), 
						((SingleOutputConnectionType)object).getTargetModelType(), 
						((SingleOutputConnectionType)object).getMappingType());				
			}
		}
	}
	
	/**
	 * Retrieve a list of SingleConnectionTypes that are going to be deleted.
	 * @return list of Single Connection Types
	 */
	protected List getSingleConnectionTypeDeletions() {
		// Only connection edit parts whose model is a SingleConnectionType are collected. The
		// result is empty when nothing matches and is never null.
		List objects = getSelectedObjects();
		
		List results = new ArrayList();
		for (int i=0;i<objects.size();i++) {
			Object editPart = objects.get(i);
			if (editPart instanceof BOMapConnectionEditPart) {
				Object model = ((BOMapConnectionEditPart)editPart).getModel();
				if (model instanceof SingleConnectionType) {
					results.add(((BOMapConnectionEditPart)editPart).getModel());
				}
			}
		}
		return results;
	}
}
