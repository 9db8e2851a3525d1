/*
 * Runs rule-file code generation as a deploy command: execute passes a resource delta, or else a
 * resource, to the matching visit method. A rule set or decision table file that still exists is
 * loaded through an EMF resource into the ruleLogic field. It is then handed, with the resource,
 * to a code generator chosen by file extension. A removed file instead has its generator's delete
 * called. Both generators are created lazily and reused, and ruleLogic is overwritten on every
 * load, so it holds only the model of the last file loaded.
 */
package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.wbiservers.brules.core.logging.Logger;
import com.ibm.wbit.br.core.model.DocumentRoot;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.br.core.model.util.ModelResourceFactoryImpl;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.io.IOException;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class GenerateRuleLogicCommand implements ICommand {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006"; //$NON-NLS-1$

    /**
     * Model from the most recent loadModel call; visit(IResource) reads it immediately after
     * loading.
     */
    private RuleLogic ruleLogic;
    /**
     * Created on first use and then reused for every dtable file this command handles.
     */
    private DecisionTableCodeGenerator decisionTableCodeGenerator;
    private RuleSetCodeGenerator ruleSetCodeGenerator;
    
    /**
     * A non-null delta takes precedence over the resource; with both null nothing is visited and
     * false is returned.
     */
    public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
    	Logger.logTraceMsg("Entering execute("+resource+", "+delta+", "+context+")");
        if (delta != null) {
            return visit(delta);
        }
        else if (resource != null) {
            return visit(resource);
        }
        return false;
    }
    
    public boolean visit(IResource resource) throws CoreException {
        // Non-rule files and files that no longer exist are skipped, but the visit still answers
        // true.
        if (isRuleFile(resource) && resource.exists()) {
            try {
                loadModel(resource);
            } catch (IOException e) {
                // Wraps the load failure in an ERROR status so callers see only CoreException.
                throw new CoreException(new Status(IStatus.ERROR, "com.ibm.wbiservers.brules.core",  //$NON-NLS-1$
                        IStatus.ERROR, e.getLocalizedMessage(), e));
            }
            RuleLogicCodeGenerator codeGenerator = getCodeGenerator(resource);
            codeGenerator.generate(resource, ruleLogic);
        }
        return true;
    }

    /**
     * A removed rule file can no longer be read, so its generator's delete is called instead of
     * loading it; other delta kinds regenerate through visit(IResource), and non-rule resources
     * are ignored.
     */
    public boolean visit(IResourceDelta delta) throws CoreException {
        IResource resource = delta.getResource();
        if (isRuleFile(resource)) {
            if (delta.getKind() != IResourceDelta.REMOVED) {
                return visit(resource);
            }
            else {
                getCodeGenerator(resource).delete(resource);
            }
        }
        return true;
    }

    /**
     * Matching is case-insensitive, so Rules.DTable selects the decision table generator. Both
     * visit methods call this only after isRuleFile succeeded, so these exceptions are not reached
     * from them.
     */
    private RuleLogicCodeGenerator getCodeGenerator(IResource resource) {
        String extension = resource.getFileExtension();
        if (extension == null) {
            throw new IllegalArgumentException("resource must be a valid rule file type");
        }
        extension = extension.toLowerCase();
        
        if (extension.equals("ruleset")) {
            if (ruleSetCodeGenerator == null) {
                ruleSetCodeGenerator = new RuleSetCodeGenerator();
            }
            return ruleSetCodeGenerator;
        } else if (extension.equals("dtable")) {
            if (decisionTableCodeGenerator == null) {
                decisionTableCodeGenerator = new DecisionTableCodeGenerator();
            }
            return decisionTableCodeGenerator;
        } else {
            throw new IllegalArgumentException("resource must be a valid rule file type");
        }
    }

    /**
     * A resource named bin is rejected before the extension test; otherwise only a ruleset or
     * dtable extension, in any letter case, counts, and a resource without an extension does not.
     */
    private boolean isRuleFile(IResource resource) {
        if("bin".equals(resource.getName())){
            return false;
        }
        String extension = resource.getFileExtension();
        if(extension == null){
            return false;
        }
        extension = extension.toLowerCase();
        if(!extension.equals("ruleset") && !extension.equals("dtable")){
            return false;
        }
        return true;
    }

    private void loadModel(IResource resource) throws IOException {
        // Addresses the file by its workspace full path as a platform resource URI.
        URI uri = URI.createPlatformResourceURI(resource.getFullPath().toString());
        ModelResourceFactoryImpl factory = new ModelResourceFactoryImpl();
        Resource resource2 = factory.createResource(uri);

        // Loads with no options; a read failure surfaces as IOException, which visit wraps.
        resource2.load(null);
        
        EList content = resource2.getContents();
        // Expects the first root object to be a DocumentRoot; any other root type fails the cast.
        DocumentRoot docRoot = (DocumentRoot) content.get(0);
        ruleLogic = docRoot.getRuleLogic();
    }

    /**
     * Only logs the arguments; no state is set up here.
     */
    public void init(Object[] args) {
    	Logger.logTraceMsg("com.ibm.wbiservers.brules.core.codegen.GenerateRuleLogicCommand.init("+args+")");
    }
}
