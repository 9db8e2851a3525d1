/*
 * Defines string ids for action groups and, by extending the workbench action constants, makes
 * those inherited ids reachable through the same type.
 */
package com.ibm.wbit.wiring.ui;

import org.eclipse.ui.IWorkbenchActionConstants;

public interface SCDLActionConstants extends IWorkbenchActionConstants {
	
	public static final String GROUP_UNDO								= "group.undo";  //$NON-NLS-1$
	public static final String GROUP_FREQUENTLY_USED					= "group.frequently.used"; //$NON-NLS-1$	
	public static final String GROUP_FREQUENTLY_USED_BY_REFERENCE		= "group.frequently.used.by.reference"; //$NON-NLS-1$
	public static final String GROUP_COPY								= "group.copy"; //$NON-NLS-1$
	public static final String GROUP_DELETE								= "group.delete"; //$NON-NLS-1$
	public static final String GROUP_ADVANCED							= "group.advanced"; //$NON-NLS-1$
	public static final String GROUP_ZOOM								= "group.zoom"; //$NON-NLS-1$
	public static final String GROUP_LAYOUT								= "group.layout"; //$NON-NLS-1$
	/**
	 * These two ids share the group.layout prefix but differ from GROUP_LAYOUT; each value must
	 * stay unique, since two equal strings would name one group.
	 */
	public static final String GROUP_LAYOUT_REORDER_REF					= "group.layout.reorder.ref"; //$NON-NLS-1$
	public static final String GROUP_LAYOUT_COLLAPSE_REF 				= "group.layout.collapse.ref"; //$NON-NLS-1$
	public static final String GROUP_OTHERS								= "group.others"; //$NON-NLS-1$
	/**
	 * Uses an underscore where the other ids use dots, so copy the value exactly rather than
	 * rebuild it from the pattern.
	 */
	public static final String GROUP_SHOW_PROPERTIES					= "group.show_properties"; //$NON-NLS-1$
}
