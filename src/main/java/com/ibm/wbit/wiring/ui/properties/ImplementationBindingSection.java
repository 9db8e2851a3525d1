/*
 * Property-section base that shows the object held by one EReference of a selected parent, such as
 * a component's implementation or an import's binding, through pluggable tabbed contributions.
 * setInput works out the parent and the referenced object. initializeForInput then looks up tab
 * descriptors for that object's EClass, rebuilds the SWT tabs only when the tab list changes or a
 * contribution asks for it, and pushes the input into every contribution. When nothing is
 * referenced, a single untitled tab shows the subclass's not-set message, and for components a
 * qualifier tab is appended. An EMF content adapter re-runs setInput when the reference changes
 * and calls refresh when anything inside the referenced object changes.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.contributions.ITabDescriptor;
import com.ibm.wbit.wiring.ui.properties.common.WiringTypeMapper;
import com.ibm.wbit.wiring.ui.properties.framework.AbstractMessageSCAIUContribution;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntryCache;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.qualifier.ImplementationQualifierSCAContribution;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Subclasses pass in the parent EClass and the reference, and supply the text shown when the
 * reference is empty.
 */
public abstract class ImplementationBindingSection extends AbstractSection {
	private static final String copyright = "Licensed Material - Property of Example Corp " +
	" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	
	//parent composite given to this section
	protected Composite _parent;
	//wrapper composite holding the disposable composite
	protected Composite _composite;
	//Disposable Composite is generally where the tab folder or tab is going to go
	protected Composite _disposableComposite;
	//optional tab folder that could have SCADefinedPages
	protected CTabFolder _tabFolder;
	//Represents the tab composites (the composite(s) under the tab folder, or the single composite if no tab folder
	protected Composite [] _tabComposites;
	//collatosn of tab descriptors
	protected ITabDescriptor [] _tabDescriptors;

	//value of the implementation
	protected EObject _implObject;
	//reference to the implementation
	protected EReference _eReference;
	//Class or Interface of passent in element
	protected EClass _eClass;
	
	/**
	 * Created lazily by getQualifierTabDescriptor and then reused, so the same qualifier
	 * contribution instance is kept across tab rebuilds.
	 */
	protected TabDescriptor _qualifierTabDescriptor;
	
	/**
	 * Single-entry fallback used when there is no referenced object; it is built on first need and
	 * then reused.
	 */
	protected ITabDescriptor [] _defaultTabDescriptors;
	
	/**
	 * 
	 * @param eClass Class or Interface of passent in element
	 */
	public ImplementationBindingSection (EClass eClass, EReference reference) {
		// _eClass decides in setInput whether a selection is the parent or the referenced object
		// itself; the type of _eReference bounds the containment walk in the adapter.
		_eClass = eClass;
		_eReference = reference;
	}
	
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// After remapping, the input may be either the parent (an instance of _eClass) or the
		// referenced object itself.
		Object input = WiringTypeMapper.remapObject(selection);//get input
		
		EObject impl = null;
		EObject impParent = null;

		// For example, selecting a component makes it the parent and reads its implementation,
		// while selecting the implementation itself takes its container as the parent.
		if (this._eClass.isInstance(input)) {
			//Input object is of proper type
			//so set it as parent
			impParent = (EObject) input;
			//and stash away element container
			impl = (EObject)((EObject)input).eGet(_eReference);
		} else {
			impl = (EObject)input;
			impParent = impl.eContainer();
		}
		// Re-selecting the same parent with the same referenced object returns early, so no
		// widgets are rebuilt.
		if (impParent == getElement() && impl == this._implObject){
			//already set
			return;
		}
		// _implObject is the value that initializeForInput and internalUpdateControlsFromElement
		// hand to the contributions.
		this._implObject = impl;
		super.setInput(part,selection, true);
	}

	public void initializeForInput() {
		// Descriptors are recomputed for each input, and comparing them with the current set
		// avoids recreating widgets when the new object maps to the same tabs.
		ITabDescriptor[] tabDescriptors = getTabDescrpitors(_implObject);
		// The order matters: disposing the old composite first fires the tab dispose listeners,
		// which dispose the old contributions, before new widgets and contents are built.
		if (areTabsDifferent(tabDescriptors, _tabDescriptors) || mustRebuildTabs(_tabDescriptors, getElement())) {
			_tabDescriptors = tabDescriptors;
			// dispose this section's tab folder
			internalDisposeTabFolder();
			// now create the new tab folder
			internalCreateTabFolderTemplate();
			internalCreateTabFolderContents();
		}
		
		// Re-enabled here because disposing old tabs clears the flag through their dispose
		// listeners.
		setProcessPropertyChanges(true);
		internalUpdateControlsFromElement();	
	}
	/**
	 * Null matches only null. Otherwise two lists match when their lengths match and each position
	 * has an equal name and the same contribution instance. For example, [Details, Qualifiers]
	 * against [Details] differ by length.
	 */
	private boolean areTabsDifferent(ITabDescriptor[] tabDescriptors1, ITabDescriptor[] tabDescriptors2) {
		if (tabDescriptors1 == null || tabDescriptors2 == null) {
			if (tabDescriptors1 != tabDescriptors2)
				return true;
			else
				return false;
		} else {
			int numberOfTabs = tabDescriptors1.length;
			if (numberOfTabs != tabDescriptors2.length) {
				return true;
			}
			for (int i=0; i<numberOfTabs; i++) {
				if (!tabDescriptors1[i].getTabName().equals(tabDescriptors2[i].getTabName()) || tabDescriptors1[i].getContribution() != tabDescriptors2[i].getContribution())
					return true;
			}
			return false;
		}
	}
	
	/**
	 * Lets a contribution force a rebuild even when the tab list is unchanged, by returning true
	 * from rebuildControls for the current parent.
	 */
	private boolean mustRebuildTabs (ITabDescriptor [] tabDescriptors, EObject element) {
		if (tabDescriptors != null && tabDescriptors.length > 0) {
			for (int i=0; i<tabDescriptors.length; i++) {
				if (tabDescriptors[i].getContribution().rebuildControls(element))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Disposing _disposableComposite also takes down any tab folder and tab composites under it,
	 * while the outer _composite is kept for reuse.
	 */
	private void internalDisposeTabFolder () {
		if (_disposableComposite != null && !_disposableComposite.isDisposed()) {
			_disposableComposite.dispose();
		}
	}
	
	/**
	 * With no descriptors the tab array is empty. With one, the disposable composite itself is the
	 * tab and there is no folder. With two or more, a CTabFolder gets one item and one composite
	 * per descriptor, and the first tab is selected. In every case _tabComposites[i] pairs with
	 * _tabDescriptors[i].
	 */
	protected void internalCreateTabFolderTemplate() {
		// The outer wrapper under _parent is created once and survives rebuilds; only its child is
		// recreated.
		if (_composite == null ||_composite.isDisposed()) {
			_composite = getWidgetFactory().createComposite(_parent);
			_composite.setLayout(new FillLayout());
		}
		_disposableComposite = getWidgetFactory().createComposite(_composite);
		_disposableComposite.setLayout(new FillLayout());
		if (_tabDescriptors == null || _tabDescriptors.length == 0) {
			_tabComposites = new Composite [0];
			_tabFolder = null;
		} else if (_tabDescriptors.length == 1) {
			_tabComposites = new Composite [1];
			_tabComposites[0] = _disposableComposite;
			_tabComposites[0].setLayout(_tabDescriptors[0].getLayoutManager());
			_tabFolder = null;
			_tabComposites[0].addDisposeListener(getTabDisposeListener(_tabDescriptors[0]));
		} else {
			_tabFolder = getWidgetFactory().createTabFolder(_disposableComposite, SWT.TOP);
			_tabComposites = new Composite [_tabDescriptors.length];
			for (int i=0; i<_tabDescriptors.length; i++) {
				CTabItem item = getWidgetFactory().createTabItem(_tabFolder, 0);
				item.setText(_tabDescriptors[i].getTabName());
				_tabComposites[i] = getWidgetFactory().createComposite(_tabFolder,0);
				_tabComposites[i].setLayout(_tabDescriptors[i].getLayoutManager());
				item.setControl(_tabComposites[i]);

				_tabComposites[i].addDisposeListener(getTabDisposeListener(_tabDescriptors[i]));
			}
			_tabFolder.setSelection(0);			
		}
	}
	/**
	 * Disposing a tab's composite disposes its contribution and turns off property-change
	 * processing until initializeForInput turns it back on.
	 */
	private DisposeListener getTabDisposeListener(final ITabDescriptor tabDescriptor) {
		return new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				tabDescriptor.getContribution().dispose();
				setProcessPropertyChanges(false);
			}
		};
	}
	/**
	 * Requires internalCreateTabFolderTemplate to have run first, so that _tabComposites lines up
	 * with _tabDescriptors. Layout proceeds from the tabs outward to _parent, then PropertiesUtils
	 * resizes the scrolled composite around _parent.
	 */
	private void internalCreateTabFolderContents () {
		for (int i=0; i<_tabDescriptors.length; i++) {
			//asking contribution to create contents on its respective Composite
			_tabDescriptors[i].getContribution().createControls(_tabComposites[i], getWidgetFactory(), _implObject);
			_tabComposites[i].layout();
		}
		if (_tabFolder != null) {
			_tabFolder.layout();
			_disposableComposite.layout();
		}
		_composite.layout();
		_parent.layout();
		PropertiesUtils.resizePropertiesViewScrolledComposite(_parent);
	}
	
	/**
	 * Only records the parent, because controls can't be built until initializeForInput knows
	 * which tabs the input needs.
	 */
	protected void createSectionControls(Composite parent) {
		_parent = parent;
	}
	/**
	 * Clearing the flag during the loop makes any nested refresh return at once, and the finally
	 * block restores the flag even if a contribution throws.
	 */
	public void refresh() { 
		if (!isProcessPropertyChanges()) {
			return;
		}
		try {
			setProcessPropertyChanges(false);
			//refresh only if we have tab descriptors
			if (_tabDescriptors != null) {
				for (int i=0; i<_tabDescriptors.length; i++) {
					_tabDescriptors[i].getContribution().refresh();
				}
			} 
		} finally {
			setProcessPropertyChanges(true);
		}
	}
	/**
	 * Contributions are notified before the superclass.
	 */
	public void aboutToBeShown() {
		if (this._tabDescriptors != null) {
			for (int i=0; i<_tabDescriptors.length; i++) {
				_tabDescriptors[i].getContribution().aboutToBeShown();
			}
		}
		super.aboutToBeShown();
	}
	
	public void aboutToBeHidden() {
		if (this._tabDescriptors != null) {
			for (int i=0; i<_tabDescriptors.length; i++) {
				_tabDescriptors[i].getContribution().aboutToBeHidden();
			}
		}		
		super.aboutToBeHidden();
	}
	
	public int getMinimumHeight() {
		return -1;
	}
	
	public boolean shouldUseExtraSpace() {
		return true;
	}
	
	
	/**
	 * Also drops the contribution entries that getTabDescrpitors cached for this section in
	 * PropertiesContributionEntryCache.
	 */
	public void dispose() {
		super.dispose();
		PropertiesContributionEntryCache.cleanUp(this);
	}
	

	
	/**
	 * Passes the current referenced object and editor handler to every contribution; if no
	 * descriptors exist yet, nothing happens.
	 */
	protected void internalUpdateControlsFromElement() {
		
		if (_tabDescriptors != null) {
			for (int i=0; i<_tabDescriptors.length; i++) {
				_tabDescriptors[i].getContribution().setInput(_implObject, this.getEditorHandler());
			}
		} else {
			//ignore, no controls created for this implementation yet
		}
	}
	
	protected final EContentAdapter _myContentAdapter = new EContentAdapter() {
		public void notifyChanged(final Notification notification) {
			// The superclass call keeps this adapter attached as objects enter or leave the tree;
			// adapter-removal notifications are then skipped.
			super.notifyChanged(notification);
			if(notification.getEventType() == Notification.REMOVING_ADAPTER)
				return;
			
			if(!(notification instanceof ENotificationImpl)) {
				if(notification.getFeatureID(EMFMarkerManager.class) == 9198327) {
					//ignore changes of this marker manager feature
					return;
				}
			}
			
			// There are two cases: a change to the parent's own reference re-resolves the input,
			// and a change under an object of the reference's type only refreshes the existing
			// controls.
			final Object notifier = notification.getNotifier();
			
			if (notifier instanceof EObject) {
				EObject eObject = (EObject) notifier;
				if (_eClass.isInstance(eObject)) {
					final EObject newEObject = eObject; 
					if (notification.getFeature() == _eReference) {
						//only care if reference changes

						//launch UI thread for updates
						SCDLUIUtils.runInUIThread(new Runnable () {
							public void run() {
								setInput(getPart(), new StructuredSelection(newEObject));
							}
						});
					}
				} else {
					// Walks up the containment chain from the changed object. For example, an edit
					// on a child of an implementation reaches the implementation, posts one
					// refresh and stops.
					EClass implEClass = (EClass)_eReference.getEType();
					while (eObject != null) {
						if (implEClass.isInstance(eObject)) {
							//change inside the implementation, so refresh
							//launch UI thread for updates
							SCDLUIUtils.runInUIThread(new Runnable () {
								public void run() {
									refresh();
								}
							});
							return;
						
						}
						eObject = eObject.eContainer();
					}
				}
			}

		}
	};
	
	protected Adapter getEmfAdapter() {
		return _myContentAdapter;
	}

	/**
	 * A null object gets the cached message tab. Otherwise the registry is queried by the EClass's
	 * namespace URI and name, and the section's cached contribution supplies the tabs, or an empty
	 * array if nothing is registered.
	 */
	protected ITabDescriptor[] getTabDescrpitors(EObject object) {
		//if there is no implementation selected
		if (object == null) {
			if (_defaultTabDescriptors == null) {
				_defaultTabDescriptors = new ITabDescriptor[]{
						new ITabDescriptor() {
							protected ISCAUIContribution _contribution;
							{
								_contribution = new MessageSCAUIContribution();
							}
							public ISCAUIContribution getContribution() {
								return _contribution;
							}

							public Layout getLayoutManager() {
								return new GridLayout();
							}

							public String getTabName() {
								return "";
							}

						}
				};
			}
			return _defaultTabDescriptors;
		}
		//now try to get contribution
		PropertiesContributionEntry entry = null;
		
		if (object != null) {
			String impName  = object.eClass().getName();
			String namespaceURI = object.eClass().getEPackage().getNsURI();
			entry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(namespaceURI, impName);
		}

		//now get contribution associated with implementation EClass
		ITabDescriptor[] tabDescriptors= new ITabDescriptor[0];
		//might be null -- no PropertiesContributions have been defined
		
		if (entry != null) {
			tabDescriptors = PropertiesContributionEntryCache.getContribution(this, entry).getTabDescriptors();
		}
		
		// For components the qualifier tab goes last, or becomes the only tab when no contribution
		// is registered; for example, two registered tabs become three.
		if (_eClass == SCDLPackage.eINSTANCE.getComponent()) {
			//For Component Level Implementation Qualifiers, we have additional
			//contribution
			
			//might be empty array!
			if (tabDescriptors.length == 0) {
				tabDescriptors = new TabDescriptor [] {	
						getQualifierTabDescriptor()};
			} else {
				//Not empty, so use in conjution with qualifier tabs
				ITabDescriptor [] tempDescriptors = new ITabDescriptor [tabDescriptors.length + 1];
				System.arraycopy(tabDescriptors, 0, tempDescriptors,0, tabDescriptors.length);


				//adding qualifier section -- to last
				tempDescriptors[tempDescriptors.length - 1] = getQualifierTabDescriptor();	

				tabDescriptors = tempDescriptors;
			}
		}
		return tabDescriptors;
	}
	
	/**
	 * The label comes from plugin resources, and the FillLayout is set directly on the
	 * descriptor's field.
	 */
	protected TabDescriptor getQualifierTabDescriptor() {
		if (_qualifierTabDescriptor == null) {
			ImplementationQualifierSCAContribution contribution = new ImplementationQualifierSCAContribution();
			_qualifierTabDescriptor = new TabDescriptor (SCDLUIPlugin.getResourceString("Tab.label.Qualifiers"),
					contribution);
			_qualifierTabDescriptor._layoutManager = new FillLayout();
		}
		return _qualifierTabDescriptor;
	}
	
	/**
	 * Text shown in italics by the fallback tab when the reference holds nothing.
	 */
	protected abstract String getNotSetMessage ();

	
	/**
	 * Fallback contribution whose message is always the subclass's not-set text.
	 */
	protected class MessageSCAUIContribution extends AbstractMessageSCAIUContribution {

		protected String getMessage(EObject element, IEditorHandler editorHandler) {
			return getNotSetMessage();
		}

		protected boolean useItalicFont() {
			return true;
		}
		
	}
	
}
