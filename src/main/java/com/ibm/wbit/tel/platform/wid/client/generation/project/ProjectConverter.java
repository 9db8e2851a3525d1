/*
 * Converts a workspace project into a container of its human tasks. init creates the project
 * container and walks the project's resources with this object as visitor, sorting .tel files into
 * task resources and .bpel files into process resources. mapArtifact then turns task files into
 * standalone human tasks and process files into child process containers. init must run first,
 * because it creates the container and fills both lists that mapArtifact reads.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.project;

import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.model.ModelFactory;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverter;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.editor.component.IHumanTaskFactory;
import com.ibm.wbit.tel.platform.wid.client.generation.process.ProcessContainerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;

class ProjectConverter extends ArtifactConverter implements IResourceVisitor {

		/** Copyright statement */
	public static final String copyright = "Licensed Material - Property of Example Corp.\n 5724-I66\n(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	/**
	 * Task files collected by visit, in visiting order.
	 */
	private List taskResources = new ArrayList();
	private Container projectContainer;
	/**
	 * Process files collected by visit, in visiting order.
	 */
	private List processResources = new ArrayList();
	private IProject project;

	
	public ProjectConverter(IProject object) {
		super();
		this.project = object;
	}

	/**
	 * A file that the shared human task factory cannot turn into a task yields null and is
	 * skipped.
	 */
	private void handleStandaloneTasks() {
		IHumanTaskFactory taskFactory = ComponentFactory.getInstance().getHumanTaskFactory();
		for (Iterator iter = taskResources.iterator(); iter.hasNext();) {
			IFile taskFile = (IFile) iter.next();
			HumanTask task = taskFactory.create(taskFile);
			if (task != null)
				projectContainer.getHumanTasks().add(task);
			
		}
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverter#getResult()
	 */
	public Object getResult() {
		return projectContainer;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.IResourceVisitor#visit(org.eclipse.core.resources.IResource)
	 */
	public boolean visit(IResource resource) throws CoreException {
		// Returning true for every resource makes the walk descend into all folders. The extension
		// match is case-sensitive, so e.g. Task.TEL is not collected.
		if (resource instanceof IFile) {
			String element = ((IFile) resource).getFileExtension(); 
			if ("tel".equals(element)) { //$NON-NLS-1$
				taskResources.add(resource);
			}
			if ("bpel".equals(element)) { //$NON-NLS-1$
				processResources.add(resource);
			}
		}
		return true;
	}

	@Override
	public void init() {
		this.projectContainer = ModelFactory.eINSTANCE.createContainer();
		projectContainer.setName(project.getName());
		projectContainer.setModel(project);
		projectContainer.setDescription("");
		// Type code 4 is the value used for project containers.
		projectContainer.setType(4);
//		 collect the task and process files of the project
		try {
			project.accept(this);
		} catch (CoreException e) {
			// A failed walk is logged and init still completes, so mapping goes on with whatever
			// files were collected before the failure.
			ComponentFactory.getInstance().getLogger().logException(e, "Project mapping failed"); //$NON-NLS-1$
		}
	}
	

	@Override
	public void mapArtifact() {
		// Standalone tasks are added before any process container.
		handleStandaloneTasks();
		handleProcesses();

	}
	private void handleProcesses() {
		ProcessContainerFactory factory = new ProcessContainerFactory();
		for (Iterator processes = processResources.iterator(); processes.hasNext();) {
			IFile procFile = (IFile) processes.next();
			Container container = factory.create(procFile);

			// A process that yields no child containers, meaning no converted activities, is left
			// out of the project.
			if (container != null && !container.getContainers().isEmpty()) {
				projectContainer.getContainers().add(container);
			}
		}
	}

}
