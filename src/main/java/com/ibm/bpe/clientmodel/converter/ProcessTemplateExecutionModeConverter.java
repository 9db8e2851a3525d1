/*
 * Supplies an execution mode mapper for process template values to the inherited FieldConverter
 * conversion, and traces refused edits. ProcessTemplateExecutionModeKeyConverter reuses this
 * mapper and only turns localization off.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ProcessTemplateExecutionModeMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Converter for execution mode value.
 *
 */
public class ProcessTemplateExecutionModeConverter extends ProcessTemplateFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /*
   * @returns Mapper for execution mode value.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    // Entry is traced only when tracing is on.
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }
   
   // value_p is not read, so every input uses the same mapper type.
   return new ProcessTemplateExecutionModeMapper();
  }

  @Override
  protected void errorNoModification()
	{
  		// A refused edit only writes a trace event and throws nothing.
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Process Template Execution Mode cannot be modified!");
  		}
	}
}
