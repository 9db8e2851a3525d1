package com.ibm.wbit.wiring.ui.properties.common;

import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editor.SCDLSelectionProvider;
import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionPackage;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wbit.wiring.ui.properties.MultipleSelections;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.xtools.common.ui.properties.IDynamicTabItem;
import com.ibm.xtools.common.ui.properties.ITabbedPropertySheetPageContributor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.internal.view.TabDescriptor;
import com.ibm.xtools.common.ui.properties.internal.view.TabbedPropertyRegistry;
import com.ibm.xtools.common.ui.properties.internal.view.TabbedPropertyViewer;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;

public class WiringUITabbedPropertySheetPage extends
		TabbedPropertySheetPage {

	/**
	 * This is the copyright
	 */
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. " +
											"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
											"restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();

	protected TabbedPropertyViewer _viewer;
	protected TabbedPropertyRegistry _registry;
	protected List _selectionQueue;
	protected Field _selectionQueueLockedField;
	
	// IDs for the custom tabs
	protected final String DESCRIPTION_TAB_ID = "wiring.ui.tab.Description"; //$NON-NLS-1$
	protected final String DETAILS_TAB_ID = "wiring.ui.tab.Details"; //$NON-NLS-1$
	protected final String IMPLEMENTATOIN_TAB_ID = "wiring.ui.tab.Implementation"; //$NON-NLS-1$
	protected final String IMPORT_BINDING_TAB_ID = "wiring.ui.tab.ImportBinding"; //$NON-NLS-1$
	protected final String EXPORT_BINDING_TAB_ID = "wiring.ui.tab.ExportBinding"; //$NON-NLS-1$

	protected SCDLGraphicalEditor _editor;
	
	
	/*
	 * Class to listen for model changes
	 */
	protected Adapter _modelListener = new Adapter() {
		
		protected Notifier _target;
		protected UIExtension _extension;  // We also listen for changes to the model's visual extension 
		protected boolean _inSetTarget = false;
		
		public boolean isAdapterForType(Object type) { return false; }
		
		public void setTarget(Notifier newTarget) {
			// Adding this adapter to a notifier's eAdapters calls setTarget again, so the flag
			// stops that nested call from redoing the swap below.
			if (_inSetTarget) return;  // Prevent recursion
			try {
				_inSetTarget = true;
				// The old target is detached before the extension is swapped, so only one model
				// object and one visual extension ever notify this listener at a time.
				if (_target != newTarget) { // remove adapter if the target is a different object
					if (_target != null)
						_target.eAdapters().remove(this);
				}
				// We also listen for changes to the model's visual extension
				UIExtension newExtension = newTarget == null ? null : _editor.getSCDLModelManager().getVisualExtension(newTarget); 
				// The visual extension is tracked apart from the model object, so changes to its
				// node type or bound state also reach notifyChanged.
				if (_extension != newExtension) {
					if (_extension != null)
						_extension.eAdapters().remove(this);
					if (newExtension != null)
						newExtension.eAdapters().add(this);
					_extension = newExtension;
				}
				_target = newTarget;
			}
			finally {
				_inSetTarget = false;
			}
		}

		public Notifier getTarget() {
			return _target;
		}

		// Removing this adapter from the old target sends REMOVING_ADAPTER; without this check
		// every target swap would trigger a refresh.
		public void notifyChanged(Notification msg) {
			// Ignore adapter removal notifications
			if (msg.getEventType() == Notification.REMOVING_ADAPTER)
				return;
 		
			Object notifier = msg.getNotifier();
			Object feature = msg.getFeature();

			// Refresh the page title if the user selected a different implementation type
			if (notifier instanceof Component) {
				if (feature == SCDLPackage.eINSTANCE.getComponent_Implementation()) {
					refreshLabel();
				}
			}
			else if (notifier instanceof Export) {
				if (feature == SCDLPackage.eINSTANCE.getExport_Binding()) {
					// Changing the binding changes which binding tabs exist, so a label refresh is
					// not enough; resetTabs rebuilds the tab list for the same object.
					resetTabs(notifier);  // has to refresh completely because tab structure changes
				}
			}
			else if (notifier instanceof Import) {
				if (feature == SCDLPackage.eINSTANCE.getImport_Binding()) {
					resetTabs(notifier);  // has to refresh completely because tab structure changes
				}
			}

			// Force the page to refresh the page title if the model object's type was changed in one of the mogel's new types tabs 
			else if (notifier instanceof NodeExtension) {
				if (feature == GraphicalExtensionPackage.eINSTANCE.getNodeExtension_Type()) {
					refreshLabel();
				}
				else if (notifier instanceof ExportExtension  && 
						 feature == GraphicalExtensionPackage.eINSTANCE.getExportExtension_Bound()) 
				{
					refreshLabel();
				}
			}

			// Force the page to refresh the page title if the module's display name was changed
			if (notifier instanceof Displayable && feature == SCDLPackage.eINSTANCE.getDisplayable_DisplayName()) {
				refreshLabel();
			}

			// Force the page to refresh the page title if the aggregate's name was changed
			if (notifier instanceof Aggregate && feature == SCDLPackage.eINSTANCE.getAggregate_Name()) {
				refreshLabel();
			}
		}
				
		protected void refreshLabel() {
			// Model notifications can come from any thread, while the label refresh touches
			// widgets and so must run on the UI thread.
			SCDLUIUtils.runInUIThread(new Runnable() {
				public void run() {
					labelProviderChanged(new LabelProviderChangedEvent(new WiringSectionLabelProvider()));
				}
			});
		}
	};
	
	
	public WiringUITabbedPropertySheetPage(ITabbedPropertySheetPageContributor cont, SCDLGraphicalEditor editor) {
		super(cont);
		_editor = editor;
		
		// Set editor to the label provider
		TabbedPropertyRegistry registry = getTabbedPropertyRegistry();
		// The registry may be null if the reflective read failed, in which case the label provider
		// keeps no editor.
		if (registry != null) {
			ILabelProvider lp = registry.getLabelProvider();
			if (lp instanceof WiringSectionLabelProvider) 
				((WiringSectionLabelProvider)lp).setSCDLGraphicEditor(_editor);
		}
	}



	/*
	 * This is called whenever there is a model selection changed; however the tab used might not
	 * be an available tab for the type of object being selected (i.e. the user always saves the current tab or the first
	 * one at the end of this method to insure it can be restored).  We need to intervene here and, if there is a different tab
	 * preferred for the structure, we need to preselect that tab. 
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		
		// Construct their own selection wrapper to force all selections to be detected as different so we can be notified when
		// the user selects the model object over and over again.
		ISelection sel = selection;
		// A MyStructuredSelection comes only from resetTabs and already names the model object, so
		// active-selection lookup, listener setup and tab preselection are skipped for it.
		if (!(selection instanceof MyStructuredSelection)) {
			// Get the active selection which separates diagram and model object selections, and only deal with diagram selections
			ISelectionProvider provider = _editor.getSite().getSelectionProvider();
			if (provider instanceof SCDLSelectionProvider)
				sel = ((SCDLSelectionProvider) provider).getActiveSelection();
			
			// Discard selection if not valid
			if (sel instanceof StructuredSelection) {
				StructuredSelection s = (StructuredSelection)sel;
				// With more than one element, the tabs are chosen for a MultipleSelections marker
				// instead of any single model object.
				if (s.size() > 1) {
					sel = new StructuredSelection(new MultipleSelections());  // tell PropertySourceProvider to turn on-off tabs because of multiple models selections
				}
				else if (s.getFirstElement() == null) { // the diagram has been emptied so just return the selection given to us.
					sel = selection;
				}
			}
			
			Object o = WiringTypeMapper.getModelObject(sel);
			// Walk up the model to find the top level core object so we can listen for changes for all child components of this object as well
			while (o instanceof EObject &&
				   ((EObject)o).eContainer()!=null && 
				   !(((EObject)o).eContainer() instanceof DocumentRoot)){
				o = ((EObject)o).eContainer();
			}
			
			if (o instanceof Notifier) {
				// Listen to the selected object and changes to it under it
				if (o != _modelListener.getTarget()) {
					((Notifier)o).eAdapters().add(_modelListener);					
				}
			}
			else
				stopListening();  // stop listening because we can't handle this selected object
		
			// Must run before super.selectionChanged, which reads the selection queue when it
			// picks the tab to show.
			preselectTab(part, sel);
		}
		try {
			super.selectionChanged(part, sel);			
		}
		finally {
			// The always-different flag only needs to hold for this one pass through the
			// superclass; afterwards the selection compares by content like any other.
			if (sel instanceof MyStructuredSelection)
				((MyStructuredSelection)sel).setAlwaysDifferent(false);   // This selection to be treated normally from now on
		}
	}
	
	
	/**
	 * Stores the Details tab as the preferred one for interface sets, interfaces, references and
	 * reference sets owned by a component; any other object leaves the queue alone.
	 */
	public void preselectTab(IWorkbenchPart part, ISelection sel) {
		// Try to select the Details tab
		String tabID = null;
		Object o = WiringTypeMapper.getModelObject(sel);
		if (o instanceof InterfaceSet) {
			tabID = DETAILS_TAB_ID;
		}
		else if (o instanceof Interface) {
			// Look for an enclosing reference; the details tab is selected in either case
			EObject obj = (EObject)o;
			while (obj!=null) {
				obj = obj.eContainer();
				if (obj instanceof Reference)
					break;
			}
			if (obj instanceof Reference)
				tabID = DETAILS_TAB_ID;
			else
				tabID = DETAILS_TAB_ID;
				
		}
		else if (o instanceof Reference) {
			tabID = DETAILS_TAB_ID;
		}
		else if (o instanceof ReferenceSet) {
			EObject container = ((EObject)o).eContainer();
			if (container instanceof Component)
				tabID = DETAILS_TAB_ID;
		}
	
		if (tabID!=null) {
			// Only tabs actually offered for this selection are searched, so a preferred tab that
			// is absent leaves the stored order unchanged.
			TabDescriptor [] descriptors = getTabbedPropertyRegistry().getTabDescriptors(part, sel);
			if (descriptors!=null) {
				for (int i=0; i<descriptors.length; i++) {
					TabDescriptor descriptor = descriptors[i];
					
					if (descriptor.getId().equals(tabID)) {
						// The queue holds tab labels, not IDs, so the matching descriptor's label
						// is what gets stored.
						storeCurrentTabSelection(descriptor.getLabel());
						break;
					}
				}
			}
		}
	}
	
	
	public void selectTab(String tabID, IWorkbenchPart part, ISelection sel) {
		if (tabID!=null) {
			TabDescriptor [] descriptors = getTabbedPropertyRegistry().getTabDescriptors(part, sel);
			if (descriptors!=null) {
				for (int i=0; i<descriptors.length; i++) {
					TabDescriptor descriptor = descriptors[i];
					if (descriptor.getId().equals(tabID)) {
						int id = 0;
						while (true) {
							Object element = getTabbedPropertyViewer().getElementAt(id);
							if (element == null)
								return;
							if (element instanceof IDynamicTabItem) {
								IDynamicTabItem tab = (IDynamicTabItem)element;
								// Viewer items are matched by displayed text, because the items
								// carry labels rather than descriptor IDs.
								if (tab.getText().equals(descriptor.getLabel())) {
									getTabbedPropertyViewer().setSelection(new StructuredSelection(tab));
									return;
								}
							}
							id++;
						}
					}
				}
			}
		}
	}

	/*
	 * Return the internal tab ID given the passed in model object
	 */
	public String getTabID(Object obj) {
		String tabID = null;
		if (obj instanceof EObject) {
			EObject o = (EObject)obj;
			// Walks up the containment chain until a mapped type is found; the result is null if
			// no ancestor maps to a tab.
			while (o != null && tabID == null){
				if ((o instanceof ReferenceSet) || (o instanceof InterfaceSet)){
					tabID = DETAILS_TAB_ID;
					continue;
				}
				else if (o instanceof Part){
					tabID = DESCRIPTION_TAB_ID;
					continue;
				}
				else if (o instanceof Implementation){
					tabID = IMPLEMENTATOIN_TAB_ID;
					continue;
				}
				else if (o instanceof ImportBinding){
					tabID = IMPORT_BINDING_TAB_ID;
					continue;
				}
				else if (o instanceof ExportBinding){
					tabID = EXPORT_BINDING_TAB_ID;
					continue;
				}
				o = o.eContainer();
			}
		}
		
		return tabID;
	}
	
	
	/**
	 * Inner class to help ensure that all selections are different and force tabs to update every time the user selects an object.
	 */
	protected static class MyStructuredSelection extends StructuredSelection {

		/**
		 * Holds the page that created this selection.
		 */
		final WiringUITabbedPropertySheetPage outer;  // The page that created this selection
		private boolean _alwaysDifferent;
		public MyStructuredSelection(WiringUITabbedPropertySheetPage s,  Object elem) { 
			super(elem); 
			outer = s;
			_alwaysDifferent = true; 
		}

		/**
		 * While the flag is set, equals never matches, so the page cannot treat a repeat of the
		 * same object as "no change" and skip rebuilding its tabs.
		 */
		public boolean equals(Object elem) { return _alwaysDifferent? false : super.equals(elem); }
		public void setAlwaysDifferent(boolean different) { _alwaysDifferent = different; } 
	}

	
    /*
     * Saves the current (preferred) tab selection for the currently selected model object
     */

    protected void storeCurrentTabSelection(final String id) {
 
    	//Store the current tab if the selection queue is not locked
        if (!getSelectionQueueLocked() && getSelectionQueue() != null) {
        	// The queue is kept most-recent-first and without duplicates: removing first, then
        	// inserting at 0, moves an existing label to the front.
        	getSelectionQueue().remove(id);
        	getSelectionQueue().add(0, id);
        }
    }

    
    // Returns the viewer for this tabbed property sheet
    public TabbedPropertyViewer getTabbedPropertyViewer(){
    	// The superclass keeps the viewer in a private field, so it is read once by reflection and
    	// cached; on failure the error is logged and null is returned.
    	if (_viewer == null) {
    		try{
    			Class c = cachedClass;
    			if (c == null) {
    				try {
    					cachedClass = c = Class.forName("com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage");
    				} catch (ClassNotFoundException e) {
    					throw new NoClassDefFoundError(e.getMessage());
    				}
    			}
    			Field f = c.getDeclaredField("tabbedPropertyViewer");
    			f.setAccessible(true);
    			_viewer = (TabbedPropertyViewer)f.get(this);
    		}catch(Exception e){
    			SCDLLogger.logError(this, "getTabbedPropertyViewer()", e); //$NON-NLS-1$
    		}
    	}
    	return _viewer;
    }
    
	// Returns the tabbedPropertyRegistry for this tabbed property sheet
	protected TabbedPropertyRegistry getTabbedPropertyRegistry(){
		// Same reflective access as the viewer; the constructor relies on this before the
		// superclass has finished setting up, hence the null check there.
		if (_registry == null) {
			try{
				Class c = cachedClass;					
				if (c == null) {
					try {
						cachedClass = c = Class.forName("com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}	
				}
				Field f = c.getDeclaredField("registry");
				f.setAccessible(true);
				_registry = (TabbedPropertyRegistry)f.get(this);
			}catch(Exception e){
				SCDLLogger.logError(this, "getTabbedPropertyRegistry()", e); //$NON-NLS-1$
			}
		}
		return _registry;
	}
	
    protected List getSelectionQueue(){
    	if (_selectionQueue == null) {
    		try{
    			Class c = cachedClass;
    			if (c == null) {
    				try {
    					cachedClass = c = Class.forName("com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage");
    				} catch (ClassNotFoundException e) {
    					throw new NoClassDefFoundError(e.getMessage());
    				}						
    			}
    			Field f = c.getDeclaredField("selectionQueue");
    			f.setAccessible(true);
				_selectionQueue = (List) f.get(this);
    		}catch(Exception e){
    			SCDLLogger.logError(this, "getSelectionQueue()", e); //$NON-NLS-1$
    		}
    	}
    	return _selectionQueue;
    }
   
    protected boolean getSelectionQueueLocked(){
    	try{
			// Only the Field is cached, not its value, because the lock flag changes over the
			// page's life and must be read fresh each time.
			if (_selectionQueueLockedField == null) {
				Class c = cachedClass;					
				if (c == null) {
					try {
						cachedClass = c = Class.forName("com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}	
				}
				_selectionQueueLockedField = c.getDeclaredField("selectionQueueLocked");
				_selectionQueueLockedField.setAccessible(true);
			}
    			
    		// Any failure is logged and reported as unlocked, so storing tab preferences still
    		// goes ahead.
    		Boolean isLocked = (Boolean)_selectionQueueLockedField.get(this);
    		return isLocked.booleanValue();
    	}catch(Exception e){
    		SCDLLogger.logError(this, "getSelectionQueue()", e); //$NON-NLS-1$
    		return false;
    	}
    	
    }
	
    @Override
    public void dispose(){
    	super.dispose();
    	// super.dispose runs first; the model listener is then detached so the disposed page no
    	// longer gets model notifications.
    	stopListening();
    	QualifiersContextMenuProvider.dispose();
    }
    
    protected void stopListening() {
		// Stop listening to the old listener
		if (_modelListener.getTarget() != null) {
			_modelListener.setTarget(null);
		}
    }
    
	public void createControl(Composite parent) {
		super.createControl(parent);
		TabbedPropertyViewer viewer = getTabbedPropertyViewer();
		if (viewer != null) {
            PropertiesUtils.setHelp(viewer.getControl(), "com.ibm.wbit.wiring.ui.internal.properties.wprp0001"); //$NON-NLS-1$
		}
	}

	
	public SCDLGraphicalEditor getEditor() {
		return _editor;
	}

	protected void resetTabs(Object modelObject) {
		// Passing the editor as the part makes the page treat the refresh as a selection coming
		// from the editor.
		selectionChanged(getEditor(), new MyStructuredSelection(this, modelObject));
	}
	
	// Cached superclass used for reflective access to its private fields
	static Class cachedClass;
}
