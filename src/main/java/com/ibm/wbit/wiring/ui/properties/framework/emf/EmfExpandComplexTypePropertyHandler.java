package com.ibm.wbit.wiring.ui.properties.framework.emf;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionFactory;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * This adaptor supports expanding a complex property.
 * <p>
 */
public class EmfExpandComplexTypePropertyHandler 
implements IEmfPropertyHandler {
	
	private static final String copyright =
		"Licensed Material - Property of Acme Software " +
		" 5724-I66 " +
		"(C) Copyright Acme Software 2005, 2007 - " +
		"All Rights Reserved. " +
		"Note to U.S. Government Users Restricted " +
		"Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract " +
		"with Acme Software.".intern();

	// EClass associated with the this complex property
	protected EClass _eClass;
	
	// Section adapters required to show this property
	protected IEmfPropertyHandler[] _nestedProperties;
	
	/**
	 * The title handler created in initialize comes from this factory.
	 */
	protected ISectionFactory _sectionFactory;
	/**
	 * Holds the title handler at index 0, followed by the nested handlers in their given order, so
	 * its length is always the nested count plus one. For example, three nested handlers give four
	 * entries.
	 */
	protected IEmfPropertyHandler[] _requiredProperties;
    /**
     * Set by dispose and cleared by createControls, so setInput is ignored between a dispose and
     * the next createControls.
     */
    protected boolean _controlsAreDisposed = false;
    	
	/**
	 * Construct a expand complex property adapter property tab section
	 * <p>
	 * @param eClass
	 * @param nestedProperties
	 * @param sectionFactory
	 */
	public EmfExpandComplexTypePropertyHandler(EClass eClass, 
										IEmfPropertyHandler[] nestedProperties,
										ISectionFactory sectionFactory) {
		_eClass = eClass;
		_nestedProperties = nestedProperties;
		_sectionFactory = sectionFactory;
		// The nested array must not be null and the EClass must have a name before construction,
		// because initialize reads both at once.
		initialize();
	}
	
	/**
	 * Build the complete set of adaptors required for the EClass: a title-only adaptor
	 * followed by the nested adaptors, each providing one or more property tab sections.
	 * <p>
	 */
	protected void initialize() {
		// An empty nested array still produces one entry, the title, so the section always shows
		// the class name.
		_requiredProperties = new IEmfPropertyHandler[_nestedProperties.length + 1];
		_requiredProperties[0] =  new EmfTitleOnlyPropertyHandler(_eClass.getName(), 
			   _sectionFactory);
		for  (int i=0; i < _nestedProperties.length; i++) {
			_requiredProperties[i+1] = _nestedProperties[i];
		}
	}
	
	/**
	 * For the controls to draw a complex expandable property on the screen, 
	 * all the nested section must call their createControl() method.
	 * <p>
	 * @param parentControl
	 * @param factory
	 * @param message
	 */
	public void createControls(Composite parentControl, 
							   TabbedPropertySheetWidgetFactory factory,
							   EObject message) {
		// The title is created first, so it appears above the nested sections in the parent
		// composite.
		for (int i=0; i < _requiredProperties.length; i++) {
           _requiredProperties[i].createControls(parentControl, factory, message);
		}
		_controlsAreDisposed = false;
	}
	
	/**
	 * All the nested sections must set the EMF object and the model change handler that will 
	 * be required to process events.
	 * <p>
	 * @param subject
	 * @param handler
	 */
	public void setInput(EObject subject, IEditorHandler handler) {
		if (!_controlsAreDisposed) {
	        for (int i=0; i < _requiredProperties.length; i++) {
	           _requiredProperties[i].setInput(subject, handler);
	        }
		}
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#getComplexTypeName()
     */
    public String getComplexTypeName() {
        // Returns an empty string rather than null because this handler represents a group, not a
        // single feature.
        return "";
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
        // The flag is set before the children are disposed, so setInput stays blocked even if a
        // child's dispose throws.
        _controlsAreDisposed = true;
        for (int i=0; i < _requiredProperties.length; i++) {
           _requiredProperties[i].dispose();
        }
    }
}
