package com.ibm.bpe.api;

import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 *  ActivityInstance holds data for one activity instance
 */
public interface ActivityInstanceData extends Serializable
{
  /**
   * Kind and state codes are plain ints shared with stored data, so existing values must never be
   * renumbered.
   */
  static final String COPYRIGHT =
  "\n\n" +
    "(C) Copyright Example Vendor 2001, 2005.\n\n";

  /** <p>activity instance is in state inactive</p>  */
  static final int STATE_INACTIVE = 1; //not started yet, unknown transition condition
  /** <p>activity instance is in state ready</p>  */
  static final int STATE_READY = 2; //ready to start, all transition condition true
  /** <p>activity instance is in state running</p>  */
  static final int STATE_RUNNING = 3; //activity work is in progress but not completed
  /** <p>activity instance is in state skipped</p>  */
  static final int STATE_SKIPPED = 4; //dead path on incoming link
  /** <p>activity instance is in state finished</p>  */
  static final int STATE_FINISHED = 5; //regular end
  /** <p>activity instance is in state failed</p>  */
  static final int STATE_FAILED = 6; //exception
  /** <p>activity instance is in state terminated</p>  */
  static final int STATE_TERMINATED = 7; //terminated regular
  /** <p>activity instance is in state claimed</p>  */
  static final int STATE_CLAIMED = 8; //claimed on task level
  /** <p>activity instance is in state terminating</p>  */
  static final int STATE_TERMINATING = 9; //being terminated
  /** <p>activity instance is in state failing</p>  */
  static final int STATE_FAILING = 10; //exception handling in progress
  /** <p>activity instance is in state waiting</p>  */
  static final int STATE_WAITING = 11; //wait for correlation or timeout - set only in case of alarm or receive
  /** <p>activity instance is in state expired</p>  */
  static final int STATE_EXPIRED = 12; //runtime deadline exceeded
  /** <p>activity instance is in state stopped</p>  */
  static final int STATE_STOPPED = 13;  // internal standby; not allowed in BESPI
  /** <p>activity instance is in state processing undo</p>  */
  static final int STATE_PROCESSING_UNDO = 14;


  /**
   * These codes match ActivityTemplateData's KIND values one for one. A change in either interface
   * has to be made in both.
   */
  static final int KIND_EMPTY =                      3;
  static final int KIND_THROW =                      25;
  static final int KIND_FLOW =                       38;
  /**
   * Each structured activity has a separate _END kind next to its begin kind, for example INVOKE
   * 21 and INVOKE_END 22.
   */
  static final int KIND_INVOKE_END =                 22;
  static final int KIND_INVOKE =                     21;
  static final int KIND_PICK =                       36;
  static final int KIND_STAFF =                      43;
  static final int KIND_SEQUENCE_END =               31;
  static final int KIND_WHILE =                      34;
  static final int KIND_PICK_END =                   37;
  static final int KIND_FLOW_END =                   39;
  static final int KIND_SWITCH_END =                 33;
  static final int KIND_SCRIPT =                     42;
  static final int KIND_REPLY =                      24;
  static final int KIND_SWITCH =                     32;
  static final int KIND_SEQUENCE =                   30;
  static final int KIND_WAIT =                       27;
  static final int KIND_WHILE_END =                  35;
  /**
   * The values are not contiguous. 28 is unused, so code must not assume a dense range of kinds.
   */
  static final int KIND_RETHROW =                    46;
  static final int KIND_RECEIVE =                   23;
  static final int KIND_COMPENSATE =                 29;
  static final int KIND_SCOPE =                      40;
  static final int KIND_SCOPE_END =                  41;
  static final int KIND_TERMINATE =                  26;
  static final int KIND_CUSTOM =                     45;
  static final int KIND_ASSIGN =                     44;

  /**
   *Identify the instance
   * @return identifier
   */
  AIID getID();

  Calendar getActivationTime();

  Calendar getCompletionTime();

  Calendar getLastModificationTime();

  Calendar getLastStateChangeTime();

  String getName();

  String getDisplayName();

  String getDescription();

  /**
   *  @return owner of the activity instance
   */
  String getOwner();

  /**
   *
   *@return start time of the activity instance
   */
  Calendar getStartTime();

  /**
   *Returns the activity instance execution state.
   *@return Execution state of the activity instance. Possible values are STATE_INACTIVE,
   *STATE_READY, STATE_RUNNING, STATE_SKIPPED,
   *STATE_FINISHED, STATE_FAILED,
   *STATE_TERMINATED, STATE_TERMINATING, STATE_PROCESSING_UNDO,
   *STATE_FAILING,STATE_STOPPED,STATE_CLAIMED
   */
  int getExecutionState();

  Calendar getExpirationTime();

  /**
   * Returns one of the KIND_ constants above.
   */
  int getKind();

  /**
   * Returns the unhandled exception occurred if the activity instance
   * failed or is in an exceptional state.<p>
   * Will return null if there was no exception thrown by the activity or the exception is already
   * running through fault released by the server.
   * @return unhandled exception occurred. Null if none occurred.
   */
  ProcessException getUnhandledException();

  PIID getProcessInstanceID();

  PTID getProcessTemplateID();

  List getFaultNames();

  String getInputMessageTypeName();

  String getInputMessageTypeTypeSystemName();

  String getOutputMessageTypeName();

  String getOutputMessageTypeTypeSystemName();

  /**
   * The returned values are action codes, not state codes.
   */
  int[] getAvailableActions();

  /**
   * Gets the value of the custom property having the specified name.
   *
   * @param name name of the custom property to get the value for. Must not
   *             be null.
   * @return the custom property value for the passed name.
   */
  String getCustomProperty( String name );

  /**
   * Gets all custom property names.
   *
   * @return list of all custom property names.
   */
  List getNamesOfCustomProperties();

  /**
   * Returns a StaffResultSet with the process administrators as users and/or
   * groups.
   *
   * @return   StaffResultSet object that retrieves the process admininistrators
   * @exception WorkItemManagerException  A WorkItemManagerException Exception is
   *      thrown if the staff resolution yielded an error. If the reason is caused
   *      by a misconfiguration it is possible that no PAs could be determined by
   *      the service and the getProcessAdministrators() provides a null
   * @exception InvalidLengthException  A InvalidLengthException Exception is
   *      thrown if the length of the parameter value doesn't fit.
   */
  StaffResultSet getProcessAdministrators() throws WorkItemManagerException, InvalidLengthException;

  String getApplicationName();

  String getProcessTemplateName();

  String getProcessInstanceName();

  boolean isBusinessRelevant();

  /** ID that can be used to find the Task Client Task ID of the task associated with this activity instance
   * @return TKIID the Task Client Task ID of the task associated with this activity instance
   */
  TKIID getTaskID();
  
  /** ID that can be used to find the Task Client Task ID of the admin task created due to an activity
   * instance that was orphaned due to a stop navigation activity action
   * @return TKIID the Task Client Task ID of the admin task associated with this activity instance
   */
  TKIID getAdminTaskID();

  ATID getActivityTemplateID();

  FEIID getEnclosingForEachID();

  EHIID getEventHandlerInstanceID();

  OID getInvokedInstanceID();

  int getInvokedInstanceType();

  Calendar getPreviousExpirationTime();

  TKIID getProcessAdminTaskID();

  SIID getScopeID();

  STID getScopeTemplateID();

  int getStopReason();

  int getSubState();

  boolean isContinueOnError();

  boolean isSkipRequested();
}
