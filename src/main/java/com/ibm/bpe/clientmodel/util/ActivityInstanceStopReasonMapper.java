package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

/**
 * Uses a table keyed by the ActivityInstanceData constants named "STOP_REASON_...", each with an
 * "ACTIVITY." message key prefix.
 */
public class ActivityInstanceStopReasonMapper extends FieldMapper {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008.\n\n";

  
  static HashMap _mapping = null;
  static {
    _mapping = FieldMapCreator.createKeyMap(ActivityInstanceData.class, "STOP_REASON_", "ACTIVITY.");
   }
  
  /**
   *  Method returns the integer value of the field.
   */
  @Override
  public Integer getFieldValue( Object obj ) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // The argument must be ActivityInstanceData for the cast below to succeed.
    Assert.assertion( obj instanceof ActivityInstanceData, "Object must be of class ActivityInstanceData!" );
    // The value looked up in the stop reason table is the stop reason of the activity instance.
    return new Integer(((ActivityInstanceData)obj).getStopReason() );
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
    Assert.assertion( _mapping!=null, "No mapping available!" );
    return _mapping;
  }
}
