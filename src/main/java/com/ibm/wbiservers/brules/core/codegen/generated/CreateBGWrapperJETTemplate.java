/*
 * Emits one generated Java statement that calls setAttribute on a named wrapper with an attribute
 * name, a value expression and a type object, such as "\t\tw.setAttribute(\"a\", v, t);", followed
 * by a line separator. The argument is an Object[] holding, in order, the RuleLogicCodeGenerator
 * and four strings. The buffer stays registered with the generator's SMAPGenerator while the
 * statement is written.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator;

public class CreateBGWrapperJETTemplate {
  protected static String nl;
  /**
   * Hands the separator to the NL field initializer through the static nl, then clears it. The
   * method is synchronized so concurrent calls cannot pick up each other's separator.
   */
  public static synchronized CreateBGWrapperJETTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    CreateBGWrapperJETTemplate result = new CreateBGWrapperJETTemplate();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "\t\t";
  protected final String TEXT_2 = ".setAttribute(\"";
  protected final String TEXT_3 = "\", ";
  protected final String TEXT_4 = ", ";
  protected final String TEXT_5 = ");";
  protected final String TEXT_6 = NL;

	public final static String COPYRIGHT = "(C) Copyright Acme Software 2004, 2005";
  
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
                  Object[] objectArray = (Object[]) argument;
					RuleLogicCodeGenerator codeGenerator = (RuleLogicCodeGenerator)objectArray[0];
					String inputParmValue = (String)objectArray[1];
					String inputParmAttrName = (String)objectArray[2];
					String bgWrapperName = (String)objectArray[3];
					String bgWrapperTypeObjectName = (String)objectArray[4];
				
    codeGenerator.smapGenerator.push(stringBuffer);
    stringBuffer.append(TEXT_1);
    stringBuffer.append( bgWrapperName );
    stringBuffer.append(TEXT_2);
    stringBuffer.append( inputParmAttrName );
    stringBuffer.append(TEXT_3);
    stringBuffer.append( inputParmValue );
    stringBuffer.append(TEXT_4);
    stringBuffer.append( bgWrapperTypeObjectName );
    stringBuffer.append(TEXT_5);
    // No addID call happens between push and pop, so the popped offset is 0 and nothing in this
    // buffer is counted here. The trailing separator is appended only after pop.
    codeGenerator.smapGenerator.pop();
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
