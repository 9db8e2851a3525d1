/*
 * Holds a copy of an application component's settings, read once from a persistence object when
 * the instance is built. The getters then return those stored copies without going back to the
 * source. The substitution policy is kept as an integer code that can be converted to and from a
 * constant name. Equality and hashing depend only on the primary key column values, so two
 * instances with the same key are equal even if their other settings differ.
 */
package com.ibm.task.database;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponent;

public class ApplicationComponentImpl implements ApplicationComponent {
        
  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Vendor 2004, 2011." +
      "\n\n";
  
  /**
   * Both arguments are declared as Object and checked for null before they are cast. An argument
   * of any other type makes the cast throw ClassCastException.
   */
  public ApplicationComponentImpl(Object tomParm, Object tomObjectParm) {
      Assert.precondition(tomParm != null, "TOM is missing!");
      Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
    
      final Tom tom = (Tom)tomParm;
      final com.ibm.bpe.database.ApplicationComponent tomObject = (com.ibm.bpe.database.ApplicationComponent)tomObjectParm;
    
      _objectMetaType = META_TYPE_C;
      
      // The id and the key values are the only final fields, and the key values are what equals
      // and hashCode compare.
      _id = tomObject.getACOID();
      _pkValues = tomObject.getPkColumnValues();

      // Each property is read once here, so later changes to the persistence object do not show up
      // in this instance.
      _name = tomObject.getName();
      _supportsAutomaticClaim = tomObject.getSupportsAutoClaim();
      _businessRelevant = tomObject.getBusinessRelevance();
      _durationUntilDeleted = tomObject.getDurationUntilDeleted();
      _calendarName = tomObject.getCalendarName();
      _jNDINameOfCalendar = tomObject.getJndiNameCalendar();
      _jNDINameOfStaffPluginProvider = tomObject.getJndiNameStaffProvider();
      _supportsDelegation = tomObject.getSupportsDelegation();
      _supportsSubTasks = tomObject.getSupportsSubTask();
      _supportsClaimIfSuspended = tomObject.getSupportsClaimSuspended();
      _eventHandlerName = tomObject.getEventHandlerName();
      _substitutionPolicy = tomObject.getSubstitutionPolicy();
      _supportsFollowOnTasks = tomObject.getSupportsFollowOnTask();
  }


  public ACOID getID() {
    return _id;
  }

  public String getName() {
    return _name;
  }

  public boolean supportsAutomaticClaim() {
    return _supportsAutomaticClaim;
  } 
  
  public boolean isBusinessRelevant() {
    return _businessRelevant;
  } 
  
  public String getDurationUntilDeleted() {
    return _durationUntilDeleted;
  } 
  
  public String getCalendarName() {
    return _calendarName;
  } 
  
  public String getJNDINameOfCalendar() {
    return _jNDINameOfCalendar;
  } 
  
  public String getJNDINameOfStaffPluginProvider() {
    return _jNDINameOfStaffPluginProvider;
  } 
  
  public boolean supportsDelegation() {
    return _supportsDelegation;
  } 
  
  public boolean supportsSubTasks() {
    return _supportsSubTasks;
  } 
  
  public boolean supportsClaimIfSuspended() {
    return _supportsClaimIfSuspended;
  } 
  
  public String getEventHandlerName() {
    return _eventHandlerName;
  } 
  
  public int getSubstitutionPolicy() {
    return _substitutionPolicy;
  } 
  
  /**
   * Maps the codes 0, 1 and 2 to their constant names. For example, a policy of 1 returns
   * "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT", and any other code returns null.
   */
  public String getSubstitutionPolicyAsString() {
    String result = null;
    switch (_substitutionPolicy) { 
      case 0 : 
        result = "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
        break;
      case 1 : 
        result = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
        break;
      case 2 : 
        result = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT"; 
        break;
      default :
        break;
    } 
    return result;
  }
  
  /**
   * Reverse of getSubstitutionPolicyAsString. A null or unrecognised name matches no branch, so
   * the current code is left as it was.
   */
  public void setSubstitutionPolicyAsString(String value) {
    if ("SUBSTITUTION_POLICY_NO_SUBSTITUTION".equals(value))
      _substitutionPolicy = 0;
    else if ("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT".equals(value))
      _substitutionPolicy = 1;
    else if ("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT".equals(value))
      _substitutionPolicy = 2;
      
  }

  public boolean supportsFollowOnTasks() {
    return _supportsFollowOnTasks;
  } 
  
  /**
   * Compares only the primary key values, element by element and in order. Two instances whose key
   * arrays are both null are equal, and one null array against one non-null array is not.
   */
  public boolean equals(Object obj) {
    
    if (!(obj instanceof ApplicationComponentImpl))
      return false;
    
    ApplicationComponentImpl object = (ApplicationComponentImpl) obj;    
    String[] pkValues = object.getPkValues();
    if ((pkValues != null) && (_pkValues == null)
        || (pkValues == null) && (_pkValues != null))
      return false;
    if ((pkValues != null) && (_pkValues != null)){     
      for (int i = 0; i < pkValues.length; i++) {
        if (!pkValues[i].equals(_pkValues[i]))
          return false;
      }    
    }
    return true;
  }
  
  /**
   * Folds each key value into the result with the 17/37 scheme, so the hash depends on the same
   * keys that equals compares. For example, keys {"a"} give 37*17 + 97 = 726, and a null key array
   * gives 17.
   */
  public int hashCode() {      
    int result = 17;
    if (_pkValues != null) {
      for (int i = 0; i < _pkValues.length; i++) {
        result = 37*result + _pkValues[i].hashCode();
      }
    }
    return result;
  }

  /**
   * Returns the primary key values
   * 
   * @return primary key values
   */
  String[] getPkValues () {
    return _pkValues;
  }
  

  private final ACOID _id;
  private final String[] _pkValues;

  /**
   * These defaults are overwritten by the constructor.
   */
  private String _name = null;
  private boolean _supportsAutomaticClaim = false;
  private boolean _businessRelevant = false;
  private String _durationUntilDeleted = null;
  private String _calendarName = null;
  private String _jNDINameOfCalendar = null;
  private String _jNDINameOfStaffPluginProvider = null;
  private boolean _supportsDelegation = false;
  private boolean _supportsSubTasks = false;
  private boolean _supportsClaimIfSuspended = false;
  private String _eventHandlerName = null;
  /**
   * The code is 0, 1 or 2, matching the names handled by the string conversion methods.
   */
  private int _substitutionPolicy = 0;
  private boolean _supportsFollowOnTasks = false;
  
  /**
   * The constructor assigns META_TYPE_C to _objectMetaType.
   */
  private static final short META_TYPE_A = 0;
  private static final short META_TYPE_B = 1;
  private static final short META_TYPE_C = 2;
  private short _objectMetaType;
  
  /** serial version UID */
  private static final long serialVersionUID = 1L;
 
}
