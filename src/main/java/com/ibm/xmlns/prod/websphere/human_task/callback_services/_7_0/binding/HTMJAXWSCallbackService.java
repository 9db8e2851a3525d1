/*
 * Provides a JAX-WS client for the callback service: constructing it loads the service
 * description, and getHTMJAXWSCallbackPort returns a proxy implementing the callback port
 * interface. The no-argument constructor uses a WSDL location fixed when the class loads and a
 * built-in service name. The two-argument constructor lets the caller supply both instead.
 */
package com.ibm.xmlns.prod.websphere.human_task.callback_services._7_0.binding;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "HTMJAXWSCallbackService", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0/Binding", wsdlLocation = "file:/WEB-INF/wsdl/com/ibm/task/api/jaxws/HTMJAXWSCallbackService.wsdl")
public class HTMJAXWSCallbackService
        extends Service {

    /**
     * Stays null if the fixed location string cannot be parsed as a URL.
     */
    private static final URL HTMJAXWSCALLBACKSERVICE_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            url = new URL("file:/WEB-INF/wsdl/com/ibm/task/api/jaxws/HTMJAXWSCallbackService.wsdl");
        } catch (MalformedURLException e) {
            // The exception is only printed, so class loading still succeeds and the location is
            // left null.
            e.printStackTrace();
        }
        HTMJAXWSCALLBACKSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor when the service description is kept somewhere other than the built-in
     * location.
     */
    public HTMJAXWSCallbackService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HTMJAXWSCallbackService() {
        // The service name sits in the Binding namespace, which differs from the port type's
        // namespace; it must match a service element in the loaded WSDL.
        super(HTMJAXWSCALLBACKSERVICE_WSDL_LOCATION, new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0/Binding", "HTMJAXWSCallbackService"));
    }

    /**
     * 
     * @return
     *     returns HTMJAXWSCallbackPortType
     */
    @WebEndpoint(name = "HTMJAXWSCallbackPort")
    public HTMJAXWSCallbackPortType getHTMJAXWSCallbackPort() {
        // The port name must name a port of that service in the loaded WSDL; the proxy it returns
        // is typed to the callback port interface.
        return super.getPort(new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0/Binding", "HTMJAXWSCallbackPort"), HTMJAXWSCallbackPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HTMJAXWSCallbackPortType
     */
    @WebEndpoint(name = "HTMJAXWSCallbackPort")
    public HTMJAXWSCallbackPortType getHTMJAXWSCallbackPort(WebServiceFeature... features) {
        // The features passed here configure only the proxy returned by this call.
        return super.getPort(new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0/Binding", "HTMJAXWSCallbackPort"), HTMJAXWSCallbackPortType.class, features);
    }

}
