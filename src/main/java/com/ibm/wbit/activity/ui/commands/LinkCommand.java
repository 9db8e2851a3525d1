package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Base for commands that change data links and then reorder the owning composite's children so
 * each element's inputs come before it. encounteredMultiOutputNodes is filled during the walk and
 * handed to the ReorderCommand.
 */
public abstract class LinkCommand extends AbstractEditModelCommand {
	
	// nodes with more than one output encountered while looking for
	// required elements
	protected ArrayList encounteredMultiOutputNodes = new ArrayList();
	
	/**
	 * Returns null when no reordering applies: links from a Parameter, links into a Result or
	 * Exception, and links that are not the first output of their source.
	 */
	protected ReorderCommand createReorderCommand(DataLink dataLink){		
		
		if (dataLink.getSource() instanceof Parameter ||
				dataLink.getTarget() instanceof Result ||
				dataLink.getTarget() instanceof com.ibm.wbit.activity.Exception) {
			return null;
		}
		
		
		
		if (!LinkUtils.isFirstOutputDataLink(dataLink)) {
			return null;
		}
		
		ExecutableElement src = dataLink.getSource().getExecutableElement();	
		ExecutableElement target = dataLink.getTarget().getExecutableElement();
		
		// get the list that src belongs to 
		CompositeActivity container = (CompositeActivity)src.eContainer();
		EList children = container.getExecutableElements();
		
		int sourcePos; // start position (index)
		int size;      // block size
		int destPos;   // destination position (index)
		
		// subtlety: the ExceptionHandler must go back to immediately after the
		// activity it's an exception handler to if there are outputs
		if (target instanceof ExceptionHandler) {
			// An exception handler is moved alone, as a block of size 1, to just after its
			// activity. Catches before this one that have outputs push that slot further down.
			sourcePos = children.indexOf(target);
			size = 1;
			destPos = children.indexOf(src) + 1; 
			List catches = ((Activity)src).getExceptions();
			// subtlety: we need to add the number of exceptions that preceed
			// the exception which ends at this input to the dest pos
			for (int i=0;i<catches.size();i++) {
				com.ibm.wbit.activity.Exception aCatch = (com.ibm.wbit.activity.Exception)catches.get(i);
				if (aCatch == dataLink.getSource())
					break;
				if (aCatch.hasDataOutputs())
					destPos++;
			}
			
		} else {	
			// find the last element of the block that belongs to src
			ExecutableElement last = getLastRequiredElement(src);
			int lastInd = children.indexOf(last);
		
			// find the first element on which src depends
			ExecutableElement first = getFirstRequiredElement(src, 0);		
			sourcePos = children.indexOf(first);
		
			// Block size spans from the first element src depends on through src's last trailing
			// element, e.g. first at 2 and last at 4 gives size 3.
			size = lastInd - sourcePos + 1;
			
			// get the position which we want to place the block. The best case is to
			// just place it right before the target
			ExecutableElement targetfirst = getFirstRequiredElement(target, target.getAllDataInputs().indexOf(dataLink)+1);		
			destPos = children.indexOf(targetfirst);
			
		}
			
		return new ReorderCommand(children, destPos, sourcePos, size, dataLink,encounteredMultiOutputNodes);
	}
	

	/*
	 * Finds, recursively, the first element on which this element depends,
	 * starting with the given input link index. Sources with more than one
	 * output are recorded in encounteredMultiOutputNodes.
	 */
	protected ExecutableElement getFirstRequiredElement(ExecutableElement elt, int start){
		List links = elt.getAllDataInputs();
		for (int i=start;i<links.size();i++) {
			DataLink link = (DataLink)links.get(i);
			Element source = link.getSource();
			if (source instanceof Parameter)
				continue;
			if (source.getDataOutputs().size()>1) {
				encounteredMultiOutputNodes.add(source.getExecutableElement());
				if (!LinkUtils.isFirstOutputDataLink(link))
					continue;
			}
			return getFirstRequiredElement(source.getExecutableElement(), 0);
		}
		return elt; // no further required element found
	}
	
	
	/*
	 * We need to find the last element on which this element outputs
	 */
	protected ExecutableElement getLastRequiredElement(ExecutableElement elt){
		if (!(elt instanceof Activity)) {
			return elt;
		} else {
			List exceptions = ((Activity)elt).getExceptions();
			for (int i=exceptions.size()-1;i>=0;i--) {
				com.ibm.wbit.activity.Exception e = (com.ibm.wbit.activity.Exception)exceptions.get(i);
				if (e.hasDataOutputs()) {
					Element target = ((DataLink)e.getDataOutputs().get(0)).getTarget();
					if (target instanceof Parameter)
						return target.getExecutableElement();
				}
			}
			return elt;
		}
	}
	

}
