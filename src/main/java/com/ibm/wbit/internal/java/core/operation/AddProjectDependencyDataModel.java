package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.common.operation.WTPOperationDataModel;

import org.eclipse.core.resources.IProject;

/**
 * A data model to hold the information needed to add a java module
 * dependency to another java module 
 *
 */
public class AddProjectDependencyDataModel extends WTPOperationDataModel implements IProjectDependencyCreation {
	/** Name of the java project that will depend on the other project */
	public static final String MODULE_PROJECT_NAME = "AddProjectDependencyDataModel.MODULE_PROJECT_NAME"; //$NON-NLS-1$
	/** Name of the java project that will be a dependency of the module project */
	public static final String DEPENDENCY_PROJECT_NAME = "AddProjectDependencyDataModel.DEPENDENCY_PROJECT_NAME"; //$NON-NLS-1$

	/**
	 * Executing this model runs an AddProjectDependencyOperation bound to it.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddProjectDependencyOperation(this);
	}

	/**
	 * @see com.ibm.wtp.common.operation.WTPOperationDataModel#initValidBaseProperties()
	 */
	protected void initValidBaseProperties() {
		addValidBaseProperty(MODULE_PROJECT_NAME);
		addValidBaseProperty(DEPENDENCY_PROJECT_NAME);
		super.initValidBaseProperties();
	}

	/**
	 * @see com.ibm.wbit.internal.java.core.operation.IProjectDependencyCreation#getModuleProject()
	 */
	public IProject getModuleProject() {
		return getProjectHandle(MODULE_PROJECT_NAME);
	}

	/**
	 * @see com.ibm.wbit.internal.java.core.operation.IProjectDependencyCreation#getDependencyProject()
	 */
	public IProject getDependencyProject() {
		return getProjectHandle(DEPENDENCY_PROJECT_NAME);
	}
}
