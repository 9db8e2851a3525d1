package alrano.sql;

/**
 * This enumeration describes the type of the SQL results
 */
public enum SQLResultType
{
	/** This value represents the result is a result set. */
	RESULT_SET, 
	
	/** This value represents the result is an update count. */
	UPDATE_COUNT, 
	
	/** This value represents the result is an out parameter value. */
	OUT_VALUES
}
