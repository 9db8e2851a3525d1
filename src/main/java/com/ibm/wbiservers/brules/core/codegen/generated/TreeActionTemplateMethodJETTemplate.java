/*
 * Writes the Java source of one private method that computes an action value and returns it as a
 * string. The emitted method declares a result set to a default, declares and builds a wrapper,
 * runs the action expression, traces the node id with true and then runs the unwrap text before
 * returning result. generate reads a positional list of thirteen entries: the code generator
 * first, then twelve strings, which it places between fixed text pieces in one fixed order. The
 * output buffer is handed to the generator's smapGenerator before the first append and released
 * after the last one.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;

import java.util.List;

public class TreeActionTemplateMethodJETTemplate
{
  /**
   * Static and shared by every instance, so it is only meaningful while create runs. Field
   * initializers read it during construction.
   */
  protected static String nl;
  /**
   * Synchronized because nl is static: the separator is set, an instance is built whose NL copies
   * it, and nl is cleared again so that later plain constructor calls fall back to the system
   * separator.
   */
  public static synchronized TreeActionTemplateMethodJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    TreeActionTemplateMethodJETTemplate result = new TreeActionTemplateMethodJETTemplate();
    nl = null;
    return result;
  }

  /**
   * Fixed when the instance is built. If nl is null, the line.separator system property is used
   * instead, for example "\n" on Unix.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = NL + "\tprivate ";
  protected final String TEXT_2 = " ";
  protected final String TEXT_3 = "(String ruleInstanceID";
  protected final String TEXT_4 = ") {" + NL + "\t    ";
  protected final String TEXT_5 = NL + "\t    ";
  protected final String TEXT_6 = " result = ";
  protected final String TEXT_7 = ";" + NL + "\t    ";
  protected final String TEXT_8 = " ";
  protected final String TEXT_9 = " ";
  protected final String TEXT_10 = ";" + NL + "\t\t";
  protected final String TEXT_11 = ";" + NL + "\t\ttrace(ruleInstanceID + \"|";
  protected final String TEXT_12 = "\", true);";
  protected final String TEXT_13 = NL + "\t\t";
  protected final String TEXT_14 = NL + "\t\treturn result;" + NL + "\t}" + NL + "\t";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    List params = (List)argument;
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator) params.get(0);
    String templateNumberAsString = (String) params.get(1);
    String actionNoAsString = (String) params.get(2);
    String actionParameters = (String) params.get(3);
    // params.get(3) must not be null, because trim is called on it. A blank value adds nothing,
    // giving (String ruleInstanceID). Otherwise "int a" becomes ", int a" so that it follows the
    // first parameter.
    if(actionParameters.trim().length() > 0)
      actionParameters = ", " + actionParameters;
    String actionTemplateExpression = (String) params.get(4);
    String valueType = (String) params.get(5);
    String wbnLogNodeId = (String) params.get(6);
    String startTemplateMethodInvocation = (String) params.get(7);
    String wrapperType = (String) params.get(8);
    String wrapperName = (String) params.get(9);
    String wrapperInstantiation = (String) params.get(10);
    String unwrapExpression = (String) params.get(11);
    String defaultValue = (String) params.get(12);

    generator.smapGenerator.push(stringBuffer);

    stringBuffer.append(TEXT_1);
    stringBuffer.append(valueType);
    stringBuffer.append(TEXT_2);
    // Method name built from the two numbers. For example, template "2" and action "5" give
    // runActionValueTemplate2OfAction5.
    stringBuffer.append("runActionValueTemplate");
    stringBuffer.append(templateNumberAsString);
    stringBuffer.append("OfAction");
    stringBuffer.append(actionNoAsString);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(actionParameters);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(startTemplateMethodInvocation);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(valueType);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(defaultValue);
    stringBuffer.append(TEXT_7);
    // The three wrapper strings are joined by single spaces and ended with ";", so any "=" in the
    // declaration has to come from wrapperInstantiation.
    stringBuffer.append(wrapperType);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(wrapperName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(wrapperInstantiation);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(actionTemplateExpression);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(wbnLogNodeId);
    stringBuffer.append(TEXT_12);
    // Called after the trace line has been appended, with the same id that is embedded in that
    // trace text, so it sees the buffer as it stands at that line.
    generator.smapGenerator.addSMAPLine(wbnLogNodeId);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(unwrapExpression);
    stringBuffer.append(TEXT_14);

    // Pairs with the push above. It runs before toString, so every fragment has already been
    // written while the buffer was registered.
    generator.smapGenerator.pop();
    return stringBuffer.toString();
  }
}
