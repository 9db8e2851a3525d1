package com.ibm.bpe.monitor;

/**
 * Event nature of a particular element.</p>
 *  
 */

public class EventNature {
  
  public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Sample Vendor 2005, 2008.\n\n";
    
	String EventNatureName;       //nature-name
	String eventName;
	/**
	 * Meant to hold one of the EventEvaluationResult.CBESituation_* codes, 1 to 5.
	 */
	int CBESituation;		 //1=Startsituation, 2=Stopsituation, 3=Report

	/**
	 * Constructor.
	 * 
	 */
	public EventNature() {
		this.EventNatureName = null;
		this.eventName = null;
		// 0 matches none of the situation codes; setSituationData reaches its default branch for
		// it.
		this.CBESituation = 0;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param EventNatureName   Event nature of a particular element, e.g. ACTIVITIES_READY
	 * @param eventName         Event attached to this nature, e.g. "ENTRY"
	 * @param CBESituation      CBE situation of this nature
	 */
	public EventNature(String EventNatureName, String eventName, int CBESituation) {
		this.EventNatureName = EventNatureName;
		this.eventName = eventName;
		this.CBESituation = CBESituation;
	}

	/**
	 * Returns the CBESituation.
	 * 
	 * @return the CBESituation
	 */
	public int getCBESituation() {
		return CBESituation;
	}

	/**
	 * Sets the CBESituation.
	 * 
	 * @param CBESituation the CBESituation to set
	 */
	public void setCBESituation(int CBESituation) {
		this.CBESituation = CBESituation;
	}

	/**
	 * Returns the EventNatureName.
	 * 
	 * @return the EventNatureName
	 */
	public String getEventNatureName() {
		return EventNatureName;
	}

	/**
	 * Sets the EventNatureName.
	 * 
	 * @param EventNatureName the EventNatureName to set
	 */
	public void setEventNatureName(String EventNatureName) {
		this.EventNatureName = EventNatureName;
	}

	/**
	 * Returns the eventName.
	 * 
	 * @return the eventName
	 */
	public String getEventName() {
		return eventName;
	}
	
	/**
	 * Sets the eventName.
	 * 
	 * @param eventName the eventName to set
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

    /**
     * Returns the string representation of this object.
     * 
     * @return String representation of this object
     */
    public String toString() {
      // CBESituation is left out of this text; two natures that differ only in situation print the
      // same way.
      StringBuffer buffer = new StringBuffer();
      buffer.append("\n     "+
          "EventNatureName:<"+ this.EventNatureName + ">, "+
          "EventName:<"+ this.eventName + ">");
      return buffer.toString();
    }
}
