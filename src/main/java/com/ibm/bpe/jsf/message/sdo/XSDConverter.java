/*
 * A JSF converter that maps between form text and Java values for one XML Schema type held as a
 * QName. getAsObject and getAsString both branch on that type: string passes through unchanged,
 * dateTime, date and time go through the LocaleUtils helpers, and every other type goes to
 * XSDJavaConverter with the faces locale. In getAsObject, the caught date, time and data
 * conversion exceptions become a ConverterException carrying an error FacesMessage in the view
 * root's locale. With no type set, no constant matches, so values go to the general converter with
 * a null type.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.exception.InvalidDateInputException;
import com.ibm.bpe.jsf.exception.InvalidDateTimeInputException;
import com.ibm.bpe.jsf.exception.InvalidTimeInputException;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.XSDJavaConverter;

import java.io.Serializable;
import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.xml.namespace.QName;

public class XSDConverter implements Converter, Serializable {

  /**
   * Null until setType runs; QName equality compares namespace and local part, so any QName equal
   * to one of the constants below picks that branch.
   */
  private QName type = null;
 
  
  /**
   * Returns the type description for this converter such as
   * {http://www.w3.org/2001/XMLSchema}dateTime.
   * This type is used in this converter to perform the corresponding
   * conversions between Java and literal forms.
   * @return QName describing the type of this converter
   */
  public QName getType() {
    return type;
  }

  /**
   * Sets the type which decides which conversion must be used
   * @param type QName describing this converter's type
   */
  public void setType(QName type) {
    this.type  = type;
  }
  
  /**
   * @see javax.faces.convert.Converter#getAsObject(javax.faces.context.FacesContext, 
   * javax.faces.component.UIComponent, java.lang.String)
   */
  public Object getAsObject(FacesContext context, UIComponent component, String value) {
    
	    // Stays null unless one of the catch blocks fills it, and it alone decides whether a
	    // ConverterException is thrown.
	    Object typespecInstance = null;
	    String message = null;
	    
      // Read before the try and used only to localize exception messages; the general branch takes
      // its locale from LocaleUtils instead.
      Locale locale = context.getViewRoot().getLocale();
       
	    try {
	      if (STRING.equals(type)) {
	        typespecInstance = value;
	      }
	      else if (DATETIME.equals(type)) {
	        typespecInstance = LocaleUtils.createFrom4DateTime(context, value);
	      }
	      else if (DATE.equals(type)) {         
	        typespecInstance = LocaleUtils.createFrom4Date(context, value);
	      }
        else if (TIME.equals(type)) {
          typespecInstance = LocaleUtils.createFrom4Time(context, value);
        }
        else {
  	      typespecInstance = XSDJavaConverter.convertXSD2JavaType(type, XSDJavaConverter.SDO11_8B, value, 
  	          LocaleUtils.getFacesLocale(context), null);     
	      }
	    }
      catch (InvalidDateTimeInputException dtExc) {
        message = dtExc.getMessage(locale);
      }
      catch (InvalidDateInputException dExc) {
        message = dExc.getMessage(locale);
      }
      catch (InvalidTimeInputException dExc) {
        message = dExc.getMessage(locale);
      }
	    catch (DataConversionException dcExc) {
	      message = dcExc.getMessage(locale);
	    }
	    
	    // The error is thrown in one place after all the catches; the summary and detail get the
	    // same text.
	    if (message != null) {
	      FacesMessage facesMessage = new FacesMessage(FacesMessage.SEVERITY_ERROR, message, message);
        throw new ConverterException(facesMessage);
	    }    
	    
	    return typespecInstance;
  }
  

  /**
   * @see javax.faces.convert.Converter#getAsString(javax.faces.context.FacesContext, 
   * javax.faces.component.UIComponent, java.lang.Object)
   */
  public String getAsString(FacesContext context, UIComponent component, Object value) {
    String typespecValue = null;
    Locale   locale = context.getViewRoot().getLocale();

    if (STRING.equals(type)) {
      // For the string type the value must be a String or null.
      typespecValue = (String) value;
    }
    else if (DATETIME.equals(type)) {
      typespecValue = LocaleUtils.convertTo4DateTime(context, value);
    }
    else if (DATE.equals(type)) {         
      typespecValue = LocaleUtils.convertTo4Date(context, value);
    }
    else if (TIME.equals(type)) {
      typespecValue = LocaleUtils.convertTo4Time(context, value);
    }    
    else {
      typespecValue = XSDJavaConverter.convertJavaType2Literal(type, XSDJavaConverter.SDO11_8B, value, LocaleUtils.getFacesLocale(context), null);
    }    
    return typespecValue;
  }
  
  
  /**
   * Every one of these uses the XML Schema namespace; the type field is compared against them with
   * equals.
   */
  private final static QName DATETIME = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");
  private final static QName TIME     = new QName("http://www.w3.org/2001/XMLSchema", "time"); 
  private final static QName DATE     = new QName("http://www.w3.org/2001/XMLSchema", "date"); 
  private final static QName STRING   = new QName("http://www.w3.org/2001/XMLSchema", "string");
  
}
