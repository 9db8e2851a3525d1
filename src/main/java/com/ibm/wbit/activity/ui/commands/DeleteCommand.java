/*
 * Deletes an element from its parent together with the data links that touch it. Execute first
 * deletes each incoming and outgoing data link, terminal ones included, through
 * DeleteDataLinkCommand and keeps each command. It then removes the element and records its index.
 * Undo puts the element back at that index and undoes the link commands in reverse, while redo
 * replays them in order and removes the element again. Setting manageConnections to false skips
 * the link handling, so only the element is removed.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

public class DeleteCommand extends AbstractEditModelCommand {
	protected Object  object;
	protected EObject parent;
	protected List outLinks;
	protected List inLinks;
	//Commands for source and target links that get deleted as well
	protected List linkcmds;
	/**
	 * Position the element had in its parent, set by execute and redo and used by undo to reinsert
	 * the element in place.
	 */
	protected int index = -1;
	protected ActivityEditor editor;
	protected boolean manageConnections = true;
	
	/**
	 * Constructor for DeleteCommand.
	 */
	public DeleteCommand(ActivityEditor editor, Object ex, EObject parent) {
		super(Messages.getString("DeleteCommand.deleteCmdName")); //$NON-NLS-1$
		this.object = ex;
		this.parent = parent;
		this.editor = editor;
		if (object instanceof EObject)
		    this.setLabel(Messages.getString("DeleteCommand.deleteCmdName2")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
	       // A fresh list is made on each execute, so undo reverses only the links removed by the
	       // latest run.
	       linkcmds = new Vector();
	       if (manageConnections)
		    {
	           inLinks = LinkUtils.getIncomingDataLinks((EObject)object);
	           inLinks.addAll(LinkUtils.getIncomingTerminalDataLinks((EObject)object));
	           outLinks = LinkUtils.getOutgoingDataLinks((EObject)object);
	           outLinks.addAll(LinkUtils.getOutgoingTerminalDataLinks((EObject)object));
	           
	           //Make sure the inlinks get deleted
	           if (inLinks != null)
	           {
	           	for (int i=0; i<inLinks.size(); i++) {
	                   DeleteDataLinkCommand lkcmd = new DeleteDataLinkCommand((DataLink)inLinks.get(i));
	                   lkcmd.execute();
	                   linkcmds.add(lkcmd);
	           	}
	           }
	           
	           //Delete the outlinks
	           if (outLinks != null)
	           {
	           	for(int i=0; i< outLinks.size(); i++) {
	           		Command cmd = new DeleteDataLinkCommand((DataLink)outLinks.get(i));
	           		//need to delete the exception handler too
	                   if (ModelHelper.isExceptionHandlerLink((DataLink)outLinks.get(i))) {
	                	   // When the outgoing link leads to an exception handler, the handler's
	                	   // container is also deleted from the same parent within one chained
	                	   // command, so undoing that entry restores both.
	                	   cmd = cmd.chain(new DeleteCommand(editor, ((EObject)((DataLink)outLinks.get(i)).getTarget()).eContainer(),parent));
	                   }
	           		cmd.execute();
	           		linkcmds.add(cmd);
	           	}
	           }
		    }
           index = ModelHelper.removeChild(parent, (EObject)object);
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		ModelHelper.addChild(parent, (EObject)object, index);
		// The element is reinserted first, and then the link deletions are undone last-to-first,
		// the reverse of execute's order.
		for (int i=linkcmds.size()-1;i>=0;i--)
			((Command)linkcmds.get(i)).undo();
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
	    for (int i=0;i<linkcmds.size();i++)
			((Command)linkcmds.get(i)).redo();
        // The index is taken again from this removal, replacing the one recorded by execute.
        index = ModelHelper.removeChild(parent, (EObject)object);
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
        // do not delete variable when in embedded dialog
        if (object instanceof Variable && editor instanceof EmbeddedActivityEditor)
            return false;
        
	    // Apart from the embedded-editor variable rule, the shared delete check decides.
	    return ActivityUIUtils.canPerformDeleteOperation(editor, parent, (EObject)object);
	}

	/**
	 * Sets the editor.
	 * @param editor The editor to set
	 */
	public void setEditor(ActivityEditor editor) {
		this.editor = editor;
	}

    /**
     * @param manageConnections The manageConnections to set.
     */
    public void setManageConnections(boolean manageConnections) {
        this.manageConnections = manageConnections;
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
		// Reports the parent's resource, where the removal takes place.
		return new Resource[] {parent.eResource()};
	}
}
