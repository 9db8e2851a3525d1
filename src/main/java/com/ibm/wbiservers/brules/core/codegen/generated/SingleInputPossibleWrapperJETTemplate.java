/*
 * Emits an if/else that sets one input field of the generated class from inputObject. If the
 * operation's input type is a wrapper type, the field takes a cast of a getter call on inputObject
 * viewed as a DataObject; otherwise it takes a given expression.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

import java.util.List;

public class SingleInputPossibleWrapperJETTemplate
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = ("\t\tif (opType.isWrapperType(opType.getInputType())) {" + 
    NL + 
    "\t\t\tthis.");
  protected final String TEXT_2 = (" = " + NL + 
    "\t\t\t\t");
  protected final String TEXT_3 = " ((commonj.sdo.DataObject) inputObject).";
  protected final String TEXT_4 = (";" + NL + 
    "\t\t} else {" + NL + 
    "\t\t\tthis.");
  protected final String TEXT_5 = " = ";
  protected final String TEXT_6 = (";" + NL + 
    "\t\t}" + NL);
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006";
  
  /**
   * The argument is a List of five entries: the generator, the field name, the DataObject getter
   * call, the cast text and the unwrapped value expression.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    List parameters = (List)argument;
    RuleLogicCodeGenerator generator = (RuleLogicCodeGenerator)parameters.get(0);
    String inputFieldName = (String)parameters.get(1);
    String dataObjectGetMethodCall = (String)parameters.get(2);
    String dataObjectFieldCast = (String)parameters.get(3);
    String getInputValueExpression = (String)parameters.get(4);
    
    generator.smapGenerator.push(stringBuffer);
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(inputFieldName);
    stringBuffer.append(TEXT_2);
    // With cast "(Customer)", getter "get(0)" and field "customer", the wrapper branch reads
    // "this.customer = (Customer) ((commonj.sdo.DataObject) inputObject).get(0);".
    stringBuffer.append(dataObjectFieldCast);
    stringBuffer.append(" ((commonj.sdo.DataObject) inputObject).");
    stringBuffer.append(dataObjectGetMethodCall);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(inputFieldName);
    stringBuffer.append(" = ");
    // The else branch assigns the expression unchanged, so it must be valid Java where the emitted
    // code is placed.
    stringBuffer.append(getInputValueExpression);
    stringBuffer.append(TEXT_6);
    generator.smapGenerator.pop();
    return stringBuffer.toString();
  }
}
