/*
 * Supplies a FieldMapper for the mapped type of a query property. The shared static table is built
 * from the TYPE_ constants of the QueryProperty interface, while getFieldValue reads the value
 * from a QueryPropertyBean. The bean's mapped type is therefore expected to use those same
 * constant values.
 */
package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;

import java.util.HashMap;

/**
 * Mapper for the query property mapped type field.
 */
public class QueryPropertyMappedTypeMapper extends FieldMapper {
	public final static String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2006, 2008.\n\n";
		
	/**
	 * Mapping from the field values to their keys.
	 */
	static HashMap _mapping = null;

	static
	{
        // Runs once per class load. TYPE_ selects the constants, and QUERY.PROPERTY.MAPPED. is
        // passed as the key prefix.
        _mapping = FieldMapCreator.createKeyMap(QueryProperty.class, "TYPE_", "QUERY.PROPERTY.MAPPED.");
	}

	/* 
	 * @see com.ibm.bpc.clientcore.util.FieldMapper#getFieldValue(java.lang.Object)
	 */
	@Override
	public Integer getFieldValue(Object object) {

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
		
		// The accepted type here is the bean, not the QueryProperty type the table was built from.
		Assert.assertion(object instanceof QueryPropertyBean, "Object must be of class QueryPropertyBean!");
		return new Integer(((QueryPropertyBean) object).getMappedType());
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
