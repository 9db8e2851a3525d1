/*
 * Builds and edits DOM trees for EJB deployment descriptors (ejb-jar.xml and the XMI binding and
 * extension files) and writes them back as UTF-8 text through its own serializer. Callers locate a
 * parent with getChildElements or getChildElementWithAttribute and pick an insert point with the
 * get*InsertNode methods. They then build a pre-indented element with one of the createFormatted*
 * or getFormatted* methods, insert it, and save with writeDOMtoFile. Generated xmi:id and id
 * values come from createElementWithUniqueId, whose clock-seeded counter is static and shared by
 * every call and every document.
 */
package com.ibm.bpe.generator.util;

import com.ibm.bpe.util.Assert;
import com.ibm.wsspi.sca.scdl.Component;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ModifyDeploymentDescriptorCommonUtils {

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Sample Vendor Ltd 2003, 2009.\n"
		+ "\n";

	/**
	 * Tag and attribute names are matched with getNodeName, so they must equal the literal
	 * qualified names in the files, prefix included (for example "xmi:id").
	 */
	public static final String TAG_COMPENSATIONEJBMETHODPOLICIES =
		"compensationEJBMethodPolicies";

	public static final String TAG_COMPENSATIONEJBJAREXTENSION =
		"compensationEJBJarExtension";

	public static final String TAG_BINDINGRESOURCEREF =
		"bindingResourceRef";

	public static final String TAG_ASSEMBLYDESCRIPTOR =
		"assembly-descriptor";

	public static final String TAG_RESSHARINGSCOPE =
		"res-sharing-scope";

	public static final String TAG_METHODELEMENTS =
		"methodElements";

	public static final String TAG_ENTERPRISEBEAN =
		"enterpriseBean";

	public static final String TAG_RESREFBINDINGS =
		"resRefBindings";

	public static final String TAG_ENVENTRYVALUE =
		"env-entry-value";
	
	public static final String TAG_ENVENTRYTYPE =
		"env-entry-type";

	public static final String TAG_ENVENTRYNAME =
		"env-entry-name";

	public static final String TAG_EJBLOCALREF =
		"ejb-local-ref";

	public static final String TAG_EJBREF =
		"ejb-ref";

	public static final String TAG_EJBBINDINGS =
		"ejbBindings";

	public static final String TAG_EJBEXTENSIONS =
		"ejbExtensions";

	public static final String TAG_RESOURCEREF =
		"resource-ref";

	public static final String TAG_RESREFNAME =
		"res-ref-name";

	public static final String TAG_RESAUTH =
		"res-auth";

	public static final String TAG_RESTYPE =
		"res-type";

    public static final String TAG_SESSION =
		"session";

	public static final String ATTR_JNDINAME =
		"jndiName";

	public static final String ATTR_XMITYPE =
		"xmi:type";

	public static final String ATTR_XMIID =
		"xmi:id";

	public static final String ATTR_HREF =
		"href";

	public static final String ATTR_ID =
		"id";

	/**
	 * Callers append "_" to these prefixes; createFormattedResRefBinding relies on a resource-ref
	 * id starting with exactly IDPREFIX_RESOURCEREF.
	 */
	public static final String IDPREFIX_COMPENSATIONEJBMETHODPOLICY =
		"CompensationEJBMethodPolicy";

	public static final String IDPREFIX_METHODELEMENT =
		"MethodElement";

	public static final String IDPREFIX_RESOURCEREF =
		"ResourceRef";

	public static final String TAG_CONTAINERTRANSACTION =
		"container-transaction";

	public static final String TAG_TRANSATTRIBUTE =
		"trans-attribute";

	public static final String TAG_METHODNAME =
		"method-name";

	public static final String TAG_EJBNAME =
		"ejb-name";

	public static final String TAG_METHOD =
		"method";
	
	public static final String TAG_TRANSACTIONTYPE =
		"transaction-type";
	
    public static final String TAG_ENVENTRY =
		"env-entry";
	
	
	public static final String ATTR_COMPENSATIONKIND =
		"compensationKind";

	public static final String ATTR_TYPE = 
		"type";
	

	public static final String ATTR_NAME = 
		"name";
	
	
	public static final String ATTR_ACTIVITYSESSIONKIND = 
		"activitySessionKind";
	
	
	public static final String EJBMODULE_PREFIX =
		"ejbModule/";

	/**
	 * Also the base of href values: a fragment "#<id>" is appended to point into ejb-jar.xml from
	 * the XMI files.
	 */
	public static final String EJB_JAR_FILE =
		"META-INF/ejb-jar.xml";

	public static final String EJB_JAR_BND_FILE =
		"META-INF/ibm-ejb-jar-bnd.xmi";

	public static final String EJB_JAR_PME_51_FILE =
		"META-INF/ibm-ejb-jar-ext-pme51.xmi";

	public static final String EJB_JAR_EXT_PME_FILE =
		"META-INF/ibm-ejb-jar-ext-pme.xmi";

	public static final String EJB_JAR_EXT_FILE =
		"META-INF/ibm-ejb-jar-ext.xmi";


	/**
	 * Debug aid: dumps the serialized document to standard output between separator lines, in the
	 * same form writeDOMtoFile writes.
	 */
	public static void printDocument(String title, Document doc) throws IOException {
		System.out.println(title);
		System.out.println("------------------------------------------------------------------------");
		transformToStream(doc, System.out);
		System.out.println("------------------------------------------------------------------------");
	}
	
	/**
	 * Writes an xml file to an IFile for the given DOM
	 * 
	 * @param doc the DOM
	 * @param file the file to write the content to
	 * @param monitor IProgressMonitor
	 * 
	 * @throws CoreException
	 * @throws IOException
	 * @throws UnsupportedEncodingException
	 */
	public static void writeDOMtoFile( Document doc, IFile file, IProgressMonitor monitor )
	throws IOException, CoreException {
		// The document is serialized into memory first, because the IFile API takes its new
		// contents as an InputStream.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		transformToStream(doc, baos);
		
		// The file must already exist; force=true writes even if the workspace is out of sync, and
		// keepHistory=true keeps the old contents in local history.
		file.setContents(
				new ByteArrayInputStream( baos.toByteArray() ),
				true,
				true,
				monitor );
	}
	
	
	
	/**
	 * The tabs and newlines in the text nodes assume the container-transaction sits two tabs deep;
	 * the result is an ejb-name and method-name inside a method element, followed by a
	 * trans-attribute, closed with "\n\t\t".
	 */
	public static Element createFormattedContainerTransaction(Document doc, String ejbName, String methodName, String transAttr) {
		Element conTranElement = doc.createElement(TAG_CONTAINERTRANSACTION);
		String newLine = "\n";
		String tab = "\t";
		conTranElement.appendChild(doc.createTextNode(newLine + tab + tab + tab));
		
		Element methodElement = doc.createElement(TAG_METHOD);
		conTranElement.appendChild(methodElement);
		methodElement.appendChild(doc.createTextNode(newLine + tab + tab + tab + tab));
		methodElement.appendChild(buildElementWithText(doc, TAG_EJBNAME, ejbName));
		methodElement.appendChild(doc.createTextNode(newLine + tab + tab + tab + tab));
		methodElement.appendChild(buildElementWithText(doc, TAG_METHODNAME, methodName));
		methodElement.appendChild(doc.createTextNode(newLine + tab + tab + tab));
		
		conTranElement.appendChild(buildElementWithText(doc, TAG_TRANSATTRIBUTE, transAttr));
		conTranElement.appendChild(doc.createTextNode("\n\t\t"));
		
		return conTranElement;
	}

	/**
	 * The text is stored as a text node; escaping happens only when the tree is written by
	 * transformNodeToStreamWriter.
	 */
	public static Element buildElementWithText(Document doc, String elementName, String elementText) {
		Element retVal = doc.createElement(elementName);
		retVal.appendChild(doc.createTextNode(elementText));
		return retVal;
	}

	
	/**
	 * Looks only at direct children and keeps document order; the name must match exactly, prefix
	 * included. With no matches it returns an empty array, never null.
	 */
	public static Node[] getChildElements(Node rootNode, String tagName) {
        ArrayList matches = new ArrayList();
		NodeList nodeList = rootNode.getChildNodes();
		for (int i=0; i<nodeList.getLength(); i++) {
			Node tempNode = nodeList.item(i);
            if (tempNode.getNodeType() == Node.ELEMENT_NODE &&
                tempNode.getNodeName().equals(tagName)) {
                matches.add(tempNode);
            }
		}
		// The returned array is a snapshot, so callers may remove the returned nodes from rootNode
		// while looping over it.
		return (Node[]) matches.toArray(new Node[matches.size()]);
	}


	/**
	 * Find a child node with the searched for attribute name and value
	 */
	public static Node getChildElementWithAttribute(Node rootNode, String tagName, String attributeName, String attributeValue) {
		Node foundNode = null;
		Node[] nodes = getChildElements(rootNode, tagName);
		for (int i=0; i<nodes.length; i++) {
			NamedNodeMap nnm = nodes[i].getAttributes();
			if (nnm != null) {
				Node idNode = nnm.getNamedItem(attributeName);
				if (idNode != null && idNode.getNodeType() == Node.ATTRIBUTE_NODE) {
					String idString = idNode.getNodeValue();
					if (attributeValue.equals(idString)) {
						foundNode = nodes[i];
						break;
					}
				}
			}
		}
		return foundNode;
	}


	/**
	 * Joins the node's direct text children, placing '\n' between them; CDATA and text inside
	 * child elements are ignored. Example: children "a", <x/>, "b" give "a\nb"; no text children
	 * give "".
	 */
	public static String getTextValueForNode(Node node) {
		StringBuffer sb = null;
		NodeList nodeList = node.getChildNodes();
		for (int i=0; i<nodeList.getLength(); i++) {
			Node childNode = nodeList.item(i);
			if (childNode.getNodeType() == Node.TEXT_NODE) {
				if (sb != null) {
					sb.append('\n');
				} else {
					sb = new StringBuffer();
				}
				sb.append(childNode.getNodeValue());
			}
		}
		if (sb == null) {
			return "";
		} else {
			return sb.toString();
		}
	}



	/**
	 * Return the expected ejb name for the component.
	 */
	public static String getSessionBeanName(Component component) {
		String componentType = "component";
		String componentBeanName = componentType + "/" +
		                           component.getName();
		componentBeanName = componentBeanName.replace('/', '.');
		return componentBeanName;
	}

	/**
	 * Same as the four-argument form with isActivitySession false, so the new entry gets
	 * "Required".
	 */
	public static void setTransactionAttibutesForEJB(Document ejbJarDoc, Node assemblyDescElement, String sessionBeanName) {
		setTransactionAttibutesForEJB(ejbJarDoc, assemblyDescElement, sessionBeanName, false);
	}

	/**
	 * Replaces the container-transaction entries for one bean with a single entry covering all
	 * methods ("*") of that bean.
	 */
	public static void setTransactionAttibutesForEJB(Document ejbJarDoc, Node assemblyDescElement, String sessionBeanName, boolean isActivitySession) {
		// remove previous definition if present
		Node[] tempNodes = getChildElements(assemblyDescElement, TAG_CONTAINERTRANSACTION);
		// An entry is removed when the first ejb-name under any of its method children equals
		// sessionBeanName; entries for other beans stay untouched.
		for (int i=0; i<tempNodes.length; i++) {
			boolean deleteThisNode = false;
			Node[] tempChildNodes = getChildElements(tempNodes[i], TAG_METHOD);
			for (int j=0; j<tempChildNodes.length; j++) {
				Node[] ejbName = getChildElements(tempChildNodes[j], TAG_EJBNAME);
				if (ejbName.length > 0 &&
				    sessionBeanName.equals(getTextValueForNode(ejbName[0]))) {
					deleteThisNode = true;
					break;
				}
			}
			if (deleteThisNode) {
				assemblyDescElement.removeChild(tempNodes[i]);
			}
		}

		// Activity-session beans get NotSupported; all others get Required.
		String transactionAttribute = isActivitySession ? "NotSupported" : "Required";
		Element containerTransactionElement = createFormattedContainerTransaction(ejbJarDoc, sessionBeanName, "*", transactionAttribute);
		// Both inserts go before the current last child, which is normally the closing whitespace,
		// so the element's closing indentation stays last. If the element has no children,
		// getLastChild is null and DOM insertBefore appends.
		assemblyDescElement.insertBefore(ejbJarDoc.createTextNode("\n\n\t\t"), assemblyDescElement.getLastChild());
		assemblyDescElement.insertBefore(containerTransactionElement, assemblyDescElement.getLastChild());
	}

	/**
	 * Returns the node before which a new env-entry should be inserted: the sibling after the last
	 * existing env-entry, so the new one lands after it. If that env-entry is the last child, the
	 * env-entry itself is returned, and inserting before it puts the new entry in front of it.
	 */
	public static Node getEnvEntryInsertNode(Node sessionBeanNode) {
		Node[] tempNodes = getChildElements(sessionBeanNode, TAG_ENVENTRY);
		if (tempNodes.length > 0) {
			Node lastEnvEntry = tempNodes[tempNodes.length-1];
			Node retVal = lastEnvEntry.getNextSibling();
			if (retVal == null) {
				retVal = lastEnvEntry;
			}
			return retVal;
		}
		// Without any env-entry, the first transaction-type is the reference, and Assert.assertion
		// checks that one exists.
		tempNodes = getChildElements(sessionBeanNode, TAG_TRANSACTIONTYPE);
		Assert.assertion(tempNodes.length > 0, "No Transaction-type found in session bean");
		return tempNodes[0];
	}

	/**
	 * Same scheme as getEnvEntryInsertNode, but tries resource-ref, then ejb-local-ref, then
	 * ejb-ref, then env-entry, and finally the first transaction-type. The first kind present
	 * wins, and the node after its last element is returned.
	 */
	public static Node getResRefInsertNode(Node sessionBeanNode) {
		Node[] tempNodes = getChildElements(sessionBeanNode, TAG_RESOURCEREF);
		if (tempNodes.length > 0) {
			Node lastEnvEntry = tempNodes[tempNodes.length-1];
			Node retVal = lastEnvEntry.getNextSibling();
			if (retVal == null) {
				retVal = lastEnvEntry;
			}
			return retVal;
		}
		tempNodes = getChildElements(sessionBeanNode, TAG_EJBLOCALREF);
		if (tempNodes.length > 0) {
			Node lastEnvEntry = tempNodes[tempNodes.length-1];
			Node retVal = lastEnvEntry.getNextSibling();
			if (retVal == null) {
				retVal = lastEnvEntry;
			}
			return retVal;
		}
		tempNodes = getChildElements(sessionBeanNode, TAG_EJBREF);
		if (tempNodes.length > 0) {
			Node lastEnvEntry = tempNodes[tempNodes.length-1];
			Node retVal = lastEnvEntry.getNextSibling();
			if (retVal == null) {
				retVal = lastEnvEntry;
			}
			return retVal;
		}

		tempNodes = getChildElements(sessionBeanNode, TAG_ENVENTRY);
		if (tempNodes.length > 0) {
			Node lastEnvEntry = tempNodes[tempNodes.length-1];
			Node retVal = lastEnvEntry.getNextSibling();
			if (retVal == null) {
				retVal = lastEnvEntry;
			}
			return retVal;
		}
		tempNodes = getChildElements(sessionBeanNode, TAG_TRANSACTIONTYPE);
		Assert.assertion(tempNodes.length > 0, "No Transaction-type found in session bean");
		return tempNodes[0];
	}

	/**
	 * Creates a new descriptor holding an empty compensationEJBJarExtension element; with
	 * force=true, file.create still fails if the file already exists.
	 */
	public static void createEmptyEjbJarExtPme51Xmi(IFile file, IProgressMonitor monitor) throws UnsupportedEncodingException, CoreException {
		String defaultContent =
			"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"<pmeext:PME51EJBJarExtension xmi:version=\"2.0\" " +
				"xmlns:xmi=\"http://www.omg.org/XMI\" " +
				"xmlns:ejb=\"ejb.xmi\" " +
				"xmlns:pmeext=\"http://www.ibm.com/websphere/appserver/schemas/5.0/pmeext.xmi\" " +
				"xmi:id=\"PME51EJBJarExtension_1126379648056\">\n" +
			"  <compensationEJBJarExtension xmi:id=\"CompensationEJBJarExtension_1126379648056\">\n" +
			"  </compensationEJBJarExtension>\n" +
			"</pmeext:PME51EJBJarExtension>";

		// The bytes are encoded as UTF-8 to match the XML declaration, and the workspace charset
		// is then set to the same encoding.
		ByteArrayInputStream bais = new ByteArrayInputStream(defaultContent.getBytes("UTF-8"));
		file.create(bais, true, monitor);
		file.setCharset("UTF-8", monitor);
	}


	/**
	 * The policy id is checked only against parentNode's existing children, so the caller must
	 * insert the returned element under that same parent to keep ids distinct there.
	 */
	public static Element createFormattedEJBMethodPolicies(Document doc, Node parentNode, String hrefVal, String compensationKind, String methodName, String type) {
		// <compensationEJBMethodPolicies compensationKind="IfUnresolved" xmi:id="CompensationEJBMethodPolicy_12345678910">
		// <methodElements name="*" type="Unspecified" xmi:id="MethodElement_1126379648123">
		// <enterpriseBean xmi:type="ejb:Session" href="META-INF/">
		// </methodElements>
		// </compensationEJBMethodPolicies>

		Element policyElement = createElementWithUniqueId(doc, parentNode,
		                          ModifyDeploymentDescriptorCommonUtils.ATTR_XMIID,
		                          ModifyDeploymentDescriptorCommonUtils.TAG_COMPENSATIONEJBMETHODPOLICIES,
		                          ModifyDeploymentDescriptorCommonUtils.IDPREFIX_COMPENSATIONEJBMETHODPOLICY + "_");
		policyElement.setAttribute(ModifyDeploymentDescriptorCommonUtils.ATTR_COMPENSATIONKIND, compensationKind);
		policyElement.appendChild(doc.createTextNode("\n      "));

		// policyElement is new and has no children yet, so the search finds nothing; the method
		// element's id differs from the policy's only through the shared counter.
		Element methodElement = createElementWithUniqueId(doc, policyElement,
		                          ModifyDeploymentDescriptorCommonUtils.ATTR_XMIID,
		                          ModifyDeploymentDescriptorCommonUtils.TAG_METHODELEMENTS,
		                          ModifyDeploymentDescriptorCommonUtils.IDPREFIX_METHODELEMENT + "_");
		methodElement.setAttribute(ModifyDeploymentDescriptorCommonUtils.ATTR_NAME, methodName);
		methodElement.setAttribute(ModifyDeploymentDescriptorCommonUtils.ATTR_TYPE, type);
		policyElement.appendChild(methodElement);
		methodElement.appendChild(doc.createTextNode("\n        "));

		Element ejbElement = doc.createElement(ModifyDeploymentDescriptorCommonUtils.TAG_ENTERPRISEBEAN);
		// The enterpriseBean element gets no id and no children, so it serializes as a
		// self-closing tag with xmi:type before href.
		ejbElement.setAttribute(ModifyDeploymentDescriptorCommonUtils.ATTR_XMITYPE, "ejb:Session");
		ejbElement.setAttribute(ModifyDeploymentDescriptorCommonUtils.ATTR_HREF, hrefVal);
		methodElement.appendChild(ejbElement);

		methodElement.appendChild(doc.createTextNode("\n      "));
		policyElement.appendChild(doc.createTextNode("\n    "));

		return policyElement;
	}
	
	/**
	 * Highest postfix handed out so far, shared by all documents; -1 lets the first call use the
	 * clock value as is.
	 */
	private static long lastUniqueIdPostfix = -1;
	
	/**
	 * Creates an element named elementName carrying idName = idPrefix + number, where the number
	 * is above every earlier result. No direct child of node with that name may already carry the
	 * same id. The element is not attached to node.
	 */
	public static Element createElementWithUniqueId(
			Document doc,
			Node node,
			String idName,
			String elementName,
			String idPrefix) {
		// Example: clock 5000 with lastUniqueIdPostfix 5000 gives 5001. If a child already has
		// "MethodElement_5001", the loop tries 5002, and 5002 is stored as the new last value.
		long postfix = System.currentTimeMillis();
		if (postfix <= lastUniqueIdPostfix) {
			postfix = lastUniqueIdPostfix + 1;
		}
		String id = idPrefix + postfix;
		for (;;) {
			Node tempNode = getChildElementWithAttribute(node, elementName, idName, id);
			if (tempNode == null) {
				break;
			}
			id = idPrefix + ++postfix;
		}
		
		Element retVal = doc.createElement(elementName);
		retVal.setAttribute(idName, id);
		
		// Storing the postfix actually used makes the next call start above it, even when several
		// calls fall in the same millisecond.
		lastUniqueIdPostfix = postfix;

		return retVal;
	}

	/**
	 * Creates a ResourceRef element
	 */
	public static Element createFormattedResRef(
			Document doc,
			Node parentNode,
			String name,
			String type,
			String auth,
			String scope) {
		// The id is unique among parentNode's resource-ref children and has the form
		// "ResourceRef_<n>", which createFormattedResRefBinding depends on.
		Element resRefElement = createElementWithUniqueId(doc, parentNode, ATTR_ID, TAG_RESOURCEREF, IDPREFIX_RESOURCEREF + "_");
		resRefElement.appendChild(doc.createTextNode("\n\t\t\t\t"));
		resRefElement.appendChild(buildElementWithText(doc, TAG_RESREFNAME, name));
		resRefElement.appendChild(doc.createTextNode("\n\t\t\t\t"));
		resRefElement.appendChild(buildElementWithText(doc, TAG_RESTYPE, type));
		resRefElement.appendChild(doc.createTextNode("\n\t\t\t\t"));
		resRefElement.appendChild(buildElementWithText(doc, TAG_RESAUTH, auth));
		resRefElement.appendChild(doc.createTextNode("\n\t\t\t\t"));
		resRefElement.appendChild(buildElementWithText(doc, TAG_RESSHARINGSCOPE, scope));
		resRefElement.appendChild(doc.createTextNode("\n\t\t\t"));
		return resRefElement;
	}

	/**
	 * Creates a ResourceRefBinding element
	 */
	public static Element createFormattedResRefBinding(Document doc, String jndiName, Element resRefElement) {
		// Derives the binding id by inserting "Binding" after the prefix. Example:
		// "ResourceRef_5001" gives "ResourceRefBinding_5001", and href
		// "META-INF/ejb-jar.xml#ResourceRef_5001". An id shorter than the prefix makes substring
		// throw.
		String resRefId = resRefElement.getAttribute(ATTR_ID);
		String resRefBndId = resRefId.substring(0,IDPREFIX_RESOURCEREF.length()) + "Binding" + resRefId.substring(IDPREFIX_RESOURCEREF.length());
		Element resRefBndElement = doc.createElement(TAG_RESREFBINDINGS);
		resRefBndElement.setAttribute(ATTR_XMIID, resRefBndId);
		resRefBndElement.setAttribute(ATTR_JNDINAME, jndiName);
		resRefBndElement.appendChild(doc.createTextNode("\n      "));
		Element bindingResRef = doc.createElement(TAG_BINDINGRESOURCEREF);
		bindingResRef.setAttribute(ATTR_HREF, EJB_JAR_FILE + "#" + resRefId);
		resRefBndElement.appendChild(bindingResRef);
		resRefBndElement.appendChild(doc.createTextNode("\n    "));
		return resRefBndElement;
	}

	/**
	 * Creates a formatted Env-entry element
	 */
	public static Element createFormattedEnvEntry(
			Document doc,
			String name,
			String type,
			String value,
			String desc) {
		// Children follow the order name, type, value, each on its own line, indented for an
		// env-entry nested three tabs deep.
		Element envEntryElement = doc.createElement(TAG_ENVENTRY);
		
		envEntryElement.appendChild(doc.createTextNode("\n\t\t\t\t"));
		envEntryElement.appendChild(buildElementWithText(doc, TAG_ENVENTRYNAME, name));
		envEntryElement.appendChild(doc.createTextNode("\n\t\t\t\t"));
		envEntryElement.appendChild(buildElementWithText(doc, TAG_ENVENTRYTYPE, type));
		envEntryElement.appendChild(doc.createTextNode("\n\t\t\t\t"));
		envEntryElement.appendChild(buildElementWithText(doc, TAG_ENVENTRYVALUE, value));
		envEntryElement.appendChild(doc.createTextNode("\n\t\t\t"));
		
		return envEntryElement;
	}

	/**
	 * Writes the XML declaration itself, then only the document element, so a prolog, doctype or
	 * comments outside the root are not written.
	 */
	protected static void transformToStream(
		Document doc, 
		OutputStream outputStream)
		throws IOException {
		OutputStreamWriter out = new OutputStreamWriter(outputStream, "UTF-8");
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		Node rootNode = doc.getDocumentElement();
		transformNodeToStreamWriter(rootNode, out);
		// Flushes without closing the writer, so the caller's stream, System.out in printDocument,
		// stays open.
		out.flush();
	}

	/**
	 * Recursive serializer that writes elements, text, CDATA and comments. Other node types
	 * produce no output, and whitespace text is written unchanged, so formatting comes from the
	 * text nodes in the tree.
	 */
	protected static void transformNodeToStreamWriter(Node node, Writer out) throws IOException {
		switch (node.getNodeType()) {
			case Node.ELEMENT_NODE: {
					StringBuffer attrs = new StringBuffer();
					NamedNodeMap nnm = node.getAttributes();
					ArrayList workList = new ArrayList();
					// Attributes are copied into a list so chosen ones can be removed while the
					// rest keep their map order.
					for (int i=0; i<nnm.getLength(); i++) {
						workList.add(nnm.item(i));
					}
					// emit attributes ordered by getAttrIdx
					while (workList.size() > 0) {
						// Selection step: picks the attribute with the lowest getAttrIdx. Ties
						// keep the earlier one because attrIsSmaller is strict. Example: href,
						// xmi:type, xmi:id are written as xmi:id, xmi:type, href.
						Attr nextAttr = (Attr) workList.get(0);
						for (int i=1; i<workList.size(); i++) {
							if (attrIsSmaller((Attr) workList.get(i), nextAttr)) {
								nextAttr = (Attr) workList.get(i);
							}
						}
						attrs.append(' ').append(nextAttr.getNodeName()).append("=\"").append(getEntityEncoded(nextAttr.getNodeValue())).append('"');
						workList.remove(nextAttr);
					}

					// Only an element with no child nodes at all is self-closed; one holding only
					// whitespace text gets an open and a close tag.
					if (node.getChildNodes().getLength() == 0) {
						out.write("<" + node.getNodeName() + attrs + "/>");
					} else {
						out.write("<" + node.getNodeName() + attrs + ">");
						NodeList childNodes = node.getChildNodes();
						for (int i=0; i<childNodes.getLength(); i++) {
							transformNodeToStreamWriter(childNodes.item(i), out);
						}
						out.write("</" + node.getNodeName() + ">");
					}
					break;
				} // case Node.ELEMENT_NODE:
			case Node.TEXT_NODE: {
					String val = node.getNodeValue();
					val = getEntityEncoded(val);
					out.write(val);
					break;
				} // case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE: {
					// CDATA and comment contents are written raw, without escaping.
					out.write("<![CDATA[");
					out.write(node.getNodeValue());
					out.write("]]>");
					break;
				} // case Node.CDATA_SECTION_NODE:
			case Node.COMMENT_NODE: {
					out.write("<!--");
					out.write(node.getNodeValue());
					out.write("-->");
					break;
				} // case Node.COMMENT_NODE:
		}
	}

	/**
	 * True only when compareAttr ranks strictly lower than attr by getAttrIdx.
	 */
	protected static boolean attrIsSmaller(Attr compareAttr, Attr attr) {
		int attrIdx = getAttrIdx(attr.getNodeName());
		int cAttrIdx = getAttrIdx(compareAttr.getNodeName());
		if (cAttrIdx < attrIdx) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rank for output order: xmi:id -10, xmi:type -9, any other "xmi:" name -5, jndiName 10,
	 * everything else 0. So xmi attributes come first and jndiName comes last.
	 */
	protected static int getAttrIdx(String name) {
		if (name.equals(ModifyDeploymentDescriptorCommonUtils.ATTR_XMIID)) {
			return -10;
		} else if (name.equals(ModifyDeploymentDescriptorCommonUtils.ATTR_XMITYPE)) {
			return -9;
		} else if (name.startsWith("xmi:")) {
			return -5;
		} else if (name.equals(ModifyDeploymentDescriptorCommonUtils.ATTR_JNDINAME)) {
			return 10;
		} else {
			return 0;
		}
	}

	/**
	 * Replaces the five XML special characters with entity references, so the same routine serves
	 * attribute values and text; null input gives null.
	 */
	protected static String getEntityEncoded(String originalStr) {
		if (originalStr == null) {
			return null;
		}
		StringBuffer retVal = new StringBuffer();
		for (int i=0; i<originalStr.length(); i++) {
			char c = originalStr.charAt(i);
			if (c == '&') {
				retVal.append("&amp;");
			} else if (c == '<') {
				retVal.append("&lt;");
			} else if (c == '>') {
				retVal.append("&gt;");
			} else if (c == '\'') {
				retVal.append("&apos;");
			} else if (c == '"') {
				retVal.append("&quot;");
			} else {
				retVal.append(c);
			}
		}
		return retVal.toString();
	}

	/**
	 * Builds a containerActivitySessions element with activitySessionKind Required, whose
	 * methodElements covers all methods ("*", Unspecified) of the session bean at
	 * expectedHrefValue. The outer id is checked against the extension element's children; the
	 * inner id relies on the shared counter.
	 */
	public static Element getFormattedContainerActivitySessionsElement(Document ejbJarExtPmeDoc, Node activitySessionEJBJarExtensionElement, String expectedHrefValue) {
		Element containerActivitySessionsElement = createElementWithUniqueId(
				ejbJarExtPmeDoc,
				activitySessionEJBJarExtensionElement,
				ATTR_XMIID,
				"containerActivitySessions",
				"ContainerActivitySession_");
		containerActivitySessionsElement.setAttribute(
				ModifyDeploymentDescriptorCommonUtils.ATTR_ACTIVITYSESSIONKIND,
				"Required");
		Element methodElementsElement = createElementWithUniqueId(
				ejbJarExtPmeDoc,
				containerActivitySessionsElement,
				ATTR_XMIID,
				TAG_METHODELEMENTS,
				IDPREFIX_METHODELEMENT + "_");
		methodElementsElement.setAttribute("name", "*");
		methodElementsElement.setAttribute("type", "Unspecified");
		Element enterpriseBeanElement = ejbJarExtPmeDoc.createElement(
				ModifyDeploymentDescriptorCommonUtils.TAG_ENTERPRISEBEAN);
		enterpriseBeanElement.setAttribute(
				ModifyDeploymentDescriptorCommonUtils.ATTR_XMITYPE,
				"ejb:Session");
		enterpriseBeanElement.setAttribute(
				ModifyDeploymentDescriptorCommonUtils.ATTR_HREF,
				expectedHrefValue);
		methodElementsElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t\t\t\t"));
		methodElementsElement.appendChild(enterpriseBeanElement);
		methodElementsElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t\t\t"));
		containerActivitySessionsElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t\t\t"));
		containerActivitySessionsElement.appendChild(methodElementsElement);
		containerActivitySessionsElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t\t"));
		return containerActivitySessionsElement;
	}

	/**
	 * Builds a session ejbExtensions element pointing at componentBeanName in ejb-jar.xml. It
	 * holds an enterpriseBean and a localTransaction set to ActivitySession boundary,
	 * ContainerAtBoundary resolver and Rollback for unresolved actions.
	 */
	public static Element getFromattedEjbExtensionsElement(Document ejbJarExtDoc, Node ejbJarExtensionElement, String componentBeanName) {
		Element ejbExtensionsElement = ejbJarExtDoc.createElement(TAG_EJBEXTENSIONS);
		ejbExtensionsElement = createElementWithUniqueId(
			ejbJarExtDoc,
			ejbJarExtensionElement,
			ATTR_XMIID,
			ModifyDeploymentDescriptorCommonUtils.TAG_EJBEXTENSIONS,
			"SessionExtension_");
		ejbExtensionsElement.setAttribute(
			ATTR_XMITYPE,
			"ejbext:SessionExtension");
		Element enterpriseBeanElement = ejbJarExtDoc.createElement(
			TAG_ENTERPRISEBEAN);
		enterpriseBeanElement.setAttribute(
			ATTR_XMITYPE,
			"ejb:Session");
		// componentBeanName must equal the id the bean element carries in ejb-jar.xml, for example
		// the value from getSessionBeanName, for the href to resolve.
		String hrefVal = EJB_JAR_FILE + "#" + componentBeanName;
		enterpriseBeanElement.setAttribute(
			ATTR_HREF,
			hrefVal);
		ejbExtensionsElement.appendChild(ejbJarExtDoc.createTextNode("\n\t\t"));
		ejbExtensionsElement.appendChild(enterpriseBeanElement);
		// The localTransaction id is checked against localTransaction children of
		// ejbJarExtensionElement, though the element is appended under ejbExtensionsElement.
		Element localTransactionElement = createElementWithUniqueId(
			ejbJarExtDoc,
			ejbJarExtensionElement,
			ATTR_XMIID,
			"localTransaction",
			"LocalTransaction_");
		localTransactionElement.setAttribute(
			"boundary",
			"ActivitySession");
		localTransactionElement.setAttribute(
			"resolver",
			"ContainerAtBoundary");
		localTransactionElement.setAttribute(
			"unresolvedAction",
			"Rollback");
		ejbExtensionsElement.appendChild(ejbJarExtDoc.createTextNode("\n\t\t"));
		ejbExtensionsElement.appendChild(localTransactionElement);
		// The closing "\n\t" places the end tag one tab deep, matching an ejbExtensions element
		// that is a direct child of the root.
		ejbExtensionsElement.appendChild(ejbJarExtDoc.createTextNode("\n\t"));
		
		return ejbExtensionsElement;
	}
}
