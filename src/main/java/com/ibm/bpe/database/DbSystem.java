package com.ibm.bpe.database;

/**
 * <br>Constants used for database system identification.
 * 
 * DbSystem
 * <br/>
 */
public interface DbSystem
{
  /**
   * The numbering has gaps: 2, 6 to 9, 12 and 15 are unused. The values are compared as plain
   * shorts, so existing numbers must not be reused or renumbered.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";

  //---------------------------------------------------------
  //  DBSystem constants
  //---------------------------------------------------------

  /**database system not set*/
  final static short DBSYSTEM_NOTSET    = 0;
  /**database system DB2*/
  final static short DBSYSTEM_DB2       = 1;
  /**Cloudscape database*/
  final static short DBSYSTEM_CLOUDSCAPE= 3;
  /**DB2 version 7 zOS      */
  final static short DBSYSTEM_DB2V7ZOS         = 4;
  /**Sybase 12.5            */
  final static short DBSYSTEM_SYBASE125        = 5;
  /**Oracle Thin            */
  final static short DBSYSTEM_ORACLE9_THIN     = 10;
  /**Oracle with OCI Driver */
  final static short DBSYSTEM_ORACLE9_OCI      = 11;
   /**DB2/400                */
  public final static short DBSYSTEM_DB2iSeries   = 13;
 /**Microsoft SQL Server */
  final static short DBSYSTEM_MSSQL2000        = 14;
   /**Informix IDS 9        */
  final static short DBSYSTEM_INFORMIX9        = 16;
  /**Cloudscape 10.0         */
  final static short DBSYSTEM_CLOUDSCAPE10    = 17;
  /**DB2 version 8 zOS      */
  final static short DBSYSTEM_DB2V8ZOS = 18;
  /**Oracle Thin 10g        */
  final static short DBSYSTEM_ORACLE10          = 19;
  /**Informix IDS 10       */
  final static short DBSYSTEM_INFORMIX10        = 20;

  //---------------------------------------------------------
  //  LOB access method constants
  //---------------------------------------------------------

  /**access method not set*/
  final static short METHOD_NOTSET = 0;
  /**
   * The BLOB set, BLOB get, CLOB set and CLOB get codes each form their own range starting at 1.
   * Values overlap between groups, so a code means something only together with the getter that
   * returned it, and 0 (METHOD_NOTSET) means not chosen in every group.
   */
  final static short BLOB_SET_BYTES = 1;
  final static short BLOB_SET_OBJECT = 2;
  final static short BLOB_SET_BINARY_STREAM = 3;
  /**
   * The LESS_1000 variants are separate choices from the plain stream methods of the same group
   * and must be kept distinct.
   */
  final static short BLOB_SET_BINARY_STREAM_LESS_1000 = 4;
  final static short BLOB_SET_BYTES_OR_OBJECT = 5;
  final static short BLOB_GET_BYTES = 1;
  final static short BLOB_GET_BLOB = 2;
  final static short BLOB_GET_BYTES_OR_OBJECT = 3;
  final static short CLOB_SET_STRING = 1;
  final static short CLOB_SET_OBJECT = 2;
  final static short CLOB_SET_CHARACTER_STREAM = 3;
  final static short CLOB_SET_CHARACTER_STREAM_LESS_1000 = 4;
  final static short CLOB_SET_STRING_OR_OBJECT = 5;
  final static short CLOB_GET_STRING = 1;
  final static short CLOB_GET_CLOB = 2;
  final static short CLOB_GET_STRING_OR_OBJECT = 3;

  /**
   * This one indicates, weather the Database system supports Materialized views
   * @return boolean, <code>true</code> if the Database system supports materialised views,  <code>false</code> if otherwhise
   */
  boolean supportsMaterializedViews();
  /**
   * This one indicates, weather the Database system supports updating data in batches
   * @return boolean, <code>true</code> if the Database system supports batch updates, <code>false</code> if otherwhise
   */
  boolean supportsBatchUpdates();
  /**
   * This one indicates, whether the Database system accepts a row limit in subqueries
   * @return boolean, <code>true</code> if a row limit may be used in subqueries, <code>false</code> if otherwhise
   */
  boolean supportsLimitInSubquery();
  /**
   * This one forces the value for supporting batch updates.
   * @param force
   */
  void forceBatchUpdates(boolean force);
  /**
   * Queries whether the BLOB content of LOB fields could be inserted
   * during an SQL INSERT statement of a new row.
   *
   * @return                      True if it is possible to write LOB fields with
   *                              the SQL INSERT statement.
   *                              False if this is not supported. One has to do e.g.
   *                              first an INSERT followed by a UPDATE to write the
   *                              BLOB data.
   */
  boolean supportsInlineBLOBs();

  /**
   * This method determines the Database system. E.g. <code>DbSystem.DBSYSTEM_DB2</code>
   * @return short, with the relative database system constant found on this class.
   */
  short getDbSystem();

  /**
   * This one returns the technique for setting binary streams into the database
   * @return short following values are allowed:
   *<ul>
   *<li><code>BLOB_SET_BINARY_STREAM</code></li>
   *<li><code>BLOB_SET_BINARY_STREAM_LESS_1000</code></li>
   *<li><code>BLOB_SET_BYTES</code></li>
   *<li><code>BLOB_SET_OBJECT</code></li>
   *<li><code>BLOB_SET_BYTES_OR_OBJECT</code></li>
   *</ul>
   */
  short getBlobSetMethod();
  /**
   * This one returns the technique for reading binary streams from the database
   * @return short with following values:
   * <ul>
   * <li><code>BLOB_GET_BLOB</code></li>
   * <li><code>BLOB_GET_BYTES</code></li>
   * <li><code>BLOB_GET_BYTES_OR_OBJECT</code></li>
   * </ul>
   */
  short getBlobGetMethod();
  /**
   * This one returns the technique for setting clob streams into the database
   * @return short following values are allowed:
   *<ul>
   *<li><code>CLOB_SET_CHARACTER_STREAM</code></li>
   *<li><code>CLOB_SET_CHARACTER_STREAM_LESS_1000</code></li>
   *<li><code>CLOB_SET_OBJECT</code></li>
   *<li><code>CLOB_SET_STRING</code></li>
   *<li><code>CLOB_SET_STRING_OR_OBJECT</code></li>
   *</ul>
   */
  short getClobSetMethod();
  /**
   * This one returns the technique for reading clob streams from the database
   * @return short with following values:
   * <ul>
   * <li><code>CLOB_GET_CLOB</code></li>
   * <li><code>CLOB_GET_STRING</code></li>
   * <li><code>CLOB_GET_STRING_OR_OBJECT</code></li>
   * </ul>
   */
  short getClobGetMethod();
  /**
   * Gets an SQL reserved word that must be included at the end of certain queries
   * to lock returned rows for a subsequent update.
   * @return a <string>String</string> with the for reservated word
   */
  String getForUpdateString();
  /**
   * This one returns a hint for the database connection used with update queries
   * @return String with hints of the relative database system.
   */
  String getForUpdateHint();
  /** Returns the DB specific isolation qualifier. */
  String getDbIsolationQualifier();
  /** Isolation level uncommitted read, index for getIsolationQualifier. */
  final static Integer ISOLATION_LEVEL_UR = Integer.valueOf(0);
  /** Returns the DB specific qualifier of the given isolation level (0 = UR, 1 = CS, 2 = RS). */
  String getIsolationQualifier(Integer isolationlevel);
  /** Returns the DB specific clause that limits a query to threshold rows, at the top or the bottom of the select. */
  String getLimitString(int threshold, boolean isTop, boolean isInSubquery);
  /** Returns true if it is an Oracle db system, false otherwise. */
  boolean isOracle();
  /** Returns true if it is an DB2 db system, false otherwise. */
  boolean isDb2();
  /**
   * @return True when the database system is a DB2 for zOS database system.
   */
  boolean isDB2zOs();
  /** Returns true if it is an Informix db system, false otherwise. */
  boolean isInformix();

}
