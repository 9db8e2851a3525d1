// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): the valid process name of a display name.
package com.ibm.wbit.bpel.ui.util;

public class BPELUtil {

	/** The name made of a display name: what an XML name cannot hold becomes '_', and a name that cannot start one gets '_' before it. */
	public static String generateValidName(String displayName) {
		StringBuffer name = new StringBuffer();
		for (int i = 0; i < displayName.length(); i++) {
			char c = displayName.charAt(i);
			name.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
		}
		if (name.length() > 0 && !(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_'))
			name.insert(0, '_');
		return name.toString();
	}

	/** The adapter factories the process editor adapts each model package's objects with. */
	private static final java.util.Map ADAPTER_FACTORIES = new java.util.HashMap();

	public static void registerAdapterFactory(org.eclipse.emf.ecore.EPackage ePackage, org.eclipse.emf.common.notify.AdapterFactory factory) {
		ADAPTER_FACTORIES.put(ePackage, factory);
	}

	/** The process file in the workspace (by its workspace path or its location), or null for a process not read from one. */
	public static org.eclipse.core.resources.IFile getBPELFile(com.ibm.wbit.bpel.Process process) {
		org.eclipse.emf.common.util.URI uri = process.eResource() == null ? null : process.eResource().getURI();
		if (uri != null && uri.isFile())
			return org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new org.eclipse.core.runtime.Path(uri.toFileString()));
		return uri == null || !uri.isPlatformResource() ? null
				: org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot().getFile(new org.eclipse.core.runtime.Path(uri.toPlatformString(true)));
	}

	/** The process's extension file: the .bpelex file beside its .bpel file. */
	public static org.eclipse.core.resources.IFile getBPELEXFile(org.eclipse.core.resources.IFile bpelFile) {
		return bpelFile.getWorkspace().getRoot().getFile(bpelFile.getFullPath().removeFileExtension().addFileExtension("bpelex")); //$NON-NLS-1$
	}

	/** The process's artifacts WSDL file: "<name>Artifacts.wsdl" beside its .bpel file. */
	public static org.eclipse.core.resources.IFile getArtifactsWSDLFile(org.eclipse.core.resources.IFile bpelFile) {
		return bpelFile.getParent().getFile(new org.eclipse.core.runtime.Path(bpelFile.getFullPath().removeFileExtension().lastSegment() + "Artifacts.wsdl")); //$NON-NLS-1$
	}

	/** The variables seen at the object: those of each scope that holds it, the nearest first (a nearer one hides one of its name). */
	public static com.ibm.wbit.bpel.BPELVariable[] getVisibleVariables(org.eclipse.emf.ecore.EObject object) {
		java.util.Map visible = new java.util.LinkedHashMap();
		for (org.eclipse.emf.ecore.EObject at = object; at != null; at = at.eContainer()) {
			com.ibm.wbit.bpel.Variables variables = at instanceof com.ibm.wbit.bpel.Process ? ((com.ibm.wbit.bpel.Process) at).getVariables()
					: at instanceof com.ibm.wbit.bpel.Scope ? ((com.ibm.wbit.bpel.Scope) at).getVariables() : null;
			if (variables != null)
				for (java.util.Iterator i = variables.getChildren().iterator(); i.hasNext();) {
					com.ibm.wbit.bpel.BPELVariable variable = (com.ibm.wbit.bpel.BPELVariable) i.next();
					if (!visible.containsKey(variable.getName()))
						visible.put(variable.getName(), variable);
				}
		}
		return (com.ibm.wbit.bpel.BPELVariable[]) visible.values().toArray(new com.ibm.wbit.bpel.BPELVariable[visible.size()]);
	}

	/** The width a label's text needs, at least the minimum. */
	public static int calculateLabelWidth(org.eclipse.swt.widgets.Control label, int minimum) {
		return Math.max(minimum, label.computeSize(org.eclipse.swt.SWT.DEFAULT, org.eclipse.swt.SWT.DEFAULT).x);
	}

	/** The width a button's text needs, at least the minimum. */
	public static int calculateButtonWidth(org.eclipse.swt.widgets.Control button, int minimum) {
		return calculateLabelWidth(button, minimum);
	}

	/** The object's adapter of the type, made by the adapter factory registered for its model package; null if none serves it. */
	public static Object adapt(Object object, Object type) {
		if (!(object instanceof org.eclipse.emf.ecore.EObject))
			return null;
		org.eclipse.emf.common.notify.AdapterFactory factory = (org.eclipse.emf.common.notify.AdapterFactory) ADAPTER_FACTORIES
				.get(((org.eclipse.emf.ecore.EObject) object).eClass().getEPackage());
		Object adapter = factory == null ? null : factory.adapt((org.eclipse.emf.common.notify.Notifier) object, type);
		// the process editor's own adapters label each model object: its display name, else its name, else its kind
		if (adapter == null && type == com.ibm.wbit.bpel.ui.adapters.ILabeledElement.class)
			adapter = new com.ibm.wbit.bpel.ui.adapters.ILabeledElement() {
				public String getLabel(Object labeled) {
					org.eclipse.emf.ecore.EObject eObject = (org.eclipse.emf.ecore.EObject) labeled;
					String label = ModelHelper.getDisplayName(eObject);
					org.eclipse.emf.ecore.EStructuralFeature name = eObject.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
					if (label == null && name != null && eObject.eGet(name) instanceof String)
						label = (String) eObject.eGet(name);
					return label != null ? label : eObject.eClass().getName();
				}
			};
		return adapter;
	}

	/** Shows the process anew in the editor's viewer (after a change of its kind). */
	public static void regenerateVisuals(com.ibm.wbit.bpel.Process process, org.eclipse.gef.GraphicalViewer viewer) {
		if (viewer != null && viewer.getContents() != null)
			viewer.getContents().refresh();
	}

	/** Opens the file of the model object in its editor of the workbench page the process editor is on. */
	public static void openEditor(org.eclipse.emf.ecore.EObject object, com.ibm.wbit.bpel.ui.BPELEditor editor) {
		org.eclipse.emf.common.util.URI uri = object.eResource() == null ? null : object.eResource().getURI();
		if (uri == null || !uri.isPlatformResource())
			return;
		try {
			org.eclipse.ui.ide.IDE.openEditor(editor.getSite().getPage(),
					org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot().getFile(new org.eclipse.core.runtime.Path(uri.toPlatformString(true))));
		} catch (org.eclipse.ui.PartInitException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The port type of an interface artifact, read from its file into the resource set. */
	public static com.ibm.etools.wsdl.PortType getPortTypeFromArtifact(com.ibm.wbit.ui.logicalview.model.InterfaceArtifact artifact,
			org.eclipse.emf.ecore.resource.ResourceSet resourceSet) {
		org.eclipse.emf.ecore.resource.Resource resource = resourceSet.getResource(
				org.eclipse.emf.common.util.URI.createPlatformResourceURI(artifact.getPrimaryFile().getFullPath().toString(), true), true);
		for (java.util.Iterator i = resource.getAllContents(); i.hasNext();) {
			Object next = i.next();
			if (next instanceof com.ibm.etools.wsdl.PortType && ((com.ibm.etools.wsdl.PortType) next).getQName() != null
					&& ((com.ibm.etools.wsdl.PortType) next).getQName().getLocalPart().equals(artifact.getIndexQName().getLocalName())
					&& ((com.ibm.etools.wsdl.PortType) next).getQName().getNamespaceURI().equals(artifact.getIndexQName().getNamespace()))
				return (com.ibm.etools.wsdl.PortType) next;
		}
		return null;
	}

	/** The cell cursor of a property section's table. */
	public static TableCursor createTableCursor(org.eclipse.swt.widgets.Table table, org.eclipse.jface.viewers.TableViewer viewer) {
		return new TableCursor(table, viewer);
	}
}
