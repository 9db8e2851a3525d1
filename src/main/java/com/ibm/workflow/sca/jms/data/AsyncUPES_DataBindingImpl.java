/*
 * Adds nothing to WMQWFUpesDataBinding, so it also presets the WMQWF message type to
 * ActivityImplInvoke.
 */
package com.ibm.workflow.sca.jms.data;

public class AsyncUPES_DataBindingImpl extends WMQWFUpesDataBinding {
	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = 
		"(C) Copyright IBM Corporation 2006."; //$NON-NLS-1$  
}
