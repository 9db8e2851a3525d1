package com.ibm.bpc.clientcore.converter;

import com.ibm.icu.text.DateFormat;

/**
 * See also {@link CalendarConverter}. Here, the getDateStyle() and getTimeStyle()
 * settings are both DateFormat.LONG.
 * 
 *
 */
public class CalendarLongConverter extends CalendarConverter
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n"; //$NON-NLS-1$
    
    public CalendarLongConverter()
    {
        // Both styles are set after the superclass constructor has applied the SHORT/LONG
        // defaults, so these values win.
        setDateStyle(DateFormat.LONG);
        setTimeStyle(DateFormat.LONG);
    }

}
