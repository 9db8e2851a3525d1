/*
 * Refactoring change that points a WSDL port at a renamed binding. When the namespace changes and
 * the old binding is in a different resource from the port, the import and prefix for the
 * binding's location move from the old namespace to the new one. The port then receives the new
 * binding and its resource is marked modified.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Port;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * Updates the Binding reference from a Port when that binding has changed
 */
public class BindingReferenceChange extends BaseInterfaceElementChange {
	

    protected Port port;
	
    protected QName oldName;
    
    protected QName newName;
    
    protected Binding oldBinding;
    
    protected Binding newBinding;
    
    /**
     * @param element
     * @param port
     * @param oldName
     * @param newName
     * @param oldBinding
     * @param newBinding
     */
    public BindingReferenceChange(IElement element, Port port, QName oldName, QName newName,
            Binding oldBinding, Binding newBinding) {
        super(element);
        this.port = port;
        this.oldName = oldName;
        this.newName = newName;
        this.oldBinding = oldBinding;
        this.newBinding = newBinding;
    }

	/**
	 * Formats both names as {namespace}localName, with each URI converted to namespace form.
	 */
	public String getChangeDescription() {
		return MessageFormat.format(Messages.getString("BindingReferenceChange.Description"), //$NON-NLS-1$
				new String[] {"{" + NamespaceUtils.convertUriToNamespace(oldName.getNamespace())+ '}' + oldName.getLocalName(), //$NON-NLS-1$
						"{" + NamespaceUtils.convertUriToNamespace(newName.getNamespace()) + '}' + newName.getLocalName() } ); //$NON-NLS-1$
	}

	public String getChangeDetails() {
		return MessageFormat.format(Messages.getString("BindingReferenceChange.Details"), //$NON-NLS-1$
				new String[] {"{" + NamespaceUtils.convertUriToNamespace(oldName.getNamespace())+ '}' + oldName.getLocalName(), //$NON-NLS-1$
						"{" + NamespaceUtils.convertUriToNamespace(newName.getNamespace()) + '}' + newName.getLocalName() } ); //$NON-NLS-1$
	}
    
	/**
	 * Always returns null, so no undo change is offered.
	 */
	public Change perform(IProgressMonitor pm) throws CoreException {
        Resource portResource = port.eResource();
        
        // A port that is not in a resource, or not in a definition, is left unchanged.
        if(portResource == null) {
            return null;
        }

        Definition portDefinition = port.getEnclosingDefinition();
        if(portDefinition == null) {
           return null;
        }
        
    	if(!newName.getNamespace().equals(oldName.getNamespace())){
    		// A binding in the port's own resource needs no import, so only the reference itself
    		// is updated.
    		if(!port.eResource().equals(oldBinding.eResource())){
    			// The import location is the old binding's resource, expressed relative to the
    			// port's build path.
    			String relativeLoc = ResourceUtils.createBuildPathRelativeReference(port.eResource(), 
    					oldBinding.eResource());
    			RefactorHelpers.removeImportAndPrefix(portDefinition, oldName.getNamespace(), relativeLoc);
    			RefactorHelpers.addImportAndPrefix(portDefinition, newName.getNamespace(), relativeLoc);
    		}
    	}
        
        // The port is reassigned on every path past the two early returns, including renames that
        // keep the namespace.
        port.setBinding(newBinding);
        portResource.setModified(true);
        
        return null;
    }

}
