/*
 * Runs a one-time data migration of a process database, from the command line or from a caller.
 * start builds a JDBC data source by reflection through initDataSource, checks that the schema
 * exists, and then creates a DataMigrationMgr whose constructor reads the options map. migrateData
 * does the work and coordinates through config info entries in the database: one marks that
 * migration is needed, one marks a run in progress, one records the skip-tablespace choice and one
 * marks that migration has started. It runs the work item migration and then the tablespace
 * migration with the configured commit slice, and it removes the markers only on success.
 */
package com.ibm.bpe.database.migration;

import com.ibm.bpe.api.DatabaseDataMigrationAlreadyRunningException;
import com.ibm.bpe.api.DatabaseDataMigrationNoSchemaException;
import com.ibm.bpe.api.DatabaseDataMigrationSkipTablespaceException;
import com.ibm.bpe.api.DatabaseInvalidJdbcDriverException;
import com.ibm.bpe.api.DatabaseUnexpectedErrorException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ConfigInfo;
import com.ibm.bpe.database.ConnectionHandler;
import com.ibm.bpe.database.DataMigration;
import com.ibm.bpe.database.Helper;
import com.ibm.bpe.database.HelperImpl;
import com.ibm.bpe.database.MaterializedViewManager;
import com.ibm.bpe.database.TablespaceMigration;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItemMigration;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public final class DataMigrationMgr {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2011.\n\n";
  
  /**
   * Commit slice used when the options map has no SLICE entry; it is passed unchanged to both
   * migration steps.
   */
  private static final int DEFAULT_SLICE_SIZE = 50;
  
  /**
   * Keys of the options map read by initOptions. SLICE must map to an Integer and the others to
   * Strings, because initOptions casts them, so a value of another type fails with a
   * ClassCastException.
   */
  public static final String SLICE_SIZE = "SLICE";
  public static final String FORCE = "FORCE";
  public static final String SKIP_TABLESPACE = "SKIP_TABLESPACE_MIGRATION";
  public static final String MAX_THREADS = "MAX_THREADS";
  public static final String BPETS8K = "BPETS8K";
  private static final String DEFAULT_TS8K_NAME = "BPETS8K";
  
  private int            _commitSlice   = DEFAULT_SLICE_SIZE;
  private final ConnectionHandler _connectionHandler;
  /**
   * Set only by a FORCE option equal to "true" in any case; it lets migrateData continue when a
   * running marker already exists.
   */
  private boolean _force = false;
  private boolean _skipTablespaceMigration = false;
  private String _tableSpaceName8K = DEFAULT_TS8K_NAME;

  private final MessageLogger _messageLogger;
  
  /**
   * Expects user, password, schema and an integer slice, followed by optional flags; the
   * connection properties and the data source class are fixed in the code.
   */
  public static void main(String[] args) {
    if (args.length < 4) {
      // printUsage ends the JVM with status 1, so fewer than four arguments never reach the
      // parsing below.
      DataMigrationMgr.printUsage();
    }

    try {
      Map<String, String> dataSourceProps = new HashMap<String, String>();
      Map<String, Object> options = new HashMap<String, Object>();
    
      // TODO: change this to your database name
      dataSourceProps.put("databaseName", "BPEDB70");
      // TODO: change this if your database is not on the same system
      dataSourceProps.put("serverName", "localhost");
      // TODO: change this if your database has different portnumber
      dataSourceProps.put("portNumber", "50000"); 
      // TODO: change this to your drivertype
      dataSourceProps.put("driverType", "4"); 

      // A non-numeric slice throws NumberFormatException, which the catch at the end only prints.
      options.put(SLICE_SIZE, new Integer(args[3]));

      int size = args.length;
      for (int i = 4; i < size; i++) {
        // Flags are compared ignoring case, except -8KTS; the value "TrUe" is accepted because
        // initOptions also compares ignoring case.
        if ("-force".equalsIgnoreCase(args[i])) {
          options.put(DataMigrationMgr.FORCE, "TrUe");
        } else if ("-skipTablespace".equalsIgnoreCase(args[i])) {
          options.put(DataMigrationMgr.SKIP_TABLESPACE, "true");
        } else if ("-8KTS".equals(args[i])) {        
          // -8KTS takes the next argument as the 8K tablespace name and advances past it; with no
          // following argument the index overruns, and the catch only prints the error.
          options.put(DataMigrationMgr.BPETS8K, args[++i]);
        } else {
          System.out.println("Unexpected argument "+args[i]);
        }
      }
    
      System.out.println("DB2 Universal JDBC Driver Provider (XA) ;# UNI_2");
      DataMigrationMgr.start(args[0], 
                             args[1], 
                             args[2], 
                             "com.ibm.db2.jcc.DB2XADataSource", 
                             dataSourceProps,
                             options);
    } catch (Throwable t) {
      // Every failure, including a ProcessException from start, is only printed, and main then
      // returns normally.
      t.printStackTrace();
    }
  }

  private static void printUsage() {
    System.out.println("Usage: <user> <password> <schema> <slice> [-force] [-skipTablespace]");
    System.exit(1);
  }

  /**
   * Builds the connection handler and fails with DatabaseDataMigrationNoSchemaException if the
   * schema is missing; otherwise it runs migrateData on a new manager. The connection obtained
   * here serves only the schema check.
   */
  public static void start(String user,
                           String password,
                           String schema,
                           String jdbcClass,
                           Map<String,String> dataSourceProperties,
                           Map<String,Object> options) throws ProcessException {

    if ( TraceLog.isTracing ) {
      TraceLog.entry(user + ", " + schema + ", " + jdbcClass + 
          ", [" + options + "], [" + dataSourceProperties + "]");
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(new UTCDate()));
    }
    Connection con = null;
    
    try {
      ConnectionHandler handler = initDataSource(user, password, schema, jdbcClass, dataSourceProperties);
      con = handler.getConnection();
      if (!Tom.isSchemaAvailable(con, schema)) {
        Object[] args = {schema};
        throw new DatabaseDataMigrationNoSchemaException(args);
      }

      // Ends the schema check's transaction before the migration starts.
      con.commit();
      
      DataMigrationMgr mgr = new DataMigrationMgr(handler, options); 
      
      mgr.migrateData();
      
    } catch (ProcessException e) {
      // ProcessException subclasses, such as the no-schema and already-running errors, pass
      // through unchanged; any other throwable is wrapped in DatabaseUnexpectedErrorException.
      throw e;
    } catch (Throwable t) {
      if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      throw new DatabaseUnexpectedErrorException(null, t);
    } finally {
      // Rollback and close errors are only traced, so they cannot replace the exception thrown
      // from the try block.
      if (con != null) {
        try { con.rollback(); } catch (SQLException e) {
          if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        
        try { con.close(); } catch (SQLException e) {
          if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }
      
      if ( TraceLog.isTracing )
        TraceLog.exit(String.valueOf(new UTCDate()));
      
    }
  }
  
  /**
   * Loads jdbcClass through the context class loader, instantiates it and calls its setters by
   * name. The exact class name chooses which setters are called, and any other class name throws
   * DatabaseInvalidJdbcDriverException. Reflection errors, such as a setter that the class lacks,
   * propagate as exceptions.
   */
  static ConnectionHandler initDataSource (String username,
      String password,
      String schema,
      String jdbcClass, 
      Map<String,String> properties ) throws Exception {

    // The data source is built via Java Reflection for the given JDBC class.
    Class<?> clazz = Class.forName(jdbcClass, true, Thread.currentThread().getContextClassLoader());
    Object dataSource = clazz.newInstance();
    // Set true only in the IfxXADataSource branch and in the AS400/UDB XA branch; it is passed to
    // ConnectionHandler along with the user and password.
    boolean _setUserForXA = false;
    if ( "com.ibm.db2.jcc.DB2XADataSource".equals(jdbcClass) 
        || "com.ibm.db2.jcc.DB2ConnectionPoolDataSource".equals(jdbcClass) ) {
      // Setters called through invokeString receive the map value even when it is null, while the
      // NotNull helpers skip absent keys, so an absent databaseName still reaches setDatabaseName
      // as null.
      invokeString( clazz, dataSource, "setDatabaseName", properties.get("databaseName") );
      invokeString( clazz, dataSource, "setUser", username);
      invokeString( clazz, dataSource, "setPassword", password );
      // Numeric properties are stored as strings in the map and parsed in invokeInt; for example,
      // portNumber "50000" becomes the int 50000, and a non-numeric value throws
      // NumberFormatException.
      invokeIntNotNull( clazz, dataSource, properties, "setDriverType", "driverType");
      invokeStringNotNull( clazz, dataSource, properties, "setServerName", "serverName" );        
      invokeIntNotNull( clazz, dataSource, properties, "setPortNumber", "portNumber" );
    }
    else if ( "org.apache.derby.jdbc.EmbeddedXADataSource".equals(jdbcClass) ) {
      invokeString( clazz, dataSource, "setDatabaseName", properties.get("databaseName") );
    }
    else if ( "org.apache.derby.jdbc.ClientXADataSource".equals(jdbcClass) ) {
      invokeString( clazz, dataSource, "setDatabaseName", properties.get("databaseName") );
      invokeStringNotNull( clazz, dataSource, properties, "setServerName", "serverName" );        
      invokeIntNotNull( clazz, dataSource, properties, "setPortNumber", "portNumber" );
    }
    else if ( "com.informix.jdbcx.IfxXADataSource".equals(jdbcClass) ) {
      invokeString( clazz, dataSource, "setDatabaseName", properties.get("databaseName") );
      invokeString( clazz, dataSource, "setServerName", properties.get("serverName") );        
      invokeIntNotNull( clazz, dataSource, properties, "setPortNumber", "portNumber" );
      invokeIntNotNull( clazz, dataSource, properties, "setIfxIFX_LOCK_MODE_WAIT", "informixLockModeWait" );
      invokeStringNotNull( clazz, dataSource, properties, "setIfxIFXHOST", "ifxIFXHOST" );        
      invokeStringNotNull( clazz, dataSource, properties, "setIfxDB_LOCALE", "ifxDB_LOCALE" );                    
      invokeStringNotNull( clazz, dataSource, properties, "setIfxCLIENT_LOCALE", "ifxCLIENT_LOCALE" );                    
      _setUserForXA = true;
    }
    else if ( "com.ibm.as400.access.AS400JDBCXADataSource".equals(jdbcClass) ||
              "com.ibm.db2.jdbc.app.UDBXADataSource".equals(jdbcClass) ) {
      invokeStringNotNull( clazz, dataSource, properties, "setServerName", "serverName" );        
      invokeString( clazz, dataSource, "setUser", username);
      invokeString( clazz, dataSource, "setPassword", password );
      _setUserForXA = true;
    }
    else if ( "com.ddtek.jdbcx.sqlserver.SQLServerDataSource".equals(jdbcClass) ||
         "com.ibm.websphere.jdbcx.sqlserver.SQLServerDataSource".equals(jdbcClass) ) {
      invokeString( clazz, dataSource, "setDatabaseName", properties.get("databaseName") );
      invokeStringNotNull( clazz, dataSource, properties, "setServerName", "serverName" );        
      invokeIntNotNull( clazz, dataSource, properties, "setPortNumber", "portNumber" );
      invokeString( clazz, dataSource, "setUser", username);
      invokeString( clazz, dataSource, "setPassword", password );
    }    
    else if ( "com.microsoft.sqlserver.jdbc.SQLServerDataSource".equals(jdbcClass) ||
         "com.microsoft.sqlserver.jdbc.SQLServerXADataSource".equals(jdbcClass) ) {
      invokeString( clazz, dataSource, "setDatabaseName", properties.get("databaseName") );
      invokeStringNotNull( clazz, dataSource, properties, "setServerName", "serverName" );        
      invokeIntNotNull( clazz, dataSource, properties, "setPortNumber", "portNumber" );
      invokeString( clazz, dataSource, "setUser", username);
      invokeString( clazz, dataSource, "setPassword", password );
      invokeString( clazz, dataSource, "setSelectMethod", "cursor" );
    }
    else if ( "oracle.jdbc.xa.client.OracleXADataSource".equals(jdbcClass) ) {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(properties.get("URL")));
      invokeString( clazz, dataSource, "setUser", username);    
      invokeString( clazz, dataSource, "setPassword", password );
      // The driverType property chooses the setup. "thin" with a URL sets only the URL, and "thin"
      // without one builds the address from database name, protocol tcp, server and port. "oci"
      // and "oci8" use the TNS entry name, and any other value, including an absent one, throws
      // DatabaseInvalidJdbcDriverException.
      String driverType = properties.get("driverType");
      if ("thin".equalsIgnoreCase(driverType)) {
        Object URL = properties.get("URL");
        if (URL != null) {
          invokeString( clazz, dataSource, "setURL", URL );
        } else {
          invokeString( clazz, dataSource, "setDriverType", driverType );
          invokeString( clazz, dataSource, "setDatabaseName", properties.get("databaseName") );
          invokeString( clazz, dataSource, "setNetworkProtocol", "tcp");
          invokeStringNotNull( clazz, dataSource, properties, "setServerName", "serverName" );        
          invokeIntNotNull( clazz, dataSource, properties, "setPortNumber", "portNumber" );
        }
      } else if ("oci".equalsIgnoreCase(driverType)) {        
        invokeString( clazz, dataSource, "setDriverType", driverType );
        invokeString( clazz, dataSource, "setTNSEntryName", properties.get("TNSEntryName") );
      } else if ("oci8".equalsIgnoreCase(driverType)) {        
        invokeString( clazz, dataSource, "setDriverType", driverType );
        invokeString( clazz, dataSource, "setTNSEntryName", properties.get("TNSEntryName") );
      } else {        
        throw new DatabaseInvalidJdbcDriverException(new String[]{jdbcClass, "driver type: " + driverType});
      }
    }        
    else {
      throw new DatabaseInvalidJdbcDriverException(new String[]{jdbcClass});
    }
    // The handler gets a transaction helper and a serializer before it is returned; migrateData
    // creates its helper from this handler.
    ConnectionHandler handler = new ConnectionHandler(dataSource, username, password, schema, jdbcClass, _setUserForXA);
    handler.setTxHelper(new DbTransactionHelperImpl());
    handler.setSerializer(new ExtendedSerializerDeserializer());
    return handler;
  }

  /**
   * Calls the String setter only when valueRef is present in the map; otherwise the data source
   * keeps its own default.
   */
  private static void invokeStringNotNull( Class<?> clazz,
                                           Object inst,
                                           Map<String,String> properties,
                                           String methodName,
                                           String valueRef) throws Exception {
    String value = properties.get(valueRef);
    if ( null!=value ) invokeString(clazz,inst,methodName,value);
  }

  private static void invokeIntNotNull(Class<?> clazz, Object inst, Map<String,String> properties, String methodName, String valueRef) throws Exception {
    String value = properties.get(valueRef);
    if ( null!=value ) invokeInt(clazz,inst,methodName,value);
  }

  /**
   * Looks up a public method with exactly one String parameter; getMethod throws
   * NoSuchMethodException when the class has none.
   */
  private final static void invokeString(Class<?> clazz, Object inst, String methodName, Object arg) throws Exception {
    Method method = clazz.getMethod( methodName, new Class[] {String.class} );
    method.invoke(inst, new Object[] {arg});
  }

  /**
   * arg must be a String holding a decimal integer; it is parsed before the setter that takes one
   * int is called.
   */
  private final static void invokeInt(Class<?> clazz, Object inst, String methodName, Object arg) throws Exception {
    Method method = clazz.getMethod( methodName, new Class[] {int.class} );
    method.invoke(inst, new Object[] {new Integer((String)arg)});
  }

  /////////////////
////
////Instance Methods
////
  /////////////////
  
  public DataMigrationMgr(ConnectionHandler handler, Map<String,Object> options) {
    super();
    _connectionHandler = handler;
    initOptions(options);
    _messageLogger = MessageLogger.newMessageLogger("DataMigrationMgr");
  }
  
  /**
   * Absent keys keep the field defaults: slice 50, force and skip false, tablespace name BPETS8K.
   * A boolean option is true only for the string "true" in any case, so "yes" leaves it false.
   */
  private void initOptions(Map<String,Object> options) {
    Integer slice = (Integer) options.get(SLICE_SIZE);
    if (slice != null) {
      _commitSlice = slice.intValue();
    }
    String force = (String) options.get(FORCE);
    if ("TRUE".equalsIgnoreCase(force)) {
      _force = true;
    }
    String skipTablespaceMigration = (String) options.get(SKIP_TABLESPACE);
    if ("TRUE".equalsIgnoreCase(skipTablespaceMigration)) {
      _skipTablespaceMigration = true;
    }
    String tmpTsName = (String) options.get(BPETS8K);
    if ( tmpTsName != null) {
      _tableSpaceName8K = tmpTsName;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "commit slice  " + String.valueOf(_commitSlice));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "force option  " + _force);
      TraceLog.trace(TraceLogger.TYPE_EVENT, "Skip tablespace migration " + _skipTablespaceMigration);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "8K tablespace name for DB2 LUW : " + _tableSpaceName8K);
    }
  }

  
  public final void migrateData() throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(new UTCDate()));
    }
    DataMigration m = null;
    ConfigInfo cfgRunning = null;
    Helper helper = null;
    boolean rollback = true;
    try {
      
      helper = HelperImpl.createHelper(_connectionHandler);
      // check if data migration is necessary
      ConfigInfo cfgInfo = helper.getTom().getConfigInfo("CFG_62_BEFORE_DATA_MIGRATION");
      // Without this marker there is nothing to migrate. The method returns after the commit and
      // the finally block, without logging the finished message at the end.
      if (cfgInfo == null) { 
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.MigrationNotNeeded", null);
        helper.commit();
        return;
      }
      
      // The running marker keeps runs apart: the first run creates and commits it, and a later run
      // without force fails while the marker exists.
      cfgRunning = helper.getTom().getConfigInfo("CFG_62_DATA_MIGRATION_RUNNING");
      if (cfgRunning == null) {
        cfgRunning = helper.getTom().newConfigInfo("CFG_62_DATA_MIGRATION_RUNNING");
        helper.commit();
      } else {
        if (!_force) {
          // data migration tool is already running
          cfgRunning = null;
          if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "Data migration tool already running");
          } 
          _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.DataMigrationAlreadyRunning");
          throw new DatabaseDataMigrationAlreadyRunningException(new Object[0]);
        } else {
          // With force the existing marker is taken over as this run's own, so the finally block
          // deletes it when this run ends.
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "force option enabled - continue data migration");
          }
        }
      }

      ConfigInfo cfgSkipTablespace = helper.getTom().getConfigInfo("CFG_DATA_MIGRATION_SKIP_TABLESPACE");
      if ( null==cfgSkipTablespace) {
        // The first run records the skip choice as property 1 or 0, and later runs must pass the
        // same choice.
        cfgSkipTablespace = helper.getTom().newConfigInfo("CFG_DATA_MIGRATION_SKIP_TABLESPACE", null, Integer.valueOf(_skipTablespaceMigration ? 1 : 0));
      } else {
        boolean storedSkipValue = cfgSkipTablespace.getProperty().intValue()==1;
        // XOR is true when the values differ; for example, stored 1 and a current false abort the
        // run before any data is migrated.
        if ( _skipTablespaceMigration ^ storedSkipValue ) {
          if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Passed value of parameter SKIP_TABLESPACE_MIGRATION" +
                " does not match the value of prevoius call !");
          Object[] vars = {"-skipTablespaceMigration"};
          _messageLogger.message(MessageLogger.TYPE_ERROR, 
                                 "Database.DataMigrationSkipTablespace",
                                 vars);
          throw new DatabaseDataMigrationSkipTablespaceException(vars);
        }
      }
      helper.commit();

      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.DataMigrationStart", null);
      
      // The started marker is created once and survives failed runs, because only a successful run
      // deletes it.
      ConfigInfo cfgStarted = helper.getTom().getConfigInfo("CFG_62_DATA_MIGRATION_STARTED");
      if (cfgStarted == null) {
        cfgStarted = helper.getTom().newConfigInfo("CFG_62_DATA_MIGRATION_STARTED");
        helper.commit();
      }
      
      // delete all materialized views. These must be filled by MaterializedViewManager.initMaterializedViews()
      // at the end of data migration 
      helper.getTom().deleteMaterializedViews();
      helper.commit();

      // run the actual migration
      m = new WorkItemMigration(_connectionHandler, _commitSlice);
      // Work items are migrated before tablespaces, and both steps get the same commit slice.
      m.migrate();
      
      m = new TablespaceMigration(_connectionHandler, _commitSlice, _skipTablespaceMigration, _tableSpaceName8K);
      m.migrate();
      
      // Create materialized views
      MaterializedViewManager.initMaterializedViews(helper.getTom());

      // remove all migration configuration constants
      helper.getTom().deleteConfigInfo(cfgInfo);
      // These marker deletions and the materialized view creation are committed together below;
      // only then is rollback cleared, so the finally block keeps them.
      helper.getTom().deleteConfigInfo(cfgStarted);
      helper.getTom().deleteConfigInfo(cfgSkipTablespace);
      
      helper.commit();
      rollback = false;
    } catch (Exception e) {
      FFDCFilter.processException(e, "com.ibm.bpe.database.migration.DataMigrationMgr.migrateData", 
                  "453", this);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      // Logs the message of each cause in the chain, starting with the cause of e, then rethrows e
      // unchanged.
      Throwable t = e.getCause();
      while (t != null) {
        _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.DataMigrationExceptionMessage", 
                new Object[] { t.getLocalizedMessage() });
        t = t.getCause();
      }
      
      _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.DataMigrationFinishedWithError", null);

      throw e;
    } finally {
      // On failure, uncommitted work is rolled back first. The running marker, if this run owns
      // it, is then deleted and committed on its own so that a later run can start.
      if ( helper!=null ) {
        if (rollback) helper.rollback();
        if (cfgRunning != null) {
          helper.getTom().deleteConfigInfo(cfgRunning);
          helper.commit();
        }
        helper.close();
      }
      if ( TraceLog.isTracing ) {
        TraceLog.exit(String.valueOf(new UTCDate()));
      }
    }
    // Reached only when the try block completed without returning early.
    _messageLogger.message(MessageLogger.TYPE_INFO, "Database.DataMigrationFinished", null);
  }
}
