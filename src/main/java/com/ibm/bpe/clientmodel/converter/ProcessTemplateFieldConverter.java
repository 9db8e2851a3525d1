package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

/**
 * Base class to convert between Process Template model values and representing Strings.
 */
public abstract class ProcessTemplateFieldConverter extends FieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * Shared by all process template converters; a value of the wrong type is traced, not thrown.
   */
  @Override
  protected void errorWrongObjectType()
  {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
				"Object is not of class ProcessTemplateData or Integer.");
		}
  }

}
