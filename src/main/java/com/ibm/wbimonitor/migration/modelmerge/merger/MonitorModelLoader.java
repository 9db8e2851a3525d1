/*
 * Parses an XML file from disk into a DOM Document, validating when asked, with external general
 * and parameter entities turned off. Success is logged at FINEST. Parse, configuration and I/O
 * failures are logged at SEVERE with a localized message and reach the caller as a null return,
 * not as an exception.
 */
package com.ibm.wbimonitor.migration.modelmerge.merger;

import com.ibm.wbimonitor.migration.modelmerge.main.ModelMerge;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class MonitorModelLoader implements IMonitorModel { 
    public static final String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2007.";

    /**
     * The logger is named after ModelMerge, not this class, so its records follow that logger's
     * level and handlers.
     */
    private static final Logger logger = Logger
		.getLogger(ModelMerge.class.getName());
    
	 /**
	  * Description: 
	  * <p> parses an XML file and returns the Document class 
	  *
	  * @param stXmlDocName 
	  * @param isValidating
	  * @return Document 
	  */
	public Document parseXmlFile(String stXmlDocName, boolean isValidating) { 	
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// When isValidating is true the parser checks the document against its DTD.
			factory.setValidating(isValidating);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			// setFeature throws ParserConfigurationException if the parser lacks a feature; that
			// is caught below and the method returns null.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

			DocumentBuilder builder = factory.newDocumentBuilder();        
			// The name is wrapped in a File, so a relative name resolves against the working
			// directory, and an unreadable or missing file throws IOException.
			Document document = builder.parse(new File(stXmlDocName));       
			
			if( logger.isLoggable(Level.FINEST) )
				logger.finest(Messages.getString("MonitorModelLoader.CWMMG6026I")+ stXmlDocName); //$NON-NLS-1$
			
			return document;
		} catch (SAXException e) {
			if( logger.isLoggable(Level.SEVERE) )
				logger.severe(Messages.getString("MonitorModelLoader.CWMMG6027E") + e);				 //$NON-NLS-1$
		} catch (ParserConfigurationException e) {
			if( logger.isLoggable(Level.SEVERE) )
				logger.severe(Messages.getString("MonitorModelLoader.CWMMG6028E") + e); 				 //$NON-NLS-1$
		} catch (IOException e) {
			if( logger.isLoggable(Level.SEVERE) )
				logger.severe(Messages.getString("MonitorModelLoader.CWMMG6029E") + e);				 //$NON-NLS-1$
		} 
		// Reached only after one of the three caught exceptions; callers must treat null as
		// failure.
		return null;
	} 	
}
