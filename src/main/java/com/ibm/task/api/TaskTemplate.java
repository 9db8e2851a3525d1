package com.ibm.task.api;

import com.ibm.bpe.api.OID;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * This interface is a representation of a task template. It contains the information about the how
 * a task must be instantiated. Instances of this interface can be retrieved by providing the
 * template name.
 */
public interface TaskTemplate
    extends Serializable
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

    /**
     * All possible kinds of task template types.
     * <ul>
     * <li>{@link #KIND_HUMAN KIND_HUMAN}for indicating human task templates </li>
     * <li>{@link #KIND_PARTICIPATING KIND_PARTICIPATING}for indicating participating task templates </li>
     * <li>{@link #KIND_ADMINISTRATIVE KIND_ADMINISTRATIVE}for indicating administrative task templates </li>
     * <li>{@link #KIND_ORIGINATING KIND_ORIGINATING}for indicating originating task templates </li>
     * </ul>
     * 
     * @see #getKind()
     */
    public static final int KIND_HUMAN = 101;

    /**
     * Kind codes are not consecutive; 102 and 104 are not used among these constants.
     */
    public static final int KIND_PARTICIPATING = 105;

    /**
     * Returned by getKind for administrative task templates.
     */
    public static final int KIND_ADMINISTRATIVE = 106;

    /**
     * Declared after KIND_ADMINISTRATIVE, but its value is lower.
     */
    public static final int KIND_ORIGINATING = 103;

    /**
     * The user is not allowed to perform an action on a task template.
     */
    public static final int AUTH_NONE = 0;

    /**
     * The user is allowed to read the details of a task template.
     */
    public static final int AUTH_READER = 3;

    /**
     * This state indicates that the {@link TaskTemplate} was stopped.
     * 
     * @see TaskTemplate#getState()
     */
    public static final int STATE_STOPPED = 2;

    /**
     * This state indicates that the {@link TaskTemplate} was started.
     * 
     * @see TaskTemplate#getState()
     */
    public static final int STATE_STARTED = 1;

    /** Auto-deletion mode: the template's tasks are deleted when they complete (0: not deleted automatically). */
    public static final int AUTO_DELETE_ON_COMPLETION = 1;

    /** Auto-deletion mode: the template's tasks are deleted when they complete successfully. */
    public static final int AUTO_DELETE_ON_SUCCESSFUL_COMPLETION = 2;

    /**
     * Retrieve the ID for this task template. If no such ID exists (this may happen only for inline
     * tasks created in memory) the method returns <code>null</code>. In case of an administrative
     * task the ID is empty.
     * 
     * @return the ID of the objects task template object, <code>null</code> is returned for
     *         non-administrative tasks which have no corresponding template (e.g. in-Memory
     *         definitions of inline tasks).
     * 
     * @see TKTID
     */
    public TKTID getID();

    /**
     * Returns the ID of the {@link ApplicationDefaults} which are associated with this task
     * template.
     * 
     * @return the ID of the associated ApplicationDefaults or <code>null</code> if an
     *         administrative task type is returned. A task template of an administrative task does
     *         not have associated {@link ApplicationDefaults}.
     * 
     * @see ACOID
     */
    public ACOID getApplicationDefaultsID();

    /**
     * Returns the application name, the task template belongs to.
     * 
     * @return the name of the application for this task template, or <code>null</code> for
     *         administrative tasks or inline tasks.
     */
    public String getApplicationName();

    /**
     * Returns whether the task supports automatic claim.
     * 
     * @return <code>true</code> if the task supports automatic claim, otherwise <code>false</code>
     */
    public boolean supportsAutomaticClaim();

    /**
     * Check whether the task template is business relevant or not.
     * 
     * @return true, if the template is business relevant and false otherwise.
     */
    public boolean isBusinessRelevant();

    /**
     * Check whether the task template is an ad-hoc template.
     * 
     * @return true, if the template is ad-hoc and false otherwise.
     */
    public boolean isAdHoc();

    /**
     * Check whether the task template is an in-line task.
     * 
     * @return true, if the template is in-line and false otherwise.
     */
    public boolean isInline();

    /**
     * Returns the name of the calendar which was assigned to this task template. This is useful for
     * each task instance which was instantiated with this task template to calculate the duration
     * time information.
     * 
     * @return the name of the calendar which was assigned to this task template or
     *         <code>null</code> if none was assigned. If no calendar was assigned, every scheduled
     *         time information must be provided in absolute time when a task instance is
     *         instantiated.
     * 
     * @see #getDurationUntilExpires()
     * @see #getDurationUntilDue()
     * @see #getDurationUntilDeleted()
     */

    public String getCalendarName();

    /**
     * Return the containment context ID for the task's repeatable business process context.
     * 
     * @return the containment context id or <code>null</code> if there is no containment context.
     */
    public OID getContainmentContextID();

    /**
     * Returns the description of the task template for the specified <code>locale</code>.
     * 
     * @param locale the requested locale
     * @return the description for the requested locale or <code>null</code> if no description for
     *         the locale is available.
     */
    public String getDescription(Locale locale);

    /**
     * Returns the locales which are supported for the descriptions of the task template. Any
     * combination of the locales contained in the list is supported to be passed to the
     * {@link #getDescription(Locale)} method.
     * 
     * @return the list of locales in which the description of the task template is returned in the
     *         method {@link #getDescription(Locale)}. If no description is available, an empty list
     *         is returned.
     */
    public List getLocalesOfDescriptions();

    /**
     * Returns the display name of the task template for the specified <code>locale</code>.
     * 
     * @param locale the requested locale
     * @return the display name for the requested locale or <code>null</code> if no display name
     *         for the locale is available.
     */
    public String getDisplayName(Locale locale);

    /**
     * Returns the locales which are supported for the display names of the task template. Any
     * combination of the locales contained in the list is supported to be passed to the
     * {@link #getDisplayName(Locale)} method.
     * 
     * @return the list of locales in which the display name of the task template is returned by the
     *         method {@link #getDisplayName(Locale)}. If no display name is provided, the list
     *         will be empty.
     */
    public List getLocalesOfDisplayNames();

    /**
     * Specifies when an expired task should be completely removed from the system. The time when
     * the task expires is calculated by adding the time which is designated by this parameter to
     * the time when the task was completed.
     * <p>
     * This time interval is specified as ISO 8601 syntax, which is a lexical representation of a
     * period of time with a defined start and end, for example, 1972-03-14T14:30:44+05:30/1972-04-12T22:30:55Z,
     * 1977-11-20T14:33:00.222Z/P20Y10M11DT20H5M40S.</p>
     * 
     * @return the duration time which must be added to the time when the task was completed or <code>null</code> 
     * if this information is not maintained. This may happen for administrative tasks or if no specific information (e.g. calendar) is assiocated to the task template. 
     */
    public String getDurationUntilDeleted();

    /**
     * Specifies the due time of a task. The actual value of the due time is calculated
     * by adding the time which is designated by this parameter to the time when the task was started.
     * <p>
     * This time interval is specified as ISO 8601 syntax, which is a lexical representation of a
     * period of time with a defined start and end, for example, 1972-03-14T14:30:44+05:30/1972-04-12T22:30:55Z,
     * 1977-11-20T14:33:00.222Z/P20Y10M11DT20H5M40S.</p>
     * 
     * @return the duration time which must be added to the time when the task is started to get
     *         the queue due date
     */
    public String getDurationUntilDue();

    /**
     * Specifies when the ownership relation between task and users should expire. The actual value
     * of the queue expiration time is calculated by adding the time which is designated by this
     * parameter to the time when the task is ready.
     * <p>
     * This time interval is specified as ISO 8601 syntax, which is a lexical representation of a
     * period of time with a defined start and end, for example, 1972-03-14T14:30:44+05:30/1972-04-12T22:30:55Z,
     * 1977-11-20T14:33:00.222Z/P20Y10M11DT20H5M40S.</p>
     * 
     * @return the duration time which must be added to the time when the task was ready to get the
     *         queue expiration date
     */
    public String getDurationUntilExpires();

    /**
     * Returns the JNDI name of the calendar provider on which the
     * Staff Plugin uses to get the calendar specified in {@link #getCalendarName()}.
     * 
     * @return the JNDI name of the calendar provider or <code>null</code> if
     *         no Staff Plugin was specified or the Staff Plugin is a custom one.  
     * 
     * @see #getJNDINameOfStaffPluginProvider()
     */
    public String getJNDINameOfCalendar();

    /**
     * Returns the JNDI name of the Staff Plugin specified to find the staff for the
     * task template
     * 
     * @return the JNDI name of the Staff Plugin specified for the tasktemplate or <code>null</code> if not specified
     */
    public String getJNDINameOfStaffPluginProvider();

    /**
     * Return the kind of the task. A task can be either defined by a human task template, a task of
     * participating type (call of business services), an administrative task or an originating
     * task.
     * 
     * @return the kind of the task and returns one of the following values:
     *         <ul>
     *         <li>{@link #KIND_HUMAN KIND_HUMAN}for indicating human task templates </li>
     *         <li>{@link #KIND_PARTICIPATING KIND_PARTICIPATING}for indicating participating task
     *         templates </li>
     *         <li>{@link #KIND_ADMINISTRATIVE KIND_ADMINISTRATIVE}for indicating administrative
     *         task templates </li>
     *         <li>{@link #KIND_ORIGINATING KIND_ORIGINATING}for indicating originating task
     *         templates </li>
     *         </ul>
     * 
     * @see #KIND_HUMAN
     * @see #KIND_PARTICIPATING
     * @see #KIND_ADMINISTRATIVE
     * @see #KIND_ORIGINATING
     */
    public int getKind();

    /**
     * Returns the logical name of the task. The name of the task template is the name of the
     * task element.
     * 
     * @return the logical name of the task.
     */
    public String getName();

    /**
     * Returns the namespace of the task. The namespace of the task template is the namespace of the task element.
     * 
     * @return the namespace of the task.
     */
    public String getNamespace();

    /**
     * Returns the priority of the task.
     * 
     * @return the priority of the task.
     */
    public Integer getPriority();

    /**
     * Return the type of the task. Valid types are "participating", "originating" and "human".
     * 
     * @see #KIND_HUMAN
     * @see #KIND_PARTICIPATING
     * @see #KIND_ADMINISTRATIVE
     * @see #KIND_ORIGINATING
     * 
     * @return the type of the task as string
     */
    public String getType();

    /**
     * Returns whether the task supports delegation.
     * 
     * @return <code>true</code> if the task supports delegation, otherwise <code>false</code>
     */
    public boolean supportsDelegation();

    /**
     * Returns whether the task template supports sub tasks.
     * 
     * @return <code>true</code> if the task supports creation of sub tasks, otherwise <code>false</code>
     */
    public boolean supportsSubTasks();

    /**
     * Returns whether claiming a task or task instance is allowed even if the task or business
     * process instance is suspended.
     * <p>
     * Usually no work item operation except resume is allowed if the business process is suspended.
     * This prevents the modification of a suspended process by work item operations. If the flag is
     * set to <code>true</code>, the claim operation can be performed on a suspended process or task
     * instance. After the instance was resumed, the service/application which is associated with
     * the task can be executed.
     */
    public boolean supportsClaimIfSuspended();

    /**
     * Returns the date from which the task template is valid. If no validFromTime is specified,
     * the task is valid from the moment of its creation.
     *
     * @return the valid Java Calendar (GMT) object of the task template. A <code>null</code> value returns that the task template is immediately valid.
     * 
     * @see #getState()
     */
    public Calendar getValidFromTime();
    
    /**
     * Returns the context authorization of the task owner.
     * <p>Context authorization is the value of the <em>pa:context-authorization</em>
     *    extended attribute in the task definition.
     *    Context authorization specifies the authorization level for the human task activity owner to perform work item operations in the predecessor
     *    business process activity. If this attribute is not specified, the default value is {@link #AUTH_READER}.
     * </p>
     *
     * @return the authorization. If the task does not support claim, <code>0</code> is returned.
     *
     * @see TaskOperation
     * @see TaskOperationAuthorization
     * @see com.ibm.task.api.AuthorizationType
     */
    public int getContextAuthorizationOfOwner();
    
    /**
     * Returns the classname of the event handler that is associated with the task template. 
     * An inline task may have no event handler or may implement the {@link EventHandler} interface.
     *
     * @return the event handler class which is associated with the task template, or <code>null</code> if no event handler was configured.
     * 
     * @see #isInline()
     */
	public String getEventHandlerName();
	
	/**
	 * Indicates the state of TaskTemplate. A task template can be in the state {@link #STATE_STARTED}or {@link #STATE_STOPPED}.
	 * If a TaskTemplate is in {@link #STATE_STOPPED} state, no more tasks can be created for this TaskTemplate.
	 * Depending on the current state, a TaskTemplate can be stopped or started using {@link TaskManagement#stopTemplate(TKTID) stopTemplate)}
	 * {@link TaskManagement#startTemplate(TKTID) startTemplate()} accordingly.
	 * 
	 * @return state {@link #STATE_STOPPED} or {@link #STATE_STARTED}.  
	 */
	public int getState();
	

  /** Get whether a Task instantiated from this TaskTemplate can be assigned to a single person or to multiple people in parallel.<br> */
  int getAssignmentType();

  /** Get the auto deletion mode for this TaskTemplate. */
  int getAutoDeletionMode();

  /** Get autonomy setting for a Task instantiated from this TaskTemplate. */
  int getAutonomy();

  /** Get the text stored in the first custom text attribute of this TaskTemplate definition. */
  String getCustomText1();

  /** Get the text stored in the second custom text attribute of this TaskTemplate definition. */
  String getCustomText2();

  /** Get the text stored in the third custom text attribute of this TaskTemplate definition. */
  String getCustomText3();

  /** Get the text stored in the fourth custom text attribute of this TaskTemplate definition. */
  String getCustomText4();

  /** Get the text stored in the fifth custom text attribute of this TaskTemplate definition. */
  String getCustomText5();

  /** Get the text stored in the sixth custom text attribute of this TaskTemplate definition. */
  String getCustomText6();

  /** Get the text stored in the seventh custom text attribute of this TaskTemplate definition. */
  String getCustomText7();

  /** Get the text stored in the eighth custom text attribute of this TaskTemplate definition. */
  String getCustomText8();

  /** Gets the name of a BPEL activity which defines the Task instantiated for this TaskTemplate or definition which defines the action to perform. */
  String getDefinitionName();

  /** Get the targetNamespace of a definition to which a Task instantiated from this TaskTemplate belongs. */
  String getDefinitionNamespace();

  /** Get the type of inherited authorization which will be automatically transferred to Tasks instantiated from this TaskTemplate. */
  int getInheritedAuthorization();

  /** Get the priority definition for this TaskTemplate. */
  String getPriorityDefinition();

  /** Gets the current acronym of the process application in which the instance of this TaskTemplate is invoked, as a string. */
  String getProcessAppAcronym();

  /** Gets current name of the process application in which the instance of this TaskTemplate is invoked, as a string. */
  String getProcessAppName();

  /** Gets the ID of the snapshot of this TaskTemplate. */
  String getSnapshotID();

  /** Gets the name of the snapshot of this TaskTemplate. */
  String getSnapshotName();

  /** Gets value which controls the substitution policy for process instances related to this TaskTemplate. */
  int getSubstitutionPolicy();

  /** Gets the current acronym of the toolkit in which this TaskTemplate is located. */
  String getToolkitAcronym();

  /** Gets the current name of the toolkit in which this TaskTemplate is located. */
  String getToolkitName();

  /** Gets the ID of the snapshot of the toolkit in which this TaskTemplate is located. */
  String getToolkitSnapshotID();

  /** Gets the name of the snapshot of the toolkit in which this TaskTemplate is located. */
  String getToolkitSnapshotName();

  /** Gets the acronym of the top-level toolkit to which this TaskTemplate's direct containing toolkit belongs. */
  String getTopLevelToolkitAcronym();

  /** Gets the name of the top-level toolkit to which this TaskTemplate's direct containing toolkit belongs. */
  String getTopLevelToolkitName();

  /** Gets the name of the track in which the snapshot of this TaskTemplate is located. */
  String getTrackName();

  /** Gets the name of the WorkBasket for Tasks instantiated from this TaskTemplate. */
  String getWorkBasketName();

  /** Returns whether this snapshot of the TaskTemplate is the tip of the track in which it is located. */
  boolean isTip();

  /** Get whether a Task instantiated from this TaskTemplate supports follow-on Tasks. */
  boolean supportsFollowOnTasks();
}
