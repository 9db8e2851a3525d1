/*
 * Emits one private boolean method named template plus a count, taking String ruleInstanceID and
 * any extra declared parameters. The method runs wrapper statements, tests the generator's current
 * condition, runs its current actions and returns true if the condition held, or false otherwise.
 * The static create method lets a caller choose the line separator that the NL field picks up
 * during construction.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleSetCodeGenerator;

import java.util.List;

public class RuleTemplateJETTemplate
{
  /**
   * Non-null only while create is constructing an instance; at all other times it is null.
   */
  protected static String nl;
  
  // The line separator is only visible to the field initializers of the instance being created.
  public static synchronized RuleTemplateJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    RuleTemplateJETTemplate result = new RuleTemplateJETTemplate();
    // Reset so that instances made later with plain new fall back to the system line separator.
    nl = null;
    return result;
  }
  
  /**
   * Evaluated before the TEXT fields that use NL, because field initializers run in declaration
   * order.
   */
  protected final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected final String TEXT_1 = "\tprivate boolean template";
  protected final String TEXT_2 = "(";
  protected final String TEXT_3 = ") { ";
  protected final String TEXT_4 = (NL + 
    "\t    ");
  protected final String TEXT_5 = " ";
  protected final String TEXT_6 = (NL + 
    "\t\tif (");
  protected final String TEXT_7 = (") {" + NL + 
    "\t\t\t");
  protected final String TEXT_8 = (NL + 
    "\t\t\treturn true;" + NL + "\t\t}" + NL + 
    "\t\treturn false;" + NL + "\t}" + NL + "\t");
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006";
  
  /**
   * The argument is a List holding, in order, the RuleSetCodeGenerator, the template count, the
   * extra parameter declarations and the wrapper statements.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    List parameters = (List)argument;
    RuleSetCodeGenerator codeGenerator = (RuleSetCodeGenerator)parameters.get(0);
    String templateCount = (String)parameters.get(1);
    String vars = (String)parameters.get(2);
    String wrappers = (String)parameters.get(3);
    StringBuffer argsBuf = new StringBuffer("String ruleInstanceID");
    // Trimmed extra parameters are appended after a comma. For example, "  int a " gives "String
    // ruleInstanceID, int a", and blank input leaves only ruleInstanceID.
    vars = vars.trim();
    if (!vars.equals("")) {
      argsBuf.append(new StringBuffer(", ").append(vars).toString());
    }
    String methodName = new StringBuffer("template").append(templateCount).toString();
    // For a template count of "3" this gives method name "template3" and marker "template3 start".
    String marker = new StringBuffer(String.valueOf(methodName)).append(" start").toString();
    
    codeGenerator.smapGenerator.push(stringBuffer);
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(templateCount);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(argsBuf.toString());
    stringBuffer.append(TEXT_3);
    codeGenerator.smapGenerator.markLine(marker);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(wrappers);
    stringBuffer.append(TEXT_5);
    // Written after the wrapper statements, with offset -1 against the line marked just after the
    // signature.
    codeGenerator.smapGenerator.writeMethodLine(marker, -1);
    stringBuffer.append(TEXT_6);
    // Both calls write straight into the pushed buffer, between the emitted "if (" and ") {".
    codeGenerator.generateCurrentCondition(stringBuffer, true);
    stringBuffer.append(TEXT_7);
    codeGenerator.generateCurrentActions(stringBuffer, true);
    stringBuffer.append(TEXT_8);
    codeGenerator.smapGenerator.pop();
    return stringBuffer.toString();
  }
}
