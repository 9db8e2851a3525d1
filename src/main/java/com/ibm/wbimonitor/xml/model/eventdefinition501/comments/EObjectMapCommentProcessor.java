package com.ibm.wbimonitor.xml.model.eventdefinition501.comments;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Singleton processor for the EObjectMap type comment processing saved within the Event Definition list.
 *  
 */
public class EObjectMapCommentProcessor {

	public static final String copyright = "Licensed Materials - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2006, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// singleton
	private static EObjectMapCommentProcessor instance;
	
	public static final String EOBJECT_MAP = "EObjectMap";
		
	public static final String SOURCE_FILEPATH = "sourceFilePath";
	public static final String SOURCE_LABEL = "sourceLabel";
	public static final String SOURCE_URIFRAGMENT = "sourceURIFragment";
	public static final String EVENT_FILEPATH = "eventFilePath";
	public static final String EVENT_LABEL = "eventLabel";
	public static final String EVENT_URIFRAGMENT = "eventURIFragment";
	
	/**
	 * Get an instance of this processor
	 * @return EObjectMapCommentProcessor
	 */
	public static EObjectMapCommentProcessor getInstance() {
		if (instance == null) {
			instance = new EObjectMapCommentProcessor();
		}
		return instance;
	}
	
	/**
	 * Process and create a comment entry from the well-formed comment passed in. 
	 * NOTE: Invalid or unknown comment types will be ignored, but no error will be thrown.
	 * 
	 * @param comment - String representation in XML format.
	 * @return EObjectMapEntry - return null if the comment is not of this type.
	 */
	public EObjectMapCommentEntry build(String comment) {
		EObjectMapCommentEntry entry = null;
		
		try {
			// Only the marker substring is checked, so a comment that merely mentions it still
			// reaches the parser and may fail there.
			if (!isThisType(comment) )
				return entry;
			entry = new EObjectMapCommentEntry();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setValidating(false);
			// comments never carry a DOCTYPE; refuse it so no external entities get resolved
			try {
				// If the parser lacks this feature, entity expansion is switched off instead.
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException e) {
				factory.setExpandEntityReferences(false);
			}
			DocumentBuilder builder = factory.newDocumentBuilder();
			org.w3c.dom.Document document = 
					builder.parse(new ByteArrayInputStream(comment.getBytes("UTF-8")));
		
			Element root = document.getDocumentElement();
			NodeList nodes = root.getChildNodes();
			for (int iChild = 0; iChild < nodes.getLength(); iChild++) {
				Node child = nodes.item(iChild);
				String name = child.getNodeName();
				String val = getChildTextValue(child);
				
				// Unknown child names, including whitespace text nodes, are skipped; on a parse
				// failure the partly filled entry is still returned.
				if (name==null) break;  // missing property name
				
				if (SOURCE_FILEPATH.equals(name)) {
					entry.setSourceFilePath(val);
				} else if (SOURCE_LABEL.equals(name)) {
					entry.setSourceLabel(val);
				} else if (SOURCE_URIFRAGMENT.equals(name)){
					entry.setSourceURIFragment(val);
				} else if (EVENT_FILEPATH.equals(name)){
					entry.setEventFilePath(val);
				} else if (EVENT_LABEL.equals(name)){
					entry.setEventLabel(val);
				} else if (EVENT_URIFRAGMENT.equals(name)){
					entry.setEventURIFragment(val);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return entry;
	}
	
	public String convertToComment(EObjectMapCommentEntry entry) {
		if (entry != null) {
			String comment = "";
			// Values are escaped, and a null field is written as an empty element, which reads
			// back as null.
			comment += "<" + EOBJECT_MAP + ">";
			
			comment += "<" + SOURCE_FILEPATH +  ">" + 
			                escape(entry.getSourceFilePath()) + 
					    "</" + SOURCE_FILEPATH  +  ">";
			
			comment += "<" + SOURCE_LABEL +  ">" + 
			                escape(entry.getSourceLabel()) + 
					    "</" + SOURCE_LABEL  +  ">";
			comment += "<" + SOURCE_URIFRAGMENT +  ">" + 
            					escape(entry.getSourceURIFragment()) + 
            			"</" + SOURCE_URIFRAGMENT  +  ">";
			
			comment += "<" + EVENT_FILEPATH +  ">" + 
			                escape(entry.getEventFilePath()) + 
					    "</" + EVENT_FILEPATH  +  ">";
			
			comment += "<" + EVENT_LABEL +  ">" + 
			                escape(entry.getEventLabel()) + 
					   "</" + EVENT_LABEL  +  ">";
			comment += "<" + EVENT_URIFRAGMENT +  ">" + 
			                escape(entry.getEventURIFragment()) + 
					   "</" + EVENT_URIFRAGMENT  +  ">";			
			
			comment += "</" +EOBJECT_MAP  + ">";
			
			return comment;
		} else {
			return null;
		}
	}

	private static String escape(String value) {
		if (value == null)
			return "";
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '&') buf.append("&amp;");
			else if (c == '<') buf.append("&lt;");
			else if (c == '>') buf.append("&gt;");
			else buf.append(c);
		}
		return buf.toString();
	}

	public boolean isThisType(String comment) {
		
		if (comment == null)
			return false;
		// Matches anywhere in the comment, not just at the root element name.
		if (comment.indexOf(EOBJECT_MAP) >= 0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns the value of the first child node only, for example "a" for <x>a</x>; null when the
	 * element has no children.
	 */
	public String getChildTextValue(Node child){
		String retval = null;
		
		if(null != child){
			NodeList nodes = child.getChildNodes();
			
			for (int i = 0; i < nodes.getLength(); i++) {
				retval = nodes.item(0).getNodeValue();
				break;
			}
		}
		
		return retval;
	}	

}
