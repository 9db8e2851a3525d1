/*
 * Generates the Java implementation of one component of a module and prints the result. `generate`
 * turns on SCA debug mode and starts the platform with the SCDL and deploy plug-ins. It opens the
 * module folder as a project and makes that project a Java project whose only source folder is
 * itself. It then finds the named component in the module's edit model, has `JavaComponentHandler`
 * create the implementation with a callback that shows no UI, and saves the edit model. `main`
 * prints the implementation class the component names and each created file with its text, exiting
 * with 1 on error.
 */
package com.ibm.wbit.internal.java.handlers;

import com.ibm.wbit.component.IConversationCallback;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wtp.emf.common.deploy.DeployTool;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;

/**
 * Does the IDE's part for the Java implementation of a component. It starts the platform
 * headless, imports a module folder as a module project that is a Java project (its source folder the
 * project), reads the component from the module's edit model and asks the Java component handler for
 * its implementation, as the assembly editor's "generate implementation" does through the component
 * framework. It prints the implementation class the component now names and the files generated, each
 * with its text. Arguments: module folder, component name.
 */
public class JavaImplementationExample {

	/** Creates the component's Java implementation; returns the handler's record of it. */
	public static JavaCreateImplementationContext generate(File moduleFolder, String componentName) throws Exception {
		// the module's WSDL messages are its types (no deployed data types here, as in the IDE)
		System.setProperty("SCA.DebugModeEnabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		// The platform must be started before the module folder can be opened as a project in its
		// workspace.
		IWorkspace workspace = DeployTool.start("com.ibm.ws.sca.scdl", "com.ibm.ws.sca.deploy"); //$NON-NLS-1$ //$NON-NLS-2$
		IProject project = DeployTool.openProject(workspace, moduleFolder);
		IProjectDescription description = project.getDescription();
		// The Java nature is appended to the existing natures only when it is missing, so a
		// project that already has it keeps its description unchanged.
		if (!description.hasNature(JavaCore.NATURE_ID)) {
			String[] natures = description.getNatureIds();
			String[] withJava = new String[natures.length + 1];
			System.arraycopy(natures, 0, withJava, 0, natures.length);
			withJava[natures.length] = JavaCore.NATURE_ID;
			description.setNatureIds(withJava);
			project.setDescription(description, null);
		}
		// The single source entry is the project itself, so generated classes sit beside the
		// module's files, and output goes to its `bin` folder.
		JavaCore.create(project).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(project.getFullPath()) },
				project.getFullPath().append("bin"), null); //$NON-NLS-1$

		// The edit model is taken for writing with this class as its key, and the same key is
		// passed to `save` below.
		SCAEditModel editModel = SCAEditModel.getSCAEditModelForWrite(project, JavaImplementationExample.class);
		Component component = null;
		// Every component is compared, so when several share the name the last one wins; when none
		// matches, an `IllegalArgumentException` ends the call.
		for (Iterator i = editModel.getAllComponents().iterator(); i.hasNext();) {
			Component c = (Component) i.next();
			if (componentName.equals(c.getName()))
				component = c;
		}
		if (component == null)
			throw new IllegalArgumentException("No component " + componentName); //$NON-NLS-1$
		// The callback checks no files for edit and supplies no shell, so the handler has no UI to
		// prompt with.
		IConversationCallback callback = new IConversationCallback() {
			public void validateEdit(IFile[] files) {
			}

			public Object getShell() {
				return null;
			}
		};
		ICreateImplementationContext context = new JavaComponentHandler().createImplementationFor(component, project, callback);
		// The save comes after the handler returns, so that the implementation the handler sets on
		// the component is written to the module's files.
		editModel.save(JavaImplementationExample.class);
		// The cast assumes `JavaComponentHandler` returns a `JavaCreateImplementationContext`; any
		// other type would throw `ClassCastException`.
		return (JavaCreateImplementationContext) context;
	}

	public static void main(String[] args) {
		try {
			// Fewer than two arguments throw an index exception here, which the catch reports with
			// exit code 1.
			JavaCreateImplementationContext context = generate(new File(args[0]), args[1]);
			System.out.println("implementation: " + ((JavaImplementation) context.getComponent().getImplementation()).getClass_()); //$NON-NLS-1$
			for (Iterator i = context.getCreatedFiles().iterator(); i.hasNext();) {
				IFile file = (IFile) i.next();
				System.out.println("--- " + file.getFullPath()); //$NON-NLS-1$
				// Each created file is read through the workspace and decoded as UTF-8 before it
				// is printed.
				try (InputStream in = file.getContents()) {
					System.out.println(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0); // the platform's threads would keep the JVM running
	}
}
