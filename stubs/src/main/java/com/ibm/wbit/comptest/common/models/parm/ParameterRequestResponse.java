// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.parm): a request with its response (or its exception).
package com.ibm.wbit.comptest.common.models.parm;

import org.eclipse.emf.ecore.EObject;

public interface ParameterRequestResponse extends EObject {
	ParameterList getRequest();
	void setRequest(ParameterList value);
	ParameterList getResponse();
	void setResponse(ParameterList value);
	boolean isExceptionResponse();
}
