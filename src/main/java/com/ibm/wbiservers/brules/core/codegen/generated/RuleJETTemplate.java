/*
 * Emits one rule as a private boolean method that runs its actions and returns true when its
 * condition holds, and returns false otherwise. The parent rule set generator supplies the method
 * name and writes the condition and actions straight into the shared buffer. The calls must
 * therefore stay in the order shown, between the smapGenerator push and pop.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleSetCodeGenerator;

public class RuleJETTemplate
{
    protected final String NL = System.getProperties().getProperty("line.separator");
    protected final String TEXT_1 = new StringBuffer(String.valueOf(NL)).append("\tprivate boolean ").toString();
    protected final String TEXT_2 = new StringBuffer("() throws Exception {").append(NL).append("\t\tif (").toString();
    protected final String TEXT_3 = new StringBuffer(") {").append(NL).append("\t\t\t").toString();
    protected final String TEXT_4 = new StringBuffer(String.valueOf(NL)).append("\t\t\treturn true;").append(NL).append("\t\t}").append(NL).append("\t\t").append(NL).append("\t\treturn false;").append(NL).append("\t}").append(NL).toString();

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";
  
    public String generate(Object argument)
    {
        final StringBuffer stringBuffer = new StringBuffer();
        RuleSetCodeGenerator parentGenerator = (RuleSetCodeGenerator) argument;

      parentGenerator.smapGenerator.push(stringBuffer);
    {
      stringBuffer.append(TEXT_1);
      stringBuffer.append(parentGenerator.getCurrentRuleMethodName());
      stringBuffer.append(TEXT_2);
      // The condition text lands between "if (" and ") {", so it must be one complete Java boolean
      // expression.
      parentGenerator.generateCurrentCondition(stringBuffer, false);
    }
    {
      stringBuffer.append(TEXT_3);
      parentGenerator.generateCurrentActions(stringBuffer, false);
    }
    {
      stringBuffer.append(TEXT_4);
    }
    parentGenerator.smapGenerator.pop();
      return stringBuffer.toString();
    }
}
