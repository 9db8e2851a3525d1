/*
 * Opens custom activity definition files in an editor, starting either from activity definition
 * tree entries or from custom activity reference edit parts. A reference's qualified name is
 * resolved within the project of the editor's client file. The selection is captured at
 * construction, and isEnabled and run walk it with the same per-element rules. openFile uses the
 * registered activity editor, or opens by that editor's id when the registry returns none.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.CustomActivityReferenceEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.viewer.ActivityDefinitionTree;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.ui.ModuleAndSolutionSearchFilter;

import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Action to open a custom activity
 */
public class OpenCustomActivityAction extends Action {

	public static final String ID = ActivityUIPlugin.PLUGIN_ID + ".OpenCustomActivityEditorAction"; //NLS ok //$NON-NLS-1$

	/**
	 * Page that editors open on and whose window shell parents the error dialogs; the constructor
	 * rejects null.
	 */
	private IWorkbenchPage workbenchPage;
	
	/**
	 * Looked up once at construction; it may be null, and openFile then opens through IDE with the
	 * same editor id.
	 */
	IEditorDescriptor editorDescriptor;

	/**
	 * 
	 * @param page to open editor on
	 * @param selection to perform action on
	 */
	public OpenCustomActivityAction(IWorkbenchPage page, ISelection selection) {
		super(Messages.getString("OpenCustomActivityAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("OpenCustomActivityAction.tooltipText")); //$NON-NLS-1$
		setId(ID);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, IHelpContextIds.OPEN_CUSTOM_ACTIVITY_EDITOR_ACTION);
		if (page == null) {
			throw new IllegalArgumentException();
		}
		this.workbenchPage = page;
		editorDescriptor = workbenchPage.getWorkbenchWindow().getWorkbench().getEditorRegistry()
				.findEditor("com.ibm.wbit.activity.ui.ActivityEditor"); //NLS ok //$NON-NLS-1$
		this.selection = selection;
	}

	/**
	 * Fixed for the action's lifetime; a different selection needs a new action.
	 */
	ISelection selection;

	/**
	 * Gets the selected object to work on.
	 * 
	 * @return the selected object or <code>null</code> if there is no selection which is
	 * of the right type
	 */
	protected IStructuredSelection getSelection() {
		// Returns null for an empty or non-structured selection, which isEnabled and run both
		// treat as nothing to do.
		if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
			return (IStructuredSelection) selection;
		}
		return null;
	}

	public boolean isEnabled() {
		IStructuredSelection selection = getSelection();
		boolean enabled = true; 
		
		// Elements are checked in order. The first tree entry holding a CompositeActivity enables
		// at once, while any reference that does not resolve to a CustomActivity disables at once.
		// Otherwise at least one reference must be present. For example, two references where the
		// second does not resolve give false, and a selection of only non-composite tree entries
		// gives false through the zero count.
		if (selection != null) {
			int customActivitiesFound = 0;
			for (Iterator iter = selection.iterator(); iter.hasNext();) {
				Object element = iter.next();
				if (element instanceof ActivityDefinitionTree){
					Activity a = ((ActivityDefinitionTree) element).definition;
					if ((a!=null) && (a instanceof CompositeActivity)){
						return true;
					}
				}
				
				//check for customs activity ref
				if(element instanceof CustomActivityReferenceEditPart) {
					customActivitiesFound++;
					
					CustomActivityReferenceEditPart carep = (CustomActivityReferenceEditPart)element;
					CustomActivityReference car = (CustomActivityReference)carep.getModel();
					//search for QName
					ModuleAndSolutionSearchFilter filter = new ModuleAndSolutionSearchFilter(carep.getContext().getClientFile().getProject(), true);
					
					// The QName is built from the reference's namespace and name and searched
					// through a filter scoped to the client file's project.
					Activity def = ActivityResolverUtil.getActivity(XMLTypeUtil.createQName(car.getTargetNamespace(), car.getName(), null), filter);
					//disabled if any reference does not have a custom activity definition
					if(!(def instanceof CustomActivity)){
						return false;
					}
				}
			}
			if(customActivitiesFound==0)enabled = false;//no CA's found
		}else{
			enabled = false;
		}
		return enabled;
	}

	public void run() {		
		IStructuredSelection selection = getSelection();
		if (selection != null) {
			// Each matching element is opened in turn, so a multiple selection can open several
			// editors; a failure on one shows an error and the loop continues with the rest.
			for (Iterator iter = selection.iterator(); iter.hasNext();) {
				Object element = iter.next();
				if (element instanceof ActivityDefinitionTree){
					Activity a = ((ActivityDefinitionTree) element).definition;
					if ((a!=null) && (a instanceof CompositeActivity)){
						IFile file = ActivityModelUtils.getFileResourceFromActivity((CompositeActivity)a);
						// With no file resource for the definition, the user is told its name
						// instead.
						if (file!=null)
							openFile(file);
						else{										
							MessageDialog.openError(workbenchPage.getWorkbenchWindow().getShell(), Messages.getString("OpenCustomActivityAction.errorDlgTitle"), MessageFormat.format(Messages.getString("OpenCustomActivityAction.errorMessage"), a.getName())); //$NON-NLS-1$//$NON-NLS-2$
						}
					}
				}
				//else we must have a custom activity reference, check resolved activity
				//and open its definition instead
				if (element instanceof CustomActivityReferenceEditPart) {
					CustomActivityReferenceEditPart carep = (CustomActivityReferenceEditPart)element;
					CustomActivityReference car = (CustomActivityReference)carep.getModel();
					//search for QName
					ModuleAndSolutionSearchFilter filter = new ModuleAndSolutionSearchFilter(carep.getContext().getClientFile().getProject(), true);
					
					CustomActivity def = ActivityResolverUtil.getActivity(XMLTypeUtil.createQName(car.getTargetNamespace(), car.getName(), null), filter);
					// A reference that does not resolve is skipped without any message.
					if(def != null){
						
						IFile file = ActivityModelUtils.getFileResourceFromActivity(def);
						if (file!=null)
							openFile(file);
						else{										
							MessageDialog.openError(workbenchPage.getWorkbenchWindow().getShell(), Messages.getString("OpenCustomActivityAction.errorDlgTitle"), MessageFormat.format(Messages.getString("OpenCustomActivityAction.errorMessage"), def.getName())); //$NON-NLS-1$//$NON-NLS-2$
						}
					}
				}
			}
		}
	}

	/*
	 * Opens a file in an editor
	 */
	protected void openFile(IFile file) {
		FileEditorInput fileEditInput = new FileEditorInput(file);
		try {
			// Whether the new editor is activated follows the workbench open strategy setting.
			boolean activateForOpenFile = OpenStrategy.activateOnOpen();
			// if no editor found, use ActivityEditor
			if (editorDescriptor == null) {
				IDE.openEditor(workbenchPage, fileEditInput, "com.ibm.wbit.activity.ui.ActivityEditor", //NLS ok //$NON-NLS-1$
						activateForOpenFile);
				// Returns so that the registry descriptor path below is not also taken.
				return;
			}
			if (workbenchPage != null)
				workbenchPage.openEditor(fileEditInput, editorDescriptor.getId(), activateForOpenFile);
		} catch (PartInitException e) {
			// Editor creation failures are shown to the user with the exception's message instead
			// of being propagated.
			MessageDialog.openError(workbenchPage.getWorkbenchWindow().getShell(), Messages
					.getString("OpenCustomActivityAction.errorOpenDlgTitle"), e.getMessage()); //$NON-NLS-1$
		}
	}
}
