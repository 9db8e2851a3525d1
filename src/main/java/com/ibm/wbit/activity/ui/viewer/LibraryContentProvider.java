/*
 * Feeds ActivityDefinitionTree nodes to a JFace tree viewer and keeps that tree in step with the
 * element-definition index. The constructor subscribes to the shared ElementDefinitionsNotifier
 * and dispose unsubscribes, so the two calls must pair up. inputChanged records the viewer and the
 * root. When definition deltas arrive, the handler runs on the display thread, removes nodes for
 * deleted activities, resolves and inserts nodes for new ones (creating missing categories), and
 * then refreshes each changed subtree.
 */
package com.ibm.wbit.activity.ui.viewer;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.IActivityEditorConstants;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.ElementDefinitionDelta;
import com.ibm.wbit.ui.ElementDefinitionsNotifier;
import com.ibm.wbit.ui.IElementDefinitionsListener;
import com.ibm.wbit.ui.IIndexRebuildListener;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

public class LibraryContentProvider implements ITreeContentProvider {

	private static Object [] EMPTY_ARRAY = new Object[0];
	protected TreeViewer viewer;
	/**
	 * Root from the last inputChanged call; ActivityLibraryView reads it to restore state.
	 */
	Object currentInput;

	public LibraryContentProvider() {
		super();
		ElementDefinitionsNotifier.getInstance().addElementDefinitionsListener(elementDefinitionsListener);
		ElementDefinitionsNotifier.getInstance().addIndexRebuildListener(indexRebuildListener);
	}

	public void dispose() {
		ElementDefinitionsNotifier.getInstance().removeElementDefinitionsListener(elementDefinitionsListener);
		ElementDefinitionsNotifier.getInstance().removeIndexRebuildListener(indexRebuildListener);
	}
	
	/**
	 * The viewer kept here is the one the delta handler later reads and refreshes.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = (TreeViewer)viewer;
		currentInput = newInput;
	}
	
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ActivityDefinitionTree) {
			return ((ActivityDefinitionTree)parentElement).getChildren();
		}
		return EMPTY_ARRAY;
	}

	public Object getParent(Object element) {
		if (element instanceof ActivityDefinitionTree) {
			return ((ActivityDefinitionTree)element).getParent();
		}
		return null;
	}
	
	/**
	 * Derived from getChildren, so it builds a full child array per call and is false for anything
	 * that is not an ActivityDefinitionTree.
	 */
	public boolean hasChildren(Object element) {
		if (getChildren(element).length > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Top-level items are the input's children, so the root node itself never appears in the tree.
	 */
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	private IElementDefinitionsListener elementDefinitionsListener = new IElementDefinitionsListener() {
		public void elementDefinitionsChanged(final ElementDefinitionDelta[] deltas) {
		
			// Posted to the display thread because the handler reads and refreshes SWT widgets,
			// which SWT allows only on that thread.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					
					// Check that the viewer hasn't been disposed
					if (viewer.getControl().isDisposed()) {
						return;
					}
					
					List collectionRefreshList = new ArrayList();
					for (int i = 0; i < deltas.length; i++) {
						// Only handle deltas whose source file belongs to a project
						if (deltas[i].sourceFile.getProject() != null) {
							// Update sub-tree for the package relating to each deleted element definition.
							for (int x=0; x<deltas[i].removedElementDefinitions.length; x++) {
								ElementInfo elementInfo = deltas[i].removedElementDefinitions[x];
								if (IActivityEditorConstants.INDEX_QNAME_ACTIVITY.equals(elementInfo.getElement().type)) {
									// A removed activity is located as category.name, so category
									// a.b and name Sum give a.b.Sum; if no such node is in the
									// tree, the entry is ignored.
									String activityCategory = elementInfo.getProperties().getValue("category"); //$NON-NLS-1$
									String activityName = elementInfo.getElement().name.getLocalName();
									ActivityDefinitionTree definitionTree = (ActivityDefinitionTree)viewer.getInput();
									ActivityDefinitionTree activityTreeElement = ActivityDefinitionTree.findNode(activityCategory+"."+activityName, definitionTree, false); //$NON-NLS-1$ 
									if (activityTreeElement != null) {
										ActivityDefinitionTree parentTreeElement = (ActivityDefinitionTree)activityTreeElement.getParent();
										// What remove returns is queued for refresh, not the node
										// that was taken out.
										ActivityDefinitionTree removedTreeElement = parentTreeElement.remove(activityTreeElement);
										// Refresh package instead of individual elements
										collectionRefreshList.add(removedTreeElement);
									}
								}
							}

							// Update sub-tree for each added element definition.
							for (int x=0; x<deltas[i].newElementDefinitions.length; x++) {
								ElementInfo elementInfo = deltas[i].newElementDefinitions[x];
								if (IActivityEditorConstants.INDEX_QNAME_ACTIVITY.equals(elementInfo.getElement().type)) {
									QName activityQName = elementInfo.getElement().name;
									// Resolve activity instance
									Object xmlQName = XMLTypeUtil.createQName(activityQName.getNamespace(), activityQName.getLocalName(), null);
									CustomActivity activity = ActivityResolverUtil.getActivity(xmlQName);
									if (activity != null) {
										ActivityDefinitionTree definitionTree = (ActivityDefinitionTree)viewer.getInput(); 
										ActivityDefinitionTree categoryTreeElement = ActivityDefinitionTree.findNode(activity.getCategory(), definitionTree, false);
										if (categoryTreeElement == null) {
											// A missing category is created by calling findNode
											// with true, and the whole root is queued for refresh
											// because a new branch appeared.
											categoryTreeElement = ActivityDefinitionTree.findNode(activity.getCategory(), definitionTree, true);
											// Need to refresh the tree in this case
											collectionRefreshList.add(definitionTree);
										}
										ActivityDefinitionTree newTreeElement = new ActivityDefinitionTree(categoryTreeElement, activity.getName(), activity.getCategory(), activity);
										categoryTreeElement.add(newTreeElement);
										// Refresh package instead of individual elements
										collectionRefreshList.add(categoryTreeElement);
									} else {
										System.out.println("Null case found "+xmlQName); //$NON-NLS-1$
									}
								}
							}
						}
					}
					// Refreshes run after all deltas are applied; false skips label updates for
					// existing items, and a node queued twice is refreshed twice.
					for (int i=0; i<collectionRefreshList.size(); i++) {
						viewer.refresh(collectionRefreshList.get(i), false);
					}
				}
			});
		}
	};

	private IIndexRebuildListener indexRebuildListener = new IIndexRebuildListener() {
		// Index rebuilds are ignored; only per-definition deltas update the tree.
		public void indexRebuilt() {
		}
	};

	/**
	 * @return Returns the currentInput.
	 */
	public Object getCurrentInput() {
		return currentInput;
	}
}
