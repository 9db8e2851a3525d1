/*
 * JSF validator for threshold values. It accepts -1 and any positive number, and rejects 0 and
 * anything below -1 with a localized error message.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

public class ThresholdValidator 
implements Validator
{
	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

    public ThresholdValidator()
    {
    }

    /* (non-Javadoc)
     * @see javax.faces.validator.Validator#validate(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
     */
    public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException
    {
        if (ObserverTrace.isTracing) ObserverTrace.entry();
        int intVal = 0;
        // A missing value counts as -1 and is therefore accepted.
        if (value == null) intVal = -1;
        if (value instanceof Integer) intVal = ((Integer)value).intValue();
        if (value instanceof Long) intVal = ((Long)value).intValue();
		// A String that is not a number stays 0 and is rejected.
		// Other types stay 0 and are rejected.
		if (value instanceof String)
		{
			try { intVal = Integer.parseInt((String)value); }
			catch (NumberFormatException e) { intVal = 0; }
		}
		
		// For example, -1 and 5 pass, while 0 and -2 fall through to the error.
		if (intVal >= -1 && intVal != 0) 
		{
			if (ObserverTrace.isTracing) ObserverTrace.exit();
			return;
		}
	
		FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, null, LocaleUtils.getLocalizedString("VALIDATION.MESSAGE.INVALID.THRESHOLD"));
        if (ObserverTrace.isTracing) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "Invalid threshold value: "+message.getDetail());
	   	throw new ValidatorException(message);

    }
    
}
