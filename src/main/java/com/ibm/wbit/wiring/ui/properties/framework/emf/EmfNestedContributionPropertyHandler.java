/*
 * Shows a property whose value is an object reached through one reference of the input object. The
 * title handler, labelled with the contribution's type name, is set up first. The contribution
 * then gets the referenced object, which is read through the nesting reference on each
 * createControls and setInput. After dispose, setInput does nothing until createControls runs
 * again and clears the disposed flag.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionFactory;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.swt.widgets.Composite;

/**
 * Handle contributions point to other contributions.
 */
public class EmfNestedContributionPropertyHandler implements IEmfPropertyHandler {

	private static final String copyright =
		"Licensed Material - Property of Acme Software " +
		" 5724-I66 " +
		"(C) Copyright Acme Software 2005, 2007 - " +
		"All Rights Reserved. " +
		"Note to U.S. Government Users Restricted " +
		"Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract " +
		"with Acme Software.".intern();

	/**
	 * Builds and fills the controls for the nested object; it is handed the referenced object,
	 * never the outer one.
	 */
	protected ISCAUIContribution _contributionEntry;
	
	/**
	 * Read from every input object with eGet to reach the nested object.
	 */
	protected EReference _nestingReference;
	
	protected EClass _eClass;
	
	protected ISectionFactory _sectionFactory;
	
	/**
	 * Title-only handler that draws the sub-section heading above the contribution's controls.
	 */
	protected IEmfPropertyHandler _tabSectionControl;
	
	/**
	 * Blocks setInput from reaching handlers whose controls are gone.
	 */
	protected boolean _controlsAreDisposed = false;

	/**
	 * @param eClass
	 */
	public EmfNestedContributionPropertyHandler (ISCAUIContribution contributionEntry,
											EReference reference,
											EClass eClass,
											ISectionFactory sectionFactory) {
		super();
		
		_contributionEntry = contributionEntry;
		_nestingReference = reference;
		_eClass = eClass;
		_sectionFactory = sectionFactory;
		
		// Setting the type name of the complex type on the property. 
		// This will be the name used the tab sub-section title.
		 _tabSectionControl =  new EmfTitleOnlyPropertyHandler(_contributionEntry.getTypeName(), _sectionFactory);
	}


	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#createControls(org.eclipse.swt.widgets.Composite, com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory, org.eclipse.emf.ecore.EObject)
	 */
	public void createControls(Composite parentComposite,
							   TabbedPropertySheetWidgetFactory factory,
							   EObject eObject) {
		_tabSectionControl.createControls(parentComposite, factory, eObject);
		// The cast requires a single-valued nesting reference; if the reference is unset, the
		// contribution receives null.
		EObject contributionSubject = (EObject) eObject.eGet(_nestingReference);
		_contributionEntry.createControls(parentComposite, factory, contributionSubject);
		// Cleared only after both handlers have built their controls, so a handler reused after
		// dispose accepts input again.
		_controlsAreDisposed = false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#setInput(org.eclipse.emf.ecore.EObject, com.ibm.wbit.wiring.ui.contributions.IEditorHandler)
	 */
	public void setInput(EObject eObject, IEditorHandler modelChangeHandler) {
		// Once controls are disposed, updates are dropped instead of being sent to widgets that no
		// longer exist.
		if (!_controlsAreDisposed) {
		    _tabSectionControl.setInput(eObject, modelChangeHandler);
		    // Read again on every call so the contribution follows the object the reference points
		    // to now, not the one seen at creation.
		    EObject contributionSubject = (EObject) eObject.eGet(_nestingReference);
		    _contributionEntry.setInput(contributionSubject, modelChangeHandler);
		}
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#getComplexTypeName()
     */
    public String getComplexTypeName() {
        // The same name that labels the title section.
        return _contributionEntry.getTypeName();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#getStrucutralFeatureName()
     */
    public String getStrucutralFeatureName() {
        return "";
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#dispose()
     */
    public void dispose() {
        _tabSectionControl.dispose();
        _contributionEntry.dispose();
        // Set only after both handlers have released their controls.
        _controlsAreDisposed = true;
    }
}
