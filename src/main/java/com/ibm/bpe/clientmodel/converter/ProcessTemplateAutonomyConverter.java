/*
 * Supplies a process template autonomy mapper to the inherited FieldConverter conversion. It also
 * reports refused edits through a trace event. The argument to getFieldMapper is never read, so
 * every value uses the same mapper.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ProcessTemplateAutonomyMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Converter for autonomy value.
 *
 */
public class ProcessTemplateAutonomyConverter extends ProcessTemplateFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  /*
   * @returns Mapper for autonomy value.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
  
    // Entry is traced only when tracing is on, so the disabled case costs one flag check.
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }
    
	return new ProcessTemplateAutonomyMapper();
	  
  }

  @Override
  protected void errorNoModification()
	{
  		// Nothing is thrown here; a refused edit only shows up in the trace, and only when tracing
  		// is on.
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Process Template Autonomy cannot be modified!");
  		}
	}

}
