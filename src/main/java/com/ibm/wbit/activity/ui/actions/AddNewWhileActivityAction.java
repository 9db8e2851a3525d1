/*
 * Defines the action that creates a while activity; it passes a null subtype, so its id is just
 * the prefix plus the WhileActivity classifier id.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.ui.IWorkbenchPart;

public  class AddNewWhileActivityAction extends AddNewObjectAction
{
	public AddNewWhileActivityAction(IWorkbenchPart workbenchPart, String label)
	{
		super(workbenchPart, ActivityPackage.eINSTANCE.getWhileActivity(), label, null);
		setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("obj16/while_obj.gif")));//$NON-NLS-1$
	}
	/**
	 * Builds the WhileActivity here rather than through getNewObject(), so each run places a
	 * freshly created WhileActivity.
	 */
	protected CreationFactory createFactory()
	{
		WhileActivity wa = ActivityFactory.eINSTANCE.createWhileActivity();		
		return new EditorCreateFactory((ActivityEditor)getEditorPart(), wa);
		
	}
	/**
	 * Recomputed on each call; it equals the id the constructor set, since a null subtype adds no
	 * suffix.
	 */
	public String getId()
	{
		return calculateID();
	}
	public static String calculateID()
	{
		return new StringBuffer(BASEID).
		append(ActivityPackage.eINSTANCE.getWhileActivity().getClassifierID()).toString();
	}
}
