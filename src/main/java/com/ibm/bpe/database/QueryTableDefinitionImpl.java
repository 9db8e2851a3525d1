package com.ibm.bpe.database;

import com.ibm.bpe.api.LocalizedInfo;
import com.ibm.bpe.spi.QueryTableDefinition;
import com.ibm.task.util.TraceLog;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Default implementation of the SPI interface QueryTableDefinition. 
 * It combines the name of a query table, its definition plus a set of
 * localized resource bundles containing locale dependent display texts
 * for the query table.
 */
public class QueryTableDefinitionImpl implements QueryTableDefinition
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009, 2010.\n\n";

  private static final String NEW_LINE = System.getProperty("line.separator");
  private static final long serialVersionUID = 1;

  private String queryTableName;
  private String definition;
  private LocalizedInfo localizedInfo;

  /**
   * Constructor.
   *
   * @param queryTableName the query table name
   * @param definition the query table definition (e.g SQL statement)
   * @param resourceBundles a map from Locale to byte array containing resource texts
   */
  public QueryTableDefinitionImpl(String queryTableName, String definition, 
                                  Map<Locale,byte[]> resourceBundles)
  {
    this.queryTableName = queryTableName;
    this.definition = definition;
    // The name is passed on so the localized info is bound to this table; setQueryTableName keeps
    // both in step.
    this.localizedInfo = new LocalizedInfoImpl(queryTableName, resourceBundles);
  }

  //
  // QueryTableDefinition
  //

  /**
   * Returns the query table name
   *
   * @return query table name
   **/
  public String getQueryTableName()
  {
    return queryTableName;
  }
  
  /**
   * Sets the query table name
   *
   * @param queryTableName query table name
   **/
  public void setQueryTableName(String queryTableName)
  {
    if(TraceLog.isTracing)
      TraceLog.entry(queryTableName);
    // The cast relies on localizedInfo always being the LocalizedInfoImpl built in the
    // constructor; the name is copied there too so both stay in step.
    this.queryTableName = queryTableName;
    ((LocalizedInfoImpl)localizedInfo).setQueryTableName(queryTableName);
    if(TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Returns the query table definition
   *
   * @return query table definition
   **/
  public String getDefinition()
  {
    return definition;
  }

  /**
   * Sets the query table definition
   *
   * @param definition query table definition
   **/
  public void setDefinition(String definition)
  {
    if(TraceLog.isTracing)
      TraceLog.entry(definition);
    this.definition = definition;
    if(TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Returns the locatizedInfo containing locales and resource bundles
   * for a query table.
   *
   * @return localizedInfo
   **/
  public LocalizedInfo getLocalizedInfo()
  {
    return localizedInfo;
  }
  
  //
  // Other interfaces
  //
  
  public Collection<Locale> getLocales()
  {
    return localizedInfo.getLocales();
  }

  public ResourceBundle getResourceBundle(Locale locale)
  {
    return localizedInfo.getResourceBundle(locale);
  }

  /**
   * The cast holds because the constructor is the only place localizedInfo is assigned.
   */
  public void addResourceBundle(Locale locale, byte[] resourceBundle)
  {
    ((LocalizedInfoImpl)localizedInfo).addResourceBundle(locale, resourceBundle);
  }

  @Override
  public String toString()
  {
    // Each part starts with the platform line separator, so the output begins with a line break;
    // the localized info is appended through its own toString.
    StringBuffer buffer = new StringBuffer();
	buffer.append(NEW_LINE + "Query Table Name : '" + queryTableName + "'");
    buffer.append(NEW_LINE + "Query Table Definition : ");
	buffer.append(NEW_LINE + definition);
    buffer.append(localizedInfo);
    return buffer.toString();
  }
  
}
