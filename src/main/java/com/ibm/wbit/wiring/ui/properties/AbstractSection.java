package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wbit.wiring.ui.properties.common.WiringTypeMapper;
import com.ibm.wbit.wiring.ui.properties.common.WiringUITabbedPropertySheetPage;
import com.ibm.wbit.wiring.ui.properties.framework.EditorHandler;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Base class of the wiring property sections. It tracks the current wiring
 * model object and refreshes the section when that object changes.
 */
@SuppressWarnings("unchecked")
public abstract class AbstractSection extends AbstractPropertySection {
	
	private static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " + "2005, 2007".intern() + " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme.".intern(); //$NON-NLS-1$
	
	/** the current wiring model object, a component or a module*/
	private EObject _element = null;
	
	/** the editor handler used by this section */
	private IEditorHandler _editorHandler = null;
	
	/** Default to processing actions */
	private boolean _processPropertyChanges = true;
	
	/** references to the current property sheet page */
	private WiringUITabbedPropertySheetPage _tabbedPropertySheetPage = null;
	
	/** the node extension the EMF adapter is attached to, if any */
	private UIExtension _visualExtension = null;
	
	/**
	 * The EMF adapter used internally
	 */
	protected final EContentAdapter _contentAdapter = 
		new EContentAdapter() {
			// Content adapter that turns model changes into a section refresh on the UI thread.
			public void notifyChanged(final Notification notification) {
				// The super call keeps the adapter attached to newly added children and detached
				// from removed ones before this section reacts.
				super.notifyChanged(notification);

				// Removing the adapter itself is not a model change, so no refresh is done.
				if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
					// Don't process adapter removal notifications 
					return;
				}
				else 
				if(!(notification instanceof ENotificationImpl)) {
					// Ignore marker notifications from the EMFMarkerManager
					if (notification.getFeatureID(emfMarkerManagerClass == null ?
						(emfMarkerManagerClass =
							classForName("com.ibm.wbit.model.utils.markers.EMFMarkerManager")	//$NON-NLS-1$
				) :
					emfMarkerManagerClass) == 9198327) {
						// Notifications that are not ENotificationImpl and have this feature ID
						// against the marker manager class are dropped without a refresh.
						return;
					}
				}
				// Notifications may come from a non-UI thread, and propertyChanged touches widgets
				// only through refresh.
				SCDLUIUtils.runInUIThread(new Runnable(){
					public void run() {
						propertyChanged(notification);
					}
				});
			}
		};
	
		/** string to be appended to the control titles */
			private static String _trailingColon = null;
			/**
			 * Both classes are looked up by name on first use and cached; a missing class ends in
			 * NoClassDefFoundError from classForName.
			 */
			static Class emfMarkerManagerClass;
			static Class commandStackClass;
	
	
		public void createControls(Composite parent, TabbedPropertySheetPage page) {
			super.createControls(parent, page);
			
			// keep a reference to the wiring property sheet page
			if ( page instanceof WiringUITabbedPropertySheetPage ) {
				_tabbedPropertySheetPage = (WiringUITabbedPropertySheetPage)page;
			}
			
			// Registered before the section controls are built so the listeners leave with the
			// parent composite.
			this.addDisposeListener(parent);
			
			// create control on the parent composite
			createSectionControls(parent);
		}
		
		/**
		 * Create the controls for this section on the given parent composite
		 */
		protected abstract void createSectionControls(Composite parent);
	
	
	/**
	 * return the current wiring model object or its container depending on the section's meaning
	 * 
	 * @return the current wiring model object or its container
	 */
	public EObject getElement() {
		return _element;
	}
	
	/**
	 * sets the current wiring model object or its container depending on the section's meaning
	 * 
	 * @param object the current wiring model object or its container
	 */
	public void setElement(EObject object) {
		_element = object;
	}

	
	/**
	 * Refreshes the section on the UI thread, unless processing of property
	 * changes is turned off.
	 *
	 * @param notification the notification instance
	 */
	public void propertyChanged(Notification notification) {
		// While this flag is false, notifications are dropped, not queued, so no refresh follows
		// later for them.
		if (_processPropertyChanges) {
			SCDLUIUtils.runInUIThread(new Runnable(){
				public void run() {
					refresh();				
				}				
			});
		}
	}	

	
	/**
	 * Attach the EMFAdapter to the component and module.  This allows the section to handle
	 * EMF changes
	 */
	public void addModelListeners() {
		// Precondition: getElement() is non-null; setInput calls this only after setting an
		// EObject.
		getElement().eAdapters().add(getEmfAdapter());
	
		// Also listen to the visual extension of node elements
		UIExtension visualExtension = getEditorHandler().getSCDLGraphicalEditor().getSCDLModelManager().getVisualExtension(getElement());
		// Only node extensions are watched; other visual extensions and a null result are skipped.
		if ( visualExtension != null && visualExtension instanceof NodeExtension ) { 
			visualExtension.eAdapters().add(getEmfAdapter());
			_visualExtension = visualExtension;
		}
	}
	
	public void removeModelListeners() {
		EObject eObject = getElement();
		
		if ( eObject != null ) {
			// The element is detached here; the node extension is detached below.
			eObject.eAdapters().remove(getEmfAdapter());
		}
		
		if ( _visualExtension != null ) {
			_visualExtension.eAdapters().remove(getEmfAdapter());
			_visualExtension = null;
		}
	}
	
	/**
	 * attach a dispose listener to the parent composite 
	 * to remove the EMF listeners when the composite is disposed
	 * 
	 * @param parent composite to which to attach the listener
	 */
	protected void addDisposeListener(Composite parent) {
		parent.addDisposeListener(new DisposeListener(){
	
			public void widgetDisposed(DisposeEvent e) {
				removeModelListeners();
			}
			
		});
	}
	
	/**
	 * called when the selection changes
	 *
	 * @param part
	 * @param selection
	 */
	public void setInput(IWorkbenchPart part, ISelection selection) {
		setInput(part, selection,false);	
	}
	
	public void setInput(IWorkbenchPart part, ISelection selection, boolean force) {
		super.setInput(part, selection);
		
		// when we get a wiring model object as input, set it as the current input for this particular section
		// if we can't find something then leave the input as null				
		Object input = WiringTypeMapper.remapObject(selection);		
		// A repeat selection of the same object does nothing unless force is true, which rebinds
		// the listeners and reruns initializeForInput.
		if (input == getElement() && !force) {
			return;		// leave the current input in place
		}

		// Listeners come off the old element before the element is replaced, as removal looks up
		// the current element.
		if (getElement() != null ) {			
			removeModelListeners();			
		}

		if (input instanceof EObject) {
			setElement((EObject) input);
			addModelListeners();			
		} else {
			// Any non-EObject input, null included, leaves the section with no element and no
			// listeners.
			setElement(null);
		}
		
		initializeForInput();
	}
	
	
	/**
	 * Override this to setup the input for this section.	
	 *
	 */
	protected abstract void initializeForInput();
	
	/**
	 * Returns -1, the section does not ask for a minimum height.
	 */
	public int getMinimumHeight() {
		return -1;
	}

	/**
	 * Refresh the controls of the section from the current input.
	 */
	public abstract void refresh();

	/**
	 * Get the command stack.
	 * @return Command stack
	 */
	protected CommandStack getCommandStack() {
		IWorkbenchPart workbenchPart = getPart();
		// Returns null when the part does not adapt to a command stack.
		return (CommandStack)workbenchPart.getAdapter(commandStackClass == null ? (commandStackClass = classForName("org.eclipse.gef.commands.CommandStack")) : commandStackClass); //$NON-NLS-1$
	}

	/**
	 * Provides access to the EMFAdapter
	 */
	protected Adapter getEmfAdapter() {
		return _contentAdapter;
	}
	
	/**
	 * Get the editor handler used by this section. If the handler has not yet been created, create one.
	 * @return the IEditorHandler used by this section.
	 */
	protected IEditorHandler getEditorHandler() {
		// Created lazily from the part known at first call and kept after that, even if the part
		// changes.
		if (_editorHandler == null) {
			_editorHandler = new EditorHandler(getPart());
		}
		return _editorHandler;
	}
	
	/**
	 * return a none null value
	 * 
	 * @param sInputValue string to return (null value allowed)
	 * 
	 * @return an empty string instead of null
	 */
	public static String getStringValue(String sInputValue) {
		if ( sInputValue == null) {
			sInputValue = "";			//$NON-NLS-1$
		}
		
		return sInputValue;
	}
	
	/**
	 * compares two string values that may be null
	 * 
	 * @param s1 string 1
	 * @param s2 string 2
	 * @return true if the string are equals
	 */
	public static boolean compareStrings(String s1, String s2) {
		// Null and the empty string count as equal.
		if ( s1 == null ) { s1 = ""; }	//$NON-NLS-1$
		if ( s2 == null) { s2 = "";}	//$NON-NLS-1$
		return s1.equals(s2);
	}
	
	
	/**
	 * Create a title label from a resource key
	 * 
	 * @param key key from which to retrieve the label
	 * @return resulting label
	 */
	static public String createTitleFromKey(String key) {
		String title = SCDLUIPlugin.getResourceString(key);
		return createTitleWithColon(title);
	}
	
	
	/**
	 * add the trailing colon to the specified title
	 * 
	 * @param title label to which to append the trailing colon 
	 * @return string that represents the title + trailing colon
	 */
	static public String createTitleWithColon(String title) {
		return title+getTrailingColon();
	}
	
	/**
	 * return the global string to be used as trailing colon for section
	 * titles
	 * 
	 * @return the trailing colon
	 */
	static private String getTrailingColon() {
		// Loaded once and shared by all sections; a later change to the resource is not seen.
		if ( _trailingColon == null ) {	
			_trailingColon = SCDLUIPlugin.getResourceString("property.title.trailing.colon");	//$NON-NLS-1$
		}
		
		return _trailingColon;
	}
	
	/**
	 * this function return the expected calculated height of the multi line
	 * edit control. A number of lines of 0 or less uses 4 lines.
	 * 
	 * @param control text widget instance
	 * @param numberOfLines number if lines to be displayed by the multi line edit control
	 * 
	 * @return the height in pixels
	 */
	static public int computeMultiLineEditControlHeight(Text control, int numberOfLines) {
	    // The line height is taken as the tallest point size among the font's FontData; that is
	    // points, not pixels.
	    FontData fDatas[] = control.getFont().getFontData();				    
	    int hite = 0;
	    int currentHite = 0;
	    int index = 0;
	    while(index<fDatas.length)
	    {
	        currentHite = fDatas[index].getHeight();
	        if(hite < currentHite) {
				hite = currentHite;
			}
	        ++index;
	    }
	    
		// if hite is 0 then we set a predefined default hite
		if ( hite == 0 ) {
			// A font reporting height 0, or no FontData at all, falls back to 10.
			hite = 10;
		}
		
		if ( numberOfLines <= 0 ) {
			// Example: 0 lines at 10 point gives 4 * 10 = 40.
			numberOfLines = 4;	// default
		}
		
		
		// finally we compute the expected height of the control when it has the expected number of lines
		int expectedHeight = numberOfLines *  hite;
	    
		return expectedHeight;
	}

	/**
	 * @return Returns the _processPropertyChanges.
	 */
	public boolean isProcessPropertyChanges() {
		return _processPropertyChanges;
	}

	/**
	 * @param processPropertyChanges The _processPropertyChanges to set.
	 */
	public void setProcessPropertyChanges(boolean processPropertyChanges) {
		_processPropertyChanges = processPropertyChanges;
	}

	/**
	 * @return Returns the _tabbedPropertySheetPage.
	 */
	public WiringUITabbedPropertySheetPage getTabbedPropertySheetPage() {
		return _tabbedPropertySheetPage;
	}

	static Class classForName(String className) { 
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes an Error, which normal Exception handlers do not catch.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
