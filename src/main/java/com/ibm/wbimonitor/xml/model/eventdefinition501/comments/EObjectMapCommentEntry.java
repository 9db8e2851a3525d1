/*
 * Holds one mapping between a source object and an event object, each described by a workspace
 * file path, a label and an EMF URI fragment. The IFile and EObject overloads derive the stored
 * strings: the file's full workspace path in OS form, and the object's fragment taken from its
 * resource. EObjectMapCommentProcessor.build fills an entry through the String setters when it
 * reads a comment. convertToComment reads it back through the getters and writes each null field
 * as an empty element.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.comments;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;

/**
 * Class for the EObjectMap comment entry.
 * Represents the source and target objects mapped to variable elements within the 
 * extended event definition.
 * 
 */
public class EObjectMapCommentEntry {

	public static final String copyright = "Licensed Materials - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2006, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";	
	
	private String sourceFilePath;
	private String sourceLabel;
	private String sourceURIFragment;
	private String eventFilePath;
	private String eventLabel;
	private String eventURIFragment;
	
	/**
	 * Leaves all six fields null; the processor's build starts from this and sets only the
	 * elements it finds in the comment.
	 */
	public EObjectMapCommentEntry() {};
	
	/**
	 * A null file or object leaves its field null. A non-null object must sit in a resource, since
	 * its fragment is taken through eResource().
	 */
	public EObjectMapCommentEntry(IFile sourceFile, String sourceLabel, EObject sourceObject, IFile eventFile, String eventLabel, EObject eventObject) {
		// toOSString uses the platform separator, so a file at /proj/a.xml is stored as
		// \proj\a.xml on Windows.
		if (sourceFile != null)
			this.sourceFilePath = sourceFile.getFullPath().toOSString();
		this.sourceLabel = sourceLabel;
		if (sourceObject != null)
			this.sourceURIFragment = sourceObject.eResource().getURIFragment(sourceObject);
		if (eventFile != null)
			this.eventFilePath = eventFile.getFullPath().toOSString();
		this.eventLabel = eventLabel;
		if (eventObject != null)
			this.eventURIFragment = eventObject.eResource().getURIFragment(eventObject);
	}
	
	public EObjectMapCommentEntry(String sourceFilePath, String sourceLabel, String sourceURIFragment, String eventFilePath, String eventLabel, String eventURIFragment) {
		this.sourceFilePath = sourceFilePath;
		this.sourceLabel = sourceLabel;
		this.sourceURIFragment = sourceURIFragment;
		this.eventFilePath = eventFilePath;
		this.eventLabel = eventLabel;
		this.eventURIFragment = eventURIFragment;
	}
	
	public String getEventFilePath() {
		return eventFilePath;
	}
	public void setEventFilePath(String eventFilePath) {
		this.eventFilePath = eventFilePath;
	}
	
	/**
	 * Unlike the String overload, a null argument keeps the current path instead of clearing it;
	 * the other IFile and EObject setters behave the same way.
	 */
	public void setEventFilePath(IFile eventFile) {
		if (eventFile != null)
			this.eventFilePath = eventFile.getFullPath().toOSString();
	}
	
	public String getEventLabel() {
		return eventLabel;
	}
	public void setEventLabel(String eventLabel) {
		this.eventLabel = eventLabel;
	}
	public String getEventURIFragment() {
		return eventURIFragment;
	}
	
	public void setEventURIFragment(EObject eventObject) {
		if (eventObject != null)
			this.eventURIFragment = eventObject.eResource().getURIFragment(eventObject);
	}
	
	public void setEventURIFragment(String eventURIFragment) {
		this.eventURIFragment = eventURIFragment;
	}
	
	public String getSourceURIFragment() {
		return sourceURIFragment;
	}
	
	public void setSourceURIFragment(String sourceURIFragment) {
		this.sourceURIFragment = sourceURIFragment;
	}
	
	public void setSourceURIFragment(EObject sourceObject) {
		if (sourceObject != null)
			this.sourceURIFragment = sourceObject.eResource().getURIFragment(sourceObject);
	}
	
	public String getSourceLabel() {
		return sourceLabel;
	}
	public void setSourceLabel(String sourceLabel) {
		this.sourceLabel = sourceLabel;
	}
	
	public void setSourceFilePath(IFile sourceFile) {
		if (sourceFile != null)
			this.sourceFilePath = sourceFile.getFullPath().toOSString();
	}
	
	public String getSourceFilePath() {
		return sourceFilePath;
	}
	public void setSourceFilePath(String entryFilePath) {
		this.sourceFilePath = entryFilePath;
	}
}
