// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a business graph (a business object wrapping another with its change summary).
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.index.util.QName;

public class BusinessGraphArtifact extends DataTypeArtifactElement {

	public BusinessGraphArtifact(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}

	/** Its type, read from its file in the resource set. */
	public XSDTypeDefinition getDataType(ResourceSet resourceSet) {
		Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(getPrimaryFile().getFullPath().toString(), true), true);
		for (Object content : resource.getContents()) {
			if (content instanceof XSDSchema) {
				return ((XSDSchema) content).resolveTypeDefinition(getIndexQName().getNamespace(), getIndexQName().getLocalName());
			}
		}
		return null;
	}
}
