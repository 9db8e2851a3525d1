/*
 * Supplies a FieldMapper for the execution state of a process instance. One static table is filled
 * when the class loads and is shared by every instance through getMapping. getFieldValue reads the
 * integer state from a ProcessInstanceData and boxes it, so the result can be matched against that
 * table's keys.
 */
package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

/**
 * Mapper for the ProcessInstance execution state field.
 */
public class ProcessInstanceExecutionStateMapper extends FieldMapper {
	public final static String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
		
	/**
	 * Mapping from the field values to their keys.
	 */
	static HashMap _mapping = null;

	static
	{
        // Runs once per class load. STATE_ selects which constants of ProcessInstanceData are
        // used, and PROCESS. is passed as the key prefix.
        _mapping = FieldMapCreator.createKeyMap(ProcessInstanceData.class, "STATE_", "PROCESS.");
	}

	/* 
	 * @see com.ibm.bpc.clientcore.util.FieldMapper#getFieldValue(java.lang.Object)
	 */
	@Override
	public Integer getFieldValue(Object object) {

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
		
		// States the precondition that the cast on the next line relies on: only
		// ProcessInstanceData objects carry this state.
		Assert.assertion(object instanceof ProcessInstanceData, "Object must be of class ProcessInstanceData!");
		return new Integer(((ProcessInstanceData) object).getExecutionState());
	}

	/* 
	 * @see com.ibm.bpc.clientcore.util.FieldMapper#getMapping()
	 */
	@Override
	public HashMap getMapping() {

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
		
		// This check fails only if the static initializer left the field null.
		Assert.assertion(_mapping != null, "No mapping available!");
		return _mapping;
	}
}
