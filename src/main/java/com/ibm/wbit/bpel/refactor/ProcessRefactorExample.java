/*
 * Runs one of three refactorings from the command line on a folder opened as a workspace project.
 * main checks the argument count and turns any failure into exit code 1. rename picks the mode
 * from the second argument and builds a Refactoring whose arguments name the changing element. It
 * then adds participants, each with the elements it works on, sets a registry where the mode needs
 * one, and runs it. Every mode then prints the described change and the status, refreshes the
 * project and prints the files.
 */
package com.ibm.wbit.bpel.refactor;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;

import com.ibm.wbit.bpel.refactor.participants.secondary.ActivityChangeParticipant;
import com.ibm.wbit.bpel.refactor.participants.secondary.BOAttributeRenameParticipant;
import com.ibm.wbit.bpel.refactor.participants.secondary.BOMapRenameParticipant;
import com.ibm.wbit.bpel.refactor.participants.secondary.BORenameParticipant;
import com.ibm.wbit.bpel.refactor.participants.secondary.OperationRenameParticipant;
import com.ibm.wbit.ie.refactor.InterfaceOpRenameChangeParticipant;
import com.ibm.wbit.ie.refactor.InterfaceRefactorExample;
import com.ibm.wbit.ie.refactor.InterfaceRefactorPlugin;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * Renames an operation of an interface (a WSDL port type) that processes use, as the IDE's rename refactoring does: the
 * folder is opened as a workspace project; the changing element is the operation, held by its interface; the interface
 * participant renames the operation in its WSDL file, and the process participant makes the messaging activities of
 * each process that name it (receives, replies, invokes, onMessage and onEvent) name the new one; the interface's
 * bindings in the file follow as in {@link InterfaceRefactorExample}, and the processes' variables, property aliases and
 * assignments the messages and parts that the interface participant renames with the operation. The processes handed
 * to the process participant are what the workspace index would answer for the interface's users. Prints the changes
 * and the files afterwards (the interface's, then the processes'); an error (a missing folder or file) ends the run with
 * exit code 1.
 * <p>
 * Usage: ProcessRefactorExample folder file.wsdl portType oldOperation newOperation process.bpel...
 * <br>
 * or: ProcessRefactorExample folder businessObject|attribute|map|activity {namespace}name newName process.bpel...
 * <br>
 * or: ProcessRefactorExample folder process|processMove|processNamespace process.bpel newName|folder|namespace file.component...
 */
public class ProcessRefactorExample {

	public static void main(String[] args) throws Exception {
		// A WSDL second argument also needs the operation's old and new names, so it takes five;
		// the other modes take four. For example, folder a.wsdl PT op has only four and gets the
		// usage.
		if (args.length < (args.length > 1 && args[1].endsWith(".wsdl") ? 5 : 4)) {
			System.err.println("usage: java " + ProcessRefactorExample.class.getName() + " <folder> <file.wsdl> <port type> <old operation> <new operation> [<process.bpel> ...]\n   or: java "
					+ ProcessRefactorExample.class.getName() + " <folder> businessObject|attribute|map|activity <{namespace}name> <new name> [<process.bpel> ...]\n   or: java "
					+ ProcessRefactorExample.class.getName() + " <folder> process|processMove|processNamespace <process.bpel> <new name|folder|namespace> [<file.component> ...]");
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
		new BPELRefactorPlugin(); // the plug-ins the IDE loads
		new InterfaceRefactorPlugin();
		IProject project = DeployTool.openProject(DeployTool.start(com.ibm.wbit.activity.ui.ActivityUIPlugin.PLUGIN_ID, "com.ibm.wbit.index"), new File(args[0])); // the snippet editor's plug-in refactors visual snippets; its generator looks custom activities up in the index
		if (args[1].startsWith("process")) { //$NON-NLS-1$ a module's project: a Java project, its folder the source folder
			// The process file is the one that holds the first user element found for args[2].
			// args[3] is the new name, folder or namespace, and the remaining arguments become the
			// users handed on to the participants.
			Object[] result = changeProcess(com.ibm.wbit.mediation.refactor.IFMapRefactorExample.javaProject(project), args[1], InterfaceRefactorExample.users(project, args[2])[0].getContainingFile(), args[3], InterfaceRefactorExample.users(project, java.util.Arrays.copyOfRange(args, 4, args.length)));
			RefactoringStatus status = (RefactoringStatus) result[0];
			System.out.print(Refactoring.describe((Change) result[1]));
			System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
			project.refreshLocal(IResource.DEPTH_INFINITE, null);
			InterfaceRefactorExample.print(project);
			return;
		}
		// Any second argument that neither starts with process nor ends with .wsdl is taken as a
		// kind for renameInProcesses: args[2] is the qualified name, args[3] the new name and the
		// rest are process files.
		if (!args[1].endsWith(".wsdl")) { //$NON-NLS-1$
			Object[] result = renameInProcesses(project, args[1], args[2], args[3], java.util.Arrays.copyOfRange(args, 4, args.length));
			RefactoringStatus status = (RefactoringStatus) result[0];
			System.out.print(Refactoring.describe((Change) result[1]));
			System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
			project.refreshLocal(IResource.DEPTH_INFINITE, null);
			// Only the process files are printed, from the fifth argument on.
			for (int i = 4; i < args.length; i++) {
				print(project, args[i]);
			}
			return;
		}
		IFile wsdl = project.getFile(args[1]);
		// The WSDL is read to learn its target namespace, which the port type, the operation and
		// the new name all share, and to find the port type's bindings.
		com.ibm.etools.wsdl.Definition definition = definition(wsdl);
		String namespace = definition.getTargetNamespace();
		IElement[] bindings = InterfaceRefactorExample.bindings(definition, wsdl, args[2]);

		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(namespace, args[2]), wsdl);
		Element operation = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "operation"), new QName(namespace, args[3]), wsdl); //$NON-NLS-1$ //$NON-NLS-2$
		// Operation names are unique only within a port type, so the port type is attached as the
		// element that holds the operation.
		operation.setCorrespondingIndexedElement(portType);
		// Here the process files begin at the sixth argument, after the two operation names; a
		// missing one throws before anything is changed.
		IElement[] processes = processes(project, java.util.Arrays.copyOfRange(args, 5, args.length));
		// The new name keeps the old one's namespace.
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(namespace, args[4])));
		// Each participant gets only its own elements: the port type for the interface
		// participant, the processes for the process participant and the bindings for the binding
		// participant.
		refactoring.addParticipant(new InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		refactoring.addParticipant(new OperationRenameParticipant(), processes);
		refactoring.addParticipant(new com.ibm.wbit.ie.refactor.OperationRenameParticipant(), bindings);
		// The registry is given the same bindings and processes that the participants received.
		refactoring.setRegistry(InterfaceRefactorExample.registry(bindings, processes));
		// The casts below read the status at index 0 and the performed change at index 1.
		Object[] result = refactoring.run();
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		// Refreshing to infinite depth brings the workspace in step with the files the run wrote.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		print(project, args[1]);
		for (int i = 5; i < args.length; i++) {
			print(project, args[i]);
		}
	}

	/**
	 * Renames a business object, an attribute of one, a business object map or a custom activity that processes name: the
	 * changing element, named {namespace}name ({namespace}businessObject/attribute for an attribute), is handed to the
	 * process participant of its kind with the processes, as the workspace index would answer for its users. Returns the
	 * status and the change, performed.
	 */
	static Object[] renameInProcesses(IProject project, String kind, String qualifiedName, String newName, String... files) throws Exception {
		// QName.valueOf parses {namespace}local, so {ns}Customer/address gives the namespace ns
		// and the local part Customer/address, which the split turns into bo = [Customer,
		// address].
		javax.xml.namespace.QName name = javax.xml.namespace.QName.valueOf(qualifiedName);
		String ns = name.getNamespaceURI();
		String[] bo = name.getLocalPart().split("/"); //$NON-NLS-1$
		Element changing;
		RefactoringParticipant participant;
		// Kinds are compared exactly; any value other than businessObject, attribute or map falls
		// to the custom activity branch, not only activity.
		if (kind.equals("businessObject")) { //$NON-NLS-1$
			// These elements carry no file (null), and every kind but attribute uses bo[0] alone,
			// so anything after a slash is ignored.
			changing = new Element(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(ns, bo[0]), null);
			participant = new BORenameParticipant();
		} else if (kind.equals("attribute")) { //$NON-NLS-1$
			// An attribute needs the slash form: without a slash bo has one entry and bo[1] throws
			// ArrayIndexOutOfBoundsException. The attribute is named by bo[1] and held by the
			// business object bo[0].
			changing = new Element(WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE, new QName(ns, bo[1]), null);
			changing.setCorrespondingIndexedElement(new Element(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(ns, bo[0]), null));
			participant = new BOAttributeRenameParticipant();
		} else if (kind.equals("map")) { //$NON-NLS-1$
			changing = new Element(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, new QName(ns, bo[0]), null);
			participant = new BOMapRenameParticipant();
		} else {
			changing = new Element(WBIUIConstants.INDEX_QNAME_CUSTOM_ACTIVITY, new QName(ns, bo[0]), null);
			participant = new ActivityChangeParticipant();
		}
		// The new name takes the old name's namespace, so renaming {ns}Customer/address to street
		// targets {ns}street.
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(changing, new QName(ns, newName)));
		// No registry is set in this mode; the single participant gets every process.
		refactoring.addParticipant(participant, processes(project, files));
		return refactoring.run();
	}

	/**
	 * Renames the process of the file (with its file), moves the file to a folder (made where it is missing) or gives the
	 * process another namespace, as the process's own participant of that kind does; its changes are handed on to the
	 * participants of the users given (its component: BPELComponentParticipant). Returns the status and the change,
	 * performed.
	 */
	static Object[] changeProcess(IProject project, String kind, IFile bpel, String to, IElement[] users) throws Exception {
		// The process is named by the file's last segment without its extension, with no
		// namespace: /proj/dir/Order.bpel gives Order.
		Element process = new Element(WBIUIConstants.INDEX_QNAME_PROCESSES, new QName(null, bpel.getFullPath().removeFileExtension().lastSegment()), bpel);
		// The move and namespace arguments describe the process as logical element data with its
		// type, name and file.
		com.ibm.wbit.ui.refactoring.LogicalElementData[] data = { new com.ibm.wbit.ui.refactoring.LogicalElementData(null, process.getElementType(), process.getElementName(), bpel, null, null) };
		Refactoring refactoring;
		if (kind.equals("process")) { //$NON-NLS-1$
			ElementRenameArguments arguments = new ElementRenameArguments(process, new QName(null, to));
			// Asks for the file name to follow the new process name.
			arguments.setSynchronizeFileName(true);
			refactoring = new Refactoring(arguments);
			refactoring.addParticipant(new com.ibm.wbit.bpel.refactor.participants.primary.RenameProcessParticipant(), new IElement[] { process });
		} else if (kind.equals("processMove")) { //$NON-NLS-1$
			// A missing target folder is made first (forced, local), so the move has a
			// destination; an existing folder is used as it is.
			if (!project.getFolder(to).exists()) {
				project.getFolder(to).create(true, true, null);
			}
			refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsMoveArgument(data, project.getFolder(to)));
			refactoring.addParticipant(new com.ibm.wbit.bpel.refactor.participants.primary.MoveBPELFileParticipant(), new IFile[] { bpel });
		} else if (kind.equals("processNamespace")) { //$NON-NLS-1$
			// The current namespace is read from the process model, the first root of the loaded
			// resource, because the namespace argument takes both the old and the new namespace.
			String namespace = ((com.ibm.wbit.bpel.Process) new com.ibm.wbit.refactor.impl.ParticipantContext(new Object[0]).loadResourceModel(bpel).getContents().get(0)).getTargetNamespace();
			refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument(data, namespace, to));
			refactoring.addParticipant(new com.ibm.wbit.bpel.refactor.participants.primary.ChangeProcessNamespaceParticipant(), new IFile[] { bpel });
		} else {
			// An unknown kind throws before any refactoring runs, so nothing is changed.
			throw new IllegalArgumentException("unknown kind: " + kind); //$NON-NLS-1$
		}
		IElement[] withProcess = java.util.Arrays.copyOf(users, users.length + 1); // the process imports the artifacts file that its file takes along
		withProcess[users.length] = process;
		// No bindings are registered in this mode; only the users and the process itself are.
		refactoring.setRegistry(InterfaceRefactorExample.registry(new IElement[0], withProcess));
		return refactoring.run();
	}

	/** The process files as the index names the processes; a missing one ends the run before any change. */
	private static IElement[] processes(IProject project, String... files) throws java.io.FileNotFoundException {
		// The array matches files in order and length; no files gives an empty array.
		IElement[] processes = new IElement[files.length];
		for (int i = 0; i < processes.length; i++) {
			if (!project.getFile(files[i]).exists()) {
				throw new java.io.FileNotFoundException(project.getFile(files[i]).getLocation().toOSString());
			}
			// The name is the path with a trailing .bpel removed and its folders kept, so
			// sub/Order.bpel gives sub/Order, unlike changeProcess, which keeps only the last
			// segment.
			processes[i] = new Element(WBIUIConstants.INDEX_QNAME_PROCESSES, new QName(null, files[i].replaceAll("\\.bpel$", "")), project.getFile(files[i])); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return processes;
	}

	private static void print(IProject project, String file) throws Exception {
		System.out.println("--- " + file);
		// The file is read from its location on disk and decoded as UTF-8, below a header line of
		// --- and its name.
		System.out.println(new String(Files.readAllBytes(project.getFile(file).getLocation().toFile().toPath()), "UTF-8"));
	}

	private static com.ibm.etools.wsdl.Definition definition(IFile wsdl) throws Exception {
		com.ibm.etools.wsdl.util.WSDLResourceImpl read = new com.ibm.etools.wsdl.util.WSDLResourceImpl(
				org.eclipse.emf.common.util.URI.createFileURI(wsdl.getLocation().toOSString()));
		// Loads with default options (null) straight from the file's location on disk, in a
		// resource that belongs to no resource set.
		read.load(null);
		return read.getDefinition();
	}
}
