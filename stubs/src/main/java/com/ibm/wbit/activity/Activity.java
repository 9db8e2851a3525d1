// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): an activity with its parameters, result and exceptions.
package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

public interface Activity extends ExecutableElement {
	String getCategory();
	void setCategory(String value);
	/** Parameter */
	EList getParameters();
	Result getResult();
	void setResult(Result value);
	/** Exception */
	EList getExceptions();
}
