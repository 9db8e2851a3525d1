// Stand-in for the IDE base (com.ibm.wbit.bpel.services.messageproperties): the factory of message properties.
package com.ibm.wbit.bpel.services.messageproperties;

public class MessagepropertiesFactory {

	public static final MessagepropertiesFactory eINSTANCE = new MessagepropertiesFactory();

	public Property createProperty() {
		return com.ibm.wbit.model.ModelObject.create(Property.class);
	}
}
