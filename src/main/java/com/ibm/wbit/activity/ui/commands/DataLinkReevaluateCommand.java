/*
 * Reapplies element ordering for an existing data link by asking the inherited
 * createReorderCommand for a reorder and running it. When no reorder is returned, execute, undo
 * and redo all do nothing.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.DataLink;

import org.eclipse.emf.ecore.resource.Resource;

public class DataLinkReevaluateCommand extends LinkCommand {
	
	protected DataLink transition;
	protected ReorderCommand reorderCommand;
	/**
	 * Constructor for DataLinkReevaluateCommand.
	 */
	public DataLinkReevaluateCommand(DataLink transition) {
		super();
		this.transition = transition;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
        // The reorder is built at execute time from the current model, so it reflects the order in
        // place at that moment.
        reorderCommand = createReorderCommand(transition);
        if (reorderCommand != null)
            reorderCommand.execute();
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		if (reorderCommand != null)
			reorderCommand.undo();
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		
	    if(reorderCommand!=null)
	       reorderCommand.redo();
	}

	/**
	 * Sets the DataLink.
	 * @param transition The transition to set
	 */
	public void setTransition(DataLink transition) {
		this.transition = transition;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
		// Reports the resource that contains the link.
		return new Resource[] {transition.eResource()};
	}

}
