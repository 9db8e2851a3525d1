package com.ibm.wbit.bpel.extensions.ui.util;

import com.ibm.wbit.bpel.ui.util.BPELDateTimeHelpers;

/**
 * A small helper class for BPEL extension date-time helpers.
 * It creates and parses Java date-time snippets of the following form:
 * 
 * {@code
 *  //@generated:com.ibm.wbit.bpel.extensions.ui.DatetimeID
 *    java.util.Calendar result = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"));
 *    result.set(year,month-1,day,hour,minute,second);
 *    return result;
 * }
 */
public class BPELExtensionDateTimeHelpers
	extends BPELDateTimeHelpers{
	
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * The constant part of the BPELPlus extension simple content that
	 * precedes the date-time values.
	 */
	protected static String BPELPLUS_PREFIX =
	    "//@generated:com.ibm.wbit.bpel.extensions.ui.DatetimeID\n" //$NON-NLS-1$
	    + "    java.util.Calendar result = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(\"GMT\"));\n" //$NON-NLS-1$
	    + "    result.set("; //$NON-NLS-1$
	
	/**
	 * The constant part of the BPELPlus extension simple content that
	 * follows the date-time values.
	 */
	protected static String BPELPLUS_SUFFIX = 
	    ");\n" //$NON-NLS-1$
	    + "    return result;"; //$NON-NLS-1$
		    

	public static String createJavaDateTime(int[] dateTime) {
		StringBuffer sb = new StringBuffer(BPELPLUS_PREFIX);
		
		// Fields: year, month, day, hour, minute, second
		sb.append(dateTime[0]);
		sb.append(',');
		// The JDK API expects this to be 0-11 based!
		sb.append(dateTime[1] - 1);
		sb.append(',');
		sb.append(dateTime[2]);
		sb.append(',');
		sb.append(dateTime[3]);
		sb.append(',');
		sb.append(dateTime[4]);
		sb.append(',');
		sb.append(dateTime[5]);

		sb.append(BPELPLUS_SUFFIX);
		
		return sb.toString();
	}
	
	public static int[] parseJavaDateTime(String javaDateTimeString) {
   		// This has to start with the fixed part of the prefix
		// of the java-code at the time when this was generated
		try {
		    if (!javaDateTimeString.startsWith(BPELPLUS_PREFIX)) {
				return null;
			} else {
			    // Strip off prefix
				javaDateTimeString = javaDateTimeString.substring(BPELPLUS_PREFIX.length());
			}
		
		    // This has to end with the fixed part of the suffix
			// of the java-code at the time when this was generated
			if (!javaDateTimeString.endsWith(BPELPLUS_SUFFIX)) {
				return null;
			} else {
			    // Strip off suffix
			    javaDateTimeString = javaDateTimeString.substring(
			        0, javaDateTimeString.length() - BPELPLUS_SUFFIX.length());
			}
			
			// Should now have six ,-separated fields
			javaDateTimeString += ","; //$NON-NLS-1$
			int[] result = new int[6];
			for (int i = 0; i < 6; i++) {
				int comma = javaDateTimeString.indexOf(","); //$NON-NLS-1$
				if (comma < 0) {
					return null;
				}
				result[i] = Integer.parseInt(javaDateTimeString.substring(0, comma));
				javaDateTimeString = javaDateTimeString.substring(comma + 1);
			}
			
			// This should have been everything
			if (!"".equals(javaDateTimeString)) { //$NON-NLS-1$
				return null;
			}
			
			// The JDK API expects the month to be 0-11 based but the
			// extension is using 1-12!
			result[1]++;
			
			return result;
		} catch (NumberFormatException e) {
			// Has to be in the form of "nn,nn,nn,nn,nn,nn"
			return null;
		}
	}

}
