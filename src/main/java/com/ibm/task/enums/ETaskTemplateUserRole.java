package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;

/**
 * <p>
 * Enumeration to define user roles at task templates.
 * </p>
 */
public enum ETaskTemplateUserRole {

  /**
   * Reason codes must match the cases in valueOf(int); 11 is used only at templates.
   */
  ADMINISTRATOR             (7),

  POTENTIAL_INSTANCE_CREATOR(11),

  READER                    (3),

  // Not represented as work item roles in the database
  SYSTEM_ADMINISTRATOR(-1), SYSTEM_MONITOR(-1);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
  private static final long  serialVersionUID = 1L;

  private int _workItemReasonCode;

  private ETaskTemplateUserRole(final int workItemReasonCode) {
    _workItemReasonCode = workItemReasonCode;
  }

  /**
   * @return the workItemReasonCode
   */
  public int getWorkItemReasonCode() {
    return _workItemReasonCode;
  }

  /**
   * Returns the assignement reason as ETaskTemplateUserRole
   * 
   * @param reason
   * @return null if no matching found
   */
  public static ETaskTemplateUserRole valueOf(final int reason) {
    ETaskTemplateUserRole userRole = null;
    // Only 7, 3 and 11 map to a role; every other code, including -1, goes to Assert.assertion,
    // and null is returned if that call comes back.
    switch (reason) {
      case 7 :
        userRole = ETaskTemplateUserRole.ADMINISTRATOR;
        break;
      case 3 :
        userRole = ETaskTemplateUserRole.READER;
        break;
      case 11 :
        userRole = ETaskTemplateUserRole.POTENTIAL_INSTANCE_CREATOR;
        break;
      default:
        Assert.assertion(false, "Invalid assignment reason for task template: "
            + WorkItem.getReasonAsString(reason));
    } //switch
    return userRole;
  }

  
}
