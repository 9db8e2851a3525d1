// Stand-in for the IDE's relationship designer (com.ibm.wbit.relationshipdesigner.editors): reads relationship (.rel) and role (.rol) files into the relationship model; a role's relationship is found by its QName among the indexed relationships.
package com.ibm.wbit.relationshipdesigner.editors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.util.RelationshipResourceFactoryImpl;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.ui.WBIUIConstants;

public class RelationshipLoader {

	private static DocumentRoot load(URI uri, ResourceSet resourceSet) {
		ResourceSet set = resourceSet != null ? resourceSet : new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("rel", new RelationshipResourceFactoryImpl()); //$NON-NLS-1$
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("rol", new RelationshipResourceFactoryImpl()); //$NON-NLS-1$
		Resource resource = set.getResource(uri, true);
		return resource.getContents().isEmpty() ? null : (DocumentRoot) resource.getContents().get(0);
	}

	public static Relationship loadRelationship(URI uri) {
		DocumentRoot root = load(uri, null);
		return root == null ? null : root.getRelationship();
	}

	public static Role loadRole(URI uri) {
		DocumentRoot root = load(uri, null);
		return root == null ? null : root.getRole();
	}

	/** The roles of the relationship. */
	public static List getRolesForRelationship(Relationship relationship, ResourceSet resourceSet) {
		return relationship == null ? new ArrayList() : new ArrayList(relationship.getRole());
	}

	/** The relationship (among the indexed relationships) that the role names. */
	public static Relationship getRelationshipForRole(Role role) throws InterruptedException {
		Object qname = role.getRelationship();
		if (qname == null)
			return null;
		String namespace = org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil.getQNameNamespaceURI(qname);
		String name = org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil.getQNameLocalPart(qname);
		ElementDefInfo[] defs = new IndexSearcher().findElementDefinitions(IIndexSearch.ANY_FILE, WBIUIConstants.INDEX_QNAME_RELATIONSHIPS,
				new com.ibm.wbit.index.util.QName(namespace, name), null, new NullProgressMonitor());
		for (int i = 0; i < defs.length; i++) {
			Relationship relationship = loadRelationship(URI.createPlatformResourceURI(defs[i].getFile().getFullPath().toString(), true));
			if (relationship != null)
				return relationship;
		}
		return null;
	}
}
