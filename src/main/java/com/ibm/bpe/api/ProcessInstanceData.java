package com.ibm.bpe.api;

import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 *  A process instance is an instance of a given process template, and represents the execution of this process template
 *  by a given origin.
 *
 */
public interface ProcessInstanceData extends Serializable
{
  /**
   * State codes are not in lifecycle order; INDOUBT is 10 while RUNNING is 2. Compare them for
   * equality only, never by range.
   */
  static final String COPYRIGHT =
  "\n\n" +
    "(C) Copyright Example Vendor 2001, 2005.\n\n";

  /** <p>Process instance is in state terminated, i.e. it was terminated by deletion and can not be restarted any longer</p>  */
  static final int STATE_TERMINATED = 6; //terminated, deleted
  /** <p>Process instance is in state failed</p>  */
  static final int STATE_FAILED = 5; //failed, restart required
  /** <p>Process instance is in state ready</p>  */
  public static final int STATE_READY = 1; //ready to start
  /** <p>Process instance is in state indoubt</p>  */
  static final int STATE_INDOUBT = 10; //indoubt
  /** <p>Process instance is in state running</p>  */
  static final int STATE_RUNNING = 2; //running
  /** <p>Process instance is in state finished</p>  */
  static final int STATE_FINISHED = 3; //ended normally
  /** <p>Process instance is in state compensation_failed</p>  */
  static final int STATE_COMPENSATION_FAILED = 12; //compensation failed
  /** <p>Process instance is in state compensated</p>  */
  static final int STATE_COMPENSATED = 7;
  /** <p>Process instance is in state suspended</p>  */
  static final int STATE_SUSPENDED = 11; //suspended
  /** <p>Process instance is in state failing</p>  */
  static final int STATE_FAILING = 9; //processinstance in state failing, if a fault handler is running
  /** <p>Process instance is in state compensating</p>  */
  static final int STATE_COMPENSATING = 4; //processinstance latest sphere in state compensating
  /** <p>Process instance is in state terminating</p>  */
  static final int STATE_TERMINATING = 8; //processinstance in state terminating

  PIID getID();

  Calendar getCompletionTime();

  Calendar getCreationTime();

  String getProcessTemplateName();

  PTID getProcessTemplateID();

  Calendar getLastModificationTime();

  Calendar getLastStateChangeTime();

  /**
   * Gets the name of the process instance
   *
   * @return the name of the process instance
   */
  String getName();

  /**
   * Gets the name of the compensation sphere of the process instance. If the
   * sphere exists for the process instance, the process instance is the
   * parent process within a compensation sphere.
   *
   * @return the name of the compensation sphere of the given process
   *         instance. null if the process instance is not a parent process
   *         within a compensation sphere.
   */
  String getCompensationSphereName();

  String getDisplayName();

  String getDescription();

  /**
   * Gets the date and time when the process instance has been started.
   *
   * @return the date and time when the process instance has been started. If
   *         process instance has no start time (e.g. because it was not
   *         started), null is returned.
   */
  Calendar getStartTime();

  /**
   * Gets the execution state of the process instance. Possible values are
   * <ul>
   * <li><code>STATE_READY</code></li>
   * <li><code>STATE_INDOUBT</code></li>
   * <li><code>STATE_RUNNING</code></li>
   * <li><code>STATE_SUSPENDED</code></li>
   * <li><code>STATE_FINISHED</code></li>
   * <li><code>STATE_COMPENSATION_FAILED</code></li>
   * <li><code>STATE_COMPENSATED</code></li>
   * <li><code>STATE_TERMINATED</code></li>
   * <li><code>STATE_TERMINATING</code></li>
   * <li><code>STATE_FAILING</code></li> 
   * <li><code>STATE_COMPENSATING</code></li>
   * </ul>
   *
   * @return the execution state of the process instance.
   */
  int getExecutionState();

  /**
   * For a top-level instance this is expected to be the instance's own ID.
   */
  PIID getTopLevelProcessInstanceID();

  String getTopLevelProcessInstanceName();

  /**
   * Gets the user who started the process instance.
   *
   * @return the user who started the process instance.
   */
  String getStarter();

  /**
   * Shows whether a compensation handler is defined.
   */
  boolean isCompensationDefined();

  /**
   * Returns the fully qualified name of the input message as defined in the
   * process model by means of its XML element.
   *
   * @return fully qualified name of input message.
   */
  String getInputMessageTypeName();

  /**
   * Gets the name of the input message type from the Type System API.
   *
   * @return the name of the input message type from the Type System API.
   */
  String getInputMessageTypeTypeSystemName();

  /**
   * Returns the fully qualified name of the output message as defined in the
   * process model by means of its XML element.
   *
   * @return fully qualified name of output message.
   */
  String getOutputMessageTypeName();

  /**
   * Gets the name of the output message type from the Type System API.
   *
   * @return the name of the output message type from the Type System API.
   */
  String getOutputMessageTypeTypeSystemName();

  String getFaultName();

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

  /**
   * Gets the time when the process template is valid from
   * @return the valid-from time
   */
  Calendar getValidFromTime();

  /** ID that can be used to find the Task Client Task ID of the adm task associated with this process instance
   */
  TKIID getAdminTaskID();

  /**
   * Check if the process instance data is used for business relevant data
   */
  boolean isBusinessRelevant();

  /** Retrieves the first custom text. */
  String getCustomText1();

  /** Retrieves the second custom text. */
  String getCustomText2();

  /** Retrieves the third custom text. */
  String getCustomText3();

  /** Retrieves the fourth custom text. */
  String getCustomText4();

  /** Retrieves the fifth custom text. */
  String getCustomText5();

  /** Retrieves the sixth custom text. */
  String getCustomText6();

  /** Retrieves the seventh custom text. */
  String getCustomText7();

  /** Retrieves the eighth custom text. */
  String getCustomText8();

  /** Gets the parent activity instance ID of the process instance. */
  AIID getParentActivityInstanceID();

  /** Gets the parent process instance ID of the process instance. */
  PIID getParentProcessInstanceID();

  /** Gets the parent process instance name of the process instance. */
  String getParentProcessInstanceName();

  /** Returns the timestamp resumption time. */
  Calendar getResumptionTime();

  /** The Continue on Error of the associated process template for this process instance. */
  boolean isContinueOnError();

  /** Is this process instance migrated? */
  boolean isMigrated();

  /** Returns the unhandled exception for the process. */
  ProcessException getUnhandledException();
}
