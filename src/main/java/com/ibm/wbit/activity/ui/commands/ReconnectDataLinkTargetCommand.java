/*
 * Moves the target end of an existing data link to a new element. setLink must be called before
 * setTarget and canExecute, because it records the link's source and old target. Execute deletes
 * any link already feeding the new target, sets the iteration type for iteration targets, reorders
 * the container through createReorderCommand, and turns branch targets boolean. Undo reverses
 * those steps in the opposite order.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import java.util.Iterator;

import org.eclipse.emf.ecore.resource.Resource;

public class ReconnectDataLinkTargetCommand extends LinkCommand{

	protected Element source;
	protected Element target;
	
	protected DataLink link;
	protected Element oldTarget;
	
	protected ReorderCommand reorderCommand;	
	/**
	 * Set only when the new target already had an input link that execute deleted.
	 */
	protected DeleteDataLinkCommand deleteDataLink;
	protected ChangeBranchToBooleanCommand branchCmd;
	
	/**
	 * Both types are recorded only for IterationActivity targets, for undo and redo.
	 */
	protected String oldIterationType;
	protected String newIterationType;
	
	public ReconnectDataLinkTargetCommand() {				
		setLabel(Messages.getString("ReconnectDataLinkSourceCommand.label")); //$NON-NLS-1$
	}
	
	public boolean canExecute() {

		// A link may not end on its own source element.
		if(link.getSource().equals(target)){
			return false;
		}
		// Reconnecting to the same target would be a no-op, so it is refused.
		if(oldTarget == target){
			return false;
		}
				
		// Refuses the move if the source already has another link ending at the new target, which
		// would duplicate that connection.
		Iterator iter = source.getDataOutputs().iterator();
		while (iter.hasNext()) {
			DataLink link = (DataLink)iter.next();
			if (link.getTarget().equals(target) && !link.getTarget().equals(oldTarget)) {
				return false;
			}
		}	
		// Retargetting to a terminal element of the root activity is illegal
		if (target instanceof TerminalElement && target.eContainer() instanceof CompositeActivity) {
			if (((CompositeActivity)target.eContainer()).isRoot()) {
				return false;
			}
		}
		
		return true;
	}
	
	public void execute() {
		// Only the first existing input is deleted, which clears room for the moved link.
		if(target.hasDataInputs()){
			deleteDataLink = new DeleteDataLinkCommand((DataLink)target.getDataInputs().get(0));
			deleteDataLink.execute();
		}
		link.setTarget(target);
		// A target typed "int" iterates as int; any other type, a null type included, makes it
		// iterate over java.util.Collection.
		if(target instanceof IterationActivity){
			ElementType elemType = ModelHelper.getType(target);
			oldIterationType = ((IterationActivity)target).getIterationType();
			if(!ActivityModelUtils.isNullType(elemType) && elemType.getName().equals("int")){ //$NON-NLS-1$
				newIterationType = "int"; //$NON-NLS-1$
			}else{
				newIterationType = "java.util.Collection"; //$NON-NLS-1$
			}
			((IterationActivity)target).setIterationType(newIterationType);
		}		
		// The reorder is built after setTarget because createReorderCommand reads the link's new
		// target.
		reorderCommand = createReorderCommand(link);
		if(reorderCommand != null){
			reorderCommand.execute();
		}
		if(target instanceof BranchElement){
			branchCmd = new ChangeBranchToBooleanCommand((BranchElement)target);
			branchCmd.execute();
		}		
	}
	
	
	
	public Element getSource() {
		return source;
	}

	public Element getTarget() {
		return target;
	}

	public DataLink getLink() {
		return link;
	}

	public void setTarget(Element target) {
		this.target = target;
	}

	public void setLink(DataLink link){
		this.link = link;
		source = link.getSource();
		oldTarget = link.getTarget();
	}
	
	/**
	 * Steps are undone in reverse: iteration type, branch, reorder, target, and the displaced link
	 * is restored last, once this link no longer points at the target.
	 */
	public void undo(){
		if(target instanceof IterationActivity){
			((IterationActivity)target).setIterationType(oldIterationType);			
		}
		if(branchCmd != null){
			branchCmd.undo();
		}
		if(reorderCommand != null){
			reorderCommand.undo();
		}
		link.setTarget(oldTarget);
		if(deleteDataLink != null){
			deleteDataLink.undo();
		}
		
	}
	
	/**
	 * Reapplies the stored results; the reorder command is re-executed with its stored indices.
	 */
	public void redo(){
		if(target instanceof IterationActivity){
			((IterationActivity)target).setIterationType(newIterationType);			
		}		
		if(branchCmd != null){
			branchCmd.redo();		
		}
		if(deleteDataLink != null){
			deleteDataLink.redo();
		}
		link.setTarget(target);
		
		if(reorderCommand != null){
			reorderCommand.execute();
		}
	}
	
	public Resource[] getResources() {
		return new Resource[] {link.eResource()};
	}
		
}
