package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ActivityInstanceStopReasonMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Converter for stop reason value.<br>
 * Converts number to human readable string.
 *
 */
public class ActivityInstanceStopReasonConverter extends ActivityInstanceFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

  /*
   * @return String representation of stop reason.
   */
  @Override
  public String getAsString (Object value_p)
  {
    // a missing value or stop reason 1 is mapped to null
    String sResult = null;
    Integer iInt = getIntegerValue(value_p);
    // Stop reason 1 gives null just like a missing value, so nothing is displayed for it; any
    // other value goes to the mapper.
    if (iInt != null && iInt.intValue() != 1) 
    {
    	sResult = super.getAsString(value_p);
    }  
    return sResult;
  }  
  
  /**
   * @returns Mapper for stop reason value.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    // A new stop reason mapper is returned on each call, whatever the value.
    return new ActivityInstanceStopReasonMapper();
  }

  @Override
  protected void errorNoModification()
	{
  		// The stop reason is read-only, so a change request is only traced and nothing is changed.
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Activity Instance Stop Reason cannot be modified!");
  		}
	}

}
