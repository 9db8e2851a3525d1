/*
 * Answers, by reading a profile's configuration XML on disk, whether the BusinessSpace application
 * is deployed on a server and whether its datasource is defined at server or cell scope. Every
 * path is built as profilePath/config/cells/<cell>/..., and a missing or unparsable file surfaces
 * as an exception; the defaulters in this package catch it and default to false. Deployment is
 * checked with a DOM parse of the node's serverindex.xml, datasources with a SAX pass over
 * resources.xml through BSpaceDatasourceCreatedHandler. No state is kept between calls.
 */
package com.ibm.bspace.profile.defaulters;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class BSpaceHelper {
	
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	public static final String SERVERINDEX_FILE_NAME = "serverindex.xml";
	public static final String ELEMENT_NAME_SERVERENTRIES = "serverEntries";
	public static final String ATTRIBUTE_NAME_SERVERNAME = "serverName";
	public static final String ELEMENT_NAME_DEPLOYEDAPPLICATIONS = "deployedApplications";
	public static final String BUSINESS_SPACE_APPLICATION_NAME = "mm.was.ear/deployments/mm.was";
	public static final String RESOURCES_FILE_NAME = "resources.xml";
	public static final String ELEMENT_NAME_FACTORIES = "factories";
	public static final String ATTRIBUTE_NAME_JNDINAME = "jndiName";
	public static final String BUSINESS_SPACE_JNDI_NAME = "jdbc/mashupDS";
	/**
	 * Segment between the profile root and the cell directory, joined with File.separator like
	 * every other part of the built paths.
	 */
	private static final String PARTIAL_PATH = "config"+File.separator+"cells";
	private static final String NODES = "nodes";
	private static final String SERVERS = "servers";

	/**
	 * Checks the node's serverindex.xml for the BusinessSpace application deployed on the given server.
	 * @param profilePath
	 * @param cellName
	 * @param nodeName
	 * @param serverName
	 * @return true if the BusinessSpace application is deployed
	 */
	public static boolean isBSpaceApplicationDeployed(String profilePath, String cellName, String nodeName, String serverName) throws Exception
	{
		boolean bspaceDeployed = false;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External general and parameter entities are requested off before the builder is created,
		// so the builder made from this factory picks up those settings.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// For example profilePath /p, cell c1 and node n1 give
		// /p/config/cells/c1/nodes/n1/serverindex.xml where the separator is '/'.
		String filePath = profilePath+File.separator+PARTIAL_PATH+File.separator+
		cellName+File.separator+NODES+File.separator+nodeName+File.separator+SERVERINDEX_FILE_NAME;
		DocumentBuilder documentBuilder = factory.newDocumentBuilder();

		Document document = null;
		document = documentBuilder.parse(filePath);
		List<String> appList = getDeployedApplications(document, serverName);
		// The loop does not stop on a match; the flag only goes from false to true, so later
		// entries cannot undo it.
		for (int i=0; i<appList.size();i++)
		{
			String app = appList.get(i);
			// The expected entry embeds node and server: node n1 and server server1 give
			// mm.was_n1_server1.ear/deployments/mm.was_n1_server1, compared ignoring case.
			if (app.equalsIgnoreCase("mm.was"+"_"+nodeName+"_"+serverName+".ear/deployments/mm.was"+"_"+nodeName+"_"+serverName))
			 bspaceDeployed = true;		
		}		

		return bspaceDeployed;
	}

	/**
	 * Lists the deployed applications of the first server entry with the given name.
	 * @param document
	 * @param serverName
	 * @return the deployed application paths, empty if none are found
	 */
	public static List<String> getDeployedApplications(Document document, String serverName)
	{
		// The returned list is never null: a null document or no matching server yields an empty
		// list.
		List<String> result = new ArrayList<String>();
		if (document!=null)
		{
			NodeList serverEntries = document.getElementsByTagName(ELEMENT_NAME_SERVERENTRIES);
			if (serverEntries!=null)
			{
				for (int i=0;i<serverEntries.getLength();i++)
				{
					Node serverEntry = serverEntries.item(i);
					if (serverEntry instanceof Element)
					{
						String serverNameValue = ((Element) serverEntry).getAttribute("serverName");
						// serverName must be non-null or equals throws NullPointerException; this
						// match is case-sensitive, unlike the application comparison.
						if (serverName.equals(serverNameValue))
						{
							NodeList deployedApplications = ((Element)serverEntry).getElementsByTagName(ELEMENT_NAME_DEPLOYEDAPPLICATIONS);
							for (int j=0;j<deployedApplications.getLength();j++)
							{
								Node deployedApplication = deployedApplications.item(j);		
								String textContent = deployedApplication.getTextContent();
								result.add(textContent);
							}
							// Only the first serverEntries element with this name contributes;
							// later duplicates are ignored.
							break;
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Check for BusinessSpace datasource at server scope.
	 * @param profilePath
	 * @param cellName
	 * @param nodeName
	 * @param serverName
	 * @return true if the datasource is defined
	 */
	public static boolean isBSpaceDatasourceCreated(String profilePath, String cellName, String nodeName, String serverName) throws Exception
	{
		// A fresh handler per call keeps the found flag from carrying over between parses.
		BSpaceDatasourceCreatedHandler bspaceDatasourceCreatedHandler = new BSpaceDatasourceCreatedHandler();
        SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Server scope reads .../cells/<cell>/nodes/<node>/servers/<server>/resources.xml; the
		// cell-scope overload reads .../cells/<cell>/resources.xml.
		String filePath = profilePath+File.separator+PARTIAL_PATH+File.separator+
		cellName+File.separator+NODES+File.separator+nodeName+File.separator+
		SERVERS+File.separator+serverName+File.separator+RESOURCES_FILE_NAME;
		
        SAXParser saxParser = spf.newSAXParser();
		saxParser.parse(new File(filePath), bspaceDatasourceCreatedHandler );
		// The flag is read only after the whole file is parsed; a parse error throws instead of
		// returning false.
		return bspaceDatasourceCreatedHandler.bspaceDatasourceCreated;

	}
	
	/**
	 * Check for BusinessSpace datasource at cell scope.
	 * @param profilePath
	 * @param cellName
	 * @return true if the datasource is defined
	 */
	public static boolean isBSpaceDatasourceCreated(String profilePath, String cellName) throws Exception
	{
		BSpaceDatasourceCreatedHandler bspaceDatasourceCreatedHandler = new BSpaceDatasourceCreatedHandler();
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		String filePath = profilePath+File.separator+PARTIAL_PATH+File.separator+
		cellName+File.separator+RESOURCES_FILE_NAME;
		
        SAXParser saxParser = spf.newSAXParser();
		saxParser.parse(new File(filePath), bspaceDatasourceCreatedHandler );
		return bspaceDatasourceCreatedHandler.bspaceDatasourceCreated;

	}

	/**
	 * Sets its flag when any factories element carries a jndiName equal, ignoring case, to the
	 * BusinessSpace JNDI name; the flag is never reset, so one match anywhere makes the result
	 * true.
	 */
	static class BSpaceDatasourceCreatedHandler extends DefaultHandler {

		private boolean bspaceDatasourceCreated = false;
		@Override
		public void startElement( String uri,
								String localName,
								String qName,
								Attributes attributes )
		throws SAXException
		{
			if( qName.equals( ELEMENT_NAME_FACTORIES ) )
			{
				for( int i = 0, len = attributes.getLength(); i < len; ++i )
				{
					
					// When the parser is not namespace aware the local name can be empty, so the
					// qualified name is compared instead.
					String aName = attributes.getLocalName( i ); // Attr name 
					if( "".equals( aName ) ) { 
						aName = attributes.getQName( i );
					}
					
					if(aName.equals(ATTRIBUTE_NAME_JNDINAME)) {
						if (BUSINESS_SPACE_JNDI_NAME.equalsIgnoreCase(attributes.getValue( i ))) {
							/* mark the datasource as found */
							this.bspaceDatasourceCreated = true;
							// Returning skips this element's remaining attributes; parsing of the
							// rest of the document continues.
							return;
						}
					}
				}
			}
			return;
		}
	}
	/**
	 * Prints the checks for the profile given by system properties.
	 * @param args
	 * @throws Exception 
	 */
	public static void main(String[] args) throws Exception {
		
		String profilePath = System.getProperty("profilePath");
		String cellName = System.getProperty("cellName");
		String nodeName = System.getProperty("nodeName");
		String serverName = System.getProperty("serverName");
		
		System.out.println("profilePath:"+profilePath);
		System.out.println("cellName:"+cellName);
		System.out.println("nodeName:"+nodeName);
		System.out.println("serverName:"+serverName);
		
		// Runs the deployment, server-scope and cell-scope checks in that order, using system
		// properties rather than args; an exception from one stops the rest.
		boolean bspaceDeployed = BSpaceHelper.isBSpaceApplicationDeployed(profilePath, cellName, nodeName, serverName);
		System.out.println("bpSpaceDeployed:"+bspaceDeployed);
		boolean bspaceDatasourceCreated = BSpaceHelper.isBSpaceDatasourceCreated(profilePath, cellName, nodeName, serverName);
		System.out.println("bspaceDatasourceCreated at server scope:"+bspaceDatasourceCreated);
		bspaceDatasourceCreated = BSpaceHelper.isBSpaceDatasourceCreated(profilePath, cellName);
		System.out.println("bspaceDatasourceCreated at cellscope:"+bspaceDatasourceCreated);
	}
}
