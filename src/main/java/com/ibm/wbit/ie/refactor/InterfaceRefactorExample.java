/*
 * Runs the IDE's refactoring engine without its UI: opens a folder as a project, builds the
 * changing element by hand, adds its participants, and runs the change. Two modes exist. If the
 * second argument ends in .wsdl, an operation of a port type is renamed. Otherwise, the second
 * argument names a kind handled by change. The user files named after the fifth argument become
 * indexed elements typed by their extension. registry returns a lambda that calls handOn, which
 * chooses participants from the argument type and the changing element's type and hands each the
 * users of the matching file kind. Every run prints the change description, the status and the
 * files afterwards.
 */
package com.ibm.wbit.ie.refactor;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * Renames an operation of an interface (a WSDL port type) as the IDE's rename refactoring does: the folder is opened as
 * a workspace project; the changing element is the operation, held by its interface; the interface participant renames
 * it with the names that follow it, and the binding participant renames the binding operations of the interface's
 * bindings; the renames of its input and output among those names are then handed to the binding input and output
 * participants. The elements each participant is handed (the interface, the file's bindings of the interface) are what
 * the workspace index would answer. Prints the changes and the file afterwards; an error (a missing folder or file) ends the
 * run with exit code 1.
 * <p>
 * With a kind, changes the named element of the file; the changes are handed on to the participants of the files given
 * after it (as the index would answer for the element's users): interface (a port type renamed), namespace (the
 * file's interface moved to another namespace), move (the WSDL or XSD file moved to a folder), export and exportMove (the
 * export of the file renamed or moved: its port renamed after it).
 * <p>
 * Usage: InterfaceRefactorExample folder file.wsdl portType oldOperation newOperation [file...]<br>
 * InterfaceRefactorExample folder interface|namespace|move|export|exportMove file name newName|newNamespace|folder [file...]
 */
public class InterfaceRefactorExample {

	public static void main(String[] args) throws Exception {
		// Fewer than five arguments prints both usages and exits with 1 before the platform
		// starts.
		if (args.length < 5) {
			System.err.println("usage: java " + InterfaceRefactorExample.class.getName() + " <folder> <file.wsdl> <port type> <old operation> <new operation> [<file> ...]\n   or: java "
					+ InterfaceRefactorExample.class.getName() + " <folder> interface|namespace|move|export|exportMove <file> <name> <new name|namespace|folder> [<file> ...]");
			System.exit(1);
		}
		int exit = 0;
		try {
			rename(args);
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit); // the platform's threads would keep the VM
	}

	private static void rename(String[] args) throws Exception {
		new InterfaceRefactorPlugin(); // the plug-ins the IDE loads
		new com.ibm.wbit.bpel.refactor.BPELRefactorPlugin();
		new com.ibm.wbit.mediation.refactor.IFMapRefactorPlugin();
		boolean export = args[1].startsWith("export"); //$NON-NLS-1$ its participants find its port in the index
		// Export kinds start the platform with the index and interface bundles named, because
		// their participants look up the port in the index. Other kinds start it with no bundles
		// named.
		IProject project = DeployTool.openProject(export ? DeployTool.start("com.ibm.wbit.index", "com.ibm.wbit.ie") : DeployTool.start(), new File(args[0])); //$NON-NLS-1$ //$NON-NLS-2$
		if (export) {
			// Waits up to 60000 ms for the index to settle before any change is built.
			com.ibm.wbit.index.internal.IndexManager.getIndexManager().waitForIndexUpdates(60000, false, true);
		}
		// Mode choice: "Hello.wsdl" selects the operation rename, while "interface" or "move" goes
		// to change with the file in the third argument.
		if (!args[1].endsWith(".wsdl")) { //$NON-NLS-1$
			// With exactly five arguments, copyOfRange gives an empty array and no users.
			change(project, args[1], project.getFile(args[2]), args[3], args[4], users(project, java.util.Arrays.copyOfRange(args, 5, args.length)));
			return;
		}
		IFile wsdl = project.getFile(args[1]);
		// The WSDL is parsed from disk, not from the workspace. Its target namespace qualifies
		// every name below.
		WSDLResourceImpl read = new WSDLResourceImpl(URI.createFileURI(wsdl.getLocation().toOSString()));
		read.load(null);
		com.ibm.etools.wsdl.Definition definition = read.getDefinition();
		String namespace = definition.getTargetNamespace();

		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(namespace, args[2]), wsdl);
		Element operation = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "operation"), new QName(namespace, args[3]), wsdl); //$NON-NLS-1$ //$NON-NLS-2$
		// The operation is held by its port type, the way the index names an operation.
		operation.setCorrespondingIndexedElement(portType);
		// The new operation name keeps the old one's namespace.
		ElementRenameArguments arguments = new ElementRenameArguments(operation, new QName(namespace, args[4]));

		Refactoring refactoring = new Refactoring(arguments);
		refactoring.addParticipant(new InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		// Only the bindings of this port type in this file. They also feed the registry, so input
		// and output renames reach the binding participants.
		IElement[] bindings = bindings(definition, wsdl, args[2]);
		refactoring.addParticipant(new OperationRenameParticipant(), bindings);
		refactoring.setRegistry(registry(bindings, users(project, java.util.Arrays.copyOfRange(args, 5, args.length))));
		// The result holds the status first and the change second, as the casts below read them.
		Object[] result = refactoring.run();
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		// A status that is not OK prints the message of its highest severity.
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		// The refresh comes before reading the file back, so the workspace is in step with the
		// bytes written to disk.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		System.out.println("--- " + wsdl.getName());
		System.out.println(new String(Files.readAllBytes(wsdl.getLocation().toFile().toPath()), "UTF-8"));
		// User files are printed after the WSDL, in argument order.
		for (int i = 5; i < args.length; i++) {
			print(project.getFile(args[i]));
		}
	}

	/**
	 * Changes the element of the file (the port type of that name, the file's interface, the file, its export) as the
	 * IDE's refactoring of that kind does: its own participant, its changes handed on to the participants of the users
	 * given. Prints the changes, the status and the project's files afterwards; returns the status.
	 */
	static RefactoringStatus change(IProject project, String kind, IFile file, String name, String newName, IElement[] users) throws Exception {
		// Only the extension decides whether this is a schema file.
		boolean xsd = "xsd".equals(file.getFileExtension()); //$NON-NLS-1$ a business object's schema file
		// XSD files and export kinds have no namespace here. All other kinds parse the file to
		// read its target namespace.
		String namespace = xsd || kind.startsWith("export") ? null : definition(file).getTargetNamespace(); //$NON-NLS-1$
		// For export kinds, the changing element is the file's own user element: the export type,
		// named by the file's base name. A missing file throws FileNotFoundException here.
		Element changing = kind.startsWith("export") ? (Element) users(project, file.getProjectRelativePath().toString())[0] //$NON-NLS-1$
				: new Element(xsd ? WBIUIConstants.INDEX_QNAME_DATA_TYPE : WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(namespace, name), file);
		// A single-element array describing the changing element. The namespace and move kinds
		// build their arguments from it.
		com.ibm.wbit.ui.refactoring.LogicalElementData[] data = { new com.ibm.wbit.ui.refactoring.LogicalElementData(null, changing.getElementType(), changing.getElementName(), file, null, null) };
		// A rename by default. The namespace, exportMove and move kinds replace it with their own
		// arguments.
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(changing, new QName(namespace, newName)));
		if (kind.equals("interface")) { //$NON-NLS-1$
			refactoring.addParticipant(new InterfaceRenameChangeParticipant(), new IElement[] { changing });
		} else if (kind.equals("namespace")) { //$NON-NLS-1$ the file's namespace, its interface's first, then each other port type of the file
			// The named interface comes first. For example, a file with port types A and B and
			// name A gives [A, B].
			java.util.List<com.ibm.wbit.ui.refactoring.LogicalElementData> all = new java.util.ArrayList<com.ibm.wbit.ui.refactoring.LogicalElementData>(java.util.Arrays.asList(data));
			for (Object portType : definition(file).getEPortTypes()) {
				String other = ((com.ibm.etools.wsdl.PortType) portType).getQName().getLocalPart();
				if (!other.equals(name)) {
					all.add(new com.ibm.wbit.ui.refactoring.LogicalElementData(null, WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(namespace, other), file, null, null));
				}
			}
			// newName is the new namespace here. toArray reuses data only when the list holds
			// exactly one entry.
			refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument(all.toArray(data), namespace, newName));
			refactoring.addParticipant(new InterfaceNamespaceChangeParticipant(), new IFile[] { file });
			// The user participants are added directly to this refactoring, with no bindings.
			handOn(refactoring, refactoring.getArguments(), new IElement[0], users);
		} else if (kind.equals("export")) { //$NON-NLS-1$ the export of the file: its web service port renamed after it
			refactoring.addParticipant(new com.ibm.wbit.ie.refactor.export.ExportRenameChangeParticipant(), new IElement[] { changing });
			// Prepending the export itself lets handOn's port rename case find it among the export
			// users.
			users = concat(new IElement[] { changing }, users); // its binding names the port
		} else if (kind.equals("exportMove")) { //$NON-NLS-1$ the export of the file, to the folder named newName
			// Unlike move, the target folder is not created here.
			refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsMoveArgument(data, project.getFolder(newName)));
			refactoring.addParticipant(new com.ibm.wbit.ie.refactor.export.ExportMoveChangeParticipant(), new IFile[] { file });
			users = concat(new IElement[] { changing }, users);
		} else if (kind.equals("move")) { //$NON-NLS-1$ the file, to the folder named newName (made where it is missing)
			org.eclipse.core.resources.IFolder folder = project.getFolder(newName);
			if (!folder.exists()) {
				// Created with force and as a local folder, so the move has a target.
				folder.create(true, true, null);
			}
			refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsMoveArgument(data, folder));
			refactoring.addParticipant(new InterfaceMoveParticipant(), new IFile[] { file });
		} else {
			// Thrown before anything runs. main turns it into exit code 1.
			throw new IllegalArgumentException("unknown kind: " + kind); //$NON-NLS-1$
		}
		// With no bindings, input and output renames find no participant, because add skips empty
		// arrays.
		refactoring.setRegistry(registry(new IElement[0], users));
		Object[] result = refactoring.run();
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		print(project);
		return status;
	}

	/** Prints the files of the folder and its subfolders (but the project's own and a build's output), each after its name. */
	public static void print(org.eclipse.core.resources.IContainer folder) throws Exception {
		for (IResource member : folder.members()) {
			// Derived resources are skipped, and so is any file or folder whose name starts with a
			// dot. The walk is depth-first, in member order.
			if (member.isDerived()) {
				continue;
			} else if (member instanceof IFile && !member.getName().startsWith(".")) { //$NON-NLS-1$
				print((IFile) member);
			} else if (member instanceof org.eclipse.core.resources.IContainer && !member.getName().startsWith(".")) { //$NON-NLS-1$
				print((org.eclipse.core.resources.IContainer) member);
			}
		}
	}

	private static void print(IFile file) throws Exception {
		// The heading is the path relative to the project, so files in subfolders can be told
		// apart.
		System.out.println("--- " + file.getProjectRelativePath());
		System.out.println(new String(Files.readAllBytes(file.getLocation().toFile().toPath()), "UTF-8"));
	}

	/** The WSDL file's definition. */
	public static com.ibm.etools.wsdl.Definition definition(IFile wsdl) throws Exception {
		WSDLResourceImpl read = new WSDLResourceImpl(URI.createFileURI(wsdl.getLocation().toOSString()));
		// Loads with no options, so the resource's defaults apply.
		read.load(null);
		return read.getDefinition();
	}

	/**
	 * The files as the index names their elements for the participants: a process (.bpel), an interface map (.ifm), an
	 * export (.export), else the file's own (a WSDL or XSD file, a component). A missing one ends the run before any change.
	 */
	public static IElement[] users(IProject project, String... files) throws java.io.FileNotFoundException {
		IElement[] users = new IElement[files.length];
		for (int i = 0; i < users.length; i++) {
			IFile file = project.getFile(files[i]);
			// The first missing file throws. Because users is built before any refactoring runs,
			// nothing changes.
			if (!file.exists()) {
				throw new java.io.FileNotFoundException(file.getLocation().toOSString());
			}
			String extension = file.getFileExtension();
			// The type comes from the extension. "Proc.bpel" gets the processes type, and
			// "X.export" gets the SCDL export name. "Hello.wsdl" gets a type with no namespace and
			// local name "wsdl", but handOn sorts users by file extension, not by this type.
			QName type = "bpel".equals(extension) ? WBIUIConstants.INDEX_QNAME_PROCESSES : "ifm".equals(extension) ? WBIUIConstants.INDEX_QNAME_MEDIATORS //$NON-NLS-1$ //$NON-NLS-2$
					: "export".equals(extension) ? new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", "export") : new QName(null, extension); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// The element name is the file name without its extension, for example "Proc" for
			// "Proc.bpel".
			users[i] = new Element(type, new QName(null, file.getFullPath().removeFileExtension().lastSegment()), file);
		}
		return users;
	}

	/**
	 * The participants of each kind of change, as the IDE's plug-ins register them, with the elements each takes: the
	 * renames of an input or output (the interface participant's, which its cascade performs in the port type) go to the
	 * binding input or output participant with the bindings, the other changes to the participants of the users given
	 * (see {@link #handOn}). The refactoring hands its changes on to them, in its context (on the models it read), before
	 * it performs any.
	 */
	public static Refactoring.Registry registry(IElement[] bindings, IElement... users) {
		// The lambda captures the two arrays and returns handOn's result for each change the
		// refactoring hands on.
		return (refactoring, arguments) -> handOn(refactoring, arguments, bindings, users);
	}

	/**
	 * Adds to the refactoring the participants that the IDE's plug-ins register for changes of the arguments' kind, each
	 * with those of the bindings or users (the elements of {@link #users}) it takes; returns whether it added any.
	 */
	public static boolean handOn(Refactoring refactoring, Object arguments, IElement[] bindings, IElement[] users) {
		// Users are split by their containing file's extension. Component, export and XSD users
		// fall into none of these three groups.
		IElement[] wsdl = of(users, "wsdl"), processes = of(users, "bpel"), maps = of(users, "ifm"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		boolean added = false;
		if (arguments instanceof ElementRenameArguments) {
			QName kind = ((ElementRenameArguments) arguments).getChangingElement().getElementType();
			// The local name is used only for element types in the WSDL namespace. For other types
			// it is empty, so only the QName comparisons below can match. An operation type gives
			// "operation", which matches no case here.
			String name = "http://schemas.xmlsoap.org/wsdl".equals(kind.getNamespace()) ? kind.getLocalName() : ""; //$NON-NLS-1$ //$NON-NLS-2$
			if (name.equals("input") || name.equals("output")) { //$NON-NLS-1$ //$NON-NLS-2$
				// Inputs and outputs go only to the bindings, never to the users.
				added |= add(refactoring, name.equals("input") ? new InputRenameParticipant() : new OutputRenameParticipant(), bindings); //$NON-NLS-1$
			} else if (name.equals("part")) { //$NON-NLS-1$
				added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.WSDLMessagePartRenameParticipant(), processes);
			} else if (name.equals("message")) { //$NON-NLS-1$
				added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.WSDLMessageRenameParticipant(), processes);
				added |= add(refactoring, new WSDLMessageRenameParticipant(), wsdl); // the inputs and outputs of the WSDL files that import it
			} else if (WBIUIConstants.INDEX_QNAME_INTERFACE.equals(kind)) {
				added |= add(refactoring, new InterfaceReferenceChangeParticipant(), wsdl);
				added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.InterfaceRenameParticipant(), concat(processes, wsdl)); // a process's, and a partner link type's role
				added |= add(refactoring, new com.ibm.wbit.mediation.refactor.IFRenameChangeParticipant(), maps);
			} else if (name.equals("binding")) { //$NON-NLS-1$
				added |= add(refactoring, new BindingReferenceChangeParticipant(), wsdl);
			} else if (WBIUIConstants.INDEX_QNAME_DATA_TYPE.equals(kind)) {
				added |= add(refactoring, new BOReferenceChangeParticipant(), wsdl);
			} else if (WBIUIConstants.INDEX_QNAME_WEBSERVICE_PORT.equals(kind)) {
				// Port renames go only to users in .export files.
				added |= add(refactoring, new com.ibm.wbit.ie.refactor.export.ExportPortRenameChangeParticipant(), of(users, "export")); //$NON-NLS-1$
			} else if (WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS.equals(kind)) {
				added |= add(refactoring, new com.ibm.wbit.mediation.refactor.BOMapRenameChangeParticipant(), maps);
				added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.BOMapRenameParticipant(), processes);
			}
		} else if (arguments instanceof com.ibm.wbit.refactor.filelevel.rename.FileRenameArguments || arguments instanceof com.ibm.wbit.refactor.filelevel.move.FileMoveArguments) {
			// File-level changes are handed on according to the extension of the changing file.
			String moved = ((com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments) arguments).getChangingFile().getFileExtension();
			if ("bpel".equals(moved)) { //$NON-NLS-1$ a process's file, its component's implementation
				// Component users are passed as their files, because file participants take files.
				added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.BPELComponentParticipant(), files(of(users, "component"))); //$NON-NLS-1$
			} else if ("ifm".equals(moved)) { //$NON-NLS-1$ an interface map's
				added |= add(refactoring, new com.ibm.wbit.mediation.refactor.IFMComponentParticipant(), files(of(users, "component"))); //$NON-NLS-1$
			} else if ("wsdl".equals(moved) || "xsd".equals(moved)) { //$NON-NLS-1$ //$NON-NLS-2$ the files that import it
				added |= add(refactoring, new InterfaceImportChangeParticipant(), files(wsdl));
				added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.XSDorWSDLFileMoveParticipant(), files(processes));
			}
		} else if (arguments instanceof com.ibm.wbit.refactor.wsdl.porttype.TransplantBindingServiceChangeArguments) { // a split's
			added |= add(refactoring, new SplitWSDLBindingsParticipant(), files(wsdl));
			added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.SplitWSDLBindingsParticipant(), files(processes));
		} else if (arguments instanceof com.ibm.wbit.refactor.wsdl.bo.TransplantBOElementChangeArguments) {
			added |= add(refactoring, new TransplantBOsParticipant(), files(wsdl));
			added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.TransplantBOsParticipant(), files(processes));
		} else if (arguments instanceof com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument) {
			added |= add(refactoring, new InterfaceImportChangeParticipant(), files(wsdl));
			added |= add(refactoring, new com.ibm.wbit.bpel.refactor.participants.secondary.XSDorWSDLNamespaceChangeParticipant(), files(processes));
		}
		// False when no group had a user, for example a message rename with no process or WSDL
		// users.
		return added;
	}

	/** Adds the participant with what it affects, unless that is nothing; returns whether it did. */
	private static boolean add(Refactoring refactoring, org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant participant, Object[] affected) {
		// An empty group adds nothing, so a participant never runs with no elements.
		if (affected.length > 0) {
			refactoring.addParticipant(participant, affected);
		}
		return affected.length > 0;
	}

	/** The users in files of the extension. */
	private static IElement[] of(IElement[] users, String extension) {
		java.util.List<IElement> of = new java.util.ArrayList<IElement>();
		for (IElement user : users) {
			// The comparison is by the containing file's extension. A file with no extension has a
			// null extension and never matches.
			if (extension.equals(user.getContainingFile().getFileExtension())) {
				of.add(user);
			}
		}
		return of.toArray(new IElement[of.size()]);
	}

	private static IElement[] concat(IElement[] some, IElement[] more) {
		// Order is kept: some first, then more.
		IElement[] all = java.util.Arrays.copyOf(some, some.length + more.length);
		System.arraycopy(more, 0, all, some.length, more.length);
		return all;
	}

	/** The files of the elements, as file participants take them. */
	private static IFile[] files(IElement[] elements) {
		IFile[] files = new IFile[elements.length];
		for (int i = 0; i < files.length; i++) {
			// Same order as the elements. Duplicates are kept.
			files[i] = elements[i].getContainingFile();
		}
		return files;
	}

	/**
	 * The file's bindings of the port type as indexed elements, each held by its binding (as the index names a binding's
	 * operation); the bindings of the file's other port types are not the interface's.
	 */
	public static IElement[] bindings(com.ibm.etools.wsdl.Definition definition, IFile file, String portType) {
		java.util.List<IElement> bindings = new java.util.ArrayList<IElement>();
		for (Object each : definition.getEBindings()) {
			com.ibm.etools.wsdl.Binding binding = (com.ibm.etools.wsdl.Binding) each;
			// Bindings with no port type are skipped. The port type must match both the target
			// namespace and the local name, so a same-named port type from another namespace does
			// not count.
			if (binding.getPortType() == null || !binding.getPortType().getQName().equals(new javax.xml.namespace.QName(definition.getTargetNamespace(), portType))) {
				continue;
			}
			javax.xml.namespace.QName name = binding.getQName();
			Element indexed = new Element(com.ibm.wbit.refactor.wsdl.util.RefactoringConstants.INDEX_QNAME_WSDL_BINDINGS, new QName(name.getNamespaceURI(), name.getLocalPart()), file);
			// A second element with the same type and name refers to the indexed one as its
			// corresponding element. The participant takes this pair.
			Element inFile = new Element(indexed.getElementType(), indexed.getElementName(), file);
			inFile.setCorrespondingIndexedElement(indexed);
			bindings.add(inFile);
		}
		return bindings.toArray(new IElement[bindings.size()]);
	}
}
