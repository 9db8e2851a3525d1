/*
 * JSF converter that turns a component's text into an Integer and an object back into its string
 * form. No context or component is consulted.
 */
package com.ibm.bpe.observer.util;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

public class StateConverter 
implements Converter
{
	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

	public StateConverter()
	{
	}

	/* (non-Javadoc)
	 * @see javax.faces.convert.Converter#getAsObject(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.String)
	 */
	public Object getAsObject(FacesContext context, UIComponent control, String value)
	{
		// Text that is not an integer, or null, makes the Integer constructor throw
		// NumberFormatException.
		return new Integer( value );
	}

	/* (non-Javadoc)
	 * @see javax.faces.convert.Converter#getAsString(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
	 */
	public String getAsString(FacesContext context, UIComponent conrol, Object value)
	{
		// A null value throws NullPointerException here.
		return value.toString();
	}
}
