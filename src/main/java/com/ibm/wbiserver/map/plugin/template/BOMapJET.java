/*
 * Builds the full source text of a generated map class by appending fragments from a
 * BOMapCodegenUtil in a fixed order, with fixed separator text between them. The output runs from
 * the package statement through the imports and class declaration, then the execute, init and map
 * methods, then the variable declarations, method signatures, methods, custom inner classes and
 * property methods, and it ends with the class's closing brace.
 */
package com.ibm.wbiserver.map.plugin.template;

public class BOMapJET
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; 

  /**
   * Uses the host line separator, so the separators vary by platform in the same way as NEW_LINE
   * in the constants class.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "";//$NON-NLS-1$
  protected final String TEXT_2 = NL;
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL;
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = NL;
  protected final String TEXT_7 = NL;
  protected final String TEXT_8 = NL;
  protected final String TEXT_9 = NL;
  /**
   * Indentation appended directly before a newline, leaving a line that holds only tabs; TEXT_14
   * does the same with three tabs.
   */
  protected final String TEXT_10 = "\t\t";
  protected final String TEXT_11 = NL;
  protected final String TEXT_12 = NL;
  protected final String TEXT_13 = NL;
  protected final String TEXT_14 = "\t\t\t";
  protected final String TEXT_15 = NL;
  protected final String TEXT_16 = NL;
  protected final String TEXT_17 = NL;
  /**
   * Supplies the closing brace of the generated class, so every fragment appended before it lands
   * inside the class body.
   */
  protected final String TEXT_18 = NL + "}" + NL;
  protected final String TEXT_19 = NL;
  
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // Any other argument type throws ClassCastException here; a null argument gets past the cast
    // and then fails on the first generate call.
    BOMapCodegenUtil codegenutil = (BOMapCodegenUtil)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(codegenutil.generatePackageName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(codegenutil.generateClassComment());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(codegenutil.generateStandardImports() );
    stringBuffer.append(TEXT_4);
    stringBuffer.append(codegenutil.generateUserImports() );
    stringBuffer.append(TEXT_5);
    stringBuffer.append(codegenutil.generateClassDeclaration() );
    stringBuffer.append(TEXT_6);
    stringBuffer.append(codegenutil.generateExecuteMethod() );
    stringBuffer.append(TEXT_7);
    stringBuffer.append(codegenutil.generateInitTempVarMethod() );
    stringBuffer.append(TEXT_8);
    stringBuffer.append(codegenutil.generateMapWrapMethod() );
    stringBuffer.append(TEXT_9);
    stringBuffer.append(codegenutil.generateMapMethod() );
    stringBuffer.append(TEXT_10);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(codegenutil.generateInBOVarDeclarations() );
    stringBuffer.append(TEXT_12);
    stringBuffer.append(codegenutil.generateOutBOVarDeclarations() );
    stringBuffer.append(TEXT_13);
    stringBuffer.append(codegenutil.generateMethodSignatures() );
    stringBuffer.append(TEXT_14);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(codegenutil.generateMethods() );
    stringBuffer.append(TEXT_16);
    stringBuffer.append(codegenutil.generateCustomInnerClasses() );
    stringBuffer.append(TEXT_17);
    stringBuffer.append(codegenutil.generatePropCSMethods() );
    stringBuffer.append(TEXT_18);
    stringBuffer.append(TEXT_19);
    return stringBuffer.toString();
  }

}
