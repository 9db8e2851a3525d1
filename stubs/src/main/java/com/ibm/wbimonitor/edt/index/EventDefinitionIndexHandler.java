// Stand-in for the IDE's event definition editor (com.ibm.wbimonitor.edt.index): the index type of event definitions.
package com.ibm.wbimonitor.edt.index;

import com.ibm.wbit.index.util.QName;

public class EventDefinitionIndexHandler {

	public static final QName INDEX_QNAME_EVENT = new QName("http://com.ibm.wbimonitor.edt/", "Event"); //$NON-NLS-1$ //$NON-NLS-2$
}
