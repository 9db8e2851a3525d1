/*
 * Resolves relationship and role definitions from QNames, and finds property and key attribute
 * definitions inside an already resolved relationship or role. Each QName lookup builds a Resolver
 * over the resource set that getResourceSet supplies for the context and hands it a
 * ReferenceResolver. getResourceSet also registers RelationshipResourceFactoryImplementation for
 * the rel extension. The ReferenceResolvers inspect the DocumentRoot of a candidate resource and
 * match names ignoring case. The direct name-matching helpers return the first match, or null.
 */
package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbit.model.resolver.Resolver;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Utility for resolving QName references to elements.
 *
 */
public class RelationshipResolverUtil {

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * Artifact type for Relationship documents.
	 */
	public static final String ALTYPE = "rel"; //$NON-NLS-1$
	
	/**
	 * This class may not be instantiated.
	 */
	private RelationshipResolverUtil() {}
	
	/**
	 * Resolves a QName to a relationship definition within the context.
	 * @param QName QName to resolve
	 * @param context context in which to search
	 * @return relationship definition or null
	 */
	public static final Relationship getRelationshipDefinition(Object QName, Object context) {
		ResourceSet resourceSet = getResourceSet(context);
		Resolver resolver = new Resolver(context, resourceSet);
		// RELATIONSHIP_RESOLVER only ever returns a Relationship or null, which keeps the cast
		// valid.
		return (Relationship) resolver.resolve(QName, RELATIONSHIP_RESOLVER);
	}

	public static final RoleBase getRoleDefinition(Object QName, Object context){
	
		ResourceSet resourceSet = getResourceSet(context);
		Resolver resolver = new Resolver(context, resourceSet);
		// ROLE_RESOLVER returns the first matching role in a document's relationship, without
		// checking which relationship that is.
		return (RoleBase) resolver.resolve(QName, ROLE_RESOLVER);
		
	}
	/**
	 * Unlike the two-argument form, this accepts a role only when its relationship's namespace and
	 * name equal relationshipQName, ignoring case.
	 */
	public static final RoleBase getRoleDefinition(Object QName, Object relationshipQName, Object context) {
		ResourceSet resourceSet = getResourceSet(context);
		Resolver resolver = new Resolver(context,resourceSet);
		return (RoleBase) resolver.resolve(QName,new RelationshipReferenceResolver(relationshipQName) {
			protected EObject basicResolve(DocumentRoot root, String localPart) {
				Relationship reln = root.getRelationship();
				String namespaceURI = reln.getTargetNamespace();
				String localpart = reln.getName();
				
				// QName here is the inherited RelationshipReferenceResolver field, set from
				// relationshipQName, which shadows the method parameter; localPart is the role's
				// own local name.
				String namespaceURI1 = XMLTypeUtil.getQNameNamespaceURI(QName);
				String localpart1 = XMLTypeUtil.getQNameLocalPart(QName);
				// For example, relationshipQName {urn:a}Reln matches a relationship named reln in
				// namespace URN:A, and localPart is then searched among that relationship's roles.
				if (namespaceURI.equalsIgnoreCase(namespaceURI1) && localpart.equalsIgnoreCase(localpart1)) {
					
					List roleList = reln.getRole();
					int size = roleList.size();
					
					for (int index = 0; index < size; ++index) {
						RoleBase roleBase = (RoleBase) roleList.get(index);
						if (roleBase.getName().equalsIgnoreCase(localPart)) {
							return roleBase;
						}
					}
					return null;		
					
		            }
				
				else {
		             return null;
				}	
				
			}
		});
	}	
	
		
	/**
	 * Infrastructure for resolving relationship references.
	 */
	private static abstract class RelationshipReferenceResolver implements Resolver.ReferenceResolver {
		
		/**
		 * Relationship QName for the scoped role resolver; it stays null for the two shared static
		 * resolvers.
		 */
		public Object QName;
		public RelationshipReferenceResolver() {
		}
		public RelationshipReferenceResolver(Object QName){
			this.QName = QName;
		}
		public Object resolve(Resource resource, String namespaceURI,
				String localPart) {
			// Only the first root object is examined, and a root that is not a DocumentRoot
			// resolves to null. The namespaceURI argument is not used here.
			Object root = resource.getContents().get(0);
			if (root instanceof DocumentRoot) {
				return basicResolve((DocumentRoot) root, localPart);
			}
			
			return null;
		}
		/**
		 * Same value as the file extension under which getResourceSet registers the resource
		 * factory.
		 */
		public String getArtifactType() {
			return ALTYPE;
		}
		
		protected abstract EObject basicResolve(DocumentRoot root, String localPart);
	}
	
	
	/**
	 * Shared instance holding no QName; it compares only the document's relationship name with
	 * localPart, ignoring case.
	 */
	private static final Resolver.ReferenceResolver RELATIONSHIP_RESOLVER = new RelationshipReferenceResolver() {
		protected EObject basicResolve(DocumentRoot root, String localPart) {
			Relationship reln = root.getRelationship();
			if (reln.getName().equalsIgnoreCase(localPart)) {
				return reln;
			}
			
			return null;
		}
	
	
	};
	
	private static final Resolver.ReferenceResolver ROLE_RESOLVER = new RelationshipReferenceResolver() {
		protected EObject basicResolve(DocumentRoot root, String localPart) {
			Relationship reln = root.getRelationship();
			List roleList = reln.getRole();
			int size = roleList.size();
			
			for (int index = 0; index < size; ++index) {
				RoleBase roleBase = (RoleBase) roleList.get(index);
				if (roleBase.getName().equalsIgnoreCase(localPart)) {
					return roleBase;
				}
			}
			return null;		
		}	
	};
	
	/**
	 * Returns the first key attribute whose path equals the given path ignoring case, or null.
	 */
	public static final KeyAttribute getKeyAttributeDefinition(RoleBase roleBase, String path) {
		List keyAttrList = roleBase.getKeyAttribute();
		int size = keyAttrList.size();
		for (int index = 0; index < size; ++index) {
			KeyAttribute keyAttr = (KeyAttribute)keyAttrList.get(index);
			if (keyAttr.getPath().equalsIgnoreCase(path)) {
				return keyAttr;
			}
		}
		return null;		
		
	}
	
	/**
	 * Matches on the property name, although the parameter is called path; case is ignored, the
	 * first match wins, and null means none.
	 */
	public static final Property getPropertyDefinition(Relationship reln, String path) {

		List propertyList = reln.getProperty();
		int size = propertyList.size();
		for (int index = 0; index < size; ++index) {
			Property property = (Property)propertyList.get(index);
			if (property.getName().equalsIgnoreCase(path)) {
				return property;
			}
		}
		return null;		
		
	}
	
	
    /**
     * Returns a resource set for the context object, registering the
     * relationship resource factory on it if needed.
     */
	private static final ResourceSet getResourceSet(Object context) {
		ResourceSet contextResourceSet = null;
		
		if (context instanceof EObject) {
			Resource contextResource = ((EObject) context).eResource();
			if (contextResource != null) {
				contextResourceSet = contextResource.getResourceSet();
			}
		}
		else if (context instanceof Resource) {
			contextResourceSet = ((Resource) context).getResourceSet();
		}
		
		// A detached context, or one of another type, gets a new empty ResourceSetImpl on every
		// call, so nothing is shared between such lookups.
		if (contextResourceSet == null) {
			contextResourceSet = new ResourceSetImpl();
		}
		
		// The factory is added only when the rel extension has no entry, so an existing
		// registration on a shared resource set is kept.
		if (!contextResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().containsKey(ALTYPE)) {
			contextResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(ALTYPE, new RelationshipResourceFactoryImplementation());
		}
		
		return contextResourceSet;
	}	
} /* class RelationshipResolverUtil */
