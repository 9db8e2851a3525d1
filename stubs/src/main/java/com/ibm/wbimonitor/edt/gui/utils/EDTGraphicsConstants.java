// Stand-in for the IDE's event definition editor (com.ibm.wbimonitor.edt.gui.utils): the keys of its images.
package com.ibm.wbimonitor.edt.gui.utils;

public interface EDTGraphicsConstants {

	String ICON_FLAG = "icons/flag.gif"; //$NON-NLS-1$
}
