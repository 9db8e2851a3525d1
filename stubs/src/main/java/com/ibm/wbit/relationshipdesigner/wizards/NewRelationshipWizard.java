// Stand-in for the IDE's relationship designer (com.ibm.wbit.relationshipdesigner.wizards): the new-relationship wizard: a relationship file (name, namespace) in the selected module.
package com.ibm.wbit.relationshipdesigner.wizards;

import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.util.RelationshipResourceFactoryImpl;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage;

public class NewRelationshipWizard extends Wizard implements INewWizard {

	private NewWIDArtifactWizardPage page;

	private boolean openRelationshipEditor;

	private IFile createdFile;

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		page = new NewWIDArtifactWizardPage("NewRelationship", selection); //$NON-NLS-1$
		page.setFileExtension("rel"); //$NON-NLS-1$
	}

	public void addPages() {
		addPage(page);
	}

	public void setOpenRelationshipEditor(boolean open) {
		openRelationshipEditor = open;
	}

	public IFile getRelationshipFile() {
		return createdFile;
	}

	/** Writes the relationship of the page's name and namespace to the new file. */
	public boolean performFinish() {
		IFile file = page.getNewFileHandle();
		if (file == null)
			return false;
		Resource resource = new RelationshipResourceFactoryImpl().createResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true));
		new ResourceSetImpl().getResources().add(resource);
		DocumentRoot root = RelationshipFactory.eINSTANCE.createDocumentRoot();
		Relationship relationship = RelationshipFactory.eINSTANCE.createRelationship();
		relationship.setName(page.getArtifactName());
		relationship.setTargetNamespace(page.getNamespace());
		root.setRelationship(relationship);
		resource.getContents().add(root);
		try {
			resource.save(Collections.EMPTY_MAP);
		} catch (java.io.IOException e) {
			return false;
		}
		createdFile = file;
		return true;
	}
}
