/*
 * Reduces a branch to two conditional activities, a true case and an empty case, as an undoable
 * edit. execute removes and saves every activity past the second, then saves and overwrites the
 * first two conditions. undo restores those conditions and re-appends the removed activities in
 * their original order.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;

public class ChangeBranchToBooleanCommand extends AbstractEditModelCommand {

	private BranchElement branch;
	
	List listDeletedElements;
	
	int elements;
	
	private ArrayList listOldValues;

	public ChangeBranchToBooleanCommand(BranchElement _branch) {
		branch = _branch;
		// The count is taken once at construction; with four activities, execute removes two.
		elements = branch.getConditionalActivities().size();
		listDeletedElements = new ArrayList();
		listOldValues = new ArrayList(2);
	}

	public void execute() {
		listOldValues.clear();
		for (int i = 2; i < elements; i++) {
			// Removes from the end, so for four activities the fourth is saved before the third.
			ConditionalActivity c = (ConditionalActivity)(branch.getConditionalActivities().remove(branch.getConditionalActivities().size() -1));			
			listDeletedElements.add(c);
		}
		
		for (int i = 0; i < 2 && i < elements; i++) {
			ConditionalActivity c = (ConditionalActivity)(branch.getConditionalActivities().get(i));
			// A null condition value is saved as an empty string, so undo restores it as empty.
			listOldValues.add(((c.getCondition().getValue() != null)?new String(c.getCondition().getValue()):new String("")));
			
			if (i == 0)
				c.getCondition().setValue("true");
			else 
				c.getCondition().setValue("");				
		}
	}
	
	public void undo() {
		for (int i = 0; i < 2 && i < elements; i++) {
			// put back old values
			String oldValue = (String)listOldValues.get(i);				
			ConditionalActivity c = (ConditionalActivity)(branch.getConditionalActivities().get(i));
			c.getCondition().setValue(oldValue);
		}
		for (int i = 2; i < elements; i++) {
			// Popping the saved list re-appends the third before the fourth, rebuilding the
			// original order.
			ConditionalActivity c = (ConditionalActivity)(listDeletedElements.remove(listDeletedElements.size() -1));
			branch.getConditionalActivities().add(c);			
		}
	}

	/*
	 * (Java doc)
	 * @see com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
		return new Resource[] { branch.eResource() };
	}
}
