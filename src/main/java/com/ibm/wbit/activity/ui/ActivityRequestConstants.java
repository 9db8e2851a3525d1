package com.ibm.wbit.activity.ui;

/**
 * The editor's own request types: a creation inside a composite activity (the palette's and a
 * drop's creation into the part under the pointer), which the group layout policies answer; the
 * platform's graphical editing framework has no such type.
 */
public interface ActivityRequestConstants {

	/**
	 * This is compared with a request's type, so the text must stay distinct from the framework's
	 * own request types.
	 */
	String REQ_CREATE_CHILD = "create child"; //$NON-NLS-1$
}
