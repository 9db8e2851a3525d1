package alrano.sql;

import com.lombardisoftware.core.config.TWConfiguration;
import com.lombardisoftware.core.config.sql.SqlResultsTransformerConfig;

import java.util.List;

/**
 * This abstract class allows for different expected return types from the SQL connector.
 */
public abstract class SQLResultsTransformer<T>
{
	/**
	 * This field contains the type of the return type.
	 */
	private String returnType;
	
	/**
	 * This method transforms the results with the default transformer.
	 * 
	 * @param results The SQL results.
	 * @return The transformed results.
	 * @throws Exception Thrown if the transformation fails.
	 */
	public static Object transformResults(List<SQLResult> results)
		throws Exception
	{
		return transformResults(results, null);
	}

	/**
	 * This method transforms the results with the transformer for the given return type.
	 * 
	 * @param results The SQL results.
	 * @param returnType The return type, or null for the default transformer.
	 * @return The transformed results.
	 * @throws Exception Thrown if the transformation fails.
	 */
	public static Object transformResults(List<SQLResult> results, String returnType)
		throws Exception
	{
		SQLResultsTransformer<?> transformer = getInstance(returnType);
		
		return transformer.transform(results);
	}
	
	/**
	 * This method creates the configured transformer for the given return type. When the return type is null
	 * the first configured transformer is used.
	 * 
	 * @param returnType The return type.
	 * @return The transformer.
	 * @throws Exception Thrown if the transformer cannot be created.
	 */
	public static SQLResultsTransformer<?> getInstance(String returnType)
		throws Exception
	{
		SqlResultsTransformerConfig config;
		
		if (returnType == null)
		{
			// With no return type, the first configured transformer is used. An empty
			// configuration array throws ArrayIndexOutOfBoundsException.
			config = TWConfiguration.getInstance().getCommon().getSqlConnector().getSqlResultsTransformer()[0];
		}
		else
		{
			config = TWConfiguration.getInstance().getCommon().getSqlConnector().findSqlResultsTransformer(returnType);
		}
		
		// A new transformer is created on each call from the configured class name. The class must
		// extend SQLResultsTransformer and have a public no-argument constructor.
		Class<? extends SQLResultsTransformer> klass = Class.forName(config.getClassName()).asSubclass(SQLResultsTransformer.class);
		SQLResultsTransformer<?> transformer = klass.newInstance();
		// The requested return type, which may be null, is stored so the transformer can check it.
		// It is not the name from the configuration.
		transformer.setReturnType(returnType);
		
		return transformer;
	}
	
	/**
	 * This method returns the configured return type.
	 * 
	 * @return The return type.
	 */
	public String getReturnType()
	{
		return returnType;
	}

	/**
	 * This method sets the return type.
	 * 
	 * @param returnType The return type.
	 */
	public void setReturnType(String returnType)
	{
		this.returnType = returnType;
	}
	
	/**
	 * This method transforms the SQL results.
	 * 
	 * @param results The SQL results.
	 * @return The transformed results.
	 * @throws Exception Thrown if the transformation fails.
	 */
	public abstract T transform(List<SQLResult> results)
		throws Exception;
}
