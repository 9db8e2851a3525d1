/*
 * Emits two generated Java statements. The first assigns to a given identifier a data object
 * created by the DataFactory from type.getInputType(). The second declares a DataWrapper under a
 * second identifier that wraps that object, passing the first identifier again as a quoted string.
 * The argument is an Object[] of the RuleLogicCodeGenerator followed by the two identifier
 * strings. The generated text relies on a variable named type being in scope where it is placed.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class CreateMultiPartDataObjectJETTemplate {
  protected static String nl;
  /**
   * Hands the separator to the NL field initializer through the static nl, then resets it. The
   * method is synchronized because that static field is shared.
   */
  public static synchronized CreateMultiPartDataObjectJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    CreateMultiPartDataObjectJETTemplate result = new CreateMultiPartDataObjectJETTemplate();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "\t\t";
  /**
   * The NL inside this constant splits the output into two lines. The second line starts with two
   * tabs and the runtime package name.
   */
  protected final String TEXT_2 = " = com.ibm.websphere.sca.sdo.DataFactory.INSTANCE.create(type.getInputType());" + NL + "\t\t";
  protected final String TEXT_3 = "DataWrapper ";
  protected final String TEXT_4 = " = new ";
  protected final String TEXT_5 = "DataWrapperDataObject((commonj.sdo.DataObject) ";
  protected final String TEXT_6 = ", \"";
  protected final String TEXT_7 = "\", null);";
  protected final String TEXT_8 = NL;

	public final static String COPYRIGHT = "(C) Copyright Acme Software 2004, 2005";
  
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
                  Object[] objectArray = (Object[]) argument;
					RuleLogicCodeGenerator codeGenerator = (RuleLogicCodeGenerator)objectArray[0];
					String multipartDOIdentifier = (String)objectArray[1];
					String multipartDOWrapperIdentifier = (String)objectArray[2];
				
    codeGenerator.smapGenerator.push(stringBuffer);
    stringBuffer.append(TEXT_1);
    stringBuffer.append( multipartDOIdentifier );
    stringBuffer.append(TEXT_2);
    stringBuffer.append( "com.ibm.wbiservers.brules.core.codegen.runtime." );
    stringBuffer.append(TEXT_3);
    stringBuffer.append( multipartDOWrapperIdentifier );
    stringBuffer.append(TEXT_4);
    stringBuffer.append( "com.ibm.wbiservers.brules.core.codegen.runtime." );
    stringBuffer.append(TEXT_5);
    stringBuffer.append( multipartDOIdentifier );
    stringBuffer.append(TEXT_6);
    stringBuffer.append( multipartDOIdentifier );
    stringBuffer.append(TEXT_7);
    // Nothing calls addID between push and pop, so the popped offset is 0 and the enclosing
    // buffer's offset stays unchanged.
    codeGenerator.smapGenerator.pop();
    stringBuffer.append(TEXT_8);
    return stringBuffer.toString();
  }
}
