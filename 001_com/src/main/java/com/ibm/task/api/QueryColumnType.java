package com.ibm.task.api;

/**
 * This interface defines the query column types used by the method
 * {@link com.ibm.task.api.QueryResultSet#getColumnType(int columnIndex) getColumnType}
 * of the {@link com.ibm.task.api.QueryResultSet QueryResultSet} interface.
 * 
 * @see com.ibm.task.api.QueryResultSet
 * 
 * @ibm-api
 */
public interface QueryColumnType {
    /**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2007.\n\n"; 


    
	/** Indicates String type */
	public final static short TYPE_STRING = 0;
	/** Indicates number type (Long, Integer, Short, Double) */
	public final static short TYPE_NUMBER = 1;
	/** Indicates timestamp type */
	public final static short TYPE_TIMESTAMP = 2;
	/** Indicates binary type */
	public final static short TYPE_BINARY = 3;
	/** Indicates boolean type */
	public final static short TYPE_BOOLEAN = 4;
	/** Indicates ID type */
	public final static short TYPE_ID = 5;
}
