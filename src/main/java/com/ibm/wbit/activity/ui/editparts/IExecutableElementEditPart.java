package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.gef.EditPart;

/**
 * An IExecutableElementEditPart is the common base interface for edit parts
 * of executable activity elements.
 */
public interface IExecutableElementEditPart extends EditPart {
	
	/**
	 * Identifier of the executable element shown by this part.
	 */
	public int getId();
	
	public JavaActivityEditorContext getContext();
	
    public void setActivityMarkerAttribute(IMarker marker) throws CoreException;
    
    public ExecutableElement getExecutableElement();
    
    /**
     * Names of the local variables this element reads.
     */
    public String[] getInputLocalVariableNames();

 			
}
