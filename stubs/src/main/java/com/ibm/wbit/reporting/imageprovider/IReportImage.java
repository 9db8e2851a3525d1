// Stand-in for the IDE's reporting tool (com.ibm.wbit.reporting.imageprovider): an editor's picture of an artifact for a report, as SVG text.
package com.ibm.wbit.reporting.imageprovider;

import org.eclipse.core.resources.IFile;

public interface IReportImage {

	String getImageByName(IFile file, String editorId, int width, int height);
}
