package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

/**
 * Emits the statements that resolve a component reference and its operation type, throwing when
 * the reference is missing.
 */
public class GetOperationTypeJETTemplate
{
  protected final String NL = System.getProperties().getProperty("line.separator");

  protected final String getReferenceStart = "		ref = component.getReference(\"";

  /**
   * The reference name goes in twice, once in getReference and again inside the error message, so
   * a name containing a quote or backslash breaks both string literals.
   */
  protected final String referenceNotResolvedStart = "\");" + NL +
		  "		if (ref == null) {" + NL +
		  "   			throw new com.ibm.websphere.sca.ServiceBusinessException(" + NL +
		  "   				\"The component ref could not be resolved: ";

  protected final String getOperationTypeStart = "\");" + NL +
		  "   		}" + NL +
		  "		type = ref.getOperationType(\"";

  protected final String getOperationTypeEnd = "\");";

  protected final String trailer = NL;

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006";

  /**
   *
   * @param objArgument Object[] of RuleLogicCodeGenerator, reference name and operation name
   */
  public String generate(Object objArgument) {
    final StringBuffer stringBuffer = new StringBuffer();
    //cast the argument
    Object[] objarArguments = (Object[])objArgument;
    RuleLogicCodeGenerator codeGen =
    	(RuleLogicCodeGenerator)objarArguments[0];
    String referenceName = (String)objarArguments[1];
    String operationName = (String)objarArguments[2];
    
    //set the stream on which we operate
    codeGen.smapGenerator.push(stringBuffer);
    //build the reference and operation type lookup
    stringBuffer.append(getReferenceStart);
    stringBuffer.append(referenceName);
    stringBuffer.append(referenceNotResolvedStart);
    stringBuffer.append(referenceName);
    stringBuffer.append(getOperationTypeStart);
    stringBuffer.append(operationName);
    stringBuffer.append(getOperationTypeEnd);
    //return to previous stream
    codeGen.smapGenerator.pop();
    //write the data to the result buffer
    stringBuffer.append(trailer);

    return stringBuffer.toString();
  }
}
