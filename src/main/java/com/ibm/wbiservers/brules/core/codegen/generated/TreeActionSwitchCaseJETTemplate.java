/*
 * Emits one braced switch case that runs an assignment expression, then calls trace(ruleID, true)
 * and breaks. If a template ID is given, it also records a SMAP line for it between the assignment
 * and the trace call. As in RuleTemplateJETTemplate, create sets the line separator that
 * construction picks up.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.DecisionTableCodeGenerator;

import java.util.List;

public class TreeActionSwitchCaseJETTemplate
{
  /**
   * Set only while create is constructing an instance; at all other times it is null.
   */
  protected static String nl;
  
  // The line separator is only visible to the field initializers of the instance being created.
  public static synchronized TreeActionSwitchCaseJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    TreeActionSwitchCaseJETTemplate result = new TreeActionSwitchCaseJETTemplate();
    // Reset so that later plain construction uses the system line separator.
    nl = null;
    return result;
  }
  
  protected final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected final String TEXT_1 = " \t\t\t\tcase ";
  protected final String TEXT_2 = (": {" + NL + 
    "\t\t\t\t\t");
  protected final String TEXT_3 = " ";
  protected final String TEXT_4 = (NL + 
    "\t\t\t\t\ttrace(");
  protected final String TEXT_5 = (", true);" + NL + NL + 
    "\t\t\t\t\tbreak;" + NL + " \t\t\t\t}" + NL);
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006";
  
  /**
   * The argument is a List of the generator, the case index, the assignment expression and,
   * optionally, a template ID.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    List parameters = (List)argument;
    
    DecisionTableCodeGenerator generator = (DecisionTableCodeGenerator)parameters.get(0);
    
    String index = (String)parameters.get(1);
    
    String assignmentExpression = (String)parameters.get(2);
    
    // The template ID is optional.
    String templateID = null;
    // A list of three entries leaves templateID null; only a fourth entry enables the SMAP line.
    if (parameters.size() >= 4) {
      templateID = (String)parameters.get(3);
    }
    generator.smapGenerator.push(stringBuffer);
    
    stringBuffer.append(" \t\t\t\tcase ");
    stringBuffer.append(index);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(assignmentExpression);
    stringBuffer.append(" ");
    if (templateID != null) {
      // Called after the assignment is appended and before the trace line, so the recorded line
      // falls at that point in the buffer.
      generator.smapGenerator.addSMAPLine(templateID, true);
    }
    stringBuffer.append(TEXT_4);
    // The emitted trace call names ruleID, which must be declared in the method the case ends up
    // in.
    stringBuffer.append("ruleID");
    stringBuffer.append(TEXT_5);
    generator.smapGenerator.pop();
    return stringBuffer.toString();
  }
}
