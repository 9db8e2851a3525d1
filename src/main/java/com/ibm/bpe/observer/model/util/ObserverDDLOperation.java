package com.ibm.bpe.observer.model.util;

/**
 * Immutable holder for one DDL statement. The statement can have a variant without the tablespace
 * clause.
 */
class ObserverDDLOperation {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";

  // The SQL statement to process.
  private String _strStatement;
  // The name of the tablespace used by the statement.
  private String _strTablespaceName;
  // The SQL statement variant without the tablespace.
  private String _strStatementWithoutTablespace; 
  // The type of this operation
  private int    _iType;

   /**
    * Initializes a new ObserverDDLOperation Instance.
    * 
    * @param strStatement 
    * @param strTablespaceName
    * @param strStatementWithoutTablespace
    * @param iType
    */
  ObserverDDLOperation(String strStatement, 
                           String strTablespaceName, 
                           String strStatementWithoutTablespace, 
                           int    iType) {
    // All values are stored as given and never checked, so any of them may be null.
    _strStatement = strStatement;
    _strTablespaceName = strTablespaceName;
    _strStatementWithoutTablespace = strStatementWithoutTablespace;   
    _iType = iType;
  }
  
  final String getStatement() {
    return _strStatement;
  }
  
  final String getTablespaceName() {
    return _strTablespaceName;
  }
  
  final String getStatementWithoutTablespace() {
    return _strStatementWithoutTablespace;
  }

  final int getType() {
    return _iType;
  }

}
