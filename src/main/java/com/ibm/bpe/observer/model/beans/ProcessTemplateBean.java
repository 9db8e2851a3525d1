/*
 * Holds the display data of one process template as a serializable bean: instance counts, an
 * average duration, the template id, its name and a valid-from date, each with a plain getter and
 * setter. getID and getInstancesActive derive their results from these fields on each call. A
 * static map shared by the whole class links property names to converters, and getConverter looks
 * them up; only validFrom has an entry.
 */
package com.ibm.bpe.observer.model.beans;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpe.observer.model.converter.TimeStampConverter;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A Java Bean, which contains the data of a process template.
 */
public class ProcessTemplateBean implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Returns the same value as getPTID, so the template id also serves as the bean's identifier.
   */
  public String getID() {
    return getPTID();
  }
  
  private int avgDuration; 
  private int instancesEnded;
  private int instancesExist;
  private int instancesStarted;
  
  private String pTID; // template id
  private String templateName;
  private Date validFrom;
    
  public int getAvgDuration() {
    return avgDuration;
  }
  
  public void setAvgDuration(int avgDuration) {
    this.avgDuration = avgDuration;
  }
  
  public int getInstancesEnded() {
    return instancesEnded;
  }
  
  public void setInstancesEnded(int instancesEnded) {
    this.instancesEnded = instancesEnded;
  }

  public int getInstancesExist() {
    return instancesExist;
  }
  
  public void setInstancesExist(int instancesExist) {
    this.instancesExist = instancesExist;
  }
  
  public int getInstancesStarted() {
    return instancesStarted;
  }
  
  public void setInstancesStarted(int instancesStarted) {
    this.instancesStarted = instancesStarted;
  }
  
  public String getPTID() {
    return pTID;
  }
  
  public void setPTID(String id) {
    this.pTID = id;
  }
  
  public String getTemplateName() {
    return templateName;
  }
  
  public void setTemplateName(String templateName) {
    this.templateName = templateName;
  }
  
  public Date getValidFrom() {
    return validFrom;
  }
  
  public void setValidFrom(Date validFrom) {
    this.validFrom = validFrom;
  }

  /**
   * Computed on each call rather than stored, so it follows later setter calls; for example, 10
   * existing and 4 ended instances give 6.
   */
  public int getInstancesActive() {
    return instancesExist - instancesEnded;
  }

  /**
   * Class-wide and keyed by property name, so every bean shares the same converter instances.
   */
  private static Map converters = new HashMap();
  
//Process Template
  private static final String PROCESS_TEMPLATE_VALID_FROM = "validFrom";
  
  static {
    
    converters.put( PROCESS_TEMPLATE_VALID_FROM, new TimeStampConverter() );

  }

  /**
   * Returns for a specific property specified by propName the corresponing type converter.
   * Returns null if the converter is not found.
   */
  public static SimpleConverter getConverter(String propName) {
    // Refills the map if it has been emptied, so a lookup for validFrom still finds its converter.
    if (converters.isEmpty()) {
      converters.put( PROCESS_TEMPLATE_VALID_FROM, new TimeStampConverter() );
    }
    // Any name without an entry, such as templateName, yields null.
    return (SimpleConverter) converters.get(propName);        
  }

}
