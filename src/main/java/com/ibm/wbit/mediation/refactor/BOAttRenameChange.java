package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.activity.refactor.ActivityRefactorUtils;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.ui.commands.java.GenerateJavaCodeCommand;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper.ClassInfo;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.java.JavaRefactor;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.visual.utils.Utils;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Interface map change for a renamed business object attribute: rewrites SetValue paths whose
 * first segment is the old attribute and refactors Java snippets that reference the attribute.
 */
public class BOAttRenameChange extends IFMapChange {

	/**
	 * The change to perform on the interface map file.
	 * @param context
	 * @param affectedMap
	 * @param oldName
	 * @param newName
	 * @param changingElement The model element that is causing this change (e.g. business object property)
	 */
    public BOAttRenameChange(IParticipantContext context, 
            				 IElement affectedMap, 
            				 QName oldName, 
            				 QName newName, 
            				 IElement changingElement) {
        super(context, affectedMap, oldName, newName);
        // Kept as the indexed name of the changing element so snippet checks match against it
        // rather than against oldName.
        this.changingElementQName = changingElement.getCorrespondingIndexedElement().getElementName();
    }
    
    public String getChangeDescription() {
        return Messages.format("CHANGE_BOATT_RENAME", 
                new Object[] {
        			affectedIFMap.getElementName().getLocalName(),
                    oldName.getLocalName(),
                    newName.getLocalName() });
    }
    
    /**
     * Process the Interface Map, renaming any references to business object attributes.
    */
    protected void processIFMap(DocumentRoot root){

        // Every parameter mediation of every operation binding is visited; SetValue and
        // JavaSnippet entries are handled, all other kinds are left untouched.
        for(Iterator i=root.getInterfaceMediation().getOperationBinding().iterator(); i.hasNext();){
            OperationBinding operation = (OperationBinding) i.next();            
            for(Iterator j=operation.getParameterMediation().iterator(); j.hasNext();){
                Object pm = j.next();
                if (pm instanceof SetValue) {
                    for (Iterator k=((SetValue)pm).getParameterBinding().iterator(); k.hasNext();) {
                        ParameterBinding from = (ParameterBinding) k.next();
                        // The path is read as a leading character followed by the attribute name,
                        // so "/street/line" with old name "street" matches while "/streetName"
                        // does not.
                        FromLocation value = from.getFrom();
                	        
						// only rename when the path's first segment is the old attribute name
						if(value.getValue().substring(1).startsWith(oldName.getLocalName()) &&
								(value.getValue().length() == oldName.getLocalName().length()+1 || 
										value.getValue().charAt(oldName.getLocalName().length() + 1) == '/')){
							// A matching path is rewritten only when it belongs to the parameter
							// mediation this change targets; replaceFirst then swaps only the
							// first occurrence of the old name.
							if (isRightParMed(value, operation, root.getInterfaceMediation())) {
								// Need to transform that name of the property, actually renaming it.
								value.setValue(value.getValue().replaceFirst(oldName.getLocalName(), newName.getLocalName()));
							}
						}
    
                    }
                } else if (pm instanceof JavaSnippet) {
                	// check for BO references in the snippet and refactor if necessary
                    createChangeForSnippet((ParameterMediation)pm, (IElement)getChangeArguments().getChangingObject());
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
		// Both stay null if resolving the implementation file fails, which makes the guard below
		// return without changes.
		JavaActivityEditorContext jaec = null;
		ClassInfo ci = null;
		try {
			ci = MediationJavaHelper.resolveSnippetImplementationFile(boProject, ((JavaSnippet)pm).getJavaclass());
    		jaec = MediationJavaHelper.createJavaActivityEditorContext(ci, pm);
		} catch (JavaModelException jme){
			IFMapRefactorPlugin.logError(jme, "BORenameChange.createChangeForSnippet1"); //$NON-NLS-1$
		}
		// if no background java file or no code in the EMF javaSnippet, do nothing
        String code = (jaec != null) ? jaec.getCode() : null;
		// No implementation class or no snippet code means there is nothing to refactor.
		if ((ci == null) || (code == null)){
			return;
		}
		// check for BO references in the snippet and refactor if necessary
		boolean bImportFound = JavaRefactor.hasBORef(jaec, changingElementQName, code);
		
		// if there's no BO reference, do no more
		if (!bImportFound){
			// Snippets that do not reference the changing element are left untouched on disk.
			return;
		}
		try {
			String newcode = null;
			// Snippets generated by the visual activity editor are refactored through their visual
			// model; all others get a textual reference replacement.
			if ("com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(code))) {
		    	newcode = ActivityRefactorUtils.refactorVisualSnippet(code, oldName, newName, 
		    			WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE, jaec, this.changingElementQName);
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
			// Any failure while rewriting is logged and the remaining snippets are still
			// processed.
			IFMapRefactorPlugin.logError(x, "BORenameChange.createChangeForSnippet2"); //$NON-NLS-1$
		}
        
	}
	
}
