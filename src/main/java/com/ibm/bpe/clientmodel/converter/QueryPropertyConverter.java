/*
 * Renders query property values as display text and picks the format from the runtime type. A
 * HashMap becomes a sorted property listing, numbers go through NumberUtils, a Calendar is shown
 * in UTC, and a String is returned as is. A List is converted by calling back into getAsString for
 * its elements. The two-argument methods forward with a null time zone, and getAsObject returns
 * null for every input.
 */
package com.ibm.bpe.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.NumberUtils;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Converter for query property values.
 * Converts numbers, calendar to a human readable string.
 */
public class QueryPropertyConverter extends CalendarConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2008.\n\n";
  
  @Override
  public String getAsString(Object value_p, Locale locale_p)
  {
    // Passing a null time zone is safe for calendars, which always use UTC here; only the map
    // branch passes the zone on.
    return getAsString(value_p, locale_p, null);
  }
  
  @Override
  public Object getAsObject(String value_p, Locale locale_p)
  {
    return getAsObject(value_p, locale_p, null);
  }
  
  @Override
  public String getAsString(Object value_p, Locale locale_p, TimeZone timeZone_p)
  {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(value_p); }
    String sResult = null;
		// A null value skips every branch and returns null.
		if (value_p != null) 
		{
			// Only HashMap matches here. Any other Map falls through to the later checks and ends
			// in the exception.
			if (value_p instanceof HashMap)
			{
				// This branch returns directly, so the exit trace at the end is not written for
				// maps.
				return LocaleUtils.getSortedPropertiesMap(
					(Map)value_p, this, locale_p, timeZone_p);
			}
			else if (NumberUtils.isNumberType(value_p.getClass().getName()))
			{
				sResult = NumberUtils.getAsString(value_p.getClass().getName(), value_p, locale_p);
			}
			else if (value_p instanceof Calendar)
			{
				//get the utc time string to make sure we show the correct utc date
				sResult = super.getAsString(value_p, locale_p, TimeZone.getTimeZone("UTC")); 
			}
			else if (value_p instanceof String)
			{
				sResult = (String)value_p;
			}
			else if (value_p instanceof java.util.List)
			{
      	if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Converting a list of values.");}
				List qpList = (List) value_p;
				// A one-element list gives just that element's text, for example a list holding
				// only "open" gives "open". An empty list takes the else branch and yields an
				// empty string.
				if (qpList.size() == 1) 
				{
					// The two-argument form drops timeZone_p, so a nested map receives a null time
					// zone.
					sResult = getAsString(qpList.get(0), locale_p);
				}
				else {
          if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Multiple values.");}
					sResult = getValues((List)value_p, locale_p);
				}
			}
			else 
			{
				// Any type not matched above is rejected, and the message names its class.
				throw new IllegalArgumentException("HashMap, Calendar, Long, Double, String " + 
					"or List expected but " 
					+ value_p.getClass().getName() + " encountered");
			} 
		}
		if (BPCClientTrace.isTracing) {BPCClientTrace.exit(sResult);}
		return sResult;
  }
  
  /**
   * Joins the converted elements with ", ", with no separator before the first; for example "a"
   * and "b" give "a, b". A null list gives an empty string.
   */
  private String getValues(List valueList_p, Locale locale_p)
  {
    StringBuffer values = new StringBuffer();
    if (valueList_p != null) 
    {
      Iterator it = valueList_p.iterator();
      while (it.hasNext())
      {
        if (values.length() > 0)
        {
          values.append(", ");
        }
        // Each element goes back through getAsString, so an element that is a list is converted by
        // the same dispatch.
        values.append(getAsString(it.next(), locale_p));
      }
    }
    return values.toString();
  }

  @Override
  public Object getAsObject(String value_p, Locale locale_p, TimeZone timeZone_p)
  {
    Object convertedValue = null;
    if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "This Converter does not support getAsObject()");}
    // Parsing text back is not supported. Null is returned for every input, and only a debug trace
    // marks the call.
    return convertedValue;
  }
}
