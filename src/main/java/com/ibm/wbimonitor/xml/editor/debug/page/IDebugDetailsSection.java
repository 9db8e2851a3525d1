package com.ibm.wbimonitor.xml.editor.debug.page;

/**
 * Interface to pass mm steps and other objects into view panel
 * 
 */
public interface IDebugDetailsSection {
	/**
	 * Copyright String
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	/**
	 * Gets the model associated with this form control
	 * 
	 * @return
	 */
	Object getStepModel();
	
	/**
	 * Sets the model associated with this form control
	 * 
	 * @param stepModel
	 */
	void setStepModel(Object stepModel);
	
	/**
	 * This method will refresh the form with the current data in the model
	 */
	void refresh();
}
