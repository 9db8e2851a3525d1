/*
 * Returns a fixed header for a generated Jython script that sets up data sources and relationships
 * for migrated relationships. Its comments document the signatures of create_datasource,
 * create_relationship, create_role and create_attribute, and it then prints a banner. The argument
 * is ignored.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class RelationshipLeadJythonJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * The printed lines use SCRIPT_NAME without defining it, so the header can only run inside a
   * script that binds that name before this text. The syntax lines are comments only and call none
   * of the listed functions.
   */
  protected final String TEXT_1 = "#-----------------------------------------------------------------" + NL + "# Create DataSources and Relationships for migrated WICS Relationships" + NL + "# Syntax:" + NL + "#    create_datasource(dsName, dsJndiName, dsDescription, dbLogin, dbPassword, dbMinConnections, dbMaxConnections, dbServer, dbPort, dbName, jdbcProviderName, jdbcProviderType)" + NL + "#    create_relationship(relName, jndiName, isCached)" + NL + "#    create_role(relName, roleName, runTimeSProcName, runTimeSProcOwnerName, runTimeTableName, runTimeTableOwnerName)" + NL + "#    create_attribute(relName, roleName, attrName)" + NL + "#-----------------------------------------------------------------" + NL + "print SCRIPT_NAME" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL + "print SCRIPT_NAME + \"Create DataSources and Relationships for migrated WICS Relationships\"" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL;
  /**
   * One extra separator after TEXT_1's own trailing one ends the header with a blank line.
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
