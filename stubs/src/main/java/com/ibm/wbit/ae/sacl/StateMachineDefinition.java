// Stand-in for the IDE's business state machine model (com.ibm.wbit.ae.sacl): a state machine definition, named in its namespace.
package com.ibm.wbit.ae.sacl;

import org.eclipse.emf.ecore.EObject;

public interface StateMachineDefinition extends EObject {
	String getName();

	String getTargetNamespace();
}
