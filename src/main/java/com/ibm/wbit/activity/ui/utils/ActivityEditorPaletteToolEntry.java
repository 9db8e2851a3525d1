/*
 * Builds the tool a palette entry hands to the activity editor. createTool asks the factory for an
 * object only to learn its type, then branches on that type to prepare a fresh, configured model
 * element, in some cases after a dialog, and wraps it in an EditorCreateFactory bound to the
 * editor. The editor must be set through setWorkbenchPart before createTool runs, since the
 * branches read it for shells, context and the viewer. A cancelled dialog yields an
 * ActivitySelectionTool instead of a creation tool, while a failed dependency step, a failed
 * configuration or an unrecognised type returns null.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.Comment;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.actions.AddNewExpressionAction;
import com.ibm.wbit.activity.ui.dialogs.AddLibraryActivityDialog;
import com.ibm.wbit.activity.ui.dialogs.JavaActivityDialog;
import com.ibm.wbit.activity.ui.tools.ActivityEditorCreationTool;
import com.ibm.wbit.activity.ui.tools.ActivitySelectionTool;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.CreationToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class ActivityEditorPaletteToolEntry extends CreationToolEntry {
	/**
	 * Editor that created elements are bound to; null until setWorkbenchPart is called.
	 */
	protected ActivityEditor editor;

	/**
	 * @param label
	 * @param shortDesc
	 * @param factory
	 * @param iconSmall
	 * @param iconLarge
	 */
	public ActivityEditorPaletteToolEntry(String label, String shortDesc,
			CreationFactory factory, ImageDescriptor iconSmall,
			ImageDescriptor iconLarge) {
		super(label, shortDesc, factory, iconSmall, iconLarge);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.palette.CreationToolEntry#createTool()
	 */
	public Tool createTool() {
		
		// This object serves only as a type marker; each branch below builds its own element and
		// never places this one.
		Object model = factory.getNewObject();

		if (model instanceof JavaActivity) {
			
			// The dialog is parented on the viewer's shell and given a workspace-wide JDT search
			// scope.
			JavaActivityDialog dialog = new JavaActivityDialog(editor
					.getGraphicalViewer().getControl().getShell(), editor, SearchEngine
                    .createWorkspaceScope(), null, null, null, 0);
			// Cancelling yields a plain selection tool rather than a creation tool.
			if (dialog.open() == Dialog.CANCEL) {
				return new ActivitySelectionTool();
			}
			Activity selection = dialog.getSelectedActivity();
			// Confirming without choosing an activity is treated the same as a cancel.
			if (selection == null) {
				return new ActivitySelectionTool();
			}
			IJavaElement elem = dialog.getSelectionElement();
			
			// The chosen Java element goes through the dependency check first; only if it passes
			// is the chosen activity placed, otherwise null is returned and nothing is created.
			if (ActivityUIUtils.handleDependencyCheck(editor.getSite().getShell(), editor.getEditorContext(), elem))
				return new ActivityEditorCreationTool(new EditorCreateFactory(
						editor, selection));
			else
				return null;
		}else if(model instanceof LibraryActivity){
			// The dialog offers the library definitions that the plug-in holds.
			List libActDefList = ActivityUIPlugin.getPlugin().getLibraryDefinitions();
			AddLibraryActivityDialog dialog = new AddLibraryActivityDialog(editor
					.getGraphicalViewer().getControl().getShell(), libActDefList );
			if (dialog.open() == Dialog.CANCEL) {
				return new ActivitySelectionTool();
			}
			Activity selection = dialog.getSelectedActivity();
			EObject ret = null;
			//handle the CustomActivity's case, which needs to check for dependency before the object creation
			if (selection instanceof CustomActivity){
				// The custom activity's defining file gives the project that must become a
				// dependency of the client file's project.
				IFile file = ActivityModelUtils.getFileResourceFromActivity((CustomActivity)selection);
				IFile client = editor.getEditorContext().getClientFile();
				// With no client file the dependency step is skipped and the reference is created
				// directly.
				if (client!=null){
					IWorkbenchPage page = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage();			
					boolean depAdded = ManageProjectDependencyDialog.handleProjectDependency(editor.getSite().getShell(), page, client
                            .getProject(), file.getProject());		
					// If the dependency was not added, the user is told why and no reference is
					// created.
					if (!depAdded){
						ActivityUIUtils.showCannotAddDependencyDialog(editor.getSite().getShell(), file.getProject(),client.getProject());
						return null;
					}
				}
				ret = ActivityModelUtils.createCustomActivityReference((CustomActivity)selection);
			}
			else{
				// Other library activities are configured against the editor's EMF context object;
				// a null result gives no tool, and a composite result starts collapsed.
				ret = ActivityUIPlugin.getPlugin().createNewConfiguredActivity((LibraryActivity)selection, editor, editor.getEMFContextObject());
				if (ret==null)
					return null;
				else if (ret instanceof CompositeActivity){
					((CompositeActivity)ret).setCollapsed(true);
				}
			}
			
			// Both library paths end here with a creation tool for the prepared object.
			return new ActivityEditorCreationTool(new EditorCreateFactory(editor, ret));
		}else if (model instanceof BranchElement) {
			// create a new BranchElement with 2 ConditionalActivity's inside
			BranchElement element = ActivityFactory.eINSTANCE.createBranchElement();
			ConditionalActivity ca1 = ActivityFactory.eINSTANCE.createConditionalActivity();
			Expression ex = ActivityFactory.eINSTANCE.createExpression();
			ex.setValue("true"); //$NON-NLS-1$
			ca1.setCondition(ex);
			//add a new Branch activity complete with 1 TRUE 
			//leaning branch and 1 ELSE always executing branch
			ConditionalActivity ca2 = ActivityFactory.eINSTANCE.createConditionalActivity();
			Expression ex2 = ActivityFactory.eINSTANCE.createExpression();
			ex2.setValue(""); //$NON-NLS-1$
			ca2.setCondition(ex2);
			
			// Order matters: ca1 with the true condition comes first in the list, ahead of the
			// branch with the empty condition.
			element.getConditionalActivities().add(ca1);
			element.getConditionalActivities().add(ca2);
			// From here on the branches use GEF's plain CreationTool, not
			// ActivityEditorCreationTool as the Java and library paths do.
			return new CreationTool(new EditorCreateFactory(editor, element));
		} else if(model instanceof ConditionalActivity) {
			//add a new conditional activity
			ConditionalActivity element = ActivityFactory.eINSTANCE.createConditionalActivity();
			// A new conditional starts with an empty condition expression rather than none.
			Expression ex = ActivityFactory.eINSTANCE.createExpression();
			ex.setValue(""); //$NON-NLS-1$
			element.setCondition(ex);
			return new CreationTool(new EditorCreateFactory(editor, element));
		} else if(model instanceof WhileActivity) {
			//add a new while activity
			WhileActivity element = ActivityFactory.eINSTANCE.createWhileActivity();
			return new CreationTool(new EditorCreateFactory(editor, element));
		} else if (model instanceof ThrowActivity) {
			// Throw activities come from ActivityModelUtils rather than straight from the factory.
			ThrowActivity throwA = ActivityModelUtils.createThrowActivity();
			return new CreationTool(new EditorCreateFactory(editor, throwA));
		} else if (model instanceof Expression) {
			Expression expr = ActivityFactory.eINSTANCE.createExpression();
			// Expressions use the expression creation tool, which also receives the graphical
			// viewer.
			return new AddNewExpressionAction.ExpressionCreationTool(editor.getGraphicalViewer(), new EditorCreateFactory(editor, expr));
		} else if (model instanceof Comment) {
			Expression expr = ActivityFactory.eINSTANCE.createExpression();
			// A comment is placed as an Expression whose value is a quoted empty block comment,
			// through the same tool as an expression.
			expr.setValue("\"/**/\""); //$NON-NLS-1$
			return new AddNewExpressionAction.ExpressionCreationTool(editor.getGraphicalViewer(), new EditorCreateFactory(editor, expr));
		} else if (model instanceof IterationActivity) {
			IterationActivity repeat = ActivityFactory.eINSTANCE.createIterationActivity();
			// The repeat loop counts with an int variable whose name comes from the message
			// bundle; the type is set both as a string and as an element type.
			repeat.setIterationType("int"); //$NON-NLS-1$
			repeat.setIterationVariable(Messages.getString("ActivityEditorPaletteToolEntry.repeatVariableName")); //$NON-NLS-1$
			repeat.setIterationVariableType(ActivityModelUtils.createJavaElementType("int")); //$NON-NLS-1$
			return new CreationTool(new EditorCreateFactory(editor, repeat));
		}
		
		// Any other prototype type yields no tool.
		return null;
	}

	/**
	 * Sets the active editor used by this palette entry.
	 * 
	 * @param workbenchPart
	 */
	public void setWorkbenchPart(ActivityEditor workbenchPart) {

		// Nothing else in this class sets editor, so createTool relies on this call having been
		// made.
		this.editor = workbenchPart;
	}
}
