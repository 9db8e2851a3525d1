/*
 * Emits one switch case that fills the local data array with a string array literal and breaks.
 * The caller supplies the case label, the array brackets and the element text; nothing here checks
 * that they agree.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;

import java.util.List;

public class TreeActionDataSwitchCaseJETTemplate
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "\t\t\tcase ";
  protected final String TEXT_2 = (" :" + NL + 
    "\t\t\t\tdata = new String");
  protected final String TEXT_3 = (" {" + NL + 
    "\t\t\t\t\t");
  protected final String TEXT_4 = (NL + 
    "\t\t\t\t};" + NL + 
    "\t\t\t\tbreak;" + NL);
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006";
  
  /**
   * The argument is a List of the generator, the case index, the array dimension text and the
   * initializer contents.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    List parameters = (List)argument;
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator)parameters.get(0);
    String index = (String)parameters.get(1);
    String actionDataArrayDimension = (String)parameters.get(2);
    String actionDataArrays = (String)parameters.get(3);
    
    generator.smapGenerator.push(stringBuffer);
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(index);
    stringBuffer.append(TEXT_2);
    // With dimension "[][]" and contents "{\"a\"}, {\"b\"}", the case body becomes "data = new
    // String[][] { {"a"}, {"b"} };".
    stringBuffer.append(actionDataArrayDimension);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(actionDataArrays);
    stringBuffer.append(TEXT_4);
    generator.smapGenerator.pop();
    return stringBuffer.toString();
  }
}
