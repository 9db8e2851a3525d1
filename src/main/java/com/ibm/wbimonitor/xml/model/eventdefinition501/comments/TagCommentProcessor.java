package com.ibm.wbimonitor.xml.model.eventdefinition501.comments;

/**
 * Singleton processor for the Tag comment processing saved within the Event Definition list.
 *  
 */
public class TagCommentProcessor {

	public static final String copyright = "Licensed Materials - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2006, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// singleton
	private static TagCommentProcessor instance;
	
	/**
	 * Every tag comment contains this text, so isThisType accepts it.
	 */
	public static final String EDTAG = "EDTag";
	
	public static final String EDTAG_GENERATED = "Generated Event Definition";
	public static final String EDTAG_READONLY = "Read-only Event Definition";
	public static final String EDTAG_LINKED = "Linked Event Definition";
	
	/**
	 * Get an instance of this processor
	 * @return TagCommentProcessor
	 */
	public static TagCommentProcessor getInstance() {
		if (instance == null) {
			instance = new TagCommentProcessor();
		}
		return instance;
	}
	
	/**
	 * Process and create a comment entry from the well-formed comment passed in. 
	 * NOTE: Invalid or unknown comment types will be ignored, but no error will be thrown.
	 * 
	 * @param comment - String representation in XML format.
	 * @return TagCommentEntry - return null if the comment is not of this type.
	 */
	public TagCommentEntry build(String comment) {
		TagCommentEntry entry = null;
		
		try {
			if (!isThisType(comment) )
				return entry;
			entry = new TagCommentEntry();
			
			// check and look for tags of generated, readonly, linked
			if (comment.indexOf(EDTAG_GENERATED) >= 0) {
				entry.setGenerated(true);
			} else if (comment.indexOf(EDTAG_READONLY) >= 0) {
				entry.setReadonly(true);
			} else if (comment.indexOf(EDTAG_LINKED) >= 0) {
				entry.setLinked(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return entry;
	}
	
	public String convertToComment(TagCommentEntry entry) {
		String comment = "";
		if (entry != null) {
			// The inner tag names hold spaces, so the output is not well-formed XML; build reads
			// it by substring search instead.
			if (entry.isGenerated()) {
				comment += "<" + EDTAG + ">";
				comment += "<" + EDTAG_GENERATED +  ">";
				comment += "</" + EDTAG  +  ">";
			} else if (entry.isReadonly()) {
				comment += "<" + EDTAG + ">";
				comment += "<" + EDTAG_READONLY +  ">";
				comment += "</" + EDTAG  +  ">";
			} else if (entry.isLinked()) {
				comment += "<" + EDTAG + ">";
				comment += "<" + EDTAG_LINKED +  ">";
				comment += "</" + EDTAG  +  ">";
			}
		}

		// Returns an empty string, not null, for a null entry or an entry with no flags set.
		return comment;
	}

	public boolean isThisType(String comment) {
		
		if (comment == null)
			return false;
		if (comment.indexOf(EDTAG) >= 0) {
			return true;
		}
		
		return false;
	}
}
