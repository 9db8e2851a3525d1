package com.ibm.task.api;

import com.ibm.bpe.api.OID;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * This interface represents an escalation. 
 */
public interface Escalation extends Serializable {
	
	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
			+ "\n\n";


	/** Activation state: running. */
	public final static int ACTIVATION_STATE_RUNNING = 3;
	
	/** Activation state: claimed. */
	public final static int ACTIVATION_STATE_CLAIMED = 8;
	
	/** Activation state: waiting for subTask. */
	public final static int ACTIVATION_STATE_WAITING_FOR_SUBTASK = 20;	
	
	/** Activation state: ready. */
	public final static int ACTIVATION_STATE_READY = 2;
	
	/**
	 * At least expected state: Subtasks completed.
	 */
	public final static int AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED = 21;
	
	/**
	 * At least expected state: Ended.
	 */
	public final static int AT_LEAST_EXPECTED_STATE_ENDED = 20;
	
	/**
	 * At least expected state: Claimed.
	 */
	public final static int AT_LEAST_EXPECTED_STATE_CLAIMED = 8;
	
	/**
	 * Escalation action: Create escalation WorkItem.
	 * In this case a WorkItem for the escalation receivers will be created.
	 */
	public final static int ACTION_CREATE_WORK_ITEM = 1;
	
	/**
	 * Escalation action: Send Email.
	 * In this case an Email to the EscalationReceivers will be sent.
	 */
	public final static int ACTION_SEND_EMAIL = 2;
	
	/**
	 * Escalation action: Create Event.
	 * In this case an Event for the EscalationReceivers will be created.
	 */
	public final static int ACTION_CREATE_EVENT = 3;
	
	/** NoIncrease of priority.*/
	public final static int INCREASE_PRIORITY_NO = 1;
	
	/** Priority will be increased once. */
	public final static int INCREASE_PRIORITY_ONCE = 2;
	
	/** Priority will be increased once and repeated at specified interval. */
	public final static int INCREASE_PRIORITY_REPEATED = 3;

	/** Returns the globally unique identifier for this escalation object.
	 * 
	 * @return ESIID the identifier.
	 * */
	public ESIID getID();
	
	/**
	 * Returns the activation state of this escalation.
	 * 
	 * @return one of the following values:
	 * 		<ul>
	 * 			<li>Constant
	 *          {@link com.ibm.task.api.Escalation#ACTIVATION_STATE_CLAIMED ACTIVATION_STATE_CLAIMED} </li>
	 *          <li>Constant
	 *          {@link com.ibm.task.api.Escalation#ACTIVATION_STATE_READY ACTIVATION_STATE_READY} </li>
	 *          <li>Constant
	 *          {@link com.ibm.task.api.Escalation#ACTIVATION_STATE_RUNNING ACTIVATION_STATE_RUNNING} </li>
	 *          <li>Constant
	 *          {@link com.ibm.task.api.Escalation#ACTIVATION_STATE_WAITING_FOR_SUBTASK ACTIVATION_STATE_WAITING_FOR_SUBTASK} </li>
	 * 		</ul>
	 * */
	public int getActivationState();
	
	/**
	 * Returns the date and time when this escalation was activated.
	 * 
	 * @return the date and time of activation.
	 * */
	public Calendar getActivationTime();
	
	/**
	 * Gets the description of the Escalation for a specified locale.
	 * 
	 * @param locale the requested locale.
	 * 
	 * @return the description in the requested locale; return null if no 
	 * description exists for the specified locale.
	 **/
	public String getDescription(Locale locale);

	/**
	 * Gets the list of locales for which descriptions for this Escalation exist.
	 * 
	 * @return the list of locales; the list has <code>java.util.Locale</code> elements.
	 * 
     * @see java.util.Locale
	 */
	public List getLocalesOfDescriptions();

	/**
	 * Gets the display name of the Escalation for a specified locale.
	 * 
	 * @param locale the requested locale.
	 * 
	 * @return the display name in the requested locale; return null if no 
	 * display name exists for the specified locale.
	 **/
	public String getDisplayName(Locale locale);

	/**
	 * Gets the list of locales for which display names for this Escalation exist.
	 * 
	 * @return the list of locales; the list has <code>java.util.Locale</code> elements.
	 * 
     * @see java.util.Locale
	 */
	public List getLocalesOfDisplayNames();

	/**
     * Returns the duration until the escalation is escalated in a String format as follows <br>
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ <br>
     * or <br>
     * P(yyyyY)(mmM)(ddD)T(hhH)(mmM)(ss.sssS)
	 * 
	 * @return the durationUntilEscalated.
	 *  */
	public String getDurationUntilEscalated();

	/**
	 * This method returns a value indicating the at least expected state of the
	 * escalation.
	 * 
	 * @return one of the following values:
	 *		<ul>
	 *			<li>Constant {@link Escalation#AT_LEAST_EXPECTED_STATE_CLAIMED AT_LEAST_EXPECTED_STATE_CLAIMED}</li>
	 *			<li>Constant {@link Escalation#AT_LEAST_EXPECTED_STATE_ENDED AT_LEAST_EXPECTED_STATE_ENDED}</li>
	 *			<li>Constant {@link Escalation#AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED}</li>
	 * 		</ul>
	 */
	public int getAtLeastExpectedState();

	/**
     * Returns the duration in a String format as follows <br>
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ <br>
     * or <br>
     * P(yyyyY)(mmM)(ddD)T(hhH)(mmM)(ss.sssS)
	 * 
	 * @return the durationUntilRepeated.
	 */
	public String getDurationUntilRepeated();

	/**
     * Returns the escalation action as an integer. The allowed values are the 
     * <code>Escalation.ACTION_XXX 
     * </code>constants.
     * 
     * @return int
     * 
     * The allowed values are one of the following   
     * <ul>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Escalation#ACTION_CREATE_EVENT ACTION_CREATE_EVENT}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Escalation#ACTION_CREATE_WORK_ITEM ACTION_CREATE_WORK_ITEM}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.Escalation#ACTION_SEND_EMAIL ACTION_SEND_EMAIL}</li>
     * </ul>
     */
	public int getAction();

	/**
	 * Returns the priority increase attribute as an integer.
	 * 
	 * @return the priority increase attribute. Possible values are:
	 * 		<ul>
	 * 			<li>Constant
	 *          {@link com.ibm.task.api.Escalation#INCREASE_PRIORITY_NO
	 *          INCREASE_PRIORITY_NO}</li> <br>
	 *          <li>Constant
	 *          {@link com.ibm.task.api.Escalation#INCREASE_PRIORITY_ONCE
	 *          INCREASE_PRIORITY_ONCE}
	 *          <br> <li>Constant
	 *          {@link com.ibm.task.api.Escalation#INCREASE_PRIORITY_REPEATED
	 *          INCREASE_PRIORITY_REPEATED}</li>
	 * 		</ul>
	 *  */
	public int getPriorityIncrease();

	/**
	 * Returns the escalation name.
	 * 
	 * @return the escalation name.
	 * */
	public String getName();

	/**
	 * Returns the OID of the containment context of this escalation.
	 * 
	 * @return the OID of the containment context.
	 * */
	public OID getContainmentContextID();

	/**
	 * Returns the ID of the first escalation object of this escalation. 
	 * 
	 * @return the identifier or null.
	 * */
	public ESIID getFirstEscalationID();
	
	/**
	 * Returns the ID of the predecessor of this escalation, or null if no
	 * predecessor exists.
	 * 
	 * @return the identifier or null.
	 * */
	public ESIID getPreviousEscalationID();
	
	/**
	 * Returns the ID of the successor of this escalation, or null if no
	 * successor exists.
	 * 
	 * @return the identifier or null.
	 * */
	public ESIID getNextEscalationID();
	
	/**
	 * Returns the escalation template OID.
	 * @return the escalation template ID
	 *  */
	public ESTID getEscalationTemplateID();
	
	/**
	 * Returns the OID of the task instance to which this escalation object belongs
	 * to.
	 * 
	 * @return the identifier.
	 *  */
	public TKIID getTaskInstanceID();
	
	
	/**
	 * Returns the escalation state.
	 * @return one of the following values:
	 * {@link com.ibm.task.api.Escalation#STATE_INACTIVE STATE_INACTIVE}
	 * , {@link com.ibm.task.api.Escalation#STATE_ESCALATED STATE_ESCALATED}
	 * , {@link com.ibm.task.api.Escalation#STATE_WAITING STATE_WAITING}
	 * , {@link com.ibm.task.api.Escalation#STATE_SUPERFLUOUS STATE_SUPERFLUOUS}
	 * , {@link com.ibm.task.api.Escalation#STATE_SUBTASKS_COMPLETED STATE_SUBTASKS_COMPLETED}
	 *  */
	public int getState();
	
	/**
	 * Sets the escalation name.
	 * 
	 * @param name The name to set.
	 */
	public void setName(String name);
		
	/** Inactive. */
	public final static int STATE_INACTIVE = 1;
	
	/** Escalated. */
	public final static int STATE_ESCALATED = 3;
	
	/** Waiting. */
	public final static int STATE_WAITING = 2;
	
	/** Superfluous. */
	public final static int STATE_SUPERFLUOUS = 4;	
	
	/** Subtasks completed. */
	public final static int STATE_SUBTASKS_COMPLETED = 5;

  /** Get the time when the escalation is going to be escalated */
  Calendar getEscalationTime();

  /** Is the duration until escalated attribute updateable */
  boolean isDurationUntilEscalatedUpdateable();

  /** Is the duration until repeated attribute updateable */
  boolean isDurationUntilRepeatedUpdateable();

  /** Is the escalation time of an escalation updateable */
  boolean isEscalationTimeUpdateable();

  /** Is the name of an escalation updateable */
  boolean isNameUpdateable();

  /** Set the time until the instance is escalated */
  void setDurationUntilEscalated(String durationUntilEscalation);

  /** Set the time until the instance is repeated */
  void setDurationUntilRepeated(String durationUntilRepeats);

  /** Set the escalation time of the escalation. */
  void setEscalationTime(Calendar argEscalationTime);
}
