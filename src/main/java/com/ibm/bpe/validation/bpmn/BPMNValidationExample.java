/*
 * Validates each BPMN file named on the command line in turn and reports on it. A file counts as
 * invalid when validation throws, when reading fails with a runtime error, or when a collected
 * problem has the ERROR type. The exit status combines the results of all files.
 */
package com.ibm.bpe.validation.bpmn;

import com.ibm.bpe.api.ErrorTypeEnum;
import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.bpmn.resource.BPMNResourceFactoryImpl;
import com.ibm.bpe.spi.BPMNValidationException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Run of the BPMN validator: does the caller's part. For each BPMN 2.0 file named, a resource set
 * reading .bpmn files with 023's reader, as the IDE's and the server's resource sets do; the file is
 * validated (the schema pass, then the semantic rules) and each problem is printed with its type and
 * message, then whether the file is valid. Ends with 1 when a file has an error.
 * Usage: BPMNValidationExample file.bpmn ...
 */
public class BPMNValidationExample {

	public static void main(String[] args) {
		boolean valid = true;
		for (String file : args) {
			// Each file gets its own resource set, so nothing loaded for one file is seen when the
			// next is read.
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("bpmn", new BPMNResourceFactoryImpl()); //$NON-NLS-1$
			List<ValidationProblem> problems = new ArrayList<ValidationProblem>();
			boolean fileValid = true;
			try {
				new BPMNValidation(URI.createFileURI(new File(file).getAbsolutePath()), resourceSet).validateBPMNProcess(problems);
			} catch (BPMNValidationException e) {
				// The problems added before the throw stay in the list and are still printed
				// below.
				fileValid = false;
			} catch (RuntimeException unreadable) {
				System.out.println(file + ": " + unreadable.getMessage()); //$NON-NLS-1$
				fileValid = false;
			}
			for (ValidationProblem problem : problems) {
				System.out.println(file + ": " + problem.getType() + ": " + problem.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				// Warnings and other problems that are not of the ERROR type are printed but leave
				// the file valid.
				fileValid &= problem.getType() != ErrorTypeEnum.ERROR;
			}
			System.out.println(file + (fileValid ? ": valid" : ": not valid")); //$NON-NLS-1$ //$NON-NLS-2$
			valid &= fileValid;
		}
		// Status 0 only when every file was valid, which includes the case where no file was
		// given.
		System.exit(valid ? 0 : 1);
	}
}
