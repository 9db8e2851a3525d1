/*
 * Defines the palette action that creates a for-each iteration activity. It reuses
 * AddNewObjectAction's creation-tool flow but supplies its own preconfigured model object and
 * icon, and its id carries the "foreach" subtype.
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

public  class AddNewForEachActivityAction extends AddNewObjectAction
{   
    private  static final String SUBTYPE = "foreach"; //$NON-NLS-1$
	public AddNewForEachActivityAction(IWorkbenchPart workbenchPart, EClass type, String label)
	{   
		super(workbenchPart, type, label, SUBTYPE );
		setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("obj16/foreach_obj.gif")));//$NON-NLS-1$
	}

	/**
	 * Each call returns a new iteration activity that loops over a java.util.Collection, with a
	 * loop variable typed java.lang.Object and named from the message bundle.
	 */
	public EObject getNewObject() {
		IterationActivity it = ActivityFactory.eINSTANCE.createIterationActivity();	
		it.setIterationType("java.util.Collection"); //$NON-NLS-1$
		it.setIterationVariable(Messages.getString("AddNewForEachActivityAction.forEachVariableName")); //$NON-NLS-1$
		it.setIterationVariableType(ActivityModelUtils.createJavaElementType("java.lang.Object"));		 //$NON-NLS-1$
		
		return it;
	}
	
	/**
	 * Matches the id set by the constructor, because both pass the same subtype to
	 * AddNewObjectAction.
	 */
	public static String calculateID(EClass type)
	{
		return AddNewObjectAction.calculateID(type, SUBTYPE);
	}

}
