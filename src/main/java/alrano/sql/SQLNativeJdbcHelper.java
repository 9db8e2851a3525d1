package alrano.sql;

import com.lombardisoftware.core.TWEnvironment;
import com.lombardisoftware.core.config.TWConfiguration;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * This class contains helper methods for obtaining the native JDBC objects behind prepared or callable
 * statements. Applications can extend it and configure the subclass to provide driver specific behavior.
 */
public class SQLNativeJdbcHelper
{
	/**
	 * Creates a new helper on each call. On the server a configured class name is loaded with
	 * Class.forName and must be a subclass with a public no-argument constructor, otherwise
	 * asSubclass or newInstance throws.
	 */
	public static SQLNativeJdbcHelper getInstance()
		throws Exception
	{
		// On the server a configured subclass is used when one is set
		if (TWEnvironment.isServer())
		{
			String className = TWConfiguration.getInstance().getCommon().getSqlConnector().getNativeJdbcHelperClassName();
			
			// Off the server, or when no class name is configured, the base helper is used and
			// returns statements unchanged.
			if (className != null)
			{
				Class<? extends SQLNativeJdbcHelper> klass = Class.forName(className).asSubclass(SQLNativeJdbcHelper.class);
				return klass.newInstance();
			}
		}

		return new SQLNativeJdbcHelper();
	}
	
	/**
	 * This method returns the underlying jdbc prepared statement. The default implementation returns the given
	 * statement; subclasses can override it.
	 * 
	 * @param statement The prepared statement from a pool.
	 * @return The underlying native jdbc prepared statement, if available.
	 * @throws SQLException Thrown if there was a problem processing the statement.
	 */
	public PreparedStatement getNativePreparedStatement(PreparedStatement statement)
		throws SQLException
	{
		return statement;
	}
}
