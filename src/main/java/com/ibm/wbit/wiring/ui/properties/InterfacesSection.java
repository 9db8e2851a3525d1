/*
 * Shows a part's interfaces and their operations in a split view, where the part's model class and
 * its interface-set reference are fixed at construction. A lazily built tree content provider
 * feeds the tree. The model adapter marks the tree for rebuilding and refreshes it on the UI
 * thread whenever the interface set or an interface changes. getSet returns the part's interface
 * set or, when the part has none, a placeholder whose first change enables a command that adds it
 * to the part; setElement discards that placeholder.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.model.AddableInterfaceSet;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Interface;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * The interfaces of a part (a component, import or export: the class and its interface-set
 * reference), their operations, and the properties of the one chosen.
 */
public class InterfacesSection extends AbstractSplitViewSection {

	protected final EClass _partClass;

	protected final EReference _interfaceSetReference;

	protected ITreeContentProvider _treeContentProvider;

	protected Adapter _treeViewAdapter;

	/** The placeholder of the interface set the part does not have yet. */
	protected EObject _interfaceSet;

	public InterfacesSection(EClass partClass, EReference interfaceSetReference) {
		_partClass = partClass;
		_interfaceSetReference = interfaceSetReference;
	}

	public ITreeContentProvider getTreeContentProvider() {
		// Built once and reused for every element, since the class and reference it depends on
		// never change.
		if (_treeContentProvider == null) {
			_treeContentProvider = new TreeContentProvider(_partClass, _interfaceSetReference);
		}
		return _treeContentProvider;
	}

	protected void createSectionControls(Composite parent) {
		super.createSectionControls(parent);
		if (_splitViewCompositeManager != null) {
			PropertiesUtils.setHelp(_splitViewCompositeManager.getLeftComposite(), "com.ibm.wbit.wiring.ui.internal.properties.wprp0002"); //$NON-NLS-1$
		}
	}

	/**
	 * The adapter attached to the model is the operation list adapter declared below.
	 */
	protected Adapter getEmfAdapter() {
		return _operationListAdapter;
	}

	protected final OperationListAdapter _operationListAdapter = new OperationListAdapter() {
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			// Already handled events and the adapter's own removal are ignored, so detaching never
			// triggers a refresh.
			if (_eventHandled || notification.getEventType() == Notification.REMOVING_ADAPTER) {
				return;
			}
			// A change to the interface-set feature, or one whose notifier, new value or old value
			// is an Interface, needs a rebuild; the refresh goes through runInUIThread so the
			// widget work runs on the UI thread.
			if (notification.getFeature() == _interfaceSetReference || notification.getNotifier() instanceof Interface
					|| notification.getNewValue() instanceof Interface || notification.getOldValue() instanceof Interface) {
				_needToRebuildTree = true;
				SCDLUIUtils.runInUIThread(new Runnable() {
					public void run() {
						refresh(1);
					}
				});
			}
		}
	};

	protected Adapter getTreeViewAdapter() {
		if (_treeViewAdapter == null) {
			_treeViewAdapter = new AdapterImpl() {
				public void notifyChanged(final Notification notification) {
					// Only a notification whose new value is an Interface moves the tree
					// selection, to that interface.
					if (notification.getNewValue() instanceof Interface) {
						SCDLUIUtils.runInUIThread(new Runnable() {
							public void run() {
								selectInTreeView(notification.getNewValue());
							}
						});
					}
				}
			};
		}
		return _treeViewAdapter;
	}

	public void setElement(EObject element) {
		super.setElement(element);
		// Clearing the placeholder and its command makes getSet build fresh ones for the new
		// element rather than reuse the previous element's.
		_interfaceSet = null;
		_addSetToRootCommand = null;
	}

	/** The part's interface set, or a placeholder added to the part at its first change. */
	protected EObject[] getSet() {
		EObject interfaceSet = (EObject) getElement().eGet(_interfaceSetReference);
		// With no set on the part, one placeholder is made per element and reused by later calls.
		if (interfaceSet == null) {
			if (_interfaceSet == null) {
				_interfaceSet = new AddableInterfaceSet(getElement());
				_addSetToRootCommand = new AddSetToRootCommand(this, getElement(), _interfaceSetReference, _interfaceSet);
				_interfaceSet.eAdapters().add(new AdapterImpl() {
					public void notifyChanged(Notification msg) {
						// Any notification except adapter removal enables the add command; the
						// null check covers a command cleared by setElement.
						if (msg.getEventType() != Notification.REMOVING_ADAPTER && _addSetToRootCommand != null) {
							_addSetToRootCommand.setEnabled(true);
						}
					}
				});
			}
			interfaceSet = _interfaceSet;
		}
		return new EObject[] { interfaceSet };
	}
}
