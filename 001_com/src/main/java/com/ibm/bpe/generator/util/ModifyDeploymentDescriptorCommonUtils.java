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

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n"; //$NON-NLS-1$

  // XML Tags and Attributes
  public static final String TAG_COMPENSATIONEJBMETHODPOLICIES = "compensationEJBMethodPolicies"; //$NON-NLS-1$
  public static final String TAG_COMPENSATIONEJBJAREXTENSION = "compensationEJBJarExtension"; //$NON-NLS-1$
  public static final String TAG_BINDINGRESOURCEREF = "bindingResourceRef"; //$NON-NLS-1$
  public static final String TAG_ASSEMBLYDESCRIPTOR = "assembly-descriptor"; //$NON-NLS-1$
  public static final String TAG_RESSHARINGSCOPE = "res-sharing-scope"; //$NON-NLS-1$
  public static final String TAG_METHODELEMENTS = "methodElements"; //$NON-NLS-1$
  public static final String TAG_ENTERPRISEBEAN = "enterpriseBean"; //$NON-NLS-1$
  public static final String TAG_RESREFBINDINGS = "resRefBindings"; //$NON-NLS-1$
  public static final String TAG_ENVENTRYVALUE = "env-entry-value"; //$NON-NLS-1$
  public static final String TAG_ENVENTRYTYPE = "env-entry-type"; //$NON-NLS-1$
  public static final String TAG_ENVENTRYNAME = "env-entry-name"; //$NON-NLS-1$
  public static final String TAG_EJBLOCALREF = "ejb-local-ref"; //$NON-NLS-1$
  public static final String TAG_EJBREF = "ejb-ref"; //$NON-NLS-1$
  public static final String TAG_EJBBINDINGS = "ejbBindings"; //$NON-NLS-1$
  public static final String TAG_EJBEXTENSIONS = "ejbExtensions"; //$NON-NLS-1$
  public static final String TAG_RESOURCEREF = "resource-ref"; //$NON-NLS-1$
  public static final String TAG_RESREFNAME = "res-ref-name"; //$NON-NLS-1$
  public static final String TAG_RESAUTH = "res-auth"; //$NON-NLS-1$
  public static final String TAG_RESTYPE = "res-type"; //$NON-NLS-1$

  public static final String TAG_SESSION = "session"; //$NON-NLS-1$

  public static final String ATTR_JNDINAME = "jndiName"; //$NON-NLS-1$
  public static final String ATTR_XMITYPE = "xmi:type"; //$NON-NLS-1$
  public static final String ATTR_XMIID = "xmi:id"; //$NON-NLS-1$
  public static final String ATTR_HREF = "href"; //$NON-NLS-1$
  public static final String ATTR_ID = "id"; //$NON-NLS-1$

  public static final String IDPREFIX_COMPENSATIONEJBMETHODPOLICY = "CompensationEJBMethodPolicy"; //$NON-NLS-1$
  public static final String IDPREFIX_METHODELEMENT = "MethodElement"; //$NON-NLS-1$
  public static final String IDPREFIX_RESOURCEREF = "ResourceRef"; //$NON-NLS-1$

  // EJB Session Bean DD tags
  public static final String TAG_CONTAINERTRANSACTION =
      "container-transaction"; //$NON-NLS-1$
  public static final String TAG_TRANSATTRIBUTE = "trans-attribute"; //$NON-NLS-1$
  public static final String TAG_METHODNAME = "method-name"; //$NON-NLS-1$
  public static final String TAG_EJBNAME = "ejb-name"; //$NON-NLS-1$
  public static final String TAG_METHOD = "method"; //$NON-NLS-1$
  public static final String TAG_TRANSACTIONTYPE = "transaction-type"; //$NON-NLS-1$
  public static final String TAG_ENVENTRY = "env-entry"; //$NON-NLS-1$

  public static final String ATTR_COMPENSATIONKIND = "compensationKind"; //$NON-NLS-1$
  public static final String ATTR_TYPE = "type"; //$NON-NLS-1$
  public static final String ATTR_NAME = "name"; //$NON-NLS-1$
  public static final String ATTR_ACTIVITYSESSIONKIND = "activitySessionKind"; //$NON-NLS-1$

  // EJB Constants Names
  public static final String EJBMODULE_PREFIX = "ejbModule/"; //$NON-NLS-1$
  public static final String EJB_JAR_FILE = "META-INF/ejb-jar.xml"; //$NON-NLS-1$
  public static final String EJB_JAR_BND_FILE = "META-INF/ibm-ejb-jar-bnd.xmi"; //$NON-NLS-1$
  public static final String EJB_JAR_PME_51_FILE = "META-INF/ibm-ejb-jar-ext-pme51.xmi"; //$NON-NLS-1$
  public static final String EJB_JAR_EXT_PME_FILE = "META-INF/ibm-ejb-jar-ext-pme.xmi"; //$NON-NLS-1$
  public static final String EJB_JAR_EXT_FILE = "META-INF/ibm-ejb-jar-ext.xmi"; //$NON-NLS-1$

  // last numeric postfix handed out for generated ids, keeps ids increasing
  private static long lastUniqueIdPostfix = -1L;

  /**
   * Debug helper that writes the serialized document to standard output between two rule lines.
   */
  static public void printDocument(String label, Document doc) throws IOException {
    System.out.println(label);
    System.out.println("------------------------------------------------------------------------"); //$NON-NLS-1$
    transformToStream(doc, System.out);
    System.out.println("------------------------------------------------------------------------"); //$NON-NLS-1$
  }

  /**
   * Writes DOM Document to the IFile
   */
  static public void writeDOMtoFile(Document document, IFile file, IProgressMonitor monitor)
      throws IOException, CoreException {
    // The whole document is buffered first so the file is written in one setContents call with
    // force and history kept.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    transformToStream(document, out);
    file.setContents(new ByteArrayInputStream(out.toByteArray()), true, true, monitor);
  }

  /**
   * Built with tab and newline text nodes so the serialized output stays indented when inserted at
   * assembly-descriptor depth.
   */
  public static Element createFormattedContainerTransaction(
      Document doc, String type, String method, String transaction) {
    Element containerTransaction = doc.createElement(TAG_CONTAINERTRANSACTION);
    containerTransaction.appendChild(doc.createTextNode("\n\t\t\t")); //$NON-NLS-1$
    Element method1 = doc.createElement(TAG_METHOD);
    containerTransaction.appendChild(method1);

    method1.appendChild(doc.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    method1.appendChild(buildElementWithText(doc, TAG_EJBNAME, type));
    method1.appendChild(doc.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    method1.appendChild(buildElementWithText(doc, TAG_METHODNAME, method));
    method1.appendChild(doc.createTextNode("\n\t\t\t")); //$NON-NLS-1$
    containerTransaction.appendChild(buildElementWithText(doc, TAG_TRANSATTRIBUTE, transaction));
    containerTransaction.appendChild(doc.createTextNode("\n\t\t")); //$NON-NLS-1$

    return containerTransaction;
  }

  /**
   * The text is stored as a text node and escaped only at serialization time.
   */
  public static Element buildElementWithText(Document doc, String tag, String text) {
    Element element = doc.createElement(tag);
    element.appendChild(doc.createTextNode(text));
    return element;
  }

  /**
   * Only direct children are returned, in document order, matched on the exact node name including
   * any prefix. The result is never null and is empty when nothing matches.
   */
  public static Node[] getChildElements(Node parentNode, String name) {
    ArrayList ai = new ArrayList();
    NodeList nl = parentNode.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
      Node node = nl.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equals(name)) ai.add(node);
    }
    return (Node[]) ai.toArray(new Node[ai.size()]);
  }

  /**
   * Enumerates all children elements of parent with the name <code>name</code> and for each one
   * check the value of the attribute name called <code>attr_name</code>. If the value matches
   * <code>value</code>, the node is returned. If no match exists, <code>null</code> is returned.
   * @param parent
   * @param name
   * @param attr_name
   * @param value
   * @return Node or <code>null</code> if no match is found.
   */
  public static Node getChildElementWithAttribute(
      Node parent, String name, String attr_name, String value) {
    Node result = null;
    Node[] elementChilds = getChildElements(parent, name);
    for (int i = 0; i < elementChilds.length; i++) {
      NamedNodeMap attrs = elementChilds[i].getAttributes();
      if (attrs != null) {
        Node nodeAttr = attrs.getNamedItem(attr_name);
        // value must not be null, or equals throws a NullPointerException. Only the first matching
        // child is returned.
        if (nodeAttr != null
            && nodeAttr.getNodeType() == Node.ATTRIBUTE_NODE
            && value.equals(nodeAttr.getNodeValue())) {
          result = elementChilds[i];
          break;
        }
      }
    }
    return result;
  }

  /**
   * Retrieve the complete text value of the node (all text values which are directly under this
   * node, joined by a newline). The text values of contained sub-elements are not considered here.
   * @param node Node which text should be extracted
   * @return String representation of the textual value of the node, empty if there is none.
   */
  public static String getTextValueForNode(Node node) {
    // Stays null until a text node is seen, so an element with no direct text gives "" and one
    // with several text nodes gives them joined by '\n'. CDATA children are not counted.
    StringBuffer res = null;
    NodeList nl = node.getChildNodes();

    for (int i = 0; i < nl.getLength(); i++) {
      Node child = nl.item(i);
      if (child.getNodeType() == Node.TEXT_NODE) {
        if (res != null) {
          res.append('\n');
        } else {
          res = new StringBuffer();
        }
        res.append(child.getNodeValue());
      }
    }
    if (res == null) return ""; //$NON-NLS-1$
    return res.toString();
  }

  /**
   * Method generates the session bean name for the given component
   * @return "component." followed by the component name with '/' replaced by '.'
   */
  static public String getSessionBeanName(Component scaComp) {
    // Every '/' is replaced, including any inside the component name, e.g. "a/b" gives
    // "component.a.b".
    return ("component" + "/" + scaComp.getName()).replace('/', '.'); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Method sets proper transaction attribute to the newly generated EJB Session Bean.
   * @param document XML document to set the value
   * @param assemblyDescriptor
   * @param sessionBeanName
   */
  public static void setTransactionAttibutesForEJB(
      Document document, Node assemblyDescriptor, String sessionBeanName) {
    setTransactionAttibutesForEJB(document, assemblyDescriptor, sessionBeanName, false);
  }

  /**
   * Method sets proper transaction attribute to the newly generated EJB Session Bean.
   * @param document XML document to set the value
   * @param assemblyDescriptor
   * @param sessionBeanName
   * @param notSupported transaction attribute should be set to "NotSupported"
   */
  public static void setTransactionAttibutesForEJB(
      Document document,
      Node assemblyDescriptor,
      String sessionBeanName,
      boolean notSupported) {
    // First press through existing transaction attributes and remove old
    Node[] ctNodes = getChildElements(assemblyDescriptor, TAG_CONTAINERTRANSACTION);
    // Removes every container-transaction where the first ejb-name of any of its methods equals
    // sessionBeanName, even if it also lists other beans. ctNodes is a snapshot array, so removing
    // from the parent during the loop skips nothing.
    for (int i = 0; i < ctNodes.length; i++) {
      boolean found = false;

      Node[] mNodes = getChildElements(ctNodes[i], TAG_METHOD);
      for (int j = 0; j < mNodes.length; j++) {
        Node[] eNodes = getChildElements(mNodes[j], TAG_EJBNAME);
        // Only the first ejb-name under each method is compared, and getTextValueForNode joins
        // several text children with newlines, so text split across several nodes won't match.
        if (eNodes.length > 0 && sessionBeanName.equals(getTextValueForNode(eNodes[0]))) {
          found = true;
          break;
        }
      }
      if (found) assemblyDescriptor.removeChild(ctNodes[i]);
    }

    // Add new entry
    Element containerTransaction =
        ModifyDeploymentDescriptorCommonUtils.createFormattedContainerTransaction(
            document,
            sessionBeanName,
            "*",
            notSupported ? "NotSupported" : "Required"); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
    // -> add container transaction - attention: use last(!) element as reference
    assemblyDescriptor.insertBefore(document.createTextNode("\n\n\t\t"), assemblyDescriptor.getLastChild()); //$NON-NLS-1$
    // Both inserts use the last child as reference, so the new entry goes just before the closing
    // whitespace text of assembly-descriptor rather than after it. The spacing text is inserted
    // first and so ends up ahead of the entry. If assembly-descriptor has no children,
    // getLastChild is null and both nodes are appended.
    assemblyDescriptor.insertBefore(containerTransaction, assemblyDescriptor.getLastChild());
  }

  /**
   * Method returns insert node for new env-entries
   * @param sessionNode
   * @return
   */
  public static Node getEnvEntryInsertNode(Node sessionNode) {
    // -> check if <env-entry> tags exists, if yes add new entry after last env-entry
    Node[] envEntryNode = getChildElements(sessionNode, TAG_ENVENTRY);
    if (envEntryNode.length > 0) {
      // -> insert after last <env-entry>
      Node lastNode = envEntryNode[envEntryNode.length - 1];
      // The returned node is meant as the reference for insertBefore; the next sibling places a
      // new entry right after the last env-entry. If the last env-entry is the final child, the
      // entry itself is returned instead, and inserting before it puts the new entry ahead of that
      // last one, not after it.
      Node insertNode = lastNode.getNextSibling();
      // -> no sibling -> insert as last children (= append)
      if (insertNode == null) {
        insertNode = lastNode;
      }

      return insertNode;
    } else {
      // -> not found - add set in front of first <transaction-type>
      Node[] transactionTypeNode = getChildElements(sessionNode, TAG_TRANSACTIONTYPE);
      // With no env-entry, new entries go before the first transaction-type; a session without one
      // fails this assertion.
      Assert.assertion(
          transactionTypeNode.length > 0,
          "No Transaction-type found in session bean"); //$NON-NLS-1$

      return transactionTypeNode[0];
    }
  }

  /**
   * Method returns insert node for new res-ref-entries
   * @param sessionNode
   * @return
   */
  public static Node getResRefInsertNode(Node sessionNode) {
    // -> check if <resource-ref> tags exists, if yes add new entry after last resource-ref
    Node[] resRefNode = getChildElements(sessionNode, TAG_RESOURCEREF);
    // Search order sets placement: after the last resource-ref, otherwise after ejb-local-ref,
    // then ejb-ref, then env-entry, and finally before transaction-type. Each fallback uses the
    // same next-sibling rule as getEnvEntryInsertNode.
    if (resRefNode.length > 0) {
      // -> insert after last <resource-ref>
      Node lastNode = resRefNode[resRefNode.length - 1];
      Node insertNode = lastNode.getNextSibling();
      // -> no sibling -> insert as last children (= append)
      if (insertNode == null) {
        insertNode = lastNode;
      }
      return insertNode;
    } else {
      // check if <ejb-local-ref> tags exists, if yes add new entry after last ejb-local-ref
      Node[] ejbLocalRefNode = getChildElements(sessionNode, TAG_EJBLOCALREF);
      if (ejbLocalRefNode.length > 0) {
        // -> insert after last <ejb-local-ref>
        Node lastNode = ejbLocalRefNode[ejbLocalRefNode.length - 1];
        Node insertNode = lastNode.getNextSibling();
        // -> no sibling -> insert as last children (= append)
        if (insertNode == null) {
          insertNode = lastNode;
        }
        return insertNode;
      } else {
        // check if <ejb-ref> tags exists, if yes add new entry after last ejb-ref
        resRefNode = getChildElements(sessionNode, TAG_EJBREF);
        if (resRefNode.length > 0) {
          // -> insert after last <ejb-Ref>
          Node lastNode = resRefNode[resRefNode.length - 1];
          Node insertNode = lastNode.getNextSibling();
          // -> no sibling -> insert as last children (= append)
          if (insertNode == null) {
            insertNode = lastNode;
          }
          return insertNode;
        } else {
          // check if <env-entry> tags exists, if yes add new entry after last env-entry
          Node[] envEntryNode = getChildElements(sessionNode, TAG_ENVENTRY);
          if (envEntryNode.length > 0) {
            // -> insert after last <env-entry>
            Node lastNode = envEntryNode[envEntryNode.length - 1];
            Node insertNode = lastNode.getNextSibling();
            // -> no sibling -> insert as last children (= append)
            if (insertNode == null) {
              insertNode = lastNode;
            }
            return insertNode;
          } else {
            // -> not found - add set in front of first <transaction-type>
            Node[] transactionTypeNode = getChildElements(sessionNode, TAG_TRANSACTIONTYPE);
            Assert.assertion(
                transactionTypeNode.length > 0,
                "No Transaction-type found in session bean"); //$NON-NLS-1$
            return transactionTypeNode[0];
          }
        }
      }
    }
  }

  /**
   * Creates the file with an empty PME51EJBJarExtension containing an empty
   * compensationEJBJarExtension, stored as UTF-8.
   */
  public static void createEmptyEjbJarExtPme51Xmi(IFile file, IProgressMonitor pm)
      throws UnsupportedEncodingException, CoreException {
    // We produce the file from template content
    file.create(
        new ByteArrayInputStream(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<pmeext:PME51EJBJarExtension xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejb=\"ejb.xmi\" xmlns:pmeext=\"http://www.ibm.com/websphere/appserver/schemas/5.0/pmeext.xmi\" xmi:id=\"PME51EJBJarExtension_1126379648056\">\n  <compensationEJBJarExtension xmi:id=\"CompensationEJBJarExtension_1126379648056\">\n  </compensationEJBJarExtension>\n</pmeext:PME51EJBJarExtension>".getBytes("UTF-8")), //$NON-NLS-1$ 
        true,
        pm);
    // Marks the file's charset to match the UTF-8 bytes and declaration written just above.
    file.setCharset("UTF-8", pm); //$NON-NLS-1$

  }

  /**
   * Return a dom element of type <code>compensationEJBMethodPolicies</code>, using standard
   * settings. All references to resources are using the prefix <code>beanName</code>.
   * @param document Document for which to create the Element
   * @param parentElement to which the new element should be added.
   * @param beanName to use for all internal REF-Attributes (e.g. href="ejb-jar.xml#...")
   * @param compensationKind Kind of compensation
   * @param methodName of EJB to which the new element belongs
   * @param methodType type of EJB method
   * @return dom element representing
   */
  public static Element createFormattedEJBMethodPolicies(
      Document document,
      Node parentElement,
      String beanName,
      String compensationKind,
      String methodName,
      String methodType) {
    // The id is made unique among siblings in parentElement, but cep is not attached here; the
    // caller has to append it.
    Element cep =
        createElementWithUniqueId(
            document,
            parentElement,
            ATTR_XMIID,
            TAG_COMPENSATIONEJBMETHODPOLICIES,
            IDPREFIX_COMPENSATIONEJBMETHODPOLICY + "_"); //$NON-NLS-1$
    cep.setAttribute(ATTR_COMPENSATIONKIND, compensationKind);
    cep.appendChild(document.createTextNode("\n      ")); //$NON-NLS-1$
    // The method element's id is checked against cep, which has no methodElements yet, so
    // uniqueness here rests only on the increasing postfix.
    Element me = createElementWithUniqueId(document, cep, ATTR_XMIID, TAG_METHODELEMENTS, IDPREFIX_METHODELEMENT + "_"); //$NON-NLS-1$
    me.setAttribute(ATTR_NAME, methodName);
    me.setAttribute(ATTR_TYPE, methodType);
    cep.appendChild(me);
    me.appendChild(document.createTextNode("\n        ")); //$NON-NLS-1$

    Element bean = document.createElement(TAG_ENTERPRISEBEAN);
    bean.setAttribute(ATTR_XMITYPE, "ejb:Session"); //$NON-NLS-1$
    // beanName is written as the href unchanged, so the caller must pass the full reference.
    String value = beanName;
    bean.setAttribute(ATTR_HREF, value);
    me.appendChild(bean);
    me.appendChild(document.createTextNode("\n      ")); //$NON-NLS-1$
    cep.appendChild(document.createTextNode("\n    ")); //$NON-NLS-1$

    return cep;
  }

  /**
   * Method generates element of the given tag name containing unique value
   * @param document Document in which the Element should be created
   * @param parent Node whose children of the same tag are checked for id clashes
   * @param idAttr to use for the element to create
   * @param tagName
   * @param idPrefix prefix of the generated id value
   */
  public static Element createElementWithUniqueId(
      Document document, Node parent, String idAttr, String tagName, String idPrefix) {
    // The postfix comes from the clock, but if that is not above the last one handed out, it
    // becomes last + 1. Two calls in the same millisecond (e.g. clock 1000, last 1000) therefore
    // give 1001, so ids keep increasing within this class loader.
    long index = System.currentTimeMillis();

    if (index <= lastUniqueIdPostfix) {
      index = lastUniqueIdPostfix + 1;
    }

    String uniqueId = idPrefix + index;
    // The postfix is also raised until no direct child of parent with this tag already has the id.
    // Only direct children of parent carrying the same tagName are checked, not the whole
    // document.
    while (getChildElementWithAttribute(parent, tagName, idAttr, uniqueId) != null) {
      index += 1;
      uniqueId = idPrefix + index;
    }

    Element result = document.createElement(tagName);
    result.setAttribute(idAttr, uniqueId);

    // Stored only after the clash loop, so the next call starts above the postfix actually used.
    // The field is static and unsynchronized and is shared by all documents.
    lastUniqueIdPostfix = index;

    return result;
  }

  /**
   * Return a dom element of type <code>resource-ref</code>, using standard
   */
  public static Element createFormattedResRef(
      Document document, Node parent, String resName, String resType, String resAuth, String resSharingScope) {
    // The id is checked against parent's resource-ref children; createFormattedResRefBinding later
    // relies on its "ResourceRef_" form.
    Element resRef =
        createElementWithUniqueId(
            document, parent, ATTR_ID, TAG_RESOURCEREF, IDPREFIX_RESOURCEREF + "_"); //$NON-NLS-1$
    resRef.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    resRef.appendChild(buildElementWithText(document, TAG_RESREFNAME, resName));
    resRef.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    resRef.appendChild(buildElementWithText(document, TAG_RESTYPE, resType));
    resRef.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    resRef.appendChild(buildElementWithText(document, TAG_RESAUTH, resAuth));
    resRef.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    resRef.appendChild(buildElementWithText(document, TAG_RESSHARINGSCOPE, resSharingScope));
    resRef.appendChild(document.createTextNode("\n\t\t\t")); //$NON-NLS-1$
    return resRef;
  }

  /**
   * Return a dom element of type <code>resRefBindings</code>, using standard
   * settings. The binding id is derived from the id of the given resource-ref.
   * @param document Document for which to create the Element
   * @param jndiName calculated JNDIName for the binding
   * @param resRefNode resource-ref element to bind
   * @return dom element representing
   */
  static public Element createFormattedResRefBinding(
      Document document, String jndiName, Element resRefNode) {
    String resRefName = resRefNode.getAttribute(ATTR_ID);
    // Puts "Binding" right after the "ResourceRef" prefix, e.g. "ResourceRef_1700000000000"
    // becomes "ResourceRefBinding_1700000000000". This assumes the id starts with that prefix, as
    // createFormattedResRef makes it. A shorter id makes substring throw
    // StringIndexOutOfBoundsException.
    String resRefNameId =
        resRefName.substring(0, IDPREFIX_RESOURCEREF.length())
            + "Binding" //$NON-NLS-1$
            + resRefName.substring(IDPREFIX_RESOURCEREF.length());
    Element resBinding = document.createElement(TAG_RESREFBINDINGS);
    resBinding.setAttribute(ATTR_XMIID, resRefNameId);
    resBinding.setAttribute(ATTR_JNDINAME, jndiName);
    resBinding.appendChild(document.createTextNode("\n      ")); //$NON-NLS-1$

    Element bindingRes = document.createElement(TAG_BINDINGRESOURCEREF);
    // The href points into ejb-jar.xml by the resource-ref's id, so that id must stay unchanged
    // once the binding is written.
    String value = ModifyDeploymentDescriptorCommonUtils.EJB_JAR_FILE + "#" + resRefName; //$NON-NLS-1$
    bindingRes.setAttribute(ATTR_HREF, value);
    resBinding.appendChild(bindingRes);
    resBinding.appendChild(document.createTextNode("\n    ")); //$NON-NLS-1$

    return resBinding;
  }

  /**
   * Method creates a new XML Element including child elements which represents an
   * env-entry in ejb-jar.xml file
   */
  public static Element createFormattedEnvEntry(
      Document document,
      String envEntryName,
      String envEntryType,
      String envEntryValue,
      String envEntryDescription) {
    Element resEnvRef = document.createElement(TAG_ENVENTRY);
    resEnvRef.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    resEnvRef.appendChild(buildElementWithText(document, TAG_ENVENTRYNAME, envEntryName));
    resEnvRef.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    resEnvRef.appendChild(buildElementWithText(document, TAG_ENVENTRYTYPE, envEntryType));
    resEnvRef.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    resEnvRef.appendChild(buildElementWithText(document, TAG_ENVENTRYVALUE, envEntryValue));
    resEnvRef.appendChild(document.createTextNode("\n\t\t\t")); //$NON-NLS-1$
    return resEnvRef;
  }

  /**
   * Writes given document to the stream as UTF-8, starting with the XML declaration.
   *
   * @param document
   * @param out
   * @throws IOException
   */
  protected static void transformToStream(Document document, OutputStream out)
      throws IOException {
    // -> use UTF-8 bytes for XML encoding
    OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8"); //$NON-NLS-1$
    // write <?xml declaration
    writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$

    // Only the document element is written, so comments or processing instructions outside it are
    // dropped.
    transformNodeToStreamWriter(document.getDocumentElement(), writer);
    // Flushed but not closed, so the caller's stream such as System.out stays open.
    writer.flush();
  }

  /**
   * Writes given node to the writer by performing a pre-order traversal of the tree
   *
   * @param node
   * @param out
   * @throws IOException
   */
  protected static void transformNodeToStreamWriter(Node node, Writer out) throws IOException {
    switch (node.getNodeType()) {
      case Node.ELEMENT_NODE:
        {
          // Create attributes string
          StringBuffer attrBuffer = new StringBuffer();
          NamedNodeMap attr = node.getAttributes();
          // -> sort attributes in order by importance - so xmi:id
          // comes first and namespace is not make broken
          ArrayList attrList = new ArrayList();
          // copy nodes
          for (int i = 0; i < attr.getLength(); i++) {
            attrList.add(attr.item(i));
          }

          // Selection sort over the attributes: each pass takes the lowest index from getAttrIdx,
          // so xmi:id is written first, then xmi:type, then other xmi: attributes, then the rest,
          // with jndiName last. On a tie the earliest remaining attribute wins, so attributes of
          // equal rank keep their map order.
          while (attrList.size() > 0) {
            // get the smallest node
            Attr smallestNode = (Attr) attrList.get(0);
            for (int i = 1; i < attrList.size(); i++) {
              if (attrIsSmaller((Attr) attrList.get(i), smallestNode))
                smallestNode = (Attr) attrList.get(i);
            }
            // -> push smallest node into writer
            attrBuffer
                .append(' ')
                .append(smallestNode.getNodeName())
                .append("=\"") //$NON-NLS-1$
                .append(getEntityEncoded(smallestNode.getNodeValue()))
                .append('"');
            // remove node
            attrList.remove(smallestNode);
          }

          // decide which serialization of node should be used whether it has children
          // or not
          if (node.getChildNodes().getLength() == 0) {
            // single representation without children
            out.write("<" + node.getNodeName() + attrBuffer + "/>"); //$NON-NLS-1$ //$NON-NLS-2$
          } else {
            // Recursive render child representation
            out.write("<" + node.getNodeName() + attrBuffer + ">"); //$NON-NLS-1$ //$NON-NLS-2$
            NodeList childs = node.getChildNodes();
            for (int i = 0; i < childs.getLength(); i++) {
              transformNodeToStreamWriter(childs.item(i), out);
            }
            out.write("</" + node.getNodeName() + ">"); //$NON-NLS-1$ //$NON-NLS-2$
          }
          break;
        }
      case Node.TEXT_NODE:
        {
          out.write(getEntityEncoded(node.getNodeValue()));
          break;
        }
      case Node.COMMENT_NODE:
        {
          out.write("<!--"); //$NON-NLS-1$
          // Comment and CDATA content is written without escaping; a value containing "-->" or
          // "]]>" yields malformed output.
          out.write(node.getNodeValue());
          out.write("-->"); //$NON-NLS-1$
          break;
        }
      case Node.CDATA_SECTION_NODE:
        {
          out.write("<![CDATA["); //$NON-NLS-1$
          out.write(node.getNodeValue());
          out.write("]]>"); //$NON-NLS-1$
          break;
        }
    }
  }

  protected static boolean attrIsSmaller(Attr left, Attr right) {
    int rightNr = getAttrIdx(right.getNodeName());
    int leftNr = getAttrIdx(left.getNodeName());
    return leftNr < rightNr;
  }

  /**
   * Rank used only for output order; a smaller value is written earlier. For example, xmi:id gets
   * -10, xmi:version gets -5, href gets 0 and jndiName gets 10. The xmi:id and xmi:type checks
   * must come before the "xmi:" prefix check, or they would all rank -5.
   */
  protected static int getAttrIdx(String attrName) {
    if (attrName.equals(ATTR_XMIID)) return -10;
    if (attrName.equals(ATTR_XMITYPE)) return -9;
    if (attrName.startsWith("xmi:")) return -5; //$NON-NLS-1$
    // other lower entries
    if (attrName.equals(ATTR_JNDINAME)) return 10;
    // no idx, return normal
    return 0;
  }

  /**
   * Method escape all entities in a valid XML way as requested by XML standard
   *
   * @param source String which should be escaped.
   * @return The escaped String.
   */
  protected static String getEntityEncoded(String source) {
    // null passes through, and Writer.write(null) would then throw a NullPointerException.
    if (source == null) return null;

    StringBuffer cleanString = new StringBuffer();

    char ch;

    for (int i = 0; i < source.length(); i++) {
      ch = source.charAt(i);

      if (ch == '&') {
        cleanString.append("&amp;"); //$NON-NLS-1$
      } else if (ch == '<') {
        cleanString.append("&lt;"); //$NON-NLS-1$
      } else if (ch == '>') {
        cleanString.append("&gt;"); //$NON-NLS-1$
      } else if (ch == '\'') {
        cleanString.append("&apos;"); //$NON-NLS-1$
      } else if (ch == '\"') {
        cleanString.append("&quot;"); //$NON-NLS-1$
      } else {
        cleanString.append(ch);
      }
    }
    return cleanString.toString();
  }

  public static Element getFormattedContainerActivitySessionsElement(
      Document document, Node parent, String sessionBeanName) {
    Element tag =
        createElementWithUniqueId(
            document,
            parent,
            ATTR_XMIID,
            "containerActivitySessions", //$NON-NLS-1$
            "ContainerActivitySession_"); //$NON-NLS-1$
    tag.setAttribute(ATTR_ACTIVITYSESSIONKIND, "Required"); //$NON-NLS-1$
    Element methodElements =
        createElementWithUniqueId(
            document,
            tag,
            ATTR_XMIID,
            TAG_METHODELEMENTS,
            IDPREFIX_METHODELEMENT + "_"); //$NON-NLS-1$
    methodElements.setAttribute(ATTR_NAME, "*"); //$NON-NLS-1$
    methodElements.setAttribute(ATTR_TYPE, "Unspecified"); //$NON-NLS-1$

    Element bean = document.createElement(TAG_ENTERPRISEBEAN);
    bean.setAttribute(ATTR_XMITYPE, "ejb:Session"); //$NON-NLS-1$
    String value = sessionBeanName;
    bean.setAttribute(ATTR_HREF, value);
    methodElements.appendChild(document.createTextNode("\n\t\t\t\t")); //$NON-NLS-1$
    methodElements.appendChild(bean);
    methodElements.appendChild(document.createTextNode("\n\t\t\t")); //$NON-NLS-1$

    tag.appendChild(document.createTextNode("\n\t\t\t")); //$NON-NLS-1$
    tag.appendChild(methodElements);
    tag.appendChild(document.createTextNode("\n\t\t")); //$NON-NLS-1$

    return tag;
  }

  public static Element getFromattedEjbExtensionsElement(
      Document document, Node parent, String ejbName) {
    // The element created here is discarded; the returned one comes from
    // createElementWithUniqueId.
    document.createElement(TAG_EJBEXTENSIONS);
    Element ejbExt =
        createElementWithUniqueId(
            document, parent, ATTR_XMIID, TAG_EJBEXTENSIONS, "SessionExtension_"); //$NON-NLS-1$
    ejbExt.setAttribute(ATTR_XMITYPE, "ejbext:SessionExtension"); //$NON-NLS-1$
    Element bean = document.createElement(TAG_ENTERPRISEBEAN);
    bean.setAttribute(ATTR_XMITYPE, "ejb:Session"); //$NON-NLS-1$
    String value = ModifyDeploymentDescriptorCommonUtils.EJB_JAR_FILE + "#" + ejbName; //$NON-NLS-1$
    bean.setAttribute(ATTR_HREF, value);
    ejbExt.appendChild(document.createTextNode("\n\t\t")); //$NON-NLS-1$
    ejbExt.appendChild(bean);

    // The uniqueness check runs against parent's localTransaction children, while the element
    // becomes a child of ejbExt.
    Element localTxExt =
        createElementWithUniqueId(document, parent, ATTR_XMIID, "localTransaction", "LocalTransaction_"); //$NON-NLS-1$ //$NON-NLS-2$
    localTxExt.setAttribute("boundary", "ActivitySession");
    localTxExt.setAttribute("resolver", "ContainerAtBoundary");
    localTxExt.setAttribute("unresolvedAction", "Rollback");

    ejbExt.appendChild(document.createTextNode("\n\t\t")); //$NON-NLS-1$
    ejbExt.appendChild(localTxExt);
    ejbExt.appendChild(document.createTextNode("\n\t")); //$NON-NLS-1$

    return ejbExt;
  }
}
