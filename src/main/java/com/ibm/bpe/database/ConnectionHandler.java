package com.ibm.bpe.database;

import com.ibm.bpe.util.SerializerDeserializer;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.DataSource;
import javax.sql.PooledConnection;
import javax.sql.XAConnection;
import javax.sql.XADataSource;

/**
 * This class handles the Connection for DataSources/ConnectionPoolDataSources/XADataSources
 */
public class ConnectionHandler
{
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n";
  
  /**
   * User to be used for the dataSource.getConnection call
   */
  private final String _username;

  /**
   * Password to be used for the dataSource.getConnection call
   */
  private final String _password;

  /**
   * Schema name for the database.
   */
  private final String _schema;
  
  /**
   * The JDBC Driver class.
   */
  private final String _jdbcDriverClass;
  
  /**
   * The Object holding the connection
   */
  private final Object _dataSource;

  /**
   * The flag indicating if a user shall be used also for XA connections
   */
  private final boolean _setUserForXA;

  /**
   * The dbtxhelper instance used by the lock manager in an ambient transaction
   */
  private DbTransactionHelper _dbTxHelper = null;
  
  /**
   * The serializer to handle serialization/deserialization of byte[].
   * Note: Current implementation can only handle synchronous requests on one instance.
   */
  private SerializerDeserializer _serializer = null;
  
  /**
   * Synchronization object for _dataSource access
   */
  private final static Object SYNC = new Object();
  
  /**
   * Constructor
   * 
   * @param dataSource The datasource instance
   * @param username The username for getConnection
   * @param password The password for getConnection
   * @param schema The schema name
   * @param jdbcDriverClass The fully qualified class name for the JDBC driver class
   * @param setUserForXA Whether the user shall be used also for XA connections
   */
  public ConnectionHandler(Object dataSource,
                           String username, 
                           String password,
                           String schema,
                           String jdbcDriverClass,
                           boolean setUserForXA)
  {
    _username = username;
    _password = password;
    _schema = schema;
    _jdbcDriverClass = jdbcDriverClass;
    _dataSource = dataSource;
    _setUserForXA = setUserForXA;
  }
  
  /**
   * The dbtxhelper instance used by the lock manager in an ambient transaction
   * 
   * @param db
   */
  public final void setTxHelper(DbTransactionHelper db)
  {
    _dbTxHelper = db;
  }

  /**
   * The dbtxhelper instance used by the lock manager in an ambient transaction.
   * 
   * @return
   */
  public final DbTransactionHelper getTxHelper()
  {
    return _dbTxHelper;
  }
  
  /**
   * Sets the serializer used for byte[] serialization/deserialization
   */
  public final void setSerializer(SerializerDeserializer s)
  {
    _serializer = s;
  }

  /**
   * Returns the serializer used for byte[] serialization/deserialization
   */
  public final SerializerDeserializer getSerializer()
  {
    return _serializer;
  }
  
  /**
   * @return A connection for DataSources/ConnectionPoolDataSources/XADataSources
   * @throws Exception
   */
  public Connection getConnection() throws Exception
  {
    // All fields are final, so the copies read under SYNC always match what the constructor set.
    Object dataSource;
    String username;
    String password;
    String jdbcDriverClass;
    boolean setUserForXA;
    
    synchronized (SYNC)
    {
      dataSource   = _dataSource;
      username = _username;
      password = _password;
      jdbcDriverClass = _jdbcDriverClass;
      setUserForXA = _setUserForXA;
    }
    
    Connection con;
    
    // XADataSource is tested first because one object may implement several data source
    // interfaces; order decides which path wins.
    if (dataSource instanceof XADataSource)
    {
      XADataSource ds = (XADataSource) dataSource;
      // With setUserForXA false the XA connection uses the data source's own credentials and
      // username and password are ignored.
      XAConnection xaCon = setUserForXA ? ds.getXAConnection(username, password)
                                        : ds.getXAConnection();

      closeOnHandleClose(xaCon);
      con = xaCon.getConnection();
    }
    else if (dataSource instanceof ConnectionPoolDataSource)
    {
      // Pooled and plain data sources always receive the username and password held here.
      PooledConnection pooledCon = ((ConnectionPoolDataSource) dataSource).getPooledConnection(username, password);
      closeOnHandleClose(pooledCon);
      con = pooledCon.getConnection(); 
    }
    else
    {
      con = ((DataSource) dataSource).getConnection(username, password);
    } 
    
    // unlock is needed for MS SQL Server
    if ("com.ibm.websphere.jdbcx.sqlserver.SQLServerDataSource".equals(jdbcDriverClass))
    {
      // The unlock method is found by reflection so this class compiles without that driver on the
      // classpath; any lookup or invoke failure is thrown out of getConnection.
      con.getClass().getMethod("unlock",  new Class[] { String.class }).invoke(con, new Object[] { "WebSphereDataDirectOemId" });
    }
    // Every returned connection starts with auto-commit off, so callers must commit or roll back
    // themselves.
    con.setAutoCommit(false);

    return con;
  }

  /**
   * Closes the physical connection when its logical handle is closed.
   */
  static void closeOnHandleClose(final PooledConnection pc)
  {
    pc.addConnectionEventListener(new ConnectionEventListener()
    {
      public void connectionClosed(ConnectionEvent event)
      {
        try
        {
          pc.close();
        }
        catch (SQLException e)
        {
          // nothing more can be done here
        }
      }

      public void connectionErrorOccurred(ConnectionEvent event)
      {
      }
    });
  }

  /**
   * get the schema if used
   * 
   * @return schemaname
   */
  public final String getSchema()
  {
    return _schema;
  }
  
}
