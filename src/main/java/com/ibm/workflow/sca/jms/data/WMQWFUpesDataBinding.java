package com.ibm.workflow.sca.jms.data;

/**
 * Defaults the WMQWF message type to ActivityImplInvoke. A later setWMQWFMessageType call can
 * still replace it.
 */
public class WMQWFUpesDataBinding extends WMQWFDataBindingImpl  {
	private static final long serialVersionUID = 1L;
	
	/*
	 * Sets the WMQWF message type by default. 
	 */
	
	public  WMQWFUpesDataBinding() {

		super();
		// This runs after super(), so it overrides the null default set in the parent.
		this.setWMQWFMessageType( "ActivityImplInvoke" ) ; 
	}	
}
