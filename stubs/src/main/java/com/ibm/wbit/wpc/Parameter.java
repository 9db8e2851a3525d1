// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): a named input parameter and the variable it passes.
package com.ibm.wbit.wpc;

import org.eclipse.emf.ecore.EObject;

public interface Parameter extends EObject {

	String getName();

	void setName(String name);

	EObject getVariable();

	void setVariable(EObject variable);
}
