package com.ibm.wbit.tel.platform.wid.horizontals.reporting;

import com.ibm.wbit.reporting.imageprovider.IReportImage;
import com.ibm.wbit.reporting.imageutility.SvgExportUtility;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TEscalationSettings;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TUISettings;
import com.ibm.wbit.tel.editor.EditorPlugin;
import com.ibm.wbit.tel.editor.canvas.HTMEditor;
import com.ibm.wbit.tel.editor.canvas.HTMEditorRootEditPart;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.editor.component.ILogger;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Element;

public class Report implements IReportImage{
	public static final String copyright =
		("Licensed Material - Property of Example Vendor\n" +
		" 5724-I66\n" + 
		"(C) Copyright Example Vendor 2000, 2007 - All Rights Reserved.\n" +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Example Vendor.").intern();
	
	private final ILogger logger = ComponentFactory.getInstance().getLogger();

	public String getImageByName(IFile currentTaskFile, String currentFormName,
			int width, int height) {
		String svgString = null;
		try {
			// getTask must run before the viewer is built, because it registers the editor
			// components for the task URI when no editor has it open.
			TTask ttask = getTask(currentTaskFile);
			EditorPlugin.getGraphicsProvider().register(this);
			
			Shell shell = new Shell();
			GraphicalViewer viewer = new DirectEditViewer();
			viewer.createControl(shell);
			viewer.setEditDomain(new DefaultEditDomain(null));
			viewer.setRootEditPart(new HTMEditorRootEditPart());
			// Gets the correct editpart factory for the current Task model
			viewer.setEditPartFactory(ComponentFactory.getInstance().getCanvasEditPartFactory(ttask.eResource().getURI().toString()));
			// Sets the Form model as the contents of the viewer.
			viewer.setContents(ComponentFactory.getInstance().getForm(ttask.eResource().getURI().toString()));
			
			// Flushing forces the edit parts and figures to be created now, before the figure tree
			// is read below.
			viewer.flush();

			// Gets the form figure
			IFigure figure = (IFigure) ((Layer) ((LayerManager) viewer.getEditPartRegistry().get(LayerManager.ID)).getLayer(LayerConstants.PRINTABLE_LAYERS).getChildren().get(0)).getChildren().get(0);
			SvgExportUtility svgUtil = new SvgExportUtility();
			Element rootElement = svgUtil.convertToSvgFitDimensions(figure, width, height);
			if(rootElement != null){
				svgString = svgUtil.outputSvgAsString(rootElement);
			}
			
			// Cleanup runs only on success; an IOException from getTask skips the dispose and
			// deregister calls.
			viewer.getControl().dispose();
			shell.dispose();
			
			deregisterComponents(ttask);
			EditorPlugin.getGraphicsProvider().deregister(this);
		
		} catch (IOException e) {
			// On failure the exception is logged and null is returned, just as when SVG conversion
			// yields no element.
			ComponentFactory.getInstance().getLogger().logException(e, "Exception during report generation");		}
		return svgString;
	}
	
	/**
	 * Called when there is no open editor for the current task. Sets the task model
	 * for the task, staff, client and escalation editor components.
	 *
	 */
	private void initComponents(TTask taskModel){
		// Each sub-editor component is looked up by the URI of the resource holding its settings,
		// so the settings objects must belong to a loaded resource.
		initHumanTaskComponent(taskModel);
		initStaffEditorComponent(taskModel.getStaffSettings());
		initClientEditorModel(taskModel.getUiSettings());
		initEscalationEditorModel(taskModel.getEscalationSettings());
	}

	/**
	 * Sets the current Task model as the one to work with in the task editor component.
	 *
	 */
	private void initHumanTaskComponent(TTask taskModel) {
		String taskEditorID = taskModel.eResource().getURI().toString();
		ComponentFactory.getInstance().getTaskEditor(taskEditorID).setTask(taskModel);
	}
	
	/**
	 * Sets the current Staff settings as the one to work with in the staff editor component.
	 *
	 */
	private void initStaffEditorComponent(TStaffSettings settingsModel) {
		String staffSettingsEditorID = settingsModel.eResource().getURI().toString();
		ComponentFactory.getInstance().getStaffEditorView(staffSettingsEditorID).setStaffSettings(settingsModel);
		ComponentFactory.getInstance().getStaffEditorController(staffSettingsEditorID).setStaffSettings(settingsModel);
	}
	
	/**
	 * Sets the current Escalation settings as the one to work with in the escalation editor
	 * component.
	 *
	 */
	private void initEscalationEditorModel(TEscalationSettings settingsModel) {
		String escalationSettingsEditorID = settingsModel.eResource().getURI().toString();
		ComponentFactory.getInstance().getEscalationEditorView(escalationSettingsEditorID).setEscalationSettings(settingsModel);
		ComponentFactory.getInstance().getEscalationController(escalationSettingsEditorID).setEscalationSettings(settingsModel);
	}
		
	/**
	 * Sets the current UI settings as the one to work with in the client editor component.
	 *
	 */
	private void initClientEditorModel(TUISettings settingsModel) {
		String clientSettingsEditorID = settingsModel.eResource().getURI().toString();
		ComponentFactory.getInstance().getClientEditorView(clientSettingsEditorID).setUISettings(settingsModel);
		ComponentFactory.getInstance().getClientEditorController(clientSettingsEditorID).setUISettings(settingsModel);
	}

	
    /**
	 * Returns the task model. This method loads the model if no open editor
	 * exists and sets up the necessary components. If there is an open editor
	 * it returns the model from the open editor. 
	 * 
	 * @return the task model
	 * @throws IOException
	 */
	private TTask getTask(IFile currentTaskFile) throws IOException {
		String uriString = "platform:/resource" //$NON-NLS-1$
                + currentTaskFile.getFullPath().toString();
		IEditorReference[] editorrefs = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage()
					.getEditorReferences();
		TTask task = null;
		// If several open task editors hold this file, the last match in the editor list wins.
		for (int i = 0; i < editorrefs.length; i++) {
			IEditorReference editorPart = editorrefs[i];

			// Use the model of an open task editor for this file
			if (editorPart.getEditor(false) instanceof HTMEditor) {
				TTask ttask = ((HTMEditor) editorPart.getEditor(false))
									.getTask();
				// The comparison is by URI string, so the editor's URI must be in the same
				// platform:/resource form as uriString.
				if (ttask.eResource().getURI().toString().equals(uriString))
					task = ttask;
			}
		}
		// Without an open editor the file is loaded from disk and the components are initialized
		// here; deregisterComponents later undoes this.
		if (task == null) {
			TaskResourceFactoryImpl taskResourceFactory = new TaskResourceFactoryImpl();
			org.eclipse.emf.ecore.resource.Resource taskModel = taskResourceFactory.createResource(URI
					.createURI(uriString));
			// Assumes the first content object is a DocumentRoot.
			taskModel.load(null);
			task = ((DocumentRoot) taskModel.getContents().get(0)).getTask();
			initComponents(task);
		}
		return task;
	}
    
	private void deregisterComponents(TTask ttask) {
		// If there is no open editor for this task, deregister the
		// components created while making the image.  If there is an open editor for this
		// task, we don't need to deregister them
		boolean openEditor = false;
		IEditorReference[] editorrefs = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage()
				.getEditorReferences();
		for (int i = 0; i < editorrefs.length; i++) {
			IEditorReference editorPart = editorrefs[i];

			// Check whether an open task editor holds this task model
			if (editorPart.getEditor(false) instanceof HTMEditor) {
				TTask aTask = ((HTMEditor) editorPart.getEditor(false)).getTask();
				// Matches by model object equality rather than URI, so a freshly loaded copy of a
				// file that is also open in an editor is not treated as open and its components
				// are deregistered.
				if(aTask.equals(ttask)) openEditor = true;
			}
		}
		if (openEditor) {
			if (logger.isTracing()) { 
				logger.writeTrace(getClass().getName()+ 
						".deregisterComponents" +  //$NON-NLS-1$
						"\n *** Open editor found for task model, no need to deactivate components."); //$NON-NLS-1$
			}
		} else {
			if (logger.isTracing()) { 
				logger.writeTrace(getClass().getName()+ 
						".deregisterComponents" +  //$NON-NLS-1$
						"\n *** No open editor found for task model, components will be deactivated."); //$NON-NLS-1$
			}
			String resourceID = ttask.eResource().getURI().toString();
			// Removes all components registered under the task resource URI.
			ComponentFactory.getInstance().deregister(resourceID);
		}
	}
	

}
