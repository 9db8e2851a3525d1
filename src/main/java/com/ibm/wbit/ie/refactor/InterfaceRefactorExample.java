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
 * Usage: InterfaceRefactorExample folder file.wsdl portType oldOperation newOperation
 */
public class InterfaceRefactorExample {

	public static void main(String[] args) throws Exception {
		if (args.length != 5) {
			System.err.println("usage: java " + InterfaceRefactorExample.class.getName() + " <folder> <file.wsdl> <port type> <old operation> <new operation>");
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
		new InterfaceRefactorPlugin(); // the plug-in the IDE loads
		IProject project = DeployTool.openProject(DeployTool.start(), new File(args[0]));
		IFile wsdl = project.getFile(args[1]);
		WSDLResourceImpl read = new WSDLResourceImpl(URI.createFileURI(wsdl.getLocation().toOSString()));
		read.load(null);
		com.ibm.etools.wsdl.Definition definition = read.getDefinition();
		String namespace = definition.getTargetNamespace();

		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(namespace, args[2]), wsdl);
		Element operation = new Element(new QName("http://schemas.miberel.org/wsdl", "operation"), new QName(namespace, args[3]), wsdl); //$NON-NLS-1$ //$NON-NLS-2$
		operation.setCorrespondingIndexedElement(portType);
		ElementRenameArguments arguments = new ElementRenameArguments(operation, new QName(namespace, args[4]));

		Refactoring refactoring = new Refactoring(arguments);
		refactoring.addParticipant(new InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		IElement[] bindings = bindings(definition, wsdl, args[2]);
		refactoring.addParticipant(new OperationRenameParticipant(), bindings);
		Object[] result = refactoring.run();
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		status.merge(handOnRenames((Change) result[1], refactoring.getParticipantContext(), bindings));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		System.out.println("--- " + wsdl.getName());
		System.out.println(new String(Files.readAllBytes(wsdl.getLocation().toFile().toPath()), "UTF-8"));
	}

	/**
	 * Hands each rename of an input or output among the change's (the interface participant's, which its cascade performs
	 * in the port type) to the binding input or output participant with the bindings, and each rename of a message or part
	 * to the process message or part participant with the processes given, as the IDE hands an element's change to the participants of
	 * the element's kind: in the context of the refactoring that made the change, on the models it read. Prints their
	 * changes; returns their status.
	 */
	public static RefactoringStatus handOnRenames(Change change, com.ibm.wbit.refactor.impl.ParticipantContext context, IElement[] bindings, IElement... processes) throws Exception {
		RefactoringStatus status = new RefactoringStatus();
		if (change instanceof com.ibm.wbit.refactor.Change && ((com.ibm.wbit.refactor.Change) change).getChangeArguments() instanceof ElementRenameArguments) {
			ElementRenameArguments rename = (ElementRenameArguments) ((com.ibm.wbit.refactor.Change) change).getChangeArguments();
			QName kind = rename.getChangingElement().getElementType();
			String name = "http://schemas.miberel.org/wsdl".equals(kind.getNamespace()) ? kind.getLocalName() : ""; //$NON-NLS-1$ //$NON-NLS-2$
			boolean toProcesses = processes.length > 0 && (name.equals("message") || name.equals("part")); //$NON-NLS-1$ //$NON-NLS-2$
			if (toProcesses || name.equals("input") || name.equals("output")) { //$NON-NLS-1$ //$NON-NLS-2$
				Refactoring refactoring = new Refactoring(rename, context);
				refactoring.addParticipant(name.equals("part") ? new com.ibm.wbit.bpel.refactor.participants.secondary.WSDLMessagePartRenameParticipant() //$NON-NLS-1$
						: name.equals("message") ? new com.ibm.wbit.bpel.refactor.participants.secondary.WSDLMessageRenameParticipant() //$NON-NLS-1$
						: name.equals("input") ? new InputRenameParticipant() : new OutputRenameParticipant(), toProcesses ? processes : bindings); //$NON-NLS-1$
				Object[] result = refactoring.run();
				System.out.print(Refactoring.describe((Change) result[1]));
				status.merge((RefactoringStatus) result[0]);
			}
		}
		if (change instanceof org.eclipse.ltk.core.refactoring.CompositeChange) {
			Change[] children = ((org.eclipse.ltk.core.refactoring.CompositeChange) change).getChildren();
			for (int i = children.length - 1; i >= 0; i--) { // a part's rename before its message's: the part participant matches the variables' old message
				status.merge(handOnRenames(children[i], context, bindings, processes));
			}
		}
		return status;
	}

	/**
	 * The file's bindings of the port type as indexed elements, each held by its binding (as the index names a binding's
	 * operation); the bindings of the file's other port types are not the interface's.
	 */
	public static IElement[] bindings(com.ibm.etools.wsdl.Definition definition, IFile file, String portType) {
		java.util.List<IElement> bindings = new java.util.ArrayList<IElement>();
		for (Object each : definition.getEBindings()) {
			com.ibm.etools.wsdl.Binding binding = (com.ibm.etools.wsdl.Binding) each;
			if (binding.getPortType() == null || !binding.getPortType().getQName().equals(new javax.xml.namespace.QName(definition.getTargetNamespace(), portType))) {
				continue;
			}
			javax.xml.namespace.QName name = binding.getQName();
			Element indexed = new Element(com.ibm.wbit.refactor.wsdl.util.RefactoringConstants.INDEX_QNAME_WSDL_BINDINGS, new QName(name.getNamespaceURI(), name.getLocalPart()), file);
			Element inFile = new Element(indexed.getElementType(), indexed.getElementName(), file);
			inFile.setCorrespondingIndexedElement(indexed);
			bindings.add(inFile);
		}
		return bindings.toArray(new IElement[bindings.size()]);
	}
}
