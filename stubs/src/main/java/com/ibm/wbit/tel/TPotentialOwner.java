// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.ecore.EObject;

public interface TPotentialOwner extends EObject {

	TParallel getParallel();

	TVerb getVerb();

	void setVerb(TVerb value);
}
