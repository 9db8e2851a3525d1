package com.ibm.ws.sca.scdl.extensions;

import com.ibm.wsspi.sca.scdl.ExportBinding;

/**
 * Base of all extensions; it extends ExportBinding, so every extension can be contained by an
 * Export as its binding.
 */
public interface Extension extends ExportBinding {
    /**
     * Extensions are matched to a point by name: the string attribute is stored, and the resolved
     * object is obtained separately.
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /** 
     * Returns the value of the 'Extension Point' attribute.
     * 
     * This is the name of the extension point
     * @return the value of the 'Extension Point' attribute.
     * @see #setExtensionPoint(String)
     */
    String getExtensionPoint();

    /** 
     * Sets the value of the 'Extension Point' attribute.
     * 
     * This is the name of the extension point
     * @param value the new value of the 'Extension Point' attribute.
     * @see #getExtensionPoint()
     */
    void setExtensionPoint(String value);
    /** 
     * Returns the extension point object that the 'Extension Point' name refers to.
     */
    ExtensionPoint getResolvedExtensionPoint(); 
} // Extension
