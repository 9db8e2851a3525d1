/*
 * Writes every resource queued on the extractor to disk inside a workspace operation, then makes
 * the workspace see the new content. It reads two pieces of extractor state, the XML encoding and
 * the list of resources to save, and does not change either. For each resource it reports progress
 * and, for a schema, aligns the root element's prefix before saving. After saving it refreshes the
 * matching workspace file. The first failure stops the loop as a CoreException.
 */
package com.ibm.wbit.refactor.wsdl.util;

import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * Saves the extractor's pending resources and refreshes them in the workspace.
 *
 */
final class BOExtractorClosure2 extends WorkspaceModifyOperation{
	
	final BOExtractor extractor;
	BOExtractorClosure2(BOExtractor extractor){
		this.extractor = extractor;
	}
    protected void execute(IProgressMonitor iProgressMonitor) throws CoreException, InvocationTargetException, InterruptedException {

        // The same encoding goes under both the XSD and the WSDL key, so each resource type is
        // written with it.
        Map option = new HashMap();

        option.put(XSDResourceImpl.XSD_ENCODING, extractor.xmlEncoding_);
        option.put(WSDLResourceImpl.WSDL_ENCODING, extractor.xmlEncoding_);

        // Total work equals the number of resources. Each pass adds 1, so the bar is full once
        // every resource is handled.
        iProgressMonitor.beginTask(RefactoringConstants.EMPTY_STRING, extractor.resourcesToSave_.size());

        int worked = 1;

        for (Iterator iter = extractor.resourcesToSave_.iterator(); iter.hasNext();) {
            // Cancelling returns without calling done(). Files saved so far stay written, and the
            // rest stay unsaved.
            if (iProgressMonitor.isCanceled()){
                return;
            }

            Resource res = (Resource) iter.next();
            XSDSchema schema = null;
            String text = null;
            if (res instanceof WSDLResourceImpl) {
                text = RefactoringPlugin.getResourceString(RefactoringConstants.SAVING_WSDL,
                        new String[] { res.getURI().lastSegment() });
            } else {
                // set the desired schema for schema prefix as appropriate.
                text = RefactoringPlugin.getResourceString(RefactoringConstants.SAVING_XSD, new String[] { res.getURI().lastSegment() });
                // Any resource that is not a WSDLResourceImpl is treated as a schema, and its
                // first content object is cast to XSDSchema.
                schema = (XSDSchema)res.getContents().get(0);
                String namespacePrefix = schema.getSchemaForSchemaQNamePrefix();
                if (namespacePrefix != null)                   {
                    // The DOM element may not exist yet. updateElement builds it so that setPrefix
                    // has a node to act on.
                    if (schema.getElement() == null) {
                        schema.updateElement();
                    }
                    schema.getElement().setPrefix(namespacePrefix);
                }
            }
            
            // This is done to provide us with feedback to the user that we're actually writing actual files to disk.
            iProgressMonitor.subTask(text);
            iProgressMonitor.worked(worked);
  
            try {
                // Save it
                res.save(option);
               //Refresh the resource correctly... 
                String rsrcFile = res.getURI().toFileString();
                // toFileString gives null for a URI that is not a file URI, and then the refresh
                // is skipped.
                if (rsrcFile != null) {
                	IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
                	// Assume this file location exists within the workspace
                	IFile resFile = root.getFileForLocation(new Path(rsrcFile));
                	resFile.refreshLocal(IResource.DEPTH_INFINITE, iProgressMonitor);
                }
            }
            catch (Exception e) {
                // A null message falls back to the exception's class name, so the status text is
                // never null.
                String errMsg = e.getLocalizedMessage() == null ? e.getClass().getName() : e.getLocalizedMessage();
                IStatus status = new Status(IStatus.ERROR, RefactoringPlugin.getDefault().getBundle().getSymbolicName(), 0, errMsg, e);
                // Resources after the failing one are not saved.
                throw new CoreException(status);
            }

        }
        iProgressMonitor.done();
    }

}
