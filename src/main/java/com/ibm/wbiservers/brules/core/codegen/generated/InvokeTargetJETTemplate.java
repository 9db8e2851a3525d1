/*
 * Emits Java source that performs a service call. The emitted code locates the service under the
 * given import name, invokes the named operation with the input expression and stores the reply in
 * iBMGenResult. It then wraps that reply as the result data wrapper through the data wrapper
 * factory. This template has no factory method, so NL is always the system line separator, and it
 * adds no line separator after the pop.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator;
import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class InvokeTargetJETTemplate
{
    protected final String NL = System.getProperties().getProperty("line.separator");
    protected final String TEXT_1 = new StringBuffer("\t\ttarget = ").append(NL).append("\t\t\t(com.ibm.websphere.sca.Service) com.ibm.websphere.sca.ServiceManager.INSTANCE.locateService(\"").toString();
    protected final String TEXT_2 = new StringBuffer("\");").append(NL).append("\t\t").toString();
    protected final String TEXT_3 = " = target.invoke(\"";
    protected final String TEXT_4 = "\", ";
    protected final String TEXT_5 = new StringBuffer(");").append(NL).append("\t\t").toString();
    protected final String TEXT_6 = " = ";
    protected final String TEXT_7 = ".createDataWrapper(\"";
    protected final String TEXT_8 = "\", ";
    protected final String TEXT_9 = new StringBuffer(");").append(NL).append("\t\t").toString();

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";
  
    public String generate(Object argument)
    {
        final StringBuffer stringBuffer = new StringBuffer();
        Object[] arguments = (Object[])argument;
      // The elements are the parent generator, the import name, the operation name and a Java
      // source expression for the input; only the two names are quoted in the output.
      RuleLogicCodeGenerator parentGenerator = (RuleLogicCodeGenerator) arguments[0];
      String targetImportName = (String)arguments[1];
      String importOperationName = (String)arguments[2];
      String inputExpression = (String)arguments[3];

      parentGenerator.smapGenerator.push(stringBuffer);

    {
      stringBuffer.append(TEXT_1);
      stringBuffer.append(targetImportName);
      stringBuffer.append(TEXT_2);
    }
    {
      // iBMGenResult must match the field that RuleLogicJETTemplate declares in the generated
      // class; the emitted code also assumes a variable named target is in scope.
      stringBuffer.append("iBMGenResult");
      stringBuffer.append(" = target.invoke(\"");
      stringBuffer.append(importOperationName);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(inputExpression);
      stringBuffer.append(TEXT_5);
    }
    {
      stringBuffer.append(RuleLogicCodeGenerator.RESULT_DATA_WRAPPER_NAME);
      stringBuffer.append(" = ");
      stringBuffer.append(ExpressionGenerator.DATA_WRAPPER_FACTORY_CLASS_NAME);
      stringBuffer.append(".createDataWrapper(\"");
      stringBuffer.append("iBMGenResult");
      stringBuffer.append("\", ");
      stringBuffer.append("iBMGenResult");
      stringBuffer.append(TEXT_9);
    }
    parentGenerator.smapGenerator.pop();

      return stringBuffer.toString();
    }
}
