package com.ibm.bpe.plugins;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 *  This interface represents the general correlation mechanism of BPE. The correlation id value
 * can be retrieved in String or byte format.
 *  Implementing classes should override <code>boolean
 * equals(Object)</code>, <code>int hashCode()</code> and <code>String
 * toString()</code>. The <code>toString()</code> method can be used for
 * logging purposes.
 */
public interface CorrelationId extends Serializable 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n"; //$NON-NLS-1$
    
    /**
     * The correlation id in byte format.
     * 
     * @return     byte[] the correlation ID coded as byte array
     */
    public byte[] getCorrelationIdAsBytes();    
    
    /**
     * The correlation id in String format.
     * 
     * @return      String the correlation ID coded as String
     * @throws UnsupportedEncodingException
     */    
    public String getCorrelationIdAsString()  throws UnsupportedEncodingException;
    
}
