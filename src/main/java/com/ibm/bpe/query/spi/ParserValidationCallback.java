package com.ibm.bpe.query.spi;

import com.ibm.bpe.query.api.ColumnType;

import java.util.Set;

/**
 * This parser validation callback is used by the parser in order to validate
 * queryCondition. The implementation of this callback depends on the used query
 * source.
 * 
 */
public interface ParserValidationCallback
{
  /**
   * Returns the names of the columns of this query table.
   * 
   * @param queryTable
   *          - name of the query table
   * @return - in case of error an empty set should be returned
   */
  public Set<String> getColumnNames(String queryTable);

  /**
   * Returns the names of the enumeration of this column.
   * 
   * @param queryTable name of the query table
   * @param columnName name of the column
   * @return - in case of error an empty set should be returned
   */
  public Set<String> getEnumerationNames(String queryTable, String columnName);

  /**
   * Returns a Column Type, depending on the query table name and column name
   * 
   * @param queryTable
   *          - name of the query table
   * @param columnName
   *          - name of the column
   * @return - the column type
   */
  public ColumnType getColumnType(String queryTable, String columnName);

  /**
   * Returns the names of the system enumeration of this query table.
   * 
   * @param queryTable
   *          - name of the query table
   * @param columnName
   *          - name of the column
   * @return - in case of error an empty set should be returned
   */
  public Set<String> getSystemEnumerationNames(String queryTable, String columnName);

  /**
   * Returns the names of the system enumeration of this query table.
   * 
   * @param queryTable
   *          - name of the query table
   * @param columnName
   *          - name of the column
   * @param columnType
   *          - column type
   * @return - in case of error an empty set should be returned
   */
  public Set<String> getSystemEnumerationNames(String queryTable, String columnName,ColumnType columnType);
  
  /**
   * The system enumeration for the current user
   */
  public final static String CONST_USER = "$USER"; //$NON-NLS-1$

  /**
   * The system enumeration for the current locale
   */
  public final static String CONST_LOCALE = "$LOCALE"; //$NON-NLS-1$

  /**
   * The system enumeration for the current locale best match
   */
  public final static String CONST_LOCALE_BEST_MATCH = "$LOCALE_BEST_MATCH"; //$NON-NLS-1$
  
}
