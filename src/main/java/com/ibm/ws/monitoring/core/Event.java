/*
 * Holds one event definition: its name, an optional parent, its payload Data array and three
 * situation strings. Instances can be made only through the nested EventFactory, because both
 * constructors are private.
 */
package com.ibm.ws.monitoring.core;

public class Event implements com.ibm.wsspi.monitoring.metadata.Event {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	
	/**
	 * Public static field holding the one EventFactory instance this class creates; it is not
	 * final, so other code can reassign it.
	 */
	public static com.ibm.wsspi.monitoring.metadata.Event.Factory factory =
		 new EventFactory();

	static class EventFactory implements
			com.ibm.wsspi.monitoring.metadata.Event.Factory {
		public com.ibm.wsspi.monitoring.metadata.Event create(
				String name, com.ibm.wsspi.monitoring.metadata.Event parent,
				com.ibm.wsspi.monitoring.metadata.Data[] data,String situationType,String situationCategory
		    ,String situationReasoningScope) {
			return new Event(name, parent, data,situationType,situationCategory,situationReasoningScope);
		}

		public com.ibm.wsspi.monitoring.metadata.Event create(
				String name, com.ibm.wsspi.monitoring.metadata.Event parent,
				com.ibm.wsspi.monitoring.metadata.Data[] data) {
			return new Event(name, parent, data) ;
		}		
		
	}

	/**
	 * Shared zero-length array used when the caller passes null data, so getData never returns
	 * null.
	 */
	private static com.ibm.wsspi.monitoring.metadata.Data[] NO_DATA = new com.ibm.wsspi.monitoring.metadata.Data[0] ;
	
	private String name;

	private com.ibm.wsspi.monitoring.metadata.Event parent;

	private com.ibm.wsspi.monitoring.metadata.Data[] data ;
	/**
	 * Defaults that the three-argument constructor always keeps, and that the six-argument
	 * constructor keeps whenever it gets null for the matching value.
	 */
	private String situationCategory = "ReportSituation" ;
	private String situationType = "STATUS" ;
  private String situationReasoningScope = "EXTERNAL" ;
	private Event(String name, com.ibm.wsspi.monitoring.metadata.Event parent,
			com.ibm.wsspi.monitoring.metadata.Data[] data) {
		this.name = name;
		this.parent = parent ;
		this.data = data == null? NO_DATA: data ;
	}

	private Event(String name, com.ibm.wsspi.monitoring.metadata.Event parent,
			com.ibm.wsspi.monitoring.metadata.Data[] data,String situationType,String situationCategory
	    ,String situationReasoningScope) {
		this.name = name;
		this.parent = parent ;
		this.data = data == null? NO_DATA: data ;
		// Each null argument leaves its default in place; e.g. create(n, p, d, null, "X", null)
		// gives type STATUS, category X and scope EXTERNAL.
		if (situationType != null)  this.situationType = situationType ;
		if (situationCategory != null)  this.situationCategory = situationCategory ;
    if (situationReasoningScope != null)  this.situationReasoningScope = situationReasoningScope ;
	}

	public String getName() {
		return name ;
	}
	
	public com.ibm.wsspi.monitoring.metadata.Event getParent() {
		return parent ;
	}
	
	/**
	 * Returns the stored array itself, so a caller that changes its elements alters this event's
	 * payload spec.
	 */
	public com.ibm.wsspi.monitoring.metadata.Data[] getData() {
		return data ;
	}
	
	
	public String getSituationType() {
		return situationType;
	}
	
	public String getSituationCategory() {
		return situationCategory;
	}
	
	public String getReasoningScope() {
		return situationReasoningScope ;
	}
	
	

}
