// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;

public interface Jsp extends EObject {

	String getContextRoot();

	/** The usage the page is for (its literal's name). */
	Enumerator getFor();

	String getUri();
}
