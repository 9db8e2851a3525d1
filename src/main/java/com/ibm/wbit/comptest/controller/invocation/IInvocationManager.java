/*
 * Runs the component operation a Context describes and returns the resulting Context.
 */
package com.ibm.wbit.comptest.controller.invocation;

import com.ibm.wbit.comptest.common.models.context.Context;

public interface IInvocationManager {

	public Context invoke(Context inContext);    

}
