package alrano.sql;

import java.io.Reader;

/**
 * A CLOB parameter value streamed from a reader of a known length in characters.
 */
public class SQLClobValue
{
	private Reader reader;
	/**
	 * An int count of characters. The reader is neither read nor closed here.
	 */
	private int length;

	public SQLClobValue(Reader reader, int length)
	{
		this.reader = reader;
		this.length = length;
	}

	public Reader getReader()
	{
		return reader;
	}

	public int getLength()
	{
		return length;
	}
}
