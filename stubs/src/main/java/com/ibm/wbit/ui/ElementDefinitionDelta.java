// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the element definitions of a file that the index added and removed.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.search.ElementInfo;

public class ElementDefinitionDelta {

	public IFile sourceFile;

	public ElementInfo[] newElementDefinitions = new ElementInfo[0];

	public ElementInfo[] removedElementDefinitions = new ElementInfo[0];
}
