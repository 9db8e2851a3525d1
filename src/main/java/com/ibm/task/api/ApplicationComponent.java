package com.ibm.task.api;

import java.io.Serializable;

/**
 * An ApplicationComponent represents input to a Task template.
 * Tasks shall be created based on information provided by an
 * ApplicationComponent object. The purpose of an ApplicationComponent
 * is to define a
 *
 *
 * <dl>
 * <dt><b> 1. Performers of a task:</b>
 * <dd>A task has one or more responsible performers, who are addressed as task potential owners. If more than one is assigned as a task potential owner,
 * the task can be claimed by any of these users. The ApplicationComponent contains a collection
 * of people which are responsible to perform the work intended by this application component.</dd>
 *
 * <dt><b> 2. Administrators of a task:</b>
 * <dd>A task has one or more administrators which are involved into task management for
 * monitoring purpose. The ApplicationComponent
 * contains a collection of people which are responsible to administer instances of this type of work.</dd>
 *
 * <dt><b> 3. Domain-dependent properties, which define task instance data which need to be stored; such as task id, category</b>
 * <dd>Domain-dependent properties, which define task instance data which need to be stored
 * such as name and value pairs, a task id, a category</dd>
 * </dl>
 *
 * <p> The ApplicationComponent defines a set of information available for a task template.
 * It can be used by many different task templates.<p>
 *
 * <br>
 * After an ApplicationComponent is created references to itself are
 * accessible by an object of type ACOID.
 *
 */

public interface ApplicationComponent extends Serializable {
	/** Copyright notice. */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

    /**
     * Gets the ID for this ApplicationComponent which is unique
     * (within the context of a Human Task Manager) and other IDs.
     */
    public ACOID getID();

    /**
     * Gets the name associated with this ApplicationComponent.
     * The name of an ApplicationComponent must be unique, which means
     * no other ApplicationComponent object may exist with the same name.
     *
     * <p> Avoid to use unusual characters (like any of those
     * '"', '\'', '/') because this can cause subsequent problems.
     */
    public String getName();


    /**
     * Returns true if automatic claim is supported for tasks
     * of this application component.
     */
    public boolean supportsAutomaticClaim();


    /**
     * Gets the attribute which describes whether task log data shall be retained
     * for deleted tasks whose task template has this application component.
     */
    public boolean isBusinessRelevant();

    /**
     * Gets the duration until any instance of the ApplicationComponent is deleted.
     * The duration has to be evaluated relative to a date.
     *
     * It can be specified in years, months, weeks, days, hours, minutes, and
     * seconds by using the following syntax:
     * <b>YYYY-MM-DDThh:mm:ss</b>
     */
    public String getDurationUntilDeleted();


    /**
     * Gets the name of the calendar used by this ApplicationComponent.
     */
    public String getCalendarName();


    /**
     * Gets the JNDI name of the staffPlugin provider. This allows the invoking component (the client of
     * the ApplicationComponent) to lookup the PluginProvider stored within JNDI.
     *
     * @return java.lang.String JNDI name for the staff plugin provider service
     */
    public String getJNDINameOfStaffPluginProvider();

    /**
     * Gets the JNDI name of the calendar used by this ApplicationComponent.
     * The calendar is used with task templates which refer to it.
     */
    public String getJNDINameOfCalendar();
    
    
    /**
     * Indicator for supporting delegation of tasks created by
     * this application component.
     *
     * @return boolean true if delegation is supported
     */
    public boolean supportsDelegation();
    
    /**
     * Returns false if sub-tasks
     * of this application component must be forbidden.
     *
     * @return boolean true if sub-tasks are supported
     */
    public boolean supportsSubTasks();
    
    /**
     * Returns true if claim is allowed 
     * for suspended tasks.
     *
     * @return boolean true if suspend-claims are possible
     */
    public boolean supportsClaimIfSuspended();

    /**
     * Returns the name of the EventHandler for tasks associated with
     * this application component.
     *
     * @return the EventHandler or null if none is defined
     */
    public String getEventHandlerName();

  int getSubstitutionPolicy();

  boolean supportsFollowOnTasks();
 }
