package com.ibm.wbiserver.map.plugin.commands;

import com.ibm.wbiserver.map.plugin.MapPlugin;
import com.ibm.wtp.emf.common.deploy.CommandContext;
import com.ibm.wtp.emf.common.deploy.DeployTool;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProject;

/**
 * The map plug-in's commands run as the IDE's build runs them: the platform started headless with the plug-in, the
 * folder's maps and business-object schemas imported as a module project, the validator command and the code
 * generator command run over the project; prints the problems they marked, one a line, and copies the generated Java
 * (the project's gen/src) into the output folder, printing each file.
 * java ...BOMapExample FOLDER OUTPUT_FOLDER
 */
public class BOMapExample {
	public static void main(String[] args) throws Exception {
		// Any failure below ends with exit code 1 after its stack trace is printed; success exits
		// 0.
		int exit = 0;
		try {
			IProject project = DeployTool.openProject(DeployTool.start(MapPlugin.PLUGIN_ID), new File(args[0]));
			CommandContext context = new CommandContext();
			// Validation runs before code generation, and both share one context, in the same
			// order as the build.
			DeployTool.build(new BoMapValidatorCommand(), project, context);
			BoMapCodegenCommand codegen = new BoMapCodegenCommand();
			codegen.init(new Object[0]);
			DeployTool.build(codegen, project, context);
			// Printed after both commands have run, so the markers of each of them appear.
			for (Iterator i = DeployTool.problems(project).iterator(); i.hasNext();) {
				System.out.println(i.next());
			}
			Path generated = project.getLocation().append("gen/src").toFile().toPath();
			Path output = Path.of(args[1]);
			// When nothing was generated, no files are copied and the run still succeeds.
			if (Files.isDirectory(generated)) {
				try (Stream<Path> files = Files.walk(generated)) {
					// Sorted so that the printed list of generated files comes out in a stable
					// order.
					for (Path file : (Iterable<Path>) files.sorted()::iterator) {
						if (Files.isRegularFile(file)) {
							// Resolved from the string form, so the path carries over even when
							// the two folders use different file systems.
							Path target = output.resolve(generated.relativize(file).toString());
							Files.createDirectories(target.getParent());
							// Overwrites files left in the output folder by an earlier run.
							Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
							System.out.println("generated " + generated.relativize(file));
						}
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit);
	}
}
