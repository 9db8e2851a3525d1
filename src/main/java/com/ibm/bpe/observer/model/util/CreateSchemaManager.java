/*
 * Checks whether the observer database schema exists and, when configured to do so, builds it by
 * running a list of DDL operations. It can resume where an earlier or parallel attempt stopped.
 * checkCreateDatabaseSchema looks up the OBSERVER_VERSION table in the database catalog, then
 * reads its DATA_MIGRATION column through continueCreateSchemaAt and getAndLockSchemaCreation to
 * tell a finished schema (0) from one in progress (-1) or one stopped at a step. createDBSchema
 * then runs the remaining operations, adding user and tablespace preparation for type 2 and jar
 * installation for type 1. Separate processes coordinate only through DATA_MIGRATION, written by
 * setDataMigration, and each write runs in its own transaction through the localTransaction
 * methods.
 */
package com.ibm.bpe.observer.model.util;

import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.exception.BPCObserverModelException;
import com.ibm.bpe.observer.model.exception.DBVersionNotSupportedException;
import com.ibm.bpe.observer.model.exception.IncompleteDBSchemaException;
import com.ibm.bpe.observer.model.exception.InstallUdfJarFailureException;
import com.ibm.bpe.observer.model.exception.MissingDBSchemaException;
import com.ibm.bpe.observer.model.exception.QueryCatalogFailureException;
import com.ibm.bpe.observer.model.exception.SchemaCreationFailureException;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.transaction.UserTransaction;

/**
 * Managing the observer database schema: checks whether it exists
 * and creates it on first touch if configured.
 */

public class CreateSchemaManager {
    public final static String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2007, 2009.\n\n";
    
    
    /**
     * Placeholder that resolveSchemaInStatement replaces with the real schema in every DDL
     * statement taken from the operations iterator.
     */
    private final String schemaVar = "@SCHEMA@";

    //specific value to distinguish jar file problem from other migration steps
    private final int DATA_MIGRATION_JAR_FILE = Short.MAX_VALUE;
    
    /**
     * Connection shared by every query, update and commit in this class; it is never closed here.
     */
    private Connection con = null;
    /**
     * Selects the catalog query, the user/tablespace preparation (2), the jar step (1) and some
     * tolerated error codes (6); getDBCatalogQuery asserts on any value other than 0 to 6.
     */
    private int databaseType = -1;
    /**
     * Always upper case, so that it matches catalog values compared with equals in
     * checkCreateDatabaseSchema and checkAndInstallJarFile.
     */
    private String dbSchema = "";
    /**
     * dbSchema with exactly one trailing dot, used as the prefix of qualified table names in the
     * SQL built here.
     */
    private String dbSchemaWithDot = "";
    /**
     * When false, a missing or partial schema ends in an exception instead of being created, and
     * getAndLockSchemaCreation never writes the -1 claim marker.
     */
    private boolean createSchemaOnFirstTouch = false;

    /**
     * Logs messages and exceptions through the named message catalog and resource bundle.
     */
    private MessageLogger msgLogger = null;
    
    // transaction interface object
    UserTransaction userTX = null;
    
    
    /**
     * 1 * 60 * 1000 = 60000 ms, the limit on how long continueCreateSchemaAt polls while another
     * process holds the claim.
     */
    private final static int MAX_POLL_TIME_MS = 1 * 60 * 1000; //Wait maximal for one minutes
    
    /**
     * Stores the connection and settings and resolves the schema name. No database work happens
     * here except reading the user name when no schema is given.
     */
    public CreateSchemaManager(Connection aCon, 
                               int aDatabaseType,
                               String aDbSchema,
                               boolean bCreateSchema,
                               UserTransaction aUserTX) {
        con = aCon;
        databaseType = aDatabaseType;
        // For databaseType 2 the user transaction is dropped, so every localTransactionCommit and
        // localTransactionRollback goes straight to the connection.
        userTX = null;
        // no user transaction for Oracle
        if (databaseType != 2)  {
            userTX = aUserTX;
        } 
        if ((userTX != null) && ObserverTrace.isTracing) {
            ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Usertransaction is set."); 
        }

        createSchemaOnFirstTouch = bCreateSchema;
        msgLogger = MessageLogger.newMessageLogger("BPCObserverModelCat",
            "com.ibm.bpe.observer.model.resources.bpcobservermodelPIIMessages");

        // A null or empty schema argument falls back to the JDBC user name. If reading it throws,
        // dbSchema stays "" and dbSchemaWithDot becomes ".".
        if (aDbSchema != null && aDbSchema.length() > 0) {
            // everything in upper case
            dbSchema = aDbSchema.toUpperCase();
        } else {
            try {
                dbSchema = con.getMetaData().getUserName().toUpperCase();
            } catch (SQLException e) {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
                }
                msgLogger.exception(MessageLogger.LEVEL_SEVERE, e);
            } 
        }
        
        // For example "obs" gives dbSchema "OBS" and dbSchemaWithDot "OBS.", while "OBS." keeps
        // its single dot.
        dbSchemaWithDot = dbSchema.endsWith(".") ? dbSchema : (dbSchema + ".");
        
        if (ObserverTrace.isTracing) {
            ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                          "Observer DB Schema needed: " + dbSchema);
        }        
    }
    
   
    /**
     * check if observer schema exists and create it on first touch if configured
     * @return true if the schema is available
     * @throws BPCObserverModelException 
     */
    public boolean checkCreateDatabaseSchema() throws BPCObserverModelException {
        // Returns true when the schema is usable, either found complete or created now. It throws
        // MissingDBSchemaException or IncompleteDBSchemaException when creation is needed but
        // disabled, and QueryCatalogFailureException when the catalog query fails.
        if (ObserverTrace.isTracing) { ObserverTrace.entry(con); }

        boolean result = false;
        boolean schemaFound = false;
        ResultSet rs = null;
        PreparedStatement stmt = null;

        // The query returns one row per schema that owns an OBSERVER_VERSION table, so several
        // schemas can be listed.
        String sqlStmt = getDBCatalogQuery();

        String tableSchema = null;
        
        try {
            stmt = con.prepareStatement(sqlStmt);
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.LEVEL_FINE, sqlStmt);
            }
            rs = stmt.executeQuery();
            // Stops at the first row whose trimmed schema name equals dbSchema. Trimming makes a
            // blank-padded catalog value still compare equal.
            while (rs.next()) {
                tableSchema = rs.getString(1).trim();
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                                  "Table OBSERVER_VERSION in schema " + tableSchema + " exists in DB.");
                }
                if (tableSchema.equals(dbSchema)) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                                      "Requested Schema found");
                    }
                    schemaFound = true;
                    break;
                }
            }
        } catch (SQLException e) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
            }
            
            // A catalog failure is logged and rethrown wrapped; no creation is attempted after it.
            QueryCatalogFailureException e1
                = new QueryCatalogFailureException(new Object[]{e});
            msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
            throw e1;
            
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }                
            } catch (SQLException e) {
                // nothing we can do any more
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Error on closing ResultSet or Stmt.",e);
                }    
            }
         }
        
        // DATA_MIGRATION is read only when the table exists. For a missing table dataMigration
        // stays 0, so the code below can tell "not found" from "found but unfinished".
        int dataMigration = 0;
        if (schemaFound) {
            dataMigration = this.continueCreateSchemaAt();    
        }
        
        // Example: the table is found with DATA_MIGRATION 4 and creation is enabled. Then
        // getAndLockSchemaCreation claims the row with -1 and returns 4, and createDBSchema(4)
        // skips the first four operations.
        if ((!schemaFound) || (dataMigration != 0)) {
            if (createSchemaOnFirstTouch) {
                // Types 4 and 5 have a catalog query but may not use creation on first touch; the
                // assertion fires before any DDL runs.
                Assert.assertion(databaseType != 4 &&
                       databaseType != 5,
                      "Unsupported database system " + 
                            QueryConstants.dbTypeString[databaseType] +
                            " for create observer database schema on first touch");
                
                result = createDBSchema(dataMigration);
            } else {
                // dataMigration 0 can reach this branch only when the table was not found at all,
                // because a found schema with value 0 takes the final else.
                if (dataMigration == 0) {
                    // bpcodb is not created at all
                    throw new MissingDBSchemaException(new Object[]{dbSchema});
                } else {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                            "Incomplete schema creation, actual creation step " + dataMigration);
                    }
                    // throw exception for all partial created bpcodb schemas
                    throw new IncompleteDBSchemaException(new Object[0]);
                }
            }
        } else {
            // bpcodb schema found in database
            result = true;                
        }
        return result;
    }

    /**
     * some specific steps to prepare schema operations for Oracle
     * create Tablespace for user and create user
     * 
     * @throws SchemaCreationFailureException
     */
    private final void prepareSchemaForOracle() throws SchemaCreationFailureException {
        // Runs only when the schema user is missing. It then creates it with a default tablespace,
        // first making sure tablespace BPCTS exists when the product version starts with Oracle9i,
        // and grants CREATE TABLE. prepareStep always names the step underway so that a failure
        // reports it.
        if (ObserverTrace.isTracing) { ObserverTrace.entry(con); }

        String schemaName = dbSchema;
        boolean userFound = false;

        String prepareStep = "check if user '" + schemaName + "' exists";
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // The helper's query yields a count-like first column; only the value 1 counts as
            // "user exists".
            stmt = com.ibm.bpe.observer.model.util.StmtHelper.prepareStmtSelectUserForOracle(con, schemaName);
            rs = stmt.executeQuery();
            if (rs.next()) {
                userFound = rs.getInt(1) == 1;
            }
            rs.close();
            stmt.close();

            if (userFound) {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "User found: " + schemaName);
                }
            } else {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "User not found: " + schemaName);
                }
                // The tablespace defaults to USERS; only the Oracle9i branch below switches to
                // BPCTS and checks or creates it.
                boolean tablespaceFound = false;
                // default tablespace for the user
                String tablespaceName = "USERS";

                DatabaseMetaData m = con.getMetaData();
                String productVersion = m.getDatabaseProductVersion();
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Running on " + productVersion);
                }

                // for Oracle 9 only
                if (productVersion.startsWith("Oracle9i")) {
                    // use our special tablespace
                    tablespaceName = "BPCTS";

                    // Resetting prepareStep before each statement makes the exception thrown below
                    // name this exact step.
                    prepareStep = "check for Oracle 9 tablespace '" + tablespaceName + "'";

                    stmt = com.ibm.bpe.observer.model.util.StmtHelper.prepareStmtSelectDbaTablespaceForOracle(con,
                        tablespaceName);
                    rs = stmt.executeQuery();
                    if (rs.next()) {
                        tablespaceFound = rs.getInt(1) == 1;
                    }
                    rs.close();
                    stmt.close();
                    if (tablespaceFound) {
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Tablespace found: " + tablespaceName);
                        }
                    } else {
                        // Example: tablespace BPCTS gets the data file name "BPCTS_TS.dbf".
                        String tablespaceFileName = tablespaceName + "_TS.dbf";
                        prepareStep = "create Oracle 9 tablespace '" + tablespaceName + "' " + "using '"
                            + tablespaceFileName + "'";

                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Tablespace not found. Creating tablespace: "
                                + tablespaceName + ", tablespace file: " + tablespaceFileName);
                        }
                        try {
                            stmt = com.ibm.bpe.observer.model.util.StmtHelper.prepareStmtCreateTablespaceForOracle(con,
                                tablespaceName, tablespaceFileName);
                            stmt.executeUpdate();
                            stmt.close();
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Tablespace created.");
                            }
                        } catch (SQLException e) {
                            // The text of the cause is checked first, because the database error
                            // text may sit in a wrapped exception rather than in e itself.
                            String sqlmsg = (e.getCause() != null) ? e.getCause().getMessage() : e.getMessage();
                            // parallel creation in progress, so it can happen that
                            // tbs was created in meantime by another observer at this time
                            if (sqlmsg != null && sqlmsg.indexOf("ORA-01543") != -1) {
                                if (ObserverTrace.isTracing) {
                                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "XCP is ignored, tbs was created in meantime"
                                        + tablespaceName);
                                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, e);
                                }
                            } else {
                                // Any other failure leaves this inner catch and reaches the outer
                                // handler, which turns it into SchemaCreationFailureException.
                                throw e;
                            }
                        }
                    }
                }
                // tablespace now found or created, now we can create the user
                try {
                    // Runs after the tablespace step whatever its outcome, and also for the USERS
                    // default, where no tablespace check is made.
                    prepareStep = "create user '" + schemaName + "' using tablespace '" + tablespaceName
                        + "'";
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, prepareStep);
                    }
                    stmt = com.ibm.bpe.observer.model.util.StmtHelper.prepareStmtCreateSchemaUserForOracle(con,
                        schemaName, tablespaceName);
                    stmt.executeUpdate();
                    stmt.close();
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "User created.");
                    }
                } catch (SQLException e) {
                    // ORA-01920 is tolerated the same way as ORA-01543 above. Every other error is
                    // rethrown to the outer handler.
                    String sqlmsg = (e.getCause() != null) ? e.getCause().getMessage() : e.getMessage();
                    // parallel creation in progress, so it can happen that
                    // the user was created in meantime by another observer at this time
                    if (sqlmsg != null && sqlmsg.indexOf("ORA-01920") != -1) {
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "XCP is ignored, tbs was created in meantime"
                                + tablespaceName);
                            ObserverTrace.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    } else {
                        throw e;
                    }
                }
                // The grant is only reached when the user was not found at the start; an existing
                // user gets no grant from here.
                String priv = "CREATE TABLE";
                prepareStep = "Granting privilege " + priv + " to user: " + schemaName;
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, prepareStep);
                }
                stmt = com.ibm.bpe.observer.model.util.StmtHelper.prepareStmtGrantPrivilegeForOracle(con, schemaName,
                    priv);
                stmt.executeUpdate();
                stmt.close();
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Privilege granted.");
                }
            }
        } catch (SQLException e) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, e);
            }
            msgLogger.exception(MessageLogger.LEVEL_SEVERE, e);
            msgLogger.message(MessageLogger.TYPE_INFO,"observer.model.SchemaCreationAborted");
            // The exception carries prepareStep, so the message shows which of the check,
            // tablespace, user or grant steps failed.
            SchemaCreationFailureException e1
                = new SchemaCreationFailureException(new Object[]{prepareStep, e});
            throw e1;
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
                // nothing we can do any more
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Error on closing ResultSet or Stmt.", e);
                }
            }
        }
    }
    
    /** 
     * install jar file to database with SQL statement
     * @param jarFile
     * @param jarId 
     * @throws SQLException
     * @throws SchemaCreationFailureException 
     */
    private final void   installJarFile(String jarFile,
                                        String jarId) throws SQLException, SchemaCreationFailureException {
        // Runs the helper's install statement with the jar path and the schema-qualified jar id.
        // Any SQLException goes to the caller, which rolls back and decides whether to retry with
        // another path.
        if (ObserverTrace.isTracing) { ObserverTrace.entry(jarFile); }

        PreparedStatement stmt = null;
           
        stmt =
                StmtHelper.prepareInstallUdfJarForDerby(con, jarId, jarFile);
            stmt.executeUpdate();
            stmt.close();
         
    }

    /**
     * check if required user defined jarfile exists and install it
     * @throws SchemaCreationFailureException 
     */
    private  final void   checkAndInstallJarFile() throws SchemaCreationFailureException, InstallUdfJarFailureException {
        // Applies only to the Derby network driver. It ensures jar BPCODBUTIL is installed in the
        // schema and listed in derby.database.classpath, and then probes a function with a test
        // query. Failures record DATA_MIGRATION_JAR_FILE, so a later run resumes at this step
        // alone.
        if (ObserverTrace.isTracing) { ObserverTrace.entry(con); }
        
        String schemaName = dbSchema.toUpperCase();
        String prepareStep = "check if using network driver";

        String jarId = "BPCODBUTIL";
        // Example: schema "OBS" gives the id "OBS.BPCODBUTIL", used both for installing and for
        // the classpath entry.
        String jarIdWithSchema = schemaName + "." + jarId;
        String jarPath   = "";
        boolean jarExists = false;
        boolean jarRegisteredInClasspath = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            DatabaseMetaData m = con.getMetaData();
            String driverName = m.getDriverName();
            String databaseUrl = m.getURL();
            String jarSchema = "";
            
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Running on " + driverName);
            }

            // check jar file only for derby network server
            if (driverName.startsWith("Apache Derby Network") )
                {

                // Jar entries named BPCODBUTIL may exist in several schemas; only one whose schema
                // equals schemaName counts.
                prepareStep = "Check if jar " + jarIdWithSchema + " exists.";
                stmt = StmtHelper.prepareStmtListJarFilesForDerby(con, jarId);
                rs = stmt.executeQuery();
                while (rs.next()) {
                    jarSchema = rs.getString(1).trim();
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                                      "Jar file found " + jarSchema + "." + jarId);
                    }
                    
                    if (jarSchema.equals(schemaName)) {
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                                          "Requested jar file found in schema " + schemaName);
                        }
                        jarExists = true;
                        break;
                    }
                }
                rs.close();
                stmt.close();

                
                // extract path to jar and install
                if (!jarExists) {
                    String     dbName        = "";
                    String     matchDBNameFromUrl     = "jdbc:derby:(?://[^:]*:\\d*/)?([^;]*);?.*";
                    String     matchWasHomeFromDBName = "(.*)(?:/.*(?i)profiles)(?:.*)";

                    Pattern    p           = Pattern.compile(matchDBNameFromUrl);
                    Matcher    ma        = p.matcher(databaseUrl);
                    if ((ma.matches()) && (ma.groupCount() == 1)) {
                        // windows path slash fix
                        dbName = ma.group(1).replace("\\", "/");
                        if (dbName.toLowerCase().indexOf("profiles") != -1) {
                            // extract WAS_HOME using regexp
                            p = Pattern.compile(matchWasHomeFromDBName);
                            // With the example name, the greedy first group ends at the slash
                            // before "profiles", so it is "/opt/app" and the jar path becomes
                            // "/opt/app/lib/bpcodbutil.jar". The (?i) flag makes "Profiles" match
                            // too.
                            ma = p.matcher(dbName); 
                            if ((ma.matches()) && (ma.groupCount() == 1)) {
                                jarPath = ma.group(1) + "/lib/bpcodbutil.jar";                            
                            }
                        }
                    }
                    if (jarPath == "") {
                        // Something wrong with all above handling ... take static fallback
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.TYPE_DEBUG,
                                                "No profile path found in DB name, using fallback path for jar.");
                        }
                        // Used when the URL does not match or has no "profiles" segment. The path
                        // is relative, so the file is resolved relative to the database server's
                        // working location.
                        jarPath = "../../../lib/bpcodbutil.jar";
                    }
                    

                    // The loop leaves only by break after a successful or tolerated install, or by
                    // a throw. The path changes at most once, to the relative fallback.
                    while (jarPath != "") {
                        try {
                            prepareStep = "Installing jar " + jarIdWithSchema + ", using jarPath=" + jarPath;
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(TraceLogger.TYPE_DEBUG,prepareStep);
                            }
                            
                            // Each install attempt runs in its own transaction, and the catch
                            // rolls it back before deciding to retry.
                            localTransactionBegin();
                            installJarFile(jarPath, jarIdWithSchema);
                            localTransactionCommit();
                            
                            prepareStep = "Jar installed :" + jarIdWithSchema;
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(TraceLogger.TYPE_DEBUG,prepareStep);
                            }
                            
                            break;
                        } catch (SQLException e) {
                            localTransactionRollback();
                            String sqlState = e.getSQLState();
                            e.getErrorCode();
                            
                            // The X0Y32 case ends the loop as if the install had succeeded, so
                            // classpath registration still runs.
                            if ("X0Y32".equals(sqlState)) {
                                // jar was added in meantime by a parallel running observer
                                // ignore exception and continue
                                if (ObserverTrace.isTracing) {
                                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG,"jar was created in meantime, XCP ignored");
                                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e);
                                }
                                break;
                            } else if ("46001".equals(sqlState) || "XJ001".equals(sqlState)) {
                                // instead of an absolute path, try a relative path
                            
                                if (jarPath != "../../../lib/bpcodbutil.jar") {
                                    jarPath = "../../../lib/bpcodbutil.jar";
                                } else {
                                    // already with relative pathname
                                    setDataMigration(DATA_MIGRATION_JAR_FILE);
                                    
                                    // Both paths failed. The jar marker is stored first so that
                                    // the next checkCreateDatabaseSchema resumes with only this
                                    // jar step, and then the warning is logged and the exception
                                    // thrown.
                                    msgLogger.message(MessageLogger.TYPE_WARNING,
                                                      "observer.model.CompleteSchemaByInstallingJar");
                                    
                                    //cannot resolve file by name, either with full path or relative
                                    // thowing exception for better messages
                                    InstallUdfJarFailureException e1
                                        = new InstallUdfJarFailureException(new Object[]{databaseUrl});
                                    throw e1;
                                }
                            } else {
                                throw e;
                            }
                        }
                    }
                }
                
                // register jar file in classpath
                prepareStep = "Check if the jar file is registered in the database classpath ..";
                String classPath = "";
                // A missing row or a null value both leave classPath empty, which later yields a
                // classpath holding only the jar id.
                stmt = StmtHelper.prepareGetDerbyProperty(con, "derby.database.classpath");
                rs = stmt.executeQuery();
                if (rs.next()) {
                    classPath = rs.getString(1);
                    if (classPath == null) {
                        classPath = "";
                    }
                }
                rs.close();
                stmt.close();                    

                // A plain substring test, so any occurrence of the qualified id in the current
                // classpath counts as registered.
                jarRegisteredInClasspath = classPath.indexOf(jarIdWithSchema) != -1;
 
                if (jarRegisteredInClasspath) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Jar file is already registered, database classpath is " + classPath);  
                    }
                    // Storing 0 marks the schema complete, clearing any jar marker a failed
                    // earlier run left behind.
                    setDataMigration(0);
                    return;
                }
                
                try {
                    localTransactionBegin();                
                    prepareStep = "Register jar in classpath";
                    
                    // prepend jarIdWithSchema into classpath, at least one colon needed as separator
                    if (classPath != "") { classPath = jarIdWithSchema + ":" + classPath; }
                    else {                                
                                classPath = jarIdWithSchema;
                            }
                    // Example: an existing classpath "APP.OTHER" becomes
                    // "OBS.BPCODBUTIL:APP.OTHER", and an empty one becomes just "OBS.BPCODBUTIL".
                    stmt = StmtHelper.prepareSetDerbyProperty(con, "derby.database.classpath", classPath);
                    stmt.executeUpdate();
                    stmt.close();
                    localTransactionCommit();
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Jar file is now registered, database classpath is now " + classPath);  
                    }
                } catch (SQLException e) {
                    localTransactionRollback();
                    // Stores the jar marker so that a restart skips all DDL and retries only the
                    // install and registration.
                    setDataMigration(DATA_MIGRATION_JAR_FILE);
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG,prepareStep + " failed");
                    }
                    InstallUdfJarFailureException e1
                        = new InstallUdfJarFailureException(new Object[]{databaseUrl});
                    msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
                    msgLogger.message(MessageLogger.TYPE_INFO,"observer.model.CompleteSchemaByInstallingJar");
                    throw e1;
                }

                //when at least one class of this jar is required later, then
                // a class laoder error may pop. The typical solution is a database restart
                // to restart classloader as well
                setDataMigration(0);
                // The probe is only informational. A failure logs a message asking for a database
                // restart but is not treated as a schema failure, because completion has already
                // been stored just above.
                try {
                    prepareStep = "check intervalIn";
                    stmt = StmtHelper.prepareTestIntervalin(con, schemaName);
                    rs = stmt.executeQuery();
                    if (rs.next() && ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                                  "Result is: " + rs.getInt(1));
                        
                    }
                    // no action needed
                    rs.close();
                    stmt.close();
                } catch (SQLException e) {
                    msgLogger.message(MessageLogger.TYPE_INFO,"observer.model.RestartDatabaseForJarActivation",databaseUrl);
                }            
            }
            else {
                // Other drivers skip all jar handling, and DATA_MIGRATION is not touched here.
                if (ObserverTrace.isTracing) {
                     ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "No jar handling done since this is a embeded database.");
                }
            }
        } catch (SQLException e) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e);
            }
            msgLogger.exception(MessageLogger.LEVEL_SEVERE, e);
            msgLogger.message(MessageLogger.TYPE_INFO,"observer.model.SchemaCreationAborted");
            // Any SQLException not handled above, including failures of the jar listing or
            // classpath queries, is reported with the current prepareStep.
            SchemaCreationFailureException e1
                = new SchemaCreationFailureException(new Object[]{prepareStep, e});
            throw e1;
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
                // nothing we can do any more
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Error on closing ResultSet or Stmt.",e);
                }
            }
        }
    }
    
    /**
     * creating all observer tables in database
     * @param startStep to continue with if others started creation
     * @return true when successful
     * @throws SchemaCreationFailureException 
     * @throws InstallUdfJarFailureException 
     * @throws DBVersionNotSupportedException 
     */
    private boolean createDBSchema(int startStep) throws SchemaCreationFailureException,
                                                         InstallUdfJarFailureException, DBVersionNotSupportedException
    {
        // Returns true or throws. startStep 0 starts fresh, a positive value skips that many
        // operations, and DATA_MIGRATION_JAR_FILE skips all DDL. Each operation runs in its own
        // transaction, and errors in the tolerated list are rolled back and passed over. Any other
        // error stores currentStep in DATA_MIGRATION so a later run resumes at the failed
        // operation.
        if (ObserverTrace.isTracing) { ObserverTrace.entry(); }
        boolean result = false;
        PreparedStatement stmt = null;
        CreateSchemaOperationsIterator it 
            = new CreateSchemaOperationsIterator(databaseType);
        int currentStep = 0;

        // With the jar marker the whole DDL block is bypassed, including the type 2 preparation,
        // and control goes straight to the type 1 jar step.
        if (startStep != DATA_MIGRATION_JAR_FILE) {
        
            if (startStep > 0) {
                // currentStep advances only when skip reports success; otherwise counting starts
                // at 0 although the iterator may have moved.
                if (it.skip(startStep)) {
                    currentStep += startStep;
                }
            } else { 
                msgLogger.message(MessageLogger.TYPE_INFO, 
                                          "observer.model.SchemaCreationStart");
            }
            Assert.assertion(startStep >= 0, "StartStep for DB schema creation must positiv");
            
            // Oracle
            if(databaseType == 2) {
                // User and tablespace preparation runs before any DDL, so the statements below can
                // create objects in that user's schema.
                prepareSchemaForOracle();
            }
        
            String sqlStmt = null;
            String sqlStmtCopy = null;
            while (it.hasNext()) {
                localTransactionBegin();
                
                ObserverDDLOperation operation = (ObserverDDLOperation)it.next();
                // The tablespace-free form of the statement still holds the @SCHEMA@ placeholder,
                // which is resolved on the next line.
                sqlStmtCopy = operation.getStatementWithoutTablespace();
    
                sqlStmt = resolveSchemaInStatement(sqlStmtCopy);
                
                try {
                    stmt = con.prepareStatement(sqlStmt);
                    // A statement inserting into SLICES_T is run 1000 times with its single
                    // parameter set to 1 through 1000, all inside the one transaction committed
                    // below.
                    if(sqlStmt.indexOf("SLICES_T VALUES") > -1){
                        for(int i=1;i<=1000;i++){
                            stmt.setInt(1, i);
                            stmt.executeUpdate();
                        }
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                "" + sqlStmt + ". Values 1 to 1000");
                        }
                    }else{ 
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.LEVEL_FINE, sqlStmt);
                        }
                        stmt.executeUpdate();
                    }
                    localTransactionCommit();
                    stmt.close();
                } catch (SQLException e) {
                    String sqlState  = e.getSQLState();
                    int    errorCode = e.getErrorCode();
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.LEVEL_FINE, "SQLSTATE= "+sqlState
                              + ", ErrorCode= "+Integer.toString(errorCode));
                    }                    
                    // Matching errors are tolerated so that rerunning an operation that already
                    // took effect, here or in a parallel process, does not abort creation. Where a
                    // state is paired with an error code, both must match, and code -7032 is
                    // accepted with any state but only for databaseType 6.
                    if (("42710".equals(sqlState)) ||
                        (("42S01".equals(sqlState) || "42S11".equals(sqlState)) &&
                            -601 == errorCode) ||
                        ("01550".equals(sqlState)) ||
                        ("42S11".equals(sqlState) &&
                            605 == errorCode) ||
                        (("42S12".equals(sqlState) ||
                            "42704".equals(sqlState)) &&
                            -204 == errorCode) ||
                        ("23505".equals(sqlState)) ||
                        ("42723".equals(sqlState)) ||
                        ("42889".equals(sqlState) &&
                            errorCode == -624) ||
                        ("55012".equals(sqlState) &&
                            errorCode == -623) ||
                        ("X0Y32".equals(sqlState)) || // object already exists
                        ("X0X05".equals(sqlState)) ||
                        ("X0Y68".equals(sqlState)) || // schema already exists for create schema
                        (("42000".equals(sqlState)) &&
                            errorCode == 955) ||
                        (("42000".equals(sqlState)) &&
                            errorCode == 2260) ||
                        (("23000".equals(sqlState)) &&
                            errorCode == 1) || // a parallel running observer already created
                        ("57033".equals(sqlState) && 
                        		errorCode == -913) ||
                        ("42725".equals(sqlState) && 
                        		errorCode == -476) ||
                        (errorCode == -7032 &&
                            databaseType == 6) ||
                        (("72000".equals(sqlState)) &&
                            errorCode == 1430)
                       ) {// errors to ignore
                        // end the failed transaction before continuing
                        localTransactionRollback();
                        // A duplicate key on the OBSERVER_VERSION insert means another process
                        // inserted the version row and owns creation, so this one waits for that
                        // process's progress instead of continuing blindly.
                        if(("23505".equals(sqlState) ||
                               ("23000".equals(sqlState) && errorCode == 1)) &&
                               (sqlStmtCopy.indexOf("INSERT INTO @SCHEMA@.OBSERVER_VERSION") > -1)) {
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(TraceLogger.LEVEL_FINE, 
                                               "parallel schema creation seems in progress, waiting until other thread finishes");
                            } 

                            int nextStep = continueCreateSchemaAt();
                            // A 0 result means the other process finished, so no further
                            // operations are run here; the Derby jar step and the success message
                            // still follow.
                            if (nextStep == 0 ) { 
                                // schema is already created 
                                //due to parallel Creation of other thread
                                break;
                            }
                            // A -1 result skips nothing, and the loop simply continues with the
                            // next operation.
                            if (nextStep > 0) {
                                // The iterator already stands past currentStep, so it skips one less
                                // than the difference. For example, currentStep 3 and nextStep 7 skips 3
                                // operations.
                                if (it.skip(nextStep - currentStep - 1)) {
                                    currentStep = nextStep - 1;
                                }
                            }                             
                        } else {
                            if (ObserverTrace.isTracing) {
                               ObserverTrace.trace(TraceLogger.LEVEL_FINEST, "already exists - ignore it");
                            }
                        }
                    } else {
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.LEVEL_FINE,e);
                        }
                        localTransactionRollback();
                        msgLogger.message(MessageLogger.TYPE_INFO, 
                                              "observer.model.SchemaCreationAborted");
                        // currentStep equals the number of operations consumed before this one, so
                        // a later createDBSchema(currentStep) starts with the operation that
                        // failed.
                        setDataMigration(currentStep);
                        SchemaCreationFailureException e1
                            = new SchemaCreationFailureException(new Object[]{sqlStmt, e});
                        msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
                        throw e1;
                    }
                } finally {                    
                    try {
                        if (stmt != null) {
                            stmt.close();
                        }
                    } catch (SQLException e) {
                        if (ObserverTrace.isTracing) {
                            ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Error on closing ResultSet or Stmt.", e);
                        }
                    }
                }
                // Counts every consumed operation, tolerated ones included, which keeps
                // currentStep equal to the iterator position.
                currentStep ++;
            } 
        }
        // Derby
        if (databaseType == 1) {
        	// Reached both after a full DDL run and directly for the jar marker; for other types
        	// nothing is left to do.
        	checkAndInstallJarFile();
        }

        result = true;
        msgLogger.message(MessageLogger.TYPE_INFO,
                          "observer.model.SchemaCreationSuccess", new Object[]{dbSchema});

        return result;
    }
    
    /**
     * @return either last started migration step, -1 schema creation in progress,
     *         
     * @throws DBVersionNotSupportedException 
     */
    private int continueCreateSchemaAt() throws DBVersionNotSupportedException {
        // Polls getAndLockSchemaCreation while it returns -1, meaning another process holds the
        // claim, for at most MAX_POLL_TIME_MS with Thread.yield between queries. It returns 0 when
        // complete, a positive step to resume at, or -1 after a timeout when no takeover is
        // allowed.
        if (ObserverTrace.isTracing) { ObserverTrace.entry(); }
        
        long startTime = System.currentTimeMillis();
        int migrationStep = -1;

        
        while ( (migrationStep == -1) &&
                ((System.currentTimeMillis() - startTime) < MAX_POLL_TIME_MS)){
            Thread.yield();
            // re-query for data migration state without debug output
            migrationStep = getAndLockSchemaCreation(false);
        }
        // After a 60 s wait the claim is taken over by returning step 2, but only when creation is
        // enabled and databaseType is not 2; otherwise -1 is returned and the caller reports an
        // incomplete schema.
        if (migrationStep == -1) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                              "Max wait time reached, Trying schema creation now");
            }
            if (createSchemaOnFirstTouch && 
                !(databaseType == 2)) { //requires special handling
                migrationStep = 2;
            }
        }
        return migrationStep;
    }    
 
    /**
     * lock the database schema creation
     * @param traceGetSchema 
     * @return actual entry in DATA_MIGRATION column or -1 when schema is in creation by other Thread/DBMS
     * @throws DBVersionNotSupportedException 
     */
    private int getAndLockSchemaCreation(boolean traceGetSchema) throws DBVersionNotSupportedException {

        
        // Stays -1 when the query throws, so a failing read looks the same as "creation in
        // progress" and makes the caller keep polling.
        int dataMigration = -1;
        int observerVersion = 0;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        String sqlStmt = "SELECT OBSERVER_VERSION, DATA_MIGRATION FROM "
                        + this.dbSchemaWithDot + "OBSERVER_VERSION"; 
        try {
            stmt = con.prepareStatement(sqlStmt);
            if (traceGetSchema) {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.LEVEL_FINE, sqlStmt );
                }
            } 
            rs = stmt.executeQuery();
            if (rs.next()) {
                observerVersion = rs.getInt(1);
                dataMigration = rs.getInt(2);
                // A -1 value is traced only when traceGetSchema is set, so repeated polling of an
                // in-progress schema adds no trace output.
                if (traceGetSchema || dataMigration >= 0) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                                                      "Observer Schema Version: " + observerVersion +
                                                      " Data Migration State: " + dataMigration);
                    }
                }
                
                // Only versions 602 and 610 are accepted; any other value throws before the claim
                // below is written.
                if ((observerVersion != 602) && (observerVersion != 610)) {
                    throw new DBVersionNotSupportedException
                        (new Object[]{new Integer(observerVersion)});
                }
                
            } else {
                // no rows are in the database
                dataMigration = 1;
                // reset to first state
            }
        } catch (SQLException e) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
            }
            
            msgLogger.exception(MessageLogger.LEVEL_SEVERE, e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }                
            } catch (SQLException e) {
                // nothing we can do any more
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Error on closing ResultSet or Stmt.",e);
                }    
            }
        }

        //reset migration state when other thread could crash and restart
        if ( (dataMigration > 0) && createSchemaOnFirstTouch) {
            // restart creation of Schema, log message
            msgLogger.message(MessageLogger.TYPE_INFO, 
                                      "observer.model.SchemaCreationStart");
            
            try {
                setDataMigration(-1);
            } catch (SchemaCreationFailureException e) {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, e);
                }
            }
        }
        return dataMigration;
    }

    /**store the data migration state in the OBSERVER_VERSION table.
     * @param migrationValue
     * @return false if the update failed
     * @throws SchemaCreationFailureException
     */
    private boolean setDataMigration(int migrationValue) throws SchemaCreationFailureException {
        // Returns false when the update fails instead of throwing, but a failing begin, commit or
        // rollback still throws SchemaCreationFailureException. Only the row with OBSERVER_VERSION
        // 610 is updated, so a row holding 602 is left unchanged.
        PreparedStatement stmt = null;
        boolean result = true;
              
        try {
            localTransactionBegin();
            // Example: setDataMigration(5) with schema "OBS" runs "UPDATE OBS.OBSERVER_VERSION SET
            // DATA_MIGRATION = 5 WHERE OBSERVER_VERSION = 610"; the int is put into the text, not
            // bound.
            String sqlUpdateStmt = "UPDATE " + dbSchemaWithDot +
                "OBSERVER_VERSION SET DATA_MIGRATION = " + migrationValue +
                    " WHERE OBSERVER_VERSION = 610";
            stmt = con.prepareStatement(sqlUpdateStmt);
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.LEVEL_FINE, sqlUpdateStmt);
            }                        
            stmt.executeUpdate();
            localTransactionCommit();
        } catch (SQLException e1) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e1);
            }
            result = false;            
            localTransactionRollback();
            
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e1) {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Error on closing ResultSet or Stmt.",e1);
                }
            }
        }
        return result;
    }
    
    /**resolve schema to use with defined actual schema.
     * @param sqlStatement
     * @return the statement with the schema tag replaced
     */
    private String resolveSchemaInStatement(String sqlStatement) {
        // CREATE COLLECTION statements use the bare schema name, while all others replace
        // "@SCHEMA@." with the dotted form, so a name never ends up with two dots.
        String schemaTag = "";
        String realSchema = "";
        // if fully qualified, @SCHEMA@ is not followed by a dot
        if(sqlStatement.indexOf("CREATE COLLECTION") > -1){
            schemaTag = schemaVar;
            realSchema = dbSchema;
        } else {
            schemaTag = schemaVar + ".";
            realSchema = dbSchemaWithDot;
        }
        int posSchema = sqlStatement.indexOf(schemaTag);
        int lastPosSchema = 0;
        String sqlStmt = "";
        // Example: with dbSchemaWithDot "OBS.", "CREATE INDEX @SCHEMA@.I ON @SCHEMA@.T (A)"
        // becomes "CREATE INDEX OBS.I ON OBS.T (A)"; each pass copies the text up to the tag, then
        // the real schema, and searches again past the tag.
        while (posSchema > 0) {
            sqlStmt += sqlStatement.substring(lastPosSchema, posSchema) + realSchema;
            lastPosSchema = posSchema + schemaTag.length();
            posSchema = sqlStatement.indexOf(schemaTag, lastPosSchema);
        }
        
        if (sqlStmt == null) {
            sqlStmt = sqlStatement;
        } else {
            // Adds the text after the last replaced tag, or the whole statement when no tag was
            // found, since lastPosSchema is still 0.
            sqlStmt += sqlStatement.substring(lastPosSchema);
        }

        return sqlStmt;
    }
    
    /**
     * Return the database catalog query for table OBSERVER_VERSION.
     * The catalog holds the schema qualifier in the result.
     *  
     * @return the sql statement to query the database catalog table for OBSERVER_VERSION
     */
    private String getDBCatalogQuery() {
        
        // Each query returns the owning schema or owner name of every OBSERVER_VERSION table as
        // its first column, which checkCreateDatabaseSchema compares with dbSchema. Types 1 and 3
        // share the same query.
        String strStmt = null;
        
        switch (databaseType) {
            case 0: 
                strStmt = "SELECT TABSCHEMA FROM SYSCAT.TABLES " +
                          "WHERE TABNAME = 'OBSERVER_VERSION' AND TYPE = 'T'";
                break;
                
            case 1:
            case 3:            	
                strStmt = "SELECT SCHEMANAME FROM SYS.SYSTABLES ST, SYS.SYSSCHEMAS SS " +
                          "WHERE TABLENAME = 'OBSERVER_VERSION' AND TABLETYPE = 'T' " +
			    		  "AND SS.SCHEMAID=ST.SCHEMAID";               
				break;

            case 2:
                strStmt = "SELECT OWNER FROM ALL_TABLES " +
                          "WHERE TABLE_NAME = 'OBSERVER_VERSION'";
                break;
                
            case 4:
            case 5:   
                strStmt = "SELECT CREATOR FROM SYSIBM.SYSTABLES " +
                          "WHERE NAME = 'OBSERVER_VERSION' AND TYPE = 'T'";
                break;
            
            case 6:
                strStmt = "SELECT TABLE_SCHEMA FROM QSYS2.SYSTABLES " +
                          "WHERE TABLE_NAME = 'OBSERVER_VERSION' AND TABLE_TYPE = 'T'";
                break;
            
            default:
                // For an unknown type the method returns null after the assertion, so
                // prepareStatement would receive null in checkCreateDatabaseSchema.
                Assert.assertion(false, "Unsupported database system " + databaseType);
                break;
        }
        return strStmt;
    }
    
    /**
     *  start the local transaction
     * @throws SchemaCreationFailureException 
     */
    private void localTransactionBegin() throws SchemaCreationFailureException {
          // With a user transaction each unit of work gets its own begin; without one nothing
          // happens, and the matching commit or rollback ends the connection's current work
          // instead.
          if (userTX != null) {
            try {
                userTX.begin();
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "userTX.begin() success");
                }
            }
            catch (Exception e) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e);
                    }                
                    msgLogger.message(MessageLogger.TYPE_INFO,
                                      "observer.model.SchemaCreationAborted");
                    
                    SchemaCreationFailureException e1
                        = new SchemaCreationFailureException(new Object[]{"Begin local transaction fails:", e});
                    msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
                    // Any failure, checked or unchecked, ends schema creation with
                    // SchemaCreationFailureException, after the abort message and the exception
                    // have been logged.
                    throw e1;
                }
            }
            else  {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "no userTX, -> NOP for localTransactionBegin ");
                }
            }
    }    
    
    
    
    /**
     * commit the local transaction, 
     * or commit on the connection if there is no user transaction
     * @throws SchemaCreationFailureException 
     */
    private void localTransactionCommit() throws SchemaCreationFailureException
    {
          // Commits through the user transaction when present, otherwise through the connection.
          // Both failure paths log and throw SchemaCreationFailureException, which callers such as
          // createDBSchema do not catch.
          if (userTX != null) {
                try {
                    userTX.commit();
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "userTX.commit() success");
                    }
                } catch (Exception e) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "userTX commit() failed");
                    }
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e);
                    }                
                    msgLogger.message(MessageLogger.TYPE_INFO, 
                                      "observer.model.SchemaCreationAborted");
                    
                    SchemaCreationFailureException e1
                        = new SchemaCreationFailureException(new Object[]{"Commit local transaction fails:", e});
                    msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
                    throw e1;
                }
            }
          else  {
              try {
                  // The path always taken for databaseType 2, since the constructor never keeps a
                  // user transaction for it.
                  con.commit();
                  if (ObserverTrace.isTracing) {
                      ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "non-userTX commit() success");
                  }
              } catch (SQLException e) {
                  if (ObserverTrace.isTracing) {
                      ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "non-userTX commit() failed");
                  }
                  if (ObserverTrace.isTracing) {
                      ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e);
                  }                
                  msgLogger.message(MessageLogger.TYPE_INFO, 
                                    "observer.model.SchemaCreationAborted");
                  SchemaCreationFailureException e1
                      = new SchemaCreationFailureException(new Object[]{"Commit global transaction fails:", e});
                  msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
                  throw e1;
              }
          }
    }    
    
    /**
     * rollback the local transaction, 
     * or roll back on the connection if there is no user transaction
     * @throws SchemaCreationFailureException 
     */
    private void localTransactionRollback() throws SchemaCreationFailureException {
        
          // Used on every failure path before a retry, skip or rethrow. If the rollback itself
          // fails, its SchemaCreationFailureException replaces the error that led here.
          if (userTX != null) {
                try {
                    userTX.rollback();
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "userTX rollback() success");
                    }
                } catch (Exception e) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "userTX rollback() failed");
                    }
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e);
                    }                
                    msgLogger.message(MessageLogger.TYPE_INFO,
                                      "observer.model.SchemaCreationAborted");
                    
                    SchemaCreationFailureException e1
                        = new SchemaCreationFailureException(new Object[]{"Rollback local transaction fails:", e});
                    msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
                    throw e1;

                 }
            }
          else  {
              try {
                    // Undoes the connection's uncommitted work when no user transaction is set;
                    // only the part since the last commit is lost.
                    con.rollback();
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "non-userTX rollback() sucess");
                    }                
              } catch (SQLException e) {
                  if (ObserverTrace.isTracing) {
                      ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "non-userTX rollback() failed");
                  }
                  if (ObserverTrace.isTracing) {
                      ObserverTrace.trace(TraceLogger.TYPE_DEBUG,e);
                  }                
                  msgLogger.message(MessageLogger.TYPE_INFO,
                                    "observer.model.SchemaCreationAborted");
                  SchemaCreationFailureException e1
                      = new SchemaCreationFailureException(new Object[]{"Rollback global transaction fails:", e});
                  msgLogger.exception(MessageLogger.LEVEL_SEVERE, e1);
                  throw e1;
              }
          }
    }
    
    
 
}
