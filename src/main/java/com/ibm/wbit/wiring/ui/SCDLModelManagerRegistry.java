/*
 * Keeps one shared list of model managers and finds the manager that belongs to a domain object's
 * project. Managers enter and leave through the protected add and remove methods. A lookup first
 * derives a project name from the object, then scans the list in insertion order and returns the
 * first manager whose module project has that name.
 */
package com.ibm.wbit.wiring.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * This is singleton class keeps track of all the SCDLModelManagers.
 */
public class SCDLModelManagerRegistry {

	/**
	 * The constructor is private, so this is the only registry instance.
	 */
	public static final SCDLModelManagerRegistry INSTANCE = new SCDLModelManagerRegistry();

	/**
	 * Holds SCDLModelManager objects in insertion order, and getSCDLModelManager returns the first
	 * match in that order.
	 */
	private List managers = new ArrayList();

	private SCDLModelManagerRegistry() {
		super();
	}

	
	/**
	 * The contains check uses equals, so adding the same manager twice leaves one entry.
	 */
	protected void addManager(SCDLModelManager manager) {
		if (!this.managers.contains(manager)) {
			this.managers.add(manager);
		}
	}
	
	
	protected void removeManager(SCDLModelManager manager) {
		if (this.managers.contains(manager)) {
			this.managers.remove(manager);
		}
	}
	
	
	/**
	 * Returns null in four cases: the object is neither an EObject nor an IResource, it has no
	 * resource or URI, it has no project, or no manager matches the name.
	 */
	public SCDLModelManager getSCDLModelManager(Object domainObject) {
		// Get the project name first.
		String projectName = null;
		if (domainObject instanceof EObject) {
			Resource eResource = ((EObject) domainObject).eResource();
			if (eResource != null && eResource.getURI() != null) {
				// For a URI whose path is /resource/P/file, segment 1 is the project name P.
				projectName = eResource.getURI().segment(1);
			}
		}
		else if (domainObject instanceof IResource) {
			IProject project = ((IResource) domainObject).getProject();
			if (project != null) {
				projectName = project.getName();
			}
		}
		else {
			return null;
		}
		
		if (projectName != null) {
			for (int i=0; i<this.managers.size(); i++) {
				SCDLModelManager manager = (SCDLModelManager) this.managers.get(i);
				if (projectName != null) {
					if (projectName.equals(manager.getModuleProject().getName())) {
						return manager;	
					}
				}
			}
			
			return null;
		}
		else {
			return null;
		}
	}
	
	
}
