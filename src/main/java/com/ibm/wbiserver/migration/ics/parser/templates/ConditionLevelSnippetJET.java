/*
 * Builds Java source that places a snippet as the condition of an if statement with an empty body.
 * The if sits inside tempMethod_ plus a suffix, in a class TempClass_ plus the same suffix that
 * has a no-argument constructor. generate reads the suffix, an indent string and the snippet from
 * an ArrayList and concatenates them with the fixed TEXT_ pieces.
 */
package com.ibm.wbiserver.migration.ics.parser.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class ConditionLevelSnippetJET extends Generator {
    protected final String NL = System.getProperties().getProperty("line.separator");
    protected final String TEXT_1 = "public class TempClass_";
  protected final String TEXT_2 = NL + "{" + NL + "\tpublic TempClass_";
  protected final String TEXT_3 = "()" + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + "\t" + NL + "\tpublic void tempMethod_";
  protected final String TEXT_4 = "()" + NL + "\t{" + NL + "\t\tif (";
  protected final String TEXT_5 = ")" + NL + "\t\t{" + NL + "\t\t\t// Intentionally empty" + NL + "\t\t}" + NL + "\t}" + NL + "}";
  
    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2004, 2006.";
    
    public String generate(Object ctx)
    {
        final StringBuffer stringBuffer = new StringBuffer();

	// Index 0 must be the class-name suffix, index 1 the indent and index 2 the condition text. A
	// non-ArrayList context or a list with fewer than three entries throws here.
	ArrayList list = (ArrayList)ctx;
	String className = (String) list.get(0);
	String tab = (String) list.get(1);
	String str = (String) list.get(2);
	
    stringBuffer.append(TEXT_1);
    stringBuffer.append(className);
    stringBuffer.append(TEXT_2);
    // The suffix is written three times: for the class, the constructor and tempMethod_.
    stringBuffer.append(className);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(className);
    stringBuffer.append(TEXT_4);
    // The indent sits just inside the parentheses. For example, str "a > b" with tab " " yields
    // "if ( a > b )", so the snippet must be a boolean expression for the result to compile.
    stringBuffer.append(tab);
    stringBuffer.append(str);
    stringBuffer.append(tab);
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }
}
