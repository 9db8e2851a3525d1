package com.ibm.wbit.activity.builders;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wtp.emf.common.deploy.CommandContext;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * The visual snippet editor's build commands run as the IDE's build runs them: the platform started
 * headless with the editor's plug-in, the folder's custom activities (.activity) and business-object
 * schemas imported as a module project, the validator command then the code generator command run
 * over the project. Prints the problems the validator marked, then each generated Java class (the
 * package is the activity's folder), copied into the output folder when one is given.
 * java ...ActivityCodegenExample FOLDER [OUTPUT_FOLDER]
 */
public class ActivityCodegenExample {

	/**
	 * Exits 1 on any failure, including a missing folder argument, and 0 otherwise; System.exit
	 * also ends the headless platform's threads.
	 */
	public static void main(String[] args) throws Exception {
		int exit = 0;
		try {
			IProject project = DeployTool.openProject(DeployTool.start(ActivityUIPlugin.PLUGIN_ID), new File(args[0]));
			CommandContext context = new CommandContext();
			// Both commands get the same context, and the validator runs before the generator.
			DeployTool.build(new ActivityValidatorCommand(), project, context);
			DeployTool.build(new CustomActivityBuilderCommand(), project, context);
			for (Iterator<?> i = DeployTool.problems(project).iterator(); i.hasNext();) {
				System.out.println(i.next());
			}
			// Collected first and printed afterwards. Every .java file in the project counts,
			// including any that were imported with the folder.
			final List<IResource> generated = new ArrayList<IResource>();
			project.accept(new IResourceVisitor() {
				public boolean visit(IResource resource) throws CoreException {
					if (resource.getType() == IResource.FILE && "java".equals(resource.getFileExtension())) { //$NON-NLS-1$
						generated.add(resource);
					}
					// Returning true makes the visitor descend into folders.
					return true;
				}
			});
			for (IResource resource : generated) {
				Path file = resource.getLocation().toFile().toPath();
				System.out.println("== " + resource.getProjectRelativePath()); //$NON-NLS-1$
				// Files are read as UTF-8.
				System.out.println(new String(Files.readAllBytes(file), "UTF-8")); //$NON-NLS-1$
				if (args.length > 1) {
					copy(file, Path.of(args[1]).resolve(resource.getProjectRelativePath().toString()));
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit);
	}

	private static void copy(Path from, Path to) throws IOException {
		// Files.copy does not create parent folders, so they are made first; an existing file is
		// replaced.
		Files.createDirectories(to.getParent());
		Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
	}
}
