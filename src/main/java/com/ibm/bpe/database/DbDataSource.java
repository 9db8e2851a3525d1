package com.ibm.bpe.database;

import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.DataSource;
import javax.sql.PooledConnection;
import javax.sql.XAConnection;
import javax.sql.XADataSource;

/**
 * Utility class of static factories that build vendor JDBC data sources and connections by
 * reflection, so that no driver jar is needed at compile time and only the driver actually used
 * must be on the classpath at run time.
 */
public class DbDataSource {    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";

    // DB2 Universal Driver; server name and port are only set for driver type 4
    public static final DataSource getDb2v8DataSource(
            String databaseName,
            String serverName,
            Integer port,
            String username,
            String password,
            int driverType) throws ClassNotFoundException, DatabaseException {
        // Entry is traced, but no matching exit is traced on any return path of this method.
        if (TraceLog.isTracing)
            TraceLog.entry();
        String className = "com.ibm.db2.jcc.DB2SimpleDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            // All setters are looked up before the instance is created, so a missing setter fails
            // early and no half-configured object is returned.
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});
            Method setDriverType = cds.getMethod("setDriverType", new Class[] {Integer.TYPE});

            // Class.newInstance requires a public no-argument constructor. Any exception that
            // constructor throws propagates unchecked and is caught by the Throwable handler.
            Object db2DataSource = cds.newInstance();
            setDatabaseName.invoke(db2DataSource, new Object[] {databaseName});
            // The driver type is set before the optional credentials and the network settings, and
            // the whole method follows this fixed order.
            setDriverType.invoke(db2DataSource, new Object[] {new Integer(driverType)});
            // Credentials are applied only when both user and password are non-null. If either is
            // null, neither is set and the driver's own defaults apply.
            if (username != null && password != null) {
                setUser.invoke(db2DataSource, new Object[] {username});
                setPassword.invoke(db2DataSource, new Object[] {password});
            }
            // Server name and port are set only for driver type 4, which connects over the
            // network. For any other type they are left at the driver's defaults and the
            // serverName and port arguments are ignored.
            if(driverType==4){
	            setServerName.invoke(db2DataSource, new Object[] {serverName});
	            // The port Integer is passed as is to a setter declared with the primitive int
	            // type, so reflection unboxes it during the call.
	            setPortNumber.invoke(db2DataSource, new Object[] {port});	            
            }

            // The returned object is not connected yet; the first getConnection call on it reaches
            // the database.
            return (DataSource) db2DataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            // A missing driver class is logged with the class name as extra data and rethrown
            // unchanged, so callers can tell "driver not installed" apart from every other
            // failure.
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.ggetDb2v8DataSource", "234", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDb2v8DataSource", "239", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }// end getDb2v8DataSource

    /**
     * Creates a datasource for DB2. A missing driver class is reported by a
     * ClassNotFoundException.
     * 
     * @param databaseName The DB2 database.
     * @return the datasource.
     * @throws ClassNotFoundException Because the driver was not found
     * @throws DatabaseException all other problems
     * @see com.ibm.bpe.database.DbDataSource#getDb2DataSource(java.lang.String, java.lang.String, java.lang.String)
     */
    public static final DataSource getDb2DataSource(
            String databaseName) throws ClassNotFoundException, DatabaseException {
        // Delegates with null user and password. The credential check in the three-argument
        // overload then skips both setters.
        return getDb2DataSource(databaseName, null, null);
    }

    /**
     * Creates a datasource for DB2. A missing driver class is reported by a
     * ClassNotFoundException.
     * 
     * @param databaseName The DB2 database.
     * @param username The user
     * @param password The password
     * @return the datasource.
     * @throws ClassNotFoundException Because the driver was not found
     * @throws DatabaseException all other problems
     * @see com.ibm.bpe.database.DbDataSource#getDb2DataSource(java.lang.String)
     */
    public static final DataSource getDb2DataSource(
            String databaseName,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // This data source class differs from the jcc class used by getDb2v8DataSource and
        // getDb2UniversalConnection, so each of these methods needs its own driver on the
        // classpath.
        String className = "COM.ibm.db2.jdbc.DB2DataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            // The instance is created only after every setter lookup has succeeded.
            Object db2DataSource = cds.newInstance();
            setDatabaseName.invoke(db2DataSource, new Object[] {databaseName});

            // Both values must be non-null for credentials to be set. A single null leaves both
            // unset.
            if (username != null && password != null) {
                setUser.invoke(db2DataSource, new Object[] {username});
                setPassword.invoke(db2DataSource, new Object[] {password});
            }

            return (DataSource) db2DataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDb2DataSource", "96", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDb2DataSource", "103", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }

    }

    /**
     * Creates a pooled connection for DB2 using the Universal JDBC Driver. A missing driver class
     * is reported by a ClassNotFoundException.
     * 
     * @param databaseName The DB2 database.
     * @param username The user
     * @param password The password
     * @return the connection.
     * @throws ClassNotFoundException Because the driver was not found
     * @throws DatabaseException all other problems
     * @see com.ibm.bpe.database.DbDataSource#getDb2DataSource(java.lang.String)
     */
    public static final Connection getDb2UniversalConnection(
            String databaseName,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // A ConnectionPoolDataSource is used here, so the method returns a live connection rather
        // than a factory. The caller owns that connection and must close it.
        String className = "com.ibm.db2.jcc.DB2ConnectionPoolDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            Object db2DataSource = cds.newInstance();
            setDatabaseName.invoke(db2DataSource, new Object[] {databaseName});

            // Credentials are set only when both are non-null, as in the other DB2 factories.
            if (username != null && password != null) {
                setUser.invoke(db2DataSource, new Object[] {username});
                setPassword.invoke(db2DataSource, new Object[] {password});
            }

            // The cast relies on the loaded class implementing ConnectionPoolDataSource. If it
            // does not, the ClassCastException is wrapped as a DatabaseException below.
            ConnectionPoolDataSource ds = (ConnectionPoolDataSource) db2DataSource;
            // This opens a physical pooled connection and returns its logical handle. Any
            // SQLException from connecting is reported as a DatabaseException.
            return getHandleClosingPhysical(ds.getPooledConnection());

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDb2UniversalConnection", "168", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDb2UniversalConnection", "174", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * Creates a datasource for Oracle using the OCI JDBC Driver. A missing driver class is
     * reported by a ClassNotFoundException.
     * 
     * @param databaseName The Oracle database name to connect to, e.g. <i>orcl</i>
     * @param hostname The host the Oracle database runs on.
     * @param port the port of the database listener.
     * @param username The user
     * @param password The password
     * @return the datasource.
     * @throws ClassNotFoundException Because the driver was not found
     * @throws DatabaseException all other problems
     * @see oracle.jdbc.pool.OracleDataSource#setDriverType(String)
     * @see oracle.jdbc.pool.OracleDataSource#setServerName(String)
     * @see oracle.jdbc.pool.OracleDataSource#setNetworkProtocol(String)
     * @see oracle.jdbc.pool.OracleDataSource#setDatabaseName(String)
     * @see oracle.jdbc.pool.OracleDataSource#setPortNumber(int)
     * @see oracle.jdbc.pool.OracleDataSource#setUser(String)
     * @see oracle.jdbc.pool.OracleDataSource#setPassword(String)
     */
    public static final DataSource getOracleOciDataSource(
            String databaseName,
            String hostname,
            int port,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        String className = "oracle.jdbc.pool.OracleDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDriverType = cds.getMethod("setDriverType", new Class[] {String.class});
            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setNetworkProtocol = cds.getMethod("setNetworkProtocol", new Class[] {String.class});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            // Instantiation comes after the setter lookups, so a driver missing any of them fails
            // before anything is created.
            Object oracleDataSource = cds.newInstance();
            // The "oci" driver type selects the native client driver, so the Oracle client
            // libraries must be loadable in this process as well as the jar.
            setDriverType.invoke(oracleDataSource, new Object[] {"oci"});
            setServerName.invoke(oracleDataSource, new Object[] {hostname});
            // The network protocol is fixed to tcp, so hostname and port always determine how the
            // listener is reached.
            setNetworkProtocol.invoke(oracleDataSource, new Object[] {"tcp"});
            setDatabaseName.invoke(oracleDataSource, new Object[] {databaseName});
            setPortNumber.invoke(oracleDataSource, new Object[] {new Integer(port)});
            // User and password are set unconditionally, unlike the DB2 factories. Null values are
            // passed straight to the driver setters.
            setUser.invoke(oracleDataSource, new Object[] {username});
            setPassword.invoke(oracleDataSource, new Object[] {password});

            return (DataSource) oracleDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getOracleOciDataSource", "294", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getOracleOciDataSource", "299", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * Creates a datasource for Oracle database with Oracle JDBC 'Thin' driver. A missing driver
     * class is reported by a ClassNotFoundException.
     * 
     * @param databaseName The Oracle database name to connect to, e.g. <i>orcl</i>
     * @param hostname The host the Oracle database runs on.
     * @param port the port of the database listener.
     * @param username The user
     * @param password The password
     * @return the datasource.
     * @throws ClassNotFoundException Because the driver was not found
     * @throws DatabaseException all other problems
     * @see oracle.jdbc.pool.OracleDataSource#setDriverType(String)
     * @see oracle.jdbc.pool.OracleDataSource#setServerName(String)
     * @see oracle.jdbc.pool.OracleDataSource#setNetworkProtocol(String)
     * @see oracle.jdbc.pool.OracleDataSource#setDatabaseName(String)
     * @see oracle.jdbc.pool.OracleDataSource#setPortNumber(int)
     * @see oracle.jdbc.pool.OracleDataSource#setUser(String)
     * @see oracle.jdbc.pool.OracleDataSource#setPassword(String)
     */
    public static final DataSource getOracleThinDataSource(
            String databaseName,
            String hostname,
            int port,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        String className = "oracle.jdbc.pool.OracleDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDriverType = cds.getMethod("setDriverType", new Class[] {String.class});
            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setNetworkProtocol = cds.getMethod("setNetworkProtocol", new Class[] {String.class});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            Object oracleDataSource = cds.newInstance();
            // The "thin" driver type is the pure-Java driver, so no native client libraries are
            // needed. Otherwise this body matches getOracleOciDataSource.
            setDriverType.invoke(oracleDataSource, new Object[] {"thin"});
            setServerName.invoke(oracleDataSource, new Object[] {hostname});
            setNetworkProtocol.invoke(oracleDataSource, new Object[] {"tcp"});
            setDatabaseName.invoke(oracleDataSource, new Object[] {databaseName});
            setPortNumber.invoke(oracleDataSource, new Object[] {new Integer(port)});
            setUser.invoke(oracleDataSource, new Object[] {username});
            setPassword.invoke(oracleDataSource, new Object[] {password});

            return (DataSource) oracleDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getOracleThinDataSource", "355", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getOracleThinDataSource", "360", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * Creates a connection for Oracle database that can participate in XA transactions with
     * Oracle JDBC 'Thin' driver. A missing driver class is reported by a ClassNotFoundException.
     * 
     * @param databaseName The Oracle database name to connect to, e.g. <i>orcl</i>
     * @param hostname The host the Oracle database runs on.
     * @param port the port of the database listener.
     * @param username The user
     * @param password The password
     * @return the connection.
     * @throws ClassNotFoundException Because the driver was not found
     * @throws DatabaseException all other problems
     * @see oracle.jdbc.pool.OracleDataSource#setDriverType(String)
     * @see oracle.jdbc.pool.OracleDataSource#setServerName(String)
     * @see oracle.jdbc.pool.OracleDataSource#setNetworkProtocol(String)
     * @see oracle.jdbc.pool.OracleDataSource#setDatabaseName(String)
     * @see oracle.jdbc.pool.OracleDataSource#setPortNumber(int)
     * @see oracle.jdbc.pool.OracleDataSource#setUser(String)
     * @see oracle.jdbc.pool.OracleDataSource#setPassword(String)
     */
    public static final Connection getOracleXAConnection(
            String databaseName,
            String hostname,
            int port,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // The XA-capable data source class is loaded instead of OracleDataSource. It accepts the
        // same setters, so the configuration steps match the thin factory.
        String className = "oracle.jdbc.xa.client.OracleXADataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDriverType = cds.getMethod("setDriverType", new Class[] {String.class});
            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setNetworkProtocol = cds.getMethod("setNetworkProtocol", new Class[] {String.class});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            Object oracleDataSource = cds.newInstance();
            // The thin driver is fixed here, with tcp to the given host and port.
            setDriverType.invoke(oracleDataSource, new Object[] {"thin"});
            setServerName.invoke(oracleDataSource, new Object[] {hostname});
            setNetworkProtocol.invoke(oracleDataSource, new Object[] {"tcp"});
            setDatabaseName.invoke(oracleDataSource, new Object[] {databaseName});
            setPortNumber.invoke(oracleDataSource, new Object[] {new Integer(port)});
            setUser.invoke(oracleDataSource, new Object[] {username});
            setPassword.invoke(oracleDataSource, new Object[] {password});

            // The XA connection is opened eagerly and only its plain Connection handle is
            // returned. The XAConnection itself and its XAResource are not exposed to the caller.
            XADataSource xaDs = (XADataSource) oracleDataSource;
            XAConnection xaCon = xaDs.getXAConnection();
            return getHandleClosingPhysical(xaCon);

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getOracleXAConnection", "418", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getOracleXAConnection", "423", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    // Cloudscape with com.ibm.db2j.jdbc.DB2jDataSource
    public static final DataSource getCloudscape5DataSource(
            String databaseName) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        String className = "com.ibm.db2j.jdbc.DB2jDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});

            // Only the database name is configured. There is no user, password, host or port, so
            // the embedded engine uses its own defaults.
            Object cloudDataSource = cds.newInstance();
            setDatabaseName.invoke(cloudDataSource, new Object[] {databaseName});

            return (DataSource) cloudDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getCloudscape5DataSource", "463", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getCloudscape5DataSource", "468", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * External DataSource for use with Derby embedded JDBC driver
     * 
     * @param databaseName The Derby database, e.g. <i>c:/BPEDB</i>
     * @return The DataSource
     * @throws ClassNotFoundException Because the driver was not found.
     * @throws DatabaseException All other problems
     */
    public static final DataSource getDerbyEmbeddedDataSource(
            String databaseName) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // This is the embedded Derby data source: the database path is opened inside this JVM, so
        // only one JVM can have the database open at a time.
        String className = "org.apache.derby.jdbc.EmbeddedDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});

            Object cloudDataSource = cds.newInstance();
            setDatabaseName.invoke(cloudDataSource, new Object[] {databaseName});

            return (DataSource) cloudDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDerbyEmbeddedDataSource", "502", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDerbyEmbeddedDataSource", "502", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * External DataSource for use over a Derby Network Server
     * 
     * @param databaseName The Derby database, e.g. <i>//localhost:1528/c:/BPEDB</i>
     * @return the DataSource
     * @throws ClassNotFoundException Because the driver was not found.
     * @throws DatabaseException All other problems
     */
    public static final DataSource getDerbyNetworkServerDataSource(
            String databaseName) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // This is the Derby client data source, which talks to a separate Derby Network Server
        // process. Only the database name is set here, so the host and port must reach the server
        // by another route; the javadoc example shows them embedded in the name.
        String className = "org.apache.derby.jdbc.ClientDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});

            Object cloudDataSource = cds.newInstance();
            setDatabaseName.invoke(cloudDataSource, new Object[] {databaseName});

            return (DataSource) cloudDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDerbyNetworkServerdataSource", "538", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDerbyNetworkServerdataSource", "538", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * External DataSource for use with jConnect
     * 
     * @param databaseName The database, e.g. <i>BPEDB</i>
     * @param hostname the host
     * @param port the port
     * @param username The user
     * @param password The password
     * @return The DataSource
     * @throws ClassNotFoundException Because the driver was not found.
     * @throws DatabaseException All other problems
     */
    public static final DataSource getSybaseDataSource(
            String databaseName,
            String hostname,
            int port,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        String className = "com.sybase.jdbc2.jdbc.SybDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});
            // The setConnectionProperties method is looked up together with the other setters, so
            // a driver without it fails before any object is created.
            Method setConnectionProperties = cds.getMethod("setConnectionProperties", new Class[] {Properties.class});

            Object sybaseDataSource = cds.newInstance();
            setServerName.invoke(sybaseDataSource, new Object[] {hostname});
            setDatabaseName.invoke(sybaseDataSource, new Object[] {databaseName});
            setPortNumber.invoke(sybaseDataSource, new Object[] {new Integer(port)});
            setUser.invoke(sybaseDataSource, new Object[] {username});
            setPassword.invoke(sybaseDataSource, new Object[] {password});

            // The credentials are passed a second time, as connection properties, in addition to
            // the setUser and setPassword calls above.
            java.util.Properties props = new java.util.Properties();
            // Properties.setProperty goes through Hashtable.put, which rejects null, so a null
            // username or password ends in a NullPointerException that is wrapped as a
            // DatabaseException.
            props.setProperty("USER", username);
            props.setProperty("PASSWORD", password);
            // SELECT_OPENS_CURSOR is set to true, so selects run through server cursors instead of
            // reading the full result immediately.
            props.setProperty("SELECT_OPENS_CURSOR", "true");
            setConnectionProperties.invoke(sybaseDataSource, new Object[] {props});

            return (DataSource) sybaseDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSybaseDataSource", "610", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSybaseDataSource", "615", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * External DataSource for use with DB2 iSeries JDBC driver
     * 
     * @param hostname The host
     * @param username The user
     * @param password The password
     * @return The DataSource
     * @throws ClassNotFoundException Because the driver was not found.
     * @throws DatabaseException All other problems
     */
    public static final DataSource getDb2iSeriesDataSource(
            String hostname,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // A connection pool data source class is loaded but returned cast to DataSource. The
        // method therefore depends on that class also implementing DataSource; if it does not, the
        // cast fails and is reported as a DatabaseException.
        String className = "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            Object as400DataSource = cds.newInstance();
            // Only the host and credentials are set. No database name or port is configured for
            // this driver.
            setServerName.invoke(as400DataSource, new Object[] {hostname});
            setUser.invoke(as400DataSource, new Object[] {username});
            setPassword.invoke(as400DataSource, new Object[] {password});

            return (DataSource) as400DataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDb2iSeriesDataSource", "643", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getDb2iSeriesDataSource", "648", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /****************************************************************************
     * INSTANTIATING A COM.MICROSOFT.JDBCX.SQLSERVER.SQLSERVERDATASOURCE OBJECT * ****************************************************************************
     */
    public static final DataSource getSqlServer2000MsDataSource(
            String hostname,
            int port,
            String databaseName,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        String className = "com.microsoft.jdbcx.sqlserver.SQLServerDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});
            // The select-method setter is looked up before the instance is created, so a driver
            // lacking it fails without creating anything.
            Method setSelectMethod = cds.getMethod("setSelectMethod", new Class[] {String.class});

            Object msSqlDataSource = cds.newInstance();
            setServerName.invoke(msSqlDataSource, new Object[] {hostname});
            setPortNumber.invoke(msSqlDataSource, new Object[] {new Integer(port)});
            setDatabaseName.invoke(msSqlDataSource, new Object[] {databaseName});
            setUser.invoke(msSqlDataSource, new Object[] {username});
            setPassword.invoke(msSqlDataSource, new Object[] {password});
            // The select method "cursor" makes the driver read results through server cursors,
            // which allows more than one open statement on a single connection.
            setSelectMethod.invoke(msSqlDataSource, new Object[] {"cursor"});

            return (DataSource) msSqlDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServer2000MsDataSource", "709", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServer2000MsDataSource", "714", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /****************************************************************************
     * INSTANTIATING A COM.IBM.WEBSPHERE.JDBCX.SQLSERVER.SQLSERVERDATASOURCE OBJECT * ****************************************************************************
     */
    public static final DataSource getSqlServer2000ConnectDataSource(
            String hostname,
            int port,
            String databaseName,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // This driver is configured without a select method, unlike the two Microsoft SQL Server
        // factories.
        String className = "com.ibm.websphere.jdbcx.sqlserver.SQLServerDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            Object msSqlDataSource = cds.newInstance();
            setServerName.invoke(msSqlDataSource, new Object[] {hostname});
            setPortNumber.invoke(msSqlDataSource, new Object[] {new Integer(port)});
            setDatabaseName.invoke(msSqlDataSource, new Object[] {databaseName});
            setUser.invoke(msSqlDataSource, new Object[] {username});
            setPassword.invoke(msSqlDataSource, new Object[] {password});

            return (DataSource) msSqlDataSource;
        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServer2000ConnectDataSource", "774", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServer2000ConnectDataSource", "779", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    public static final DataSource getSqlServer2000SequeLinkDataSource(
            String hostname,
            int port,
            String databaseName,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // This driver is configured with the same five properties as
        // getSqlServer2000ConnectDataSource, just on a different driver class.
        String className = "com.ddtek.jdbcx.sequelink.SequeLinkDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});

            Object msSqlDataSource = cds.newInstance();
            setServerName.invoke(msSqlDataSource, new Object[] {hostname});
            setPortNumber.invoke(msSqlDataSource, new Object[] {new Integer(port)});
            setDatabaseName.invoke(msSqlDataSource, new Object[] {databaseName});
            setUser.invoke(msSqlDataSource, new Object[] {username});
            setPassword.invoke(msSqlDataSource, new Object[] {password});

            return (DataSource) msSqlDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServerSequelLinkDataSource", "831", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServerSequelLinkDataSource", "836", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /**
     * Creates a datasource for Informix using the
     * 
     * <pre>
     * com.informix.jdbcx.IfxDataSource
     * </pre>
     * 
     * . A missing driver class is reported by a ClassNotFoundException.
     * 
     * @param hostName the host name
     * @param instanceName The Informix server instance name
     * @param port the port number
     * @param databaseName The Informix database name to connect to.
     * @param username The user
     * @param password The password
     * @return the datasource.
     * @throws ClassNotFoundException Because the driver was not found
     * @throws DatabaseException all other problems
     */
    public static final DataSource getInformixDataSource(
            String hostName,
            String instanceName,
            int port,
            String databaseName,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        String className = "com.informix.jdbcx.IfxDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setIfxIFXHOST = cds.getMethod("setIfxIFXHOST", new Class[] {String.class});
            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});
            // The lock-wait setter is looked up under its driver name, setIfxIFX_LOCK_MODE_WAIT.
            // The local variable name does not match that setter name.
            Method setInformixLockModeWait = cds.getMethod("setIfxIFX_LOCK_MODE_WAIT", new Class[] {Integer.TYPE});

            // This sets the JVM-wide JNDI initial context factory system property for the whole
            // process, not just for this data source. It happens before the instance is created
            // and stays in effect for every later InitialContext created without an explicit
            // factory.
            System.setProperty("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");

            Object informixDataSource = cds.newInstance();
            // The host goes into IFXHOST, while setServerName receives the Informix instance name
            // rather than the host name.
            setIfxIFXHOST.invoke(informixDataSource, new Object[] {hostName});
            setServerName.invoke(informixDataSource, new Object[] {instanceName});
            setPortNumber.invoke(informixDataSource, new Object[] {new Integer(port)});
            setDatabaseName.invoke(informixDataSource, new Object[] {databaseName});
            setUser.invoke(informixDataSource, new Object[] {username});
            setPassword.invoke(informixDataSource, new Object[] {password});
            // The lock-wait value is fixed to 2 and cannot be chosen by the caller.
            setInformixLockModeWait.invoke(informixDataSource, new Object[] {new Integer(2)});

            return (DataSource) informixDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getInformixDataSource", "905", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getInformixDataSource", "910", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    /****************************************************************************
     * INSTANTIATING A COM.MICROSOFT.SQLSERVER.JDBC.SQLSERVERDATASOURCE OBJECT * ****************************************************************************
     */
    public static final DataSource getSqlServer2005MsDataSource(
            String hostname,
            int port,
            String databaseName,
            String username,
            String password) throws ClassNotFoundException, DatabaseException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // This is the newer Microsoft driver class, in a different package from
        // getSqlServer2000MsDataSource, so the two factories need different jars.
        String className = "com.microsoft.sqlserver.jdbc.SQLServerDataSource";
        try {
            // access data source class over reflection
            Class<?> cds = Class.forName(className);

            Method setServerName = cds.getMethod("setServerName", new Class[] {String.class});
            Method setPortNumber = cds.getMethod("setPortNumber", new Class[] {Integer.TYPE});
            Method setDatabaseName = cds.getMethod("setDatabaseName", new Class[] {String.class});
            Method setUser = cds.getMethod("setUser", new Class[] {String.class});
            Method setPassword = cds.getMethod("setPassword", new Class[] {String.class});
            Method setSelectMethod = cds.getMethod("setSelectMethod", new Class[] {String.class});

            Object msSqlDataSource = cds.newInstance();
            setServerName.invoke(msSqlDataSource, new Object[] {hostname});
            setPortNumber.invoke(msSqlDataSource, new Object[] {new Integer(port)});
            setDatabaseName.invoke(msSqlDataSource, new Object[] {databaseName});
            setUser.invoke(msSqlDataSource, new Object[] {username});
            setPassword.invoke(msSqlDataSource, new Object[] {password});
            // Cursor select mode is applied here as well, so this data source behaves like the
            // 2000 Microsoft factory.
            setSelectMethod.invoke(msSqlDataSource, new Object[] {"cursor"});

            return (DataSource) msSqlDataSource;

        } catch (ClassNotFoundException exc) {
            // Log this failure for FFDC purposes and rethrow it to the caller.
            Object[] msg = new Object[] {className};
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServer2005MsDataSource", "969", DbDataSource.class, msg);
            throw exc;

        } catch (Throwable exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.DbDataSource.getSqlServer2005MsDataSource", "974", DbDataSource.class);
            throw new DatabaseException(new Object[0], exc);
        }
    }

    // Returns the logical handle; closing that handle also closes the physical connection.
    private static Connection getHandleClosingPhysical(PooledConnection pc) throws SQLException {
        ConnectionHandler.closeOnHandleClose(pc);
        return pc.getConnection();
    }

    // ------- standard constructor of utility class, do not try to construct it -------
    private DbDataSource() {
        // empty
    }
    
}
