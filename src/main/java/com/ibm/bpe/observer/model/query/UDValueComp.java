package com.ibm.bpe.observer.model.query;

/**
 * User defined element for value.
 */
public class UDValueComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	//	 mandatory
	private String data;
	
	public UDValueComp() {
		setId("value");	
		// Default data is "RUNNING".
		data = "RUNNING";
	}
	
	public UDValueComp(String data) {
		setId("value");	
		this.data = data;
	}
	
	@Override
	public StringBuffer getStartText() {
		// The data follows the opening tag directly; the serializer skips the line break before
		// </value>, so the value has no surrounding whitespace.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		//	end of opening tag
		start.append(">");
		start.append(data);
		
		return start;
	}
}
