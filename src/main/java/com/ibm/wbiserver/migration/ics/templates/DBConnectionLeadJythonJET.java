/*
 * Returns a fixed header for a generated Jython script that creates data sources for migrated
 * connection pools. The header holds comment lines giving the create_datasource call syntax, then
 * print statements that announce the section. The argument is ignored, so every call yields the
 * same text apart from the platform line separator.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class DBConnectionLeadJythonJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "#-----------------------------------------------------------------" + NL + "# Create DataSources for WICS DB Connection Pools" + NL + "# Syntax:" + NL + "#    create_datasource(dsName, dsJndiName, dsDescription, jdbcProviderName, jdbcProviderType, dbLogin, dbPassword, dbMinConnections, dbMaxConnections, dbServer, dbPort, dbName):" + NL + "#-----------------------------------------------------------------" + NL + "print SCRIPT_NAME" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL + "print SCRIPT_NAME + \"Create DataSources for migrated WICS DB Connection Pools\"" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL;
  /**
   * TEXT_1 already ends in a separator, so TEXT_2 leaves a blank line before any text that follows
   * the header.
   */
  protected final String TEXT_2 = NL;
  public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

  /**
   * The template's public API.
   * @param argument not used
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
