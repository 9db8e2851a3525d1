// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc).
package com.ibm.wbit.wpc;

public interface Timeout extends com.ibm.wbit.bpel.Expression, org.eclipse.wst.wsdl.ExtensibilityElement {

	String getDuration();

	String getCalendar();

	String getCalendarJNDIName();

	void setDuration(String duration);

	void setCalendar(String calendar);

	void setCalendarJNDIName(String calendarJNDIName);
}
