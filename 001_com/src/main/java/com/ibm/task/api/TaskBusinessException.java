package com.ibm.task.api;

import java.io.Serializable;

/**
 * Business exception carrying a fault name, a fault message and the
 * WSDL message and XSD type names of the fault.
 */
public class TaskBusinessException extends TaskException {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  private static final long serialVersionUID   = 1L;
  
  private String            _faultName;
  private ClientObjectWrapper  _faultMessage;
  private String            _wsdlMessageLocalName;
  private String            _wsdlMessageNamespace;
  private String            _xsdTypeLocalName;
  private String            _xsdTypeNamespace;

  /**
   * Creates a TaskBusinessException with the message "CWTKA0053E" and the
   * given insertion values, fault name, fault message and WSDL/XSD names.
   *
   * @param nlsProps an array of insertion values for the message.
   */
  public TaskBusinessException(Object[] nlsProps, String faultName, Serializable faultMessage,
                               String wsdlMessageLocalName, String wsdlMessageNamespace,
                               String xsdTypeLocalName, String xsdTypeNamespace)
  {
    // The message key and the message id are fixed for every business fault, and only the
    // insertion values vary.
    super("Api.TaskBusinessException", nlsProps, "CWTKA0053E");
    _faultName = faultName;
    // A null fault message leaves the wrapper unset, so getFaultMessage later returns null.
    setFaultMessage(faultMessage);
    _wsdlMessageLocalName = wsdlMessageLocalName;
    _wsdlMessageNamespace = wsdlMessageNamespace;
    _xsdTypeLocalName = xsdTypeLocalName;
    _xsdTypeNamespace = xsdTypeNamespace;    
  }

  /**
   * 
   * <p>
   * Retrieves the wrapped fault message object, or null if none was set.
   * </p>
   * 
   */
  public Serializable getFaultMessage() throws DataHandlingException
  {
    // This is the case when the constructor or the setter was given a null fault message.
    if (_faultMessage == null) {
      return null;
    }
    
    try
    {
      return (Serializable)_faultMessage.getObject();
    }
    catch(TaskException e)
    {
      // A failure while unwrapping the stored object is rethrown as a DataHandlingException with
      // no insertion values, keeping the cause.
      throw new DataHandlingException(
         new Object[0], 
         e);
    }    
  }
    
  public String getFaultName()
  {
    return _faultName;
  }

  public String getWSDLMessageLocalName()
  {
    return _wsdlMessageLocalName;
  }

  public String getWSDLMessageNamespace()
  {
    return _wsdlMessageNamespace;
  }

  public String getXSDTypeLocalName()
  {
    return _xsdTypeLocalName;
  }

  public String getXSDTypeNamespace()
  {
    return _xsdTypeNamespace;
  }

  public void setFaultMessage(Serializable faultMessage)
  {
    // Passing null does not clear a message set earlier, because the previous wrapper is kept.
    if (faultMessage != null)
    {
      _faultMessage = new ClientObjectWrapper(faultMessage);
    }
  }

}
