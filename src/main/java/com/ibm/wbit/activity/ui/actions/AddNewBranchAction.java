/*
 * Supplies a new branch element, prebuilt with two conditional activities, to the base new-object
 * action, which is constructed with the branch element class and the given label. The first
 * condition's expression is the literal true and the second is empty.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

public class AddNewBranchAction extends AddNewObjectAction
{
	private EObject newObject = null;

	public AddNewBranchAction(IWorkbenchPart part, String label) 
	{
		super(part, ActivityPackage.eINSTANCE.getBranchElement(), label, null);
		
		setImageDescriptor( ActivityUIPlugin.getPlugin().getImageDescriptor("obj16/choice_obj.gif")); //$NON-NLS-1$

	}
	
	
    public String 
    getId()
    {
        // The ID is the package prefix plus the branch element's EMF classifier ID, so it follows
        // the model's class numbering rather than a fixed string.
        return new StringBuffer("com.ibm.wbit.activity.ui.").append( //$NON-NLS-1$
        		ActivityPackage.eINSTANCE.getBranchElement().getClassifierID()).toString();
    }
    
	
	/**
	 * Each call builds a fresh branch, so repeated placements never share model objects; the order
	 * of the two adds puts the true condition first and the empty one second.
	 */
	public EObject getNewObject() 
	{
		BranchElement branch =
			ActivityFactory.eINSTANCE.createBranchElement();

		ConditionalActivity trueCondition =
			ActivityFactory.eINSTANCE.createConditionalActivity();
		
		Expression trueExpression =
			ActivityFactory.eINSTANCE.createExpression();
		trueExpression.setValue("true"); //$NON-NLS-1$
		trueCondition.setCondition(trueExpression);
		
		ConditionalActivity falseCondition =
			ActivityFactory.eINSTANCE.createConditionalActivity();
		
		Expression falseExpression =
			ActivityFactory.eINSTANCE.createExpression();
		// false condition is otherwise
		falseExpression.setValue(""); //$NON-NLS-1$
		falseCondition.setCondition(falseExpression);
		
		branch.getConditionalActivities().add(trueCondition);
		branch.getConditionalActivities().add(falseCondition);
		
		newObject = branch;
		return newObject;
	}
	protected boolean calculateEnabled() 
	{
		return true;
	}


}
