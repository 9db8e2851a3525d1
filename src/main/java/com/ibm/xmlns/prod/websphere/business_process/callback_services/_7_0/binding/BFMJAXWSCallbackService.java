/*
 * Provides the JAX-WS client factory for the callback service by extending Service and returning
 * typed BFMJAXWSCallbackPortType proxies. The no-argument constructor takes the WSDL URL held in a
 * static field and a service QName in the Binding namespace, while the two-argument constructor
 * lets the caller supply both. Each getBFMJAXWSCallbackPort overload asks Service.getPort for the
 * port named BFMJAXWSCallbackPort, and one of them also passes features.
 */
package com.ibm.xmlns.prod.websphere.business_process.callback_services._7_0.binding;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "BFMJAXWSCallbackService", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0/Binding", wsdlLocation = "file:/WEB-INF/wsdl/com/ibm/bpe/api/jaxws/BFMJAXWSCallbackService.wsdl")
public class BFMJAXWSCallbackService
    extends Service
{

    /**
     * Resolved once, at class load, and shared by every instance built with the no-argument
     * constructor.
     */
    private final static URL BFMJAXWSCALLBACKSERVICE_WSDL_LOCATION;

    static {
        // Starting at null lets the final field be assigned exactly once, after the try, whether
        // or not the URL constructor throws.
        URL url = null;
        try {
            // The URL constructor only checks syntax here; it does not open the file.
            url = new URL("file:/WEB-INF/wsdl/com/ibm/bpe/api/jaxws/BFMJAXWSCallbackService.wsdl");
        } catch (MalformedURLException e) {
            // On a malformed URL the stack trace is printed and the field is left null.
            e.printStackTrace();
        }
        BFMJAXWSCALLBACKSERVICE_WSDL_LOCATION = url;
    }

    /**
     * The QName should name a service that the given WSDL declares.
     */
    public BFMJAXWSCallbackService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BFMJAXWSCallbackService() {
        // This namespace ends in /Binding, unlike the port type's namespace.
        super(BFMJAXWSCALLBACKSERVICE_WSDL_LOCATION, new QName("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0/Binding", "BFMJAXWSCallbackService"));
    }

    /**
     * 
     * @return
     *     returns BFMJAXWSCallbackPortType
     */
    @WebEndpoint(name = "BFMJAXWSCallbackPort")
    public BFMJAXWSCallbackPortType getBFMJAXWSCallbackPort() {
        // The port QName has to match a port of the service in the WSDL and the @WebEndpoint name.
        return super.getPort(new QName("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0/Binding", "BFMJAXWSCallbackPort"), BFMJAXWSCallbackPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BFMJAXWSCallbackPortType
     */
    @WebEndpoint(name = "BFMJAXWSCallbackPort")
    public BFMJAXWSCallbackPortType getBFMJAXWSCallbackPort(WebServiceFeature... features) {
        // This does the same lookup as above, and the features apply only to the proxy it returns.
        return super.getPort(new QName("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0/Binding", "BFMJAXWSCallbackPort"), BFMJAXWSCallbackPortType.class, features);
    }

}
