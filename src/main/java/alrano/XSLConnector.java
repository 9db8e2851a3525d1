package alrano;

import com.ibm.xml.xapi.XDynamicContext;
import com.ibm.xml.xapi.XFactory;
import com.ibm.xml.xapi.XSLTExecutable;
import com.lombardisoftware.client.persistence.cache.FIFOCache;
import com.lombardisoftware.core.config.TWConfiguration;
import com.lombardisoftware.logger.WLELoggerConstants;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.transform.JDOMResult;
import org.jdom.transform.JDOMSource;

/**
 * Transforms XML documents with XSL stylesheets; stylesheets loaded from files are kept in a cache.
 */
public final class XSLConnector 
{

	private static Logger logger = Logger.getLogger(WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");	
	private static final String CLASS_NAME = XSLConnector.class.getName();	
    private static XFactory xFactory;
    /**
     * Keyed by canonical path and bounded FIFO. Access goes only through the synchronized
     * getXSLTemplates and clearXSLCache.
     */
    private static Map<String, XSLCacheEntry> xslCache;
	
	static {
		// Factory failures are logged and not rethrown, so the class still initializes, but
		// xFactory is left null.
		try {
			xFactory = XFactory.newInstance();
		}catch(InstantiationException ie) {
			logger.log(Level.SEVERE, "ERROR_INIT_XFACTORY", ie);
		} catch (ClassNotFoundException cnfe) {
			logger.log(Level.SEVERE, "ERROR_INIT_XFACTORY", cnfe);
		} catch (IllegalAccessException iae) {
			logger.log(Level.SEVERE, "ERROR_INIT_XFACTORY", iae);
		}		
		// The cache capacity is read once, at class load. Changing the configured size later does
		// not resize this cache.
		xslCache = FIFOCache.createFIFOCache(TWConfiguration.getInstance().getServer().getTransformations().getXslCacheMaxSize());
	}
		
    private XSLConnector()
    {
    }
    
    
    /**
     * Clear the stylesheet (xsl) cache.
     */
    public static synchronized void clearXSLCache() {
    	xslCache.clear();
    }
    

	/**
	 * @param xmlDocument XML document
	 * @param xslDocument XSL document
	 * @param properties parameters to be substituted. Can be null.
	 * @return Output of XSL transformation.
	 * @throws Exception 
	 */
	public static String transform(Document xmlDocument, Document xslDocument, HashMap<String, Object> properties) throws Exception {
		// Stylesheets passed as Documents are compiled on every call and never cached.
		return transform(xmlDocument, compileXSL(xslDocument), properties);
	}
	
	
	/**
	 * @param xmlDocument XML document object.
	 * @param xslFilePath Path to XSL file.
	 * @param properties parameters to be substituted. Can be null.
	 * @return Output of XSL transformation.
	 * @throws Exception
	 */
	public static String transform(Document xmlDocument, String xslFilePath, HashMap<String, Object> properties) throws Exception {
		// Only file-based stylesheets go through the cache.
		return transform(xmlDocument, getXSLTemplates(new File(xslFilePath)), properties);
	}
	

	/**
	 * @param xmlFilePath Path to XML file.
	 * @param xslFilePath Path to XSL file.
	 * @param properties parameters to be substituted. Can be null.
	 * @return Output of XSL transformation.
	 * @throws Exception
	 */
	public static String transform(String xmlFilePath, String xslFilePath, HashMap<String, Object> properties) throws Exception {
		return transform(readDocument(new File(xmlFilePath)), getXSLTemplates(new File(xslFilePath)), properties);
	}

	
	/**
	 * @param xmlDocument XML document
	 * @param xslDocument XSL document
	 * @param properties parameters to be substituted. Can be null.
	 * @return Output of XSL transformation as a JDOM Document object.
	 * @throws Exception 
	 */
	public static Document transformToXML(Document xmlDocument, Document xslDocument, HashMap<String, Object> properties) throws Exception {
		return transformToXML(xmlDocument, compileXSL(xslDocument), properties);
	}

	
	/**
	 * @param xmlDocument XML document object.
	 * @param xslFilePath Path to XSL file.
	 * @param properties parameters to be substituted. Can be null.
	 * @return Output of XSL transformation as a JDOM Document object.
	 * @throws Exception
	 */
	public static Document transformToXML(Document xmlDocument, String xslFilePath, HashMap<String, Object> properties) throws Exception {
		return transformToXML(xmlDocument, getXSLTemplates(new File(xslFilePath)), properties);
	}

	
	/**
	 * @param xmlFilePath Path to XML file.
	 * @param xslFilePath Path to XSL file.
	 * @param properties parameters to be substituted. Can be null.
	 * @return Output of XSL transformation as a JDOM Document object.
	 * @throws Exception
	 */
	public static Document transformToXML(String xmlFilePath, String xslFilePath, HashMap<String, Object> properties) throws Exception {
		return transformToXML(readDocument(new File(xmlFilePath)), getXSLTemplates(new File(xslFilePath)), properties);
	}
	

	/*
	 * Internal methods
	 */
	
	private static synchronized XSLTExecutable getXSLTemplates(File xslFile) throws Exception {
		// The canonical path makes different spellings of one file, such as relative paths or
		// "..", share a single cache entry.
		String xslPath = xslFile.getCanonicalPath();
		XSLCacheEntry cacheEntry = xslCache.get(xslPath);
		
		final String METHOD_NAME = "getXSLTemplates";
		
		// Recompile when the file's modification time is later than the one recorded when it was
		// cached.
		if ((cacheEntry == null) || cacheEntry.isOlderThan(new File(xslPath))) {
			logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Loading xsl file: " + xslFile);
			XSLTExecutable xsltExecutable = compileXSL(readDocument(xslFile));
			xslCache.put(xslPath, new XSLCacheEntry(xsltExecutable, xslFile));
			return xsltExecutable;
		}
		logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, xslFile + " found in xsl cache");
		return cacheEntry.xsltExecutable;
	}
	
	
	/**
	 * Used for both XML input files and XSL files.
	 */
	private static Document readDocument(File fileName) throws JDOMException, IOException {
		SAXBuilder builder = new SAXBuilder();
		// do not resolve external entities
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return builder.build(fileName);
	}


	private static XSLTExecutable compileXSL(Document xslDoc) {
		JDOMSource src = new JDOMSource( xslDoc );
		return xFactory.prepareXSLT(src);
	}
	
	
	/**
	 * A null map runs without a dynamic context. An empty map still creates and passes an empty
	 * one.
	 */
	private static String transform(Document sourceXML, XSLTExecutable xsltExecutable, Map<String, Object> properties) throws JDOMException, ClassNotFoundException, IllegalAccessException, InstantiationException {
		StringWriter writer = new StringWriter();
		if(properties == null) {
			xsltExecutable.execute(new JDOMSource(sourceXML), new StreamResult( writer ));
		} else {
			XDynamicContext dynamicContext = getXDynamicContextForProperties(properties);
			xsltExecutable.execute(new JDOMSource(sourceXML), dynamicContext, new StreamResult( writer ));
		}
		return writer.toString();
	}

	private static Document transformToXML(Document sourceXML, XSLTExecutable xsltExecutable, Map<String, Object> properties) throws JDOMException, ClassNotFoundException, IllegalAccessException, InstantiationException {
		JDOMResult jdomResult = new JDOMResult();
		if(properties == null) {
			xsltExecutable.execute(new JDOMSource(sourceXML), jdomResult);
		} else {
			XDynamicContext dynamicContext = getXDynamicContextForProperties(properties);
			xsltExecutable.execute(new JDOMSource(sourceXML), dynamicContext, jdomResult);
		}
		return jdomResult.getDocument();
	}
	
	/**
	 * Each key becomes a QName with no namespace, so it binds to a stylesheet parameter with that
	 * local name.
	 */
	private static XDynamicContext getXDynamicContextForProperties(Map<String, Object> properties) {
		XDynamicContext xDynCtx = xFactory.newDynamicContext();
		for(Map.Entry<String, Object> entry : properties.entrySet()) {
			xDynCtx.bind(new QName(entry.getKey()),entry.getValue());
		}
		return xDynCtx;
	}

	
	/**
	 * Pairs a compiled stylesheet with the file's modification time at load.
	 */
	private static class XSLCacheEntry {
		public final XSLTExecutable xsltExecutable;
		private final long lastModified;
		
		public XSLCacheEntry(XSLTExecutable xsltExecutable, File xslFile) {
			this.xsltExecutable = xsltExecutable;
			lastModified = xslFile.lastModified();
		}
		
		/**
		 * Strict comparison: an equal timestamp counts as current, and so does a file restored
		 * with an earlier timestamp.
		 */
		public boolean isOlderThan(File file) {
			return lastModified < file.lastModified();
		}
	}

}
