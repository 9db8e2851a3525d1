package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.spi.QueryTableDefinition;

import java.util.List;

/**
 * This interface describes the functionality a runtime class must
 * implement to support a managed query table. In a few cases a
 * QueryTableInfo is cast to BpcManaged.
 * 
 */
interface QueryTableInfo 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 20009.\n\n";

  /**
   * Returns the query table name.
   */
  String getName();

  /**
   * Adds the cloumn to the query table definition.
   */
  void addQueryColumnInfo(
    final QueryColumnInfo queryColumnInfo);

  /** 
   * Finds an QueryColumnInfo of this table that matches the specified column name.
   * @param columnName - name the column to be found.
   * @return The QueryColumnInfo of this table that matches the specified column name. <code>null</code> if not found.
   */
  QueryColumnInfo getQueryColumnInfo(final String columnName);
    
  /**
   * Returns all column definitions known by the table.
   */
  List<QueryColumnInfo> getQueryColumns();
    
  /**
   * Adds the join definition to the query table inforamtion.
   */
  void addJoin(
    final Join join);

  /**
   * Returns the join definition for the query table.
   */
  Join getJoin(
    final QueryTableInfo queryTable);

  /**
   * Completes the QueryTableInfo definition by resolving all dangling references
   */
  boolean complete(
    final MgrCallback callback)
    throws QueryTableException;

  /**
   * The authorization set here is what getAuthorization() returns for this table.
   */
  void setAuthorization(
    Authorization authorization);

  Authorization getAuthorization();

  /**
   * The entity key describes the columns that identify an entity of this table, and entity queries
   * rely on it.
   */
  EntityKey getEntityKey();

  StaticMetaData getStaticMetaData();

  AuthorizationInfo getAuthorizationInfo();

  /**
   * Together with setQueryTableDefinition, this keeps the definition attached to the runtime
   * table.
   */
  public QueryTableDefinition getQueryTableDefinition();
  
  /**
   * Sets the corresponding queryTableDefninition
   */
  public void setQueryTableDefinition(
      QueryTableDefinition qryTableDef) ;

  /**
   * Indicates whether condition parameters can be used within a query.
   */
  public boolean useConditionParameters(); 
  
  /**
   * Indication whether this query table is based on a template. 
   */
  public boolean isTemplate(); 
  
  /**
   * Indication whether this query table is predefined. 
   */
  public boolean isPredefined(); 
  
  /**
   * Set predefined.
   */
  public void setPredefined(); 	
  
  /**
   * Set not visible.
   */
  public void setNotVisible(); 
  
  /**
   * Is this a visible query table?
   */
  public boolean isVisible(); 
}
