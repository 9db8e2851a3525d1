package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.BGType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.ui.actions.EditorPartAction;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.xsd.XSDComplexTypeDefinition;

public class ToggleShowCSESAction extends EditorPartAction implements IMappingDisplayChangeListener {

   public static final String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ") //$NON-NLS-1$
         .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString(); //$NON-NLS-1$
   
   public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.ToggleShowCS_ES"; //$NON-NLS-1$	
   
   protected Adapter fModelAdapter = null;
   
   protected boolean fShowCSES = false;

   /**
    * Creates the action and turns CS/ES display on if the editor's map already needs it.
    */
   public ToggleShowCSESAction( IEditorPart editor) {
      
      super(editor );
      setId(ACTION_ID);
      setToolTipText(BOMapUIPlugin.getResourceString("action.show.cs_cs"));  //$NON-NLS-1$
      setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/show_cs_es.gif")); //$NON-NLS-1$
      setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/show_cs_es.gif")); //$NON-NLS-1$
      setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dtool16/show_cs_es.gif")); //$NON-NLS-1$
    
      // turn on CS/ES if we detect a transform that needs it already
      if(editor instanceof BOMapEditor){
	      // The constructor only presets the flag. No event is fired and no dialog is shown,
	      // because listeners are not registered until update().
	      if(mapContainsCSESTransformsForBOs((BOMapEditor)editor) && !fShowCSES){
	      	fShowCSES = true;
	      }
	   }
   }
   
   /**
    * This method shows an information dialog if the plugin preference asks for it.
    */
   public static void showInformationDialog(Shell shell){
   	
   	// check the current preference
      IPreferenceStore store = BOMapUIPlugin.getDefault().getPreferenceStore();
      // On first use the key is created with default and value true. Once the stored value
      // becomes false, the information dialog is skipped.
      if(!store.contains("com.ibm.wbit.bomap.ui.show.cs.es.information.dialog")){ //$NON-NLS-1$
      	// sets the default and value to true
         store.setDefault("com.ibm.wbit.bomap.ui.show.cs.es.information.dialog", true); //$NON-NLS-1$
         store.setValue("com.ibm.wbit.bomap.ui.show.cs.es.information.dialog", true); //$NON-NLS-1$
      }
      boolean useDialog = store.getBoolean("com.ibm.wbit.bomap.ui.show.cs.es.information.dialog"); //$NON-NLS-1$
      
      // if we have to use the dialog
      if(useDialog){
      	
      	 // open the information dialog with a toggle button to always show this
         MessageDialogWithToggle dialog
               = MessageDialogWithToggle.openInformation(shell, BOMapUIPlugin.getResourceString("dialog.show.cs.es.title"),
                     BOMapUIPlugin.getResourceString("dialog.show.cs.es.message"),
                     BOMapUIPlugin.getResourceString("dialog.show.cs.es.toggle.message"),
                     useDialog, store, "com.ibm.wbit.bomap.ui.show.cs.es.information.dialog"); //$NON-NLS-1$
         // The toggle's state is written back only when it differs from the stored preference, so
         // an unchanged choice causes no store write.
         if (dialog.getToggleState() != dialog.getPrefStore().getBoolean("com.ibm.wbit.bomap.ui.show.cs.es.information.dialog")) { //$NON-NLS-1$
            dialog.getPrefStore().setValue("com.ibm.wbit.bomap.ui.show.cs.es.information.dialog", //$NON-NLS-1$
                  dialog.getToggleState());
         }
      }
   }
   
   

   /**
    * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#calculateEnabled()
    */
   protected boolean calculateEnabled() {
   	
   	// enable this action only if we have Business Objects, but no CS/ES transforms
   	if (activeMapContainsBOs() && !activeMapContainsCSESTransformsForBOs())
         return true;
      return false;
   }

   /**
    * Returns if the Eclipse editor of the active map contains either ContentSequence, EnablementStatement
    * or property maps for business objects which need to have this on 
    * @return if the current active mapping is containing maps which need to have the 'Show CS/ES" switch on 
    * (in either output or input direction)
    */
   protected boolean activeMapContainsCSESTransformsForBOs(){
      return mapContainsCSESTransformsForBOs(getBOMapEditor());
   }

   /**
    * @param editor the editor to check if if contains property maps for ContentSequences, EnablementStatements
    *  @return if the given active mapping is containing property maps which need to have the 'Show CS/ES" switch on 
    * (in either output or input direction)
    */
   protected boolean mapContainsCSESTransforms(BOMapEditor editor){
   	
   	if(editor == null)
   		return false;
   	
   	PropertyMap pm = null;
   	EList plist = editor.getMappingRoot().getPropertyMap();
   	int pSize = plist.size();
      for (int j = 0; j < pSize; j++) {
         pm = (PropertyMap) plist.get(j);
         int type = ((PropertyMapImpl)pm).getMapType();
         // Only the map type is checked here, not whether the reference is a BO or a BG. The first
         // matching map ends the scan, and an empty list gives false.
         if (type == 10 ||
         		 type == 8 ||
         		 type == 11 ||
         		 type == 9)
         	return true; 
      }
      return false;
   }
   
   /**
    * @param editor the editor to check if if contains property maps for ContentSequences, EnablementStatements on BOs
    *  @return if the given active mapping is containing property maps which need to have the 'Show CS/ES" switch on 
    * (in either output or input direction)
    */
   protected boolean mapContainsCSESTransformsForBOs(BOMapEditor editor){
   	
   	if(editor == null)
   		return false;
   	
   	PropertyMap pm = null;
   	EList plist = editor.getMappingRoot().getPropertyMap();
   	int pSize = plist.size();
   	for (int j = 0; j < pSize; j++) {
   		pm = (PropertyMap) plist.get(j);
   		int type = ((PropertyMapImpl)pm).getMapType();
   		
   		// for these map types we just need to check the output side
   		if (type == 8 ||
   				type == 9)
   		{
   			Object output =
   				MappingConnectionUtils.getPropertyMapOutputs(
   						(PropertyMapImpl) pm);
   			if (output != null &&
   					output instanceof BusinessObjectOptionalPropertyReference &&
   					isBORefVarName(editor, ((BusinessObjectOptionalPropertyReference) output)
   							.getBusinessObjectVariableRef()))
   				return true;
   		}
   		else 
   			// for these map types we have to check the in and output side
   			if (type == 10 ||
         		 type == 11)
   		{
   			Object input =
   				MappingConnectionUtils.getPropertyMapInputs(
   						(PropertyMapImpl) pm);
   			if (input != null && input instanceof BusinessObjectOptionalPropertyReference &&
   					isBORefVarName(editor, ((BusinessObjectOptionalPropertyReference) input)
   							.getBusinessObjectVariableRef()))
   				return true;
   			Object output =
   				MappingConnectionUtils.getPropertyMapOutputs(
   						(PropertyMapImpl) pm);
   			if (output != null &&
   					output instanceof BusinessObjectOptionalPropertyReference &&
   					isBORefVarName(editor, ((BusinessObjectOptionalPropertyReference) output)
   							.getBusinessObjectVariableRef()))
   				return true;
   		}
      }
      return false;
   }

   /**
    * This method checks for the given Business Object Name, if the BusinessObject Variable is a BusinessObject
    * and not a BusinessGraph
    * 
    * @param editor the BOMapEditor bgType
    * @param variableName the name of the ExternalBusinessObjectReference to check
    * @return true if the given BO Reference is referencing a BOType (NOT BGType), false otherwise
    */
   protected boolean isBORefVarName(BOMapEditor editor, String variableName ){
   	// check if it is a BOType and not a BGTYpe
   	BOType bgType = editor.getBOType(variableName);
   	// The editor's cached type is preferred. An instance of BGType counts as a business graph and
   	// gives false; any other BOType gives true.
   	if(bgType != null){
   		if(bgType instanceof BGType){
   			return false;
   		}
   		else return true;
   	}else{
   		// if not found check the complex type of the reference
   		ExternalBusinessObjectReference eboRef = MappingUtils.getBOReferenceFromName(editor.getMappingRoot(), variableName);
   		if(eboRef != null){
   			return isBORefVar(editor, eboRef);
   		}else return false;
   	}
   }
   
   /**
    * 
    * @param editor the BOMapEditor for the mapping
    * @param ref a ExternalBusinessObjectReference to check
    * 
    * @return Returns true, if the reference is not referencing a BusinessGraph, false otherwise
    */
   protected boolean isBORefVar(BOMapEditor editor, ExternalBusinessObjectReference ref){
   	XSDComplexTypeDefinition eboctd =
      MappingUtils.getBOComplexTypeDefFromReference(editor.getMappingRoot(), ref);
	   // A missing complex type definition gives false, the same answer as for a business graph.
	   if(eboctd != null){
	   	if(BGUtils.isBusinessGraph(eboctd))
	   		return false;
	   	else return true;
	   }else
	   	// if nothing found, the BOType/BGType is probably not available any more, so return false
	   	return false;
   }

   /**
    * @return the active mapping container a BO or a BO variable and not a BG
    */
   protected boolean mapContainsBOs(BOMapEditor editor){
      if(editor == null)
      	return false;
      // Input variables are checked first, then output variables. One BO variable is enough to
      // return true, and no variables gives false.
      List varList = new ArrayList();         
      // iterate over all BOTypes in used
      varList.addAll(editor.getMappingRoot().getInputBusinessObjectVariable());
      varList.addAll(editor.getMappingRoot().getOutputBusinessObjectVariable());
      for (int i = 0; i < varList.size(); i++) {
	      ExternalBusinessObjectReference var = (ExternalBusinessObjectReference) varList.get(i);
	      BOType bgType = editor.getBOType(var.getName());			
			// A variable without an editor type is resolved from its XSD complex type instead.
			if (bgType == null) {
				// if not found check the complex type of the var to see if its a BO or a BG
				if(isBORefVar(editor, var))
					return true;
			} else if (!(bgType instanceof BGType)) {
				return true;
			}
      }
      return false;
   }
   
   /**
    * @return the active mapping container a BO or a BO variable and not a BG
    */
   protected boolean activeMapContainsBOs(){
      return mapContainsBOs(getBOMapEditor());
   }   
   
   /**
    * On Changes we have to set the refresh ourselves, so that this action automatically gets set 
    * enabled and checked if BOs are in a variable list
    */
   public void displayChanged(MappingDisplayChangedEvent event) {
      // Only CS/ES toggle events matter here, and they come from this action's own toggleState as
      // well as from others.
      if (event.getType() == MappingDisplayChangedEvent.EVENT_TOGGLE_SHOW_CS_ES) {
         refresh();
      }
   }

   /**
    * toggles the SHOW_CS_ES flag for the current mapping and notifies listeners
    */
   public void run() {
      toggleState(true);
   }
   
   /**
    * toggles the SHOW_CS_ES flag for the current mapping and notifies listeners
    * @param showInformation if true, this method shows an information dialog according to the users
    * previous preference setting in this value
    */
   protected void toggleState(boolean showInformation) {
      // Without an editor there is no mapping to toggle, so the flag stays unchanged and no event
      // is fired.
      BOMapEditor boMapEditor = getBOMapEditor();
      if (boMapEditor == null)
         return;
      
      // if its not already on, this action turns it on -> so we show an information dialog
      if (showInformation && !fShowCSES) {
         showInformationDialog(boMapEditor.getSite().getShell());
      }
      // The flag flips before the event is fired so listeners see the new value. This action is
      // itself a listener and refreshes through displayChanged.
      fShowCSES = !fShowCSES;
      boMapEditor.fireDisplayChangeEvent(new MappingDisplayChangedEvent(MappingDisplayChangedEvent.EVENT_TOGGLE_SHOW_CS_ES, null, new Boolean(
            fShowCSES)));
   }
   
   @Override
   public void update()
   {
       super.update();
      BOMapEditor boMapEditor = getBOMapEditor();
      if (boMapEditor == null)
         return;
      // update() can run many times. The contains checks keep the listener and the adapter from
      // being registered twice, which would double every refresh.
      if (!boMapEditor.getDisplayChangeListeners().contains(this))
         boMapEditor.addDisplayChangeListener(this);
      if(!boMapEditor.getMappingRoot().eAdapters().contains(getModelAdapter()))
         boMapEditor.getMappingRoot().eAdapters().add(getModelAdapter());
      
      // Runs on every update. It forces the display on when BO transforms already need it but
      // never forces it off, so a user-chosen "on" state survives.
      if (activeMapContainsCSESTransformsForBOs() && !fShowCSES)
			toggleState(false);
   }

	/**
	 * Unregister this as DisplayChange listeners and from model adapter
	 */
	public void dispose() {
		super.dispose();
		// The editor may already be gone. In that case there is nothing to unregister.
		BOMapEditor boMapEditor = getBOMapEditor();
		if (boMapEditor == null)
			return;
		boMapEditor.removeDisplayChangeListener(this);
		// This removal works only because getModelAdapter() always returns the same instance.
		boMapEditor.getMappingRoot().eAdapters().remove(getModelAdapter());
	}
   
   /**
    * Adapter instanted to notify action upon input parameter changes being done in the model.
    * The action will update itself respectively.
    * 
    * @return adapter
    */
   protected Adapter getModelAdapter()
   {
      // Created lazily once, so adding and removing in update and dispose refer to the same
      // object.
      if (fModelAdapter == null)
      {
         fModelAdapter = new AdapterImpl()
         {
            public void notifyChanged(Notification msg)
            {
               // Adding or removing a property map can create or drop a CS/ES transform. The flag
               // is only ever switched on here, never off, and toggleState(false) suppresses the
               // information dialog for this automatic switch.
               if (msg.getNewValue() instanceof PropertyMap || msg.getOldValue() instanceof PropertyMap)
               {
                  if(activeMapContainsCSESTransformsForBOs() && !fShowCSES)
      				toggleState(false);
                  refresh();
               }
               // if we have changed Business Object References -> refresh
               else if(msg.getNewValue() instanceof ExternalBusinessObjectReference || 
               		msg.getOldValue() instanceof ExternalBusinessObjectReference)
            	   refresh();
            }

            // set target of the adapter
            public Notifier getTarget()
            {
               // The target is computed from the current editor on each call, not stored.
               // setTarget below ignores what EMF passes in.
               return getBOMapEditor().getMappingRoot();
            }

            public boolean isAdapterForType(Object type)
            {
               // The adapter never claims any type, so adapter lookups by type never return it.
               return false;
            }
            
            // Intentionally empty. getTarget derives the target instead.
            public void setTarget(Notifier newTarget)
            {}
         };
      }
      return fModelAdapter;
   }
   
   /**
    * @return true if the "show CS/ES" flag is on
    */
   public boolean isShowCSES(){
   	return fShowCSES;
   }

   /**
    * Returns the current BOMapEditor. If the current WorkbenchPart is a BOMapEditor, it return this Editor.
    * If not, it returns only the active BOMapEditor. If there is none, it returns null.
    */
   protected BOMapEditor getBOMapEditor(){
   	// The editor this action was created for takes precedence. Otherwise the active mapping editor
   	// is used, which may be null.
   	if(getWorkbenchPart() instanceof BOMapEditor){
   		return (BOMapEditor)getWorkbenchPart();
   	}else{
   		return MappingUtils.getActiveMappingGraphicalEditorPart();
   	}
   }

}
