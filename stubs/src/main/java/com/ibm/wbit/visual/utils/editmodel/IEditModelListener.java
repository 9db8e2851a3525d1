// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.editmodel): told of changes to the resources an edit model keeps.
package com.ibm.wbit.visual.utils.editmodel;

import org.eclipse.core.resources.IFile;

public interface IEditModelListener {

	void modelDeleted(ResourceInfo resourceInfo);

	void modelLocationChanged(ResourceInfo resourceInfo, IFile newLocation);

	void modelDirtyStateChanged(ResourceInfo resourceInfo);

	void modelReloaded(ResourceInfo resourceInfo);
}
