package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for timeSliceCount.
 * 
 *
 */
public class UDTimeSliceCountComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	public UDTimeSliceCountComp() {
		setId("timeSliceCount");	
	}
	
	@Override
	public StringBuffer getStartText() {
		// No attributes; the count value comes from children.
		StringBuffer start = new StringBuffer("<");
		start.append(getId()); 
		start.append(">");   
		
		return start;
	}
}
