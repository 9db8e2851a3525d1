package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for where.
 * 
 *
 */
public class UDWhereComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	public UDWhereComp() {
		setId("where");	
	}
	
	@Override
	public StringBuffer getStartText() {
		// Plain <where> with no attributes; its conditions are written from the children.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		//end of opening tag
		start.append(">");      
		
		return start;
	}
}
