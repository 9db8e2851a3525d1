/*
 * Builds an operation model for "WSDL2" invocations from an operation DOM element and keeps the
 * parsed WSDL Definition so that endpoint address settings can be moved between the model and a
 * TemplateContext. The constructor parses the element and, when resolution happens at deployment,
 * loads the WSDL either from an inline definitions element or from the inherited URL string.
 * getServicePortAddress picks a service and port from that Definition and returns the port's first
 * extensibility element. The getReferences family copies EJB, JMS or SOAP address fields into
 * handle properties, and the updateReferences family writes changed property values back into the
 * same address objects. An untyped WSIF operation object can be attached and shows up in toString.
 */
package com.ibm.bpe.invocation;

import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.plugins.Terminal;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.wsif.WSIFException;
import org.apache.wsif.util.WSIFUtils;
import org.apache.wsif.wsdl.extensions.ejb.EJBAddress;
import org.apache.wsif.wsdl.extensions.jms.JMSAddress;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Serializable, so every non-transient field, including _wSIFOperation, must hold a serializable
 * value or serialization fails with NotSerializableException.
 */
public class Wsdl2OperationModel extends OperationModel
    implements Serializable
{

    /**
     * No-argument constructor leaves every field at its default, so _wsdlDefinitions stays unset
     * until something else assigns it.
     */
    public Wsdl2OperationModel()
    {
    }

    /**
     * The inherited terminals and WSDL map go to the superclass first. The rest of the
     * construction reads the wsdlOperation child and decides where the WSDL comes from.
     */
    public Wsdl2OperationModel(Node element, Terminal in, Terminal out, Terminal faults[], Map wsdlDefenitions, Catalog catalog)
        throws InvocationDeploymentException
    {
        super(in, out, faults, wsdlDefenitions);
        try
        {
            if(TraceLog.isTracing)
                TraceLog.entry();
            // Must run first because the checks below read inherited fields (_invocationType,
            // _urlString, _resolutionTime, _serviceNS) that this class does not assign itself.
            setOperation(element);
            Assert.assertion(_invocationType.equals("WSDL2"), "invocationType != WSDL2");
            Element wsdlOperationElement = getChildElement(element, "wsdlOperation");
            setWSDLOperation(wsdlOperationElement);
            Element wsdlElement = getChildElement(wsdlOperationElement, "wsdl");
            Element wsdlDefinitionsElement = getChildElement(wsdlOperationElement, "definitions");
            // An inline definitions element cannot appear together with a wsdl element or with a
            // URL string, so at most one WSDL source is in play when readWSDL runs.
            Assert.assertion(wsdlDefinitionsElement == null || wsdlElement == null, "!((wsdlDefinitionsElement != null) && (wsdlElement != null))");
            Assert.assertion(wsdlDefinitionsElement == null || _urlString == null, "!((wsdlDefinitionsElement != null) && (_urlString != null))");
            if(wsdlElement != null)
                setWSDLElement(wsdlElement);
            // Inline definitions force deployment-time resolution, whatever resolution time was
            // set earlier.
            if(wsdlDefinitionsElement != null)
                _resolutionTime = "deployment";
            // At deployment time the WSDL is parsed now. If no inline element exists, readWSDL
            // receives null and falls back to _urlString.
            if(_resolutionTime.equals("deployment"))
                _wsdlDefinitions = readWSDL(wsdlDefinitionsElement);
            // When no service namespace was given, the WSDL target namespace is used. For example,
            // a definitions element with targetNamespace "urn:orders" makes _serviceNS
            // "urn:orders", which getServicePortAddress later needs to select the service.
            if(_resolutionTime.equals("deployment") && _serviceNS == null)
            {
                _serviceNS = _wsdlDefinitions.getTargetNamespace();
                if(TraceLog.isTracing)
                    TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("serviceNS not specified, use target namespace= ").append(_serviceNS).toString());
            }
        }
        catch(WSDLException wsdle)
        {
            // This catch must stay before the general Exception catch, otherwise WSDL parse
            // failures would get the FDML message instead of the WSDL one.
            throw new InvocationDeploymentException(catalog.get("Invocation.InterpretingWSDLFailed", new Object[] {
                getClass().getName(), wsdle
            }), wsdle);
        }
        catch(Exception e)
        {
            throw new InvocationDeploymentException(catalog.get("Invocation.InterpretingFDMLFailed", new Object[] {
                getClass().getName(), "operation", e
            }), e);
        }
        if(TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Reads the port address from the deployment-time Definition and publishes its settings as
     * handle properties. If there is no address, or it is none of the three known kinds, the
     * handle is left untouched.
     */
    public void getReferences(TemplateContext handle)
        throws WSIFException
    {
        if(TraceLog.isTracing)
            TraceLog.entry();
        try
        {
            // Returns null unless resolution time is "deployment", or when the selected port has
            // no extensibility elements.
            ExtensibilityElement wsdl2Address = getServicePortAddress();
            if(wsdl2Address != null)
                if((Object)wsdl2Address instanceof EJBAddress)
                    getEJBAddressReferences(handle, wsdl2Address);
                else
                if((Object)wsdl2Address instanceof JMSAddress)
                    getJMSAddressReferences(handle, wsdl2Address);
                else
                if(wsdl2Address instanceof SOAPAddress)
                    getSOAPAddressReferences(handle, wsdl2Address);
        }
        catch(WSIFException wsife)
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_EVENT, wsife);
            throw wsife;
        }
        if(TraceLog.isTracing)
            TraceLog.exit(handle);
    }

    /**
     * EJB and JMS addresses share the IMPLEMENTATION_INITIALCTX_NAME and
     * IMPLEMENTATION_JNDIPROVURL_NAME keys. Only one branch runs per call, so these keys hold the
     * values of whichever address type the port has.
     */
    protected void getEJBAddressReferences(TemplateContext handle, ExtensibilityElement wsdl2Address)
    {
        EJBAddress ejbAddress = (EJBAddress)(Object)wsdl2Address;
        handle.setProperty("IMPLEMENTATION_JNDI_NAME", ejbAddress.getJndiName());
        handle.setProperty("IMPLEMENTATION_INITIALCTX_NAME", ejbAddress.getInitialContextFactory());
        handle.setProperty("IMPLEMENTATION_JNDIPROVURL_NAME", ejbAddress.getJndiProviderURL());
    }

    protected void getJMSAddressReferences(TemplateContext handle, ExtensibilityElement wsdl2Address)
    {
        JMSAddress jmsAddress = (JMSAddress)(Object)wsdl2Address;
        handle.setProperty("IMPLEMENTATION_CONN_FACTORY_NAME", jmsAddress.getJndiConnFactName());
        handle.setProperty("IMPLEMENTATION_DESTINATION_NAME", jmsAddress.getJndiDestName());
        handle.setProperty("IMPLEMENTATION_INITIALCTX_NAME", jmsAddress.getInitCxtFact());
        handle.setProperty("IMPLEMENTATION_JNDIPROVURL_NAME", jmsAddress.getJndiProvURL());
    }

    /**
     * Publishes only the location URI, under IMPLEMENTATION_LOCATION_NAME.
     */
    protected void getSOAPAddressReferences(TemplateContext handle, ExtensibilityElement wsdl2Address)
    {
        SOAPAddress soapAddress = (SOAPAddress)wsdl2Address;
        handle.setProperty("IMPLEMENTATION_LOCATION_NAME", soapAddress.getLocationURI());
    }

    /**
     * Mirror of getReferences: it reads handle properties and writes any differing ones into the
     * address element. Because that element belongs to a port of _wsdlDefinitions, the cached
     * Definition itself is changed.
     */
    public void updateReferences(TemplateContext handle)
        throws WSIFException
    {
        if(TraceLog.isTracing)
            TraceLog.entry();
        try
        {
            ExtensibilityElement wsdl2Address = getServicePortAddress();
            if(wsdl2Address != null)
                if((Object)wsdl2Address instanceof EJBAddress)
                    updateEJBReferences(handle, wsdl2Address);
                else
                if((Object)wsdl2Address instanceof JMSAddress)
                    updateJMSReferences(handle, wsdl2Address);
                else
                if(wsdl2Address instanceof SOAPAddress)
                    updateSOAPReferences(wsdl2Address, handle);
        }
        catch(WSIFException wsife)
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_EVENT, wsife);
            throw wsife;
        }
        if(TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Each property is applied only when it is present and differs from the current value. For
     * example, a handle value "ejb/New" against an address value "ejb/Old" sets "ejb/New", while a
     * missing property keeps "ejb/Old". Trace output therefore lists only real changes.
     */
    protected void updateEJBReferences(TemplateContext handle, ExtensibilityElement wsdl2Address)
    {
        EJBAddress ejbAddress = (EJBAddress)(Object)wsdl2Address;
        String ejbJndiName = (String)handle.getProperty("IMPLEMENTATION_JNDI_NAME");
        if(ejbJndiName != null && !ejbJndiName.equals(ejbAddress.getJndiName()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_JNDI_NAME: ").append(ejbAddress.getJndiName()).append(" -> ").append(ejbJndiName).toString());
            ejbAddress.setJndiName(ejbJndiName);
        }
        String ejbInitialCtxName = (String)handle.getProperty("IMPLEMENTATION_INITIALCTX_NAME");
        if(ejbInitialCtxName != null && !ejbInitialCtxName.equals(ejbAddress.getInitialContextFactory()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_INITIALCTX_NAME: ").append(ejbAddress.getInitialContextFactory()).append(" -> ").append(ejbInitialCtxName).toString());
            ejbAddress.setInitialContextFactory(ejbInitialCtxName);
        }
        String ejbJndiProvUrl = (String)handle.getProperty("IMPLEMENTATION_JNDIPROVURL_NAME");
        if(ejbJndiProvUrl != null && !ejbJndiProvUrl.equals(ejbAddress.getJndiProviderURL()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_JNDIPROVURL_NAME: ").append(ejbAddress.getJndiProviderURL()).append(" -> ").append(ejbJndiProvUrl).toString());
            ejbAddress.setJndiProviderURL(ejbJndiProvUrl);
        }
    }

    /**
     * Same rule as the EJB update, applied to the four JMS fields. Absent (null) properties never
     * clear an existing address value.
     */
    protected void updateJMSReferences(TemplateContext handle, ExtensibilityElement wsdl2Address)
    {
        JMSAddress jmsAddress = (JMSAddress)(Object)wsdl2Address;
        String jmsConnFactName = (String)handle.getProperty("IMPLEMENTATION_CONN_FACTORY_NAME");
        if(jmsConnFactName != null && !jmsConnFactName.equals(jmsAddress.getJndiConnFactName()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_CONN_FACTORY_NAME: ").append(jmsAddress.getJndiConnFactName()).append(" -> ").append(jmsConnFactName).toString());
            jmsAddress.setJndiConnFactName(jmsConnFactName);
        }
        String jmsDestName = (String)handle.getProperty("IMPLEMENTATION_DESTINATION_NAME");
        if(jmsDestName != null && !jmsDestName.equals(jmsAddress.getJndiDestName()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_DESTINATION_NAME: ").append(jmsAddress.getJndiDestName()).append(" -> ").append(jmsDestName).toString());
            jmsAddress.setJndiDestName(jmsDestName);
        }
        String jmsInitialCtxName = (String)handle.getProperty("IMPLEMENTATION_INITIALCTX_NAME");
        if(jmsInitialCtxName != null && !jmsInitialCtxName.equals(jmsAddress.getInitCxtFact()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_INITIALCTX_NAME: ").append(jmsAddress.getInitCxtFact()).append(" -> ").append(jmsInitialCtxName).toString());
            jmsAddress.setInitCxtFact(jmsInitialCtxName);
        }
        String jmsJndiProvUrl = (String)handle.getProperty("IMPLEMENTATION_JNDIPROVURL_NAME");
        if(jmsJndiProvUrl != null && !jmsJndiProvUrl.equals(jmsAddress.getJndiProvURL()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_JNDIPROVURL_NAME: ").append(jmsAddress.getJndiProvURL()).append(" -> ").append(jmsJndiProvUrl).toString());
            jmsAddress.setJndiProvURL(jmsJndiProvUrl);
        }
    }

    /**
     * Takes its arguments in the order (address, handle), the reverse of the EJB and JMS update
     * methods. Callers must follow this order.
     */
    public void updateSOAPReferences(ExtensibilityElement wsdl2Address, TemplateContext handle)
    {
        SOAPAddress soapAddress = (SOAPAddress)wsdl2Address;
        String soapLocationUrl = (String)handle.getProperty("IMPLEMENTATION_LOCATION_NAME");
        if(soapLocationUrl != null && !soapLocationUrl.equals(soapAddress.getLocationURI()))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("update attribute IMPLEMENTATION_LOCATION_NAME: ").append(soapAddress.getLocationURI()).append(" -> ").append(soapLocationUrl).toString());
            soapAddress.setLocationURI(soapLocationUrl);
        }
    }

    /**
     * Resolves the address element of the chosen port. Only the first extensibility element of the
     * port is considered, and later ones are ignored.
     */
    protected ExtensibilityElement getServicePortAddress()
        throws WSIFException
    {
        if(TraceLog.isTracing)
            TraceLog.entry();
        ExtensibilityElement extensibilityElement = null;
        if(_resolutionTime.equals("deployment"))
        {
            Assert.assertion(_wsdlDefinitions != null, "_wsdlDefinitions != null");
            Assert.assertion(_service != null, "_service != null");
            Assert.assertion(_serviceNS != null, "_serviceNS != null");
            try
            {
                // Selection uses the namespace and service name set during construction; both are
                // asserted non-null just above.
                Service service = WSIFUtils.selectService(_wsdlDefinitions, _serviceNS, _service);
                // With no port name configured, the first key of the service's port map is used
                // and stored in _port, so later calls reuse that same port. Which key comes first
                // depends on the map's iteration order. An empty port map makes the index access
                // throw.
                if(_port == null)
                {
                    Set ports = service.getPorts().keySet();
                    _port = (String)ports.toArray()[0];
                }
                Port port = service.getPort(_port);
                List portExtensibilityElements = port.getExtensibilityElements();
                if(portExtensibilityElements.size() > 0)
                    extensibilityElement = (ExtensibilityElement)portExtensibilityElements.get(0);
                else
                if(TraceLog.isTracing)
                    TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, (new StringBuffer()).append("port= '").append(port.getName()).append("' does not have an extensibility element").toString());
            }
            catch(WSIFException wsife)
            {
                if(TraceLog.isTracing)
                    TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_EVENT, wsife);
                throw wsife;
            }
        } else
        if(TraceLog.isTracing)
            TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "only supported for resolutionTime != Wsdl2OperationModel.RESOLUTIONTIME_DEPLOYMENT");
        if(TraceLog.isTracing)
            TraceLog.exit();
        return extensibilityElement;
    }

    /**
     * Loads the Definition from one of two sources. An inline element is serialized and parsed. If
     * _urlString is set, its result replaces whatever the inline path produced. With neither
     * source, null is returned.
     */
    protected Definition readWSDL(final Element wsdlDefinitions)
        throws IOException, MalformedURLException, UnsupportedEncodingException, WSDLException
    {
        if(TraceLog.isTracing)
            TraceLog.entry();
        Definition wsdlDefinition = null;
        if(wsdlDefinitions != null)
            try
            {
                // Both reads run inside doPrivileged, so the parsing and class-loader access are
                // checked against this code's permissions rather than those of its callers.
                wsdlDefinition = (Definition)AccessController.doPrivileged(new PrivilegedExceptionAction() {

                    public Object run()
                        throws WSDLException
                    {
                        InputStream in = null;
                        Definition wsdlDefinition = null;
                        try
                        {
                            initialize();
                            // The context class loader is captured here and handed to WSIFUtils
                            // for resolving WSDL extensions.
                            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                            // Serialize the inline definitions element so it can be parsed as WSDL
                            Transformer transformer = TransformerFactory.newInstance().newTransformer();
                            DOMSource source = new DOMSource(wsdlDefinitions);
                            ByteArrayOutputStream bout = new ByteArrayOutputStream();
                            // An identity transform copies the DOM element to bytes; the default
                            // XML output encoding is UTF-8, which matches the reader charset
                            // below.
                            transformer.transform(source, new StreamResult(bout));
                            in = new ByteArrayInputStream(bout.toByteArray());
                            java.io.Reader reader = new InputStreamReader(in, java.nio.charset.Charset.forName("UTF-8"));
                            // No context URL is passed, so only the serialized text is available
                            // to the parser.
                            wsdlDefinition = WSIFUtils.readWSDL((URL)null, reader, classLoader);
                        }
                        catch(TransformerConfigurationException tce)
                        {
                            // Transformer failures are only traced. run then returns null, and the
                            // caller receives a null Definition.
                            if(TraceLog.isTracing)
                                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_EVENT, tce);
                        }
                        catch(TransformerException te)
                        {
                            if(TraceLog.isTracing)
                                TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_EVENT, te);
                        }
                        finally
                        {
                            if(in != null)
                                try
                                {
                                    // Closing a ByteArrayInputStream has no effect, but the close
                                    // still sits in finally so that the stream is handled on every
                                    // path.
                                    in.close();
                                }
                                catch(IOException ioe)
                                {
                                    if(TraceLog.isTracing)
                                        TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_EVENT, ioe);
                                }
                        }
                        return wsdlDefinition;
                    }
                });
            }
            catch(PrivilegedActionException e)
            {
                // The cast holds because this run method declares only WSDLException as a checked
                // exception.
                throw (WSDLException)e.getException();
            }
        if(_urlString != null)
            try
            {
                wsdlDefinition = (Definition)AccessController.doPrivileged(new PrivilegedExceptionAction() {

                    public Object run()
                        throws MalformedURLException, UnsupportedEncodingException, IOException, WSDLException
                    {
                        URL url = null;
                        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                        // url is always null here, so the location comes solely from _urlString.
                        return WSIFUtils.readWSDL(url, _urlString, classLoader);
                    }
                });
            }
            catch(PrivilegedActionException e)
            {
                // The unwrapped cause is rethrown with its own type. MalformedURLException and
                // UnsupportedEncodingException are subclasses of IOException, so they are tested
                // before it.
                Exception inner = e.getException();
                if(TraceLog.isTracing)
                    TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_EVENT, inner);
                if(inner instanceof MalformedURLException)
                    throw (MalformedURLException)inner;
                if(inner instanceof UnsupportedEncodingException)
                    throw (UnsupportedEncodingException)inner;
                if(inner instanceof IOException)
                    throw (IOException)inner;
                if(inner instanceof WSDLException)
                    throw (WSDLException)inner;
            }
        if(TraceLog.isTracing)
            TraceLog.exit();
        return wsdlDefinition;
    }

    /**
     * Returns whatever object was last stored by setWSIFOperation, or null if none was.
     */
    public Object getWSIFOperation()
    {
        return _wSIFOperation;
    }

    public void setWSIFOperation(Object wsifOperation)
    {
        _wSIFOperation = wsifOperation;
    }

    /**
     * Extends the superclass text with the WSIF operation, printed via its own toString, or
     * "null".
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append((new StringBuffer()).append("\nwsifOperation      = ").append(_wSIFOperation).toString());
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Held as Object, so any operation representation can be stored. It is also included in this
     * class's serialized form.
     */
    protected Object _wSIFOperation = null;
    static final long serialVersionUID = 1L;
    /**
     * Matches the invocation type that the constructor asserts.
     */
    public static final String TYPE_SYSTEM = "WSDL2";
}
