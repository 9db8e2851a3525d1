package com.ibm.bpe.util;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.DeployedSDOMessageType;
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
 * Some helpful methods to get POJOs of the JAXWS api to be used with the W3C DOM implementation.
 */
public class BPCJAXWSHelper
{
    public static final String COPYRIGHT =
        "\n" +
        "\n" +
        "Copyright IBM Corporation 2009, 2010.\n" +
        "\n" +        
        "";

    /**
     * Serializes the DOM element to a byte array. 
     * @param any the user data element
     * @return byte array
     * @throws ClassCastException
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws IOException
     */
    public static byte[] getByteArray(Object any)
        throws ClassCastException, 
               ClassNotFoundException, 
               InstantiationException, 
               IllegalAccessException, 
               IOException 
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
    	byte[] byteArray = null;
		// The argument must be a DOM Element; anything else fails here with ClassCastException,
		// and a null argument is passed on to the serializer.
		Element elem = (Element)any;
		DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
		DOMImplementationLS ls = (DOMImplementationLS)registry.getDOMImplementation("LS");
		
		LSSerializer w = ls.createLSSerializer();		
		LSOutput lso = ls.createLSOutput();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		lso.setByteStream(baos);
		lso.setEncoding("UTF-8");
		// The element is written as UTF-8 bytes; the trace below decodes them with the platform
		// charset, so non-ASCII text may look garbled in the trace only.
		w.write(elem, lso);	
		// The bytes are taken before the stream is closed; flush and close do nothing for a
		// ByteArrayOutputStream.
		byteArray = baos.toByteArray();
		baos.flush();
		baos.close();
		
		if(TraceLog.isTracing)
			TraceLog.exit("user data (byte["+byteArray.length+"]) = "+((byteArray.length != 0) ? new String(byteArray) : "No message received!"));  
    	return byteArray;		
    }

    /**
     * Reads the data of the UserDataType and creates a DataObject. 
     * @param userData the user data
     * @return DataObject
     * @throws ClassCastException
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws IOException
     * @throws UnexpectedFailureException
     */
    public static DataObject getDataObject(UserDataType userData)
        throws ClassCastException, 
               ClassNotFoundException, 
               InstantiationException, 
               IllegalAccessException, 
               IOException, 
               UnexpectedFailureException
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        // Delegates to the Object overload, so the same rules on ClassCastException and empty data
        // apply to the any content.
        DataObject dataObject = getDataObject(userData.getAny());
    
        if (TraceLog.isTracing)
            TraceLog.exit();
        
        return dataObject;
    }
    
    /**
     * Reads the data of the Object and creates a DataObject. 
     * @param any the user data
     * @return DataObject, or null if the serialized data is empty
     * @throws IOException 
     */    
    public static DataObject getDataObject(Object any)
        throws ClassCastException, 
               ClassNotFoundException, 
               InstantiationException, 
               IllegalAccessException, 
               IOException      
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
                
        // An empty serialization yields null instead of a DataObject, so callers must check the
        // result.
        byte[] msg = getByteArray(any);
        if(msg.length != 0)
        {
	        ByteArrayInputStream bis = new ByteArrayInputStream(msg);
	        DataObject dataObject = SDOServiceBPC.getInstance().deserialize(bis);
			
			if (TraceLog.isTracing)
                TraceLog.exit(new StringBuffer("user data = ").append(BpelVariableHandler.messageToTraceString(dataObject)).toString());
            
            return dataObject;
        }
        else
            return null;
    }
    
    /**
     * Creates a Element with the dom representation of the byte array. 
     * @param msg a byte array
     * @return Element
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static Element createElement(byte[] msg)
        throws ClassNotFoundException, 
               InstantiationException, 
               IllegalAccessException
    {
        if (TraceLog.isTracing)
            TraceLog.entry();        
        
        // Parses the bytes with the registry's "LS" implementation; the bytes must hold a
        // well-formed XML document, and only its root element is returned.
        DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
        DOMImplementationLS ls = (DOMImplementationLS)registry.getDOMImplementation("LS");
        LSInput ls_input = ls.createLSInput();
        
        ls_input.setByteStream(new ByteArrayInputStream(msg));
        LSParser parser = ls.createLSParser(DOMImplementationLS.MODE_SYNCHRONOUS, null);
        Document doc = parser.parse(ls_input);
        Element elem = doc.getDocumentElement();
        
        if (TraceLog.isTracing)
            TraceLog.exit();   
    	return elem;		        
    }
    
    
    /**
     * Creates a Element with the content of the DataObject as DOM.
     * @param dataObject a data object
     * @param ns the namespace of the xml representation
     * @param lName the local name of the xml representation
     * @return Element
     * @throws IOException
     * @throws ClassCastException
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static Element getElement(DataObject dataObject, String ns, String lName)
        throws IOException, 
               ClassCastException, 
               ClassNotFoundException, 
               InstantiationException, 
               IllegalAccessException            
    {
        if(TraceLog.isTracing)
        	TraceLog.entry("DataObject: "+ BpelVariableHandler.messageToTraceString(dataObject));
        
        // SCA-typed objects are converted to their WSDL form before serializing, so the element
        // matches the WSDL message shape; other types are serialized as they are.
        if(SDOServiceBPC.getInstance().isSCAType(dataObject.getType()))
        {
        	dataObject = SDOServiceBPC.getInstance().convertToWSDLType(dataObject, false);
        	if(TraceLog.isTracing)
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, "converted DataObject: "+BpelVariableHandler.messageToTraceString(dataObject));
        } 
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        SDOServiceBPC.getInstance().serialize(dataObject, ns, lName, baos);
        
        if(TraceLog.isTracing)
        	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Serialized DataObject: "+baos.toString());
        
        // Round-trips through bytes so the result is a DOM Element owned by a freshly parsed
        // document.
        Element elem = createElement(baos.toByteArray());
        
        if(TraceLog.isTracing)
        	TraceLog.exit();
	    return elem;
    }
      
    /**
     * Creates a Element with the object as DOM.
     * @param object the object
     * @param ns the namespace of the xml representation
     * @param lName the local name of the xml representation
     * @return Element
     * @throws ParserConfigurationException
     */
    public static Element getElement(Object object, String ns, String lName)
    	throws ParserConfigurationException
    {
    	if(TraceLog.isTracing)
        	TraceLog.entry("SimpleType: "+object+", namespace: "+ns+", localname: "+lName);
    	
    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();       
        javax.xml.parsers.DocumentBuilder db = null;        
        Document doc = null;
        
    	db = factory.newDocumentBuilder(); 
        doc = db.newDocument();
        
        Element elem = doc.createElementNS(ns, lName); 
        if(object != null)
        {
        	elem.setTextContent(object.toString());
        }
        else
        {
        	if(TraceLog.isTracing)
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "object is 'null'");
        }
        
        if(TraceLog.isTracing)
        	TraceLog.exit(elem);
        return elem;
    }

    /**
     * Creates a UserDataType out of the Object - returns an empty UserDataType if object or deployedType is null
     * @param object the object
     * @param deployedType the DeployedSDOMessageType
     * @return UserDataType
     */
    public static UserDataType getUserDataType(Object object, DeployedSDOMessageType deployedType)
    	throws ParserConfigurationException,
               ClassCastException, 
               IOException, 
               ClassNotFoundException, 
               InstantiationException, 
               IllegalAccessException            
    {
    	if(TraceLog.isTracing)
        	TraceLog.entry("Object: "+object+", DeployedSDOMessageType: "+deployedType);
    	
    	// Never returns null: with a null object or type the result is a UserDataType with no any
    	// content.
    	UserDataType userData = new UserDataType();    	
    	if(object != null && deployedType != null)
    	{
    		String namespace = deployedType.getXSDElementNamespace();
    		String localName = deployedType.getXSDElementLocalName();
    		if(TraceLog.isTracing)
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace: "+namespace+", localname: "+localName);
    		
    		// DataObjects go through SDO serialization; every other value becomes a text-only
    		// element under the deployed element name.
    		if(object instanceof DataObject)
    		{
    			userData.setAny(getElement((DataObject)object, namespace, localName));
    		}
    		else
    		{
    			userData.setAny(getElement(object, namespace, localName)); 
    		}
    	}
    	else
    	{
    		if(TraceLog.isTracing)
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "The Object or DeployedSDOMessageType is 'null' - returning empty UserDataType.");
    	}	
    	
    	if(TraceLog.isTracing)
        	TraceLog.exit();
    	
    	return userData;
    }
    
    /**
     * Marshals the endpoint reference as a wsa EndpointReference element into a byte array; JAXB
     * failures surface as IOException with the original cause.
     */
    public static byte[] toByteArray(EndpointReferenceType endpointRefType)
        throws IOException
    {
       	JAXBElement<EndpointReferenceType> jaxb = new org.w3._2005._08.addressing.ObjectFactory().createEndpointReference(endpointRefType);
        JAXBContext jaxbContext = null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
    	
    	try
    	{
    	    // The JAXB context is created inside doPrivileged so that creating it under a security
    	    // manager uses this code's permissions; a failure there arrives wrapped in
    	    // PrivilegedActionException and is unwrapped before rethrowing.
    	    jaxbContext = AccessController.doPrivileged( new PrivilegedExceptionAction<JAXBContext>()
            {
                public JAXBContext run() throws JAXBException
                {
                    return JAXBContext.newInstance("org.w3._2005._08.addressing");
                }
            });    		
    		Marshaller marshaller = jaxbContext.createMarshaller();
    		marshaller.marshal(jaxb, os);
            byte[] parasiteBytes = os.toByteArray();
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EndpointReference bytes[" + parasiteBytes.length + "]: " + new String(parasiteBytes));
            }    
            return parasiteBytes;
    	}
    	catch (PrivilegedActionException pae) 
        {
            throw new IOException(pae.getCause());
        }
    	catch (JAXBException e)
    	{
    		throw new IOException(e);
    	}
        finally 
        {
            // Runs after the return value is taken; closing a ByteArrayOutputStream has no effect
            // on the bytes already copied out.
            os.flush();
            os.close();
        }    	    	
    }
  
    /*
     * create a new EndpointReferenceType, with the same data as the original, but of another type
     */
    public static EndpointReferenceType transformEndpointReferenceType(org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType oldEndpointReferenceType)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        EndpointReferenceType endpointReferenceType = new EndpointReferenceType();
        
        // transfer address
        AttributedURIType attributedURIType = new AttributedURIType();
        // Only the address and reference parameters are carried over; other parts of the old
        // reference are not copied. A null address throws NullPointerException here.
        attributedURIType.setValue(oldEndpointReferenceType.getAddress().getValue());
        endpointReferenceType.setAddress(attributedURIType);

        // transfer reference parameters
        ReferenceParametersType referenceParametersType = new ReferenceParametersType();
        org.xmlsoap.schemas.ws._2004._08.addressing.ReferenceParametersType oldReferenceParametersType = oldEndpointReferenceType.getReferenceParameters();

        if (oldReferenceParametersType != null)
        {
            List<Object> any = oldReferenceParametersType.getAny();
            if (any != null)
            {
                for (Object object : any)
                {
                    // The parameter objects are shared with the old reference, not copied.
                    referenceParametersType.getAny().add(object);
                }
            }
        }
        
        // Reference parameters are always set, even when empty, so the result never has null
        // reference parameters.
        endpointReferenceType.setReferenceParameters(referenceParametersType);

        if (TraceLog.isTracing)
            TraceLog.exit();

        return endpointReferenceType;
    }   
}
