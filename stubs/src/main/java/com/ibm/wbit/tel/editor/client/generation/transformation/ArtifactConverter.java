// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation.transformation): converts an artifact into the client generation model.
package com.ibm.wbit.tel.editor.client.generation.transformation;

import com.ibm.wbit.tel.client.generation.model.ModelFactory;
import com.ibm.wbit.tel.client.generation.model.SCAComponent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.resource.ResourceSet;

public abstract class ArtifactConverter {

	/** Creates the result's root. */
	public abstract void init();

	/** Maps the artifact's content into the result. */
	public abstract void mapArtifact();

	public abstract Object getResult();

	/**
	 * The SCA components of the file's project that the file implements: each .component file that
	 * names the file, as a component of that name in the namespace given.
	 */
	public static List<SCAComponent> getSCAComponents(ResourceSet resourceSet, final IFile file, final String targetNamespace) {
		final List<SCAComponent> components = new ArrayList<SCAComponent>();
		if (file == null)
			return components;
		try {
			file.getProject().accept(r -> {
				if (r.getType() == IResource.FILE && "component".equals(r.getFileExtension())) { //$NON-NLS-1$
					String text;
					try (InputStream in = ((IFile) r).getContents()) {
						text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					} catch (IOException e) {
						return true;
					}
					if (text.contains(file.getName())) {
						SCAComponent component = ModelFactory.eINSTANCE.createSCAComponent();
						component.setName(r.getFullPath().removeFileExtension().lastSegment());
						component.setTargetNamespace(targetNamespace);
						components.add(component);
					}
				}
				return true;
			});
		} catch (CoreException e) {
			// an inaccessible project holds no components
		}
		return components;
	}
}
