package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.validators.IPropertyHandler;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ResourceBundle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * The methods contained in this class are for handling the
 * content of an Eclipse Tab Section (GUI portion)
 */
public  abstract class AbstractSectionControl implements ISectionControl {

	
    /**
     * Constructor for AbstractSectionControl
     */
    protected AbstractSectionControl(EClass eClass, EStructuralFeature feature, ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
        super();
        _eClass 		    = eClass;
        _eStructuralFeature = feature;
        _enclosingFeatures  = enclosingFeatures;
        // The help ID is resolved once here, so later changes to the bundle or feature do not
        // affect controls created afterwards.
        _helpID             = PropertiesTitleTextHandler.getHelpIDForFeature(_eStructuralFeature, resourceBundle);
    }

    
    /**
     * Method createControls
	 *
	 *@see com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionControl#createControls(Composite, TabbedPropertySheetWidgetFactory)
	 */
    public void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory) {
    	// Reset so a section reused after an earlier dispose can refresh again once new controls
    	// exist.
    	_controlsAreDisposed = false;
    	addDisposeListener(parent);
    }
    
	protected void addDisposeListener(Composite parent) {
        // Under some circumstances the UI controls may not be disposed. This may cause "widget is disposed"
		// exceptions when the EMF Adapter tries to call refresh. Prevent this from occurring by adding a
		// dispose listener to each control;
        parent.addDisposeListener(new DisposeListener() {
			// Marking disposed before unhooking the adapter stops any notification already in
			// flight from refreshing dead widgets.
			public void widgetDisposed(DisposeEvent e) {
				_controlsAreDisposed = true;
				removeModelListeners(); 
 			}
		});
	}


	/**
     * Method setHelp
	 *
	 */
    protected boolean setHelp(Control control) {
        return PropertiesUtils.setHelp(control, _helpID);
    }

    
    /**
     * The accessor is used to get/set the value from a structural feature (which may be nested)
     * Method setInput
     * @param object
	 */
    public void setInput(EObject object, IEditorHandler editorHandler) {
        // The adapter must leave the old object before _eObject is replaced, or the old object
        // keeps refreshing this section.
        removeModelListeners(); // clean up old stuff

        _eObject        = object;
        _editorHandler  = editorHandler;
        _accessor       = getAccessor(object); // create new accessor from scratch
        
        // Listeners are added only after the accessor exists, since a refresh triggered by a
        // notification reads through _accessor.
        addModelListeners();
    }


    /**
     * Method getAccessor
     * @param object
     * @return IFeatureAccessor
     */
    public IFeatureAccessor getAccessor(EObject object) {
        // creates a new accessor that resolves the (possibly nested) feature on the given object
        return new GenericNestedFeatureAccessor(object, _eStructuralFeature, _enclosingFeatures);
    }


    /**
     * Method getCurrentValueAsString
	 *
	 */
    public String getCurrentValueAsString() {   
        // Stays null when no input has been set, which yields an empty string below.
        String result = null;
        
        if (_accessor != null) {
            Object value = _accessor.access();  // get value of target
            // _propertyHandler is set by subclasses; this class never assigns it, so a null
            // handler fails here.
            result       = _propertyHandler.convertToString(value); // convert to string based on type
        }
        
        // anyURI are remapped to namespaces
        if (result != null && _eStructuralFeature.getEType() == XMLTypePackage.eINSTANCE.getAnyURI()){     
            result = NamespaceUtils.convertUriToNamespace(result);            
        }              
        
        // Never returns null, so callers can compare with equals directly.
        return result == null ? "" : result;
    }

    
    /**
     * Method refresh - Update the UI using the model - Subclass Should Implement 
	 * 
	 */
    public abstract void refresh();

    
    /**
     * Method addModelListeners
     */
    public void addModelListeners() {
        // Requires setInput to have set _eObject; called earlier this throws a
        // NullPointerException.
        _eObject.eAdapters().add(contentAdapter);
    }

    
    /**
     * Method removeModelListeners
	 *
	 */
    public void removeModelListeners() {
        // it's possible that the EObject no longer exists (deleted from model).
        // need to make sure we don't make any more calls against it. 
        if ( _eObject != null )
            _eObject.eAdapters().remove(contentAdapter);
    }


	/**
	 * Marks the controls as disposed; call super if overridden.
	 * 
	 */
	public void dispose() {
		// Only flips the flag; the adapter stays attached until a dispose listener or setInput
		// removes it.
		_controlsAreDisposed = true;
	}


    /**
     * Method createPlaceholderControl
     * 
     * @return Control - An empty label that can be placed into a grid (increases y dir)
     */
    public static Control createPlaceholderControl(Composite parent, TabbedPropertySheetWidgetFactory factory) {
        // The empty text keeps the label invisible while it still occupies one grid cell.
        return factory.createLabel(parent, ""); //$NON-NLS-1$
    }


    
    /**
     * content adapter listens for notifications of changes in the model and 
     * refreshes the gui elements.
     */
    protected final EContentAdapter contentAdapter = new EContentAdapter() {

        public void notifyChanged(Notification notification) {
            // The super call must come first so the content adapter keeps attaching itself to
            // newly added children.
            super.notifyChanged(notification);
            if ( notification.getEventType() == Notification.REMOVING_ADAPTER ) {
                // do not refresh when an adapter is being removed
                return;
            }
		  	// Only notifications outside ENotificationImpl are checked for the marker feature ID,
		  	// so ordinary model changes are not filtered.
		  	if (!(notification instanceof ENotificationImpl)) {
			    // feature id used by the marker adapters
			    if ( notification.getFeatureID(EMFMarkerManager.class) == 9198327) {
			       	// ignore any changes from marker adapters
			       	return;
			    }
		  	}
		  	
			// check if the control is disposed. This can happen under some circumstance when the tabs have been
			// recently changed and the extraneous adapters are trying to refresh the UI. Ignore this operation
		  	if ( _controlsAreDisposed ) 
		  		return;
		  	
            // the real refresh logic should be in the refresh method.
            SCDLUIUtils
            .runInUIThread(new Runnable() {
                public void run() {
                    // Runs on the UI thread because model notifications may arrive from other
                    // threads.
                    AbstractSectionControl.this.refresh();
                }
            });
      }
    };

    
  
    ///////////////////////////////////////////////////////////////
    // Inherited Attributes
    ///////////////////////////////////////////////////////////////
    protected EClass _eClass;
    protected EStructuralFeature _eStructuralFeature;
    protected IEditorHandler    _editorHandler;                       // handler for editor associated with this control
    protected EReference[]      _enclosingFeatures;                   // Set of features that point to the place where this feature lives (nested)
    protected EObject           _eObject;                             // object that is being edited
    protected String 			_helpID = null;                       // Help ID to set for controls created under this section
    protected boolean           _controlsAreDisposed = false;         // True if all controls have been disposed
    
    protected IFeatureAccessor  _accessor;                            // knows how to get the feature from the nested eobject. 
    /**
     * Left null here; subclass initialize methods must set it before any value is read or written.
     */
    protected IPropertyHandler  _propertyHandler; // knows how to convert the feature value to and from a string
}
