package com.ibm.task.api;

import com.ibm.bpe.api.OID;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * The representation of an escalation template in the human task manager.
 */
public interface EscalationTemplate extends Serializable
{
  /**
   * These constants have the same values as those in Escalation, so a value taken from a template
   * can be compared with an instance's value.
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

  /** Escalation Template activation state RUNNING. */
  public static final int ACTIVATION_STATE_RUNNING = 3;
  /** Escalation Template activation state CLAIMED. */
  public static final int ACTIVATION_STATE_CLAIMED = 8;
  /** Escalation Template activation state WAITING_FOR_SUBTASK. */
  public static final int ACTIVATION_STATE_WAITING_FOR_SUBTASK = 20;
  /** Escalation Template activation state READY. */
  public static final int ACTIVATION_STATE_READY = 2;
  
  /** Escalation Template at_least state SUBTASKS_COMPLETED. */
  public static final int AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED = 21;
  /** Escalation Template at_least state ENDED. */
  public static final int AT_LEAST_EXPECTED_STATE_ENDED = 20;
  /** Escalation Template at_least state CLAIMED. */
  public static final int AT_LEAST_EXPECTED_STATE_CLAIMED = ACTIVATION_STATE_CLAIMED;
  
  /** Escalation Template action "Create Work Item". */
  public static final int ACTION_CREATE_WORK_ITEM = 1;
  /** Escalation Template action "Send Email". */
  public static final int ACTION_SEND_EMAIL = 2;
  /** Escalation Template action "Create Event". */
  public static final int ACTION_CREATE_EVENT = 3;
  
  /** Escalation Template priority increase state "No Priority Increase". */
  public static final int INCREASE_PRIORITY_NO = 1;
  /** Escalation Template priority increase state "Priority Increase Once". */
  public static final int INCREASE_PRIORITY_ONCE = 2;
  /** Escalation Template priority increase state "Repeated Priority Increase". */
  public static final int INCREASE_PRIORITY_REPEATED = 3;
  
  /**
   * Returns the escalation template ID of this escalation template.
   * 
   * @return   escalation template ID of this escalation template
   */
  public ESTID getID();
  
  /**
   * Gets the description of this escalation template in the specified
   * locale.
   * <p>
   * Returns null if no description exists in this locale.
   * 
   * @param locale    the language in which the description is to be retrieved
   * @return          localized description of this escalation template 
   */
  public String getDescription(Locale locale);

  /**
   * Returns the list of <code>Locale</code>s for which a description for this
   * escalation template exists.
   * 
   * @return list of locales of the description of this escalation template 
   */
  public List getLocalesOfDescriptions();

  /**
   * Returns the display name of this escalation template
   * in the specified locale.
   * <p>
   * Returns null if no display name exists in this locale.
   * 
   * @param locale    the language in which the escalation template name is to be retrieved
   * @return          localized display name of this escalation template
   */
  public String getDisplayName(Locale locale);

  /**
   * Returns the list of <code>Locale</code>s for which a display name for this
   * escalation template exists.
   * 
   * @return list of locales of the display name of this escalation template 
   */
  public List getLocalesOfDisplayNames();

  /**
   * Returns the duration of the escalation template from fired until the
   * escalation could be escalated.
   * Returns null if there is no duration until escalated.
   *
   * @return    duration of the escalation template until escalated
   */
  public String getDurationUntilEscalated();

  /**
   * Gets the activation state of this escalation template.
   * Returns one of the <code>ACTIVATION_STATE</code> constants.
   * 
   * @return    activation state
   */
  public int getActivationState();
  
  /**
   * Gets the state that the task is at least expected to have reached.
   * Returns one of the <code>AT_LEAST_EXPECTED_STATE</code> constants.
   *
   * @return   at least expected state
   */
  public int getAtLeastExpectedState();

  /**
   * Returns the duration of the escalation template from fired until the
   * escalation is repeated.
   * Returns null if there is no duration until repeated.
   *
   * @return    duration of the escalation template until it is repeated
   */
  public String getDurationUntilRepeated();

  /**
   * Gets the escalation template action.
   * Returns one of the following:
   * <ul>
   * <li> ACTION_CREATE_WORK_ITEM
   * <li> ACTION_SEND_EMAIL
   * <li> ACTION_CREATE_EVENT
   * </ul>
   * 
   * @return    escalation template action
   */
  public int getAction();
  
  /**
   * Determines if priority should be increased for the original task as soon as the
   * escalation was fired, by how much and how often priority should be increased
   * if the escalation is repeated.
   * Returns one of the following:
   * <ul>
   * <li> INCREASE_PRIORITY_NO
   * <li> INCREASE_PRIORITY_ONCE
   * <li> INCREASE_PRIORITY_REPEATED
   * </ul>
   *
   * @return priority increase behavior
   */
  public int getPriorityIncrease();

  /**
   * Returns the fully qualified upper case <b>name</b> of this escalation template.
   * e.g, MYCUSTOMESCALATIONPROCESS_1.0/MYCUSTOMESCALATION.
   * <p>
   * This is an administrative value that can be used to identify the correct
   * escalation within the process. This should not be used by any programmatic
   * processing within the business process.
   *
   * @return the name of the escalation template
   */
  public String getName();
  
  /**
   * Returns the id of the escalation template's containment context.
   * This is either the id of a task template (MainTask or AdHocTask) or
   * the ID of a process template.
   * 
   * @return the containment context of this escalation template
   */
  public OID getContainmentContextID();
  
  /**
   * Returns the ID of the escalation template of the "first" escalation template in
   * the list of templates that were "fired" one after the other.
   * If this escalation template was the parent, it is the "first" in the list. 
   * Returns null there is no parent template.
   *
   * @return ID of the first escalation template or null
   */
  public ESTID getFirstEscalationTemplateID();

  /**
   * Returns the ID of the parent escalation template if available. If this escalation template was
   * the parent, it returns null. 
   * This parent is the escalation template that was "fired" before.
   *
   * @return ESTID of the parent escalation template or null
   */
  public ESTID getPreviousEscalationTemplateID();

  /**
   * Returns the ID of the next (child) escalation template if available.
   * This child is an escalation template that is "fired" after the current one.
   * If this escalation template is the last one in a list of escalation templates, it
   * returns null.
   *  
   * @return ESTID of the next escalation template or null
   */
  public ESTID getNextEscalationTemplateID();

  /**
   * Returns the ID of the task template this escalation template
   * is attached to.
   *
   * @return task template ID
   */
  public TKTID getTaskTemplateID();
  
  /**
   * Sets the name of the escalation template.
   *
   * @param name - the name of this escalate template.
   */
  public void setName(String name); 

  /**
   * Returns whether the name of the escalation template is updateable.
   */
  public boolean isNameUpdateable();
 
}
