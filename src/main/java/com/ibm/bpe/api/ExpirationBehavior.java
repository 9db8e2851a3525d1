package com.ibm.bpe.api;

/**
 * <p/>
 * The ExpirationBehavior interface provides the ability to tune the ongoing behavior of a timer activities expiration timer.
 * In general, one can either: 
 * <li>Reset the expiration time or 
 * <li>allow the expiration to leave the activity in an expired state. 
 * <p/>
 * Most activities are in a control mode where an operator is supposed to take action on the activity.  Examples are:
 * invoke, receiveEvent, and others.  The timeouts that appear on these activities are meant as notifications to the 
 * operators that some SLA has been violated.  Therefore, the activities should return to the regular running state
 * after the timeout event.  In this situation, the processing mechanism will first suppress the exception that is
 * reported to the activity, process the escalation for the expiration timer, and then return the state of the activity
 * back to its original state.
 * <p/>
 * However, some cases will keep an activity in the expired state.  In this situation, the expiration timer is reset
 * to its original duration and some corrective job is supposed to be done on the activity before the activity will run.
 * Some examples are local faults or rollback terminations.
 * <p/>
 * This should allow the following processing mechanisms to be handled:
 * <li>Selective suppression of the expiration exception
 * <li>Resetting the expiration timer
 * <li>Propagation of expiration exceptions in order to handle local fault handling.
 *  
 */
public interface ExpirationBehavior
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007." + "\n\n";

  /**
   * This constant indicates that the standard timer expiration exception
   * will be not be thrown and the expiration event will be suppressed and dropped
   */
  public static final int SUPPRESS_EXPIRATION = 0;

  /**
   * This constant indicates that the expiration timer should be reset
   * in whatever state the activity is in. This means that the expiration event
   * will be suppressed and dropped, and then the expiration timer reset for at 
   * least its original duration.
   */
  public static final int RESET_EXPIRATION = 1;

  /**
   * This constant indicates that whatever state the activity is in, leave the 
   * behaviour as though this expiration behaviour was not specified. 
   */
  public static final int CONTINUE_EXPIRATION = 2;

}
