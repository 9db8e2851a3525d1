/*
 * Emits an if/else that assigns iBMGenResult from the computed output. If the operation's output
 * type is a wrapper type, it creates a DataObject of that type, sets its property 0 to the output
 * value and assigns that object. Otherwise it assigns the unwrapped value directly. The
 * surrounding emitted code must declare iBMGenResult.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

import java.util.List;

public class SingleOutputPossibleWrapperJETTemplate
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = ("\t\tif (opType.isWrapperType(opType.getOutputType())) {" + 
    NL + 
    "\t\t\tcommonj.sdo.DataObject resultDO = " + NL + 
    "\t\t\t\tcom.ibm.websphere.sca.sdo.DataFactory.INSTANCE.create(" + 
    NL + 
    "\t\t\t\t\topType.getOutputType());" + NL + 
    "\t\t\tresultDO.set(0, ");
  protected final String TEXT_2 = (");" + NL + 
    "\t\t\t");
  protected final String TEXT_3 = (" = resultDO;" + NL + 
    "\t\t} else {" + NL + "\t\t\t");
  protected final String TEXT_4 = " = ";
  protected final String TEXT_5 = (";" + NL + 
    "\t\t}" + NL);
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006";
  
  /**
   * The argument is a List of the generator, the value expression for the set call and the
   * unwrapped value expression, in that order.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    List parameters = (List)argument;
    RuleLogicCodeGenerator generator = (RuleLogicCodeGenerator)parameters.get(0);
    String outputValueForSetMethod = (String)parameters.get(1);
    String unwrappedOutputValue = (String)parameters.get(2);
    
    generator.smapGenerator.push(stringBuffer);
    
    stringBuffer.append(TEXT_1);
    // Used as the second argument of resultDO.set(0, ...), so only the first property of the
    // wrapper is filled.
    stringBuffer.append(outputValueForSetMethod);
    stringBuffer.append(TEXT_2);
    stringBuffer.append("iBMGenResult");
    stringBuffer.append(TEXT_3);
    stringBuffer.append("iBMGenResult");
    stringBuffer.append(" = ");
    // The else branch uses this second expression, so the caller supplies both forms of the same
    // output.
    stringBuffer.append(unwrappedOutputValue);
    stringBuffer.append(TEXT_5);
    generator.smapGenerator.pop();
    return stringBuffer.toString();
  }
}
