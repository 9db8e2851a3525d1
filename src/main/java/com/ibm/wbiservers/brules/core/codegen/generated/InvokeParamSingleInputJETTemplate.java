/*
 * Emits Java source that prepares a single operation input before a service call. The emitted code
 * tests whether the input type is a wrapper type. If it is, the code builds a DataObject, fills
 * one attribute through a runtime DataWrapperDataObject and uses that object as the input.
 * Otherwise it wraps the input expression in the given data wrapper type and reads it back through
 * that type's get method. All text is written between a push and a pop on the parent generator's
 * smapGenerator.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class InvokeParamSingleInputJETTemplate
{
    protected static String nl;
    // The line separator reaches the new instance's NL field through the static nl field.
    public static synchronized InvokeParamSingleInputJETTemplate create(String lineSeparator)
    {
        nl = lineSeparator;
        InvokeParamSingleInputJETTemplate result = new InvokeParamSingleInputJETTemplate();
        nl = null;
        return result;
    }

    /**
     * Instance initializers run in declaration order, so NL is set before the TEXT fields that
     * append it; declared after them, they would see null and StringBuffer would append the text
     * "null".
     */
    protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String TEXT_1 = new StringBuffer("\t\tif (type.isWrapperType(type.getInputType())) {").append(NL).append("\t\t\tcommonj.sdo.DataObject wrapperDO = ").append(NL).append("\t\t\t\tcom.ibm.websphere.sca.sdo.DataFactory.INSTANCE.create(type.getInputType());").append(NL).append("\t\t    ").toString();
    protected final String TEXT_2 = "DataWrapper wrapperDO_ibm_wrapper = new ";
    protected final String TEXT_3 = new StringBuffer("DataWrapperDataObject(wrapperDO, \"wrapperDO\", null);").append(NL).append("\t\t\twrapperDO_ibm_wrapper.setAttribute(\"").toString();
    protected final String TEXT_4 = "\", ";
    protected final String TEXT_5 = ", ";
    protected final String TEXT_6 = new StringBuffer(");").append(NL).append("\t\t\toperationInput = wrapperDO;").append(NL).append("\t\t} else {").append(NL).append("\t\t    ").toString();
    protected final String TEXT_7 = " operationInput_ibm_wrapper = new ";
    protected final String TEXT_8 = new StringBuffer("(null, \"operationInput\", null);").append(NL).append("\t\t    operationInput_ibm_wrapper.set(").toString();
    protected final String TEXT_9 = new StringBuffer(");").append(NL).append("\t\t\toperationInput = operationInput_ibm_wrapper.").toString();
    protected final String TEXT_10 = new StringBuffer("();").append(NL).append("\t\t}").toString();
    protected final String TEXT_11 = NL;

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005";
  
    public String generate(Object argument)
    {
        final StringBuffer stringBuffer = new StringBuffer();
        // Expected elements are the parent generator, input expression, input argument name, data
        // wrapper type name, its get method name and the type name passed to setAttribute; a
        // shorter array fails with ArrayIndexOutOfBoundsException.
        Object[] arguments = (Object[])argument;
      RuleLogicCodeGenerator parentGenerator = (RuleLogicCodeGenerator) arguments[0];
      String opInputExpressionStr = (String) arguments[1];
      String currentInputArgumentName = (String) arguments[2] ;
      String opInputDataWrapperType = (String) arguments[3] ;
      String opInputDataWrapperGetMethod = (String) arguments[4] ;
      String opInputGetMethodTypeName = (String) arguments[5] ;      
      parentGenerator.smapGenerator.push(stringBuffer);
    {
      // The emitted fragment reads a variable named type and assigns operationInput, so the
      // surrounding generated method must declare both.
      stringBuffer.append(TEXT_1);
    }
    {
      stringBuffer.append("com.ibm.wbiservers.brules.core.codegen.runtime.");
      stringBuffer.append(TEXT_2);
    }
    {
      stringBuffer.append("com.ibm.wbiservers.brules.core.codegen.runtime.");
      stringBuffer.append(TEXT_3);
      // With argument name A, expression E and type name T this emits setAttribute("A", E, T);
      // only the name is quoted, so E and T must already be valid Java source.
      stringBuffer.append(currentInputArgumentName);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(opInputExpressionStr);
      stringBuffer.append(TEXT_5);
      stringBuffer.append(opInputGetMethodTypeName);
      stringBuffer.append(TEXT_6);
    }
    {
      stringBuffer.append(opInputDataWrapperType);
      stringBuffer.append(TEXT_7);
      stringBuffer.append(opInputDataWrapperType);
      stringBuffer.append(TEXT_8);
      stringBuffer.append(opInputExpressionStr);
      stringBuffer.append(TEXT_9);
      stringBuffer.append(opInputDataWrapperGetMethod);
      stringBuffer.append(TEXT_10);
    }
    parentGenerator.smapGenerator.pop();
    stringBuffer.append(TEXT_11);
      return stringBuffer.toString();
    }
}
