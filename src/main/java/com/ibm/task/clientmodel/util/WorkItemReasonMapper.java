package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

/**
 * Exposes a work item's assignment reason as an Integer key into a static map built from the
 * REASON_ constants with the WORKITEM. prefix.
 */
public class WorkItemReasonMapper extends FieldMapper {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Maps the int constants in WorkItemData.* to Strings. These String constants are used
	 * by Properties-Class to initialize text values.
	 * key::value
	 */
	static HashMap _mapping = null;
	
	static {
		//automatic loading of field descriptions
		_mapping = FieldMapCreator.createKeyMap(WorkItemData.class, "REASON_", "WORKITEM.");
	}

	@Override
	public Integer getFieldValue(Object obj) {
		if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
		// Any other type fails this assertion before the cast below is reached.
		Assert.assertion(obj instanceof WorkItemData, "Object must be of class WorkItemData!");
		//retrieve field from implementation class
		return new Integer(((WorkItemData)obj).getAssignmentReason());
	}
	
	/**
	 * Every instance returns the same static map, so a change made through it is seen by all
	 * callers.
	 */
	@Override
	public HashMap getMapping() {
		if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
		Assert.assertion((_mapping != null), "No mapping available!");
		return _mapping;
	}

}
