/*
 * Turns an activity instance kind number into readable text by supplying a kind mapper to the
 * inherited FieldConverter conversion, and writes a trace event when an edit is refused. Each
 * getFieldMapper call builds a fresh mapper and ignores its argument, so calls share no state.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ActivityInstanceKindMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Converter for kind value.
 * Converts number to human readable string.
 *
 */
public class ActivityInstanceKindConverter extends ActivityInstanceFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /*
   * @returns Mapper for kind value.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {

    // Entry is traced only when tracing is on, so the disabled case costs one flag check.
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }

    return new ActivityInstanceKindMapper();

  }

	@Override
	protected void errorNoModification()
	{
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Activity Instance Kind cannot be modified!");
  		}
	}

}
