/*
 * Opens a Java activity dialog over the workspace search scope. Once a Java element is chosen and
 * the client's dependency on it is handled, it arms a one-shot creation tool that places the
 * resulting activity on the canvas. When the first selected part is a result or expression with a
 * real type, that type's Java name pre-fills the dialog filter, but only if the name is package
 * qualified. getViewer and getActivityEditor return null when the part is not an ActivityEditor.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.codegen.CodegenUtils;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.dialogs.JavaActivityDialog;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.ResultEditPart;
import com.ibm.wbit.activity.ui.tools.ActivityEditorCreationTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;

public class AddJavaActivityAction extends SelectionAction {

	private static final String BASEID = "com.ibm.wbit.activity.ui.";
	protected boolean useCurrentCoords = true;
	
	public AddJavaActivityAction(IWorkbenchPart part) {
		super(part);
		setId(calculateID());
		setText(Messages.getString("AddJavaActivityAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("AddJavaActivityAction.tooltipText")); //$NON-NLS-1$
		setImageDescriptor( ActivityUIPlugin.getPlugin().getImageDescriptor("obj16/java_activity_16.gif")); //$NON-NLS-1$
	}
	
	/**
	 * Forces the initial state to disabled after the base init has run.
	 */
	protected void init() {
		super.init();
		setEnabled(false);
	}

	
	public static String calculateID() 
	{
		return "com.ibm.wbit.activity.ui.AddJavaActivity"; //$NON-NLS-1$
	}

	public void run()
	{
		// Empty means no filter; it stays empty unless the selection supplies a qualified type
		// name.
		String filter = ""; //$NON-NLS-1$
		
		List selectedObjects = getSelectedObjects();
		if (!selectedObjects.isEmpty())
		{
			// If the first selected object is not a BaseEditPart, the action stops before any
			// dialog appears.
			if (!(selectedObjects.get(0) instanceof BaseEditPart))
				return;

			EditPart editPart = (EditPart) selectedObjects.get(0);
			// Only result and expression parts carry a type to filter on; any other part kind
			// leaves the filter empty and still opens the dialog.
			if (editPart instanceof ResultEditPart || editPart instanceof ExpressionEditPart) {
				EObject modelObject = (EObject)editPart.getModel();
				ElementType type = ModelHelper.getType(modelObject);

				if (!ActivityModelUtils.isNullType(type)) {
					// Maps the model type to a Java type name using the editor's CB context; for
					// example, a returned name such as java.util.List passes the dot check below,
					// while one such as int is cleared back to empty.
					filter = CodegenUtils.getJavaTypeName(type, ((ActivityEditor)getEditorPart()).getCBContext());

					// no point in using filter unless this is a qualified type name
					if (filter.indexOf('.') < 0) {
						filter = ""; //$NON-NLS-1$
					}
				}

			}
		}

		// Searches for Java elements across the whole workspace.
		JavaActivityDialog dialog = 
			new JavaActivityDialog(getViewer().getControl().getShell(),
				getEditorPart(),
				SearchEngine.createWorkspaceScope(), 
				null, null, null, 0); 
		
		if (filter.length() > 0) {
			dialog.setFilter(filter);
		}
			
		if (dialog.open() == IDialogConstants.CANCEL_ID)
			return;
				
		Activity activity = 
			dialog.getSelectedActivity();
		// Confirming with nothing usable selected gives null and also ends the action.
		if (activity == null)
			return;
	
		IJavaElement javaElement = dialog.getSelectionElement();
		
		// Stops when the dependency check on the chosen element's project reports failure, so the
		// activity is placed only after that check passes.
		if (!ActivityUIUtils.handleDependencyCheck(getActivityEditor().getSite().getShell(), getActivityEditor().getEditorContext(), javaElement)) {
			return;
		}

		// The factory returns this one activity, and the tool unloads after a single drop,
		// restoring the default tool.
		CreationFactory factory = 
			new EditorCreateFactory(getActivityEditor(),activity);
		ActivityEditorCreationTool tool = new ActivityEditorCreationTool(factory);

		tool.setUnloadWhenFinished(true);
					
		getViewer().getEditDomain().setActiveTool(tool);
	}

	protected boolean 
	calculateEnabled() 
	{
		return true;
	}

	public EObject 
	getNewObject() 
	{
		return null;
	}
	
	
	/**
	 * Null for any part that is not an ActivityEditor.
	 */
	protected GraphicalViewer 
	getViewer()
	{
		IWorkbenchPart 
		part = getWorkbenchPart(); 
		
		if (!(part instanceof ActivityEditor))
			return null;
		return ((ActivityEditor)part).getGraphicalViewer();
	}
	
	protected IEditorPart getEditorPart()
	{
		return (IEditorPart) getWorkbenchPart();
	}

	/**
	 * Null for any part that is not an ActivityEditor, unlike getEditorPart, which casts without a
	 * check.
	 */
	protected ActivityEditor getActivityEditor()
	{
		IWorkbenchPart 
			part = getWorkbenchPart(); 
		
		if (!(part instanceof ActivityEditor))
			return null;
		return (ActivityEditor)part;
	}	

}
