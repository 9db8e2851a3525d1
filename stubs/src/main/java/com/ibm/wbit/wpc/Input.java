// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): the input parameters of an activity.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Input extends EObject {

	EList getParameter();
}
