package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.common.operation.WTPOperationDataModel;

/**
 * A data model to hold the information needed to add a java module
 * dependency to another java module 
 *
 */
public class AddProjectDependencyDataModel extends WTPOperationDataModel {
	/**
	 * Executing this model runs an AddProjectDependencyOperation bound to it.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddProjectDependencyOperation(this);
	}
}
