// Stand-in for the monitor model editor (com.ibm.wbimonitor.xml.editor): UI helpers.
package com.ibm.wbimonitor.xml.editor.ui.rcp.bmm.common;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class UiUtils {

	private UiUtils() {
	}

	/** The calendar's time as the XML schema type's text ("dateTime", "date" or "time") in the time zone (an id, or null for the calendar's own). */
	public static String parseCalendarToString(Calendar calendar, String xsdType, String timeZone) {
		GregorianCalendar c = new GregorianCalendar(timeZone == null ? calendar.getTimeZone() : TimeZone.getTimeZone(timeZone));
		c.setTimeInMillis(calendar.getTimeInMillis());
		try {
			XMLGregorianCalendar x = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
			x.setMillisecond(javax.xml.datatype.DatatypeConstants.FIELD_UNDEFINED);
			String text = x.toXMLFormat();
			if ("date".equals(xsdType)) {
				return text.substring(0, text.indexOf('T'));
			}
			if ("time".equals(xsdType)) {
				return text.substring(text.indexOf('T') + 1);
			}
			return text;
		} catch (javax.xml.datatype.DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
