// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the type of a terminal, expression or variable.
package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

public interface ElementType extends EObject {
	String getName();
	void setName(String value);
}
