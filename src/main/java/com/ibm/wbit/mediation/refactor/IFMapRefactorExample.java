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
 * With -bo or -attribute, renames a business object, or an attribute of one, that the maps use: the project is made a
 * Java project (its folder the source folder, as a module's Java snippets lie in it); the changing element is the
 * business object (its own indexed element) or the attribute (held by the business object); the business-object or
 * attribute participant rewrites the maps' Java snippets (their classes, through the Java model) and, for an
 * attribute, the set values whose path starts with it.
 * <p>
 * Usage: IFMapRefactorExample folder file.wsdl portType oldOperation newOperation map.ifm...<br>
 * IFMapRefactorExample folder -bo file.xsd|file.wsdl businessObject newName map.ifm...<br>
 * IFMapRefactorExample folder -attribute file.xsd|file.wsdl businessObject attribute newName map.ifm...
 */
public class IFMapRefactorExample {

	public static void main(String[] args) throws Exception {
		new IFMapRefactorPlugin(); // the plug-ins the IDE loads
		new InterfaceRefactorPlugin();
		IProject project = DeployTool.openProject(DeployTool.start(), new File(args[0]));
		if (args[1].equals("-bo") || args[1].equals("-attribute")) { //$NON-NLS-1$ //$NON-NLS-2$
			renameBusinessObject(javaProject(project), args);
			System.exit(0);
		}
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

	private static void renameBusinessObject(IProject project, String[] args) throws Exception {
		boolean attribute = args[1].equals("-attribute"); //$NON-NLS-1$
		IFile file = project.getFile(args[2]);
		String namespace = targetNamespace(file);
		Element bo = new Element(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(namespace, args[3]), file);
		bo.setCorrespondingIndexedElement(bo);
		Element changing = bo;
		if (attribute) {
			changing = new Element(WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE, new QName(namespace, args[4]), file);
			changing.setCorrespondingIndexedElement(bo);
		}
		int first = attribute ? 6 : 5;
		IElement[] maps = new IElement[args.length - first];
		for (int i = 0; i < maps.length; i++) {
			maps[i] = new Element(WBIUIConstants.INDEX_QNAME_MEDIATORS, new QName(null, args[first + i].replaceAll("\\.ifm$", "")), project.getFile(args[first + i])); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Object[] result = rename(attribute ? (IFMapSecondaryChangeParticipant) new BOAttRenameChangeParticipant() : new BORenameChangeParticipant(),
				changing, new QName(namespace, args[first - 1]), maps);
		RefactoringStatus status = (RefactoringStatus) result[0];
		System.out.print(Refactoring.describe((Change) result[1]));
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		for (int i = first; i < args.length; i++) {
			print(project, args[i]);
			print(project, javaClass(project, args[i]));
		}
	}

	/** Runs the rename of the changing element with the participant on the maps, as the IDE's rename does; the status and the change. */
	static Object[] rename(IFMapSecondaryChangeParticipant participant, IElement changing, QName newName, IElement... maps) throws Exception {
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(changing, newName));
		refactoring.addParticipant(participant, maps);
		return refactoring.run();
	}

	/** Makes the module project a Java project whose source folder is the project, as a module's Java snippets need. */
	static IProject javaProject(IProject project) throws Exception {
		IProjectDescription description = project.getDescription();
		String[] natures = description.getNatureIds();
		String[] withJava = java.util.Arrays.copyOf(natures, natures.length + 1);
		withJava[natures.length] = JavaCore.NATURE_ID;
		description.setNatureIds(withJava);
		project.setDescription(description, null);
		JavaCore.create(project).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(project.getFullPath()) },
				project.getFullPath().append("bin"), null); //$NON-NLS-1$
		return project;
	}

	/** The file of the Java snippet class of the map (the first the map names). */
	private static String javaClass(IProject project, String map) throws Exception {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("javaclass=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(project.getFile(map).getLocation().toFile().toPath()), "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
		return m.find() ? m.group(1).replace('.', '/') + ".java" : map; //$NON-NLS-1$
	}

	private static void print(IProject project, String file) throws Exception {
		System.out.println("--- " + file);
		System.out.println(new String(Files.readAllBytes(project.getFile(file).getLocation().toFile().toPath()), "UTF-8"));
	}

	private static String targetNamespace(IFile wsdl) throws Exception {
		if (!"wsdl".equals(wsdl.getFileExtension())) { //$NON-NLS-1$
			javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(wsdl.getLocation().toFile()).getDocumentElement().getAttribute("targetNamespace"); //$NON-NLS-1$
		}
		com.ibm.etools.wsdl.util.WSDLResourceImpl read = new com.ibm.etools.wsdl.util.WSDLResourceImpl(
				org.eclipse.emf.common.util.URI.createFileURI(wsdl.getLocation().toOSString()));
		read.load(null);
		return read.getDefinition().getTargetNamespace();
	}
}
