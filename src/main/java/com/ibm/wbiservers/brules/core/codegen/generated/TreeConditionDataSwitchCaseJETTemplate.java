/*
 * Writes one switch case for a source file. The case assigns a two-dimensional String array
 * literal to data and then breaks. generate reads the code generator, the case label and the array
 * rows, which arrive already formatted as source text. The buffer stays registered with the
 * generator's smapGenerator while the case is written, and a line separator is appended only after
 * it is released.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;

import java.util.List;

public class TreeConditionDataSwitchCaseJETTemplate
{
  /**
   * There is no create factory here, so the system line separator is always used.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "\t\t\tcase ";
  protected final String TEXT_2 = " :" + NL + "\t\t\t\tdata = new String[][] {" + NL + "\t\t\t\t\t";
  protected final String TEXT_3 = NL + "\t\t\t\t};" + NL + "\t\t\t\tbreak;";
  protected final String TEXT_4 = NL;
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    List<Object> params = (List<Object>)argument;
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator) params.get(0);
    String index = (String) params.get(1);
    // Placed verbatim inside the array braces, so it must already be valid initializer rows, such
    // as {"1","a"}, {"2","b"}.
    String dataArraysAsString = (String) params.get(2);

    generator.smapGenerator.push(stringBuffer);

    stringBuffer.append(TEXT_1);
    stringBuffer.append(index);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(dataArraysAsString);
    stringBuffer.append(TEXT_3);

    generator.smapGenerator.pop();
    stringBuffer.append(TEXT_4);

    return stringBuffer.toString();
  }
}
