package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for max row size.
 * 
 *
 */
public class UDMaximumRowsComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	
	public UDMaximumRowsComp() {
		setId("maximumRows");	
	}

	@Override
	public StringBuffer getStartText() {
		// Writes "<maximumRows> " with a trailing space; the row count comes from children.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		//end of opening tag
		start.append("> ");      
		
		return start;
	}
}
