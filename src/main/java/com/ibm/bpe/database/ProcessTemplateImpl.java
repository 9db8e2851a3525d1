package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKTID;

import java.util.Calendar;

/**
 * Read-only snapshot of one process template that implements ProcessTemplateData. Identity comes
 * only from the primary key column values held in _pkValues. No other field takes part in equals
 * or hashCode.
 */
public class ProcessTemplateImpl implements ProcessTemplateData {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

  /**
   * Specialized constructor with TOM parameters. This constructor takes 2 TOM parameters and some addtional OQL query
   * results and constructs an impl which contains all the information. No moretheTOM connection is required afterwards.
   * 
   * @param tomParm
   * @param tomObjectParm
   */
  public ProcessTemplateImpl(Object tomParm, Object tomObjectParm, int[] availableActions, Calendar lastModificationTime,
      boolean compensationDefined, String inputMessageTypeName, String inputMessageTypeTypeSystemName,
      String outputMessageTypeName, String outputMessageTypeTypeSystemName, StaffResultSet processAdministrators) {
    // Both parameters are declared as Object, so the casts below fail with a ClassCastException
    // unless the callers pass a Tom and a ProcessTemplateB.
    Tom tom = null;
    ProcessTemplateB tomObject = null;
    // Both preconditions run before the casts, so a missing argument is reported through Assert
    // and not as a later NullPointerException.
    Assert.precondition(tomParm != null, "TOM is missing!"); //$NON-NLS-1$
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!"); //$NON-NLS-1$
    tom = (Tom) tomParm;
    tomObject = (ProcessTemplateB) tomObjectParm;
    // Both constructors set META_TYPE_B, so every instance carries the same meta type.
    _objectMetaType = META_TYPE_B;
    this._id = tomObject.getPTID();
    // These primary key values are what equals and hashCode compare. Two instances built from the
    // same row therefore compare equal even if other fields differ.
    this._pkValues = tomObject.getPkColumnValues();
    this._autoDelete = tomObject.getAutoDelete();
    // The array is stored as given and getAvailableActions hands out the same reference. Changes
    // made by the caller or the receiver are seen through this object.
    this._availableActions = availableActions;
    this._creationTime = tomObject.getCreated();
    this._description = tomObject.getDescription();
    this._documentation = tomObject.getDocumentation();
    this._state = tomObject.getState();
    this._schemaVersion = tomObject.getSchemaVersion();
    this._lastModificationTime = lastModificationTime;
    this._name = tomObject.getName();
    this._applicationName = tomObject.getApplicationName();
    this._displayName = tomObject.getDisplayName();
    this._validFromTime = tomObject.getValidFrom();
    this._version = tomObject.getVersion();
    this._executionMode = tomObject.getExecutionMode();
    this._autonomy = tomObject.getAutonomy();
    this._compensationDefined = compensationDefined;
    this._inputMessageTypeName = inputMessageTypeName;
    this._inputMessageTypeTypeSystemName = inputMessageTypeTypeSystemName;
    this._outputMessageTypeName = outputMessageTypeName;
    this._outputMessageTypeTypeSystemName = outputMessageTypeTypeSystemName;
    this._processAdministrators = processAdministrators;
    this._targetNamespace = tomObject.getTargetNamespace();
    this._businessRelevant = tomObject.getBusinessRelevance();
    this._adminTaskTemplateID = tomObject.getATKTID();
    this._continueOnError = tomObject.getContinueOnError();

    // get values from PcVersionTemplate TOM objects
    PcVersionTemplate pcVersionTemplate = null;

    // Each version-template field below does its own getPcVersionTemplate(tom) lookup and null
    // check. When a lookup returns null, that field keeps its default: null for the strings and
    // false for _tip. Code that reads these fields must accept them being absent.
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._snapshotID = pcVersionTemplate.getSnapshotId();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._snapshotName = pcVersionTemplate.getSnapshotName();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._trackName = pcVersionTemplate.getTrackName();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._processAppName = pcVersionTemplate.getProcessAppName();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._processAppAcronym = pcVersionTemplate.getProcessAppAcronym();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._toolkitSnapshotID = pcVersionTemplate.getToolkitSnapshotId();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._toolkitSnapshotName = pcVersionTemplate.getToolkitSnapshotName();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._toolkitName = pcVersionTemplate.getToolkitName();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._toolkitAcronym = pcVersionTemplate.getToolkitAcronym();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._topLevelToolkitName = pcVersionTemplate.getTopLevelToolkitName();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      this._topLevelToolkitAcronym = pcVersionTemplate.getTopLevelToolkitAcronym();
    }
    pcVersionTemplate = tomObject.getPcVersionTemplate(tom);
    if (pcVersionTemplate != null) {
      // _tip stays false whenever no version template is found. A false value alone does not show
      // that a version template exists.
      this._tip = pcVersionTemplate.getIsTip();
    }
    // The extended auto-delete value fills _autoDeletionMode, while _autoDelete above holds the
    // boolean flag. The two are kept apart, and neither is derived from the other here.
    this._autoDeletionMode = tomObject.getExtendedAutoDelete();
    this._customText1 = tomObject.getCustomText1();
    this._customText2 = tomObject.getCustomText2();
    this._customText3 = tomObject.getCustomText3();
    this._customText4 = tomObject.getCustomText4();
    this._customText5 = tomObject.getCustomText5();
    this._customText6 = tomObject.getCustomText6();
    this._customText7 = tomObject.getCustomText7();
    this._customText8 = tomObject.getCustomText8();
  }

  /**
   * Constructor taking all values directly, including the primary key values that are used by equals and hashCode.
   * 
   * @param pkValues are the primary key column values of the process template.
   */
  public ProcessTemplateImpl(String pkValues[], PTID id, boolean autoDelete, int[] availableActions,
      UTCDate creationTime, String description, String documentation, int state, int schemaVersion,
      Calendar lastModificationTime, String name, String applicationName, String displayName, UTCDate validFromTime,
      String version, int executionMode, int autonomy, boolean compensationDefined, String inputMessageTypeName,
      String inputMessageTypeTypeSystemName, String outputMessageTypeName, String outputMessageTypeTypeSystemName,
      StaffResultSet processAdministrators, String targetNamespace, boolean businessRelevant,
      TKTID adminTaskTemplateID, boolean continueOnError, String snapshotID, String snapshotName, String trackName,
      String processAppName, String processAppAcronym, String toolkitSnapshotID, String toolkitSnapshotName,
      String toolkitName, String toolkitAcronym, String topLevelToolkitName, String topLevelToolkitAcronym,
      boolean tip, int autoDeletionMode, String customText1, String customText2, String customText3, String customText4,
      String customText5, String customText6, String customText7, String customText8) {
    // The array passed in is stored as is, so equals and hashCode depend on its later contents. A
    // null array is allowed and then equals any other instance whose key array is also null.
    _objectMetaType = META_TYPE_B;
	this._pkValues = pkValues;
    this._id = id;
    this._autoDelete = autoDelete;
    this._availableActions = availableActions;
    this._creationTime = creationTime;
    this._description = description;
    this._documentation = documentation;
    this._state = state;
    this._schemaVersion = schemaVersion;
    this._lastModificationTime = lastModificationTime;
    this._name = name;
    this._applicationName = applicationName;
    this._displayName = displayName;
    this._validFromTime = validFromTime;
    this._version = version;
    this._executionMode = executionMode;
    this._autonomy = autonomy;
    this._compensationDefined = compensationDefined;
    this._inputMessageTypeName = inputMessageTypeName;
    this._inputMessageTypeTypeSystemName = inputMessageTypeTypeSystemName;
    this._outputMessageTypeName = outputMessageTypeName;
    this._outputMessageTypeTypeSystemName = outputMessageTypeTypeSystemName;
    this._processAdministrators = processAdministrators;
    this._targetNamespace = targetNamespace;
    this._businessRelevant = businessRelevant;
    this._adminTaskTemplateID = adminTaskTemplateID;
    this._continueOnError = continueOnError;
    this._snapshotID = snapshotID;
    this._snapshotName = snapshotName;
    this._trackName = trackName;
    this._processAppName = processAppName;
    this._processAppAcronym = processAppAcronym;
    this._toolkitSnapshotID = toolkitSnapshotID;
    this._toolkitSnapshotName = toolkitSnapshotName;
    this._toolkitName = toolkitName;
    this._toolkitAcronym = toolkitAcronym;
    this._topLevelToolkitName = topLevelToolkitName;
    this._topLevelToolkitAcronym = topLevelToolkitAcronym;
    this._tip = tip;
    this._autoDeletionMode = autoDeletionMode;
    this._customText1 = customText1;
    this._customText2 = customText2;
    this._customText3 = customText3;
    this._customText4 = customText4;
    this._customText5 = customText5;
    this._customText6 = customText6;
    this._customText7 = customText7;
    this._customText8 = customText8;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getID()
   */
  public PTID getID() {
    return this._id;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getAutoDelete()
   */
  public boolean getAutoDelete() {
    return this._autoDelete;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getAvailableActions()
   */
  public int[] getAvailableActions() {
    return this._availableActions;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCreationTime()
   */
  public Calendar getCreationTime() {
    // A new Calendar in the default time zone and locale is built on every call. Callers may
    // change it without touching this object. When no creation time is set, the method returns
    // null.
    if (this._creationTime != null) {
      Calendar _creationTimeAsCalendar = Calendar.getInstance();
      _creationTimeAsCalendar.setTime(this._creationTime.getDate());
      return _creationTimeAsCalendar;
    }
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getDescription()
   */
  public String getDescription() {
    return this._description;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getDocumentation()
   */
  public String getDocumentation() {
    return this._documentation;
  }

  /**
   * Returns the current state of the ProcessTemplate. <br>
   * 
   * @return the current state of the ProcessTemplate. <br>
   *         The following states for a ProcessTemplate exist: <br>
   *         <br>
   * <ul>
   * <li>STATE_STARTED <li>STATE_STOPPED <li>STATE_MARKED_FOR_DELETION
   * </ul>
   */
  public int getState() {
    return this._state;
  }

  /**
   * Returns the current state of the ProcessTemplate as a string. <br>
   * 
   * @return the name of the current state of the ProcessTemplate, or null for an unknown state. <br>
   *         The following states for a ProcessTemplate exist: <br>
   *         <br>
   * <ul>
   * <li>STATE_STARTED <li>STATE_STOPPED <li>STATE_MARKED_FOR_DELETION
   * </ul>
   */
  public String getStateAsString() {
    // Codes other than 1, 2 and 3, including the default 0, give null. These numbers must stay in
    // step with setStateAsString.
    String stateAsString = null;

    switch (_state) {
    case 1:
      stateAsString = "STATE_STARTED"; //$NON-NLS-1$
      break;
    case 2:
      stateAsString = "STATE_STOPPED"; //$NON-NLS-1$
      break;
    case 3:
      stateAsString = "STATE_MARKED_FOR_DELETION"; //$NON-NLS-1$
      break;
    }

    return stateAsString;
  }

  /**
   * Set the state of the ProcessTemplate. <br>
   * <br>
   * 
   * @param stateAsString
   *          , possible value is one of: <br>
   *          <br>
   * <ul>
   * <li>"STATE_STARTED" <li>"STATE_STOPPED" <li>"STATE_MARKED_FOR_DELETION"
   * </ul>
   */
  public void setStateAsString(String stateAsString) {
    // An unknown or null string leaves _state unchanged, so the call has no effect and does not
    // fail.
    if ("STATE_STARTED".equals(stateAsString)) { //$NON-NLS-1$
      _state = 1;
    } else if ("STATE_STOPPED".equals(stateAsString)) { //$NON-NLS-1$
      _state = 2;
    } else if ("STATE_MARKED_FOR_DELETION".equals(stateAsString)) { //$NON-NLS-1$
      _state = 3;
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getSchemaVersion()
   */
  public int getSchemaVersion() {
    return this._schemaVersion;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getSchemaVersion()
   */
  public String getSchemaVersionAsString() {
    String schemaVersionAsString = null;

    // The int codes are not contiguous. For example, "SCHEMA_6_0_2" is 602 and "SCHEMA_7_5_1" is
    // 7510. Any code missing from this switch, including the default 0, gives null. A new schema
    // version must be added here and in setSchemaVersionAsString.
    switch (_schemaVersion) {
    case 3:
      schemaVersionAsString = "SCHEMA_5_1"; //$NON-NLS-1$
      break;
    case 4:
      schemaVersionAsString = "SCHEMA_5_1_1"; //$NON-NLS-1$
      break;
    case 600:
      schemaVersionAsString = "SCHEMA_6_0"; //$NON-NLS-1$
      break;
    case 602:
      schemaVersionAsString = "SCHEMA_6_0_2"; //$NON-NLS-1$
      break;
    case 610:
      schemaVersionAsString = "SCHEMA_6_1"; //$NON-NLS-1$
      break;
    case 612:
      schemaVersionAsString = "SCHEMA_6_1_2"; //$NON-NLS-1$
      break;
    case 620:
      schemaVersionAsString = "SCHEMA_6_2"; //$NON-NLS-1$
      break;
    case 700:
      schemaVersionAsString = "SCHEMA_7_0"; //$NON-NLS-1$
      break;
    case 7500:
      schemaVersionAsString = "SCHEMA_7_5_0"; //$NON-NLS-1$
      break;
    case 7510:
        schemaVersionAsString = "SCHEMA_7_5_1"; //$NON-NLS-1$
        break;
      }

    return schemaVersionAsString;      
  }

  /**
   * Set the schema version of the ProcessTemplate. <br>
   * <br>
   * 
   * @param schemaVersionAsString
   *          , posible values are one of: <br>
   *          <br>
   * <ul>
   * <li>"SCHEMA_5_1" <li>"SCHEMA_5_1_1" <li>"SCHEMA_6_0" <li>"SCHEMA_6_0_2" <li>"SCHEMA_6_1"
   * <li>"SCHEMA_6_1_2" <li>"SCHEMA_6_2" <li>"SCHEMA_7_0" <li>"SCHEMA_7_5_0" <li>"SCHEMA_7_5_1"
   * </ul>
   */
  public void setSchemaVersionAsString(String schemaVersionAsString) {
	// This is the reverse of the switch in getSchemaVersionAsString. An unknown or null name
	// leaves _schemaVersion unchanged.
	if ("SCHEMA_5_1".equals(schemaVersionAsString)) { //$NON-NLS-1$
	  _schemaVersion = 3;
	} else if ("SCHEMA_5_1_1".equals(schemaVersionAsString)) { //$NON-NLS-1$
	  _schemaVersion = 4;
    } else if ("SCHEMA_6_0".equals(schemaVersionAsString)) { //$NON-NLS-1$
      _schemaVersion = 600;
    } else if ("SCHEMA_6_0_2".equals(schemaVersionAsString)) { //$NON-NLS-1$
      _schemaVersion = 602;
    } else if ("SCHEMA_6_1".equals(schemaVersionAsString)) { //$NON-NLS-1$
      _schemaVersion = 610;
    } else if ("SCHEMA_6_1_2".equals(schemaVersionAsString)) { //$NON-NLS-1$
	  _schemaVersion = 612;
	} else if ("SCHEMA_6_2".equals(schemaVersionAsString)) { //$NON-NLS-1$
	  _schemaVersion = 620;
	  } else if ("SCHEMA_7_0".equals(schemaVersionAsString)) { //$NON-NLS-1$
		  _schemaVersion = 700;
		} else if ("SCHEMA_7_5_0".equals(schemaVersionAsString)) { //$NON-NLS-1$
          _schemaVersion = 7500;
        } else if ("SCHEMA_7_5_1".equals(schemaVersionAsString)) { //$NON-NLS-1$
          _schemaVersion = 7510;
        }
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getLastModificationTime()
   */
  public Calendar getLastModificationTime() {
    return this._lastModificationTime;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getName()
   */
  public String getName() {
    return this._name;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getApplicationName()
   */
  public String getApplicationName() {
    return this._applicationName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getDisplayName()
   */
  public String getDisplayName() {
    return this._displayName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getValidFromTime()
   */
  public Calendar getValidFromTime() {
    // Like getCreationTime, this returns a new Calendar each time and returns null when no
    // valid-from time is set.
    if (this._validFromTime != null) {
      Calendar _validFromTimeAsCalendar = Calendar.getInstance();
      _validFromTimeAsCalendar.setTime(this._validFromTime.getDate());
      return _validFromTimeAsCalendar;
    }
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getVersion()
   */
  public String getVersion() {
    return this._version;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getExecutionMode()
   */
  public int getExecutionMode() {
    return this._executionMode;
  }

  /**
   * Returns the current ExecutionMode of the ProcessTemplate. <br>
   * 
   * @return the current ExecutionMode of the ProcessTemplate. <br>
   *         The following states for ExecutionMode exist: <br>
   *         <br>
   * <ul>
   * <li>EXECUTION_MODE_MICROFLOW <li>EXECUTION_MODE_LONG_RUNNING
   * </ul>
   * <br>
   * <br>
   */
  public String getExecutionModeAsString() {
    String executionModeAsString = null;

    // Only 1 and 2 are named. The default 0 and any other value give null. Keep this in step with
    // setExecutionModeAsString.
    switch (_executionMode) {
    case 1:
      executionModeAsString = "EXECUTION_MODE_MICROFLOW"; //$NON-NLS-1$
      break;
    case 2:
      executionModeAsString = "EXECUTION_MODE_LONG_RUNNING"; //$NON-NLS-1$
      break;
    }

    return executionModeAsString;
  }

  /**
   * Set the ExecutionMode of the ProcessTemplate. <br>
   * <br>
   * 
   * @param executionModeAsString
   *          , possible values are one of: <br>
   *          <br>
   * <ul>
   * <li>"EXECUTION_MODE_MICROFLOW" <li>"EXECUTION_MODE_LONG_RUNNING"
   * </ul>
   */
  public void setExecutionModeAsString(String executionModeAsString) {
    // An unrecognised string is ignored, and _executionMode keeps its previous value.
    if ("EXECUTION_MODE_MICROFLOW".equals(executionModeAsString)) { //$NON-NLS-1$
      _executionMode = 1;
    } else if ("EXECUTION_MODE_LONG_RUNNING".equals(executionModeAsString)) { //$NON-NLS-1$
      _executionMode = 2;
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getAutonomy()
   */
  public int getAutonomy() {
    return this._autonomy;
  }

  /**
   * Returns the current autonomy of the ProcessTemplate. <br>
   * 
   * @return the current autonomy of the ProcessTemplate. <br>
   *         The following values for autonomy exist: <br>
   *         <br>
   * <ul>
   * <li>AUTONOMY_PEER <li>AUTONOMY_CHILD <li>AUTONOMY_NOT_APPLICABLE
   * </ul>
   * <br>
   * <br>
   */
  public String getAutonomyAsString() {
    String autonomyAsString = null;

    // Only 1, 2 and 3 are named. The default 0 gives null. Keep this in step with
    // setAutonomyAsString.
    switch (_autonomy) {
    case 1:
      autonomyAsString = "AUTONOMY_PEER"; //$NON-NLS-1$
      break;
    case 2:
      autonomyAsString = "AUTONOMY_CHILD"; //$NON-NLS-1$
      break;
    case 3:
      autonomyAsString = "AUTONOMY_NOT_APPLICABLE"; //$NON-NLS-1$
      break;
    }

    return autonomyAsString;
  }

  /**
   * Set the autonomy of the ProcessTemplate. <br>
   * <br>
   * 
   * @param autonomyAsString
   *          , posible values are one of: <br>
   *          <br>
   * <ul>
   * <li>"AUTONOMY_PEER" <li>"AUTONOMY_CHILD" <li>"AUTONOMY_NOT_APPLICABLE"
   * </ul>
   */
  public void setAutonomyAsString(String autonomyAsString) {
    // An unrecognised string is ignored, and _autonomy keeps its previous value.
    if ("AUTONOMY_PEER".equals(autonomyAsString)) { //$NON-NLS-1$
      _autonomy = 1;
    } else if ("AUTONOMY_CHILD".equals(autonomyAsString)) { //$NON-NLS-1$
      _autonomy = 2;
    } else if ("AUTONOMY_NOT_APPLICABLE".equals(autonomyAsString)) { //$NON-NLS-1$
      _autonomy = 3;
    }
  }  

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#isCompensationDefined()
   */
  public boolean isCompensationDefined() {
    return this._compensationDefined;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getInputMessageTypeName()
   */
  public String getInputMessageTypeName() {
    return this._inputMessageTypeName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getInputMessageTypeTypeSystemName()
   */
  public String getInputMessageTypeTypeSystemName() {
    return this._inputMessageTypeTypeSystemName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getOutputMessageTypeName()
   */
  public String getOutputMessageTypeName() {
    return this._outputMessageTypeName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getOutputMessageTypeTypeSystemName()
   */
  public String getOutputMessageTypeTypeSystemName() {
    return this._outputMessageTypeTypeSystemName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getProcessAdministrators()
   */
  public StaffResultSet getProcessAdministrators() throws WorkItemManagerException, InvalidLengthException {
    // This returns the stored result set without any lookup, even though the signature declares
    // checked exceptions. It is null when the caller passed none.
    return this._processAdministrators;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getTargetNamespace()
   */
  public String getTargetNamespace() {
    return this._targetNamespace;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#isBusinessRelevant()
   */
  public boolean isBusinessRelevant() {
    return this._businessRelevant;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getAdminTaskTemplateID()
   */
  public TKTID getAdminTaskTemplateID() {
    return this._adminTaskTemplateID;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#isContinueOnError()
   */
  public boolean isContinueOnError() {
    return this._continueOnError;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getSnapshotID()
   */
  public String getSnapshotID() {
    return this._snapshotID;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getSnapshotName()
   */
  public String getSnapshotName() {
    return this._snapshotName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getTrackName()
   */
  public String getTrackName() {
    return this._trackName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getProcessAppName()
   */
  public String getProcessAppName() {
    return this._processAppName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getProcessAppAcronym()
   */
  public String getProcessAppAcronym() {
    return this._processAppAcronym;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getToolkitSnapshotID()
   */  
  public String getToolkitSnapshotID() {
    return this._toolkitSnapshotID;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getToolkitSnapshotName()
   */
  public String getToolkitSnapshotName() {
    return this._toolkitSnapshotName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getToolkitName()
   */
  public String getToolkitName() {
    return this._toolkitName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getToolkitAcronym()
   */
  public String getToolkitAcronym() {
    return this._toolkitAcronym;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getTopLevelToolkitName()
   */
  public String getTopLevelToolkitName() {
    return this._topLevelToolkitName;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getTopLevelToolkitAcronym()
   */
  public String getTopLevelToolkitAcronym() {
    return this._topLevelToolkitAcronym;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#isTip()
   */
  public boolean isTip() {
    return this._tip;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getAutoDeletionMode()
   */
  public int getAutoDeletionMode() {
    return this._autoDeletionMode;
  }

  /**
   * Returns the current auto deletion mode in the ProcessTemplate. <br>
   * 
   * @return the current auto deletion mode in the ProcessTemplate. <br>
   *         The following auto deletion modes exist: <br>
   *         <br>
   * <ul>
   * <li>AUTO_DELETE_NO <li>AUTO_DELETE_YES <li>AUTO_DELETE_ON_SUCCESSFUL_COMPLETION
   * </ul>
   * <br>
   * <br>
   */
  public String getAutoDeletionModeAsString() {
    String autoDeletionModeAsString = null;

    // Unlike the other mappings, 0 is a named value here. An instance that was never given a mode
    // therefore reports "AUTO_DELETE_NO" and not null.
    switch (_autoDeletionMode) {
    case 0:
      autoDeletionModeAsString = "AUTO_DELETE_NO"; //$NON-NLS-1$
      break;
    case 1:
      autoDeletionModeAsString = "AUTO_DELETE_YES"; //$NON-NLS-1$
      break;
    case 2:
      autoDeletionModeAsString = "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION"; //$NON-NLS-1$
      break;
    }

    return autoDeletionModeAsString;
  }

  /**
   * Set the auto deletion mode of the ProcessTemplate. <br>
   * <br>
   * 
   * @param autoDeletionModeAsString
   *          , possible values are one of: <br>
   *          <br>
   * <ul>
   * <li>"AUTO_DELETE_NO" <li>"AUTO_DELETE_YES" <li>"AUTO_DELETE_ON_SUCCESSFUL_COMPLETION"
   * </ul>
   */
  public void setAutoDeletionModeAsString(String autoDeletionModeAsString) {
    // An unrecognised string is ignored, and _autoDeletionMode keeps its previous value.
    if ("AUTO_DELETE_NO".equals(autoDeletionModeAsString)) { //$NON-NLS-1$
      _autoDeletionMode = 0;
    } else if ("AUTO_DELETE_YES".equals(autoDeletionModeAsString)) { //$NON-NLS-1$
      _autoDeletionMode = 1;
    } else if ("AUTO_DELETE_ON_SUCCESSFUL_COMPLETION".equals(autoDeletionModeAsString)) { //$NON-NLS-1$
      _autoDeletionMode = 2;
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText1()
   */
  public String getCustomText1() {
    return this._customText1;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText2()
   */
  public String getCustomText2() {
    return this._customText2;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText3()
   */
  public String getCustomText3() {
    return this._customText3;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText4()
   */
  public String getCustomText4() {
    return this._customText4;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText5()
   */
  public String getCustomText5() {
    return this._customText5;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText6()
   */
  public String getCustomText6() {
    return this._customText6;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText7()
   */
  public String getCustomText7() {
    return this._customText7;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#getCustomText8()
   */
  public String getCustomText8() {
    return this._customText8;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#equals(java.lang.Object)
   */
  public boolean equals(Object otherObject) {
    // Only another ProcessTemplateImpl can be equal. A null argument fails the instanceof test and
    // returns false.
    if (!(otherObject instanceof ProcessTemplateImpl)) {
      return false;
    }
    ProcessTemplateImpl other = (ProcessTemplateImpl) otherObject;
    String otherPkValues[] = other.getPkValues();

    // When exactly one side has a null key array, the objects differ. When both are null, the loop
    // below is skipped and the objects are equal.
    if ((otherPkValues != null && this._pkValues == null) || (otherPkValues == null && this._pkValues != null))
      return false;

    // The loop runs over the other object's key length and indexes this array by the same
    // position. Both arrays are expected to hold the same number of non-null values. A null
    // element in the other array throws a NullPointerException.
    if (otherPkValues != null && this._pkValues != null)
      for (int i = 0; i < otherPkValues.length; i++)
        if (!otherPkValues[i].equals(this._pkValues[i]))
          return false;

    return true;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ProcessTemplateData#hashCode()
   */
  public int hashCode() {
    // The hash is built from the same key values equals compares, so equal objects hash alike. For
    // example, one key "a" gives 37 * 17 + 97 = 726. With no key array, the hash is 17.
    int hash = 17;

    // Every key element must be non-null, or hashCode throws a NullPointerException.
    if (this._pkValues != null)
      for (int i = 0; i < this._pkValues.length; i++)
        hash = 37 * hash + this._pkValues[i].hashCode();

    return hash;
  }

  /**
   * Package-private so that equals can read another instance's keys. It returns the stored array
   * itself.
   */
  String[] getPkValues() {
    return this._pkValues;
  }

  /**
   * This array is the only identity used by equals and hashCode. It is set once by a constructor
   * and never reassigned in this class.
   */
  private String _pkValues[];

  private PTID _id = null;

  private boolean _autoDelete = false;

  private int[] _availableActions = null;

  private UTCDate _creationTime = null;

  private String _description = null;

  private String _documentation = null;

  /**
   * 0 matches none of the named states, so getStateAsString returns null until a state is set.
   */
  private int _state = 0;

  /**
   * 0 matches no schema code, so getSchemaVersionAsString returns null until a version is set.
   */
  private int _schemaVersion = 0;

  private Calendar _lastModificationTime = null;

  private String _name = null;

  private String _applicationName = null;

  private String _displayName = null;

  private UTCDate _validFromTime = null;

  private String _version = null;

  private int _executionMode = 0;
  
  private int _autonomy = 0;  

  private boolean _compensationDefined = false;

  private String _inputMessageTypeName = null;

  private String _inputMessageTypeTypeSystemName = null;

  private String _outputMessageTypeName = null;

  private String _outputMessageTypeTypeSystemName = null;

  private StaffResultSet _processAdministrators = null;

  private String _targetNamespace = null;

  private boolean _businessRelevant = false;

  private TKTID _adminTaskTemplateID = null;

  private boolean _continueOnError = false;

  private String _snapshotID = null;

  private String _snapshotName = null;

  private String _trackName = null;

  private String _processAppName = null;

  private String _processAppAcronym = null;

  private String _toolkitSnapshotID = null;

  private String _toolkitSnapshotName = null;

  private String _toolkitName = null;

  private String _toolkitAcronym = null;

  private String _topLevelToolkitName = null;
  
  private String _topLevelToolkitAcronym = null;

  private boolean _tip = false;
  
  /**
   * 0 is the "AUTO_DELETE_NO" code in getAutoDeletionModeAsString.
   */
  private int _autoDeletionMode = 0;

  private String _customText1 = null;

  private String _customText2 = null;

  private String _customText3 = null;

  private String _customText4 = null;

  private String _customText5 = null;

  private String _customText6 = null;

  private String _customText7 = null;

  private String _customText8 = null;

  private static final short META_TYPE_A = 0;

  private static final short META_TYPE_B = 1;

  private static final short META_TYPE_C = 2;

  @SuppressWarnings("unused")
  private short _objectMetaType;

  /**
   * A fixed serial version. Changing it makes instances written with the old value unreadable.
   */
  private static final long serialVersionUID = 1L;
}
