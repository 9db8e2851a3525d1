package com.ibm.wbit.bomap.ui.internal.editparts;

/**
 * Listener that gets notified when a property needs to be revealed.
 */
public interface IRevealPropertyListener {
	/**
	 * Property IDs passed as propId; obj carries the value that belongs to each ID.
	 */
	public static final String PROP_ID_JAVA_LINE_NUMBER = "javaSnippetLineNum";
	public static final String PROP_ID_ACTIVITY_NODE = "activityEditorNode";
	public static final String PROP_ID_GO_TO_MARKER = "goToMarker";
	
	public void reveal(String propId, Object obj);
}
