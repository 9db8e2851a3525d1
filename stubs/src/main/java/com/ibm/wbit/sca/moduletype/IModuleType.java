// Stand-in for the IDE's module types (com.ibm.wbit.sca.moduletype): a kind of module project and the component, import and export types it admits.
package com.ibm.wbit.sca.moduletype;

public interface IModuleType {

	String getName();

	boolean isComponentValid(String componentType);

	boolean isImportBindingValid(String importType);

	boolean isExportBindingValid(String exportType);

	boolean changeComponentTypeSupported();
}
