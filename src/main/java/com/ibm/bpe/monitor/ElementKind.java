package com.ibm.bpe.monitor;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * List of BpelEventNatures for a specific type of  objects.</p> 
 *  
 */


public class ElementKind {
    
  /**
   * May be null when the no-argument constructor is used.
   */
  String elementKindName;
  /**
   * A Boolean, so null is possible and means the default was never set, unlike false.
   */
  Boolean isEnabledByDefault;
  /**
   * Values must be EventNature instances; toString casts every value. TreeMap iterates in key
   * order.
   */
  TreeMap eventNatures;
	
  
	/**
	 * Constructor.
	 * 
	 */
	public ElementKind() {
		// All fields start null, so toString fails until setEventNatures is called.
		this.elementKindName = null;
		this.isEnabledByDefault = null;
		this.eventNatures = null;
	}
	
	/**
	 * Constructor.
	 * 
	 * Creates a new ElementKind with the given element kind name and a
	 * list of events natures.
	 */
	public ElementKind(String elementKindName,
					   Boolean isEnabledByDefault,
					   TreeMap eventNatures) {
		this.elementKindName = elementKindName;
		this.isEnabledByDefault = isEnabledByDefault;
		this.eventNatures = eventNatures;
	}
	

	/**
	 * Returns the element kind name.
	 * 
	 * @return the element kind name
	 */
	public String getElementKindName() {
		return elementKindName;
	}

	/**
	 * Sets the element kind name.
	 * 
	 * @param elementKindName the element kind name to set
	 */
	public void setElementKindName(String elementKindName) {
		this.elementKindName = elementKindName;
	}

	/**
	 * Returns the event nature list of this elementNature.
	 * 
	 * @return eventNatures the event nature list of this elementNature
	 */
	public TreeMap getEventNatures() {
		// Returns the stored map itself; changes made by the caller affect this object.
		return eventNatures;
	}

	/**
	 * Sets the event nature list of this elementNature.
	 * 
	 * @param eventNatures the event nature list to set for this elementNature
	 */
	public void setEventNatures(TreeMap eventNatures) {
		this.eventNatures = eventNatures;
	}

    /**
     * Returns if this element kind is enabled by default.
     * 
     * @return if this element kind is enabled by default
     */
    public Boolean getIsEnabledByDefault() {
      return isEnabledByDefault;
    }

    /**
     * Sets if this element kind is enabled by default.
     * 
     * @param isEnabledByDefault is this element kind is enabled by default
     */ 
    public void setIsEnabledByDefault(Boolean isEnabledByDefault) {
      this.isEnabledByDefault = isEnabledByDefault;
    }

    /**
	 * returns the string representation of this object.
	 * 
	 * @return String representation of this object
	 */
	public String toString() {	  
	  StringBuffer buffer = new StringBuffer();
	  buffer.append("\n   " +
					"ElementKindName:<"   + this.elementKindName + ">, "+
					"isEnabledByDefault:<" + this.isEnabledByDefault + ">");
	  // Throws NullPointerException when eventNatures is null, and ClassCastException when a value
	  // is not an EventNature.
	  for (Iterator iterator = eventNatures.entrySet().iterator();iterator.hasNext();) {
		EventNature eventNature = (EventNature)((Map.Entry) iterator.next()).getValue();
		buffer.append(eventNature);
	  }	  			
	  return buffer.toString();
	}

}
