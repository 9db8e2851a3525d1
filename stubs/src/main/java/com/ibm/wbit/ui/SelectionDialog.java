// Stand-in for the IDE base's UI (com.ibm.wbit.ui): lets the user pick an artifact of the given index types, among those the index defines in the project and the projects it references.
package com.ibm.wbit.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;

public class SelectionDialog extends ElementListSelectionDialog {

	protected final QName[] types;

	protected final IProject project;

	protected boolean includeAllSharedArtifactModules;

	/** The project (or other scope) the dialog searches. */
	public Object fSelectionScope;

	public SelectionDialog(Shell shell, QName type, IProject project) {
		this(shell, type instanceof QNameComposite ? ((QNameComposite) type).getQNames() : new QName[] { type }, project);
	}

	public SelectionDialog(Shell shell, QName[] types, IProject project) {
		super(shell, new LabelProvider());
		this.types = types;
		this.project = project;
		this.fSelectionScope = project;
		setMultipleSelection(false);
	}

	public void setIncludeAllSharedArtifactModules(boolean include) {
		this.includeAllSharedArtifactModules = include;
	}

	public Object getSelectionScope() {
		return fSelectionScope;
	}

	/** The element chosen in the dialog's detail list (this dialog has one list only: none). */
	public Object getLowerSelectedElement() {
		return null;
	}

	private final List<ISelectionFilter> filters = new ArrayList<ISelectionFilter>();

	/** Narrows the artifacts the dialog offers. */
	public void addSelectionFilter(ISelectionFilter filter) {
		filters.add(filter);
	}

	public int open() {
		Object[] artifacts = findArtifacts();
		for (ISelectionFilter filter : filters) {
			artifacts = filter.filter(artifacts);
		}
		setElements(artifacts);
		return super.open();
	}

	/** The artifacts of the dialog's types in the index. */
	public Object[] findArtifacts() {
		List<ArtifactElement> artifacts = new ArrayList<ArtifactElement>();
		for (int t = 0; t < types.length; t++) {
			try {
				ElementDefInfo[] defs = new IndexSearcher().findElementDefinitions(IIndexSearch.ANY_FILE, types[t], IIndexSearch.ANY_QNAME,
						project == null ? null : new ModuleAndSolutionSearchFilter(project, includeAllSharedArtifactModules),
						new NullProgressMonitor());
				for (int i = 0; i < defs.length; i++) {
					ElementInfo[] elements = defs[i].getElements();
					for (int e = 0; e < elements.length; e++) {
						artifacts.add(createArtifactElementFor(types[t], elements[e].getElement().name, defs[i].getFile()));
					}
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return artifacts.toArray();
	}

	protected ArtifactElement createArtifactElementFor(QName type, QName name, org.eclipse.core.resources.IFile file) {
		if (WBIUIConstants.INDEX_QNAME_DATA_TYPE.equals(type)) {
			return new DataTypeArtifactElement(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS.equals(type)) {
			return new BusinessObjectMapArtifact(type, name, file);
		}
		return new ArtifactElement(type, name, file);
	}
}
