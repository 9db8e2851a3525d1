// Stand-in for the installer's in-process Ant runner: runs a build file with real Ant in this JVM.
package com.ibm.ws.install.configmanager.actionengine.ant.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

public class InProcessAntRunner {

	/**
	 * Runs Ant with command-line arguments (target names, -quiet, -f file) and the properties as user
	 * properties; true when the build succeeded.
	 */
	public static boolean start(String[] args, Properties props, ClassLoader coreLoader) {
		File buildFile = new File("build.xml");
		int level = Project.MSG_INFO;
		List<String> targets = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			if ("-f".equals(args[i]) || "-file".equals(args[i]) || "-buildfile".equals(args[i]))
				buildFile = new File(args[++i]);
			else if ("-quiet".equals(args[i]) || "-q".equals(args[i]))
				level = Project.MSG_WARN;
			else
				targets.add(args[i]);
		}
		Project project = new Project();
		DefaultLogger logger = new DefaultLogger();
		logger.setMessageOutputLevel(level);
		logger.setOutputPrintStream(System.out);
		logger.setErrorPrintStream(System.err);
		project.addBuildListener(logger);
		if (coreLoader != null)
			project.setCoreLoader(coreLoader);
		try {
			project.fireBuildStarted();
			project.init();
			if (props != null)
				for (String name : props.stringPropertyNames())
					project.setUserProperty(name, props.getProperty(name));
			project.setUserProperty("ant.file", buildFile.getAbsolutePath());
			ProjectHelper.configureProject(project, buildFile);
			if (targets.isEmpty())
				targets.add(project.getDefaultTarget());
			for (String target : targets)
				project.executeTarget(target);
			project.fireBuildFinished(null);
			return true;
		} catch (BuildException e) {
			project.fireBuildFinished(e);
			return false;
		}
	}
}
