package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapModelManager;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a logical mapping in the editor. The property 
 * map represents the model object mapping that is set in the map file. 
 * This container class has a collection of SingleInputConnectionType
 * and SingleOutputConnectionType as children.
 */
public class MappingType {
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
		
	private List fInputModelChildren = null;
	private List fOutputModelChildren = null;
	
	/**
	 * Holds the property map of the connection, which holds the
	 * mapping information.
	 */
	private PropertyMap fPropertyMap = null;
	
	/**
	 * Constructor for object
	 * @param propertyMap
	 */
	public MappingType(PropertyMap propertyMap) {
		fPropertyMap = propertyMap;
		fInputModelChildren = new ArrayList();
		fOutputModelChildren = new ArrayList();
	}
	
	/**
	 * Gets the current property map for this connection
	 * @return the property map for the connection
	 */
	public PropertyMap getPropertyMap() {
		return fPropertyMap;
	}		
	
	/**
	 * Gets the list of SingleInputConnectionType object that represent this object
	 * @return list of SingleInputConnectionType instances
	 */
	public List getInputConnectionChildren() {
		if (fInputModelChildren == null)
			fInputModelChildren = new ArrayList();
		
		return fInputModelChildren;
	}
	
	private void setInputConnectionChildren(List inputConnectionChildren) {
		fInputModelChildren = inputConnectionChildren;
	}
	
	private void setInputVariableChildren(List inputConnectionChildren) {
		fInputModelChildren = inputConnectionChildren;
	}
	
	/**
	 * Gets the list of SingleOutputConnectionType object that represent this object
	 * @return list of SingleOutputConnectionType instances
	 */
	public List getOutputConnectionChildren() {
		if (fOutputModelChildren == null)
			fOutputModelChildren =  new ArrayList();
		
		return fOutputModelChildren;
	}
	
	private void setOutputConnectionChildren(List outputConnectionChildren) {
		fOutputModelChildren = outputConnectionChildren;
	}
	
	private void setOutputVariableChildren(List outputConnectionChildren) {
		fOutputModelChildren = outputConnectionChildren;
	}
	
	/**
	 * Adds a SingleInputConnectionType instance to the model
	 * @param model SingleInputConnectionType instance
	 */
	public void addInputChild(SingleInputConnectionType model) {
		getInputConnectionChildren().add(model);
	}

	/**
	 * Adds a SingleOutputConnectionType instance to the model
	 * @param model SingleOutputConnectionType instance
	 */
	public void addOutputChild(SingleOutputConnectionType model) {
		getOutputConnectionChildren().add(model);
	}
	
	/**
	 * Removes a SingleInputConnectionType instance from the model
	 * @param model SingleInputConnectionType instance
	 */
	public void removeInputChild(SingleInputConnectionType model) {
		getInputConnectionChildren().remove(model);
	}
	
	
	/**
	 * Removes a SingleInputConnectionType associated with the sourceBO and sourcePath reference
	 * @param sourceBO name of source model object
	 * @param sourcePath containment of attributes for attribute input connection (can be null)
	 */
	public void removeInputChild(String sourceBO, String sourcePath) {
		// Returns after the first match, so if duplicates exist only one child is removed. A null
		// sourcePath matches only children whose own source path is also null.
		SingleConnectionType tempModel = null;
		for (int i=0; i< getInputConnectionChildren().size(); i++) {
			SingleInputConnectionType elem = 
				(SingleInputConnectionType)getInputConnectionChildren().get(i);
			if (sourcePath == null) {
				if (elem.getSourceBO().equals(sourceBO) && elem.getSourcePath() == null) {
					removeInputChild(elem);
					return;
				}
			}
			else {
				if (sourceBO.equals(elem.getSourceBO()) &&
					sourcePath.equals(elem.getSourcePath())) {
					removeInputChild(elem);
					return;
				}
			}
		}
	}
	
	/**
	 * Removes a SingleOutputConnectionType associated with the targetModel and targetPath reference
	 * @param targetModel name of target model object
	 * @param targetPath containment of attributes for attribute output connection (can be null)
	 */
	public void removeOutputChild(String targetModel, String targetPath) {
		// Same single-removal rule as the input form. A null targetPath matches only children with
		// no target path.
		SingleConnectionType tempModel = null;
		for (int i=0; i< getOutputConnectionChildren().size(); i++) {
			SingleOutputConnectionType elem = 
				(SingleOutputConnectionType)getOutputConnectionChildren().get(i);
			if (targetPath == null) {
				if (elem.getTargetBO().equals(targetModel) && elem.getTargetPath() == null) {
					removeOutputChild(elem);
					return;
				}
			}
			else {
				if (elem.getTargetBO().equals(targetModel) && elem.getTargetPath() != null &&
					elem.getTargetPath().equals(targetPath)) {
					removeOutputChild(elem);
					return;
				}
			}
		}
	}
	
	/**
	 * Removes a SingleOutputConnectionType instance from the model
	 * @param model SingleOutputConnectionType instance
	 */
	public void removeOutputChild(SingleOutputConnectionType model) {
		getOutputConnectionChildren().remove(model);
	}
	
	/**
	 * Gets the child SingleInputConnectionType instance that represents the specified model object
	 * @param modelObject
	 * @return model object
	 */
	public SingleInputConnectionType getInputChildModel(Object modelObject) {
		
		// A null lookup never matches. Each child's source model type must be non-null, or
		// equals() throws.
		if (modelObject == null)
			return null;

		SingleInputConnectionType modelChild = null;
		Object sMO = null;
		for (int i = 0; i < getInputConnectionChildren().size(); i++) {
			modelChild = (SingleInputConnectionType)getInputConnectionChildren().get(i);
			sMO = modelChild.getSourceModelType();
			if (sMO.equals(modelObject))
				return modelChild;									
		}
		
		return null;
	} // getInputChildModel
	
	/**
	 * Creates the child input model for this mapping.
	 * @param modelObject
	 * @return child model for the input model object
	 */
	public SingleInputConnectionType createInputChildModel(Object modelObject) {
		
		// Any object other than an AttributeType or DataObjectType yields null and adds no child.
		if (modelObject instanceof AttributeType) 
			return createInputAttributeModel((AttributeType)modelObject);
		else if (modelObject instanceof DataObjectType)
			return createInputBOModel((DataObjectType)modelObject);
		else 
			return null;
		
	}

	/**
	 * Creates an input attribute model.
	 * @param modelType attribute model
	 * @return child model for the input model attribute
	 */
	protected SingleInputConnectionType createInputAttributeModel(AttributeType modelType) {
		
		SingleInputConnectionType newModel = new SingleInputConnectionType(this, modelType);		
		addInputChild(newModel);
		
		return newModel;
	}
	
	
	/**
	 * Creates an input business object model.
	 * @param doModel data object model
	 * @return child model for the input data object
	 */
	protected SingleInputConnectionType createInputBOModel(DataObjectType doModel) {
		
		SingleInputConnectionType newModel = new SingleInputConnectionType(this, doModel);		
		addInputChild(newModel);
		
		return newModel;
	}
		

	/**
	 * Gets the child SingleOutputConnectionType instance that represents the specified model object
	 * @param modelObject
	 * @return model object
	 */
	public SingleOutputConnectionType getOutputChildModel(Object modelObject) {
		
		if (modelObject == null)
			return null;

		SingleOutputConnectionType modelChild = null;
		Object sMO = null;
		for (int i = 0; i < getOutputConnectionChildren().size(); i++) {
			modelChild = (SingleOutputConnectionType)getOutputConnectionChildren().get(i);
			sMO = modelChild.getTargetModelType();
			if (sMO.equals(modelObject))
				return modelChild;									
		}
		
		return null;
	} // getOutputChildModel
	
	/**
	 * Creates the child output model for this mapping.
	 * @param modelObject
	 * @return child model for the output model object
	 */
	public SingleOutputConnectionType createOutputChildModel(Object modelObject) {
		
		if (modelObject instanceof AttributeType) 
			return createOutputAttributeModel((AttributeType)modelObject);
		else if (modelObject instanceof DataObjectType)
			return createOutputBOModel((DataObjectType)modelObject);
		else 
			return null;
		
	}

	/**
	 * Creates an output attribute model.
	 * @param modelType attribute model
	 * @return child model for the output model attribute
	 */
	protected SingleOutputConnectionType createOutputAttributeModel(AttributeType modelType) {
		
		SingleOutputConnectionType newModel = new SingleOutputConnectionType(this, modelType);		
		addOutputChild(newModel);
		
		return newModel;
	}
	
	
	/**
	 * Creates an output business object model.
	 * @param doModel data object model
	 * @return child model for the output data object
	 */
	protected SingleOutputConnectionType createOutputBOModel(DataObjectType doModel) {
		
		SingleOutputConnectionType newModel = new SingleOutputConnectionType(this, doModel);		
		addOutputChild(newModel);
		
		return newModel;
	}
	
	
	/**
	 * Gets the model map type
	 * @return the map type of the property map
	 */
	public int getMapType() {		
		// The cast assumes every property map passed to the constructor is a PropertyMapImpl; any
		// other implementation throws ClassCastException here, and a null map throws
		// NullPointerException.
		PropertyMapImpl impl = (PropertyMapImpl)fPropertyMap;   
		return impl.getMapType();
	}
	
	/**
	 * Returns a new list with the input children first, then the output children, so changing it
	 * does not alter the mapping.
	 */
	public List getAllConnectionChildren() {
		
		List modelChildren = new ArrayList();
		
		modelChildren.addAll(getInputConnectionChildren());
		modelChildren.addAll(getOutputConnectionChildren());
		
		return modelChildren;
	}

	/**
	 * Releases the source and target terminals of every input child before replacing the list, so
	 * no terminal stays registered for a dropped child.
	 */
	public void clearAllInputConnections(BOMapModelManager modelManager) {
		
		if (fInputModelChildren == null) {
			return;
		}
		
		SingleInputConnectionType inputCT = null;
		int MAX = fInputModelChildren.size();
		for (int i = 0; i < MAX; i++) {
			inputCT = (SingleInputConnectionType)fInputModelChildren.get(i);
			
			if (modelManager.getSourceTerminalType(inputCT) != null)
				modelManager.removeSourceTerminalType(inputCT);
			
			if (modelManager.getTargetTerminalType(inputCT) != null)
				modelManager.removeTargetTerminalType(inputCT);
		}
		
		// clear the children array
		setInputConnectionChildren(new ArrayList());
		
	}
	
	protected void clearTerminalsForConnection(BOMapModelManager manager, SingleConnectionType type) {
		if (manager.getSourceTerminalType(type) != null)
			manager.removeSourceTerminalType(type);
		
		if (manager.getTargetTerminalType(type) != null)
			manager.removeTargetTerminalType(type);
	}

	/**
	 * The output counterpart of clearAllInputConnections, with the same ordering.
	 */
	public void clearAllOutputConnections(BOMapModelManager modelManager) {
		if (fOutputModelChildren == null)
			return;
		
		SingleOutputConnectionType outputCT = null;
		int MAX = fOutputModelChildren.size();
		for (int i = 0; i < MAX; i++) {
			outputCT = (SingleOutputConnectionType)fOutputModelChildren.get(i);
			
			if (modelManager.getSourceTerminalType(outputCT) != null)
				modelManager.removeSourceTerminalType(outputCT);
			
			if (modelManager.getTargetTerminalType(outputCT) != null)
				modelManager.removeTargetTerminalType(outputCT);
		}
		
		// clear the children array
		setOutputConnectionChildren(new ArrayList());
	}

	/**
	 * Reconciles the input children with the property map inputs. Children still referenced are
	 * kept, missing ones are created, and those no longer referenced are detached from their
	 * terminals and removed.
	 */
	public void refreshInputConnections(BOMapEditor editor) {
		// The child input connections which will be reviewed
		// to see if they have been removed from the list
		List currentConnections = MappingUtils.copyList(fInputModelChildren);
		
		PropertyMap map = getPropertyMap();
		Object obj = MappingConnectionUtils.getPropertyMapInputs(map);
		// A missing input is treated as an empty list, so every existing child ends up stale and
		// is removed.
		if (obj == null) {
			obj = new ArrayList();
		}
		if (obj instanceof List) {
			// handle the lists separately
			List connectionList = (List)obj;
			Iterator iter = connectionList.iterator();
			Object mapConnection = null;
			String objName = null;
			String property = null;
			Object modelObject = null;
			while (iter.hasNext()) {
				mapConnection = iter.next();
				objName = MappingReferenceUtils.getReferenceObjectName(mapConnection);
				property = MappingReferenceUtils.getReferenceProperty(mapConnection);
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, objName, property);
				// A reference with no property cannot be rebuilt as a ghost chain, so it is
				// skipped and produces no child.
				if (modelObject == null) {
					if (property != null) {
						// create a dummy representation of the 
						// source model that will not be represented in the
						// current model tree
						modelObject = MappingUtils.createGhostAttributeTypeChain(editor, objName, property);
					}
				}
				if (modelObject != null) {
					SingleInputConnectionType inputCT = getInputChildModel(modelObject);
					// Only an existing child is struck off the stale list; a newly created one was
					// never in the copy, so it survives the cleanup loop.
					if (inputCT == null) {
						// the input connection type has not been created yet
						inputCT = createInputChildModel(modelObject);
					}
					else {
						// this connection already exists on the mapping,
						// remove it from the list of iterations
						currentConnections.remove(inputCT);
					}
				}
			}			
		}
		else {
			// A single non-list input is handled here. For some map types the summary property is
			// appended to the referenced path; for example, property "a/b" with type 9 becomes
			// "a/b/eventSummary".
			String objName = null;
			String property = null;
			
			int type = ((PropertyMapImpl)getPropertyMap()).getMapType();
						
			Object modelObject = null;
			// map types 11 and 9 reference the event summary, 10 and 8 the change summary
			if (type == 11 || type == 9) {				
				property = MappingReferenceUtils.getReferenceProperty(obj);
				if (property == null)
					property = "eventSummary";
				else
					property = property + "/eventSummary";
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, MappingReferenceUtils.getReferenceObjectName(obj), property);
			}
			else if (type == 10 || type == 8) {				
				property = MappingReferenceUtils.getReferenceProperty(obj);
				
				if (property == null)
					property = "changeSummary";
				else 
					property = property + "/changeSummary";
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, MappingReferenceUtils.getReferenceObjectName(obj), property);
			}
			else {
				objName = MappingReferenceUtils.getReferenceObjectName(obj);
				property = MappingReferenceUtils.getReferenceProperty(obj);
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, objName, property);
			}
			
			// The fallback ghost chain uses the raw reference property, not the summary-suffixed
			// one, so an unresolved summary path is rebuilt from the plain reference.
			if (modelObject == null) {
				objName = MappingReferenceUtils.getReferenceObjectName(obj);
				property = MappingReferenceUtils.getReferenceProperty(obj);
				if (property != null) {
					// create a dummy representation of the 
					// source model that will not be represented in the
					// current model tree
					modelObject = MappingUtils.createGhostAttributeTypeChain(editor, objName, property);
				}
			}				
			if (modelObject != null) {
				SingleInputConnectionType inputCT = getInputChildModel(modelObject);
				if (inputCT == null) {
					// the input connection type has not been created yet
					inputCT = createInputChildModel(modelObject);
				}
				else {
					// this connection already exists on the mapping,
					// remove it from the list of iterations
					currentConnections.remove(inputCT);
				}
			}									
		}
		
		// now we know which SingleInputConnectionTypes are no longer in play we 
		// can disconnect any terminals and remove them from the children list
		SingleInputConnectionType inputCT = null;
		// Terminals are cleared before the child is removed so the model manager keeps no terminal
		// for a connection that is no longer a child.
		for (int i = 0; i < currentConnections.size(); i++) {
			inputCT = (SingleInputConnectionType)currentConnections.get(i);
			clearTerminalsForConnection(editor.getModelManager(), inputCT);
			removeInputChild(inputCT);
		}
	}
	
	/**
	 * Mirrors refreshInputConnections for the output side, using the property map outputs and the
	 * target model types.
	 */
	public void refreshOutputConnections(BOMapEditor editor) {
		// The child output connections which will be reviewed
		// to see if they have been removed from the list
		List currentConnections = MappingUtils.copyList(fOutputModelChildren);
		
		PropertyMap map = getPropertyMap();
		// A missing output is treated as an empty list, so every existing output child is removed
		// as stale.
		Object obj = MappingConnectionUtils.getPropertyMapOutputs(map);
		if (obj == null) {
			obj = new ArrayList();
		}
		if (obj instanceof List) {
			// handle the lists separately
			List connectionList = (List)obj;
			Iterator iter = connectionList.iterator();
			Object mapConnection = null;
			String objName = null;
			String property = null;
			Object modelObject = null;
			while (iter.hasNext()) {
				mapConnection = iter.next();
				objName = MappingReferenceUtils.getReferenceObjectName(mapConnection);
				property = MappingReferenceUtils.getReferenceProperty(mapConnection);
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, objName, property);
				if (modelObject == null) {
					if (property != null) {
						// create a dummy representation of the 
						// target model that will not be represented in the
						// current model tree
						modelObject = MappingUtils.createGhostAttributeTypeChain(editor, objName, property);
					}
				}
				if (modelObject != null) {
					// A match is found by equals() on the target model type, so a ghost chain only
					// reuses a child if its type compares equal to the earlier one.
					SingleOutputConnectionType outputCT = getOutputChildModel(modelObject);
					if (outputCT == null) {
						// the output connection type has not been created yet
						outputCT = createOutputChildModel(modelObject);
					}
					else {
						// this connection already exists on the mapping,
						// remove it from the list of iterations
						currentConnections.remove(outputCT);
					}
				}
			}			
		}
		else {
			String objName = null;
			String property = null;
			
			// For map types 9 and 11 the suffix "eventSummary" is added, and for 8 and 10
			// "changeSummary"; any other type uses the reference as it stands.
			int type = ((PropertyMapImpl)map).getMapType();
			
			Object modelObject = null;
			// map types 11 and 9 reference the event summary, 10 and 8 the change summary
			if (type == 11 || type == 9) {
				property = MappingReferenceUtils.getReferenceProperty(obj);
				if (property == null)
					property = "eventSummary";
				else
					property = property + "/eventSummary";
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, MappingReferenceUtils.getReferenceObjectName(obj), property);
			}
			else if (type == 10 || type == 8) {
				property = MappingReferenceUtils.getReferenceProperty(obj);
				
				if (property == null)
					property = "changeSummary";
				else 
					property = property + "/changeSummary";
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, MappingReferenceUtils.getReferenceObjectName(obj), property);
			}
			else {
				objName = MappingReferenceUtils.getReferenceObjectName(obj);
				property = MappingReferenceUtils.getReferenceProperty(obj);
				
				modelObject = MappingReferenceUtils.getReferencedModelObject(editor, objName, property);
			}			
			if (modelObject == null) {
				objName = MappingReferenceUtils.getReferenceObjectName(obj);
				property = MappingReferenceUtils.getReferenceProperty(obj);
				if (property != null) {
					// create a dummy representation of the 
					// target model that will not be represented in the
					// current model tree
					modelObject = MappingUtils.createGhostAttributeTypeChain(editor, objName, property);
				}
			}				
			if (modelObject != null) {
				SingleOutputConnectionType outputCT = getOutputChildModel(modelObject);
				if (outputCT == null) {
					// the output connection type has not been created yet
					outputCT = createOutputChildModel(modelObject);
				}
				else {
					// this connection already exists on the mapping,
					// remove it from the list of iterations
					currentConnections.remove(outputCT);
				}
			}									
		}
		
		// now we know which SingleOutputConnectionTypes are no longer in play we 
		// can disconnect any terminals and remove them from the children list
		SingleOutputConnectionType outputCT = null;
		for (int i = 0; i < currentConnections.size(); i++) {
			outputCT = (SingleOutputConnectionType)currentConnections.get(i);
			clearTerminalsForConnection(editor.getModelManager(), outputCT);
			removeOutputChild(outputCT);
		}
	}	
}
