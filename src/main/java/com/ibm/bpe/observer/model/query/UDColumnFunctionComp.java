package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for column function
 * 
 *
 */
public class UDColumnFunctionComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	
	private String name;
	
	public UDColumnFunctionComp() {
		setId("columnFunction");	
		// Default function name is "max".
		name = "max";
	}
	
	public UDColumnFunctionComp(String name) {
		setId("columnFunction");	
		this.name = name;
	}
	
	@Override
	public StringBuffer getStartText() {
		// Leaves the tag open, for example <columnFunction name="max">, so children go inside it
		// and the inherited end tag closes it.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		start.append(" name=\"");
		start.append(name); 
		start.append("\"");
		//end of opening tag
		start.append(">");      
		
		return start;
	}
}
