package com.ibm.bpe.api;

/**
 *  A process instance is an instance of a given process template, and represents the execution of this process template
 *  by a given origin.
 *
 */
public interface ProcessInstanceRWData
  extends ProcessInstanceData
{
  /**
   * Adds UTCDate forms of the times and navigation to related objects.
   */
  static final String COPYRIGHT =
  "\n\n" +
    "(C) Copyright Example Vendor 2001, 2005.\n\n";

  UTCDate getCompletionTimeAsUTCDate();

  UTCDate getCreationTimeAsUTCDate();

  UTCDate getLastModificationTimeAsUTCDate();

  UTCDate getLastStateChangeTimeAsUTCDate();

  UTCDate getStartTimeAsUTCDate();

  UTCDate getValidFromTimeAsUTCDate();

  /**
   * The argument may be either an instance ID or a name.
   */
  ActivityInstanceRWData getActivityInstance(final String instanceIdOrName) throws ProcessException;

  int getDisplayID();

  ProcessTemplateRWData getProcessTemplate();

  /**
   * Null is expected for a top-level instance, which has no parent.
   */
  ProcessInstanceRWData getParentProcessInstance(boolean includeFaultData);
}
