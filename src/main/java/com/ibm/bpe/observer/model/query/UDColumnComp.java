package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for column.
 * 
 *
 */
public class UDColumnComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	
	private String name;
	
	/**
	 * Defaults to the column name "PRC_NAME".
	 */
	public UDColumnComp() {
		setId("column");	
		name = "PRC_NAME";
	}
	
	public UDColumnComp(String name) {
		setId("column");	
		this.name = name;
	}
	
	@Override
	public StringBuffer getStartText() {
		// Self-closing, for example <column name="PRC_NAME"/>, so the element takes no children
		// and needs no end tag.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		start.append(" name=\"");
		start.append(name); 
		start.append("\"");
		start.append("/>");      
		
		return start;
	}

	/**
	 * Returning null makes the serializer skip the end tag entirely.
	 */
	@Override
	public StringBuffer getEndText() {
        // no ending tag required, as the element is defined
        // stand alone!
		return null;
	}
}
