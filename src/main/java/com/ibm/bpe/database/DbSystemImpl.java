package com.ibm.bpe.database;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the current JDBC driver and the underlying DB system it
 * connects to. It holds the DB specific SQL clauses, isolation qualifiers and
 * LOB access methods.<br>
 */
public final class DbSystemImpl implements DbSystem {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n";

    /* Attributes *************************************************************/
    private short _dbSystem;

    /*
     * True when an ORACLE Materialized View is available or the RDMS provides
     * something comparable.
     */
    private boolean _supportsMaterializedViews = false;

    public final boolean supportsMaterializedViews() {
        return _supportsMaterializedViews;
    }

    /**
     * true indicates that the JDBC driver supports batching
     */
    private boolean _supportsBatchUpdates = false;

    /**
     * @see DbSystem#supportsBatchUpdates()
     */
    public final boolean supportsBatchUpdates() {
        return _supportsBatchUpdates;
    }

    /**
     * true indicates that LOBs can be handled inline
     */
    private boolean _supportsInlineBLOBs = false;

    /**
     * @see DbSystem#supportsInlineBLOBs()
     */
    public final boolean supportsInlineBLOBs() {
        return _supportsInlineBLOBs;
    }

    /**
     * true indicates that a row limit may be used in subqueries
     */
    private boolean _supportsLimitInSubquery = false;

    /**
     * @see DbSystem#supportsLimitInSubquery()
     */
    public final boolean supportsLimitInSubquery() {
        return _supportsLimitInSubquery;
    }

    /**
     * @see DbSystem#getDbSystem()
     */
    public final short getDbSystem() {
        return _dbSystem;
    }

    /**
     * Used to determine the preferred set method for BLOBs
     */
    private short _blobSetMethod = 0;

    public short getBlobSetMethod() {
        return _blobSetMethod;
    }

    /**
     * Used to determine the preferred get method for BLOBs depending on the DB
     * driver
     */
    private short _blobGetMethod = 0;

    public short getBlobGetMethod() {
        return _blobGetMethod;
    }

    /**
     * Used to determine the preferred set method for CLOBs
     */
    private short _clobSetMethod = 0;

    public short getClobSetMethod() {
        return _clobSetMethod;
    }

    /**
     * Used to determine the preferred get method for CLOBs
     */
    private short _clobGetMethod = 0;

    public short getClobGetMethod() {
        return _clobGetMethod;
    }

    /**
     * FOR UPDATE has standard SQL but DB2 for zOs also supports a WITH clause which
     * signals an implicit FOR UPDATE
     */
    private String _dbSystemForUpdateString = " FOR UPDATE";

    public final String getForUpdateString() {
        return _dbSystemForUpdateString;
    }

    /**
     * Standard SQL does not have FOR UPDATE hints.
     */
    private String _dbSystemForUpdateHint = "";

    public final String getForUpdateHint() {
        return _dbSystemForUpdateHint;
    }

    /**
     * this allows fine grained isolation level for queries.
     */
    private String _dbIsolationQualifier = null;
    private String _queryIsolationProperty = null;

    public String getDbIsolationQualifier() {
        return _dbIsolationQualifier;
    }

    /**
     * Allows configuration of an isolation level with which the queries are run against the
     * DB2 Database.
     */
    private void setDefaultQueryIsolationLevelDb2() {
        //The default isolation level is WITH UR. This means the queries run dirty
        _dbIsolationQualifier = " WITH UR";
        //look at the configured fine grained config parameters:
        if (_queryIsolationProperty != null) {
            // A surrounding-whitespace value such as " CS " is accepted; the literal "null"
            // removes the qualifier, and unknown values keep the dirty-read default.
            _queryIsolationProperty = _queryIsolationProperty.trim();
            if (_queryIsolationProperty.equals("UR"))
                _dbIsolationQualifier = " WITH UR";
            else if (_queryIsolationProperty.equals("CS"))
                _dbIsolationQualifier = " WITH CS";
            else if (_queryIsolationProperty.equals("RS"))
                _dbIsolationQualifier = " WITH RS";
            else if (_queryIsolationProperty.equals("null"))
                _dbIsolationQualifier = null;
            else if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unrecognized query isolation level: " + _queryIsolationProperty);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "WI queries run with: " + _dbIsolationQualifier);
        }
    }

    /**
     * Allows configuration of an isolation level with which the queries are run against the Sybase Database.
     */
    private void setDefaultQueryIsolationLevelSybase() {
        // The default isolation level is AT ISOLATION 0. This means the queries
        // run dirty:
        _dbIsolationQualifier = " AT ISOLATION 0";
        // look at the configured fine grained config parameters
        if (_queryIsolationProperty != null) {
            _queryIsolationProperty = _queryIsolationProperty.trim();
            if (_queryIsolationProperty.equals("UR"))
                _dbIsolationQualifier = " AT ISOLATION 0";
            else if (_queryIsolationProperty.equals("CS"))
                _dbIsolationQualifier = " AT ISOLATION 1";
            else if (_queryIsolationProperty.equals("RS")) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Unsupported query isolation level for Sybase: " + _queryIsolationProperty);
                }
            } else if (_queryIsolationProperty.equals("null")) {
                _dbIsolationQualifier = null;
            } else if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unrecognized query isolation level: " + _queryIsolationProperty);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "WI queries run with: " + _dbIsolationQualifier);
        }
    }

    /**
     * Allows configuration of an isolation level with which the queries are run
     * against the Microsoft SQL Server Database.
     */
    private void setDefaultQueryIsolationLevelSqlServer() {
        //The default isolation level is READUNCOMMITTED. This means the queries run dirty
        _dbIsolationQualifier = " WITH (READUNCOMMITTED) ";
        //look at the configured fine grained config parameters:
        if (_queryIsolationProperty != null) {
            _queryIsolationProperty = _queryIsolationProperty.trim();
            if (_queryIsolationProperty.equals("UR"))
                _dbIsolationQualifier = " WITH (READUNCOMMITTED) ";
            else if (_queryIsolationProperty.equals("CS"))
                _dbIsolationQualifier = " WITH (READCOMMITTED) ";
            else if (_queryIsolationProperty.equals("RS"))
                _dbIsolationQualifier = " WITH (REPEATABLEREAD) ";
            else if (_queryIsolationProperty.equals("null"))
                _dbIsolationQualifier = null;
            else if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unrecognized query isolation level: " + _queryIsolationProperty);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "WI queries run with: " + _dbIsolationQualifier);
        }
    }

    /**
     * constructor
     */
    public DbSystemImpl() {
    }

    public DbSystemImpl(Connection connection, String queryIsolationProperty) {
        this(connection, queryIsolationProperty, null);
    }

    public DbSystemImpl(Connection connection, String queryIsolationProperty, String databaseSchemaName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(queryIsolationProperty);
        }
        //check the fine grained config parameters for isolation level for queries
        _queryIsolationProperty = queryIsolationProperty;

        //check the config parameter for batch updates.
        Boolean dbBatchUpdatesByConfig = null;
        String databaseBatchUpdate = Environment.getProperty("DatabaseBatchUpdate");

        if (databaseBatchUpdate != null) {
            if (databaseBatchUpdate.compareToIgnoreCase("true") == 0) {
                dbBatchUpdatesByConfig = Boolean.TRUE;
            } else if (databaseBatchUpdate.compareToIgnoreCase("false") == 0) {
                dbBatchUpdatesByConfig = Boolean.FALSE;
            }
        }

        String productName = null;
        String productVersion = null;
        String jdbcDriverName = null;
        String jdbcDriverVersion = null;
        String userName = null;
        int maxConnections = 1;
        String url = null;
        DatabaseMetaData metaData;

        StringBuffer traceInfo = new StringBuffer("Database system information");

        try {
            metaData = connection.getMetaData();
            productName = metaData.getDatabaseProductName();
            traceInfo.append("\nDB product name        : " + productName);
            productVersion = metaData.getDatabaseProductVersion();
            traceInfo.append("\nDB product version     : " + productVersion);
            jdbcDriverName = metaData.getDriverName();
            traceInfo.append("\nJDBC driver name       : " + jdbcDriverName);
            jdbcDriverVersion = metaData.getDriverVersion();
            traceInfo.append("\nJDBC driver version    : " + jdbcDriverVersion);
            userName = metaData.getUserName();
            traceInfo.append("\nJDBC user name         : " + userName);
            maxConnections = metaData.getMaxConnections();
            traceInfo.append("\nJDBC max connections   : " + maxConnections);
            _supportsBatchUpdates = metaData.supportsBatchUpdates();
            traceInfo.append("\nDB supports batch mode : " + _supportsBatchUpdates);
            url = metaData.getURL();
        } catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            FFDCFilter.processException(e, "com.ibm.bpe.database.DbSystemImpl", "156", this,
                    new Object[] { traceInfo.toString() });
            throw new TomSQLException(e);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, traceInfo.toString());
            }
        }

        try {
            // productName is null only if the driver returned null, in which case this dereference
            // throws NullPointerException; the DatabaseMetaData failure path above has already
            // thrown TomSQLException before reaching here.
            if (productName.equals("DB2 UDB for AS/400")) {
                if (TraceLog.isTracing) {
                    traceInfo.append("\nJDBC driver URL: " + url);
                }
                // The _dbSystem short selects SQL dialect elsewhere through isDbSystemDb2,
                // isDbzOs, isOracle, isInformix and getLimitString, so a new value must be added
                // to those checks as well.
                _dbSystem = 13;
                if (productVersion.startsWith("05.01")) {
                    // V5R1 not supported
                    notSupported(productName, productVersion, traceInfo.toString());
                }
                // Batch updates are forced off here regardless of what the driver metadata
                // reported, though the DatabaseBatchUpdate property can still switch them back on
                // at the end.
                _supportsBatchUpdates = false;
                // Set LOB methods
                _blobSetMethod = 2;
                _blobGetMethod = 1;
                _clobSetMethod = 2;
                _clobGetMethod = 1;
                setDefaultQueryIsolationLevelDb2();
            } else if (productName.equals("DB2") || productName.startsWith("DSN")) {
                if (productVersion.startsWith("06.")) {
                    // zOS Version 6 not supported
                    notSupported(productName, productVersion, traceInfo.toString());
                } else if (productVersion.startsWith("07.") || productVersion.startsWith("DSN07")) {
                    // zOS Version 7 not supported
                    notSupported(productName, productVersion, traceInfo.toString());
                } else {
                    if (TraceLog.isTracing) {
                        traceInfo.append("\nJDBC driver URL: " + url);
                    }
                    _supportsMaterializedViews = true;
                    _dbSystem = 18;
                    _dbSystemForUpdateString = " WITH RS USE AND KEEP UPDATE LOCKS";
                    // zOS Version 8 does not support a row limit in subqueries
                    _supportsLimitInSubquery = !productVersion.startsWith("08.") && !productVersion.startsWith("DSN08");
                    // however the table names are different for old schema
                    if (hasShortTableNames(connection, databaseSchemaName)) {
                        _dbSystem = 4;
                        _dbSystemForUpdateString = " FOR UPDATE WITH RS KEEP UPDATE LOCKS";
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using DB2 zOS v8 which the old (v7) schema!");
                        }
                    }
                }
                _blobSetMethod = 2;
                _blobGetMethod = 1;
                _clobSetMethod = 1;
                _clobGetMethod = 1;
                setDefaultQueryIsolationLevelDb2();
                _supportsInlineBLOBs = true;
            } else if (productName.startsWith("DB2")) {
                if (TraceLog.isTracing) {
                    traceInfo.append("\nJDBC driver URL: " + url);
                }
                _dbSystem = 1;
                _supportsMaterializedViews = true;
                // Set LOB methods
                _blobSetMethod = 2;
                _blobGetMethod = 1;
                _clobSetMethod = 2;
                _clobGetMethod = 1;
                setDefaultQueryIsolationLevelDb2();
                _supportsInlineBLOBs = true;
                _supportsLimitInSubquery = true;
            } else if (productName.startsWith("Oracle")) {

                //----------------------------------------------------------------
                // for Oracle 9i the JDBC driver URL decides:
                // a) oci -> OCI system
                // b) thin -> thin system
                //----------------------------------------------------------------
                if (TraceLog.isTracing) {
                    // Only the first 15 characters of a longer URL go into the trace; URLs of 16
                    // characters or fewer are traced whole.
                    if (url != null && url.length() > 16)
                        traceInfo.append("\nJDBC driver URL(short) : " + url.substring(0, 15));
                    else
                        traceInfo.append("\nJDBC driver URL: " + url);
                }

                if (productVersion.startsWith("Oracle8i"))
                    notSupported(productName, productVersion, traceInfo.toString());
                else if (productVersion.startsWith("Oracle9i")) {
                    // If the Oracle9i URL contains neither "oci" nor "thin", _dbSystem stays 0 and
                    // isOracle returns false; a null url throws NullPointerException here.
                    if (-1 != url.indexOf("jdbc:oracle:oci")) {
                        _dbSystem = 11;
                    } else if (-1 != url.indexOf("jdbc:oracle:thin")) {
                        _dbSystem = 10;
                    }
                    _supportsMaterializedViews = true;
                } else {
                    // newer Oracle versions
                    _dbSystem = 19;
                    _supportsMaterializedViews = true;
                }

                _blobSetMethod = 3;
                _clobSetMethod = 3;
                _blobGetMethod = 2;
                _clobGetMethod = 2;
                // Only an explicit "false" for DatabaseBatchUpdate switches Oracle to the
                // non-batch LOB set method 4; absent or "true" keeps method 3.
                boolean disableBatching = (dbBatchUpdatesByConfig != null && dbBatchUpdatesByConfig == Boolean.FALSE);
                if (disableBatching) {
                    _blobSetMethod = 4;
                    _clobSetMethod = 4;
                    _supportsBatchUpdates = false;
                }
            } else if (productName.startsWith("DBMS:db2j")) {
                _dbSystem = 3;
                _dbSystemForUpdateString = " FOR UPDATE OF VERSION_ID";
                _blobSetMethod = 1;
                _blobGetMethod = 1;
                _clobSetMethod = 1;
                _clobGetMethod = 1;
                setDefaultQueryIsolationLevelDb2();
                if (TraceLog.isTracing) {
                    traceInfo.append("\nJDBC driver URL: " + url);
                }
            } else if (productName.startsWith("Apache Derby")) {
                _dbSystem = DbSystem.DBSYSTEM_CLOUDSCAPE10;
                _blobSetMethod = 5;
                _blobGetMethod = 3;
                _clobSetMethod = 5;
                _clobGetMethod = 3;
                _supportsBatchUpdates = false;
                setDefaultQueryIsolationLevelDb2();
                if (TraceLog.isTracing) {
                    traceInfo.append("\nJDBC driver URL: " + url);
                }
            } else if (productName.startsWith("Adaptive Server Enterprise") ||
                    productName.startsWith("Sybase SQL Server")) {

                // Unsupported Sybase versions throw from notSupported, so the assignments below
                // are reached only for accepted versions.
                if (productVersion.startsWith("Adaptive Server Enterprise/11.9.2") || productVersion.startsWith("Adaptive Server Enterprise/12.0")) {
                    notSupported(productName, productVersion, traceInfo.toString());
                }

                _dbSystem = DbSystem.DBSYSTEM_SYBASE125;
                _blobSetMethod = 1;
                _blobGetMethod = 1;
                _clobSetMethod = 1;
                _clobGetMethod = 1;
                _supportsBatchUpdates = false;
                setDefaultQueryIsolationLevelSybase();
                if (TraceLog.isTracing) {
                    traceInfo.append("\nJDBC driver URL: " + url);
                }
            } else if (productName.equals("Microsoft SQL Server")) {
                // Versions are matched by prefix for both product-name and numeric forms, such as
                // "Microsoft SQL Server 2008" and "10."; any other string, including a newer
                // release, is rejected.
                if (productVersion.startsWith("Microsoft SQL Server  2000") || productVersion.startsWith("08.") || productVersion.startsWith("Microsoft SQL Server Yukon - 9.")
                        || productVersion.startsWith("9.") || productVersion.startsWith("Microsoft SQL Server 2008") || productVersion.startsWith("Microsoft SQL Server 10.")
                        || productVersion.startsWith("Microsoft SQL Server Yukon - 10.") || productVersion.startsWith("10.")) {
                    _dbSystem = DbSystem.DBSYSTEM_MSSQL2000;
                    // SQL Server places the lock as a table hint, so the trailing FOR UPDATE
                    // string is cleared to avoid emitting both.
                    _dbSystemForUpdateHint = " WITH (UPDLOCK,ROWLOCK) ";
                    _dbSystemForUpdateString = "";
                    _supportsBatchUpdates = false;

                    _supportsLimitInSubquery = true;

                    // Set LOB methods
                    _blobSetMethod = 1;
                    _blobGetMethod = 1;
                    _clobSetMethod = 1;

                    _clobGetMethod = 1;
                    setDefaultQueryIsolationLevelSqlServer();
                    if (TraceLog.isTracing) {
                        traceInfo.append("\nJDBC driver URL: " + url);
                    }
                } else {
                    notSupported(productName, productVersion, traceInfo.toString());
                }
            } else if (productName.equals("Informix Dynamic Server")) {
                if (productVersion.startsWith("9.4") || productVersion.startsWith("10.") || productVersion.startsWith("11.")) {
                    if (productVersion.startsWith("10.")){
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Informix V10: set dbsystem to Informix V9");
                    }
                    else if (productVersion.startsWith("11.")){
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Informix V11: set dbsystem to Informix V9");
                    }

                    // Informix 10 and 11 reuse the 9.4 system id 16; this class never assigns 20
                    // although isInformix and getLimitString accept it.
                    _dbSystem = 16;
                    _supportsBatchUpdates = false;
                    _blobSetMethod = 3;
                    _blobGetMethod = 1;
                    _clobSetMethod = 1;
                    _clobGetMethod = 1;
                    if (TraceLog.isTracing) {
                        traceInfo.append("\nJDBC driver URL: " + url);
                    }
                } else {
                    notSupported(productName, productVersion, traceInfo.toString());
                }
            } else {
                //*****************************************************************
                // unknown db system
                //*****************************************************************
                notSupported(productName, productVersion, traceInfo.toString());
            }

            // The property overrides both the driver report and every per-database default, so
            // "true" re-enables batching even for Derby, Sybase and SQL Server.
            if (dbBatchUpdatesByConfig != null) {
                //overwrite whatever has been found out before by the config property
                _supportsBatchUpdates = dbBatchUpdatesByConfig;
            }

            if (TraceLog.isTracing) {
                traceInfo.append("\nBatch updates(adj): " + _supportsBatchUpdates);
                traceInfo.append("\nDB for upd hint   : " + _dbSystemForUpdateHint);
                traceInfo.append("\nDB for upd string : " + _dbSystemForUpdateString);
                traceInfo.append("\nDB iso qualifier  : " + _dbIsolationQualifier);
                traceInfo.append("\nBLOB set typpe    : " + _blobSetMethod);
                traceInfo.append("\nBLOB get typpe    : " + _blobGetMethod);
                traceInfo.append("\nCLOB set typpe    : " + _clobSetMethod);
                traceInfo.append("\nCLOB get typpe    : " + _clobGetMethod);
            }

        } finally {
            // Appended in finally so the exit trace shows the chosen id even when notSupported or
            // the schema probe threw.
            traceInfo.append("\nDB system short   : " + _dbSystem);
            if (TraceLog.isTracing) {
                TraceLog.exit(traceInfo.toString());
            }
        }

    }

    /**
     * Checks whether the database uses the old schema with short table names.
     * 
     * @param con
     *            the JDBC connection
     * @param dbUserName
     *            the schema name
     * @return true if short table names are detected
     */
    private final boolean hasShortTableNames(Connection con, String dbUserName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(dbUserName);
        }

        boolean hasShortTableNames = false;
        TomPreparedStatement pstmt = null;
        ResultSet result = null;

        try {
            // The query runs on the caller's connection; a SQLException is rethrown as
            // TomSQLException and the statement and result set are always closed.
            pstmt = StmtHelper.prepareStmtSelectShortTableName(new DatabaseCtxImpl(con, this, dbUserName));

            result = pstmt.executeQuery();

            //got a row? then we are short table defined
            if (result.next()) {
                hasShortTableNames = true;
            }
        } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
        } finally {
            JdbcResource.close(pstmt, result);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(hasShortTableNames));
        }
        return hasShortTableNames;
    } //hasShortTableNames

    /**
     * Determines if the verified JDBC driver is connected to an Oracle Database
     * 
     * @return true if connected to an Oracle Database
     *         <p>
     */
    public final boolean isOracle() {
        //need to cover three oracle variants
        return isDbSystemOracle(_dbSystem);
    } //isOracle

    public static final boolean isDbSystemOracle(short dbSystemId) {
        return (dbSystemId == DbSystem.DBSYSTEM_ORACLE10 || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_THIN || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_OCI);
    } //isDbSystemOracle
    
    /**
     * Determines if the verified JDBC driver is connected to an DB2 Database.
     * 
     * @return true if connected to a DB2 Database
     *         <p>
     */
    public boolean isDb2() {
        // redirect to static isDbSystemDb2
        return isDbSystemDb2(_dbSystem);
    } //isDB2

    /**
     * Determines if a given Db_Sys short represents a DB2 Database.
     * 
     * @return true if short represents a DB2 Database
     */
    public static final boolean isDbSystemDb2(short dbsystem) {
        return (dbsystem == DbSystem.DBSYSTEM_DB2 ||
                dbsystem == DbSystem.DBSYSTEM_DB2V8ZOS ||
                dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS ||
                dbsystem == DbSystem.DBSYSTEM_DB2iSeries);
    } //isDbSystemDB2
    
    /**
     * Determines if the verified JDBC driver is connected to an DB2 Database running on zOs.
     * 
     * @return true if connected to a DB2 Database
     *         <p>
     */
    public boolean isDB2zOs() {
        // redirect to static isDbzOs
        return isDbzOs(_dbSystem);
    } //isDB2zOs

    /**
     * Determines if a given Db_Sys short represents a DB2 zOs Database.
     * 
     * @return true if short represents a DB2 Database
     */
    public static final boolean isDbzOs(short dbsystem) {
        return (dbsystem == DbSystem.DBSYSTEM_DB2V8ZOS || dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS);
    } //isDbzOs 

    
    /**
     * Determines if the verified JDBC driver is connected to an Informix Database
     * 
     * @return true if connected to an Informix Database
     *         <p>
     */
    public boolean isInformix() {
        return isInformix(_dbSystem);
    } //isInformix

    /**
     * Determines if a given DB_Sys short represents an Informix Database.
     * 
     * @param dbsystem
     * @return true if short represents an Informix Database
     */
    public static final boolean isInformix(short dbsystem) {
        return (dbsystem == DbSystem.DBSYSTEM_INFORMIX10 || dbsystem == DbSystem.DBSYSTEM_INFORMIX9);
    }
    
    /**
     * Always throws after logging the error message and reporting to FFDC; callers use it as a
     * terminating branch.
     */
    private void notSupported(String productName, String productVersion, String traceInfo) throws TomException {
        MessageLogger messageLogger = MessageLogger.newMessageLogger("Tom");
        messageLogger.message(MessageLogger.TYPE_ERROR, "Database.UnsupportedDbSystem", new Object[] { productName + " " + productVersion });

        TomException e = new TomException("Unsupported DB System: " + productName + " " + productVersion);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        FFDCFilter.processException(e, "com.ibm.bpe.database.DbSystemImpl", "line", this,
                new Object[] { traceInfo });
        throw e;
    } //notSupported

    /**
     * @see DbSystem#forceBatchUpdates(boolean)
     */
    public void forceBatchUpdates(boolean useBatchUpdates) {
        _supportsBatchUpdates = useBatchUpdates;
    } //forceBatchUpdates

    /**
     * Derby (17) is folded onto the DB2 qualifiers; any other system maps to key 0, which has no
     * entry, so the result is the empty string.
     */
    public String getIsolationQualifier(Integer isolationlevel) {
        short dbsystem = 0;
        // DB2 and Derby share the DB2 qualifiers
        if (DbSystemImpl.isDbSystemDb2(_dbSystem))
            dbsystem = 1;
        else if (_dbSystem == DbSystem.DBSYSTEM_CLOUDSCAPE10)
            dbsystem = 1;
        else if (_dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            dbsystem = 14;
        else if (_dbSystem == DbSystem.DBSYSTEM_SYBASE125)
            dbsystem = 5;
        return getISolationQualifier(isolationlevel, Short.valueOf(dbsystem));
    } //getIsolationQualifier

    /**
     * Levels 0 to 2 map to UR, CS and RS style qualifiers; an out-of-range index is swallowed and
     * returns "", while a null level throws NullPointerException.
     */
    private String getISolationQualifier(Integer isolationlevel, Short dbsystem) {
        String qualifier = null;
        String[] qualifiers = isolationQualifiers.get(dbsystem);
        if (qualifiers != null) {
            try {
                qualifier = qualifiers[isolationlevel.intValue()];
            } catch (IndexOutOfBoundsException ioobe) {
            }
        }
        return (qualifier != null) ? qualifier : "";
    } //getISolationQualifier

    private static final Map<Short, String[]> isolationQualifiers = new HashMap<Short, String[]>();

    static {
        String[] isolationQualifiersDb2 = new String[3];
        isolationQualifiersDb2[0] = " WITH UR";
        isolationQualifiersDb2[1] = " WITH CS";
        isolationQualifiersDb2[2] = " WITH RS";
        isolationQualifiers.put(Short.valueOf((short) 1), isolationQualifiersDb2);
        String[] isolationQualifiersSqlServer = new String[3];
        // These entries carry no trailing space, unlike the defaults set by
        // setDefaultQueryIsolationLevelSqlServer.
        isolationQualifiersSqlServer[0] = " WITH (READUNCOMMITTED)";
        isolationQualifiersSqlServer[1] = " WITH (READCOMMITTED)";
        isolationQualifiersSqlServer[2] = " WITH (REPEATABLEREAD)";
        isolationQualifiers.put(Short.valueOf((short) 14), isolationQualifiersSqlServer);
        String[] isolationQualifiersSybase = new String[3];
        isolationQualifiersSybase[0] = " AT ISOLATION 0";
        isolationQualifiersSybase[1] = " AT ISOLATION 1";
        // repeatable read has no qualifier for Sybase
        isolationQualifiersSybase[2] = "";
        isolationQualifiers.put(Short.valueOf((short) 5), isolationQualifiersSybase);
    }

    /**
     * Returns "" when threshold is 0 or negative, or when used in a subquery on a system without
     * subquery limits; for example 10 on DB2 with isTop false gives "FETCH FIRST 10 ROWS ONLY".
     */
    public String getLimitString(int threshold, boolean isTop, boolean isInSubquery) {
        String limitString = "";
        if (threshold > 0 && (!isInSubquery || supportsLimitInSubquery())) {
            switch (getDbSystem()) {
                // DB2 and Derby
                case DbSystem.DBSYSTEM_DB2:
                case DbSystem.DBSYSTEM_CLOUDSCAPE:
                case DbSystem.DBSYSTEM_DB2V7ZOS:
                case DbSystem.DBSYSTEM_DB2iSeries:
                case DbSystem.DBSYSTEM_CLOUDSCAPE10:
                case DbSystem.DBSYSTEM_DB2V8ZOS:
                    // Each dialect fills only one position: DB2 and Oracle append after the query
                    // (isTop false), while SQL Server, Sybase and Informix prefix the select list
                    // (isTop true); the other call yields "".
                    if (!isTop) {
                        limitString = "FETCH FIRST " + threshold + " ROWS ONLY";
                    }
                    break;
                // SQL Server and Sybase
                case DbSystem.DBSYSTEM_SYBASE125:
                case DbSystem.DBSYSTEM_MSSQL2000:
                    // SQL Server does not support FETCH FIRST but TOP
                    if (isTop) {
                        limitString = "TOP " + threshold;
                    }
                    break;
                // Informix
                case DbSystem.DBSYSTEM_INFORMIX9:
                case DbSystem.DBSYSTEM_INFORMIX10:
                    if(isTop){
                        limitString = "FIRST " + threshold;
                    }
                    break;
                // Oracle
                case DbSystem.DBSYSTEM_ORACLE9_THIN:
                case DbSystem.DBSYSTEM_ORACLE9_OCI:
                case DbSystem.DBSYSTEM_ORACLE10:
                    if (!isTop) {
                        // The "AND" prefix means the caller must already have a WHERE clause for
                        // this to form valid SQL.
                        limitString = "AND ROWNUM <= " + threshold;
                    }
                    break;
                default:
                    break;
            }
        }
        return limitString;
    }
}
