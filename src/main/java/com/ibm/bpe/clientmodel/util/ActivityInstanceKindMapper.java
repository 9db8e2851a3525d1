/*
 * Maps an activity instance's kind for display: getFieldValue reads the kind of an
 * ActivityInstanceData as an Integer, and getMapping hands out one static table of message keys,
 * built once when the class loads from the "KIND_" and "ACTIVITY." prefixes.
 */
package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

public class ActivityInstanceKindMapper extends FieldMapper {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2005, 2007.\n\n";

  /**
   * One table for the whole class, filled only by the static initializer.
   */
  static HashMap _mapping = null;
  static {
    _mapping = FieldMapCreator.createKeyMap(ActivityInstanceData.class, "KIND_", "ACTIVITY.");
   }
  
  /**
   *  Method returns the integer value of the field.
   */
  @Override
  public Integer getFieldValue( Object obj ) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // The cast below needs an ActivityInstanceData; null fails this instanceof test too.
    Assert.assertion( obj instanceof ActivityInstanceData, "Object must be of class ActivityInstanceData!" );
    return new Integer(((ActivityInstanceData)obj).getKind() );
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
    // Callers get the shared table itself, so changing it affects every mapper of this class.
    Assert.assertion( _mapping!=null, "No mapping available!" );
    return _mapping;

  }
}
