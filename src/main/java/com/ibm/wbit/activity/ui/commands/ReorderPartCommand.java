/*
 * Moves a child to a new index under its parent by removing it and adding it back at newIndex;
 * undo does the same with oldIndex.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class ReorderPartCommand extends AbstractEditModelCommand {
	
	private int oldIndex; 
	private int newIndex;
	private EObject child;
	private EObject parent;
	
	/**
	 * oldIndex comes from the caller and is not read from the model, so undo restores the child's
	 * original place only if the caller passed its true index.
	 */
	public ReorderPartCommand(EObject child, EObject parent, int oldIndex, int newIndex) {
		super(Messages.getString("ReorderPartCommand.name")); //$NON-NLS-1$
		this.child = child;
		this.parent = parent;
		this.oldIndex = oldIndex;
		this.newIndex = newIndex;
	}
	
	public void execute(){
		ModelHelper.removeChild(parent, child);
		ModelHelper.addChild(parent, child, newIndex);		
	}
	
	public void undo(){
		ModelHelper.removeChild(parent, child);
		ModelHelper.addChild(parent, child, oldIndex);		
	}

	public Resource[] getResources() {
		  return new Resource[] {child.eResource()};
	}
	
}
