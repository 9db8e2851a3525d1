/*
 * Emits the local declarations that generated invoke code starts from. These are a null
 * operationInput, the component fetched from ServiceManager.INSTANCE, null ref, type and target
 * variables, a null Object result variable, and a null DataWrapper result wrapper. Only element 0
 * of the argument array is used, and it must be the code generator. The SMAP stack is pushed
 * before the declarations and popped before the trailing newline.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class InvokeParamSingleInputDeclarationsJETTemplate
{
  protected static String nl;

  public static synchronized InvokeParamSingleInputDeclarationsJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    InvokeParamSingleInputDeclarationsJETTemplate result = new InvokeParamSingleInputDeclarationsJETTemplate();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

  /**
   * Ends with "Object " so that the appended result variable name and nullAssignmentEnd complete
   * an Object declaration initialized to null.
   */
  protected final String declarationsStart = 
	"		Object operationInput = null;" + NL +
	"		com.ibm.websphere.sca.scdl.Component component = " 
	+ NL +
	"			com.ibm.websphere.sca.ServiceManager.INSTANCE."
	+ "getComponent();" + NL +
	"		com.ibm.websphere.sca.scdl.Reference ref = null;" + NL +
	"		com.ibm.websphere.sca.scdl.OperationType type = null;" + NL +
	"		" + NL +
	"		com.ibm.websphere.sca.Service target = null;" + NL +
	"		Object ";

  protected final String nullAssignmentEnd = " = null;";
  protected final String indentedLine = "" + NL +
  	"        ";
  protected final String dataWrapperTypePrefix = "DataWrapper ";
  protected final String dataWrapperNullEnd = " = null;";

  protected final String trailer = NL;

  public static final String COPYRIGHT = 
  "(C) Copyright IBM Corporation 2004, 2005";

  /**
   *
   * @param objArgument Object[] whose first element is the RuleLogicCodeGenerator
   */
  public String generate(Object objArgument) {
	
	final StringBuffer stringBuffer = new StringBuffer();
	
	//cast the argument
	Object[] objarArguments = (Object[])objArgument;
	RuleLogicCodeGenerator codeGen =
		(RuleLogicCodeGenerator)objarArguments[0];
	
	codeGen.smapGenerator.push(stringBuffer);
	stringBuffer.append(declarationsStart);
	stringBuffer.append("iBMGenResult");

	stringBuffer.append(nullAssignmentEnd);
	stringBuffer.append(indentedLine);
	// The package prefix, the DataWrapper type prefix, the wrapper name and dataWrapperNullEnd
	// join into one fully qualified declaration set to null.
	stringBuffer.append("com.ibm.wbiservers.brules.core.codegen.runtime.");
	stringBuffer.append(dataWrapperTypePrefix);
	stringBuffer.append(RuleLogicCodeGenerator.RESULT_DATA_WRAPPER_NAME);
	stringBuffer.append(dataWrapperNullEnd);
	codeGen.smapGenerator.pop();
	stringBuffer.append(trailer);

    return stringBuffer.toString();
  }
}
