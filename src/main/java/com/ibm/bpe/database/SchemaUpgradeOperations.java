/*
 * Declares the operations for upgrading a database schema: one getter per database platform
 * returns a raw, untyped List of upgrade operations, and three further getters return placeholder
 * strings for z/OS.
 */
package com.ibm.bpe.database;

import java.util.List;

/**
 * <p>
 * This Java interface defines the operations to upgrade the database scheme for a previous version.
 */
public interface SchemaUpgradeOperations
{
  //------------------------------------------------------------------------------
  String COPYRIGHT = "\n\n(C) Copyright Example Software Inc. 2005, 2010.\n\n"; 
  //------------------------------------------------------------------------------


  List getUpgradeOperationsDb2();

  List getUpgradeOperationsDerby();

  List getUpgradeOperationsOracle9();

  List getUpgradeOperationsDb2iSeries();

  List getUpgradeOperationsSybase125();
  
  List getUpgradeOperationsMsSql2000();
  
  List getUpgradeOperationsMsSql2000Unicode();

  List getUpgradeOperationsInformix9();
  
  List getUpgradeOperationsDb2V7zOs();
  
  List getUpgradeOperationsDb2V8zOs();
  
  /**
   * This getter and the next two each return a single String, not a List like the platform getters
   * above.
   */
  String getStorageGroupPlaceholderZos();
  
  String getDatabasePlaceholderZos();
  
  String getSQLIDPlaceholderZos();
}
