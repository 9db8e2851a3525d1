package com.ibm.bpe.database;

/**
 * TomUpgradeOperation contains an upgrade operation, e.g. a statement for a table
 *
 */
class TomUpgradeOperation
{
  
  /** Copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2004.\n\n";

  // members

  private String     _strStatement;
  private String     _strTablespaceName;
  private String     _strStatementWithoutTablespace;

  /**
   * The type code is only carried here; its meaning is set by the code that creates the operation.
   */
  private int        _iType;

/**
 * Creates an upgrade operation for storing a sql script statement
 * and the source text.
 *
 */
  TomUpgradeOperation(String strStmt, String strTbSpaceName, String strStmtNoTbSpace, int iType )
  {
    _strStatement = strStmt;
    _strTablespaceName = strTbSpaceName;
    _strStatementWithoutTablespace = strStmtNoTbSpace;
    _iType = iType;
  }
  /*
   * The commands statement.
   *
  */
  final String getStatement()
  {
    return _strStatement;
  }

  /*
   * The tablespacename used in the statement.
   *
  */
  final String getTablespaceName()
  {
    return _strTablespaceName;
  }

  /*
   * The commands statement without the tablespace.
   *
  */
  final String getStatementWithoutTablespace()
  {
    return _strStatementWithoutTablespace;
  }

    /*
    * the category of the operation.
    *
    */
  final int getType()
  {
    return _iType;
  }
}
