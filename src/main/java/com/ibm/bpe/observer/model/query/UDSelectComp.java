/*
 * Models a select element with optional consolidationType and from attributes. The base class
 * writes the children after the opening tag and then closes it with </select>.
 */
package com.ibm.bpe.observer.model.query;

/**
 *  User defined query refining element for select.
 * 
 *
 */
public class UDSelectComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	//	optional
	private String consolidationType;
	//	optional (default is snapshotView)
	private String from;
	
	/**
	 * The default constructor produces <select from="snapshotView"> with no consolidationType.
	 */
	public UDSelectComp() {
		setId("select");	
		consolidationType = null;
		from = "snapshotView";
	}
	
	public UDSelectComp(String consolidationType, String from) {
		setId("select");	
		this.consolidationType = consolidationType;
		this.from = from;
	}
	
	@Override
	public StringBuffer getStartText() {
		StringBuffer start = new StringBuffer("<");
		start.append(getId());
		if (consolidationType != null) {
			start.append(" consolidationType=\"");
			start.append(consolidationType); 
			start.append("\"");
		}
		// The snapshotView default applies only to the no-argument constructor. Passing null for
		// from leaves the attribute out, and with both arguments null the tag is just <select>.
		if (from != null) {
			start.append(" from=\"");
			start.append(from); 
			start.append("\"");
		}
		//end of opening tag
		start.append(">");      
		
		return start;
	}
}
