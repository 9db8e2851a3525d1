package com.ibm.bpe.jsf.converter;

import com.ibm.bpe.client.BPCClientTrace;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This converter converts the value from optional text field to a String. Returns null
 * if the value is null.
 */
public class NLSOptionalIntegerJSFConverter extends NLSNumbersJSFConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2012.\n\n";

  /**
   * constructor
   */
  public NLSOptionalIntegerJSFConverter()
  {
    super(Integer.class.getName());
    // Optional mode makes empty input give null; the super constructor alone leaves it false.
    setOptional(true);
  }
  
  /**
   * Converts the input value from the optional text field to string.
   * If the input value is null, it also returns null. Otherwise the
   * converter method <tt>getAsObject</tt> from the super class is called.
   *
   * @see com.ibm.bpe.jsf.converter.NLSNumbersJSFConverter#getAsObject(FacesContext, UIComponent, String)
   */
  @Override
  public Object getAsObject(FacesContext context,
                            UIComponent uiComponent,
                            String input)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    
    String returnValue = null;
    
    // Any ConverterException from a parse failure passes through unchanged; only a successful
    // number is turned into its String form, for example Integer 42 becomes "42".
    Object returnValueNumber = super.getAsObject(context, uiComponent, input);
    
    if (returnValueNumber != null)
    {
      returnValue = returnValueNumber.toString();
    }
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(returnValue);
    
    return returnValue;
  }
}
