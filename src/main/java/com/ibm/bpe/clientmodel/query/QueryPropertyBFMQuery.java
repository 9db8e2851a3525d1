package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.query.QueryPropertyFilterAttributes;
import com.ibm.bpc.clientcore.query.QueryPropertyQueryAttributes;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the BFM based query base. It offers method to execute an
 * activity service BFM based query in order to retrieve the query attributes 
 * specified, which are all data objects of type <code>QueryPropertyBean</code>.<br> 
 * This query provides in addition a method to transform the result set of 
 * <code>QueryResultSet</code> into the
 * appropriate JavaBeans.
 */
public class QueryPropertyBFMQuery extends BFMQuery {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
	
	private static final String TYPE = QueryPropertyBean.class.getName();
    
   
    /**
     * Default constructor. Sets the type for this object and initializes the object.
     */
    public QueryPropertyBFMQuery() {
        // The attributes object passed up here is what getQueryAttributes returns, which supplies
        // the table name and filter attributes used below.
        super(new QueryPropertyQueryAttributes());
    	setType(TYPE);
    }
    

	/**
	 * Getter method that returns the query properties filter attributes.
	 * 
	 * @return The query properties filter attributes. 
	 */
	public QueryPropertyFilterAttributes getQueryPropertyFilterAttributes() {
		// The cast assumes the filter attributes registered under this TYPE are
		// QueryPropertyFilterAttributes.
		return (QueryPropertyFilterAttributes)getQueryAttributes().getFilterAttributes(QueryPropertyFilterAttributes.TYPE);
	}

	
	/**
	 * Method that executes an BFM based query.
	 * 
	 * @return A list of <code>QueryPropertyBean</code> (all query property objects that are stored in the
	 * database).  
	 * 
	 * @exception ClientException If an error occurs
	 * 
	 * @see QueryPropertyBFMQuery#transform(QueryResultSet)
	 */
	protected List executeBFMQuery() throws ClientException { 
	    if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		
		// must return a list of QueryPropertyBean
        QueryResultSet result = executeGenericBFMQuery();
	    // The generic result is turned into QueryPropertyBean objects; rows without a name are not
	    // included.
	    List resultList = transform(result);
	    
	    if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	    return resultList;
	}

	   
    /**
     * Method to transform a QueryResultSet into a list of QueryPropertyBean objects.
     * Only the columns of the query's table are mapped to the bean properties; rows
     * without a name are skipped.
     *
	 * @param resultSet The QueryResultSet.
	 * 
	 * @return The list representing the query result set.
	 * 
	 * @see QueryResultSet
     */
	  public List transform(QueryResultSet resultSet) {
	        if (BPCClientTrace.isTracing) 
	            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Result rows "+ ((resultSet != null)?resultSet.size():0));
	        List beans = null;
            final String tableName = getQueryAttributes().getTableName();
	        // A null or empty result set yields an empty list rather than null, so callers can
	        // iterate without a null check.
	        if (resultSet != null && resultSet.size() > 0) {  	        	
	        	beans= new ArrayList(resultSet.size());            
	            // The loop runs size() times and advances the cursor once per pass, so every row
	            // is read exactly once; calling next() elsewhere in this loop would shift the
	            // mapping.
	            for (int i = 0; i < (resultSet.size()); i++) {
	                resultSet.next();
	                QueryPropertyBean obj = new QueryPropertyBean();	                
	                // set values of resultset to object
	                for (int j = 1; j <= resultSet.numberColumns(); j++) {
	                	String table = resultSet.getTableDisplayName(j);
	                	String column = resultSet.getColumnDisplayName(j);
	                    if (BPCClientTrace.isTracing) 
	                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Table: "+ table +
	                                         " Column: " + column);
	                    // Columns from other tables are skipped, so only columns of the query's
	                    // own table reach the bean; tableName must not be null here or this
	                    // throws.
	                    if (!tableName.equalsIgnoreCase(table))
	                    	continue;	                    
	                    // create the value object depending on the column type
	                    Object value = null;
	                    // Column names are matched case-sensitively against fixed upper-case
	                    // names; any other column falls through to getObject.
	                    if ("STRING_VALUE".equals(column))
	                        value =  resultSet.getString(j);
	                    else if ("GENERIC_VALUE".equals(column))
	                        value =  resultSet.getString(j);
	                    else if ("NUMBER_VALUE".equals(column))
	                        value =  resultSet.getLong(j);
	                    else if ("DECIMAL_VALUE".equals(column))
	                        value =  resultSet.getDouble(j);
	                    else if ("TIMESTAMP_VALUE".equals(column))
	                       value =  resultSet.getTimestamp(j);
	                    else if ("NAME".equals(column))
	                       value =  resultSet.getString(j);
	                    else if ("VARIABLE_NAME".equals(column))
	                       value =  resultSet.getString(j);
	                    else if ("NAMESPACE".equals(column))
	                       value =  resultSet.getString(j);
	                    else
		                    value = resultSet.getObject(j);                    
	                    // The bean decides which column names it maps; the value may be null when
	                    // the column holds no data.
	                    obj.setValueFromResultSet(column,value);
	                }
	                // A row whose NAME column was absent or null is dropped, so the list can be
	                // shorter than the result set.
	                if (obj.getName() != null) {
	                	beans.add(obj);
	                    if (BPCClientTrace.isTracing) 
	                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property: " + 
                                obj.toString());
	                }
	            }
	           
	        } else { // return an empty list
	        	beans= new ArrayList(0);	        	
	        }
	        if (BPCClientTrace.isTracing) 
	            BPCClientTrace.exit();
	        return beans;
	    }
	  
}
