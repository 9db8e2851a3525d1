/*
 * Supplies a FieldMapper for the auto-deletion mode of a process template. One static table is
 * built at class load from the AUTO_DELETE_ constants of ProcessTemplateData and shared by all
 * instances through getMapping. getFieldValue boxes the integer mode read from a
 * ProcessTemplateData, so it can be matched against the table.
 */
package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

/**
 * Mapper for ProcessTemplate AutoDeletionMode field
 */
public class ProcessTemplateAutoDeletionModeMapper extends FieldMapper {
	public final static String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2007.\n\n";
		
	/**
	 * Mapping from the field values to their keys.
	 */
	static HashMap _mapping = null;

	static
	{
        // Runs once per class load. AUTO_DELETE_ selects the constants, and PROCESS.TEMPLATE. is
        // passed as the key prefix.
        _mapping = FieldMapCreator.createKeyMap(ProcessTemplateData.class, "AUTO_DELETE_", "PROCESS.TEMPLATE.");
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
		return new Integer(((ProcessTemplateData) object).getAutoDeletionMode());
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
