// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.editmodel): a command that names the resources it reads and changes.
package com.ibm.wbit.visual.utils.editmodel;

import org.eclipse.emf.ecore.resource.Resource;

public interface IEditModelCommand {

	Resource[] getResources();

	Resource[] getModifiedResources();
}
