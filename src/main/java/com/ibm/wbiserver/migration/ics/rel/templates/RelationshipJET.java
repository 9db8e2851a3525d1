/*
 * Builds the relationship definition by appending fixed fragments and model values in turn to one
 * buffer, with no other state. The relationship's name fills its name, its display name and the
 * last segment of its target namespace. Each role's name serves as both its name and its display
 * name. Its key attributes are written in the order they were added, as path-only elements, and
 * their columns are left out of this file.
 */
package com.ibm.wbiserver.migration.ics.rel.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.models.Role;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;

import java.util.Iterator;

/**
 * Writes the relationship definition (.rel file) of a relationship: its settings and, for each
 * role, the business object it holds and its key attributes.
 */
public class RelationshipJET extends Generator {
  /**
   * Every line break in the output is the host's line separator, so the file's line endings depend
   * on the platform running the migration.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * The TEXT fragments are the fixed text between values, appended in ascending order. TEXT_7 to
   * TEXT_17 repeat for each role, and TEXT_15 and TEXT_16 repeat for each key attribute.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<rel:relationship" + NL + "xmlns:rel=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0\"" + NL + "name=\"";
  protected final String TEXT_2 = "\"" + NL + "displayName=\"";
  protected final String TEXT_3 = "\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/RelSchemas/";
  protected final String TEXT_4 = "\"" + NL + "static=\"";
  protected final String TEXT_5 = "\"" + NL + "identity=\"";
  protected final String TEXT_6 = "\">";
  protected final String TEXT_7 = NL + "  <rel:role name=\"";
  protected final String TEXT_8 = "\" displayName=\"";
  protected final String TEXT_9 = "\" managed=\"";
  protected final String TEXT_10 = "\">" + NL + "    <rel:roleObject xmlns:";
  protected final String TEXT_11 = "=\"";
  protected final String TEXT_12 = "\" roleObjectType=\"";
  protected final String TEXT_13 = ":";
  protected final String TEXT_14 = "\" />";
  protected final String TEXT_15 = NL + "    <rel:keyAttribute path=\"";
  protected final String TEXT_16 = "\" />";
  protected final String TEXT_17 = NL + "  </rel:role>";
  protected final String TEXT_18 = NL + "</rel:relationship>";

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
    stringBuffer.append(rel.getName());
    stringBuffer.append(TEXT_4);
    // Appending a Boolean writes "true" or "false". A flag set to null through its setter would
    // come out as "null".
    stringBuffer.append(rel.isStatic());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(rel.isIdentity());
    stringBuffer.append(TEXT_6);
    for (Iterator roles = rel.getRoles().iterator(); roles.hasNext();) {
      Role role = (Role)roles.next();
      stringBuffer.append(TEXT_7);
      stringBuffer.append(role.getName());
      stringBuffer.append(TEXT_8);
      stringBuffer.append(role.getName());
      stringBuffer.append(TEXT_9);
      stringBuffer.append(role.isManaged());
      // The role object is the business object, in its own namespace under its own name as prefix.
      stringBuffer.append(TEXT_10);
      // A business object Customer gives xmlns:Customer=".../BOSchema/Customer"
      // roleObjectType="Customer:Customer", so its name is both the prefix and the local type
      // name.
      stringBuffer.append(role.getBoName());
      stringBuffer.append(TEXT_11);
      stringBuffer.append(BOUtil.getBONS(role.getBoName()));
      stringBuffer.append(TEXT_12);
      stringBuffer.append(role.getBoName());
      stringBuffer.append(TEXT_13);
      stringBuffer.append(role.getBoName());
      stringBuffer.append(TEXT_14);
      // Only the paths, the map's keys, are written, in insertion order. With no key attributes,
      // the role holds only its roleObject element.
      for (Iterator paths = role.getKeyAttrs().keySet().iterator(); paths.hasNext();) {
        stringBuffer.append(TEXT_15);
        stringBuffer.append(paths.next());
        stringBuffer.append(TEXT_16);
      }
      stringBuffer.append(TEXT_17);
    }
    // With no roles, the opening element is followed directly by this closing tag.
    stringBuffer.append(TEXT_18);
    return stringBuffer.toString();
  }
}
