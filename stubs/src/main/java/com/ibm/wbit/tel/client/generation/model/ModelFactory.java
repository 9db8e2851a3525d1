// Stand-in for the IDE's task client generation model (com.ibm.wbit.tel.client.generation.model): creates its objects.
package com.ibm.wbit.tel.client.generation.model;

import com.ibm.wbit.model.ModelObject;

public class ModelFactory {

	public static final ModelFactory eINSTANCE = new ModelFactory();

	public Container createContainer() {
		return ModelObject.create(Container.class);
	}

	public HumanTask createHumanTask() {
		return ModelObject.create(HumanTask.class);
	}

	public SCAComponent createSCAComponent() {
		return ModelObject.create(SCAComponent.class);
	}

	public MessageDefinition createMessageDefinition() {
		return ModelObject.create(MessageDefinition.class);
	}
}
