/*
 * Emits one statement that copies a named value out of the result data wrapper into an output
 * wrapper. The statement has the form <indent><outputVarWrapperName>.set( on one line and
 * RESULT_DATA_WRAPPER_NAME.<getter>("<rLVarName>")); on the next, followed by a newline. The
 * buffer is pushed onto the SMAP generator while the statement is written and popped before the
 * trailing newline is added.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class InvokeParamMultiOutputJETTemplate
{
  protected static String nl;

  public static synchronized InvokeParamMultiOutputJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    InvokeParamMultiOutputJETTemplate result = new InvokeParamMultiOutputJETTemplate();
    nl = null;
    return result;
  }

  /**
   * Uses the separator given to create, or the system line separator for instances made with plain
   * new.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

  protected final String indent = "		";

  protected final String setCallStart = ".set( " + NL +
  	"			";

  protected final String dot = ".";

  protected final String getMethodStart = "(\"";

  protected final String getMethodEnd = "\"));";

  protected final String trailer = NL;

  public static final String COPYRIGHT = 
  "(C) Copyright IBM Corporation 2004, 2005";

  /**
   *
   * @param objArgument Object[] of RuleLogicCodeGenerator, rule logic variable name,
   *        output variable wrapper name and data wrapper get method
   */
  public String generate(Object objArgument) {
	
	final StringBuffer stringBuffer = new StringBuffer();
	
	//cast the argument
	Object[] objarArguments = (Object[])objArgument;
	RuleLogicCodeGenerator codeGen =
		(RuleLogicCodeGenerator)objarArguments[0];
	String rLVarName = (String)objarArguments[1];
	String outputVarWrapperName = (String)objarArguments[2];
	// The array must hold at least four elements: the code generator, the rule logic variable
	// name, the output wrapper name and the getter method name.
	String dataWrapperGetMethod = (String)objarArguments[3];
	
	codeGen.smapGenerator.push(stringBuffer);
	
	stringBuffer.append(indent);
	stringBuffer.append(outputVarWrapperName);
	stringBuffer.append(setCallStart);
	stringBuffer.append(RuleLogicCodeGenerator.RESULT_DATA_WRAPPER_NAME);
	stringBuffer.append(dot);
	// Together with getMethodStart and getMethodEnd, this yields a call such as .getX("name"));
	// where the variable name becomes a quoted string literal.
	stringBuffer.append(dataWrapperGetMethod);
	stringBuffer.append(getMethodStart);
	stringBuffer.append(rLVarName);
	stringBuffer.append(getMethodEnd);
	
	codeGen.smapGenerator.pop();
	stringBuffer.append(trailer);
	
    return stringBuffer.toString();
  }
}
