package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

public class MaterializedViewMapKey {

    public static final String COPYRIGHT = "\n\n" +
            "(C) Copyright Sample Software Inc. 2007,2010.\n\n";

    private final String _selectClause;

    private final String _whereClause;

    private final String _orderByClause;
    
    private final int _hashCode;

    /**
     * Null where and order-by clauses are stored as empty strings, so a missing clause and a blank
     * one give equal keys and equals needs no null checks.
     */
    public MaterializedViewMapKey ( final String selectClause, final String whereClause, String orderByClause ) {
    	
    	Assert.precondition(selectClause != null, "selectClause != null");
        
        // since clauses are case insensitive, store as uppercase without leading and trailing blanks.
        _selectClause = selectClause.trim().toUpperCase();
        _whereClause  = whereClause == null?"":whereClause.trim().toUpperCase();
        _orderByClause  = orderByClause == null? "":orderByClause.trim().toUpperCase();
        
        // The hash is computed once because all fields are final; it combines the same normalized
        // fields that equals compares, so equal keys always hash alike.
        _hashCode = _selectClause.hashCode() +7 * _whereClause.hashCode() + 13* _orderByClause.hashCode();
    }

    
    /**
     * Two MaterializedViewMapKeys are equal if the selectClause,whereClause and orderByClause attributes are equal (ignoring
     * uppercase/lowercase in the clauses).
     */
    public boolean equals ( final Object obj ) {
        if ( this == obj ) {
            return true;
        } else if ( !(obj instanceof MaterializedViewMapKey) ) { 
            return false;
        }
        MaterializedViewMapKey other = (MaterializedViewMapKey)obj;
        return _selectClause.equals(other._selectClause) &&
                _whereClause.equals(other._whereClause) && 
                _orderByClause.equals(other._orderByClause);
    }

    /**
     * Return a HashCode combined from the hash codes of the select, where and order-by clauses.
     */
    public int hashCode () {
        return _hashCode;
    }
    
    public String toString () {
        return "selectClause = [" + _selectClause + "], whereClause = [" + _whereClause + "], orderByClause = [" + _orderByClause + "]";
    }

}
