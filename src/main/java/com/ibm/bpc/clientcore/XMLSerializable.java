package com.ibm.bpc.clientcore;

/**
 * XMLSerializable.java
 * 
 * XMLSerializable provides a method to serialize objects as XML.
 */
public interface XMLSerializable {    
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";
    
    /**
     * serializes the object as a XML part of a query.xml document
     * 
     * @param entityType
     * 
     * @return a StringBuffer with the serialized object
     */
    public StringBuffer toXML(String entityType);
}
