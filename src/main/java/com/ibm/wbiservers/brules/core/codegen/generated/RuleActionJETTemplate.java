/*
 * Emits one rule action: the action expression as a Java statement, followed by a trace call that
 * records the expression ID as true. The ID is prefixed with the rule instance ID when a rule
 * logic wrapper exists. The trace methods it calls are the ones RuleLogicJETTemplate writes into
 * the generated class.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

import java.util.List;

public class RuleActionJETTemplate
{
    protected static String nl;
    // The line separator reaches the new instance's NL field through the static nl field.
    public static synchronized RuleActionJETTemplate create(String lineSeparator)
    {
        nl = lineSeparator;
        RuleActionJETTemplate result = new RuleActionJETTemplate();
        nl = null;
        return result;
    }

    protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String TEXT_1 = new StringBuffer(String.valueOf(NL)).append("\t\t").toString();
    protected final String TEXT_2 = ";";
    protected final String TEXT_3 = new StringBuffer(String.valueOf(NL)).append("\t").toString();
    protected final String TEXT_4 = new StringBuffer(String.valueOf(NL)).append("\t\ttrace(ruleInstanceID + \"|").toString();
    protected final String TEXT_5 = new StringBuffer("\", true);").append(NL).append("\t").toString();
    protected final String TEXT_6 = new StringBuffer(String.valueOf(NL)).append("\t\ttrace(\"").toString();
    protected final String TEXT_7 = new StringBuffer("\", true);").append(NL).append("\t").toString();

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005";
  
    public String generate(Object argument)
    {
        final StringBuffer stringBuffer = new StringBuffer();
        // This template takes a List rather than an array: parent generator, expression source,
        // expression ID and a Boolean; a null fourth element fails with NullPointerException when
        // unwrapped.
        List parameters = (List) argument;

        RuleLogicCodeGenerator parentGenerator = (RuleLogicCodeGenerator) parameters.get(0);
        String originalExprStr = (String) parameters.get(1);
        String expressionID = (String) parameters.get(2);
        boolean ruleLogicWrapperExists = ((Boolean) parameters.get(3)).booleanValue();
      parentGenerator.smapGenerator.push(stringBuffer);
    {
    {
      stringBuffer.append(TEXT_1);
      stringBuffer.append(originalExprStr);
      stringBuffer.append(TEXT_2);
            // The SMAP line for the expression ID is added right after the statement text is
            // appended and before the trace call is written.
            parentGenerator.smapGenerator.addSMAPLine(expressionID, true);
    }
    {
      stringBuffer.append(TEXT_3);
      if (ruleLogicWrapperExists) {
        stringBuffer.append(TEXT_4);
        // For ID e7 this emits trace(ruleInstanceID + "|e7", true); and otherwise trace("e7",
        // true); the first form needs ruleInstanceID in scope in the generated code.
        stringBuffer.append(expressionID);
        stringBuffer.append(TEXT_5);
      } else {
        stringBuffer.append(TEXT_6);
        stringBuffer.append(expressionID);
        stringBuffer.append(TEXT_7);
      }
    }
    }
    parentGenerator.smapGenerator.pop();
      return stringBuffer.toString();
    }
}
