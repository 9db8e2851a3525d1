package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbit.debug.smap.utils.SmapGenerator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class is used for Business Object Map debugger support.
 * The output of this class is an smap file: .java.smap
 */
public class BOMapDebugCodegen extends BOMapCodegenConsts
{   
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 

	private StringBuffer smapContent;
    
    private String mapJavaFileName;
    
    private String mapXmlFileName;
    
    private String mapClassName;
    
    // accumulating current line number
    private int currentLineNum;
    
    /**
     * Maps method ids to their line information (MethodLines).
     */
    private HashMap lineNumbers;
    
    private int execMethodStartLine;
    
    private int execMethodEndLine;
    
    private int endMethodIndicator;
    
    // multiplier used to build the end-of-method line identifier from a method id
    private static final int    INCREMENTOR          = 10000;
	private static final String STRATUM_NAME         = "WBIMAP";
	private static final String STRATUM_SECTION      = "*S";
	private static final String FILE_SECTION         = "*F";
	private static final String LINE_SECTION         = "*L";
	private static final String END_SECTION          = "*E";
    /**
     * Used as the line count of the single map file entry and as the file id in the execute-method
     * start line.
     */
    private static final String TOTAL_LINES = "999999";
    /**
     * Fixed ids for the execute method start and end; method ids near them could collide with
     * these lines.
     */
    private static final String EXEC_METHOD_START = "9998";
    private static final String EXEC_METHOD_END = "9999";
	
	public BOMapDebugCodegen (String fileName)
	{
		smapContent      = new StringBuffer();
        currentLineNum   = 1;
		lineNumbers      = new HashMap();
        endMethodIndicator = 0;
        mapClassName = fileName;
        mapJavaFileName = mapClassName + DOT + JAVA_MAP_FILE_EXTENSION;
        mapXmlFileName = mapClassName + DOT + BUSINESS_OBJECT_MAP_FILE_EXTENSION;
	}
			
	/**
	 * Sections are appended in SMAP order: header, stratum, file, lines, end; the execute-method
	 * end entry must follow the line section and come before "*E". Each call appends to the same
	 * buffer, so a second call repeats the content.
	 */
	public String generateSMAP()
	{
		genHeader();
		genStratumSection();
		genFileSection();
		genLineSection();
        genExecuteMethodEnd();
		genEndSection();
		return smapContent.toString();
	}
    
	public void genHeader()
	{
		appendLineWNewLine("SMAP");
		appendLineWNewLine(mapJavaFileName);
		appendLineWNewLine(STRATUM_NAME);		
	}

	public void genStratumSection()
	{
		appendLineWNewLine(STRATUM_SECTION + " " + STRATUM_NAME);
	}

	public void genFileSection()
	{
		appendLineWNewLine(FILE_SECTION);
		appendLineWNewLine(TOTAL_LINES + " " + mapXmlFileName);
	}

	/**
	 * The execute-method start line comes first, then each method in ascending id order with an
	 * invocation line and an end line. Example: id 2 invoked at line 40 and ending at 55 gives
	 * "2:40" and "20000:55".
	 */
	public void genLineSection()
	{
		appendLineWNewLine(LINE_SECTION);
        
        // 1. Execute method smap info;
        genExecuteMethodStart();
        
        //  2. Sort lines hash map by key ascending order.
        Vector c = new Vector(lineNumbers.keySet());
        // Keys are Integer, so the sort is numeric; it is needed because HashMap iteration order
        // is unspecified.
        Collections.sort(c);
        for  (int i = 0; i < c.size(); i++)
        {   
            Integer methodId = (Integer)c.get(i);
            MethodLines mLines = (MethodLines) lineNumbers.get(methodId);
            // 3. Print method smap info
            appendLine(methodId.intValue());
            appendLine(COLON);
            int methodCallLineNum = mLines.getInvocation();
            int methodEndLineNum = mLines.getEnd();
            appendLineWNewLine(methodCallLineNum);
            // 4. Generate end smap info line
            endMethodIndicator = methodId.intValue() * INCREMENTOR;
            appendLineWNewLine(endMethodIndicator + COLON + methodEndLineNum);
        }
	}

    public void setExecMethodStart(int line)
    {
        execMethodStartLine = line;
    }
    
    public void genExecuteMethodStart()
    {
        // Produces "9998#999999:" followed by the start line; the value is 0 unless
        // setExecMethodStart was called first.
        appendLineWNewLine(EXEC_METHOD_START + '#' + TOTAL_LINES  + COLON + execMethodStartLine);
    }
    
    public void setExecMethodEnd(int line)
    {
        execMethodEndLine = line;
    }
    
    public void genExecuteMethodEnd()
    {
        appendLineWNewLine(EXEC_METHOD_END + COLON + execMethodEndLine);
    }
    
	public void genEndSection()
	{
        appendLineWNewLine(END_SECTION);
	}
	
    /**
     * Helper method, append new line after each "line bussiness"
     * for readibility and convenience
     * @param line appending string value
     */
	private void appendLineWNewLine(String line)
    {
        smapContent.append(line);
        smapContent.append(NEW_LINE);
    }

    /**
     * Helper method, append new line after each "line bussiness"
     * for readibility and convenience
     * @param line appending integer value
     */
    private void appendLineWNewLine(int line)
    {
        smapContent.append(line);
        smapContent.append(NEW_LINE);
    }

	private void appendLine(String line)
    {
        smapContent.append(line);
    }
	
    /**
     * Helper method, add i'th number as string to smapContent
     * @param i number appending to smapContent
     */
    private void appendLine(int i)
    {
        smapContent.append(i);
    }
    
    /**
     * Update currentLineNum to value of input parameter 
     * @param i number appending to currentLineNum
     */
    public void incLineCount(int i)
    {
        currentLineNum += i;
    }

    /**
     * Returns current linenumber
     * @return currentLineNum which identify current line number position 
     */
    public int getCurrentLineNumber()
    {
        return currentLineNum;
    }

    /**
     * Save methods start, invocation, end positions for further processing.
     * @param mLines Has methodId, start, invocation, end positions 
     */
    public void setMethodLines(MethodLines mLines)
    {
        // A later MethodLines with the same method id replaces the earlier one.
        lineNumbers.put(new Integer(mLines.getMethodId()), mLines); 
    }

    /**
     * Set method start end codegen line numbers in smap.
     * @param methodId
     * @return total number of lines of the method
     */
    public int setMethodStartEndLines(Integer methodId)
    {
        MethodLines entry = (MethodLines) lineNumbers.get(methodId);
        entry.setStart(currentLineNum);
        int total = entry.getTotal();
        entry.setEnd(currentLineNum + total);
        return total;
    }

    public void updateCustomInnerClassMethod(Integer methodId, int customClassMethodStart)
    {
        // Also throws NullPointerException if the method id was never registered.
        MethodLines entry = (MethodLines) lineNumbers.get(methodId);
        entry.setCustomInnerClassMethodStart(customClassMethodStart);
    }
    
    /**
     * Returns one SMAP per custom code method, keyed by inner class name; a repeated inner class
     * name keeps only the last SMAP. The result is empty if no custom code methods exist.
     */
    public HashMap generateCustomInnerClassSMAPs()
    {
        Collection mLines = lineNumbers.values();
        Iterator it = mLines.iterator();
        HashMap smaps = new HashMap();
        while(it.hasNext())
        {
           MethodLines info  = (MethodLines)it.next();
           if (info.isCustomCodeMethod())
           {
               String smap = SmapGenerator.generate(
                             info.getCustomCode(),
                             mapClassName + DOT + info.getCustomInnerClass(),
                             info.getCustomMethod(),
                             info.getCustomCodeStart(),
                             mapXmlFileName);
               smaps.put(info.getCustomInnerClass(), smap);
           }
        }
        return smaps;
    }
}
