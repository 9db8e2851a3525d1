/*
 * Emits Jython source as text: one create_relationship line, then for each role one create_role
 * line followed at once by a create_attribute line for each of its key attributes. Each role and
 * attribute call repeats the relationship name as its first argument. Every argument is written
 * inside double quotes except the JNDI_PREFIX expression. An unset role name is written as an
 * empty quoted string.
 */
package com.ibm.wbiserver.migration.ics.rel.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.models.Role;

import java.util.Iterator;
import java.util.Map;

/**
 * Generates the Jython code that creates a relationship on the server: the relationship on the
 * data source of its name, then each role and each of its key attributes with its column (the
 * functions of the common lead code).
 */
public class RelationshipJythonJET extends Generator {
  /**
   * Ends each generated call, so every call sits on its own script line.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "create_relationship(\"";
  /**
   * JNDI_PREFIX is left unquoted, so it becomes an expression in the script: relationship Orders
   * with cached false gives create_relationship("Orders", JNDI_PREFIX + "Orders", "false").
   */
  protected final String TEXT_2 = "\", JNDI_PREFIX + \"";
  protected final String TEXT_3 = "\", \"";
  protected final String TEXT_4 = "\")" + NL;
  protected final String TEXT_5 = "create_role(\"";
  protected final String TEXT_6 = "\", \"";
  protected final String TEXT_7 = "\")" + NL;
  protected final String TEXT_8 = "create_attribute(\"";
  protected final String TEXT_9 = "\", \"";
  protected final String TEXT_10 = "\")" + NL;

  /**
   * @param argument the <code>Relationship</code>
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    Relationship rel = (Relationship)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(rel.getName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(rel.getName());
    stringBuffer.append(TEXT_3);
    // The Boolean is written as "true" or "false" inside quotes, so the script receives a string.
    stringBuffer.append(rel.isCached());
    stringBuffer.append(TEXT_4);
    for (Iterator roles = rel.getRoles().iterator(); roles.hasNext();) {
      Role role = (Role)roles.next();
      // TEXT_6 separates the arguments, in this order: relationship, role, procedure, procedure
      // owner, table, table owner.
      stringBuffer.append(TEXT_5);
      stringBuffer.append(rel.getName());
      stringBuffer.append(TEXT_6);
      stringBuffer.append(role.getName());
      stringBuffer.append(TEXT_6);
      stringBuffer.append(valueOf(role.getRunTimeSProcName()));
      stringBuffer.append(TEXT_6);
      stringBuffer.append(valueOf(role.getRunTimeSProcOwnerName()));
      stringBuffer.append(TEXT_6);
      stringBuffer.append(valueOf(role.getRunTimeTableName()));
      stringBuffer.append(TEXT_6);
      stringBuffer.append(valueOf(role.getRunTimeTableOwnerName()));
      stringBuffer.append(TEXT_7);
      // The entries come in insertion order, each a path as key with its column as value.
      for (Iterator keys = role.getKeyAttrs().entrySet().iterator(); keys.hasNext();) {
        Map.Entry key = (Map.Entry)keys.next();
        stringBuffer.append(TEXT_8);
        stringBuffer.append(rel.getName());
        stringBuffer.append(TEXT_9);
        stringBuffer.append(role.getName());
        stringBuffer.append(TEXT_9);
        stringBuffer.append(key.getKey());
        stringBuffer.append(TEXT_9);
        // A null column, as for the data of a simple-type role, is written as "".
        stringBuffer.append(valueOf((String)key.getValue()));
        stringBuffer.append(TEXT_10);
      }
    }
    return stringBuffer.toString();
  }

  // An unset name is written as an empty string.
  private static String valueOf(String value) {
    return value == null ? "" : value;
  }
}
