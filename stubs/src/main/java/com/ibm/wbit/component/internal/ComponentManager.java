// Stand-in for the IDE's component framework (com.ibm.wbit.component.internal): the component, import and export types are the model classes of implementations and bindings that the registered SCDL packages hold; parts are created, typed and wired by their interfaces.
package com.ibm.wbit.component.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.IConversationCallback;
import com.ibm.wbit.component.IGroupDescriptor;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateExportBindingContext;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.context.ICreateImportBindingContext;
import com.ibm.wbit.component.context.IResetExportTypeContext;
import com.ibm.wbit.component.context.IResetImportTypeContext;
import com.ibm.wbit.component.context.ISetComponentTypeContext;
import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.task.TaskPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

/**
 * Builds three lists of type descriptors (component, import and export) lazily, once per instance
 * under a lock. Each list starts with a default type that has no model class, followed by every
 * concrete EClass below Implementation, ImportBinding or ExportBinding found in four SCDL packages
 * and then in the EMF package registry, keyed by a "{namespace}name" string. Lookups, the
 * can-create checks and part creation all resolve a type string against these lists, and the
 * default types count as known but not creatable. Wiring tests match a source's interfaces against
 * a target's interface set by Java interface name or WSDL port type, and an export is never a
 * target. Each change to an implementation or binding is made by a Change record, which sets the
 * feature when it is built and keeps the old and new values, so undo and redo cast the context
 * back to Change and set the feature again. The file-based type lookups return empty arrays, and
 * creating parts from a file throws ComponentFrameworkException.
 */
public class ComponentManager implements IComponentManager {

	public static final ComponentManager INSTANCE = new ComponentManager();

	private static final String SCDL = SCDLPackage.eNS_URI;

	private final String defaultComponent = createTypeString(SCDL, "Component"); //$NON-NLS-1$
	private final String defaultExport = createTypeString(SCDL, "Export"); //$NON-NLS-1$
	private final String defaultImport = createTypeString(SCDL, "Import"); //$NON-NLS-1$
	private final String javaImplementation = createTypeString(JavaPackage.eNS_URI, "JavaImplementation"); //$NON-NLS-1$

	/** A type: its string, label and model class (null for the default types). */
	private static class TypeDescriptor implements ITypeDescriptor {
		final String type;
		final String name;
		final EClass eClass;

		TypeDescriptor(String type, String name, EClass eClass) {
			this.type = type;
			this.name = name;
			this.eClass = eClass;
		}

		public String getType() {
			return type;
		}

		public String getName() {
			return name;
		}

		public String getGroup() {
			return null;
		}

		public String toString() {
			return type;
		}
	}

	private List<TypeDescriptor> componentTypes, importTypes, exportTypes;

	public String createTypeString(String namespace, String name) {
		return "{" + namespace + "}" + name; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String typeOf(EObject object) {
		EClass c = object.eClass();
		return createTypeString(c.getEPackage().getNsURI(), c.getName());
	}

	public String getDefaultComponentImplementationType() {
		return defaultComponent;
	}

	public String getDefaultExportBindingType() {
		return defaultExport;
	}

	public String getDefaultImportBindingType() {
		return defaultImport;
	}

	/** The concrete classes below base in the SCDL packages (those the server's model registers). */
	private List<TypeDescriptor> types(EClass base, String defaultType, String defaultName) {
		List<TypeDescriptor> result = new ArrayList<TypeDescriptor>();
		result.add(new TypeDescriptor(defaultType, defaultName, null));
		EPackage[] packages = { SCDLPackage.eINSTANCE, JavaPackage.eINSTANCE, ProcessPackage.eINSTANCE, TaskPackage.eINSTANCE };
		List<EPackage> all = new ArrayList<EPackage>();
		for (EPackage p : packages) {
			all.add(p);
		}
		for (Object o : new ArrayList<Object>(EPackage.Registry.INSTANCE.values())) {
			if (o instanceof EPackage && !all.contains(o)) {
				all.add((EPackage) o);
			}
		}
		for (EPackage p : all) {
			for (Iterator<EClassifier> it = p.getEClassifiers().iterator(); it.hasNext();) {
				EClassifier c = it.next();
				if (c instanceof EClass && c != base && !((EClass) c).isAbstract() && !((EClass) c).isInterface()
						&& base.isSuperTypeOf((EClass) c)) {
					result.add(new TypeDescriptor(createTypeString(p.getNsURI(), c.getName()), c.getName(), (EClass) c));
				}
			}
		}
		return result;
	}

	private synchronized void init() {
		if (componentTypes == null) {
			SCDLPackage scdl = SCDLPackage.eINSTANCE;
			componentTypes = types(scdl.getImplementation(), defaultComponent, "Component"); //$NON-NLS-1$
			importTypes = types(scdl.getImportBinding(), defaultImport, "Import"); //$NON-NLS-1$
			exportTypes = types(scdl.getExportBinding(), defaultExport, "Export"); //$NON-NLS-1$
		}
	}

	private List<TypeDescriptor> components() {
		init();
		return componentTypes;
	}

	private List<TypeDescriptor> imports() {
		init();
		return importTypes;
	}

	private List<TypeDescriptor> exports() {
		init();
		return exportTypes;
	}

	private static ITypeDescriptor[] array(List<TypeDescriptor> list) {
		return list.toArray(new ITypeDescriptor[list.size()]);
	}

	private TypeDescriptor find(List<TypeDescriptor> list, String type) {
		init();
		for (TypeDescriptor d : list) {
			if (d.type.equals(type)) {
				return d;
			}
		}
		return null;
	}

	public ITypeDescriptor[] getAllComponentTypes() {
		init();
		return array(components());
	}

	public ITypeDescriptor[] getAllExportTypes() {
		init();
		return array(exports());
	}

	public ITypeDescriptor[] getAllImportTypes() {
		init();
		return array(imports());
	}

	/** The types whose model class is that of the object (an implementation or binding), else none. */
	private ITypeDescriptor[] typesOf(List<TypeDescriptor> list, Object object) {
		init();
		List<TypeDescriptor> result = new ArrayList<TypeDescriptor>();
		if (object instanceof EObject) {
			TypeDescriptor d = find(list, typeOf((EObject) object));
			if (d != null) {
				result.add(d);
			}
		}
		return array(result);
	}

	public ITypeDescriptor[] getComponentTypesFor(IFile implementation) {
		return new ITypeDescriptor[0];
	}

	public ITypeDescriptor[] getComponentTypesFor(EObject implementation) {
		return typesOf(components(), implementation);
	}

	public ITypeDescriptor[] getExportTypesFor(IFile file) {
		return new ITypeDescriptor[0];
	}

	public ITypeDescriptor[] getExportTypesFor(EObject object) {
		init();
		return object instanceof Part ? array(exports()) : typesOf(exports(), object);
	}

	public ITypeDescriptor[] getImportTypesFor(IFile file) {
		return new ITypeDescriptor[0];
	}

	public ITypeDescriptor[] getImportTypesFor(EObject object) {
		return typesOf(imports(), object);
	}

	public ITypeDescriptor getTypeDescriptorFor(Component component) {
		Implementation impl = component.getImplementation();
		TypeDescriptor d = impl == null ? null : find(components(), typeOf(impl));
		return d != null ? d : find(components(), defaultComponent);
	}

	public ITypeDescriptor getTypeDescriptorFor(Export export) {
		ExportBinding binding = export.getBinding();
		TypeDescriptor d = binding == null ? null : find(exports(), typeOf(binding));
		return d != null ? d : find(exports(), defaultExport);
	}

	public ITypeDescriptor getTypeDescriptorFor(Import imp) {
		ImportBinding binding = imp.getBinding();
		TypeDescriptor d = binding == null ? null : find(imports(), typeOf(binding));
		return d != null ? d : find(imports(), defaultImport);
	}

	public IGroupDescriptor getExportGroupDescriptor(String group) {
		return null;
	}

	public IGroupDescriptor getImportGroupDescriptor(String group) {
		return null;
	}

	private boolean isDefault(String type) {
		return defaultComponent.equals(type) || defaultExport.equals(type) || defaultImport.equals(type);
	}

	public boolean canCreateImplementation(String type) {
		return find(components(), type) != null && !isDefault(type);
	}

	public boolean canSetImplementation(String type) {
		return canCreateImplementation(type);
	}

	public boolean canCreateExportBinding(String type) {
		return find(exports(), type) != null && !isDefault(type);
	}

	public boolean canCreateImportBinding(String type) {
		return find(imports(), type) != null && !isDefault(type);
	}

	public boolean allowsManyComponentsForImplementation(String type) {
		return true;
	}

	public boolean isCrossProjectComponentSupported(String type) {
		return false;
	}

	public boolean isExportHandlerAppendix(String type) {
		return false;
	}

	/** WSDL interfaces serve every part; Java interfaces serve Java and untyped components only. */
	public boolean isInterfaceTypeSupportedForComponent(String interfaceType, String componentType, boolean forInterfaces) throws ComponentFrameworkException {
		return !JAVA_INTERFACE_TYPE.equals(interfaceType) || javaImplementation.equals(componentType) || defaultComponent.equals(componentType);
	}

	public boolean isInterfaceTypeSupportedForExport(String interfaceType, String exportType) throws ComponentFrameworkException {
		return !JAVA_INTERFACE_TYPE.equals(interfaceType) || defaultExport.equals(exportType);
	}

	public boolean isInterfaceTypeSupportedForImport(String interfaceType, String importType) throws ComponentFrameworkException {
		return !JAVA_INTERFACE_TYPE.equals(interfaceType) || defaultImport.equals(importType);
	}

	/** The interfaces a part offers: those of its interface set. */
	private static List interfacesOf(Part part) {
		InterfaceSet set = part instanceof Component ? ((Component) part).getInterfaceSet()
				: part instanceof Import ? ((Import) part).getInterfaceSet() : part instanceof Export ? ((Export) part).getInterfaceSet() : null;
		return set == null ? new ArrayList() : set.getInterfaces();
	}

	/** Whether both are the same Java interface or the same WSDL port type. */
	private static boolean same(Interface a, Interface b) {
		if (a instanceof JavaInterface && b instanceof JavaInterface) {
			return String.valueOf(((JavaInterface) a).getInterface()).equals(((JavaInterface) b).getInterface());
		}
		if (a instanceof WSDLPortType && b instanceof WSDLPortType) {
			Object pa = ((WSDLPortType) a).getPortType();
			return pa != null && pa.equals(((WSDLPortType) b).getPortType());
		}
		return false;
	}

	/** Whether the target offers each of the interfaces. */
	private static boolean offers(Part target, List interfaces) {
		if (target instanceof Export) {
			return false;
		}
		List offered = interfacesOf(target);
		for (Iterator it = interfaces.iterator(); it.hasNext();) {
			Interface wanted = (Interface) it.next();
			boolean found = false;
			for (Iterator o = offered.iterator(); o.hasNext() && !found;) {
				found = same(wanted, (Interface) o.next());
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	public boolean isWirable(Reference reference, Part target) {
		return offers(target, reference.getInterfaces());
	}

	public boolean isWirable(Export export, Part target) {
		return offers(target, interfacesOf(export));
	}

	public Part[] findSourcesFor(Interface[] interfaces, Reference[] references) throws ComponentFrameworkException {
		List<Part> result = new ArrayList<Part>();
		for (Reference r : references) {
			for (Interface i : interfaces) {
				boolean served = false;
				for (Iterator it = r.getInterfaces().iterator(); it.hasNext() && !served;) {
					served = same((Interface) it.next(), i);
				}
				EObject owner = r.eContainer() == null ? null : r.eContainer().eContainer();
				if (served && owner instanceof Part && !result.contains(owner)) {
					result.add((Part) owner);
				}
			}
		}
		return result.toArray(new Part[result.size()]);
	}

	public Export[] findSourcesFor(Part target, Export[] exports) {
		List<Export> result = new ArrayList<Export>();
		for (Export e : exports) {
			if (!interfacesOf(e).isEmpty() && isWirable(e, target)) {
				result.add(e);
			}
		}
		return result.toArray(new Export[result.size()]);
	}

	public Part[] findTargetsFor(Reference reference, Part[] parts) {
		List<Part> result = new ArrayList<Part>();
		for (Part p : parts) {
			if (!reference.getInterfaces().isEmpty() && isWirable(reference, p)) {
				result.add(p);
			}
		}
		return result.toArray(new Part[result.size()]);
	}

	public Part[] findTargetsFor(Export export, Part[] parts) {
		List<Part> result = new ArrayList<Part>();
		for (Part p : parts) {
			if (!interfacesOf(export).isEmpty() && isWirable(export, p)) {
				result.add(p);
			}
		}
		return result.toArray(new Part[result.size()]);
	}

	/** A new component whose implementation is an object of the type's class (none for the default type). */
	public Component createComponent(String type) throws ComponentFrameworkException {
		TypeDescriptor d = find(components(), type);
		if (d == null) {
			throw new ComponentFrameworkException("Unknown component type " + type); //$NON-NLS-1$
		}
		Component component = SCDLFactory.eINSTANCE.createComponent();
		if (d.eClass != null) {
			component.setImplementation((Implementation) EcoreUtil.create(d.eClass));
		}
		return component;
	}

	/** A new untyped component offering the reference's interfaces, named after the reference. */
	public Component createTargetFor(Reference reference, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		Component component = createComponent(defaultComponent);
		component.setName(reference.getName());
		component.setInterfaceSet(SCDLFactory.eINSTANCE.createInterfaceSet());
		component.getInterfaceSet().getInterfaces().addAll(EcoreUtil.copyAll(reference.getInterfaces()));
		return component;
	}

	public Import createTargetImportFor(Reference reference, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		Import imp = SCDLFactory.eINSTANCE.createImport();
		imp.setName(reference.getName());
		imp.setInterfaceSet(SCDLFactory.eINSTANCE.createInterfaceSet());
		imp.getInterfaceSet().getInterfaces().addAll(EcoreUtil.copyAll(reference.getInterfaces()));
		return imp;
	}

	private static ComponentFrameworkException noFiles(String type) {
		return new ComponentFrameworkException("No parts can be created from a file for type " + type); //$NON-NLS-1$
	}

	public Part[] createComponentAndPartsFor(IFile implementation, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		throw noFiles(type);
	}

	/** A component of the type with a copy of the implementation object. */
	public Part[] createComponentAndPartsFor(EObject implementation, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		Component component = createComponent(type);
		if (implementation instanceof Implementation) {
			component.setImplementation((Implementation) EcoreUtil.copy(implementation));
		}
		return new Part[] { component };
	}

	public Part[] createExportAndPartsFor(IFile file, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		throw noFiles(type);
	}

	/** An export of the part, with its interfaces, targeting it. */
	public Part[] createExportAndPartsFor(EObject object, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		if (!(object instanceof Part)) {
			throw noFiles(type);
		}
		Part target = (Part) object;
		Export export = SCDLFactory.eINSTANCE.createExport();
		export.setName(target.getName() + "Export"); //$NON-NLS-1$
		export.setTargetName(target.getName());
		export.setInterfaceSet(SCDLFactory.eINSTANCE.createInterfaceSet());
		export.getInterfaceSet().getInterfaces().addAll(EcoreUtil.copyAll(interfacesOf(target)));
		TypeDescriptor d = find(exports(), type);
		if (d != null && d.eClass != null) {
			export.setBinding((ExportBinding) EcoreUtil.create(d.eClass));
		}
		return new Part[] { export };
	}

	public Part[] createImportAndPartsFor(IFile file, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		throw noFiles(type);
	}

	public Part[] createImportAndPartsFor(EObject object, String type, IProject project, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		throw noFiles(type);
	}

	/** The record of a change of one feature of a part: the part, the object changed, its feature, values before and after. */
	private static class Change implements ICreateImplementationContext, ICreateExportBindingContext, ICreateImportBindingContext,
			ISetComponentTypeContext, ISetImplementationContext, IResetExportTypeContext, IResetImportTypeContext {
		final Part part;
		final EObject owner;
		final org.eclipse.emf.ecore.EStructuralFeature feature;
		final Object before;
		final Object after;

		Change(Part part, EObject owner, org.eclipse.emf.ecore.EStructuralFeature feature, Object after) {
			this.part = part;
			this.owner = owner;
			this.feature = feature;
			this.before = owner.eGet(feature);
			this.after = after;
			owner.eSet(feature, after);
		}

		public Component getComponent() {
			return (Component) part;
		}

		public Export getExport() {
			return (Export) part;
		}

		public Import getImport() {
			return (Import) part;
		}

		void undo() {
			owner.eSet(feature, before);
		}

		Change redo() {
			owner.eSet(feature, after);
			return this;
		}
	}

	private Change implementationChange(Component component, String type) throws ComponentFrameworkException {
		TypeDescriptor d = find(components(), type);
		if (d == null) {
			throw new ComponentFrameworkException("Unknown component type " + type); //$NON-NLS-1$
		}
		Implementation impl = d.eClass == null ? null : (Implementation) EcoreUtil.create(d.eClass);
		return new Change(component, component, SCDLPackage.eINSTANCE.getComponent_Implementation(), impl);
	}

	/** No implementation file is generated here: the component keeps the implementation object of its type. */
	public ICreateImplementationContext createImplementationFor(Component component, IContainer container, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		if (component.getImplementation() == null) {
			throw new ComponentFrameworkException("The component " + component.getName() + " has no type"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new Change(component, component, SCDLPackage.eINSTANCE.getComponent_Implementation(), component.getImplementation());
	}

	public ICreateExportBindingContext createExportBindingFor(Export export, String type, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		TypeDescriptor d = find(exports(), type);
		if (d == null) {
			throw new ComponentFrameworkException("Unknown export type " + type); //$NON-NLS-1$
		}
		return new Change(export, export, SCDLPackage.eINSTANCE.getExport_Binding(), d.eClass == null ? null : EcoreUtil.create(d.eClass));
	}

	public ICreateImportBindingContext createImportBindingFor(Import imp, String type, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		TypeDescriptor d = find(imports(), type);
		if (d == null) {
			throw new ComponentFrameworkException("Unknown import type " + type); //$NON-NLS-1$
		}
		return new Change(imp, imp, SCDLPackage.eINSTANCE.getImport_Binding(), d.eClass == null ? null : EcoreUtil.create(d.eClass));
	}

	public ISetComponentTypeContext setComponentType(Component component, String type) throws ComponentFrameworkException {
		return implementationChange(component, type);
	}

	public ISetImplementationContext setImplementation(Component component, String type, IFile implementation, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		return implementationChange(component, type);
	}

	public ISetImplementationContext setImplementation(Component component, String type, EObject implementation, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		if (implementation instanceof Implementation) {
			return new Change(component, component, SCDLPackage.eINSTANCE.getComponent_Implementation(), EcoreUtil.copy(implementation));
		}
		return implementationChange(component, type);
	}

	public IResetExportTypeContext resetExportType(Export export) {
		return new Change(export, export, SCDLPackage.eINSTANCE.getExport_Binding(), null);
	}

	public IResetImportTypeContext resetImportType(Import imp) {
		return new Change(imp, imp, SCDLPackage.eINSTANCE.getImport_Binding(), null);
	}

	/** No implementation files are known here. */
	public IFile[] getImplementationFor(Component component) {
		return new IFile[0];
	}

	public void synchronizeFromImplementationTo(Component component, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		throw new ComponentFrameworkException("Implementation file cannot be found"); //$NON-NLS-1$
	}

	public void synchronizeToImplementationFrom(Component component, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		throw new ComponentFrameworkException("Implementation file cannot be found"); //$NON-NLS-1$
	}

	public void undo(ICreateImplementationContext context) throws ComponentFrameworkException { ((Change) context).undo(); }
	public void undo(ICreateExportBindingContext context) throws ComponentFrameworkException { ((Change) context).undo(); }
	public void undo(ICreateImportBindingContext context) throws ComponentFrameworkException { ((Change) context).undo(); }
	public void undo(ISetComponentTypeContext context) throws ComponentFrameworkException { ((Change) context).undo(); }
	public void undo(ISetImplementationContext context) throws ComponentFrameworkException { ((Change) context).undo(); }
	public void undo(IResetExportTypeContext context) throws ComponentFrameworkException { ((Change) context).undo(); }
	public void undo(IResetImportTypeContext context) throws ComponentFrameworkException { ((Change) context).undo(); }

	public ICreateImplementationContext redo(ICreateImplementationContext context) throws ComponentFrameworkException { return ((Change) context).redo(); }
	public ICreateExportBindingContext redo(ICreateExportBindingContext context) throws ComponentFrameworkException { return ((Change) context).redo(); }
	public ICreateImportBindingContext redo(ICreateImportBindingContext context) throws ComponentFrameworkException { return ((Change) context).redo(); }
	public ISetComponentTypeContext redo(ISetComponentTypeContext context) throws ComponentFrameworkException { return ((Change) context).redo(); }
	public ISetImplementationContext redo(ISetImplementationContext context) throws ComponentFrameworkException { return ((Change) context).redo(); }
	public IResetExportTypeContext redo(IResetExportTypeContext context) throws ComponentFrameworkException { return ((Change) context).redo(); }
	public IResetImportTypeContext redo(IResetImportTypeContext context) throws ComponentFrameworkException { return ((Change) context).redo(); }
}
