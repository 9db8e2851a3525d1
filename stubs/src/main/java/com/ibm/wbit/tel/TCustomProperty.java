// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

public interface TCustomProperty extends org.eclipse.emf.ecore.EObject {

	String getName();

	String getValue();

	void setName(String value);

	void setValue(String value);
}
