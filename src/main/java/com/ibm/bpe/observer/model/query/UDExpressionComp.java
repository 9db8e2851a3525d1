/*
 * Models an expression element whose opening tag may carry name, displayName, displayNameKey and
 * order attributes, each one only when its value is non-null. The base class writes the children
 * after this tag and then closes it with </expression>.
 */
package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for a single expression.
 * 
 *
 */
public class UDExpressionComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006, 2007.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 2L;
	
	private String name;
	private String displayName;
	private String displayNameKey;
	private String order;
	
	/**
	 * There is no default constructor, so every attribute is fixed here; any argument may be null
	 * to leave its attribute out.
	 */
	public UDExpressionComp(String expName, String expDisplayName, String expDisplayNameKey, String expOrder) {
		setId("expression");	
		name = expName;
		displayName = expDisplayName;
		displayNameKey = expDisplayNameKey;
		order = expOrder;
	}

	@Override
	public StringBuffer getStartText() {
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		// The first three attributes end with a trailing space and the next one begins with a
		// leading space. Name "a" plus order "1" yields <expression name="a"  order="1">, and all
		// four null yields <expression>.
		if (name != null) {
			start.append(" name=\"");
			start.append(name); 
			start.append("\" ");
		}
		if (displayName != null) {
			start.append(" displayName=\"");
			start.append(displayName); 
			start.append("\" ");
		}
		if (displayNameKey != null) {
			start.append(" displayNameKey=\"");
			start.append(displayNameKey); 
			start.append("\" ");
		}
		if (order != null) {
			start.append(" order=\"");
			start.append(order); 
			start.append("\"");
		}
		//end of opening tag
		start.append(">");      
		
		return start;
	}

}
