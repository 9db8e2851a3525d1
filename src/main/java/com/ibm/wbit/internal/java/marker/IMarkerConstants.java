/*
 * Marker type IDs for Java component and import problem markers.
 */
package com.ibm.wbit.internal.java.marker;

public interface IMarkerConstants
{
	public static final String JAVA_COMPONENT_MARKER_PROBLEM = "com.ibm.wbit.java.javaComponentMarker"; //$NON-NLS-1$
	public static final String IMPORT_MARKER_PROBLEM = "com.ibm.wbit.ejb.ejbImportMarker"; //$NON-NLS-1$
}
