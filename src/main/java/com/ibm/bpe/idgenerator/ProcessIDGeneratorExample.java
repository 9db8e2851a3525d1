/*
 * Loads a BPEL process from the path given as the first argument, runs the generator on it, then
 * walks every object in the process's resource and prints one line for each id extension it finds.
 * The walk runs after generation and reads the same resource, so it sees the ids that generation
 * left on the elements.
 */
package com.ibm.bpe.idgenerator;

import com.ibm.bpe.util.IResourceHelper;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpelpp.Id;

import java.io.File;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.wst.wsdl.ExtensibleElement;

/**
 * Run of the ID generator: does the deployment's part. The process file named is read through the
 * resource helper for "bpel" and its process handed to the generator, as the BPEL deployer does before it
 * transforms the process; each element of the process that has an id afterwards is printed with it (its
 * kind, its name where it has one). An id given twice, or one of no supported form, stops the generation:
 * its message is printed and the example ends with 1.
 * Usage: ProcessIDGeneratorExample file.bpel
 */
public class ProcessIDGeneratorExample {

	public static void main(String[] args) {
		try {
			// args[0] is read without a length check, so a run with no argument throws, and the
			// catch below turns that into a "refused" line and exit code 1. The path is made
			// absolute before it becomes a file URI.
			Process process = ProcessIDGenerator.retrieveProcess(IResourceHelper.newInstance("bpel") //$NON-NLS-1$
					.getResource(new ResourceSetImpl(), URI.createFileURI(new File(args[0]).getAbsolutePath())));
			new ProcessIDGenerator(process).generateIds();
			for (Iterator i = process.eResource().getAllContents(); i.hasNext();) {
				EObject element = (EObject) i.next();
				if (element instanceof ExtensibleElement) {
					for (Object extension : ((ExtensibleElement) element).getEExtensibilityElements()) {
						if (extension instanceof Id) {
							// The name is looked up through the element's EClass because not every
							// element kind declares a "name" feature; when the feature is missing
							// or unset, the line holds only the id and the kind.
							EStructuralFeature name = element.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
							System.out.println(((Id) extension).getId() + " " + element.eClass().getName() //$NON-NLS-1$
									+ (name != null && element.eGet(name) != null ? " " + element.eGet(name) : "")); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			}
		} catch (Exception e) {
			// Every exception lands here, not only generation refusals; a null message prints as
			// "refused: null".
			System.out.println("refused: " + e.getMessage()); //$NON-NLS-1$
			System.exit(1);
		}
	}
}
