/*
 * Builds a line map between rule-logic model objects and the lines of a generated Java class, then
 * writes it as a UTF-8 ".java.smap" file next to that class. Code templates call push with the
 * buffer they fill and call pop when done. addID scans the active buffer for line separators
 * appended since its last scan and adds them to lineCount, so lineCount follows the current
 * generated line. addSMAPLine, markLine and writeMethodLine read lineCount to append entries to
 * lineMap. The SMAP template reads lineMap through getLineMap when writeSMAPFile runs.
 */
package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.wbiservers.brules.core.codegen.generated.SMAPJETTemplate;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.codegen.utils.IDGenerator;
import com.ibm.wbit.model.codegen.utils.IDUtility;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class SMAPGenerator {

	public final static String COPYRIGHT = "(C) Copyright Acme Software 2005, 2006.";

	protected static final String NEW_LINE = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Current 1-based line of the generated Java output; it only grows, by one for each line
	 * separator counted.
	 */
	protected int lineCount;

	/**
	 * Stack of StackRecord, one per template buffer still being filled; the last element is the
	 * active buffer.
	 */
	private List offsetStack;

    private RuleLogic ruleLogic;

	/**
	 * Accumulates the mapping entries, each ended by NEW_LINE.
	 */
	private StringBuffer lineMap;

    private IFolder targetFolder;

    private String targetClassName;

    private IFile ruleLogicResource;
    
    /**
     * line number keyed to marker tag
     */
    private Map markerToLineNumber;
    
    /**
     * The resources must be an IFile and an IFolder; any other IResource type fails the casts with
     * ClassCastException.
     */
    public SMAPGenerator(IResource ruleLogicResource, RuleLogic ruleLogic, String targetClassName, IResource targetFolder) {
        
        this.ruleLogic = ruleLogic;
        this.targetFolder = (IFolder) targetFolder;
        this.ruleLogicResource = (IFile) ruleLogicResource;
        this.targetClassName = targetClassName;
		this.initialize();
		
    }

	/**
	 * Line numbering starts at 1. IDGenerator.generate is run over every contained object of the
	 * rule logic before any mapping is added.
	 */
	private void initialize() {
		
        lineCount = 1;
		offsetStack = new ArrayList();
                
		IDGenerator.generate(ruleLogic.eAllContents());
		
		lineMap = new StringBuffer();
		markerToLineNumber  = new HashMap();
		
	}
	
    /**
     * When another buffer is already active, its pending separators are counted first, so the
     * nested buffer starts from an up-to-date lineCount. The new record starts scanning at offset
     * 0.
     */
    public void push(StringBuffer stringBuffer) {
		
        if (!offsetStack.isEmpty()) {			
            addID();
        }    	            
		StackRecord record = new StackRecord(0, stringBuffer);
		offsetStack.add(record);
		
    }

    /**
     * Removes the active record and adds its scanned offset to the enclosing record's offset,
     * which moves the enclosing buffer's scan start forward by that many characters. Calling it on
     * an empty stack throws IndexOutOfBoundsException.
     */
    public void pop() {
		      
		StackRecord topRecord = (StackRecord)offsetStack.remove(offsetStack.size() - 1);
        if (!offsetStack.isEmpty()) {		
    		StackRecord newTopRecord = (StackRecord)offsetStack.get(offsetStack.size() - 1);
    		newTopRecord.setOffset(newTopRecord.getOffset() + topRecord.getOffset());
        }
		
	}

    /**
     * Counts separators in the active buffer from its offset to the end, then sets the offset to
     * the buffer length so the same text is never counted twice. For example, offset 0 over
     * "a\nb\n" with "\n" as separator adds 2 to lineCount and sets the offset to 4.
     */
    public void addID() {
        
		StackRecord record = (StackRecord)offsetStack.get(offsetStack.size() - 1);		
		count(record.getStringBuffer(), record.getOffset());
		record.setOffset(record.getStringBuffer().length());

	}

	/**
	 * Each match moves the search on by one character, so a two-character separator is matched
	 * only once. addID ignores the returned length.
	 */
	private int count(StringBuffer stringBuffer, int currentOffset) {
		
		int index = currentOffset;
		while (index != -1) {
			index = stringBuffer.indexOf(NEW_LINE, index);
			if (index != -1) {
				lineCount++;
				index++;
			}
		}
		return stringBuffer.length();
		
	}
    	
    /**
     * Runs the same scan as count but returns the number found and leaves lineCount unchanged.
     */
    private int getLineCount(StringBuffer stringBuffer, int currentOffset) {
        
        int index = currentOffset;
        int counter = 0;        
        while (index != -1) {
            index = stringBuffer.indexOf(NEW_LINE, index);
            if (index != -1) {
                counter++;
                index++;
            }
        }
        return counter;   
    }
        
	public void addSMAPLine(String eObjectID) {
        addSMAPLine(eObjectID, false);
	}

	public void addSMAPLine(String eObjectID, boolean addOffset) {
	    
        int numberOfLinesToAddOffset = 0;
        if (addOffset) {
            StackRecord record = (StackRecord)offsetStack.get(offsetStack.size() - 1);
            numberOfLinesToAddOffset = getLineCount(record.getStringBuffer(), record.getOffset());
        }
		addSMAPLine(eObjectID, lineCount + numberOfLinesToAddOffset, 1);
	}
	
    /**
     * Adds the line mapping.
     * 
     * @param eObjectID the eObjectID
     * @param javaLineNumber java line number
     * @param howManyJavaLinesThisMappingAppliesTo number of lines the entry refers to, minimum 1.
     */
    public void addSMAPLine(String eObjectID, int javaLineNumber, int howManyJavaLinesThisMappingAppliesTo) 
    {

        lineMap.append(eObjectID);
        lineMap.append(new StringBuffer("#1,")//$NON-NLS-1$
                .append(howManyJavaLinesThisMappingAppliesTo)
                .append(":").toString()); //$NON-NLS-1$

        lineMap.append(javaLineNumber);
        lineMap.append(",1"); //$NON-NLS-1$
        lineMap.append(NEW_LINE);
    }
    
	public void addSMAPLine(EObject eObject) {
        
		String eObjectID = this.getID(eObject);
		addSMAPLine(eObjectID);
        
	}
	
	public void addSMAPLine(EObject eObject, boolean addOffset) {
		String eObjectID = this.getID(eObject);
		addSMAPLine(eObjectID, addOffset);
        
	}

    /**
     * Throws CoreException when the content cannot be encoded, wrapping the IOException with a
     * localized message.
     */
    public void writeSMAPFile() throws CoreException {
        
		String path = SMAPGenerator.getQualifiedSMAPFileName(targetFolder,
				targetClassName);
        try {
        	SMAPJETTemplate smapJetTemplate = new SMAPJETTemplate();
            String smapContent = smapJetTemplate.generate(this);
			String charSet = "UTF-8";
			File pathFile = new File(path);
            // A read-only file at the target path is deleted through java.io.File, outside the
            // workspace API.
            if (pathFile.exists() && !pathFile.canWrite()) {
                pathFile.delete();
            }
            // Refreshes the folder so the workspace notices a file deleted just above before the
            // exists check runs.
            targetFolder.refreshLocal(IResource.DEPTH_ONE, null);
			IFile sMapFile = targetFolder.getFile(new StringBuffer(String.valueOf(targetClassName))
					.append(".java.smap").toString());
            InputStream contents = new ByteArrayInputStream(smapContent.getBytes(charSet));
            if (!sMapFile.exists()) {
            	IPath smapRelPath = sMapFile.getProjectRelativePath();
            	IProject project = sMapFile.getProject();
            	int pathSegs = smapRelPath.segmentCount();
            	// Creates each missing parent folder of the project-relative path, from the
            	// shallowest down, and marks each one derived. The last segment is the file itself
            	// and is skipped.
            	for(int i=1; i<pathSegs; i++){
            		IFolder parentFolder = project.getFolder(smapRelPath.uptoSegment(i));
            		if(!parentFolder.exists()){
                		parentFolder.create(true, true, new NullProgressMonitor());
                        parentFolder.setDerived(true);
            		}
            	}
               sMapFile.create(contents, true, new NullProgressMonitor());
            } else {
                sMapFile.setContents(contents, true, true, new NullProgressMonitor());
            }    
            
            sMapFile.setCharset(charSet, new NullProgressMonitor());
            if(!sMapFile.isDerived()){
            	sMapFile.setDerived(true);
            }    
        } catch(IOException ioe) {
            throw new CoreException(new Status(IStatus.ERROR, 
            		"com.ibm.wbit.br.core", IStatus.ERROR, 
            		Messages.getString("SMAPGenerator.fileError"), //$NON-NLS-1$
                    ioe));
        }
        
    }
    
    /**
	 * gives the qualified path to the .smap file
     */
    public static String getQualifiedSMAPFileName(IResource targetFolder, String targetClassName){
		// Uses the folder's raw location, so the result is a file-system path string rather than a
		// workspace path.
		IPath path = targetFolder.getRawLocation();
		path = path.append(new StringBuffer(String.valueOf(targetClassName))
				.append(".java.smap").toString());
		return path.toString();
    }

	public String getLineMap() {
		return lineMap.toString();
	}

	/**
	 * Pairs a buffer with the index up to which its separators have already been counted into
	 * lineCount.
	 */
	private class StackRecord {
		
		Integer offset;
		StringBuffer stringBuffer;

		public StackRecord(int offset, StringBuffer stringBuffer) {
	        this.offset = new Integer(offset);
	        this.stringBuffer = stringBuffer;
		}

	    public int getOffset() {
	        return offset.intValue();
	    }
	    
	    public StringBuffer getStringBuffer() {
	        return stringBuffer;
	    }
	    
	    public void setOffset(int offset) {
	        this.offset = new Integer(offset);
	    }
	    
	    public String toString() {
	    	return new StringBuffer().append(offset).append(": ").append(stringBuffer.toString()).toString(); //$NON-NLS-1$
	    }

	}
	/** appends the rule logic filename.  
	 */
    public void getRuleLogicFileName(StringBuffer filename){
    	filename.append(ruleLogicResource.getName());
    }
    /** appends the generated java filename
     */
    public void getJavaFileName(StringBuffer filename){

    	filename.append(targetClassName).append(".java"); //$NON-NLS-1$
    	
    }
    /** returns the id for the supplied eObject
     */
    public String getID(EObject eObject){
    	return IDUtility.getID(eObject);
    }
    
    /**
     * marks the current line in the java file so that that when writeMethodLine is called, this line
     * will be used for the mapping range
     * 
     * @param marker
     */
    public void markLine(String marker)
    {
    	// Flushes pending separators first so the recorded line is the current one.
    	addID();
    	markerToLineNumber.put(marker, new Integer(lineCount));
    }
    
    /**
     * writes a method mapping from the java line marked by marker to the current line
     * @param marker
     */
    public void writeMethodLine(String marker, int hashCodeOffset){ 	
    	// The marker must have been recorded by markLine and not yet consumed; otherwise unboxing
    	// the missing value throws NullPointerException.
    	int markerLine = ((Integer)markerToLineNumber.get(marker)).intValue();
    	addID();
    	int distance = lineCount - markerLine;
    	// + 1 to account for the inclusive range
    	int mappingLineSpan = distance + 1 + hashCodeOffset;
    	// The entry uses the fixed ID "800000" instead of a model object ID.
    	addSMAPLine("800000", markerLine, mappingLineSpan);
    	// Each marker serves exactly one writeMethodLine call.
    	markerToLineNumber.remove(marker);
    }
    
	/**
     * writes a method mapping from the java line marked by marker to the current line, without an extra offset
	 * @param marker
	 */
	public void writeMethodLine(String marker) {
		writeMethodLine(marker, 0);
	}
}
