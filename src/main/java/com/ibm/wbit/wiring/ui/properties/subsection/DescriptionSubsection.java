package com.ibm.wbit.wiring.ui.properties.subsection;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;
import com.ibm.wbit.wiring.ui.properties.AbstractSection;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ChangeManager;
import com.ibm.wbit.wiring.ui.properties.framework.validators.DefaultStringValidator;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This class displays the description of a Describable element
 *
 */
public class DescriptionSubsection implements ISubsection {
	
	private static final String copyright = "Licensed Material - Property of Acme Widgets " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Widgets.".intern(); //$NON-NLS-1$

	/** A reference to the type name */
	protected String _typeName;
	
	/** The <code>Describable</code> object */
	protected Describable _eObject;
	
	/** The <code>IEditorHandler</code> */
	protected IEditorHandler _editorHandler;
		
	/** The description tex control */
	protected Text _descriptionText;
	
	/** The validator used for the description */
	protected IPropertyValidator _descriptionValidator;
	
	/** The change manager for the description */
	protected ChangeManager _descriptionChangeManager;
	
	/** The description text change handler */
	protected ChangeManager.ChangeHandler _descriptionTextChangeHandler;
	
    /** Feature adapter */
    protected Adapter _featureAdapter = null;
	
	/**
	 * Constructor 
	 * 
	 * @param typeName The type name for this section.
	 */
	public DescriptionSubsection(String typeName) {
		_typeName = typeName;		
		_descriptionValidator = new DefaultStringValidator();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.subsection.ISubsection#createControls(org.eclipse.swt.widgets.Composite, com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory)
	 */
	public void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory) {
		
		// create the description label
		Label label = factory.createLabel(parent, AbstractSection.createTitleWithColon(getTitleForDescription()));
		label.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		
		// create the description text		
		_descriptionText = factory.createText(parent, "", SWT.MULTI); //$NON-NLS-1$
		GridData textGD = new GridData(GridData.FILL_HORIZONTAL);
		
		// give the multi-line text control an explicit height
		textGD.heightHint = AbstractSection.computeMultiLineEditControlHeight(_descriptionText, 8);
		_descriptionText.setLayoutData(textGD);
		
		// create the description text change handler
		_descriptionTextChangeHandler = new ChangeManager.ChangeHandler() {
				protected boolean _isHandling = false;

                public String getCurrentValueAsString() {
                    return AbstractSection.getStringValue(AbstractSection.getStringValue(_eObject.getDescription()));
                }

                public void validate() {
                }
                
                public void handleModified() 
				{
                    // The guard stops the update from reentering when the property update itself
                    // triggers another modify callback.
                    if ( _isHandling ) {
                        return;
                    }
                    
                    try {
                        _isHandling = true;
                        
						if( _eObject == null ) {
							return;
						}
										
						String currentValue = AbstractSection.getStringValue(_eObject.getDescription());
						String newValue = _descriptionText.getText();
						
						// Only a real change is validated and written, so setting the same text
						// back creates no undo entry.
						if( !AbstractSection.compareStrings( newValue, currentValue ) ) {
							IStatus status = _descriptionValidator.validate(newValue, new String[]{}, _eObject, SCDLPackage.eINSTANCE.getDescribable_Description(), new EReference[]{} );
							// Identity comparison: only the shared OK_STATUS instance counts as
							// valid, so a separate OK status is treated as failure and the value
							// is not written.
							if( status == Status.OK_STATUS ) {
								
								try {
									// Exceptions from the update are swallowed, leaving the text
									// showing the rejected value until the next refresh.
									_editorHandler.updateProperty(_eObject, SCDLPackage.eINSTANCE.getDescribable_Description(), newValue, getUndoRedoTextForDescription());
								} catch( Exception e ) {
									//ignore
								}
							}
						}
                    }
                    finally {
                        _isHandling = false;
                    }
				}
			};
		
		// create the description text change manager
		_descriptionChangeManager = new ChangeManager(_descriptionText, _descriptionTextChangeHandler);
		
		// remove the model listeners when the widget is disposed
		_descriptionText.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent event) {
				// Detaching on dispose stops model changes from scheduling refreshes against a
				// disposed text control.
				removeModelListeners();
			}
		});
		
		// set the help ID
		PropertiesUtils.setHelp(_descriptionText,
				PropertiesTitleTextHandler.getHelpIDForFeature(SCDLPackage.eINSTANCE.getDescribable_Description(), 
																SCDLUIPlugin.getDefault().getResourceBundle()));
		
	}	

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.subsection.ISubsection#setInput(org.eclipse.emf.ecore.EObject, com.ibm.wbit.wiring.ui.contributions.IEditorHandler)
	 */
	public void setInput(EObject eObject, IEditorHandler editorHandler) {
		
		// Listeners come off the old object before _eObject is replaced, or the adapter would stay
		// attached to an object no longer shown.
		removeModelListeners();
		
		_editorHandler = editorHandler;		
		
		String description = null;
		
		// only a Describable input has a description
		if( eObject != null && eObject instanceof Describable ) {
			_eObject = (Describable) eObject;
			description = ((Describable)eObject).getDescription();
		} else {
			// A non-Describable or null input clears the text and leaves no adapter attached.
			_eObject = null;
		}
		
		_descriptionText.setText(AbstractSection.getStringValue(description));						
		
		addModelListeners();
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.subsection.ISubsection#aboutToBeShown()
	 */
	public void aboutToBeShown() {
		// empty
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.subsection.ISubsection#aboutToBeHidden()
	 */
	public void aboutToBeHidden() {
		// empty
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.subsection.ISubsection#dispose()
	 */
	public void dispose() {
		// empty
	}
	
	/** 
	 * Refresh the UI 
	 */
	public void refresh() {
		// Refresh reloads the text from the model and detaches, then reattaches the same adapter.
		setInput(_eObject, _editorHandler);
	}
	
	/**
	 * @return The title text to use for the description
	 */
	protected String getTitleForDescription() {
		return SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_TITLE.Describable.description");
	}
	
	/**
	 * @return The string to use in the undo/redo stack for description modifications
	 */
	protected String getUndoRedoTextForDescription() { 
		return SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_UNDO.Describable.description"); 
	}
	
	/**
	 * Add model listeners for the description
	 */
	protected void addModelListeners() 
	{
		// add model listeners
        if ( _eObject != null  ) {
            ((EObject) _eObject).eAdapters().add(getFeatureAdapter());
        }
	}
	
	/**
	 * Remove model listeners for the description
	 */
	protected void removeModelListeners() 
	{
        // remove feature adapter
        if ( _eObject != null && _featureAdapter != null ) {
            ((EObject) _eObject).eAdapters().remove(_featureAdapter);
        }
	}
	
    /** The marker manager class */
    static Class markerManagerClass; 
    
    /**
     * @return <code>Adapter</code> which responds to model changes and calls {@link #refresh()}
     */
    protected Adapter getFeatureAdapter() {
        // One adapter instance is kept so the same object can be removed later in
        // removeModelListeners.
        if ( _featureAdapter == null ) {
            _featureAdapter = new AdapterImpl() {
				public void notifyChanged(Notification msg) {
					// Removing-adapter notifications are ignored, so detaching causes no refresh.
					super.notifyChanged(msg);
                    
                    // if the adapter is being removed then ignore 
                    if ( msg.getEventType() == Notification.REMOVING_ADAPTER ) {
                        return;
                    }
                    else if ( !( msg instanceof ENotificationImpl ) ) {
                        if ( markerManagerClass == null ) {
                            try {
                                // The marker manager class is loaded by name once and cached in a
                                // static field shared by all instances; if it is missing, a
                                // NoClassDefFoundError is thrown from inside notification
                                // handling.
                                markerManagerClass = 
                                    Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager");
                            }
                            catch ( ClassNotFoundException e ) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        
                        // Notifications that are not ENotificationImpl and carry this feature ID
                        // for the marker manager class are treated as marker updates and skipped,
                        // so they cause no refresh.
                        if ( msg.getFeatureID(markerManagerClass) == 9198327 ) {
                            // this is a notification triggered by the marker manager; ignore this change.
                            return;
                        }
                    }
                    
                    // schedule the refresh asynchronously on the display thread
                    Display.getDefault().asyncExec(new Runnable() {
                       public void run() {
                           refresh();
                       }
                    });

				}
			};
        }
        
        return _featureAdapter;
    }
}
