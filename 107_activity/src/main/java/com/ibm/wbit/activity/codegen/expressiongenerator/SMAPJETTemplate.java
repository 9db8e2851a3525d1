/*
 * Assembles the full SMAP text from a SMAPGenerator: the header, the Java file name, a "BR"
 * stratum whose file section lists the rule file as file 1, the "*L" line section filled from
 * getLineMap, and the "*E" end marker, all joined with the platform line separator.
 */
package com.ibm.wbit.activity.codegen.expressiongenerator;

public class SMAPJETTemplate {
    protected final String NL = System.getProperties().getProperty("line.separator");
    protected final String smapHeader = "SMAP" + NL;
    protected final String sourceFileSection = NL + "BR" + NL + "*S BR" + NL + "*F" + NL + "1 ";
    protected final String lineSectionStart = NL + "*L";
    protected final String lineMapSeparator = NL;
    protected final String endMarker = "*E";
    protected final String lineMapEnd = NL;

  
    public static final String COPYRIGHT = "(C) Copyright Sample Works 2004, 2006"; 

    public String generate(Object argument)
    {
        StringBuffer stringBuffer = new StringBuffer();
        // Throws ClassCastException for any argument that is not a SMAPGenerator.
        SMAPGenerator arg = (SMAPGenerator) argument;
        stringBuffer.append(smapHeader);
        arg.getJavaFileName(stringBuffer);
        stringBuffer.append(sourceFileSection);
        arg.getRuleLogicFileName(stringBuffer);
        stringBuffer.append(lineSectionStart);
        stringBuffer.append(lineMapSeparator);
        stringBuffer.append(arg.getLineMap());
        stringBuffer.append(endMarker);
        stringBuffer.append(lineMapEnd);        
        return stringBuffer.toString();
    }
}
