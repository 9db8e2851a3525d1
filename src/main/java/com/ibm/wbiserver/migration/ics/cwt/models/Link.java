package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.utils.NamingUtil;

/** * Link Model
 */
public class Link {

	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	//The types of legal Links
	public static final int TRANSITION = 0;
	public static final int MESSAGE = 1;
	public static final int EXCEPTION = 2;
	
	private String id = null;	
	private int type = -1;
	private String name = null;
	private String description = null;
	private String from = null;
	private String to = null;
	private String condition = null;
	private String exception = null;
	private String scenarioName = null;

	/**
	 * Link constructor
	 */
	public Link() {
		this.id = null;
		this.type = -1;
		this.name = null;
		this.description = null;
		this.from = null;
		this.to = null;
		this.condition = null;
		this.exception = null;
		this.scenarioName = null;
	}
	/**
	 * getCondition method
	 * Returns the link's condition
	 */
	public String getCondition() {
		return condition;
	}
	/**
	 * setCondition method
	 * Set the link's condition
	 */
	public void setCondition(String condition) {
        // Null or blank values are ignored, so an existing value is kept; the same applies to the
        // other guarded setters.
        if(condition != null && condition.trim().length() > 0){
            this.condition = condition;            
        }
	}
	/**
	 * getException method
	 * Returns the link's exception
	 */
	public String getException() {
		return exception;
	}
	/**
	 * setException method
	 * Set the link's exception
	 */
	public void setException(String exception) {
        if(exception != null && exception.trim().length() > 0){
		this.exception = exception;
        }
	}
	/**
	 * getFrom method
	 * Returns the link's from id
	 */
	public String getFrom() {
		return from;
	}
	/**
	 * setFrom method
	 * Set the link's from id
	 */
	public void setFrom(String from) {
		this.from = from;
	}
	/**
	 * getId method
	 * Returns the link's id
	 */
	public String getId() {
		return id;
	}
	/**
	 * setId method
	 * Set the link's id
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * getName method
	 * Returns the link's name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * setName method
	 * Set the link's name
	 */
	public void setName(String name) {
        if(name != null && name.trim().length() > 0){
		this.name = NamingUtil.escapeXML(name);
        }
	}
	/**
	 * getDescription method
	 * Returns the link's description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * setDescription method
	 * Set the link's description
	 */
	public void setDescription(String name) {
        if(name != null && name.trim().length() > 0){
		this.description = NamingUtil.escapeXML(name);
	}
	}		
	/**
	 * getTo method
	 * Returns the link's to id
	 */
	public String getTo() {
		return to;
	}
	/**
	 * setTo method
	 * Set the link's to id
	 */
	public void setTo(String to) {
		this.to = to;
	}
	/**
	 * getType method
	 * Returns the link's type
	 */
	public int getType() {
		return type;
	}
	/**
	 * setType method
	 * Set the link's type
	 */
	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Links are equal on from, to and condition, ignoring condition case; links missing from or to
	 * never equal anything, not even themselves.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof Link)) {
			return false;
		}

		Link other = (Link) obj;
		if (this.getFrom() == null || this.getTo() == null
				|| other.getFrom() == null || other.getTo() == null)
			return false;

		if (!(this.getFrom().equals(other.getFrom()))) {
			return false;
		}
		if (!(this.getTo().equals(other.getTo()))) {
			return false;
		}
		if (!((this.getCondition() == null && other.getCondition() == null) 
				|| (this.getCondition() != null && this.getCondition().equalsIgnoreCase(other.getCondition())))) {
			return false;
		}

		return true;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("[Link ID=").append(this.id).append(", ");
		buf.append("TYPE=");
		if (Link.TRANSITION == this.type)
			buf.append("Transition");
		else if (Link.EXCEPTION == this.type)
			buf.append("Exception");
		else if (Link.MESSAGE == this.type)
			buf.append("Message");
		buf.append(", ");
		buf.append("LABEL=").append(this.name).append(", ");
		buf.append("FROM=").append(this.from).append(", ");
		buf.append("TO=").append(this.to).append(", ");
		buf.append("CONDITION=").append(this.condition).append(", ");
		buf.append("EXCEPTION=").append(this.exception);
		buf.append("]");

		return buf.toString();
	}
	
	protected Object clone(){
		Link result = new Link();
 		
        result.id = this.id;
        result.type = this.type;
        result.name = this.name;
        result.description = this. description;
        result.from = this.from;
        result.to = this.to;
        result.condition= this.condition;
        result.exception = this.exception;
        result.scenarioName = this.scenarioName;            
             
        return result;
    }
	
	/**
	 * Adds from and to parsed as integers, so links that are equal hash the same.
	 */
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		final String from = getFrom();
		final String to = getTo();
		int IntFrom = 0;
		int IntTo = 0;
		// the to id is only parsed when the from id parses
		try {
			// The to id is parsed only after the from id parses; when from fails, both stay 0.
			// Example: from "3", to "x" adds 3 and 0.
			IntFrom = new Integer(from).intValue();
			IntTo = new Integer(to).intValue();
		} catch (NumberFormatException nfe) {
		}
		result = PRIME * result + IntFrom + IntTo;

		// Prints on every call, so hashing a link in a set or map writes to standard out.
		System.out.println("Link: " + this + " hashCode: " + result);

		return result;
	}
	
    /**
     * Get scenario name.
     * 
     * @return the scenarioName
     */
    public String getScenarioName() {
        return this.scenarioName;
    }
    
    
    /**
     * Set scenario name.
     * 
     * @param scenarioName the scenarioName to set
     */
    public void setScenarioName(String scenarioName) {
        this.scenarioName = scenarioName;
    }
    
    

}
