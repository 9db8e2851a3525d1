package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

/**
 * Maps an activity instance's execution state to a message key; the table is built once per class
 * load and shared by all instances.
 */
public class ActivityInstanceExecutionStateMapper extends FieldMapper {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2005, 2007.\n\n";

  
  static HashMap _mapping = null;
  static {
    // Keys are the values of the ActivityInstanceData constants whose names start with "STATE_",
    // each mapped to a key prefixed with "ACTIVITY.".
    _mapping = FieldMapCreator.createKeyMap(ActivityInstanceData.class, "STATE_", "ACTIVITY.");
    // state 14 is shown with the task's undo message key
    Integer tempMapping = new Integer(14);
    // The override only replaces an existing entry, so no key is added if the constant set has no
    // 14.
    if ( _mapping.containsKey(tempMapping) ) {
      _mapping.put(tempMapping, "TASK.STATE.PROCESSING.UNDO");
    }
  }

  /**
   *  Method returns the integer value of the field.
   */
  @Override
  public Integer getFieldValue( Object obj ) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // Callers must pass ActivityInstanceData; anything else fails the assertion before the cast.
    Assert.assertion( obj instanceof ActivityInstanceData, "Object must be of class ActivityInstanceData!" );
    return new Integer(((ActivityInstanceData)obj).getExecutionState() );
  }
  
  
  /**
   * Returns a HashMap, which maps integer values to message keys.
   * @return HashMap Mapping
   */
  @Override
  public HashMap getMapping() {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // Returns the shared static map itself, so changes by a caller affect every mapper of this
    // class.
    Assert.assertion( _mapping!=null, "No mapping available!" );
    return _mapping;
  }
}
