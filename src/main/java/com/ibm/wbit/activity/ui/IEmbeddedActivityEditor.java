package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;

import org.eclipse.ui.IEditorPart;

/**
 * Interface that defines the methods that must be performed to get an embedded 
 * activity editor to work.
 * 
 *
 */
public interface IEmbeddedActivityEditor extends IEditorPart {
	
	/**
	 * Method that sets the context of the editor.
	 * 
	 * @param jEditorContext  the java editor context
	 */
	public void setContext(JavaActivityEditorContext jEditorContext);

	/**
	 * Method that generates the code from the activity.
	 * 
	 * @return the code from the activity
	 */
	public String generateCode();
}
