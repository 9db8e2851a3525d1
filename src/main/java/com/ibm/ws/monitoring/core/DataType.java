/*
 * Defines a set of named data type constants and checks whether a runtime value fits one of them.
 * The constructor is private, and hasInstance compares this against the public constants by
 * identity. The nested Manager, exposed through the static Manager field, turns a name string into
 * a constant through the private get and falls back to BOGUS.
 */
package com.ibm.ws.monitoring.core;

public class DataType
	implements com.ibm.wsspi.monitoring.metadata.DataType
{

	// single value
	public static final com.ibm.wsspi.monitoring.metadata.DataType NO_VALUE =
		new DataType("noValue");
	public static final com.ibm.wsspi.monitoring.metadata.DataType BYTE =
		new DataType("byte");
	public static final com.ibm.wsspi.monitoring.metadata.DataType SHORT =
		new DataType("short");
	public static final com.ibm.wsspi.monitoring.metadata.DataType INT =
		new DataType("int");
	public static final com.ibm.wsspi.monitoring.metadata.DataType LONG =
		new DataType("long");
	public static final com.ibm.wsspi.monitoring.metadata.DataType FLOAT =
		new DataType("float");
	public static final com.ibm.wsspi.monitoring.metadata.DataType DOUBLE =
		new DataType("double");
	public static final com.ibm.wsspi.monitoring.metadata.DataType STRING =
		new DataType("string");
	public static final com.ibm.wsspi.monitoring.metadata.DataType DATE_TIME =
		new DataType("dateTime");
	public static final com.ibm.wsspi.monitoring.metadata.DataType BOOLEAN =
		new DataType("boolean");
	public static final com.ibm.wsspi.monitoring.metadata.DataType PRIMITIVE =
		new DataType("primitive");
	public static final com.ibm.wsspi.monitoring.metadata.DataType BUSINESS_OBJECT =
		new DataType("businessObject");
	public static final com.ibm.wsspi.monitoring.metadata.DataType EXCEPTION =
		new DataType("exception");
													// array
	public static final com.ibm.wsspi.monitoring.metadata.DataType BYTE_ARRAY =
		new DataType("byteArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType SHORT_ARRAY =
		new DataType("shortArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType INT_ARRAY =
		new DataType("intArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType LONG_ARRAY =
		new DataType("longArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType FLOAT_ARRAY =
		new DataType("floatArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType DOUBLE_ARRAY =
		new DataType("doubleArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType STRING_ARRAY =
		new DataType("stringArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType DATE_TIME_ARRAY =
		new DataType("dateTimeArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType BOOLEAN_ARRAY =
		new DataType("booleanArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType PRIMITIVE_ARRAY =
		new DataType("primitiveArray");
	public static final com.ibm.wsspi.monitoring.metadata.DataType BUSINESS_OBJECT_ARRAY =
		new DataType("businessObjectArray");
													// miscellaneous
	public static final com.ibm.wsspi.monitoring.metadata.DataType BINARY =
		new DataType("hexBinary");
	/**
	 * Returned by get for any name that matches no entry; hasInstance rejects every value for it,
	 * null included.
	 */
	public static final com.ibm.wsspi.monitoring.metadata.DataType BOGUS =
		new DataType("bogus");

	/**
	 * Shared lookup service whose get delegates to the private static get below.
	 */
	public static final com.ibm.wsspi.monitoring.metadata.DataType.Manager Manager =
		new DataType.Manager();

	/**
	 * Name used for lookup and returned by getName, for example "dateTimeArray".
	 */
	private String type;

	private DataType(String type)
	{
		this.type = type;
	}

	public String getName()
	{
		return type;
	}

	/**
	 * Scans all in index order and returns the first entry whose name equals the argument exactly,
	 * so matching is case-sensitive: "int" finds INT but "Int" yields BOGUS.
	 */
	private static com.ibm.wsspi.monitoring.metadata.DataType get(String name)
	{
		for (int i = 0; i < all.length; ++i)
		{
			if (all[i].getName().equals(name))
			{
				return all[i];
			}
		}
		return BOGUS;
	}

	/**
	 * Decides through a chain of identity tests which constant this is. A null value passes only
	 * for NO_VALUE and STRING, and for any non-null value NO_VALUE needs a Void instance. Single
	 * types need the boxed wrapper, so INT accepts Integer.valueOf(5) but not a Long.
	 */
	public boolean hasInstance(Object object)
	{
		if (object == null)
		{
			if (this == NO_VALUE || this == STRING)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if (this == NO_VALUE)
		{
			return object instanceof Void;
		}
		else if (this == BYTE)
		{
			return object instanceof Byte;
		}
		else if (this == SHORT)
		{
			return object instanceof Short;
		}
		else if (this == INT)
		{
			return object instanceof Integer;
		}
		else if (this == LONG)
		{
			return object instanceof Long;
		}
		else if (this == FLOAT)
		{
			return object instanceof Float;
		}
		else if (this == DOUBLE)
		{
			return object instanceof Double;
		}
		else if (this == STRING)
		{
			return object instanceof String;
		}
		else if (this == DATE_TIME)
		{
			return object instanceof java.util.Date;
		}
		else if (this == BOOLEAN)
		{
			return object instanceof Boolean;
		}
		else if (this == PRIMITIVE)
		{
			// PRIMITIVE accepts an instance of any of the nine classes listed, String and Date
			// included, but no arrays or data objects.
			return object instanceof Byte
				|| object instanceof Short
				|| object instanceof Integer
				|| object instanceof Long
				|| object instanceof Float
				|| object instanceof Double
				|| object instanceof String
				|| object instanceof java.util.Date
				|| object instanceof Boolean;
		}
		else if (this == BUSINESS_OBJECT)
		{
			return object instanceof commonj.sdo.DataObject;
		}
		else if (this == EXCEPTION)
		{
			return object instanceof java.lang.Exception;
		}

		else if (this == BYTE_ARRAY)
		{
			// Array types match arrays of the boxed classes only: a primitive int[] is not an
			// Integer[], so INT_ARRAY rejects it.
			return object instanceof Byte[];
		}
		else if (this == SHORT_ARRAY)
		{
			return object instanceof Short[];
		}
		else if (this == INT_ARRAY)
		{
			return object instanceof Integer[];
		}
		else if (this == LONG_ARRAY)
		{
			return object instanceof Long[];
		}
		else if (this == FLOAT_ARRAY)
		{
			return object instanceof Float[];
		}
		else if (this == DOUBLE_ARRAY)
		{
			return object instanceof Double[];
		}
		else if (this == STRING_ARRAY)
		{
			return object instanceof String[];
		}
		else if (this == DATE_TIME_ARRAY)
		{
			return object instanceof java.util.Date[];
		}
		else if (this == BOOLEAN_ARRAY)
		{
			return object instanceof Boolean[];
		}
		else if (this == PRIMITIVE_ARRAY)
		{
			// Because Object[] is the last alternative, any array with reference elements passes,
			// a DataObject[] among them, while arrays of primitives such as byte[] still fail.
			return object instanceof Byte[]
				|| object instanceof Short[]
				|| object instanceof Integer[]
				|| object instanceof Long[]
				|| object instanceof Float[]
				|| object instanceof Double[]
				|| object instanceof String[]
				|| object instanceof java.util.Date[]
				|| object instanceof Boolean[]
				|| object instanceof Object[];
		}
		else if (this == BUSINESS_OBJECT_ARRAY)
		{
			return object instanceof commonj.sdo.DataObject[];
		}

		else if (this == BINARY)
		{
			// Binary values are expected in string form, so any String passes, whatever its
			// content.
			return object instanceof String;
		}

		else if (this == BOGUS)
		{
			return false;
		}

		return false;
	}

	/**
	 * Stateless adapter that lets callers reach the private lookup through the SPI Manager
	 * interface.
	 */
	static class Manager implements com.ibm.wsspi.monitoring.metadata.DataType.Manager
	{

		public com.ibm.wsspi.monitoring.metadata.DataType get(String name)
		{
			return DataType.get(name);
		}

	}

}
