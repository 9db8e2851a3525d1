package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Task implementation. 
 * This class represents a task.
 * <br>
 * This implementation offers three different types of exemplars:
 * <ul>
 * <li>EXEMPLAR A: these exemplars only carry the task instance ID</li>
 * <li>EXEMPLAR B: these exemplars are created for new task objects</li>
 * <li>EXEMPLAR C: these exemplars are built from existing task instances. The constructor takes the
 * values of the attributes of the underlying task instance object and, where these are not set,
 * of its task template. In addition all attributes which can be updated on an EXEMPLAR C
 * are managed by the class, i.e. setting a new value for such an attribute causes a flag to be set
 * in addition to the update of the attribute itself.</li>
 * </ul>
 */
public class TaskImpl implements Task
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

  /**
   * Constructor used to create a new task exemplar of type EXEMPLAR B.
   * <br>
   * Only the preconditions are checked and the meta type is set; the further parameters
   * are not stored.
   * 
   * @param tomParm
   *          the TOM is specified
   * @param tomObjectParm
   *          the TOM object instance to associate this task
   * @param originator
   *          the originator is specified
   * @param containmentContextID
   *          the containment context ID is specified
   * @param parentContextID
   *          the parent context ID is specified
   * @param name
   *          the name is specified
   * @param kind
   *          the kind is specified
   * @param displayName
   *          the display name is specified
   * @param description
   *          the description is specified
   * @param businessRelevant
   *          the information, if a task is business relevant is specified
   * @param inputMessageTypeName
   *          the name of the input message type is specified
   * @param outputMessageTypeName
   *          the name of the output message type is specified
   * @param applicationDefaultsID
   *          the application defaults ID is specified.
   */
  public TaskImpl( Object tomParm, Object tomObjectParm, String originator,
                   OID containmentContextID, OID parentContextID, String name, int kind,
                   Map displayName, Map description, boolean businessRelevant,
                   String inputMessageTypeName, String outputMessageTypeName,
                   ACOID applicationDefaultsID )
  {
    // check precondition: TOM must be set
    Assert.precondition( null != tomParm, "TOM is missing!" );

    // check precondition: TOM object must be set
    Assert.precondition( null != tomObjectParm, "TOM Object is missing!" );

    // check precondition: display name must be set
    Assert.precondition( displayName != null, "displayName is missing!" );

    // check precondition: description must be set
    Assert.precondition( description != null, "description is missing!" );

    // work with given input parameters
    final Tom tom = (Tom) tomParm;
    // The cast checks the TOM object's type: anything other than an ActivityInstanceB fails here.
    // The value itself is not stored.
    final ActivityInstanceB tomObject = (ActivityInstanceB) tomObjectParm;

    // create a new task exemplar of type EXEMPLAR B
    _objectMetaType = META_TYPE_B;

    // _id is final and must be assigned in every constructor. An EXEMPLAR B exemplar has no task
    // instance ID yet.
    _id = null;

    // Null key values make equals compare this exemplar by its task ID, which is null here (see
    // equals).
    _pkValues = null;
  }

  /**
   * Constructor used to create a new task exemplar of type EXEMPLAR C from an existing
   * task instance.
   * 
   * @param tomParm
   *          the TOM of the task
   * @param tomObjectParm
   *          the task instance used by this task exemplar
   */
  public TaskImpl( Object tomParm, Object tomObjectParm, Map displayName, Map description,
                   String inputMessageTypeName, String outputMessageTypeName, String definitionName, String definitionNamespace )
  {

    // check precondition: TOM must be set
    Assert.precondition( null != tomParm, "TOM is missing!" );

    // check precondition: TOM object must be set
    Assert.precondition( null != tomObjectParm, "TOM Object is missing!" );

    // check precondition: display name must be set
    Assert.precondition( displayName != null, "displayName is missing!" );

    // check precondition: description must be set
    Assert.precondition( description != null, "description is missing!" );

    // work with give parameters
    final Tom tom = (Tom) tomParm;
    // The cast requires a TaskInstance. Its attributes are copied below, so later changes to the
    // instance are not seen by this exemplar.
    final TaskInstance tomObject = (TaskInstance) tomObjectParm;

    // create new task exemplar of EXEMPLAR C type
    _objectMetaType = META_TYPE_C;

    // retrieve task template of given task instance
    final TaskTemplate template = tomObject.getTaskTemplate( tom );

    // retrieve TOM attribute values from task instance or if they 
    // are not set there take them from the task template
    _id = tomObject.getTKIID();
    // The key values fix identity for equals and hashCode. They are final and cannot change after
    // construction.
    _pkValues = tomObject.getPkColumnValues();
    _state = tomObject.getState();
    _suspended = tomObject.getIsSuspended();
    _adHoc = tomObject.getIsAdHoc();
    _inline = tomObject.getIsInline();
    _activationTime = tomObject.getActivationTime();
    _firstActivationTime = tomObject.getFirstActivationTime();
    _completionTime = tomObject.getCompletionTime();
    _lastModificationTime = tomObject.getLastModificationTime();
    _lastStateChangeTime = tomObject.getLastStateChangeTime();
    _expirationTime = tomObject.getExpirationTime();
    _originator = tomObject.getOriginator();
    _starter = tomObject.getStarter();
    _owner = tomObject.getOwner();
    _containmentContextID = tomObject.getContainmentContextID();
    _parentContextID = tomObject.getParentContextID();
    // The pattern for name and the other fallback fields is that a null value on the instance is
    // replaced by the template's value. Only null triggers the fallback; an empty string from the
    // instance is kept.
    _name = tomObject.getName();
    if( _name == null && template != null ) {
      _name = template.getName();
    }
    _kind = tomObject.getKind();
    // The maps passed in are stored as given, not copied. setDisplayName and setDescription write
    // into these same maps, so the caller sees those updates.
    _displayName = displayName;
    _description = description;
    // Attributes without a fallback, such as business relevance and the flags that follow, are
    // taken only from the instance.
    _businessRelevant = tomObject.getBusinessRelevance();
    _inputMessageTypeName = inputMessageTypeName;
    _outputMessageTypeName = outputMessageTypeName;
    _applicationDefaultsID = tomObject.getApplicationDefaultsID();
    _supportsAutomaticClaim = tomObject.getSupportsAutoClaim();
    
    _calendarName = tomObject.getCalendarName();
    if( _calendarName == null && template != null ) {
      _calendarName = template.getCalendarName();
    }
    
    _jNDINameOfCalendar = tomObject.getJndiNameCalendar();
    if( _jNDINameOfCalendar == null && template != null ) {
      _jNDINameOfCalendar = template.getJndiNameCalendar();
    }
    
    _dueTime = tomObject.getDueTime();
    _durationUntilDeleted = tomObject.getDurationUntilDeleted();
    _durationUntilDue = tomObject.getDurationUntilDue();
    _durationUntilExpires = tomObject.getDurationUntilExpires();
    _escalated = tomObject.getIsEscalated();
    _jNDINameOfStaffPluginProvider = tomObject.getJndiNameStaffProvider();
    if( _jNDINameOfStaffPluginProvider == null && template != null ) {
      _jNDINameOfStaffPluginProvider = template.getJndiNameStaffProvider();      
    }   
    _namespace = tomObject.getNamespace();
    if( _namespace == null && template != null ) {
      _namespace = template.getNamespace();      
    }
    _priority = tomObject.getPriority();
    _startTime = tomObject.getStartTime();
    _supportsDelegation = tomObject.getSupportsDelegation();
    _supportsSubTasks = tomObject.getSupportsSubTask();
    _topLevelTaskID = tomObject.getTopTKIID();
    _followOnTaskID = tomObject.getFollowOnTKIID();
    _taskTemplateID = tomObject.getTKTID();
    
    // The task template name is read from the instance's template. If that template or its name is
    // null, the check after this repeats the same fallback to the template fetched above.
    final TaskTemplate taskTemplateName = tomObject.getTaskTemplate( tom );
    if( taskTemplateName != null ) {
      _taskTemplateName = taskTemplateName.getName();
    }
    if( _taskTemplateName == null && template != null ) {
      _taskTemplateName = template.getName();
    }
    
    _type = tomObject.getType();
    if( _type == null && template != null ) {
      _type = template.getType();
    }
    
    _waitingForSubTask = tomObject.getIsWaitingForSubtask();
    _contextAuthorizationOfOwner = tomObject.getContextAuthorization();
    _supportsClaimIfSuspended = tomObject.getSupportsClaimSuspended();
    
    _eventHandlerName = tomObject.getEventHandlerName();
    if( _eventHandlerName == null && template != null ) {
      _eventHandlerName = template.getEventHandlerName();
    }
    
    _positionInHierarchy = tomObject.getHierarchyPosition();
    _resumptionTime = tomObject.getResumes();
    _autoDeletionMode = tomObject.getAutoDeleteMode();    
    // Definition name and namespace come only from the arguments, never from the instance or the
    // template.
    _definitionName = definitionName;    
    _definitionNamespace = definitionNamespace;    
    _substitutionPolicy = tomObject.getSubstitutionPolicy();
    _supportsFollowOnTasks = tomObject.getSupportsFollowOnTask();
    
    _applicationName = tomObject.getApplicationName();
    if( _applicationName == null && template != null ) {
      _applicationName = template.getApplicationName();      
    }    
    _child = tomObject.getIsChild();
    _deletionTime = tomObject.getDeletionTime();
    _assignmentType = tomObject.getAssignmentType();
    _inheritedAuthorization = tomObject.getInheritedAuth();
    _invokedInstanceID = tomObject.getInvokedInstanceID();
    _invokedInstanceType = tomObject.getInvokedInstanceType();
    _read = tomObject.getIsRead();
    _transferredToWorkBasket = tomObject.getIsTransferredToWorkBasket();
    _workBasketName = tomObject.getWorkBasket();
    // The eight custom texts each fall back to the template separately. One text can come from the
    // instance while another comes from the template.
    _customText1 = tomObject.getCustomText1();
    if( _customText1 == null && template != null ) {
      _customText1 = template.getCustomText1();      
    }
    _customText2 = tomObject.getCustomText2();
    if( _customText2 == null && template != null ) {
      _customText2 = template.getCustomText2();      
    }
    _customText3 = tomObject.getCustomText3();
    if( _customText3 == null && template != null ) {
      _customText3 = template.getCustomText3();      
    }
    _customText4 = tomObject.getCustomText4();
    if( _customText4 == null && template != null ) {
      _customText4 = template.getCustomText4();      
    }
    _customText5 = tomObject.getCustomText5();
    if( _customText5 == null && template != null ) {
      _customText5 = template.getCustomText5();      
    }
    _customText6 = tomObject.getCustomText6();
    if( _customText6 == null && template != null ) {
      _customText6 = template.getCustomText6();      
    }
    _customText7 = tomObject.getCustomText7();
    if( _customText7 == null && template != null ) {
      _customText7 = template.getCustomText7();      
    }
    _customText8 = tomObject.getCustomText8();
    if( _customText8 == null && template != null ) {
      _customText8 = template.getCustomText8();      
    }

  } // end of constructor 2
  
  /**
   * Constructor used to create a new task exemplar of type EXEMPLAR A which only carries
   * the task instance ID.
   * 
   * @param id
   *          the task instance ID is specified
   */
  public TaskImpl( final TKIID id )
  {
    // work with given input parameters
    _id = id;
    
    // Without key values this exemplar is compared with others by its task ID (see equals).
    _pkValues = null;
  }  

  /**
   * @see com.ibm.task.api.Task#getID()
   */
  public TKIID getID()
  {
    return _id;
  }

  /**
   * @see com.ibm.task.api.Task#getState()
   */
  public int getState()
  {
    return _state;
  }

  /**
   * @see com.ibm.task.api.Task#getStateAsString()
   */
  public String getStateAsString()
  {
    String res = null;
    // Codes outside 1 to 14, including the default 0 of a fresh exemplar, map to null.
    switch( _state ) {
    
    case 1:      
      res = "STATE_INACTIVE";
      break;

    case 2:
      res = "STATE_READY";
      break;

    case 3:
      res = "STATE_RUNNING";
      break;

    case 4:
      res = "STATE_SKIPPED";
      break;

    case 5:
      res = "STATE_FINISHED";
      break;

    case 6:
      res = "STATE_FAILED";
      break;

    case 7:
      res = "STATE_TERMINATED";
      break;

    case 8:
      res = "STATE_CLAIMED";
      break;

    case 9:
      res = "STATE_TERMINATING";
      break;

    case 10:
      res = "STATE_FAILING";
      break;

    case 11:
      res = "STATE_WAITING";
      break;

    case 12:
      res = "STATE_EXPIRED";
      break;

    case 13:
      res = "STATE_STOPPED";
      break;

    case 14:
      res = "STATE_PROCESSING_UNDO";
      break;

    default:
      break;
    }
    
    return res;
    
  }

  /**
   * Sets the state from the name of its constant; unknown names are ignored.
   */
  public void setStateAsString( final String state )
  {
    // Matching is exact and case-sensitive. A null or unknown name matches nothing, so _state
    // keeps its previous value. No change flag is set.
    if( "STATE_INACTIVE".equals( state ) ) {
      _state = 1;
    } else if( "STATE_READY".equals( state ) ) {
      _state = 2;
    } else if( "STATE_RUNNING".equals( state ) ) {
      _state = 3;
    } else if( "STATE_SKIPPED".equals( state ) ) {
      _state = 4;
    } else if( "STATE_FINISHED".equals( state ) ) {
      _state = 5;
    } else if( "STATE_FAILED".equals( state ) ) {
      _state = 6;
    } else if( "STATE_TERMINATED".equals( state ) ) {
      _state = 7;
    } else if( "STATE_CLAIMED".equals( state ) ) {
      _state = 8;
    } else if( "STATE_TERMINATING".equals( state ) ) {
      _state = 9;
    } else if( "STATE_FAILING".equals( state ) ) {
      _state = 10;
    } else if( "STATE_WAITING".equals( state ) ) {
      _state = 11;
    } else if( "STATE_EXPIRED".equals( state ) ) {
      _state = 12;
    } else if( "STATE_STOPPED".equals( state ) ) {
      _state = 13;
    } else if( "STATE_PROCESSING_UNDO".equals( state ) ) {
      _state = 14;
    }

  }

  /**
   * @see com.ibm.task.api.Task#isSuspended()
   */
  public boolean isSuspended()
  {
    return _suspended;
  }

  /**
   * @see com.ibm.task.api.Task#isAdHoc()
   */
  public boolean isAdHoc()
  {
    return _adHoc;
  }

  /**
   * @see com.ibm.task.api.Task#isInline()
   */
  public boolean isInline()
  {
    return _inline;
  }

  /**
   * @see com.ibm.task.api.Task#getActivationTime()
   */
  public Calendar getActivationTime()
  {
    UTCDate activaction = null;
    activaction = _activationTime;
    
    // A new Calendar is built on each call, in the default time zone and locale. Changing the
    // returned object does not change this exemplar. A null time gives null rather than a
    // Calendar.
    if( activaction != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( activaction.getDate() );
      return result;
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getFirstActivationTime()
   */
  public Calendar getFirstActivationTime()
  {
    if( _firstActivationTime != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( _firstActivationTime.getDate() );
      return result;
    }
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getCompletionTime()
   */
  public Calendar getCompletionTime()
  {
    UTCDate completion = null;
    completion = _completionTime;
    
    if( completion != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( completion.getDate() );
      return result;
    }
    
    return null;
    
  }

  /**
   * @see com.ibm.task.api.Task#getLastModificationTime()
   */
  public Calendar getLastModificationTime()
  {
    UTCDate lastModification = null;
    lastModification = _lastModificationTime;
    
    if( lastModification != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( lastModification.getDate() );
      return result;
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getLastStateChangeTime()
   */
  public Calendar getLastStateChangeTime()
  {
    UTCDate lastStateChange = null;
    lastStateChange = _lastStateChangeTime;
    
    if( lastStateChange != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( lastStateChange.getDate() );
      return result;
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getExpirationTime()
   */
  public Calendar getExpirationTime()
  {
    UTCDate expirationTime = null;
    expirationTime = _expirationTime;
    
    if( expirationTime != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( expirationTime.getDate() );
      return result;
    }
    
    return null;

  }

  /**
   * @see com.ibm.task.api.Task#getOriginator()
   */
  public String getOriginator()
  {
    return _originator;
  }

  /**
   * @see com.ibm.task.api.Task#getStarter()
   */
  public String getStarter()
  {
    return _starter;
  }

  /**
   * @see com.ibm.task.api.Task#getOwner()
   */
  public String getOwner()
  {
    return _owner;
    
  }

  /**
   * @see com.ibm.task.api.Task#getContainmentContextID()
   */
  public OID getContainmentContextID()
  {
    return _containmentContextID;
  }

  /**
   * @see com.ibm.task.api.Task#getParentContextID()
   */
  public OID getParentContextID()
  {
    return _parentContextID;
  }

  /**
   * @see com.ibm.task.api.Task#getName()
   */
  public String getName()
  {
    // Both branches return _name, so the result is simply the field, which may be null.
    if (_name != null) {
      return _name;
    } else {
      return null;
    }
  }

  /**
   * @see com.ibm.task.api.Task#getKind()
   */
  public int getKind()
  {
    return _kind;
  }
  
  /**
   * @see com.ibm.task.api.Task#getKindAsString()
   */
  public String getKindAsString()
  {
    String res = null;
    // There is no name for 104 and none for the default 0. Those codes, like any other unknown
    // code, map to null.
    switch( _kind ) {

    case 101:
      res = "KIND_HUMAN";
      break;

    case 102:
      res = "KIND_WPC_STAFF_ACTIVITY";
      break;

    case 103:
      res = "KIND_ORIGINATING";
      break;

    case 105:
      res = "KIND_PARTICIPATING";
      break;

    case 106:
      res = "KIND_ADMINISTRATIVE";
      break;

    default:
      break;
    }
    
    return res;
  }
  
  /**
   * Sets the kind from the name of its constant; unknown names are ignored.
   */
  public void setKindAsString( final String kind )
  {
    // Unknown or null names leave _kind unchanged.
    if( "KIND_HUMAN".equals( kind ) ) {
      _kind = 101;
    }
    else if( "KIND_WPC_STAFF_ACTIVITY".equals( kind ) ) {
      _kind = 102;
    }
    else if( "KIND_ORIGINATING".equals( kind ) ) {
      _kind = 103;
    }
    else if( "KIND_PARTICIPATING".equals( kind ) ) {
      _kind = 105;
    }
    else if( "KIND_ADMINISTRATIVE".equals( kind ) ) {
      _kind = 106;
    }
  }

  /**
   * @see com.ibm.task.api.Task#getDisplayName(java.util.Locale)
   */
  public String getDisplayName( final Locale locale )
  {
    // Lookup rules: with no locale and exactly one entry, that entry is returned whatever its key.
    // With no locale and several entries, the entry for Locale("default") is used. With a locale,
    // its own entry is used and Locale("default") is the fallback. A missing map or missing
    // entries give null.
    if( _displayName != null ) {
    
      // check for specified locale
      if( locale == null && _displayName.size() == 1 ) {
        // return entry of the Map object
        return (String) (_displayName.values().toArray())[0];
      }
      else if( locale == null ) {
        // return entry of the Map object for "default" locale
        return (String) _displayName.get( new Locale( "default" ) );
      }
      else if( locale != null ) {
        // return entry of the Map object
        final String result = (String) _displayName.get( locale );
        // A null entry stored for the requested locale also falls back to the default locale.
        if( result != null ) {
          return result;
        }
        else {
          // return entry of the Map object for "default" locale
          return (String) _displayName.get( new Locale( "default" ) );
        }
      }
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getLocalesOfDisplayNames()
   */
  public List getLocalesOfDisplayNames()
  {
    // The result is a new list, so changing it does not touch the map. A missing map gives an
    // empty list.
    final ArrayList result = new ArrayList();
    if( _displayName != null ) {
      result.addAll( _displayName.keySet() );
    }
    return result;
  }

  /**
   * @see com.ibm.task.api.Task#getDescription(java.util.Locale)
   */
  public String getDescription( final Locale locale )
  {
    // Same lookup rules as getDisplayName, applied to the description map.
    if( _description != null ) {
    
      // check for specified locale
      if( locale == null && _description.size() == 1 ) {
        // return entry of the Map object
        return (String) (_description.values().toArray())[0];
      }
      else if( locale == null ) {
        // return entry of the Map object for "default" locale
        return (String) _description.get( new Locale( "default" ) );
      }
      else if( locale != null ) {
        // return entry of the Map object
        final String result = (String) _description.get( locale );
        if( result != null ) {
          return result;
        }
        else {
          // return entry of the Map object for "default" locale
          return (String) _description.get( new Locale( "default" ) );
        }
      }
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getLocalesOfDescriptions()
   */
  public List getLocalesOfDescriptions()
  {
    // The result is a new list. A missing map gives an empty list.
    final ArrayList result = new ArrayList();
    if( _description != null ) {
      result.addAll( _description.keySet() );
    }
    return result;
  }

  /**
   * @see com.ibm.task.api.Task#isBusinessRelevant()
   */
  public boolean isBusinessRelevant()
  {
    return _businessRelevant;
  }

  /**
   * @see com.ibm.task.api.Task#getInputMessageTypeName()
   */
  public String getInputMessageTypeName()
  {
    return _inputMessageTypeName;
  }

  /**
   * @see com.ibm.task.api.Task#getOutputMessageTypeName()
   */
  public String getOutputMessageTypeName()
  {
    return _outputMessageTypeName;
  }

  /**
   * @see com.ibm.task.api.Task#getApplicationDefaultsID()
   */
  public ACOID getApplicationDefaultsID()
  {
    return _applicationDefaultsID;
  }

  /**
   * @see com.ibm.task.api.Task#supportsAutomaticClaim()
   */
  public boolean supportsAutomaticClaim()
  {
    return _supportsAutomaticClaim;    
  }

  /**
   * @see com.ibm.task.api.Task#getCalendarName()
   */
  public String getCalendarName()
  {
    return _calendarName;
  }

  /**
   * @see com.ibm.task.api.Task#getJNDINameOfCalendar()
   */
  public String getJNDINameOfCalendar()
  {
    return _jNDINameOfCalendar;
  }

  /**
   * @see com.ibm.task.api.Task#getDueTime()
   */
  public Calendar getDueTime()
  {
    UTCDate dueTime = null;
    dueTime = _dueTime;
    
    if( dueTime != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( dueTime.getDate() );
      return result;
    }
    
    return null;

  }

  /**
   * @see com.ibm.task.api.Task#getDurationUntilDeleted()
   */
  public String getDurationUntilDeleted()
  {
    return _durationUntilDeleted;
  }

  /**
   * @see com.ibm.task.api.Task#getDurationUntilDue()
   */
  public String getDurationUntilDue()
  {
    return _durationUntilDue;
  }

  /**
   * @see com.ibm.task.api.Task#getDurationUntilExpires()
   */
  public String getDurationUntilExpires()
  {
    return _durationUntilExpires;

  }

  /**
   * @see com.ibm.task.api.Task#isEscalated()
   */
  public boolean isEscalated()
  {
    return _escalated;
  }

  /**
   * @see com.ibm.task.api.Task#getJNDINameOfStaffPluginProvider()
   */
  public String getJNDINameOfStaffPluginProvider()
  {
    return _jNDINameOfStaffPluginProvider;
  }

  /**
   * @see com.ibm.task.api.Task#getNamespace()
   */
  public String getNamespace()
  {
    return _namespace;

  }

  /**
   * @see com.ibm.task.api.Task#getPriority()
   */
  public Integer getPriority()
  {
    // The Integer itself is returned, so null means no priority is set.
    Integer result;
    result = _priority;
    return result;
  }

  /**
   * @see com.ibm.task.api.Task#getStartTime()
   */
  public Calendar getStartTime()
  {
    UTCDate startTime = null;
    startTime = _startTime;
    
    if( startTime != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( startTime.getDate() );
      return result;
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#supportsDelegation()
   */
  public boolean supportsDelegation()
  {
    return _supportsDelegation;
  }

  /**
   * @see com.ibm.task.api.Task#supportsSubTasks()
   */
  public boolean supportsSubTasks()
  {
    return _supportsSubTasks;
  }

  /**
   * @see com.ibm.task.api.Task#getTopLevelTaskID()
   */
  public TKIID getTopLevelTaskID()
  {
    TKIID res;
    res = _topLevelTaskID;

    return res;
  }

  /**
   * @see com.ibm.task.api.Task#getFollowOnTaskID()
   */
  public TKIID getFollowOnTaskID()
  {
    TKIID res;
    res = _followOnTaskID;

    return res;
  }

  /**
   * @see com.ibm.task.api.Task#getTaskTemplateID()
   */
  public TKTID getTaskTemplateID()
  {
    TKTID res;
    res = _taskTemplateID;

    return res;
  }

  /**
   * @see com.ibm.task.api.Task#getTaskTemplateName()
   */
  public String getTaskTemplateName()
  {
    return _taskTemplateName;

  }

  /**
   * @see com.ibm.task.api.Task#getType()
   */
  public String getType()
  {
    return _type;

  }

  /**
   * @see com.ibm.task.api.Task#isWaitingForSubTask()
   */
  public boolean isWaitingForSubTask()
  {
    return _waitingForSubTask;
  }

  /**
   * @see com.ibm.task.api.Task#getContextAuthorizationOfOwner ()
   */
  public int getContextAuthorizationOfOwner()
  {
    return _contextAuthorizationOfOwner;
  }

  /**
   * @see getContextAuthorizationOfOwner
   */
  public String getContextAuthorizationOfOwnerAsString()
  {
    String res = null;
    // Only 0 and 3 have names. Every other authorization code maps to null.
    switch( _contextAuthorizationOfOwner ) {
    
    case 0:
      res = "AUTH_NONE";
      break;

    case 3:
      res = "AUTH_READER";
      break;

    default:
      break;
    }
    
    return res;
  }

  /**
   * @see setContextAuthorizationOfOwner
   */
  public void setContextAuthorizationOfOwnerAsString( final String contextAuthorization )
  {
    // Unknown or null names leave the value unchanged and, unlike setContextAuthorizationOfOwner,
    // do not set the changed flag.
    if( "AUTH_NONE".equals( contextAuthorization ) ) {
      _contextAuthorizationOfOwner = 0;
    }
    else if( "AUTH_READER".equals( contextAuthorization ) ) {
      _contextAuthorizationOfOwner = 3;
    }
  }

  /**
   * @see com.ibm.task.api.Task#supportsClaimIfSuspended()
   */
  public boolean supportsClaimIfSuspended()
  {
    return _supportsClaimIfSuspended;
  }

  /**
   * @see com.ibm.task.api.Task#getEventHandlerName()
   */
  public String getEventHandlerName()
  {
    return _eventHandlerName;

  }

  /**
   * @see com.ibm.task.api.Task#getPositionInHierarchy()
   */
  public int getPositionInHierarchy()
  {
    return _positionInHierarchy;

  }

  /**
   * @see getPositionInHierarchy
   */
  public String getPositionInHierarchyAsString()
  {
    String res = null;
    // Codes other than 0, 1 and 2 map to null.
    switch( _positionInHierarchy ) {
    
    case 0:
      res = "HIERARCHY_POSITION_TOP_TASK";
      break;

    case 1:
      res = "HIERARCHY_POSITION_SUB_TASK";
      break;

    case 2:
      res = "HIERARCHY_POSITION_FOLLOW_ON_TASK";
      break;

    default:
      break;
    }
    
    return res;
  }

  /**
   * Sets the position in hierarchy from the name of its constant; unknown names are ignored.
   */
  public void setPositionInHierarchyAsString( final String positionInHierarchy )
  {
    // Unknown or null names are ignored.
    if( "HIERARCHY_POSITION_TOP_TASK".equals( positionInHierarchy ) ) {
      _positionInHierarchy = 0;
    }
    else if( "HIERARCHY_POSITION_SUB_TASK".equals( positionInHierarchy ) ) {
      _positionInHierarchy = 1;
    }
    else if( "HIERARCHY_POSITION_FOLLOW_ON_TASK".equals( positionInHierarchy ) ) {
      _positionInHierarchy = 2;
    }
  }

  /**
   * @see com.ibm.task.api.Task#getResumptionTime()
   */
  public Calendar getResumptionTime()
  {
    UTCDate resumptionTime = null;
    resumptionTime = _resumptionTime;
    
    if( resumptionTime != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( resumptionTime.getDate() );
      return result;
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getAutoDeletionMode()
   */
  public int getAutoDeletionMode()
  {
    return _autoDeletionMode;
  }

  /**
   * @see getAutoDeletionMode
   */
  public String getAutoDeletionModeAsString()
  {
    String res = null;
    // The default 0 has no name and maps to null. Only 1 and 2 are named.
    switch( _autoDeletionMode ) {
    
    case 1:
      res = "AUTO_DELETE_ON_COMPLETION";
      break;

    case 2:
      res = "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION";
      break;

    default:
      break;
    }
    
    return res;
  }

  /**
   * Sets the auto deletion mode from the name of its constant; unknown names are ignored.
   */
  public void setAutoDeletionModeAsString( final String autoDeletionMode )
  {
    // Unknown or null names keep the current mode.
    if( "AUTO_DELETE_ON_COMPLETION".equals( autoDeletionMode ) ) {
      _autoDeletionMode = 1;
    }
    else if( "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION".equals( autoDeletionMode ) ) {
      _autoDeletionMode = 2;
    }

  }

  /**
   * @see com.ibm.task.api.Task#getDefinitionName()
   */
  public String getDefinitionName()
  {
    return _definitionName;
  }

  /**
   * @see com.ibm.task.api.Task#getDefinitionNamespace()
   */
  public String getDefinitionNamespace()
  {
    return _definitionNamespace;
  }

  /**
   * @see com.ibm.task.api.Task#getSubstitutionPolicy()
   */
  public int getSubstitutionPolicy()
  {
    return _substitutionPolicy;
  }

  /**
   * @see getSubstitutionPolicy
   */
  public String getSubstitutionPolicyAsString()
  {
    String res = null;
    // Codes other than 0 to 2 map to null.
    switch( _substitutionPolicy ) {
    
    case 0:
      res = "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
      break;

    case 1:
      res = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
      break;

    case 2:
      res = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
      break;

    default:
      break;
    }
    
    return res;
  }

  /**
   * Sets the substitution policy from the name of its constant; unknown names are ignored.
   */
  public void setSubstitutionPolicyAsString( final String substitutionPolicy )
  {
    // The comparison is exact and case-sensitive. Other names are ignored.
    if( "SUBSTITUTION_POLICY_NO_SUBSTITUTION".equals( substitutionPolicy ) ) {
      _substitutionPolicy = 0;
    }
    else if( "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT"
      .equals( substitutionPolicy ) ) {
      _substitutionPolicy = 1;
    }
    else if( "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT"
      .equals( substitutionPolicy ) ) {
      _substitutionPolicy = 2;
    }

  }

  /**
   * @see com.ibm.task.api.Task#supportsFollowOnTasks()
   */
  public boolean supportsFollowOnTasks()
  {
    return _supportsFollowOnTasks;
  }

  /**
   * @see com.ibm.task.api.Task#getApplicationName()
   */
  public String getApplicationName()
  {
    return _applicationName;
  }

  /**
   * @see com.ibm.task.api.Task#isChild()
   */
  public boolean isChild()
  {
    return _child;
  }

  /**
   * @see com.ibm.task.api.Task#getDeletionTime()
   */
  public Calendar getDeletionTime()
  {
    UTCDate deletionTime = null;
    deletionTime = _deletionTime;
    
    if( deletionTime != null ) {
      final Calendar result = Calendar.getInstance();
      result.setTime( deletionTime.getDate() );
      return result;
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.Task#getAssignmentType()
   */
  public int getAssignmentType()
  {
    return _assignmentType;
  }

  /**
   * @see getAssignmentType
   */
  public String getAssignmentTypeAsString()
  {
    String res = null;
    // Only 0 (single) and 1 (parallel) are named. Other codes give null.
    switch( _assignmentType ) {
    
    case 0:
      res = "ASSIGNMENT_TYPE_SINGLE";
      break;

    case 1:
      res = "ASSIGNMENT_TYPE_PARALLEL";
      break;

    default:
      break;
    }
    
    return res;
  }

  /**
   * Sets the assignment type from the name of its constant; unknown names are ignored.
   */
  public void setAssignmentTypeAsString( final String assignmentType )
  {
    // Unknown or null names are ignored.
    if( "ASSIGNMENT_TYPE_SINGLE".equals( assignmentType ) ) {
      _assignmentType = 0;
    }
    else if( "ASSIGNMENT_TYPE_PARALLEL".equals( assignmentType ) ) {
      _assignmentType = 1;
    }
  }

  /**
   * @see com.ibm.task.api.Task#getInheritedAuthorization()
   */
  public int getInheritedAuthorization()
  {
    return _inheritedAuthorization;
  }

  /**
   * @see getInheritedAuthorization
   */
  public String getInheritedAuthorizationAsString()
  {
    String res = null;
    // Codes other than 0 to 2 give null.
    switch( _inheritedAuthorization ) {
    
    case 0:
      res = "INHERITED_AUTH_NONE";
      break;

    case 1:
      res = "INHERITED_AUTH_ADMINISTRATOR";
      break;

    case 2:
      res = "INHERITED_AUTH_ALL";
      break;

    default:
      break;
    }
    
    return res;
  }

  /**
   * Sets the inherited authorization from the name of its constant; unknown names are ignored.
   */
  public void setInheritedAuthorizationAsString( final String inheritedAuthorization )
  {
    // Unknown or null names are ignored.
    if( "INHERITED_AUTH_NONE".equals( inheritedAuthorization ) ) {
      _inheritedAuthorization = 0;
    }
    else if( "INHERITED_AUTH_ADMINISTRATOR".equals( inheritedAuthorization ) ) {
      _inheritedAuthorization = 1;
    }
    else if( "INHERITED_AUTH_ALL".equals( inheritedAuthorization ) ) {
      _inheritedAuthorization = 2;
    }

  }

  /**
   * @see com.ibm.task.api.Task#getInvokedInstanceID()
   */
  public OID getInvokedInstanceID()
  {
    return _invokedInstanceID;
  }

  /**
   * @see com.ibm.task.api.Task#getInvokedInstanceType()
   */
  public int getInvokedInstanceType()
  {
    return _invokedInstanceType;
  }

  /**
   * @see getInvokedInstanceType
   */
  public String getInvokedInstanceTypeAsString()
  {
    String res = null;
    // 0 is named explicitly. Codes above 3 give null.
    switch( _invokedInstanceType ) {
    
    case 0:
      res = "INVOKED_INSTANCE_TYPE_NOT_SET";
      break;

    case 1:
      res = "INVOKED_INSTANCE_TYPE_INLINE_TASK";
      break;

    case 2:
      res = "INVOKED_INSTANCE_TYPE_CHILD_TASK";
      break;

    case 3:
      res = "INVOKED_INSTANCE_TYPE_CHILD_PROCESS";
      break;

    default:
      break;
    }
    
    return res;
  }

  /**
   * Sets the invoked instance type from the name of its constant; unknown names are ignored.
   */
  public void setInvokedInstanceTypeAsString( final String invokedInstanceType )
  {
    // Unknown or null names are ignored.
    if( "INVOKED_INSTANCE_TYPE_NOT_SET".equals( invokedInstanceType ) ) {
      _invokedInstanceType = 0;
    }
    else if( "INVOKED_INSTANCE_TYPE_INLINE_TASK".equals( invokedInstanceType ) ) {
      _invokedInstanceType = 1;
    }
    else if( "INVOKED_INSTANCE_TYPE_CHILD_TASK".equals( invokedInstanceType ) ) {
      _invokedInstanceType = 2;
    }
    else if( "INVOKED_INSTANCE_TYPE_CHILD_PROCESS".equals( invokedInstanceType ) ) {
      _invokedInstanceType = 3;
    }

  }

  /**
   * @see com.ibm.task.api.Task#isRead()
   */
  public boolean isRead()
  {
    return _read;
  }

  /**
   * @see com.ibm.task.api.Task#isTransferredToWorkBasket()
   */
  public boolean isTransferredToWorkBasket()
  {
    return _transferredToWorkBasket;
  }

  /**
   * @see com.ibm.task.api.Task#getWorkBasketName()
   */
  public String getWorkBasketName()
  {
    return _workBasketName;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText1()
   */
  public String getCustomText1()
  {
    return _customText1;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText2()
   */
  public String getCustomText2()
  {
    return _customText2;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText3()
   */
  public String getCustomText3()
  {
    return _customText3;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText4()
   */
  public String getCustomText4()
  {
    return _customText4;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText5()
   */
  public String getCustomText5()
  {
    return _customText5;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText6()
   */
  public String getCustomText6()
  {
    return _customText6;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText7()
   */
  public String getCustomText7()
  {
    return _customText7;
  }

  /**
   * @see com.ibm.task.api.Task#getCustomText8()
   */
  public String getCustomText8()
  {
    return _customText8;
  }

  /**
   * @see com.ibm.task.api.Task#setDisplayName
   */
  public void setDisplayName( final String displayName, final Locale locale )
  {
    // A null locale is stored under Locale("default"), the same key the getters fall back to. The
    // value goes into the map passed to the constructor and is marked changed for that locale
    // only. The Updateable flag is not checked here. The map must exist, so this needs an exemplar
    // built with display names.
    if( locale == null ) {
      // store entry of the Map object for "default" locale
      _displayName.put( new Locale( "default" ), displayName );
      // save that we have changed this information
      _isDisplayNameChanged.put( new Locale( "default" ), new Boolean( true ) );
    }
    else {
      // store entry of the Map object for given locale
      _displayName.put( locale, displayName );
      // save that we have changed this information
      _isDisplayNameChanged.put( locale, new Boolean( true ) );
    }

  }

  /**
   * @see com.ibm.task.api.Task#isDisplayNameChanged
   */
  public boolean isDisplayNameChanged( final Locale locale )
  {
    if( locale == null ) {
      // A locale counts as changed only after setDisplayName has been called for it. A null locale
      // asks about Locale("default").
      if( _isDisplayNameChanged.containsKey( new Locale( "default" ) ) ) {
        return ((Boolean) _isDisplayNameChanged.get( new Locale( "default" ) )).booleanValue();
      }
    }
    else {
      if( _isDisplayNameChanged.containsKey( locale ) ) {
        return ((Boolean) _isDisplayNameChanged.get( locale )).booleanValue();
      }
    }
    
    return false;
  }

  /**
   * @see com.ibm.task.api.Task#isDisplayNameChanged
   */
  public boolean isDisplayNameChanged()
  {
    // Becomes true after the first setDisplayName for any locale. No method here clears it again.
    return (!_isDisplayNameChanged.isEmpty());
  }

  /**
   * @see com.ibm.task.api.Task#getLocalesOfChangedDisplayNames
   */
  public List getLocalesOfChangedDisplayNames()
  {
    // The list holds one entry per locale ever set, each only once, even after repeated updates.
    final ArrayList result = new ArrayList();
    result.addAll( _isDisplayNameChanged.keySet() );
    return result;
  }

  /**
   * @see com.ibm.task.api.Task#isDisplayNameUpdateable
   */
  public boolean isDisplayNameUpdateable()
  {
    // Updateable flags are kept separately from changed flags. The setters in this class neither
    // read nor enforce them.
    return _isDisplayNameUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDisplayNameUpdateable
   */
  public void setDisplayNameUpdateable( final boolean isUpdateable )
  {
    _isDisplayNameUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDescription
   */
  public void setDescription( final String description, final Locale locale )
  {
    // Same rules as setDisplayName: a null locale maps to Locale("default"), and the change is
    // recorded per locale in _isDescriptionChanged.
    if( locale == null ) {
      // store entry of the Map object for "default" locale
      _description.put( new Locale( "default" ), description );
      // save that we have changed this information
      _isDescriptionChanged.put( new Locale( "default" ), new Boolean( true ) );
    }
    else {
      // store entry of the Map object for given locale
      _description.put( locale, description );
      // save that we have changed this information
      _isDescriptionChanged.put( locale, new Boolean( true ) );
    }

  }

  /**
   * @see com.ibm.task.api.Task#isDescriptionChanged
   */
  public boolean isDescriptionChanged( final Locale locale )
  {
    if( locale == null ) {
      // A null locale asks about Locale("default").
      if( _isDescriptionChanged.containsKey( new Locale( "default" ) ) ) {
        return ((Boolean) _isDescriptionChanged.get( new Locale( "default" ) )).booleanValue();
      }
    }
    else {
      if( _isDescriptionChanged.containsKey( locale ) ) {
        return ((Boolean) _isDescriptionChanged.get( locale )).booleanValue();
      }
    }
   
    return false;
  }

  /**
   * @see com.ibm.task.api.Task#isDescriptionChanged
   */
  public boolean isDescriptionChanged()
  {
    // True once any locale's description has been set.
    return (!_isDescriptionChanged.isEmpty());
  }

  /**
   * @see com.ibm.task.api.Task#getLocalesOfChangedDescriptions
   */
  public List getLocalesOfChangedDescriptions()
  {
    final ArrayList result = new ArrayList();
    result.addAll( _isDescriptionChanged.keySet() );
    return result;
  }

  /**
   * @see com.ibm.task.api.Task#isDescriptionUpdateable
   */
  public boolean isDescriptionUpdateable()
  {
    return _isDescriptionUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDescriptionUpdateable
   */
  public void setDescriptionUpdateable( final boolean isUpdateable )
  {
    _isDescriptionUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsClaimIfSuspended
   */
  public void setSupportsClaimIfSuspended( final boolean supportsSuspended )
  {
    _supportsClaimIfSuspended = supportsSuspended;
    // Every tracked setter raises its changed flag even when the new value equals the old one. No
    // method here resets the flags.
    _isSupportsClaimIfSuspendedChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsClaimIfSuspendedChanged
   */
  public boolean isSupportsClaimIfSuspendedChanged()
  {
    return _isSupportsClaimIfSuspendedChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsClaimIfSuspendedUpdateable
   */
  public boolean isSupportsClaimIfSuspendedUpdateable()
  {
    return _isSupportsClaimIfSuspendedUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsClaimIfSuspendedUpdateable
   */
  public void setSupportsClaimIfSuspendedUpdateable( final boolean isUpdateable )
  {
    _isSupportsClaimIfSuspendedUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setContextAuthorizationOfOwner
   */
  public void setContextAuthorizationOfOwner( final int contextAuthorizationOfOwner )
  {
    _contextAuthorizationOfOwner = contextAuthorizationOfOwner;
    _isContextAuthorizationOfOwnerChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isContextAuthorizationOfOwnerChanged
   */
  public boolean isContextAuthorizationOfOwnerChanged()
  {
    return _isContextAuthorizationOfOwnerChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isContextAuthorizationOfOwnerUpdateable
   */
  public boolean isContextAuthorizationOfOwnerUpdateable()
  {
    return _isContextAuthorizationOfOwnerUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setContextAuthorizationOfOwnerUpdateable
   */
  public void setContextAuthorizationOfOwnerUpdateable( final boolean isUpdateable )
  {
    _isContextAuthorizationOfOwnerUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setName
   */
  public void setName( final String name )
  {
    _name = name;
    _isNameChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isNameChanged
   */
  public boolean isNameChanged()
  {
    return _isNameChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isNameUpdateable
   */
  public boolean isNameUpdateable()
  {
    return _isNameUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setNameUpdateable
   */
  public void setNameUpdateable( final boolean isUpdateable )
  {
    _isNameUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setNamespace
   */
  public void setNamespace( final String namespace )
  {
    _namespace = namespace;
    _isNamespaceChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isNamespaceChanged
   */
  public boolean isNamespaceChanged()
  {
    return _isNamespaceChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isNamespaceUpdateable
   */
  public boolean isNamespaceUpdateable()
  {
    return _isNamespaceUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setNamespaceUpdateable
   */
  public void setNamespaceUpdateable( final boolean isUpdateable )
  {
    _isNamespaceUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDurationUntilDue
   */
  public void setDurationUntilDue( final String durationUntilDue )
  {
    _durationUntilDue = durationUntilDue;
    _isDurationUntilDueChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isDurationUntilDueChanged
   */
  public boolean isDurationUntilDueChanged()
  {
    return _isDurationUntilDueChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isDurationUntilDueUpdateable
   */
  public boolean isDurationUntilDueUpdateable()
  {
    return _isDurationUntilDueUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDurationUntilDueUpdateable
   */
  public void setDurationUntilDueUpdateable( final boolean isUpdateable )
  {
    _isDurationUntilDueUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDueTime
   */
  public void setDueTime( final Calendar dueTime )
  {
    // A null Calendar clears the due time but still counts as a change. Only the millisecond
    // instant is kept, so the Calendar's time zone is lost.
    _dueTime = null;
    if( dueTime != null ) {
      _dueTime = new UTCDate( dueTime.getTimeInMillis() );
    }
    _isDueTimeChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isDueTimeChanged
   */
  public boolean isDueTimeChanged()
  {
    return _isDueTimeChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isDueTimeUpdateable
   */
  public boolean isDueTimeUpdateable()
  {
    return _isDueTimeUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDueTimeUpdateable
   */
  public void setDueTimeUpdateable( final boolean isUpdateable )
  {
    _isDueTimeUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDurationUntilDeleted
   */
  public void setDurationUntilDeleted( final String durationUntilDeleted )
  {
    _durationUntilDeleted = durationUntilDeleted;
    _isDurationUntilDeletedChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isDurationUntilDeletedChanged
   */
  public boolean isDurationUntilDeletedChanged()
  {
    return _isDurationUntilDeletedChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isDurationUntilDeletedUpdateable
   */
  public boolean isDurationUntilDeletedUpdateable()
  {
    return _isDurationUntilDeletedUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDurationUntilDeletedUpdateable
   */
  public void setDurationUntilDeletedUpdateable( final boolean isUpdateable )
  {
    _isDurationUntilDeletedUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDeletionTime
   */
  public void setDeletionTime( final Calendar deletionTime )
  {
    // A null argument clears the deletion time and still marks it changed.
    _deletionTime = null;
    if( deletionTime != null ) {
      _deletionTime = new UTCDate( deletionTime.getTimeInMillis() );
    }
    _isDeletionTimeChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isDeletionTimeChanged
   */
  public boolean isDeletionTimeChanged()
  {
    return _isDeletionTimeChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isDeletionTimeUpdateable
   */
  public boolean isDeletionTimeUpdateable()
  {
    return _isDeletionTimeUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDeletionTimeUpdateable
   */
  public void setDeletionTimeUpdateable( final boolean isUpdateable )
  {
    _isDeletionTimeUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setPriority
   */
  public void setPriority( final Integer priority )
  {
    // Null is accepted and recorded as a change, so the priority can be cleared.
    _priority = priority;
    _isPriorityChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isPriorityChanged
   */
  public boolean isPriorityChanged()
  {
    return _isPriorityChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isPriorityUpdateable
   */
  public boolean isPriorityUpdateable()
  {
    return _isPriorityUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setPriorityUpdateable
   */
  public void setPriorityUpdateable( final boolean isUpdateable )
  {
    _isPriorityUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setType
   */
  public void setType( final String type )
  {
    _type = type;
    _isTypeChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isTypeChanged
   */
  public boolean isTypeChanged()
  {
    return _isTypeChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isTypeUpdateable
   */
  public boolean isTypeUpdateable()
  {
    return _isTypeUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setTypeUpdateable
   */
  public void setTypeUpdateable( final boolean isUpdateable )
  {
    _isTypeUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsDelegation
   */
  public void setSupportsDelegation( final boolean supportsDelegation )
  {
    _supportsDelegation = supportsDelegation;
    _isSupportsDelegationChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsDelegationChanged
   */
  public boolean isSupportsDelegationChanged()
  {
    return _isSupportsDelegationChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsDelegationUpdateable
   */
  public boolean isSupportsDelegationUpdateable()
  {
    return _isSupportsDelegationUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsDelegationUpdateable
   */
  public void setSupportsDelegationUpdateable( final boolean isUpdateable )
  {
    _isSupportsDelegationUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsSubTasks
   */
  public void setSupportsSubTasks( final boolean supportsSubTask )
  {
    _supportsSubTasks = supportsSubTask;
    _isSupportsSubTasksChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsSubTasksChanged
   */
  public boolean isSupportsSubTasksChanged()
  {
    return _isSupportsSubTasksChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsSubTasksUpdateable
   */
  public boolean isSupportsSubTasksUpdateable()
  {
    return _isSupportsSubTasksUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsSubTasksUpdateable
   */
  public void setSupportsSubTasksUpdateable( final boolean isUpdateable )
  {
    _isSupportsSubTasksUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setBusinessRelevance
   */
  public void setBusinessRelevance( final boolean businessRelevance )
  {
    _businessRelevant = businessRelevance;
    _isBusinessRelevanceChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isBusinessRelevanceChanged
   */
  public boolean isBusinessRelevanceChanged()
  {
    return _isBusinessRelevanceChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isBusinessRelevanceUpdateable
   */
  public boolean isBusinessRelevanceUpdateable()
  {
    return _isBusinessRelevanceUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setBusinessRelevanceUpdateable
   */
  public void setBusinessRelevanceUpdateable( final boolean isUpdateable )
  {
    _isBusinessRelevanceUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setEventHandlerName
   */
  public void setEventHandlerName( final String eventHandlerName )
  {
    _eventHandlerName = eventHandlerName;
    _isEventHandlerNameChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isEventHandlerNameChanged
   */
  public boolean isEventHandlerNameChanged()
  {
    return _isEventHandlerNameChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isEventHandlerNameUpdateable
   */
  public boolean isEventHandlerNameUpdateable()
  {
    return _isEventHandlerNameUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setEventHandlerNameUpdateable
   */
  public void setEventHandlerNameUpdateable( final boolean isUpdateable )
  {
    _isEventHandlerNameUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setParentContextID
   */
  public void setParentContextID( final OID parentContextID )
  {
    _parentContextID = parentContextID;
    _isParentContextIDChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isParentContextIDChanged
   */
  public boolean isParentContextIDChanged()
  {
    return _isParentContextIDChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isParentContextIDUpdateable
   */
  public boolean isParentContextIDUpdateable()
  {
    return _isParentContextIDUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setParentContextIDUpdateable
   */
  public void setParentContextIDUpdateable( final boolean isUpdateable )
  {
    _isParentContextIDUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsFollowOnTasks
   */
  public void setSupportsFollowOnTasks( final boolean supportsFollowOnTask )
  {
    _supportsFollowOnTasks = supportsFollowOnTask;
    _isSupportsFollowOnTasksChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsFollowOnTasksChanged
   */
  public boolean isSupportsFollowOnTasksChanged()
  {
    return _isSupportsFollowOnTasksChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isSupportsFollowOnTasksUpdateable
   */
  public boolean isSupportsFollowOnTasksUpdateable()
  {
    return _isSupportsFollowOnTasksUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setSupportsFollowOnTasksUpdateable
   */
  public void setSupportsFollowOnTasksUpdateable( final boolean isUpdateable )
  {
    _isSupportsFollowOnTasksUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDurationUntilExpires
   */
  public void setDurationUntilExpires( final String durationUntilExpires )
  {
    _durationUntilExpires = durationUntilExpires;
    _isDurationUntilExpiresChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isDurationUntilExpiresChanged
   */
  public boolean isDurationUntilExpiresChanged()
  {
    return _isDurationUntilExpiresChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isDurationUntilExpiresUpdateable
   */
  public boolean isDurationUntilExpiresUpdateable()
  {
    return _isDurationUntilExpiresUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setDurationUntilExpiresUpdateable
   */
  public void setDurationUntilExpiresUpdateable( final boolean isUpdateable )
  {
    _isDurationUntilExpiresUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setExpirationTime
   */
  public void setExpirationTime( final Calendar expirationTime )
  {
    // A null argument clears the expiration time and still marks it changed. Only the instant is
    // stored.
    _expirationTime = null;
    if( expirationTime != null ) {
      _expirationTime = new UTCDate( expirationTime.getTimeInMillis() );
    }
    _isExpirationTimeChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isExpirationTimeChanged
   */
  public boolean isExpirationTimeChanged()
  {
    return _isExpirationTimeChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isExpirationTimeUpdateable
   */
  public boolean isExpirationTimeUpdateable()
  {
    return _isExpirationTimeUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setExpirationTimeUpdateable
   */
  public void setExpirationTimeUpdateable( final boolean isUpdateable )
  {
    _isExpirationTimeUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setEscalated
   */
  public void setEscalated( final boolean isEscalated )
  {
    _escalated = isEscalated;
    _isEscalatedChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isEscalatedChanged
   */
  public boolean isEscalatedChanged()
  {
    return _isEscalatedChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isEscalatedUpdateable
   */
  public boolean isEscalatedUpdateable()
  {
    return _isEscalatedUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setEscalatedUpdateable
   */
  public void setEscalatedUpdateable( final boolean isUpdateable )
  {
    _isEscalatedUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setRead
   */
  public void setRead( final boolean isRead )
  {
    _read = isRead;
    _isReadChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isReadChanged
   */
  public boolean isReadChanged()
  {
    return _isReadChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isReadUpdateable
   */
  public boolean isReadUpdateable()
  {
    return _isReadUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setReadUpdateable
   */
  public void setReadUpdateable( final boolean isUpdateable )
  {
    _isReadUpdateable = isUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setWorkBasketName
   */
  public void setWorkBasketName( final String workBasket )
  {
    _workBasketName = workBasket;
    _isWorkBasketNameChanged = true;
  }

  /**
   * @see com.ibm.task.api.Task#isWorkBasketNameChanged
   */
  public boolean isWorkBasketNameChanged()
  {
    return _isWorkBasketNameChanged;
  }

  /**
   * @see com.ibm.task.api.Task#isWorkBasketNameUpdateable
   */
  public boolean isWorkBasketNameUpdateable()
  {
    return _isWorkBasketNameUpdateable;
  }

  /**
   * @see com.ibm.task.api.Task#setWorkBasketNameUpdateable
   */
  public void setWorkBasketNameUpdateable( final boolean isUpdateable )
  {
    _isWorkBasketNameUpdateable = isUpdateable;
  }

  /**
   * @see java.lang.Object#equals
   */
  public boolean equals( final Object o )
  {
    // instanceof also rejects null, so equals(null) returns false.
    if( !(o instanceof TaskImpl) ) {
      return false;
    }
    
    final TaskImpl t = (TaskImpl) o;
    
    final String[] opk = t.getPkValues();
    
    // Two exemplars can only be equal if both have primary key values or neither has. EXEMPLAR A
    // and B exemplars always have null key values, so they are compared by their task IDs.
    if( (opk != null && _pkValues == null) || (opk == null && _pkValues != null) ) {
      return false;
    }
    
    if( opk == null && _pkValues == null ) {
      return Objects.equals( _id, t.getID() );
    }
    
    // The loop runs over the other object's key array and indexes this one at the same position,
    // so both arrays are expected to have the same length. Entries must not be null, because
    // equals is called on each of them.
    for( int i = 0; i < opk.length; i++ ) {
      if( !opk[ i ].equals( _pkValues[ i ] ) ) {
        return false;
      }
    }
    
    // Reached when every compared column matches. Task IDs and all other attributes play no part
    // in equality of exemplars with key values.
    return true;
  }

  /**
   * @see java.lang.Object#hashCode
   */
  public int hashCode()
  {
    // Uses the usual 17/37 combination over the same key values that equals compares, so objects
    // equal by key give equal hash codes. For one key value "a": 37 * 17 + "a".hashCode() = 629 +
    // 97 = 726. Without key values the task ID is combined instead, or the result is 17 if that is
    // null too.
    int result = 17;
    
    if( _pkValues != null ) {
      for( int i = 0; i < _pkValues.length; i++ ) {
        // The order of the key columns matters. ["a","b"] and ["b","a"] give different hash codes
        // and are also unequal in equals.
        result = ((37 * result) + _pkValues[ i ].hashCode());
      }
    }
    else if( _id != null ) {
      result = ((37 * result) + _id.hashCode());
    }
    
    return result;
  }

  /**
   * Returns the primary key column values of the underlying task instance, or null if not set.
   */
  String[] getPkValues()
  {
    // The internal array is returned directly, so a caller that modifies it changes this
    // exemplar's identity.
    return _pkValues;
  }

  private int _state = 0;

  private boolean _suspended = false;

  private boolean _adHoc = false;

  private boolean _inline = false;

  private UTCDate _activationTime = null;

  private UTCDate _firstActivationTime = null;

  private UTCDate _completionTime = null;

  private UTCDate _lastModificationTime = null;

  private UTCDate _lastStateChangeTime = null;

  private UTCDate _expirationTime = null;

  private String _originator = null;

  private String _starter = null;

  private String _owner = null;

  private OID _containmentContextID = null;

  private OID _parentContextID = null;

  private String _name = null;

  private int _kind = 0;

  private Map _displayName = null;

  private Map _description = null;

  private boolean _businessRelevant = false;

  private String _inputMessageTypeName = null;

  private String _outputMessageTypeName = null;

  private ACOID _applicationDefaultsID = null;

  private boolean _supportsAutomaticClaim = false;

  private String _calendarName = null;

  private String _jNDINameOfCalendar = null;

  private UTCDate _dueTime = null;

  private String _durationUntilDeleted = null;

  private String _durationUntilDue = null;

  private String _durationUntilExpires = null;

  private boolean _escalated = false;

  private String _jNDINameOfStaffPluginProvider = null;

  private String _namespace = null;

  private Integer _priority = null;

  private UTCDate _startTime = null;

  private boolean _supportsDelegation = false;

  private boolean _supportsSubTasks = false;

  private TKIID _topLevelTaskID = null;

  private TKIID _followOnTaskID = null;

  private TKTID _taskTemplateID = null;

  private String _taskTemplateName = null;

  private String _type = null;

  private boolean _waitingForSubTask = false;

  private int _contextAuthorizationOfOwner = 0;

  private boolean _supportsClaimIfSuspended = false;

  private String _eventHandlerName = null;

  private int _positionInHierarchy = 0;

  private UTCDate _resumptionTime = null;

  private int _autoDeletionMode = 0;

  private String _definitionName = null;

  private String _definitionNamespace = null;

  private int _substitutionPolicy = 0;

  private boolean _supportsFollowOnTasks = false;

  private String _applicationName = null;

  private boolean _child = false;

  private UTCDate _deletionTime = null;

  private int _assignmentType = 0;

  private int _inheritedAuthorization = 0;

  private OID _invokedInstanceID = null;

  private int _invokedInstanceType = 0;

  private boolean _read = false;

  private boolean _transferredToWorkBasket = false;

  private String _workBasketName = null;

  private String _customText1 = null;

  private String _customText2 = null;

  private String _customText3 = null;

  private String _customText4 = null;

  private String _customText5 = null;

  private String _customText6 = null;

  private String _customText7 = null;

  private String _customText8 = null;

  /**
   * Keyed by Locale, with Boolean values that are always true. Only the presence of a key is
   * significant.
   */
  private Map _isDisplayNameChanged = new HashMap();

  private boolean _isDisplayNameUpdateable = false;

  private Map _isDescriptionChanged = new HashMap();

  private boolean _isDescriptionUpdateable = false;

  private boolean _isSupportsClaimIfSuspendedChanged = false;

  private boolean _isSupportsClaimIfSuspendedUpdateable = false;

  private boolean _isContextAuthorizationOfOwnerChanged = false;

  private boolean _isContextAuthorizationOfOwnerUpdateable = false;

  private boolean _isNameChanged = false;

  private boolean _isNameUpdateable = false;

  private boolean _isNamespaceChanged = false;

  private boolean _isNamespaceUpdateable = false;

  private boolean _isDurationUntilDueChanged = false;

  private boolean _isDurationUntilDueUpdateable = false;

  private boolean _isDueTimeChanged = false;

  private boolean _isDueTimeUpdateable = false;

  private boolean _isDurationUntilDeletedChanged = false;

  private boolean _isDurationUntilDeletedUpdateable = false;

  private boolean _isDeletionTimeChanged = false;

  private boolean _isDeletionTimeUpdateable = false;

  private boolean _isPriorityChanged = false;

  private boolean _isPriorityUpdateable = false;

  private boolean _isTypeChanged = false;

  private boolean _isTypeUpdateable = false;

  private boolean _isSupportsDelegationChanged = false;

  private boolean _isSupportsDelegationUpdateable = false;

  private boolean _isSupportsSubTasksChanged = false;

  private boolean _isSupportsSubTasksUpdateable = false;

  private boolean _isBusinessRelevanceChanged = false;

  private boolean _isBusinessRelevanceUpdateable = false;

  private boolean _isEventHandlerNameChanged = false;

  private boolean _isEventHandlerNameUpdateable = false;

  private boolean _isParentContextIDChanged = false;

  private boolean _isParentContextIDUpdateable = false;

  private boolean _isSupportsFollowOnTasksChanged = false;

  private boolean _isSupportsFollowOnTasksUpdateable = false;

  private boolean _isDurationUntilExpiresChanged = false;

  private boolean _isDurationUntilExpiresUpdateable = false;

  private boolean _isExpirationTimeChanged = false;

  private boolean _isExpirationTimeUpdateable = false;

  private boolean _isEscalatedChanged = false;

  private boolean _isEscalatedUpdateable = false;

  private boolean _isReadChanged = false;

  private boolean _isReadUpdateable = false;

  private boolean _isWorkBasketNameChanged = false;

  private boolean _isWorkBasketNameUpdateable = false;

  /**
   * Final: fixed by the constructor and null for EXEMPLAR B.
   */
  private final TKIID _id;

  // Constants
  private static final short META_TYPE_A = 0;

  /**
   * META_TYPE_A is 0, the field default, so the ID-only constructor needs no assignment to get it.
   */
  private static final short META_TYPE_B = 1;

  private static final short META_TYPE_C = 2;

  /**
   * Null for EXEMPLAR A and B, set from the task instance for EXEMPLAR C. When null, equals and
   * hashCode use the task ID instead.
   */
  private final String[] _pkValues;

  private short _objectMetaType;

  private static final long serialVersionUID = 1L;
}
