package com.ibm.bpe.observer.model.query;

/**
 * User define query refining element for parameter.
 * 
 *
 */
public class UDParamComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	//	mandatory ("parameter name (preceded by '@')")
	private String name;
	//	mandatory
	private String type;
	// optional 
	private String unit;
	//	optional 
	private String operatorName;
	//	optional, adds multipleValues="true" when set
	private boolean multiValued;
	
	public UDParamComp() {
		setId("parameter");	
		name = "@PARAM1";
		type = "string";
		unit = null;
		operatorName = null;
		multiValued = false;
	}
	
	/**
	 * A null unit or operatorName leaves that attribute out, and multi=true adds
	 * multipleValues="true".
	 */
	public UDParamComp(String name, String type, String unit,
			String operatorName, boolean multi) {
		setId("parameter");	
		this.name = name;
		this.type = type;
		this.unit = unit;
		this.operatorName = operatorName;
		this.multiValued = multi;
	}
	
	@Override
	public StringBuffer getStartText() {
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		// name and type are written with no null check, so StringBuffer.append emits the text
		// "null" for a null value.
		start.append(" name=\"");
		start.append(name); 
		start.append("\"");
		start.append(" dataType=\"");
		start.append(type); 
		start.append("\"");
		if (unit != null) {
			start.append(" unit=\"");
			start.append(unit); 
			start.append("\"");
		}
		if (operatorName != null) {
			start.append(" operatorName=\"");
			start.append(operatorName); 
			start.append("\"");
		}
		// When multiValued is false the attribute is left out rather than written as "false".
		if (multiValued) {
			start.append(" multipleValues=\"true\"");
		}
		//end of opening tag
		start.append(">");      
		
		return start;
	}
}
