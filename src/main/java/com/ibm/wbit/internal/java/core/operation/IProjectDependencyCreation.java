package com.ibm.wbit.internal.java.core.operation;

import org.eclipse.core.resources.IProject;

/**
 * Interface to specify the project data needed to 
 * make an operation that adds a java project dependency
 *
 */
public interface IProjectDependencyCreation {
	/**
	 * Get the java project that will depend on the other project
	 * @return the java project that will depend on the other project
	 */
	public IProject getModuleProject();
	/**
	 * Get the java project that will be a dependency of another java project
	 * @return the java project that will be a dependency of another java project
	 */
	public IProject getDependencyProject();
}
