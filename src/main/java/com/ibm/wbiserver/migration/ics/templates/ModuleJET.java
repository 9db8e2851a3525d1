/*
 * Produces a minimal SCDL module descriptor: an XML declaration and one empty module element whose
 * name attribute is the argument.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class ModuleJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+NL+"<scdl:module"+NL+"xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\""+NL+"name=\"";
  protected final String TEXT_2 = "\" />";
  public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

  /**
   * The template's public API.
   * @param argument the module name, as a <code>String</code>
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // The name is inserted as is, with no XML escaping. A non-String argument throws
    // ClassCastException here.
    String aCollabName = (String)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(aCollabName);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
