/*
 * Supplies the icon and title text that a properties view shows for a selection in the wiring
 * model. getImage and getText both check WiringTypeMapper.inTray first and then resolve the
 * selection with WiringTypeMapper.remapObject, so references, interfaces and their sets are
 * labelled as the element that contains them. For components, imports and exports, getText adds an
 * implementation or binding description, looked up among the component manager's type descriptors
 * or in the properties contribution registry. Component descriptions and the export "untyped"
 * check need an editor passed to setSCDLGraphicEditor. The SCA export binding descriptor is cached
 * in a static field shared by all instances.
 */
package com.ibm.wbit.wiring.ui.properties.common;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.adapters.SReferencesAdapter;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.properties.MultipleSelections;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class WiringSectionLabelProvider extends LabelProvider {
	  
	/**
	 * Source of the model manager for visual extensions and implementation state; while null,
	 * component descriptions are null and exports skip the untyped-binding check.
	 */
	protected SCDLGraphicalEditor _editor;

	
	 public WiringSectionLabelProvider() {

	    }
	 /**
	  * Filled lazily by getSCAExportBindingTypeDescriptor; if no matching descriptor exists it
	  * stays null and the search is repeated on every call.
	  */
	 protected static ITypeDescriptor _scaExportBindingTypeDescriptor = null;
	
	 
	 /**
	     * Returns the icon based on the object type. 
	     */
	   public Image getImage(Object object) {

	       // Tray objects are tested before remapping because remapObject would unwrap the
	       // selection and lose the tray marker.
	       if(WiringTypeMapper.inTray(object)) return null;
	        
	       Object actualObject = WiringTypeMapper.remapObject(object);
		    
		   // An adapter from the factory takes precedence over every type-specific case below.
		   ISCDLAdapter adapter = (ISCDLAdapter) SCDLAdapterFactory.getInstance().getAdapter(actualObject, ISCDLAdapter.class);
		   if (adapter != null) {
			   return adapter.getImage();
		   }
		   if (actualObject instanceof Module) {
			   return SCDLImageConstants.getImage("icon_assembly_editor", "_16");
		   }
		   else if (actualObject instanceof DocumentRoot) {
			   // A document root gets an icon only through its reference set's adapter; otherwise
			   // it falls through to null.
			   if (((DocumentRoot) actualObject).getReferenceSet() != null) {
				   adapter = (ISCDLAdapter) SCDLAdapterFactory.getInstance().getAdapter(((DocumentRoot) actualObject).getReferenceSet(), ISCDLAdapter.class);
				   if (adapter != null) {
					   return adapter.getImage();
				   }
			   }
		   }
       
		   else if ( actualObject instanceof MultipleSelections ) {
			   return SCDLImageConstants.getImage("icon_unknown_component", "_16");
		   }
       
	       // otherwise do nothing
	       return null;

	   }
	   
	   /**
	    * Returns the content based on the object type
	    * which needs to be displayed in the text input box.
	    */
	   public String getText(Object object) {
	       
		   // A tray selection gets a fixed resource title and bypasses all model lookups.
		   if(WiringTypeMapper.inTray(object)) return SCDLUIPlugin.getResourceString("object.in.tray.selected.title");
		   
		   Object actualObject = WiringTypeMapper.remapObject(object);
		   
		   if ( actualObject instanceof MultipleSelections) {
	            return SCDLUIPlugin.getResourceString("multiple.objects.selected.title");
	        }
	       
	       // The else-if means a DocumentRoot without a reference set never reaches the EObject
	       // branch and ends with the empty string.
	       if (actualObject instanceof DocumentRoot) {
	    	   if (((DocumentRoot) actualObject).getReferenceSet() != null) return SReferencesAdapter._name;
	       }
	       else if (actualObject instanceof EObject) {
	           
	           //  Retrieve the entry for the type of element that we are
	           //  showing the properties view for.  The contributions
	           //  registry is checked for an entry for this specific type.
	        
	           //  This mapping of metamodel object to entry requires
	           //  the nsUri and the name.
	           String eobjectName = ((EObject) actualObject).eClass().getName();
	           // The registry is keyed by the package namespace URI plus the EClass name.
	           String eobjectUri = ((EObject) actualObject).eClass().getEPackage().getNsURI();
	           
	           //  Find the "generic" part of the element name to be used to create
	           //  a title string
	           PropertiesContributionEntry propertiesContributionEntry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(eobjectUri, eobjectName);
	           String eobjectType = null;
	           if (propertiesContributionEntry != null) {
	               eobjectType = propertiesContributionEntry.getContributor().getTypeName();
	           }
	           
	           //  Retrieve the name of this element if any
	           String elementName = null;
	           
	           if ( actualObject instanceof Part) {
	               // A Part's name goes through extractFileName first; a null or empty result
	               // falls back to the attribute search below.
	               elementName = RenamePartCommand.extractFileName(((Part)actualObject).getName());
	           }

	           if (elementName == null || elementName.length() == 0) {
	               //  Check for a name attribute.  Search through all attributes
	               //  on this element and look for one with the name of "name"
	               EList attributes = ((EObject)actualObject).eClass().getEAllAttributes();
	               boolean done = false;
	               EAttribute attr = null;
	               // Stops at the first attribute named "name" in any letter case whose value is a
	               // String; a non-String value leaves the search running.
	               for (int i=0; i<attributes.size() && !done; i++) {
	                   attr = (EAttribute) attributes.get(i);
	                   if (attr.getName().toLowerCase().equals("name")) {
	                       Object value = ((EObject)actualObject).eGet(attr);
	                       if (value instanceof String) {
	                           elementName = (String) value;
	                           done = true;
	                       }
	                   }
	               }
	           }

	           String type = null;
	           // For these three kinds type is never null after this block, because missing
	           // descriptions become an untyped resource string; other EObjects keep type null.
	           if ((actualObject instanceof Component) 
	        		   || (actualObject instanceof Import) 
	        		   || (actualObject instanceof Export) ) {
	        	   
	        	   if (actualObject instanceof Component) {
	        		   type = getComponentImplementationDescription((Component)actualObject);
	        	   }
	        	   else {
	        		   if (actualObject instanceof Import) {	        			   
	        			   type = getImportBindingDescription((Import)actualObject);
	        		   }
	        		   else if (actualObject instanceof Export) {
	        			   type = getExportBindingDescription((Export)actualObject);
	        		   }
	        	   }
	        	   
	        	   if (type == null) {
		        	   if (actualObject instanceof Component) {
		        		   // This component is not implemented, include this in the title
		        		   type = SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_VIEW_UNTYPED_IMPLEMENTATION");
		        	   }
		        	   else {//Import or Export
		        		   // The binding is not set, include this in the title
		        		   type = SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_VIEW_UNTYPED_BINDING");
		        	   }
	        	   }
	           }

	           //  Based on last name load the text
	           if (elementName != null ) {
		   			// Example: registry type "Component", name "Foo", description "Java" gives
		   			// TITLE_2 with all three; no registry type gives just "Foo"; no name gives the
		   			// registry type alone; neither gives "".
		   			if (eobjectType != null) {
		   				if (type == null) {
		   					return SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_VIEW_TITLE",new String[] {eobjectType,elementName});
		   				}
	   					return SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_VIEW_TITLE_2",new String[] {eobjectType,elementName,type});
		   			}
		   			return elementName;			   			
	           }
	           if (eobjectType != null) {
	        	   return eobjectType;
	           }
	       }
	       
	       return "";
	   }
	   
		/**
		 * Lazy cache over the generic ExportBinding EClass; not synchronized, so concurrent first
		 * calls may both search.
		 */
		protected static ITypeDescriptor getSCAExportBindingTypeDescriptor(){
	        if (_scaExportBindingTypeDescriptor == null){
			    _scaExportBindingTypeDescriptor = getExportBindingTypeDescriptor(SCDLPackage.eINSTANCE.getExportBinding());
	        }
	        return _scaExportBindingTypeDescriptor;    
		}

		protected static ITypeDescriptor getExportBindingTypeDescriptor(EClass expClass){
			// Linear search over all export types for the type string built from namespace URI and
			// class name; the first match wins and no match returns null.
			ITypeDescriptor descriptors[] = IComponentManager.INSTANCE.getAllExportTypes();
			String scaExportBinding = 
				IComponentManager.INSTANCE.createTypeString(expClass.getEPackage().getNsURI(),expClass.getName());
		    for (int i=0;i<descriptors.length;i++){	
		        if (descriptors[i].getType().equals(scaExportBinding)){
		        	return descriptors[i];
		        }
		    }
			return null;
		}

	    protected String getExportBindingDescription(Export export){
	    	String description=null;
		    // Without a binding: the untyped resource if the editor reports the export as not
		    // implemented; otherwise, or with no editor, the generic SCA export binding
		    // descriptor's name.
		    if (export.getBinding() == null){
		    	if (_editor != null && !_editor.getSCDLModelManager().isImplemented(export)){
		  	         // The binding is not set, include this in the title
		  	         description = SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_VIEW_UNTYPED_BINDING");
		    	}
		    	if (description == null){
		    		// Fall back to the SCA export binding descriptor
		    		if (getSCAExportBindingTypeDescriptor() != null){
		    			description = getSCAExportBindingTypeDescriptor().getName();
		    		}
		    	}
		    }
		    
		    else {
		    	// With a binding: the component manager's descriptor name, else the registry
		    	// contributor's type name, else null.
		    	ITypeDescriptor exportBindingDescriptor = getExportBindingTypeDescriptor(((EObject)export.getBinding()).eClass());
		    	if (exportBindingDescriptor != null){
			        description = exportBindingDescriptor.getName();
		    	}
		    	else {
			        PropertiesContributionEntry pce = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(((EObject)export.getBinding()).eClass());
			        if (pce != null) description = pce.getContributor().getTypeName();
		    	}
		    }
		    return description;    
	    }   
	    
	    /**
	     * Same search as getExportBindingTypeDescriptor but over the import types.
	     */
	    protected static ITypeDescriptor getImportBindingTypeDescriptor(EClass impClass){
			ITypeDescriptor descriptors[] = IComponentManager.INSTANCE.getAllImportTypes();
			String scaExportBinding = 
				IComponentManager.INSTANCE.createTypeString(impClass.getEPackage().getNsURI(),impClass.getName());
		    for (int i=0;i<descriptors.length;i++){	
		        if (descriptors[i].getType().equals(scaExportBinding)){
		        	return descriptors[i];
		        }
		    }
			return null;    	    	
	    }
	    
	    protected static String getImportBindingDescription(Import imp){
		    String description = null;
		    // Unlike exports, an import without a binding yields null here, which getText turns
		    // into the untyped-binding title.
		    if (imp.getBinding() != null) {
		    	// Need to determine if this is an SCA Import or not.
				ITypeDescriptor importBindingDescriptor = getImportBindingTypeDescriptor(((EObject)imp.getBinding()).eClass());
				if (importBindingDescriptor != null){
			        description = importBindingDescriptor.getName();
				}
				else {
			        PropertiesContributionEntry pce = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(((EObject)imp.getBinding()).eClass());
			        if (pce != null) description = pce.getContributor().getTypeName();
				}
			}
		    return description;    
	    }
	    /**
	     * Returns null when no editor has been set through setSCDLGraphicEditor. The default
	     * handler component type is treated as having no
	     * described implementation.
	     */
	    protected String getComponentImplementationDescription(Component comp){
	    	
	    	String description = null;
	    	
	    	// The visual extension of the component is read through the editor's model manager and
	    	// cast to NodeExtension.
	    	NodeExtension element = _editor == null ? null : (NodeExtension)_editor.getSCDLModelManager().getVisualExtension(comp);
	    	if (element != null){
	    		String componentType = element.getType();
	    		// A null type or the default handler component type yields null, which getText
	    		// shows as an untyped implementation.
	    		if (componentType != null  && !SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(componentType)){
					ITypeDescriptor implDescriptor = SCDLComponentFwUtils.getTypeDescriptor(componentType);
					if (implDescriptor != null){
				        description = implDescriptor.getName();
					}
		    	}
	    	}
	    	return description;
	    }
	    
	    /**
	     * Must be called before getText for component descriptions and the export untyped check to
	     * take effect.
	     */
	    protected void setSCDLGraphicEditor(SCDLGraphicalEditor editor){
	    	_editor = editor;
	    }
}
