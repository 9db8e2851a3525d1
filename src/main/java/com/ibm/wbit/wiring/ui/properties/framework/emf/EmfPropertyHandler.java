package com.ibm.wbit.wiring.ui.properties.framework.emf;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertyFeatureSpecification;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.IRepeatingSection;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionControl;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionFactory;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.NumericSectionWithTitleControl;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Stack;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.swt.widgets.Composite;

/**
 * This adaptor supports simple properties that are expressed as either EAttribute of EReference.
 * The object itself is managed by an instance of an ISectionControl or an IRepeatingSection and 
 * this adaptor routes the actions to the correct sectionControl.
 * <p>
 */
public class EmfPropertyHandler 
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

	//------------------------------------------------------------------------------
	// Instance members - Set at creation
	//------------------------------------------------------------------------------
	
	// EMF class definition of the type containing this structural feature
	private EClass _eClass;
	
	// EMF feature definition that of the property
	private EStructuralFeature _eStructuralFeature;
	
	//------------------------------------------------------------------------------
	// Instance members - Built internally
	//------------------------------------------------------------------------------
	 
	//_sectionControl is the section control managed by this adaptor or null if none was created.
	private ISectionControl _sectionControl = null;
	
	//_repeatingSection is the repeating section managed by this adaptor or null if a single adaptor.
	protected IRepeatingSection _repeatingSection = null;
	
	// _enclosingFeatures is a stoage list of the owning Features of the feature handled by this adaptor
	private EReference[] _enclosingFeatures;
	
	protected ISectionFactory _sectionFactory;

	/**
	 * Construct an unnested EMF adaptor
	 * <p>
	 * @param aClass
	 * @param feature
	 * @param table
	 */
	public EmfPropertyHandler(EClass aClass, EStructuralFeature feature, ResourceBundle table, ISectionFactory sectionFactory)
	throws EmfPropertyHandler.CannotProcessComplexTypeException {
		this(aClass, feature, table, null, sectionFactory);
	}
	
	/**
	 * Construct a nested EMF Adaptor.
	 * <p>
	 * @param aClass
	 * @param feature
	 * @param table
	 * @param enclosingFeatures
	 */
	public EmfPropertyHandler(EClass aClass, EStructuralFeature feature, ResourceBundle table, 
			EReference[] enclosingFeatures, ISectionFactory sectionFactory)
	throws EmfPropertyHandler.CannotProcessComplexTypeException, UnsupportedOperationException {
		_eStructuralFeature = feature;
		// The containing class is taken from the feature itself, so the aClass argument is ignored
		// in both constructors.
		_eClass = _eStructuralFeature.getEContainingClass();
		_enclosingFeatures = enclosingFeatures;
		_sectionFactory = sectionFactory;
		// If the feature type matches no supported case, initialize leaves both section fields
		// null and the handler draws nothing. Only unresolved references throw an exception.
		initialize(table);
	}

	/**
	 * Build the SectionAdaptor instance.
	 * <p>
	 */
	protected void initialize(ResourceBundle table) 
	throws EmfPropertyHandler.CannotProcessComplexTypeException, UnsupportedOperationException {
				
		// A reference to the basic adaptor we will forward all calls to
		// what data it is adaptoring is governed by its structural feature.
		if (_eStructuralFeature instanceof EAttribute) {
			EClassifier eType = ((EAttribute) _eStructuralFeature).getEType();
			// An attribute whose type is not a data type gets no section and raises no error.
			if (eType instanceof EDataType) {
				handleSimpleType(table, (EDataType) eType);
			} 
		} else if (_eStructuralFeature instanceof EReference) {
			handleReference(table, (EReference) _eStructuralFeature);
		}
	}
	
	/**
	 * Create the appropriate control for the EDataType
	 * <p>
	 * @param dataType
	 */
	protected void handleSimpleType(ResourceBundle table, EDataType dataType) {
		
		//-----------------------------------------------------------------------------
		// Check to ensure we should be handling this property via a section
		//-----------------------------------------------------------------------------
		
		PropertyFeatureSpecification spec = PropertyFeatureSpecification.getSpecification(_eStructuralFeature);
		
		// 0x40: suppress display
		if (spec != null && ((spec.getBehaviorValue() & 0x40) != 0)) {
		   _sectionControl = (ISectionControl) _sectionFactory.createSuppressDisplay();
		   return;	
		}
		
		//-----------------------------------------------------------------------------
		// Now process what section types we support
		//-----------------------------------------------------------------------------
		
		if (dataType instanceof EEnum) {
			handleEnumeration(table, (EEnum) dataType);
			return;
		}
		
		//-----------------------------------------------------------------------------
		// Check the meta data to see if the data type is an Enumeration pattern
		//-----------------------------------------------------------------------------
		BasicExtendedMetaData basicExtendedMetaData = new BasicExtendedMetaData();
		// A restricted simple type whose value list is given by an enumeration facet is shown as a
		// choice list instead of a free-form field.
		List enumerationFacet = basicExtendedMetaData.getEnumerationFacet(dataType);
		if (enumerationFacet != null && !enumerationFacet.isEmpty()) {
			handleEnumeration(table, dataType, enumerationFacet);
			return;
		}
		 
		//-------------------------------------------------------------------------------------
		//To determine the EDataType of the simple type, we need to take the following into 
		//consideration.  For simple type like String, int, or boolean, we can get their 
		//EDataType directly from the EStructuralFeature.  However if the simple type is 
		//a restriction type, such as a positive-integer or a non-empty string, then we have 
		//to get to the base type object to get the more specific EDataType, like a 
		//positive-integer is an int type, a non-empty string is just a string type.  
		//-------------------------------------------------------------------------------------
		EDataType featureDataType;
		// Built-in XML types are used as they are; any other type is reduced to its base type, and
		// a type with no base type falls back to itself.
		if (dataType.getEPackage() == XMLTypePackage.eINSTANCE) {
			featureDataType = dataType;
		} else {
			featureDataType = basicExtendedMetaData.basicGetBaseType(dataType);
			if (featureDataType == null) {
				featureDataType = dataType;
			}
		}

		// A feature kind of 2 selects a multi-line text control. Only the QName, String, AnyURI
		// and URI branches pass this flag on.
		boolean isMultiLine = (basicExtendedMetaData.getFeatureKind(_eStructuralFeature) == 2);

		// Each XML type is matched by its name. A name that matches none of the branches leaves
		// the handler without a section.
		if (featureDataType.getEPackage() == XMLTypePackage.eINSTANCE) {
			if ("QName".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createQNameSectionWithTitle(_eClass, _eStructuralFeature, isMultiLine, table, _enclosingFeatures));
			} else if ("String".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTextSectionWithTitle(_eClass, _eStructuralFeature, isMultiLine, table, _enclosingFeatures));
			} else if ("NormalizedString".equals(featureDataType.getName())) {
				// The token-like XML types all get a token section, and the flag passed here is
				// always true regardless of the feature kind.
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("Token".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("Language".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("Name".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("NMTOKEN".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("NMTOKENS".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("NCName".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("ID".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("IDREF".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("IDREFS".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("ENTITY".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if ("ENTITIES".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTokenSectionWithTitle(_eClass, _eStructuralFeature, true, table, _enclosingFeatures));
			} else if (NumericSectionWithTitleControl.isNumeric(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createNumericSectionWithTitle(_eClass, _eStructuralFeature, table, _enclosingFeatures));
			} else if ("AnyURI".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTextSectionWithTitle(_eClass, _eStructuralFeature, isMultiLine, table, _enclosingFeatures));
			} else if ("URI".equals(featureDataType.getName())) {
				setSectionHandler(_sectionFactory.createTextSectionWithTitle(_eClass, _eStructuralFeature, isMultiLine, table, _enclosingFeatures));
			} else if ("Boolean".equals(featureDataType.getName())) {
				// The XML Boolean default is cast to Boolean and rendered as text; a missing
				// default becomes "false".
				String defaultValue = (featureDataType.getDefaultValue() == null) ? "false" 
						                                           : ((Boolean)featureDataType.getDefaultValue()).toString();
				setSectionHandler(_sectionFactory.createBooleanSectionWithTitle(_eClass, _eStructuralFeature, table, _enclosingFeatures, defaultValue));
			}
		
		} else if (featureDataType.getEPackage() == EcorePackage.eINSTANCE) {
			if (featureDataType == EcorePackage.eINSTANCE.getEString()) {
				setSectionHandler(_sectionFactory.createTextSectionWithTitle(_eClass, _eStructuralFeature, isMultiLine, table, _enclosingFeatures));
			} else if (featureDataType == EcorePackage.eINSTANCE.getEBoolean() ||
					       featureDataType == EcorePackage.eINSTANCE.getEBooleanObject()) {
				// Unlike the XML branch, the default value is read from the original data type,
				// not from the resolved base type.
				String defaultValue = (dataType.getDefaultValue() == null) ? "false" : dataType.getDefaultValue().toString();
				setSectionHandler(_sectionFactory.createBooleanSectionWithTitle(_eClass, _eStructuralFeature, table, _enclosingFeatures, defaultValue));
			} else if (featureDataType == EcorePackage.eINSTANCE.getEDouble() ||
					       featureDataType == EcorePackage.eINSTANCE.getEDoubleObject() ||
					       featureDataType == EcorePackage.eINSTANCE.getEFloat() ||
					       featureDataType == EcorePackage.eINSTANCE.getEFloatObject() ||
					       featureDataType == EcorePackage.eINSTANCE.getEInt() ||
					       featureDataType == EcorePackage.eINSTANCE.getEIntegerObject() ||
					       featureDataType == EcorePackage.eINSTANCE.getELong() ||
					       featureDataType == EcorePackage.eINSTANCE.getELongObject() ||
					       featureDataType == EcorePackage.eINSTANCE.getEShort() ||
					       featureDataType == EcorePackage.eINSTANCE.getEShortObject()) {
				setSectionHandler(_sectionFactory.createNumericSectionWithTitle(_eClass, _eStructuralFeature, table, _enclosingFeatures));
			}
		} 
	}

	

	/**
	 * Define an enumeration list adaptor for this simple property
	 * @param table the resource bundle containing NL strings for display
	 * @param enumeration The EData type containing the enumeration.
	 */
	protected void handleEnumeration(ResourceBundle table, EEnum enumeration) {
		
		// The enum's default value is dereferenced without a null check, so an enum with no
		// default value and no literals fails here.
		Enumerator defaultValue = (Enumerator) enumeration.getDefaultValue();
	   
		List enumLiterals = enumeration.getELiterals();		
		// The literal names keep the declaration order of the enum and are passed as the match
		// strings.
		String matchStrings[] = new String[enumLiterals.size()];
		for (int i=0; i< enumLiterals.size(); i++) {
			matchStrings[i] = ((EEnumLiteral)enumLiterals.get(i)).getName();
		}
		setSectionHandler(_sectionFactory.createEnumSectionWithTitle(_eClass, _eStructuralFeature, table, _enclosingFeatures, defaultValue.getName(), matchStrings));
	}
	
	/**
	 * Define an enumeration list adaptor for this simple property
	 * @param table the resource bundle containing NL strings for display
	 * @param enumerationType The EData type containing the enumeration.
	 * @param valueList a List<String> which define the enumeration list.
	 */
	protected void handleEnumeration(ResourceBundle table, EDataType enumerationType, List valueList) {
		
		// The facet's default value may be null, and it is passed on unchanged.
		String defaultValue = (String) enumerationType.getDefaultValue();
	   
		String matchStrings[] = new String[valueList.size()];
		for (int i=0; i< valueList.size(); i++) {
			matchStrings[i] = (String)valueList.get(i);
		}
		setSectionHandler(_sectionFactory.createEnumSectionWithTitle(_eClass, _eStructuralFeature, table, _enclosingFeatures, defaultValue, matchStrings));
	}
	
	/**
	 * Create the appropriate control for the EReference
	 * <p>
	 * @param eReference
	 */
	protected void handleReference(ResourceBundle table, EReference eReference) 
	throws EmfPropertyHandler.CannotProcessComplexTypeException {

		EClass eClass = null;
		EReference eReferenceFeature = (EReference) _eStructuralFeature;
		PropertiesContributionEntry entry = null;
		// This is a depth-first search over the referenced type and its supertypes, so the first
		// registered type found wins. Supertypes pushed last are examined first.
		Stack types = new Stack();
		types.push(eReferenceFeature.getEReferenceType());
		
		// Search the referenced type and its super types for a registered contribution
		while (!types.isEmpty()) {
			// The class that matched stays in eClass after the loop, and the specification lookup
			// below uses it.
			eClass = (EClass)types.pop();
			String namespaceURI = eClass.getEPackage().getNsURI();
			entry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(namespaceURI, eClass.getName());
			if (entry != null) {
				// With multiple inheritance a shared ancestor can be pushed more than once; it is
				// simply looked up again.
				break;
	    	} else for (Iterator i = eClass.getESuperTypes().iterator(); i.hasNext();)
	    		types.push(i.next());
		}
		
		if (entry != null) {
			//-----------------------------------------------------------------------------
			// Check to see if this is an overriding specification
			//-----------------------------------------------------------------------------
			   
			PropertyFeatureSpecification spec = PropertyFeatureSpecification.getSpecification(eClass);
		
			// 0x40: suppress display
			if (spec != null && ((spec.getBehaviorValue() & 0x40) != 0)) {
				   _sectionControl = (ISectionControl) _sectionFactory.createSuppressDisplay();
				   return;		
			}
		
			//-----------------------------------------------------------------------------
			// Create the registered reference section when there is no specification,
			// or when the specification allows it for a single-valued (0x10) or a
			// multi-valued (0x08) reference.
			//-----------------------------------------------------------------------------
			boolean createListSection = false;
		
			int lowerBound = eReference.getLowerBound();
			int upperBound = eReference.getUpperBound();
			
			// With no specification the registered section is always created. With a
			// specification, the reference needs bit 0x10 when its upper bound is 1, and bit 0x08
			// otherwise, including unbounded (-1).
			if (spec == null) {
				createListSection = true;
			} else if (upperBound == 1 && ((spec.getBehaviorValue() & 0x10) != 0)) {
				createListSection = true;
			} else if (upperBound != 1 && ((spec.getBehaviorValue() & 0x08) != 0)) {
				createListSection = true;
			}
		
			if (createListSection) {
				_sectionControl = (ISectionControl) _sectionFactory.createRegisteredReferenceSectionWithTitle(entry, _eClass, _eStructuralFeature, eClass, lowerBound, upperBound, table, _enclosingFeatures);				
			}
		}
		
		// When no contribution is registered, or the specification allows neither bit, an
		// exception tells the caller to treat the reference as a complex type.
		if (_sectionControl == null) {
			throw new EmfPropertyHandler.CannotProcessComplexTypeException(this);			
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#createControls(org.eclipse.swt.widgets.Composite, com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory, org.eclipse.emf.ecore.EObject)
	 */
	public void createControls(Composite parentControl, 
			                   TabbedPropertySheetWidgetFactory factory, 
			                   EObject eObject) {
		// The model object is not passed to the section here; it only receives it later through
		// setInput.
		if (_sectionControl != null) {
			_sectionControl.createControls(parentControl, factory);
		}

	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#setInput(org.eclipse.emf.ecore.EObject, com.ibm.wbit.wiring.ui.contributions.IEditorHandler)
	 */
	public void setInput(EObject eObject, IEditorHandler modelChangeHandler) {
		if (_sectionControl != null) {
			_sectionControl.setInput(eObject, modelChangeHandler);
		}
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#getComplexTypeName()
     */
    public String getComplexTypeName() {
        return _eClass.getName();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#getStrucutralFeatureName()
     */
    public String getStrucutralFeatureName() {
        return _eStructuralFeature.getName();
    }
	
	/**
	 * Anything that is neither a section control nor a repeating section is rejected, so a factory
	 * that returns null fails here instead of later.
	 */
	protected void setSectionHandler(Object sectionHandler) 
	throws UnsupportedOperationException {
		if (sectionHandler instanceof ISectionControl) {
			_sectionControl = (ISectionControl) sectionHandler;
		} else if (sectionHandler instanceof IRepeatingSection) {
			_repeatingSection = (IRepeatingSection) sectionHandler;
		} else {
			throw new UnsupportedOperationException();			
		}

	}	
	
	/**
	  * @see com.ibm.wbit.wiring.ui.properties.framework.emf.IEmfPropertyHandler#dispose()
	 */
	public void dispose() {
		if (_sectionControl != null) {
		  _sectionControl.dispose();
		}
	}	

	/**
	 * Carries the handler that could not be built, so the caller can see which feature failed.
	 */
	public static class CannotProcessComplexTypeException extends Exception {
		
		static final long serialVersionUID = 1L;		
		final EmfPropertyHandler handler;
		
		public CannotProcessComplexTypeException (EmfPropertyHandler handler){
			super();
			this.handler = handler;
		}	
	
	}
	
}
