/*
 * Regenerates the mediation Java implementation class from a template. execute builds a
 * MediationJavaPMTemplateModel from the data model's ClassInfo, imports and method generator. It
 * then finds the plugin's jmerge rules file and runs a JETTemplateCUCommand that writes the
 * compilation unit through the edit model. Afterwards the resulting file is marked non-derived and
 * recorded on the generator model.
 */
package com.ibm.wbit.mediation.ui.commands.java;

import com.ibm.wbit.internal.java.core.operation.SCAEditModelOperation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.java.templates.MediationEmbeddedJavaSnippetDataModel;
import com.ibm.wbit.mediation.ui.commands.java.templates.MediationJavaPMTemplateModel;
import com.ibm.wtp.common.logger.proxy.Logger;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class MediationJavaPMOperation extends SCAEditModelOperation{

	  /**
	   * Resolved against the root of this plugin's bundle.
	   */
	  private static final String JMERGE_RULES_PATH = "templates/jmerge-rules.xml";
	  
	public MediationJavaPMOperation(MediationEmbeddedJavaSnippetDataModel dataModel) {	
		 super(dataModel);
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.internal.java.core.operation.SCAEditModelOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		  MediationEmbeddedJavaSnippetDataModel dataModel = 
	    	  (MediationEmbeddedJavaSnippetDataModel)operationDataModel;

	      MediationJavaPMTemplateModel generatorModel = 
	    	  new MediationJavaPMTemplateModel(dataModel.getClassInfo(),dataModel.getImports(),
	    			  dataModel.getMethodGenerator());
			  
		  //complete code with template
		  URL jmergeUrl = null;	
		  // If the bundle is missing or the entry cannot be turned into a local URL, jmergeUrl
		  // stays null and the command still runs; the IOException is logged, not rethrown.
		  Bundle bundle = Platform.getBundle(MediationUIPlugin.PLUGIN_ID);
		  if (bundle != null)
	      try {
	      	jmergeUrl = Platform.asLocalURL(bundle.getEntry(JMERGE_RULES_PATH));
	      } catch (IOException e) {
	    	  Logger.getLogger(MediationUIPlugin.PLUGIN_ID).logError(e);
	      }
	        
	      JETTemplateCUCommand cuCommand = new JETTemplateCUCommand( com.ibm.wbit.mediation.ui.Messages.getString("command.change.javapm"), //$NON-NLS-1$
	      		generatorModel.getContainer(), editModel, generatorModel, jmergeUrl, monitor);
	      cuCommand.execute();

	      // mark the generated file as not derived
	      IResource f = cuCommand.getCompilationUnit().getCorrespondingResource();
	      if (f instanceof IFile) {
	        ((IFile)f).setDerived(false);
	        generatorModel.setFile((IFile)f);
	     }
	}
	
}
