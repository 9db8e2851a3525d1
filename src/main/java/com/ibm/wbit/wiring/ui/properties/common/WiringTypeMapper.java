/*
 * Maps a properties view selection to the class that selects its property section. remapType
 * checks for a tray object, unwraps the selection and edit part through getModelObject, climbs
 * from references and interfaces to their container in remapObject, and lets refineType choose by
 * model type before falling back to multiple-selection, phantom or no-details classes. Each
 * fallback class is loaded by name on first use and cached in a static field, and a missing class
 * becomes a NoClassDefFoundError. inTray and remapObject are also called by
 * WiringSectionLabelProvider.
 */
package com.ibm.wbit.wiring.ui.properties.common;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.properties.MultipleSelections;
import com.ibm.wbit.wiring.ui.properties.TrayObjectSection;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.xtools.common.ui.properties.ITypeMapper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.StructuredSelection;

public class WiringTypeMapper implements ITypeMapper {

	public WiringTypeMapper() {
	}

	public Class remapType(Object object, Class adaptableType) {

		// inTray only unwraps single-element selections, whereas remapObject takes the first
		// element of any selection, so the tray test must see the raw object.
		if(inTray(object)) return trayObjectSectionClass();
		Object actualObject = remapObject(object);
		// A class from refineType wins; the multiple-selection and phantom checks only run when
		// refineType returns null for the object.
		Class remappedClass = refineType(actualObject);
		if(remappedClass != null) return remappedClass;
		if (actualObject instanceof MultipleSelections){
			return multipleSelectionType();
		}			
		if (actualObject instanceof Phantom){
			// Treat Phantoms like the other elements which are not 
			// otherwise handled
			return phantomType();
		}
		// Anything unmatched, including a null model object, maps to the no-details section.
		return noDetailsType();
	}

		
	public static Object remapObject(Object object){
		
		Object actualObject = getModelObject(object);
		  
		// Reference, ReferenceSet, Interface and InterfaceSet are replaced by their container
		// recursively, so an Interface in an InterfaceSet in a Component resolves to the
		// Component; a null container yields null.
		if (actualObject instanceof Reference) {
			actualObject = remapObject(((EObject)actualObject).eContainer());
		}
		else if (actualObject instanceof ReferenceSet) {
			actualObject = remapObject(((EObject)actualObject).eContainer());
		}
		else if (actualObject instanceof Interface) {
			actualObject = remapObject(((EObject)actualObject).eContainer());
		}
		else if (actualObject instanceof InterfaceSet) {
			actualObject = remapObject(((EObject)actualObject).eContainer());
		}
		
		return actualObject;
	}
	
	public static Object getModelObject(Object object){
		// For a multi-element selection only the first element is used; an empty selection gives
		// null.
		if(object instanceof StructuredSelection)
			object = ((StructuredSelection) object).getFirstElement();
		
		if(object instanceof EditPart)
			object = ((EditPart)object).getModel();
		
		return object;
		
	}
	
	public static Class refineType(Object object){
		
		if (object instanceof Module) {
			return moduleSectionType();
		}
		else if (object instanceof DocumentRoot){
			return documentRootType();
		}
		else if (object instanceof Component){
			// A component maps to the runtime class of its implementation object, or to the
			// Implementation type when none is set.
			Implementation implementation = ((Component)object).getImplementation();
			if (implementation == null){
			   return implementationType();
			}
			return implementation.getClass();
		}
		else if (object instanceof Import){
			// Imports and exports follow the same rule with their binding: the binding's runtime
			// class, or the generic binding type when unset.
			ImportBinding binding = ((Import)object).getBinding();
			if (binding == null) {
			    return importBindingType();
			}
			return binding.getClass();
		}
		else if (object instanceof Export){
			ExportBinding binding = ((Export)object).getBinding();
			if (binding == null) {
			    return exportBindingType();
			}
			return binding.getClass();
		}
		else if (object instanceof EObject) {

			//  Retrieve the entry for the type of element that we are
			//  showing the properties view for.  The contributions
			//  registry is checked for an entry for this specific type.
			EObject eObject = (EObject)object;
			// Any other EObject whose EClass has a registry entry maps to the contribution
			// section; non-EObjects and unregistered classes return null.
			PropertiesContributionEntry entry = 
				PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(
						eObject.eClass().getEPackage().getNsURI(),
						eObject.eClass().getName());

			if (entry != null) {
				return propertiesContributionSectionType();
			}
		}
		return null;
	}
	
	public static boolean inTray(Object object){
		boolean inTray = false;
		// A tray object inside a multi-element selection is not unwrapped and so is not reported
		// as in the tray.
		object = stripSingleStructuredSelection(object);
		if (object instanceof TrayObjectSection) {
			inTray = true;	    		
		}
		return inTray;
	}
	
	public static Object stripSingleStructuredSelection(Object selection){

		if (selection instanceof StructuredSelection &&
				((StructuredSelection)selection).size() == 1) {
			selection = ((StructuredSelection)selection).getFirstElement();
		}
		return selection;
		
	}

	/**
	 * Cache for trayObjectSectionClass; the same pattern repeats for each class below.
	 */
	static Class trayObjectSectionClass;

	/**
	 * Loads the class by name on the first call and stores it; later calls return the cached
	 * value. Not synchronized, so concurrent first calls may each load it.
	 */
	static Class trayObjectSectionClass( ) {
		Class c = WiringTypeMapper.trayObjectSectionClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wbit.wiring.ui.properties.TrayObjectSection");
			}
			catch (ClassNotFoundException exc){
				// The checked exception is rethrown as an Error, so a missing class fails the
				// section lookup instead of returning null.
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.trayObjectSectionClass = c;
		}
		return c;
	}

	static Class multipleSelectionsClass;

	static Class multipleSelectionType( ) {
		Class c = WiringTypeMapper.multipleSelectionsClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wbit.wiring.ui.properties.MultipleSelections");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.multipleSelectionsClass = c;
		}
		return c;
	}

	static Class phantomClass;

	/**
	 * Used for Phantom selections that refineType did not match.
	 */
	static Class phantomType( ) {
		Class c = WiringTypeMapper.phantomClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wbit.scdl.ext.Phantom");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.phantomClass = c;
		}
		return c;
	}


	static Class noDetailsSectionClass;

	/**
	 * Target of the final fallback in remapType.
	 */
	static Class noDetailsType( ) {
		Class c = WiringTypeMapper.noDetailsSectionClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wbit.wiring.ui.properties.NoDetailsSection");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.noDetailsSectionClass = c;
		}
		return c;
	}

	static Class moduleSectionClass;

	static Class moduleSectionType( ) {
		Class c = WiringTypeMapper.moduleSectionClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wbit.wiring.ui.properties.ModuleSection");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.moduleSectionClass = c;
		}
		return c;
	}

	static Class documentRootClass;

	/**
	 * Returned for every DocumentRoot, with or without a reference set.
	 */
	static Class documentRootType( ) {
		Class c = WiringTypeMapper.documentRootClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wsspi.sca.scdl.DocumentRoot");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.documentRootClass = c;
		}
		return c;
		
	}

	static Class implementationClass;

	/**
	 * Returned for a component with no implementation set.
	 */
	static Class implementationType( ) {
		Class c = WiringTypeMapper.implementationClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wsspi.sca.scdl.Implementation");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.implementationClass = c;
		}
		return c;
	}

	static Class importBindingClass;

	static Class importBindingType( ) {
		Class c = WiringTypeMapper.importBindingClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wsspi.sca.scdl.ImportBinding");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.importBindingClass = c;
		}
		return c;
	}

	static Class exportBindingClass;

	static Class exportBindingType( ) {
		Class c = WiringTypeMapper.exportBindingClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wsspi.sca.scdl.ExportBinding");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.exportBindingClass = c;
		}
		return c;
	}

	static Class propertiesContributionSectionClass;

	/**
	 * Returned for any registered EObject not matched by an earlier case in refineType.
	 */
	static Class propertiesContributionSectionType( ) {
		Class c = WiringTypeMapper.propertiesContributionSectionClass;
		if (c == null) {
			try{
				c = Class.forName("com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionSection");
			}
			catch (ClassNotFoundException exc){
				throw new java.lang.NoClassDefFoundError(exc.getMessage());
			}
			WiringTypeMapper.propertiesContributionSectionClass = c;
		}
		return c;
	}

}
