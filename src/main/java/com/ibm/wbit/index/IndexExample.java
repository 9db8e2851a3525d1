/*
 * Indexes a folder of files in a headless workspace and searches the result from the command line.
 * `index` starts the platform in a fresh temporary workspace and copies the folder's tree into
 * project Module. It then waits for the index manager's updates, so every search runs only after
 * indexing ends. The three search methods each call `index` first and then ask an `IndexSearcher`
 * for element definitions, element references or file references. `main` checks the arguments,
 * chooses the search, prints one line per match and exits with 0, or with 1 on any error.
 */
package com.ibm.wbit.index;

import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.ElementRefInfo;
import com.ibm.wbit.index.search.FileInfo;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.launcher.HeadlessPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Does the IDE's part for the workspace index. It starts the platform headless with the index
 * plug-in (whose own start the licence check refuses) and the plug-ins that register index handlers,
 * copies a folder of files (those of its sub-folders with their relative paths) into a module project,
 * starts the index manager the plug-in would start (its initial update indexes the workspace's projects
 * through the registered handlers, in one background job), waits for the index updates, and searches
 * the index for element definitions of a type by name.
 * Arguments: folder, element type namespace, type name, element namespace, element name. With -references
 * before the type, the elements that reference that element; with folder, -files and a file of the folder,
 * the files that reference it. An error (a missing folder) ends the run with exit code 1.
 */
public class IndexExample {

	/** The module nature the task index handler asks for. */
	static final String MODULE_NATURE = "com.ibm.wbit.project.generalmodulenature"; //$NON-NLS-1$

	/** Starts the platform, copies the folder's files (and its sub-folders') into project Module, starts the index manager and waits for its updates. */
	public static IProject index(File folder) throws Exception {
		// The workspace location is a new temporary directory on every call, and the three plug-in
		// ids after it are the ones the platform is started with.
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), //$NON-NLS-1$
				"com.ibm.wbit.index", "com.ibm.wbit.tel", "com.ibm.wbit.tel.platform.wid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		NullProgressMonitor monitor = new NullProgressMonitor();
		// The project is created with the module nature and opened only when it is absent;
		// otherwise the existing project receives the files.
		IProject project = workspace.getRoot().getProject("Module"); //$NON-NLS-1$
		if (!project.exists()) {
			IProjectDescription description = workspace.newProjectDescription(project.getName());
			description.setNatureIds(new String[] { MODULE_NATURE });
			project.create(description, monitor);
			project.open(monitor);
		}
		// `Files.walk` yields the root folder first, which `skip(1)` drops, so every `relative` is
		// a non-empty path below the folder.
		try (java.util.stream.Stream<Path> walk = Files.walk(folder.toPath())) { // a folder before its files
			for (Path f : (Iterable<Path>) walk.skip(1)::iterator) {
				// For a folder `/in` and a file `/in/a/b.xsd`, `relative` is `a/b.xsd`, and the
				// file goes to `Module/a/b.xsd` in the workspace.
				String relative = folder.toPath().relativize(f).toString();
				if (Files.isDirectory(f)) {
					// The workspace folder must exist before any file is created in it; the walk
					// visits a directory before its contents, so creating it here is enough.
					if (!project.getFolder(relative).exists()) project.getFolder(relative).create(true, true, monitor);
					continue;
				}
				IFile file = project.getFile(relative);
				try (FileInputStream in = new FileInputStream(f.toFile())) {
					// A file already in the project has its contents replaced rather than created,
					// so the same folder can be copied over again.
					if (file.exists()) file.setContents(in, true, false, monitor);
					else file.create(in, true, monitor);
				}
			}
		}
		// Waiting here means the searches made right after `index` returns see the copied files in
		// the index.
		IndexManager.getIndexManager().waitForIndexUpdates(60000, false, true);
		return project;
	}

	/** Indexes the folder as {@link #index} does and searches for the definitions of an element type by name. */
	public static ElementDefInfo[] indexAndSearch(File folder, QName type, QName name) throws Exception {
		index(folder);
		// The project that `index` returns is not needed here, because the search is by element
		// type and name.
		return new IndexSearcher().findElementDefinitions(null, type, name, null, new NullProgressMonitor());
	}

	/** Indexes the folder and searches for the elements, in any file, that reference an element of a type by name. */
	public static ElementRefInfo[] indexAndSearchReferences(File folder, QName type, QName name) throws Exception {
		index(folder);
		// `ANY_QNAME` for the referencing side's type and name asks for every element, in any
		// file, whose references point at the given element.
		return new IndexSearcher().findElementReferences(IIndexSearch.ANY_QNAME, IIndexSearch.ANY_QNAME, type, name, null, new NullProgressMonitor());
	}

	/** Indexes the folder and searches for the files that reference one of its files. */
	public static FileRefInfo[] indexAndSearchFileReferences(File folder, String file) throws Exception {
		IProject project = index(folder);
		// The target file is resolved in project Module, so `file` is a path relative to the
		// copied folder, such as `a/b.wsdl`.
		return new IndexSearcher().findFileReferences(IIndexSearch.ANY_FILE, project.getFile(file), null, new NullProgressMonitor());
	}

	public static void main(String[] args) throws Exception {
		// Five arguments give a definition search (`kind` ""); three or more give `args[1]` as the
		// option; fewer than three give null, which the check below rejects.
		String kind = args.length == 5 ? "" : args.length >= 3 ? args[1] : null;
		// Accepted forms are exactly 5 arguments, 6 with `-references` second, or 3 with `-files`
		// second; for example 4 arguments with `-files` print the usage.
		if (!(kind != null && (kind.isEmpty() || kind.equals("-references") && args.length == 6 || kind.equals("-files") && args.length == 3))) {
			System.err.println("usage: java " + IndexExample.class.getName() + " <folder> [-references] <type namespace> <type name> <element namespace> <element name>"
					+ " | <folder> -files <file>");
			System.exit(1);
		}
		int exit = 0;
		try {
			int found;
			// For `-files`, `args[2]` is the referenced file and each referencing file is printed
			// once per file it references.
			if (kind.equals("-files")) {
				FileRefInfo[] refs = indexAndSearchFileReferences(new File(args[0]), args[2]);
				for (FileRefInfo ref : refs) {
					for (FileInfo target : ref.getReferencedFiles()) {
						System.out.println(ref.getReferencingFile().getFullPath() + " -> " + target.getFile().getFullPath());
					}
				}
				found = refs.length;
			} else if (kind.equals("-references")) {
				ElementRefInfo[] refs = indexAndSearchReferences(new File(args[0]), new QName(args[2], args[3]), new QName(args[4], args[5]));
				for (ElementRefInfo ref : refs) {
					// Each map entry's key is a referencing element and its value a list of
					// `ElementDefInfo`, each of whose elements is printed as a target.
					for (Object source : ref.getReferences().entrySet()) {
						for (Object target : (List<?>) ((Map.Entry<?, ?>) source).getValue()) {
							for (ElementInfo element : ((ElementDefInfo) target).getElements()) {
								System.out.println(ref.getFile().getFullPath() + ": " + ((Map.Entry<?, ?>) source).getKey() + " -> " + element.getElement());
							}
						}
					}
				}
				// `found` counts result entries, one per file, not the printed lines, so a file
				// with three matches adds one.
				found = refs.length;
			} else {
				ElementDefInfo[] defs = indexAndSearch(new File(args[0]), new QName(args[1], args[2]), new QName(args[3], args[4]));
				for (ElementDefInfo def : defs) {
					for (ElementInfo element : def.getElements()) {
						System.out.println(def.getFile().getFullPath() + ": " + element.getElement());
					}
				}
				found = defs.length;
			}
			System.out.println(found + " file(s) found");
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit);
	}
}
