package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.ITerminalLayoutEditPolicy;
import com.ibm.wbit.visual.utils.feedback.GrabbyEditPartsTracker;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.DropRequest;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Drag tracker whose command either links onto a terminal, moves or clones within the target, or
 * orphans the parts and adds them to a new parent.
 */
public class BaseDragEditPartsTracker extends GrabbyEditPartsTracker implements DragTracker {
	


	
    /**
     * Creates an instance of BaseDragEditPartsTracker for the given edit part
     * @param part the EditPart that this tracker will belong to
     * @param grabbieManager the grabbie manager that controls the grabbies shown when the figure is selected
     */
    public BaseDragEditPartsTracker(EditPart part, GrabbyManager grabbieManager) {
    	super(part, grabbieManager);
    	// Selection is left enabled, so pressing on the figure still selects it before a drag
    	// starts.
    	this.setPreventSelection(false);
    }   
    
    /**
     * Checks if an object is being dropped onto a terminal.  The location of a DropRequest
     * (or null for any other request) is handed to the layout policy of the target edit part.
     * @param request
     * @return true if the target's layout policy reports a drop onto a terminal, false otherwise
     */
    protected boolean isDroppedOnTerminal(Request request) {
        // Only a DropRequest carries a location; for any other request the policy is asked with a
        // null point.
        Point p = null;
        if (request instanceof DropRequest) {
        	p = ((DropRequest)request).getLocation();
        }
        EditPart target = getTargetEditPart();
        // The policy is checked by type before the cast, so targets without a terminal-aware
        // layout policy simply answer false.
        if (target != null && target.getEditPolicy(EditPolicy.LAYOUT_ROLE) instanceof ITerminalLayoutEditPolicy && ((ITerminalLayoutEditPolicy)target.getEditPolicy(EditPolicy.LAYOUT_ROLE)).wasDroppedOnTerminal(p)) {
        	return true;
        }
    	return false;
    }

	protected Command getCommand() {
		CompoundCommand command = new CompoundCommand();
		command.setDebugLabel("Drag Object Tracker"); //$NON-NLS-1$
		command.setLabel(Messages.getString("BaseDragEditPartsTracker.dragCmdName")); //$NON-NLS-1$
		// The iterator is taken before the branches but is only walked in the move case.
		Iterator iter = getOperationSet().iterator();
		Request request = getTargetRequest();
		
		//We need to check if the drop is on a terminal, if it is, then we only want to create a link
		//and not also move the element and so will not append any orphan commands to the compound command.
		if (!isDroppedOnTerminal(request)) {
			if (isCloneActive()) {
				request.setType(REQ_CLONE);
			} else if (isMove()) {
				request.setType(REQ_MOVE);
				// A part that returns null is still added; CompoundCommand tolerates null entries.
				while (iter.hasNext())
					command.add(((EditPart) iter.next()).getCommand(request));
											
			} else { // Orphan
				Command orphanCommand = createBatchOrphanCommand(getOperationSet(), request);
	            if ( orphanCommand != null ) { 
	                command.add( orphanCommand );
	            }
			}
		}
		
		// Reached for clone, orphan and terminal drops alike, so a terminal drop still asks the
		// target for a command with the request typed as add.
		if (!isMove() || isCloneActive()) {
			if (!isCloneActive())
				request.setType(REQ_ADD);
			
            // An unexecutable entry makes the whole compound unexecutable, so the drop is refused
            // rather than half applied.
            if (getTargetEditPart() == null) {
        	        	
                // Dropping on a diagram that is not handled
        	
                command.add(UnexecutableCommand.INSTANCE);
                
            } else {
            	// This is the same request object retyped above, so the target sees REQ_CLONE or
            	// REQ_ADD.
            	command.add(getTargetEditPart().getCommand(getTargetRequest()));
            	
            }
		}
		
		return command;
	}	
	
    /**
     * Answer the orphan command for the list of EditParts specified.  The EditParts are grouped
     * by their parent and each parent is asked for an 'orphan children' command for its group.
     * EditParts whose parent does not supply such a command are collected as non-orphaned objects,
     * and each of them is then asked individually for an 'orphan' command.
     * @param selections
     * @param request
     * @return a CompoundCommand with the orphan commands, or null if there are none
     */
	private Command createBatchOrphanCommand( List selections, Request request){
	    
        // Maps each parent edit part to the selected children it owns; a null parent becomes its
        // own key.
        Map folders = new HashMap();
        List nonOrphaned = new ArrayList();
        List selectedObjects = selections;
               
        CompoundCommand totalCommand = new CompoundCommand();
        
        for (Iterator iter = selectedObjects.iterator(); iter.hasNext();){
        	EditPart part = (EditPart) iter.next();
        	
        	EditPart folderpart = part.getParent();
        	List folderList;
        	if(!folders.containsKey(folderpart)){
            	folders.put(folderpart, folderList = new ArrayList());
        	} else {
        		folderList = (List) folders.get(folderpart);
        	}
        	folderList.add(part);
        	
        }
        // HashMap order is undefined, so the order of the per-parent orphan commands is not fixed.
        for(Iterator iter = folders.keySet().iterator();iter.hasNext();){
        	EditPart folder = (EditPart) iter.next();
        	List objectsInFolder = (List) folders.get(folder);
        	
        	GroupRequest orphanRequest = new GroupRequest(RequestConstants.REQ_ORPHAN_CHILDREN);
			orphanRequest.setEditParts(objectsInFolder);
			
			Command orphanCommand = folder.getCommand(orphanRequest);
			if (orphanCommand == null) {
				// Parents that give no batch command fall back to a per-part REQ_ORPHAN request
				// below.
				nonOrphaned.addAll(objectsInFolder);
			} else {
				totalCommand.add(orphanCommand);
			}
        }
		if (nonOrphaned.size() > 0) {
			Iterator i = nonOrphaned.iterator();
			// This retypes the caller's request in place, so after this call the caller sees
			// REQ_ORPHAN until it sets the type again.
			request.setType(RequestConstants.REQ_ORPHAN);
			while (i.hasNext()) 
				totalCommand.add(((EditPart)i.next()).getCommand(request));
		}	
		Command selectedCmd = null;
		Command nonContainerCmd = null;
		
		// Null tells the caller to add nothing, rather than an empty compound that cannot execute.
		if(totalCommand.size() > 0 )
		    return totalCommand;
		else
		    return null;
	}
}
