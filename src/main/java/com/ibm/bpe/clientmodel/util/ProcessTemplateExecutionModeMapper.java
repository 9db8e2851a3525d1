/*
 * Supplies a FieldMapper for the execution mode of a process template, using a two-entry table:
 * the long-running constant maps to YES and the microflow constant maps to NO. The table is filled
 * once at class load and shared by all instances. getFieldValue boxes the integer mode read from a
 * ProcessTemplateData.
 */
package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;

/**
 * Mapper for the ProcessTemplate execution mode field.
 */
public class ProcessTemplateExecutionModeMapper extends FieldMapper {
	public final static String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";
		
	/**
	 * Mapping from the field values to their keys.
	 */
	static HashMap _mapping = null;

	static
	{
		// The execution mode constants are read by name via reflection
		try {
			Class dataTemplateCls = ProcessTemplateData.class;
			// The map is created before either lookup. A failure below therefore leaves a non-null
			// map holding zero or one entries, and the null check in getMapping still passes.
			_mapping = new HashMap();
			// getField finds only public fields. Because the field is static, Field.get ignores
			// its instance argument, so passing the Class object still yields the constant's boxed
			// value as the key.
			_mapping.put(dataTemplateCls.getField("EXECUTION_MODE_LONG_RUNNING").get(dataTemplateCls),"YES");
			_mapping.put(dataTemplateCls.getField("EXECUTION_MODE_MICROFLOW").get(dataTemplateCls),"NO");
		} catch (Exception e) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
			}
		}
	}

	/* 
	 * @see com.ibm.bpc.clientcore.util.FieldMapper#getFieldValue(java.lang.Object)
	 */
	@Override
	public Integer getFieldValue(Object object) {

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
		
		// States the precondition that the cast below relies on.
		Assert.assertion(object instanceof ProcessTemplateData, "Object must be of class ProcessTemplateData!");
		return new Integer(((ProcessTemplateData) object).getExecutionMode());
	}

	/* 
	 * @see com.ibm.bpc.clientcore.util.FieldMapper#getMapping()
	 */
	@Override
	public HashMap getMapping() {

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
		
		Assert.assertion(_mapping != null, "No mapping available!");
		return _mapping;
	}
}
