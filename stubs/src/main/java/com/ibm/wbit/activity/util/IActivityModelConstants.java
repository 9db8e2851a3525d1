// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity.util): the index type of custom activity definitions.
package com.ibm.wbit.activity.util;

import com.ibm.wbit.index.util.QName;

public interface IActivityModelConstants {

	/** The index's element type of a custom activity (the editor's IActivityEditorConstants names the same). */
	QName INDEX_QNAME_ACTIVITY = new QName("http://com.ibm.wbit.activity.ui/", "Activity"); //$NON-NLS-1$ //$NON-NLS-2$
}
