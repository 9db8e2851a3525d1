package alrano.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public abstract class SQLExecutor<T>
{
	/** This field contains the copyright notice for this file. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2005, 2014.\n\n";
	
	/**
	 * This field contains the cached data sources.
	 */
	private static Hashtable<String, DataSource> cachedDataSources = new Hashtable<String, DataSource>(10);
	
	/**
	 * This field contains the connection.
	 */
	private Connection connection;

	/**
	 * This field indicates if the connection should be closed.
	 */
	private boolean shouldClose;
	
	/**
	 * This field contains the name of the data source.
	 */
	private String dataSourceName;
	
	/**
	 * Constructs an executor that obtains its connection from the named data source and closes it after use.
	 * 
	 * @param dataSourceName The JNDI name of the data source.
	 */
	public SQLExecutor(String dataSourceName)
	{
		this.dataSourceName = dataSourceName;
		this.shouldClose = true;
	}
	
	/**
	 * Constructs an executor that uses the given connection.
	 * 
	 * @param connection The connection.
	 * @param shouldClose Indicates if the connection should be closed after use.
	 */
	public SQLExecutor(Connection connection, boolean shouldClose)
	{
		this.connection = connection;
		this.shouldClose = shouldClose;
	}

	/**
	 * This method returns the connection, looking up the data source if needed.
	 * 
	 * @return The connection.
	 * 
	 * @throws NamingException Thrown if the data source lookup fails.
	 * @throws SQLException Thrown if a connection cannot be obtained.
	 */
	public Connection getConnection()
		throws NamingException, SQLException
	{
		if (connection == null)
		{
			// Data sources are cached per name across all executors in the JVM. Connections are
			// not cached.
			DataSource dataSource = cachedDataSources.get(dataSourceName);
			if (dataSource != null)
			{
				connection = dataSource.getConnection();
			}
			else
			{
				Context context = new InitialContext();
				try
				{
					dataSource = (DataSource)context.lookup(dataSourceName);
					
					connection = dataSource.getConnection();
					
					// Once the cache holds 250 names, new names are still looked up on every call
					// but are no longer cached.
					if (cachedDataSources.size() < 250)
					{
						cachedDataSources.put(dataSourceName, dataSource);
					}
				}
				finally
				{
					// The JNDI context is closed even when the lookup or getConnection fails, and
					// a failed lookup leaves the cache unchanged.
					context.close();
				}
			}
		}
		
		return connection;
	}

	/**
	 * This method executes on the connection, committing and closing it afterwards if it should be closed.
	 * 
	 * @return The result of the execution.
	 * 
	 * @throws Exception Thrown if the execution fails.
	 */
	public T execute()
		throws Exception
	{
		Connection connection = getConnection();
		
		boolean succeeded = false;
		try
		{
			T value = doExecute(connection);
			succeeded = true;
			return value;
		}
		finally
		{
			if (shouldClose)
			{
				try
				{
					if (!connection.getAutoCommit())
					{
						if (succeeded)
						{
							// Commit before closing the connection.
							connection.commit();
						}
						else
						{
							connection.rollback();
						}
					}
				}
				finally
				{
					connection.close();
				}
			}
		}
	}
	
	/**
	 * Turns off auto-commit, commits on success and rolls back if doExecute or the commit throws.
	 * Auto-commit is not restored afterwards.
	 */
	public T executeInTransaction()
		throws Exception
	{
		Connection connection = getConnection();
		
		try
		{
			boolean rollback = true;
			
			try
			{
				connection.setAutoCommit(false);
				
				T value = doExecute(connection);
			
				connection.commit();
				rollback = false;
				
				return value;
			}
			finally
			{
				if (rollback)
				{
					connection.rollback();
				}
			}
		}
		finally
		{
			if (shouldClose)
			{
				connection.close();
			}
		}
	}

	/**
	 * postExecute always runs, even when execute throws, and an exception thrown from postExecute
	 * replaces the original one.
	 */
	protected T doExecute(Connection connection)
		throws Exception
	{
		preExecute(connection);
		try
		{
			return execute(connection);
		}
		finally
		{
			postExecute(connection);
		}
	}
	
	protected void preExecute(Connection connection)
		throws Exception
	{
	}
	
	protected abstract T execute(Connection connection)
		throws Exception;
	
	protected void postExecute(Connection connection)
		throws Exception
	{
	}
}
