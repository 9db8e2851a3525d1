/*
 * Session bean that answers audit log queries against a JDBC data source found in JNDI. On the
 * first query, getBeanImpl opens a connection, and checkDatabaseType reads the configuration
 * (schema name and snapshot range) and sets a numeric database type from the product metadata. A
 * BeanImpl is then built from these values and cached in the bean. Most public methods pass a
 * numbered query and its definition to executeV60, handing over the bean itself as
 * ConnectionHandler; the user-defined query methods wrap their arguments in Options for
 * executeUDQ. getAuditLogStatistics instead opens one connection itself and runs four numbered
 * queries into a single bean.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Session bean giving access to the audit log database
 * 
 */
public class AuditDBBean implements SessionBean, QueryConstants,
    ConnectionHandler
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
  private static final long serialVersionUID = 1L;
  private SessionContext mySessionCtx;
  /**
   * JNDI name of the data source under java:comp/env; openDataConnection looks it up on every
   * call, so the deployment must map a resource reference of this name.
   */
  private String dsJNDIName = "java:comp/env/jdbc/OBSERVERDB";
  /**
   * Schema name passed to BeanImpl; getConfigurationProperties sets it and upper-cases any
   * non-empty value, and it stays null when nothing is configured.
   */
  private String schema = null;
  /**
   * Guards getConfigurationProperties; it becomes true only once the properties file has been
   * loaded, so a missing file leaves it false and the file is tried again on a later call.
   */
  private boolean configurationRead = false;
  /**
   * Day count from ReportAtSnapshotRange, passed to BeanImpl; it stays 0 when the property is
   * absent or empty.
   */
  private int reportAtSnapshotRangeInDays = 0;
  // -1 until the database type has been determined
  private int databaseType = -1;

  /**
   * returns the session context
   * @return SessionContext
   */

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  /**
   * Method setSessionContext
   * 
   * @param ctx
   */

  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
  }

  /**
   * Method ejbCreate
   * 
   * @throws CreateException
   */
  public void ejbCreate() throws CreateException
  {
    // Only traces entry and exit; no resources are acquired at creation.
    try {
      if (ObserverTrace.isTracing) {
        ObserverTrace.entry();
      }
    }
    finally {
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit();
      }
    }

    return;
  }

  /**
   * Method ejbActivate
   */
  public void ejbActivate() {
  }

  /**
   * Method ejbPassivate
   */
  public void ejbPassivate() {
  }

  /**
   * Method ejbRemove
   */
  public void ejbRemove() {
    // Only traces; the bean holds no open connection in any field, so nothing needs releasing
    // here.
    try {
      if (ObserverTrace.isTracing) {
        ObserverTrace.entry();
      }
    }
    finally {
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit();
      }
    }
  }

  /**
   * Lazily created query implementation
   */
  private BeanImpl beanImpl = null;

  /**
   * Returns the query implementation, determining the database type and
   * creating it on first use
   */
  private BeanImpl getBeanImpl() throws AuditLogEJBException {
    // Runs on every call, before the cached check, so trace settings are refreshed ahead of each
    // query.
    ObserverTrace.refreshCachedSettings();
    if (this.beanImpl == null) {
      try {
        if (ObserverTrace.isTracing) {
          ObserverTrace.entry();
        }
        Connection conn = null;
        try {
          // A connection is opened here only so the product metadata can be read, and the finally
          // block closes it again.
          conn = openDataConnection();
          // checkDatabaseType catches its own exceptions, so when detection fails BeanImpl is
          // still built, with databaseType keeping its earlier value (-1 on first use).
          checkDatabaseType(conn);
          // BeanImpl receives the type, schema and range once; because it is cached, later changes
          // to these fields do not reach it.
          this.beanImpl =
              new BeanImpl(databaseType, schema, reportAtSnapshotRangeInDays);
        }
        catch (AuditLogEJBException e) {
          if (ObserverTrace.isTracing) {
            ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
          }

          // Only a failure to get a connection gets here; beanImpl stays null, so the next call
          // tries again from the start.
          throw e;
        }
        finally {
          closeConnection(conn);
        }
      }
      finally {
        if (ObserverTrace.isTracing) {
          ObserverTrace.exit();
        }
      }
    }

    return this.beanImpl;
  }

  private void checkDatabaseType(Connection connection)
  {
    if (ObserverTrace.isTracing) {
      ObserverTrace.entry(connection);
    }
    try {
      // Configuration is read first so that schema and reportAtSnapshotRangeInDays are set before
      // getBeanImpl hands them to BeanImpl.
      getConfigurationProperties();
      DatabaseMetaData metaData = connection.getMetaData();
      String dbName = metaData.getDatabaseProductName();
      String version;

      // The order of checks matters: a name containing "Derby" gives 1 before the ":db2j" and
      // "DB2" tests run, e.g. "Apache Derby" gives 1.
      if (dbName.indexOf("Derby") >= 0) {
        this.databaseType = 1;
      }
      else if (dbName.indexOf(":db2j") >= 0) {
        this.databaseType = 3;
      }
      else if (dbName.indexOf("DB2") >= 0) {
        dbName = metaData.getDatabaseProductName();
        // Only the exact name "DB2" or a "DSN" prefix gives type 4 or 5; any other name containing
        // DB2, e.g. "DB2/LINUX", gives 0.
        if (dbName.equals("DB2") || dbName.startsWith("DSN")) {
          version = metaData.getDatabaseProductVersion();
          // A version starting "07." or "DSN07" gives 4, e.g. "07.01.0000"; any other version,
          // e.g. "08.01.0005", gives 5.
          if (version.startsWith("07.") || version.startsWith("DSN07")) {
            if (ObserverTrace.isTracing) {
              ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                  "DB Version: " + version);
            }
            this.databaseType = 4;
          }
          else {
            this.databaseType = 5;
          }
        }
        else {
          this.databaseType = 0;
        }
      }
      else if (dbName.indexOf("Oracle") >= 0) {
        // The type is set before the ALTER runs, so it stays 2 even if that statement fails.
        this.databaseType = 2;
        PreparedStatement stmt;
        try {
          stmt =
              connection
                  .prepareStatement("alter session set NLS_TIMESTAMP_FORMAT = 'yyyy-mm-dd hh24:mi:ss.ff'");
          stmt.executeUpdate();
          stmt.close();
        }
        catch (SQLException e1) {
          if (ObserverTrace.isTracing) {
            ObserverTrace
                .trace(TraceLogger.LEVEL_FINE,
                    "alter session set NLS_TIMESTAMP_FORMAT = 'yyyy-mm-dd hh24:mi:ss.ff'");
          }
          // The rethrown exception is caught by the outer catch below, so an ALTER failure is only
          // traced and never reaches getBeanImpl.
          throw e1;
        }
      }
      else {
        String mess = "Unknown database with type \"" + dbName + "\".";
        // The outer catch below also catches this exception; the type is then left unchanged and
        // BeanImpl is built anyway.
        throw new UnsupportedOperationException(mess);
      }
      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Setting Databasetype to "
            + dbTypeString[databaseType]);
      }
    }
    catch (Exception e) {
      // Metadata errors, an unknown product and ALTER failures all end here, so checkDatabaseType
      // itself never throws.
      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
      }
      // if there is an Exception, proceed
    }
    finally {
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit();
      }
    }
  }

  public Connection openDataConnection() throws AuditLogEJBException {
    Connection conn = null;
    try {
      if (ObserverTrace.isTracing) {
        ObserverTrace.entry();
      }

      DataSource dbSource;

      try {
        InitialContext ic = new InitialContext();
        dbSource = (DataSource) ic.lookup(dsJNDIName);
      }
      catch (NamingException e) {
        // A naming failure is wrapped with the JNDI name in the message and the original
        // NamingException attached as its cause.
        AuditLogEJBException e1 = new AuditLogEJBException(
            "Datasource could not be found. JNDIName: " + dsJNDIName);
        e1.initCause(e);
        throw e1;
      }

      try {
        conn = dbSource.getConnection();
      }
      catch (SQLException e) {
        if (ObserverTrace.isTracing) {
          ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
        }
        AuditLogEJBException e1 = new AuditLogEJBException(
            "SQLException while trying to connect to the database", e);
        e1.initCause(e);
        throw e1;
      }
    }
    finally {
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit(conn);
      }
    }
    // The caller owns the returned connection and has to close it, usually through
    // closeConnection.
    return conn;
  }

  /**
   * Reads the schema name and the snapshot range from the configuration file;
   * falls back to JNDI for the schema name if the file cannot be read.
   */
  private void getConfigurationProperties()
  {
    InputStream configOSS = null;

    // After a successful file read the whole method does nothing, keeping the values from the
    // first read.
    if (!configurationRead) {
      try {
        Properties props = new Properties();

        configurationRead = false;

        // Reset before reading, so a file without BPCObserverSchema leaves schema null.
        schema = null;

        ClassLoader cl = this.getClass().getClassLoader();

        String settingsFileName = "com/ibm/bpe/observer/configuration.properties";

        // Resolved from the class path root through this bean's own class loader; null means the
        // file is not there.
        configOSS = cl.getResourceAsStream(settingsFileName);
        if (configOSS == null) {
          if (ObserverTrace.isTracing) {
            ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                "Unable to find " + settingsFileName);
          }
        }
        else {

          props.load(configOSS);

          schema = props.getProperty("BPCObserverSchema");
          if (ObserverTrace.isTracing) {
            ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                "Read BPCObserverSchema = " + schema + " from "
                    + settingsFileName);
          }

          // Set as soon as the file loads, even without a schema entry, so the JNDI fallback below
          // is then skipped.
          configurationRead = true;

          // Unlike the JNDI path, an empty value from the file stays "" here instead of becoming
          // null.
          if (schema != null && !schema.equals("")) {
            schema = schema.toUpperCase();
          }

          String reportAtSnapshotRange = props
              .getProperty("ReportAtSnapshotRange");
          if (reportAtSnapshotRange != null
              && !reportAtSnapshotRange.equals("")) {
            // A non-numeric value throws NumberFormatException, which the outer catch only traces;
            // the range keeps its previous value and configurationRead is already true.
            reportAtSnapshotRangeInDays = Integer
                .parseInt(reportAtSnapshotRange);
            if (ObserverTrace.isTracing) {
              ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                  "Read ReportAtSnapshotRange = "
                      + reportAtSnapshotRangeInDays + " days");
            }
          }
        }

        if (!configurationRead) {
          // going for the JNDI configuration
          try {
            InitialContext ic = new InitialContext();

            // Looked up directly by name rather than under java:comp/env; a bound object that is
            // not a String fails the cast and ends in the outer catch.
            schema = (String) ic.lookup("BPCObserverSchema");

            if (schema != null && !schema.equals("")) {
              schema = schema.toUpperCase();
            }
            else {
              // An empty JNDI value is normalised to null.
              schema = null;
            }
          }
          catch (NamingException e) {
            if (ObserverTrace.isTracing) {
              ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
            }
          }
        }
      }
      catch (Exception e) {
        // if there is an Exception, proceed
        if (ObserverTrace.isTracing) {
          // Any failure, such as a load or parse error, is only traced, and the fields keep
          // whatever values were set before it.
          ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
        }
      }
    }
  }

  // Session Helper Methods
  /**
   * Collects the overall audit log statistics into a welcome statistics bean.
   */
  public WelcomeStatisticsBean getAuditLogStatistics()
      throws AuditLogEJBException
  {
    // Created before the try block so the finally block can trace it even when a query fails.
    WelcomeStatisticsBean auditStatistics = new WelcomeStatisticsBean();
    Connection conn = null;

    try {
      if (ObserverTrace.isTracing) {
        ObserverTrace.entry();
      }

      // All four statistics queries below share this one connection, which the finally block
      // closes.
      conn = openDataConnection();

      // Each query fills its part of the statistics bean.
      getBeanImpl().executeV60(conn, 2, null, auditStatistics);

      // The field is used directly because the getBeanImpl call just before it has already set it
      // or thrown.
      beanImpl.executeV60(conn, 3, null, auditStatistics);

      beanImpl.executeV60(conn, 4, null, auditStatistics);

      beanImpl.executeV60(conn, 5, null, auditStatistics);

      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.LEVEL_FINE, "fromDate: "
            + auditStatistics.getFromDate());
      }
    }
    finally {
      // Runs even when a query throws; closeConnection ignores a null connection from a failed
      // open.
      closeConnection(conn);
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit(auditStatistics);
      }
    }

    return auditStatistics;
  }

  private void closeConnection(Connection conn) {
    if (conn != null) {
      try {
        // A failure to close is only traced, so it never replaces an exception that is already
        // propagating.
        conn.close();
      }
      catch (SQLException e) {
        if (ObserverTrace.isTracing) {
          ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
        }
      }
    }
  }

  /**
   * Returns statistics regarding the process instances per state of running
   * instances
   * 
   */
  public ArrayList getInstancesPerStateStatistics(
      ProcessInstanceQueryDefinition processQueryDefinition)
      throws AuditLogEJBException
  {
    // The bean itself is passed as the ConnectionHandler, not an open connection, and the caller's
    // cast assumes the query type of result for number 6.
    Object result = getBeanImpl().executeV60(this, 6,
        processQueryDefinition, null);
    return (ArrayList) result;
  }

  /**
   * Returns statistics regarding the process instances for a certain processes
   * with per state distribution
   * 
   */
  public ArrayList getInstancesPerProcessAndState(
      ProcessInstanceQueryDefinition processQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 7,
        processQueryDefinition, null);
    return (ArrayList) result;
  }

  /**
   * Returns the lists of installed process templates
   * 
   */
  public ArrayList getProcessesInstalled(
      ProcessTemplateQueryDefinition processTemplateQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 8,
        processTemplateQueryDefinition, null);
    return (ArrayList) result;
  }

  /**
   * Returns process instance details
   * 
   */
  public ProcessInstanceBean getProcInstDetails(
      ProcessInstanceDetailsQueryDefinition piddQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 9,
        piddQueryDefinition, null);
    return (ProcessInstanceBean) result;
  }

  /**
   * Returns the activity instances within a specified process instance
   * 
   */
  public ArrayList getActivitiesPerProcInst(
      ProcessInstanceDetailsQueryDefinition piddQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 10,
        piddQueryDefinition, null);
    return (ArrayList) result;
  }

  /**
   * Returns a list of activity templates for a specified process template
   * 
   */
  public ArrayList getActivities(ActivityQueryDefinition aqdQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 11,
        aqdQueryDefinition, null);
    return (ArrayList) result;
  }

  /**
   * Returns statistics regarding the activity instances per state
   * 
   */
  public ArrayList getActivitiesPerStateStatistics(
      ActivityInstanceQueryDefinition aiqd) throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 12, aiqd,
        null);
    return (ArrayList) result;
  }

  /**
   * Returns a list of activity instances for a specific activity instance state and a specific activity template
   * 
   */
  public ArrayList getInstancesPerActivityAndState(
      ActivityInstanceQueryDefinition aiqd) throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 13, aiqd,
        null);
    return (ArrayList) result;
  }

  /**
   * Returns process instance statistics per period
   * 
   */
  public ArrayList getProcessInstancesByPeriodStatistics(
      ProcessInstanceByPeriodStatisticsQueryDefinition piqbp)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 18, piqbp,
        null);
    return (ArrayList) result;
  }

  /**
   * Returns activity instance statistics per period
   * 
   */
  public ArrayList getActivityInstancesByPeriodStatistics(
      ActivityInstanceByPeriodStatisticsQueryDefinition aibp)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 19, aibp,
        null);
    return (ArrayList) result;
  }

  /**
   * Returns the activity instance details
   * 
   */
  public ActivityInstanceBean getActInstDetails(ActivityInstanceDetailsQueryDefinition aiddQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 14,
        aiddQueryDefinition, null);
    return (ActivityInstanceBean) result;
  }

  /**
   * Returns a list of events within an activity instance
   * 
   */
  public ArrayList getEventsPerActInst(ActivityInstanceDetailsQueryDefinition aiddQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 15,
        aiddQueryDefinition, null);
    return (ArrayList) result;
  }

  /**
   * Returns a list of Humans
   * 
   */
  public ArrayList getHumans(HumanQueryDefinition hqdQueryDefinition)
      throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 16,
        hqdQueryDefinition, null);
    return (ArrayList) result;
  }

  /**
   * Returns a list of instances per user state
   * 
   */
  public ArrayList getInstancesPerUserAndState(
      ActivityInstanceQueryDefinition aiqd) throws AuditLogEJBException
  {
    Object result = getBeanImpl().executeV60(this, 17, aiqd,
        null);
    return (ArrayList) result;
  }

  /**
   * Returns a list of instances per human state
   * 
   */
  public ArrayList getInstancesPerHumanAndState(
      HumanInstanceQueryDefinition hiqd) throws AuditLogEJBException
  {
    // Uses query number 17, the same as getInstancesPerUserAndState, but with a human instance
    // definition.
    Object result = getBeanImpl().executeV60(this, 17, hiqd,
        null);
    return (ArrayList) result;
  }

  /**
   * List all queries in format
   */

  public List listQueries(int qFormat) throws AuditLogEJBException {
    // Options carries the format as an Integer; user-defined query 20 returns the list.
    Options ops = new Options(new Integer(qFormat));
    List listOfQueryInfo = (List) getBeanImpl().executeUDQ(this,
        20, ops);
    return listOfQueryInfo;

  }

  /**
   * List all Parameters of a query
   */

  public String getParametersOfQuery(int qId) throws AuditLogEJBException {
    Options ops = new Options(new Integer(qId));
    // The result is cast to Query.EJBResult, and only its xml field is returned.
    Query.EJBResult result = (Query.EJBResult) getBeanImpl().executeUDQ(this,
        21, ops);
    return result.xml;
  }

  /**
   * Get a query as xml document
   */

  public String getQuery(int qId) throws AuditLogEJBException {
    Options ops = new Options(new Integer(qId));
    Query.EJBResult result = (Query.EJBResult) getBeanImpl().executeUDQ(this,
        22, ops);
    return result.xml;

  }

  /**
   * update a stored query
   */

  public void updateQuery(int qId, String sqlQueryAsXmlDocument)
      throws AuditLogEJBException
  {
    Options ops = new Options(new Integer(qId));
    // The query id is the first parameter and the XML document is added after it, as update query
    // 23 expects.
    ops.addParm(sqlQueryAsXmlDocument);
    getBeanImpl().executeUDQ(this, 23, ops);

  }

  /**
   * add a user defined query
   */

  public QueryMarkBean createQuery(String sqlQueryAsXmlDocument)
      throws AuditLogEJBException
  {
    // For creation, the XML document is the only parameter; query 24 returns a QueryMarkBean.
    Options ops = new Options(sqlQueryAsXmlDocument);
    QueryMarkBean markBean = (QueryMarkBean) getBeanImpl().executeUDQ(this,
        24, ops);
    return markBean;
  }

  /**
   * delete a stored query
   */

  public void deleteQuery(int qId) throws AuditLogEJBException {
    Options ops = new Options(new Integer(qId));
    getBeanImpl().executeUDQ(this, 25, ops);
  }

  /**
   * execute a stored query by its id
   */

  public ResultSetBean executeQueryId(int qId, String parmValues)
      throws AuditLogEJBException
  {
    // The id and the raw parameter-value string are passed together as one array to stored-query
    // execution 27.
    Options ops = new Options(new Object[] { new Integer(qId), parmValues });
    return (ResultSetBean) getBeanImpl().executeUDQ(this,
        27, ops);

  }

  /**
   * Like executeQueryId, but the query text itself is passed with the parameter values and run as
   * query 28.
   */
  public ResultSetBean executeQueryText(String queryText, String parmValues)
      throws AuditLogEJBException
  {
    Options ops = new Options(new Object[] { queryText, parmValues });
    return (ResultSetBean) getBeanImpl().executeUDQ(this,
        28, ops); 
  }

}
