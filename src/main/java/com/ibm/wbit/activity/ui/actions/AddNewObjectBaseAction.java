/*
 * Shared base for the activity editor's creation actions. Subclasses supply getNewObject(), and
 * createFactory() wraps its result in an EditorCreateFactory bound to the hosting editor.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EditorCreateFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;

public abstract class AddNewObjectBaseAction extends WorkbenchPartAction
{
	public AddNewObjectBaseAction(IWorkbenchPart workbenchPart)
	{
		super(workbenchPart);
	}
	protected CreationFactory createFactory()
	{
		// Calls getNewObject() on each use, so every factory gets its own object; the cast
		// requires the part to be an ActivityEditor.
		return new EditorCreateFactory((ActivityEditor)getEditorPart(), getNewObject());
	}
	public abstract EObject getNewObject();
	/**
	 * Returns null when the part is not an ActivityEditor, so callers that dereference the viewer
	 * need that editor.
	 */
	protected GraphicalViewer getViewer()
	{
		IWorkbenchPart part = getWorkbenchPart();
		if (!(part instanceof ActivityEditor))
			return null;
		return ((ActivityEditor)part).getGraphicalViewer();
	}
	protected IEditorPart getEditorPart()
	{
		// Unlike getViewer(), this cast is unchecked and fails for parts that are not editors.
		return (IEditorPart)getWorkbenchPart();
	}
	protected ActivityEditor getActivityEditor()
	{
		IWorkbenchPart part = getWorkbenchPart();
		if (!(part instanceof ActivityEditor))
			return null;
		else
			return (ActivityEditor)part;
	}

}
