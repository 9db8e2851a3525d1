// Stand-in for the IDE's human-task editor plug-in (com.ibm.wbit.tel.editor): finds the editor's files (icons) on the class path.
package com.ibm.wbit.tel.editor;

import java.net.URL;

import org.eclipse.core.runtime.IPath;

public class EditorPlugin {

	private static final EditorPlugin INSTANCE = new EditorPlugin();

	public static EditorPlugin getDefault() {
		return INSTANCE;
	}

	/** The URL of a file of the plug-in, or null where it has none here. */
	public URL find(IPath path) {
		return EditorPlugin.class.getClassLoader().getResource(path.makeRelative().toString());
	}
}
