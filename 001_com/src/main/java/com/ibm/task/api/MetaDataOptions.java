package com.ibm.task.api;

import java.io.Serializable;
import java.util.Locale;

/**
 * A <code>MetaDataOptions</code> instance is used to filter the returned query table meta data.
 * 
 * 
 * @ibm-spi
 */
public final class MetaDataOptions implements Serializable {
    /**
     * This constant is intended for internal use only.
     * It holds the copyright statement.
     */
    static public final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    /**
     * Creates a MetaDataOptions instance by initializing it with default values.
     */
    public MetaDataOptions() {
        super ();
    }
    
    /**
     * This constructor sets all properties of this <code>MetaDataOptions</code> instance to 
     * the parameter values.
     * 
     * @param primaryQueryTableFilter
     *        filter for the primary query table
     * @param sourceAttributeFilter
     *        filter and order expression string for the source attribute names
     * @param userParametersAllowed
     *        fully grown query table definitions allowed or not
     * @param locale
     *        the 'target' <code>Locale</code> for the meta data values        
     * @see #getPrimaryQueryTableFilter()
     * @see #getSourceAttributeFilter()
     * @see #areUserParametersAllowed()
     * @see #getLocale()
     */
    public MetaDataOptions(String primaryQueryTableFilter, String sourceAttributeFilter, 
            boolean userParametersAllowed, Locale locale ) {
        super();
        // No argument is checked; null filters and a null locale are stored as given.
        _primaryQTFilter = primaryQueryTableFilter;
        _sourceAttrFilter = sourceAttributeFilter;
        _allowUserParams = userParametersAllowed;
        _locale = locale;
    }
    
    /**
     * Returns the filter for the primary query table.
     * 
     * @return The filter for the primary query table.
     */
    public String getPrimaryQueryTableFilter() {
        return _primaryQTFilter;
    }
    
    /**
     * Gets the filter and order expression string for the source attribute names.
     * 
     * @return Filter and order expression string for the source attribute names.
     */
    public String getSourceAttributeFilter() {
        return _sourceAttrFilter;
    }
    
    /**
     * Indicates whether user parameters are allowed.
     * 
     * @return <code>true</code> if user parameters are allowed,
     * otherwise <code>false</code>.
     */
    public boolean areUserParametersAllowed() {
        return _allowUserParams;
    }
    
    /**
     * Gets the <code>java.util.Locale</code> that was specified for the meta data options.
     *  
     * @return java.util.Locale object
     */
    public Locale getLocale() {
        return _locale;
    }
    
    /** Sets the filter for the primary query table.
     * 
     * @param primaryQueryTableFilter filter expression string for the primary query table
     */
    public void setPrimaryQueryTableFilter(String primaryQueryTableFilter) {
        // Setters make instances mutable, so an options object shared between calls carries any
        // later change with it.
        _primaryQTFilter = primaryQueryTableFilter;
    }
    
    /** Sets the filter and order expression string for the source attribute names.
     * 
     * @param sourceAttributeFilter
     *        filter and order expression string for the source attribute names
     */
    public void setSourceAttributeFilter(String sourceAttributeFilter) {
        _sourceAttrFilter = sourceAttributeFilter;
    }
    
    /**
     * Allows or disallows user parameters.
     * A MetaDataOptions instance is set to true by default. 
     * 
     * @param userParametersAllowed fully grown query table definitions allowed or not
     * 
     * @see #areUserParametersAllowed()
     */
    public void setUserParametersAllowed(boolean userParametersAllowed) {
        _allowUserParams = userParametersAllowed;
    }
    
    /** Sets the <code>java.util.Locale</code> of the meta data options.
     *  
     * @param locale java.util.Locale object
     */
    public void setLocale(Locale locale) {
        _locale = locale;
    }
    
    // filter primary query table
    private String _primaryQTFilter = null;
    
    // filter and order source attribute names
    private String _sourceAttrFilter = null;
    
    // allow or disallow fully grown query table definitions
    private boolean _allowUserParams = true;
    
    // the target locale for the meta data values
    private Locale _locale = null;
    
    /**
     * Keeping this at 1L keeps serialized instances compatible as long as the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Null fields print as "null" through String.valueOf, for example "[MetaDataOptions, primary
     * query table filter: null, source attribute filter: null, user parameters allowed: true,
     * locale: null]".
     */
    public String toString () 
    {
    	StringBuilder sb = new StringBuilder();
    	
    	sb.append('[').append(this.getClass().getSimpleName()).append(", ");
    	sb.append("primary query table filter: ").append(String.valueOf(_primaryQTFilter)).append(", ");
    	sb.append("source attribute filter: ").append(String.valueOf(_sourceAttrFilter)).append(", ");
    	sb.append("user parameters allowed: ").append(String.valueOf(_allowUserParams)).append(", ");
    	sb.append("locale: ").append(String.valueOf(_locale));
    	sb.append(']');
    	
    	return sb.toString();
    }
}
