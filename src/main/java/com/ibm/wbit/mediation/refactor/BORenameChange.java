package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.activity.refactor.ActivityRefactorUtils;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.commands.java.GenerateJavaCodeCommand;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper.ClassInfo;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.java.JavaRefactor;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.WBIUIMessages;
import com.ibm.wbit.visual.utils.Utils;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Interface map change for a renamed business object: only Java snippets are refactored, other
 * mediation kinds are not touched.
 */
public class BORenameChange extends IFMapChange {

	/**
	 * Create the Interface Map change.
	 * @param context
	 * @param affectedMap
	 * @param oldName
	 * @param newName
	 * @param changingElement The model element that is causing this change (e.g. business object)
	 */
	public BORenameChange(IParticipantContext context, 
			 			  IElement affectedMap, 
						  QName oldName, 
						  QName newName, 
						  IElement changingElement) {
		super(context, affectedMap, oldName, newName);
		// Held as the indexed name of the element that triggers the rename.
		this.changingElementQName = changingElement.getCorrespondingIndexedElement().getElementName();
	}
	
    public String getChangeDescription() {
        return WBIUIMessages.getString(
			    "REFACTOR_CATEGORY_INTERFACEMAP.0", //$NON-NLS-1$
			    oldName.getLocalName(),
			    newName.getLocalName());
    }

    /**
    * Process the Interface Map, renaming any references to the Business Object that is being changed
    * in its Java snippets.
    */
   protected void processIFMap(DocumentRoot gMap){

       for(Iterator i=gMap.getInterfaceMediation().getOperationBinding().iterator(); i.hasNext();){
           OperationBinding op = (OperationBinding) i.next();
           
           for(Iterator j=op.getParameterMediation().iterator(); j.hasNext();){
               // Every entry is cast to ParameterMediation, so each element of the list must be
               // one.
               ParameterMediation obj = (ParameterMediation) j.next();
               if (obj instanceof JavaSnippet) {
            	   // check for BO references in the snippet and refactor if necessary
                   createChangeForSnippet(obj, (IElement)getChangeArguments().getChangingObject());
               }
           }
       }
                
    }

	/**
	 * Refactors the business object references in the Java snippet's implementation.
	 */
	protected void createChangeForSnippet(ParameterMediation pm, IElement element){
		// get the project for the Business Object
		IProject boProject = ((IElement)getChangeArguments().getChangingObject()).getContainingFile().getProject();
		// Both stay null if resolving the implementation file fails, which ends the method at the
		// guard below.
		JavaActivityEditorContext jaec = null;
		ClassInfo ci = null;
		try {
			ci = MediationJavaHelper.resolveSnippetImplementationFile(
					boProject, ((JavaSnippet)pm).getJavaclass());
    		jaec = MediationJavaHelper.createJavaActivityEditorContext(ci, pm);
		} catch (JavaModelException jme){
			IFMapRefactorPlugin.logError(jme, "BORenameChange.createChangeForSnippet1"); //$NON-NLS-1$
		}
		// if no background java file or no code in the EMF javaSnippet, do nothing
        String code = (jaec != null) ? jaec.getCode() : null;
		// Without an implementation class or snippet code there is nothing to rewrite.
		if ((ci == null) || (code == null)){
			return;
		}
		// check for BO references in the snippet and refactor if necessary
		boolean bImportFound = JavaRefactor.hasBORef(jaec, oldName, code);
		
		// if there's no BO reference, do no more
		if (!bImportFound){
			// Reference detection here uses oldName, the business object's own name.
			return;
		}
		try {
			String newcode = null;
			// Visual editor snippets are refactored as data type references; all others get a
			// textual replacement.
			if ("com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(code))) {
		    	newcode = ActivityRefactorUtils.refactorVisualSnippet(code, oldName, newName, 
		    			WBIUIConstants.INDEX_QNAME_DATA_TYPE, jaec);
		    } else {
		    	newcode = JavaRefactor.replaceBORef(jaec, oldName, newName, code);
		    }
			
			// The snippet's class is regenerated from the new code in the working copy, which is
			// then committed to the file.
			ci.workingCopy.becomeWorkingCopy(null, new NullProgressMonitor());
			
			ci.methodSource = newcode;
	        // mark the file as non-derived
	        ci.file.setDerived(false);
			// force a save
			ci.workingCopy.save(new NullProgressMonitor(), true);
	        // and finally re-generate the java snippet in the model referencing
	        GenerateJavaCodeCommand gjcc = new GenerateJavaCodeCommand(ci, code, newcode, jaec.getImports());		
	        gjcc.execute();
	        // this will refactor the java content to the file
			ci.workingCopy.commitWorkingCopy(false, new NullProgressMonitor());
	        ((IFile)ci.workingCopy.getResource()).setDerived(false);
		} catch (Exception x){
			// A failure is logged and does not stop the other snippets from being processed.
			IFMapRefactorPlugin.logError(x, "BORenameChange.createChangeForSnippet2"); //$NON-NLS-1$
		}
        
	}

}
