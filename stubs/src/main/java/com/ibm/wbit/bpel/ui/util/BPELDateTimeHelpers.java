// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): date and time values of the editor: year, month (1-12), day, hour, minute, second, and their XPath dateTime form.
package com.ibm.wbit.bpel.ui.util;

import java.util.Calendar;
import java.util.TimeZone;

public class BPELDateTimeHelpers {

	/** The last year a date selector offers. */
	public static int yearMax = 2100;

	/** The local date and time now. */
	public static int[] getCurrentLocalDateTime() {
		Calendar now = Calendar.getInstance();
		return new int[] { now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
				now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND) };
	}

	/** Turns the local date and time into GMT, in place. */
	public static void convertLocalToGMT(int[] dateTime) {
		Calendar local = Calendar.getInstance();
		local.clear();
		local.set(dateTime[0], dateTime[1] - 1, dateTime[2], dateTime[3], dateTime[4], dateTime[5]);
		Calendar gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
		gmt.setTimeInMillis(local.getTimeInMillis());
		dateTime[0] = gmt.get(Calendar.YEAR);
		dateTime[1] = gmt.get(Calendar.MONTH) + 1;
		dateTime[2] = gmt.get(Calendar.DAY_OF_MONTH);
		dateTime[3] = gmt.get(Calendar.HOUR_OF_DAY);
		dateTime[4] = gmt.get(Calendar.MINUTE);
		dateTime[5] = gmt.get(Calendar.SECOND);
	}

	/** The XPath dateTime of the values (quoted as an XPath literal, with Z for GMT). */
	public static String createXPathDateTime(int[] dateTime, boolean gmt) {
		return "'" + String.format("%04d-%02d-%02dT%02d:%02d:%02d", Integer.valueOf(dateTime[0]), Integer.valueOf(dateTime[1]), //$NON-NLS-1$ //$NON-NLS-2$
				Integer.valueOf(dateTime[2]), Integer.valueOf(dateTime[3]), Integer.valueOf(dateTime[4]), Integer.valueOf(dateTime[5])) + (gmt ? "Z'" : "'"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The values of an XPath dateTime made by createXPathDateTime, or null for another text. */
	public static int[] parseXPathDateTime(String text, boolean gmt) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("'?(\\d{4})-(\\d\\d)-(\\d\\d)T(\\d\\d):(\\d\\d):(\\d\\d)Z?'?").matcher(text.trim()); //$NON-NLS-1$
		if (!m.matches())
			return null;
		int[] values = new int[6];
		for (int i = 0; i < 6; i++)
			values[i] = Integer.parseInt(m.group(i + 1));
		return values;
	}
}
