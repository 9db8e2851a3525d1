package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.model.resolver.Resolver.ReferenceResolver;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Utility class to get object definition related to passed
 * role object and namespace.
 */

public class RoleResolverUtil {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";	//$NON-NLS-1$

	/**
	 * Artifacttype
	 */
	public static final String ALTYPE = "role"; //$NON-NLS-1$

	/**
	 * Returns the role with specified name and in specified namespace.
	 * 
	 * @param qName
	 * @param object
	 * @return Role definition
	 */
	public static final Role getRoleDefinition(Object qName, Object object) {
		ResourceSet resourceSet = getResourceSet(object);
		Resolver resolver = new Resolver(object, resourceSet);
		// Uses the static resolver, which matches on role name only and ignores the relationship
		// the role belongs to.
		return (Role) resolver.resolve(qName, roleResolver);
	}

	/**
	 * Returns the role with specified name that belongs to the specified relationship.
	 * 
	 * @param qName
	 * @param relqName
	 * @param object
	 * @return role definition
	 */
	public static final Role getRoleDefinition(Object qName, Object relqName, Object object) {
		ResourceSet resourceSet = getResourceSet(object);
		Resolver resolver = new Resolver(object, resourceSet);
		return (Role) resolver.resolve(qName, new RoleReferenceResolver(relqName) {
			// Accepts the role only when its relationship QName matches relqName by namespace and
			// local part, and its name matches prefix. All three comparisons ignore case.
			protected EObject basicResolve(DocumentRoot root, String prefix) {
				  	Role role = root.getRole();
		   			if (role==null) return null;
		   			Object qName = role.getRelationship();
		   			// this.qName is the relqName given to the constructor, not the qName resolved
		   			// by the outer call.
		   			String namespace = XMLTypeUtil.getQNameNamespaceURI(this.qName);
		   			String localName = XMLTypeUtil.getQNameLocalPart(this.qName);
		   			
		   			String unameSpace = XMLTypeUtil.getQNameNamespaceURI(qName);
		   			String ulocalName = XMLTypeUtil.getQNameLocalPart(qName);
		   			
		   			if (namespace.equalsIgnoreCase(unameSpace) && 
		   					localName.equalsIgnoreCase(ulocalName)) {
		   				if (role.getName().equalsIgnoreCase(prefix))
		   					return role;
		   			}
				return null;
			}
			
		   
		});
	}

	/**
	 * Returns the keyattribute with specified path of the given role.
	 * 
	 * @param roleBase
	 * @param name
	 * @return keyattribute definition
	 */
	public static final KeyAttribute getKeyAttributeDefinition(
			RoleBase roleBase, String name) {
		List kas = roleBase.getKeyAttribute();
		for (int i = 0; i < kas.size(); i++) {
			KeyAttribute ka = (KeyAttribute) kas.get(i);
			// Paths are compared ignoring case. The first match in list order wins, and null is
			// returned when none matches.
			if (ka.getPath().equalsIgnoreCase(name)) {
				return ka;
			}
		}
		return null;
	}
	


	
	/**
	 * Returns the property with specified name of the given role.
	 * 
	 * @param roleBase
	 * @param name
	 * @return property definition
	 */
	public static final Property getPropertyDefinition(RoleBase roleBase, String name) {
		List properties = roleBase.getProperty();
		for (int i = 0; i < properties.size(); i++) {
			Property property = (Property) properties.get(i);
			if (property.getName().equalsIgnoreCase(name)) {
				return property;
			}
		}
		return null;
	}
	

	/**
	 * @param context
	 * @return Resource set
	 */
	private static final ResourceSet getResourceSet(Object context) {
		// Precedence: the context's own resource set, then a fresh one. A fresh set shares no
		// loaded resources with the caller.
		ResourceSet resourceSet = null; 
		
		if (context instanceof EObject) {
			Resource resource = ((EObject)context).eResource();
			if (resource!=null) {
				resourceSet = resource.getResourceSet();
			}
		} else if (context instanceof Resource) {
			Resource resource = (Resource)context;
			resourceSet = resource.getResourceSet();
		}
		
		if (resourceSet==null) {
			resourceSet = new ResourceSetImpl();
		}
		
		// Registers the role-file factory only when missing, so a factory the caller already
		// installed is kept.
		if (!resourceSet.getResourceFactoryRegistry()
				.getExtensionToFactoryMap()
				.containsKey(ValidationConstants.FileExtention.ROLE_FILE_SUFFIX))
		{
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
			.put(ValidationConstants.FileExtention.ROLE_FILE_SUFFIX, new RelationshipResourceFactoryImplementation());
		}
		
		return resourceSet;
	}

	private static final Resolver.ReferenceResolver roleResolver = new RoleReferenceResolver() {
		protected EObject basicResolve(DocumentRoot root, String prefix) {
			Role role = root.getRole();
			// getRole may be null here, as in the relationship-scoped resolver, which also checks
			// for it.
			if (role==null) return null;
			if (role.getName().equalsIgnoreCase(prefix))
				return role;
			return null;
		}
	};
	
	private final static ReferenceResolver keyAttrResolver = new RoleReferenceResolver() {
		protected EObject basicResolve(DocumentRoot root, String prefix) {
			Role role = root.getRole();
			role.getKeyAttribute();
			return null;
		}
	};

	private abstract static class RoleReferenceResolver implements
			ReferenceResolver {

		public Object qName;
		public RoleReferenceResolver() {
			
		}
		
		public RoleReferenceResolver(Object qName) {
			this.qName = qName;
		}
		
		public Object resolve(Resource resource, String nsURI, String prefix) {
			// Assumes a non-empty resource; get(0) throws on an empty contents list.
			Object content = resource.getContents().get(0);
			if (content instanceof DocumentRoot) {
				return basicResolve((DocumentRoot) content, prefix);
			}
			return null;
		}

		public String getArtifactType() {
			return ALTYPE;
		}

		protected abstract EObject basicResolve(DocumentRoot root, String prefix);
	}

}
