/*
 * Abstract base for the observer's list queries: it holds the query definition that each
 * subclass's execute reads and casts to its own definition type.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.DynamicalQuery;
import com.ibm.bpe.observer.model.query.QueryDefinition;

public abstract class ObserverQuery implements DynamicalQuery {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    /**
     * Must be set through setQueryDefinition before execute, with a runtime type that matches the
     * subclass's cast.
     */
    private QueryDefinition queryDefinition;
    
    public QueryDefinition getQueryDefinition() {
        return queryDefinition;
    }
    public void setQueryDefinition(QueryDefinition queryDefinition) {
        this.queryDefinition = queryDefinition;
    }
    public String getType() {
        return null;
    }
    /**
     * The bundle of the list columns' labels: the observer's UI messages.
     */
    public String getBundleName() {
        return "com.ibm.bpe.observer.resources.ObserverUI";
    }
}
