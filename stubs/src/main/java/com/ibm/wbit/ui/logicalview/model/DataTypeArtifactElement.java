// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a data type (business object or simple type); anonymous when it is a global element's own type.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.util.QName;

public class DataTypeArtifactElement extends ArtifactElement {

	public DataTypeArtifactElement(QName typeQName, QName indexQName, IFile primaryFile) {
		super(typeQName, indexQName, primaryFile);
	}

	private boolean anonymous;

	public boolean isAnonymous() {
		return anonymous;
	}

	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}

	/** Whether the type is a business graph (a wrapper of a business object). */
	public boolean isWrapper() {
		org.eclipse.xsd.XSDTypeDefinition type = getDataType(new org.eclipse.emf.ecore.resource.impl.ResourceSetImpl());
		return type instanceof org.eclipse.xsd.XSDComplexTypeDefinition
				&& com.ibm.wbit.bo.ui.utils.BGUtils.isBusinessGraph((org.eclipse.xsd.XSDComplexTypeDefinition) type);
	}

	/** The type, read from its file into the resource set. */
	public org.eclipse.xsd.XSDTypeDefinition getDataType(org.eclipse.emf.ecore.resource.ResourceSet resourceSet) {
		org.eclipse.xsd.XSDSchema schema = com.ibm.wbit.bo.ui.utils.ResourceUtils.getSchemaFromFile(getPrimaryFile(), resourceSet);
		return schema == null ? null : com.ibm.wbit.model.utils.xsd.XSDUtils.getDataType(schema, getIndexQName().getLocalName());
	}
}
