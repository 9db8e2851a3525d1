package com.ibm.wbit.tel.platform.wid.module.properties;

import com.ibm.wbit.launcher.HeadlessPlatform;
import com.ibm.wbit.project.SharedProjectProperties;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * T11 run: does the IDE's part for the staff property page of a module. It starts the platform
 * headless, creates module Module with a verb set file staff/VerbSet.xml that the module's shared
 * properties name, opens the page on the project in a shell and prints what it shows. With an argument
 * (a workspace path) it types that path into the page's field, prints whether the page accepts it,
 * presses OK and prints the verb set the module's properties then name.
 */
public class StaffPropertyPageExample {

	public static void main(String[] args) throws Exception {
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace")); //$NON-NLS-1$
		NullProgressMonitor monitor = new NullProgressMonitor();
		IProject project = workspace.getRoot().getProject("Module"); //$NON-NLS-1$
		project.create(monitor);
		project.open(monitor);
		project.getFolder("staff").create(true, true, monitor); //$NON-NLS-1$
		IFile verbSet = project.getFile("staff/VerbSet.xml"); //$NON-NLS-1$
		verbSet.create(new ByteArrayInputStream("<verbs/>".getBytes()), true, monitor); //$NON-NLS-1$
		SharedProjectProperties properties = new SharedProjectProperties(project);
		Map values = properties.getProperties();
		values.put("VerbSetURL", "platform:/resource" + verbSet.getFullPath()); //$NON-NLS-1$ //$NON-NLS-2$
		properties.setProperties(values, monitor);

		Display display = new Display();
		Shell shell = new Shell(display);
		StaffProjectPropertyPage page = new StaffProjectPropertyPage();
		page.setElement(project);
		page.createControl(shell);
		shell.open();
		System.out.println("verb set file: " + page.fVerbSetFilePathField.getText()); //$NON-NLS-1$
		System.out.println("use default verb set: " + page.fUseDefaultVerbSetCheckBox.getSelection()); //$NON-NLS-1$
		System.out.println("valid: " + page.isValid()); //$NON-NLS-1$
		if (args.length > 0) {
			page.fVerbSetFilePathField.setText(args[0]);
			System.out.println("typed " + args[0] + ": valid: " + page.isValid() + ", error: " + page.getErrorMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			page.performOk();
			System.out.println("module's verb set: " + new SharedProjectProperties(project).getProperties().get("VerbSetURL")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		shell.dispose();
		display.dispose();
		System.exit(0);
	}
}
