package com.ibm.bpe.database.migration;

import com.ibm.bpe.api.DatabaseUnexpectedErrorException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ConnectionHandler;
import com.ibm.bpe.database.DbUtilityResource;
import com.ibm.bpe.database.DbUtilityResult;
import com.ibm.bpe.database.Helper;
import com.ibm.bpe.database.HelperImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * database schema Utility to check or repair a database
 */
public class DbUtility {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2011." + "\n\n";

  /** slice - maximum number of repaired/checked instances per repaired cycle/slice (integer) */
  public static final String SLICE_SIZE = "SLICE";
  
  /**
   * Tests the connection to the database.
   * 
   * @param user the database user
   * @param password the database password
   * @param schema the database schema
   * @param jdbcClass the JDBC class used to set up the data source
   * @param dataSourceProperties a map of properties for the connection
   * @return array of Exception Messages, empty if successful
   */  
  public static String[] testConnection(String user, String password, String schema, String jdbcClass, Map<String,String> dataSourceProperties) {
    // The password is deliberately left out of the trace entry.
    if (TraceLog.isTracing) TraceLog.entry(user + ", " + schema + ", " + jdbcClass + ", " + dataSourceProperties + "]");
    List<String> exMsg = new ArrayList<String>();

    Helper helper = null;
    try {
      ConnectionHandler handler = DataMigrationMgr.initDataSource(user, password, schema, jdbcClass, dataSourceProperties);
      helper = HelperImpl.createHelper(handler);
      // Opening a connection is the actual test; the returned connection itself is not used here.
      helper.getTom().getConnection();
    } catch (Throwable e) {
      FFDCFilter.processException(e, "DbUtility.testConnection", "75", DbUtility.class, new Object[] {
          user, schema, jdbcClass, dataSourceProperties });
      Throwable t = e;
      exMsg.add(t.getMessage());
      // Walks the whole cause chain so the caller sees the root database error too, not just the
      // outer wrapper. Messages may be null, in which case a null entry is added.
      while (t.getCause() != null) {
        t = t.getCause();
        exMsg.add(t.getMessage());
      }
    } finally {
      // The helper is only closed if it was created; a failure in initDataSource or createHelper
      // leaves it null. A close failure is only traced, so it never replaces the result.
      if (helper != null) {
        try {
          helper.close();
        } catch (SQLException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exMsg));
    return exMsg.toArray(new String[exMsg.size()]);
  }

  /**
   * Checks the resources.
   * 
   * @param user the database user
   * @param password the database password
   * @param schema the database schema
   * @param jdbcClass the JDBC class used to set up the data source
   * @param dataSourceProperties a map of properties for the connection
   * @param resources resources to be checked
   * @param options SLICE maximum number of checked instances per slice
   * 
   * @return DbUtilityResult
   */
  public static DbUtilityResult check(String user, String password, String schema, String jdbcClass, Map<String,String> dataSourceProperties,
      DbUtilityResource[] resources, Map<String, String> options) throws ProcessException {
    if (TraceLog.isTracing) TraceLog.entry(user + ", " + schema + ", " + jdbcClass + ", " + Arrays.toString(resources) + ", [" + options + "], [" + dataSourceProperties + "]"); 

    DbUtilityResult utilityResult = new DbUtilityResult();
    try {
      ConnectionHandler handler = DataMigrationMgr.initDataSource(user, password, schema, jdbcClass, dataSourceProperties);
      // One slice size applies to every resource in this call.
      int slice = getSliceSide(options);
      // Resources are processed in array order and each result is recorded as it is produced. The
      // first failure aborts the loop and no partial result is returned.
      for(DbUtilityResource resource : resources) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(resource));
        int result = resource.getAction(handler, slice).check();
        utilityResult.add(resource, new Integer(result));
      }
    }
    catch (ProcessException e) {
      throw e;
    }
    catch (Throwable t) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      throw new DatabaseUnexpectedErrorException(null, t);
    }
    finally {
      // The exit trace logs the current time rather than the result, on both success and failure.
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(new UTCDate()));
    }
    return utilityResult;
  }

  /**
   * Repairs the resources.
   * 
   * @param user the database user
   * @param password the database password
   * @param schema the database schema
   * @param jdbcClass the JDBC class used to set up the data source
   * @param dataSourceProperties a map of properties for the connection
   * @param resources resources to be repaired
   * @param options SLICE maximum number of repaired instances per slice
   * 
   * @return DbUtilityResult
   */
  public static DbUtilityResult repair(String user, String password, String schema, String jdbcClass, Map<String,String> dataSourceProperties,
      DbUtilityResource[] resources, Map<String, String> options) throws ProcessException {
    if (TraceLog.isTracing) TraceLog.entry(user + ", " + schema + ", " + jdbcClass + ", " + Arrays.toString(resources) + ", [" + options + "], [" + dataSourceProperties + "]"); 

    DbUtilityResult utilityResult = new DbUtilityResult();
    try {
      ConnectionHandler handler = DataMigrationMgr.initDataSource(user, password, schema, jdbcClass, dataSourceProperties);
      int slice = getSliceSide(options);
      for(DbUtilityResource resource : resources) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(resource));
        int result = resource.getAction(handler, slice).repair();
        utilityResult.add(resource, new Integer(result));
      }      
    }
    catch (ProcessException e) {
      throw e;
    }
    catch (Throwable t) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      throw new DatabaseUnexpectedErrorException(null, t);
    }
    finally {
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(new UTCDate()));
    }
    return utilityResult;
  }
  
  /**
   * Reads the SLICE option as an int, defaulting to 50 when the key is absent or the value is not
   * a valid integer (e.g. "abc" or "" gives 50, "200" gives 200). Zero or negative values are
   * passed through unchanged. The options map must not be null.
   */
  private static int getSliceSide(Map<String, String> options) {
    int slice = 50;
    String strSlice = options.get(SLICE_SIZE);
    if (strSlice != null) {
      try {
        slice = Integer.parseInt(strSlice);
      }
      catch (NumberFormatException e) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    return slice;
  }

}
