/*
 * Emits the full source of one generated rule logic class. The output is a package line, then a
 * class header that extends GeneratedRuleLogic and implements BusinessRule, service fields and a
 * getRuleID helper. Next come input, output and local variable declarations, the iBMGenResult
 * field, two trace methods and the rule body, followed by createBO, copyBO and a setField method.
 * Fixed text comes from the TEXT fields and variable parts from the parent RuleLogicCodeGenerator,
 * appended in file order between the smapGenerator push and pop.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class RuleLogicJETTemplate
{
    protected final String NL = System.getProperties().getProperty("line.separator");
    protected final String TEXT_1 = "";
    protected final String TEXT_2 = new StringBuffer(String.valueOf(NL)).append(NL).append("public class ").toString();
    /**
     * The generated class keeps traced results in iBMGenBooleanMap and obtains its factory and
     * copy services from its own ServiceManager instance.
     */
    protected final String TEXT_3 = new StringBuffer(" extends com.ibm.wbiservers.brules.core.codegen.runtime.GeneratedRuleLogic ")
        .append(NL).append("\timplements com.ibm.wbiserver.brules.BusinessRule {").append(NL).append("\t").append(NL)
        .append("\tprivate java.util.Map iBMGenBooleanMap = new java.util.HashMap();").append(NL)
        .append(NL).append("\tprivate com.ibm.websphere.sca.ServiceManager iBMGenServiceManager = ").append(NL)
        .append("\t\tnew com.ibm.websphere.sca.ServiceManager();").append(NL)
        .append("\tprivate com.ibm.websphere.bo.BOFactory ").toString();
    protected final String TEXT_4 = new StringBuffer(" ").append(NL)
        .append("\t\t= (com.ibm.websphere.bo.BOFactory) iBMGenServiceManager").append(NL)
        .append("\t\t\t.locateService(\"com/ibm/websphere/bo/BOFactory\");").append(NL)
        .append("\tprivate com.ibm.websphere.bo.BOCopy ").toString();
    /**
     * The emitted getRuleID returns the array element for an index below the array length and "-1"
     * otherwise; for an array of length 3, index 2 gives the last element and index 3 gives "-1".
     */
    protected final String TEXT_5 = new StringBuffer(" ").append(NL)
        .append("\t\t= (com.ibm.websphere.bo.BOCopy) iBMGenServiceManager.locateService(\"com/ibm/websphere/bo/BOCopy\");").append(NL)
        .append("\t\t").append(NL)
        .append("\t// Utility methods").append(NL)
        .append("\tprivate String getRuleID(int ruleIndex, String[] stringArray) {").append(NL)
        .append("\t\tif (ruleIndex < stringArray.length) {").append(NL)
        .append("\t\t\treturn stringArray[ruleIndex];").append(NL)
        .append("\t\t} else {").append(NL)
        .append("\t\t\treturn \"-1\";").append(NL)
        .append("\t\t}\t").append(NL)
        .append("\t}").append(NL).append(NL)
        .append("\t// input parameters").append(NL)
        .append("\t").toString();
    protected final String TEXT_6 = new StringBuffer(String.valueOf(NL)).append("\t").append(NL)
        .append("\t// Declare output variables and initialize DataObject output variables.").append(NL)
        .append("\t").toString();
    protected final String TEXT_7 = new StringBuffer(String.valueOf(NL))
        .append("\tprivate Object ").toString();
    protected final String TEXT_8 = new StringBuffer(" = null;").append(NL)
        .append("\t").append(NL)
        .append("\t// local variables").append(NL)
        .append("\t").toString();
    /**
     * The first emitted trace stores the flag under the key and returns it unchanged, so a trace
     * call can wrap a condition without altering its value; the second unwraps a Boolean and
     * delegates to the first.
     */
    protected final String TEXT_9 = new StringBuffer(String.valueOf(NL))
        .append("\tprivate boolean trace(String key, boolean value) {").append(NL)
        .append("\t\tiBMGenBooleanMap.put(key, new Boolean(value));").append(NL)
        .append(NL)
        .append("\t\treturn value;").append(NL)
        .append("\t}").append(NL)
        .append("\t").append(NL)
        .append("\tprivate boolean trace(String key, Boolean value) {").append(NL)
        .append("\t\treturn trace(key, value.booleanValue());").append(NL)
        .append("\t}").append(NL)
        .toString();
    protected final String TEXT_10 = NL;
    protected final String TEXT_11 = new StringBuffer(String.valueOf(NL))
        .append("\tprivate commonj.sdo.DataObject createBO(String uRL, String bOName) {").append(NL)
        .append("\t\tcommonj.sdo.DataObject busObject = ").toString();
    protected final String TEXT_12 = new StringBuffer(".create(uRL, bOName);").append(NL)
        .append("\t\tif (busObject == null) {").append(NL)
        .append("\t\t\tbusObject = ").toString();
    /**
     * The emitted createBO falls back to createByElement only when create returns null.
     */
    protected final String TEXT_13 = new StringBuffer(".createByElement(uRL, bOName);").append(NL)
        .append("\t\t}").append(NL)
        .append("\t\t").append(NL)
        .append("\t\treturn busObject;").append(NL)
        .append("\t}").append(NL)
        .append("\t").append(NL)
        .append("\tprivate commonj.sdo.DataObject copyBO(commonj.sdo.DataObject sourceBO) {").append(NL)
        .append("\t    return ").toString();
    protected final String TEXT_14 = new StringBuffer(".copy(sourceBO);").append(NL)
        .append("\t}").append(NL)
        .append("\t").append(NL)
        .append("\tpublic void setField(String fieldName, com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper wrapper) {")
        .toString();
    protected final String TEXT_15 = NL;
    protected final String TEXT_16 = new StringBuffer(String.valueOf(NL))
        .append("\t}").append(NL)
        .append("}")
        .toString();
  
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";
  
    public String generate(Object argument)
    {
        final StringBuffer stringBuffer = new StringBuffer();
      // Here the argument is the parent generator itself rather than an array or list.
      RuleLogicCodeGenerator parentGenerator = (RuleLogicCodeGenerator) argument;

      parentGenerator.smapGenerator.push(stringBuffer);
    {
      stringBuffer.append(TEXT_1);
      stringBuffer.append(parentGenerator.generatePackageDefinition());
      stringBuffer.append(TEXT_2);
      stringBuffer.append(parentGenerator.getTargetClassName());
      stringBuffer.append(TEXT_3);
      // iBMGenDataFactory and iBMGenBOCopyService name the fields declared here and are written
      // again into createBO and copyBO below; changing one literal without the others would leave
      // the generated class referring to an undeclared field.
      stringBuffer.append("iBMGenDataFactory");
      stringBuffer.append(TEXT_4);
      stringBuffer.append("iBMGenBOCopyService");
      stringBuffer.append(TEXT_5);
      stringBuffer.append(parentGenerator.generateDeclareInputVariables());
    }
    {
      stringBuffer.append(TEXT_6);
      stringBuffer.append(parentGenerator.generateDeclareOutputVariables());
      stringBuffer.append(TEXT_7);
      // iBMGenResult is declared as an Object field set to null; InvokeTargetJETTemplate emits
      // assignments to this same name.
      stringBuffer.append("iBMGenResult");
      stringBuffer.append(TEXT_8);
      stringBuffer.append(parentGenerator.generateDeclareLocalVariables());
      stringBuffer.append(TEXT_9);
      stringBuffer.append(TEXT_10);
      // The rule body is placed after the trace methods it calls and before the helper methods;
      // each parent call runs as its text is appended.
      stringBuffer.append(parentGenerator.generateBody());
    }
    {
      stringBuffer.append(TEXT_11);
      stringBuffer.append("iBMGenDataFactory");
      stringBuffer.append(TEXT_12);
      stringBuffer.append("iBMGenDataFactory");
      stringBuffer.append(TEXT_13);
      stringBuffer.append("iBMGenBOCopyService");
      stringBuffer.append(TEXT_14);
      stringBuffer.append(TEXT_15);
      // TEXT_14 opens setField and TEXT_16 closes it and then the class, so the cases returned
      // here land inside that method.
      stringBuffer.append(parentGenerator.generateSetFieldMethodCases(2));
      stringBuffer.append(TEXT_16);
    }
    parentGenerator.smapGenerator.pop();
      return stringBuffer.toString();
    }
}
