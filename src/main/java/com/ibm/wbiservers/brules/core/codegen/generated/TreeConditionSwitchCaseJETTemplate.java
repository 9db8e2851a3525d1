/*
 * Writes one switch case that tests a boolean expression. When the test holds, the case returns i
 * - 1 from the enclosing code; otherwise it breaks. generate reads the code generator, the case
 * label, the test expression and an id for the smapGenerator, which holds the output buffer from
 * push to pop.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;

import java.util.List;

public class TreeConditionSwitchCaseJETTemplate
{
  protected static String nl;
  /**
   * Sets the static nl only while the constructor runs, so NL takes the given separator.
   * Synchronized so that concurrent callers cannot see each other's value.
   */
  public static synchronized TreeConditionSwitchCaseJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    TreeConditionSwitchCaseJETTemplate result = new TreeConditionSwitchCaseJETTemplate();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "\t\t\t\tcase ";
  protected final String TEXT_2 = " :" + NL + "\t\t\t\t\tif (";
  protected final String TEXT_3 = ") { ";
  /**
   * The emitted code needs an int i in scope. Inside a loop that starts i at 1, as the
   * evaluateCondition loop does, i = 3 returns 2, which is a zero-based case index.
   */
  protected final String TEXT_4 = NL + "\t\t\t\t\t\treturn i - 1;" + NL + "\t\t\t\t\t}" + NL + "\t\t\t\t\tbreak;" + NL;
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    List params = (List) argument;
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator) params.get(0);
    String index = (String) params.get(1);
    String testExpression = (String) params.get(2);
    String smapId = (String) params.get(3);

    generator.smapGenerator.push(stringBuffer);

    stringBuffer.append(TEXT_1);
    stringBuffer.append(index);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(testExpression);
    stringBuffer.append(TEXT_3);
    // Called after the opening "if (...) {" is appended and before the return body, with the extra
    // true argument that the other templates do not pass.
    generator.smapGenerator.addSMAPLine(smapId, true);
    stringBuffer.append(TEXT_4);

    generator.smapGenerator.pop();

    return stringBuffer.toString();
  }
}
