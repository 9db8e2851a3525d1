package com.ibm.wbit.refactor.wsdl;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.wsdl.bo.TransplantBOParticipant;
import com.ibm.wbit.refactor.wsdl.porttype.TransplantBindingServiceParticipant;
import com.ibm.wbit.refactor.wsdl.porttype.WSDLFileSplitArguments;
import com.ibm.wbit.refactor.wsdl.util.WSDLRefactoringUtil;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * Splits a WSDL file as the IDE's split refactoring does: the folder is opened as a workspace project with the index
 * plug-in (its own start refused by the licence check) and the interface editor's WSDL index handler; the index manager
 * the plug-in would start indexes the project. The split's arguments ask for what the file has, as its wizard offers it:
 * its business objects (the complex types of its inline schemas that no operation wraps) to XSD files of their own, its
 * bindings and services to an endpoint WSDL file. The split's participants (TransplantBOParticipant,
 * TransplantBindingServiceParticipant) find them in the index and make the changes; an endpoint or XSD file of that name
 * stops the split. The moves are handed on to the participants of the files given, which import the split file (its
 * bindings and business objects: the WSDL files and processes import their new files). Prints the changes, the status
 * and the files afterwards; an error (a missing folder or file) ends the run with exit code 1.
 * <p>
 * Usage: WSDLSplitExample folder file.wsdl [file...]
 */
public class WSDLSplitExample {

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: java " + WSDLSplitExample.class.getName() + " <folder> <file.wsdl> [<file> ...]");
			System.exit(1);
		}
		int exit = 0;
		try {
			split(args);
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit); // the platform's threads would keep the VM
	}

	private static void split(String[] args) throws Exception {
		new RefactoringPlugin(); // the plug-in the IDE loads
		// The index plug-in and the interface editor's plug-in, whose WSDL handler feeds the
		// index.
		IProject project = DeployTool.openProject(DeployTool.start("com.ibm.wbit.index", "com.ibm.wbit.ie"), new File(args[0])); //$NON-NLS-1$ //$NON-NLS-2$
		// Waits up to 60 seconds for the index to cover the project, because the participants find
		// what they move by querying it.
		IndexManager.getIndexManager().waitForIndexUpdates(60000, false, true);
		IFile wsdl = project.getFile(args[1]);
		Definition definition = WSDLRefactoringUtil.getWSDLDefinition(wsdl);

		WSDLFileSplitArguments arguments = new WSDLFileSplitArguments(wsdl);
		// An XSD split is asked for only when the file has inline business objects to move.
		arguments.setHasExtXSD(!WSDLRefactoringUtil.containsInlinedBOExternal(definition).isEmpty());
		// An endpoint file is asked for only when the file has bindings or services.
		arguments.setHasExtWSDL(WSDLRefactoringUtil.containsBindingsServices(definition));
		Refactoring refactoring = new Refactoring(arguments);
		refactoring.addParticipant(new TransplantBOParticipant(), new IFile[] { wsdl });
		refactoring.addParticipant(new TransplantBindingServiceParticipant(), new IFile[] { wsdl });
		// Files from args[2] on are registered to receive the moves.
		refactoring.setRegistry(com.ibm.wbit.ie.refactor.InterfaceRefactorExample.registry(new com.ibm.wbit.refactor.elementlevel.IElement[0],
				com.ibm.wbit.ie.refactor.InterfaceRefactorExample.users(project, java.util.Arrays.copyOfRange(args, 2, args.length))));
		Object[] result = refactoring.run();
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));

		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		for (IResource member : project.members()) {
			// Only top-level files are printed. Dot files such as the project description are
			// skipped.
			if (member instanceof IFile && !member.getName().startsWith(".")) {
				System.out.println("--- " + member.getName());
				System.out.println(new String(Files.readAllBytes(member.getLocation().toFile().toPath()), "UTF-8"));
			}
		}
	}
}
