// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): the model's factory.
package com.ibm.wbit.tel;

public interface TaskFactory {

	TaskFactory eINSTANCE = com.ibm.wbit.model.ModelPackage.factory(TaskFactory.class);

	DocumentRoot createDocumentRoot();

	ParameterType createParameterType();

	TCustomClientSettings createTCustomClientSettings();

	TCustomSetting createTCustomSetting();

	TDescription createTDescription();

	TDisplayName createTDisplayName();

	TEscalationSettings createTEscalationSettings();

	TImport createTImport();

	TInterface createTInterface();

	TPotentialOwner createTPotentialOwner();

	TStaffSettings createTStaffSettings();

	TTask createTTask();

	TUISettings createTUISettings();

	TVerb createTVerb();
}
