package com.ibm.bpc.clientcore;

/**
 * GenericBPCQueryExt
 * 
 * Generic extended query superclass so you can use it
 * for own client extensions and still can use BPC query command.
 */
public abstract class GenericBPCQueryExt extends GenericBPCQuery {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";//$NON-NLS-1$ 


	// ================================================================================================================
	// Getters and setters
	// ================================================================================================================

	/**
	 * returns the query's useQueryAll flag
	 * 
	 * @return the querys useQueryAll flag
	 */
	public boolean getUseQueryAll() {
		return  useQueryAll;		
	}

	/**
	 * sets the query's useQueryAll flag
	 * 
	 * @param useQueryAll the querys useQueryAll flag
	 */
	public void setUseQueryAll(boolean useQueryAll) {
		this.useQueryAll = useQueryAll;
	}
	
    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    protected String getQueryString() {
       // Builds a readable summary for tracing from the current clauses; it is not query syntax.
       return getQueryString(getSelectClause(), getWhereClause(), getOrderClause());
    }
        
	protected String getQueryString(String selectClause, String whereClause, String orderClause) {
       // Null clauses are printed as the text "null" by StringBuffer.append.
       StringBuffer buffer = new StringBuffer("\nSelect clause: ");
       buffer.append(selectClause).append("\nWhere clause: ").append(whereClause).append("\nOrderBy clause: ").append(orderClause)
                .append("\nThreshold: ").append(getThreshold()).append(", useQueryAll: ").append(getUseQueryAll());
       return buffer.toString();
	}

	// ================================================================================================================
	// Member variables
	// ================================================================================================================

	protected boolean  useQueryAll = false; //useQueryAll flag 
	
    /**
     * Null until setCurrentUser is called.
     */
    private String currentUser = null; // determines which user executes the query on the server-side
}
