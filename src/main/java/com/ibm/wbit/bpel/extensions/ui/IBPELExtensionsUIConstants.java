/*
 * Holds string constants shared by the plug-in: icon paths, editor ids and validation use-type
 * keys. Each icon value is the same relative path the plug-in class passes to
 * createImageDescriptor, and that path also becomes the image-registry key, so a registry lookup
 * with one of these constants finds its descriptor.
 */
package com.ibm.wbit.bpel.extensions.ui;

public interface IBPELExtensionsUIConstants {
	
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	
	// Icons
	public static final String ICON_JAVASNIPPET_16 = "obj16/javasnippet.gif";
	/**
	 * Registered from icons/obj20/javasnippet.png under the bundle root, because
	 * createImageDescriptor prefixes "icons/" to the path.
	 */
	public static final String ICON_JAVASNIPPET_32 = "obj20/javasnippet.png";
	public static final String ICON_STAFF_16 = "obj16/staff.gif";
	public static final String ICON_STAFF_32 = "obj20/staff.png";
	public static final String ICON_EVENT_16 = "obj16/event.gif";
	public static final String ICON_EVENT_32 = "obj20/event.gif";
	
	// Editor ids
	public static final String JAVA_SNIPPET_EDITOR_ID = "com.ibm.wbit.bpel.extensions.ui.JavaSnippetEditor"; //$NON-NLS-1$
	public static final String ACT_EDITOR_ID = "com.ibm.wbit.bpel.extensions.ui.ActivityEditorID";
	
	//validation use types
	public static final String USE_TYPE_JAVA_IMPORTS = "javaImports";
	public static final String USE_TYPE_INVALID_VARIABLE = "invalidVariable";
	public static final String USE_TYPE_INVALID_XPATH = "invalidXPath";
}
