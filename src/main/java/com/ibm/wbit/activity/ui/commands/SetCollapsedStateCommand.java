/*
 * Expands or collapses the edit part of a composite, branch or while element and then refreshes
 * its dependants. Only edit part state changes; the model element is only read, for its type and
 * its resource. Branches delegate to their first child edit part. Undo flips whatever state the
 * part has at that moment instead of restoring a saved one.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.BranchElementEditPart;
import com.ibm.wbit.activity.ui.editparts.CompositeActivityEditPart;
import com.ibm.wbit.activity.ui.editparts.WhileActivityEditPart;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.EditPart;

public class SetCollapsedStateCommand extends AbstractEditModelCommand{

		
	private EditPart editPart;
	private ExecutableElement element;
	
	/**
	 * Any value other than COLLAPSE makes execute expand; the label says expand only for EXPAND
	 * (0).
	 */
	private int type;
	
	public final static int EXPAND = 0;
	public final static int COLLAPSE = 1;
		
	public SetCollapsedStateCommand(EditPart elem, int type){		
		setLabel(type == EXPAND ? Messages.getString("SetCollapsedStateCommand.expand") : Messages.getString("SetCollapsedStateCommand.collapse")); //$NON-NLS-1$ //$NON-NLS-2$
		this.editPart = elem;
		this.type = type;
		// The edit part's model is cast once here, so it must be an ExecutableElement.
		element = (ExecutableElement)editPart.getModel();		
	}
	
	public Resource[] getResources() {
		return new Resource[] {element.eResource()};
	}	
	
	public boolean canExecute() {
		// Only branch, while, exception handler and iteration elements are accepted; all other
		// kinds are refused.
		if(element instanceof BranchElement || (element instanceof WhileActivity) || element instanceof ExceptionHandler || 
				element instanceof IterationActivity){
			return true;
		}
		return false;
	
	}
	
	public void execute(){
		boolean collapsed = false;
		if(type == COLLAPSE){
			collapsed = true;
		}
		// The branches are checked in this order, so an element that is a CompositeActivity is
		// handled by the first branch even if it matches a later one too.
		if(element instanceof CompositeActivity){
			((CompositeActivityEditPart)editPart).setCollapsed(collapsed);
			((CompositeActivityEditPart)editPart).refreshDependants();
		}else if(element instanceof BranchElement){
			((BranchElementEditPart)editPart).getFirstChildEditPart().setCollapsed(collapsed);
			((BranchElementEditPart)editPart).getFirstChildEditPart().refreshDependants();
		}else if(element instanceof WhileActivity){
			((WhileActivityEditPart)editPart).setCollapsed(collapsed);
			((WhileActivityEditPart)editPart).refreshDependants();
		}
		
	}
	
	/**
	 * Redo applies the requested state again instead of flipping it.
	 */
	public void redo(){
		execute();
	}
	
	/**
	 * Undo inverts the current flag: after a collapse it expands, but if the part was already
	 * collapsed before execute, undo still leaves it expanded.
	 */
	public void undo(){
		if(element instanceof CompositeActivity){
			boolean collapsed = !((CompositeActivityEditPart)editPart).isCollapsed();
			((CompositeActivityEditPart)editPart).setCollapsed(collapsed);
			((CompositeActivityEditPart)editPart).refreshDependants();
		}else if(element instanceof BranchElement){
			boolean collapsed = !((BranchElementEditPart)editPart).getFirstChildEditPart().isCollapsed();
			((BranchElementEditPart)editPart).getFirstChildEditPart().setCollapsed(collapsed);
			((BranchElementEditPart)editPart).getFirstChildEditPart().refreshDependants();			
		}else if(element instanceof WhileActivity){
			boolean collapsed = !((WhileActivityEditPart)editPart).isCollapsed();
			((WhileActivityEditPart)editPart).setCollapsed(collapsed);
			((WhileActivityEditPart)editPart).refreshDependants();			
		}
	}
}
