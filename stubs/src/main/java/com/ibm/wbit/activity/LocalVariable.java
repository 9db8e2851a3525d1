// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a variable of a composite activity.
package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

public interface LocalVariable extends EObject {
	String getName();
	void setName(String value);
	ElementType getType();
	void setType(ElementType value);
}
