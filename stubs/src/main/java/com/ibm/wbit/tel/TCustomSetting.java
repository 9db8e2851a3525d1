// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.ecore.EObject;

public interface TCustomSetting extends EObject {

	String getName();

	String getValue();

	void setName(String value);
	void setValue(String value);
}
