package com.ibm.wbit.wiring.ui.properties.common;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.actions.SCDLAbstractAction;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIQualifierContribution;
import com.ibm.wbit.wiring.ui.editor.SCDLSelectionProvider;
import com.ibm.wbit.wiring.ui.editor.SCDLViewerContextMenuProvider;
import com.ibm.wbit.wiring.ui.properties.framework.EditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericAddToFeatureListCommand;
import com.ibm.wbit.wiring.ui.properties.model.ISetPlaceholder;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This is an example of what we may need as a context menu provider for Qualifiers.
 * It displays one action for each qualifier.
 */
public class QualifiersContextMenuProvider extends SCDLViewerContextMenuProvider {

  /**
   * Initialization flag
   */
  static boolean _initialized = false;

  /**
   * Registry where we will register all the actions for interface qualifiers.
   */
  static ArrayList _interfaceQualifiersRegistry;
  
  /**
   * Registry where we will register all the actions for reference qualifiers.
   */
  static ArrayList _referenceQualifiersRegistry;
  
  /**
   * Registry where we will register all the actions for implementation qualifiers.
   */
  static ArrayList _implementationQualifiersRegistry;
  
  /**
   * The workbench part the qualifier actions operate on.
   */
  protected IWorkbenchPart _part;
  
  /**
   * The qualifiers root menu ID.
   */
  protected static final String ROOT_QUALIFIER_ADD_MENU_ID = "root.qualifier.add";

  /**
   * Constructor.
   *
   */
  public QualifiersContextMenuProvider(IWorkbenchPart part) {	
  	_part = part;
  	// Qualifier registries are static and built once for all instances; later constructions return
  	// immediately.
  	initializeQualifierMenus();
  }
  
	
  /**
   * Build contextual menu for a single selection.
   *
   * @param selection
   * @param manager
   */	
  protected void buildSingleSelectionContextMenu(Object selection, IMenuManager manager) {		
    // A selected qualifier is resolved to its owning element, so the menu offers adding a sibling
    // qualifier of the same kind.
    if (selection instanceof Qualifier) {
  		selection = ((EObject) selection).eContainer();
  	}
  	else if (selection instanceof SelectionWrapper){
  		selection = ((SelectionWrapper) selection).getContext();
  	}
    if (selection instanceof InterfaceSet || selection instanceof Interface || selection instanceof Operation){
  		buildInterfaceContextMenu(selection, manager);
  	}
		else if (selection instanceof ReferenceSet  || selection instanceof Reference) {
  		buildReferenceContextMenu(selection, manager);
		}
		else if (selection instanceof Implementation) {
  		buildImplementationContextMenu(selection, manager);
		}
  }	
		
  /**
   * Build contextual menu for a multi selection
   *
   * @param selection
   * @param manager
   */
	protected void buildMultiSelectionContextMenu(List selections, IMenuManager manager) {
	}

	/**
	 * Builds interface context menu for qualifier.
	 *
	 * @param selection
	 * @param manager
	 */
	protected void buildInterfaceContextMenu(Object selection, IMenuManager manager) {			
		buildQualifierContextMenu(_interfaceQualifiersRegistry, manager);
	}
	
	/**
	 * Builds reference context menu for qualifier.
	 *
	 * @param selection
	 * @param manager
	 */
	protected void buildReferenceContextMenu(Object selection, IMenuManager manager) {			
		buildQualifierContextMenu(_referenceQualifiersRegistry, manager);
	}

	/**
	 * Builds implementation context menu for qualifier.
	 *
	 * @param selection
	 * @param manager
	 */
	protected void buildImplementationContextMenu(Object selection, IMenuManager manager) {			
		buildQualifierContextMenu(_implementationQualifiersRegistry, manager);
	}

	/**
	 * Adds the qualifier actions of the given registry to the menu.
	 *
	 * @param registry
	 * @param manager
	 */
	protected void buildQualifierContextMenu(ArrayList registry, IMenuManager manager) {	  
	  MenuManager menu;
	  ClassifierAction action;
	  
	  // A null registry means no contributions of that qualifier kind were found, so no menu entry
	  // is added.
	  if (registry == null || registry.size() == 0){
	  	return;
	  }
	  // Two or more actions go under an "Add" sub-menu; a single action sits directly in the main
	  // menu with the sub-menu's id, so the id stays the same either way.
	  if (registry.size() != 1){
		  // Flow them as a "Add qualifier name menu".
	  	// But if there is only have one sub menu we will flow it on the main menu.
		  menu = new MenuManager(SCDLUIPlugin.getResourceString("property.command.add"),getRootQualifierAddMenuId());				 //$NON-NLS-1$
		  manager.appendToGroup("group.frequently.used",menu); //$NON-NLS-1$
		  for (int i = 0; i < registry.size(); i++){	  
		  	action = (ClassifierAction)(registry.get(i)); 
		  	// The actions are shared static instances, so each menu build must point them at the
		  	// current part before use.
		  	action.setWorkbenchPart(getWorkbenchPart());
			  menu.add(action);		  	
		  }
		  return;	  	
	  }
	  else{
	  	// There is only one qualifier for this menu. We do not create the sub-menu to
	  	// reduce confusion.
	  	action = (ClassifierAction) registry.get(0);
	  	action.setWorkbenchPart(getWorkbenchPart());
	  	action.setId(getRootQualifierAddMenuId());
	  	manager.appendToGroup("group.frequently.used",action); //$NON-NLS-1$
	  	return;
	  }
	}

	/**
	 * @return
	 */
	protected IWorkbenchPart getWorkbenchPart() {
		return _part;
	}
    
  /**
   * Registries are created lazily and shared; an EClass other than the three qualifier kinds
   * yields null.
   */
  protected static ArrayList getActions(EClass eClass) {
  	ArrayList registry = null;
  	if (eClass == SCDLPackage.eINSTANCE.getInterfaceQualifier()) {
  		if (_interfaceQualifiersRegistry == null) {
  			_interfaceQualifiersRegistry = new ArrayList();
  		}
  		registry = _interfaceQualifiersRegistry;		  
  	}
  	else if (eClass == SCDLPackage.eINSTANCE.getReferenceQualifier()){
  		if (_referenceQualifiersRegistry == null) {
  			_referenceQualifiersRegistry = new ArrayList();
  		}
  		registry = _referenceQualifiersRegistry;
  	}
  	else if (eClass == SCDLPackage.eINSTANCE.getImplementationQualifier()) {
  		if (_implementationQualifiersRegistry == null) {
  			_implementationQualifiersRegistry = new ArrayList();
  		}
  		registry = _implementationQualifiersRegistry;
  	}
  	return registry;
  }
  
  /**
   * Analyze all <code>PropertiesContributionEntry</code>s, detect
   * those that have an <code>EClass</code> that is a <code>Qualifier</code>
   * and build the menu acordingly
   */
  protected static void initializeQualifierMenus() {  	
  	// Guarded by a static flag, so the contribution registry is scanned only once per class load.
  	if (_initialized) {
  		return;
  	}
		EClass interfaceQualifierType = SCDLPackage.eINSTANCE.getInterfaceQualifier();
		EClass referenceQualifierType = SCDLPackage.eINSTANCE.getReferenceQualifier();
		EClass implementationQualifierType = SCDLPackage.eINSTANCE.getImplementationQualifier();

  	ArrayList interfaceList = new ArrayList();
  	ArrayList referenceList = new ArrayList();
  	ArrayList implementationList = new ArrayList();
  	  	
  	PropertiesContributionEntry entryToAdd;
  	Map.Entry<String, PropertiesContributionEntry> mapEntry;
  	for (Iterator iter = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntries().entrySet().iterator(); iter.hasNext();){
  		mapEntry = (Map.Entry<String, PropertiesContributionEntry>)iter.next();
  		entryToAdd = mapEntry.getValue();
  		EClass entryType = entryToAdd.getEClass();
  		if (entryType != null) {
  			// The checks run in order, so an entry type under more than one qualifier kind is
  			// listed only in the first one matched.
  			if (interfaceQualifierType.isSuperTypeOf(entryType)) {
  				interfaceList.add(entryToAdd);
  			}
  			else if (referenceQualifierType.isSuperTypeOf(entryType)) {
  				referenceList.add(entryToAdd);
  			}
  			else if (implementationQualifierType.isSuperTypeOf(entryType)) {
  				implementationList.add(entryToAdd);
  			}
  		}
  	}
  	//Need to sort list 
	  Comparator<Object> comparator = new Comparator<Object>() { 
		  public int compare(Object o1, Object o2) {
		  	// The collator uses the default locale, so the menu order follows the JVM locale
		  	// rather than the display locale.
		  	Collator ci = Collator.getInstance(); //TODO: Need to pass the display Locale
		  	return ci.compare(((PropertiesContributionEntry)o1).getTypeName(),((PropertiesContributionEntry)o2).getTypeName());
	    }
      // Identity equality: two comparators are equal only if they are the same instance.
      public boolean equals(Object obj) {if (this==obj) return true; return false;}
	  };
	  Collections.sort(interfaceList,comparator);
	  Collections.sort(referenceList,comparator);
	  Collections.sort(implementationList,comparator);

  	buildActionRegistry(getActions(SCDLPackage.eINSTANCE.getInterfaceQualifier()),interfaceList);
  	buildActionRegistry(getActions(SCDLPackage.eINSTANCE.getReferenceQualifier()),referenceList);
  	buildActionRegistry(getActions(SCDLPackage.eINSTANCE.getImplementationQualifier()),implementationList);
  	
  	// Set last, so an exception during the build leaves the flag false and the next construction
  	// tries again.
  	_initialized = true;  	
  }
  
  /**
   * Populates the qualifierRegistry with the provided entry list.
   * @param registry
   * @param entryList
   */
  protected static void buildActionRegistry(ArrayList registry, ArrayList entryList) {  	
  	ClassifierAction item;
  	PropertiesContributionEntry entry;  	
  	
  	if (entryList == null || entryList.size() == 0){
  		return;
  	} 
  	// Labels match how buildQualifierContextMenu shows them: plain type names inside the "Add"
  	// sub-menu, or "Add <name>" for a lone entry shown in the main menu.
  	if (entryList.size() != 1){
	  	// The returned string is discarded.
	  	SCDLUIPlugin.getResourceString("property.command.add");		 //$NON-NLS-1$
		  for (int i = 0; i < entryList.size(); i++){
	  	  entry = (PropertiesContributionEntry) entryList.get(i);
	  	  String qualifierActionText = entry.getContributor().getTypeName();
	  	  item = new ClassifierAction(entry,qualifierActionText);
		  	registry.add(item);		  	
		  }
	  	return;	  	
	  }
	  else{
	  	// There is only one qualifier for this menu. We do not create the sub-menu to reduce confusion.
	  	entry = (PropertiesContributionEntry) entryList.get(0);
  	  String qualifierActionText = SCDLUIPlugin.getResourceString("property.command.add.name", new String[] {entry.getTypeName()});
  	  item = new ClassifierAction(entry,qualifierActionText);
	  	registry.add(item);
	  	return;
	  }
  
  }

  /**
   * @param registry
   */
  protected static void buildActionRegistry(ArrayList registry) {
  	
  }

  /**
   * Get the menu ID for the root menu which opens the sub-menu.
   */
  public static String getRootQualifierAddMenuId() {
  	return ROOT_QUALIFIER_ADD_MENU_ID;
  }//end of method getRootQualifierAddMenuId
  
  /**
   * Dispose the qualifier menu.
   */
  public static void dispose() {
  	// Nothing to release if the menus were never built
  	if (!_initialized) {
  		return;
  	}
  	ClassifierAction action;
  	for (int i=0;i<_interfaceQualifiersRegistry.size();i++){
  		action = (ClassifierAction)_interfaceQualifiersRegistry.get(i);
  		action.setWorkbenchPart(null);  		
  	}
  	for (int i=0;i<_referenceQualifiersRegistry.size();i++){
  		action = (ClassifierAction)_referenceQualifiersRegistry.get(i);
  		action.setWorkbenchPart(null);  		
  	}
  	for (int i=0;i<_implementationQualifiersRegistry.size();i++){
  		action = (ClassifierAction)_implementationQualifiersRegistry.get(i);
  		action.setWorkbenchPart(null);  		
  	}
  }

  
  /**
   * Keeps track of the creation of qualifiers.
   * 
   */
  public static class ClassifierAction extends SelectionAction {

  	protected PropertiesContributionEntry _entry;
  	
    /**
     * Creates an instance of a <code>ClassifierAction</code>.
     * @param entry
     * @param label
     */
    protected ClassifierAction(PropertiesContributionEntry entry, String label) {
      // The part is null until setWorkbenchPart is called from the menu build.
      super(null);
      _entry = entry;
      setText(label);
    }//end of constructor
    
    protected boolean calculateEnabled() {
    	EObject eParent = getParentObject();
    	//enabled if the parent object is valid and can contain an instance of the
    	//feature type represented
    	if (eParent != null) {
    		// The contributor decides whether the parent can take one more qualifier of this type.
    		return _entry.getContributor().canAdd(eParent);
    	}
    	return false;
    }//end of method calculateEnable
    
    public void setWorkbenchPart(IWorkbenchPart part) {
    	super.setWorkbenchPart(part);
    }
    
    public PropertiesContributionEntry getEntry() { return _entry; }
    
    public void run() {
    	IEditorHandler editorHandler = new EditorHandler(getWorkbenchPart());
    	Command command = getCommand(editorHandler);
    	if (command != null) {
    		editorHandler.execute(command);
    	}
    }
    
    /**
     * Resolves the element to add to only for a single selection; empty or multiple selections
     * give null, which disables the action.
     */
    protected EObject getParentObject() {
			//First get the context
    	SCDLSelectionProvider scdlSingleSelectionProvider = SCDLAbstractAction.getSCDLSelectionProvider(getWorkbenchPart());
    	if (scdlSingleSelectionProvider != null) {
    		ISelection activeSelection = scdlSingleSelectionProvider
						.getActiveSelection();
    		if (activeSelection instanceof StructuredSelection) {
    			StructuredSelection sel = (StructuredSelection) activeSelection;
    			if (sel.size() == 1) {
    				Object ob = sel.getFirstElement();
    				if (ob instanceof SelectionWrapper) {
  						ob = ((SelectionWrapper)ob).getContext();
  					}
    				if (ob instanceof Qualifier) {
    					ob = ((EObject) ob).eContainer();
    				}
    				if (ob instanceof EObject) {
    					return (EObject) ob;
    				}
    			}
    		}
    	}
      return null;
    }
    
    protected Command getCommand(IEditorHandler editorHandler) {
    	Command command = null;
    	EObject parent = getParentObject();
      if (parent != null) {
        EReference eReferenceFeature = null;
        EClass eClass = _entry.getEClass();
        // Find the feature on the parent object to add the instance
        for (Iterator iter = parent.eClass().getEAllReferences().iterator(); iter.hasNext() && eReferenceFeature == null;) {
          EReference ref = (EReference) iter.next();
          if (ref.getEReferenceType() == eClass) {
            eReferenceFeature = ref;
          } else if (ref.getEReferenceType().isSuperTypeOf(eClass)) {
            eReferenceFeature = ref;
          }
        }
        if (eReferenceFeature != null) { //Parent found, then we create the add command
          EObject instance = _entry.getContributor().createInstance(parent, eClass);
          EReference containerReference = null;
        	// A placeholder parent stands in for a set; the command targets its container and
        	// records which container reference the placeholder represents.
        	if (parent instanceof ISetPlaceholder) {
        		containerReference = ((ISetPlaceholder)parent).getContainerReferece();
        		parent = parent.eContainer();
        	}
        	// Qualifier contributions provide their own undo/redo label; others use the default
        	// command label.
        	if (_entry.getContributor() instanceof ISCAUIQualifierContribution) {
        		String undoRedoText = ((ISCAUIQualifierContribution)_entry.getContributor()).getUndoRedoTextForAdd();
        		command = new GenericAddToFeatureListCommand(PropertiesUtils.getStatusLineManager(),parent, eReferenceFeature, containerReference, instance, getText(),undoRedoText, editorHandler);
        	}
        	else {
        		command = new GenericAddToFeatureListCommand(PropertiesUtils.getStatusLineManager(),parent, eReferenceFeature, containerReference, instance, getText(), editorHandler);
        	}
        }
      } //parent != null
      return command;
    }//end of method getCommand
        
  }//end of class ClassifierAction


	/**
	 * Pairs a child with the context element it is shown under; menus and actions use the context,
	 * not the child.
	 */
	public static class SelectionWrapper {
		protected EObject _context;
		protected EObject _child;
		public SelectionWrapper(EObject context, EObject child){
			_context = context;
			_child = child;
		}
		public EObject getContext(){
			return _context;
		}
		public EObject getChild(){
			return _child;
		}
	}
  
}//end of class QualifiersContextMenuProvider
