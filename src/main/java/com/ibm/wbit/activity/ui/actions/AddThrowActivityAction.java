/*
 * Defines the action that arms a creation tool for a throw activity in the activity editor. Unlike
 * the other creation actions, run() builds the ThrowActivity through ActivityModelUtils and its
 * own factory. getNewObject() returns null, so the base createFactory() path would wrap a null
 * object and is not used here.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.tools.ActivityEditorCreationTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

public  class AddThrowActivityAction extends AddNewObjectBaseAction
{  
	private static final String BASEID = "com.ibm.wbit.activity.ui."; //$NON-NLS-1$
	
	protected boolean useCurrentCoords = true;

	public AddThrowActivityAction(IWorkbenchPart workbenchPart)
	{  
		super(workbenchPart);
		setId(calculateID());
		setText(Messages.getString("AddThrowActivityAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("AddThrowActivityAction.tooltipText")); //$NON-NLS-1$
		setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("obj16/throw_obj.gif")));//$NON-NLS-1$
	}

	protected void init()
	{
		super.init();
		setEnabled(false);
	}

	public static String calculateID()
	{  
		// A fixed id, not built from a classifier id as the other creation actions' ids are.
		return new StringBuffer("com.ibm.wbit.activity.ui.AddThrowActivity").toString();//$NON-NLS-1$
	}

	public void run()
	{
		// A new throw activity is made on every run, and the tool unloads after it has been placed
		// once.
		ThrowActivity throwact = ActivityModelUtils.createThrowActivity();
		ActivityEditorCreationTool tool = new ActivityEditorCreationTool(new EditorCreateFactory(getActivityEditor(),
				throwact));
		tool.setUnloadWhenFinished(true);
		getViewer().getEditDomain().setActiveTool(tool);
	}

	/**
	 * Returns true, so the first enablement check turns on the action that init() starts disabled.
	 */
	protected boolean calculateEnabled()
	{
		return true;
	}

	public EObject getNewObject() {
		// no op
		return null;
	}
}
