/*
 * Converts process template state numbers to and from display strings by supplying a state mapper
 * to the inherited FieldConverter conversion. ProcessTemplateStateKeyConverter inherits this and
 * only turns localization off.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ProcessTemplateStateMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Class to convert between Process Template States and representing String.
 */
public class ProcessTemplateStateConverter extends ProcessTemplateFieldConverter
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * @return Process Template State mapper.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
    // A new mapper is built on every call, and value_p is not read.
    return new ProcessTemplateStateMapper();
    
  }

  @Override
  protected void errorNoModification()
	{
  		// Refused edits only write a trace event, and only when tracing is on; nothing is thrown.
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Process Template State cannot be modified!");
  		}
	}

}
