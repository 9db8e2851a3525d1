// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): creates parameter lists.
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.parm.ParameterRequestResponse;
import com.ibm.wbit.comptest.common.models.parm.impl.ParameterListImpl;
import com.ibm.wbit.comptest.common.models.parm.impl.ParameterRequestResponseImpl;

public class ParameterUtils {
	public static ParameterList createParameterList() {
		return new ParameterListImpl();
	}

	public static ParameterRequestResponse createParameterRequestResponse() {
		return new ParameterRequestResponseImpl();
	}
}
