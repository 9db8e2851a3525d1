/*
 * Builds one titled property row for an EMF feature: a title label, an edit control supplied by a
 * subclass, and an optional browse button. The constructor calls initialize right after the base
 * constructor, so the title, undo text, feature specification, validator and property handler
 * exist before any control is made. createControls lays out the row. setInput rebinds the model
 * through the base class, then calls refresh and then addControlListeners. Behavior bits of the
 * feature specification choose the specification's validator (0x200) and add the browse button
 * (0x400).
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IBrowseButtonAction;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertyFeatureSpecification;
import com.ibm.wbit.wiring.ui.properties.framework.validators.DefaultStringPropertyHandler;
import com.ibm.wbit.wiring.ui.properties.framework.validators.DefaultStringValidator;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * The methods contained in this class are for handling the
 * content of an Eclipse Tab Section (GUI portion)
 */
public  abstract class AbstractSectionWithTitleControl extends AbstractSectionControl implements ISectionControl, IDelegatedSection {
    /**
     * Constructor for AbstractSectionWithTitleControl
     */
    protected AbstractSectionWithTitleControl(EClass eClass, EStructuralFeature feature, ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
        super(eClass, feature, resourceBundle, enclosingFeatures);
        // initialize runs from the constructor, so an override runs before the overriding
        // subclass's own field initializers and constructor body; it may read only state set by
        // this class's superclass constructor.
        initialize(resourceBundle);
    }

    
    /**
     * Method initialize
	 *
	 */
    protected void initialize(ResourceBundle resourceBundle) {
        _titleText    = PropertiesTitleTextHandler.getTitleForFeature(_eStructuralFeature, resourceBundle);
        _undoRedoText = PropertiesTitleTextHandler.getUndoRedoTextForFeature(_eStructuralFeature, resourceBundle);
        // The specification may be null for a feature without one; every later use of it checks
        // for null first.
        _propertyFeatureSpecification = PropertyFeatureSpecification.getSpecification(_eStructuralFeature);
        
        // behavior flag 0x200: use the validator of the feature specification
        if (_propertyFeatureSpecification != null)
            if ( (_propertyFeatureSpecification.getBehaviorValue() & 0x200) != 0 )
                _validator = _propertyFeatureSpecification.getValidator();
        // The default string validator is used when there is no specification, when bit 0x200 is
        // clear, or when the specification returns no validator.
        if ( _validator == null )
            _validator = new DefaultStringValidator(); 
        // A subclass override of initialize can set its own handler before calling super, which
        // this null check keeps; otherwise strings are handled by the default.
        if ( _propertyHandler == null ) {
            _propertyHandler = new DefaultStringPropertyHandler();
        }  
    }
    
    /**
     * May be null; the text commit path then passes the type name and title to the editor handler
     * instead.
     */
    protected String getUndoRedoText(){
    	return _undoRedoText;
    }

    
    
    /**
     * Needs _accessor, so it must not run before setInput. Only a non-null name is cached, so a
     * failed lookup is tried again on the next call.
     */
    protected String getTypeName(){
    	 if (_undoTypeName == null){
    		 EClass eClass = null;
    		 EObject object = _accessor.getTargetObject();
    		 // The accessor's target object gives the class; without one, the class that declares
    		 // the feature is used.
    		 if (object != null){
				eClass = object.eClass();
    		 } else {
				eClass = _eStructuralFeature.getEContainingClass();
    		 }
    		 if (eClass != null){	    		
	    		 String	nsURI = eClass.getEPackage().getNsURI();
	    		 String name = eClass.getName();
	    		 // The registry is keyed by the class's package namespace URI and class name.
	    		 PropertiesContributionEntry entry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry( nsURI, name);
	    		 
	    	     if ( entry != null ){
	    	     	_undoTypeName = entry.getContributor().getTypeName();
	    	     }
    		 }
    	 }
    	return _undoTypeName;
    }
    
    
    /**
     * Get the field title.
     * @return The title of this section
     */
    public String getFieldTitle() {
        return _titleText;
    }


    /**
     * 
     * @see com.ibm.wbit.wiring.ui.properties.framework.emf.section.AbstractSectionControl#createControls(Composite, TabbedPropertySheetWidgetFactory)
     */
    public void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory) {
        // The base call clears the disposed flag and registers the dispose listener on the parent.
        super.createControls(parent, factory);
        // Create Title label
        Label label = factory.createLabel(parent, _titleText+PropertiesTitleTextHandler.getTrailingColon()); 
        GridData gd = new GridData();
        gd.verticalAlignment   = GridData.VERTICAL_ALIGN_BEGINNING;
        gd.horizontalAlignment = GridData.HORIZONTAL_ALIGN_BEGINNING;
        label.setLayoutData(gd);
        
        // create main edit control; behavior flag 0x400 adds a browse button
        boolean useBrowseButton = (_propertyFeatureSpecification != null) 
          ? (((_propertyFeatureSpecification.getBehaviorValue() & 0x400) != 0)) : false;
        // Layout data is set only after the control exists, because a subclass can compute a
        // height hint from the control's font.
        _editControl = createEditControl(parent, factory);  
        _editControl.setLayoutData(getControlLayoutData(useBrowseButton)); 
        // The feature is stored as the control's data, so code holding only the widget can tell
        // which feature it edits.
        _editControl.setData(_eStructuralFeature);
        setHelp(_editControl);
        
        // set up listener to remove model listeners. 
        _editControl.addDisposeListener( new DisposeListener(){public void widgetDisposed(DisposeEvent e) {removeModelListeners();} });

        // The row always fills three grid columns: label, edit control spanning 2, or label, edit
        // control spanning 1, and this button.
        if ( useBrowseButton ) {
            _browseButton = factory.createButton(parent, SCDLUIPlugin.getResourceString("Button.Generic.browse"), SWT.PUSH); //$NON-NLS-1$
            _browseButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
            _browseButton.addSelectionListener(new SelectionListener(){
                public void widgetDefaultSelected(SelectionEvent arg0) {
                    //do nothing
                }
                public void widgetSelected(SelectionEvent arg0) {
                    // The action is read at click time and a null action is ignored;
                    // _editorHandler is set only by setInput, so the shell lookup relies on input
                    // being set before a click.
                    IBrowseButtonAction browseButtonAction = _propertyFeatureSpecification.getBrowseButtonAction();
                    if ( browseButtonAction != null ) {
                        Shell shell = _editorHandler.getWorkbenchPart().getSite().getShell();
                        browseButtonAction.buttonPressed(_eObject, _eStructuralFeature, shell, _editorHandler);
                    }
                }
            });
        }
    }

    
    /**
     * Method setInput
     * Takes the EObject, creates a FeatureAccessor, refreshes the controls and adds the control listeners
     * @param object
	 */
     public void setInput(EObject object, IEditorHandler editorHandler) {
         super.setInput(object, editorHandler);
         // The control is filled from the new object before addControlListeners runs.
         refresh();
         addControlListeners();
     }    
    
     protected abstract void addControlListeners();
 
     protected abstract Control createEditControl(Composite parent, TabbedPropertySheetWidgetFactory factory);
     
     
     public GridData getControlLayoutData(boolean useBrowseButton) {
         GridData gd = new GridData(GridData.FILL_HORIZONTAL);
         // One column is left for the browse button when it is shown; otherwise the edit control
         // takes both remaining columns.
         gd.horizontalSpan      = useBrowseButton ? 1 : 2;
         return gd;
     }

     
    /////////////////////////////////////////////////////////////////////////////////
    // Inherited Attributes
    ////////////////////////////////////////////////////////////////////////////////
    protected IPropertyValidator _validator;
   
    protected String                           _titleText;            // title of the panel for the current EClass/EStructuralFeature.   
    protected String                           _undoRedoText;         // Undo/Redo description for this EClass/EStructuralFeature
    /**
     * Filled lazily by getTypeName.
     */
    protected String                           _undoTypeName;
    protected Control                          _editControl;   
    protected Button                           _browseButton;
    protected PropertyFeatureSpecification     _propertyFeatureSpecification = null;
}
