package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ActivityInstanceExecutionStateMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Class to convert between Activity Instance Execution States as integer and representing String.
 */

public class ActivityInstanceExecutionStateConverter extends ActivityInstanceFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  /**
   * @return Activity Instance Execution State mapper.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    // A new mapper is returned on every call and the value is not inspected, so every input is
    // looked up in the same activity execution state table.
    return new ActivityInstanceExecutionStateMapper();
  }

	@Override
	protected void errorNoModification()
	{
  		// The execution state is read-only, so an attempt to set it only leaves a trace event and
  		// changes nothing.
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Activity Instance Execution State cannot be modified!");
  		}
	}
}
