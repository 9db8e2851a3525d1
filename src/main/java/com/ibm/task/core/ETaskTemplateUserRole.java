package com.ibm.task.core;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;

/**
 * This enumeration specifies the allowed task template user roles. The
 * authorization roles are based on the potential user role of a user with
 * respect to reading task template information and working with task instances.
 */
public enum ETaskTemplateUserRole {
  // IMPORTANT NOTE: Do NOT change the order of the enums below.

  /**
   * user has administration role for a task template
   */
  ADMINISTRATOR(7), POTENTIAL_INSTANCE_CREATOR(11),
  /**
   * user has reader role for a task template
   */
  READER(3),

  /**
   * user has admin role
   */
  SYSTEM_ADMINISTRATOR(-1),

  /**
   * user has monitor role
   */
  SYSTEM_MONITOR(-1);

  /* The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /**
   * generated serial version uid
   */
  private static final long serialVersionUID = 1L;

  /** The work item reason code of this role, -1 if there is none */
  private int _workItemReasonCode;

  /**
   * Creates a new value object.
   * 
   * No Javadoc necessary for private constructors.
   */
  private ETaskTemplateUserRole(int workItemReasonCode) {
    // SYSTEM_ADMINISTRATOR and SYSTEM_MONITOR use -1, meaning they have no work item reason code,
    // so valueOf cannot produce them.
    _workItemReasonCode = workItemReasonCode;
  }

  /**
   * Returns the work item reason code for this role, or -1 for the system-wide roles.
   */
  public int getWorkItemReasonCode() {
    return _workItemReasonCode;
  }

  /**
   * Returns the ETaskTemplateUserRole object for the given integer value.
   * 
   * @param value
   *          task template user role
   * @return task template user role
   */
  public static ETaskTemplateUserRole valueOf(int value) {
    ETaskTemplateUserRole result = null;
    // Only 7, 11 and 3 are mapped. -1 is shared by two roles, so it has no single reverse mapping
    // and falls to the default.
    switch (value) {
    case 7:
      result = ADMINISTRATOR;
      break;
    case 11:
      result = POTENTIAL_INSTANCE_CREATOR;
      break;
    case 3:
      result = READER;
      break;
    default:
      // The reason is shown as text through WorkItem so a wrong assignment reason can be read in
      // the log.
      Assert.assertion(false, "Invalid assignment reason for task template: " + WorkItem.getReasonAsString(value));
    }

    // Null is returned if the assertion above does not end the call.
    return result;
  }

}
