// Stand-in for the IDE's reporting tool (com.ibm.wbit.reporting.imageprovider): the picture of a part of an artifact.
package com.ibm.wbit.reporting.imageprovider;

import org.eclipse.core.resources.IFile;

public interface IExtendedReportImage {

	String getImageByNameAndPart(IFile file, String editorId, String[] partName, int width, int height);
}
