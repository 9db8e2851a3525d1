// Stand-in for the monitor model editor (com.ibm.wbimonitor.xml.editor): an XML schema duration and its display form ("1 day 02:03:04").
package com.ibm.wbimonitor.xml.editor.util;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

public class Duration {

	private javax.xml.datatype.Duration duration;

	/** Reads a duration's text (e.g. "P1DT2H3M4S"); whether it is one. */
	public boolean createDuration(String text) {
		try {
			duration = DatatypeFactory.newInstance().newDuration(text.trim());
			return true;
		} catch (Exception e) {
			duration = null;
			return false;
		}
	}

	public String toDisplayString() {
		if (duration == null) {
			return "";
		}
		long days = duration.getField(DatatypeConstants.DAYS) == null ? 0 : duration.getField(DatatypeConstants.DAYS).longValue();
		String time = String.format("%02d:%02d:%02d", duration.getHours(), duration.getMinutes(), duration.getSeconds());
		String sign = duration.getSign() < 0 ? "-" : "";
		return sign + (days == 0 ? time : days + (days == 1 ? " day " : " days ") + time);
	}
}
