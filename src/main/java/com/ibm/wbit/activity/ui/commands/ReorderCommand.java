package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * Moves a block of size elements from sourceIndex to destinationIndex. It then cascades reorders
 * onto multi-output nodes found while the block was computed.
 */
public class ReorderCommand extends LinkCommand {

	private EList elementList;
	private int sourceIndex;
	private int destinationIndex;
	private int size;
	private DataLink dataLink;
	private int oldLinkIndex;
	
	// this is a cache of nodes encountered along the way
	// that have more than 1 output such as choice and decompose source.
	private ArrayList multiOutputNodes;
	// these are the command executed on the multi-output nodes
	private ArrayList subcommands = new ArrayList();

	private static final boolean DEBUG = false;

	/**
	 * Constructor for reordering a CompositeActivity after a datalink has been added
	 * 
	 * @param list
	 * @param destinationIndex
	 * @param sourceIndex
	 * @param size
	 * @param dataLink
	 * @param multiOutputNodes nodes with more than 1 output that have already been encountered
	 */
	public ReorderCommand(EList list, int destinationIndex, int sourceIndex, int size,
			DataLink dataLink, ArrayList multiOutputNodes) {
		elementList = list;
		this.sourceIndex = sourceIndex;
		this.destinationIndex = destinationIndex;
		this.size = size;
		this.dataLink = dataLink;
		this.multiOutputNodes = multiOutputNodes;
	}
	
	/**
	 * Constructor for reordering a CompositeActivity when we're not adding a data link
	 * @param list
	 * @param destinationIndex
	 * @param sourceIndex
	 * @param size
	 * @param multiOutputNodes
	 */
	public ReorderCommand(EList list, int destinationIndex, int sourceIndex, int size, ArrayList multiOutputNodes) {
		elementList = list;
		this.sourceIndex = sourceIndex;
		this.destinationIndex = destinationIndex;
		this.size = size;
		this.multiOutputNodes = multiOutputNodes;
	}
	
	public void execute() {
		
		if(DEBUG){
			printInfo();
		}
		
		ModelHelper.moveEListElements(elementList, destinationIndex, sourceIndex, size);

		// we need to make sure the link of the first output to this data source
		// is the link we created. As an example in a choice, multiple outputs are
		// created when you draw data link from icon of choice, the rest of the outputs
		// disappear when you draw a line from outputs of the choice
		if (dataLink!=null) {
			// Moving this link to index 0 makes it the source's first output, which later
			// first-output checks rely on.
			oldLinkIndex = dataLink.getSource().getDataOutputs().indexOf(dataLink);
			if (oldLinkIndex!=0) {
				dataLink.getSource().getDataOutputs().move(0, oldLinkIndex);
			}
		}

		// subtlety: reorder the multiOutputNodes
		subcommands.clear();
		for (int i=0;i<multiOutputNodes.size();i++) {
			ExecutableElement n = (ExecutableElement)multiOutputNodes.get(i);
			DataLink link = LinkUtils.findFirstLink(n);
			Command cmd = null;
			// Reorders are only cascaded for nodes whose first link is no longer their first
			// output. Each nested command is kept so it can be undone.
			if (link!=n.getAllDataOutputs().get(0)) {
				cmd = createReorderCommand(link);
			}
			if (cmd!=null) {
				cmd.execute();
				subcommands.add(cmd);
			}
		}
		
	}
	

	public void undo() {
		// Nested reorders are undone newest first, before the block itself is moved back.
		for (int i=subcommands.size()-1;i>=0;i--){
			((Command)subcommands.get(i)).undo();
		}
		if(oldLinkIndex!=0){
			dataLink.getSource().getDataOutputs().move(oldLinkIndex,0);
		}
		// The reverse move depends on direction. Example: source 5, size 2, destination 1 puts the
		// block at 1 and 2, so undo moves indices 1 and 2 back to before index 7.
		if(destinationIndex < sourceIndex){
			ModelHelper.moveEListElements(elementList, sourceIndex + size, destinationIndex, size);		
		}else{
			ModelHelper.moveEListElements(elementList, sourceIndex, destinationIndex - size, size);
		}
	}
	
	private void printInfo(){
		System.out.println(new StringBuffer(" source:").append(sourceIndex).append(" size:").append(size).append(" destination:").append(destinationIndex).toString());
		for(int i = 0; i < elementList.size(); i++){
			ExecutableElement elem = (ExecutableElement)elementList.get(i);
			System.out.print(elem instanceof Expression ? new StringBuffer(String.valueOf(((Expression)elem).getValue())).append(",").toString() : new StringBuffer(String.valueOf(elem.getName())).append(",").toString());
		}
		System.out.println();
	}
	
	public Resource[] getResources() {
		return new Resource[] {dataLink.eResource()};
	}
}
