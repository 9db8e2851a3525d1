package com.ibm.wbit.mediation.refactor;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

import com.ibm.wbit.ie.refactor.InterfaceOpRenameChangeParticipant;
import com.ibm.wbit.ie.refactor.InterfaceRefactorPlugin;
import com.ibm.wbit.index.util.QName;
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
 * binding's source; one of its references: the binding's target). The maps handed to the interface-map participant are
 * what the workspace index would answer for the interface's users. Prints the changes and the files afterwards.
 * <p>
 * Usage: IFMapRefactorExample folder file.wsdl portType oldOperation newOperation map.ifm...
 */
public class IFMapRefactorExample {

	public static void main(String[] args) throws Exception {
		new IFMapRefactorPlugin(); // the plug-ins the IDE loads
		new InterfaceRefactorPlugin();
		IProject project = DeployTool.openProject(DeployTool.start(), new File(args[0]));
		IFile wsdl = project.getFile(args[1]);
		String namespace = targetNamespace(wsdl);

		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(namespace, args[2]), wsdl);
		Element operation = new Element(new QName("http://schemas.miberel.org/wsdl", "operation"), new QName(namespace, args[3]), wsdl); //$NON-NLS-1$ //$NON-NLS-2$
		operation.setCorrespondingIndexedElement(portType);
		IElement[] maps = new IElement[args.length - 5];
		for (int i = 0; i < maps.length; i++) {
			maps[i] = new Element(WBIUIConstants.INDEX_QNAME_MEDIATORS, new QName(null, args[5 + i].replaceAll("\\.ifm$", "")), project.getFile(args[5 + i])); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(namespace, args[4])));
		refactoring.addParticipant(new InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		refactoring.addParticipant(new IFOpRenameChangeParticipant(), maps);
		Object[] result = refactoring.run();
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		print(project, args[1]);
		for (int i = 5; i < args.length; i++) {
			print(project, args[i]);
		}
		System.exit(0); // the platform's threads would keep the VM
	}

	private static void print(IProject project, String file) throws Exception {
		System.out.println("--- " + file);
		System.out.println(new String(Files.readAllBytes(project.getFile(file).getLocation().toFile().toPath()), "UTF-8"));
	}

	private static String targetNamespace(IFile wsdl) throws Exception {
		com.ibm.etools.wsdl.util.WSDLResourceImpl read = new com.ibm.etools.wsdl.util.WSDLResourceImpl(
				org.eclipse.emf.common.util.URI.createFileURI(wsdl.getLocation().toOSString()));
		read.load(null);
		return read.getDefinition().getTargetNamespace();
	}
}
