package com.ibm.wbit.index.search;

import com.ibm.wbit.index.util.IndexUtils;

/**
 * A name-value pair that can be used to specify additional search criteria. There could be
 * multiple values for the same name.  For example a Field with name 'x-commands' could have 
 * multiple values, like say 'start' and 'help'.
 * <p>
 * Multiple words in a field value can be passed in as entire text. Specify
 * such fields to be tokenized. The index searchers internally will assume such fields to be a list
 * of words separated by the blank space character.
 * <p>
 * The NameValuePair isn't allowed to be empty. That plus the fact that one can chose the tokenize a
 * field makes this class more convenient for use by clients rather than using NameValuePairs.
 * 
 * @see NameValuePair
 */
public class Field extends NameValuePair
{

	private static final String copyright = "Licensed Material - Property of Examplesoft "
		+ " 5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. " 
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
		+ "restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

	/*
	 * Indicates if the string value for the search criteria field needs to be
	 * tokenized
	 */
	public boolean isTokenized;

	public Field()
	{
		// The name and value are left unset by this constructor.
		isTokenized = false;
	}

	/**
	 * A tokenized value is split into words separated by blanks, for example "start help" gives
	 * two values; otherwise the whole string is kept as one value.
	 */
	public Field(String name, String value, boolean isTokenized)
	{
		this.name = name;
		
		if (isTokenized) {
			this.value = IndexUtils.splitStringToTokens(value);
		}
		else {
			this.value = new String[] { value };
		}
		this.isTokenized = isTokenized;
	}
}
