/*
 * Provides the generic creation action for an activity model class. The constructor sets the
 * label, the tooltip and an id built from the EClass classifier id plus an optional subtype. run()
 * arms a creation tool whose factory holds an object made by getNewObject(). Subclasses override
 * getNewObject() to return preconfigured objects while keeping this flow.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.tools.ActivityEditorCreationTool;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.EditorPart;

public  class AddNewObjectAction extends AddNewObjectBaseAction 
{
	protected EClass type;
	protected EditorPart editor;
	protected boolean useCurrentCoords = true;
	protected String subType;
	protected static final String BASEID = "com.ibm.wbit.activity.ui."; //$NON-NLS-1$

	protected void init()
	{
		super.init();
		setEnabled(false);
	}
	
	public AddNewObjectAction(IWorkbenchPart workbenchPart, EClass type, String label, String subType)
	{
		this(workbenchPart, type, label, subType, calculateID(type, subType));
	}
	
	protected AddNewObjectAction(IWorkbenchPart workbenchPart, EClass type, String label, String subType, String id)
	{
		super(workbenchPart);
		setText(label);
		setId(id);
		this.type = type;
		this.subType = subType;
		// The localized pattern is filled with the label, so its placeholder receives the action
		// text set just above.
		setToolTipText(MessageFormat.format(Messages.getString("AddNewObjectAction.name"), new Object[]{getText()}));   //$NON-NLS-1$
		// classifier id of the return activity
		if (type.getClassifierID() == 28 )
			setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("obj16/return_obj.gif")));		//$NON-NLS-1$
	}



	protected boolean calculateEnabled()
	{
		return true;
	}


	/**
	 * Gives the same result as calculateID(type, null); a classifier id of 7 yields
	 * "com.ibm.wbit.activity.ui.7".
	 */
	public static String calculateID(EClass type)
	{
		return new StringBuffer(BASEID).
		append(type.getClassifierID()).toString();
	}


	/**
	 * A subtype tells apart actions over the same class: classifier id 7 with "repeat" gives
	 * "com.ibm.wbit.activity.ui.7repeat", while a null subtype adds nothing.
	 */
	public static String calculateID(EClass type, String subType)
	{
		return new StringBuffer(BASEID).
		append(type.getClassifierID()).
		append(subType==null ? "":subType).toString();  //$NON-NLS-1$
	}

	public void run()
	{
		// createFactory() calls getNewObject(), so each run arms the tool with a newly created
		// object; the tool unloads after one placement.
		ActivityEditorCreationTool tool = new ActivityEditorCreationTool(createFactory());
		tool.setUnloadWhenFinished(true);
		getViewer().getEditDomain().setActiveTool(tool);
	}


	EObject newObject;
	public EObject getNewObject() {
		// The generic factory builds an instance of the configured EClass, and the latest one is
		// kept in newObject.
		newObject = ActivityFactory.eINSTANCE.create(type);
		return newObject;
	}

}
