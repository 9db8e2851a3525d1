/*
 * Serializes a DOM Document to a file through an identity Transformer with indented output.
 * Progress is logged at FINEST in three steps: transformer ready, destination named and write
 * done. Configuration and transform failures are logged at SEVERE with localized messages and
 * swallowed, so Write returns normally whether or not the file was written.
 */
package com.ibm.wbimonitor.migration.modelmerge.merger;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class MonitorModelWriter implements IMonitorModel {  
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2007.";
	
	private static final Logger logger = Logger
			.getLogger(MonitorModelWriter.class.getName());
	
	 /**
	  * Description: 
	  * <p> write the document to an xml file named stFileName
	  *
	  * @param document 
	  * @param stFileName 
	  */
	public void Write(Document document, String stFileName) { 
		try {
			// Get a transformer for output
			TransformerFactory transformerFactory = TransformerFactory
					.newInstance();
			// Calling newTransformer with no stylesheet builds an identity transform, which copies
			// the tree unchanged apart from output formatting.
			Transformer transformer = transformerFactory.newTransformer();
			if( logger.isLoggable(Level.FINEST) )
				logger.finest(Messages.getString("MonitorModelWriter.CWMMG6022I"));				 //$NON-NLS-1$
			
			// Create source and destination
			DOMSource source = new DOMSource(document);
			// A StreamResult built from a String treats it as a system ID, that is a URI, rather
			// than a plain file path.
			StreamResult result = new StreamResult(stFileName);
			
			if( logger.isLoggable(Level.FINEST) )
				logger.finest(Messages.getString("MonitorModelWriter.CWMMG6023I")+ stFileName);				 //$NON-NLS-1$
			
			// write document
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			// This key is read by Apache-derived XSLT processors and sets the indent width to one
			// space per nesting level, which INDENT alone does not fix.
			transformer.setOutputProperty(
				"{http://xml.apache.org/xslt}indent-amount", "1"); //$NON-NLS-1$ //$NON-NLS-2$
			// Writes the whole document; any failure during output raises TransformerException,
			// which is handled below.
			transformer.transform(source, result);
			
			if( logger.isLoggable(Level.FINEST) )
				logger.finest(Messages.getString("MonitorModelWriter.CWMMG6024I"));				 //$NON-NLS-1$
		} catch (TransformerConfigurationException e) {
			// This catch must come before the TransformerException catch because it is a subclass;
			// if the two were swapped, the code would not compile.
			if( logger.isLoggable(Level.SEVERE) )
				logger.severe(Messages.getString("MonitorModelWriter.CWMMG6020E") + e);				 //$NON-NLS-1$
		
		} catch (TransformerException e) {
			if( logger.isLoggable(Level.SEVERE) )
				logger.severe(Messages.getString("MonitorModelWriter.CWMMG6021E") + e);				 //$NON-NLS-1$
		}
	} 	
}
