package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

/**
 * Base class to convert between Activity Instance model values and representing Strings.
 */
public abstract class ActivityInstanceFieldConverter extends FieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * Shared by all activity instance converters, so the wrong-type case is reported the same way
   * for each field.
   */
  @Override
  protected void errorWrongObjectType()
  {
		// A value of the wrong type is only traced, never thrown, so the caller continues with
		// whatever result the base converter produces.
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
				"Object is not of class ActivityInstanceData or Integer.");
		}
  }

}
