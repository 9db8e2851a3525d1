package com.ibm.wbimonitor.xml.model.eventdefinition501.comments;

/**
 * Class representing tag related properties of an extended event definition.
 * The supported current properties are the following:
 * 
 *     generated: flag used to indicate that an extended event definition is generated.
 *     readonly:  flag used to indicate that an extended event definition is read-only.
 *     linked:    flag used to indicate that an extended event definition is linked to a base 
 *                event definition.
 * 
 */
public class TagCommentEntry {

	public static final String copyright = "Licensed Materials - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2006, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";	
	
	private boolean generated;
	private boolean readonly;
	private boolean linked;
	
	public TagCommentEntry() {};
	
	public TagCommentEntry(boolean generated, boolean readonly, boolean linked) {
		this.generated = generated;
		this.readonly = readonly;
		this.linked = linked;
	}
	
	public boolean isGenerated() {
		return generated;
	}
	public void setGenerated(boolean generated) {
		this.generated = generated;
	}
	
	public boolean isReadonly() {
		return readonly;
	}
	
	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}
	
	public boolean isLinked() {
		return linked;
	}
	
	public void setLinked(boolean linked) {
		this.linked = linked;
	}
	
}
