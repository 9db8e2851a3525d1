/*
 * Chooses a state mapper by the bean's class, so one converter serves process template, process
 * instance and activity instance beans. getIntegerValue is overridden to return null for every
 * input. StateKeyConverter inherits all of this with localization turned off.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.FieldConverter;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBean;
import com.ibm.bpe.clientmodel.util.ActivityInstanceExecutionStateMapper;
import com.ibm.bpe.clientmodel.util.ProcessInstanceExecutionStateMapper;
import com.ibm.bpe.clientmodel.util.ProcessTemplateStateMapper;
import com.ibm.bpe.util.TraceLogger;

/**
 * Class to convert between Execution States and representing String.
 */
public class StateConverter extends FieldConverter
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * @return State mapper matching the bean type, or null for other objects.
   */
  @Override
  protected FieldMapper getFieldMapper(Object value_p)
  {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
    // The checks run in this order and the first instanceof match decides the mapper.
    if (value_p instanceof ProcessTemplateBean)
    {
        return new ProcessTemplateStateMapper();
    }
    else if (value_p instanceof ProcessInstanceBean)
    {
        return new ProcessInstanceExecutionStateMapper();
    }
    else if (value_p instanceof ActivityInstanceBean)
    {
        return new ActivityInstanceExecutionStateMapper();
    }
    else
    {
        // Any other object, including null, gets no mapper.
        return null;
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.converter.FieldConverter#getIntegerValue(java.lang.Object)
   */
  @Override
  protected Integer getIntegerValue(Object value_p)
  {  
    if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
  	// Returns null whatever value_p is, even a bean or an Integer.
  	return null;
  }
  
  @Override
  protected void errorWrongObjectType()
  {
		if (BPCClientTrace.isTracing) {
			// Unlike the per-model base converters, this message names only the three bean types
			// and does not name Integer.
			BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
				"Object is not of type ProcessTemplateBean, ProcessInstanceBean, ActivityInstanceBean.");
		}
  }

}
