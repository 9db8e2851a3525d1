// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a problem shown on an element.
package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

public interface Annotation extends EObject {
	String getMessage();
	void setMessage(String value);
	/** 0 info, 1 warning, 2 error */
	int getSeverity();
	void setSeverity(int value);
}
