/*
 * Changes the type of a temporary variable: a JavaPrimitiveType for the simple kind, a business
 * object reference for the business object kind, or a class-name String for the Java class kind.
 * The old type is captured on the first execute only, so redo never overwrites it with the new
 * type. For the business object kind, the command calls the editor's model manager when an editor
 * has been set, and records a namespace mapping in the document root's prefix map.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;

public class UpdateTempVariableTypeCommand extends Command {

    public static final String copyright = "Licensed Material - Property of Sample Vendor  " //$NON-NLS-1$
        + "5724-I66 "  //$NON-NLS-1$
        +"(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
        +"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        +"restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
	
	protected TempVariableReference fTempVarRef = null;
	protected Object fNewType = null;
	protected Object fOldType = null;
	protected BOMapEditor fEditor;
	/**
	 * When false, canExecute skips the old-versus-new equality test.
	 */
	protected boolean fCheckObjectDiff = true;
	

	public UpdateTempVariableTypeCommand(TempVariableReference temp,Object type){
		this(temp,type,true);
	}
	
	public UpdateTempVariableTypeCommand(TempVariableReference temp,Object type,boolean checkObjectDiff){
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_TMP_VARIABLE_TYPE);
		fTempVarRef = temp;	
		fNewType = type;	
		fCheckObjectDiff = checkObjectDiff;
	}

    public boolean canExecute() {
		if (fTempVarRef == null){
			return false;
		}		
		// fOldType is filled only by execute, so before the first run this compares against null.
		// With the check on, fNewType must not be null.
		if (fCheckObjectDiff && fNewType.equals(fOldType)) {
			return false;		
		} 
		return true;	
	}

   public void execute() {		
	   	if (fTempVarRef.getSimpleTypeTempVar()!=null){
			// Captured only once, so a redo after undo keeps the original type as the undo target.
			if (fOldType==null){
				fOldType = fTempVarRef.getSimpleTypeTempVar().getType();
			}
			fTempVarRef.getSimpleTypeTempVar().setType((JavaPrimitiveType)fNewType);							
		} else if (fTempVarRef.getBoTypeTempVar()!=null){
			// The editor is optional. Without setEditor, the model manager reset is skipped.
			if (fEditor != null) {
				fEditor.getModelManager().resetVariableReferenceTypes();
			}
			if (fOldType==null){
				fOldType = fTempVarRef.getBoTypeTempVar().getBusinessObjectRef();
			}
			fTempVarRef.getBoTypeTempVar().setBusinessObjectRef(fNewType);
			// The document root is taken as the container of the variable's container, and is cast
			// without a check.
			DocumentRoot docRoot = (DocumentRoot) fTempVarRef.eContainer().eContainer();
			// Maps the variable's name to the namespace URI of the new type's QName.
			docRoot.getXMLNSPrefixMap().put(fTempVarRef.getBoTypeTempVar().getName(), 
					                        XMLTypeUtil.getQNameNamespaceURI(fNewType));
		} else {
			if (fOldType==null){
				fOldType = fTempVarRef.getJavaClassTempVar().getType();
			}
			fTempVarRef.getJavaClassTempVar().setType((String)fNewType);
		}	
	}

   	public void undo() {
		if (fTempVarRef.getSimpleTypeTempVar()!=null){
			fTempVarRef.getSimpleTypeTempVar().setType((JavaPrimitiveType)fOldType);				
		} else if (fTempVarRef.getBoTypeTempVar()!=null){
			if (fEditor != null) {
				fEditor.getModelManager().resetVariableReferenceTypes();
			}
			fTempVarRef.getBoTypeTempVar().setBusinessObjectRef(fOldType);
			DocumentRoot docRoot = (DocumentRoot) fTempVarRef.eContainer().eContainer();
			docRoot.getXMLNSPrefixMap().remove(XMLTypeUtil.getQNameLocalPart(fNewType));
		} else {
			fTempVarRef.getJavaClassTempVar().setType((String)fOldType);
		}
	}
	
	public void redo() {
		execute();
	}

	public BOMapEditor getEditor() {
		return fEditor;
	}

	/**
	 * Must be called before execute or undo for the variable reference types to be reset on
	 * business object changes.
	 */
	public void setEditor(BOMapEditor editor) {
		this.fEditor = editor;
	}

}
