package com.ibm.task.api;

import com.ibm.bpe.api.OID;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * This interface represents a task. A task is an abstraction of an activity
 * that is to be performed by a supporting user or program or both. 
 */
public interface Task extends Serializable {

    /**
     * Copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
            + "\n\n";
    
    /** 
     * Activity has been successfully caused to terminate 
     */
    public final static int STATE_TERMINATED = 7;
    
    /** 
     * Activity can basically be worked on (has not been claimed). 
     */
    public final static int STATE_READY = 2;
    
    /** activity has expired. 
     * */
    public final static int STATE_EXPIRED = 12;
    
    /** activity has been claimed by a person. 
     */
    public final static int STATE_CLAIMED = 8;
    
    
    /** 
     * Activity is waiting to be initialized. 
     */
    public final static int STATE_INACTIVE = 1;   
    
    /** 
     * Activity has to undo the actions carried out during the execution of steps in case of an exception. 
     */
    public final static int STATE_PROCESSING_UNDO = 14;   
    
    /** 
     * Activity has been skipped. 
     */
    public final static int STATE_SKIPPED = 4;    
    
    /** 
     * Activity has failed. 
     */
    public final static int STATE_FAILED = 6;   
    
    /** 
     * Activity has been stopped and might have been active before.  
     */
    public final static int STATE_STOPPED = 13;   
  
    /** 
     * Activity is currently running.  
     */
    public final static int STATE_RUNNING = 3;

    /** 
     * Activity has been successfully executed.  
     */
    public final static int STATE_FINISHED = 5;    
    
    /** 
     * Marks that the activity has failed but a Undo may be in progress (see STATE PROCESSING UNDO).  
     */
    public final static int STATE_FAILING = 10;   
    
    /** 
     * Activity is currently waiting.  
     */
    public final static int STATE_WAITING = 11;  
    
    /** 
     * Activity is currently forwarded to another potential owner. 
     * */
    public final static int STATE_FORWARDED = 101;
    
    
    /** 
     * Activity is currently terminating.  
     */
    public final static int STATE_TERMINATING = 9;
    
    
    /**	Staff Activity: No constraints */
    public final static int KIND_WPC_STAFF_ACTIVITY     = 102;
    
    /**	Staff Activity: Participating */
	public final static int KIND_PARTICIPATING          = 105;
	
	/**	Staff Activity: Human */
	public final static int KIND_HUMAN                 = 101;
	
	/**	Staff Activity: Administrative  */
	public final static int KIND_ADMINISTRATIVE         = 106;
	
	/**	Staff Activity: Originating */
	public final static int KIND_ORIGINATING            = 103;

	/** Auto-deletion mode: the task is deleted when it completes (0: it is not deleted automatically). */
	public final static int AUTO_DELETE_ON_COMPLETION = 1;

	/** Auto-deletion mode: the task is deleted when it completes successfully. */
	public final static int AUTO_DELETE_ON_SUCCESSFUL_COMPLETION = 2;

	/** Context authorization of the owner: reader. */
	public final static int AUTH_READER = 3;

	/** Context authorization of the owner: none. */
	public final static int AUTH_NONE = 0;
    
    /**
     * Returns the globally unique identifier for this activity object.
     * @return TKIID the identifier.
     */
    public TKIID getID();


    /**
     * Returns the state of this activity instance.
     *
     * @return int one of the following values:
     * <ul>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_STOPPED Task.STATE_STOPPED}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_TERMINATED Task.STATE_TERMINATED}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_READY Task.STATE_READY}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_PROCESSING_UNDO Task.STATE_PROCESSING_UNDO}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_INACTIVE Task.STATE_INACTIVE}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_FINISHED Task.STATE_FINISHED}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_RUNNING Task.STATE_RUNNING}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_WAITING Task.STATE_WAITING}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_SKIPPED Task.STATE_SKIPPED}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_CLAIMED Task.STATE_CLAIMED}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_EXPIRED Task.STATE_EXPIRED}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_FAILED Task.STATE_FAILED}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_FAILING Task.STATE_FAILING}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_TERMINATING Task.STATE_TERMINATING}</li>
     * <li> Constant 
     * {@link com.ibm.task.api.Task#STATE_FORWARDED Task.STATE_FORWARDED}</li>
     * </ul>
     * 
     */
    public int getState();
    
    /**
     * This method returns if the activity is set to suspended or not. 
     * @return <code>true</code> if suspended. <code>false</code> otherwise.
     */
    public boolean isSuspended();

    
    /**
     * Returns true if this task was created on the fly (ad-hoc) by someone
     * instead of instantiating it from a TaskTemplate.
     *
     * @return true when the task was created on the fly, otherwise false.
     */
    public boolean isAdHoc();
    
    /**
     * Returns true if this task was created inline.
     *
     * @return true when the task was created inline, otherwise false.
     */
    public boolean isInline();

    /**
     * Returns the date and time when this activity was activated, i.e. when it had entered the ready state.
     * 
     * @return the date and time when this activity was activated
     */
    public Calendar getActivationTime();

    /**
	 * Returns the date and time when this activity was activated for the first
	 * time, i.e. when it had entered the ready state.
	 *
	 * @return the date and time when this activity was activated
	 */
	public Calendar getFirstActivationTime();

    /**
     * Returns the date and time when this activity was completed or failed or terminated.
     * 
     * @return the date and time when this activity was completed or failed or terminated
     */
    public Calendar getCompletionTime();

    /**
     * Returns the date and time when the activity data was last updated. 
     * 
     * @return the date and time when this activity was last modified
     */
    public Calendar getLastModificationTime();

    /**
     * The time the state of this task changed the last time.
     * @return the time the state of this task changed the last time.
     */
    public Calendar getLastStateChangeTime();

    /**
     * Returns the date and time when this activity will expire.
     * 
     * @return the date and time when this activity will expire
     */
    public Calendar getExpirationTime();

    /**
     * Returns the date and time when this suspended task will be resumed.
     * 
     * @return the resumption time, or null when the task is not suspended until a given time
     */
    public Calendar getResumptionTime();

    /**
     * Returns the originator's user ID of this activity.
     * 
     * @return the originator's user ID
     */
    public String getOriginator();

    /**
     * Returns the starter's user ID of this activity.
     * 
     * @return the starter's user ID 
     */
    public String getStarter();

    /**
     * Returns the owner's user ID of this activity.
     * @return the owner's user ID
     */
    public String getOwner();

    /**
     * Returns the OID of the containment context of the activity.
     * @return the ID.
     */
    public OID getContainmentContextID();

    /**
     * Returns the OID of the ParentContext of the activity.
     * @return the parent ID.
     */
    public OID getParentContextID();
    
    /**
     * Returns the task name.
     * 
     * @return the task's name.
     */
    public String getName();
    
    
    /**
	 * Returns the kind of this task. The allowed values are the 
	 * <code>Task.KIND_XXX </code>constants.
	 * @return kind of this task.
     * The following values are allowed   
     * <ul>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Task#KIND_PARTICIPATING KIND_PARTICIPATING}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Task#KIND_HUMAN KIND_HUMAN}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Task#KIND_ADMINISTRATIVE KIND_ADMINISTRATIVE}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Task#KIND_ORIGINATING KIND_ORIGINATING}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Task#KIND_WPC_STAFF_ACTIVITY KIND_WPC_STAFF_ACTIVITY}</li>
     * </ul>
	 */
	public int getKind();
    
    /**
     * Returns the display name of the activity for a specified locale.
     * 
     * @param locale the requested locale.
     * 
     * @return String the display name in the requested locale; return null if no 
     * display name exists for the specified locale.
     **/
    public String getDisplayName(Locale locale);

    /**
     * Returns the list of locales for which display names exist for this activity.
     * 
     * @return List of locales; the list has <code>java.util.Locale</code> elements.
     * 
     * @see java.util.Locale
     */
    public List getLocalesOfDisplayNames();

    /**
     * Returns the description of the activity for a specified locale.
     * 
     * @param locale the requested locale.
     * 
     * @return String the description in the requested locale; return null if no 
     * description exists for the specified locale.
     **/
    public String getDescription(Locale locale);
    
   
    /**
     * Returns the list of locales for which descriptions exist for this activity.
     * 
     * @return List of locales; the list has <code>java.util.Locale</code> elements.
     * 
     * @see java.util.Locale
     */
    public List getLocalesOfDescriptions();

    /**
     * This method returns true if the task is business relevant. 
     *  @return true if business relevant.
     */
    public boolean isBusinessRelevant();
    
    /**
     * This method returns a string specifying the type of the input message.
     * @return String the type of input message.
     */
    public String getInputMessageTypeName();
        
    /**
     * This method returns a string specifying the type of the output message.
     * @return String the type of output message.
     */
    public String getOutputMessageTypeName();
    
    
    /**
     * Returns the OID of the application defaults object for this activity (can be null).
     * @return OID the default identifier.
     */
    public ACOID getApplicationDefaultsID();

    /**
     * This method allows a user to check if a task supports a switch from 'ready' to 'claimed' state 
     * without user interaction.
     *         
     * @return true if task can be claimed automatically.
     */
    public boolean supportsAutomaticClaim();


    /**
     * This method returns the name of the calendar the task is time managed with.
     * @return String the calendar name.
     */
    public String getCalendarName();
    
    /**
     * This method gets the JNDI name of the calender the task is time managed with.
     * @return String the JNDI name of the calendar.
     */
    public String getJNDINameOfCalendar();
    
    /**
     * Returns the due time of an activity.
     * 
     * @return Calendar the due time, or null.
     */
    public Calendar getDueTime();  
    
    /**
     * Returns the duration until the task is deleted
     * <br>
     * The format is one of the following ones:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>P(yyyyY)(mmM)(ddD)T(hhH)(mmM)(ss.sssS)
     * <br>
     * If no duration is defined, null may be returned.
     *
     * @return durationUntilDeleted
     */
    
    public String getDurationUntilDeleted();
    
    /**
     * Returns the duration until the task is due
     * <br>
     * 
     * The format is one of the following ones:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>P(yyyyY)(mmM)(ddD)T(hhH)(mmM)(ss.sssS)
     * <br>
     * If no duration is defined, null may be returned.
     * @return durationUntilDue
     */
    
    
    public String getDurationUntilDue();
    
    /**
     * Returns the duration until the task expires
     * <br>
     * 
     * The format is one of the following ones:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>P(yyyyY)(mmM)(ddD)T(hhH)(mmM)(ss.sssS)
     * <br>
     * If no duration is defined, null may be returned.
     * @return durationUntilExpires
     */
    
    
    public String getDurationUntilExpires();
    
    
    
    /**
     * Returns if the activity has been escalated.
     * @return <code>true</code> if the activity has been escalated. <code>false</code> otherwise.
     */
    public boolean isEscalated();
    
    /**
     * Returns the JNDI name of the staff plugin provider
     *
     * @return String JNDI name of the staff plugin provider
     */
    public String getJNDINameOfStaffPluginProvider();
    
    /**
     * Returns the namespace
     * @return String the namespace of the activity.
     */
    public String getNamespace();
    
    
    /**
     * Returns the priority of the activity.
     * @return Integer
     */
    public Integer getPriority();
    
    /**
     * Returns the planned start time of the activity. If not specified, the method returns null.
     * @return Calendar time when set, otherwise null.
     */
    public Calendar getStartTime();
    
    /**
     * Return if the activity is a delegatable activity.
     * @return <code>true</code> if the activity is delegatable. <code>false</code> otherwise.
     */
    public boolean supportsDelegation();

    /**
     * Indicates whether the activity supports subTasks.
     * @return <code>true</code> if the activity supports subTask. <code>false</code>otherwise.
     */
    public boolean supportsSubTasks();

    /**
     * Returns the topLevelTaskID of the activity.
     * All subTasks that are part of one hierarchy share the same topLevelTaskID.
     * @return TKIID the ID of the top level task.
     */
    public TKIID getTopLevelTaskID();

    /**
     * Returns the followOnTaskID of the activity.
     * @return TKIID the ID of the follow on task.
     */
    public TKIID getFollowOnTaskID();

    /**
     * Returns the OID of the task template from which this activity instance has been instantiated.
     * @return TKTID the task template ID.
     */
    public TKTID getTaskTemplateID();
    
    
    /**
     * Returns the name of the task template from which this activity instance has been instantiated.
     * @return the name of the task template.
     */
    public String getTaskTemplateName();
    
    
    /**
     * This method requests the type specification as set by the creator.
     * 
     * @return String the string representation of the logical type.
     */
    public String getType();
    
    /**
     * If this activity has subTasks it can be in a waiting state. If so
     * this method will return true.
     * 
     * @return true if the activity waits for a subTask.
     */
    public boolean isWaitingForSubTask();
    
    /**
     * Returns the context authorization of the owner.
     * The allowed values are the following constants
     * <ul>
     * <li>{@link com.ibm.task.api.Task#AUTH_NONE AUTH_NONE}</li>
     * <li>{@link com.ibm.task.api.Task#AUTH_READER AUTH_READER}</li>
     * </ul>
     * 
     * @return int context authorization of the owner.
     * 
     */
    
    public int getContextAuthorizationOfOwner();
    
    /**
     * Returns whether the task can be claimed while it is suspended.
     * @return <code>true</code> if the activity allows to be claimed. <code>false</code> otherwise
     */
    public boolean supportsClaimIfSuspended();
    
    /**
     * Returns the name of the event handler of the task.
     * @return String the name of the event handler of the task.
     */
    public String getEventHandlerName();
    
    /**
     * Sets the display name for the activity and the given locale.
     * @param displayName name to be set.
     * @param locale locale to be set.
     */
    public void setDisplayName(String displayName, Locale locale);
    
    /**
     * Sets the description of the activity for a specified locale.
     * @param description the description name to be set.
     * @param locale the locale to be set
     */
    public void setDescription(String description, Locale locale);
    
    
    /**
     * Sets whether the task can be claimed while it is suspended.
     * 
     * @param supportsClaimIfSuspended the supportsClaimIfSuspended to set
     */
    public void setSupportsClaimIfSuspended(boolean supportsClaimIfSuspended);
    
    
    /**
     * Sets the context authorization of the owner.
     * The allowed values are {@link com.ibm.task.api.Task#AUTH_NONE AUTH_NONE}
     * and {@link com.ibm.task.api.Task#AUTH_READER AUTH_READER}.
     * @param contextAuthorizationOfOwner the contextAuthorizationOfOwner to set
     */
    public void setContextAuthorizationOfOwner(int contextAuthorizationOfOwner);
    
    
    /**
     * Sets the name of the activity.
     * @param name the name to set.
     */
    public void setName(String name);
    
    
    /**
     * Sets the namespace of the activity.
     * @param namespace The namespace to set.
     */
    public void setNamespace(String namespace);
    
    /**
     * Sets the duration until the task is due
     * 
     * @param durationUntilDue the durationUntilDue to set
     * @see #getDurationUntilDue()
     */
    public void setDurationUntilDue(String durationUntilDue);
    
    /**
     * Sets the duration until the task is deleted
     * @param durationUntilDeleted the durationUntilDeleted to set
     * @see #getDurationUntilDeleted()
     */
    public void setDurationUntilDeleted(String durationUntilDeleted);
    
    /**
     * Sets the priority of the task.
     * @param priority the priority to set.
     */
    public void setPriority(Integer priority);
    
    /**
     * Sets the type of activity.
     * @param type the type to set.
     */
    public void setType(String type);
    
    
    /**
     * Sets the delegatable attribute to indicate if the activity supports delegation or
     * not.
     * @param supportsDelegation the delegatable to set
     */
    public void setSupportsDelegation(boolean supportsDelegation);
    
   
    /**
     * Indicate if this activity supports subTasks.
     * @param supportsSubTasks <code>true</code> to support sub tasks, <code>false</code> otherwise.
     */
    public void setSupportsSubTasks(boolean supportsSubTasks);
   
    /**
     * Sets the businessRelevant flag.
     * @param businessRelevant the businessRelevant to set
     */
    public void setBusinessRelevance(boolean businessRelevant);
    
    /**
     * Sets the eventHandlerName to the given value.
     * @param eventHandlerName the eventhandlerName to set.
     */
    public void setEventHandlerName(String eventHandlerName);
    
    /**
     * Sets the parent context id.
     * @param parentContextID parent context ID.
     */
    public void setParentContextID(OID parentContextID);
    

  /** @see com.ibm.task.api.Task#getApplicationName() */
  String getApplicationName();

  /** @see com.ibm.task.api.Task#getAssignmentType() */
  int getAssignmentType();

  /** @see com.ibm.task.api.Task#getAutoDeletionMode() */
  int getAutoDeletionMode();

  /** @see com.ibm.task.api.Task#getCustomText1() */
  String getCustomText1();

  /** @see com.ibm.task.api.Task#getCustomText2() */
  String getCustomText2();

  /** @see com.ibm.task.api.Task#getCustomText3() */
  String getCustomText3();

  /** @see com.ibm.task.api.Task#getCustomText4() */
  String getCustomText4();

  /** @see com.ibm.task.api.Task#getCustomText5() */
  String getCustomText5();

  /** @see com.ibm.task.api.Task#getCustomText6() */
  String getCustomText6();

  /** @see com.ibm.task.api.Task#getCustomText7() */
  String getCustomText7();

  /** @see com.ibm.task.api.Task#getCustomText8() */
  String getCustomText8();

  /** @see com.ibm.task.api.Task#getDefinitionName() */
  String getDefinitionName();

  /** @see com.ibm.task.api.Task#getDefinitionNamespace() */
  String getDefinitionNamespace();

  /** @see com.ibm.task.api.Task#getDeletionTime() */
  Calendar getDeletionTime();

  /** @see com.ibm.task.api.Task#getInheritedAuthorization() */
  int getInheritedAuthorization();

  /** @see com.ibm.task.api.Task#getInvokedInstanceID() */
  OID getInvokedInstanceID();

  /** @see com.ibm.task.api.Task#getInvokedInstanceType() */
  int getInvokedInstanceType();

  /** @see com.ibm.task.api.Task#getPositionInHierarchy() */
  int getPositionInHierarchy();

  /** @see com.ibm.task.api.Task#getSubstitutionPolicy() */
  int getSubstitutionPolicy();

  /** @see com.ibm.task.api.Task#getWorkBasketName() */
  String getWorkBasketName();

  /** @see com.ibm.task.api.Task#isChild() */
  boolean isChild();

  /** @see com.ibm.task.api.Task#isEscalatedUpdateable */
  boolean isEscalatedUpdateable();

  /** @see com.ibm.task.api.Task#isRead() */
  boolean isRead();

  /** @see com.ibm.task.api.Task#isTransferredToWorkBasket() */
  boolean isTransferredToWorkBasket();

  /** @see com.ibm.task.api.Task#supportsFollowOnTasks() */
  boolean supportsFollowOnTasks();

  /** @see com.ibm.task.api.Task#isBusinessRelevanceUpdateable */
  boolean isBusinessRelevanceUpdateable();

  /** @see com.ibm.task.api.Task#isContextAuthorizationOfOwnerUpdateable */
  boolean isContextAuthorizationOfOwnerUpdateable();

  /** @see com.ibm.task.api.Task#isDeletionTimeUpdateable */
  boolean isDeletionTimeUpdateable();

  /** @see com.ibm.task.api.Task#isDescriptionUpdateable */
  boolean isDescriptionUpdateable();

  /** @see com.ibm.task.api.Task#isDisplayNameUpdateable */
  boolean isDisplayNameUpdateable();

  /** @see com.ibm.task.api.Task#isDueTimeUpdateable */
  boolean isDueTimeUpdateable();

  /** @see com.ibm.task.api.Task#isDurationUntilDeletedUpdateable */
  boolean isDurationUntilDeletedUpdateable();

  /** @see com.ibm.task.api.Task#isDurationUntilDueUpdateable */
  boolean isDurationUntilDueUpdateable();

  /** @see com.ibm.task.api.Task#isDurationUntilExpiresUpdateable */
  boolean isDurationUntilExpiresUpdateable();

  /** @see com.ibm.task.api.Task#isEventHandlerNameUpdateable */
  boolean isEventHandlerNameUpdateable();

  /** @see com.ibm.task.api.Task#isExpirationTimeUpdateable */
  boolean isExpirationTimeUpdateable();

  /** @see com.ibm.task.api.Task#isNameUpdateable */
  boolean isNameUpdateable();

  /** @see com.ibm.task.api.Task#isNamespaceUpdateable */
  boolean isNamespaceUpdateable();

  /** @see com.ibm.task.api.Task#isParentContextIDUpdateable */
  boolean isParentContextIDUpdateable();

  /** @see com.ibm.task.api.Task#isPriorityUpdateable */
  boolean isPriorityUpdateable();

  /** @see com.ibm.task.api.Task#isReadUpdateable */
  boolean isReadUpdateable();

  /** @see com.ibm.task.api.Task#isSupportsClaimIfSuspendedUpdateable */
  boolean isSupportsClaimIfSuspendedUpdateable();

  /** @see com.ibm.task.api.Task#isSupportsDelegationUpdateable */
  boolean isSupportsDelegationUpdateable();

  /** @see com.ibm.task.api.Task#isSupportsFollowOnTasksUpdateable */
  boolean isSupportsFollowOnTasksUpdateable();

  /** @see com.ibm.task.api.Task#isSupportsSubTasksUpdateable */
  boolean isSupportsSubTasksUpdateable();

  /** @see com.ibm.task.api.Task#isTypeUpdateable */
  boolean isTypeUpdateable();

  /** @see com.ibm.task.api.Task#isWorkBasketNameUpdateable */
  boolean isWorkBasketNameUpdateable();

  /** @see com.ibm.task.api.Task#setDeletionTime */
  void setDeletionTime(Calendar deletionTime);

  /** @see com.ibm.task.api.Task#setDueTime */
  void setDueTime(Calendar dueTime);

  /** @see com.ibm.task.api.Task#setDurationUntilExpires */
  void setDurationUntilExpires(String durationUntilExpires);

  /** @see com.ibm.task.api.Task#setExpirationTime */
  void setExpirationTime(Calendar expirationTime);

  /** @see com.ibm.task.api.Task#setSupportsFollowOnTasks */
  void setSupportsFollowOnTasks(boolean supportsFollowOnTask);

  /** @see com.ibm.task.api.Task#setWorkBasketName */
  void setWorkBasketName(String workBasket);
}
