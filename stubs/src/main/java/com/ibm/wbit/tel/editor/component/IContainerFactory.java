// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): makes the client generation container of a workspace resource.
package com.ibm.wbit.tel.editor.component;

import com.ibm.wbit.tel.client.generation.model.Container;

import org.eclipse.core.resources.IResource;

public interface IContainerFactory {

	Container create(IResource resource);
}
