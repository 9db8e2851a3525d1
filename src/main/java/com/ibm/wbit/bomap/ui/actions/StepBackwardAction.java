package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.part.EditorPart;

public class StepBackwardAction extends StepThroughTransformAction {
	
	public static final String copyright ="Licensed Material - Property of IBM  5724-I66 "+ //$NON-NLS-1$
	"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "+  //$NON-NLS-1$
	"- Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    public final static String ACTION_ID =
        "com.ibm.wbit.bomap.ui.actions.step_back";    //$NON-NLS-1$
 
    
	public StepBackwardAction(EditorPart part) {
		super(part);
        setId(ACTION_ID);
        setToolTipText(
            BOMapUIPlugin.getResourceString("action.step.through.transforms.backward"));    //$NON-NLS-1$
        setHoverImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/back.gif"));//$NON-NLS-1$
        setImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/back.gif"));//$NON-NLS-1$
        setDisabledImageDescriptor(
			BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/back.gif"));//$NON-NLS-1$
	}

	public void run(){
		if(fEditor!=null){
		    BusinessObjectMap businessObjectMap = fEditor.getMappingRoot();
		    
		    ISelection selection = fEditor.getGraphicalViewer().getSelection();
			if(selection!=null && selection instanceof StructuredSelection){
				// A multiple selection is treated like an empty one, so stepping restarts from the
				// wrap-around point instead of picking one of several maps.
				if(((StructuredSelection)selection).isEmpty() || ((StructuredSelection)selection).size()>1){
					// if the selection is empty set fIndex to 0 so that it can be reset and stepped to the last element in the list
					// Multiple selections will also select the last part in the list
					fIndex = 0;
				}else{
					PropertyMap element = getPropertyMap(((StructuredSelection)selection).getFirstElement());
					if(element!=null){
						// if the selection is NOT empty and is a map type - set the execution order index
						fIndex = element.getExecutionOrder().intValue() - 1;
					}
				}
			}else{
				// if a selection does not exist decrement the execution order
				fIndex--;
			}
			
			// check to see if we have rolled around past the top to the bottom
			if(fIndex > businessObjectMap.getPropertyMap().size() || fIndex < 1){
			 	fIndex = businessObjectMap.getPropertyMap().size();
			}
			
			// this is the PropertyMap associated with the index
			fCurrentSelection = findPropertyMap(businessObjectMap , fIndex);
			fEditor.select(fCurrentSelection);
		}
	}
        
}
