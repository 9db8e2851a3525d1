/*
 * Query attributes for query properties. They feed the filter class's type, table name and ID
 * column to the base query and attach a fresh QueryPropertyFilterAttributes. They also supply a
 * fixed DISTINCT select list that starts with the process instance ID, and sort by property name
 * ascending unless the base class returns an order.
 */
package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;

import java.util.Map;

/**
 * This class encapsulates the query attributes of a query property. 
 *
 */
public class QueryPropertyQueryAttributes extends BPCQueryAttributes {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n";

	protected static final String ORDER_CLAUSE = QueryPropertyFilterAttributes.TABLE_NAME + ".NAME ASC"; //$NON-NLS-1$

	private static final String SELECT_CLAUSE = new String
	  ("DISTINCT PROCESS_INSTANCE.PIID, QUERY_PROPERTY.NAME, QUERY_PROPERTY.VARIABLE_NAME, QUERY_PROPERTY.NAMESPACE, QUERY_PROPERTY.STRING_VALUE, QUERY_PROPERTY.GENERIC_VALUE, QUERY_PROPERTY.NUMBER_VALUE, QUERY_PROPERTY.DECIMAL_VALUE, QUERY_PROPERTY.TIMESTAMP_VALUE"); //$NON-NLS-1$

	public QueryPropertyQueryAttributes() {
		super(QueryPropertyFilterAttributes.TYPE,
				QueryPropertyFilterAttributes.TABLE_NAME,
				QueryPropertyFilterAttributes.ID_COLUMN_NAME);
		// Each instance gets its own filter object, so filters set on one query do not leak into
		// another.
		setFilterAttributes(new QueryPropertyFilterAttributes());
	}

	@Override
	protected BPCQueryAttributes getNewInstance() {
		return new QueryPropertyQueryAttributes();
	}
	
	@Override
	protected String getSelectClauseDefault() {
		return SELECT_CLAUSE;
	} 

	@Override
	protected Map getOrderColumnsMap() {
		return null;
	}

	@Override
	public String getOrderClause() {
		// A non-null order from the base class wins; when it is null, the result is
		// "QUERY_PROPERTY.NAME ASC".
		String order = super.getOrderClause();
		if (order != null) {
			return order;
		}
		return ORDER_CLAUSE;
	}
	
}
