package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * The <code>QueryTableMetaData</code> group the specific metadata for a given query table.
 * 
 * @ibm-spi
 */
public interface QueryTableMetaData extends Serializable
{
    /**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2009.\n\n";
	
    /**
     * Gets the <b>technical name</b> for a query table.
     * 
     * @return technical name
     */
    public String getName();
    
    /**
     * Gets the primary query table <b>technical name</b> for a query table.
     * 
     * @return primary query table name
     */
    public String getPrimaryQueryTableName();
    
    /**
     * Gets the <code>QueryTableKind</code> for this <code>QueryTableMetaData</code>.
     * 
     * @return QueryTableKind 
     * 
     * @see com.ibm.task.api.QueryTableKind
     */
    public QueryTableKind getKind();
    
    /**
     * Gets the <b>display name</b> for a query table.
     * 
     * @param locale the locale of the display name
     * @return display name for the query table
     */
    public String getDisplayName(Locale locale);
    
    /**
     * Gets the <b>description</b> for a query table.
     * 
     * @param locale the locale of the description
     * @return the description of the query table
     */
    public String getDescription(Locale locale);

    /**
     * The supported <code>Locale</code>s.
     * 
     * @return java.util.Locale[] supported Locales
     */
    public Locale[] getLocales();

    /**
     * Returns the <code>Locale</code> of this meta data.
     * 
     * @return java.util.Locale the locale
     */
    public Locale getLocale();
    
    /**
     * Returns the collection of key attribute meta data objects which are configured for
     * this query table instance.
     * 
     * @return list The collection of KeyAttributeInfo objects
     */
    public List getKeyAttributeInfo();
    
    /**
     * Returns the collection of query table attribute meta data objects which are configured for
     * this query table instance.
     *
     * @return The collection of QueryTableAttribute objects
     */
    public List getAttributeMetaData();
    
    /**
     * Returns the authorization information which is configured for
     * this query table instance.
     *
     * @return The authorization instance
     * 
     * @see com.ibm.task.api.AuthorizationInfo
     */
    public AuthorizationInfo getAuthorizationInfo();
}
