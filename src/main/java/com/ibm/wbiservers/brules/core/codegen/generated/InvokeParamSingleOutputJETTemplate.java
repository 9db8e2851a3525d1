/*
 * Emits Java source that stores an operation result into an assignment target. If the output type
 * is a wrapper type, the target's set method receives one named attribute read from the result
 * data wrapper. Otherwise it receives the value of that wrapper's plain get method. The fragment
 * is written between a push and a pop on the parent's smapGenerator.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class InvokeParamSingleOutputJETTemplate
{
    protected static String nl;
    // The line separator reaches the new instance's NL field through the static nl field.
    public static synchronized InvokeParamSingleOutputJETTemplate create(String lineSeparator)
    {
        nl = lineSeparator;
        InvokeParamSingleOutputJETTemplate result = new InvokeParamSingleOutputJETTemplate();
        nl = null;
        return result;
    }

    protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String TEXT_1 = new StringBuffer("\t\tif (type.isWrapperType(type.getOutputType())) {").append(NL).append("\t\t\t").toString();
    protected final String TEXT_2 = ".set(";
    protected final String TEXT_3 = ".";
    protected final String TEXT_4 = "(\"";
    protected final String TEXT_5 = new StringBuffer("\"));").append(NL).append("\t\t} else {").append(NL).append("\t\t\t").toString();
    protected final String TEXT_6 = ".set(";
    protected final String TEXT_7 = ".";
    protected final String TEXT_8 = new StringBuffer("());").append(NL).append("\t\t}").toString();
    protected final String TEXT_9 = NL;

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005";
  
    public String generate(Object argument)
    {
        final StringBuffer stringBuffer = new StringBuffer();
        // After the parent generator come the assignment target variable, the attribute getter
        // name, the plain getter name and the output variable name used as the attribute key.
        Object[] arguments = (Object[])argument;
      RuleLogicCodeGenerator parentGenerator = (RuleLogicCodeGenerator) arguments[0];
      String currentAssignment = (String) arguments[1];
      String dataWrapperGetAttributeMethodName = (String) arguments[2] ;
      String dataWrapperGetMethodName = (String) arguments[3] ;
      String opOutputVarName = (String) arguments[4] ;
      parentGenerator.smapGenerator.push(stringBuffer);

    {
        stringBuffer.append(TEXT_1);
        // With target w, getter getAttribute and output name total this emits
        // w.set(R.getAttribute("total")); where R is the text of
        // RuleLogicCodeGenerator.RESULT_DATA_WRAPPER_NAME.
        stringBuffer.append(currentAssignment);
        stringBuffer.append(TEXT_2);
        stringBuffer.append(RuleLogicCodeGenerator.RESULT_DATA_WRAPPER_NAME);
        stringBuffer.append(TEXT_3);
        stringBuffer.append(dataWrapperGetAttributeMethodName);
        stringBuffer.append(TEXT_4);
        stringBuffer.append(opOutputVarName);
    }
    {
        stringBuffer.append(TEXT_5);
        stringBuffer.append(currentAssignment);
        stringBuffer.append(TEXT_6);
        stringBuffer.append(RuleLogicCodeGenerator.RESULT_DATA_WRAPPER_NAME);
        stringBuffer.append(TEXT_7);
        stringBuffer.append(dataWrapperGetMethodName);
        stringBuffer.append(TEXT_8);
    }
    parentGenerator.smapGenerator.pop();
    stringBuffer.append(TEXT_9);
      return stringBuffer.toString();
    }
}
