/*
 * Wraps a live persistence object for an application component and reads every property from it on
 * each call, instead of keeping copies. When the wrapped reference is null, the getters return
 * null, false or 0. Equality and hashing are computed from the primary key column values that the
 * wrapped object currently reports. The constructor also stores the factory singleton and a
 * for-update flag next to the wrapped object.
 */
package com.ibm.task.database;

import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponentServerData;

/**
 * TOM object wrapper for application components.
 */
public class ApplicationComponentInternalImpl implements ApplicationComponentServerData {
        
  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Vendor 2004, 2011." +
      "\n\n";
  
  /**
   * The precondition rejects a null persistence object. The reference is stored as given, so later
   * changes to that object are visible through this wrapper.
   */
  public ApplicationComponentInternalImpl(ApplicationComponent tomObject, boolean forUpdate) {
    Assert.precondition(tomObject != null, "TOM Object is missing!");
    
    _tomFactory = TomFactory.getInstance();      
    
    _tomObjectC = tomObject;              
      
    _isForUpdate = forUpdate;
  }


  /**
   * Each getter from here on follows the same pattern: it delegates to the wrapped object on every
   * call and returns the type's default when there is none.
   */
  public ACOID getID() {
    ACOID result = null;
    if (null != _tomObjectC) {
      result = _tomObjectC.getACOID();
    }
    return result;
  }

  public String getName() {
    String result = null;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getName();
    }
    return result;
  }

  public boolean supportsAutomaticClaim() {
    boolean result = false;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getSupportsAutoClaim();
    }
    return result;
  } 
  
  public boolean isBusinessRelevant() {
    boolean result = false;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getBusinessRelevance();
    }
    return result;
  } 
  
  public String getDurationUntilDeleted() {
    String result = null;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getDurationUntilDeleted();
    }
    return result;
  } 
  
  public String getCalendarName() {
    String result = null;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getCalendarName();
    }
    return result;
  } 
  
  public String getJNDINameOfCalendar() {
    String result = null;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getJndiNameCalendar();
    }
    return result;
  } 
  
  public String getJNDINameOfStaffPluginProvider() {
    String result = null;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getJndiNameStaffProvider();
    }
    return result;
  } 
  
  public boolean supportsDelegation() {
    boolean result = false;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getSupportsDelegation();
    }
    return result;
  } 
  
  public boolean supportsSubTasks() {
    boolean result = false;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getSupportsSubTask();
    }
    return result;
  } 
  
  public boolean supportsClaimIfSuspended() {
    boolean result = false;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getSupportsClaimSuspended();
    }
    return result;
  } 
  
  public String getEventHandlerName() {
    String result = null;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getEventHandlerName();
    }
    return result;
  } 
  
  /**
   * A missing wrapped object gives 0, the same code that ApplicationComponentImpl names
   * SUBSTITUTION_POLICY_NO_SUBSTITUTION.
   */
  public int getSubstitutionPolicy() {
    int result = 0;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getSubstitutionPolicy();
    }
    return result;
  } 
  
  public boolean supportsFollowOnTasks() {
    boolean result = false;
    if (_tomObjectC != null) {
      result  = _tomObjectC.getSupportsFollowOnTask();
    }
    return result;
  } 
  
  /**
   * Reads fresh key values from both wrapped objects and compares them in order. The instanceof
   * test means an instance of this class never equals an ApplicationComponentImpl, even when the
   * keys match.
   */
  public boolean equals (Object obj) { 
    if (!(obj instanceof ApplicationComponentInternalImpl))
      return false;

    ApplicationComponentInternalImpl object = (ApplicationComponentInternalImpl) obj;    
    String [] pkValues = null;
    String [] pkValuesObj = null;
    
    if (_tomObjectC != null) {   
      pkValues = _tomObjectC.getPkColumnValues();
      pkValuesObj = object.getTomObjectC().getPkColumnValues();
    } 

    for (int i = 0; i < pkValues.length; i++) {
      if (!pkValues[i].equals(pkValuesObj[i]))
        return false;
    }

    return true;
  }

  /**
   * Uses the same 17/37 fold as ApplicationComponentImpl. For example, keys {"a","b"} give (37*17
   * + 97)*37 + 98 = 26960.
   */
  public int hashCode () {
    int result = 17;
    String [] pkValues = null;
    if (_tomObjectC != null){
      pkValues = _tomObjectC.getPkColumnValues();
    }
    for (int i = 0; i < pkValues.length; i++) {
      result = 37*result + pkValues[i].hashCode();
    }
    return result;
  }

  /**
   * Returns the TOM object instance.
   * 
   * @return TOM object instance
   */
  ApplicationComponent getTomObjectC() {
    return _tomObjectC;
  }

  /**
   * This reference is the only source of the data that the getters, equals and hashCode use.
   */
  private ApplicationComponent _tomObjectC = null;
  /**
   * Fetched from TomFactory.getInstance when the wrapper is constructed.
   */
  private final TomFactory _tomFactory;
  /**
   * Records whether the wrapped object was passed in with the for-update flag set.
   */
  private final boolean _isForUpdate;
  
  /** serial version UID */
  private static final long serialVersionUID = 1L;

}
