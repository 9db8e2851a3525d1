// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.parm): the object of ParameterRequestResponse.
package com.ibm.wbit.comptest.common.models.parm.impl;

import com.ibm.wbit.comptest.common.models.impl.ModelObjectImpl;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.parm.ParameterRequestResponse;

public class ParameterRequestResponseImpl extends ModelObjectImpl implements ParameterRequestResponse {
	public ParameterRequestResponseImpl() {
	}

	public ParameterList getRequest() {
		return (ParameterList) get("request");
	}

	public void setRequest(ParameterList value) {
		set("request", value);
	}

	public ParameterList getResponse() {
		return (ParameterList) get("response");
	}

	public void setResponse(ParameterList value) {
		set("response", value);
	}

	public boolean isExceptionResponse() {
		return bool("exceptionResponse");
	}
}
