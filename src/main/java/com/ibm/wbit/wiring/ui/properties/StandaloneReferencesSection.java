package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * The StandaloneReferencesSection is used to model the behavior for the Standalone References Section of the Properties View
 *
 */
public class StandaloneReferencesSection extends CommonReferencesSection {
	private static final java.lang.String copyright = "Licensed Material - Property of Example Vendor  "
		+ "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government "
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
		+ "with Example Vendor."
			.intern();
	
	/**
	 * The Label Provider for the list
	 */
	protected ILabelProvider _labelProvider = null;
	/**
	 * The Content Provider for the tree view
	 */
	protected ITreeContentProvider _treeContentProvider = null;

	/**
	 * The adapter being used to listen for model changes of the set.
	 */
	protected Adapter _treeViewAdapter = null;

	/**
	 * Constructor for StandaloneReferencesSection
	 */
	public StandaloneReferencesSection() {
		super(SCDLPackage.eINSTANCE.getDocumentRoot_ReferenceSet());
	}
	
	/**
	 * Returns the tree content provider
	 */
	public ITreeContentProvider getTreeContentProvider() {
		if (_treeContentProvider == null) {
			_treeContentProvider = new TreeContentProvider(SCDLPackage.eINSTANCE.getDocumentRoot(),getReferenceSetEReference());
		}

		return _treeContentProvider;
	}
	
	/**
	 * @see com.ibm.wbit.wiring.ui.properties.AbstractSplitViewSection#createSectionControls(org.eclipse.swt.widgets.Composite)
	 */
	protected void createSectionControls(Composite parent){
		super.createSectionControls(parent);
		if (_splitViewCompositeManager!=null){
			PropertiesUtils.setHelp( _splitViewCompositeManager.getLeftComposite(), "com.ibm.wbit.wiring.ui.internal.properties.wprp0007"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Returns the EMF Adapter being used to listen for model changes for the Standalone references within the Properties View
	 */
	protected Adapter getEmfAdapter() {
		return _myContentAdapter;
	}


	/**
	 * The EMFAdapter which is used to listen for model changes and update the structures and
	 * any UI-based elements.
	 */
	protected final EContentAdapter _myContentAdapter = new OperationListAdapter() {
	
		// The checks below return early. Only the first rule that matches triggers a refresh, and
		// everything else is dropped.
		public void notifyChanged(Notification notification) {
	
			// Call the super to inherit processing
			super.notifyChanged(notification);
	
			if (_eventHandled) {
				return;
			}
	
			// Ignore adapter removal
			if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
				return;
			}
	
			// Ignore events caused by EMFMarkerManager
			if (!(notification instanceof ENotificationImpl)) {
				// Marker notifications are recognised by this feature ID and only when they are
				// not ENotificationImpl instances.
				if (notification.getFeatureID(EMFMarkerManager.class) == 9198327) {
					return;
				}
			}
	
			/*
			 * If the feature is an EReference whose type is a qualifier, the tree has to be rebuilt
			 */
			if (notification.getFeature() instanceof EReference) {
				EReference ref = (EReference)notification.getFeature();
				if (ref.getEType() instanceof EClass) {
					EClass eType = (EClass)ref.getEType();
					// Any change to a qualifier-typed reference forces a tree rebuild and a level
					// 2 refresh on the UI thread.
					if (SCDLPackage.eINSTANCE.getQualifier().isSuperTypeOf(eType)) {
						_needToRebuildTree = true;
						SCDLUIUtils.runInUIThread(new Runnable() {
							public void run() {
								refresh(2);
							}
						});
						return;
					}
				}
			}
	
			Object notifier = notification.getNotifier();
			if (notifier instanceof EObject) {
				EObject parent = (EObject) notifier;
				// The walk goes up the container chain. Reaching a ReferenceSet first rebuilds the
				// tree and refreshes at level 1, while reaching a Qualifier first refreshes at
				// level 2 without a rebuild.
				while (parent != null) {
					if (parent instanceof ReferenceSet) {
						_needToRebuildTree = true;
						SCDLUIUtils.runInUIThread(new Runnable() {
							public void run() {
								refresh(1);
							}
						});
						return;
					}
					if (parent instanceof Qualifier) {
						SCDLUIUtils.runInUIThread(new Runnable() {
							public void run() {
								refresh(2);
							}
						});
						return;
					}
					parent = parent.eContainer();
				}
				return;
			}
		}
	};
	/**
	 * Returns the adapter that selects newly added references in the tree view.
	 */
	
	protected Adapter getTreeViewAdapter() {
		if (_treeViewAdapter == null) {
			_treeViewAdapter = new AdapterImpl() {

				public void notifyChanged(final Notification notification) {
					// A reference being added triggers a selection in the
					// tree viewer

					if (notification.getNewValue() instanceof Reference) {
						// The selection is scheduled only while the tree exists and is not
						// disposed, because the viewer may already be gone when the model changes.
						if ((_treeViewer != null) && (_treeViewer.getTree() != null) && !_treeViewer.getTree().isDisposed()) {
							SCDLUIUtils.runInUIThread(new Runnable() {

								public void run() {
									selectInTreeView(notification.getNewValue());
								}
							});
						}
					}
				}
			};
		}

		return _treeViewAdapter;
	}
	
	/**
	 * The set in this section is surrounded in an array
	 */
	protected EObject[] getSet(){
		// A missing reference set gives a one-element array containing null, not an empty array.
		EObject refSet = (EObject)getElement().eGet(getReferenceSetEReference());
		return new EObject[]{refSet};
	}
	
}
