/*
 * JSF converter that passes timestamp conversion in both directions to TimeStampConverter, using
 * the current locale and a time zone built from the UserBean's zone. convertLocalToUTC in the
 * filter bean uses it to read user-entered times.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.converter.TimeStampConverter;

import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

public class TimeStampJSFConverter
implements Converter 
{
    private TimeStampConverter converter = new TimeStampConverter();
    
	public Object getAsObject(FacesContext context, UIComponent control, String value)
	{
	    // Read timezone from UserBean
	    UserBean ubi = UserBean.getInstance();
	    // A new zone is built from the user's zone ID and then given its raw offset, once per
	    // call, so later changes to the user's zone are picked up.
	    TimeZone tz = TimeZone.getTimeZone( ubi.getTimeZone().getID());
	    tz.setRawOffset( ubi.getTimeZone().getRawOffset() );

	    return converter.getAsObject( value, LocaleUtils.getLocale(), tz );
	}

	public String getAsString(FacesContext context, UIComponent conrol, Object value)
	{
	    // Read timezone from UserBean
	    UserBean ubi = UserBean.getInstance();
	    TimeZone tz = TimeZone.getTimeZone( ubi.getTimeZone().getID());
	    tz.setRawOffset( ubi.getTimeZone().getRawOffset() );

	    return converter.getAsString( value, LocaleUtils.getLocale(), tz);
	}
}
