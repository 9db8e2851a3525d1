/*
 * Writes a source map text: a SMAP header with the generated Java file name, then a BR stratum
 * whose file section lists the rule logic file as file 1. A line section follows with the
 * generator's line map, then an end marker. The generator fills in the file names by appending
 * into the buffer, and getLineMap returns its mapping as text.
 */
package com.ibm.wbiservers.brules.core.codegen.generated;

import com.ibm.wbiservers.brules.core.codegen.SMAPGenerator;

public class SMAPJETTemplate
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = ("SMAP" + NL);
  protected final String TEXT_2 = (NL + "BR" + NL + 
    "*S BR" + NL + "*F" + NL + 
    "1 ");
  protected final String TEXT_3 = (NL + "*L");
  protected final String TEXT_4 = NL;
  protected final String TEXT_5 = "*E";
  protected final String TEXT_6 = NL;
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006";
  
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    SMAPGenerator generator = (SMAPGenerator)argument;
    stringBuffer.append(TEXT_1);
    // Appends the Java file name straight into the buffer, after the "SMAP" line.
    generator.getJavaFileName(stringBuffer);
    stringBuffer.append(TEXT_2);
    generator.getRuleLogicFileName(stringBuffer);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(TEXT_4);
    // Placed after "*L" and a line break so that each mapping starts on its own line; the text
    // ends with "*E" and a final separator.
    stringBuffer.append(generator.getLineMap());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
