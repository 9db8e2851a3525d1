package com.ibm.bpe.observer.model.query;

/**
 * User define query element for parameter list.
 * 
 *
 */
public class UDParamListComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	public UDParamListComp() {
		setId("parameterList");	
	}
	
	@Override
	public StringBuffer getStartText() {
		// Writes "<parameterList> " with a trailing space; the parameter children follow.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		//end of opening tag
		start.append("> ");      
		
		return start;
	}
}
