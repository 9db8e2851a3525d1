package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * The <code>KeyAttributes</code> contains the key attributes' values and information.
 * 
 * @see com.ibm.task.api.QueryTableMetaData#getKeyAttributeInfo()
 * @ibm-api
 */
public interface KeyAttributes extends Serializable 
{
    /**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    /**
     * Array of key attributes' values.
     * 
     * @return The key attributes' values array.
     */
    public Serializable[] getValues();
    
    /**
     * List of key attributes' information.
     * 
     * @return List of KeyAttributeInfo entries.
     */
    public List getKeyAttributeInfo();
}
