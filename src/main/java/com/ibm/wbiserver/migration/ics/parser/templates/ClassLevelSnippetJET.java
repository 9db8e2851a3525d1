/*
 * Builds Java source that places a snippet at class level inside a generated class named
 * TempClass_ plus a given suffix, followed by a no-argument constructor that calls super().
 * generate takes an ArrayList holding three Strings (the class-name suffix, an indent string and
 * the snippet) and joins them with the fixed TEXT_ pieces in one StringBuffer.
 */
package com.ibm.wbiserver.migration.ics.parser.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class ClassLevelSnippetJET extends Generator {
    /**
     * Read from the line.separator system property, so the generated source uses the running
     * platform's line endings.
     */
    protected final String NL = System.getProperties().getProperty("line.separator");
    protected final String TEXT_1 = "public class TempClass_";
  protected final String TEXT_2 = NL + "{";
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL + NL + "\tpublic TempClass_";
  protected final String TEXT_5 = "()" + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + "}";
  
    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2004, 2006.";
    
    public String generate(Object ctx)
    {
        final StringBuffer stringBuffer = new StringBuffer();

	// The context must be an ArrayList whose first three entries are Strings; anything else fails
	// here with a cast or index exception.
	ArrayList list = (ArrayList)ctx;
	String className = (String) list.get(0);
	String tab = (String) list.get(1);
	String str = (String) list.get(2);
	
    stringBuffer.append(TEXT_1);
    stringBuffer.append(className);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(TEXT_3);
    // The indent is written on both sides of the snippet. For example, className "A", tab "\t" and
    // str "int x;" give "public class TempClass_A", NL, "{", NL, "\tint x;\t", then the
    // constructor text.
    stringBuffer.append(tab);
    stringBuffer.append(str);
    stringBuffer.append(tab);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(className);
    // The same suffix names both the class and its constructor, so the two stay in step.
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }
}
