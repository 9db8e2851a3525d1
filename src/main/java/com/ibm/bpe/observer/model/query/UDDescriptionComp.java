package com.ibm.bpe.observer.model.query;

/**
 *  User defined element for description.
 */
public class UDDescriptionComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	//	mandatory 
	private String data;
	
	public UDDescriptionComp() {
		setId("description");	
		data = "Description";
	}
	
	public UDDescriptionComp(String data) {
		setId("description");	
		this.data = data;
	}
	
	@Override
	public StringBuffer getStartText() {
		// The text follows the opening tag directly; the serializer does not put a line break
		// before </description>, so the text keeps no trailing whitespace.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		//	end of opening tag
		start.append(">");
		start.append(data);
		
		return start;
	}
}
