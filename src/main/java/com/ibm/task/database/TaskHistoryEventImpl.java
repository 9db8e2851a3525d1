/*
 * Holds one task history event, either read from a database TaskHistory row together with its
 * primary key column values, or built from explicit values with no key. Getters hand back the
 * stored fields. The two time getters turn the stored UTCDate into a new local Calendar on each
 * call. Three getter/setter pairs translate between the stored int codes and their constant names
 * for event type, assignment reason and work item kind. Equality and hashing look only at the
 * primary key values, so the event fields never decide whether two instances are equal.
 */
package com.ibm.task.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskHistory;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskHistoryEvent;

import java.util.Calendar;

/**
 * Represents the task event history.
 */
public  class TaskHistoryEventImpl implements TaskHistoryEvent {

	public final static String COPYRIGHT =
	    "\n\n(C) Copyright Acme Software Ltd 2004, 2011.\n\n";


    /**
     * Constructor
     *
     * @param tomParm      The TOM.
     * @param tomObjectParm  The TOM object.
     */
             public TaskHistoryEventImpl ( Object tomParm, Object tomObjectParm ) {
                 // Both arguments are checked before the casts below. The parameters are typed
                 // Object, so a wrong type is caught only by the casts, which throw
                 // ClassCastException.
                 Assert.precondition ( tomParm != null, "TOM is missing!" );
                 Assert.precondition ( tomObjectParm != null, "TOM Object is missing!" );

                 Tom                 tom = ( Tom )  tomParm;
                 // The row supplies every field. Its primary key values are kept so that equals
                 // and hashCode can identify the event by its database key.
                 TaskHistory  tomObject = ( TaskHistory )  tomObjectParm;

                 // model specific information
                 _objectMetaType           = META_TYPE_C;

                 // model specific information
                 _pkValues                 = tomObject.getPkColumnValues (  );

                 // model values
                 _taskInstanceID           = tomObject.getTKIID (  );
                 _escalationInstanceID     = tomObject.getESIID (  );
                 // The row's parent TKIID column is what getParentContextID later returns.
                 _parentContextID          = tomObject.getParentTKIID (  );
                 _eventType                = tomObject.getEvent (  );
                 // Times stay as UTCDate here. Conversion to a local Calendar happens in
                 // getEventTime and getNextEventTime each time they are called.
                 _eventTime                = tomObject.getEventTime (  );
                 _nextEventTime            = tomObject.getNextTime (  );
                 _principal                = tomObject.getPrincipal (  );
                 // Reason and work item kind are kept as raw int codes. The AsString methods map
                 // them to and from names.
                 _assignmentReason         = tomObject.getReason (  );
                 _workItemKind             = tomObject.getWorkItemKind (  );
                 // The row's from and to ID columns become the previous and new owner returned by
                 // getFromOwner and getToOwner.
                 _fromOwner                = tomObject.getFromId (  );
                 _toOwner                  = tomObject.getToId (  );
             }

    /**
     * Constructor
     */
             public TaskHistoryEventImpl (
                 TKIID          taskInstanceIDParm,
                 ESIID          escalationInstanceIDParm,
                 TKIID          parentContextIDParm,
                 int            eventTypeParm,
                 UTCDate        eventTimeParm,
                 UTCDate        nextEventTimeParm,
                 String         principalParm,
                 int            assignmentReasonParm,
                 int            workItemKindParm,
                 String         fromOwnerParm,
                 String         toOwnerParm
                 ) {

                 // model specific information
                 _objectMetaType          = META_TYPE_C;
                 // No database row backs this instance, so the key is null. equals then treats it
                 // as equal to any other keyless instance, and hashCode returns 17.
                 _pkValues                = null;

                 // model values
                 _taskInstanceID          = taskInstanceIDParm;
                 // Values are stored as given, with no null or range checks. An event type outside
                 // the known codes makes getEventTypeAsString return null.
                 _escalationInstanceID    = escalationInstanceIDParm;
                 _parentContextID         = parentContextIDParm;
                 _eventType               = eventTypeParm;
                 _eventTime               = eventTimeParm;
                 _nextEventTime           = nextEventTimeParm;
                 _principal               = principalParm;
                 _assignmentReason        = assignmentReasonParm;
                 _workItemKind            = workItemKindParm;
                 _fromOwner               = fromOwnerParm;
                 _toOwner                 = toOwnerParm;
             }


    /**
     * Get the task instance identifier.
     * 
     * @return <code>TKIID</code>.
     */
    public TKIID getTaskInstanceID (  ) {
        return _taskInstanceID;
    }
    
    /**
     * Get the escalation instance identifier.
     * 
     * @return <code>ESIID</code>.
     */
    public ESIID getEscalationInstanceID (  ) {
        return _escalationInstanceID;
    }
    
    /**
     * Returns the parent context id, if any.
     * 
     * @return The parent context id.
     */
    public TKIID getParentContextID (  ) {
        return _parentContextID;
    }

    /**
     * Returns the event type.
     * 
     * @return Event type
     */
    public int getEventType (  ) {
        // Raw numeric code. getEventTypeAsString lists the codes that have names.
        return _eventType;
    }

    /**
     * Returns the event type as its constant name.
     * 
     * @return The event type name, or <code>null</code> if unknown.
     */
    public String getEventTypeAsString (  ) {
        // Starts as null, so any code without a case, such as 0 or 51203, is returned as null.
        String result = null;

        // The switch maps each known code to exactly one name. For example, 51204 yields
        // EVENT_TASK_WORKITEM_TRANSFERRED and 53001 yields EVENT_ESCALATION_FIRED.
        switch ( _eventType ) {
        case 51001:  result = "EVENT_TASK_CREATED"; break;
        case 51002:  result = "EVENT_TASK_DELETED"; break;
        case 51003:  result = "EVENT_TASK_STARTED"; break;
        case 51004:  result = "EVENT_TASK_COMPLETED"; break;
        case 51005:  result = "EVENT_TASK_CLAIM_CANCELLED"; break;
        case 51006:  result = "EVENT_TASK_CLAIMED"; break;
        case 51007:  result = "EVENT_TASK_TERMINATED"; break;
        case 51008:  result = "EVENT_TASK_FAILED"; break;
        case 51009:  result = "EVENT_TASK_EXPIRED"; break;
        case 51010:  result = "EVENT_TASK_WAITING_FOR_SUBTASK"; break;
        case 51011:  result = "EVENT_TASK_SUBTASKS_COMPLETED"; break;
        case 51012:  result = "EVENT_TASK_RESTARTED"; break;
        case 51013:  result = "EVENT_TASK_SUSPENDED"; break;
        case 51014:  result = "EVENT_TASK_RESUMED"; break;
        case 51015:  result = "EVENT_TASK_COMPLETED_WITH_FOLLOW_ON_TASK"; break;
        case 51101:  result = "EVENT_TASK_UPDATED"; break;
        case 51102:  result = "EVENT_TASK_INPUT_MESSAGE_UPDATED"; break;
        case 51103:  result = "EVENT_TASK_OUTPUT_MESSAGE_UPDATED"; break;
        case 51104:  result = "EVENT_TASK_FAULT_MESSAGE_UPDATED"; break;
        case 51201:  result = "EVENT_TASK_WORKITEM_DELETED"; break;
        case 51202:  result = "EVENT_TASK_WORKITEM_CREATED"; break;
        case 51204:  result = "EVENT_TASK_WORKITEM_TRANSFERRED"; break;
        case 51205:  result = "EVENT_TASK_WORKITEM_REFRESHED"; break;
        case 51301:  result = "EVENT_TASK_CUSTOMPROPERTY_SET"; break;
        case 52001:  result = "EVENT_TASK_TEMPLATE_INSTALLED"; break;
        case 52002:  result = "EVENT_TASK_TEMPLATE_UNINSTALLED"; break;
        case 53001:  result = "EVENT_ESCALATION_FIRED"; break;
        case 53002:  result = "EVENT_ESCALATION_STARTED"; break;
        case 53003:  result = "EVENT_ESCALATION_UPDATED"; break;
        case 53201:
            result = "EVENT_ESCALATION_WORKITEM_DELETED";
            break;
        case 53202:
            result = "EVENT_ESCALATION_WORKITEM_CREATED";
            break;
        case 53204:
            result = "EVENT_ESCALATION_WORKITEM_TRANSFERRED";
            break;
        case 53205:
            result = "EVENT_ESCALATION_WORKITEM_REFRESHED";
            break;
        case 53301:
            result = "EVENT_ESCALATION_CUSTOMPROPERTY_SET";
        }

        return result;
    }

    /**
     * Set the event as a String.
     * 
     * @param value The event type as String.
     */
    public void setEventTypeAsString ( String value ) {
        // Inverse of getEventTypeAsString: each name maps back to the same code, for example
        // EVENT_TASK_CLAIMED to 51006. Matching is exact and case-sensitive. Because equals is
        // called on the literal, a null value matches nothing, and a null or unknown name leaves
        // _eventType unchanged.
        if ( "EVENT_TASK_CREATED".equals ( value ) ) {
            _eventType = 51001;
        } else if ( "EVENT_TASK_DELETED".equals ( value ) ) {
            _eventType = 51002;
        } else if ( "EVENT_TASK_STARTED".equals ( value ) ) {
            _eventType = 51003;
        } else if ( "EVENT_TASK_COMPLETED".equals ( value ) ) {
            _eventType = 51004;
        } else if ( "EVENT_TASK_CLAIM_CANCELLED".equals ( value ) ) {
            _eventType = 51005;
        } else if ( "EVENT_TASK_CLAIMED".equals ( value ) ) {
            _eventType = 51006;
        } else if ( "EVENT_TASK_TERMINATED".equals ( value ) ) {
            _eventType = 51007;
        } else if ( "EVENT_TASK_FAILED".equals ( value ) ) {
            _eventType = 51008;
        } else if ( "EVENT_TASK_EXPIRED".equals ( value ) ) {
            _eventType = 51009;
        } else if ( "EVENT_TASK_WAITING_FOR_SUBTASK".equals ( value ) ) {
            _eventType = 51010;
        } else if ( "EVENT_TASK_SUBTASKS_COMPLETED".equals ( value ) ) {
            _eventType = 51011;
        } else if ( "EVENT_TASK_RESTARTED".equals ( value ) ) {
            _eventType = 51012;
        } else if ( "EVENT_TASK_SUSPENDED".equals ( value ) ) {
            _eventType = 51013;
        } else if ( "EVENT_TASK_RESUMED".equals ( value ) ) {
            _eventType = 51014;
        } else if ( "EVENT_TASK_COMPLETED_WITH_FOLLOW_ON_TASK".equals ( value ) ) {
            _eventType = 51015;
        } else if ( "EVENT_TASK_UPDATED".equals ( value ) ) {
            _eventType = 51101;
        } else if ( "EVENT_TASK_INPUT_MESSAGE_UPDATED".equals ( value ) ) {
            _eventType = 51102;
        } else if ( "EVENT_TASK_OUTPUT_MESSAGE_UPDATED".equals ( value ) ) {
            _eventType = 51103;
        } else if ( "EVENT_TASK_FAULT_MESSAGE_UPDATED".equals ( value ) ) {
            _eventType = 51104;
        } else if ( "EVENT_TASK_WORKITEM_DELETED".equals ( value ) ) {
            _eventType = 51201;
        } else if ( "EVENT_TASK_WORKITEM_CREATED".equals ( value ) ) {
            _eventType = 51202;
        } else if ( "EVENT_TASK_WORKITEM_TRANSFERRED".equals ( value ) ) {
            _eventType = 51204;
        } else if ( "EVENT_TASK_WORKITEM_REFRESHED".equals ( value ) ) {
            _eventType = 51205;
        } else if ( "EVENT_TASK_CUSTOMPROPERTY_SET".equals ( value ) ) {
            _eventType = 51301;
        } else if ( "EVENT_TASK_TEMPLATE_INSTALLED".equals ( value ) ) {
            _eventType = 52001;
        } else if ( "EVENT_TASK_TEMPLATE_UNINSTALLED".equals ( value ) ) {
            _eventType = 52002;
        } else if ( "EVENT_ESCALATION_FIRED".equals ( value ) ) {
            _eventType = 53001;
        } else if ( "EVENT_ESCALATION_STARTED".equals ( value ) ) {
            _eventType = 53002;
        } else if ( "EVENT_ESCALATION_UPDATED".equals ( value ) ) {
            _eventType = 53003;
        } else if ( "EVENT_ESCALATION_WORKITEM_DELETED".equals ( value ) ) {
            _eventType = 53201;
        } else if ( "EVENT_ESCALATION_WORKITEM_CREATED".equals ( value ) ) {
            _eventType = 53202;
        } else if ( "EVENT_ESCALATION_WORKITEM_TRANSFERRED".equals ( value ) ) {
            _eventType = 53204;
        } else if ( "EVENT_ESCALATION_WORKITEM_REFRESHED".equals ( value ) ) {
            _eventType = 53205;
        } else if ( "EVENT_ESCALATION_CUSTOMPROPERTY_SET".equals ( value ) ) {
           _eventType = 53301;
        }

    }

    /**
     * The event time in the local time zone.
     * 
     * @return The time when the event occurred.  Returns <code>null</code> 
     * if no event time is specified.
     */
    public Calendar getEventTime (  ) {
        // A fresh Calendar is built on every call, so a caller that changes the returned Calendar
        // does not change this event.
        Calendar calendar = null;

        if ( _eventTime != null ) {
            // Calendar.getInstance uses the default time zone and locale, which is what makes the
            // result local time. The instant itself is the one held by the UTCDate.
            calendar = Calendar.getInstance();
		    calendar.setTime(_eventTime.getDate());	
        }
		return calendar;
    }

    /**
     * The next event time in the local time zone.
     * 
     * @return The time when the next escalation event is triggered for the escalation 
     * instance.  Returns <code>null</code> if no next event time is defined.
     */
    public Calendar getNextEventTime (  ) {
        // Same conversion as getEventTime, applied to the next escalation time. Returns null when
        // none was recorded.
        Calendar calendar = null;

        if ( _nextEventTime != null ) {
            calendar = Calendar.getInstance();
			calendar.setTime(_nextEventTime.getDate());
        }
		return calendar;
    }

    /**
     * Get the user ID of the person who caused the event.
     * 
     * @return Principal
     */
    public String getPrincipal (  ) {
        return _principal;
    }

    /**
     * Returns the assignment reason.
     * 
     * @return The assignment reason 
     */
    public int getAssignmentReason (  ) {
        // Raw code. For example, 0 is named REASON_NONE by getAssignmentReasonAsString.
        return _assignmentReason;
    }

    /**
     * Returns the assignment reason as its constant name.
     * 
     * @return The assignment reason name, or <code>null</code> if unknown.
     */
   public String getAssignmentReasonAsString (  ) {
        String result = null;

        // Only the listed codes have names. Others, such as 12 or 1003, match no case and yield
        // null.
        switch ( _assignmentReason ) {
        case  0:      result = "REASON_NONE"; break;
        case  1:      result = "REASON_POTENTIAL_OWNER"; break;
        case  2:      result = "REASON_EDITOR"; break;
        case  3:      result = "REASON_READER"; break;
        case  4:      result = "REASON_OWNER"; break;
        case  5:      result = "REASON_POTENTIAL_STARTER"; break;
        case  6:      result = "REASON_STARTER"; break;
        case  7:      result = "REASON_ADMINISTRATOR"; break;
        case  8:      result = "REASON_POTENTIAL_SENDER"; break;
        case  9:      result = "REASON_ORIGINATOR"; break;
        case  10:     result = "REASON_ESCALATION_RECEIVER"; break;
        case  11:
            result = "REASON_POTENTIAL_INSTANCE_CREATOR";
            break;
        case  1001:
            result = "REASON_STATE_MACHINE_START";
            break;
        case  1002:
            result = "REASON_STATE_MACHINE_EVENT_AVAILABLE";
            break;
        case  1100:   result = "REASON_STATE_MACHINE_END"; break;
        case  32000:  result = "REASON_MAX";
        }

        return result;
    }

    /**
     * Set the assignment reason as a String.
     * 
     * @param value The assignment reason of the assignment event history record.
     */
    public void setAssignmentReasonAsString ( String value ) {
        // Inverse of getAssignmentReasonAsString. For example, REASON_STATE_MACHINE_END sets 1100
        // and REASON_MAX sets 32000. A null or unknown name leaves _assignmentReason unchanged.
        if ( "REASON_NONE".equals ( value ) ) {
            _assignmentReason = 0;
        } else if ( "REASON_POTENTIAL_OWNER".equals ( value ) ) {
            _assignmentReason = 1;
        } else if ( "REASON_EDITOR".equals ( value ) ) {
            _assignmentReason = 2;
        } else if ( "REASON_READER".equals ( value ) ) {
            _assignmentReason = 3;
        } else if ( "REASON_OWNER".equals ( value ) ) {
            _assignmentReason = 4;
        } else if ( "REASON_POTENTIAL_STARTER".equals ( value ) ) {
            _assignmentReason = 5;
        } else if ( "REASON_STARTER".equals ( value ) ) {
            _assignmentReason = 6;
        } else if ( "REASON_ADMINISTRATOR".equals ( value ) ) {
            _assignmentReason = 7;
        } else if ( "REASON_POTENTIAL_SENDER".equals ( value ) ) {
            _assignmentReason = 8;
        } else if ( "REASON_ORIGINATOR".equals ( value ) ) {
            _assignmentReason = 9;
        } else if ( "REASON_ESCALATION_RECEIVER".equals ( value ) ) {
            _assignmentReason = 10;
        } else if ( "REASON_POTENTIAL_INSTANCE_CREATOR".equals ( value ) ) {
            _assignmentReason = 11;
        } else if ( "REASON_STATE_MACHINE_START".equals ( value ) ) {
            _assignmentReason = 1001;
        } else if ( "REASON_STATE_MACHINE_EVENT_AVAILABLE".equals ( value ) ) {
            _assignmentReason = 1002;
        } else if ( "REASON_STATE_MACHINE_END".equals ( value ) ) {
            _assignmentReason = 1100;
        } else if ( "REASON_MAX".equals ( value ) ) {
           _assignmentReason = 32000;
        }
  
    }

    /**
     * Returns the work item kind for the assigned work item.
     * 
     * @return work item kind
     */
    public int getWorkItemKind (  ) {
        // Raw kind code. Only 1, 2 and 3 have names in getWorkItemKindAsString.
        return _workItemKind;
    }

    /**
     * Returns the work item kind as its constant name.
     * 
     * @return The work item kind name, or <code>null</code> if unknown.
     */
   public String getWorkItemKindAsString (  ) {
        String result = null;

        // Any other value, including 0, matches no case and gives null.
        switch ( _workItemKind ) {
        case  1:             result = "WORK_ITEM_KIND_EVERYBODY"; break;
        case  2:             result = "WORK_ITEM_KIND_USER"; break;
        case  3:             result = "WORK_ITEM_KIND_GROUP";
        }

        return result;
    }

    /**
     * Set the work item kind as String.
     * 
     * @param value The work item kind as String
     */
    public void setWorkItemKindAsString ( String value ) {
        // Inverse of getWorkItemKindAsString, so WORK_ITEM_KIND_GROUP sets 3. A null or unknown
        // name leaves _workItemKind unchanged.
        if ( "WORK_ITEM_KIND_EVERYBODY".equals ( value ) ) {
            _workItemKind = 1;
        } else if ( "WORK_ITEM_KIND_USER".equals ( value ) ) {
            _workItemKind = 2;
        } else if ( "WORK_ITEM_KIND_GROUP".equals ( value ) ) {
            _workItemKind = 3;
        }
    }

    /**
     * Return the previous owner user ID to which the work item was assigned before 
     * the transfer.
     * 
     * @return from owner
     */
    public String getFromOwner (  ) {
        return _fromOwner;
    }

    /**
     * Return the new owner user ID to which the work item is assigned after the transfer.
     * 
     * @return to owner
     */
    public String getToOwner (  ) {
        return _toOwner;
    }

    
    /**
     * @param obj The <code>Object</code> to check equality for.
     * @return <code>true</code> if the passed <code>Object</code> is equal,
     *         otherwise <code>false</code>.
     */
    public boolean equals ( Object obj ) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if ( !( obj instanceof TaskHistoryEventImpl ) ) {
            return false;
        }
        TaskHistoryEventImpl object = ( TaskHistoryEventImpl ) obj;

        // Only the primary key values decide equality; event fields are not compared. If one side
        // has a key and the other does not, they are unequal. If neither has one, the method falls
        // through to true.
        if ( ( ( object.getPkValues (  ) != null ) && ( _pkValues == null ) )
        || ( ( object.getPkValues (  ) == null ) && ( _pkValues != null ) ) ) {
            return false;
        } else if ( ( object.getPkValues (  ) != null ) && ( _pkValues != null ) ) {
            String[] pkValues = object.getPkValues (  );

            // Keys are compared position by position by string value. For example, two separate
            // arrays {"A","1"} and {"A","1"} are equal.
            for ( int i = 0; i < pkValues.length; i++ ) {
                if ( !pkValues[i].equals ( _pkValues[i] ) ) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * @return The hash code for this <code>Object</code>.
     */
    public int hashCode (  ) {
        // Standard 17/37 combination over the key strings, so equal keys give equal hashes,
        // matching equals. For example, a single key "A" gives 37*17 + 65 = 694, and a keyless
        // instance gives 17.
        int result = 17;

        if ( _pkValues != null ) {
            for ( int i = 0; i < _pkValues.length; i++ ) {
                result = ( 37 * result ) + _pkValues[i].hashCode (  );
            }
        }

        return result;
    }

    /**
     * @return The primary key column values, or <code>null</code> if not read from the database.
     */
    String[] getPkValues (  ) {
        // Package-private so that equals can read another instance's key. It returns the field's
        // array reference itself.
        return _pkValues;
    }
    
    /**
     * Event data set once by a constructor. Only the three int codes can change later, through the
     * AsString setters.
     */
    private TKIID            _taskInstanceID;
    private ESIID       _escalationInstanceID;
    private TKIID           _parentContextID;
    private int                 _eventType;
    private UTCDate             _eventTime;
    private UTCDate         _nextEventTime;
    private String              _principal;
    private int         _assignmentReason;
    private int                _workItemKind;
    private String             _fromOwner;
    private String               _toOwner;
    
    private static final short META_TYPE_A = 0;

    private static final short META_TYPE_B = 1;

    /**
     * Both constructors tag the instance with this meta type.
     */
    private static final short META_TYPE_C = 2;

    /**
     * Final, so it is fixed at construction: the row's key values, or null for an instance built
     * from explicit values.
     */
    private final String[] _pkValues;

    private short _objectMetaType;

 
 
	private static final long serialVersionUID = 1L;
}
