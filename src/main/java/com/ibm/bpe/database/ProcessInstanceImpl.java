package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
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
 *
 * Implementation of the interface ProcessInstanceData.
 *
 * Holds attributes of ProcessInstance B and the most relevant
 * attributes of ProcessInstance A.
 *
 *
 */
public class ProcessInstanceImpl
implements ProcessInstanceData {


	/**
	 * Constant containing copyright notice
	 */
	public static final String COPYRIGHT =
	     "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	private final PIID _id;
	private final String[] _pkValues;

	/**
	 * Constructor method for this class.
	 *
	 * @param tomParm TOM to be used for additional DB access
	 * @param tomObjectParm TOM object read previously from the DB
	 * @param displayName Display name for the process instance
	 * @param description Description for the process instance
	 * @param compensationDefined Whether compensation is defined for the process instance
	 * @param inputMessageTypeName Input message type name of the process instance
	 * @param inputMessageTypeTypeSystemName Type system name of the input message type of the process instance
	 * @param outputMessageTypeName Output message type name of the process instance
	 * @param outputMessageTypeTypeSystemName Type system name of the output message type of the process instance
	 * @param availableActions List of available actions for the process instance
	 * @param customProperty Map of custom properties for the process instance
	 * @param processAdministrators StaffResultSet of process administrators for the process instance
	 */
	public ProcessInstanceImpl(Object tomParm,
			                   Object tomObjectParm,
			                   String displayName,
			                   String description,
			                   boolean compensationDefined,
			                   String inputMessageTypeName,
			                   String inputMessageTypeTypeSystemName,
			                   String outputMessageTypeName,
			                   String outputMessageTypeTypeSystemName,
			                   int[] availableActions,
			                   Map customProperty,
			                   StaffResultSet processAdministrators) {

		Assert.precondition(tomParm != null, "TOM is missing!");
		Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
		Assert.precondition(customProperty != null, "customProperty is missing!");

		// retrieve tom parm
		Tom tom = (Tom)tomParm;
		// retrieve tomObject parm
		ProcessInstanceB tomObject = (ProcessInstanceB)tomObjectParm;

		// set all family attributes
		this._objectMetaType = META_TYPE_B;
		this._id = tomObject.getPIID();
		// The primary key values captured here are all that equals and hashCode use, so this value
		// defines identity for this class.
		this._pkValues = tomObject.getPkColumnValues();
		this._completionTime = tomObject.getCompleted();
		this._creationTime = tomObject.getCreated();
		// The process template is looked up four times through the TOM; a null template here makes
		// the constructor throw before any later field is set.
		this._processTemplateName = tomObject.getProcessTemplate(tom).getName();
		this._processTemplateID = tomObject.getPTID();
		this._lastModificationTime = tomObject.getLastModified();
		this._lastStateChangeTime = tomObject.getLastStateChange();
		this._name = tomObject.getName();
		this._compensationSphereName = tomObject.getCompensationSphereName();

		// set all A attributes
		this._displayName = displayName;
		this._description = description;
		this._startTime = tomObject.getStarted();
		this._executionState = tomObject.getState();
		this._topLevelProcessInstanceID = tomObject.getTopLevelPIID();
		this._topLevelProcessInstanceName = tomObject.getTopLevelName();
		this._parentProcessInstanceID = tomObject.getParentPIID();
		this._parentProcessInstanceName = tomObject.getParentName();
		this._parentActivityInstanceID = tomObject.getParentAIID();
		this._starter = tomObject.getStarter();
		this._compensationDefined = compensationDefined;
		this._inputMessageTypeName = inputMessageTypeName;
		this._inputMessageTypeTypeSystemName = inputMessageTypeTypeSystemName;
		this._outputMessageTypeName = outputMessageTypeName;
		this._outputMessageTypeTypeSystemName = outputMessageTypeTypeSystemName;
        this._faultName = tomObject.getFaultName();
		this._availableActions = availableActions;
		this._customProperty = customProperty;
		this._processAdministrators = processAdministrators;
		// Valid-from time, business relevance and continue-on-error come from the template rather
		// than from the instance row, so they reflect the template at read time.
		this._validFromTime = tomObject.getProcessTemplate(tom).getValidFrom();
		this._adminTaskID = tomObject.getTKIID();
		this._businessRelevant = tomObject.getProcessTemplate(tom).getBusinessRelevance();
		this._continueOnError = tomObject.getProcessTemplate(tom).getContinueOnError();
		this._resumptionTime = tomObject.getResumes();

		// the unhandled exception is serialized into a byte array
		Serializable unhandledException = tomObject.getUnhandledException();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(unhandledException);
			oos.flush();

			// The unhandled exception is written even when it is null, so _unhandledException
			// always holds a byte array unless writing fails; getUnhandledException then
			// deserializes null instead of taking its early null return.
			byte[] buf = baos != null ? baos.toByteArray() : null;
			this._unhandledException = buf;

			oos.close();
		} catch (IOException xcpt) {
			// On an IOException the field keeps its default null, the constructor still completes,
			// and getUnhandledException later returns null for this instance.
			FFDCFilter.processException(xcpt, "com.ibm.bpe.database.ProcessInstanceImpl", "1", this);
		} finally {
			try {
				if (baos != null) {
					baos.close();
				}
			} catch (IOException xcpt) {
			    FFDCFilter.processException(xcpt, "com.ibm.bpe.database.ProcessInstanceImpl", "2", this);
			}
		}

		// set migration and custom text attributes
		this._migrated = tomObject.getIsMigrated();
		this._customText1 = tomObject.getCustomText1();
		this._customText2 = tomObject.getCustomText2();
		this._customText3 = tomObject.getCustomText3();
		this._customText4 = tomObject.getCustomText4();
		this._customText5 = tomObject.getCustomText5();
		this._customText6 = tomObject.getCustomText6();
		this._customText7 = tomObject.getCustomText7();
		this._customText8 = tomObject.getCustomText8();
	}


	// implementation of ProcessInstanceData interface

	// methods specific for class family A attributes

	/**
	 * Gets the ID of this process instance.
	 *
	 * @return the process instance ID
	 */
	public PIID getID() {
		return this._id;
	}

	// methods specific for class family B attributes

	/**
	 * Gets the completion time of this process instance.
	 *
	 * @return The time, iff this process instance is completed. Null otherwise
	 */
	public Calendar getCompletionTime() {
		// Each call builds a new Calendar in the default time zone and locale, so callers can
		// change the result without affecting this object.
		if (_completionTime != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(_completionTime.getDate());
			return calendar;
		}

		return null;
	}

	/**
	 * Gets creation time of this process instance.
	 *
	 * @return The time when this process instance was created
	 */
	public Calendar getCreationTime() {
		if (_creationTime != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(_creationTime.getDate());
			return calendar;
		}

		return null;
	}

	/**
	 * Gets name of process template that was used for creation of
	 * this process instance.
	 *
	 * @return The name
	 */
	public String getProcessTemplateName() {
		return this._processTemplateName;
	}

	/**
	 * Gets ID of process template that was used for creation of
	 * this process instance.
	 *
	 * @return The ID
	 */
	public PTID getProcessTemplateID() {
		return this._processTemplateID;
	}

	/**
	 * Gets last modification time stamp of this process instance.
	 *
	 * @return The last modification time
	 */
	public Calendar getLastModificationTime() {
		if (_lastModificationTime != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(_lastModificationTime.getDate());
			return calendar;
		}

		return null;
	}

	/**
	 * Gets the last execution state change time.
	 *
	 * @return The last execution state change time
	 */
	public Calendar getLastStateChangeTime() {
		if (_lastStateChangeTime != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(_lastStateChangeTime.getDate());
			return calendar;
		}

		return null;
	}

	/**
	 * The name of this process instance.
	 *
	 * @return the name of this process instance
	 */
	public String getName() {
		return this._name;
	}

	/**
	 * The name of the compensation sphere that is associated with this process instance.
	 *
	 * @return The name of the compensation sphere or
	 *         null if this process instance is not associated with a compensation sphere
	 */
	public String getCompensationSphereName() {
		return this._compensationSphereName;
	}

	// methods specific for class family A attributes

	/**
	 * The display name of this process instance.
	 *
	 * @return the display name
	 */
	public String getDisplayName() {
		return this._displayName;
	}

	/**
	 * The description of this process instance.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return this._description;
	}

	/**
	 * Gets the start time of this process instance.
	 *
	 * @return The time, iff this process instance is started. Null otherwise
	 */
	public Calendar getStartTime() {
		if (_startTime != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(_startTime.getDate());
			return calendar;
		}

		return null;
	}

	/**
	 * The current execution state of the process instance.
	 *
	 * @return execution state value as integer
	 */
	public int getExecutionState() {
		return this._executionState;
	}

	/**
	 * The current execution state of the process instance as string.
	 *
	 * @return execution state value as string
	 */
	public String getExecutionStateAsString() {
		String result = null;
	  // The numeric codes map in order from 0 for deleted to 12 for compensation failed; any other
	  // value returns null.
	  switch (_executionState) {
	    case 0:
	      result = "STATE_DELETED";
	      break;
	    case 1:
	      result = "STATE_READY";
	      break;
	    case 2:
	      result = "STATE_RUNNING";
	      break;
	    case 3:
	      result = "STATE_FINISHED";
	      break;
	    case 4:
	      result = "STATE_COMPENSATING";
	      break;
	    case 5:
	      result = "STATE_FAILED";
	      break;
	    case 6:
	      result = "STATE_TERMINATED";
	      break;
	    case 7:
	      result = "STATE_COMPENSATED";
	      break;
	    case 8:
	      result = "STATE_TERMINATING";
	      break;
	    case 9:
	      result = "STATE_FAILING";
	      break;
	    case 10:
	      result = "STATE_INDOUBT";
	      break;
	    case 11:
	      result = "STATE_SUSPENDED";
	      break;
	    case 12:
	      result = "STATE_COMPENSATION_FAILED";
	      break;
	  }

		return result;
	}

	/**
	 * Sets the current execution state of the process instance from its string name.
	 *
	 * @param value execution state value as string
	 */
	public void setExecutionStateAsString(String value) {
	  // Matching is exact and case sensitive; an unknown name or null leaves the state unchanged
	  // without any error.
	  if ("STATE_DELETED".equals(value)) {
	    _executionState = 0;
	  } else if ("STATE_READY".equals(value)) {
	    _executionState = 1;
	  } else if ("STATE_RUNNING".equals(value)) {
	    _executionState = 2;
	  } else if ("STATE_FINISHED".equals(value)) {
	    _executionState = 3;
	  } else if ("STATE_COMPENSATING".equals(value)) {
	    _executionState = 4;
	  } else if ("STATE_FAILED".equals(value)) {
	    _executionState = 5;
	  } else if ("STATE_TERMINATED".equals(value)) {
	    _executionState = 6;
	  } else if ("STATE_COMPENSATED".equals(value)) {
	    _executionState = 7;
	  } else if ("STATE_TERMINATING".equals(value)) {
	    _executionState = 8;
	  } else if ("STATE_FAILING".equals(value)) {
	    _executionState = 9;
	  } else if ("STATE_INDOUBT".equals(value)) {
	    _executionState = 10;
	  } else if ("STATE_SUSPENDED".equals(value)) {
	    _executionState = 11;
	  } else if ("STATE_COMPENSATION_FAILED".equals(value)) {
	    _executionState = 12;
	  }
	}

	/**
	 * Gets the top-level process instance ID of the process instance.
	 *
	 * @return PIId or null if the process instance is the top-level process instance
	 */
	public PIID getTopLevelProcessInstanceID() {
		return this._topLevelProcessInstanceID;
	}

	/**
	 * Gets the top-level process instance name of the process instance.
	 *
	 * @return the name of the top-level process instance, or null if the process instance is top-level
	 */
	public String getTopLevelProcessInstanceName() {
		return this._topLevelProcessInstanceName;
	}

	/**
	 * Gets the parent process instance ID of the process instance.
	 *
	 * @return the parent process instance ID, or null if the process instance is top-level
	 */
	public PIID getParentProcessInstanceID() {
		return this._parentProcessInstanceID;
	}

	/**
	 * Gets the parent process instance name of the process instance.
	 *
    * @return the parent process instance name, or null if the process instance is top-level
	 */
	public String getParentProcessInstanceName() {
		return this._parentProcessInstanceName;
	}

	/**
	 * Gets the parent activity instance ID of the process instance.
	 *
	 * @return the parent activity instance ID, or null if the process instance is top-level
	 */
	public AIID getParentActivityInstanceID() {
		return this._parentActivityInstanceID;
	}

	/**
	 * Gets the starter of the process instance, i.e. the person or application that created the process instance.
	 *
	 * @return the starter
	 */
	public String getStarter() {
		return this._starter;
	}

  /**
   * Indicates if compensation is defined for the process instance.
   *
   * @return true if compensation is defined for this process instance
   */
	public boolean isCompensationDefined() {
		return this._compensationDefined;
	}


	/**
	 * The input message type name of this process instance.
	 *
	 * @return the input message type name
	 */
	public String getInputMessageTypeName() {
		return this._inputMessageTypeName;
	}

	/**
	 * The type system name of the input message type of this process instance.
	 *
	 * @return the type system name
	 */
	public String getInputMessageTypeTypeSystemName() {
		return this._inputMessageTypeTypeSystemName;
	}

	/**
	 * The output message type name of this process instance.
	 *
	 * @return the output message type name
	 */
	public String getOutputMessageTypeName() {
		return this._outputMessageTypeName;
	}

	/**
	 * The type system name of the output message type of this process instance.
	 *
	 * @return the type system name
	 */
	public String getOutputMessageTypeTypeSystemName() {
		return this._outputMessageTypeTypeSystemName;
	}

	/**
	 * The fault name of this process instance.
	 *
	 * @return the fault name of this process
	 */
	public String getFaultName() {
		return this._faultName;
	}

	/**
	 * The list of currently available actions for the process instance.
	 *
	 * @return the available actions as constant integer array
	 */
	public int[] getAvailableActions() {
		// The array is returned as stored, so changes a caller makes to it are seen by every later
		// caller.
		return this._availableActions;
	}

	/**
	 * Gets the value of the custom property for the specified name.
	 * <p>
	 * The internal value of the custom property is returned.
	 * Map the internal value to an external value in the application if necessary.
	 *
	 * @param  key The name of the custom property
	 * @return The internal value or null if no such property exists
	 */
	public String getCustomProperty(String key) {
		if (this._customProperty != null) {
			// Values are cast to String, so a map holding non-string values throws
			// ClassCastException here.
			return (String)this._customProperty.get(key);
		}
		else {
			return null;
		}
	}

	/**
	 * Get List of names of custom properties
	 *
	 * @return a List containing names of available custom properties
	 */
	public List getNamesOfCustomProperties() {
		ArrayList list = new ArrayList();
		// The returned list is a fresh copy of the key set, so changing it does not change the
		// custom properties. The constructor precondition makes the map non-null, which this
		// method depends on.
		list.addAll(this._customProperty.keySet());
		return list;
	}

  /**
   * Retrieves the staff result set that contains all administrators of this process instance.
   *
   * @return a staff result set that contains the names resolved process administrators
   * @see    com.ibm.bpe.api.StaffResultSet
   * @throws WorkItemManagerException
   * @throws InvalidLengthException
   */
	public StaffResultSet getProcessAdministrators()
	throws WorkItemManagerException, InvalidLengthException {
		return this._processAdministrators;
	}

    /**
     * Returns the timestamp valid from.
     *
     * @return the timestamp valid from or null if none has been set
     */
	public Calendar getValidFromTime() {
		if (_validFromTime != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(_validFromTime.getDate());
			return calendar;
		}

		return null;
	}

   /**
   * Returns the task ID of a related administration task for this process instance.
   *
   * @return the task ID of a related administration task
   */
	public com.ibm.task.api.TKIID getAdminTaskID(){
	  return _adminTaskID;
	}

   /**
    * The BusinessRelevance of the associated process template for this process
    * instance.
    *
    * @return boolean, which indicates whether the associated process template
    *          for this process instance is business relevant or not
    *
    */
	public boolean isBusinessRelevant(){
	  return _businessRelevant;
	}


  /**
    * The Continue on Error of the associated process template for this process instance.
    *
    * @return boolean, which indicates whether the associated process template
    *          for this process instance supports "continue on error" or not
    *
    */
	public boolean isContinueOnError(){
	  return _continueOnError;
	}

    /**
     * Returns the timestamp resumption time.
     *
     * @return the resumption time for this process, or null if none has been set
     */
	public Calendar getResumptionTime() {
		if (_resumptionTime != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(_resumptionTime.getDate());
			return calendar;
		}

		return null;
	}

    /**
     * Returns the unhandled exception for the process.
     *
     * @return  the unhandled exception for the process
     */
	public ProcessException getUnhandledException() {
		if (_unhandledException == null) {
			return null;
		}

    try
    {
      // Deserialization runs inside doPrivileged so that creating the class loader and resolving
      // classes use this code's permissions rather than those of the caller.
      return (ProcessException)AccessController
              .doPrivileged(new PrivilegedExceptionAction()
              {
                public Object run() throws IOException, ClassNotFoundException
                {
                  // The context class loader of the calling thread is the parent, so the exception
                  // classes a caller can see are also resolvable here; the result depends on which
                  // thread calls this getter.
                  ClassLoader parent = Thread.currentThread().getContextClassLoader();
            	  ClassLoader cl = new ExtensionClassLoader(parent);
                  ByteArrayInputStream bais = new ByteArrayInputStream(_unhandledException);
                  ObjectInputStream ois = new ExtendedObjectInputStream(bais, cl);
                  // The cast to ProcessException happens outside the privileged block; stored
                  // bytes of any other type make the getter throw ClassCastException, which is not
                  // caught here.
                  return ois.readObject();
                }
              });
    }
    catch (PrivilegedActionException xcpt) {
        // Only failures raised inside run() are caught; the cause is logged and null is returned,
        // so callers cannot tell a failed read from an absent exception.
        FFDCFilter.processException(xcpt.getCause(), "com.ibm.bpe.database.ProcessInstanceImpl", "4", this);
        return null;
    }
	}

    /**
     * Is this process instance migrated?
     *
     * @return true if this process instance has been migrated
     */
	public boolean isMigrated() {
		return this._migrated;
	}

	/**
	 * Retrieves the first custom text.
	 *
	 * @return the first custom text.
	 */
	public String getCustomText1() {
		return this._customText1;
	}

	/**
	 * Retrieves the second custom text.
	 *
	 * @return the second custom text.
	 */
	public String getCustomText2() {
		return this._customText2;
	}

	/**
	 * Retrieves the third custom text.
	 *
	 * @return the third custom text.
	 */
	public String getCustomText3() {
		return this._customText3;
	}

	/**
	 * Retrieves the fourth custom text.
	 *
	 * @return the fourth custom text.
	 */
	public String getCustomText4() {
		return this._customText4;
	}

	/**
	 * Retrieves the fifth custom text.
	 *
	 * @return the fifth custom text.
	 */
	public String getCustomText5() {
		return this._customText5;
	}

	/**
	 * Retrieves the sixth custom text.
	 *
	 * @return the sixth custom text.
	 */
	public String getCustomText6() {
		return this._customText6;
	}

	/**
	 * Retrieves the seventh custom text.
	 *
	 * @return the seventh custom text.
	 */
	public String getCustomText7() {
		return this._customText7;
	}

	/**
	 * Retrieves the eighth custom text.
	 *
	 * @return the eighth custom text.
	 */
	public String getCustomText8() {
		return this._customText8;
	}

	// by spec required methods

	/**
	 * Overrides <em>java.lang.Object.equals</em> that checks the equality of two object
	 * by comparing their primary key values also.
	 *
	 * @return true, if the objects are equal
	 */
	@Override
	public boolean equals(Object obj) {

		// check, if obj is the same type as this
		if (!(obj instanceof ProcessInstanceImpl)) {
			return false;
		}

		// cast obj on process instance object type
		ProcessInstanceImpl object = (ProcessInstanceImpl) obj;

		// compare primary keys
		String[] pkValues = object.getPkValues();
		// Two instances are unequal when exactly one of them has null key values; when both are
		// null they fall through and count as equal.
		if ((pkValues != null && _pkValues == null) ||
	      (pkValues == null && _pkValues != null)) {
			return false;
		}

		if (pkValues != null && _pkValues != null) {
			// The loop walks the length of the other object's array and indexes this one with the
			// same positions, so both key arrays are expected to have the same length and contain
			// no null elements.
			for(int i = 0; i < pkValues.length; i++) {
				if (!pkValues[i].equals(_pkValues[i])) {
					return false;
				}
			}
		}

		// Equality rests only on the primary key values, so two snapshots of the same instance
		// taken at different times compare equal even when their state or timestamps differ.
		return true;
	}

	/**
	 * Needed for equals, overrides Object.hashCode()
	 * <p>
	 * Generate a hash code based on all the primary key values.
	 *
	 * @return int a hash retrieved by hashing all primary key values
	 */
	@Override
	public int hashCode() {

		// initialize hash code with a prime number, to optimize the
	    // distribution of possible hashCodes
	    int result = 17;

	    // now generates a hashCode from the primary key values
	    if (_pkValues != null) {
		    // Each key value is folded in as result = 37 * result + hash, so order matters; for
		    // example, one key whose hash is 5 gives 37 * 17 + 5 = 634. Equal key arrays produce
		    // equal hashes, which keeps this consistent with equals.
		    for(int i = 0; i < _pkValues.length; i++) {
	    		result = 37 * result + _pkValues[i].hashCode();
	   		}
	    }

	    return result;
	}

	/**
	 * Retrieves primary key columns values as String array.
	 *
	 * @return the primary key columns values
	 */
	String [] getPkValues() {
		return this._pkValues;
	}

	//
	// internal attributes
	//

	/*
	 * Instance variables
	 */

	// attributes of Class B ProcessInstanceFamilyB
	private UTCDate _completionTime = null;
	private UTCDate _creationTime = null;
	private String _processTemplateName = null;
	private PTID _processTemplateID = null;
	private UTCDate _lastModificationTime = null;
	private UTCDate _lastStateChangeTime = null;
	private String _name = null;
	private String _compensationSphereName = null;

	// attributes of Class A ProcessInstanceFamilyA
	private String _displayName = null;
	private String _description = null;
	private UTCDate _startTime = null;
	private int _executionState = 0;
	private PIID _topLevelProcessInstanceID = null;
	private String _topLevelProcessInstanceName = null;
	private PIID _parentProcessInstanceID = null;
	private String _parentProcessInstanceName = null;
	private AIID _parentActivityInstanceID = null;
	private String _starter = null;
	private boolean _compensationDefined = false;
	private String _inputMessageTypeName = null;
	private String _inputMessageTypeTypeSystemName = null;
	private String _outputMessageTypeName = null;
	private String _outputMessageTypeTypeSystemName = null;
	private String _faultName = null;
	private int[] _availableActions = null;
	private Map _customProperty = null;
	private StaffResultSet _processAdministrators = null;
	private UTCDate _validFromTime = null;
	private TKIID _adminTaskID = null;
	private boolean _businessRelevant = false;
	private boolean _continueOnError = false;
	private UTCDate _resumptionTime = null;
	private byte[] _unhandledException = null;

	// Class A ProcessInstanceFamilyA
	private boolean _migrated = false;
	private String _customText1 = null;
	private String _customText2 = null;
	private String _customText3 = null;
	private String _customText4 = null;
	private String _customText5 = null;
	private String _customText6 = null;
	private String _customText7 = null;
	private String _customText8 = null;

	// object meta types
	private final static short META_TYPE_A = 0;
	private final static short META_TYPE_B = 1;
	private final static short META_TYPE_C = 2;

	// current object meta type
	private short _objectMetaType;

	/*
	 * Serialization ID
	 */
	private static final long serialVersionUID = 1L;

}
