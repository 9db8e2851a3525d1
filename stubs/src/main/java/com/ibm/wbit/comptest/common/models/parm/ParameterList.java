// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.parm): the parameters of a request, response or fault.
package com.ibm.wbit.comptest.common.models.parm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ParameterList extends EObject {
	EList getParameters();
}
