// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the logical-view artifact of an element the index defines in a file.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;

public class IndexSystemUtils {

	public static ArtifactElement createArtifactElementFor(ElementInfo element, IFile file) {
		return createArtifactElementFor(element.getElement().type, element.getElement().name, file, false);
	}

	/** The artifact of the index type and name in the file (the kind of artifact by the type). */
	public static ArtifactElement createArtifactElementFor(QName type, QName name, IFile file, boolean resolve) {
		if (WBIUIConstants.INDEX_QNAME_INTERFACE.equals(type) || WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE.equals(type)) {
			return new InterfaceArtifact(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_DATA_TYPE.equals(type)) {
			return new DataTypeArtifactElement(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS.equals(type)) {
			return new BusinessObjectMapArtifact(type, name, file);
		}
		return new ArtifactElement(type, name, file);
	}
}
