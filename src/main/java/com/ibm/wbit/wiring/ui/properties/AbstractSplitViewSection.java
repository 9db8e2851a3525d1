package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.contributions.ITabDescriptor;
import com.ibm.wbit.wiring.ui.properties.common.WiringSectionLabelProvider;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntryCache;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.model.ISetPlaceholder;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.jface.viewers.ISelection;

/**
 * A section split in two: on the left a tree of the element's interface and reference sets (their
 * interfaces, references and operations), on the right the properties of the node chosen in the
 * tree, drawn by the properties contribution registered for its class. A set the element does not
 * have yet is shown by a placeholder; the first change to it adds it to the element
 * ({@link AddSetToRootCommand}).
 * <p>
 * Model changes mark the tree for rebuilding ({@link #_needToRebuildTree}) and refresh the
 * section at a level: 1 the tree and the details, 2 the details only, higher levels the tree and
 * its expansion again.
 */
public abstract class AbstractSplitViewSection extends AbstractSection {

	/** The initial share of the tree in the width of the section, in percent. */
	protected static final int TREE_SASH_OFFSET = 40;

	protected PropertySashCompositeManager _splitViewCompositeManager;

	protected TreeViewer _treeViewer;

	protected ILabelProvider _treeViewerLabelProvider;

	/** The details of the tree's chosen node. */
	protected Composite _detailsComposite;

	/** The object whose details are shown, and the contribution that shows them. */
	protected EObject _detailsObject;

	protected ISCAUIContribution _detailsContribution;

	/** Set when a model change requires the tree to be built again at the next refresh. */
	protected boolean _needToRebuildTree = true;

	/** Set by a new input: the next refresh chooses the object the workbench selection names. */
	protected boolean _usePreselectedObject = true;

	/** Set by {@link OperationListAdapter} when it handled the last notification itself. */
	protected boolean _eventHandled = false;

	/** Adds the placeholder set being edited to the element. */
	protected AddSetToRootCommand _addSetToRootCommand;

	/** The nodes of the tree's content. */
	public abstract ITreeContentProvider getTreeContentProvider();

	/** The sets at the top of the tree (placeholders for the ones the element does not have). */
	protected abstract EObject[] getSet();

	/**
	 * The adapter put on the sets: it selects in the tree what is added to them. None by default.
	 */
	protected Adapter getTreeViewAdapter() {
		return null;
	}

	public ILabelProvider getTreeViewerLabelProvider() {
		if (_treeViewerLabelProvider == null) {
			_treeViewerLabelProvider = new WiringSectionLabelProvider();
		}
		return _treeViewerLabelProvider;
	}

	protected void createSectionControls(Composite parent) {
		_splitViewCompositeManager = new PropertySashCompositeManager(false, false);
		// At first the tree takes TREE_SASH_OFFSET (40) percent of the width, and the details take
		// the rest.
		_splitViewCompositeManager.initialize(parent, getWidgetFactory(), SWT.NONE, SWT.NONE, TREE_SASH_OFFSET);

		// SWT.SINGLE allows one node at a time, so the details always show a single object.
		Tree tree = getWidgetFactory().createTree(_splitViewCompositeManager.getLeftComposite(), SWT.SINGLE | SWT.BORDER);
		_treeViewer = new TreeViewer(tree);
		_treeViewer.setContentProvider(getTreeContentProvider());
		_treeViewer.setLabelProvider(getTreeViewerLabelProvider());
		_treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
				// An empty selection, or one that is not an EObject, clears the details.
				showDetails(selected instanceof EObject ? (EObject) selected : null);
			}
		});

		_detailsComposite = getWidgetFactory().createComposite(_splitViewCompositeManager.getRightComposite());
		// Three columns, matching the area each contribution draws into.
		_detailsComposite.setLayout(new GridLayout(3, false));
	}

	public void setInput(IWorkbenchPart part, ISelection selection, boolean force) {
		EObject previous = getElement();
		super.setInput(part, selection, force);
		if (getElement() != previous || force) {
			_usePreselectedObject = true;
		}
	}

	protected void initializeForInput() {
		// The next refresh rebuilds the tree for the new input. Before the controls exist, the
		// flag waits for the first refresh.
		_needToRebuildTree = true;
		if (_treeViewer != null && !_treeViewer.getControl().isDisposed()) {
			refresh();
		}
	}

	public void addModelListeners() {
		super.addModelListeners();
		Adapter treeAdapter = getTreeViewAdapter();
		if (treeAdapter != null) {
			EObject[] sets = getSet();
			for (int i = 0; i < sets.length; i++) {
				// Checked first so a second call does not put the adapter on the same set twice.
				if (sets[i] != null && !sets[i].eAdapters().contains(treeAdapter)) {
					sets[i].eAdapters().add(treeAdapter);
				}
			}
		}
	}

	public void removeModelListeners() {
		super.removeModelListeners();
		Adapter treeAdapter = getTreeViewAdapter();
		// getSet needs an element; without one, nothing is removed.
		if (treeAdapter != null && getElement() != null) {
			EObject[] sets = getSet();
			for (int i = 0; i < sets.length; i++) {
				if (sets[i] != null) {
					sets[i].eAdapters().remove(treeAdapter);
				}
			}
		}
	}

	public void refresh() {
		// Level 1 rebuilds the tree, opens it two levels deep, then refreshes the details.
		refresh(1);
	}

	/**
	 * Refreshes the section: the tree when it must be built again (or at levels other than 2),
	 * then the details of the chosen node.
	 */
	public void refresh(int level) {
		// UI runnables may call this after the section is gone, so a disposed tree ends the
		// refresh.
		if (_treeViewer == null || _treeViewer.getControl().isDisposed()) {
			return;
		}
		EObject element = getElement();
		if (element == null) {
			// With no element, the tree is emptied and the details are cleared.
			_treeViewer.setInput(null);
			showDetails(null);
			return;
		}
		// Level 2 rebuilds the tree only when a change marked it; every other level always
		// rebuilds.
		if (_needToRebuildTree || level != 2) {
			_needToRebuildTree = false;
			// Read before the input changes so the same node can be chosen again after rebuilding.
			Object selected = ((IStructuredSelection) _treeViewer.getSelection()).getFirstElement();
			// setInput is used only for a new element. The same element is refreshed instead,
			// which keeps expanded nodes open.
			if (_treeViewer.getInput() != element) {
				_treeViewer.setInput(element);
			} else {
				_treeViewer.refresh();
			}
			// Level 2 opens the sets. Level 3 and higher also opens their children, for example an
			// interface's operations.
			_treeViewer.expandToLevel(level > 2 ? 3 : 2);
			// The preselected object wins over the earlier selection. By default there is one only
			// when the tree has no selection.
			EObject preselected = getPreselectedObject();
			if (preselected != null) {
				selectInTreeView(preselected);
			} else if (selected != null) {
				selectInTreeView(selected);
			}
		}
		if (_detailsContribution != null) {
			// The details are refreshed even when the tree was left alone.
			_detailsContribution.refresh();
		}
	}

	/**
	 * The object to choose in the tree: by default the first set that has content.
	 */
	protected EObject getPreselectedObject() {
		// A default is chosen only when nothing is selected, so the user's choice survives
		// refreshes. The default is the first non-null set.
		if (_treeViewer != null && ((IStructuredSelection) _treeViewer.getSelection()).isEmpty()) {
			EObject[] sets = getSet();
			for (int i = 0; i < sets.length; i++) {
				if (sets[i] != null) {
					return sets[i];
				}
			}
		}
		return null;
	}

	/** Chooses the object in the tree (which shows its details). */
	public void selectInTreeView(Object object) {
		if (_treeViewer == null || _treeViewer.getControl().isDisposed() || object == null) {
			return;
		}
		// The true argument reveals the node. The selection is then read back, so the details
		// follow what the viewer actually chose, which may be nothing.
		_treeViewer.setSelection(new StructuredSelection(object), true);
		Object selected = ((IStructuredSelection) _treeViewer.getSelection()).getFirstElement();
		// If the selection listener already showed this object, showDetails only passes it the
		// input again.
		showDetails(selected instanceof EObject ? (EObject) selected : null);
	}

	/**
	 * Shows the details of the object: the controls of the contribution registered for its class
	 * (its first tab when it has tabs), nothing when there is none.
	 */
	protected void showDetails(EObject object) {
		if (_detailsComposite == null || _detailsComposite.isDisposed()) {
			return;
		}
		// For the same object with a contribution, only the input is renewed, so the controls and
		// their state are kept.
		if (object == _detailsObject && _detailsContribution != null) {
			_detailsContribution.setInput(object, getEditorHandler());
			return;
		}
		if (_detailsContribution != null) {
			// The old contribution is told before its controls are disposed.
			_detailsContribution.aboutToBeHidden();
		}
		Control[] children = _detailsComposite.getChildren();
		for (int i = 0; i < children.length; i++) {
			// This disposes every child, including the previous contribution's area.
			children[i].dispose();
		}
		_detailsObject = object;
		// Cleared before the lookup so a failed lookup leaves no stale contribution for refresh to
		// call.
		_detailsContribution = null;
		if (object != null) {
			PropertiesContributionEntry entry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(object);
			if (entry != null) {
				// Contributions are cached against this section; dispose releases them through
				// cleanUp.
				ISCAUIContribution contribution = PropertiesContributionEntryCache.getContribution(this, entry);
				if (contribution != null) {
					ITabDescriptor[] tabs = contribution.getTabDescriptors();
					// A contribution with tabs shows only its first tab's contribution. If that
					// tab has none, the outer contribution is kept.
					if (tabs != null && tabs.length > 0 && tabs[0].getContribution() != null) {
						contribution = tabs[0].getContribution();
					}
					Composite area = getWidgetFactory().createComposite(_detailsComposite);
					area.setLayoutData(new GridData(GridData.FILL_BOTH));
					area.setLayout(new GridLayout(3, false));
					// The order is controls, then input, then aboutToBeShown, so the controls
					// exist when the input fills them.
					contribution.createControls(area, getWidgetFactory(), object);
					contribution.setInput(object, getEditorHandler());
					contribution.aboutToBeShown();
					_detailsContribution = contribution;
				}
			}
		}
		// Lays out every descendant, since the new controls change the size of the area.
		_detailsComposite.layout(true, true);
	}

	/** The operations of the interface as the editor keeps them (see {@link InterfaceOperationsManager}). */
	protected List getOperations(Interface anInterface) {
		// Without an editor, the model's own operations are returned instead of the editor's
		// wrapped ones.
		if (getEditorHandler() != null && getEditorHandler().getSCDLGraphicalEditor() != null) {
			return getEditorHandler().getSCDLGraphicalEditor().getInterfaceOperationsManager().getOperations(anInterface);
		}
		return anInterface.getOperations();
	}

	public void dispose() {
		// The section's cached contributions are released before the superclass tears down.
		PropertiesContributionEntryCache.cleanUp(this);
		super.dispose();
	}

	/** An adapter of the section's objects. */
	public static class AdapterImpl extends org.eclipse.emf.common.notify.impl.AdapterImpl {
	}

	/**
	 * The content adapter of the section: it rebuilds the tree when an interface's operations
	 * change and then marks the notification handled ({@link #_eventHandled}).
	 */
	public class OperationListAdapter extends EContentAdapter {
		public void notifyChanged(Notification notification) {
			// super runs first so EContentAdapter keeps following added and removed children.
			super.notifyChanged(notification);
			// Reset on every notification, so a flag left by an earlier one never stops a
			// subclass.
			_eventHandled = false;
			// Adapter removal is not a model change.
			if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
				return;
			}
			if (notification.getFeature() == SCDLPackage.eINSTANCE.getInterface_Operations()) {
				_needToRebuildTree = true;
				_eventHandled = true;
				// Notifications may come from another thread, so the refresh is run in the UI
				// thread.
				SCDLUIUtils.runInUIThread(new Runnable() {
					public void run() {
						refresh(1);
					}
				});
			}
		}
	}

	/**
	 * Adds a placeholder set to the element under the reference once it has been changed (the
	 * command is enabled then and runs on the editor's command stack).
	 */
	public static class AddSetToRootCommand extends Command {

		protected final AbstractSplitViewSection section;

		protected final EObject root;

		protected final EReference reference;

		protected final EObject set;

		protected boolean enabled;

		protected boolean executed;

		protected Object previous;

		public AddSetToRootCommand(AbstractSplitViewSection section, EObject root, EReference reference, EObject set) {
			// The command's label is the reference name, or empty when there is no editor handler.
			super(section.getEditorHandler() == null ? "" : reference.getName()); //$NON-NLS-1$
			this.section = section;
			this.root = root;
			this.reference = reference;
			this.set = set;
		}

		/** Enabling the command runs it, once, through the section's editor handler. */
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
			// The command runs at most once, however often it is enabled later.
			if (enabled && !executed) {
				executed = true;
				SCDLUIUtils.runInUIThread(new Runnable() {
					public void run() {
						// Checked again when the runnable runs: if the set was added in the
						// meantime, it must not be replaced.
						if (root.eGet(reference) == null) {
							section.getEditorHandler().execute(AddSetToRootCommand.this);
						}
					}
				});
			}
		}

		public boolean isEnabled() {
			return enabled;
		}

		public boolean canExecute() {
			// A root that already holds a set under the reference makes the command not
			// executable.
			return enabled && root.eGet(reference) == null;
		}

		public void execute() {
			// The old value is kept for undo.
			previous = root.eGet(reference);
			root.eSet(reference, set);
			// The next refresh shows the real set in place of the placeholder.
			section._needToRebuildTree = true;
		}

		public void undo() {
			root.eSet(reference, previous);
			section._needToRebuildTree = true;
		}

		public void redo() {
			// Redo puts back the same set object.
			execute();
		}
	}

	/**
	 * The tree of the sets the root holds under a reference: a set, its interfaces (or references
	 * and their interface), an interface's operations.
	 */
	public class TreeContentProvider implements ITreeContentProvider {

		protected final EClass rootClass;

		protected final EReference setReference;

		public TreeContentProvider(EClass rootClass, EReference setReference) {
			this.rootClass = rootClass;
			this.setReference = setReference;
		}

		public Object[] getElements(Object input) {
			// Only an instance of the root class gives nodes; any other input shows an empty tree.
			if (input instanceof EObject && rootClass.isInstance(input)) {
				EObject[] sets = getSet();
				List elements = new ArrayList();
				for (int i = 0; i < sets.length; i++) {
					if (sets[i] != null) {
						elements.add(sets[i]);
					}
				}
				return elements.toArray();
			}
			return new Object[0];
		}

		public Object[] getChildren(Object element) {
			if (element instanceof ReferenceSet) {
				return ((ReferenceSet) element).getReferences().toArray();
			}
			if (element instanceof Reference) {
				List interfaces = ((Reference) element).getInterfaces();
				// Only the first interface of a reference is shown.
				return interfaces.isEmpty() ? new Object[0] : new Object[] { interfaces.get(0) };
			}
			if (element instanceof InterfaceSet) {
				return ((InterfaceSet) element).getInterfaces().toArray();
			}
			if (element instanceof Interface) {
				List operations = getOperations((Interface) element);
				// A null list of operations shows no operations.
				return operations == null ? new Object[0] : operations.toArray();
			}
			return new Object[0];
		}

		public Object getParent(Object element) {
			if (element instanceof ISetPlaceholder) {
				return ((EObject) element).eContainer();
			}
			if (element instanceof Interface || element instanceof InterfaceSet || element instanceof Operation
					|| element instanceof Qualifier || element instanceof Reference || element instanceof ReferenceSet) {
				return ((EObject) element).eContainer();
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			// This builds the children to answer. For an interface, that brings the manager's
			// wrapped operations up to date.
			return getChildren(element).length > 0;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public void dispose() {
		}
	}

	/** The list, or an empty one for null. */
	protected static List nonNull(List list) {
		// Collections.EMPTY_LIST is immutable, so callers must not add to the list returned.
		return list == null ? Collections.EMPTY_LIST : list;
	}
}
