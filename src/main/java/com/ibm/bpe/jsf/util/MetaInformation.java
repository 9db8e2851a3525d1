package com.ibm.bpe.jsf.util;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.converter.FacesSimpleConverter;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.jsf.exception.ConverterNotAvailableException;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.faces.convert.Converter;

/**
 * This class provides access to the static meta information, which is defined in a BO class
 * for each BO attribute like e.g. a label.
 */
public class MetaInformation
{
  /** The copyright statement. */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
  
  /**
   * The method fields stay null when no lookup is done; each accessor then returns its default
   * without reflection.
   */
  private Method _isValidMethod = null;
  private Method _converterMethod = null;
  private Method _labelMethod = null;
  private String _className = null;

  private final static String IS_VALID = "isValid";
  private final static String GET_CONVERTER = "getConverter";
  private final static String GET_LABEL = "getLabel";

  /**
   * Constructor. Gets the methods for getting the static meta information
   * 
   * @param beanClazz
   *          The class of the bean to be used.
   * @throws ConfigurationException
   * @throws SecurityException 
   * @throws NoSuchMethodException 
   */
  public MetaInformation(Class beanClazz)
      throws ConfigurationException, SecurityException, NoSuchMethodException
  {
    _className = beanClazz.getName();
    
    // The isValid method is not looked up, so every property counts as valid:
    _isValidMethod = null;
    // getMethod throws NoSuchMethodException when the bean class does not declare
    // getConverter(String), so such a class cannot be wrapped.
    _converterMethod = beanClazz.getMethod(GET_CONVERTER, new Class[] {String.class});
    _labelMethod = beanClazz.getMethod(GET_LABEL, new Class[] {String.class, Locale.class});
  }

  /**
   * Checks if a property is valid, i.e. if it can(!) be iterated over (not if it will/must be!)
   * 
   * @param propertyName
   *            the name of the property to be checked
   * @return True if the property is valid, i.e. if it can be iterated over (not if it will/must be!)
   */
  public boolean isPropertyValid(String propertyName)
  {
    Boolean valid;
    try
    {
      // The methods are invoked with a null target, so they must be static; an instance method
      // makes invoke throw NullPointerException, which is not caught.
      valid = _isValidMethod == null ? Boolean.TRUE : (Boolean)_isValidMethod.invoke(null, new Object[] { propertyName });
    }
    catch (IllegalArgumentException e)
    {
      // The BO class does not follow the conventions:
      return true;
    }
    catch (IllegalAccessException e)
    {
      // Just return "true" in case of missing implementation of this operation:
      return true;
    }
    catch (InvocationTargetException e)
    {
      // Just return "true" in case of missing implementation of this operation:
      return true;
    }
    // A null returned from isValid unboxes to a NullPointerException here.
    return valid;
  }

  /**
   * Gets the SimpleConverter for a property.
   * 
   * @param propertyName
   *            the property name.
   * @return The SimpleConverter for the property, <code>null</code> if the class does not follow the conventions to
   *         implement this operation.
   */
  public SimpleConverter getSimpleConverter(String propertyName)
  {
    try
    {
      // A ClassCastException from a wrong return type is not caught and reaches the caller.
      SimpleConverter clientConverter = _converterMethod == null ?
          null : (SimpleConverter) _converterMethod.invoke(null, new Object[] { propertyName });
      return clientConverter;
    }
    catch (IllegalArgumentException e)
    {
      // The BO class does not follow the conventions:
      return null;
    }
    catch (IllegalAccessException e)
    {
      // Just return "null" in case of missing implementation of this operation:
      return null;
    }
    catch (InvocationTargetException e)
    {
      // Just return "null" in case of missing implementation of this operation:
      return null;
    }
  }

  /**
   * Gets the faces converter for a property.
   * 
   * @param propertyName
   *            the property name.
   * @return The faces converter.
   * @throws ConverterNotAvailableException
   */
  public Converter getFacesConverter(String propertyName) throws ConverterNotAvailableException
  {
    SimpleConverter clientConverter = null;
    FacesSimpleConverter converter = null;
    try
    {
      // Unlike getSimpleConverter, reflection failures here become ConverterNotAvailableException
      // rather than null.
      clientConverter = _converterMethod == null ?
          null : (SimpleConverter) _converterMethod.invoke(null, new Object[] { propertyName });
      if (clientConverter != null)
      {
        converter = new FacesSimpleConverter();
        converter.setSimpleConverter(clientConverter);
      }
      else
      {
        if (BPCClientTrace.isTracing)
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not find a SimpleConverter for property "
              + propertyName + " of class " + _className);
        }
      }
    }
    catch (IllegalArgumentException e)
    {
      // The BO class does not follow the conventions:
      throw new ConverterNotAvailableException(new Object[] { propertyName, _className }, e);
    }
    catch (IllegalAccessException e)
    {
      throw new ConverterNotAvailableException(new Object[] { propertyName, _className }, e);
    }
    catch (InvocationTargetException e)
    {
      throw new ConverterNotAvailableException(new Object[] { propertyName, _className }, e);
    }
    // A missing SimpleConverter is not an error: callers get null and must handle it.
    if (converter == null)
    {
      return null;
    }
    return converter;
  }

  /**
   * Gets the label for a certain property of a BO.
   * 
   * @param propertyName
   *            The name of the property for which the label is to be looked up
   * @return The label for the property, or <code>null</code> if no label could be found
   */
  public String getLabel(String propertyName)
  {
    try
    {
      // The label is looked up in the request locale from LocaleUtils.getLocale(), which needs a
      // current FacesContext.
      String label = _labelMethod == null ? null : 
        (String) _labelMethod.invoke(null, new Object[] { propertyName, LocaleUtils.getLocale() });
      return label;
    }
    catch (IllegalArgumentException e)
    {
      // The BO class does not follow the conventions:
      return null;
    }
    catch (IllegalAccessException e)
    {
      // The BO class does not follow the conventions:
      return null;
    }
    catch (InvocationTargetException e)
    {
      // The BO class does not follow the conventions:
      return null;
    }
  }

  /**
   * Looks up the SimpleConverter for a propertyName via reflection in the given class.
   * 
   * @param beanClazz
   *            The class of the BO bean.
   * @param propertyName
   *            the property name.
   * @return The SimpleConverter for a property.
   * @throws NoSuchMethodException 
   * @throws SecurityException 
   * @throws InvocationTargetException 
   * @throws IllegalAccessException 
   * @throws IllegalArgumentException 
   */
  public static SimpleConverter lookupSimpleConverter(Class beanClazz, String propertyName)
    throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
  {
    // getMethod never returns null, so the null check below never applies; a missing method throws
    // instead.
    Method converterMethod = beanClazz.getMethod(GET_CONVERTER, new Class[] {String.class});
    SimpleConverter clientConverter = converterMethod == null ?
        null : (SimpleConverter) converterMethod.invoke(null, new Object[] { propertyName });
    return clientConverter;
  }

  /**
   * Looks up the Label for a propertyName via reflection in the given class.
   * 
   * @param beanClazz
   *            The class of the BO bean.
   * @param propertyName
   *            the property name.
   * @return The label for a property.
   * @throws NoSuchMethodException 
   * @throws SecurityException 
   * @throws InvocationTargetException 
   * @throws IllegalAccessException 
   * @throws IllegalArgumentException 
   */
  public static String lookupLabel(Class beanClazz, String propertyName)
    throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
  {
    Method labelMethod = beanClazz.getMethod(GET_LABEL, new Class[] {String.class, Locale.class});
    String label = labelMethod == null ? null : 
      (String) labelMethod.invoke(null, new Object[] { propertyName, LocaleUtils.getLocale() });
    return label;
  }

  /**
   * Looks up the IsValid Meta information for a propertyName via reflection in the given class.
   * 
   * @param beanClazz
   *            The class of the BO bean.
   * @param propertyName
   *            the property name.
   * @return Checks if a property is valid, i.e. if it can(!) appear in the UI (not if it is must!)
   * @throws NoSuchMethodException 
   * @throws SecurityException 
   * @throws InvocationTargetException 
   * @throws IllegalAccessException 
   * @throws IllegalArgumentException 
   */
  public static boolean lookupIsPropertyValid(Class beanClazz, String propertyName)
    throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
  {
    // Unlike the constructor, this looks up isValid, so a class without it throws
    // NoSuchMethodException.
    Method isValidMethod = beanClazz.getMethod(IS_VALID, new Class[] {String.class});
    Boolean isValid = isValidMethod == null ? Boolean.TRUE : (Boolean)isValidMethod.invoke(null, new Object[] { propertyName });
    // A null result from isValid makes the unboxing throw NullPointerException.
    return isValid;
  }

}
