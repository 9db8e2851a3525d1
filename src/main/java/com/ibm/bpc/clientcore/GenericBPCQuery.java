package com.ibm.bpc.clientcore;

import java.util.List;

/**
 * GenericBPCQuery.java
 * 
 * Abstract object providing functions that are common for process and task
 * queries.
 */
public abstract class GenericBPCQuery implements Query {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";//$NON-NLS-1$

   /**
     * executes a service call and retrieves its output
     * 
     * @return the Query result
     */
    public abstract List execute() throws ClientException;

    // ================================================================================================================
    // Getters and setters
    // ================================================================================================================
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * returns the OrderClause of this Query
     * 
     * @return the orderClause clause addon
     */
    public String getOrderClause() {
        return orderClause;
    }

    /**
     * returns the SelectClause of this Query
     * 
     * @return the selectClause clause addon
     */
    public String getSelectClause() {
        return selectClause;
    }

    /**
     * returns the Threshold of this Query
     * 
     * @return threshold the records to be returned
     */
    public Integer getThreshold() {
        return threshold;
    }

    
    /**
     * returns the WhereClause of this Query
     * 
     * @return the WhereClause addon
     */
    public String getWhereClause() {
        return whereClause;
    }

    /**
     * set the OrderClause of this Query
     * 
     * @param orderClause
     */
    public void setOrderClause(String orderClause) {
        this.orderClause = orderClause;
    }

    /**
     * set the SelectClause of this Query
     * 
     * @param selectClause
     *            clause addon
     */
    public void setSelectClause(String selectClause) {
        this.selectClause = selectClause;
    }

    /**
     * set the Threshold of this Query
     * 
     * @param threshold
     *            the records to be returned
     */
    public void setThreshold(int threshold) {
        // The int form boxes the value; a null threshold can only be set through the Integer
        // overload.
        this.threshold = new Integer(threshold);
    }
    
    /**
     * set the Threshold of this Query
     * 
     * @param threshold
     *            the records to be returned
     */
    public void setThreshold(Integer threshold) {
        // Null is accepted here and means no threshold has been set.
        this.threshold = threshold;
    }

    /**
     * set the WhereClause of this Query
     * 
     * @param whereClause
     *            addon
     */
    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }
    
    public void resetWhereClause() {
        // Same effect as setWhereClause(null).
        this.whereClause = null;    
    }

    // ================================================================================================================
    // Member variables
    // ================================================================================================================

    protected String type = null; // The type of the query (e.g.
                                            // task, process ...)

    protected String selectClause = null; // The SelectClause of the query.

    /**
     * The where clause is optional, so null is a valid value meaning no extra condition.
     */
    protected String whereClause = null; // The WhereClause of the query.
                                            // Optional addition to the WHERE
                                            // clause

    protected String orderClause = null; // The OrderClause of the query.

    /**
     * Null until one of the setThreshold overloads is called.
     */
    protected Integer threshold = null; // The threshold value of
                                                    // a query
}
