/*
 * Drives the details tree of a component's properties view. The tree content provider shows the
 * component's interface set and reference set, their interfaces and references sorted by label,
 * and each interface's operations. When the component lacks either set, getSet substitutes a
 * placeholder set paired with a command that adds it to the component, and a listener on the
 * placeholder enables that command once the placeholder changes. An EMF content adapter watches
 * the model, marks the tree for rebuild on structural changes and schedules a refresh on the UI
 * thread. setElement clears the placeholders so the next getSet builds fresh ones for the new
 * element.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.properties.common.WiringTypeMapper;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.model.AddableInterfaceSet;
import com.ibm.wbit.wiring.ui.properties.model.AddableReferenceSet;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;

/**
 * The details section of the properties view.
 */
public class DetailsSection extends AbstractSplitViewSection {

	
	private static final String	copyright                = 
		"Licensed Material - Property of Acme Works " +
		" 5724-I66 (C) Copyright Acme Works 2005, 2007 - All Rights Reserved. Note to U.S. Government Users"  +
		" Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Works.".intern();

	// cache the tree content provider
	protected ITreeContentProvider _treeContentProvider   = null;
	
	/**
	 * Built on first call to getTreeViewAdapter and reused after that.
	 */
	protected Adapter 	_treeViewAdapter = null;
	/**
	 * Placeholder sets built by getSet when the component has no interface or reference set;
	 * setElement resets both to null so a new element gets its own.
	 */
	protected EObject	_intfSet = null;
	protected EObject	_refSet = null;
	
	/**
	 * Content adapter returned by getEmfAdapter; each branch below picks a refresh level, -1
	 * meaning none, and any chosen level is passed to refresh on the UI thread.
	 */
	final protected EContentAdapter _myContentAdapter = new AbstractSplitViewSection.OperationListAdapter() {
		public void notifyChanged(Notification notification)
		{
			super.notifyChanged(notification);
			// Stops here when the inherited _eventHandled flag is set after the superclass
			// handling.
			if (_eventHandled)
				return;
			
			// Adapter removal notifications carry no model change, so they are ignored.
			if (notification.getEventType() ==  Notification.REMOVING_ADAPTER)
				return;
			
			int refreshLevel = -1;
			final Object notificationElement = notification.getFeature();
			
			// Adding, removing or replacing a whole interface set or reference set on the
			// component rebuilds the tree at level 3.
			if (notificationElement == SCDLPackage.eINSTANCE.getComponent_InterfaceSet() ||
				notificationElement == SCDLPackage.eINSTANCE.getComponent_ReferenceSet())
			{
				_needToRebuildTree = true;
				refreshLevel = 3;
			}
			if (notificationElement == SCDLPackage.eINSTANCE.getPort_Interfaces() ||
				notificationElement == SCDLPackage.eINSTANCE.getReferenceSet_References() ||
				notificationElement == SCDLPackage.eINSTANCE.getInterface_Operations())
			{
				_needToRebuildTree = true;
				refreshLevel = 1;
			}
			// Only a rename whose notifier is a Reference counts here; Port_Name changes on other
			// notifiers fall through.
			if (notification.getNotifier() instanceof Reference &&
					notificationElement == SCDLPackage.eINSTANCE.getPort_Name())
			{
				_needToRebuildTree = true;
				refreshLevel = 4;
			}
			
			// Retargeting an interface's WSDL port type or Java interface rebuilds the tree at
			// level 1, the same level as a change to the interface or operation lists.
			if (notification.getNotifier() instanceof Interface && 
					(notification.getFeature() == WSDLPackage.eINSTANCE.getWSDLPortType_PortType() || 
					 notification.getFeature() == JavaPackage.eINSTANCE.getJavaInterface_Interface()))
			{
				_needToRebuildTree = true;
				refreshLevel = 1;
			}

            // Any qualifier feature on operations, interfaces, references, reference sets or ports
            // leads to level 6 and returns at once, so the marker check and the general refresh
            // below are skipped.
            if (notificationElement == SCDLPackage.eINSTANCE.getOperation_InterfaceQualifierGroup()
             || notificationElement == SCDLPackage.eINSTANCE.getOperation_InterfaceQualifiers()
             || notificationElement == SCDLPackage.eINSTANCE.getInterface_InterfaceQualifierGroup()
             || notificationElement == SCDLPackage.eINSTANCE.getInterface_InterfaceQualifiers()
             || notificationElement == SCDLPackage.eINSTANCE.getReference_ReferenceQualifiers()
             || notificationElement == SCDLPackage.eINSTANCE.getReference_ReferenceQualifierGroup()
             || notificationElement == SCDLPackage.eINSTANCE.getReferenceSet_ReferenceQualifierGroup()
             || notificationElement == SCDLPackage.eINSTANCE.getReferenceSet_ReferenceQualifiers()
             || notificationElement == SCDLPackage.eINSTANCE.getPort_InterfaceQualifierGroup()
             || notificationElement == SCDLPackage.eINSTANCE.getPort_InterfaceQualifiers()) 
            {
                // Qualifier changes refresh without rebuilding the tree.
                SCDLUIUtils.runInUIThread(new Runnable() {
                    public void run() {
                        refresh(6);
                    }
                });
                return;
            }
			// marker change notification from the EMF marker manager
			if (notification.getFeatureID(com.ibm.wbit.model.utils.markers.EMFMarkerManager.class) ==
				9198327)
			{
				// Only marker notifications with neither an old nor a new value, on an object
				// nested inside an Interface, trigger a rebuild.
				if(notification.getNewValue()==null && notification.getOldValue()==null) {
					if(isObjectUnderInterface(notification.getNotifier())==true) {
						_needToRebuildTree = true;
						refreshLevel = 4;
					}
				}
			}
			
			if (refreshLevel != -1) {
				_needToRebuildTree = true;
				// The level is copied into a final local so the anonymous Runnable can capture it.
				final int finalRefreshLevel = refreshLevel;
				SCDLUIUtils.runInUIThread(new Runnable() {
					public void run() {
						refresh(finalRefreshLevel);
				}});
			}
			}};
	
    /**
     * Walks up eContainer from obj until a DocumentRoot or the top is reached, returning true at
     * the first Interface; obj itself counts, so an Interface passed in returns true at once, and
     * non-EObjects return false.
     */
    final boolean isObjectUnderInterface(Object obj) {
        if(!(obj instanceof EObject)) {
            return false;
        }

        EObject eobj = (EObject) obj;
        while(eobj != null && !(eobj instanceof DocumentRoot)) {
            if (eobj instanceof Interface) {
                return true;
            }
            
            eobj = eobj.eContainer(); 
        }
        
        return false;
    }
	
	/**
	 * Uses the editor selection only once: the flag is cleared first, so later calls fall back to
	 * the superclass, as does a selection that maps to anything other than an interface, interface
	 * set, reference or reference set.
	 */
	protected EObject getPreselectedObject() {
		if (_usePreselectedObject) {
			_usePreselectedObject = false;
			Object selectedObject = WiringTypeMapper.getModelObject(getSelection());
			if (selectedObject instanceof Interface ||
					selectedObject instanceof InterfaceSet ||
					selectedObject instanceof Reference ||
					selectedObject instanceof ReferenceSet)
				return (EObject)selectedObject;
		}
		return super.getPreselectedObject();
	}
	
	/**
	 * Created on first use and kept for the life of the section.
	 */
	public ITreeContentProvider getTreeContentProvider() {
		if (_treeContentProvider == null) {
			_treeContentProvider = new TreeContentProvider();
		}
		return _treeContentProvider;
	}

	protected Adapter getEmfAdapter()
	{
		return _myContentAdapter;
	}
	
	protected void createSectionControls(Composite parent) {
		super.createSectionControls(parent);
		if (_splitViewCompositeManager != null) {
			PropertiesUtils.setHelp(_splitViewCompositeManager.getLeftComposite(),"com.ibm.wbit.wiring.ui.internal.properties.wprp0002");
		}
	}
	
	/**
	 * When a notification's new value is an Interface and the tree exists and is not disposed,
	 * that interface is selected in the tree on the UI thread.
	 */
	protected Adapter getTreeViewAdapter() {
		if (_treeViewAdapter == null)
			_treeViewAdapter = new AbstractSplitViewSection.AdapterImpl() {
			public void notifyChanged(Notification notification) {
				if (notification.getNewValue() instanceof Interface) {
					if (_treeViewer != null && _treeViewer.getTree() != null && !_treeViewer.getTree().isDisposed())
						SCDLUIUtils.runInUIThread(new Runnable() {
							public void run() {
								selectInTreeView(notification.getNewValue());
							}
						});
				}
			}
		};
		return _treeViewAdapter;
	}
	
	public void setElement(EObject element)
	{
		super.setElement(element);  // reset current element
		_intfSet = null;
		_refSet = null;
		// Clearing the command as well means the old placeholders' listeners, which check this
		// field first, no longer enable anything.
		_addSetToRootCommand = null;
	}

	/**
	 * Returns a two-element array, interface set first and reference set second, substituting the
	 * cached placeholders where the component has none; the element must be a Component or the
	 * cast throws.
	 */
	protected EObject[] getSet()
	{
		EObject interfaceSet = ((Component)getElement()).getInterfaceSet();
		if (interfaceSet == null) {
			if (_intfSet == null) {
				_intfSet = new AddableInterfaceSet(getElement());
				// When both sets are missing, the reference-set command created below replaces
				// this one in the field; each placeholder still enables its own command.
				final AddSetToRootCommand intfSetCommand = new AddSetToRootCommand(this, getElement(), SCDLPackage.eINSTANCE.getComponent_InterfaceSet(), _intfSet);
				_addSetToRootCommand = intfSetCommand;
				// Enables this set's add command once the placeholder receives a change that is
				// neither adapter removal nor a marker notification.
				_intfSet.eAdapters().add(new AdapterImpl() {
                    public void notifyChanged(Notification msg) {
                        if (msg.getEventType() ==  Notification.REMOVING_ADAPTER)
                            return;
                        // ignore marker change notifications
                        if(!(msg instanceof ENotificationImpl)  &&  
                                msg.getFeatureID(com.ibm.wbit.model.utils.markers.EMFMarkerManager.class) ==
                                    9198327)
                        {
                            return;
                        }
						if (_addSetToRootCommand != null)
							intfSetCommand.setEnabled(true);
					}});
			}
			interfaceSet = _intfSet;
		}
		EObject referenceSet = ((Component)getElement()).getReferenceSet();
		if (referenceSet == null) {
			if (_refSet == null) {
				_refSet = new AddableReferenceSet(getElement());
				final AddSetToRootCommand refSetCommand = new AddSetToRootCommand(this, getElement(), SCDLPackage.eINSTANCE.getComponent_ReferenceSet(), _refSet);
				_addSetToRootCommand = refSetCommand;
				// Same listener as for the interface placeholder, enabling the reference-set
				// command instead.
				_refSet.eAdapters().add(new AdapterImpl() {
				    public void notifyChanged(Notification msg) {
                        if (msg.getEventType() ==  Notification.REMOVING_ADAPTER)
                            return;
                        // ignore marker change notifications
                        if(!(msg instanceof ENotificationImpl)  &&  
                                msg.getFeatureID(com.ibm.wbit.model.utils.markers.EMFMarkerManager.class) ==
                                    9198327)
                        {
                            return;
                        }
						
						if (_addSetToRootCommand != null)
							refSetCommand.setEnabled(true);
					}});
			}
			referenceSet = _refSet;
		}
		// getElements returns this array as the tree roots, so this order is the display order.
		EObject[] list = new EObject[2];
		list[0] = interfaceSet;
		list[1] = referenceSet;
		return list;
	}
	
	/*
	 * Custom tree content provider for the tree view
	 * 
	 */
	public class TreeContentProvider implements ITreeContentProvider
	{
		/**
		 * Created on first use by getComparator and shared by every later sort.
		 */
		protected Comparator _comparator;

		/**
		 * Only the listed model types report a parent, their EMF container; anything else,
		 * including the Component root, has none.
		 */
		public Object getParent(Object element)
		{
			if (element instanceof Interface
			|| element instanceof InterfaceSet
			|| element instanceof Operation
			|| element instanceof Qualifier
			|| element instanceof Reference
			|| element instanceof ReferenceSet)
			{
				return ((EObject)element).eContainer();
			}
			return null;
		}

		public Object [] getChildren(Object element)
		{
			if (element instanceof Component)
			{
				return new Object[] { DetailsSection.this.getSet() };
			}
			else if (element instanceof ReferenceSet)
			{				
				List references =  ((ReferenceSet) element).getReferences();
				if(references != null)
				{
					return sort(references);
				}
				
			}

			else if (element instanceof Reference)
			{
				// only the first interface of a reference is shown
				if(((Reference)element).getInterfaces() != null && ((Reference)element).getInterfaces().size() > 0)
				{
					// A null first entry yields no children.
					Interface refInterface = (Interface)((Reference)element).getInterfaces().get(0);
					if(refInterface != null)
					{
						return new Object[] { refInterface };
					}
				}
			}
			else if (element instanceof InterfaceSet)
			{
				List interfaces =  ((InterfaceSet) element).getInterfaces();
				if(interfaces != null)
				{
					return sort(interfaces);
				}
				
			}
			else if (element instanceof Interface)
			{
				// Operations come from the inherited getOperations rather than directly from the
				// interface.
				List operations =  DetailsSection.this.getOperations((Interface)element);
				
				if(operations != null)
				{
					return sort(operations);
				}
					
				// Operations can be null here, and then an empty array is returned.
				return new Object[] {};
			}
			// now for the leaves
			else if (element instanceof Operation) 
			{
				return new Object[] {};
			}
			
			// Null reference or interface lists, and any type not handled above, end here with no
			// children.
			return new Object[] {};
		}

		public Object [] getElements(Object element)
		{
			if(element instanceof Component)
			{
				return DetailsSection.this.getSet();
			}
		
			return new Object[] {};
		}

		public boolean hasChildren(Object element)
		{
			// The full child list, including its sort, is computed just to test whether it is
			// empty.
			Object[] children = getChildren(element);
			if (children.length > 0)
				return true;
			return false;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{
		}

		public void dispose()
		{
		}
		
		protected Object[] sort(List list)
		{		
			// Lists of zero or one element are returned as they are; longer ones are sorted in a
			// copy.
			if(list.size() < 2)
			{
				return list.toArray();
			}
			
			// Copy that list so we don't muck the emf	
	    	ArrayList componentList = new ArrayList(list.size());
	    	componentList.addAll(list);

			
			Collections.sort(componentList, getComparator());
			
			return componentList.toArray();
		}
		
		protected Comparator getComparator() 
		{
			if(_comparator == null )
			{
				_comparator = new Comparator() 
				{						
			    	
					// Orders by the tree's label text with a default-locale Collator, so labels
					// "apple" and "Banana" sort as apple, Banana, whereas a plain String compare
					// puts Banana first because uppercase codes are lower.
					public int compare(Object obj1, Object obj2) 
					{				
						Collator collator = Collator.getInstance();			    		
						String obj1String = getTreeViewerLabelProvider().getText(obj1);
						String obj2String = getTreeViewerLabelProvider().getText(obj2);
						
						return collator.compare(obj1String, obj2String);
						
					}
		
			        // Equality is identity only.
			        public boolean equals(Object o) 
			        {
				        if (this == o) 
				        {
				           return true;
				        }
				        return false;
			        }
				};
			}
			
			return _comparator;
		}
	}
}
