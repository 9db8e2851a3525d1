package com.ibm.task.api;

/**
 * Represents the type enumeration of the query column. All possible types are defined as constants.
 * 
 */
public interface QueryColumnType {
  
  /**
   * copyright statement
   */
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2004.\n\n";
  
  /**
   * String type.<p>
   * The result value of type String can either be obtained from this column with method invocation 
   * on {@link QueryResultSet#getString(int)} or {@link QueryResultSet#getObject(int)}.
   */
  public static final short TYPE_STRING = 0;
  
  /**
   * Number type.<p> 
   * The result value of type Number can either be obtained from this column with method invocation on
   * {@link QueryResultSet#getInteger(int)}, {@link QueryResultSet#getLong(int)}, 
   * {@link QueryResultSet#getShort(int)}, {@link QueryResultSet#getDouble(int)},
   * or {@link QueryResultSet#getObject(int)}.  
   */
  public static final short TYPE_NUMBER = 1;
  
  /**
   * Timestamp type.<p>
   * The result value of type Timestamp can either be obtained from this column with method invocation
   * on {@link QueryResultSet#getTimestamp(int)} or {@link QueryResultSet#getObject(int)}.
   */
  public static final short TYPE_TIMESTAMP = 2;
  
  /**
   * Binary type.<p> 
   * The result value of type Binary can either be obtained from this column with method invocation on
   * {@link QueryResultSet#getBinary(int)} or {@link QueryResultSet#getObject(int)}.
   */
  public static final short TYPE_BINARY = 3;
  
  /**
   * Boolean type.<p>
   * The result value of type Boolean can either be obtained from this column with method invocation 
   * on {@link QueryResultSet#getBoolean(int)} or {@link QueryResultSet#getObject(int)}.
   */
  public static final short TYPE_BOOLEAN = 4;
  
  /**
   * Id type.<p> 
   * The result value of type Id can either be obtained from this column with method invocation on
   *  {@link QueryResultSet#getOID(int)} or {@link QueryResultSet#getObject(int)}.
   */
  public static final short TYPE_ID = 5;
}
