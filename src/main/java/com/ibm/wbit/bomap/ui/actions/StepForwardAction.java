package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.part.EditorPart;

public class StepForwardAction extends StepThroughTransformAction {
	
	public static final String copyright ="Licensed Material - Property of IBM  5724-I66 "+ //$NON-NLS-1$
	"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "+  //$NON-NLS-1$
	"- Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    public final static String ACTION_ID =
        "com.ibm.wbit.bomap.ui.actions.step_forward";    //$NON-NLS-1$
 
    
	public StepForwardAction(EditorPart part) {
		super(part);
        setId(ACTION_ID);
        setToolTipText(
            BOMapUIPlugin.getResourceString("action.step.through.transforms.forward"));    //$NON-NLS-1$
        setHoverImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/forward.gif"));//$NON-NLS-1$
        setImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/forward.gif"));//$NON-NLS-1$
        setDisabledImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/forward.gif"));//$NON-NLS-1$
	}
	
	public void run(){
		if(fEditor!=null){
			BusinessObjectMap businessObjectMap = fEditor.getMappingRoot();
		    
		    ISelection selection = fEditor.getGraphicalViewer().getSelection();
			if(selection!=null && selection instanceof StructuredSelection){
				if(((StructuredSelection)selection).isEmpty() || ((StructuredSelection)selection).size()>1){
					// if the selection is empty set fIndex to 0 so that it can be reset and stepped to the first element in the list
					// Multiple selections will also select the first part in the list
					fIndex = 0;
				}else{
					// This is null when the selected part carries no property map; fIndex then
					// keeps its previous value.
					PropertyMap element = getPropertyMap(((StructuredSelection)selection).getFirstElement());
					if(element!=null){
						// if the selection is NOT empty and is a map type - set the execution order index
						fIndex = element.getExecutionOrder().intValue() + 1;
					}
				}
			}else{
				// if a selection does not exist increment the execution order
				fIndex++;
			}
			
			// check to see if we have rolled around back to the top
			if(fIndex > businessObjectMap.getPropertyMap().size() || fIndex < 1){
			 	fIndex = 1;
			}
		
			// this is the PropertyMap associated with the index
			fCurrentSelection = findPropertyMap(businessObjectMap , fIndex);
			fEditor.select(fCurrentSelection);
		}
	}

}
