// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.ecore.EObject;

public interface ParameterType extends EObject {

	String getId();

	/** The value (of any simple type). */
	Object getValue();

	void setId(String value);
	void setValue(Object value);
}
