package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.extension.model.Extension;
import com.ibm.wbit.extension.model.ExtensionMap;
import com.ibm.wbit.extension.model.ExtensionmodelFactory;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.scdl.ext.SCDLExtensionFactory;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionFactory;
import com.ibm.wbit.wiring.ui.ext.model.ModuleExtension;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.impl.ReferenceSetImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.emf.resource.ReferencedResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.widgets.Display;

/**
 * A <code>SCDLModelManager</code> sits between the GEF model and the SCDL resource. It takes care of
 * synchronizing and resolving any changes between the two resources. This class also is responsible
 * for loading and saving the SCDL resulting in notifications of any change back to the editor. It
 * defines several methods which can provide information obtained from the model.
 * 
 */
public class SCDLModelManager 
{

    private static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
    	.append("restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern()).toString();

    private static final String REFERENCES_KEY = "sca.references";
    private static final String MODULE_KEY = "sca.module";
    public static final int MIN_X = 20;
    public static final int MIN_Y = 34;

    /** If true, indicates that a "part" is currently in the process of being added */
	protected boolean isAdding = false;
    /** If true, indicates that a "part" is currently in the process of being removed */
	protected boolean isRemoving = false;
    /** If true, indicates that the SCDL Model is currently being renamed */
	protected boolean isRenaming = false;
    /** If true, indicates that the SCDL Model is currently being saved */
	protected boolean isSaving = false;
    /** List of <code>EditPartViewer</code>s */
	protected List viewers;
    /** Map (key=EObject, value=UIExtension) */
	protected Map visualExtensions;
    /** Map of the visible containers: key=container.name -> List(values) */
	protected Map visibleMap;
    /** Map of the invisible containers: key=container.name -> List(values) */
	protected Map invisibleMap;
    /** List of the export wires (ExWire) kept by this manager */
	protected List wires;

	protected IFile jsResource;
	protected ResourceSet editorResourceSet;
	protected Resource modulexResource;
	protected SCAEditModel moduleResource;
	protected SCDLModelManagerHelper helper;
	
	/**
	 * One shared listener is attached to every model object. Removing it by identity detaches the
	 * whole manager.
	 */
	protected Adapter modelAdapter = new SCDLModelManagerClosure(this);
	
	protected Adapter visualAdapter = new SCDLModelManagerClosure3(this);
	
    /**
     * Creates a new instance of SCDLModelManager.java.
     */
    public SCDLModelManager() {
  		viewers = new ArrayList();
  		// Weak keys let entries go away once no one else holds them. Extension map keys are String
  		// names, so this only matters for strings not held elsewhere.
  		visualExtensions = new WeakHashMap();
  		visibleMap = new WeakHashMap();
  		invisibleMap = new WeakHashMap();
  		wires = new ArrayList();
  		helper = new SCDLModelManagerHelper(this);
  	}

    /**
     * Creates a new instance of SCDLModelManager.java.
     * 
     * @param resourceSet the ResourceSet for loading the SCDL resource
     * @param resource the SCDL resource
     */
    public SCDLModelManager(ResourceSet resourceSet, IFile resource) {
  		this();
  		this.editorResourceSet = resourceSet;
  		jsResource = resource;
  	}
  	
    /**
     * Cleans up this SCDLModelManager.java.
     */
    public void dispose() {
  		// The maps are emptied first, so model adapters are removed before the edit model is
  		// released. Nothing is released if no edit model is held.
  		disposeMap(true);
  		disposeMap(false);
  		
  		// Remove Adapters from visual objects
  		Iterator iterator = visualExtensions.values().iterator();
  		while (iterator.hasNext()) {
  			removeVisualAdapter((EObject)iterator.next());
  		}
  		
  		// Clean up data records
  		visualExtensions.clear();
  		wires.clear();
  		viewers.clear();
  		SCDLModelManagerRegistry.INSTANCE.removeManager(this);
      	if( moduleResource != null )
      		moduleResource.releaseAccess(this);
  		moduleResource = null;
  		modulexResource = null;
  	}

    /**
     * Adds the part to the visible or invisible maps depending on the boolean value.
     * 
     * @param part the part to add to the maps
     * @param isVisible if <code>true</code>, adds the part to the map of visible parts
     * otherwise, adds the part to the map of invisible parts
     */
    protected void addToMap(EObject part,boolean isVisible) {
      	addToMap(part,getModelKeyForExtensionMap(part),isVisible);
  	}

    /**
     * Adds the part to the visible or invisible maps depending on the boolean value 
     * and according to the key.
     * 
     * @param part the part to add to the maps
     * @param key String representation of the model key to the EObject
     * @param isVisible if <code>true</code>, adds the part to the map of visible parts
     * otherwise, adds the part to the map of invisible parts
     */
    protected void addToMap(EObject part, String key, boolean isVisible) {
  		Map map = null;
  		if( isVisible )
  			map = visibleMap;
  		else
  			map = invisibleMap;
  		// Several objects can share a key, e.g. a component and an export with the same name, so
  		// each key holds a list.
  		List list = (List)map.get(key);
  		if( list==null ) {
  			list = new ArrayList();
  			map.put(key,list);
  		}
  		list.add(part);
  	}

    /**
     * Removes the part from the visible or invisible maps depending on the boolean value.
     * 
     * @param part the part to remove from the maps
     * @param isVisible if <code>true</code>, removes the part from the map of visible parts
     * otherwise, removes the part from the map of invisible parts
     */
    protected void removeFromMap(EObject part,boolean isVisible) {
      	removeFromMap(part,getModelKeyForExtensionMap(part),isVisible);
  	}

    /**
     * Removes the part from the visible or invisible maps depending on the boolean value.
     * Uses the key to the model for easier removal.
     * 
     * @param c the part to remove from the maps
     * @param key the model key to the part
     * @param isVisible if <code>true</code>, removes the part from the map of visible parts
     * otherwise, removes the part from the map of invisible parts
     */
    protected void removeFromMap(EObject c, String key, boolean isVisible) {
  		Map map = null;
  		if( isVisible )
  			map = visibleMap;
  		else
  			map = invisibleMap;
  		// Empty lists are removed, so the getters never see an empty list for a key that is still
  		// present.
  		if( map.containsKey(key) ) {
  			List temp = (List)map.get(key);
  			temp.remove(c);
  			if( temp.isEmpty() )
  				map.remove(key);
  		}
  	}

    /**
     * Gets a part from the visible or invisible map with the given <code>key</code>
     * depending on the boolean value.
     * 
     * @param key the model key to the part requested
     * @param isVisible if <code>true</code>, gets the part from the map of visible parts
     * otherwise, gets the part from the map of invisible parts
     * @return Part component implementation, import or phantom; null, if none is found
     */
    protected Part getComponentOrImport(String key, boolean isVisible) {
  		Map map = null;
  		if( isVisible )
  			map = visibleMap;
  		else
  			map = invisibleMap;
  		List temp = (List)map.get(key);
  		if( temp != null && !temp.isEmpty() ) {
  			// The first component, import or phantom under the key is returned, and exports under
  			// the same name are skipped.
  			for( int i=0; i<temp.size(); i++ )
  				if( temp.get(i) instanceof Component || 
  						temp.get(i) instanceof Import || 
  						temp.get(i) instanceof Phantom ) {
  					return (Part)temp.get(i);
  				}
  			return null;
  		}else
  			return null;
  	}

    /**
     * Gets an export from the visible or invisible map with the given <code>key</code>
     * @param key the model key to the export requested
     * @param isVisible if <code>true</code>, gets the export from the map of visible parts
     * otherwise, gets the export from the map of invisible parts
     * @return Export
     */
    protected Export getExport(String key, boolean isVisible) {
  		Map map = null;
  		if( isVisible )
  			map = visibleMap;
  		else
  			map = invisibleMap;
  		List temp = (List)map.get(key);
  		if( temp != null && !temp.isEmpty() ) {
  			for( int i=0; i<temp.size(); i++ )
  				if( temp.get(i) instanceof Export ) {
  					return (Export)temp.get(i);
  				}
  			return null;
  		}else
  			return null;
  	}
  
    /**
     * Disposes the part. Depending on the boolean value either removes the part
     * from the visible map or from the invisible map.
     * 
     * @param isVisible if <code>true</code>, removes the part from the map of visible parts
     * otherwise, removes the part from the map of invisible parts
     */
    protected void disposeMap(boolean isVisible) {
  		Map map = null;
  		if( isVisible )
  			map = visibleMap;
  		else
  			map = invisibleMap;
  		
  		Collection col = map.values();
  		Iterator iter = col.iterator();
  		while (iter.hasNext()) {
  			List temp = (List)iter.next();
  			// Only model adapters are removed here. Callers clear the visual extensions on their
  			// own.
  			for( int i=0; i<temp.size(); i++ ) {
  				Object obj = temp.get(i);
  				if( obj instanceof EObject )
  					removeModelAdapter(((EObject)obj));
  			}
  		}
  
  		map.clear();
  	}
  
  	/**
     * Add a part to the model. Where both the visual and data model will get the new part.
     * This method is public as it can be called from outside of the SCDLModelManager.
     * 
     * @param obj the part element or reference set to add to the model
     * @param isVisible if <code>true</code>, adds the part to the map of visible parts
     * otherwise, adds the part to the map of invisible parts
     * @param refresh if <code>true</code>, updates the GEF view for the added part
     * @exception IOException if the part cannot be added to the model
     */
    public void addNode(EObject obj, boolean isVisible,boolean refresh) throws IOException {
    	// Only parts and reference sets are handled; anything else is ignored without error.
    	// Phantoms are never written to the edit model and live only in this manager's maps.
    	if (obj instanceof Part || obj instanceof ReferenceSet) {
	    	// The flag is set while the model is being changed and cleared in finally, even on
	    	// IOException. isAdding() can then tell self-made changes from outside ones.
	    	isAdding = true;
	    	try {
	    		if( !(obj instanceof Phantom) )
	    			moduleResource.addModelObject(obj);
		    	addToMap(obj,isVisible);
		    	addModelAdapter(obj);
		    	if( refresh ) {
		    		updateVisuals("module.model.id");
		    		notifyWires(obj,true);
		    	}
	    	}finally {
	    		isAdding = false;
	    	}
    	}
    }

  	// Notify the visual wires of a add/remove to a member of a component
  	protected void notifyWires(Object obj, boolean isAdd) {
  		if( obj instanceof Component ) {
  			List refs = ((Component)obj).getReferences();
  			for( int i=0; i<refs.size(); i++ ) {
  				List temp = ((Reference)refs.get(i)).getWires();
  				for( int j=0; j<temp.size(); j++ ) {
  					Wire wire = (Wire)temp.get(j);
  					// Each wire end is refreshed, preferring the target port's edit part over the
  					// target part.
  					Object obj2 = getHelper().getTarget(wire);
  					Port port = getHelper().getTargetPort(wire);
  					if( port != null )
  						updateVisuals(port);
  					else
  						updateVisuals(obj2);
  				}
  			}
  		}else if( obj instanceof Export ) {
  			Export exp = (Export)obj;
  			if(exp.getTargetName()!=null) {
  				ExWire wire = null;
  				// On remove, the first export wire whose source is the export's name is dropped.
  				// If none matches, wire stays null and only the export is refreshed.
  				if( !isAdd ) {
  					for( int i=0; i<wires.size(); i++ ) {
  						if( exp.getName().equals(((ExWire)wires.get(i)).getSource()) ) {
  							wire = (ExWire)wires.get(i);
  							break;
  						}
  					}
  					wires.remove(wire);
  				}else {
  					wire = SCDLExtensionFactory.eINSTANCE.createExWire();
  					wire.setSource(exp.getName());
  					wire.setTargetName(exp.getTargetName());
  					wires.add(wire);
  				}
  				updateVisuals(exp);
  				if( wire != null ) {
  					Object target = getHelper().getTarget(wire);
  					Port port = getHelper().getTargetPort(wire);
  					if( port != null )
  						updateVisuals(port);
  					else
  						updateVisuals(target);
  				}
  			}
  		}
  	}

  	/**
  	 * Renames a part and updates the model.
  	 * 
  	 * @param part the part to be renamed
  	 * @param newLabel the new name for the part element
  	 * @return boolean <code>true</code> if the part was successfully renamed; <code>false</code> otherwise
  	 * @exception IOException if save fails
  	 */
    public boolean renameNode(Part part, String newLabel) throws IOException {
  		isRenaming = true;
  		try {
  			// The old name is the map key. It has to be read before setName, because the maps are
  			// keyed by name and removeFromMap needs the old key to find the entry.
  			String key = part.getName();
  			part.setName(newLabel);
  			boolean saved = moduleResource.renamedPart(part);
  			// isVisible throws IllegalArgumentException if the part is in neither map. By then the
  			// name has already been changed and renamedPart already called.
  			boolean isVisible = isVisible(part);
  			removeFromMap(part,key,isVisible);
  			addToMap(part,newLabel,isVisible);
  			
  			ExtensionMap map = getExtensionMap();
  			if( map != null ) {
  				// Mark the ExtensionMap as modified so that the edit model can save it
  				String ns = map.getNamespace();
  				map.setNamespace(null);
  				map.setNamespace(ns);
  			}

  			updateVisuals(part);
  			return saved;
  		}finally {
  			isRenaming = false;
  		}
  	}
  
    /**
     * Adds conditionally the <code>wire</code> to the data model. Depending on the 
     * <code>source</code>, either ads the wire to the Export or Reference.
     * 
     * @param source the Export or Reference that has the new wire
     * @param wire the wire that is to be added to the model
     */
    public void addWire(Object source, Wire wire) {
  		if( source instanceof Export ) {
  			Export export = (Export)source;
  			((ExWire)wire).setSource(export.getName());
  			wires.add(wire);
  			export.setTargetName(wire.getTargetName());
  		}else if( source instanceof Reference ) {
  			Reference r = (Reference)source;
  			// A reference never gets the same wire twice.
  			if( !r.getWires().contains(wire) )
  				r.getWires().add(wire);
  		}else
  			SCDLLogger.logError(this,"addWire", "Unexpected variable for addWire()");
  	}
  	
  
    /**
     * Adds an EditPartViewer as a listener to notifications.
     * 
     * @param viewer the EditPartViewer which will recieve notifications and updates
     */
    public void addViewer(EditPartViewer viewer) {
  		viewers.add(viewer);
  	}

    /**
     * Adds <code>visual</code> extension object that corresponds to the object <code>eobject</code>
     * in the model.
     * 
     * @param eobject the EObject which has a corresponding visual extension
     * @param visual the GraphicalExtension that corresponds to the object <code>eobject</code>
     */
    public void addVisualExtension(Object eobject, UIExtension visual) {
  		// The first extension registered for an object wins; later ones are ignored.
  		if( !visualExtensions.containsKey(eobject) ) {
  			visualExtensions.put(eobject, visual);
  			addVisualAdapter(visual);
  		}
  	}

    /**
     * Adds an adapter to the <code>object</code> and all its containees. This allows
     * the SCDLModelManager to listen to any changes made to the data model of the
     * <code>object</code>.
     * 
     * @param object the object which wants to be listened to
     */
    protected void addModelAdapter(EObject object) {
  		// The adapter is added at most once per object and then pushed down to contained children
  		// only. Cross-references are skipped because their container differs.
  		if( !object.eAdapters().contains(modelAdapter) )
  			object.eAdapters().add(modelAdapter);
      	try {
  			Iterator iter = object.eContents().iterator();
  			while (iter.hasNext()) {
  				EObject o = (EObject) iter.next();
  				// Errors while walking children are logged and swallowed, so a partly adapted tree
  				// can remain.
  				if( object.equals(o.eContainer()) )
  		      		addModelAdapter(o);
  			}
      	}catch (Exception e) {
      		SCDLLogger.logError(this,"addModelAdapter",e);
      	}
  	}
  	
    /**
     * Adds an adapter to the <code>object</code> and all its containees. This allows
     * the SCDLModelManager to listen to any changes made to the visual extension models.
     * 
     * @param object the visual extension object which wants to be listened to
     */
    protected void addVisualAdapter(EObject object) {
  		if( !object.eAdapters().contains(visualAdapter) )
  			object.eAdapters().add(visualAdapter);
  		Iterator iter = object.eContents().iterator();
  		while (iter.hasNext()) {
  			EObject o = (EObject) iter.next();
  			if( object.equals(o.eContainer()) )
  	      		addVisualAdapter(o);
  		}
  	}
  	
    /**
     * Gets the instance of this <code>SCAEditModel</code>.
     * 
     * @return SCAEditModel
     */
    public synchronized SCAEditModel getEditModel() {
  		// The edit model is taken lazily the first time it is needed, under this lock, so two
  		// threads do not take it twice.
  		if( moduleResource == null )
  			moduleResource = SCAEditModel.getSCAEditModelForWrite(jsResource,this);
  		return moduleResource;
  	}

    /**
     * Retrieves the root module from the data model.
     * 
     * @return Module the root module or null if it can not be found
     */
    public Module getModule() {
  		// A missing edit model (NullPointerException) or a read error both give null, so callers
  		// such as isDisplayNameShown must handle null.
  		try {
  			return moduleResource.getModule();
  		} catch (IOException e) {
  			return null;
  		}catch (NullPointerException e) {
  			return null;
  		}
  	}

    /**
     * Gets the project that maintains the assembly diagram resource.
     * 
     * @return IProject
     */
    public IProject getModuleProject() {
    	return moduleResource.getProject();
  	}
  	
  	/**
     * Gets the <code>SCDLModelManagerHelper</code> for this model manager.
     * 
     * @return SCDLModelManagerHelper
     */
    public SCDLModelManagerHelper getHelper() {
  		return helper;
  	}
  	
  	public ReferenceSet getStandaloneReferenceSet() {
  		if( visibleMap.containsKey(REFERENCES_KEY) ) {
  			// Only the first entry under the fixed references key is returned; at most one
  			// standalone reference set is expected per key.
  			return (ReferenceSet)((List)visibleMap.get(REFERENCES_KEY)).get(0);
  		}else if( invisibleMap.containsKey(REFERENCES_KEY) )
  			return (ReferenceSet)((List)invisibleMap.get(REFERENCES_KEY)).get(0);
  		else
  			return null;
  	}

    /**
     * Gets all the parts that are currently in the data model. This is equivalent
     * to aggregating the visible and invisible maps. Includes phantom parts as well.
     * 
     * @return List of all parts (EObjects)
     */
    public List getContents() {
  		// The list from getVisibleContents is a fresh copy, so adding to it does not touch the
  		// maps.
  		List contents = getVisibleContents();
  		contents.addAll(getInvisibleContents());
  		return contents;
  	}

    /**
     * Gets all the visible parts of the <code>visibleMap</code> in the form of a list.
     * 
     * @return List (EObject) adds all the objects in the map to a list
     */
    public List getVisibleContents() {
  		Iterator iter = visibleMap.values().iterator();
  		List contents = new ArrayList();
  		while( iter.hasNext() ) {
  			List temp = (List)iter.next();
  			contents.addAll(temp);
  		}
  		return contents;
  	}

    /**
     * Gets all the invisible parts of the <code>invisibleMap</code> in the form of a list.
     * 
     * @return List adds all the objects in the map to a list
     */
    public List getInvisibleContents() {
  		Iterator iter = invisibleMap.values().iterator();
  		List contents = new ArrayList();
  		while( iter.hasNext() ) {
  			List temp = (List)iter.next();
  			contents.addAll(temp);
  		}
  		return contents;
  	}

    /**
     * Gets all the invisible parts of the model that are unknown to the SCDL Model Manager;
     * this collection excludes any <code>Phantom</code> parts. Parts that are unknown
     * have no visual extension or a node extension marked as unknown.
     * 
     * @return List of all invisible parts that are unknown to the model
     */
    public List getUnknownInvisibleContents() {
  		List list = new ArrayList();
  		List temp = getInvisibleContents();
  		for( int i=0; i<temp.size(); i++ ) {
  			if( !(temp.get(i) instanceof Phantom) ) {
  				UIExtension ext = getVisualExtension(temp.get(i));
  				if( ext == null || (ext instanceof NodeExtension && ((NodeExtension)ext).isUnknown()) )
  					list.add(temp.get(i));
  			}
  		}
  		return list;
  	}

  	/**
     * Gets all the visible parts of the model that are unknown to the SCDL Model Manager;
     * this collection excludes any <code>Phantom</code> parts. Parts that are unknown
     * have no visual extension or a node extension marked as unknown.
     * 
     * @return List of all visible parts that are unknown to the model
     */
    public List getUnknownVisibleContents() {
  		List list = new ArrayList();
  		List temp = getVisibleContents();
  		for( int i=0; i<temp.size(); i++ ) {
  			if( !(temp.get(i) instanceof Phantom) ) {
	  			UIExtension ext = getVisualExtension(temp.get(i));
	  			if( ext == null || (ext instanceof NodeExtension && ((NodeExtension)ext).isUnknown()) )
	  				list.add(temp.get(i));
  			}
      	}
  		return list;
  	}

  	/**
     * Gets all the markers recursively from the <code>obj</code> and all its containees.
     * 
     * @param obj the part or element to get all the markers from
     * @return List of all the markers contained in this part
     */
    public List getAllMarkers(EObject obj) {
  		List list = new ArrayList();
  		list.addAll(getMarkers(obj));
  		Iterator iter = obj.eContents().iterator();
  		while( iter.hasNext() ) {
  			EObject o = (EObject) iter.next();
  			if( obj.equals(o.eContainer()) )
  				list.addAll(getAllMarkers(o));
  		}
  		return list;
  	}

    /**
     * Gets all the markers associated with the <code>obj</code>. Phantoms and export
     * wires have no markers.
     * 
     * @param obj the part or element to get all the markers from
     * @return List of all the markers contained in this part
     */
    public List getMarkers(EObject obj) {
  		if( obj instanceof Phantom || obj instanceof ExWire  )
  			return Collections.EMPTY_LIST;
  		else
  			return new ArrayList(moduleResource.getMarkers(obj));
  	}

    /**
     * Gets all the wires from our data model. This includes all internal and export
     * wires that exist in the model.
     * 
     * @return List (Wires) of all wires in the model
     */
    public List getWires() {
  		try {
  			List list = new ArrayList(wires);
  			list.addAll(moduleResource.getWires());
  			return list;
  		} catch (IOException e) {
  			e.printStackTrace();
  			return Collections.EMPTY_LIST;
  		}
  	}

    /**
     * Gets the type of the <code>obj</code>, or null if it doesn't conform to the 
     * following structure.
     * 
     * Note:  (<code>obj</code> instanceof Part) is the only way we should be determining
     * the <code>Component</code> type. We should never do obj instanceof Component, as
     * we may be dealing with a JavaBean.
     * 
     * @param obj EObject whose type is being extracted
     * @return String representation of the type, or null if the type could not be determined
     */
    public String getType(EObject obj) {
		if (obj instanceof Part && !(obj instanceof Phantom)) {
			// This assumes obj already has a NodeExtension or can get one; a null result throws
			// NullPointerException.
			String baseType = ((NodeExtension)getVisualExtension(obj)).getType();
			
			ITypeDescriptor dsc = SCDLComponentFwUtils.getTypeDescriptor((Part)obj);
			
			Assert.isNotNull(dsc);
			
			// The stored type is replaced by the descriptor's type when it is missing, or when it
			// differs and the descriptor is not the default one. This keeps a chosen type over a
			// default lookup.
			if (baseType == null || (!baseType.equals(dsc.getType()) && !SCDLComponentFwUtils.isDefaultTypeDescriptor(dsc))) {
				baseType = dsc.getType();
				((NodeExtension)getVisualExtension(obj)).setType(dsc.getType());
			}
			
			return baseType;
		}
		return null;
	}

    /**
     * Sets the display type of the <code>obj</code> to the provided <code>type</code>.
     * 
     * @param obj Object with an existing extension
     * @param type String with the new display type
     */
    public void setType(EObject obj, String type) {
		if (obj instanceof Part)
			((NodeExtension)getVisualExtension(obj)).setType(type);		
	}

    /**
     * Sets the resource that maintains this SCDL model.
     * 
     * @param resource For loading and saving the data model
     */
    public void setResource(IFile resource) {
  		jsResource = resource;
  	}
  
    /**
     * Gets the visual extension object that corresponds to the <code>object</code>.
     * 
     * @param object the object which has a visual extension
     * @return Object visual extension mapped by the <code>object</code>
     */
    public UIExtension getVisualExtension(Object object) {
  		// Extensions are created lazily. The module gets a ModuleExtension; other objects get one
  		// from their ISCDLAdapter, and new nodes are placed at (MIN_X, MIN_Y) = (20, 34). Objects
  		// with no adapter return null and are not cached.
  		if( !visualExtensions.containsKey(object) ) {
  			if( object instanceof Module ) {
  				ModuleExtension moduleExt = GraphicalExtensionFactory.eINSTANCE.createModuleExtension();
  				addVisualAdapter(moduleExt);
  				visualExtensions.put(object, moduleExt);
  			}else{
	  			ISCDLAdapter adapter = (ISCDLAdapter)SCDLAdapterFactory.getInstance().getAdapter(object, ISCDLAdapter.class);
	  			if( adapter != null ) {
	  				UIExtension extension = adapter.createUIExtension();
	  				if( extension != null ) {
	  					addVisualAdapter(extension);
	  					visualExtensions.put(object, extension);
	  				}
					if( extension instanceof NodeExtension ) {
						((NodeExtension)extension).setX(MIN_X);
						((NodeExtension)extension).setY(MIN_Y);
					}
	  			}
  			}
  		}
  		return (UIExtension)visualExtensions.get(object);
  	}

    /**
     * Checks whether the module extension has the display label visible.
     * 
     * @return boolean
     */
    public boolean isDisplayNameShown() {
    	UIExtension ext = getVisualExtension(getModule());
        if( ext instanceof ModuleExtension )
        	return ((ModuleExtension)ext).isShowDisplayName();
        return false;
    }

    /**
     * Sets the module extension to display the user defined labels instead of the names.
     * 
     * @param enable <code>true</code> to show the user defined labels
     */
    public void setDisplayNameShown(boolean enable) {
    	UIExtension ext = getVisualExtension(getModule());
    	if( ext instanceof ModuleExtension )
        	((ModuleExtension)ext).setShowDisplayName(enable);
    }

  	// Components come as invisible (when a component exists on import with its WSDL file) or
  	// a component can be visible (when it is user defined and does not represent anything)
  	// Make component invisible and visible depending on what the user does with the component
  	
    /**
     * Make a part visible in the visible map. Initiated by the GEF editor
     * itself not by notifications made to the model.
     * 
     * @param obj the part element to move to the visible map
     */
    public void makeVisible(EObject obj) {
    	if (obj instanceof Part) {
			if( getInvisibleContents().contains(obj) )
				removeFromMap(obj,false);
			if( !getVisibleContents().contains(obj) )
				addToMap(obj,true);
    	}else if (obj instanceof ReferenceSet) {
  			if( getInvisibleContents().contains(obj) )
  				removeFromMap(obj,false);
  			if( !getVisibleContents().contains(obj) )
  				addToMap(obj,true);
    	}
  		if( getVisualExtension(obj) instanceof NodeExtension )
  			((NodeExtension)getVisualExtension(obj)).setVisible(true);
  		updateVisuals("module.model.id");
  	}

    /**
     * Make an element invisible in the invisible map. Initiated by the GEF editor
     * itself and not by notifications made to the model.
     * 
     * @param obj the part element to move to the invisible map
     */
    public void makeInvisible(EObject obj) {
    	if (obj instanceof Part) {
			if( getVisibleContents().contains(obj) )
				removeFromMap(obj,true);
			if( !getInvisibleContents().contains(obj) )
				addToMap(obj,false);
    	}else if (obj instanceof ReferenceSet) {
  			if( getVisibleContents().contains(obj) )
  				removeFromMap(obj,true);
  			if( !getInvisibleContents().contains(obj) )
  				addToMap(obj,false);
    	}
  		if( getVisualExtension(obj) instanceof NodeExtension )
  			((NodeExtension)getVisualExtension(obj)).setVisible(false);
  		updateVisuals("module.model.id");
  	}

    /**
     * Checks the maps to determine the visiblity of an <code>obj</code>
     * 
     * @param obj the part element to check visibility
     * @exception IllegalArgumentException
     * @return boolean <code>true</code> if the part is found in the visible. Otherwise,
     * it checks in the invisible map. If the part can not be found in the invisibleMap, throws
     * the IllegalArgumentException.
     */
    public boolean isVisible(EObject obj) {
  		if( getVisibleContents().contains(obj))
  			return true;
  		else if( getInvisibleContents().contains(obj) )
  			return false;
  		else {
  			throw new IllegalArgumentException("Can't dintinguish if it is visible"); 
  		}
  	}
  	
    /**
     * Checks whether the <code>obj</code> is or becomes 'wired' when changing the model.
     * 
     * @param obj the part element to check wired status
     * @return boolean <code>true</code> if the part is wired. Otherwise, false.
     */
    public boolean isWired(EObject obj) {
  		try {
  			if( obj instanceof Component ) {
  				if( moduleResource.getComponents(true, false).contains(obj) )
  					return true;
  				
  				Iterator itr = moduleResource.getAllExports().iterator();
  				while( itr.hasNext() ) {
  					String key = ((Export)itr.next()).getTargetName();
  					// A component counts as wired if the model lists it as wired or if any export
  					// targets it by name.
  					if( key != null && key.equals(((Component)obj).getName()) )
  						return true;
  				}
  				return false;
  			}else if( obj instanceof Import ) {
  				if( moduleResource.getImports(true, false).contains(obj) )
  					return true;
  			}else if( obj instanceof ReferenceSet ) {
  				if( !moduleResource.getWiredReferences(true, false).isEmpty() )
  					return true;
  			}else if( obj instanceof Export ) {
  				String key = ((Export)obj).getTargetName();
  				if( getComponentOrImport(key,true) != null || getComponentOrImport(key,false) != null )
  					return true;
  			}
  		}catch (IOException e) {
  		}
 		return false;
  	}
  	
    /**
     * Checks whether the <code>obj</code> has an implementation.
     * 
     * @param obj the part element to check if it has an implementation
     * @return boolean <code>true</code> if the part defines an implementation. Otherwise, false.
     */
    public boolean isImplemented(EObject obj) {
  		if( obj instanceof Component ) {
  			if( ((Component)obj).getImplementation() != null )
  				return true;
  		}else if( obj instanceof Import ) {
  			if( ((Import)obj).getBinding() != null )
  				return true;
  		}else if( obj instanceof Export ) {
  			if( ((Export)obj).getBinding() != null )
  				return true;
  			// An export without a binding falls back to the bound flag in its visual extension.
  			return ((ExportExtension)getVisualExtension(obj)).isBound();
  		}
  		return false;
  	}
  	
    /**
     * Checks whether the <code>obj</code> has been given its type (i.e. is not Default).
     * 
     * @param obj the part element to check if it has a defined type
     * @return boolean <code>true</code> if the part defines a type. Otherwise, false.
     */
    public boolean isTyped(EObject obj) {
   
    	if (obj instanceof Part){
	    	String id = getType((Part)obj);      
	    	boolean bool = !((SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(id)) ||    	
	    	(SCDLComponentFwUtils.DEFAULT_HANDLER_EXPORT.equals(id)) ||
	    	(SCDLComponentFwUtils.DEFAULT_HANDLER_IMPORT.equals(id)));
	
	    	// A component or import with the Default type counts as 'untyped'.
	    	if(obj instanceof Component || obj instanceof Import)
	    		return bool;
	    	else if(obj instanceof Export)
	    		if(SCDLComponentFwUtils.DEFAULT_HANDLER_EXPORT.equals(id))
	    			return ((ExportExtension)getVisualExtension(obj)).isBound();
	    		else
	    			return bool;
    	}
    	return false;
    }
  	
    /**
     * Checks whether the <code>part</code> is unique.
     * 
     * @param part the part element to check its uniqueness
     * @return boolean <code>true</code> if the part's name is unique. Otherwise, false.
     */
    public boolean isNameUnique(Part part) {
  		return isNameUnique(part,Collections.EMPTY_LIST);
  	}
  	
    /**
     * Checks whether the <code>part</code> is unique.
     * 
     * @param part the part element to check its uniqueness
     * @param ignoreParts the list of parts that should be ignored
     * @return boolean <code>true</code> if the part's name is unique. Otherwise, false.
     */
    public boolean isNameUnique(Part part, List ignoreParts) {
    	List tempIgnore = new ArrayList();
    	tempIgnore.addAll(ignoreParts);
    	// Phantoms are placeholders, so their names never count as clashes.
    	tempIgnore.addAll(getListOfPhantoms());
  		return SCAUtility.isPartNameUnique(part,getEditModel(),tempIgnore);
  	}
  	
    /**
     * Gets a part with the name <code>part.getName()</code>.
     * 
     * @param part the part element whose name is searched in the module
     * @return Part <code>null</code> if not part found. Otherwise, the part with this name.
     */
    public Part getPartWithName(Part part) {
  		return SCAUtility.getPartWithName(part,getEditModel(),getListOfPhantoms());
  	}

  	// Helper method to remove phantoms from name unique check
  	protected List getListOfPhantoms() {
  		List list = new ArrayList();
  		Iterator contents = visibleMap.values().iterator();
  		while( contents.hasNext() ) {
  			Object obj = contents.next();
  			if( obj instanceof List ) {
  				List temp = (List)obj;
  				Iterator members = temp.iterator();
  				while( members.hasNext() ) {
  					Object o = members.next();
  	  				if( o instanceof Phantom )
  	  					list.add(o);
  				}
  			}
  		}
  		contents = invisibleMap.values().iterator();
  		while( contents.hasNext() ) {
  			Object obj = contents.next();
  			if( obj instanceof List ) {
				Iterator members = ((List)obj).iterator();
				while( members.hasNext() ) {
					Object o = members.next();
  	  				if( o instanceof Phantom )
  	  					list.add(o);
				}
			}
  		}
  		return list;
  	}

    /**
     * Checks if the <code>displayName</code> is unique, i.e. no part in the assembly
     * diagram already uses it. Parts whose <code>getDisplayName()</code> returns null
     * are skipped.
     * 
     * @param displayName the displayname to be checked for uniqueness
     * @return boolean <code>true</code> if no part uses the <code>displayName</code>.
     * Otherwise, false.
     */
    public boolean isUniqueDisplayName(String displayName) {
  		List contents = getContents();
  		for( int i=0; i<contents.size(); i++ ) {
  			if( contents.get(i) instanceof Part ) {
  				String dName = ((Part)contents.get(i)).getDisplayName();
  				// Parts with no display name never clash, so a null displayName always returns
  				// true.
  				if( dName != null ) {
  					if( dName.equals(displayName) )
  						return false;
  				}
  			}
  		}
  		return true;
  	}

  	/**
  	 * Checks if the <code>obj</code> is already contained in the SCDL Model Manager
  	 * 
  	 * @param obj the object to be checked, whether it is contained in the model
  	 * @return boolean <code>true</code> if the object is not contained in the model. Otherwise, false.
  	 */
    public boolean isNew(EObject obj) {
  		// This walks both maps in full on every call.
  		return !getContents().contains(obj);
  	}
  	
    /**
     * Checks whether this <code>SCDLModelManager</code> instance represents a 
     * newly created resource.
     * 
     * @return boolean <code>true</code> if the <code>SCDLModelManager</code> represents
     * a new resource
     */
    public boolean isNewlyCreated() {
    	// New means no unknown parts and no loaded .modulex, e.g. an empty module that was never
    	// saved.
    	if (getUnknownVisibleContents().isEmpty() &&
    		getUnknownInvisibleContents().isEmpty() && 
    		(modulexResource == null || !modulexResource.isLoaded())) {
    		return true;    			
    	}
  	  		
  		return false;
  	}
  	
    /**
     * Removes a part from the model. Will be contained in either the visible or invisible
     * maps. Visual GEF editor can call this method to update the data model if the user
     * deletes an element from the GEF editor.
     * 
     * @param obj the part element that is to be removed from the model
     * @param isVisible if <code>true</code>, removes the part from the visible map. Otherwise, from
     * the invisible map
     * @param refresh if <code>true</code>, updates the GEF editor for the removal
     * @exception IOException if remove fails
     */
    public void removeNode(EObject obj, boolean isVisible,boolean refresh) throws IOException {
    	// This mirrors addNode: phantoms are only removed from the maps, not from the edit model,
    	// and isRemoving is reset in finally.
    	if (obj instanceof Part || obj instanceof ReferenceSet) {
			isRemoving = true;
			try {
				if( !(obj instanceof Phantom) )
	  				moduleResource.removeModelObject(obj);
				removeFromMap(obj,isVisible);
	  			removeModelAdapter(obj);

	  			
	  			if( refresh ) {
	  				updateVisuals("module.model.id");
	  				notifyWires(obj,false);
	  			}
	  		}finally {
				isRemoving = false;
			}
    	}
  	}

  	/**
  	 * Removes a wire from the model. Depending on whether it is a regular or export
  	 * wire, it will remove it from the appropriate maps.
  	 * 
  	 * @param wire the wire that is to be removed model
  	 */
    public void removeWire(Wire wire) {
  		if( wire instanceof ExWire ) {
  			// Only the visible map is searched for the source export. For an invisible export the
  			// wire is removed but its target name stays.
  			Export export = getExport(((ExWire)wire).getSource(),true);
  			wires.remove((ExWire)wire);
  			if( export != null )
  				export.setTargetName(null);
  		}else{
  			Reference r = wire.getSourceReference();
  			if( r != null )
  				r.getWires().remove(wire);
  		}
  	}
  
    /**
     * Removes a visual extension object from the data model.
     * 
     * @param obj the object in the model that has an extension that is to be removed
     */
    public void removeVisualExtension(Object obj) {
  		if( visualExtensions.containsKey(obj) ) {
  			EObject o = (EObject)visualExtensions.get(obj);
  			visualExtensions.remove(obj);
  			removeVisualAdapter(o);
  		}
  	}

    /**
     * Removes an adapter to the <code>object</code> and all its containees. This allows
     * the SCDLModelManager to stop listening to any changes made to the data model of the
     * <code>object</code>.
     * 
     * @param object the object which does not want to be listened to
     */
    protected void removeModelAdapter(EObject object) {
  		if( object.eAdapters().contains(modelAdapter) )
  			object.eAdapters().remove(modelAdapter);
  		Iterator iter = object.eContents().iterator();
  		while (iter.hasNext()) {
  			EObject o = (EObject) iter.next();
  			if( object.equals(o.eContainer()) )
  	      		removeModelAdapter(o);
  		}
  	}
  	
    /**
     * Removes an adapter to the <code>object</code> and all its containees. This allows
     * the SCDLModelManager to stop listening to any changes made to the visual extension models.
     * 
     * @param object the visual extension object which does not want to be listened to
     */
    protected void removeVisualAdapter(EObject object) {
  		if( object.eAdapters().contains(visualAdapter) )
  			object.eAdapters().remove(visualAdapter);
  		Iterator iter = object.eContents().iterator();
  		while (iter.hasNext()) {
  			EObject o = (EObject) iter.next();
  			if( object.equals(o.eContainer()) )
  	      		removeVisualAdapter(o);
  		}
  	}

    /**
     * Gets the <code>ExtensionMap</code> which contains all the visual information
     * about the assembly diagram.
     * 
     * @return ExtensionMap <code>null</code> if there is no .modulex resource present.
     * Otherwise, returns the one present.
     */
    protected ExtensionMap getExtensionMap() {
  		if( modulexResource != null ) 
  			return ExtensionmodelFactory.eINSTANCE.findExtensionMap("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", modulexResource.getContents());
  		return null;
  	}
  	  	
    /**
     * Saves the model. Updates both the SCDL resources and visual model extensions.
     * 
     * @exception IOException if save fails
     */
    public void save(Map options, boolean fastSave) throws IOException {
  		// TODO: saving options are not yet used inside this method
  		if (options == null)
  			options = Collections.EMPTY_MAP;

  		isSaving = true;
  		try {
  			// haven't set up it's metadata, therefore it is a new resource and
  			// we
  			// need to create a .modulex
  			if (modulexResource == null) {
  				URI uri = moduleResource.getPrimaryResource().getURI().trimFileExtension().appendFileExtension("modulex");
  				modulexResource = moduleResource.getResource(uri);
  				modulexResource.getContents().add(ExtensionmodelFactory.eINSTANCE.createExtensionMap("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0"));
  			}

  			ExtensionMap exMap = ExtensionmodelFactory.eINSTANCE.findExtensionMap("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", modulexResource.getContents());
  			// An existing .modulex may not hold a map for this namespace. The new map then gets
  			// the SCA adapter so its changes are tracked like the model's.
  			if (exMap == null) {
  				exMap = ExtensionmodelFactory.eINSTANCE.createExtensionMap("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");
  				modulexResource.getContents().add(exMap);
  				exMap.initializeAdapter();
  				exMap.eAdapters().add(moduleResource.getSCAAdapter());
  			}

  			// First remove redundant extensions
  			List temp = new ArrayList(visualExtensions.values());
  			List toRemove = new ArrayList();
  			Iterator iter = exMap.getExtensions().iterator();
  			while( iter.hasNext() ) {
  				Extension e = (Extension)iter.next();
  				if( !temp.contains(e.getExtensionObject()) )
  					toRemove.add(e);
  			}
  			for( int i=0; i<toRemove.size(); i++ )
  				exMap.getExtensions().remove(toRemove.get(i));
  			
  			// add new extensions to map
  			iter = visualExtensions.keySet().iterator();
  			while( iter.hasNext() ) {
  				Object obj = iter.next();
  				// exMap.containsKey checks the model object, but the same UIExtension may already
  				// sit in the map under an old key, for example after a rebuild that swapped part
  				// objects. The inner scan stops a second entry for it.
  				if( obj instanceof EObject && !exMap.containsKey(obj) ) {
  					UIExtension extension = (UIExtension)visualExtensions.get(obj);
  					boolean canAdd = true;
  					Iterator extIter = exMap.getExtensions().iterator();
  					while( extIter.hasNext() ) {
  						Extension o = (Extension)extIter.next();
  						if( extension.equals(o.getExtensionObject()) ) {
  							canAdd = false;
  							break;
  						}
  					}
  					if( canAdd )
  						exMap.put(obj, extension);
  					
  					// Once written to the map, an extension is no longer unknown. This is why
  					// getUnknown*Contents shrinks after a save.
  					if( extension instanceof NodeExtension && ((NodeExtension)extension).isUnknown() )
  						((NodeExtension)extension).setUnknown(false);
  				}
  			}
  			
  			if (moduleResource != null) {
  				// Namespace prefixes are added before the model is saved, so port type QNames can
  				// be serialized with a declared prefix.
  				constructNSPrefix();
  				moduleResource.save(this);
  				Iterator resources = moduleResource.getResourceSet().getResources().iterator(); 
  				while( resources.hasNext() ) {
  					Resource resource = (Resource)resources.next();
  					if (resource instanceof ReferencedResource)
  						resource.setModified(true);
  					else
  						resource.setModified(false);
  				}
  			}
  		} finally {
  			isSaving = false;
  		}
  	}

    /**
     * Notifies the GEF editor that a visual refresh is needed for the <code>obj</code>.
     * 
     * @param obj the object that has been modified in the model
     */
    public void updateVisuals(final Object obj) {
  		// Refreshes run on the display thread. Called from any other thread, they are queued with
  		// asyncExec, and the edit part is checked again because it may be deactivated before the
  		// runnable runs.
  		if (obj == null || viewers == null) return;
  		for (Object object : viewers) {
  			final EditPartViewer currentViewer = (EditPartViewer)object;
  			final EditPart editpart = (EditPart)currentViewer.getEditPartRegistry().get(obj);
  			if (editpart == null || editpart.isActive() == false) continue;
  			Display display = (Display.getCurrent() != null) ? Display.getCurrent() : Display.getDefault();
  			// With no display, no viewer is refreshed, so the rest of the loop is skipped.
  			if (display == null) return;
  			Thread currentThread = display.getThread();
  			if( currentThread != null && currentThread.equals(Thread.currentThread()) )
  				editpart.refresh();
  			else
  				display.asyncExec(new Runnable() {
  					public void run() {
  						if( editpart.isActive() )
  							editpart.refresh();
  					}
  				});
  		}
  	}

    // returns a key to an extension object: the part name, or a fixed key for the
  	// reference set and the module
  	private String getModelKeyForExtensionMap(EObject container) {
  		// Objects that are not a part, reference set or module get a null key.
  		String model_key = null;
  		if( container instanceof Part )
  			model_key = ((Part)container).getName();
  		else if( container instanceof ReferenceSet )
  			model_key = REFERENCES_KEY;
  		else if( container instanceof Module )
  			model_key = MODULE_KEY;
  		return model_key;
  	}

    /**
     * Rebuilds and repopulates the data model, depending on the boolean flags. This
     * method is often used to confirm that the GEF editor reflects the actual data model
     * or when external changes have been made to the data model.
     * 
     * @param modelOnly if <code>true</code>, the edit model is reloaded before the SCDL Manager
     * is rebuilt
     * @param restore if <code>true</code>, will restore the visual extension models and contain infomation
     * about the visual layout and display options.
     * @return true if the resource was out of sync and has been reloaded
     */
    public boolean synchronize(boolean modelOnly,boolean restore) {
  		// Snapshot of the current visual extensions, taken before the maps and extensions are
  		// cleared, so layout survives a rebuild when restore is false.
  		Map reMap = new HashMap();
  		Iterator iter = visualExtensions.keySet().iterator();
  		boolean isModified = false;
  		while( iter.hasNext() ) {
  			Object obj = iter.next();
  			reMap.put(getModelKeyForExtensionMap((EObject)obj), visualExtensions.get(obj));
  		}

  		disposeMap(true);
  		disposeMap(false);

  		// Remove all the adapters on the visual extensions
  		Iterator iterator = visualExtensions.values().iterator();
  		while( iterator.hasNext() ) {
  			removeVisualAdapter((EObject)iterator.next());
  		}
  		
  		visualExtensions.clear();
  		wires.clear();
  		updateVisuals("module.model.id");
  		
  		try {
  			if (modelOnly) {
  				// isModified comes only from the reload. When modelOnly is false this method
  				// always returns false.
  				isModified = moduleResource.reload();
  			}
  			// ReferencedResource instances are flagged modified and every other resource
  			// unmodified. This matches the same step in save, so both paths leave the resource set
  			// in the same state.
  			iterator = moduleResource.getResourceSet().getResources().iterator();
  			while( iterator.hasNext() ) {
  				Resource resource = (Resource)iterator.next();
	  			if (resource instanceof ReferencedResource)
	  				resource.setModified(true);
	  			else
	  				resource.setModified(false);
  			}
  			load(restore);
  			// When restore is false the .modulex extensions were not read, so the snapshot is
  			// reattached to the first object now found under each old key. Keys that no longer
  			// match anything are dropped.
  			if( !restore ) {
  				iter = reMap.keySet().iterator();
  				while ( iter.hasNext() ) {
  					String key = (String)iter.next();
  					List list = null;
  					if( key.equals(MODULE_KEY) ) {
  						list = new LinkedList();
  						list.add(moduleResource.getModule());
  					}else{
  						list = getHelper().getObjects(key);
  					}
  					if( list == null || list.size() == 0 )
  						continue;
  					addVisualExtension(list.get(0), (UIExtension)reMap.get(key));
  				}
  			}
  			// Loop over a copy, because makeVisible changes the maps while we iterate.
  			Collection invisible = getInvisibleContents();
  			iter = invisible.iterator();
  			while( iter.hasNext() ) {
  				EObject o = (EObject)iter.next();
  				// The visual extension can record the node as visible while the model put it in
  				// the invisible map; the extension wins. This cast assumes every invisible entry
  				// gets a NodeExtension from getVisualExtension.
  				if( ((NodeExtension)getVisualExtension(o)).isVisible() && !isVisible(o) )
  					makeVisible(o);
  			}
  		}catch(Exception e) {
  			if( moduleResource != null ) {
  				moduleResource.releaseAccess(this);
  				moduleResource = null;
  			}
			SCDLLogger.displayError(null,Messages.getString("SCDLModelManager.ASSEMBLY_EDITOR"),Messages.getString("SCDLModelManager.ERROR_CANNOT_LOAD_RESOURCE"));//$NON-NLS-1$ //$NON-NLS-2$
  			SCDLLogger.logError(this,"synchronize",e);
  		}
  		
  		updateVisuals("module.model.id");
  		return isModified;
  	}

    /**
     * Removes all data and visual extension objects and reloads the model.
     */
    public void reload() {
  		disposeMap(true);
  		disposeMap(false);

  		// Remove all the adapters on the visual extensions
  		Iterator iterator = visualExtensions.values().iterator();
  		while( iterator.hasNext() ) {
  			removeVisualAdapter((EObject)iterator.next());
  		}
  		
  		visualExtensions.clear();
  		wires.clear();
  		updateVisuals("module.model.id");
  		
  		try {
  			// reload releases the edit model and then reacquires it through load(IFile). It throws
  			// NullPointerException, caught below, if no model is held.
  			moduleResource.releaseAccess(this);
  			moduleResource = null;
  			load(jsResource);
  		}catch(Exception e) {
  			if( moduleResource != null ) {
  				moduleResource.releaseAccess(this);
  				moduleResource = null;
  			}
			SCDLLogger.displayError(null,Messages.getString("SCDLModelManager.ASSEMBLY_EDITOR"),Messages.getString("SCDLModelManager.ERROR_CANNOT_LOAD_RESOURCE"));//$NON-NLS-1$ //$NON-NLS-2$
  			SCDLLogger.logError(this,"reload",e);
  		}
  		updateVisuals("module.model.id");
  	}
  
    /**
     * Reads the model files, constructs proxy objects and updates the visual model 
     * and mapping accordingly.
     */
    public void load() {
  		// The manager is registered only after loading, so callers that reach it through the
  		// registry see filled maps, even if the load logged an error.
  		load(jsResource);
  		
  		SCDLModelManagerRegistry.INSTANCE.addManager(this); 		
  	}

    /**
     * Reads the model files, constructs proxy objects and updates the visual model 
     * and mapping accordingly.
     * 
     * @param resource the resource to be loaded
     */
    protected void load(IFile resource) {
  		// Any edit model still held is released before a new one is taken, so this manager never
  		// holds two accesses at once.
  		if( moduleResource != null ) {
  			moduleResource.releaseAccess(this);
  			moduleResource = null;
  		}
  		
  		// Sets up the resource to read additional information
  		// Used for finding the .modulex file associated with the resource
		moduleResource = SCAEditModel.getSCAEditModelForWrite(resource,this);
		if( moduleResource != null ) {
  			URI uri = moduleResource.getPrimaryResource().getURI().trimFileExtension().appendFileExtension("modulex");
  			// A missing or unreadable .modulex is ignored and leaves modulexResource as it was.
  			// Loading goes on without stored layout.
  			try {
  				modulexResource = moduleResource.getResource(uri);
  			}catch (RuntimeException e) {
  			}
		}
  		try {
			load(true);
		}catch(Exception e) {
  			if( moduleResource != null ) {
  				moduleResource.releaseAccess(this);
  				moduleResource = null;
  			}
			SCDLLogger.displayError(null,Messages.getString("SCDLModelManager.ASSEMBLY_EDITOR"),Messages.getString("SCDLModelManager.ERROR_CANNOT_LOAD_RESOURCE"));//$NON-NLS-1$ //$NON-NLS-2$
			SCDLLogger.logError(this,"load",e);
		}
  	}

    /**
     * Reads the model files, constructs proxy objects and updates the visual model 
     * and mapping accordingly.
     * 
     * @param flag if <code>true</code>, restores the visual extensions stored in the
     * .modulex resource
     * @exception Exception if load fails for any reason
     */
    protected void load(boolean flag) throws Exception {
    	Assert.isNotNull(moduleResource);
    	
  		List list = moduleResource.getComponents(true, false);
		for( int i=0; i<list.size(); i++ ) {
			if (list.get(i) == null) continue;
			addModelAdapter((EObject)list.get(i));
			addToMap((EObject)list.get(i),true);
		}
		list = moduleResource.getImports(true, false);
		for( int i=0; i<list.size(); i++ ) {
			if (list.get(i) == null) continue;
			addModelAdapter((EObject)list.get(i));
			addToMap((EObject)list.get(i),true);
		}
		
		// Unwired components and imports go to the invisible map. Unlike the wired lists, null
		// entries are not skipped here.
		list = moduleResource.getComponents(false, true);
		for( int i=0; i<list.size(); i++ ) {
			addModelAdapter((EObject)list.get(i));
			addToMap((EObject)list.get(i),false);
		}
		list = moduleResource.getImports(false, true);
		for( int i=0; i<list.size(); i++ ) {
			addModelAdapter((EObject)list.get(i));
			addToMap((EObject)list.get(i),false);
		}
		
		Iterator itr = moduleResource.getAllExports().iterator();
		while( itr.hasNext() ) {
			Export export = (Export)itr.next();
			addModelAdapter(export);
			// An export is visible only if its target is found in the maps. Components and imports
			// are added before exports for this reason.
			boolean isVisible = isWired(export);
			addToMap(export,isVisible);
			if( isVisible ) {
				String targetComp = export.getTargetName();
				// A visible export whose target exists only as an invisible part pulls that part
				// into the visible map, so the wire has both ends on the canvas.
				if( targetComp != null && getComponentOrImport(targetComp,true) == null &&  getComponentOrImport(targetComp,false) != null ) {
					Part comInfo = getComponentOrImport(targetComp, false);
					removeFromMap(comInfo, false);
					addToMap(comInfo, true);
				}
			}
			if( export.getTargetName() != null && export.getTargetName().length()>0 ) {
				ExWire wire = SCDLExtensionFactory.eINSTANCE.createExWire();
				wire.setSource(export.getName());
				wire.setTargetName(export.getTargetName());
				wires.add(wire);
			}
		}
		
		// The standalone reference set is visible only when the module has wired references.
		ReferenceSet refSet = SCAEditModelUtils.getRootReferences(moduleResource,false);
		if( refSet != null ) {
			addModelAdapter(refSet);
			if( isWired((ReferenceSetImpl)refSet) )
				addToMap(refSet,true);
			else
				addToMap(refSet,false);
		}
		
		// A wire whose target cannot be found gets a Phantom part in place of the target
		list = getWires();
		for( int i=0; i<list.size(); i++ ) {
			// Export wires (ExWire) from the wires list and model wires are both checked. Any
			// target the helper cannot resolve gets a visible Phantom named after the target.
			Wire wire = (Wire)list.get(i);
			if( getHelper().getTarget(wire) == null ) {
				Phantom phantom = SCDLExtensionFactory.eINSTANCE.createPhantom();
				phantom.setName(wire.getTargetName());
				phantom.setDisplayName(wire.getTargetName());
				
				// The phantom is a proxy pointing at the missing target in the primary resource
				URI uri = moduleResource.getPrimaryResource().getURI();
				((EObjectImpl)phantom).eSetProxyURI(uri.appendFragment(wire.getTargetName()));
				
				addToMap(phantom,true);
			}
		}

		if( flag == true && modulexResource != null && !modulexResource.getContents().isEmpty() ) {
			// Restore the visual extensions stored in the .modulex resource
			ExtensionMap map = ExtensionmodelFactory.eINSTANCE.findExtensionMap("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", modulexResource.getContents());
			if( map != null ) {
				
				map.initializeAdapter();
				
				Iterator extensions = map.getExtensions().iterator();
				while (extensions.hasNext()) {					
					Extension extension = (Extension)extensions.next();
					EObject extended = extension.getExtendedObject();
					EObject extensionObject = extension.getExtensionObject();
					if( extended != null && extensionObject != null ) {
						if( extended instanceof Module && extensionObject instanceof ModuleExtension ) {
							addVisualExtension(extended,(UIExtension)extensionObject);
							continue;
						}
						// A stored extension may point to a phantom or proxy whose target now
						// exists as a real visible part. Such an extension is moved onto that
						// part, so its layout is kept.
						if( extended instanceof Phantom ) {
							EObject part = getComponentOrImport(((Phantom)extended).getName(),true);
							if( part!=null )
								extended = part;
						}
						if( extended.eIsProxy() ) {
							EObject part = getComponentOrImport(((InternalEObject)extended).eProxyURI().fragment(),true);
							if( part!=null )
								extended = part;
						}
						// Extensions for objects not in either map are dropped, so stale .modulex
						// entries are not attached.
						if (getVisibleContents().contains(extended) || getInvisibleContents().contains(extended)) {
							addVisualExtension(extended, (UIExtension)extensionObject);
							addModelAdapter(extended);
						}
					}
				}
			}
		}
		
		// Any part that has a NodeExtension is forced into the visible map, even if the model
		// listed it as invisible. Its visible flag is not asked: the extension of a part shown
		// because it is wired is saved with visible false.
		Iterator iter = visualExtensions.keySet().iterator();
		while( iter.hasNext() ) {
			EObject key = (EObject)iter.next();
			Object value = visualExtensions.get(key);
			if( !getVisibleContents().contains(key) && value instanceof NodeExtension ) {
				removeFromMap(key,false);
				addToMap(key,true);
			}
		}
  	}
  
    // Adds a namespace prefix for every WSDL port type namespace missing from the document root
    protected void constructNSPrefix() {
    	List list = this.getContents();
    	for( int i=0; i<list.size(); i++ ) {
    		if( !(list.get(i) instanceof EObject) )
    			continue;
    		EObject ob = (EObject)list.get(i);
    		DocumentRoot docRoot = SCDLModelUtils.getDocumentRoot(ob);
    		if( docRoot == null )
    			continue;
    		Iterator itr = ob.eAllContents();
    		while( itr.hasNext() ) {
    			Object obj = itr.next();
    			if( !(obj instanceof WSDLPortType) )
    				continue;
    			Object portType = ((WSDLPortType)obj).getPortType();
    			// A prefix is added only when no existing prefix maps to the port type's
    			// namespace, so running this again does not add duplicates.
    			if( !docRoot.getXMLNSPrefixMap().containsValue(XMLTypeUtil.getQNameNamespaceURI(portType)) ) {
    				// Namespace not contained in XMLNSPrefixMap
    				String prefix = SCDLModelUtils.createNewNSPrefix(docRoot.getXMLNSPrefixMap());
					docRoot.getXMLNSPrefixMap().put(prefix, XMLTypeUtil.getQNameNamespaceURI(portType));
    			}
    		}    		
    	}
    }
    
    public boolean isAdding() {
		return isAdding;
	}
    
    public boolean isRemoving() {
		return isRemoving;
	}

	public boolean isRenaming() {
		return isRenaming;
	}
	
	public boolean isSaving() {
		return isSaving;
	}

}
