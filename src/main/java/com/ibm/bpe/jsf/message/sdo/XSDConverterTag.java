package com.ibm.bpe.jsf.message.sdo;

import javax.faces.convert.Converter;
import javax.faces.webapp.ConverterTag;
import javax.servlet.jsp.JspException;
import javax.xml.namespace.QName;

/**
 * JSP tag which creates an XSDConverter for an XML schema type.
 *
 */
public class XSDConverterTag extends ConverterTag {

  private static final long serialVersionUID = 1L;
  private String type = null;

  /**
   * Constructor that sets the ConverterId which is used
   * from above ConverterTag to create the right converter.
   */
  public XSDConverterTag() {
    super();
    // This id must match the id under which XSDConverter is registered, or the cast in
    // createConverter fails.
    setConverterId("com.ibm.bpe.jsf.message.sdo.XSDConverter");
  }
  

  /**
   * Returns the XSD type this converter is used for.
   * @return String local name of the XSD type
   */
  public String getType() {
    return type;
  }

  /** 
   * Sets the XSD type for which the converter is used
   * @param type The local name of the XSD type to set.
   */
  public void setType(String type) {
    this.type = type;
  }
  
  /**
   * Create the converter instance and set the XSD type in the instance
   * we want to create.
   * 
   * @see javax.faces.webapp.ConverterTag#createConverter()
   */
  protected Converter createConverter() throws JspException {
    
    XSDConverter converter = (XSDConverter) super.createConverter();
    // The tag's type is only a local name; the XML Schema namespace is always added, so only types
    // in that namespace can be addressed.
    converter.setType(new QName("http://www.w3.org/2001/XMLSchema", type));

    return converter;
  }
  

}
