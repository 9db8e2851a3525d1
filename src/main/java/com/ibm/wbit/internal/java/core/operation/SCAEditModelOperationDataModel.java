package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wtp.common.UIContextDetermination;
import com.ibm.wtp.common.operation.WTPOperationDataModel;

import org.eclipse.core.resources.IProject;

/**
 * SCAEditModelOperationDataModel extends the 
 * WTPOperationDataModel class in order to provide
 * a target project name property 
 *
 */
public abstract class SCAEditModelOperationDataModel extends WTPOperationDataModel {
	public static final String PROJECT_NAME = "SCAEditModelOperationDataModel.PROJECT_NAME"; //$NON-NLS-1$
	/**
	 * When true, saving the edit model prompts through the operation handler; otherwise it saves
	 * without asking.
	 */
	public static final String PROMPT_ON_SAVE = "SCAEditModelOperationDataModel.PROMPT_ON_SAVE"; //$NON-NLS-1$
	
	/**
	 * @see com.ibm.wtp.common.operation.WTPOperationDataModel#initValidBaseProperties()
	 */
	protected void initValidBaseProperties() {
		addValidBaseProperty(PROJECT_NAME);
		addValidBaseProperty(PROMPT_ON_SAVE);
		super.initValidBaseProperties();
	}
	
	/**
	 * The target project named by the PROJECT_NAME property
	 * @return the target project
	 */
	public IProject getTargetProject() {
		// The project handle comes from the name in PROJECT_NAME.
		return getProjectHandle(PROJECT_NAME);
	}

	/**
	 * Returns the edit model ID to be used. The context
	 * must be established prior to the operation's execution.
	 *
	 */
	String getEditModelID() {
		// Must be running in UI (context 100) to use the UI edit model
		if (UIContextDetermination.getCurrentContext() == 100){
			return "com.ibm.wbit.sca.model.manager.ui"; //$NON-NLS-1$
		}else{
			// Every context other than 100 gets the non-UI manager id.
			return "com.ibm.wbit.sca.model.manager"; //$NON-NLS-1$
		}
	}
}
