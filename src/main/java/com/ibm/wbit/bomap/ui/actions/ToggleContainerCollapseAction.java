/*
 * Toggles the expanded or collapsed state of the edit part that holds focus in the editor's
 * graphical viewer. isEnabled and run each read the focus part afresh, so they agree only while
 * focus stays put between the two calls. Attribute parts toggle through their own expand and
 * collapse, and data object parts flip a collapsed flag and then refresh their parent. Variables
 * container parts enable the action, but run changes nothing for them.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.VariablesContainerEditPart;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.Action;

/**
 * Toggles the expanded/collapsed state of the edit part that has the focus
 */
public class ToggleContainerCollapseAction extends Action{
	
	private static final String copyright ="Licensed Material - Property of IBM  5724-I66 "+ //$NON-NLS-1$
	"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "+  //$NON-NLS-1$
	"- Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    /**
     * Must be non-null, since isEnabled and run both read the viewer from it without a check.
     */
    protected BOMapEditor fEditor = null;
    
	public ToggleContainerCollapseAction(BOMapEditor part) { 
		this.fEditor = part;
    }
	
	//the action is enabled for arrays/fields/containers of data (and for variables)
	public boolean isEnabled(){
		EditPart focus = fEditor.getGraphicalViewer().getFocusEditPart();
		if(focus instanceof BOMapCommonAttributeEditPart){
			AttributeType attrModel = (AttributeType)((BOMapCommonAttributeEditPart)focus).getModel();
			// Only attributes whose model resolves to a complex type enable the action; any other
			// attribute falls through to false.
			if(XSDUtils.getResolvedComplexType(attrModel.getAttributeModel()) != null){
				return true;
			}
		}else if(focus instanceof VariablesContainerEditPart){
			return true;
		}else if(focus instanceof MappingDataObjectEditPart){
			return true;
		}
		return false;
	}
	
	public void run(){
		// toggle expand and collapse for the focus editpart		
		EditPart focus = fEditor.getGraphicalViewer().getFocusEditPart();
		if(focus instanceof BOMapCommonAttributeEditPart){
			if(((BOMapCommonAttributeEditPart)focus).isExpanded()){
				((BOMapCommonAttributeEditPart)focus).collapse();
			}else{
				((BOMapCommonAttributeEditPart)focus).expand();
			}
		}else if(focus instanceof MappingDataObjectEditPart){
			MappingDataObjectEditPart mdoFocus = (MappingDataObjectEditPart)focus;
			mdoFocus.setCollapsed(!mdoFocus.isCollapsed());
			// The refresh comes after the flag change so the parent picks up the new collapsed
			// state.
			mdoFocus.getParent().refresh();
		}else if(focus instanceof VariablesContainerEditPart){
			// nothing is toggled for the variables container here
		}
	}
}
