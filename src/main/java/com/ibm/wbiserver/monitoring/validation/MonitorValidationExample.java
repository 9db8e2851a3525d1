package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wtp.emf.common.deploy.CommandContext;
import com.ibm.wtp.emf.common.deploy.DeployTool;

import java.io.File;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;

/**
 * The monitoring-specification validator run as the IDE's build runs it: the platform started headless with the plug-in
 * and the event and map models', the folder's monitors (*.mon) and the artifacts they monitor imported as a module
 * project, the validation command run over the project; prints the problems it marked, one a line.
 * java ...MonitorValidationExample FOLDER
 */
public class MonitorValidationExample {
	public static void main(String[] args) throws Exception {
		// The exit status is 0 unless anything is thrown; then it is 1.
		int exit = 0;
		try {
			// args[0] is the folder. With no argument, the index error is caught below and the
			// exit status is 1.
			IProject project = DeployTool.openProject(DeployTool.start(ValidationPlugin.PLUGIN_ID, "com.ibm.wbit.cei.model", "com.ibm.wbiserver.map.plugin"), //$NON-NLS-1$ //$NON-NLS-2$
					new File(args[0]));
			DeployTool.build(new Command(), project, new CommandContext());
			for (Iterator i = DeployTool.problems(project).iterator(); i.hasNext();) {
				System.out.println(i.next());
			}
			System.out.println("validated " + project.getName());
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit);
	}
}
