/*
 * Writes the source of a private boolean method that evaluates one value template of a condition.
 * The method runs the start invocation text and then returns trace(ruleInstanceID + "|" + id,
 * expression). generate reads the code generator and six strings by position and places them
 * between fixed text pieces. The same smap id appears twice: it is embedded in the trace text and
 * passed to the generator's smapGenerator, which holds the output buffer from push to pop.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;

import java.util.List;

public class TreeConditionTemplateMethodJETTemplate
{
  protected static String nl;
  /**
   * Sets the static nl only while the instance is constructed, then clears it. Synchronized
   * because the field is shared by all callers.
   */
  public static synchronized TreeConditionTemplateMethodJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    TreeConditionTemplateMethodJETTemplate result = new TreeConditionTemplateMethodJETTemplate();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = NL + "\tprivate boolean ";
  protected final String TEXT_2 = "OfCondition";
  protected final String TEXT_3 = "(" + NL + "\t\tString ruleInstanceID, ";
  protected final String TEXT_4 = ", com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper termValueWrapper) {" + NL + "\t\t";
  protected final String TEXT_5 = NL + "\t\t" + NL + "\t\treturn trace(ruleInstanceID + \"|";
  protected final String TEXT_6 = "\", ";
  protected final String TEXT_7 = ");";
  protected final String TEXT_8 = NL + "\t}";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    List params = (List) argument;
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator) params.get(0);
    String templateRowNumberAsString = (String) params.get(1);
    String conditionNumberAsString = (String) params.get(2);
    // Has no blank check, unlike the action template. The string is placed between two commas in
    // the signature, so it must hold at least one parameter declaration.
    String templateMethodParameterTypesAsString = (String) params.get(3);
    String evaluateTemplateExpression = (String)params.get(4);
    String startTemplateInvocation = (String) params.get(5);
    String smapId = (String) params.get(6);

    generator.smapGenerator.push(stringBuffer);

    stringBuffer.append(TEXT_1);
    // For example, row "1" and condition "3" give runValueTemplate1OfCondition3.
    stringBuffer.append("runValueTemplate");
    stringBuffer.append(templateRowNumberAsString);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(conditionNumberAsString);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(templateMethodParameterTypesAsString);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(startTemplateInvocation);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(smapId);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(evaluateTemplateExpression);
    stringBuffer.append(TEXT_7);
    // Runs after the return statement is complete, so it sees the buffer up to the end of that
    // line.
    generator.smapGenerator.addSMAPLine(smapId);
    stringBuffer.append(TEXT_8);

    generator.smapGenerator.pop();

    return stringBuffer.toString();
  }
}
