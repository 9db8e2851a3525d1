// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): a named property (a string, or an object that stays in this process).
package com.ibm.wbit.comptest.common.models;

import org.eclipse.emf.ecore.EObject;

public interface Property extends EObject {
	String getName();
	void setName(String value);
	String getStringValue();
	void setStringValue(String value);
	Object getObjectValue();
	void setObjectValue(Object value);
}
