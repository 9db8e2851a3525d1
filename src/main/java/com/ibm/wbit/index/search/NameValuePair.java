package com.ibm.wbit.index.search;

/**
 * For returning name-value pairs from various search API
 */
// the "value" field is a String[] since an index entry field can have both tokenized and 
// untokenized field data.
public class NameValuePair
{
	private static final String copyright =
	    "Licensed Material - Property of IBM" +
	    " " +
	    " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." +
	    " " +
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	    "restricted by GSA ADP Schedule Contract with IBM Corp." +
	    "".intern ();	

	public String name;
	
	public String[] value;
	
	public NameValuePair()
	{
		super();
		
		this.name = null;
		this.value = null;
	}
	
	/**
	 * Wraps a single value in a one-element array, so value is never null through this constructor
	 * even when the argument is.
	 */
	public NameValuePair( String name, String value )
	{
		this.name = name;
		this.value = new String[]{ value };
	}
	
	public NameValuePair( String name, String[] value )
	{
		this.name = name;
		this.value = value;
	}
}
