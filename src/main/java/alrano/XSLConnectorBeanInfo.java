/*
 * Describes XSLConnector's public transform and transformToXML overloads to the TWBeanInfo base
 * class, giving each one a method name, a display signature and labelled argument types. The table
 * is built once in a static block and handed to the superclass by the constructor, and exceptions
 * reported to handleException are logged.
 */
package alrano;

import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.utility.WLELoggerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import org.jdom.Document;

public class XSLConnectorBeanInfo extends TWBeanInfo {
	
	private static final Logger logger = Logger.getLogger(WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");
	private static final String CLASS_NAME = XSLConnectorBeanInfo.class.getName();
	/**
	 * The class whose static methods the entries below describe; getBeanClass returns it.
	 */
	private static final Class beanClass = XSLConnector.class;
    /**
     * Holds six entries, one for each public overload of XSLConnector, in the order they are added
     * below; it is assigned once during class initialisation.
     */
    private static final TWBeanInfo.MethodInfo[] beanMethods;
    
    static {
        ArrayList<TWBeanInfo.MethodInfo> methods = new ArrayList<TWBeanInfo.MethodInfo>();
        TWBeanInfo.MethodInfo methodInfo;
        methodInfo = new TWBeanInfo.MethodInfo(beanClass, "transform",
                "transform(XMLDocument xml, XMLDocument xsl, Map<String, Object> parameters)");
        // Argument types follow the connector's parameter order and declared types, so the
        // parameters are registered as HashMap, as the connector declares them, even though the
        // display text shows Map.
        methodInfo.addArgument(Document.class, "XML Document");
        methodInfo.addArgument(Document.class, "XSL Document");
        methodInfo.addArgument(HashMap.class, "Parameters");
        methods.add(methodInfo);

        methodInfo = new TWBeanInfo.MethodInfo(beanClass, "transform",
        "transform(XMLDocument xml, String xslFile, Map<String, Object> parameters)");
        methodInfo.addArgument(Document.class, "XML Document");
        methodInfo.addArgument(String.class, "XSL File Path");
        methodInfo.addArgument(HashMap.class, "Parameters");
        methods.add(methodInfo);

        methodInfo = new TWBeanInfo.MethodInfo(beanClass, "transform",
        "transform(String xmlFile, String xslFile, Map<String, Object> parameters)");
        methodInfo.addArgument(String.class, "XML File Path");
        methodInfo.addArgument(String.class, "XSL File Path");
        methodInfo.addArgument(HashMap.class, "Parameters");
        methods.add(methodInfo);

        // The transformToXML entries mirror the three transform entries above with the same
        // argument lists; only the method name differs, since the connector returns a JDOM
        // Document instead of a String.
        methodInfo = new TWBeanInfo.MethodInfo(beanClass, "transformToXML",
                "transformToXML(XMLDocument xml, XMLDocument xsl, Map<String, Object> parameters)");
        methodInfo.addArgument(Document.class, "XML Document");
        methodInfo.addArgument(Document.class, "XSL Document");
        methodInfo.addArgument(HashMap.class, "Parameters");
        methods.add(methodInfo);

        methodInfo = new TWBeanInfo.MethodInfo(beanClass, "transformToXML",
        "transformToXML(XMLDocument xml, String xslFile, Map<String, Object> parameters)");
        methodInfo.addArgument(Document.class, "XML Document");
        methodInfo.addArgument(String.class, "XSL File Path");
        methodInfo.addArgument(HashMap.class, "Parameters");
        methods.add(methodInfo);

        methodInfo = new TWBeanInfo.MethodInfo(beanClass, "transformToXML",
        "transformToXML(String xmlFile, String xslFile, Map<String, Object> parameters)");
        methodInfo.addArgument(String.class, "XML File Path");
        methodInfo.addArgument(String.class, "XSL File Path");
        methodInfo.addArgument(HashMap.class, "Parameters");
        methods.add(methodInfo);

        // The list is copied into an array sized exactly to the six entries.
        beanMethods = methods.toArray(new TWBeanInfo.MethodInfo[methods.size()]);
    }

    public XSLConnectorBeanInfo()
    {
        super(beanMethods);
    }

    protected Class getBeanClass()
    {
        return beanClass;
    }

	@Override
	protected void handleException(Throwable exception) {
		// The exception's message is passed as the single substitution argument for the
		// "exception.no.data" key, and the exception itself is attached so its stack trace is
		// logged.
		WLELoggerUtils.logError(logger, "exception.no.data", new Object[] {exception.getMessage()}, exception);
	}

}
