package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.task.api.WorkItem;

import java.util.HashMap;

/**
 * This converter (<code>FieldConverter</code>) is used for work item reason fields: the WorkItem.REASON_* constants
 * map to the message keys "WORKITEM.REASON.*".
 */
public class WorkItemReasonConverter extends FieldConverter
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
   * The concrete <code>FieldMapper</code>: the key map, and the value read from a WorkItem.
   */
  static class Mapper extends FieldMapper
  {
    /**
     * Built once per Mapper from the REASON_ constants of WorkItem, under the WORKITEM. prefix, as
     * the class comment describes.
     */
    private HashMap mapping = FieldMapCreator.createKeyMap(WorkItem.class, "REASON_", "WORKITEM.");

    public Integer getFieldValue(Object instance)
    {
      // Reads the assignment reason; any argument that is not a WorkItem, null included, yields
      // null.
      return (instance instanceof WorkItem) ? new Integer(((WorkItem)instance).getAssignmentReason()) : null;
    }

    public HashMap getMapping()
    {
      return mapping;
    }
  }
}
