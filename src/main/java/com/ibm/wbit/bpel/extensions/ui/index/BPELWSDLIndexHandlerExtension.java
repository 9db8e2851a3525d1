package com.ibm.wbit.bpel.extensions.ui.index;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.ie.extensionhandlers.WSDLIndexHandlerExtension;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.BusinessObjectUtils;
import com.ibm.wbit.ui.WBIUIConstants;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * This is the WSDL extension that will facilitate the indexing of the
 * bpel extension elements in the WSDL file.
 *
 */
public class BPELWSDLIndexHandlerExtension extends WSDLIndexHandlerExtension {
	
	public static final String copyright =
		"Licensed Material - Property of Example Corp. " //$NON-NLS-1$
			+ "(C) Copyright Example Corp. 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ ("restricted by GSA ADP Schedule Contract with Example Corp.".intern()); //$NON-NLS-1$
	
    /**
     * Overriding this method to add in the indexing for the BPEL extension stuff.
     * @param modelRoot
     * @param writer
     */
    public void addModelToIndex(Definition modelRoot, IIndexWriter writer) {
    	
        // Elements of a definition without a target namespace are indexed under the index's
        // null-namespace marker instead of null.
        String tns = modelRoot.getTargetNamespace();
        if (null == tns)
            tns = IIndexSearch.NULL_NAMESPACE;
       
        List extBaseList = modelRoot.getEExtensibilityElements();
        
        Iterator iter = extBaseList.iterator();
		while (iter.hasNext()) {
			
			// Get the EObject from the list
			EObject eObject = (EObject)iter.next();

			// Only partner link types, properties and property aliases among the extensibility
			// elements are indexed. Other elements are skipped.
			if( eObject instanceof PartnerLinkType){
				PartnerLinkType plt = (PartnerLinkType)eObject;
				indexPartnerLinkType( plt, tns, writer );
			}else if(eObject instanceof Property){
				Property prop = (Property)eObject;
				indexProperty( prop, tns, writer );
			}else if(eObject instanceof PropertyAlias){
				PropertyAlias propAlias = (PropertyAlias)eObject;
				indexPropertyAlias( propAlias, tns, writer );
			}
		}
	}
	
	/**
	 * Index the PartnerLinkType pltype found in the WSDL.  This will indicated
	 * a new Partner Link Type and the relationship with the portType it is referencing
	 * in the WSDL.
	 * @param pltype
	 * @param namespace
	 * @param writer
	 */
	protected void indexPartnerLinkType( PartnerLinkType pltype, String namespace, IIndexWriter writer ){
		String name = pltype.getName();
		if (null == name)
			return;
		
		QName qname = new QName( namespace, name );
        
		// Add the element definition for the Partner Link type
      	writer.addElementDefinition( WBIUIConstants.INDEX_QNAME_PARTNER_LINK_TYPE, qname );
      	
		Iterator roleIT = pltype.getRole().iterator();
		while( roleIT.hasNext()){
			Role role = (Role)roleIT.next();
			
			RolePortType rpt = role.getPortType();
			if( ( null != rpt )){
				
				// Get the name of the role port type
				QName rptName = getRolePortTypeName( rpt );
				
				 // Create the reference to the role port type
				if( null != rptName )
	      		writer.addElementReference( WBIUIConstants.INDEX_QNAME_INTERFACE, rptName, WBIUIConstants.INDEX_QNAME_PARTNER_LINK_TYPE, qname );                   
			}
		}
	}
	
	private QName getRolePortTypeName( RolePortType rpt ){
		// The port type is resolved from the raw "name" attribute of its DOM element, which may
		// carry a prefix. Null is returned if there is no element, no attribute, no enclosing
		// definition or no namespace for the prefix.
		if(( null != rpt.getElement()) && rpt.getElement().hasAttribute( "name" )){ //$NON-NLS-1$
			String localName = rpt.getElement().getAttribute( "name" );  //$NON-NLS-1$
			// Get the WSDL definition from the role port type
			Definition definition =  rpt.getEnclosingDefinition();
			if( null != definition ){
				return createQName(definition, localName);
			}
		}
		
		return null;
	}
	
	/**
	 * Create the QName
	 * @param definition
	 * @param localName
	 * @return
	 */
    private QName createQName( Definition definition, String localName ) {
    	QName qname = null;
        if (localName != null) {
            String prefix = ""; //$NON-NLS-1$
            // With no colon, colonIndex stays -1, the prefix is "", and substring(0) keeps the
            // whole name. For example "tns:Order" gives prefix "tns" and local part "Order".
            // "Order" alone gives prefix "" and local part "Order".
            int colonIndex = localName.indexOf(":"); //$NON-NLS-1$
            if (colonIndex != -1) {
                prefix = localName.substring(0, colonIndex);
            }
            String namespaceURI = definition.getNamespace(prefix);
            // An unresolved prefix gives a null QName, not one with a missing namespace.
            if (namespaceURI != null) {
                localName = localName.substring(colonIndex + 1);
                qname = new QName(namespaceURI,localName);
            }
        }
        return qname;
    }

	
	/**
	 * Impl the indexing of the WSDL Message Property resolves to...
	 * @param prop
	 * @param namespace
	 * @param writer
	 */
	protected void indexProperty( Property prop, String namespace, IIndexWriter writer ){
		String name = prop.getName();
		if (null == name)
			return;
		
		QName qname = new QName( namespace, name );
        
		// Add the element definition for the Property
      	writer.addElementDefinition( WBIUIConstants.INDEX_QNAME_BPELPROPERTY, qname );

      	if( prop.getType() instanceof XSDTypeDefinition ){
       		XSDTypeDefinition xsdTypeDef = (XSDTypeDefinition)prop.getType();
            QName typeQname = new QName(xsdTypeDef.getTargetNamespace(),xsdTypeDef.getName());
            
            // Types in the advanced primitives list get only the property definition and no
            // data-type reference.
            if( !BusinessObjectUtils.getAdvancedPrimitives().contains( xsdTypeDef )){
            	 // Add the properties for making the references
                 Properties props = new Properties();
                 // The usage is marked as a deep reference, both here and for property aliases.
                 props.addProperty(new com.ibm.wbit.index.util.Property("com.ibm.wbit.index.usage","com.ibm.wbit.index.deepRef")); //$NON-NLS-1$ //$NON-NLS-2$
                 writer.addElementReference( WBIUIConstants.INDEX_QNAME_DATA_TYPE, typeQname, WBIUIConstants.INDEX_QNAME_BPELPROPERTY, qname, props ); 
             }                   
       	}
	}
	
	/**
	 * Impl the indexing of the WSDL Message Property Alias
	 * @param propAlias
	 * @param namespace
	 * @param writer
	 */
	protected void indexPropertyAlias( PropertyAlias propAlias, String namespace, IIndexWriter writer ){
		
		// These casts assume the alias's message type is a Message and its property name a
		// Property. Any other type throws ClassCastException.
		Message msgEObj = (Message)propAlias.getMessageType();
		Property propEObj = (Property)propAlias.getPropertyName();
		
		if(( null == msgEObj ) || ( null == propEObj )){
			return;
		}
		
		javax.xml.namespace.QName msgQName = msgEObj.getQName();
		javax.xml.namespace.QName propQName = propEObj.getQName();
		
		if(( null == msgQName ) || ( null == propQName )){
			return;
		}
		
		// Create the name for the property alias to index
		String propAliasDelimNS = propQName.getNamespaceURI() + "$$" + msgQName.getNamespaceURI(); //$NON-NLS-1$
        String propAliasDelimName = propQName.getLocalPart() + "$$" + msgQName.getLocalPart();    //$NON-NLS-1$
		QName qname = new QName(propAliasDelimNS, propAliasDelimName);
		
      	// Add the element definition for the Property Alias
     	writer.addElementDefinition( WBIUIConstants.INDEX_QNAME_BPELPROPERTYALIAS, qname );
     	
     	
		// Create the reference to the referenced WSDL message.
		QName refQname = new QName(msgQName.getNamespaceURI(), msgQName.getLocalPart());
		// The alias is recorded as referring to its WSDL message. The property side is not
		// referenced here.
		Properties props = new Properties();
	    props.addProperty(new com.ibm.wbit.index.util.Property("com.ibm.wbit.index.usage","com.ibm.wbit.index.deepRef")); //$NON-NLS-1$ //$NON-NLS-2$
	    writer.addElementReference( WBIUIConstants.INDEX_QNAME_WEBSERVICE_MESSAGE, refQname, WBIUIConstants.INDEX_QNAME_BPELPROPERTYALIAS, qname, props );                                
	    
	}
}
