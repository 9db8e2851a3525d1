/*
 * Workbench action that runs client generation for the selected process files. selectionChanged
 * keeps the latest structured selection and enables the action only when some registered generator
 * reports itself active. run builds one project Container per distinct project and finds in it the
 * nested container whose process model lives in each selected file. It then passes the collected
 * containers to the client generation manager, or null when none matched.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.process;

import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.editor.client.generation.GeneratorDefinition;
import com.ibm.wbit.tel.editor.client.generation.GeneratorExtensionHandler;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.platform.wid.client.generation.project.ProjectContainerFactory;
import com.ibm.wbit.ui.logicalview.model.ProcessArtifact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action class to trigger a client generation in the process editor.
 */
public class GenerationAction implements IObjectActionDelegate {
	
	public static final String copyright =
			"Licensed Material - Property of Example\n" + //$NON-NLS-1$
			" 5724-I66\n" + //$NON-NLS-1$
			"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set only by selectionChanged and read by run, so run expects a structured selection to have
	 * been delivered first; a selection that is not structured leaves the previous value in place.
	 */
	private IStructuredSelection selection;
	
	/**
	 * Left empty because neither enablement nor run uses the target part.
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	
	}

	public void run(IAction action) {
		if (ComponentFactory.getInstance().getLogger().isTracing()) {
			ComponentFactory.getInstance().getLogger().writeTrace(getClass().getName() + ".run"); //$NON-NLS-1$
		}
		
		// Caches project containers so that three files from one project build that project's
		// container once, while files from two projects build two.
		final Map<IProject,Container> projectMap = new HashMap<IProject,Container>();
		final List<Container> containerList = new ArrayList<Container>();
	
		final Iterator<?> iterator = selection.iterator();
		while (iterator.hasNext()) {
			final Object selected = iterator.next();
			
			IProject project = null;
			IFile selectedFile = null;
			// A raw file and a ProcessArtifact's primary file both reduce to the same pair of file
			// and project for the lookup below.
			if (selected instanceof IFile) {
				selectedFile = (IFile) selected;
				project = selectedFile.getProject();
			} else if (selected instanceof ProcessArtifact) {
				selectedFile = ((ProcessArtifact) selected).getPrimaryFile();
				project = selectedFile.getProject();
			}
			Container projectContainer = projectMap.get(project);
			if (projectContainer == null) {
				ProjectContainerFactory factory = new ProjectContainerFactory();
				projectContainer = factory.create(project);
				projectMap.put(project, projectContainer);
			}
			
			Container container = getContainerForFile(projectContainer, selectedFile);
			if (container != null) {
				// Matches are appended in selection order and are not de-duplicated, so a file
				// selected both directly and as an artifact is added twice.
				containerList.add(container);
			}
		}
		if (containerList.isEmpty()) {
			// no matching container, generate without an explicit container list
			ComponentFactory.getInstance().getClientGenerationManager().generate(null);
		} else {
			ComponentFactory.getInstance().getClientGenerationManager().generate(containerList);
		}
		
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			this.selection = (IStructuredSelection) selection;
		}
		
		// Enable the action only if at least one registered generator is active.
		GeneratorExtensionHandler handler = new GeneratorExtensionHandler();
		// The flag only ever changes from false to true, so one active generator is enough to
		// enable the action, and an empty registry leaves it disabled.
		Collection<GeneratorDefinition> definitions = handler.getAllGenerators().values();
		boolean isActive = false;
		for (GeneratorDefinition definition : definitions) {
			if (definition.getGeneratorInterface().isActive()) {
				isActive = true;
			}
		}
		
		action.setEnabled(isActive);
	}

	/*
	 * Parse the container model, and try to find a match between the model elements EObject
	 * workspace URI, and the file URI.
	 * 
	 * @return the desired Container, or null if none matches.
	 */
	public Container getContainerForFile(Container projectContainer, IFile realWorldArtifact) {
		// Scans the project container's direct children in order and stops at the first one whose
		// model resource URI, normalized to a platform-resource URI string, equals the one built
		// from the file's full workspace path. Each child's model is cast to a BPEL Process, so a
		// child holding any other model type throws ClassCastException.
		Container container = null;

		boolean found = false;
		Iterator<?> iterator = projectContainer.getContainers().iterator();
		while (iterator.hasNext() && found == false) {
			Container nestedContainer = (Container) iterator.next();
			com.ibm.wbit.bpel.Process model = (com.ibm.wbit.bpel.Process) nestedContainer.getModel();
			
			/*
			 * Normalize the model diagram's URI, and the file URI.
			 */
			String fileURI = URI.createPlatformResourceURI(realWorldArtifact.getFullPath().toString()).toString();
			String modelURI = URI.createPlatformResourceURI(model.eResource().getURI().toString()).toString();
			
			if (fileURI.equals(modelURI)) {
				container = nestedContainer;
				found = true;
			}
		}
		return container;
	}
}
