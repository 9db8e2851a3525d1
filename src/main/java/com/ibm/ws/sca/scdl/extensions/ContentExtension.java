package com.ibm.ws.sca.scdl.extensions;

/**
 * Content extension carrying an untyped content type; null is the default and counts as unset.
 */
public interface ContentExtension extends Extension{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /** 
     * Returns the value of the 'Content Type' attribute.
     * 
     * @return the value of the 'Content Type' attribute.
     * @see #setContentType(Object)
     */
    Object getContentType(); 
    
    /** 
     * Sets the value of the 'Content Type' attribute.
     * 
     * @param value the new value of the 'Content Type' attribute.
     * @see #getContentType()
     */
    void setContentType(Object value);
} // ContentExtension
