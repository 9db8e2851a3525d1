package alrano.sql;

import com.lombardisoftware.utility.db.QueryUtil;
import com.lombardisoftware.utility.io.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * This class handles the interaction with a database. It accepts a connection and then parses 
 * results as needed.
 */
public class SQLClient
{	
	/**
	 * This field contains a reference to the underlying java.sql.Connection.
	 */
	private Connection connection;
	
	/**
	 * This field contains the detected database type.
	 */
	private SQLDatabaseType databaseType;
	
	/**
	 * This field contains a handler for dealing with reading/setting values with the db.
	 */
	private SQLValueHandler valueHandler;
	
	/**
	 * This field contains a helper which can retrieve a native JDBC objects for a given database specific
	 * connection pool managed JDBC object.
	 */
	private SQLNativeJdbcHelper nativeJdbcHelper;
	
	/**
	 * Constructs an SQLClient with the specified connection.
	 * 
 	 * @param connection The underlying connection used to execute statements.
	 * 
	 * @throws SQLException Thrown if there is a problem detecting the database type.
	 * @throws Exception Thrown if there is a problem creating the native jdbc helper.
	 */
	public SQLClient(Connection connection)
		throws SQLException, Exception
	{
		this(connection, SQLNativeJdbcHelper.getInstance());
	}
	
	/**
	 * Constructs an SQLClient with the specified connection.
	 * 
 	 * @param connection The underlying connection used to execute statements.
	 * @param nativeJdbcHelper The helper used to obtain a native JDBC object for a specific given jdbc object.
	 * 
	 * @throws SQLException Thrown if there is a problem detecting the database type.
	 */
	public SQLClient(Connection connection, SQLNativeJdbcHelper nativeJdbcHelper)
		throws SQLException
	{
		this.connection = connection;
		this.nativeJdbcHelper = nativeJdbcHelper;
		// Detecting the database type uses the connection, so the connection must be open when the
		// client is constructed.
		this.databaseType = SQLDatabaseType.getInstance(connection);
		this.valueHandler = SQLValueHandler.getInstance(databaseType, nativeJdbcHelper);
	}

	/**
	 * This method returns the connection used by this class.
	 * 
	 * @return A connection to the database.
	 */
	public Connection getConnection()
	{
		return connection;
	}

	/**
	 * This method returns the detected database type.
	 * 
	 * @return The detected database type.
	 */
	public SQLDatabaseType getDatabaseType()
	{
		return databaseType;
	}

	/**
	 * This method returns the currently assigned value handler.
	 * 
	 * @return The currently assigned value handler.
	 */
	public SQLValueHandler getValueHandler()
	{
		return valueHandler;
	}

	/**
	 * This method sets the value handler.
	 * 
	 * @param valueHandler The value handler.
	 */
	public void setValueHandler(SQLValueHandler valueHandler)
	{
		if (valueHandler == null)
		{
			throw new NullPointerException("valueHandler");
		}
		
		this.valueHandler = valueHandler;
	}

	/**
	 * This method returns the currently assigned native jdbc helper.
	 * 
	 * @return The currently assigned native jdbc helper.
	 */
	public SQLNativeJdbcHelper getNativeJdbcHelper()
	{
		return nativeJdbcHelper;
	}

	/**
	 * This method sets the native jdbc helper.
	 * 
	 * @param nativeJdbcHelper The native jdbc helper.
	 */
	public void setNativeJdbcHelper(SQLNativeJdbcHelper nativeJdbcHelper)
	{
		if (nativeJdbcHelper == null)
		{
			throw new NullPointerException("nativeJdbcHelper");
		}
		
		this.nativeJdbcHelper = nativeJdbcHelper;
	}

	/**
	 * This method executes a series of SQL statements.
	 * 
	 * @param sqlScript A script of SQL statements, separated by the delimiter.
	 * @param separator The delimiter used to separate SQL statements. For example, ;.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	public List<SQLResult> executeScript(String sqlScript, String separator)
		throws SQLException, IOException
	{
		List<SQLResult> allResults = new ArrayList<SQLResult>();
		// Carriage returns become spaces so CRLF scripts split the same as LF ones. The separator
		// is quoted, so a separator such as "|" or "." is matched literally and not as a regex.
		// The separator is also matched inside string literals and comments, since no SQL parsing
		// is done.
		String[] statements = sqlScript.replace('\r', ' ').split(Pattern.quote(separator));
		
		for (String sql : statements)
		{
			sql = sql.trim();
			// Empty pieces are skipped, so a trailing separator or a doubled one such as ";;"
			// produces no statement and no result.
			if (sql.length() > 0)
			{
				// Script statements run through a plain Statement with no parameters bound, and
				// each statement may add several results.
				List<SQLResult> results = executeNonParameterizableStatement(new SQLStatement(sql));
				allResults.addAll(results);
			}
		}
		
		return allResults;
	}
	
	/**
	 * This method calls a stored procedure or function.
	 * 
	 * @param sqlStatement The statement to execute.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	public List<SQLResult> call(SQLStatement sqlStatement)
		throws SQLException, IOException
	{
		validateStatement(sqlStatement);
		
		CallableStatement statement = getConnection().prepareCall(sqlStatement.getSql());
		try
		{
			configureParameters(statement, sqlStatement);
			List<SQLResult> results = executePreparedStatement(statement, sqlStatement);
			// Out values are read only after every result from execute() has been processed, and
			// they are appended after those results.
			results.addAll(readOutValues(statement, sqlStatement));
			
			return results;
		}
		finally
		{
			statement.close();
		}
	}
	
	/**
	 * This method calls a series of stored procedures or functions.
	 * 
	 * @param sqlStatements The statements to execute.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	public List<SQLResult> callMultiple(List<SQLStatement> sqlStatements)
		throws SQLException, IOException
	{
		validateStatements(sqlStatements);
		
		List<SQLResult> allResults = new ArrayList<SQLResult>();
		
		for (SQLStatement sqlStatement : sqlStatements)
		{
			// Each statement is prepared and closed on its own, and an exception stops the loop,
			// leaving earlier statements already executed.
			CallableStatement statement = getConnection().prepareCall(sqlStatement.getSql());
			try
			{
				configureParameters(statement, sqlStatement);
				List<SQLResult> results = executePreparedStatement(statement, sqlStatement);
				results.addAll(readOutValues(statement, sqlStatement));
				
				allResults.addAll(results);
			}
			finally
			{
				statement.close();
			}
		}
		
		return allResults;
	}

	/**
	 * This method executes an SQL statement.
	 * 
	 * @param sqlStatement The statement to execute.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	public List<SQLResult> execute(SQLStatement sqlStatement)
		throws SQLException, IOException
	{
		validateStatement(sqlStatement);
		
		PreparedStatement statement = getConnection().prepareStatement(sqlStatement.getSql());
		try
		{
			configureParameters(statement, sqlStatement);
			return executePreparedStatement(statement, sqlStatement);
		}
		finally
		{
			statement.close();
		}
	}
	
	/**
	 * This method executes a series of SQL statements.
	 * 
	 * @param sqlStatements The statements to execute.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	public List<SQLResult> executeMultiple(List<SQLStatement> sqlStatements)
		throws SQLException, IOException
	{
		validateStatements(sqlStatements);
		
		List<SQLResult> allResults = new ArrayList<SQLResult>();

		for (SQLStatement sqlStatement : sqlStatements)
		{
			PreparedStatement statement = getConnection().prepareStatement(sqlStatement.getSql());
			try
			{
				configureParameters(statement, sqlStatement);
				List<SQLResult> results = executePreparedStatement(statement, sqlStatement);
				allResults.addAll(results);
			}
			finally
			{
				statement.close();
			}
		}
		
		return allResults;
	}
	
	/**
	 * This method copies a binary column of the first row of the query result to the output stream.
	 * 
	 * @param sqlStatement The query to execute.
	 * @param outputIndex The zero based index of the column to read.
	 * @param outputStream The stream to write to.
	 * @return The number of bytes copied, or -1 if the query returned no row.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem copying the data.
	 */
	public int readBinaryStream(SQLStatement sqlStatement, int outputIndex, OutputStream outputStream)
		throws SQLException, IOException
	{
		validateStatement(sqlStatement);
		
		if (outputStream == null)
		{
			throw new NullPointerException("outputStream");
		}
		
		PreparedStatement statement = getConnection().prepareStatement(sqlStatement.getSql());
		try
		{
			configureParameters(statement, sqlStatement);
			ResultSet resultSet = statement.executeQuery();
			// Return -1 if we didn't read anything
			if (!resultSet.next())
			{
				return -1;
			}

			// Callers pass a zero based index, and JDBC columns start at 1.
			InputStream inputStream = resultSet.getBinaryStream(outputIndex +1);
			try
			{
				int size = IoUtils.copy(inputStream, outputStream);
				outputStream.flush();
				return size;
			}
			finally
			{
				IoUtils.safeClose(inputStream);
			}
		}
		finally
		{
			statement.close();
		}
	}
	
	/**
	 * This method copies a character column of the first row of the query result to the writer.
	 * 
	 * @param sqlStatement The query to execute.
	 * @param outputIndex The zero based index of the column to read.
	 * @param writer The writer to write to.
	 * @return The number of characters copied, or -1 if the query returned no row.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem copying the data.
	 */
	public int readCharacterStream(SQLStatement sqlStatement, int outputIndex, Writer writer)
		throws SQLException, IOException
	{
		validateStatement(sqlStatement);
		
		if (writer == null)
		{
			throw new NullPointerException("writer");
		}
		
		PreparedStatement statement = getConnection().prepareStatement(sqlStatement.getSql());
		try
		{
			configureParameters(statement, sqlStatement);
			ResultSet resultSet = statement.executeQuery();
			// Return -1 if we didn't read anything
			if (!resultSet.next())
			{
				return -1;
			}

			// The index is zero based as in readBinaryStream, so 0 reads JDBC column 1.
			Reader reader = resultSet.getCharacterStream(outputIndex + 1);
			try
			{
				int size = IoUtils.copy(reader, writer);
				writer.flush();
				return size;
			}
			finally
			{
				IoUtils.safeClose(reader);
			}
		}
		finally
		{
			statement.close();
		}
	}

	/**
	 * This method validates a single statement.
	 * 
	 * @param sqlStatement The statement to validate.
	 */
	public void validateStatement(SQLStatement sqlStatement)
	{
		if (sqlStatement == null)
		{
			throw new IllegalArgumentException("SQL statement is not defined");
		}
		
		sqlStatement.validate();
	}
	
	/**
	 * This method validates the SQL statements. An exception is thrown if the statements is 
	 * either null or zero length. Each statement is then validated.
	 * 
	 * @param sqlStatements The list of statements to validate.
	 */
	public void validateStatements(List<SQLStatement> sqlStatements)
	{
		// An empty list is rejected in the same way as null.
		if (sqlStatements == null || sqlStatements.size() == 0)
		{
			throw new IllegalArgumentException("SQL statements are not defined");
		}
		
		for (SQLStatement sqlStatement : sqlStatements)
		{
			validateStatement(sqlStatement);
		}
	}
	
	/**
	 * This method configures the parameters on a given statement.
	 * 
	 * @param statement The prepared statement.
	 * @param sqlStatement The definition of the statement and the parameters.
	 * @throws SQLException Thrown if there is a problem setting up the parameters.
	 */
	public void configureParameters(PreparedStatement statement, SQLStatement sqlStatement)
		throws SQLException, IOException
	{
		int parameterCount = sqlStatement.getParameterCount();
		for (int i = 0; i < parameterCount; i++)
		{
			// One parameter can be both IN and OUT. JDBC parameter positions are the list index
			// plus 1.
			if (sqlStatement.isInParameter(i))
			{
				valueHandler.setParameterValue(statement, i + 1, sqlStatement.getParameterType(i), sqlStatement.getParameterValue(i));
			}
			if (sqlStatement.isOutParameter(i))
			{
				// An OUT parameter on a plain PreparedStatement fails here before execution, so
				// execute() cannot be used for procedures with outputs.
				if (!(statement instanceof CallableStatement))
				{
					throw new IllegalArgumentException("OUT parameters are only valid when used with a call operation");
				}
				
				valueHandler.registerOutParameter((CallableStatement)statement, i + 1, sqlStatement.getParameterType(i));
			}
		}
	}
	
	/**
	 * This method executes an SQL statement that does not or cannot support parameters.
	 * 
	 * @param sqlStatement The statement to execute.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	private List<SQLResult> executeNonParameterizableStatement(SQLStatement sqlStatement)
		throws SQLException, IOException
	{
		validateStatement(sqlStatement);
		
		Statement statement = getConnection().createStatement();
		try
		{
			boolean hasResultSets = statement.execute(sqlStatement.getSql());
			return processStatementExecutionResults(statement, sqlStatement, hasResultSets);
		}
		finally
		{
			statement.close();
		}
	}
	
	/**
	 * This method executes the prepared statement.
	 * 
	 * @param statement The prepared statement.
	 * @param sqlStatement The SQL and configuration of the statement.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	public List<SQLResult> executePreparedStatement(PreparedStatement statement, SQLStatement sqlStatement)
		throws SQLException, IOException
	{
		boolean hasResultSets = statement.execute();
		return processStatementExecutionResults(statement, sqlStatement, hasResultSets);
	}
	
	/**
	 * This method processes the results of executing a statement.
	 * 
	 * @param statement The statement.
	 * @param sqlStatement The SQL and configuration of the executed statement.
	 * @param hasResultSets Indicates there is a result set to process.
	 * @return The list of SQLResult values returned for each SQL statement execution.
	 * @throws SQLException Thrown if there is a problem executing the SQL.
	 * @throws IOException Thrown if there is a problem reading the results of the SQL.
	 */
	private List<SQLResult> processStatementExecutionResults(Statement statement, SQLStatement sqlStatement, boolean hasResultSets)
		throws SQLException, IOException
	{
		List<SQLResult> results = new ArrayList<SQLResult>();
		
		// The first update count is read before the loop because the loop condition reads it only
		// after calling getMoreResults().
		int updateCount = statement.getUpdateCount();
		do
		{
			if (hasResultSets)
			{
				ResultSet resultSet = statement.getResultSet();
				// A statement can report a result set while getResultSet() returns null, so such a
				// result is skipped and not added as an empty result.
				if (resultSet != null)
				{
					try
					{
						results.add(readResultSet(resultSet, sqlStatement));
					}
					finally
					{
						resultSet.close();
					}
				}
			}
			else if (updateCount != -1)
			{
				results.add(new SQLResult(updateCount));
			}
		}
		while ((hasResultSets = statement.getMoreResults()) || (updateCount = statement.getUpdateCount()) != -1);
		
		return results;
	}

	/**
	 * This method reads a result set into an SQLResult.
	 * 
	 * @param resultSet The result set.
	 * @param sqlStatement The SQL and configuration of the executed statement.
	 * @return The result containing the columns and rows.
	 * @throws SQLException Thrown if there was a problem reading the result set.
	 * @throws IOException Thrown if there was a problem reading a value of the result set.
	 */
	public SQLResult readResultSet(ResultSet resultSet, SQLStatement sqlStatement)
		throws SQLException, IOException
	{
		ResultSetMetaData metaData = resultSet.getMetaData();
		int numColumns = metaData.getColumnCount();
		
		ArrayList<SQLResultSetColumn> columns = new ArrayList<SQLResultSetColumn>(numColumns);
		
		for (int i = 0; i < numColumns; i++)
		{
			SQLResultSetColumn column = new SQLResultSetColumn(metaData, i + 1);
			columns.add(column);
		}
		
		ArrayList<IndexedMap<String, Object>> rows = new ArrayList<IndexedMap<String, Object>>();
		
		// The end condition is checked after next(), so with a max of 2 the cursor moves onto a
		// third row that is never read. A max of 0 with getHasMaxRows() true returns columns with
		// no rows.
		while (resultSet.next() && (!sqlStatement.getHasMaxRows() || rows.size() < sqlStatement.getMaxRows()))
		{
			// On DB2 the row values are keyed by column label, otherwise by column name.
			boolean isDB2 = QueryUtil.getDatabaseType().isDB2();
			
			IndexedMap<String, Object> row = new IndexedMapImpl<String, Object>(numColumns);
			for (int i = 0; i < numColumns; i++)
			{
				Object value = valueHandler.getResultSetValue(resultSet, i + 1);
				if (isDB2)
				{
					// Row keys come from the value handler, so two columns with the same label or
					// name map to one key, and the later column's value replaces the earlier one.
					row.put(valueHandler.getResultSetColumnLabel(resultSet, i + 1), value);
				}
				else
				{
					row.put(valueHandler.getResultSetColumnName(resultSet, i + 1), value);
				}
			}
			
			rows.add(row);
		}
		
		return new SQLResult(columns, rows);
	}
	
	/**
	 * This method reads the out values from the processed statement. Out values that are result sets
	 * are each read into their own result. All other out values are aggregated into one result,
	 * which is added last.
	 * 
	 * @param statement The statement.
	 * @param sqlStatement The SQL and configuration of the executed statement.
	 * @return A list of the out values.
	 * @throws SQLException Thrown if there was a problem reading the out parameters.
	 */
	public List<SQLResult> readOutValues(CallableStatement statement, SQLStatement sqlStatement) 
		throws SQLException, IOException
	{
		List<SQLResult> results = new ArrayList<SQLResult>();
		
		if (sqlStatement.getHasOutputParameters())
		{
			ArrayList<Object> outValues = null;

			int parameterCount = sqlStatement.getParameterCount();
			for (int i = 0; i < parameterCount; i++)
			{
				if (sqlStatement.isOutParameter(i))
				{
					// Out values are read in parameter order. Each result set value becomes its
					// own result in that order, and all scalar values go into one trailing
					// OUT_VALUES result.
					Object value = valueHandler.getParameterValue(statement, i + 1, sqlStatement.getParameterType(i));
					if (value instanceof ResultSet)
					{
						ResultSet resultSet = (ResultSet)value;
						try
						{
							results.add(readResultSet(resultSet, sqlStatement));
						}
						finally
						{
							// The cursor returned by the out parameter is closed here once it has
							// been read.
							resultSet.close();
						}
					}
					else
					{
						// The list is created on first use, so if every out value is a result set
						// there is no OUT_VALUES result.
						if (outValues == null)
						{
							outValues = new ArrayList<Object>();
						}
						
						outValues.add(value);
					}
				}
			}
			
			if (outValues != null)
			{
				results.add(new SQLResult(outValues));
			}
		}
		
		return results;
	}
}
