package alrano.sql;

/**
 * This enumeration of parameter modes.
 */
public enum SQLParameterMode
{
	/** This value represents an IN parameter. */
	IN(1),
	
	/** This value represents an OUT parameter. */
	OUT(4),
	
	/** This value represents an INOUT parameter. */
	INOUT(2);
	
	/** This field contains the numeric values. */
	private int value;
	
	/**
	 * Constructs a SQLParameterMode with the specified integer value.
	 * 
	 * @param value The value.
	 */
	private SQLParameterMode(int value)
	{
		this.value = value;
	}
	
	/**
	 * This method returns the integer value.
	 * 
	 * @return The integer value.
	 */
	public int getValue()
	{
		return value;
	}

	/**
	 * This method converts a string value to a parameter mode.
	 * 
	 * @param text The string value.
	 * @return The SQL parameter mode, defaults to in.
	 */
	public static SQLParameterMode getMode(String text)
	{
		if (text == null)
		{
			return IN;
		}
		
		// Matching ignores case, so "inout" gives INOUT. Any text that is not a constant name,
		// including an empty string, throws IllegalArgumentException.
		return valueOf(text.toUpperCase());
	}
}
