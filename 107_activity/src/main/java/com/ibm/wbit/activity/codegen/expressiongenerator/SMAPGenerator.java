/*
 * Tracks which line of generated Java text has been reached and builds the line-map entries of an
 * SMAP debug file that ties rule-logic elements to those lines. Callers push each StringBuffer
 * they start writing into and pop it when done. Between those calls, addSMAPLine, markLine and
 * writeMethodLine first count the line separators added to the top buffer since the last count,
 * then use the running lineCount as the output line. The text gathered in lineMap is wrapped by
 * SMAPJETTemplate and written by writeSMAPFile next to the generated class.
 */
package com.ibm.wbit.activity.codegen.expressiongenerator;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.model.codegen.utils.IDGenerator;
import com.ibm.wbit.model.codegen.utils.IDUtility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Builds the SMAP Files
 *  
 */

public class SMAPGenerator {
    
	public static final String COPYRIGHT = "(C) Copyright Sample Works 2005, 2006."; //$NON-NLS-1$
	
	/**
	 * One-based number of the generated Java line reached so far; it only grows, by one for each
	 * separator that count finds.
	 */
	protected int lineCount;
	
	protected static final String NEW_LINE = System.getProperty("line.separator");
	
	private IFile ruleLogicResource;
	
	/**
	 * Stack of StackRecord with its top at the end of the list; each record pairs a buffer with
	 * the index up to which its separators have already been counted.
	 */
	private List offsetStack; 
	
	private RuleLogic ruleLogic;
	
	private StringBuffer lineMap;
	
	/**
	 * Marker name mapped to the line number saved by markLine; writeMethodLine reads the entry and
	 * then removes it.
	 */
	private Map markerToLineNumber;
	
	private IFolder targetFolder;

	private String targetClassName;

    /**
     * Constructor
     * @param ruleLogicFileResource the rule logic file
     * @param targetDir the folder the SMAP file is written to
     */
    public SMAPGenerator(IResource ruleLogicFileResource, RuleLogic aRuleLogic, String targetClassName, IResource targetDir)
    {
        this.ruleLogic = aRuleLogic;
        // Both casts throw ClassCastException unless the resources really are a folder and a file.
        this.targetFolder = (IFolder) targetDir;
        this.ruleLogicResource = (IFile) ruleLogicFileResource;
        this.targetClassName = targetClassName;
        initialize();      
    }
    
    private void initialize()
    {        
        lineCount = 1;
        offsetStack = new ArrayList();
        
        // IDs must exist before any addSMAPLine(EObject) call, because getID reads them back from
        // the elements.
        IDGenerator.generate(ruleLogic.eAllContents());  // label all elements with IDs
        
        lineMap = new StringBuffer();
        markerToLineNumber = new HashMap();
    }
    
    
    /**
     * Push a StringBuffer onto the stack of StringBuffers that we are stashing to keep track of what line we
     * are on in our written file.
     */     
    public void push(StringBuffer newStringBuffer)
    {
        // Counts the parent's text written so far before nesting, so lines that come before the
        // nested buffer are already in lineCount.
        if (!offsetStack.isEmpty())
        {
            addID();
        }
        StackRecord newRecord = new StackRecord(0, newStringBuffer);
        offsetStack.add(newRecord);
    }
    
    
    /**
     * Pop a StringBuffer from the top of the stack;
     *
     */     
    public void pop()
    {
        // Throws IndexOutOfBoundsException on an empty stack, so every pop needs an earlier push.
        StackRecord popped = (StackRecord)offsetStack.remove(offsetStack.size()-1);
        
        if (!offsetStack.isEmpty())
        {
            StackRecord stackTop = (StackRecord)offsetStack.get(offsetStack.size()-1);
            int oldOffset = stackTop.getOffset();
            // Moves the parent's offset forward by the characters already counted in the child, so
            // those characters are skipped if the child text sits at the parent's counted
            // position.
            stackTop.setOffset(oldOffset + popped.getOffset());
        }
    }
    
    /**
     * Counts the separators in the top buffer from its offset to its end, then sets the offset to
     * the length, so no separator is counted twice; for example, offset 0 over "a\nb\n" moves
     * lineCount from 1 to 3 and the offset to 4.
     */
    public void addID()
    {
    	StackRecord stackTop = (StackRecord) offsetStack.get(offsetStack.size()-1);
        count(stackTop.getStringBuffer(), stackTop.getOffset());
        stackTop.setOffset(stackTop.getStringBuffer().length());
    }

    private int count(StringBuffer stringBuffer, int offset)
    {
        int newOffset = offset;            
        
        while (newOffset != -1)
        {               
            newOffset = stringBuffer.indexOf(NEW_LINE, newOffset);
            if (newOffset != -1)
            {
            	lineCount++;
            	// Stepping one character past the match is enough to move on; with "\r\n", the
            	// next search starts at '\n' and cannot match again.
            	newOffset++;
            }
        }        
        return stringBuffer.length();
    }
    
    public void addSMAPLine(String anID)
    {
        addID();            
        // Maps the element to the current line with a count of one line.
        addSMAPLine(anID, lineCount, 1);
    }
    
    public void addSMAPLine(String anID, int outputLineNumber, int inputLineNumber)
    {
        // Builds an SMAP line-info entry of the form
        // InputStartLine#FileID,RepeatCount:OutputStartLine,Increment; anID fills the input
        // position, file 1 is the rule file, and inputLineNumber fills the repeat count, so ("X",
        // 12, 1) gives "X#1,1:12,1".
        lineMap.append(anID);
        lineMap.append("#1,"+inputLineNumber+":"); 
        lineMap.append(outputLineNumber);
        lineMap.append(",1");
        lineMap.append(NEW_LINE);         
    }
    
    
    public void addSMAPLine(EObject anObject)
    {
        addSMAPLine(getID(anObject));
    }
    
    public void writeSMAPFile()
    	throws CoreException
    {
    	String fileName = getQualifiedSMAPFileName(targetFolder, targetClassName);
	    try
		{
	    	String smapContent = new SMAPJETTemplate().generate(this);
	    	String charset = "UTF-8";
			// Writes to the raw file-system path, outside the workspace API, in UTF-8.
			FileChannel fc = new FileOutputStream(fileName).getChannel();
			fc.write(ByteBuffer.wrap(smapContent.getBytes(charset)));
			fc.close();
			// The refresh makes the workspace see the new file; setCharset on the IFile comes
			// after it.
			targetFolder.refreshLocal(IResource.DEPTH_ONE, null);
			IFile f = targetFolder.getFile(targetClassName + ".java.smap");
			f.setCharset(charset, new NullProgressMonitor());
		}
		catch (IOException e)
		{
		    // I/O failures are reported as a CoreException with ERROR severity and the IOException
		    // as cause.
		    throw new CoreException(new Status (Status.ERROR, "com.ibm.wbit.br.core", 4, Messages.getString("SMAPGenerator.fileError"), e));
		}
    }
    
    public static String getQualifiedSMAPFileName(IResource targetFolder, String targetClassName)
    {
    	// The SMAP file is named after the class, for example "Foo.java.smap", inside the target
    	// folder's raw location.
    	return targetFolder.getRawLocation().append(targetClassName + ".java.smap").toString();
    }
    
    public String getLineMap()
    {
        return lineMap.toString();
    }
    
    /**
     * Appends to the caller's buffer instead of returning, so the template builds the whole file
     * in one buffer.
     */
    public void getRuleLogicFileName(StringBuffer buffer)
    {
        buffer.append(this.ruleLogicResource.getName());
    }

    public void getJavaFileName(StringBuffer buffer)
    {
        buffer.append(this.targetClassName);
        buffer.append(".java");
    }



    public String getID(EObject anObject)
    {
        return IDUtility.getID(anObject);
    }
    
    /**
     * Pairs a buffer being generated with the character index up to which its line separators are
     * already counted.
     */
    private class StackRecord
    {
        Integer offset;
        StringBuffer stringBuffer;
        
        public StackRecord(int anOffset, StringBuffer aStringBuffer)
        {
            this.offset = new Integer(anOffset);
            this.stringBuffer = aStringBuffer;
        }
        
        public int getOffset()
        {
            return this.offset.intValue();
        }
        
        public StringBuffer getStringBuffer()
        {
            return stringBuffer;
        }

        public void setOffset(int anOffset)
        {
            this.offset = new Integer(anOffset);
        }
        
        public String toString()
        {
            StringBuffer result = new StringBuffer();
            result.append(offset);
            result.append(": ");
            result.append(stringBuffer.toString());
            return result.toString();
        }
    }
    
    
    public void markLine(String s)
    {
    	addID();
    	// Saves the current line after counting pending text; the same marker name overwrites any
    	// earlier entry.
    	this.markerToLineNumber.put(s, new Integer(this.lineCount));
    }


    public void writeMethodLine(String s, int additionalLineNums)
    {
    	// Throws NullPointerException if markLine was never called for s.
    	int methodStart = ((Integer)this.markerToLineNumber.get(s)).intValue();
    	this.addID();
    	// Covers the lines from the marked line to the current one plus additionalLineNums; marked
    	// at 10 and now at 14 with 0 extra gives "800000#1,5:10,1".
    	addSMAPLine("800000", methodStart, this.lineCount - methodStart + 1 + additionalLineNums);
    	this.markerToLineNumber.remove(s);
    }
    
    public void writeMethodLine(String s)
    {
    	writeMethodLine(s, 0);
    }
}
