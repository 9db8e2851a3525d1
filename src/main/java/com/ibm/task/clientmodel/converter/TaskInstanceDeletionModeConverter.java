package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.task.clientmodel.util.TaskInstanceAutoDeletionModeMapper;

/**
 * Converter for the auto-deletion mode of a task instance (message keys "TASK.INSTANCE.AUTO.DELETE.*").
 */
public class TaskInstanceDeletionModeConverter extends FieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

  /**
   * Unlike the converters that share one static MAPPER, this builds a new mapper on every call;
   * the value argument is not used.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value)
  {
    return new TaskInstanceAutoDeletionModeMapper();
  }
}
