package com.ibm.task.api;

import java.io.Serializable;
import java.util.Locale;

/**
 * An instance of this class is used to direct the static data elements that can be produced for given external
 * service that can be used to create an HTML client.
 * <p>
 * <p>
 * There are different kinds of static data providers. Examples for static data providers are EFS adapter and external
 * service wrapper. Often static data providers use descriptive meta data to describe the static data provided. Static
 * data can be returned as GUI electives like labels, titles and tooltips that can be used in client applications. The
 * requester can give the following meta data options to direct static data generation:
 * <ul>
 * <li>primary query table filter: using a name of one of the service's QueryTables as a filter one can direct the
 * generation of the primary parameter list.</li>
 * <li>source attribute filter: using a dollar separated list of source attribute names of the service e.g.
 * "foo$bar$baz." one can direct the generation of the client parameter list.</li>
 * <li>allow user input: If the static data provider receives this meta data option and the primary query table filter
 * and source attribute filter elements are null, the client parameter list shall be generated or re-generated. If
 * neither the client parameter list nor any other static data element shall be re-generated but shall be re-used as
 * such the requester can set <code>allowUserInput</code> to <code>false</code>.</li>
 * <li>Locale: The kind of language the requester wants the static data in, as e.g. french, german, etc.. If no locale
 * is provided as a meta data option no translation is provided.</li>
 * </ul>
 */
public final class MetaDataOptions implements Serializable {
    /**
     * Mutable options holder. Any field may be null, and every null is passed through unchanged by
     * the getters.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009." + "\n\n";

    /**
     * The primary query table filter
     */
    private String _primaryQTFilter = null;

    /**
     * The source attribute filter
     */
    private String _sourceAttrFilter = null;

    /**
     * The user input indicator
     */
    private boolean _allowUserParams = true;

    /**
     * The locale
     */
    private Locale _locale = null;

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with no arguments
     */
    public MetaDataOptions() {

    }

    /**
     * Constructor
     * 
     * @param primaryQueryTableFilter
     * @param sourceAttributeFilter
     * @param userParametersAllowed
     * @param locale
     */
    public MetaDataOptions(String primaryQueryTableFilter, String sourceAttributeFilter, boolean userParametersAllowed,
            Locale locale) {
        // Arguments are stored as given without validation; null filters or a null locale are kept
        // as null.
        this._primaryQTFilter = primaryQueryTableFilter;
        this._sourceAttrFilter = sourceAttributeFilter;
        this._allowUserParams = userParametersAllowed;
        this._locale = locale;
    }

    /**
     * Returns the primary query table filter
     * 
     * @return the primary query table filter
     */
    public String getPrimaryQueryTableFilter() {
        return _primaryQTFilter;
    }

    /**
     * Returns the source attribute filter
     * 
     * @return the source attribute filter
     */
    public String getSourceAttributeFilter() {
        return _sourceAttrFilter;
    }

    /**
     * Returns the flag denoting whether user parameters can be used
     * 
     * @return the flag denoting whether user input or modification are allowed
     */
    public boolean areUserParametersAllowed() {
        return _allowUserParams;
    }

    /**
     * Returns locale
     * 
     * @return the locale
     */
    public Locale getLocale() {
        return _locale;
    }

    /**
     * Set the primary query table filter.
     * 
     * @param primaryQueryTableFilter
     *        The primary query table filter.
     */
    public void setPrimaryQueryTableFilter(String primaryQueryTableFilter) {
        this._primaryQTFilter = primaryQueryTableFilter;
    }

    /**
     * Set the source attribute filter.
     * 
     * @param sourceAttributeFilter
     *        The source attribute filter.
     */
    public void setSourceAttributeFilter(String sourceAttributeFilter) {
        this._sourceAttrFilter = sourceAttributeFilter;
    }

    /**
     * Set the flag denoting whether user parameters can be used.
     * 
     * @param userParametersAllowed
     *        The flag denoting whether user input or modification are allowed
     */
    public void setUserParametersAllowed(boolean userParametersAllowed) {
        this._allowUserParams = userParametersAllowed;
    }

    /**
     * Set the locale
     * 
     * @param locale
     *        The locale.
     */
    public void setLocale(Locale locale) {
        this._locale = locale;
    }

    @Override
    public String toString() {
        // String.valueOf turns nulls into "null", so this never throws on unset fields. With no
        // fields set, the output shows "null" for both filters and the locale and "true" for user
        // parameters.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(this.getClass().getSimpleName());
        sb.append(", ");
        sb.append("primary query table filter: ");
        sb.append(String.valueOf(_primaryQTFilter));
        sb.append(", ");
        sb.append("source attribute filter: ");
        sb.append(String.valueOf(_sourceAttrFilter));
        sb.append(", ");
        sb.append("user parameters allowed: ");
        sb.append(String.valueOf(_allowUserParams));
        sb.append(", ");
        sb.append("locale: ");
        sb.append(String.valueOf(_locale));
        sb.append(']');
        return sb.toString();
    }

}
