package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.List;

/**
 * The <code>KeyAttributes</code> contains the key attributes' values and information.
 * 
 * @see com.ibm.bpe.api.QueryTableMetaData#getKeyAttributeInfo()
 */
public interface KeyAttributes extends Serializable 
{
    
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
