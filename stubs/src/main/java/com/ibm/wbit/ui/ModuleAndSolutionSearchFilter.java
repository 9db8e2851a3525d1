// Stand-in for the IDE base's UI (com.ibm.wbit.ui): a search filter that keeps the index entries of a project and of the projects it references.
package com.ibm.wbit.ui;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.filter.ISearchFilter;

public class ModuleAndSolutionSearchFilter implements ISearchFilter {

	private final Set<IProject> projects = new HashSet<IProject>();

	/** @param transitive whether the projects referenced by referenced projects count too */
	public ModuleAndSolutionSearchFilter(IProject project, boolean transitive) {
		add(project, transitive);
	}

	private void add(IProject project, boolean transitive) {
		if (project == null || !projects.add(project) || !project.isAccessible()) {
			return;
		}
		try {
			IProject[] referenced = project.getReferencedProjects();
			for (int i = 0; i < referenced.length; i++) {
				if (transitive) {
					add(referenced[i], true);
				} else {
					projects.add(referenced[i]);
				}
			}
		} catch (CoreException e) {
			// an unreadable description references nothing
		}
	}

	public boolean accept(IndexEntryInfo entryInfo) {
		return projects.isEmpty() || entryInfo.getFile() != null && projects.contains(entryInfo.getFile().getProject());
	}
}
