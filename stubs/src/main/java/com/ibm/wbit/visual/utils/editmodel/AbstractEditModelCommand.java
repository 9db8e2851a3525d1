// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.editmodel): a GEF command over edit-model resources.
package com.ibm.wbit.visual.utils.editmodel;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

public abstract class AbstractEditModelCommand extends Command implements IEditModelCommand {

	public static final Resource[] EMPTY_RESOURCE_ARRAY = new Resource[0];

	public AbstractEditModelCommand() {
		super();
	}

	public AbstractEditModelCommand(String label) {
		super(label);
	}

	public Resource[] getResources() {
		return EMPTY_RESOURCE_ARRAY;
	}

	public Resource[] getModifiedResources() {
		return EMPTY_RESOURCE_ARRAY;
	}
}
