/*
 * Holds one activity instance's data for the ActivityInstanceData interface, filled in the
 * constructor from a Tom and an ActivityInstanceB object plus values the caller has already worked
 * out. After construction the getters only read fields: stored UTCDate timestamps become new
 * Calendar objects on each call, and int codes for state, kind, stop reason, invoked instance type
 * and sub state are turned into names by the AsString getters. The matching AsString setters are
 * the only methods that change state afterwards. The unhandled exception is kept as serialized
 * bytes and rebuilt on demand. Equality and hashing look only at the primary key values taken from
 * the ActivityInstanceB object.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedObjectInputStream;
import com.ibm.bpe.util.ExtensionClassLoader;
import com.ibm.task.api.TKIID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Every field is filled in the constructor. Apart from the five setXxxAsString methods, which
 * overwrite one int code each, no method changes a field after that.
 */
public class ActivityInstanceImpl implements ActivityInstanceData {
	
  public static final String COPYRIGHT = 
                             "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";          

  // id of this object
  private final AIID _id;
  // used for equals and hashCode
  private final String[] _pkValues;

  /**
   * meta type indicating which of the attributes is filled
   */
  private short _objectMetaType;

  /**
   * create a new object from the given tom and tom object
   */
  public ActivityInstanceImpl(
                         Object tomParm, 
                         Object tomObjectParm,
                         String displayName,
                         String description,
                         PIID processInstanceID,
                         PTID processTemplateID,
                         List faultNames,
                         String inputMessageTypeName,
                         String inputMessageTypeTypeSystemName,
                         String outputMessageTypeName,
                         String outputMessageTypeTypeSystemName,
                         int[] availableActions,
                         Map customProperty,
                         StaffResultSet processAdministrators,
                         String applicationName,
                         String processTemplateName,
                         String processInstanceName
                         ) {

    // parameter checks
    Assert.precondition(tomParm != null, "TOM is missing!");
    // The map check is needed because getNamesOfCustomProperties reads the key set with no null
    // test of its own. The other parameters are not checked and are stored as given, nulls
    // included.
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
    Assert.precondition(customProperty != null, "customProperty is missing!");
    
    // The parameters are typed Object but must be a Tom and an ActivityInstanceB. Any other type
    // passes the null checks above and then fails here with ClassCastException.
    Tom tom = (Tom)tomParm;
    ActivityInstanceB tomObject = (ActivityInstanceB)tomObjectParm;

    // Stores META_TYPE_B, value 1. This constructor is the only code in the class that assigns
    // _objectMetaType.
    _objectMetaType = this.META_TYPE_B;

    // get oid instance
    _id = tomObject.getAIID();
    // get PK values for hashcode / equals
    _pkValues = tomObject.getPkColumnValues();

    // Timestamps stay as UTCDate until a getter asks for them. Any of them may be null, and the
    // matching Calendar getter then returns null.
    _activationTime = tomObject.getActivated();
    _completionTime = tomObject.getFinished();
    _lastModificationTime = tomObject.getLastModified();
    _lastStateChangeTime = tomObject.getLastStateChange();
    // Name, kind, business relevance and parent STID all come from the activity template, which is
    // looked up through tom on each of these four calls.
    _name = tomObject.getActivityTemplate(tom).getName();
    _displayName = displayName;
    _description = description;

    _owner = tomObject.getOwner();
    _startTime = tomObject.getStarted();

    // The state is kept as the raw int code. getExecutionStateAsString turns it back into a name.
    _executionState = tomObject.getState();
    _expirationTime = tomObject.getExpires();
    _kind = tomObject.getActivityTemplate(tom).getKind();

    //serialize unhandled exception
    Serializable unhandledException = tomObject.getUnhandledException();
    // The exception is kept as bytes, not as an object, so this instance does not follow later
    // changes to the original. A null exception still serializes to a short non-empty stream, so
    // after a successful write the field is non-null even when there was no exception.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();                   
    try{                                                                        
        ObjectOutputStream oos = new ObjectOutputStream(baos);                  
        oos.writeObject(unhandledException);                                    
        oos.flush();                                                            
        // toByteArray runs after flush, so the data the ObjectOutputStream had buffered is part of
        // the copied array.
        _unhandledException = (baos != null) ? baos.toByteArray() : null;                
        oos.close();                                                            
    }                                                                           
    catch(IOException xcpt){                                                    
        // On an IOException the error is reported under probe id 1 and construction goes on.
        // _unhandledException then keeps its initial null, so getUnhandledException later returns
        // null.
        FFDCFilter.processException(xcpt, "com.ibm.bpe.database.ActivityInstanceImpl", "1", this);                    
    }                                                                           
    finally{                                                                    
        // Closing a ByteArrayOutputStream does not affect the bytes already copied out. An error
        // on close is reported under probe id 2.
        try{                                                                    
            if( baos != null ){                                                 
                baos.close();                                                   
            }                                                                   
        }                                                                       
        catch(IOException xcpt){                                                
            FFDCFilter.processException(xcpt, "com.ibm.bpe.database.ActivityInstanceImpl", "2", this);                
        }                                                                       
    }                                                                                                                           
    _stopReason = tomObject.getStopReason();
    // fields passed in by the caller
    _processInstanceID = processInstanceID;
    // Values supplied by the caller are stored by reference. The list, array, map and staff result
    // set are shared with the caller, and the getters return these same objects.
    _processTemplateID = processTemplateID;
    _faultNames = faultNames;
    _inputMessageTypeName = inputMessageTypeName;
    _inputMessageTypeTypeSystemName = inputMessageTypeTypeSystemName;
    _outputMessageTypeName = outputMessageTypeName;
    _outputMessageTypeTypeSystemName = outputMessageTypeTypeSystemName;
    _availableActions = availableActions;
    _customProperty = customProperty;
    _processAdministrators = processAdministrators;
    _applicationName = applicationName;
    _processTemplateName = processTemplateName;
    _processInstanceName = processInstanceName;
    _businessRelevant = tomObject.getActivityTemplate(tom).getBusinessRelevance();
    
    // Two task ids come from the activity object. The third is read from the owning process
    // instance, reached through getProcessInstanceB(tom, false).
    _taskID = tomObject.getPTKIID();
    _adminTaskID = tomObject.getATKIID();
    _processAdminTaskID = tomObject.getProcessInstanceB(tom, false).getTKIID();
    _scopeID = tomObject.getSIID();
    _scopeTemplateID = tomObject.getActivityTemplate(tom).getParentSTID();
    _eventHandlerInstanceID = tomObject.getEHIID();
    _enclosingForEachID = tomObject.getEnclosingFEIID();
    _skipRequested = tomObject.getSkipRequested();
    _continueOnError = tomObject.getContinueOnError();
    _activityTemplateID = tomObject.getATID();
    _invokedInstanceID = tomObject.getInvokedInstanceID();
    // Invoked instance type and sub state stay as int codes, like execution state and kind.
    _invokedInstanceType = tomObject.getInvokedInstanceType();
    _subState = tomObject.getSubState();
    _previousExpirationTime = tomObject.getPreviousExpirationDate(); 
  }
    
  public AIID getID() {
    return _id;
  }
    
  /**
   * Each call builds a new Calendar in the default time zone and locale and sets it to the stored
   * instant. Calendar keeps its own copy of the time, so changing the returned object does not
   * change this instance. The same pattern is used for every timestamp getter below.
   */
  public Calendar getActivationTime() {
    if (_activationTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_activationTime.getDate());
      return calendar;
    } else {
      return null;
    }
  }
    
  /**
   * Same conversion as getActivationTime. Returns null when no completion time was recorded.
   */
  public Calendar getCompletionTime() {
    if (_completionTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_completionTime.getDate());
      return calendar;
    } else {
      return null;
    }
  }
    
  /**
   * Builds a new Calendar from the last modification timestamp. Returns null when the stored value
   * is null.
   */
  public Calendar getLastModificationTime() {
    if (_lastModificationTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_lastModificationTime.getDate());
      return calendar;
    } else {
      return null;
    }
  }
    
  /**
   * Builds a new Calendar from the last state change timestamp. Returns null when the stored value
   * is null.
   */
  public Calendar getLastStateChangeTime() {
    if (_lastStateChangeTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_lastStateChangeTime.getDate());
      return calendar;
    } else {
      return null;
    }
  }
    
  public String getName() {
    return _name;
  }
    
  public String getDisplayName() {
    return _displayName;
  }
    
  public String getDescription() {
    return _description;
  }
    
  public String getOwner() {
    return _owner;
  }
    
  /**
   * Builds a new Calendar from the stored start time. Returns null when the stored value is null.
   */
  public Calendar getStartTime() {
    if (_startTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_startTime.getDate());
      return calendar;
    } else {
      return null;
    }
  }
    
  public int getExecutionState() {
    return _executionState;
  }
    
  /**
   * Maps codes 1 to 14 to names. Code 0, the field default, and any other code give null. Example:
   * a stored 9 yields STATE_TERMINATING.
   */
  public String getExecutionStateAsString() {
    String result = null;
    switch (_executionState) {
      case 1  : result = "STATE_INACTIVE"; break;
      case 2  : result = "STATE_READY"; break;
      case 3  : result = "STATE_RUNNING"; break;
      case 4  : result = "STATE_SKIPPED"; break;
      case 5  : result = "STATE_FINISHED"; break;
      case 6  : result = "STATE_FAILED"; break;
      case 7  : result = "STATE_TERMINATED"; break;
      case 8  : result = "STATE_CLAIMED"; break;
      case 9  : result = "STATE_TERMINATING"; break;
      case 10 : result = "STATE_FAILING"; break;
      case 11 : result = "STATE_WAITING"; break;
      case 12 : result = "STATE_EXPIRED"; break;
      case 13 : result = "STATE_STOPPED"; break;
      case 14 : result = "STATE_PROCESSING_UNDO"; break;
	}
    return result;
  }
    
  /**
   * Reverses getExecutionStateAsString: a known name sets its code, so STATE_WAITING sets 11. Null
   * or an unknown name matches no branch and leaves the state unchanged. The numbers here must
   * match the switch above, or a set followed by a get returns a different name.
   */
  public void setExecutionStateAsString(String value) {
    if ("STATE_INACTIVE".equals(value)) {
      _executionState = 1;
    } else
    if ("STATE_READY".equals(value)) {
      _executionState = 2;
    } else
    if ("STATE_RUNNING".equals(value)) {
      _executionState = 3;
    } else
    if ("STATE_SKIPPED".equals(value)) {
      _executionState = 4;
    } else
    if ("STATE_FINISHED".equals(value)) {
      _executionState = 5;
    } else
    if ("STATE_FAILED".equals(value)) {
      _executionState = 6;
    } else
    if ("STATE_TERMINATED".equals(value)) {
      _executionState = 7;
    } else
    if ("STATE_CLAIMED".equals(value)) {
      _executionState = 8;
    } else
    if ("STATE_TERMINATING".equals(value)) {
      _executionState = 9;
    } else
    if ("STATE_FAILING".equals(value)) {
      _executionState = 10;
    } else
    if ("STATE_WAITING".equals(value)) {
      _executionState = 11;
    } else
    if ("STATE_EXPIRED".equals(value)) {
      _executionState = 12;
    } else
    if ("STATE_STOPPED".equals(value)) {
      _executionState = 13;
    } else
    if ("STATE_PROCESSING_UNDO".equals(value)) {
      _executionState = 14;
    }
  }
    
  /**
   * Builds a new Calendar from the stored expiration time. Returns null when none is stored.
   */
  public Calendar getExpirationTime() {
    if (_expirationTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_expirationTime.getDate());
      return calendar;
    } else {
      return null;
    }
  }
    
  public int getKind() {
    return _kind;
  }
    
  /**
   * Known codes fall in three ranges: 3, then 21 to 54 with 28 missing, then 100 to 131. Any other
   * code, such as 28, 60 or the default 0, yields null. Example: 113 yields KIND_IOR_GATEWAY,
   * while 54 yields KIND_IOR_IN_GATEWAY.
   */
  public String getKindAsString() {
    String result = null;
    switch (_kind) {
	  // BPDM shape
      case 3   :  result="KIND_EMPTY"; break;
      case 21  :  result="KIND_INVOKE"; break;
      case 22  :  result="KIND_INVOKE_END"; break;
      case 23  :  result="KIND_RECEIVE"; break;
      case 24  :  result="KIND_REPLY"; break;
      case 25  :  result="KIND_THROW"; break;
      case 26  :  result="KIND_TERMINATE"; break;
      case 27  :  result="KIND_WAIT"; break;
      case 29  :  result="KIND_COMPENSATE"; break;
      case 30  :  result="KIND_SEQUENCE"; break;
      case 31  :  result="KIND_SEQUENCE_END"; break;
      case 32  :  result="KIND_SWITCH"; break;
      case 33  :  result="KIND_SWITCH_END"; break;
      case 34  :  result="KIND_WHILE"; break;
      case 35  :  result="KIND_WHILE_END"; break;
      case 36  :  result="KIND_PICK"; break;
      case 37  :  result="KIND_PICK_END"; break;
      case 38  :  result="KIND_FLOW"; break;
      case 39  :  result="KIND_FLOW_END"; break;
      case 40  :  result="KIND_SCOPE"; break;
      case 41  :  result="KIND_SCOPE_END"; break;
      case 42  :  result="KIND_SCRIPT"; break;
      case 43  :  result="KIND_STAFF"; break;
	  // extensions BPE shape
      case 44  :  result="KIND_ASSIGN"; break;
      case 45  :  result="KIND_CUSTOM"; break;
      case 46  :  result="KIND_RETHROW"; break;
	  // extensions BPDM shape
      case 47  :  result="KIND_FOR_EACH_SERIAL"; break;
      case 48  :  result="KIND_FOR_EACH_SERIAL_END"; break;
      case 49  :  result="KIND_FOR_EACH_PARALLEL"; break;
      case 50  :  result="KIND_FOR_EACH_PARALLEL_END"; break;
      case 51  :  result="KIND_COMPENSATE_SCOPE"; break;
      case 52  :  result="KIND_REPEAT_UNTIL"; break;
      case 53  :  result="KIND_REPEAT_UNTIL_END"; break;
      case 54  :  result="KIND_IOR_IN_GATEWAY"; break;

	  // BPMN shape
	  case 100 :
		result="KIND_SERVICE_TASK"; break;
	  case 101 :
		result="KIND_SEND_TASK"; break;
	  case 102 :
		result="KIND_RECEIVE_TASK"; break;
	  case 103 :
		  result="KIND_USER_TASK"; break;
	  case 104 :
		  result="KIND_SCRIPT_TASK"; break;
	  case 105 :
		  result="KIND_ABSTRACT_TASK"; break;

	  case 106 :
		result="KIND_SUBPROCESS_ACTIVITY"; break;
	  case 107 :
		result="KIND_ERROR_EVENT_SUBPROCESS_ACTIVITY"; break;
	  case 108 :
		result="KIND_MESSAGE_EVENT_SUBPROCESS_ACTIVITY"; break;
	  case 109 :
		result="KIND_TIMER_EVENT_SUBPROCESS_ACTIVITY"; break;

	  case 110 :
		  result="KIND_CALL_ACTIVITY"; break;
	  case 111 :
		  result="KIND_PARALLEL_GATEWAY"; break;
	  case 112 :
		  result="KIND_XOR_GATEWAY"; break;
	  case 113 :
		  result="KIND_IOR_GATEWAY"; break;
	  case 114 :
		  result="KIND_EVENT_BASED_GATEWAY"; break;

	  // events
	  case 115 :
		  result="KIND_NONE_START_EVENT"; break;
	  case 116 :
		  result="KIND_MESSAGE_START_EVENT"; break;
	  case 117 :
		  result="KIND_MESSAGE_CATCH_EVENT"; break;
	  case 118 :
		  result="KIND_TIMER_CATCH_EVENT"; break;
	  case 119 :
		  result="KIND_MESSAGE_THROW_EVENT"; break;
	  case 120 :
		  result="KIND_COMPENSATION_THROW_EVENT"; break;
	  case 121 :
		  result="KIND_TIMER_INTERRUPTING_BOUNDARY_EVENT"; break;
	  case 122 :
		  result="KIND_ERROR_INTERRUPTING_BOUNDARY_EVENT"; break;
	  case 123 :
		  result="KIND_NONE_END_EVENT"; break;
	  case 124 :
		  result="KIND_MESSAGE_END_EVENT"; break;
	  case 125 :
		  result="KIND_TERMINATE_END_EVENT"; break;
	  case 126 :
		  result="KIND_ERROR_END_EVENT"; break;
	  case 127 :
		  result="KIND_COMPENSATION_END_EVENT"; break;

	  case 128 :
		  result="KIND_MESSAGE_NONINTERRUPTING_SUBPROCESS_START_EVENT"; break;
	  case 129 :
		  result="KIND_TIMER_NONINTERRUPTING_SUBPROCESS_START_EVENT"; break;
	  case 130 :
		  result="KIND_ERROR_INTERRUPTING_SUBPROCESS_START_EVENT"; break;
	  case 131 :
		  result="KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT"; break;
	}
    
    return result;
  }
    
  /**
   * Reverses getKindAsString over the same 66 codes. Names are compared in order until one
   * matches, so KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT matches only after 65 failed
   * comparisons. Null or an unknown name leaves _kind unchanged. Any code added to the switch
   * above needs a matching branch here.
   */
  public void setKindAsString(String value) {
    if ("KIND_EMPTY".equals(value)) {
      _kind = 3;
    } else
    if ("KIND_INVOKE".equals(value)) {
      _kind = 21;
    } else
    if ("KIND_INVOKE_END".equals(value)) {
      _kind = 22;
    } else
    if ("KIND_RECEIVE".equals(value)) {
      _kind = 23;
    } else
    if ("KIND_REPLY".equals(value)) {
      _kind = 24;
    } else
    if ("KIND_THROW".equals(value)) {
      _kind = 25;
    } else
    if ("KIND_TERMINATE".equals(value)) {
      _kind = 26;
    } else
    if ("KIND_WAIT".equals(value)) {
      _kind = 27;
    } else
    if ("KIND_COMPENSATE".equals(value)) {
      _kind = 29;
    } else
    if ("KIND_SEQUENCE".equals(value)) {
      _kind = 30;
    } else
    if ("KIND_SEQUENCE_END".equals(value)) {
      _kind = 31;
    } else
    if ("KIND_SWITCH".equals(value)) {
      _kind = 32;
    } else
    if ("KIND_SWITCH_END".equals(value)) {
      _kind = 33;
    } else
    if ("KIND_WHILE".equals(value)) {
      _kind = 34;
    } else
    if ("KIND_WHILE_END".equals(value)) {
      _kind = 35;
    } else
    if ("KIND_PICK".equals(value)) {
      _kind = 36;
    } else
    if ("KIND_PICK_END".equals(value)) {
      _kind = 37;
    } else
    if ("KIND_FLOW".equals(value)) {
      _kind = 38;
    } else
    if ("KIND_FLOW_END".equals(value)) {
      _kind = 39;
    } else
    if ("KIND_SCOPE".equals(value)) {
      _kind = 40;
    } else
    if ("KIND_SCOPE_END".equals(value)) {
      _kind = 41;
    } else
    if ("KIND_SCRIPT".equals(value)) {
      _kind = 42;
    } else
    if ("KIND_STAFF".equals(value)) {
      _kind = 43;
    } else
    if ("KIND_ASSIGN".equals(value)) {
      _kind = 44;
    } else
    if ("KIND_CUSTOM".equals(value)) {
      _kind = 45;
    } else 
    if ("KIND_RETHROW".equals(value)) {
      _kind = 46;
    } else 
    if ("KIND_FOR_EACH_SERIAL".equals(value)) {
      _kind = 47;
    } else
    if ("KIND_FOR_EACH_SERIAL_END".equals(value)) {
      _kind = 48;
    } else
    if ("KIND_FOR_EACH_PARALLEL".equals(value)) {
      _kind = 49;
    } else
    if ("KIND_FOR_EACH_PARALLEL_END".equals(value)) {
      _kind = 50;
    } else
    if ("KIND_COMPENSATE_SCOPE".equals(value)) {
      _kind = 51;
    } else
    if ("KIND_REPEAT_UNTIL".equals(value)) {
      _kind = 52;
    } else
    if ("KIND_REPEAT_UNTIL_END".equals(value)) {
      _kind = 53;
    } else
    if ("KIND_IOR_IN_GATEWAY".equals(value)) {
        _kind = 54;
    // BPMN types
    } else
    if ("KIND_SERVICE_TASK".equals(value)) {
        _kind = 100;
    } else
    if ("KIND_SEND_TASK".equals(value)) {
        _kind = 101;
    } else
    if ("KIND_RECEIVE_TASK".equals(value)) {
        _kind = 102;
    } else
    if ("KIND_USER_TASK".equals(value)) {
        _kind = 103;
    } else
    if ("KIND_SCRIPT_TASK".equals(value)) {
        _kind = 104;
    } else
    if ("KIND_ABSTRACT_TASK".equals(value)) {
        _kind = 105;
    } else
    if ("KIND_SUBPROCESS_ACTIVITY".equals(value)) {
        _kind = 106;
    } else
    if ("KIND_ERROR_EVENT_SUBPROCESS_ACTIVITY".equals(value)) {
        _kind = 107;
    } else
    if ("KIND_MESSAGE_EVENT_SUBPROCESS_ACTIVITY".equals(value)) {
        _kind = 108;
    } else
    if ("KIND_TIMER_EVENT_SUBPROCESS_ACTIVITY".equals(value)) {
        _kind = 109;
    } else
    if ("KIND_CALL_ACTIVITY".equals(value)) {
        _kind = 110;
    } else
    if ("KIND_PARALLEL_GATEWAY".equals(value)) {
        _kind = 111;
    } else
    if ("KIND_XOR_GATEWAY".equals(value)) {
        _kind = 112;
    } else
    if ("KIND_IOR_GATEWAY".equals(value)) {
        _kind = 113;
    } else
    if ("KIND_EVENT_BASED_GATEWAY".equals(value)) {
        _kind = 114;
    } else
    if ("KIND_NONE_START_EVENT".equals(value)) {
        _kind = 115;
    } else
    if ("KIND_MESSAGE_START_EVENT".equals(value)) {
        _kind = 116;
    } else
    if ("KIND_MESSAGE_CATCH_EVENT".equals(value)) {
        _kind = 117;
    } else
    if ("KIND_TIMER_CATCH_EVENT".equals(value)) {
        _kind = 118;
    } else
    if ("KIND_MESSAGE_THROW_EVENT".equals(value)) {
        _kind = 119;
    } else
    if ("KIND_COMPENSATION_THROW_EVENT".equals(value)) {
        _kind = 120;
    } else
    if ("KIND_TIMER_INTERRUPTING_BOUNDARY_EVENT".equals(value)) {
        _kind = 121;
    } else
    if ("KIND_ERROR_INTERRUPTING_BOUNDARY_EVENT".equals(value)) {
        _kind = 122;
    } else
    if ("KIND_NONE_END_EVENT".equals(value)) {
        _kind = 123;
    } else
    if ("KIND_MESSAGE_END_EVENT".equals(value)) {
        _kind = 124;
    } else
    if ("KIND_TERMINATE_END_EVENT".equals(value)) {
        _kind = 125;
    } else
    if ("KIND_ERROR_END_EVENT".equals(value)) {
        _kind = 126;
    } else
    if ("KIND_COMPENSATION_END_EVENT".equals(value)) {
        _kind = 127;
    } else
    if ("KIND_MESSAGE_NONINTERRUPTING_SUBPROCESS_START_EVENT".equals(value)) {
        _kind = 128;
    } else
    if ("KIND_TIMER_NONINTERRUPTING_SUBPROCESS_START_EVENT".equals(value)) {
        _kind = 129;
    } else
    if ("KIND_ERROR_INTERRUPTING_SUBPROCESS_START_EVENT".equals(value)) {
        _kind = 130;
    } else
    if ("KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT".equals(value)) {
        _kind = 131;
    }
  }
    
  /**
   * Rebuilds the exception from the stored bytes on every call, so each caller gets a new object.
   * Deserialization runs inside doPrivileged, so it uses this code's permissions rather than the
   * calling code's.
   */
  public ProcessException getUnhandledException() {
		ProcessException result = null;

        try {
          // Null bytes mean serialization failed in the constructor. A stored null exception
          // instead deserializes to null in the action below, so both cases return null.
          if (_unhandledException == null) {
            return null;
          }
          // The cast requires the serialized object to be a ProcessException or null. A
          // ClassCastException is unchecked and is not caught here.
          result = (ProcessException)AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws IOException, ClassNotFoundException {

                            // get thread context classloader
                            ClassLoader parent = Thread.currentThread().getContextClassLoader();
                            // A new ExtensionClassLoader is created on each call, with the current
                            // thread's context loader as its parent, and is handed to the
                            // ExtendedObjectInputStream. The outcome can therefore depend on which
                            // thread calls.
                            ClassLoader cl = new ExtensionClassLoader(parent);
                            // deserialize the fault 
                            ByteArrayInputStream bais = new ByteArrayInputStream(_unhandledException);
                            ObjectInputStream ois = new ExtendedObjectInputStream(bais, cl);
                            // create the fault
                            return ois.readObject();
                        }
                   }
                );
        } catch (PrivilegedActionException xcpt) {
            // An IOException or ClassNotFoundException from run arrives wrapped in
            // PrivilegedActionException. Its cause is reported under probe id 4 and null is
            // returned, so a caller cannot tell this case from having no exception.
            FFDCFilter.processException(xcpt.getCause(), "com.ibm.bpe.database.ActivityInstanceImpl", "4", this);
        }
            
    return result;
  }
    
  public int getStopReason() {
    return _stopReason;
  }
    
  /**
   * Maps codes 1 to 5 to names. Code 0, the field default, and any other code give null.
   */
  public String getStopReasonAsString() {
    String result = null;
    switch (_stopReason) {
      case 1 : result = "STOP_REASON_UNSPECIFIED"; break;
      case 2 : result = "STOP_REASON_ACTIVATION_FAILED"; break;
      case 3 : result = "STOP_REASON_IMPLEMENTATION_FAILED"; break;
      case 4 : result = "STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED"; break;
      case 5 : result = "STOP_REASON_EXIT_CONDITION_FALSE"; break;
    }
    return result;
  }
    
  /**
   * Example: STOP_REASON_EXIT_CONDITION_FALSE sets 5. Null or an unknown name leaves the stop
   * reason unchanged.
   */
  public void setStopReasonAsString(String value) {
    if ("STOP_REASON_UNSPECIFIED".equals(value)) {
      _stopReason = 1;
    } else
    if ("STOP_REASON_ACTIVATION_FAILED".equals(value)) {
      _stopReason = 2;
    } else
    if ("STOP_REASON_IMPLEMENTATION_FAILED".equals(value)) {
      _stopReason = 3;
    } else
    if ("STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED".equals(value)) {
      _stopReason = 4;
    } else
    if ("STOP_REASON_EXIT_CONDITION_FALSE".equals(value)) {
      _stopReason = 5;
    }
  }
    
  public PIID getProcessInstanceID() {
    return _processInstanceID;
  }
    
  public PTID getProcessTemplateID() {
    return _processTemplateID;
  }
    
  /**
   * Returns the list given to the constructor itself, so changes made by either side are visible
   * to the other.
   */
  public List getFaultNames() {
    return _faultNames;
  }
    
  public String getInputMessageTypeName() {
    return _inputMessageTypeName;
  }
    
  public String getInputMessageTypeTypeSystemName() {
    return _inputMessageTypeTypeSystemName;
  }
    
  public String getOutputMessageTypeName() {
    return _outputMessageTypeName;
  }
    
  public String getOutputMessageTypeTypeSystemName() {
    return _outputMessageTypeTypeSystemName;
  }
    
  /**
   * Returns the constructor's array itself, not a copy, so writes into it change what later
   * callers see.
   */
  public int[] getAvailableActions() {
    return _availableActions;
  }
    
  /**
   * Looks the name up in the constructor's map and casts the value to String. A non-String value
   * throws ClassCastException, and a name with no entry gives null.
   */
  public String getCustomProperty(String arg0) {
    if (_customProperty != null) {
      return (String)_customProperty.get(arg0);
    } else {
      return null;
    }
  }
    
  /**
   * Copies the keys into a new ArrayList, so the caller may change the result without touching the
   * property map. The order follows the map's key iteration.
   */
  public java.util.List getNamesOfCustomProperties() {
    ArrayList list = new ArrayList();
    list.addAll(_customProperty.keySet());
    return list;
  }
    
  /**
   * Only returns the staff result set given at construction. Callers must still handle the checked
   * exceptions the signature declares.
   */
  public StaffResultSet getProcessAdministrators() throws WorkItemManagerException, InvalidLengthException {
    return _processAdministrators;
  }
    
  public String getApplicationName() {
    return _applicationName;
  }
    
  public String getProcessTemplateName() {
    return _processTemplateName;
  }
    
  public String getProcessInstanceName() {
    return _processInstanceName;
  }
    
  public boolean isBusinessRelevant() {
    return _businessRelevant;
  }
  
  
  public TKIID getTaskID() {
    return _taskID;
  }
  

  public TKIID getAdminTaskID() {
    return _adminTaskID;
  }
  

  /**
   * This id was read from the owning process instance, not from the activity itself.
   */
  public TKIID getProcessAdminTaskID() {
    return _processAdminTaskID;
  }
  
  public SIID getScopeID() {
    return _scopeID;
  }
  
  public STID getScopeTemplateID() {
    return _scopeTemplateID;
  }
  
  public EHIID getEventHandlerInstanceID() {
    return _eventHandlerInstanceID;
  }
  
  public FEIID getEnclosingForEachID() {
    return _enclosingForEachID;
  }

  public boolean isSkipRequested() {
    return _skipRequested;
  }
  
  public boolean isContinueOnError() {
    return _continueOnError;
  }
  
  public ATID getActivityTemplateID() {
    return _activityTemplateID;
  }
  
  public OID getInvokedInstanceID() {
    return _invokedInstanceID;
  }
  
  public int getInvokedInstanceType() {
	    return _invokedInstanceType;
	  }

  /**
   * Maps codes 0 to 3 to names. Case order in a switch does not affect matching, so listing 1 last
   * changes nothing. Any other value gives null.
   */
  public String getInvokedInstanceTypeAsString() {
	    String result = null;
	    switch (_invokedInstanceType) {
	      case 0 : result = "INVOKED_INSTANCE_TYPE_NOT_SET"; break;
	      case 2 : result = "INVOKED_INSTANCE_TYPE_CHILD_TASK"; break;
	      case 3 : result = "INVOKED_INSTANCE_TYPE_CHILD_PROCESS"; break;
	      case 1 : result = "INVOKED_INSTANCE_TYPE_INLINE_TASK"; break;
	    }
	    return result;
	  }

  /**
   * Unlike the state setter, this one accepts a name for code 0: INVOKED_INSTANCE_TYPE_NOT_SET
   * resets the field to its default. Unknown names leave it unchanged.
   */
  public void setInvokedInstanceTypeAsString(String value) {
	    if ("INVOKED_INSTANCE_TYPE_NOT_SET".equals(value)) {
	      _invokedInstanceType = 0;
	    } else
	    if ("INVOKED_INSTANCE_TYPE_INLINE_TASK".equals(value)) {
	      _invokedInstanceType = 1;
	    } else
	    if ("INVOKED_INSTANCE_TYPE_CHILD_TASK".equals(value)) {
	    	_invokedInstanceType = 2;
	    } else
	    if ("INVOKED_INSTANCE_TYPE_CHILD_PROCESS".equals(value)) {
		      _invokedInstanceType = 3;
	    }
	  }

  public int getSubState() {
    return _subState;
  }

  /**
   * Codes run from 0 to 5, so the default 0 maps to SUB_STATE_NONE rather than null. Any other
   * value gives null.
   */
  public String getSubStateAsString() {
    String result = null;
    switch (_subState) {
      case 0 : result="SUB_STATE_NONE"; break;
      case 1 : result="SUB_STATE_EXPIRING"; break;
      case 2 : result="SUB_STATE_SKIPPING"; break;
      case 3 : result="SUB_STATE_RESTARTING"; break;
      case 4 : result="SUB_STATE_FINISHING"; break;
      case 5 : result="SUB_STATE_FAILING"; break;
    }
    return result;
  }

  /**
   * Example: SUB_STATE_RESTARTING sets 3. Null or an unknown name leaves _subState as it was.
   */
  public void setSubStateAsString(String value) {
    if ("SUB_STATE_NONE".equals(value)) {
      _subState = 0;
    } else
    if ("SUB_STATE_EXPIRING".equals(value)) {
      _subState = 1;
    } else
    if ("SUB_STATE_SKIPPING".equals(value)) {
      _subState = 2;
    } else
    if ("SUB_STATE_RESTARTING".equals(value)) {
      _subState = 3;
    } else
    if ("SUB_STATE_FINISHING".equals(value)) {
      _subState = 4;
    } else
    if ("SUB_STATE_FAILING".equals(value)) {
      _subState = 5;
    }
  }

  /**
   * Builds a new Calendar from the earlier expiration timestamp. Returns null when none is stored.
   */
  public Calendar getPreviousExpirationTime() {
    if (_previousExpirationTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_previousExpirationTime.getDate());
      return calendar;
    } else {
      return null;
    }
  }

  /**
   * These initializers run before the constructor body, so the constructor's assignments take
   * effect. The constructor assigns every field below. The only exception is _unhandledException
   * when serialization fails, which then keeps this null.
   */
  private UTCDate _activationTime = null;
  private UTCDate _completionTime = null;
  private UTCDate _lastModificationTime = null;
  private UTCDate _lastStateChangeTime = null;
  private String _name = null;
  private String _displayName = null;
  private String _description = null;
  private String _owner = null;
  private UTCDate _startTime = null;
  private int _executionState = 0;
  private UTCDate _expirationTime = null;
  private int _kind = 0;
  /**
   * Serialized form of the unhandled exception. It is read only by getUnhandledException and is
   * null only after a failed serialization.
   */
  private byte[] _unhandledException = null;
  private int _stopReason = 0;
  private PIID _processInstanceID = null;
  private PTID _processTemplateID = null;
  private List _faultNames = null;
  private String _inputMessageTypeName = null;
  private String _inputMessageTypeTypeSystemName = null;
  private String _outputMessageTypeName = null;
  private String _outputMessageTypeTypeSystemName = null;
  private int[] _availableActions = null;
  private Map _customProperty = null;
  private StaffResultSet _processAdministrators = null;
  private String _applicationName = null;
  private String _processTemplateName = null;
  private String _processInstanceName = null;
  private boolean _businessRelevant = false;

  private TKIID _taskID = null;
  private TKIID _adminTaskID = null;
  private TKIID _processAdminTaskID = null;
  private SIID _scopeID = null;
  private STID _scopeTemplateID = null;
  private EHIID _eventHandlerInstanceID = null;
  private FEIID _enclosingForEachID = null;
  private boolean _skipRequested = false;
  private boolean _continueOnError = false;
  private ATID _activityTemplateID = null;
  private OID _invokedInstanceID = null;
  private int _invokedInstanceType = 0;
  private int _subState = 0;
  private UTCDate _previousExpirationTime = null;

  /**
   * Equality depends only on the primary key values, not on any other field, so two instances
   * built from the same row at different times compare equal. Two null key arrays are equal, while
   * one null and one non-null are not. Elements are compared pairwise with String.equals in index
   * order.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ActivityInstanceImpl) {
      ActivityInstanceImpl object = (ActivityInstanceImpl)obj;
      String[] pkValues = object.getPkValues();
      if (((pkValues == null) && (_pkValues != null)) ||
          ((pkValues != null) && (_pkValues == null))) return false;
      if (pkValues != null && _pkValues != null) {
        for (int i=0; i < pkValues.length; i++) {
          if (!(pkValues[i].equals(_pkValues[i]))) return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the 17/37 scheme, so key arrays that equals treats as equal give equal hashes. Example:
    // keys {"a"} give 37*17 + 97 = 726, and a null or empty array gives 17.
    int result=17;
    if (_pkValues != null) {
      for (int i=0; i < _pkValues.length; i++) {
        result = 37*result + _pkValues[i].hashCode();
      }
    }
    return result;
  }

  /**
   * Package-private so that equals can read another instance's keys. Returns the array itself.
   */
  String[] getPkValues() {
    return _pkValues;
  }

  // meta type constants
  private final static short META_TYPE_A = 0;
  /**
   * This is the value the constructor stores in _objectMetaType.
   */
  private final static short META_TYPE_B = 1;
  private final static short META_TYPE_C = 2;

  /** serialization id */
  private static final long serialVersionUID = 1L;
}
