package com.ibm.task.api;

import java.io.Serializable;

/**
 * The TaskBusinessException carries a business fault together with its fault name and the
 * WSDL message and XSD type information of the fault message.
 */
public class TaskBusinessException extends TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  private static final long serialVersionUID = 1L;

  private ClientObjectWrapper _faultMessage;

  private String _faultName;

  private String _wsdlMessageLocalName;

  private String _wsdlMessageNamespace;

  private String _xsdTypeLocalName;

  private String _xsdTypeNamespace;

  public TaskBusinessException(
          Object[] variables, String faultName, Serializable faultMessage,
          String wsdlMsgLocalName, String wsdlMsgNamespace,
          String xsdTypeLocalName, String xsdTypeNamespace)
  {
    // No nested cause is passed; the fault data travels in the fields below instead.
    super("Api.TaskBusinessException", variables, "CWTKA0053E");

    _faultName = faultName;
    // Goes through the setter so that a null fault message leaves the field null and no wrapper is
    // created.
    setFaultMessage(faultMessage);
    _wsdlMessageLocalName = wsdlMsgLocalName;
    _wsdlMessageNamespace = wsdlMsgNamespace;
    _xsdTypeLocalName = xsdTypeLocalName;
    _xsdTypeNamespace = xsdTypeNamespace;
  }

  /**
   * Gets the Fault Message from this object.
   * 
   * @return The Fault Message as object of Java class implementing Serializable
   * 
   * @throws DataHandlingException
   *           In case Fault Message cannot be retrieved from this object
   */
  public Serializable getFaultMessage() throws DataHandlingException
  {
    // A null fault message returns null without raising DataHandlingException.
    if (_faultMessage == null) {
      return null;
    }

    try {
      return (Serializable) _faultMessage.getObject();
    } catch (TaskException ex) {
      // Unwrapping failures are rethrown as DataHandlingException with no variables and the
      // original cause kept.
      throw new DataHandlingException(new Object[] {}, ex);
    }
  }

  /**
   * Gets the Fault Name from this object.
   * 
   * @return The Fault Name
   */
  public String getFaultName()
  {
    return _faultName;
  }

  /**
   * Gets the local name of the WSDL Message.
   * 
   * @return The local name of the WSDL Message
   */
  public String getWSDLMessageLocalName()
  {
    return _wsdlMessageLocalName;
  }

  /**
   * Gets the namespace of the WSDL Message.
   * 
   * @return The namespace of the WSDL Message
   */
  public String getWSDLMessageNamespace()
  {
    return _wsdlMessageNamespace;
  }

  /**
   * Gets the local name of the type of the Fault Message.
   * 
   * @return The local name of the type of the Fault Message
   */
  public String getXSDTypeLocalName()
  {
    return _xsdTypeLocalName;
  }

  /**
   * Gets the namespace of the type of the Fault Message.
   * 
   * @return The namespace of the type of the Fault Message
   */
  public String getXSDTypeNamespace()
  {
    return _xsdTypeNamespace;
  }

  /**
   * Sets the Fault Message.
   * 
   * @param faultData
   *          The Serializable object with fault data
   */
  public void setFaultMessage(Serializable faultData)
  {
    // A null argument leaves the previous fault message in place; it does not clear it.
    if (faultData != null) {
      _faultMessage = new ClientObjectWrapper(faultData);
    }
  }
}
