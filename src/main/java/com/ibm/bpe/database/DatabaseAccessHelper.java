package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * The class <code>DatabaseAccessHelper</code> controls access to the database through a single connection.
 * It also supports database specific support functions.
 */
abstract class DatabaseAccessHelper implements DatabaseContext
{

    /** The <code>COPYRIGHT</code> to be added to the resulting class file.*/
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";

    /** the JDBC connection to run the queries through*/
    private Connection connection = null;
    /** the helper helping us with database specific issues*/
    private DbSystem dbSystem = null;
    /** database system identifier*/
    private final short dbSystemShort;
    /** database URL */
    private String dbUrl = "?";

    /** if not empty - prefix database based object with this non-default schema name to identify them correctly within the database, e.g. "MYSCHEMA." */
    private String _databaseSchemaPrefix = "";
    /** if not null - on default set database based object in this schema (if supported), e.g. "MYSCHEMA"  */
    private String _databaseSchemaName = null;

    /**
     * Constructs a database context using the given data source
     * 
     * @param ds Database data source
     * @throws Exception
     */
    DatabaseAccessHelper(final DataSource ds) throws Exception
    {
        // The DataSource constructor only obtains a connection and delegates, so the
        // open-connection precondition and setup happen in the other constructor before entry is
        // traced here.
        this(ds.getConnection());
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Constructs a database context using the given connection
     * 
     * @param connection Database connection
     * @throws Exception
     */
    DatabaseAccessHelper(final Connection connection) throws Exception
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Rejects a null or already closed connection before any field is set, since every later
        // operation uses it directly.
        Assert.precondition(connection != null && !connection.isClosed(), "(con != null) && !con.isClosed()");
        this.connection = connection;

        // DbSystemImpl is built from the same connection, so the system identifier cached below
        // stays fixed for this helper's lifetime.
        dbSystem = new DbSystemImpl(this.connection, null);
        dbSystemShort = dbSystem.getDbSystem();

        // A metadata failure is only traced and not rethrown, so construction still succeeds and
        // toString keeps returning "?" as the URL.
        try {
            dbUrl = this.connection.getMetaData().getURL();
        } catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * if set - prefix database based object with this non-default schema name to identify them correctly within the database, e.g. "MYSCHEMA." 
     * @param databaseSchemaName
     */
    public void setDatabaseSchemaName(final String databaseSchemaName) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Database Schema Name: " + databaseSchemaName);
        }
        // Name and prefix are always updated together; null clears both, so the prefix is "" and
        // the name is null, while "MYSCHEMA" gives the prefix "MYSCHEMA.".
        _databaseSchemaName = databaseSchemaName;
        if (databaseSchemaName != null) {
            _databaseSchemaPrefix = databaseSchemaName + ".";
        } else {
            _databaseSchemaPrefix = "";
        }
    }

    /**
     * returns the schema name, or null if none is set
     */
    public String getDatabaseSchemaName() {
        return _databaseSchemaName;
    }

    public String getDatabaseSchemaPrefix() {
        return _databaseSchemaPrefix;
    }
    

   

	/* (non-Javadoc)
	 * @see com.ibm.bpe.database.DatabaseContext#getConnection()
	 */
	public Connection getConnection()
	{
		return connection;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.database.DatabaseContext#notifyUncommittedUpdates()
	 */
	public void notifyUncommittedUpdates() {
		// nothing todo
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.database.DatabaseContext#getDbSystem()
	 */
	public DbSystem getDbSystem()
    {
        return dbSystem;
    }

	/**
     * commits data, using the stored connection
     * 
     * @throws SQLException 
     */
    public void commit() throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "commit");
        }
        // Commits on the shared connection, so all uncommitted work done through this helper is
        // included, not only the caller's own statements.
        connection.commit();
    }
    
    /**
     * rollback data, using the stored connection
     * 
     * @throws SQLException
     */
    void rollback() throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "rollback");
        }
        connection.rollback();
    }
    
    /**
     * commits and closes the connection
     * 
     * @throws SQLException
     */
    public void close() throws SQLException {
        // Closing also commits pending work first, so callers wanting to discard changes must call
        // rollback before close.
        closeConnection();
    }

    /**
     * prepares a statement on this connection
     * 
     * @param query
     * @return PreparedStatement
     * @throws SQLException
     */
    PreparedStatement prepare(final String query) throws SQLException {
        // The caller owns the returned statement and must close it; it is tied to this connection
        // and becomes unusable once close runs.
        return connection.prepareStatement(query);
    }

    /**
     * closes the internal jdbc connection
     * 
     * @throws SQLException
     */
    private void closeConnection() throws SQLException {
        // The finally block closes the connection even if the commit throws; the commit's
        // exception still propagates to the caller.
        try {
            connection.commit();
        } finally {
            connection.close();
        }
    }

    /**
     * Returns a constant identifying the database system.
     * 
     * @return the database system identifier
     */
    short getDbSystemIdentifier() {
        return dbSystemShort;
    }

	/* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return dbUrl;
    }
}
