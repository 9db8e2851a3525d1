// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the copier class that turns a value element into the value handed to the runtime.
package com.ibm.wbit.comptest.common.models.value;

import org.eclipse.emf.ecore.EObject;

public interface CopyOperation extends EObject {
	String getClassName();
	void setClassName(String value);
}
