/*
 * Returns a fixed Jython script header for creating scheduler entries migrated from WICS. It holds
 * comment lines showing the create_datasource syntax, followed by print statements that write a
 * banner prefixed with SCRIPT_NAME. The argument is never read.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class SchedulerLeadJythonJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "#-----------------------------------------------------------------" + NL + "# Create Scheduler Entries for WICS Scheduler Entries" + NL + "# Syntax:" + NL + "#    create_datasource(dsName, dsJndiName, dsDescription, dbLogin, dbPassword, dbMinConnections, dbMaxConnections, dbServer, dbPort, dbName, jdbcProviderName, jdbcProviderType):" + NL + "#-----------------------------------------------------------------" + NL + "print SCRIPT_NAME" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL + "print SCRIPT_NAME + \"Create Scheduler Entries for migrated WICS Scheduler Entries\"" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL;
  /**
   * With this fragment the output ends in two separators in a row, so a blank line follows the
   * last print.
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
