package alrano.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * This class models the result structure returned from a SQL operation.
 */
public class SQLResult
{
	/** This field contains the SQL result type. */
	private SQLResultType type;

	/**
	 * This field contains the column information for the rows in rows.
	 */
	private List<SQLResultSetColumn> columns;
	
	/**
	 * This field contains the rows of the result set. Each row maps the columns to their values.
	 */
	private List<IndexedMap<String, Object>> rows;
	
	/**
	 * This field contains the update count. By default -1 is returned.
	 */
	private int updateCount = -1;
	
	/**
	 * This field contains the out values from the output parameters. The values are ordered
	 * in the sequence they exist in the parameters.
	 */
	private List<Object> outValues;
	
	/**
	 * Constructs a SQLResult as a result set.
	 * 
	 * @param columns The column information.
	 * @param rows The rows of the result set.
	 */
	public SQLResult(List<SQLResultSetColumn> columns, List<IndexedMap<String, Object>> rows)
	{
		// columns and outValues are null unless the matching constructor is used, so callers
		// should check getType() first.
		this.type = SQLResultType.RESULT_SET;
		this.columns = columns;
		this.rows = rows;
	}
	
	/**
	 * Constructs a SQLResult as an update result.
	 * 
	 * @param updateCount The update count.
	 */
	public SQLResult(int updateCount)
	{
		this.type = SQLResultType.UPDATE_COUNT;
		// Only update results set this. The other kinds keep the default of -1, and their unused
		// list fields stay null.
		this.updateCount = updateCount;
	}
	
	/**
	 * Constructs a SQLResult from out values.
	 * 
	 * @param outValues The out values to assign.
	 */
	public SQLResult(ArrayList<Object> outValues)
	{
		this.type = SQLResultType.OUT_VALUES;
		this.outValues = outValues;
	}

	/**
	 * This method returns the type of the result: a result set, an update count or out values.
	 * 
	 * @return The type of the result.
	 */
	public SQLResultType getType()
	{
		return type;
	}
	
	/**
	 * This method returns the column information for the rows in rows.
	 * 
	 * @return The column information.
	 */
	public List<SQLResultSetColumn> getColumns()
	{
		return columns;
	}

	/**
	 * This method returns the rows of the result set. Each row maps the columns to their values.
	 * 
	 * @return The rows of the result set.
	 */
	public List<IndexedMap<String, Object>> getRows()
	{
		return rows;
	}
	
	/**
	 * This method returns the update count for the result.
	 * 
	 * @return The update count.
	 */
	public int getUpdateCount()
	{
		return updateCount;
	}
	
	/**
	 * This method returns the out values from the output parameters. The values are ordered
	 * in the sequence they exist in the parameters.
	 * 
	 * @return The out values.
	 */
	public List<Object> getOutValues()
	{
		return outValues;
	}
}
