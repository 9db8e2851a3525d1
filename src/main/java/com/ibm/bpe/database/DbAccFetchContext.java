/*
 * Carries the open statement and result set of a query fetched step by step, along with the
 * database system it ran on and whether it was opened for update; callers read these through the
 * getters until close releases them.
 */
package com.ibm.bpe.database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The DbAccFetchContext class encapsulates Statement and ResultSet objects 
 * to hold states of a iterative DB query.
 */
public class DbAccFetchContext {
  
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n"; 

  private Statement _stmt;

  private ResultSet _result;

  private boolean _isForUpdate;

  private DbSystem _dbSystem;
  
  DbAccFetchContext(Statement stmt, ResultSet result, DbSystem dbSystem, boolean isForUpdate){
    _stmt = stmt;
    _result = result;
    _isForUpdate = isForUpdate;
    _dbSystem = dbSystem;
  }
    
  /**
   * Closes the statement before the result set and nulls each field, so a second call does nothing
   * and the getters then return null; if the statement close throws, the result set stays open and
   * referenced.
   */
  final void close() throws SQLException {
    if(_stmt != null){
      _stmt.close();
      _stmt = null;
    }
    if(_result != null){
      _result.close();
      _result = null;
    }
  }

  final ResultSet getResultSet(){
    return _result;
  }
  
  final Statement getStatement() {
    return _stmt;
  }
  
  final boolean isForUpdate() {
    return _isForUpdate;
    
  }
  
  final DbSystem getDbSystem() {
    return _dbSystem;
  }
  
}
