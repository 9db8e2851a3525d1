/*
 * Defines the palette action that creates a repeat loop as an iteration activity with an int
 * counter. It reuses AddNewObjectAction's creation flow under the "repeat" subtype id.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

public  class AddNewRepeatActivityAction extends AddNewObjectAction
{   private  static final String SUBTYPE = "repeat"; //$NON-NLS-1$
	public AddNewRepeatActivityAction(IWorkbenchPart workbenchPart, EClass type, String label)
	{
		super(workbenchPart, type, label, SUBTYPE);
		setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("obj16/repeat_obj.gif")));//$NON-NLS-1$
	}
	/**
	 * Each call builds a new iteration activity whose iteration type and variable type are both
	 * int, with the variable name taken from the message bundle.
	 */
	public EObject getNewObject() {
		IterationActivity  it = ActivityFactory.eINSTANCE.createIterationActivity();
		it.setIterationType("int"); //$NON-NLS-1$
		it.setIterationVariable(Messages.getString("AddNewRepeatActivityAction.repeatVariableName")); //$NON-NLS-1$
		it.setIterationVariableType(ActivityModelUtils.createJavaElementType("int")); //$NON-NLS-1$
		return it;
	}
	/**
	 * Returns the same id the constructor registers, because both pass the "repeat" subtype to
	 * AddNewObjectAction.calculateID.
	 */
	public static String calculateID(EClass type)
	{
		return AddNewObjectAction.calculateID(type, SUBTYPE);
	}
	
	

}
