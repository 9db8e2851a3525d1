package com.ibm.bpe.observer.model.query;

/**
 *  User defined query refining element for operator.
 * 
 *
 */
public class UDOperatorComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	
	private String name;
	
	public UDOperatorComp() {
		setId("operator");	
		name = "like";
	}
	
	public UDOperatorComp(String name) {
		setId("operator");	
		this.name = name;
	}
	
	@Override
	public StringBuffer getStartText() {
		// Default operator name is "like"; the tag stays open for operand children.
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
