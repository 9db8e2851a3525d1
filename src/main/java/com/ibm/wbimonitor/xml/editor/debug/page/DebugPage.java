/*
 * Hosts the debug session in a master/details form page and pushes each session update into the
 * page's master section. The constructor registers a model synchronization listener on the
 * editor's editing domain, and createFormContent sets the form title and builds the master/details
 * block inside the managed form. When the session reports a change, sessionUpdated copies its
 * current monitor model step, current ICE statement and steps model into the master section on the
 * display thread. It skips the update while the master section does not exist yet.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.DebugSession;
import com.ibm.wbimonitor.xml.editor.debug.IDebugSessionListener;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.ui.rcp.BusinessMeasuresEditor;
import com.ibm.wbimonitor.xml.editor.ui.rcp.IModelSynchronizationListener;
import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;
import com.ibm.wbimonitor.xml.model.util.PathExpressionUtil;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.ide.IGotoMarker;

/**
 * Form page of the editor that shows the debug session in a
 * master/details block.
 * 
 */
public class DebugPage extends FormPage implements IGotoMarker, IDebugSessionListener {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008.";
	
	/**
	 * Created together with the page, but its widgets are built only when createFormContent runs.
	 */
	private DebugMasterDetailsBlock masterDetailsBlock = new DebugMasterDetailsBlock(this);
	
	/**
	 * Only prints trace lines to standard output before and after synchronization and ignores
	 * discards.
	 */
	private IModelSynchronizationListener modelSynchronizationListener = new IModelSynchronizationListener() {
		public void modelAboutToBeSynchronized() {
			System.out.println("Debug Page::modelAboutToBeSynchronized()");
		}
		public void modelHasBeenDiscarded() { }
		public void modelHasBeenSynchronized() {
			System.out.println("Debug Page::modelHasBeenSynchronized()");
		}
	};
	
	private String originalPath;
	
	/**
	 * The editor is cast to BusinessMeasuresEditor, so any other FormEditor raises a
	 * ClassCastException here.
	 */
	public DebugPage(FormEditor editor) {
		super(editor, "MM_DEBUG_PAGE_ID", Messages.getString("DEBUG_PAGE_TITLE")); //$NON-NLS-1$ //$NON-NLS-2$
		((BusinessMeasuresEditor) editor).getEditingDomain().addModelSynchornizationListener(modelSynchronizationListener);
	}
	
	/**
	 * Strips one trailing "/" segment per recursive call until the path resolves against the
	 * monitor details model, e.g. "a/b/c" fails, then "a/b" is tried, then "a", and when "a" fails
	 * and has no "/" left the result is null.
	 */
	private EObject findClosestMatchingElement(String pathExpression) {
		if (pathExpression == null) {
			return null;
		}
		EObject contextRoot = ((BusinessMeasuresEditor) getEditor()).getEditingDomain().getMonitorDetailsModel();
		EObject element = PathExpressionUtil.evaluatePathExpression(contextRoot, pathExpression);
		if (element != null) {
			return element; 
		} else {
			// no shorter prefix left to try
			int separator = pathExpression.lastIndexOf("/");
			if (separator < 0) {
				return null;
			}
			return findClosestMatchingElement(pathExpression.substring(0, separator));
		}
	}
	
	protected void createFormContent(IManagedForm managedForm) {
		
		// convenient handles
		ScrolledForm form = managedForm.getForm();
		
		// initializations
		form.setText(Messages.getString("DEBUG_PAGE_TITLE")); //$NON-NLS-1$
		
		// create form sections
		masterDetailsBlock.createContent(managedForm);
	}
	
	public DebugMasterDetailsBlock getBlock() {
		return masterDetailsBlock;
	}
	
	public void gotoMarker(IMarker marker) {
	}
	
	/**
	 * On activation the editor site's selection is replaced with an empty structured selection.
	 */
	public void setActive(boolean active) {
		super.setActive(active);
		if (active) {
			getEditorSite().getSelectionProvider().setSelection(new StructuredSelection());
		}
	}
	
	public void sessionUpdated(final DebugSession session) {
		// Updates that arrive before the block has built its master section are dropped.
		if (masterDetailsBlock.getMasterSection() != null) {
			// syncExec runs the widget updates on the display thread and blocks the caller until
			// they finish.
			PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
				public void run() {
					// The current step and ICE statement are set before the steps model is handed
					// over.
					masterDetailsBlock.getMasterSection().setCurrentStep(session.getCurrentStatement().getMonitorModelStep(), session.getCurrentStatement().getIceStatement());
					masterDetailsBlock.getMasterSection().setM2iModel(session.getMonitorStepsModel());
				}
			});
		}
	}
	
}
