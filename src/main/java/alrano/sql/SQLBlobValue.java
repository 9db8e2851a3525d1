package alrano.sql;

import java.io.InputStream;

/**
 * A BLOB parameter value streamed from an input stream of a known length in bytes.
 */
public class SQLBlobValue
{
	private InputStream inputStream;
	/**
	 * An int, so the value is at most Integer.MAX_VALUE bytes. The stream is neither read nor
	 * closed here.
	 */
	private int length;

	public SQLBlobValue(InputStream inputStream, int length)
	{
		this.inputStream = inputStream;
		this.length = length;
	}

	public InputStream getInputStream()
	{
		return inputStream;
	}

	public int getLength()
	{
		return length;
	}
}
