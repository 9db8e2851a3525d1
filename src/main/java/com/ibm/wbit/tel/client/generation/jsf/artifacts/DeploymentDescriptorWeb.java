package com.ibm.wbit.tel.client.generation.jsf.artifacts;

import com.ibm.wbit.tel.client.generation.jsf.util.JSFGeneratorException;
import com.ibm.wbit.tel.client.generation.util.GeneratorUtil;

import java.util.HashMap;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 *
 * class that provides methods to update the web.xml deployment descriptor
 *
 */
public final class DeploymentDescriptorWeb extends DeploymentDescriptor {
    // Description text to mark this source file.
	public static final String copyright =
		("Licensed Material - Property of Example Corp\n 5724-I66\n" +
		"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.").intern();
    
    private static final String TAG_EJB_LOCAL_REF         = "ejb-local-ref";
    private static final String TAG_EJB_REF              = "ejb-ref";
    private static final String TAG_EJB_REF_NAME         = "ejb-ref-name";
    private static final String TAG_EJB_REF_TYPE         = "ejb-ref-type";
    private static final String TAG_EJB_LOCAL_HOME        = "local-home";
    private static final String TAG_EJB_LOCAL             = "local";
    private static final String TAG_EJB_HOME              = "home";
    private static final String TAG_EJB_REMOTE            = "remote";
    
    private static final String TAG_EJB_REF_BINDINGS      = "ejbRefBindings";
    private static final String TAG_EJB_BINDING_EJB_REF   = "bindingEjbRef";

    private static final String TAG_SRV_CLASS             = "servlet-class";
    private static final String TAG_SRV_LOAD_STARTUP      = "load-on-startup";
    private static final String TAG_SRV_MAPPING           = "servlet-mapping";
    private static final String TAG_SRV_NAME              = "servlet-name";
    private static final String TAG_SRV_JSP_FILE          = "jsp-file";
    private static final String TAG_SRV_SERVLET           = "servlet";
    
    private static final String TAG_FILTER                = "filter";
    private static final String TAG_FILTER_NAME           = "filter-name";
    private static final String TAG_FILTER_CLASS          = "filter-class";
    private static final String TAG_FILTER_MAPPING        = "filter-mapping";
    
    private static final String TAG_UNI_DESCRIPTION       = "description";
    private static final String TAG_UNI_DISPLAY_NAME      = "display-name";
    private static final String TAG_UNI_ROLE_NAME         = "role-name";
    private static final String TAG_UNI_URL_PATTERN       = "url-pattern";
    private static final String TAG_UNI_WELCOME_LIST      = "welcome-file-list";

    private static final String ATTR_ID                   = "id";
    private static final String ATTR_JNDI_Name            = "jndiName";
    private static final String ATTR_HREF                 = "href";
    private static final String ATTR_TYPE                 = "type";

    private static final String TAG_VAL_FILTER_NAME       = "UnicodeFilter";
    private static final String ATTR_VAL_HREF_PREFIX      = "WEB-INF/web.xml#";
    private static final String ATTR_VAL_ID_PREFIX        = "Binding";

    // list of human task manager specific tags and attributes
    private static final String ATTR_VAL_EJB_REF_ID_HTM_LOCAL = "EJB_HTM_Local";
    private static final String ATTR_VAL_EJB_JNDI_HTM_LOCAL   = "com/ibm/task/api/HumanTaskManagerHome";
    private static final String TAG_VAL_EJB_LOCAL_HOME_HTM = "com.ibm.task.api.LocalHumanTaskManagerHome";
    private static final String TAG_VAL_EJB_LOCAL_HTM      = "com.ibm.task.api.LocalHumanTaskManager";

    private static final String ATTR_VAL_EJB_REF_ID_HTM_REMOTE = "EJB_HTM_Remote";
    private static final String ATTR_VAL_EJB_JNDI_HTM_REMOTE   = "com/ibm/task/api/HumanTaskManagerHome";
    private static final String TAG_VAL_EJB_HOME_HTM        = "com.ibm.task.api.HumanTaskManagerHome";
    private static final String TAG_VAL_EJB_REMOTE_HTM      = "com.ibm.task.api.HumanTaskManager";

    // list of business flow manager specific tags and attributes
    private static final String ATTR_VAL_EJB_REF_ID_BFM_LOCAL = "EJB_BFM_Local";
    private static final String ATTR_VAL_EJB_JNDI_BFM_LOCAL   = "com/ibm/bpe/api/BusinessFlowManagerHome";
    private static final String TAG_VAL_EJB_LOCAL_HOME_BFM = "com.ibm.bpe.api.LocalBusinessFlowManagerHome";
    private static final String TAG_VAL_EJB_LOCAL_BFM      = "com.ibm.bpe.api.LocalBusinessFlowManager";

    private static final String ATTR_VAL_EJB_REF_ID_BFM_REMOTE = "EJB_BFM_Remote";
    private static final String ATTR_VAL_EJB_JNDI_BFM_REMOTE   = "com/ibm/bpe/api/BusinessFlowManagerHome";
    private static final String TAG_VAL_EJB_HOME_BFM        = "com.ibm.bpe.api.BusinessFlowManagerHome";
    private static final String TAG_VAL_EJB_REMOTE_BFM      = "com.ibm.bpe.api.BusinessFlowManager";
    
    private static final String TAG_VAL_SRV_CLASS_FACES   = "javax.faces.webapp.FacesServlet";

    // Namespace used for Binding model attribute with XMI namespace.
	private static final String EJB_BINDING_NAMESPACE_XMI = "http://www.omg.org/XMI";
	
    // Namespace used for Binding model attribute with common namespace.
	private static final String EJB_BINDING_NAMESPACE_COM = "common.xmi";

	/**
	 * Creates the necessary EJB references which are required for the BFM and the HTM.
	 * 
	 * @param descriptor "web.xml" descriptor to update.
	 * @param binding binding document to update.
	 * 
	 * @throws JSFGeneratorException if the XMI namespace is not declared in the binding document.
	 */
	private final static void addInfrastructureParts(Document descriptor, Document binding) throws JSFGeneratorException {
		// get the document root node
        Element root = descriptor.getDocumentElement();
        
        // append EJB references
		root.appendChild(createEJBReference(descriptor, ATTR_VAL_EJB_REF_ID_BFM_LOCAL));
		// Each reference element gets an "id" equal to its reference id; the binding built below
		// points to it through an href of "WEB-INF/web.xml#" plus the same id, so both lists must
		// use the same four ids.
		root.appendChild(createEJBReference(descriptor, ATTR_VAL_EJB_REF_ID_BFM_REMOTE));
		root.appendChild(createEJBReference(descriptor, ATTR_VAL_EJB_REF_ID_HTM_LOCAL));
		root.appendChild(createEJBReference(descriptor, ATTR_VAL_EJB_REF_ID_HTM_REMOTE));

		// get the root node of the binding XML document
		Element rootBinding = binding.getDocumentElement();

		String prefixXMI = null;
		String prefixCOM = null;
		
		// see if the namespace for the xmi namespace is already declared in the binding file
		prefixXMI = GeneratorUtil.getPrefixForNamespace(binding, EJB_BINDING_NAMESPACE_XMI);
		if (prefixXMI == null) {
			throw new JSFGeneratorException(DeploymentDescriptorWeb.class.getName(), "INTERN_REQUIRED_NAMESPACE_NOT_AVAILABLE");
		}
		// extend the binding file with a new common namespace entry
		prefixCOM = GeneratorUtil.addNamespace(binding, EJB_BINDING_NAMESPACE_COM, "common");
		
		// Append BFM local and remote binding
		rootBinding.appendChild(createEJBBinding(binding, ATTR_VAL_EJB_REF_ID_BFM_LOCAL, prefixXMI, prefixCOM));
		// Remote bindings get only a JNDI name and an href; only local bindings carry the xmi type
		// attribute with value "<commonPrefix>:EJBLocalRef".
		rootBinding.appendChild(createEJBBinding(binding, ATTR_VAL_EJB_REF_ID_BFM_REMOTE, prefixXMI, prefixCOM));
		// Append HTM local and remote binding
		rootBinding.appendChild(createEJBBinding(binding, ATTR_VAL_EJB_REF_ID_HTM_LOCAL, prefixXMI, prefixCOM));
		rootBinding.appendChild(createEJBBinding(binding, ATTR_VAL_EJB_REF_ID_HTM_REMOTE, prefixXMI, prefixCOM));
	}

	/**
	 * Creates the binding document for the given EJB reference id.
	 * 
	 * @param binding the binding document to use
	 * @param ejbRefId the EJB reference id to use
	 * @param namespacePrefixXMI the namespace prefix for the xmi attribute
	 * @param namespacePrefixCOM the namespace prefix for the com attribute
	 * 
	 * @return the created binding XML
	 */
	private final static Node createEJBBinding(Document binding, String ejbRefId, String namespacePrefixXMI, String namespacePrefixCOM) {
		Element node = binding.createElement(TAG_EJB_REF_BINDINGS);
		Element child = binding.createElement(TAG_EJB_BINDING_EJB_REF);
		
		// Only the four known reference ids are accepted; any other id throws
		// IllegalArgumentException before any attribute is set.
		if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_LOCAL) || ejbRefId.equals(ATTR_VAL_EJB_REF_ID_HTM_LOCAL)) {
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_LOCAL)) {
				node.setAttribute(ATTR_JNDI_Name, ATTR_VAL_EJB_JNDI_BFM_LOCAL);
			}
			else {
				node.setAttribute(ATTR_JNDI_Name, ATTR_VAL_EJB_JNDI_HTM_LOCAL);
			}
			// create "type" attribute with xmi namespace prefix
			Attr attr = binding.createAttributeNS(EJB_BINDING_NAMESPACE_XMI, ATTR_TYPE);
			attr.setPrefix(namespacePrefixXMI);
			attr.setValue(namespacePrefixCOM+":EJBLocalRef");
			child.setAttributeNodeNS(attr);
		}
		else if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_REMOTE) || ejbRefId.equals(ATTR_VAL_EJB_REF_ID_HTM_REMOTE)) {
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_REMOTE)) {
				node.setAttribute(ATTR_JNDI_Name, ATTR_VAL_EJB_JNDI_BFM_REMOTE);
			}
			else {
				node.setAttribute(ATTR_JNDI_Name, ATTR_VAL_EJB_JNDI_HTM_REMOTE);
			}
		}
		else {
			throw new IllegalArgumentException(DeploymentDescriptorWeb.class.getName()+":" + ejbRefId);
		}
		
		// create the "id" attribute with XMI namespace prefix
		Attr attr = binding.createAttributeNS(EJB_BINDING_NAMESPACE_XMI, ATTR_ID);
		attr.setPrefix(namespacePrefixXMI);
		attr.setValue(ATTR_VAL_ID_PREFIX+ejbRefId);
		node.setAttributeNodeNS(attr);
		
		// set the "href" attribute
		child.setAttribute(ATTR_HREF, ATTR_VAL_HREF_PREFIX+ejbRefId);
		// append the child to the parent
		node.appendChild(child);
		
		return node;
	}

	/**
	 * Creates the EJB reference.
	 * 
	 * @param descriptor the "web.xml" descriptor to use
	 * @param ejbRefId the EJB reference id to use
	 * 
	 * @return the created EJB reference
	 */
	private final static Node createEJBReference(Document descriptor, String ejbRefId) {
		Node node = null;
		Node child = null;
        
        // EJB type always equal
        Element ejbType = descriptor.createElement(TAG_EJB_REF_TYPE);
		ejbType.appendChild(descriptor.createTextNode("Session"));
		
		// Local ids produce an ejb-local-ref with local-home and local children; remote ids
		// produce an ejb-ref with home and remote children. Child order is name, type, home,
		// business interface in both cases.
		if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_LOCAL) || ejbRefId.equals(ATTR_VAL_EJB_REF_ID_HTM_LOCAL)) {
			node = descriptor.createElement(TAG_EJB_LOCAL_REF);
			
			// append the first child
			child = descriptor.createElement(TAG_EJB_REF_NAME);
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_LOCAL)) {
				child.appendChild(descriptor.createTextNode("ejb/LocalBusinessProcessHome"));
			}
			else {
				child.appendChild(descriptor.createTextNode("ejb/LocalHumanTaskManagerEJB"));
			}
			node.appendChild(child);
			
			// append the second child
			node.appendChild(ejbType);
			
			// append the third child
			child = descriptor.createElement(TAG_EJB_LOCAL_HOME);
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_LOCAL)) {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_LOCAL_HOME_BFM));
			}
			else {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_LOCAL_HOME_HTM));
			}
			node.appendChild(child);
			
			// append the fourth child
			child = descriptor.createElement(TAG_EJB_LOCAL);
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_LOCAL)) {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_LOCAL_BFM));
			}
			else {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_LOCAL_HTM));
			}
			node.appendChild(child);
		}
		else if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_REMOTE) || ejbRefId.equals(ATTR_VAL_EJB_REF_ID_HTM_REMOTE)) {
			node = descriptor.createElement(TAG_EJB_REF);

			// append the first child
			child = descriptor.createElement(TAG_EJB_REF_NAME);
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_REMOTE)) {
				child.appendChild(descriptor.createTextNode("ejb/BusinessProcessHome"));
			}
			else {
				child.appendChild(descriptor.createTextNode("ejb/HumanTaskManagerEJB"));
			}
			node.appendChild(child);
			
			// append the second child
			node.appendChild(ejbType);
			
			// append the third child
			child = descriptor.createElement(TAG_EJB_HOME);
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_REMOTE)) {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_HOME_BFM));
			}
			else {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_HOME_HTM));
			}
			node.appendChild(child);
			
			// append the fourth child
			child = descriptor.createElement(TAG_EJB_REMOTE);
			if (ejbRefId.equals(ATTR_VAL_EJB_REF_ID_BFM_REMOTE)) {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_REMOTE_BFM));
			}
			else {
				child.appendChild(descriptor.createTextNode(TAG_VAL_EJB_REMOTE_HTM));
			}
			node.appendChild(child);
		}
		else {
			// Any id other than the four known ones throws here, so callers never receive a null
			// reference.
			throw new IllegalArgumentException(DeploymentDescriptorWeb.class.getName()+":" + ejbRefId);
		}
		
        ((Element)node).setAttribute(ATTR_ID, ejbRefId);
        
		return node;
	}
	
    /**
     * Update the specific parts of the deployment descriptor.
     * 
     * @param doc the deployment descriptor XML document
     * @param context context object holding required values
     * @throws JSFGeneratorException if no faces servlet definition could be found.
     */
    private final static void updateParts(Document doc, HashMap context) throws JSFGeneratorException {
        
        // get the document root node
        Element root = doc.getDocumentElement();
        
        // get load-on-startup faces servlet subtree 
        Node facesServletSubtree = getFacesServletSubtree( root );
        // Only the first load-on-startup below the faces servlet is changed; if there is none, the
        // update fails instead of adding one.
        NodeList nodeList = ((Element)facesServletSubtree).getElementsByTagName( TAG_SRV_LOAD_STARTUP );
        if( nodeList != null && nodeList.getLength() > 0 ) {
            // set the text value of the 'load-on-startup' element to 1
            Node elementLoadOnStartup = nodeList.item( 0 );
            // Replaces the existing text of load-on-startup with "1", so the faces servlet is
            // loaded when the application starts.
            elementLoadOnStartup.replaceChild( doc.createTextNode( "1" ), elementLoadOnStartup.getFirstChild() );
            
            // add security role having access to web apps element
            Element elementRoleRef = doc.createElement( "security-role-ref" );
            Element elementRoleName = doc.createElement( "role-name" );
            // The same security role name from the context is used for both role-name and
            // role-link, so the reference maps to a role of identical name.
            Text tvalue = doc.createTextNode( (String)context.get( "KEY_SECURITY_ROLE_NAME" ) );
            elementRoleName.appendChild( tvalue );
            elementRoleRef.appendChild( elementRoleName );
            Element elementRoleLink = doc.createElement( "role-link" );
            // A DOM node can have only one parent, so the role link gets a copy of the role-name
            // text node; a shallow copy is enough because a text node has no children.
            elementRoleLink.appendChild( tvalue.cloneNode( false ) );
            elementRoleRef.appendChild( elementRoleLink );
            facesServletSubtree.appendChild( elementRoleRef );
            
            // update welcome file list
            Node welcomeFileListSubtree = getWelcomeListSubtree( root );
            Element newWelcomeFileList = doc.createElement( "welcome-file-list" );
            Element welcomeFile = doc.createElement( "welcome-file" );
            String indexPageName = (String)context.get( "KEY_INDEX_PAGE" );
            welcomeFile.appendChild( doc.createTextNode( indexPageName ) );
            newWelcomeFileList.appendChild( welcomeFile );
            // The first welcome-file-list is replaced as a whole, so any existing welcome files
            // are dropped and only the index page from the context remains. It is replaced on the
            // root, so that list must be a direct child of the root.
            root.replaceChild( newWelcomeFileList, welcomeFileListSubtree );
        }
        else {
			throw new JSFGeneratorException(DeploymentDescriptorWeb.class.getName()+":"+TAG_SRV_LOAD_STARTUP, "INTERN_REQUIRED_DEFINITION_NOT_AVAILABLE");
        }
    }
    
    /**
     * Adds parameter specific parts to the deployment descriptor.
     * 
     * @param doc the deployment descriptor XML document
     * @param context context object holding required values
     * @throws JSFGeneratorException if no faces servlet definition could be found.
     */
    private final static void addClientSpecificParts(Document doc, HashMap context) throws JSFGeneratorException {
        
        // get the document root node
        Element root = doc.getDocumentElement();
        
        // get faces servlet definition, insert following elements after that
        Node facesDefinition = getFacesServletSubtree( root );
        // The next element sibling of the faces servlet is the insertion point, so the servlets
        // and the mapping below land directly after the faces servlet and keep the order they are
        // inserted in.
        Node insertBefore = GeneratorUtil.getNextSiblingElement( facesDefinition );
        
        // Log-in page
        Node loginPage = createServletSubtree( doc, (String)context.get( "KEY_LOGIN_PAGE" ), TAG_SRV_SERVLET );
        // The login page becomes a servlet whose name is its file name without ".jsp"; a page name
        // not ending in ".jsp" aborts the update with a JSFGeneratorException.
        root.insertBefore( loginPage, insertBefore );
        
        // Log-in error page
        Node loginErrorPage = createServletSubtree( doc, (String)context.get( "KEY_LOGIN_ERROR_PAGE" ), TAG_SRV_SERVLET );
        root.insertBefore( loginErrorPage, insertBefore );
        
        // Log-out page
        String logoutPageName = (String)context.get( "KEY_LOGOUT_PAGE" );
        Node logoutPage = createServletSubtree( doc, logoutPageName, TAG_SRV_SERVLET );
        root.insertBefore( logoutPage, insertBefore );
        // Only the logout page gets a servlet-mapping as well as a servlet definition; login and
        // login error pages are reached through the form login configuration instead.
        Node mappingPage = createServletSubtree( doc, logoutPageName, TAG_SRV_MAPPING );
        root.insertBefore( mappingPage, insertBefore );
        
        // create unicode filter definition at the end of the DD
        Node filter = createFilterUnicode( doc );
        // The filter, its mapping, the security constraint, the login config and the security role
        // are appended at the end of the root, so they follow any existing elements in the
        // descriptor.
        root.appendChild( filter );
        
        // create unicode filter mapping at the end of the DD
        Node filterMapping = createFilterMappingUnicode( doc );
        root.appendChild( filterMapping );
        
        // create security definition
        Node securityConstraint = createSecurityConstraints( doc, context );
        root.appendChild( securityConstraint );
        
        // create login definition
        Node loginConfig = createLoginConfig( doc, context );
        root.appendChild( loginConfig );
        
        Node roleNode = createSecurityRole( doc, context );
        root.appendChild( roleNode );
    }
    
    
    /**
     * Gets the welcome file list element definition in the deployment descriptor.
     * 
     * @param root root element of the deployment descriptor
     * @return a XML element
     * @throws JSFGeneratorException if the required welcome list definition couldn't be found.
     */
    private final static Node getWelcomeListSubtree(Element root) throws JSFGeneratorException {
        NodeList nodeList = root.getElementsByTagName(TAG_UNI_WELCOME_LIST);
        // Only the first welcome-file-list found anywhere below the root is returned; having none
        // is treated as an error.
        if (nodeList != null && nodeList.getLength() >= 1) {
            return nodeList.item(0);
        }
        else {
			throw new JSFGeneratorException(DeploymentDescriptorWeb.class.getName()+":"+TAG_UNI_WELCOME_LIST, "INTERN_REQUIRED_DEFINITION_NOT_AVAILABLE");
        }
    }
    
    /**
     * Gets the faces servlet definition in the deployment descriptor.
     * 
     * @param root root element of the deployment descriptor
     * @return a XML element
     * @throws JSFGeneratorException if the servlet definition couldn't be found.
     */
    private final static Node getFacesServletSubtree(Element root) throws JSFGeneratorException {
        // Finds the servlet whose servlet-class holds the faces servlet class name and returns
        // that servlet element, the parent of the matching servlet-class.
        NodeList nodeList = root.getElementsByTagName(TAG_SRV_CLASS);
        Node servletClassNode = GeneratorUtil.getElementByTagValue(nodeList, TAG_VAL_SRV_CLASS_FACES);
        if (servletClassNode != null) {
            // The returned node is the servlet element itself; callers insert role references into
            // it and new servlets after it.
            return servletClassNode.getParentNode();
        }
        else {
			throw new JSFGeneratorException(DeploymentDescriptorWeb.class.getName()+":"+TAG_VAL_SRV_CLASS_FACES, "INTERN_REQUIRED_DEFINITION_NOT_AVAILABLE");
        }
    }
    
    /**
     * @param doc DD document
     * @param context context holding required values
     * @return security constraints element
     */
    private final static Node createSecurityConstraints(Document doc, HashMap context) {
        // security constraints
        Element node = doc.createElement( "security-constraint" );
        Element child = doc.createElement( TAG_UNI_DISPLAY_NAME );
        Text textNode = doc.createTextNode((String)context.get("KEY_WEB_RESOURCE_NAME"));
        child.appendChild(textNode);
        node.appendChild(child);
        
        // web resource collection
        child = doc.createElement("web-resource-collection");
        Element child2 = doc.createElement("web-resource-name");
        textNode = doc.createTextNode((String)context.get("KEY_WEB_RESOURCE_NAME"));
        child2.appendChild(textNode);
        child.appendChild(child2);
        
        child2 = doc.createElement(TAG_UNI_URL_PATTERN);
        textNode = doc.createTextNode("/faces/*");
        child2.appendChild(textNode);
        child.appendChild(child2);
        node.appendChild(child);
        
        // auth-constraint
        child = doc.createElement("auth-constraint");
        child2 = doc.createElement(TAG_UNI_DESCRIPTION);
        textNode = doc.createTextNode((String)context.get("KEY_SECURITY_ROLE_DESCRIPTON"));
        child2.appendChild(textNode);
        child.appendChild(child2);
        
        child2 = doc.createElement(TAG_UNI_ROLE_NAME);
        // The role name here must match the security-role and security-role-ref values, all of
        // which are read from the same context key.
        textNode = doc.createTextNode((String)context.get("KEY_SECURITY_ROLE_NAME"));
        child2.appendChild(textNode);
        child.appendChild(child2);
        node.appendChild(child);
        
        return node;
    }
    
    /**
     * @param doc DD document
     * @param context context holding required values
     * @return login configurtion element
     */
    private final static Node createLoginConfig(Document doc, HashMap context) {
        Element node = doc.createElement("login-config");
        Element child = doc.createElement("auth-method");
        // Form login is used; the login and error pages below are given as root-relative paths,
        // for example "login.jsp" becomes "/login.jsp".
        child.appendChild(doc.createTextNode("FORM"));
        node.appendChild(child);
        
        child = doc.createElement("realm-name");
        child.appendChild(doc.createTextNode((String)context.get("KEY_REALM_NAME")));
        node.appendChild(child);
        
        Element childTemp = doc.createElement("form-login-config");
        child = doc.createElement("form-login-page");
        child.appendChild(doc.createTextNode("/"+(String)context.get("KEY_LOGIN_PAGE")));
        childTemp.appendChild(child);
        
        child = doc.createElement("form-error-page");
        child.appendChild(doc.createTextNode("/"+(String)context.get("KEY_LOGIN_ERROR_PAGE")));
        childTemp.appendChild(child);
        
        node.appendChild(childTemp);
        
        return node;
    }
    
    /**
     * @param doc DD document
     * @param context context holding required values
     * @return security role definition element
     */
    private final static Node createSecurityRole( Document doc, HashMap context ) {
        Element node = doc.createElement("security-role");
        
        Element desc = doc.createElement( TAG_UNI_DESCRIPTION );
        desc.appendChild( doc.createTextNode((String)context.get("KEY_SECURITY_ROLE_DESCRIPTON")) );
        node.appendChild( desc );
        
        Element rolename = doc.createElement( TAG_UNI_ROLE_NAME );
        rolename.appendChild( doc.createTextNode((String)context.get("KEY_SECURITY_ROLE_NAME")) );
        node.appendChild( rolename );
        
        return node;
    }
    
	/**
	 * Creates a servlet definition for the specified name and type.
	 * 
     * @param doc DD document
	 * @param servlet servelt name to be used
	 * @param type servlet type to be used
	 * @return servlet definition element
	 * @throws JSFGeneratorException if illegal input parameters has been used.
	 */
	private final static Node createServletSubtree(Document doc, String servlet, String type) throws JSFGeneratorException{
		Node node = null;
        
        // A null servlet name fails here with a NullPointerException, before the extension check
        // can report it.
        if( ! servlet.endsWith( ".jsp" ) ) {
			throw new JSFGeneratorException(DeploymentDescriptorWeb.class.getName()+":"+servlet, "INTERN_INVALID_DEFINITION");
        }
        // servlet name is filename without extension .jsp
        servlet = servlet.substring( 0 , servlet.length() - 4 );
        Element child = doc.createElement(TAG_SRV_NAME);
        child.appendChild(doc.createTextNode(servlet));
        
        // Only TAG_SRV_SERVLET and TAG_SRV_MAPPING are handled; any other type returns null.
        if (type.equals(TAG_SRV_SERVLET)) {
            node = doc.createElement(TAG_SRV_SERVLET);
            Element tempElem = doc.createElement(TAG_UNI_DISPLAY_NAME);
            tempElem.appendChild(doc.createTextNode(servlet));
            node.appendChild(tempElem);
            node.appendChild(child);
            
            tempElem = doc.createElement(TAG_SRV_JSP_FILE);
            // The JSP path is rebuilt with a leading slash, so "logout" maps to "/logout.jsp".
            tempElem.appendChild(doc.createTextNode("/"+servlet+".jsp"));
            node.appendChild(tempElem);
        }
        else if (type.equals(TAG_SRV_MAPPING)) {
            node = doc.createElement(TAG_SRV_MAPPING);
            node.appendChild(child);
            
            child = doc.createElement(TAG_UNI_URL_PATTERN);
            // The mapping URL pattern matches the JSP file path, so requests for "/logout.jsp" are
            // routed to the servlet of that name.
            child.appendChild(doc.createTextNode("/"+servlet+".jsp"));
            
            node.appendChild(child);
        }
        
		return node;
	}
	
	/**
	 * Creates the UNICODE filter.
     * 
     * @param doc DD document
	 * @return UNICODE filter element
	 */
	private final static Node createFilterUnicode(Document doc) {
	    Element node = doc.createElement(TAG_FILTER);

	    Element tempElem = doc.createElement(TAG_UNI_DESCRIPTION);
	    tempElem.appendChild(doc.createTextNode("Ensures that UTF-8 character encoding for ALL requests and responses"));
	    node.appendChild(tempElem);
	    
	    tempElem = doc.createElement(TAG_FILTER_NAME);
	    // The filter-name here and in the filter mapping must be the same string for the mapping
	    // to bind to this filter.
	    tempElem.appendChild(doc.createTextNode(TAG_VAL_FILTER_NAME));
	    node.appendChild(tempElem);
	    
	    tempElem = doc.createElement(TAG_FILTER_CLASS);
	    tempElem.appendChild(doc.createTextNode("com.ibm.wbit.tel.client.jsf.infrastructure.UnicodeFilter"));
	    node.appendChild(tempElem);
	    
	    return node;
	}
	
	/**
	 * Creates the filter mapping element which is used for the UNICODE filter.
     * 
     * @param doc DD document
	 * @return filter mapping element
	 */
	private final static Node createFilterMappingUnicode(Document doc) {
	    Element node = doc.createElement(TAG_FILTER_MAPPING);
	    
	    Element tempElem = doc.createElement(TAG_FILTER_NAME);
	    tempElem.appendChild(doc.createTextNode(TAG_VAL_FILTER_NAME));
	    node.appendChild(tempElem);
	    
	    tempElem = doc.createElement(TAG_UNI_URL_PATTERN);
	    tempElem.appendChild(doc.createTextNode("/faces/*"));
	    node.appendChild(tempElem);
	    
	    return node;
	}
	
	/**
	 * Updates the provided descriptor and the binding document with the required values.
	 * 
	 * @param descriptor "web.xml" deployment descriptor
	 * @param binding binding document
	 * @param context context conatining the required values
	 * 
	 * @throws JSFGeneratorException if a error during the update occurred.
	 */
    public static void update(Document descriptor, Document binding, HashMap context) throws JSFGeneratorException {
        // Order matters: updateParts must find the faces servlet and welcome list first, since
        // addClientSpecificParts inserts new servlets relative to the faces servlet. Each step can
        // throw partway through, and any changes already made to the documents are kept.
        updateParts(descriptor, context);
        addClientSpecificParts(descriptor, context);
        // The EJB references and bindings are added last and are the only changes made to the
        // binding document.
        addInfrastructureParts(descriptor, binding);
    }
}
