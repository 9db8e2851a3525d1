package com.ibm.bpe.framework;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QueryPropertyExtension;
import com.ibm.bpe.api.UTCDate;

import java.util.Calendar;

/**
 * QueryPropertyExtensionImpl implements extended properties which are available 
 * on ProcessInstances for BPEL processes
 */
public class QueryPropertyExtensionImpl extends QueryPropertyImpl
  implements QueryPropertyExtension {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  private final PTID _id;
  
  /**
   * Creates a new QueryPropertyExtensionImpl object.
   */
  public QueryPropertyExtensionImpl(String variableName, String propertyName, 
    String propertyNamespace, int propertyMappedType, String propertyType, PTID processTemplateID, String processTemplateName, String processTemplateDisplayName, UTCDate processTemplateValidFromTime) {
    
    // The superclass asserts that variable name, property name, namespace and type are non-null,
    // so those checks happen before the template fields are set.
    super (variableName, propertyName, propertyNamespace, propertyMappedType, propertyType);
    
    _id = processTemplateID;
    _processTemplateName = processTemplateName;
    _displayName = processTemplateDisplayName;
    // The template fields are not checked and may be null; each getter then returns null.
    _validFromTime = processTemplateValidFromTime;

  }

  /**
   * Gets the identifier of the process template.
   * 
   * @return the ID of the ProcessTemplate
   */
  public PTID getProcessTemplateID () {
    return _id;
  }
  
  /**
   * Gets the name of the process template.
   * 
   * @return the name of the ProcessTemplate
   */
  public String getProcessTemplateName () {
    return _processTemplateName;
  }
  
  /**
   * Gets the display name of the process template.
   * 
   * @return displayname of the ProcessTemplate
   */
  public String getDisplayName () {
    return _displayName;
  }
  
  /**
   * Gets the start time of the process template.
   * 
   * @return the valid time of the ProcessTemplate
   */
  public Calendar getValidFromTime () {
    // A new Calendar is built on every call, so callers can change it without touching this
    // object; it is null when no valid-from time was given.
    Calendar result = null;
    if (_validFromTime != null) {
      // The Calendar takes the default time zone and locale, but it holds the same instant as the
      // stored UTCDate.
      result = Calendar.getInstance();
      result.setTime(_validFromTime.getDate());
    }
    return result;
  }
  
  private String _processTemplateName = null;
  private String _displayName = null;
  private UTCDate _validFromTime = null;
  private static final long serialVersionUID = 1L;
}
