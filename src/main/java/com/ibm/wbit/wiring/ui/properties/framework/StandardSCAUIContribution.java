/*
 * Supplies the default property-sheet behaviour for one contribution entry. It builds EMF-driven
 * property handlers, creates and feeds their controls, and answers add, create, tab and
 * implementation-picking questions for the entry's EClass. initialize must run first, since almost
 * every method reads the stored entry. On the first createControls, readEmf walks the entry's type
 * with a cached feature visitor, keeps the handlers that visitor collected and records the walked
 * EClass on the entry. setInput then forwards each new input to those handlers until dispose
 * releases them and clears the caches, and in debugging mode the handlers and resource bundle are
 * rebuilt on each use.
 */
package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.commands.PickImplementationCommand;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.contributions.ITabDescriptor;
import com.ibm.wbit.wiring.ui.dialogs.misc.IUISelectionDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.properties.TabDescriptor;
import com.ibm.wbit.wiring.ui.properties.framework.emf.EmfEClassWalker;
import com.ibm.wbit.wiring.ui.properties.framework.emf.EmfSingularFeatureVisitor;
import com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.SectionControlFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Standard contribution that builds property controls from the EMF model
 * of the contribution entry's class.
 */
public class StandardSCAUIContribution
    implements ISCAUIContribution {
	
   private final static String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    /**
     * Cast to the concrete entry type in initialize, so any other IPropertiesContributionEntry
     * implementation fails there with a ClassCastException.
     */
    private PropertiesContributionEntry _iEntry;

	/**
	 * Null until readEmf runs and again after dispose; setInput and dispose skip the handlers
	 * while it is null.
	 */
	private IEmfPropertyHandler[] _emfPropertyHandlers = null;
	private ResourceBundle _resourceBundle = null;
	
	/**
	 * Read when the feature visitor is created, so setMappings must be called before the first
	 * createControls, or the first after a dispose, to take effect.
	 */
	protected Hashtable mappings = null;

    public StandardSCAUIContribution() {

    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#initialize(com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry)
     */
    public void initialize(IPropertiesContributionEntry entry) {
        _iEntry = (PropertiesContributionEntry) entry;
        _iEntry.getIcon();
        
    }

	protected void readEmf(Hashtable hashtable, EObject eObject) {
		
		//When debugging all the emf handlers should go away so they get recreated
		if (PropertiesContributionRegistry.isDebugging()) {
			_emfPropertyHandlers = null;
		}
		
		// The walk runs once per set of handlers: later calls reuse the cached array until dispose
		// or debugging mode clears it.
		if (_emfPropertyHandlers == null) {
			
			//_emfPropertyHandlers is taken from the visitor after the walk
			EmfEClassWalker walker = new EmfEClassWalker(
				getFeatureVisitor(eObject), _iEntry.getBundle(),
				_iEntry.getNamespaceURI(), _iEntry.getTypeName());
			
			// processMapping drives the visitor passed in above; the next getFeatureVisitor call
			// returns that same cached visitor, so the handlers read below are the ones this walk
			// produced.
			walker.processMapping();
			
			EmfSingularFeatureVisitor visitor = getFeatureVisitor(eObject);
			_emfPropertyHandlers = visitor.getEmfProperties();
			
			// Records the walked class on the entry, which getEClass, getTypeName, canAdd and
			// getTabDescriptors later read.
			_iEntry.setEClass(walker.getEmfEClass());
		}
	}

	protected EmfSingularFeatureVisitor _emfVisitor;

	protected boolean _contributionIsDisposed = false;
	
	/**
	 * Ignores its argument; builds the visitor once from the entry's bundle, this contribution's
	 * resource bundle, the entry's property ordering and the current mappings, then returns the
	 * cached one until dispose clears it.
	 */
	protected EmfSingularFeatureVisitor getFeatureVisitor(EObject eClass) {
		if (_emfVisitor == null) {
			_emfVisitor = new EmfSingularFeatureVisitor(
				_iEntry.getBundle(),
				getResourceBundle(),
				_iEntry.getPropertyOrdering(),
				mappings,
				new SectionControlFactory());
		}
		return _emfVisitor;
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#createControls(org.eclipse.swt.widgets.Composite,
     *      com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory, org.eclipse.emf.ecore.EObject)
     */
    public void createControls(Composite parent,
			TabbedPropertySheetWidgetFactory factory, EObject theObject) {
		//Bind creating EMF swt controls to this class
		readEmf(getMappings(), theObject);
		
		// Each handler adds its own controls to parent for theObject, in array order.
		for (int i = 0; i < _emfPropertyHandlers.length; i++) {
			_emfPropertyHandlers[i].createControls(parent, factory, theObject);
		}

		// Clears the disposed flag so setInput forwards again after a dispose followed by a new
		// createControls.
		_contributionIsDisposed = false;
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#rebuildControls(org.eclipse.emf.ecore.EObject)
     */
    public boolean rebuildControls(EObject object) {
    	//returns true if the controls were rebuilt
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#setInput(org.eclipse.emf.ecore.EObject, com.ibm.wbit.wiring.ui.contributions.IEditorHandler)
     */
    public void setInput(EObject theObject, IEditorHandler editorHandler) {
    	
        // Inputs that arrive before createControls or after dispose are dropped rather than sent
        // to missing or disposed handlers.
        if (_emfPropertyHandlers != null && _contributionIsDisposed == false) {
            for (int i = 0; i < _emfPropertyHandlers.length; i++) {
                 _emfPropertyHandlers[i].setInput(theObject, editorHandler);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#aboutToBeShown()
     */
    public void aboutToBeShown() {

    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#aboutToBeHidden()
     */
    public void aboutToBeHidden() {

    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#dispose()
     */
    public void dispose() {
		
		if (_emfPropertyHandlers != null) {
			for (int i = 0; i < _emfPropertyHandlers.length; i++) {
				_emfPropertyHandlers[i].dispose();
			}
		}
		
		// Clearing both caches makes the next createControls rebuild the visitor and rerun the
		// walk.
		_contributionIsDisposed = true;
		
		_emfPropertyHandlers = null;
		_emfVisitor = null;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#refresh()
     */
    public void refresh() {

    }

    /* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#getShortDescription(org.eclipse.emf.ecore.EObject)
	 */
	public String getShortDescription(EObject theObject) {
		// The title for the entry's class serves as the short description, and the long
		// description reuses it unless a subclass overrides one of them.
		return getTypeName();
	}
	
 	/**
	 * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#getLongDescription(org.eclipse.emf.ecore.EObject)
	 */
	public String getLongDescription(EObject theObject) {
		return getShortDescription(theObject);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#getIcon()
	 */
	public Image getIcon() {
		return null;
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#canAdd(org.eclipse.emf.ecore.EClass)
     */
	public boolean canAdd(EClass containerEClass) {
		
		// True when the container class has a reference that can hold this contribution's class;
		// only types are checked, unlike the EObject overload, which also looks at existing
		// contents.
		EReference structuralFeature = 
			EcoreUtils.getAppropriateStructuralFeature(
				containerEClass, getEClass());
		
		if (structuralFeature != null) {
			return true;
		}
		return false;
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#canAdd(org.eclipse.emf.ecore.EObject)
     */
	public boolean canAdd(EObject containerEObject) {
		
		boolean result = false;
		
		// A null container gives false.
		if (containerEObject != null) {
			EReference structuralFeature = 
				EcoreUtils.getAppropriateStructuralFeature(
					containerEObject.eClass(), this.getEClass());
			
			if (structuralFeature != null) {
				Object o = null;
				List list = null;
				// If eGet throws, the result stays false; an exception inside the loop keeps the
				// true set just before it.
				try {
					// Only list-valued features can take a new child; a single-valued or null
					// value falls through to false.
					o = containerEObject.eGet(structuralFeature);
					if (o != null && o instanceof List) {
						result = true;
						list = (List) o;
						// Refuses when the list already holds an object of this class or a
						// subclass: a list holding one such object gives false, while an empty
						// list gives true.
						for (int i=0; i<list.size(); i++) {
							o = list.get(i);
							if (o != null && o instanceof EObject) {
								EClass eClass = ((EObject) o).eClass();
								
								if (eClass == this.getEClass()) {
									return false;
								}
								
								if (this.getEClass().isSuperTypeOf(eClass)) {
									return false;
								}
							}
							
						}
						return result;
					}
					result = false;
				} catch (Exception _e) {
					//keep the result determined so far
				}
			}
		}
		
		return result;
	}

	/* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#getTypeName()
     */
    public String getTypeName() {
        // Uses the EClass recorded on the entry, which readEmf sets after its walk, and looks its
        // title up in this contribution's resource bundle.
        return PropertiesTitleTextHandler.getTitleForClass(_iEntry.getEClass(), getResourceBundle());
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#createInstance(java.lang.Object, org.eclipse.emf.ecore.EClass)
     */
    public EObject createInstance(Object root, EClass eClass) {
        // Creates the object through its package's factory, then gives numeric attributes that are
        // still null a default value.
        EObject eO = null;
        eO = eClass.
            getEPackage().
                getEFactoryInstance().
                    create(eClass);
        EList eAttributes = null;
		EAttribute eAttribute = null;
		EClassifier eC = null;
		
		//Give unset numeric attributes a default value
		eAttributes = eO.eClass().getEAllAttributes();
		for( Iterator iterator = eAttributes.iterator();
			iterator.hasNext();){
			eAttribute = (EAttribute) iterator.next();
			eC = eAttribute.getEType();
			
			// Primitive types such as int are not subclasses of Number, so only wrapper or other
			// Number-typed attributes pass this check.
			if (Number.class.isAssignableFrom(eC.getInstanceClass()) == false) {
				continue;
			}

			if (eO.eGet(eAttribute) != null) {
				continue;
			}
			
			boolean result = false;
			
			if (result == false) {
				// Up to four attempts run in order, each only if the one before failed: a
				// no-argument constructor, a single String constructor, a long constructor given 0
				// and an int constructor given 0; if every attempt fails the attribute stays null.
				try {
					eO.eSet(eAttribute, eC.getInstanceClass().newInstance());
					result = true;
				} catch (Exception _e) {
					result = false;
				}
			}
			
			if (result == false) {
				try {
					eO.eSet(eAttribute, eC.getInstanceClass().getConstructor(new Class[] {String.class}).newInstance(new String[] {new String()}));
					result = true;
				} catch (Exception _e) {
					result = false;
				}
			}
			
			if (result == false) {
				try {
					eO.eSet(eAttribute, eC.getInstanceClass().getConstructor(new Class[] {Long.TYPE}).newInstance(new Long[] {new Long(0)}));
					result = true;
				} catch (Exception _e) {
					result = false;
				}
			}
			
			if (result == false) {
				try {
					eO.eSet(eAttribute, eC.getInstanceClass().getConstructor(new Class[] {Integer.TYPE}).newInstance(new Integer[] {new Integer(0)}));
					result = true;
				} catch (Exception _e) {
					result = false;
				}
			}
		}		

        return eO;
    }        


    private static boolean useXsd2Ecore = false;

	protected ResourceBundle getResourceBundle () {

		// In debugging mode the bundle is fetched again on every call instead of being cached.
		if (PropertiesContributionRegistry.isDebugging()) {
			_resourceBundle = null;
		}
		
		if (_resourceBundle == null) {
			_resourceBundle = PropertiesUtils.getResourceBundle(_iEntry);
			
			// On a failed lookup the error is logged, the registry is asked for the SCDL Component
			// entry and the lookup is tried once more; the method can still return null.
			if (_resourceBundle == null) {
				SCDLLogger.logError(this, "getResourceBundle", "Error, cannot find resource bundle for " + _iEntry.getId());
				PropertiesContributionRegistry pcp = PropertiesContributionRegistry.getPropertiesContributionRegistry();
				pcp.getEntry(SCDLPackage.eINSTANCE.getNsURI(), SCDLPackage.eINSTANCE.getComponent().getName());
				_resourceBundle = PropertiesUtils.getResourceBundle(_iEntry);
			}
		}
		return _resourceBundle;
	}

	/**
	 * @return Returns the mappings.
	 */
	public Hashtable getMappings() {
		return mappings;
	}
	
	/**
	 * @param mappings The mappings to set.
	 */
	public void setMappings(Hashtable mappings) {
		this.mappings = mappings;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution#getEClass()
     */
	public EClass getEClass() {
		return _iEntry.getEClass();
	}
	
	/**
	 * @param emfPropertyHandlers the property handlers to use
	 */
    protected void setEmfProperties(IEmfPropertyHandler[] emfPropertyHandlers ) {
    	_emfPropertyHandlers = emfPropertyHandlers;
    }
    
	/**
	 * @return the current property handlers
	 */
    protected IEmfPropertyHandler[] getEmfProperties() {
    	return _emfPropertyHandlers;
    }

	public ITabDescriptor[] getTabDescriptors() {
		EClass eClass = getEClass();
		
		// Only implementation, import binding and export binding classes, including their
		// subclasses, get a single Details tab; every other class gets an empty array.
		if (SCDLPackage.eINSTANCE.getImplementation().isSuperTypeOf(eClass) == true ||
			SCDLPackage.eINSTANCE.getImportBinding().isSuperTypeOf(eClass) == true ||
			SCDLPackage.eINSTANCE.getExportBinding().isSuperTypeOf(eClass) == true ) {
			return new ITabDescriptor[] {new TabDescriptor(SCDLUIPlugin.getResourceString("Tab.label.Details"), this)};
		}
		
		return new ITabDescriptor[] {};
	}
	
	/**
	 * Returns null when the component or its implementation is missing, when the implementation's
	 * entry names no pick type, or when the dialog is cancelled or yields something other than an
	 * artifact element.
	 */
	public Command pickImplementation(Component component, Shell shell) {
		if (component != null && component.getImplementation() != null) {
			PropertiesContributionEntry impl = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(component.getImplementation());
			if (impl.getPickImplementationNamespaceURI() != null && impl.getPickImplementationTypeName() != null) {
				QName qname = new QName(impl.getPickImplementationNamespaceURI(), impl.getPickImplementationTypeName());
				
				IProject project = null;
				String className = IComponentManager.INSTANCE.createTypeString(this.getEClass().getEPackage().getNsURI(), this.getEClass().getName());
				boolean isCrossProject = IComponentManager.INSTANCE.isCrossProjectComponentSupported(className); 
				// Unless the component manager supports cross-project components for this type,
				// the selection is limited to the component's own project; an IOException while
				// resolving the file leaves the project null.
				if (!isCrossProject) {
					URI uri = ((EObject) component ).eResource().getURI();
					try {
						project = SCAEditModelUtils.getIFileForURI(uri).getProject();
					} catch (IOException e) {
						//do nothing
					}
				}
				
				SCDLGraphicalEditor editor = getEditor();
				IUISelectionDialog dialog = editor.getDialogFactory().createSelectionDialog(shell, qname, project);
				dialog.open();
				if (dialog.getReturnCode() == Window.OK) {
					Object returnObj = dialog.getFirstResult();
					if (returnObj instanceof ArtifactElement) {
						IFile mmArtifact = ((ArtifactElement) returnObj).getPrimaryFile();
						return new PickImplementationCommand(component, mmArtifact, shell, editor.getDialogFactory());
					}
				} 
			}
		}
		return null;
	}
	
	public boolean canPickImplementation() {
		try {
			
			// Only implementation classes and their subclasses qualify, and the component manager
			// has the final say; any exception while asking yields false.
			if (SCDLPackage.eINSTANCE.getImplementation().isSuperTypeOf(this.getEClass()) == true ) {
				String className = IComponentManager.INSTANCE.createTypeString(
						this.getEClass().getEPackage().getNsURI(), this.getEClass().getName());		
				
				return IComponentManager.INSTANCE.canSetImplementation(className);
			}
		} catch (Exception _e) {
			return false;
		}
		return false;
	}
	
	protected SCDLGraphicalEditor getEditor() {
		// Resolves the editor from whatever part is currently active, so an active window, page
		// and part must exist when this is called.
		IWorkbenchPart part = SCDLUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		EditorHandler editor = new EditorHandler(part);
		return editor.getSCDLGraphicalEditor();
	}
}
