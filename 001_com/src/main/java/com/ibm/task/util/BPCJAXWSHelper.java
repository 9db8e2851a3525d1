package com.ibm.task.util;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3._2005._08.addressing.AttributedURIType;
import org.w3._2005._08.addressing.EndpointReferenceType;
import org.w3._2005._08.addressing.ReferenceParametersType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSParser;
import org.w3c.dom.ls.LSSerializer;

/**
 * Helper for JAX-WS: converts user data between SDO <code>DataObject</code>s and the
 * DOM <code>Element</code>s that are marshalled with the help of JAXB, and converts
 * endpoint references.
 */
public class BPCJAXWSHelper
{

  /** Copyright notice */
  public static final String COPYRIGHT =
      "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Serializes the user data element into a UTF-8 encoded byte array.
   *      
   * @param anyType
   *          the <tt>Element</tt> from the <tt>anyType</tt> within <code>UserDataType</code> 
   */
  public static byte[] getByteArray(Object anyType)
      throws ClassCastException, ClassNotFoundException,
      InstantiationException, IllegalAccessException, IOException
  {
    // The cast below throws ClassCastException when anyType is not a DOM Element.
    if (TraceLog.isTracing)
      TraceLog.entry();

    // 1. get Element of the payload
    Element element = (Element) anyType;
    byte data[] = null;

    // 2. serialize the element
    DOMImplementationRegistry dorg = null;
    // A new registry lookup is made on every call; it throws ClassNotFoundException,
    // InstantiationException or IllegalAccessException when no implementation can be loaded.
    dorg = DOMImplementationRegistry.newInstance();
    DOMImplementationLS domImplLS = (DOMImplementationLS)
      dorg.getDOMImplementation("LS");

    LSSerializer lsSerializer = domImplLS.createLSSerializer();
    LSOutput lso = domImplLS.createLSOutput();

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    lso.setByteStream(baos);
    // The encoding is fixed here, so the bytes are always UTF-8 whatever the platform default is.
    lso.setEncoding("UTF-8");
    lsSerializer.write(element, lso);

    // lsSerializer.write has already completed, so the buffer holds the whole document at this
    // point.
    data = baos.toByteArray();
    baos.flush();
    baos.close();

    // The trace decodes the bytes with the platform charset, which can differ from UTF-8. An empty
    // array is reported as no message.
    if (TraceLog.isTracing)
      TraceLog.exit("user data (byte[" + data.length + "]) = " + 
      (data.length != 0 ? new String(data) : "No message received!"));
    return data;
  }

  /**
   * Creates the <code>DataObject</code> from the element within the user data.
   *
   * @param userData
   *          the <code>UserDataType</code> whose <tt>anyType</tt> holds the <tt>Element</tt>
   * @return the deserialized <code>DataObject</code> or <code>null</code> if there is no message part
   */
  public static DataObject getDataObject(UserDataType userData)
  	  throws ClassCastException, ClassNotFoundException,
  	  InstantiationException, IllegalAccessException, IOException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Throws NullPointerException when userData is null.
    DataObject object = getDataObject(userData.getAny());

    if (TraceLog.isTracing)
      TraceLog.exit();
    return object;
  }

  /**
   * Creates the <code>DataObject</code> from the serialized element.
   *
   * @param anyType
   *          the <tt>Element</tt> from the <tt>anyType</tt> within <code>UserDataType</code>
   * @return the deserialized <code>DataObject</code> or <code>null</code> if there is no message part
   */
  public static DataObject getDataObject(Object anyType)
    throws ClassCastException, ClassNotFoundException,
    InstantiationException, IllegalAccessException, IOException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    byte data[] = getByteArray(anyType);

    DataObject object = null;
    // An empty serialization means there is no message part, and null is returned. The exit trace
    // is only written on this branch.
    if (data.length != 0) { // there is an usual message part

      // generate DataObject
      ByteArrayInputStream bais = new ByteArrayInputStream(data);
      object = SDOServiceBPC.getInstance().deserialize(bais);

      if (TraceLog.isTracing)
        TraceLog.exit("user data = "
            + BpelVariableHandler.messageToTraceString(object));
    }

    return object;
  }

  /**
   * Creating a Standalone Element from the byte[] of the serialized message (without the SDO references)
   * 
   * @param data
   *          the serialized message
   * @return the document element of the parsed message
   * @throws ClassNotFoundException no IMLS DOM implementation available
   * @throws InstantiationException could not create domImplLS
   * @throws IllegalAccessException not allowed to create domImplLS
   */
  public static Element createElement(byte[] data)
      throws ClassNotFoundException, InstantiationException,
      IllegalAccessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // 1. create Element
    DOMImplementationRegistry dorg = null;
    dorg = DOMImplementationRegistry.newInstance();
    DOMImplementationLS domImplLS = (DOMImplementationLS)
      dorg.getDOMImplementation("LS");

    LSInput in = domImplLS.createLSInput();
    in.setByteStream(new ByteArrayInputStream(data));

    // A null schema type means no schema validation is applied while parsing.
    LSParser builder = domImplLS.createLSParser(DOMImplementationLS.MODE_SYNCHRONOUS, null);
    Document doc = builder.parse(in);
    // Only the root element is returned; it still belongs to the parsed Document.
    Element element = doc.getDocumentElement();

    if (TraceLog.isTracing)
      TraceLog.exit();
    return element;
  }

  /**
   * Generates the user data root element of the marshalled byte array
   * 
   * @param object
   * @param namespace
   *          expected namespace
   * @param localName
   * @return <code>Element</code> of the user data, which will be accepted by JAX-WS
   * @throws IOException
   *           exception during serialization of the object
   * @throws ClassNotFoundException
   *           no IMLS DOM implementation available
   * @throws ClassCastException
   *           no IMLS DOM implementation available
   * @throws InstantiationException
   *           could not create domImplLS
   * @throws IllegalAccessException
   *           not allowed to create domImplLS
   */
  public static Element getElement(DataObject object, String namespace,
      String localName) throws IOException, ClassCastException,
      ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("DataObject: " + BpelVariableHandler.messageToTraceString(object));

    //
    // Convert DataObject to WSDL types if necessary
    //
    if (SDOServiceBPC.getInstance().isSCAType(object.getType()))
    {
    	object = SDOServiceBPC.getInstance().convertToWSDLType(object, false);

    	if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "converted DataObject: "
            + BpelVariableHandler.messageToTraceString(object));
    }

    // 1. get binary format
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The namespace and localName given here become the root element of the serialized document.
    SDOServiceBPC.getInstance().serialize(object, namespace,
        localName, baos);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Serialized DataObject: " + baos.toString());

    // 2. generate Element
    Element element = createElement(baos.toByteArray());

    if (TraceLog.isTracing)
      TraceLog.exit();
    return element;
  }

  /**
   * Generates the user data root element for a simple value
   * 
   * @param simple
   *          the simple value, used as text content
   * @param namespace
   *          expected namespace
   * @param localName
   * @return <code>Element</code> of the user data, which will be accepted by JAX-WS
   * @throws ParserConfigurationException 
   *           no document builder available
   */	  
  public static Element getElement(Object simple, String namespace,
      String localName) throws ParserConfigurationException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("SimpleType: " + simple + ", namespace: " + namespace  + ", localname: " + localName);

	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    Document doc = null;
    
    // 1. generate document including element
    doc = factory.newDocumentBuilder().newDocument();   

	// Here localName may carry a prefix, because createElementNS takes a qualified name.
	Element element = doc.createElementNS(namespace, localName);
	// A null value yields an element with no text content, not an error.
	if (simple != null)    	
		element.setTextContent(simple.toString());
    else 
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "object is 'null'");

	if (TraceLog.isTracing)
		TraceLog.exit(element);
    return element;
  }
	  
  /**
   * Create a UserDataType element
   * 
   * @param value data accepted from JAX-WS (a <tt>DataObject</tt> or a simple value)
   * @param type meta data
   * 
   * @return UserDataType
   * 
   * @throws IOException
   * @throws ParserConfigurationException
   */

  public static UserDataType getUserDataType(Object value, DeployedSDOMessageType type)
  	throws ParserConfigurationException, ClassCastException, IOException, ClassNotFoundException, InstantiationException, IllegalAccessException
  {
	  if (TraceLog.isTracing)
		  TraceLog.entry("Object: " + value + ", DeployedSDOMessageType: " + type);

	  UserDataType userData = new UserDataType();

	  // If either argument is null, an empty UserDataType is returned with no any content set.
	  if (value != null && type != null)
	  {
		  // get meta data
		  String namespace = type.getXSDElementNamespace();
		  String localname	 = type.getXSDElementLocalName();
		    if (TraceLog.isTracing)
		    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace: " + namespace  + ", localname: " + localname);

		// create user data
		if (value instanceof DataObject)
			userData.setAny(getElement((DataObject)value, namespace, localname));
		else
			userData.setAny(getElement(value, namespace, localname));
    }
	else
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The Object or DeployedSDOMessageType is 'null' - returning empty UserDataType.");

	if (TraceLog.isTracing)
		TraceLog.exit();
	return (UserDataType) userData;
  }

  public static byte[] toByteArray(EndpointReferenceType endpointRef) throws IOException
  {
	  // wrap the element to get JAXBElement for marshalling
	  org.w3._2005._08.addressing.ObjectFactory eprOf = new org.w3._2005._08.addressing.ObjectFactory();
	  JAXBElement<EndpointReferenceType> eprElement = eprOf.createEndpointReference(endpointRef);
	  // marshal the epr element
	  Marshaller marshaller = null;

	  // ByteArrayOutputStream is closed in the finally block
	  ByteArrayOutputStream out = new ByteArrayOutputStream();
	  // The JAXB context is built from this package, so only the ObjectFactory types of the
	  // 2005/08 addressing namespace are known to it.
	  final String packageName = "org.w3._2005._08.addressing";
	  
	  try
	  {
		  // The context is created inside doPrivileged, so the caller's protection domain is not
		  // checked while JAXB loads classes.
		  PrivilegedExceptionAction<JAXBContext> pa = new PrivilegedExceptionAction<JAXBContext>()
		  {
			  public JAXBContext run() throws JAXBException
			  {

				  return JAXBContext.newInstance(packageName);
		      }
		  };

		  marshaller = AccessController.doPrivileged(pa).createMarshaller();
		  
		  marshaller.marshal(eprElement, out);
		  byte[] epr = out.toByteArray();
		  
		  if (TraceLog.isTracing)
			  TraceLog.trace(TraceLogger.TYPE_DEBUG, "EndpointReference bytes[" + epr.length + "]: " + new String(epr));

		  
		  return epr;
	  }
	  catch (PrivilegedActionException e)
	  {
		  // The cause of the privileged failure is unwrapped, so callers see the JAXBException
		  // underneath.
		  throw new IOException(e.getCause());
	  }
	  catch (JAXBException e)
	  {
		  throw new IOException(e);
	  }
	  finally
	  {
		  // This runs on both success and failure. Closing a ByteArrayOutputStream has no effect
		  // on the array already returned.
		  out.flush();
		  out.close();   
      }  	  
  }

  /**
   * Converts a 2004/08 WS-Addressing endpoint reference to the 2005/08 form. Only the address and
   * reference parameters are copied.
   */
  public static EndpointReferenceType transformEndpointReferenceType(
      org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType src)
  {
	  if (TraceLog.isTracing)
		  TraceLog.entry();
	  
	org.w3._2005._08.addressing.EndpointReferenceType target =
      new org.w3._2005._08.addressing.EndpointReferenceType();
      
    AttributedURIType targetAddress =
      new org.w3._2005._08.addressing.AttributedURIType();
    // Throws NullPointerException when the source has no address.
    targetAddress.setValue(src.getAddress().getValue());   
    target.setAddress(targetAddress);
    
    ReferenceParametersType targetParms =
      new org.w3._2005._08.addressing.ReferenceParametersType();
    org.xmlsoap.schemas.ws._2004._08.addressing.ReferenceParametersType srcParms =
      src.getReferenceParameters();
    
    if (srcParms != null) {
      List<Object> any = srcParms.getAny();
      
      if (any != null) {
        for (Object details : any) {
          // The same parameter objects are added, not copies, so both references share them.
          targetParms.getAny().add(details);
        }
      }
    }
    // Reference parameters are always set, possibly empty, even when the source has none.
    target.setReferenceParameters(targetParms);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    return target;
  }

}
