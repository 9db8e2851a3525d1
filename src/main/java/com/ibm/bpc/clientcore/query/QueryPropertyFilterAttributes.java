/*
 * Filter attributes for query properties, restricting results by process instance ID, activity
 * instance ID or task ID. The static block registers the three keys piid, aiid and tkiid with the
 * base class. getWhereFilterCondition adds one equality for each key that is set, joined with AND.
 * setOid picks the key from the OID's runtime type and stores the ID through the query attributes.
 */
package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.BFMQueryConstants;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;

import java.util.HashMap;
import java.util.Map;

/**
 * This class encapsulates the filter attributes of a query property. 
 *
 */
public class QueryPropertyFilterAttributes extends BPCQueryFilterAttributes {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n";

	public final static String TYPE = BFMQueryConstants.QUERYPROPERTY_ENITITYTYPE; //$NON-NLS-1$
	
	public static final String TABLE_NAME = "QUERY_PROPERTY"; //$NON-NLS-1$
	
	public final static String ID_COLUMN_NAME = "PIID";
	
	protected static final String ORDER_CLAUSE = TABLE_NAME + ".NAME ASC"; //$NON-NLS-1$
	
	/**
	 * Raw map shared by all instances; the static block fills it once, before any constructor can
	 * run.
	 */
	private static Map validAttributes = new HashMap();
	
	/* 
	 * Create a map of all valid filter attributes 
	 */
	static {
		addValidAttribute(TYPE, validAttributes, "piid", ""); //$NON-NLS-1$
		addValidAttribute(TYPE, validAttributes, "aiid", ""); //$NON-NLS-1$
		addValidAttribute(TYPE, validAttributes, "tkiid", ""); //$NON-NLS-1$
	}
	
	public QueryPropertyFilterAttributes() {
		super(TYPE, validAttributes);
	}
	
	@Override
	public BPCQueryFilterAttributes getNewInstance() {
		return new QueryPropertyFilterAttributes();
	}

	@Override
	protected StringBuffer getWhereFilterCondition() {
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();

		StringBuffer where = new StringBuffer(75);
		//check for each filter attribute if it set. If it is set, then add it as a condition to the where clause
		if (getAttribute("piid") != null) {
			QueryUtils.addConditionToWhereClause(where, "AND", "QUERY_PROPERTY.PIID = " + getAttribute("piid"));
		}
		if (getAttribute("aiid") != null) {
			QueryUtils.addConditionToWhereClause(where, "AND", "ACTIVITY.AIID = " + getAttribute("aiid"));
		}
		if (getAttribute("tkiid") != null) {
			QueryUtils.addConditionToWhereClause(where, "AND", "TASK.TKIID = " + getAttribute("tkiid"));
		}
		if (BPCClientTrace.isTracing) BPCClientTrace.exit("where " + where);//$NON-NLS-1$
		return where;
	}

	public void setOid(OID oid) {
		// The assertion limits the OID to the three types the if-chain below handles, so key is
		// set whenever it passes.
		Assert.assertion(oid instanceof PIID || oid instanceof AIID || oid instanceof TKIID, "OID must be PIID, AIID or TKIID!");
		
		String key = null;
		if (oid instanceof PIID) {
			key = "piid";
		} else if (oid instanceof AIID) {
			key = "aiid";
		} else if (oid instanceof TKIID){
			key = "tkiid";
		}
		// Stores the value on the owning query attributes under this entity type, converted from
		// the OID's string form by QueryUtils.
		getQueryAttributes().setFilterAttribute(TYPE, key, QueryUtils.convertToIDStringList(oid.toString()));
	}

}
