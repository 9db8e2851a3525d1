package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.task.api.Task;

import java.util.HashMap;

/**
 * This converter (<code>FieldConverter</code>) is used for task instance kind fields: the Task.KIND_* constants
 * map to the message keys "TASK.KIND.*".
 */
public class TaskInstanceKindConverter extends FieldConverter
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /** One shared mapper serves every converter instance. */
  static FieldMapper MAPPER = new Mapper();

  /**
   * Every caller gets the same static mapper; the caller argument is not consulted.
   */
  protected FieldMapper getFieldMapper(Object caller)
  {
    return MAPPER;
  }

  /**
   * The concrete <code>FieldMapper</code>: the key map, and the value read from a Task.
   */
  static class Mapper extends FieldMapper
  {
    /**
     * Built once per Mapper from the KIND_ constants of Task, under the TASK. prefix, as the class
     * comment describes.
     */
    private HashMap mapping = FieldMapCreator.createKeyMap(Task.class, "KIND_", "TASK.");

    public Integer getFieldValue(Object instance)
    {
      // Any argument that is not a Task, null included, yields null rather than a
      // ClassCastException.
      return (instance instanceof Task) ? new Integer(((Task)instance).getKind()) : null;
    }

    public HashMap getMapping()
    {
      return mapping;
    }
  }
}
