package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for paramRef.
 * 
 *
 */
public class UDParamRefComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	
	//	parameter name
	private String name;
	
	public UDParamRefComp() {
		setId("paramRef");	
		name = "@PARAM1";
	}
	
	public UDParamRefComp(String name) {
		setId("paramRef");	
		this.name = name;
	}
	
	@Override
	public StringBuffer getStartText() {
		// Self-closing, for example <paramRef name="@PARAM1"/>; children added here would be
		// written after the closed tag.
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		start.append(" name=\"");
		start.append(name); 
		start.append("\"");
		// closing tag (stand alone element)
		start.append("/>");      
		
		return start;
	}

	/**
	 * Null end text means no closing tag is written.
	 */
	@Override
	public StringBuffer getEndText() {
        // no ending tag required, as the element is defined
        // stand alone!
		return null;
	}
}
