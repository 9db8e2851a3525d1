/*
 * Converts process instance execution state numbers to and from display strings by supplying an
 * execution state mapper to the inherited FieldConverter conversion. errorNoModification only
 * writes a trace event, and only when tracing is on.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ProcessInstanceExecutionStateMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Class to convert between Execution States and representing String.
 */
public class ProcessInstanceExecutionStateConverter extends ProcessInstanceFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * @return Process Instance Execution State mapper.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
    // A new mapper is built on every call and value_p is not read, so every input goes through the
    // same mapper type.
    return new ProcessInstanceExecutionStateMapper();
  }

	@Override
	protected void errorNoModification()
	{
  		// Without tracing enabled, a refused edit leaves no record at all.
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Process Instance Execution State cannot be modified!");
  		}
	}

}
