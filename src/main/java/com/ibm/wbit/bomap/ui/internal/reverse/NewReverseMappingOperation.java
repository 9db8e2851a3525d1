/*
 * Builds and saves the reverse of a business object map. execute reads the target file and the map
 * name from the wizard page and takes the document root that contains the wizard's map. It hands
 * that root, the namespace given at construction and the user's selection to reverse, which works
 * on a deep copy and leaves the wizard's map untouched. The copy goes into a new resource of the
 * wizard's resource set at the file's workspace path and is saved; afterwards the getters return
 * the file and the reversed map.
 */
package com.ibm.wbit.bomap.ui.internal.reverse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;

/**
 * Writes the reverse of the wizard's map: a copy of the map under the page's name and the
 * given namespace whose inputs are the map's outputs and whose outputs are its inputs, with the
 * transformations chosen on the selection page, each with its input and output swapped.
 */
public class NewReverseMappingOperation extends WorkspaceModifyOperation {

	protected final NewReverseBOMapWizard fWizard;

	protected final String fMapURI;

	/**
	 * Set by execute from the page; null until the operation has run, as is fBusinessObjectMap
	 * below.
	 */
	protected IFile fMapFile;

	protected BusinessObjectMap fBusinessObjectMap;

	/**
	 * mapURI becomes the target namespace of the reversed map, not a location.
	 */
	public NewReverseMappingOperation(NewReverseBOMapWizard wizard, String mapURI) {
		fWizard = wizard;
		fMapURI = mapURI;
	}

	public IFile getMapFile() {
		return fMapFile;
	}

	public String getMapURI() {
		return fMapURI;
	}

	public BusinessObjectMap getBusinessObjectMap() {
		return fBusinessObjectMap;
	}

	/** The reverse of the map: the copy, its sides swapped, the chosen transformations reversed. */
	public static DocumentRoot reverse(DocumentRoot documentRoot, String name, String namespace, List chosen) {
		BusinessObjectMap map = documentRoot.getBusinessObjectMap();
		// Positions, not objects, carry the selection over, because the copy made below holds new
		// property maps that chosen does not contain. With property maps A, B, C and chosen {C,
		// A}, this gives [0, 2]; selected objects not in the map add nothing.
		List chosenIndexes = new ArrayList();
		for (int i = 0; i < map.getPropertyMap().size(); i++) {
			if (chosen.contains(map.getPropertyMap().get(i))) {
				chosenIndexes.add(Integer.valueOf(i));
			}
		}
		DocumentRoot copy = EcoreUtil.copy(documentRoot);
		BusinessObjectMap reverse = copy.getBusinessObjectMap();
		reverse.setName(name);
		reverse.setTargetNamespace(namespace);
		// The current contents are copied out before the lists are cleared, since the live lists
		// are emptied on the next lines.
		List inputs = new ArrayList(reverse.getInputBusinessObjectVariable());
		List outputs = new ArrayList(reverse.getOutputBusinessObjectVariable());
		reverse.getInputBusinessObjectVariable().clear();
		reverse.getOutputBusinessObjectVariable().clear();
		reverse.getInputBusinessObjectVariable().addAll(outputs);
		reverse.getOutputBusinessObjectVariable().addAll(inputs);
		List propertyMaps = new ArrayList(reverse.getPropertyMap());
		reverse.getPropertyMap().clear();
		// Chosen maps keep the map's order, not the selection's: for [0, 2] the reverse holds the
		// copies of A and then C, and the maps left out are dropped.
		for (int i = 0; i < propertyMaps.size(); i++) {
			if (!chosenIndexes.contains(Integer.valueOf(i))) {
				continue;
			}
			PropertyMap propertyMap = (PropertyMap) propertyMaps.get(i);
			Move move = propertyMap.getMove();
			BusinessObjectOptionalPropertyReference input = move.getInput();
			// The old input is held in a local first, because setting the input over it would
			// otherwise lose it.
			move.setInput(move.getOutput());
			move.setOutput(input);
			reverse.getPropertyMap().add(propertyMap);
		}
		return copy;
	}

	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		NewRevBOMapWizardPage page = fWizard.getWizardPage();
		fMapFile = page.getMappingFile();
		// The document root is the map's container, so the cast holds only when the wizard's map
		// already sits in a document root.
		DocumentRoot documentRoot = (DocumentRoot) fWizard.getBOMap().eContainer();
		DocumentRoot reverse = reverse(documentRoot, page.getArtifactName(), fMapURI, fWizard.getUserSelection());
		fBusinessObjectMap = reverse.getBusinessObjectMap();
		// The platform resource URI is built from the file's full workspace path, with its
		// segments encoded.
		Resource resource = fWizard.getResourceSet().createResource(URI.createPlatformResourceURI(fMapFile.getFullPath().toString(), true));
		resource.getContents().add(reverse);
		try {
			resource.save(Collections.EMPTY_MAP);
		} catch (IOException e) {
			// A failed save surfaces as a CoreException whose error status carries the IOException
			// as its cause.
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, e.getMessage(), e)); //$NON-NLS-1$
		}
	}
}
