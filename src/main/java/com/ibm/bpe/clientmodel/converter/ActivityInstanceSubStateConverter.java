package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.util.ActivityInstanceSubStateMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Converter for sub state value.<br>
 * Converts number to human readable string.
 *
 */
public class ActivityInstanceSubStateConverter extends ActivityInstanceFieldConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /*
   * @return String representation of sub state.
   */
  @Override
  public String getAsString (Object value_p)
  {
    String sResult = null;
    // return null for a missing value and 0
    Integer iInt = getIntegerValue(value_p);
    // Sub state 0 gives null just like a missing value, so nothing is displayed for it; only a
    // non-zero value is passed to the mapper.
    if (iInt != null && iInt.intValue() != 0) 
    {
    	sResult = super.getAsString(value_p);
    }  
    return sResult;
  }  
  
  /**
   * @returns Mapper for sub state value.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    // A new sub state mapper is returned on each call, whatever the value.
    return new ActivityInstanceSubStateMapper();
  }

  @Override
  protected void errorNoModification()
	{
  		// The sub state is read-only, so a change request is only traced and nothing is changed.
  		if (BPCClientTrace.isTracing) {
  		  BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
  		      "Activity Instance Sub State cannot be modified!");
  		}
	}

}
