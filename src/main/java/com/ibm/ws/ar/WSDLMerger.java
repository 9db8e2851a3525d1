/*
 * Merges several WSDL definitions into one new DOM document and returns it wrapped in a fresh
 * Definition. merge() shallow-copies the first input's root element, adds a marker comment, then
 * handles each input in two steps. First it merges the input's root attributes, renaming clashing
 * ones and rewriting matching prefixes inside that input's own tree. Then it imports each
 * top-level child: types content is folded into the existing types element, documentation and
 * repeated imports are dropped, and other elements are placed in WSDL section order. The imports
 * set spans every input of a merge, while prefix2newName is rebuilt for each input.
 */
package com.ibm.ws.ar;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.ws.ar.util.ARImplConstants;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.ar.ArtifactURIResolver;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WSDLMerger implements ARImplConstants{

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

	private final static String CLASS = WSDLMerger.class.getName();
	private final static Logger logger = Logger.getLogger(
			"ArtifactLoader",
			"com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

	/**
	 * Shared resolver that maps a namespace to the artifact URI written into import locations and
	 * into the marker comment.
	 */
	private final static ArtifactURIResolver alURIResolver = new ArtifactURIResolver(); 
	
	/** 
	 * Input WSDLs
	 */
	private final Definition[] wsdls;
	
	/**
	 * Namespaces already imported into the merged root, used to drop later imports of the same
	 * namespace.
	 */
	private Set/*<String>*/ imports = new HashSet();

	/**
	 * Maps a clashing root attribute's local name (the declared prefix for xmlns:p) to its renamed
	 * form, for the input currently being merged.
	 */
	private Map/*<String,String>*/ prefix2newName = new HashMap();

	static final String SCHEMA = "schema";

    /**
     * Position in this list gives the order of WSDL sections in the merged root. The trailing null
     * ends the forward scan in findWSDLNode. Tags not listed are appended at the end.
     */
    private static final List tags =
    		Arrays.asList(new String[] { 
    				null, // placeholder for root tag
    				"import",
    				"types",
    				"message",
    				"portType",
    				"binding",
    				"service",
    				null // last in list
    				});
	
	public WSDLMerger(Definition[] wsdls) {
		if(logger.isLoggable(Level.ALL))
			logger.entering(CLASS,"WSDLMerger(Definition[])",wsdls);
		this.wsdls = wsdls;
		if(logger.isLoggable(Level.ALL))
			logger.exiting(CLASS,"WSDLMerger(Definition[])");
	}

	/**
	 * Returns null for a null or empty input array. Any failure is reported to FFDC and rethrown
	 * as a WrappedException, so callers never get a partial result.
	 */
	public Definition merge() {
		if(logger.isLoggable(Level.ALL))
			logger.entering(CLASS,"merge()",new Object[] { wsdls } );
		Definition def = null;
		Object result = "err-no-result";
		try {
			if (wsdls == null || wsdls.length == 0) {
				result = null;
				return null;
			}

			Document doc = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().newDocument();
			// The import is shallow, so only the root element and its attributes are copied. Every
			// child, including the first input's own children, comes in through the loop below.
			Node rootDefNode = doc.importNode(
					wsdls[0].getElement(), false);

			doc.appendChild(rootDefNode);
			Element rootDef = doc.getDocumentElement();
			// Added before any child is copied, so the comment stays the first child: insert only
			// ever places elements before other elements or at the end.
			addGeneratedMarkerInfo(rootDef);

			//copy all the definitions together for this artifact
			for (int i = 0; i < wsdls.length; i++) {
				Definition one = wsdls[i];

				// Must run before this input's children are imported, because it renames prefixes
				// in the input's tree that the imported copies must carry. For the first input
				// every attribute already exists with an equal value, so nothing is renamed.
				mergeRootAttributes(rootDef, one);

				NodeList nl = one.getElement().getChildNodes();
				int len = nl.getLength();
				for (int c = 0; c < len; c++) {
					Node next = nl.item(c);

					// The first types element seen has no counterpart in the root yet, so
					// mergeTypes returns false and it is inserted whole; later types elements are
					// folded into it.
					if(!mergeTypes(doc, rootDef, next)) {
						//keep all the parts we want by
						//looking for interesting tags
						Node added = doc.importNode(next,true);
						if (!excludeDuplicateImport(rootDef, added))
							insert(rootDef, added);
					}
				}
			}

			def = WSDLFactory.eINSTANCE.createDefinition();
			def.setDocument(doc);
			def.setElement(rootDef);

			result = def;
		} catch (Exception e) {
			FFDCFilter.processException(e,"com.ibm.ws.ar.WSDLMerger.merge",
					"143",this);
			throw new WrappedException(e);
		}
		finally {
			if(logger.isLoggable(Level.ALL))
				logger.entering(CLASS,"merge()",result);
		}
		return def;
	}


	/**
	 * Returns true only when next is a wsdl:types element whose content was folded into the root's
	 * first types element. It returns false when the root has no types yet or next has no
	 * children, so the caller inserts next as a separate element.
	 */
	private boolean mergeTypes(Document doc, Element rootDef, Node next) {
		if(next.getNodeType() == Node.ELEMENT_NODE
				&& next.getNamespaceURI().equals(
						"http://schemas.xmlsoap.org/wsdl/")
				&& next.getLocalName().equals("types")) {
			NodeList children = rootDef.getElementsByTagNameNS(
					"http://schemas.xmlsoap.org/wsdl/","types");
			if (children == null || children.getLength()==0)
				return false;

			NodeList nextSchemas = next.getChildNodes();
			NodeList rootDefSchemas = ((Element)
					children.item(0)).getChildNodes();
			// Taken before any appends, so schemas appended while handling this input are not
			// matched against later schemas of the same input.
			int rootDefLen = rootDefSchemas.getLength();
			int len = nextSchemas.getLength();
			if (len == 0) 
				return false;
			for (int c = 0; c < len; c++) {
				Node nextSchema = nextSchemas.item(c);
				boolean handled = false;
				if (nextSchema.getNodeType() == Node.ELEMENT_NODE 
						&& SCHEMA.equals(nextSchema.getLocalName())) {
					for (int cc=0;cc<rootDefLen;cc++) {
						Node rootDefSchema = rootDefSchemas.item(cc);
						// Schemas match by equal targetNamespace value. Example: the root has
						// schema A, and next has schemas A and B. A's children are appended into
						// the root's A, and B is appended as a new schema.
						if (rootDefSchema.getNodeType()
								== Node.ELEMENT_NODE 
								&& SCHEMA.equals(
										rootDefSchema.getLocalName())
										&&
										rootDefSchema.getAttributes().getNamedItem(
												"targetNamespace")
												.getNodeValue().equals(
														nextSchema.getAttributes().
														getNamedItem("targetNamespace")
														.getNodeValue())) {
							
							// Merge schema content here.

							NodeList nextSchemaChildren = nextSchema.getChildNodes();
							int nextSchemaChildrenCount = nextSchemaChildren.getLength();
							handled = true;
							for (int t=0; t<nextSchemaChildrenCount ; t++) {
								rootDefSchema.appendChild(doc.importNode(nextSchemaChildren.item(t), true));
							}								
							break;
						}
					}
				}
				// Unmatched schemas and all non-schema nodes, such as whitespace text, are copied
				// into the root's first types element.
				if (!handled) {
					children.item(0).appendChild(doc.importNode(nextSchema,true));
				}
			}
			return true;
		}
		return false;
	}


	/**
	 * Returns true when the caller should drop the node. Documentation is always dropped. An
	 * import is dropped when its namespace is the root's targetNamespace or was already imported.
	 * Otherwise its location is rewritten to the resolved artifact URI and its namespace recorded,
	 * so a second input importing the same namespace is dropped.
	 */
	private boolean excludeDuplicateImport(Element rootDef, Node added) {
		String tagName = added.getLocalName();
		if(added.getNodeType() == Node.ELEMENT_NODE
				&& "http://schemas.xmlsoap.org/wsdl/".equals(
						added.getNamespaceURI())) {
			if("documentation".equals(tagName))
				return true;
			if("import".equals(tagName)) {
				//merge imports
				String imported = ((Element)added).getAttribute("namespace");
				if (imported == null || imported.equals(
						rootDef.getAttribute("targetNamespace"))
						|| imports.contains(imported))
					return true; //ignore missing, self or duplicate import
				//lookup the alias for the namespace which will be the import source
				String finalImport = alURIResolver.resolveURI("artifact:/wsdl-merge", imported, "wbi_artifact:/wsdl-merge");
				((Element)added).setAttribute("location",finalImport);
				//first time importing
				imports.add(imported);
			}
		}
		return false;
	}

	/**
	 * Places a listed WSDL element before the first existing root element of the same tag, so the
	 * newest copy comes first among its kind. Elements of a section not yet present are placed by
	 * findReferenceNode. Other nodes are appended.
	 */
	private static void insert(Element rootDef, Node added) {
		String tagName = added.getLocalName();
		int index = tags.indexOf(tagName);
		if(added.getNodeType() == Node.ELEMENT_NODE
				&& index != -1) {
			NodeList children = rootDef.getElementsByTagNameNS(
					"http://schemas.xmlsoap.org/wsdl/",tagName);
			
			if(children == null) {
				rootDef.appendChild(added);
				return;
			}
			else {
				Node replacement = null;
				if(children.getLength()==0) {//not found
					replacement = findReferenceNode(rootDef, index);
				}
				else
					replacement = children.item(0);
				// A null reference node makes insertBefore append at the end.
				rootDef.insertBefore(added, replacement);
			}

		}
		else {
			rootDef.appendChild(added);
		}
	}
	/**
	 * Example: the root has message and binding, and a portType arrives. findWSDLNode finds
	 * binding, so portType goes before it. If no later section exists, the backward walk finds the
	 * last listed element and returns the element right after it, or null to append.
	 */
	private static Node findReferenceNode(Element rootDef, int index) {
		Node replacement;
		/* Logic: search for non-empty nodes ahead (what should be after) 
		 *        if none, search backwards for the last known tag
		 * 		  if none, append to end
		 */
		replacement = findWSDLNode(rootDef,index);
		if(replacement == null) {
			Node node = rootDef.getLastChild();
			Node prevParse = null;
			while( node != null ) {
				if(node.getNodeType() == Node.ELEMENT_NODE){
					String name = node.getLocalName();
					if (tags.contains(name) ) {
						//found previous node
						return prevParse;
					}
					prevParse = node;
				}
				node = node.getPreviousSibling();
			}
		}
		return replacement;
	}
	
	/**
	 * Scans tags after index until the trailing null and returns the first root element of the
	 * first section present. For service, the next entry is the null, so it returns null at once.
	 */
	private static Node findWSDLNode(Element rootDef, int index) {
		index++;
		String nextHighTag = (String) tags.get(index);
		Node replacement = null;
		while(nextHighTag != null ){
			NodeList children = rootDef.getElementsByTagNameNS(
					"http://schemas.xmlsoap.org/wsdl/",nextHighTag);
			if (children!=null && children.getLength()>0) {
				replacement = children.item(0);
				while(replacement != null
				&& replacement.getNodeType() != Node.ELEMENT_NODE)
					replacement = replacement.getNextSibling();
				break;
			}
			nextHighTag = (String)tags.get(++index);
		}
		return replacement;
	}

	/**
	 * Each input root attribute takes one of three paths. If it is absent from the merged root, it
	 * is copied. If it is present with the same value, it is skipped. If it is present with a
	 * different value, it is added again under a new name carrying the input's value, and its
	 * local name is mapped in prefix2newName. This applies to any root attribute, not only
	 * namespace declarations.
	 */
	private void mergeRootAttributes(Element rootDef, Definition one) {
		prefix2newName.clear();
		Element ele = one.getElement();
		NamedNodeMap atts = ele.getAttributes();
		if(atts == null)
			return;
		int len = atts.getLength();
		for( int i=0; i<len;i++) {
			Node att = atts.item(i);
			Node toModify = rootDef.getAttributeNodeNS(
					att.getNamespaceURI(), att.getLocalName());
			if ( toModify == null ) {
				toModify =
					rootDef.getOwnerDocument().importNode(att,false);
				rootDef.setAttributeNodeNS((Attr) toModify);
				if(logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER,CLASS,
							"mergeAttributes(Element, Element, URI)",
							"Added attribute: " +
								toModify.getNodeName() + "=" +
								toModify.getNodeValue()
					);
			}
			else {
				String val = toModify.getNodeValue();
				if(val == null)
					continue;
				if (val.equals(att.getNodeValue()))
					continue;
				
				// rename the conflicting attribute with a unique name
				String ns = createUniqueName( one.eResource().getURI(),
						att.getLocalName());
				prefix2newName.put(att.getLocalName(), ns);
				
				String prefix = (att.getPrefix()==null)?"":att.getPrefix()+":";
				toModify = rootDef.getOwnerDocument().createAttributeNS(
						att.getNamespaceURI(), prefix+ns);
				((Attr) toModify).setValue(att.getNodeValue());
				rootDef.setAttributeNodeNS((Attr) toModify);
				
			}
		}
		// Rewrites the input definition's own element tree in place, not a copy.
		updateTree(ele, ele, new HashSet());
	}


	/**
	 * Walks the element tree depth first. It renames element prefixes and attribute values that
	 * use a mapped prefix, but skips prefixes in the shadowed set. Each element adds its shadowed
	 * prefixes for itself and its subtree, then removes them after the recursion returns.
	 */
	private void updateTree(Element topElement, Element top, Set shadowedPrefixes ) {
		NodeList elements = top.getChildNodes();
		if (elements == null)
			return;
		int len = elements.getLength();
		
		for(int c = 0; c < len; c++) {
			Node ele = elements.item(c);
			if(ele.getNodeType() == Node.ELEMENT_NODE) {
				Element inside = (Element)ele;

				// Keep track of prefixes that are shadowed by children of the element. 
				// Prefixes that are shadowed should not be updated. 
				
				Set currentlyKnownShadowedPrefixes = findShadowedPrefixes(topElement, inside);
				shadowedPrefixes.addAll(currentlyKnownShadowedPrefixes);

				String name = (String) prefix2newName.get(inside.getPrefix());
				if (name != null && !shadowedPrefixes.contains(inside.getPrefix()))
					inside.setPrefix(name);
				if (inside.hasAttributes()) {
					// update any other element prefixes in attributes 
					NamedNodeMap atts = inside.getAttributes();
					int arrayLen = atts.getLength();
					for(int i = 0; i < arrayLen; i++){
						Node next = atts.item(i);
						if(shadowedPrefixes.contains(next.getPrefix())){
							if(logger.isLoggable(Level.FINER))
								logger.logp(Level.FINER,CLASS,
									"updateTree(Element,Element,Set)",
									"Ignoring shadowed prefix " + 
									next.getPrefix() + "for attribute" +
									next.getNodeName() + "=" +
									next.getNodeValue()
								);
						}
						else updateAttribute(next, shadowedPrefixes);
					}
				}
				updateTree(topElement, inside, shadowedPrefixes);
				shadowedPrefixes.removeAll(currentlyKnownShadowedPrefixes);
			}
		}
	}

	/**
	 * @param topElement - WSDL def
	 * @param inside - element whose attributes will be checked
	 * @return set of local names of attributes of <code>inside</code> whose
	 * 			namespace and prefix also name an attribute of <code>inside</code>.
	 */
	private Set findShadowedPrefixes(Element topElement, Element inside) {
		Set shadowedPrefixes = new HashSet();
		if(!inside.hasAttributes()) return shadowedPrefixes;
		NamedNodeMap atts = inside.getAttributes();
		int arrayLen = atts.getLength();
		for (int i = 0; i < arrayLen; i++) {
			Node theAttributeNode = atts.item(i);
			topElement.getAttributes();
			// Looks up an attribute whose namespace matches and whose local name equals this
			// attribute's prefix. For an element carrying both xmlns="urn:x" and
			// xmlns:tns="urn:y", the lookup for xmlns:tns finds the default declaration, so tns is
			// recorded.
			if(atts.getNamedItemNS(theAttributeNode.getNamespaceURI(),theAttributeNode.getPrefix()) != null){
				shadowedPrefixes.add(theAttributeNode.getLocalName());
			}
		}
		return shadowedPrefixes;
	}

	/**
	 * Rewrites a QName-like value p:local when p is mapped and not shadowed. Example: with tns
	 * mapped to tns.x, type="tns:Foo" becomes type="tns.x:Foo". A value with no colon, or one
	 * starting with a colon, gives no prefix and is left unchanged.
	 */
	private void updateAttribute(Node att, Set/*<String>*/ shadowedPrefixes) {
		int index;

		if(logger.isLoggable(Level.ALL))
			logger.entering(CLASS,"updateAttribute(Node)",new Object[] {att,shadowedPrefixes});
		
		String origVal = att.getNodeValue();
		//look for prefix before modifying
		index = origVal.indexOf( ':');
		// There is a prefix; acquire prefix
		String prefix = null;
		if (index > 0)
			prefix = origVal.substring(0, index);
		
		// Check for modification:
		// is this prefix one that we have changed?
		String name = (String) prefix2newName.get(prefix);
		if (name != null) {
			if (shadowedPrefixes.contains(prefix)) {
				if(logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER,CLASS,
							"updateAttribute(Node)",
							"Ignoring shadowedPrefix value: " + prefix + "; " + 
							att.getNodeName() + "=" + att.getNodeValue()
						);
				return;
			}
			String value = origVal.substring(index + 1);
			String newValue = name.concat(":").concat(value);
			att.setNodeValue(newValue);
			if(logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER,CLASS,
						"updateAttribute(Node)",
						"Replaced attribute value " + origVal + " >> " + newValue
					);
			
			//must change prefix of attribute
			if (prefix.equals(att.getPrefix())) {
				att.setPrefix(name);
				if(logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER,CLASS,
							"updateAttribute(Node)",
							"Replaced attribute prefix " + origVal + " >> " + name
						);
			}
		}
	}


    /** Returns a unique name built from the suggestion and the resource URI.
	 * @param uri
	 * @return
	 */
	private String createUniqueName(URI uri,String suggestion) {
		char[] nschars = null; 
		
		// we follow different logic for artifact URIs
		if(ArtifactURI.isArtifactURI(uri)) {
			nschars = new ArtifactURI(uri).getFragments()[0].toCharArray();
		}
		else {
			nschars = uri.toString().toCharArray();
		}
		
		// The capacity matches the final length exactly: the suggestion, the dot, and one
		// character per URI character.
		StringBuffer buf = new StringBuffer(suggestion.length()+nschars.length+1);
		buf.append(suggestion).append('.');
		
		// Modify URI string replacing all characters that are not letter or digit by '.'.
		int ncLen = nschars.length;
		for(int i=0; i<ncLen; i++) {
			char c = nschars[i];
			if(Character.isLetterOrDigit(c)) {buf.append(c);} else {buf.append('.');}
		}
		return buf.toString();
	}

	
	/**
	 * Adds a comment in the provided Element that says that this artifact 
	 * has been generated by merging definitions.
	 * @param elt - Element containing the merged definitions.
	 */
	private void addGeneratedMarkerInfo(Element elt) {
		if(logger.isLoggable(Level.ALL))
			logger.entering(CLASS,"addGeneratedMarkerInfo(Element)",elt);

		StringBuffer re = new StringBuffer(128);

		re.append("Generated by: IBM WebSphere Process Server").append('\n');
		re.append("Date: ").append((new Date()).toString()).append('\n');
		
		re.append("@URI: ");
		String ns = elt.getAttribute("targetNamespace");
		
		String alns = alURIResolver.resolveURI("artifact:/wsdl-merge", ns, "wbi_artifact:/wsdl-merge");
		URI uri = URI.createURI(alns);
		if(ArtifactURI.isArtifactURI(uri))
			re.append(new ArtifactURI(uri).toStringPrettyPrint());
		else re.append(alns);
		
		Comment comment = elt.getOwnerDocument().createComment(re.toString());
		elt.appendChild(comment);
		
		if(logger.isLoggable(Level.ALL))
			logger.exiting(CLASS,"addGeneratedMarkerInfo(Element)");
	}

}
