package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;
import com.ibm.wbiserver.migration.ics.xml2java.XMLConverter;

import java.util.ArrayList;
import java.util.logging.Level;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>The SnippetHandler class accepts the root snippet node from an XML document
 * creating an object representation from the various child elements.
 *
 * <P><B>Note:</B> This class is NOT intended for public consumption.
 *
 * @ibm-not-published
 */
public class SnippetHandler {
	/** Defines the Copyright. */
	public final static String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

    /** Snippets may have one or more constants or attributes associated with it.  This
     * list contains all of these constant definitions.
     * @type com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetAutoConstant. 
     */
    private ArrayList autoConstants = new ArrayList();

    /** Snippets have the ability to initialize constants and temporary variables.  This
     * list contains the translated initialize definitions as well as the sticky comments
     * of the definition.  
     * @type java.lang.String 
     */
    private ArrayList initialize = new ArrayList();

	/** Object representation of the snippet node's graph elements.  This is used to retrieve
	 * the comment in the child CU elements and other function calls.
	 * @type com.ibm.wbiserver.migration.ics.xml2java.snippet.Snippet or java.lang.String
	 */
	private ArrayList toEvaluate = new ArrayList();

    /** Snippets have the ability to destroy constants and temporary variables.  This
     * list contains the translated finalize definitions of the definition.
     * @type java.lang.String 
     */
	private ArrayList finalize = new ArrayList();

	/** Constructor
     * @param str
     * @throws MigrationException
	 */
	public SnippetHandler(String str ) throws MigrationException {
		createSnippet(str);
	}



	/** Constructor
	 * @param Root
     * @throws MigrationException
	 */
	public SnippetHandler(Node Root) throws MigrationException {
		createSnippet(Root);
	}

	/**
	 * <p>Creates the internal representation of a Snippet definition.
     * @param snippetNode
     * @throws MigrationException
	 */
	private void createSnippet(Node snippetNode) throws MigrationException{
		String msg;
		
		/*  First create eacht he CC to include in this objects references.  Varaibles will be
		 * created as they are needed if they have not been found yet.
		 */
		Element snippet = (Element)snippetNode;
		if (snippet == null ){
			msg = NLSUtil.getString("xmlsnippet.snippet.nullnode");
			Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(),"createSnippet","xmlsnippet.snippet.nullnode");
			throw new MigrationException(msg);
		}

		/* Get the child tags of the Snippet definition root node.
		 */
		NodeList lstSnpNodes = snippet.getChildNodes();
		
		// Children are handled in document order, so text, calls and ref-var assignments keep
		// their source order in toEvaluate.
		for (int i = 0;i<lstSnpNodes.getLength();i++)
		{
			Node nlcur = lstSnpNodes.item(i);
			String strNodeName = nlcur.getNodeName();
			
			// If the current node is a port (typically this is the return port, then evaluate as a port
			// which has its own childen as attributes and data.
			
			if ( strNodeName.equals("snp:port") )
				createSnippetPort( (Element) nlcur );

			// Else if the current node is constant then evaluate it as such.
			
			else if ( strNodeName.equals("snp:constant") )
				createSnippetConstant( (Element)nlcur );

			// Else if the current node is an embedded snippet call then create it's object.
			
			else if ( strNodeName.equals("snp:call-template") )
				createSnippetParam( (Element)nlcur );

			// Else if the current node is text then evaluate it as constant.
			
			else if ( strNodeName.equals(SnippetParam.TEXT) )
				toEvaluate.add(nlcur.getNodeValue());
				
			// Else This Typically represents a sticky node.

			else if ( strNodeName.equals("snp:sticky") ) {
				createSticky( (Element)nlcur );
			}
			// Invalid Child 

				else {
					// Unknown children are only logged and otherwise skipped, so parsing goes on.
					Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(),"createSnippet","xmlsnippet.snippet.invalidchildtype",strNodeName);
				}
		}
	}

    /**
    * <p>Creates the snippet definition from an XML string.
    * @param sxml
    * @throws MigrationException
    */
    private void createSnippet(String sxml) throws MigrationException {
        try {
            // Each top-level child of the loaded document goes through the node overload, which
            // casts it to Element, so the string must yield element children only.
            NodeList children = XMLReader.load( sxml ).getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item( i );
                createSnippet( child );
            }
        } catch ( MigrationException migep ) {
            throw migep;
        }
    }

	/**
	* <p>Procedure creates the Snippet Port object and its childen.
    * @param snpport_element
    * @throws MigrationException
	*/
	private void createSnippetPort(Element snpport_element) throws MigrationException{

		/* Retrieve the common attributes from the Port object.
		 */
		
		String id = snpport_element.getAttribute(SnippetParam.SNP_ID);
		String type = snpport_element.getAttribute(SnippetParam.SNP_TYPE);
		String iname = null;
		String refvar = snpport_element.getAttribute(SnippetParam.REF_VAR);
		String name = snpport_element.getAttribute(SnippetParam.SNP_NAME);
		String attrType = snpport_element.getAttribute("snp:attrType");
		
		// Add the return Variable to the Constant list if it is not already there.
		SnippetAutoConstant constant = new SnippetAutoConstant(id,type,iname);
		
		// The return port's constant always carries a null value because iname is still null here.
		// It is skipped when it already exists in this handler or in the converter's shared list,
		// so one id is declared once.
		if (!(autoConstants.contains(constant)|| XMLConverter.thisConstantList.contains(constant)))
	    	autoConstants.add(constant);
			
		/* Get the child tags of the port node.
		 */

		NodeList lstSubNodes = snpport_element.getChildNodes(); 
		if (lstSubNodes.getLength() > 0)
		{
		 	for (int j = 0;j< lstSubNodes.getLength();j++)
			{	
				Node nlcur = lstSubNodes.item(j);
			
		
				if (nlcur.getNodeName().equals("snp:initialize"))
				{
					try {
						// translateXML runs with the global fragment type, and any constants it
						// collects are read back from the converter right after, so the two calls
						// must stay together and in this order.
						String srtINIT = XMLConverter.translateXML(nlcur,XMLConverter.getGlobalFragmentType());
						initialize.add(srtINIT);

						//	Common the Autoconstants for the XMLCOnverter class.
					
						ArrayList lstConstants = XMLConverter.getConstants();
						// Converter constants are merged without checking the converter's shared
						// list, unlike port and constant nodes, so duplicates are filtered only
						// against this handler's list.
						for (int i = 0;i<lstConstants.size();i++)
						{
							Object objConstant = lstConstants.get(i);
							if ( !autoConstants.contains(objConstant) )
								autoConstants.add(objConstant);
		
						}
					}
					catch (MigrationException me) {
						// Any failure inside an embedded fragment is rewrapped under one message
						// key, with the inner message and the cause kept.
						throw new MigrationException("xmlsnippet.snippet.embeddedfragment",me.getLocalizedMessage(),me);
					}

				} // End IF
				
				/* Adds any local code units to the finalize list where it can be called
				 * at the end of the method. 
				 */

				else if (nlcur.getNodeName().equals(SnippetParam.FINALIZE))
				{

						try {
							String srtFINIT = XMLConverter.translateXML(nlcur,XMLConverter.getGlobalFragmentType());
							finalize.add(srtFINIT);
	
							//	Commond the Autoconstants for the XMLCOnverter class.
						
							ArrayList lstConstants = XMLConverter.getConstants();
							for (int i = 0;i<lstConstants.size();i++)
							{
								Object objConstant = lstConstants.get(i);
								if ( !autoConstants.contains(objConstant) )
									autoConstants.add(objConstant);
			
							}
				
						}
						catch (MigrationException me) {
							throw new MigrationException("xmlsnippet.snippet.embeddedfragment",me.getLocalizedMessage(),me);
						}
				}
				
				// Adds the non-blank local text to the toEvaluate list.

				else if (nlcur.getNodeName().equals(SnippetParam.TEXT))
				{
						String strValue = nlcur.getNodeValue();
						// Text that is only whitespace is dropped, while the untrimmed original is
						// stored.
						if (strValue != null && !strValue.trim().equals(""))
							toEvaluate.add(nlcur.getNodeValue());
				}

				// Else this typically represents a Subgraph findsert call tree.

				else {

						// Every child that is not initialize, finalize or text is cast to Element,
						// so a comment or processing instruction under a port will raise
						// ClassCastException.
						createSnippetParam( (Element)nlcur);
				}
			}
		}


		/*	A independant cc object has to be explictly set by the return port.  All non named
		 *  CCs maybe found dynamically while converting the xml.  Add the createed cc to the
		 * 	toEvalute list for use in its named form.
		 */
		
		if (!(refvar == null || refvar.trim().equals("")))
		{

			iname = SnippetAutoConstant.getAutoGenName(id);
			iname = iname +" = ";
			iname += SnippetAutoConstant.getAutoGenName(refvar);
			iname +=";";
			iname += Constants.NEWLINE;
			toEvaluate.add(iname);
		}
		
	}

	/**
     * <p>Create the current snippet constant object and appends it to the associated object list.
     * @param snpport_element
     * @throws MigrationException 
     */
	private void createSnippetConstant(Element snpport_element) throws MigrationException {
		SnippetAutoConstant snpConstant = null;
		/* Retrieve the common attributes from the Port object.
		 */
		
		String id = snpport_element.getAttribute(SnippetParam.SNP_ID);
		String type = snpport_element.getAttribute(SnippetParam.SNP_TYPE);
		String value = "";
		
		NodeList lstValue = snpport_element.getElementsByTagName(SnippetParam.SNP_VALUE);
				
		for (int i = 0;i< lstValue.getLength();i++)
		{
			// Every pass reads item(0), so with several snp:value elements the first one is
			// evaluated repeatedly and only its first entry becomes the constant value.
			ArrayList lstValues = evaluateSnippetValue((Element) lstValue.item(0));	
			
			if (lstValues.size() > 0)
			value = lstValues.get(0).toString();
		}
				
		// A value that is empty or all blanks is stored as null, so the constant is created with
		// no value, the same as a port's constant.
		if (value.trim().equals(""))
			value = null;
		/* Create and add the constant definition if it is not already added to the list.
		 */
		
		snpConstant = new SnippetAutoConstant(id,type,value); 
		
		if (!(autoConstants.contains(snpConstant) || XMLConverter.thisConstantList.contains(snpConstant)))
		    autoConstants.add(snpConstant);

	}


	/**
    * <p>Creates an initialize sticky list.  These are comments from the original bus. object, where the user
    * wanted a comment reference within the java avatar class.
    * 
    * @param snpsticky_element
    */
	private void createSticky(Element snpsticky_element){


		String strContent = snpsticky_element.getAttribute("snp:content");
		String strName = snpsticky_element.getAttribute(SnippetParam.SNP_NAME);
		// An empty snp:name attribute makes charAt(0) throw StringIndexOutOfBoundsException, so
		// every sticky needs a non-empty name. A name such as "note" becomes the heading "Note:".
		String strFirst = String.valueOf(strName.charAt(0));
		
		//Format for comment

		strFirst = strFirst.toUpperCase();
		strName = strFirst+strName.substring(1);

		StringBuffer buff = new StringBuffer(Constants.NEWLINE);
		buff.append("/* ");
		buff.append(strName+":"+Constants.NEWLINE);
		buff.append(strContent+Constants.NEWLINE);
		buff.append("*/"+Constants.NEWLINE);

		// Stickies go to the initialize list, not toEvaluate, so they are emitted alongside the
		// initialize code as block comments.
		initialize.add(buff.toString());
		
	}
	
   /**
    * <p>Create the current embedded snippet object and appends it to the associated 
    * object list.
    * @param snpcall_element The subgraph root element.
    * @throws MigrationException 
    */

	private void createSnippetParam(Element snpcall_element) throws MigrationException{
	    
		Snippet snpCall = null;
		ArrayList lstWithParam = new ArrayList();
		
		String id = "";
		boolean isError = false;
		String type = "";
		String strNameSpace = "";
		
		id = snpcall_element.getAttribute(SnippetParam.SNP_ID);
		isError = "true".equalsIgnoreCase(snpcall_element.getAttribute(SnippetParam.SNP_ISERROR));
		type = snpcall_element.getAttribute(SnippetParam.SNP_TYPE);

		
		// getElementsByTagName searches all descendants, so with-param elements that belong to
		// nested calls are skipped below.
		NodeList lstSubNodes = snpcall_element.getElementsByTagName(SnippetParam.WITH_PARAM); 
		int iNumSubNodes = lstSubNodes.getLength();
		/* Read each with-param entry into the parameter list.
		 */
		for(int i = 0;i<iNumSubNodes;i++)
		{
					
			Element nlcur = (Element) lstSubNodes.item(i);
			if (!isOwnParam(nlcur, snpcall_element))
				continue;
			NodeList lstValues = nlcur.getChildNodes();
			SnippetParam withParam = readEntry(nlcur);
			if (withParam != null)
				lstWithParam.add(withParam);
				
		}
		
		snpCall = new Snippet(id,isError,type,lstWithParam);
		toEvaluate.add(snpCall);
		
	}

	/**
    * <p>Returns true when no call-template lies between the with-param and the given call.
    * @param param
    * @param call
    * @return 
    */
	private static boolean isOwnParam(Node param, Element call) {
		for (Node p = param.getParentNode(); p != null && p != call; p = p.getParentNode())
			if (Snippet.CALL_TEMPLATE.equals(p.getNodeName()))
				return false;
		return true;
	}

	/**
    * <p>Parses out the snippet definition elements and stores them into their associated
    * object.
    * @param snpcall_element
    * @return 
    * @throws MigrationException 
    */
	private SnippetParam readEntry(Element snpcall_element) throws MigrationException{

		ArrayList keys = new ArrayList();
		String refvar = null;
		ArrayList value = null; 
		
		/* Get the child tags of the with-param node.
		 */

		NodeList lstSubNodes = snpcall_element.getChildNodes(); 
		ArrayList tmpValueHolder = new ArrayList();
		
		for (int j = 0;j< lstSubNodes.getLength();j++)
		{	
			
			Node nlcur = lstSubNodes.item(j);
			
			// Store the current node name.
			String strNodeName = nlcur.getNodeName();
				
			// If the tag is snp:value then begin evaluating the values as sub-tags.
			if (strNodeName.equals(SnippetParam.SNP_VALUE))
			{
				// An empty snp:value adds one "" entry, so the list is never empty and the
				// constant branch below is skipped even when the param has no content.
				if (!nlcur.hasChildNodes())
					tmpValueHolder.add("");
					
				ArrayList lstValues = evaluateSnippetValue((Element) nlcur);	
		
				for (int i = 0;i<lstValues.size();i++)
					tmpValueHolder.add(lstValues.get(i));
					
			}

			// Else if the nodetype is text is will be a single textnode.
			
			else if (strNodeName.equals(SnippetParam.TEXT))
			{
				String str = nlcur.getNodeValue();
			
				if ( !str.trim().equals("") )
				{
					tmpValueHolder.add(str);
				}
					
			} // End Else IF
	
			/* If unknown node type has been found then log it.  Do nothing with the data.
			 */
			
			else {
				Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(),"readEntry","xmlsnippet.snippet.invalidchildtype",strNodeName);
			}
				
		} // End FOR
		
		/* Gets the attributes that are standard/common amongst all bus. object nodes.
		 */
        
        String id = null;
        String name = null;
        String type = null;
        boolean subGraph = false;
		Node idNode = null;
		SnippetAutoConstant con_object = null;

		NamedNodeMap cNodeMap = snpcall_element.getAttributes();
		
		idNode = cNodeMap.getNamedItem(SnippetParam.SNP_ID);
		// snp:id, snp:name and snp:type must be present on every with-param; a missing one makes
		// getNamedItem return null and the next call throws NullPointerException.
		id = idNode.getNodeValue();
		
		name = cNodeMap.getNamedItem(SnippetParam.SNP_NAME).getNodeValue();
		
		type = cNodeMap.getNamedItem(SnippetParam.SNP_TYPE).getNodeValue();
		
		Node subGraphNode = cNodeMap.getNamedItem(SnippetParam.SNP_SUBGRAPH);
		
		if ( subGraphNode != null )
			subGraph = "true".equalsIgnoreCase(subGraphNode.getNodeValue().trim());
		
		// Check for any ref-var attributes and/or empty entrys.
		
		Node refvar_node = cNodeMap.getNamedItem(SnippetParam.REF_VAR);
						
		if (refvar_node != null)
			refvar = refvar_node.getNodeValue();
		
		/* Checked for nodes that may have been empty but could also point to a referenced variable name.
		 */
		else if (tmpValueHolder == null || ((tmpValueHolder.size() == 0) && !subGraph)) { 
			con_object = new SnippetAutoConstant(id,type,null); 
			if (!(autoConstants.contains(con_object)|| XMLConverter.thisConstantList.contains(con_object)))
				autoConstants.add(con_object);
		}
		
		// The ref-var is stored in its generated form, while the id is kept raw and converted
		// later through getAutoGenName.
		if ( refvar != null )
			refvar = SnippetAutoConstant.getAutoGenName(refvar);
		
		SnippetParam snpEntry = new SnippetParam(id,name,type,tmpValueHolder,refvar, subGraph);
		
		return  snpEntry;
		
	}

	/**
    * <p>Retrieves the Snippet Entry Object types.
    * @param snpvalue_element
    * @return 
    * @throws MigrationException 
    */
	private ArrayList evaluateSnippetValue(Element snpvalue_element) throws MigrationException {
	
		ArrayList tmpValueHolder = new ArrayList();
		/* Get the child tags of the value node.
		 */
		NodeList subNodeList = snpvalue_element.getChildNodes(); 
		for (int j = 0;j< subNodeList.getLength();j++)
		{	
			Node nlcur = subNodeList.item(j);
			// Store the current node name.
			String strNodeName = nlcur.getNodeName();
			
			/* Determines if the node is a bus. object correlation attribute.  While other
			 * algrotims may select the parent if the new attribute does not revolve around the 
			 * original object.
			 */
				
			if (strNodeName.equals("BOAttr"))

				tmpValueHolder.add(createBOAttr((Element)nlcur));

			/* Arrgh another fragment is the select list.  Use the xml converter to safely covert it.
			 */

			else if (strNodeName.equals("snp:codeUnit")) {
				String strValue = null;
				try {
					Element cuElement = (Element)nlcur;
				
					strValue = XMLConverter.translateXML(cuElement,XMLConverter.getGlobalFragmentType());
				
					ArrayList lstConstants = XMLConverter.getConstants();
					//	Commond		the Autoconstants for the XMLCOnverter class.
					for (int i = 0;i<lstConstants.size();i++)
					{
						Object objConstant = lstConstants.get(i);
						if ( !autoConstants.contains(objConstant) )
							autoConstants.add(objConstant);

					}
						
					tmpValueHolder.add(strValue);
				}
				catch (MigrationException me)
				{
					throw new MigrationException("xmlsnippet.snippet.embeddedfragment",me.getLocalizedMessage(),me);
				}
			}
				
			/* Else if the tag is text then evaluate all plain text, trim and ignore all
			 * empty values.
			 */
			
			else if (strNodeName.equals(SnippetParam.TEXT))
			{
				String strValue = nlcur.getNodeValue();

				if (strValue != null && !strValue.trim().equals(""))
					tmpValueHolder.add(nlcur.getNodeValue());
			}
						
			else {
				/* Invalid/unknown child tags.  Log the information for future verification.
				 */
				Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(),"evaluateSnippetValue","xmlsnippet.snippet.invalidchildtype",strNodeName);
			}
		}
		return tmpValueHolder;		
	}

	/**
    * <p> Creates the correlation object definition from the xml
    * @param boAttr_node
    * @return 
    */
	private BOAttr createBOAttr(Element boAttr_node){
		
		String strBusObject = "";
		String strAttrPath = "";
		String strAttrType = "";

	  	boolean boolIsBO	  = false;
		boolean boolIsVerb	  = false;
		boolean boolIsMultiCard = false;
		boolean boolIsTempVar	= false;
		
		/* Get the child tags of the BOAttr node.
		 */

		NodeList subNodeList = boAttr_node.getChildNodes();
		for (int j = 0;j< subNodeList.getLength();j++)
		{	
			Node nlcur = subNodeList.item(j);
			
			String strNodeName = nlcur.getNodeName();
			Node firstChild = nlcur.getFirstChild();
			String strFChildName = "";
			
			// An element with no text child leaves its field as "" or false.
			if (firstChild != null)
				strFChildName  = firstChild.getNodeValue();
			
			//Determine which Bus. Object attribute is begin evaluated and store it in the 
			//respective variable.
			
			if (strNodeName.equals("BusObjName"))
			{
				strBusObject = strFChildName; 
			}

			// Else if attribute path is found then store it into the attribute path variable.
			
			else if (strNodeName.equals("AttrPath"))
			{

				strAttrPath = strFChildName;
			}
			
			else if (strNodeName.equals("AttrType"))
			{
				strAttrType = strFChildName; 
			}
			
			else if (strNodeName.equals("IsMultiCard"))
			{

				// Flags are true only for a case-insensitive "true"; anything else, including a
				// missing value, gives false.
				boolIsMultiCard = "true".equalsIgnoreCase(strFChildName);
			}
			
			else if (strNodeName.equals("IsVerb"))
			{
				boolIsVerb = "true".equalsIgnoreCase(strFChildName);
			}
			
			else if (strNodeName.equals("IsBO"))
			{
				boolIsBO = "true".equalsIgnoreCase(strFChildName);
			}
			
			else if (strNodeName.equals("IsTempVar"))
			{
				boolIsTempVar = "true".equalsIgnoreCase(strFChildName);
			}
						
		}
		
		// Return the new BOAttr object with the parsed strings, Boolean properties.
		
		return new BOAttr(strBusObject,strAttrPath,strAttrType,boolIsBO,boolIsVerb,boolIsMultiCard,boolIsTempVar);

	}

	/**
    * <p>Returns the list of objects to be evaluated, these may be snippet calls or
    * expressions.
    * @rtntype		ArrayList
    */
	public ArrayList getToEvaluate(){
		// The live lists are returned, so changes by callers show up in this handler.
		return toEvaluate;	
	}
	
	/**
	 * <p>Returns the list of auto generated constants
	 * @return ArrayList
	 */ 
	public ArrayList getAutoConstants(){
		return autoConstants;
	}
	
	/**
	 * <p>Returns the list of finalize 
	 * @return ArrayList
	 */ 
	public ArrayList getFinalize(){
			return finalize;
	}

	/**
	 * <p>Returns the list of initialize 
	 * @return ArrayList
	 */ 
	public ArrayList getInitialize(){
		return initialize;		
	}

}
