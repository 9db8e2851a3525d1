/*
 * Runs the rename and namespace refactorings that touch interface maps, headless, on a folder
 * opened as a workspace project. `main` checks the argument count and calls `rename`, which
 * chooses a path from `args[1]`. With `-map`, `-rename` or `-namespace` it calls `change`; with
 * `-bo` or `-attribute` it renames a business object or attribute through `renameBusinessObject`;
 * otherwise it renames a WSDL operation. Each path builds a `Refactoring` with its participants
 * and runs it, getting the status at index 0 and the change at index 1. It prints the change
 * description and status, refreshes the project from disk and prints the affected files.
 * `renameBusinessObject` and `change` are package-visible, so they can be called without the
 * printing.
 */
package com.ibm.wbit.mediation.refactor;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.ie.refactor.InterfaceOpRenameChangeParticipant;
import com.ibm.wbit.ie.refactor.InterfaceRefactorExample;
import com.ibm.wbit.ie.refactor.InterfaceRefactorPlugin;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * Renames an operation of an interface (a WSDL port type) that interface maps bind, as the IDE's rename refactoring
 * does: the folder is opened as a workspace project; the changing element is the operation, held by its interface; the
 * interface participant renames the operation in its WSDL file, and the interface-map participant renames the
 * operation bindings of each map that name it on the side the interface stands (the map's own interface: the
 * binding's source; one of its references: the binding's target); the interface's bindings in the file follow as in
 * {@link InterfaceRefactorExample}. The maps handed to the interface-map participant are
 * what the workspace index would answer for the interface's users. Prints the changes and the files afterwards; an error
 * (a missing folder or file) ends the run with exit code 1.
 * <p>
 * With -bo or -attribute, renames a business object of a schema file, or an attribute of one, that the maps use: the
 * project is made a Java project (its folder the source folder, as a module's Java snippets lie in it); the business
 * object's own change renames it in its schema; the business-object or attribute participant rewrites the maps' Java
 * snippets, plain or visual (their classes, through the Java model) and, for an attribute, the set values whose path
 * starts with it; a business object's rename is handed first to the WSDL files given, whose parts it types. Prints the
 * changes, the files (the maps with their snippets' classes) afterwards.
 * <p>
 * Usage: IFMapRefactorExample folder file.wsdl portType oldOperation newOperation map.ifm...<br>
 * IFMapRefactorExample folder -bo file.xsd businessObject newName map.ifm...<br>
 * IFMapRefactorExample folder -attribute file.xsd businessObject attribute newName map.ifm...<br>
 * IFMapRefactorExample folder -map {namespace}boMap newName map.ifm...<br>
 * IFMapRefactorExample folder -rename|-namespace map.ifm newName|namespace file.component...
 */
public class IFMapRefactorExample {

	public static void main(String[] args) throws Exception {
		// The minimum counts are 6 for `-attribute`, 4 for `-map`, `-rename` and `-namespace`, and
		// 5 otherwise; for example, `folder -bo s.xsd Customer Client` has 5 and passes. Map or
		// component files after them are optional.
		if (args.length < (args.length > 1 && args[1].equals("-attribute") ? 6 : args.length > 1 && args[1].matches("-map|-rename|-namespace") ? 4 : 5)) {
			System.err.println("usage: java " + IFMapRefactorExample.class.getName() + " <folder> <file.wsdl> <port type> <old operation> <new operation> [<map.ifm> ...]\n   or: java "
					+ IFMapRefactorExample.class.getName() + " <folder> -bo|-attribute <file.xsd> <business object> [<attribute>] <new name> [<map.ifm> ...]\n   or: java "
					+ IFMapRefactorExample.class.getName() + " <folder> -map <{namespace}map> <new name> [<map.ifm> ...] | -rename|-namespace <map.ifm> <new name|namespace> [<file.component> ...]");
			System.exit(1);
		}
		int exit = 0;
		try {
			rename(args);
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		// The exit code is 0 only when `rename` returned normally.
		System.exit(exit); // the platform's threads would keep the VM
	}

	private static void rename(String[] args) throws Exception {
		// Both plug-in objects are created before any refactoring is built.
		new IFMapRefactorPlugin(); // the plug-ins the IDE loads
		new InterfaceRefactorPlugin();
		// These three options use a Java project, and their users (maps or components) are taken
		// from `args[4]` on.
		if (args[1].equals("-map") || args[1].equals("-rename") || args[1].equals("-namespace")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			IProject module = javaProject(DeployTool.openProject(DeployTool.start(), new File(args[0])));
			Object[] result = change(module, args[1], args[2], args[3], InterfaceRefactorExample.users(module, java.util.Arrays.copyOfRange(args, 4, args.length)));
			RefactoringStatus status = (RefactoringStatus) result[0];
			System.out.print(Refactoring.describe((Change) result[1]));
			// A status that is not OK prints the message of its highest severity.
			System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
			module.refreshLocal(IResource.DEPTH_INFINITE, null);
			InterfaceRefactorExample.print(module);
			return;
		}
		boolean businessObject = args[1].equals("-bo") || args[1].equals("-attribute"); //$NON-NLS-1$ //$NON-NLS-2$
		// a visual snippet is read and generated by the snippet editor's plug-in
		IProject project = DeployTool.openProject(businessObject ? DeployTool.start(ActivityUIPlugin.PLUGIN_ID) : DeployTool.start(), new File(args[0]));
		if (businessObject) {
			renameBusinessObject(javaProject(project), args);
			return;
		}
		// In the operation form, `args[1]` is the WSDL file's path in the project; the definition
		// is read straight from its location on disk.
		IFile wsdl = project.getFile(args[1]);
		com.ibm.etools.wsdl.Definition definition = definition(wsdl);
		String namespace = definition.getTargetNamespace();
		IElement[] bindings = InterfaceRefactorExample.bindings(definition, wsdl, args[2]);

		// The operation is typed by the WSDL operation QName and named in the definition's target
		// namespace. Its corresponding indexed element is the port type, because the index knows
		// the interface, not the operation.
		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(namespace, args[2]), wsdl);
		Element operation = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "operation"), new QName(namespace, args[3]), wsdl); //$NON-NLS-1$ //$NON-NLS-2$
		operation.setCorrespondingIndexedElement(portType);
		// The maps are checked and built before the refactoring, so a missing map throws
		// `FileNotFoundException` before anything changes.
		IElement[] maps = maps(project, java.util.Arrays.copyOfRange(args, 5, args.length));
		// The new operation name keeps the interface's namespace; only the local part becomes
		// `args[4]`.
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(namespace, args[4])));
		// The port type goes to the interface participant, the map elements to the interface-map
		// participant, and the port type's bindings to the operation participant.
		refactoring.addParticipant(new InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		refactoring.addParticipant(new IFOpRenameChangeParticipant(), maps);
		refactoring.addParticipant(new com.ibm.wbit.ie.refactor.OperationRenameParticipant(), bindings);
		refactoring.setRegistry(InterfaceRefactorExample.registry(bindings));
		Object[] result = refactoring.run();
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		// The refresh brings the workspace in line with the files the change wrote before they are
		// printed.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		print(project, args[1]);
		for (int i = 5; i < args.length; i++) {
			print(project, args[i]);
		}
	}

	private static void renameBusinessObject(IProject project, String[] args) throws Exception {
		boolean attribute = args[1].equals("-attribute"); //$NON-NLS-1$
		// `first` is where the map files start: for `folder -attribute s.xsd Customer name
		// fullName m.ifm` it is 6, giving attribute `name`, new name `args[5]` `fullName` and maps
		// `[m.ifm]`.
		int first = attribute ? 6 : 5;
		String[] maps = java.util.Arrays.copyOfRange(args, first, args.length);
		Object[] result = renameBusinessObject(project, args[2], args[3], attribute ? args[4] : null, args[first - 1], maps);
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		for (int i = 0; i < maps.length; i++) {
			print(project, maps[i]);
			// Each `javaclass` value in a map names a snippet class; with the project as its own
			// source folder, `a.b.C` is printed from `a/b/C.java`.
			java.util.regex.Matcher javaClass = java.util.regex.Pattern.compile("javaclass=\"([^\"]+)\"").matcher(read(project, maps[i])); //$NON-NLS-1$
			while (javaClass.find()) {
				print(project, javaClass.group(1).replace('.', '/') + ".java"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Renames the business object of the schema file, or its attribute when one is given, to the new name: the
	 * business object's own change first (its schema, as the rename performs it before its participants' changes),
	 * then the business-object or attribute participant on the maps. The changing element is the business object (its
	 * own indexed element) or the attribute (held by its business object). Returns the status and the change.
	 */
	static Object[] renameBusinessObject(IProject project, String schema, String bo, String attribute, String newName, String... mapFiles) throws Exception {
		// `schema` and `mapFiles` are paths relative to the project, and the maps become the
		// refactoring's users.
		IFile file = project.getFile(schema);
		IElement[] maps = InterfaceRefactorExample.users(project, mapFiles);
		// the business object's change, through the schema's model: its complex type, or the field of that name it declares
		com.ibm.wbit.refactor.impl.ParticipantContext context = new com.ibm.wbit.refactor.impl.ParticipantContext(new Object[] { file });
		// The schema model is loaded through the participant context, and the refactoring of the
		// WSDL parts is given that same context.
		org.eclipse.emf.ecore.resource.Resource model = context.loadResourceModel(file);
		org.eclipse.xsd.XSDSchema xsd = ((org.eclipse.xsd.util.XSDResourceImpl) model).getSchema();
		// A schema without a target namespace gives "", so the element names have an empty
		// namespace rather than null.
		String namespace = xsd.getTargetNamespace() == null ? "" : xsd.getTargetNamespace(); //$NON-NLS-1$
		Element businessObject = new Element(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(namespace, bo), file);
		// A business object corresponds to itself in the index, while an attribute corresponds to
		// its business object.
		businessObject.setCorrespondingIndexedElement(businessObject);
		Element changing = businessObject;
		if (attribute != null) {
			changing = new Element(WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE, new QName(namespace, attribute), file);
			changing.setCorrespondingIndexedElement(businessObject);
		}
		// the WSDL files that type their parts with the business object follow it first, while their parts resolve to it
		Refactoring parts = new Refactoring(new ElementRenameArguments(changing, new QName(namespace, newName)), context);
		// The parts refactoring runs only when `handOn` returns true; otherwise `typed` stays null
		// and nothing is merged below.
		Object[] typed = InterfaceRefactorExample.handOn(parts, parts.getArguments(), new IElement[0], maps) ? parts.run() : null;
		org.eclipse.xsd.XSDComplexTypeDefinition type = XSDUtils.getBO(xsd, bo);
		// For a business object the only candidate is its complex type; for an attribute it is the
		// type's attributes, and only the one whose name equals the changing element's local name
		// is renamed. A null candidate is skipped.
		for (Object field : attribute == null ? java.util.Collections.singletonList(type) : XSDUtils.getBOAttributes(type)) {
			if (field != null && changing.getElementName().getLocalName().equals(((org.eclipse.xsd.XSDNamedComponent) field).getName())) {
				((org.eclipse.xsd.XSDNamedComponent) field).setName(newName);
			}
		}
		// The schema is saved, and only that file is refreshed, before the map participants run,
		// so they work against the renamed schema.
		model.save(null);
		file.refreshLocal(IResource.DEPTH_ZERO, null);
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(changing, new QName(namespace, newName)));
		// The cast gives both participants a common type for the conditional expression.
		refactoring.addParticipant(attribute != null ? (IFMapSecondaryChangeParticipant) new BOAttRenameChangeParticipant() : new BORenameChangeParticipant(), maps);
		Object[] result = refactoring.run();
		// When the parts were renamed, their status is merged into this one, and their change
		// comes first in a composite followed by the maps' change.
		if (typed != null) {
			((RefactoringStatus) result[0]).merge((RefactoringStatus) typed[0]);
			com.ibm.wbit.refactor.CompositeChange both = new com.ibm.wbit.refactor.CompositeChange();
			both.add((Change) typed[1]);
			both.add((Change) result[1]);
			result[1] = both;
		}
		return result;
	}

	/**
	 * Renames a business object map ({namespace}name) that the maps given transform with (its rename handed to the maps'
	 * participant), or renames an interface map (its file with it) or gives it another namespace, as its own participant
	 * does, its file's rename handed on to the components given. Returns the status and the change, performed.
	 */
	static Object[] change(IProject project, String kind, String changed, String to, IElement[] users) throws Exception {
		Refactoring refactoring;
		if (kind.equals("-map")) { //$NON-NLS-1$
			javax.xml.namespace.QName map = javax.xml.namespace.QName.valueOf(changed);
			refactoring = new Refactoring(new ElementRenameArguments(new Element(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
					new QName(map.getNamespaceURI(), map.getLocalPart()), null), new QName(map.getNamespaceURI(), to)));
			// The result of `handOn` is not checked here, so the refactoring runs even when no
			// user took the change.
			InterfaceRefactorExample.handOn(refactoring, refactoring.getArguments(), new IElement[0], users);
			return refactoring.run();
		}
		IFile ifm = project.getFile(changed);
		// The interface map's element is built the way `users` builds an element for each file,
		// and the first one is used as the changing element.
		Element mediator = (Element) InterfaceRefactorExample.users(project, changed)[0];
		if (kind.equals("-rename")) { //$NON-NLS-1$
			ElementRenameArguments arguments = new com.ibm.wbit.ui.refactoring.RenameArguments(mediator, to); // the IDE's rename of a logical element
			// Synchronizing the file name renames the `.ifm` file together with the map.
			arguments.setSynchronizeFileName(true);
			refactoring = new Refactoring(arguments);
			refactoring.addParticipant(new IFMapRenameChangeParticipant(), new IElement[] { mediator });
		} else {
			com.ibm.wbit.ui.refactoring.LogicalElementData[] data = { new com.ibm.wbit.ui.refactoring.LogicalElementData(null, mediator.getElementType(), mediator.getElementName(), ifm, null, null) };
			// The current namespace is read from the map file's model, so the namespace change
			// goes from that value to `to`.
			String namespace = ((com.ibm.wbit.mediation.model.DocumentRoot) new com.ibm.wbit.refactor.impl.ParticipantContext(new Object[0]).loadResourceModel(ifm).getContents().get(0))
					.getInterfaceMediation().getTargetNamespace();
			refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument(data, namespace, to));
			refactoring.addParticipant(new IFMapNamespaceChangeParticipant(), new IFile[] { ifm });
		}
		// The registry is built from the users, such as component files, to which the file's
		// rename is handed on.
		refactoring.setRegistry(InterfaceRefactorExample.registry(new IElement[0], users));
		return refactoring.run();
	}

	/** The interface map files as the index names the maps. */
	private static IElement[] maps(IProject project, String... files) throws java.io.FileNotFoundException {
		IElement[] maps = new IElement[files.length];
		for (int i = 0; i < maps.length; i++) {
			// Every map is checked before any element is returned, so one missing file stops the
			// whole list.
			if (!project.getFile(files[i]).exists()) { // a missing map ends the run before any change
				throw new java.io.FileNotFoundException(project.getFile(files[i]).getLocation().toOSString());
			}
			// The element name is the file path minus a trailing `.ifm`, with no namespace; for
			// example, `maps/M.ifm` becomes `maps/M`.
			maps[i] = new Element(WBIUIConstants.INDEX_QNAME_MEDIATORS, new QName(null, files[i].replaceAll("\\.ifm$", "")), project.getFile(files[i])); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return maps;
	}

	/** Makes the module project a Java project whose source folder is the project, as a module's Java snippets need. */
	public static IProject javaProject(IProject project) throws Exception {
		IProjectDescription description = project.getDescription();
		String[] natures = description.getNatureIds();
		// The Java nature is appended to whatever natures the project has.
		String[] withJava = java.util.Arrays.copyOf(natures, natures.length + 1);
		withJava[natures.length] = JavaCore.NATURE_ID;
		description.setNatureIds(withJava);
		project.setDescription(description, null);
		// The project itself is the only source folder and output goes to its `bin` folder, so
		// snippet classes resolve from paths relative to the project.
		JavaCore.create(project).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(project.getFullPath()) },
				project.getFullPath().append("bin"), null); //$NON-NLS-1$
		return project;
	}

	static String read(IProject project, String file) throws Exception {
		// The file is read from its location on disk and decoded as UTF-8, so it does not depend
		// on the workspace's view of it.
		return new String(Files.readAllBytes(project.getFile(file).getLocation().toFile().toPath()), "UTF-8"); //$NON-NLS-1$
	}

	private static void print(IProject project, String file) throws Exception {
		// Each file is printed under a `---` header naming its project-relative path.
		System.out.println("--- " + file);
		System.out.println(new String(Files.readAllBytes(project.getFile(file).getLocation().toFile().toPath()), "UTF-8"));
	}

	private static com.ibm.etools.wsdl.Definition definition(IFile wsdl) throws Exception {
		// The WSDL is loaded into its own resource from a file URI of its disk location, apart
		// from any workspace model, and `load` is given no options.
		com.ibm.etools.wsdl.util.WSDLResourceImpl read = new com.ibm.etools.wsdl.util.WSDLResourceImpl(
				org.eclipse.emf.common.util.URI.createFileURI(wsdl.getLocation().toOSString()));
		read.load(null);
		return read.getDefinition();
	}
}
