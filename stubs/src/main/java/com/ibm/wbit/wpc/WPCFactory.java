// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): the factory of its elements.
package com.ibm.wbit.wpc;

public class WPCFactory {

	public static final WPCFactory eINSTANCE = new WPCFactory();

	public ImportType createImportType() {
		return com.ibm.wbit.model.ModelObject.create(ImportType.class);
	}
}
