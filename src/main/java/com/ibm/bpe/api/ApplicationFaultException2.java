/*
 * Extends the application fault exception with the namespace and local name of the fault's WSDL
 * message, XSD element and XSD type. The constructor first lets the superclass record the fault
 * name, UTID and message, then stores the six name strings. The names are read back only through
 * the getters.
 */
package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * ApplicationFaultException2 is an ApplicationFaultException that additionally carries
 * the WSDL message, XSD element and XSD type names of the fault.
 *
 * @ibm-private-in-use
 */
public class ApplicationFaultException2 extends ApplicationFaultException
{
	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * Parameters:
   * 0. Fault name (skipped)
   */
  public ApplicationFaultException2(
    Object[] params,
    String faultName, 
    UTID faultUTID, 
    Serializable msg,
    String wsdlMessageNamespace,
    String wsdlMessageLocalName,
    String xsdElementNamespace,
    String xsdElementLocalName,
    String xsdTypeNamespace,
    String xsdTypeLocalName)
  {
    // The superclass wraps msg only when it is non-null, so a null msg leaves getFaultMessage
    // returning null.
    super(params, faultName, faultUTID, msg);

    // The six names are stored as given without any check; a null argument makes the matching
    // getter return null.
    _wsdlMessageNamespace = wsdlMessageNamespace;
    _wsdlMessageLocalName = wsdlMessageLocalName;
    _xsdElementNamespace = xsdElementNamespace;
    _xsdElementLocalName = xsdElementLocalName;
    _xsdTypeNamespace = xsdTypeNamespace;
    _xsdTypeLocalName = xsdTypeLocalName;
  }

  /**
   * There are no setters, so these names are fixed once the exception is constructed.
   */
  public String getWSDLMessageNamespace()
  {
  	return _wsdlMessageNamespace;
  }
  
  public String getWSDLMessageLocalName()
  {
  	return _wsdlMessageLocalName;
  }
  
  public String getXSDElementNamespace()
  {
  	return _xsdElementNamespace;
  }
  
  public String getXSDElementLocalName()
  {
  	return _xsdElementLocalName;
  }

  public String getXSDTypeNamespace()
  {
  	return _xsdTypeNamespace;
  }
  
  public String getXSDTypeLocalName()
  {
  	return _xsdTypeLocalName;
  }

  /**
   * The fault's namespaces and local names.
   */
  private String _wsdlMessageNamespace = null;
  /**
   * These fields start as null and are always overwritten by the only constructor.
   */
  private String _wsdlMessageLocalName = null;
  private String _xsdElementNamespace = null;
  private String _xsdElementLocalName = null;
  private String _xsdTypeNamespace = null;
  private String _xsdTypeLocalName = null;
  
  /**
   * Serial version ID for this class.
   */
   private static final long serialVersionUID = 1L;
}
