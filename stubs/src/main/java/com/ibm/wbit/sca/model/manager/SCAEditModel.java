// Stand-in for the IDE's SCA model manager (com.ibm.wbit.sca.model.manager): the edit model of a module, shared by the editors of its files: the module file's resource, the parts of the module (held in the module, or in .component/.import/.export files beside it) and its standalone references (sca.references), in one resource set; saving writes the changed files.
package com.ibm.wbit.sca.model.manager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.extension.model.impl.ExtensionPackageImpl;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.emf.workbench.edit.EditModelEvent;
import com.ibm.wtp.emf.workbench.edit.EditModelListener;
import com.ibm.wtp.emf.workbench.validate.edit.ResourceStateValidator;

public class SCAEditModel implements ResourceStateValidator {

	/** The SCDL file kinds of a module. */
	public static final String[] SCDL_EXTENSIONS = { "module", "component", "import", "export", "references" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	private static final Map<IFile, SCAEditModel> MODELS = new HashMap<IFile, SCAEditModel>();

	protected final IFile moduleFile;

	protected final ResourceSet resourceSet;

	protected final Set<Object> accessors = new LinkedHashSet<Object>();

	protected final List<EditModelListener> listeners = new ArrayList<EditModelListener>();

	protected final Map<Resource, Long> readStamps = new HashMap<Resource, Long>();

	protected boolean disposing;

	/** Marks the resource of a changed object modified and tells the listeners that the model is dirty. */
	protected final Adapter scaAdapter = new AdapterImpl() {
		public void notifyChanged(Notification msg) {
			if (msg.isTouch() || !(msg.getNotifier() instanceof EObject)) {
				return;
			}
			Resource r = ((EObject) msg.getNotifier()).eResource();
			if (r != null && !r.isModified()) {
				r.setModified(true);
				EditModelEvent event = new EditModelEvent(EditModelEvent.DIRTY, SCAEditModel.this);
				event.getChangedResources().add(r);
				notifyListeners(event);
			}
		}
	};

	protected SCAEditModel(IFile moduleFile) {
		this.moduleFile = moduleFile;
		this.resourceSet = new ALResourceSetImpl();
		ExtensionPackageImpl.eINSTANCE.getClass();
		SCDLResourceFactoryImpl scdl = new SCDLResourceFactoryImpl();
		for (int i = 0; i < SCDL_EXTENSIONS.length; i++) {
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(SCDL_EXTENSIONS[i], scdl);
		}
		read();
	}

	/** The edit model of the module of the file (created at the first access), taken by the accessor. */
	public static synchronized SCAEditModel getSCAEditModelForWrite(IFile file, Object accessor) {
		IFile module = file.getParent().getFile(new org.eclipse.core.runtime.Path("sca.module")); //$NON-NLS-1$
		if (!module.exists()) {
			module = file;
		}
		SCAEditModel model = MODELS.get(module);
		if (model == null) {
			model = new com.ibm.wbit.sca.model.manager.ui.SCAEditModel(module);
			MODELS.put(module, model);
		}
		model.accessors.add(accessor);
		return model;
	}

	/** The edit model of the project's module (its sca.module file), taken by the accessor. */
	public static SCAEditModel getSCAEditModelForWrite(IProject project, Object accessor) {
		return getSCAEditModelForWrite(project.getFile("sca.module"), accessor); //$NON-NLS-1$
	}

	/** The edit model of the project's module (its sca.module file), taken by the accessor for reading. */
	public static SCAEditModel getSCAEditModelForRead(IProject project, Object accessor) {
		return getSCAEditModelForWrite(project.getFile("sca.module"), accessor); //$NON-NLS-1$
	}

	/** The part the wire goes to. */
	public static Part resolveTargetFor(Wire wire) {
		return wire.getTargetPort() == null ? null : wire.getTargetPort().getPart();
	}

	/** The WSDL port type the interface names, among the .wsdl files of its project; else null. */
	public static javax.wsdl.PortType resolvePortTypeFor(WSDLPortType iface) {
		return com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils.resolvePortTypeFor(iface);
	}

	/** The part (or module, or reference set) the model's file holds. */
	public EObject getSCARootObject(IFile file) throws IOException {
		return com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils.getSCARoot(load(uriOf(file)));
	}

	/** Gives the accessor's access back; the last one disposes of the model. */
	public void releaseAccess(Object accessor) {
		synchronized (SCAEditModel.class) {
			accessors.remove(accessor);
			if (accessors.isEmpty()) {
				disposing = true;
				notifyListeners(new EditModelEvent(EditModelEvent.PRE_DISPOSE, this));
				MODELS.remove(moduleFile);
				for (Iterator it = resourceSet.getResources().iterator(); it.hasNext();) {
					((Resource) it.next()).unload();
				}
				resourceSet.getResources().clear();
				disposing = false;
			}
		}
	}

	public boolean isDisposing() {
		return disposing;
	}

	private static URI uriOf(IFile file) {
		return file.getLocation() != null ? URI.createFileURI(file.getLocation().toOSString())
				: URI.createPlatformResourceURI(file.getFullPath().toString(), true);
	}

	/** Reads the module file and the part files beside it. */
	protected void read() {
		Resource primary = load(uriOf(moduleFile));
		if (primary.getContents().isEmpty()) {
			DocumentRoot root = SCDLFactory.eINSTANCE.createDocumentRoot();
			Module module = SCDLFactory.eINSTANCE.createModule();
			module.setName(moduleFile.getProject().getName());
			root.setModule(module);
			primary.getContents().add(root);
		}
		IContainer folder = moduleFile.getParent();
		try {
			IResource[] members = folder.members();
			for (int i = 0; i < members.length; i++) {
				if (members[i] instanceof IFile && !members[i].equals(moduleFile) && isSCDLFile((IFile) members[i])) {
					load(uriOf((IFile) members[i]));
				}
			}
		} catch (CoreException e) {
			throw new IllegalStateException("Cannot list the files of " + folder.getFullPath(), e); //$NON-NLS-1$
		}
		for (Iterator it = resourceSet.getResources().iterator(); it.hasNext();) {
			Resource r = (Resource) it.next();
			for (Iterator c = r.getAllContents(); c.hasNext();) {
				((EObject) c.next()).eAdapters().add(scaAdapter);
			}
		}
	}

	private static boolean isSCDLFile(IFile file) {
		String ext = file.getFileExtension();
		for (int i = 0; i < SCDL_EXTENSIONS.length; i++) {
			if (SCDL_EXTENSIONS[i].equals(ext)) {
				return true;
			}
		}
		return false;
	}

	private Resource load(URI uri) {
		Resource r = resourceSet.getResource(uri, false);
		if (r == null) {
			r = resourceSet.createResource(uri);
			try {
				if (resourceSet.getURIConverter().exists(uri, null)) {
					r.load(resourceSet.getLoadOptions());
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + uri, e); //$NON-NLS-1$
			}
			readStamps.put(r, Long.valueOf(stamp(uri)));
		}
		// a file read by another path (a reference resolved, the editor's own load) is tracked too
		if (!r.isTrackingModification()) {
			r.setTrackingModification(true);
		}
		return r;
	}

	private long stamp(URI uri) {
		return uri.isFile() ? new java.io.File(uri.toFileString()).lastModified() : 0;
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	public Resource getPrimaryResource() {
		return resourceSet.getResource(uriOf(moduleFile), false);
	}

	/** The resource of the URI in the model's resource set, read when it exists, else new and empty. */
	public Resource getResource(URI uri) {
		return load(uri);
	}

	public IProject getProject() {
		return moduleFile.getProject();
	}

	/** The module of the module file (IOException: the file cannot be read). */
	public Module getModule() throws IOException {
		return module();
	}

	protected Module module() {
		return ((DocumentRoot) getPrimaryResource().getContents().get(0)).getModule();
	}

	public Adapter getSCAAdapter() {
		return scaAdapter;
	}

	public void addListener(EditModelListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(EditModelListener listener) {
		listeners.remove(listener);
	}

	protected void notifyListeners(EditModelEvent event) {
		EditModelListener[] all = listeners.toArray(new EditModelListener[listeners.size()]);
		for (int i = 0; i < all.length; i++) {
			all[i].editModelChanged(event);
		}
	}

	/** The document roots of the model's files. */
	protected List<DocumentRoot> roots() {
		List<DocumentRoot> result = new ArrayList<DocumentRoot>();
		for (Iterator it = resourceSet.getResources().iterator(); it.hasNext();) {
			Resource r = (Resource) it.next();
			if (!r.getContents().isEmpty() && r.getContents().get(0) instanceof DocumentRoot) {
				result.add((DocumentRoot) r.getContents().get(0));
			}
		}
		return result;
	}

	/** All parts of a kind: those the module holds and those of the part files. */
	protected List parts(Class kind) {
		List result = new ArrayList();
		Module module = module();
		if (kind == Component.class) {
			result.addAll(module.getComponents());
		} else if (kind == Import.class) {
			result.addAll(module.getImports());
		} else if (kind == Export.class) {
			result.addAll(module.getExports());
		}
		for (DocumentRoot root : roots()) {
			Object part = kind == Component.class ? root.getComponent() : kind == Import.class ? root.getImport() : root.getExport();
			if (part != null && !result.contains(part)) {
				result.add(part);
			}
		}
		return result;
	}

	/** The standalone reference set (sca.references), or null. */
	public ReferenceSet getStandaloneReferences(boolean create) {
		for (DocumentRoot root : roots()) {
			if (root.getReferenceSet() != null) {
				return root.getReferenceSet();
			}
		}
		if (!create) {
			return null;
		}
		Resource r = getResource(getPrimaryResource().getURI().trimSegments(1).appendSegment("sca.references")); //$NON-NLS-1$
		DocumentRoot root = SCDLFactory.eINSTANCE.createDocumentRoot();
		ReferenceSet set = SCDLFactory.eINSTANCE.createReferenceSet();
		root.setReferenceSet(set);
		r.getContents().add(root);
		set.eAdapters().add(scaAdapter);
		return set;
	}

	/** Whether a wire of the module or an export names the part as its target. */
	protected boolean isTarget(Part part) {
		for (Iterator it = getAllWires().iterator(); it.hasNext();) {
			if (part.getName() != null && part.getName().equals(((Wire) it.next()).getTargetName())) {
				return true;
			}
		}
		for (Iterator it = parts(Export.class).iterator(); it.hasNext();) {
			if (part.getName() != null && part.getName().equals(((Export) it.next()).getTargetName())) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasWires(ReferenceSet set) {
		if (set != null) {
			for (Iterator it = set.getReferences().iterator(); it.hasNext();) {
				if (!((Reference) it.next()).getWires().isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	/** The components that are wired (source or target of a wire) and/or those that are not. */
	public List getComponents(boolean wired, boolean unwired) throws IOException {
		List result = new ArrayList();
		for (Iterator it = parts(Component.class).iterator(); it.hasNext();) {
			Component c = (Component) it.next();
			boolean isWired = hasWires(c.getReferenceSet()) || isTarget(c);
			if (isWired ? wired : unwired) {
				result.add(c);
			}
		}
		return result;
	}

	/** The imports that are targets of a wire and/or those that are not. */
	public List getImports(boolean wired, boolean unwired) throws IOException {
		List result = new ArrayList();
		for (Iterator it = parts(Import.class).iterator(); it.hasNext();) {
			Import i = (Import) it.next();
			if (isTarget(i) ? wired : unwired) {
				result.add(i);
			}
		}
		return result;
	}

	public List getAllExports() {
		return parts(Export.class);
	}

	public List getAllComponents() throws IOException {
		return parts(Component.class);
	}

	public List getAllImports() throws IOException {
		return parts(Import.class);
	}

	/** The references of the components that have wires and/or those that have none. */
	public List getReferences(boolean wired, boolean unwired) throws IOException {
		List result = new ArrayList();
		for (Iterator it = parts(Component.class).iterator(); it.hasNext();) {
			ReferenceSet set = ((Component) it.next()).getReferenceSet();
			if (set != null) {
				for (Iterator r = set.getReferences().iterator(); r.hasNext();) {
					Reference reference = (Reference) r.next();
					if (!reference.getWires().isEmpty() ? wired : unwired) {
						result.add(reference);
					}
				}
			}
		}
		return result;
	}

	/** The standalone references that have wires and/or those that have none. */
	public List getWiredReferences(boolean wired, boolean unwired) throws IOException {
		List result = new ArrayList();
		ReferenceSet set = getStandaloneReferences(false);
		if (set != null) {
			for (Iterator it = set.getReferences().iterator(); it.hasNext();) {
				Reference r = (Reference) it.next();
				if (!r.getWires().isEmpty() ? wired : unwired) {
					result.add(r);
				}
			}
		}
		return result;
	}

	/** The wires of the components' and the standalone references. */
	protected List getAllWires() {
		List result = new ArrayList();
		List sets = new ArrayList();
		for (Iterator it = parts(Component.class).iterator(); it.hasNext();) {
			sets.add(((Component) it.next()).getReferenceSet());
		}
		sets.add(getStandaloneReferences(false));
		for (Iterator it = sets.iterator(); it.hasNext();) {
			ReferenceSet set = (ReferenceSet) it.next();
			if (set != null) {
				for (Iterator r = set.getReferences().iterator(); r.hasNext();) {
					result.addAll(((Reference) r.next()).getWires());
				}
			}
		}
		return result;
	}

	public List getWires() throws IOException {
		return getAllWires();
	}

	/**
	 * Adds a part to the model in a file of its own beside the module file (name.component,
	 * name.import, name.export), or the standalone reference set (sca.references).
	 */
	public void addModelObject(EObject object) {
		DocumentRoot root = SCDLFactory.eINSTANCE.createDocumentRoot();
		String file;
		if (object instanceof Component) {
			root.setComponent((Component) object);
			file = ((Part) object).getName() + ".component"; //$NON-NLS-1$
		} else if (object instanceof Import) {
			root.setImport((Import) object);
			file = ((Part) object).getName() + ".import"; //$NON-NLS-1$
		} else if (object instanceof Export) {
			root.setExport((Export) object);
			file = ((Part) object).getName() + ".export"; //$NON-NLS-1$
		} else if (object instanceof ReferenceSet && getStandaloneReferences(false) == null) {
			root.setReferenceSet((ReferenceSet) object);
			file = "sca.references"; //$NON-NLS-1$
		} else {
			return;
		}
		Resource r = getResource(getPrimaryResource().getURI().trimSegments(1).appendSegment(file));
		r.getContents().clear();
		r.getContents().add(root);
		r.setModified(true);
		for (Iterator it = EcoreUtil.getAllContents(Collections.singleton(object)); it.hasNext();) {
			EObject o = (EObject) it.next();
			if (!o.eAdapters().contains(scaAdapter)) {
				o.eAdapters().add(scaAdapter);
			}
		}
		if (!object.eAdapters().contains(scaAdapter)) {
			object.eAdapters().add(scaAdapter);
		}
	}

	/** Removes a part (or the standalone reference set) from the model; a part file of its own is emptied. */
	public void removeModelObject(EObject object) {
		Resource r = object.eResource();
		if (object.eContainer() instanceof DocumentRoot && r != null) {
			r.getContents().clear();
			r.setModified(true);
		} else {
			EcoreUtil.remove(object);
		}
		getPrimaryResource().setModified(true);
	}

	/** Marks the file of a renamed part changed; true when the part is saved with the module. */
	public boolean renamedPart(Part part) {
		Resource r = part.eResource();
		if (r != null) {
			r.setModified(true);
		}
		return r == getPrimaryResource();
	}

	/** Writes the model's changed files, and those not yet on disk; a part file emptied by a removal is deleted. */
	public void save(Object accessor) throws IOException {
		for (Iterator it = new ArrayList(resourceSet.getResources()).iterator(); it.hasNext();) {
			Resource r = (Resource) it.next();
			URI uri = r.getURI();
			boolean exists = resourceSet.getURIConverter().exists(uri, null);
			if (r.getContents().isEmpty()) {
				if (exists && r.isModified()) {
					resourceSet.getURIConverter().delete(uri, null);
				}
			} else if (r.isModified() || !exists) {
				r.save(Collections.EMPTY_MAP);
				r.setModified(false);
			}
			readStamps.put(r, Long.valueOf(stamp(uri)));
		}
		try {
			moduleFile.getParent().refreshLocal(IResource.DEPTH_ONE, null);
		} catch (CoreException e) {
			// the files are written; the workspace sees them at its next refresh
		}
		notifyListeners(new EditModelEvent(EditModelEvent.SAVE, this));
	}

	/** Reads the files again when one changed on disk; true when the model was read again. */
	public boolean reload() {
		if (getInconsistentResources().isEmpty()) {
			return false;
		}
		for (Iterator it = resourceSet.getResources().iterator(); it.hasNext();) {
			((Resource) it.next()).unload();
		}
		resourceSet.getResources().clear();
		readStamps.clear();
		read();
		EditModelEvent event = new EditModelEvent(EditModelEvent.UNLOADED_RESOURCE, this);
		event.getChangedResources().addAll(resourceSet.getResources());
		notifyListeners(event);
		return true;
	}

	public List getInconsistentResources() {
		List result = new ArrayList();
		for (Map.Entry<Resource, Long> e : readStamps.entrySet()) {
			if (stamp(e.getKey().getURI()) != e.getValue().longValue()) {
				result.add(e.getKey());
			}
		}
		return result;
	}

	/** The problem markers of the object's file that point at it. */
	public List getMarkers(EObject object) {
		return EMFMarkerManager.getMarkers(object, false);
	}

	/** The model object a marker points at, or null. */
	public EObject getMarkerReferenceObject(IMarker marker) {
		String fragment = marker.getAttribute(EMFMarkerManager.EMF_URI_FRAGMENT, (String) null);
		for (Iterator it = resourceSet.getResources().iterator(); it.hasNext() && fragment != null;) {
			Resource r = (Resource) it.next();
			IFile file = com.ibm.wtp.emf.workbench.WorkbenchResourceHelper.getFile(r);
			if (marker.getResource().equals(file)) {
				return r.getEObject(fragment);
			}
		}
		return null;
	}

	/** The component that holds the reference, or null for a standalone reference. */
	public static Component getContainingComponentFor(Reference reference) {
		ReferenceSet set = reference.getReferenceSet();
		return set == null ? null : set.getComponent();
	}

	public static Component getContainingComponentFor(Interface iface) {
		EObject set = iface.eContainer();
		return set instanceof InterfaceSet ? ((InterfaceSet) set).getComponent() : null;
	}

	public static Component getContainingComponentFor(Wire wire) {
		Reference reference = getContainingReferenceFor(wire);
		return reference == null ? null : getContainingComponentFor(reference);
	}

	public static Reference getContainingReferenceFor(Wire wire) {
		return wire.eContainer() instanceof Reference ? (Reference) wire.eContainer() : null;
	}

	/** Points the SCDL interface at the WSDL port type (its QName). */
	public static void setPortTypeFor(WSDLPortType iface, PortType portType) {
		javax.xml.namespace.QName q = portType.getQName();
		iface.setPortType(org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil.createQName(q.getNamespaceURI(), q.getLocalPart(), q.getPrefix()));
	}

	public static void setPortTypeFor(WSDLPortType iface, javax.wsdl.PortType portType) {
		javax.xml.namespace.QName q = portType.getQName();
		iface.setPortType(org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil.createQName(q.getNamespaceURI(), q.getLocalPart(), q.getPrefix()));
	}

	/** Makes the component the export's target. */
	public static void setComponentFor(Export export, Component component) {
		export.setTargetName(component.getName());
	}
}
