package com.ibm.task.clientmodel.converter;

/**
 * Localizes the durations of a task instance (until due, until expires). A task instance takes its
 * durations from its template, so the symbolic values are those of the template and are shown
 * with the same keys (TASK.TEMPLATE.DURATION.ZERO, TASK.TEMPLATE.DURATION.INFINITE); other
 * durations pass through unchanged.
 */
public class TaskInstanceDurationConverter extends TaskTemplateDurationConverter
{
  /**
   * The class adds nothing but this constant; all conversion comes from
   * TaskTemplateDurationConverter.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
}
