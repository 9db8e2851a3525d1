/*
 * Wraps one bean property for display as a name and value pair. The name is a label key localized
 * in the current view's locale, or else the bare property name. The value is read through the
 * property's getter and, given a converter, turned into a string. Both setters always throw, so
 * the wrapper is read-only.
 */
package com.ibm.bpe.jsf.util;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpe.util.Assert;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

public class PropertyValue 
{
  /** The copyright statement. */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
 
  private PropertyDescriptor _property = null;
  private Object _object = null;
  private String _labelID = null;
  private SimpleConverter _converter = null;
  
  /**
   * Property and bean are asserted non-null because getValue calls through them; label ID and
   * converter may be null.
   */
  public PropertyValue(PropertyDescriptor property, Object object, String labelID, SimpleConverter converter) {
    Assert.assertion(property != null, "Property must not be null");
    Assert.assertion(object != null, "Value must not be null");
    _property = property;
    _object = object;
    _labelID = labelID;
    _converter = converter;
  }
  
  public String getName() {
    String name = null;
    if (_labelID != null) {
      FacesContext context = FacesContext.getCurrentInstance();
      UIViewRoot view = context.getViewRoot();
      Locale locale = view.getLocale();
      name = com.ibm.bpc.clientcore.util.LocaleUtils.getLocalizedString(_labelID, locale);
    }
    else {
      name = _property.getName();
    }
    
    return name;
  }
  
  public void setName() {
    throw new IllegalArgumentException();
  }
  
  public Object getValue() throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
    Object value = null;
    
    value = _property.getReadMethod().invoke(_object, (Object[])null);
    
    // Null values skip conversion; a converter needs a current FacesContext with a view root for
    // its locale.
    if (value != null && _converter != null) {
      FacesContext context = FacesContext.getCurrentInstance();
      UIViewRoot view = context.getViewRoot();
      Locale locale = view.getLocale();
      
      value = _converter.getAsString(value, locale);
    }
    
    // Null becomes an empty string, so callers never receive null.
    return value != null ? value : "";
  }
  
  public void setValue() {
    throw new IllegalArgumentException();
  }

}
