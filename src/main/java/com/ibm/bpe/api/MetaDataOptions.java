package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.Locale;

/**
 * Mutable, serializable set of options that controls how metadata is read; a null filter means
 * that filter was not set.
 */
public final class MetaDataOptions
implements Serializable
{

    /**
     * Constructs a <code>MetaDataOptions</code> with default parameters.
     */
    public MetaDataOptions ()
    {
        // Keeps the defaults: no filters, user parameters allowed, and no locale.
        super();
    }


    /**
     * Constructs a <code>MetaDataOptions</code> with the given parameters.
     * @param primaryQueryTableFilter filter for primary query table name.
     * @param sourceAttributeFilter filter for source attribute internal names.
     * @param userParametersAllowed whether user parameters are allowed.
     * @param locale The locale to be used for the metadata.
     */
    public MetaDataOptions (String primaryQueryTableFilter,
                            String sourceAttributeFilter,
                            boolean userParametersAllowed,
                            Locale locale)
    {
        // Every field is set explicitly, so none of the defaults remain except through the
        // arguments.
        this();
        _primaryQTFilter = primaryQueryTableFilter;
        _sourceAttrFilter = sourceAttributeFilter;
        _allowUserParams = userParametersAllowed;
        _locale = locale;
    }


    /**
     * Returns the primary query table filter, if one has been set; returns 'null' otherwise
     * @return the primary query table filter
     */
    public String getPrimaryQueryTableFilter ()
    {
        return _primaryQTFilter;
    }


    /**
     * Returns the source attribute filter, if one has been set; returns 'null' otherwise
     * @return the source attribute filter
     */
    public String getSourceAttributeFilter ()
    {
        return _sourceAttrFilter;
    }


    /**
     * Returns whether user parameters are allowed; 'true' by default.
     * @return the property's current value
     */
    public boolean areUserParametersAllowed ()
    {
        return _allowUserParams;
    }


    /**
     * Returns the locale to be used for the metadata, or 'null' if none has been set.
     * @return the locale to be used for the metadata
     */
    public Locale getLocale ()
    {
        return _locale;
    }


    /**
     * Sets the filter for the primary query table
     * @param primaryQueryTableFilter the filter to set
     */
    public void setPrimaryQueryTableFilter (String primaryQueryTableFilter)
    {
        _primaryQTFilter = primaryQueryTableFilter;
    }


    /**
     * Sets the filter for source attribute internal names
     * @param sourceAttributeFilter the source attribute filter to set
     */
    public void setSourceAttributeFilter (String sourceAttributeFilter)
    {
        _sourceAttrFilter = sourceAttributeFilter;
    }


    /**
     * Sets the <code>allowUserParameters</code> property to the given value
     * @param userParametersAllowed the value to set.
     */
    public void setUserParametersAllowed ( boolean userParametersAllowed )
    {
        _allowUserParams = userParametersAllowed;
    }


    /**
     * Sets the <code>locale</code> property to the given value.
     * @param locale the locale to set
     */
    public void setLocale ( Locale locale )
    {
        _locale = locale;
    }


    private String _primaryQTFilter = null;
    private String _sourceAttrFilter = null;
    /**
     * Defaults to true, so user parameters are allowed unless they are switched off.
     */
    private boolean _allowUserParams = true;
    private Locale _locale = null;

    /**
     * Fixed at 1; changing the field layout needs a matching change here, or serialized forms will
     * not match.
     */
    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    
    /**
     * Single-line summary that uses the simple class name, so it reads the same whatever the
     * package.
     */
    @Override
    public String toString()
    {
        // Null fields are printed as "null", so unset filters and the locale are visible in the
        // output.
        StringBuilder ret = new StringBuilder();
        ret.append('[');
        ret.append(getClass().getSimpleName());
        ret.append(", ");
        ret.append("primary query table filter: ");
        ret.append(_primaryQTFilter);
        ret.append(", ");
        ret.append("source attribute filter: ");
        ret.append(_sourceAttrFilter);
        ret.append(", ");
        ret.append("user parameters allowed: ");
        ret.append(_allowUserParams);
        ret.append(", ");
        ret.append("locale: ");
        ret.append(_locale);
        ret.append(']');
        return ret.toString();
    }
}
