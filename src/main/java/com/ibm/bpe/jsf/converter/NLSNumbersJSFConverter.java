package com.ibm.bpe.jsf.converter;

import com.ibm.bpc.clientcore.converter.NumberUtils;
import com.ibm.bpc.clientcore.exception.InvalidNumberInputException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.application.FacesMessage;
import javax.faces.component.StateHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

/**
 * Number JSF converter class  
 * which calls numbers converter methods from Util class
 */
public abstract class NLSNumbersJSFConverter implements Converter, StateHolder
{
  /**
   * IBM copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2012.\n\n";

  /* ******************************** serialized members **************************/

  /**
   * type of numeric value to be converted
   */
  private String typeOfNumericValue ;
  
  private boolean optional = false; 

  /* ******************************* Constructs ***********************************/

  /**
   * empty constructor
   */
  public NLSNumbersJSFConverter()
  {
    super();
  }

  /**
   * constructor with the class name of the numeric type
   * @param classString
   */
  public NLSNumbersJSFConverter(String classString)
  {
    super();
    typeOfNumericValue = classString;
  }

  /* ************************************ Operations ****************************************/
  
  public boolean isOptional()
  {
    return optional;
  }

  public void setOptional(boolean optional)
  {
    this.optional = optional;
  }

  // Implementation of the javax.faces.convert.Converter interface ///////////////////////////////

  /**
   * @see javax.faces.convert.Converter#getAsObject(FacesContext, UIComponent, String)
   */
  public Object getAsObject(FacesContext context, UIComponent uiComponent, String input)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("UIComponent: " + (uiComponent == null ? "null" : uiComponent.getId()) + " Input: " + input);

    Object returnValue = null;
    
    // Non-optional converters always call NumberUtils, even with null or empty input; optional
    // ones return null for null or "" without parsing.
    if (!isOptional() || (isOptional() && input != null && !"".equals(input)))
    {
      try
      {
        // Now we can convert the string input to a numeric object
        returnValue = NumberUtils.getAsObject(typeOfNumericValue, 
                                              input,
                                              context.getExternalContext().getRequestLocale());
      }
      catch (InvalidNumberInputException e)
      {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not convert input string:" + input + " into an Integer");
  
        // The message is localized with LocaleUtils.getLocale, while parsing uses the request
        // locale, so the two may differ.
        FacesMessage errmsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, null, e.getMessage(LocaleUtils.getLocale()));
        throw new ConverterException(errmsg);
      }
    }
    
    if (BPCClientTrace.isTracing)
    {
      String exitTrace = "Returned value: " + returnValue;
      if (returnValue != null)
      {
        exitTrace += " Returned object type: " + returnValue.getClass();
      }
      BPCClientTrace.exit(exitTrace);
    }

    return returnValue;
  }

  /**
   * @see javax.faces.convert.Converter#getAsString(FacesContext, UIComponent, Object)
   */
  public String getAsString(FacesContext context, UIComponent uiComponent, Object obj)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("UIComponent: " + (uiComponent == null ? "null" : uiComponent.getId()) + " Object: " + obj);

    String convertedString = null;
    
    if (obj != null)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Object of class " + obj.getClass().getName());
  
      // String values are shown unformatted, for example when a submitted value is shown again
      // after a failed conversion.
      if(obj instanceof String)
      {
        // Nothing to do here. The object is a String, so it is returned as is to be displayed without formatting. 
        convertedString = (String)obj;
      }
      else
      {
        convertedString = NumberUtils.getAsString(typeOfNumericValue, obj, context.getExternalContext().getRequestLocale());
        
        // Falls back to toString when NumberUtils returns null for the object.
        if (convertedString == null)
          convertedString = obj.toString();
      }
    }
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(convertedString);
    
    return convertedString;
  }

  // Implementation of the javax.faces.component.StateHolder interface ///////////////////////////////
  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext,
   *      java.lang.Object)
   */
  public void restoreState(FacesContext arg0, Object arg1)
  {
    // Reads index 0 as the type name and index 1 as the optional flag, the same order saveState
    // writes.
    Object[] values = (Object[]) arg1;
    typeOfNumericValue = (String) values[0];
    // Unboxing throws NullPointerException if the saved flag is null.
    optional = (Boolean)values[1];
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
   */
  public Object saveState(FacesContext arg0)
  {
    Object[] values = new Object[2];
    values[0] = typeOfNumericValue;
    values[1] = new Boolean(optional);
    return values;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.component.StateHolder#isTransient()
   */
  public boolean isTransient()
  {
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.component.StateHolder#setTransient(boolean)
   */
  public void setTransient(boolean arg0)
  {
    throw new UnsupportedOperationException();
  }
}
