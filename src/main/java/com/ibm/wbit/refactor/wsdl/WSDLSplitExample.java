package com.ibm.wbit.refactor.wsdl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDNamedComponent;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Service;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.impl.ParticipantContext;
import com.ibm.wbit.refactor.wsdl.bo.CreateBOContainerChange;
import com.ibm.wbit.refactor.wsdl.bo.TransplantBOElementChange;
import com.ibm.wbit.refactor.wsdl.porttype.CreateBindingServiceContainerChange;
import com.ibm.wbit.refactor.wsdl.porttype.TransplantBindingServiceChange;
import com.ibm.wbit.refactor.wsdl.util.WSDLRefactoringUtil;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * Splits a WSDL file as the IDE's split refactoring does, with both of its parts asked for: the folder is opened as a
 * workspace project; the business objects of the file's inline schemas move to XSD files of their own, and its bindings
 * and services to an endpoint WSDL file. The split participants (TransplantBOParticipant,
 * TransplantBindingServiceParticipant) find the business objects, bindings and services through the workspace index,
 * whose plug-in is behind its licence check here; the example finds them in the file's model instead and performs the
 * changes those participants make (validated first: an endpoint or XSD file of that name stops the split). Prints the
 * changes, the status and the files afterwards.
 * <p>
 * Usage: WSDLSplitExample folder file.wsdl
 */
public class WSDLSplitExample {

	public static void main(String[] args) throws Exception {
		new RefactoringPlugin(); // the plug-in the IDE loads
		IProject project = DeployTool.openProject(DeployTool.start(), new File(args[0]));
		IFile wsdl = project.getFile(args[1]);
		ParticipantContext context = new ParticipantContext(new Object[] { wsdl });
		Definition definition = (Definition) context.loadResourceModel(wsdl).getContents().get(0);

		// the business objects (not the operations' wrapper elements) and their files, as the split's arguments name them
		List bos = new ArrayList();
		for (Iterator i = WSDLRefactoringUtil.containsInlinedBOExternal(definition).iterator(); i.hasNext();) {
			XSDComplexTypeDefinition type = (XSDComplexTypeDefinition) i.next();
			XSDNamedComponent named = type.getName() != null ? type : (XSDNamedComponent) type.getContainer();
			bos.add(new QName(named.getTargetNamespace(), named.getName()));
		}
		QName[] boNames = (QName[]) bos.toArray(new QName[bos.size()]);
		String[] xsdFiles = new String[boNames.length];
		TreeSet taken = new TreeSet(new Comparator() {
			public int compare(Object a, Object b) {
				return ((String) a).compareToIgnoreCase((String) b);
			}
		});
		for (int i = 0; i < boNames.length; i++) {
			xsdFiles[i] = WSDLRefactoringUtil.getUniqueFileName(boNames[i].getLocalName(), taken);
		}
		CreateBOContainerChange boChange = new CreateBOContainerChange(context, boNames, xsdFiles, project, false);
		boChange.add(new TransplantBOElementChange(context, boNames, xsdFiles, wsdl, false));

		QName[] bindings = names(definition.getEBindings());
		QName[] services = names(definition.getEServices());
		CreateBindingServiceContainerChange endpointChange = new CreateBindingServiceContainerChange(context, bindings, services,
				WSDLRefactoringUtil.getEndpointFile(wsdl), wsdl);
		endpointChange.add(new TransplantBindingServiceChange(context, bindings, services, WSDLRefactoringUtil.getEndpointFile(wsdl), wsdl));

		com.ibm.wbit.refactor.CompositeChange split = new com.ibm.wbit.refactor.CompositeChange();
		split.add(boChange);
		split.add(endpointChange);
		System.out.print(Refactoring.describe(split));
		RefactoringStatus status = Refactoring.perform(split, new NullProgressMonitor());
		System.out.println("status: " + (status.isOK() ? "OK" : status.getMessageMatchingSeverity(status.getSeverity())));
		if (!status.hasError()) {
			context.save();
		}

		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		for (IResource member : project.members()) {
			if (member instanceof IFile && !member.getName().startsWith(".")) {
				System.out.println("--- " + member.getName());
				System.out.println(new String(Files.readAllBytes(member.getLocation().toFile().toPath()), "UTF-8"));
			}
		}
		System.exit(0); // the platform's threads would keep the VM
	}

	private static QName[] names(List objects) {
		QName[] names = new QName[objects.size()];
		for (int i = 0; i < names.length; i++) {
			javax.xml.namespace.QName name = objects.get(i) instanceof Binding ? ((Binding) objects.get(i)).getQName() : ((Service) objects.get(i)).getQName();
			names[i] = new QName(name.getNamespaceURI(), name.getLocalPart());
		}
		return names;
	}
}
