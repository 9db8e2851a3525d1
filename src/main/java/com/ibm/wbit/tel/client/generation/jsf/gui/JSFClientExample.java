/*
 * Generates a JSF web client for one human task without the IDE's UI. generate starts a headless
 * platform, copies the module folder into a project named Module, and runs the task's client
 * generation action on the task file. It then fills the JSF wizard's two pages as a user would and
 * drives the registered generator through init, generateArtifacts and performFinish, in that
 * order. Its result lists the files of the web project the generator creates, as sorted
 * project-relative paths.
 */
package com.ibm.wbit.tel.client.generation.jsf.gui;

import com.ibm.wbit.launcher.HeadlessPlatform;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.editor.client.generation.GeneratorExtensionHandler;
import com.ibm.wbit.tel.editor.client.generation.IGenerator;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.platform.wid.client.generation.task.GenerationAction;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;

/**
 * Does the IDE's part for the JSF client generation of a task. It starts the platform
 * headless, copies a module folder (the .tel task, its WSDL, the task's .component) into project
 * Module, runs the task's client generation action on the task file (it builds the module's container
 * and hands the task to the client generation), sets the generation wizard's pages as a user fills them
 * in (web project name, style), and runs the registered JSF generator as the wizard does (init,
 * generateArtifacts, performFinish). It prints the files of the generated web project. Arguments:
 * module folder, task file, web project name.
 */
public class JSFClientExample {

	public static List<String> generate(File folder, String taskFile, String webProjectName) throws Exception {
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), //$NON-NLS-1$
				"com.ibm.wbit.tel", "com.ibm.wbit.tel.editor", "com.ibm.wbit.tel.client.generation.jsf"); //$NON-NLS-1$ //$NON-NLS-2$
		NullProgressMonitor monitor = new NullProgressMonitor();
		IProject module = workspace.getRoot().getProject("Module"); //$NON-NLS-1$
		// The project is created without checking, which holds because the workspace directory is
		// new on each run.
		module.create(monitor);
		module.open(monitor);
		for (File f : folder.listFiles()) {
			try (FileInputStream in = new FileInputStream(f)) {
				// Every folder entry must be a plain file, and the folder must exist, or listFiles
				// returns null.
				module.getFile(f.getName()).create(in, true, monitor);
			}
		}
		if (!module.getFile(taskFile).exists())
			throw new IllegalArgumentException("No task file " + taskFile + " in " + folder); //$NON-NLS-1$ //$NON-NLS-2$
		// the task's client generation action, as the IDE runs it on the task file selected
		GenerationAction action = new GenerationAction();
		// An empty action stands in for the menu item; selectionChanged sets its enablement as the
		// IDE would for the selected file.
		IAction menuItem = new Action() {
		};
		action.selectionChanged(menuItem, new StructuredSelection(module.getFile(taskFile)));
		// Disabled means the action did not accept the selection, so running it would produce no
		// task.
		if (!menuItem.isEnabled())
			throw new IllegalStateException("No client generator is active"); //$NON-NLS-1$
		action.run(menuItem);
		// Running the action leaves the task in the client generation manager's selection; the
		// first entry is taken as the task to generate for.
		HumanTask task = (HumanTask) ComponentFactory.getInstance().getClientGenerationManager().getSelection().get(0);

		JSFGeneratorWizardPage1 page1 = new JSFGeneratorWizardPage1();
		// The pages' fields are set directly, in place of what a user would type or choose.
		page1.projectName = webProjectName;
		page1.cssStyle = JSFGeneratorWizardPage1.STYLE_0_TEXT;
		JSFGeneratorWizardPage2 page2 = new JSFGeneratorWizardPage2();
		// The generator is found by the JSF generation plug-in's id among the registered
		// generators; its generator interface does the work.
		IGenerator generator = new GeneratorExtensionHandler().getAllGenerators().get("com.ibm.wbit.tel.client.generation.jsf") //$NON-NLS-1$
				.getGeneratorInterface();
		HumanTask[] tasks = new HumanTask[] { task };
		if (!generator.isSupported(task))
			throw new IllegalArgumentException("The generator does not support task " + task.getName()); //$NON-NLS-1$
		// Both pages are handed to init before generation, so the generator reads the project name
		// and style from them.
		generator.init(new IWizardPage[] { page1, page2 }, monitor);
		generator.generateArtifacts(tasks);
		generator.performFinish();
		System.out.println(generator.getCompletionMessage());

		final List<String> files = new ArrayList<String>();
		// The visitor records only files, and returning true makes it descend into every folder of
		// the web project.
		workspace.getRoot().getProject(webProjectName).accept(r -> {
			if (r.getType() == IResource.FILE)
				files.add(r.getProjectRelativePath().toString());
			return true;
		});
		// Sorted so the listing does not depend on the workspace's visiting order.
		java.util.Collections.sort(files);
		return files;
	}

	public static void main(String[] args) {
		try {
			// Arguments are module folder, task file name and web project name.
			for (String file : generate(new File(args[0]), args[1], args[2]))
				System.out.println(file);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0); // the platform's threads would keep the JVM running
	}
}
