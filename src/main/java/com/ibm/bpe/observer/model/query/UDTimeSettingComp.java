package com.ibm.bpe.observer.model.query;

/**
 * User defined Query refining element for timeSetting.
 * 
 *
 */
public class UDTimeSettingComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	//mandatory
	private String type;

	public UDTimeSettingComp() {
		setId("timeSetting");	
		// Default type is "toDate".
		type = "toDate";
	}
	
	public UDTimeSettingComp(String type) {
		setId("timeSetting");	
		this.type = type;
	}
	
	@Override
	public StringBuffer getStartText() {
		// Example: <timeSetting type="toDate">; the type attribute is always written, and shows as
		// "null" if the type is null.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		start.append(" type=\"");
		start.append(type); 
		start.append("\"");
		//end of opening tag
		start.append(">");      
		
		return start;
	}

}
