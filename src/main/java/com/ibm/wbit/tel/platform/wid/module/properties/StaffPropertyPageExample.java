/*
 * Shows the staff property page of a module outside the IDE. main imports the folder as a module
 * project, builds the page on that project inside an SWT shell, and prints the verb set path, the
 * default-verb-set check box and whether the page is valid. With a second argument it types that
 * path into the field and prints the page's validity and error, then presses OK and reads the
 * VerbSetURL property back from the module's shared properties.
 */
package com.ibm.wbit.tel.platform.wid.module.properties;

import com.ibm.wbit.project.SharedProjectProperties;
import com.ibm.wtp.emf.common.deploy.DeployTool;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Does the IDE's part for the staff property page of a module. It starts the platform
 * headless, imports the module folder given as a module project of its name (its shared properties,
 * .settings/com.ibm.wbit.project.prefs, name its verb set file), opens the page on the project in a
 * shell and prints what it shows. With a second argument (a workspace path) it types that path into
 * the page's field, prints whether the page accepts it, presses OK and prints the verb set the
 * module's properties then name.
 * java ...StaffPropertyPageExample MODULE_FOLDER [PATH]
 */
public class StaffPropertyPageExample {

	public static void main(String[] args) throws Exception {
		// Stays 0 unless something fails, and becomes the process exit status.
		int exit = 0;
		try {
			// DeployTool starts the platform and imports the folder as a project of the folder's
			// name.
			IProject project = DeployTool.openProject(DeployTool.start(), new File(args[0]));
			Display display = new Display();
			Shell shell = new Shell(display);
			StaffProjectPropertyPage page = new StaffProjectPropertyPage();
			// The project is set as the page's element before createControl, so the controls are
			// built for this project.
			page.setElement(project);
			page.createControl(shell);
			shell.open();
			// The page's fields are read directly; this class shares the page's package.
			System.out.println("verb set file: " + page.fVerbSetFilePathField.getText()); //$NON-NLS-1$
			System.out.println("use default verb set: " + page.fUseDefaultVerbSetCheckBox.getSelection()); //$NON-NLS-1$
			System.out.println("valid: " + page.isValid()); //$NON-NLS-1$
			if (args.length > 1) {
				page.fVerbSetFilePathField.setText(args[1]);
				// Validity and error message are read right after the text is set, so they reflect
				// the typed path.
				System.out.println("typed " + args[1] + ": valid: " + page.isValid() + ", error: " + page.getErrorMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				// performOk stores the page's values; the module's shared properties are then read
				// back fresh from the project.
				page.performOk();
				System.out.println("module's verb set: " + new SharedProjectProperties(project).getProperties().get("VerbSetURL")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// The shell is disposed before its display.
			shell.dispose();
			display.dispose();
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit);
	}
}
