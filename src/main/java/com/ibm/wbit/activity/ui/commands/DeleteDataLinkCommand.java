package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Detaches a data link and, when the source's outputs make it necessary, reorders the elements so
 * each one stays after the elements it depends on.
 */
public class DeleteDataLinkCommand extends LinkCommand {

	protected DataLink link;
	//Need to capture the values for undo
	protected Element oldTarget;
	protected Element oldSource;
	protected ReorderCommand command;
	
	/**
	 * Constructor for DeleteDataLinkCommand.
	 */
	public DeleteDataLinkCommand(DataLink lnk) {
		super();
		this.link = lnk;
	    this.setLabel(Messages.getString("DeleteDataLinkCommand.name")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		
		
		//Simply remove the link from the outgoing and incoming collections
		//of the source and target respectively
		oldTarget = link.getTarget();
		oldSource = link.getSource();
		// A link that is already detached is a no-op; oldSource stays null and undo reattaches
		// nothing.
		if (oldSource == null)
		    return;
		ExecutableElement sourceElement = oldSource.getExecutableElement();

		//For regrouping/mixed scenarios need to remember the source element
		//So we should first compute the source ex elts and then break the link
		boolean regroupingRequired = false;

        //See if regrouping is required
		 //only when we are removing the first op  for a sourceElt and this is not the 
		//the last dataoutput
        if (oldSource.getDataOutputs().size()> 1 && !(oldSource instanceof Parameter) && !(oldTarget instanceof Result))
		    regroupingRequired = (oldSource.getDataOutputs().get(0) == link) ? true : false;
		 //for the first/only dataoutput 
		boolean regroupingDown = false;
             // For a sole output, the group is moved down only when its first required element
             // does not start the group.
             if (!regroupingRequired && oldSource.getDataOutputs().size()==1)
		 {
                 //get the first element in the group the element belongs to
                 ExecutableElement sourceGroupElement = getFirstRequiredElement(oldSource.getExecutableElement(), 0);
                 EList list = ((CompositeActivity)sourceGroupElement.eContainer()).getExecutableElements();         
                 list.indexOf(sourceGroupElement);
                 ExecutableGroup sourceGroup = LinkUtils.getGroupContaining(sourceGroupElement);
                 int groupBegin = LinkUtils.getIndexOfFirstElement(sourceGroup);
                 ExecutableElement firstReq = getFirstRequiredElement(sourceGroupElement, 0);
                 int firstReqIndex = list.indexOf(firstReq);
                 if (groupBegin != firstReqIndex)
		     {
                     //get the last element this can satisfy
                     int groupEnd = LinkUtils.getIndexOfLastElement(sourceGroup);
                     // The group spans from the first required element to the last one; for
                     // example indices 2 to 5 give a size of 4.
                     int newSize = list.indexOf(getLastRequiredElement(sourceElement))-firstReqIndex+1;
                     regroupingDown = true;
                     command = new ReorderCommand(list, groupEnd+1, firstReqIndex, newSize, encounteredMultiOutputNodes);
		     }
		 }

		// The link is cut after the regrouping data is computed, because the computation reads the
		// source's outputs.
		link.setTarget(null);
		link.setSource(null);
        if (regroupingRequired)
        {
            // The reorder is recomputed from the source's remaining first link, which only exists
            // once this link is detached.
            command = createReorderCommand(LinkUtils.findFirstLink(sourceElement));
            if (command != null)
			  command.execute();
        }
        else if (regroupingDown && command!=null)
		    command.execute();		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		// Exception handler links are removed only by deleting their handler.
		if (ModelHelper.isExceptionHandlerLink(link))
		    return false;
		return true;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		if (command != null)
			command.undo();
		link.setTarget(oldTarget);
		link.setSource(oldSource);
	}

	/**
	 * Sets the link.
	 * @param link The link to set
	 */
	public void setLink(DataLink link) {
		this.link = link;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		link.setTarget(null);
		link.setSource(null);
		if (command != null)
			command.execute();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
		// After execute, link.getSource() is null, so the captured oldSource is used.
		Element source = (oldSource != null) ? oldSource : link.getSource();
		if (source == null)
		    return new Resource[0];
		Resource res = source.eResource();
		return new Resource[]{res};
	}

}
