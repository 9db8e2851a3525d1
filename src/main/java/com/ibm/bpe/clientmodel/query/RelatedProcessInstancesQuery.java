package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/** 
 * This class represents a query for process instances that can exclude a set of
 * process instance ids and be restricted to a set of top level process names.
 */
public class RelatedProcessInstancesQuery extends ProcessInstanceQuery {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
	
	/**
	 * The first column has no direction and so uses the database default, which is ascending.
	 */
	protected final static String ORDER_CLAUSE = "PROCESS_INSTANCE.TOP_LEVEL_NAME, PROCESS_INSTANCE.STARTED ASC";
	
	private String piidsExcluded = null;
	
    private String topLevelNames = null;
    
    /**
	 * Restrict on set of process instance ids to exclude
	 *  
	 * @param piids Restrict on set of process instance ids to exclude.
     */
    public void addExcludeProcessInstanceIds(final String piids) {
        // Each call replaces any earlier exclusion list rather than adding to it.
        piidsExcluded  = QueryUtils .convertToIDStringList(piids);
    }

    /**
	 * Restrict on set of process instance ids to exclude.
	 * 
	 * @param piids Restrict on set of process instance ids to exclude.
     */
    public void addExcludeProcessInstanceIds(final List piids) {
        piidsExcluded  = QueryUtils .convertToIDStringList(piids);
    }

	
    /**
	 * Sets the top level process name used to filter. 
     * Only instances of the top level process names specified will be returned. 
     * 
	 * @param array Top level process name used to filter
     */
    public void addTopLevelNames(final String[] array) {
        topLevelNames = QueryUtils .convertToStringList(array);
    }

    /**
	 * Sets the top level process name used to filter.
     * Only instances of the top level process names specified will be returned. 
	 * 
	 * @param topLevelName Top level process name used to filter
     */
	public void addTopLevelNames(final String topLevelName) {
        // A single name replaces any earlier list; it is quoted later when the where clause is
        // built.
        topLevelNames=topLevelName;
    }
	
    /**
     * Builds the where clause WITHOUT the word 'WHERE' from the excluded process
     * instance ids and the top level process names specified.
     *  
     * @return The where clause to be used in the query.
     */
    public String getWhereClause() {
        // create new where clause
        final StringBuffer where = new StringBuffer(75);

        if (piidsExcluded != null) {
        	// The id list is inserted into the clause without quoting, so it must already be in
        	// the form produced by convertToIDStringList.
        	QueryUtils.addConditionToWhereClause(where, "AND", "PROCESS_INSTANCE.PIID NOT IN ("+piidsExcluded+") ");
        }        
        // Both conditions are joined with AND; with neither set the clause is empty and the query
        // is not restricted.
        if (topLevelNames != null) {
            QueryUtils .addConditionToWhereClause(where, "AND", 
        	"PROCESS_INSTANCE.TOP_LEVEL_NAME IN ("+QueryUtils .convertToQuotedStringList(topLevelNames)+")");
        }
        if (BPCClientTrace.isTracing) 
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "where "+ where);
        return where.toString();
    }
    
    /**
     * Builds the order clause WITHOUT the words 'ORDER BY'.
     *  
     * @return The order clause to be used in the query.
     */
    public String getOrderClause() {
    	// An order clause set on the superclass takes precedence; the default here sorts by top
    	// level name, then by start time ascending.
    	String uderClause = super.getOrderClause();
    	if (uderClause != null) return uderClause;
    	return ORDER_CLAUSE;      
    }
    
}
