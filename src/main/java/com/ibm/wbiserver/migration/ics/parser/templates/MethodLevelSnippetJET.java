/*
 * Builds Java source that places a snippet as the body of tempMethod_ plus a suffix, inside class
 * TempClass_ plus the same suffix, which also gets a no-argument constructor. The suffix, an
 * indent and the snippet come from positions 0, 1 and 2 of an ArrayList, and the result is one
 * string made by appending them between the fixed TEXT_ pieces.
 */
package com.ibm.wbiserver.migration.ics.parser.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class MethodLevelSnippetJET extends Generator {
    protected final String NL = System.getProperties().getProperty("line.separator");
    protected final String TEXT_1 = "public class TempClass_";
  protected final String TEXT_2 = NL + "{" + NL + "\tpublic TempClass_";
  protected final String TEXT_3 = "()" + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + "\t" + NL + "\tpublic void tempMethod_";
  protected final String TEXT_4 = "()" + NL + "\t{";
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = NL + "\t}" + NL + "}";
  
    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2004, 2006.";
    
    public String generate(Object ctx)
    {
        final StringBuffer stringBuffer = new StringBuffer();

	// Casting and indexing throw if the context is not an ArrayList of at least three Strings.
	ArrayList list = (ArrayList)ctx;
	String className = (String) list.get(0);
	String tab = (String) list.get(1);
	String str = (String) list.get(2);
	
    stringBuffer.append(TEXT_1);
    stringBuffer.append(className);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(className);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(className);
    stringBuffer.append(TEXT_4);
    // TEXT_4 ends at the method's opening brace, and TEXT_5 starts the snippet on its own line.
    stringBuffer.append(TEXT_5);
    stringBuffer.append(tab);
    stringBuffer.append(str);
    // The snippet, wrapped in the indent on both sides, is followed by TEXT_6, which closes the
    // method and then the class.
    stringBuffer.append(tab);
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
