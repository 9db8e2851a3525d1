/*
 * Models a constant element of a user defined query tree. The opening tag always carries dataType
 * and may carry unit. getEndText is not overridden, so the base class writes any children after
 * this tag and then closes it with </constant>.
 */
package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for constant.
 * 
 *
 */
public class UDConstantComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	
	//  mandatory 
	private String dataType;
	// optional 
	private String unit;
	
	/**
	 * The default constructor produces <constant dataType="string"> with no unit attribute.
	 */
	public UDConstantComp() {
		setId("constant");	
		dataType = "string";
		unit = null;
	}
	
	public UDConstantComp(String type, String unit) {
		setId("constant");	
		dataType = type;
		this.unit = unit;
	}
	
	@Override
	public StringBuffer getStartText() {
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		start.append(" dataType=\"");
		start.append(dataType); 
		start.append("\"");
		// A null unit leaves the attribute out entirely; it is never written as unit="null".
		if (unit != null) {
			start.append(" unit=\"");
			start.append(unit); 
			start.append("\"");
		}
		//end of opening tag
		start.append(">");      
		
		return start;
	}
}
