/*
 * Converts between DOM elements, byte arrays, SDO DataObjects and the web-service wire types of
 * the JAX-WS layer. Outbound, getUserDataType chooses an element builder by value type: a
 * DataObject is serialized by SDOServiceBPC and parsed back into a DOM Element through
 * createElement, while any other value becomes a single text element. Inbound, getDataObject
 * serializes the any element to UTF-8 bytes with getByteArray and hands them to SDOServiceBPC for
 * deserialization. The remaining methods convert endpoint references between two WS-Addressing
 * schema versions or into marshalled bytes, and turn query table parameters into API Parameter
 * objects. All methods are static and keep nothing between calls.
 */
package com.ibm.task.util;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.Parameter;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableParameterType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilder;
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
 * Helper for JAX WS services
 *
 */
public class BPCJAXWSHelper
{
    public static final String COPYRIGHT =
        "\n\n" +
        "Copyright Example Vendor 2009, 2010." +
        "\n\n";

    /**
     * Get a byte array from the incoming any object, using DOM and LS class.
     * @param object
     * @return
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     * @throws ClassCastException
     * @throws IOException
     */
    public static byte[] getByteArray(Object object) throws ClassCastException,
                                                            ClassNotFoundException,
                                                            InstantiationException,
                                                            IllegalAccessException,
                                                            IOException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // The argument must be a DOM Element; any other object fails here with ClassCastException.
        Element anyElement = (Element) object;

        byte[] bytes = null;

        //Serialize the received element.
        DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
        // The "LS" feature asks the registry for a DOM implementation with load and save support.
        // Creating the registry is the source of the declared ClassNotFoundException,
        // InstantiationException and IllegalAccessException.
        DOMImplementationLS impl = (DOMImplementationLS) registry.getDOMImplementation("LS");

        //LSSerializer
        LSSerializer writer = impl.createLSSerializer();

        //LSOutput
        LSOutput output = impl.createLSOutput();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The serializer writes into memory, and the encoding is fixed to UTF-8, so the bytes
        // passed to SDOServiceBPC do not depend on the platform default.
        output.setByteStream(os);
        output.setEncoding("UTF-8");

        //Write
        writer.write(anyElement, output);

        //Not really good for performance, the whole data is copied.
        //Watch performance in case of big data!
        bytes = os.toByteArray();
        os.flush();
        os.close();

        if (TraceLog.isTracing)
        {
            // The trace decodes the bytes with the platform default charset, and an empty array
            // traces as "No message received!".
            TraceLog.exit("user data (byte[" + bytes.length + "]) = "
                + (bytes.length != 0 ? new String(bytes) : "No message received!"));
        }               
        return bytes;
    }

    /**
     *  Get a DataObject from the incoming UserDataType object. <br>
     * @param userData
     * @return
     * @throws IOException
     * @throws UnexpectedFailureException
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     * @throws ClassCastException
     */
    public static DataObject getDataObject(UserDataType userData) throws ClassCastException,
                                                                         ClassNotFoundException,
                                                                         InstantiationException,
                                                                         IllegalAccessException,
                                                                         IOException,
                                                                         UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Delegates with the any content, so whatever getAny returns must be an Element, as
        // getByteArray requires.
        DataObject dataobject = getDataObject( userData.getAny());

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return dataobject;
    }

    /**
     * Get a DataObject from the incoming any object.
     * @param object
     * @return
     * @throws IOException
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     * @throws ClassCastException
     */
    public static DataObject getDataObject(Object object) throws ClassCastException,
                                                                  ClassNotFoundException,
                                                                  InstantiationException,
                                                                  IllegalAccessException,
                                                                  IOException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // The element is serialized first, because SDOServiceBPC deserializes from a byte stream.
        byte[] bytes = getByteArray(object);

        //Deserialize the byte array.
        if (bytes.length != 0)
        {
            // Only non-empty bytes are deserialized; an empty serialization makes the method
            // return null instead of a DataObject.
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);

            DataObject dataobject = SDOServiceBPC.getInstance().
                deserialize(stream);

            if (TraceLog.isTracing)
            {
                TraceLog.exit("user data = "
                    + BpelVariableHandler.messageToTraceString(dataobject));
            }
            return dataobject;
        } else
            return null;
    }

    /**
     * createElement
     * @param bytes : content for the any-String
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     */
    public static Element createElement(byte[] bytes) throws ClassNotFoundException,
                                                              InstantiationException,
                                                              IllegalAccessException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
        // Uses the same registry lookup as getByteArray, so the same three reflective exceptions
        // are declared.
        DOMImplementationLS impl = (DOMImplementationLS) registry.getDOMImplementation("LS");

        LSInput input = impl.createLSInput();
        input.setByteStream(new ByteArrayInputStream(bytes));
        // MODE_SYNCHRONOUS makes parse return the finished Document; the null second argument
        // requests no schema type.
        LSParser parser = impl.createLSParser(DOMImplementationLS.MODE_SYNCHRONOUS, null);
        Document doc = parser.parse(input);
        // The root element is returned and stays owned by the freshly parsed Document.
        Element element = doc.getDocumentElement();

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return element;
    }

    /**
     * Helper for serializing a data object
     * @param dataobject : The input dataobject.
     * @param namespace : namespace of the element.
     * @param localname : local name of the element.
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     * @throws ClassCastException
     * @throws IOException
     */
    public static Element getElement(
        DataObject dataobject, String namespace, String localname)
        throws IOException,
               ClassCastException,
               ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {

        if (TraceLog.isTracing)
        {
            TraceLog.entry("DataObject: "+BpelVariableHandler.messageToTraceString(
                dataobject));
        }
        
        // An SCA-typed object is first converted to its WSDL type, with false as the second flag,
        // and that converted object is what gets serialized. Other objects are serialized as they
        // are.
        if (SDOServiceBPC.getInstance().isSCAType(dataobject.getType()))
        {
            dataobject = SDOServiceBPC.getInstance().convertToWSDLType(
                dataobject, false);
            
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "converted DataObject: "
                    + BpelVariableHandler.messageToTraceString(dataobject));
            }
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The namespace and local name supplied by the caller name the element written to the
        // stream; getUserDataType passes the XSD element name of the deployed message type.
        SDOServiceBPC.getInstance().serialize(dataobject, namespace, localname, stream);

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Serialized DataObject: "+stream.toString());
        }
        
        // The serialized bytes are parsed back into DOM, so callers get an Element rather than a
        // stream.
        Element element = createElement(stream.toByteArray());

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return element;
    }

    /**
     * Helper for creating an element holding a simple value
     * @param object : The input value.
     * @param namespace : namespace of the element.
     * @param localname : local name of the element.
     * @return
     * @throws ParserConfigurationException
     */
    public static Element getElement(
        Object object, String namespace, String localname) throws ParserConfigurationException {

        if (TraceLog.isTracing)
        {
            TraceLog.entry("SimpleType: "+object+", namespace: "+namespace+", localname: "+localname);
        }
        
        // A new factory and Document are created on each call; the element is created in that
        // document but not appended to it.
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        Element element = null;

        final DocumentBuilder builder = factory.newDocumentBuilder();
        final Document document = builder.newDocument();
        // localname is used as the qualified name, so a name without a prefix gives an unprefixed
        // element in the given namespace.
        element = document.createElementNS(namespace, localname);

        // The text is object.toString(); for example, an Integer 42 gives the text "42". A null
        // object leaves the element empty.
        if (object != null)
        {
            element.setTextContent(object.toString());                    
        } else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "object is 'null'");
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(element);
        }
        return element;
    }


    /**
     * Creates a new UserDataType object
     * 
     * @param object : Business data
     * @param dSDOmt : DeployedSDOMessageType for the data type
     * @return
     * @throws ParserConfigurationException 
     * @throws IllegalAccessException 
     * @throws InstantiationException 
     * @throws ClassNotFoundException 
     * @throws IOException 
     * @throws ClassCastException 
     */
    public static UserDataType getUserDataType(Object object,
                                               DeployedSDOMessageType dSDOmt)
        throws ParserConfigurationException,
               ClassCastException,
               IOException,
               ClassNotFoundException,
               InstantiationException,
               IllegalAccessException 
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Object: "+object+", DeployedSDOMessageType: "+dSDOmt);
        }
        
        // A new UserDataType is returned in every case; when object or dSDOmt is null, its any
        // content is left unset.
        UserDataType userdata = new UserDataType();

        if ((object != null) && (dSDOmt != null))
        {
            // The element name comes from the deployed message type's XSD element, not from the
            // value itself.
            final String eNamespace = dSDOmt.getXSDElementNamespace();
            final String eLocalName = dSDOmt.getXSDElementLocalName();
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace: "+eNamespace+", localname: "+eLocalName);
            }
            
            // The cast selects the DataObject overload of getElement at compile time; without it,
            // the call would resolve to the text-only Object overload.
            if (object instanceof DataObject)
            {
                userdata.setAny(getElement(
                    (DataObject) object,
                    eNamespace,
                    eLocalName));
            } else
            {
                userdata.setAny(getElement(
                    object,
                    eNamespace,
                    eLocalName));
            }
        } else
        {
            if (TraceLog.isTracing)
            {
                TraceLog
                    .trace(
                        TraceLogger.TYPE_DEBUG,
                        "The Object or DeployedSDOMessageType is 'null' - returning empty UserDataType.");
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return userdata;
    }

    public static byte[] toByteArray(EndpointReferenceType endpointReference) throws IOException
    {
        // The ObjectFactory wraps the reference in a JAXBElement, which gives the marshaller a
        // root element name.
        final org.w3._2005._08.addressing.ObjectFactory of = new org.w3._2005._08.addressing.ObjectFactory();
        final JAXBElement<EndpointReferenceType> jaxbelement =
            of.createEndpointReference(endpointReference);

        JAXBContext jc = null;

        final ByteArrayOutputStream os = new ByteArrayOutputStream();

        try
        {
            // The JAXBContext for the addressing package is created inside doPrivileged, so
            // context creation runs with this class's permissions instead of those of every caller
            // on the stack.
            jc = AccessController.doPrivileged(new PrivilegedExceptionAction<JAXBContext>()
            {
                public JAXBContext run() throws JAXBException
                {
                    return JAXBContext.newInstance("org.w3._2005._08.addressing");
                }
            });

            final Marshaller m = jc.createMarshaller();

            m.marshal(jaxbelement, os);

            final byte[] bytes = os.toByteArray();

            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "EndpointReference bytes[" + bytes.length + "]: " + new String(bytes));
            }
            return bytes;
        } catch (final PrivilegedActionException e)
        {
            //convert Exception
            throw new IOException(e.getCause());
        } catch (final JAXBException e)
        {
            // A JAXBException from creating the marshaller or marshalling is wrapped in
            // IOException. A failure inside the privileged action arrives as
            // PrivilegedActionException, and its cause is wrapped instead.
            throw new IOException(e);
        } finally
        {
            // The stream is flushed and closed on every path; on success the bytes were already
            // copied out before this runs.
            os.flush();
            os.close();
        }
    }

    /**
     * Converts a 2004/08 WS-Addressing endpoint reference into the 2005/08 type; only the address
     * value and the reference parameter entries are carried over.
     */
    public static EndpointReferenceType transformEndpointReferenceType(org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType endpointReference) 
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        EndpointReferenceType epr = new EndpointReferenceType();

        AttributedURIType address = new AttributedURIType();
        // The source must have an address; its string value is copied into a new
        // AttributedURIType.
        address.setValue(endpointReference.getAddress().getValue());
        
        epr.setAddress(address);
        
        // A ReferenceParametersType is always set. It is left empty when the source has no
        // parameters or a null list.
        ReferenceParametersType parameters = new ReferenceParametersType();
        
        org.xmlsoap.schemas.ws._2004._08.addressing.ReferenceParametersType p = endpointReference.getReferenceParameters();
        if (p != null)
        {
            List<Object> list = p.getAny();
            
            if (list != null)
            {            
                for (Object o : list)
                {
                    // The parameter objects themselves are added, not copies, so both references
                    // share them.
                    parameters.getAny().add(o);
                }
            }
        }
        
        epr.setReferenceParameters(parameters);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        
        return epr;
    }
    
    /**
     * Turns web-service query table parameters into API Parameter objects in the same order. A
     * null list returns null, while an empty list returns an empty ArrayList.
     */
    public static List<Parameter> getQueryTableParameters(List<QueryTableParameterType> iParameters)
    {
        List<Parameter> result = null;

        if (iParameters != null)
        {
            result = new ArrayList<Parameter>();

            for (QueryTableParameterType iParameter : iParameters)
            {
                Object iParameterValue = iParameter.getValue();

                // XML calendars become GregorianCalendar; every other value passes through
                // unchanged.
                if (iParameterValue instanceof XMLGregorianCalendar)
                {
                    XMLGregorianCalendar xmlCalendar = (XMLGregorianCalendar) iParameterValue;

                    iParameterValue = xmlCalendar.toGregorianCalendar();
                }
                
                // Each value must be Serializable, or null, to pass this cast. For example, a
                // parameter "from" holding an XMLGregorianCalendar becomes a Parameter named
                // "from" with a GregorianCalendar value.
                Parameter parameter = new Parameter(iParameter.getName(), (Serializable) iParameterValue);
                
                result.add(parameter);
            }
        }

        return result;
    }
}
