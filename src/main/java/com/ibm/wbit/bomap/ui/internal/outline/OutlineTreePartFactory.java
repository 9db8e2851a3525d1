package com.ibm.wbit.bomap.ui.internal.outline;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Maps model objects to outline edit parts and decides the children of each node.
 */
public class OutlineTreePartFactory implements EditPartFactory {
	private static final String copyright = "Licensed Material - Property of Acme Vendor <<PART NUMBER - 5724-D15>> (C) Copyright Acme Vendor 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor."
		.intern();
	

	/**
	 * Class objects are filled in lazily on first use and then reused.
	 */
	static Class tempVariableReferenceClass;
	static Class externalBusinessObjectReferenceClass;
	static Class propertyMapClass;
	
	/**
	 * Creates edit parts for the outline based upon what model objects
	 * are in the mapping.
	 * 
	 * @param parent The parent edit part of edit part about the be created.
	 * @param modelObject The model object that the edite part should represent.
	 * @return The edit part which represents the model object for this outline.
	 */
	public EditPart createEditPart(EditPart parent, Object modelObject) {
		OutlineTreeEditPart editPart = null;
		
		if(modelObject instanceof BusinessObjectMap){
			//Looks at the map itself, such as its name
			editPart = new BOMapOutlineEditPart();
		} else if(modelObject instanceof ExternalBusinessObjectReference){
			//Looks at the input and output external business objects
			editPart = new BOOutlineEditPart();
		} else if(modelObject instanceof PropertyMap){
            // Looks at PropertyMaps 
            editPart = new PropertyMapOutlineEditPart();
        } else if(modelObject instanceof TempVariableReference){
            // Looks at temp variables
            editPart = new VariableOutlineEditPart();
        } else {
            // All of the categories
            editPart = new CategoryOutlineEditPart();
        }
				
		editPart.setModel(modelObject);
		
		return editPart;
		}
		
	/**
	 * Creates the model children of this model object based upon what info
	 * should be displayed in the outline.
	 * 
	 * @param modelObject This is a model object that the OutlineTreeEditPartFactory
	 * knows about, and should return children for.
	 */
	public static List getModelChildren(Object modelObject) {
		List retList = null;
		
		if(modelObject == null){
			// A null model yields the shared immutable empty list, so callers must not add to it.
			return Collections.EMPTY_LIST;
		}
		
		retList = new ArrayList();
		
		// Variables --> input/output --> Maps
		if(modelObject instanceof BusinessObjectMap){
			
			BusinessObjectMap map = (BusinessObjectMap)modelObject;

			// Category for variables
			if ( tempVariableReferenceClass == null ) try { tempVariableReferenceClass = Class.forName("com.ibm.wbiserver.map.plugin.model.TempVariableReference"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			CategoryModelObject variableCategory = new CategoryModelObject(map, tempVariableReferenceClass);
			retList.add(variableCategory);

			// Category for input bos
			if ( externalBusinessObjectReferenceClass == null ) try { externalBusinessObjectReferenceClass = Class.forName("com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			CategoryModelObject inputBosCategory = new CategoryModelObject(map, externalBusinessObjectReferenceClass);
			// Both BO categories share one type; only this flag tells them apart in
			// getModelChildren and CategoryOutlineEditPart.
			inputBosCategory.setIsInput(true);
			retList.add(inputBosCategory);

			// Category for output bos
			if ( externalBusinessObjectReferenceClass == null ) try { externalBusinessObjectReferenceClass = Class.forName("com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			CategoryModelObject outputBosCategory = new CategoryModelObject(map, externalBusinessObjectReferenceClass);
			outputBosCategory.setIsInput(false);
			retList.add(outputBosCategory);

			// Maps
			if ( propertyMapClass == null ) try { propertyMapClass = Class.forName("com.ibm.wbiserver.map.plugin.model.PropertyMap"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			CategoryModelObject mapsCategory = new CategoryModelObject(map, propertyMapClass);
			retList.add(mapsCategory);


			
		// Category object
		} else if(modelObject instanceof CategoryModelObject){
		    CategoryModelObject category = (CategoryModelObject)modelObject;

		    
		    // Variable Category
		    List tempVariables = null;
			if ( tempVariableReferenceClass == null ) try { tempVariableReferenceClass = Class.forName("com.ibm.wbiserver.map.plugin.model.TempVariableReference"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			// Identity comparison; this only matches because the categories were built with these
			// same cached Class objects.
			if ( category.getCategoryType() == tempVariableReferenceClass ) {
			    
			    // The list is copied into a new one, so later changes to the model list do not
			    // alter the returned children.
			    tempVariables = category.getBusinessObjectMap().getTempVariable();
			    for (int i = 0; i < tempVariables.size(); i++) {
			        retList.add(tempVariables.get(i));
			    }
			    
			    return retList;
			    
			    
			} 
			
			// Input/Output Category
			if ( externalBusinessObjectReferenceClass == null ) try { externalBusinessObjectReferenceClass = Class.forName("com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			if ( category.getCategoryType() == externalBusinessObjectReferenceClass ) {

				List bos = null;
				if ( category.getIsInput() ) {
					
					bos = category.getBusinessObjectMap().getInputBusinessObjectVariable();
					
				} else {
					
					bos = category.getBusinessObjectMap().getOutputBusinessObjectVariable();
					
				}

			    for (int i = 0; i < bos.size(); i++) {
			        retList.add(bos.get(i));
			    }
			    
			    return retList;
				
			}

			// Maps
			if ( propertyMapClass == null ) try { propertyMapClass = Class.forName("com.ibm.wbiserver.map.plugin.model.PropertyMap"); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			if ( category.getCategoryType() == propertyMapClass ) {

				List maps = category.getBusinessObjectMap().getPropertyMap();
				for (int i = 0; i < maps.size(); i++) {
				    retList.add(maps.get(i));
				}
			    
			    return retList;
				
			}
		}

		// Other models, such as leaf references, return an empty modifiable list, which makes them
		// leaves.
		return retList;
	}
}
