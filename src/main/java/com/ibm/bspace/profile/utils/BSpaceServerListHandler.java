/*
 * Collects the names of application servers from a node's serverindex.xml using SAX. doParse
 * builds the file path from the profile, cell and node, turns off external entity resolution, and
 * parses with a fresh handler. It returns the list that startElement filled during the parse.
 * Because every call makes its own handler, lists from separate parses never mix.
 */
package com.ibm.bspace.profile.utils;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class BSpaceServerListHandler extends DefaultHandler{
	
	public static final String XML_FILE_NAME 		  = "serverindex.xml";
	private static final String PARTIAL_PATH1          = "config"+File.separator+"cells";
	private static final String PARTIAL_PATH2          = "nodes";
	public static final String ELEMENT_NAME_SECURITY = "security:Security";	
	public static final String ATTRIBUTE_NAME_ENABLED = "enabled";
	public static final String ATTRIBUTE_SERVER_TYPE = "serverType";
	public static final String APPLICATION_SERVER = "APPLICATION_SERVER";
	public static final String ELEMENT_NAME_SERVERENTRIES = "serverEntries";
	public static final String ELEMENT_NAME_SERVERNAME = "serverName";

	/**
	 * Holds server name strings in document order, and a duplicate entry is kept twice.
	 */
	private Vector serverNames = new Vector();

	public static Vector doParse(String profilePath,String cellName,String nodeName) throws Exception	{
		BSpaceServerListHandler handler = new BSpaceServerListHandler();	
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Do not resolve external entities
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// For example, profilePath "/opt/p", cell "c1" and node "n1" give
		// "/opt/p/config/cells/c1/nodes/n1/serverindex.xml" on Unix.
		String filePath = profilePath+File.separator+PARTIAL_PATH1+File.separator+cellName+File.separator+PARTIAL_PATH2+
		                  File.separator+nodeName+File.separator+BSpaceServerListHandler.XML_FILE_NAME;
		SAXParser sp = spf.newSAXParser();	
		sp.parse( new File(filePath),handler);	
		return handler.serverNames;
	}
	
	/**
	 * Only elements whose qualified name is exactly "serverEntries" are examined. Both attributes
	 * are gathered in the loop before the check, so attribute order does not matter. An entry is
	 * added only when it has a serverName and its serverType is exactly "APPLICATION_SERVER",
	 * compared with case.
	 */
	public void startElement (String uri, String localName, String qName, Attributes attributes)throws SAXException {
		if (qName.equals(ELEMENT_NAME_SERVERENTRIES)){
			String theServerName = null;
			boolean serverTypeIsAppServer = false;					
			for (int i = 0; i < attributes.getLength(); i++) {
               String aName = attributes.getLocalName(i); 
               // A factory that is not namespace aware, which is the SAXParserFactory default, can
               // report an empty local name, so the qualified name is used instead.
               if ("".equals(aName)) {
            	   aName = attributes.getQName(i);
               }
               if ( aName.equals(ELEMENT_NAME_SERVERNAME) ){
            	   theServerName = attributes.getValue(i);
               }
               else if ( aName.equals(ATTRIBUTE_SERVER_TYPE) ) {
                   if ( attributes.getValue(i).equals(APPLICATION_SERVER)){
                	   serverTypeIsAppServer = true;
                   }
               }               
			}
			if( (null != theServerName) && serverTypeIsAppServer){
				serverNames.add(theServerName);
			}
		}
	}
}
