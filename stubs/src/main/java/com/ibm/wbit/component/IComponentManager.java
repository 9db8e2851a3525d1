// Stand-in for the IDE's component framework (com.ibm.wbit.component): the component types, imports and exports the tools know, and the framework's changes to them.
package com.ibm.wbit.component;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.component.context.ICreateExportBindingContext;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.context.ICreateImportBindingContext;
import com.ibm.wbit.component.context.IResetExportTypeContext;
import com.ibm.wbit.component.context.IResetImportTypeContext;
import com.ibm.wbit.component.context.ISetComponentTypeContext;
import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.component.internal.ComponentManager;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;

/**
 * Declares the component framework's queries and changes on components, imports and exports.
 * INSTANCE is bound to ComponentManager.INSTANCE when the interface is initialised. Each of the
 * seven context types returned by a create, set or reset method has an undo overload and a redo
 * overload that take it, and each redo returns the same context type.
 */
public interface IComponentManager {

	IComponentManager INSTANCE = ComponentManager.INSTANCE;

	/** The type string of Java interfaces. */
	String JAVA_INTERFACE_TYPE = "{http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0}JavaInterface"; //$NON-NLS-1$

	/** The type string of WSDL port type interfaces. */
	String WSDL_INTERFACE_TYPE = "{http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0}WSDLPortType"; //$NON-NLS-1$

	String createTypeString(String namespace, String name);

	String getDefaultComponentImplementationType();

	String getDefaultExportBindingType();

	String getDefaultImportBindingType();

	ITypeDescriptor[] getAllComponentTypes();

	ITypeDescriptor[] getAllExportTypes();

	ITypeDescriptor[] getAllImportTypes();

	ITypeDescriptor[] getComponentTypesFor(IFile implementation);

	ITypeDescriptor[] getComponentTypesFor(EObject implementation);

	ITypeDescriptor[] getExportTypesFor(IFile file);

	ITypeDescriptor[] getExportTypesFor(EObject object);

	ITypeDescriptor[] getImportTypesFor(IFile file);

	ITypeDescriptor[] getImportTypesFor(EObject object);

	ITypeDescriptor getTypeDescriptorFor(Component component);

	ITypeDescriptor getTypeDescriptorFor(Export export);

	ITypeDescriptor getTypeDescriptorFor(Import imp);

	IGroupDescriptor getExportGroupDescriptor(String group);

	IGroupDescriptor getImportGroupDescriptor(String group);

	boolean canCreateImplementation(String type);

	boolean canSetImplementation(String type);

	boolean canCreateExportBinding(String type);

	boolean canCreateImportBinding(String type);

	boolean allowsManyComponentsForImplementation(String type);

	boolean isCrossProjectComponentSupported(String type);

	boolean isExportHandlerAppendix(String type);

	boolean isInterfaceTypeSupportedForComponent(String interfaceType, String componentType, boolean forInterfaces) throws ComponentFrameworkException;

	boolean isInterfaceTypeSupportedForExport(String interfaceType, String exportType) throws ComponentFrameworkException;

	boolean isInterfaceTypeSupportedForImport(String interfaceType, String importType) throws ComponentFrameworkException;

	boolean isWirable(Reference reference, Part target);

	boolean isWirable(Export export, Part target);

	Part[] findSourcesFor(Interface[] interfaces, Reference[] references) throws ComponentFrameworkException;

	Export[] findSourcesFor(Part target, Export[] exports);

	Part[] findTargetsFor(Reference reference, Part[] parts);

	Part[] findTargetsFor(Export export, Part[] parts);

	Component createComponent(String type) throws ComponentFrameworkException;

	Component createTargetFor(Reference reference, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	Import createTargetImportFor(Reference reference, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	Part[] createComponentAndPartsFor(IFile implementation, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	Part[] createComponentAndPartsFor(EObject implementation, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	Part[] createExportAndPartsFor(IFile file, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	Part[] createExportAndPartsFor(EObject object, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	Part[] createImportAndPartsFor(IFile file, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	Part[] createImportAndPartsFor(EObject object, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	ICreateImplementationContext createImplementationFor(Component component, IContainer container, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	ICreateExportBindingContext createExportBindingFor(Export export, String type, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	ICreateImportBindingContext createImportBindingFor(Import imp, String type, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	ISetComponentTypeContext setComponentType(Component component, String type) throws ComponentFrameworkException;

	ISetImplementationContext setImplementation(Component component, String type, IFile implementation, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	ISetImplementationContext setImplementation(Component component, String type, EObject implementation, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	IResetExportTypeContext resetExportType(Export export) throws ComponentFrameworkException;

	IResetImportTypeContext resetImportType(Import imp) throws ComponentFrameworkException;

	IFile[] getImplementationFor(Component component) throws ComponentFrameworkException;

	void synchronizeFromImplementationTo(Component component, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	void synchronizeToImplementationFrom(Component component, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException;

	void undo(ICreateImplementationContext context) throws ComponentFrameworkException;

	void undo(ICreateExportBindingContext context) throws ComponentFrameworkException;

	void undo(ICreateImportBindingContext context) throws ComponentFrameworkException;

	void undo(ISetComponentTypeContext context) throws ComponentFrameworkException;

	void undo(ISetImplementationContext context) throws ComponentFrameworkException;

	void undo(IResetExportTypeContext context) throws ComponentFrameworkException;

	void undo(IResetImportTypeContext context) throws ComponentFrameworkException;

	ICreateImplementationContext redo(ICreateImplementationContext context) throws ComponentFrameworkException;

	ICreateExportBindingContext redo(ICreateExportBindingContext context) throws ComponentFrameworkException;

	ICreateImportBindingContext redo(ICreateImportBindingContext context) throws ComponentFrameworkException;

	ISetComponentTypeContext redo(ISetComponentTypeContext context) throws ComponentFrameworkException;

	ISetImplementationContext redo(ISetImplementationContext context) throws ComponentFrameworkException;

	IResetExportTypeContext redo(IResetExportTypeContext context) throws ComponentFrameworkException;

	IResetImportTypeContext redo(IResetImportTypeContext context) throws ComponentFrameworkException;
}
