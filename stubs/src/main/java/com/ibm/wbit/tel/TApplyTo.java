// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;

public interface TApplyTo extends EObject {

	/** The role the page applies to (its literal's name). */
	Enumerator getRole();
}
