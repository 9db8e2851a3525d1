package com.ibm.websphere.bo.validation;

import com.ibm.wtp.emf.common.deploy.CommandContext;
import com.ibm.wtp.emf.common.deploy.DeployTool;

import java.io.File;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;

/**
 * The business-object validation run as the IDE's build runs it: the platform started headless with the plug-in, the
 * folder's schemas and WSDL files imported as a module project, the validation command run over it; prints the
 * problems it marked, one a line.
 * java ...BOValidationExample FOLDER
 */
public class BOValidationExample {
	public static void main(String[] args) throws Exception {
		int exit = 0;
		try {
			// The folder comes from the first argument. Without it, the resulting exception is
			// caught below like any other failure.
			IProject project = DeployTool.openProject(DeployTool.start(ValidatorConstants.PLUGIN_ID), new File(args[0]));
			DeployTool.build(new Command(), project, new CommandContext());
			for (Iterator i = DeployTool.problems(project).iterator(); i.hasNext();) {
				System.out.println(i.next());
			}
			System.out.println("validated " + project.getName());
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		// The exit code is 1 only when something was thrown. Reported problems still exit with 0.
		System.exit(exit);
	}
}
