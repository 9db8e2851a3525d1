package alrano.sql;

import java.util.ArrayList;
import java.util.List;

import alrano.TWList;
import alrano.TWObject;

public class SQLParameter
{
	/**
	 * This field contains the value to pass to the parameter.
	 */
	private Object value;

	/**
	 * This field contains the SQL type of the value.
	 */
	private SQLType type;

	/**
	 * This field contains the mode of the parameter. Mode is basically input vs output.
	 */
	private SQLParameterMode mode;
	
	/**
	 * This method converts a single parameter object.
	 * 
	 * @param parameter The parameter object with value, type and mode properties.
	 * @return The parameter definition, or null if the parameter is null.
	 */
	public static SQLParameter toParameter(TWObject parameter)
	{
		if (parameter == null)
		{
			return null;
		}
		
		// Property names value, type and mode are read. Missing type and mode strings are passed
		// to SQLType.getType and SQLParameterMode.getMode.
		Object value = parameter.getPropertyValue("value");
		String type = (String)parameter.getPropertyValue("type");
		// A null mode becomes IN in getMode, and an unknown mode text throws
		// IllegalArgumentException from valueOf.
		String mode = (String)parameter.getPropertyValue("mode");

		return new SQLParameter(value, SQLType.getType(type), SQLParameterMode.getMode(mode));
	}

	/**
	 * This method converts a list of parameters.
	 * 
	 * @param parameters The list of the parameters.
	 * @return The list containing the parameter definitions, or null if the parameters are null.
	 */
	public static List<SQLParameter> toParameterList(TWList parameters)
	{
		if (parameters == null)
		{
			return null;
		}
		
		List<SQLParameter> list = new ArrayList<SQLParameter>(parameters.getArraySize());
		for (int i = 0; i < parameters.getArraySize(); i++)
		{
			TWObject parameter = (TWObject)parameters.getArrayData(i);
			// Null entries in the list stay as null elements, so the result has the same size and
			// positions as the input.
			list.add(toParameter(parameter));
		}
		
		return list;
	}
	
	/**
	 * Constructs a SQLParameter with the specified value.
	 * 
	 * @param value The value of the parameter.
	 */
	public SQLParameter(Object value)
	{
		// Type and mode are left null here, and no default is filled in by this class.
		this(value, null, null);
	}
	
	/**
	 * Constructs a SQLParameter with the specified value.
	 * 
	 * @param value The value of the parameter.
	 * @param type The type of the parameter.
	 */
	public SQLParameter(Object value, SQLType type)
	{
		this(value, type, null);
	}
	
	/**
	 * Constructs a SQLParameter with the specified value, type and mode.
	 * 
	 * @param value The value of the parameter.
	 * @param type The type of the parameter.
	 * @param mode The mode of the parameter.
	 */
	public SQLParameter(Object value, SQLType type, SQLParameterMode mode)
	{
		this.value = value;
		this.type = type;
		this.mode = mode;
	}

	/**
	 * This method returns the value to pass to the parameter.
	 * 
	 * @return The value of the parameter to pass in.
	 */
	public Object getValue()
	{
		return value;
	}

	/**
	 * This method sets the value to pass to the parameter.
	 * 
	 * @param value The value of the parameter to pass in.
	 */
	public void setValue(Object value)
	{
		this.value = value;
	}
	
	/**
	 * This method returns the mode of the parameter. Mode is basically input vs output.
	 * 
	 * @return The mode of the parameter.
	 */
	public SQLParameterMode getMode()
	{
		return mode;
	}

	/**
	 * This method sets the mode of the parameter. Mode is basically input vs output.
	 * 
	 * @param mode The mode of the parameter.
	 */
	public void setMode(SQLParameterMode mode)
	{
		this.mode = mode;
	}
	
	/**
	 * This method returns the SQL type of the value.
	 * 
	 * @return The type to assign to the parameter.
	 */
	public SQLType getType()
	{
		return type;
	}

	/**
	 * This method sets the SQL type of the value.
	 *  
	 * @param type The type to assign to the parameter.
	 */
	public void setType(SQLType type)
	{
		this.type = type;
	}
}
