/*
 * Maps an activity instance's sub-state for display: getFieldValue reads the sub-state of an
 * ActivityInstanceData as an Integer, and getMapping returns one static table of message keys,
 * built once at class load from the "SUB_STATE_" and "ACTIVITY." prefixes.
 */
package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

public class ActivityInstanceSubStateMapper extends FieldMapper {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009.\n\n";

  static HashMap _mapping = null;
  static {
    _mapping = FieldMapCreator.createKeyMap(ActivityInstanceData.class, "SUB_STATE_", "ACTIVITY.");
  }
  
  @Override
  public Integer getFieldValue( Object obj ) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    Assert.assertion( obj instanceof ActivityInstanceData, "Object must be of class ActivityInstanceData!" );
    // The cast needs the instanceof check above to hold.
    return new Integer(((ActivityInstanceData)obj).getSubState() );
  }
  
 
  @Override
  public HashMap getMapping() {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    Assert.assertion( _mapping!=null, "No mapping available!" );
    // The shared table itself is returned, not a copy.
    return _mapping;
  }
}
