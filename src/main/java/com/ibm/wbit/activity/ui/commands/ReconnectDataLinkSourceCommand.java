package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.Messages;

import java.util.Iterator;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Moves the source end of an existing link. setLink must be called before canExecute, because it
 * records target and oldSource.
 */
public class ReconnectDataLinkSourceCommand extends LinkCommand{

	protected Element source;
	protected Element target;
	
	protected DataLink link;
	protected Element oldSource;
	
	protected ReorderCommand reorderCommand;
		
	public ReconnectDataLinkSourceCommand() {
		super();			
		setLabel(Messages.getString("ReconnectDataLinkSourceCommand.label")); //$NON-NLS-1$
	}
	
	public boolean canExecute() {

		// Reconnect source
			// Connect to any outputs you want except an output heading to the same target
			// as the parameter you are currently connected to (if you want to go from 
			// process->output1->out to process->output2->out then you should be reconnecting
			// which is a different command) 
					
		if(link.getTarget().equals(source)){
			return false;
		}
				
		Iterator iter = source.getDataOutputs().iterator();
		while (iter.hasNext()) {
			DataLink link = (DataLink)iter.next();
			// Rejects the new source if it already has a link to the same target, unless that link
			// is the one being moved.
			if (link.getTarget().equals(target) && !link.getSource().equals(oldSource)) {
				return false;
			}
		}	
		return true;
	}
	
	public void execute() {
		link.setSource(source);
		// Reordering is computed after setSource, because it depends on the link's new source.
		reorderCommand = createReorderCommand(link);	
		if(reorderCommand != null){
			reorderCommand.execute();
		}		
	}

	public void setSource(Element source) {
		this.source = source;
	}
	
	public void setLink(DataLink link){
		this.link = link;
		target = link.getTarget();		
		oldSource = link.getSource();
	}
	
	/**
	 * Undo runs in the reverse order of execute: the reorder is undone first, then the old source
	 * is restored.
	 */
	public void undo(){			
		if(reorderCommand != null){
			reorderCommand.undo();
		}
		link.setSource(oldSource);
	}
	
	public void redo(){
		link.setSource(source);
		if(reorderCommand != null){
			reorderCommand.execute();
		}
	}

	public Resource[] getResources() {
		return new Resource[] {link.eResource()};
	}
}
