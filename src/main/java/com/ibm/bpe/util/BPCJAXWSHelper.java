package com.ibm.bpe.util;

import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.DeployedSDOMessageType;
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
 * This class is a helper class to encapsulate all the JAXB stuff.
 * 
 *
 */
public class BPCJAXWSHelper {
    public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

    /**
     * This method returns the byte array of the given Object.
     * @param object the Object of a user data
     * @return the byte array of the given Object
     */
    public static byte[] getByteArray(Object object) throws ClassCastException, ClassNotFoundException, InstantiationException, IllegalAccessException, IOException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // UserData is a Element
        Element ele = (Element) object;
        byte[] bytes = null;
        // serialize the Element
        DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
        // The "LS" feature gives DOM Load and Save, which has serializers and parsers for Element
        // trees.
        DOMImplementationLS impl = (DOMImplementationLS) registry.getDOMImplementation("LS");

        LSSerializer writer = impl.createLSSerializer();
        LSOutput output = impl.createLSOutput();

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        output.setByteStream(os);
        // The encoding is fixed to UTF-8 so that createElement and the SDO deserializer read the
        // bytes the same way.
        output.setEncoding("UTF-8");
        writer.write(ele, output);

        // toByteArray returns a copy, so the flush and close that follow do not change the
        // returned bytes.
        bytes = os.toByteArray();
        os.flush();
        os.close();

        if (TraceLog.isTracing)
            TraceLog.exit("user data (byte[" + bytes.length + "]) = " + ((bytes.length != 0) ? new String(bytes) : "No message received!"));
        return bytes;
    }

    /**
     * This method returns the DataObject of the given UserDAtaType
     * @param userData the UserDataType
     * @return the DataObject of the given UserData
     */

    public static DataObject getDataObject(UserDataType userData) throws ClassCastException, ClassNotFoundException, InstantiationException, IllegalAccessException, IOException, UnexpectedFailureException {

        if (TraceLog.isTracing)
            TraceLog.entry();

        // getAny holds the Element payload; a non-Element there makes getByteArray throw
        // ClassCastException.
        DataObject dataobject = getDataObject(userData.getAny());

        if (TraceLog.isTracing)
            TraceLog.exit();
        return dataobject;
    }

    /**
     * This method returns the DataObject of the given Object
     * @param object
     * @return the DataObject of the given Object
     */
    public static DataObject getDataObject(Object object) throws ClassCastException, ClassNotFoundException, InstantiationException, IllegalAccessException, IOException {

        if (TraceLog.isTracing)
            TraceLog.entry();
        DataObject dataobject = null;

        byte[] bytes = getByteArray(object);

        // Empty serialized output gives null instead of a DataObject, and the exit trace is then
        // skipped.
        if (bytes.length != 0) {
            // convert byte array back to DataObject
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            // The bytes are the UTF-8 XML written by getByteArray.
            dataobject = SDOServiceBPC.getInstance().deserialize(stream);
            if (TraceLog.isTracing)
                TraceLog.exit("user data = " + BpelVariableHandler.messageToTraceString(dataobject));
            return dataobject;
        } else
            return null;

    }

    /**
     * This method returns an Element of this given byte array
     * @param bytes the byte array
     * @return a Element of this given byte array
     */
    public static Element createElement(byte[] bytes) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        if (TraceLog.isTracing)
            TraceLog.entry();
        DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
        DOMImplementationLS impl = (DOMImplementationLS) registry.getDOMImplementation("LS");

        LSInput input = impl.createLSInput();
        input.setByteStream(new ByteArrayInputStream(bytes));
        LSParser parser = impl.createLSParser(DOMImplementationLS.MODE_SYNCHRONOUS, null);
        Document doc = parser.parse(input);
        Element element = doc.getDocumentElement();
        if (TraceLog.isTracing)
            TraceLog.exit();
        return element;
    }

    /**
     * This method converts a given DataObject to an Element
     * @param dataobject the DataObject
     * @param namespaceuri the namespace uri
     * @param localname the local name
     * @return the given DataObject converted to an Element
     */
    public static Element getElement(DataObject dataobject, String namespaceuri, String localname) throws IOException, ClassCastException, ClassNotFoundException, InstantiationException,
            IllegalAccessException {

        if (TraceLog.isTracing)
            TraceLog.entry("DataObject: " + BpelVariableHandler.messageToTraceString(dataobject));

        // SCA-typed DataObjects are converted to their WSDL type before serializing, so the XML
        // element matches the WSDL form.
        if (SDOServiceBPC.getInstance().isSCAType(dataobject.getType())) {
            dataobject = SDOServiceBPC.getInstance().convertToWSDLType(dataobject, false);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "converted DataObject: " + BpelVariableHandler.messageToTraceString(dataobject));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // The namespace and local name become the root element of the serialized XML.
        SDOServiceBPC.getInstance().serialize(dataobject, namespaceuri, localname, stream);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Serialized DataObject: " + stream.toString());

        // The XML is parsed back into a DOM tree so it can be placed in the any content of a JAXB
        // type.
        Element element = createElement(stream.toByteArray());

        if (TraceLog.isTracing)
            TraceLog.exit();
        return element;
    }

    /**
     * This method converts a given SimpleType to an Element
     * @param value the Object
     * @param namespaceuri the namespace uri
     * @param localname the local name
     * @return the given SimpleType converted to an Element
     *@throws ParserConfigurationException 
     */
    static public Element getElement(Object value, String namespaceuri, String localname) throws ParserConfigurationException {
        if (TraceLog.isTracing)

            TraceLog.entry("SimpleType: " + value + ", namespace: " + namespaceuri + ", localname: " + localname);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Element element = null;
        DocumentBuilder builder;
        // create an empty DOM-Document
        builder = factory.newDocumentBuilder();
        Document document = builder.newDocument();

        // A null value still gives the named element, only without text content.
        element = document.createElementNS(namespaceuri, localname);
        if (value != null) {
            element.setTextContent(value.toString());
        } else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "object is 'null'");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(element);
        }
        return element;
    }

    /**
     * This method converts a given Object and DeployedSDOMessageType to a UserDataType
     * @param object the Object
     * @param dSDOmt the DeployedSDOMessageType
     * @return the given Object and DeployedSDOMessageType converted to a UserDataType
     */
    static public UserDataType getUserDataType(Object object, DeployedSDOMessageType dSDOmt) throws ParserConfigurationException, ClassCastException, IOException, ClassNotFoundException,
            InstantiationException, IllegalAccessException {
        if (TraceLog.isTracing)
            TraceLog.entry("Object: " + object + ", DeployedSDOMessageType: " + dSDOmt);

        UserDataType userdata = new UserDataType();

        // If either argument is null, a UserDataType with no any content is returned instead of
        // throwing.
        if ((object != null) && (dSDOmt != null)) {
            String ns;
            String localname;
            ns = dSDOmt.getXSDElementNamespace();
            localname = dSDOmt.getXSDElementLocalName();

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace: " + ns + ", localname: " + localname);

            // DataObjects go through SDO serialization; all other values become a simple element
            // whose text is toString().
            if (object instanceof DataObject) {
                userdata.setAny(BPCJAXWSHelper.getElement((DataObject) object, ns, localname));
            } else {
                userdata.setAny(BPCJAXWSHelper.getElement(object, ns, localname));
            }
        } else if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "The Object or DeployedSDOMessageType is 'null' - returning empty UserDataType.");

        if (TraceLog.isTracing)
            TraceLog.exit();

        return userdata;
    }

    /**
     * This method returns the byte array of a given EndpointReferenceType
     * @param endpointReference the EndpintReferenceType
     * @return the byte array of a given EndpointReferenceType
     */
    public static byte[] toByteArray(EndpointReferenceType endpointReference) throws IOException {

        org.w3._2005._08.addressing.ObjectFactory oFactory = new org.w3._2005._08.addressing.ObjectFactory();
        JAXBElement<EndpointReferenceType> jaxbelement = oFactory.createEndpointReference(endpointReference);
        JAXBContext jc = null;

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            try {
                // The JAXB context is created in a privileged block so it is built with this
                // code's permissions, not the caller's.
                jc = AccessController.doPrivileged(new PrivilegedExceptionAction<JAXBContext>() {
                    public JAXBContext run() throws JAXBException {
                        return JAXBContext.newInstance("org.w3._2005._08.addressing");
                    }
                });

                Marshaller m = jc.createMarshaller();
                m.marshal(jaxbelement, os);

                byte[] bytes = os.toByteArray();
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "EndpointReference bytes[" + bytes.length + "]: " + new String(bytes));
                return bytes;
            } catch (PrivilegedActionException e) {
                // The wrapped cause is the JAXBException thrown by run().
                throw new IOException(e.getCause());
            } catch (JAXBException e) {
                throw new IOException(e);
            }

        } finally {
            // The finally block closes the stream on both the return and the error paths.
            os.flush();
            os.close();
        }
    }

    /**
     * This method transform an org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType
     * to an org.w3._2005._08.addressing.EndpointReferenceType
     * @param endpointReference the EndpintReferenceType
     * @return the transform endpoint reference
     */
    public static EndpointReferenceType transformEndpointReferenceType(final org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType endpointReference) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // create a new EndpoingReferenceType
        EndpointReferenceType epr = new EndpointReferenceType();
        // create an AttributedURIType to set the address of the epr
        AttributedURIType address = new AttributedURIType();
        // Only the address and reference parameters are copied; any other fields of the source
        // reference are dropped.
        address.setValue(endpointReference.getAddress().getValue());
        epr.setAddress(address);
        // create an reference parameter to store the entries of the given epr
        ReferenceParametersType parameters = new ReferenceParametersType();
        org.xmlsoap.schemas.ws._2004._08.addressing.ReferenceParametersType sourceParameters = endpointReference.getReferenceParameters();
        // check if there are reference parameter of the given epr
        if (sourceParameters != null) {

            List<Object> list = sourceParameters.getAny();
            if (list != null) {
                // The parameter entries are added by reference, not copied.
                for (Object o : list) {
                    // add all entries to the created reference parameter list
                    parameters.getAny().add(o);
                }
            }
        }

        // set the parameter
        epr.setReferenceParameters(parameters);
        if (TraceLog.isTracing)
            TraceLog.exit();

        return epr;
    }

    /**
     * Get the runtime representation of a query table parameter list.
     * @param iParameters Query table parameters from input message.
     * @return Query table parameters directly usable by the query table engine.
     */
    public static List<Parameter> getQueryTableParameters(List<QueryTableParameterType> iParameters) {
        // A null input list gives null, not an empty list.
        List<Parameter> result = null;
        if (iParameters != null) {
            result = new ArrayList<Parameter>();
            for (QueryTableParameterType iParameter : iParameters) {
                Object iParameterValue = iParameter.getValue();
                // XMLGregorianCalendar values are passed on as Calendar objects
                if (iParameterValue instanceof XMLGregorianCalendar) {
                    XMLGregorianCalendar xmlCalendar = (XMLGregorianCalendar) iParameterValue;
                    // XMLGregorianCalendar is not Serializable, so it is converted to a
                    // GregorianCalendar before the Serializable cast.
                    iParameterValue = xmlCalendar.toGregorianCalendar();
                }
                // Any value that is not Serializable causes a ClassCastException here.
                Parameter parameter = new Parameter(iParameter.getName(), (Serializable) iParameterValue);
                result.add(parameter);
            }
        }
        return result;
    }
}
