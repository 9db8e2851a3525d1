package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wbit.internal.java.core.templates.wsdlrefs.SyncWRefTemplateModel;
import com.ibm.wbit.internal.java.core.templates.wsdlrefs.WSDLRefPatternTemplateModel;
import com.ibm.wbit.internal.java.core.util.JavaCoreHandlerMessages;
import com.ibm.wbit.internal.java.core.util.JavaCoreInternalUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.lineage.JavaStamper;
import com.ibm.wbit.lineage.StampHelper;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.WrappedRuntimeException;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;
import com.ibm.wtp.common.wft.util.WFTWrappedException;
import com.ibm.wtp.emf.workbench.ProjectUtilities;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceStatus;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * The operation to create WSDL java helpers, which refer to the business 
 * method names and types.
 */
public class WSDLJavaHelpersCreationOperation 

	extends SCAEditModelOperation
	
{

    
    /** The root command that will be executed. */
    private CompoundCommand myCommand;
    
    
    /**
     * Construct the operation with a specific data model.
     * @param model The operation data model.
     */
	public WSDLJavaHelpersCreationOperation (WSDLJavaHelpersCreationDataModel model)
	{
		super (model);	
	}

	
    /**
     * Construct the operation with a new data model instance.
     */
	public WSDLJavaHelpersCreationOperation ()
	{
		this (new WSDLJavaHelpersCreationDataModel ());
	}
	
	
    /**
     * Execute the operation.
     * 
     * @param monitor The progress monitor to use.
     * 
     * @throws CoreException If an error occurs.
     * @throws InvocationTargetException If an error occurs.
     * @throws InterruptedException If an error occurs.
     */
	protected void execute (IProgressMonitor monitor)
		throws CoreException, InvocationTargetException, InterruptedException
	{
		// Every failure leaves as a CoreException; a wrapped exception's own message is preferred
		// and the generic resource message is used only when it has none.
		try
		{
			generateUsingTemplateCommands (monitor);
		}
		catch (WrappedRuntimeException e)
		{
			String msg = e.getNestedException ().getMessage ();
	        if (msg == null)
	        	msg = JavaCoreHandlerMessages.getResourceString ("3"); //$NON-NLS-1$

	        IStatus status = WTPCommonPlugin.createErrorStatus(msg, e);
			throw new CoreException (status);
		}
        catch (Exception e)
        {
			// Only this path is logged here; the wrapped case above carries its cause in the
			// status instead.
			Logger.getLogger ().logError (e);
        	IStatus status = WTPCommonPlugin.createErrorStatus
				(JavaCoreHandlerMessages.getResourceString ("3"),  //$NON-NLS-1$
				 e);
			throw new CoreException (status);
        }
	}
	
	
    /**
     * Generate nested JET Commands.
     * @param monitor The progress monitor to use.
     * 
     * @throws WFTWrappedException If an error occurs.
     * @throws IOException If an error occurs.
     * @throws CoreException If an error occurs.
     */
    private void generateUsingTemplateCommands (IProgressMonitor monitor)
    	throws WFTWrappedException, IOException, CoreException
    {
        // The root command is rebuilt on each run, so commands from an earlier execution are never
        // replayed.
        initRootCommand ();
        if (addWsdlRefCommands (monitor))
        {
	        // Nothing is executed and no result map is set when no port types were given or a port
	        // type had no WSDL file.
	        myCommand.execute ();
	        setResultMap ();
        }
    }
	
	  
    /**
     * Set the map containing the WSDL port type Java reference
     * to the corresponding fully qualified type name result. 
     * Map is set on the data model.
     */
    private void setResultMap ()
    {
    	// Runs after execution so each command's result holds the generated files that are stamped
    	// and mapped here.
    	Collection commands = myCommand.getCommandList ();
    	if (commands != null)
    	{
        	JavaStamper stamper = new JavaStamper ();
        	WSDLPortType [] portTypes = (WSDLPortType [])operationDataModel.getProperty ("WSDLJavaHelpersCreationDataModel.WSDL_PORT_TYPES"); //$NON-NLS-1$
        	// A mutable copy, because each matched port type is removed so that no two generated
        	// types claim the same port type.
        	ArrayList cache = new ArrayList (Arrays.asList (portTypes));
        	Iterator iter = commands.iterator ();
        	Map map = getResultMap ();
        	while (iter.hasNext ())
        	{
	        	JETTemplateCUCommand cmd = (JETTemplateCUCommand)iter.next ();
	        	Collection files = cmd.getResult ();
	        	if (files != null)
	        	{
		        	IType type = null;
		        	WSDLPortType portType = null;
		        	Iterator fileIter = files.iterator ();
		        	while (fileIter.hasNext ())
		        	{
		        		IFile file = (IFile)fileIter.next ();
		        		ICompilationUnit unit = (ICompilationUnit)JavaCore.create (file);
		        		// A file without a primary type is skipped and gets no stamp and no map
		        		// entry.
		        		type = unit.findPrimaryType ();
		        		if (type != null)
		        		{
			        		String portTypeQName = JavaCoreUtilities.INSTANCE.getWSDLPortTypeName (type);
			        		portType = getWSDLPortType (portTypeQName, cache);
			        		if (portType != null)
			        		{
			        			IFile [] refFiles = {JavaCoreUtilities.INSTANCE.getWSDLFile (portType)};
				        		// The generated file is stamped against the WSDL it came from,
				        		// which is how later runs find it through
				        		// StampHelper.findGeneratedFiles.
				        		stamper.stamp (file, refFiles, (IProgressMonitor)null);
				        		if (type != null)
				        		{
				                    map.put (portType, type.getFullyQualifiedName ());
				        		}
			        		}
		        		}
		        	}
	        	}
        	}
    	}
    }
    
    
    /**
     * Get the specified portType from the collection of port types.
     * @param portTypeQName The qualified name of the port type.
     * @param portTypes The collection of port types.
     * @return The port type (which is also removed from the collection).
     */
    private WSDLPortType getWSDLPortType (String portTypeQName, List portTypes)
    {
    	WSDLPortType result = null;
    	for (int i = 0; i < portTypes.size (); i++)
    	{
    		WSDLPortType portType = (WSDLPortType)portTypes.get (i);
    		Object portTypeQname = portType.getPortType ();
    		// The namespace goes through convertUriToNamespace so this key matches the
    		// PORTTYPE_NAME written by getPortTypeQName in the template model.
    		String fullname = "{" + NamespaceUtils.convertUriToNamespace (XMLTypeUtil.getQNameNamespaceURI (portTypeQname)) + "}" //$NON-NLS-1$ //$NON-NLS-2$
    						  + XMLTypeUtil.getQNameLocalPart (portTypeQname);
    		if (fullname.equals (portTypeQName))
    		{
    			result = portType;
    			// Removing while iterating is safe only because the loop breaks at once.
    			portTypes.remove (portType);
    			break;
    		}
    	}
    	return result;
    }
    
    
    /**
     * Get the result map from the data model; if it is
     * not there, create it and then set it.
     * @return The result map.
     */
    private Map getResultMap ()
    {
        // A map already on the data model is reused and added to, so a caller may supply it
        // beforehand.
        Map map = (Map)operationDataModel.getProperty ("WSDLJavaHelpersCreationDataModel.RESULT_MAP"); //$NON-NLS-1$
        if (map == null)
        {
        	map = new HashMap ();
        	operationDataModel.setProperty ("WSDLJavaHelpersCreationDataModel.RESULT_MAP", map); //$NON-NLS-1$
        }
        return map;
    }
    
	
    /**
     * Initialize the root command.
     */
    private void initRootCommand ()
    {
        // initialized with a command label.		
        String resource = JavaCoreHandlerMessages.getResourceString ("2"); //$NON-NLS-1$
        myCommand = new CompoundCommand (resource);
    }

    
    /**
     * Add commands to generate the WSDL ref Java files.
     * @param monitor The progress monitor to use.
     * @return true If commands added, false otherwise.
     * @throws JavaModelException If an error occurs.
     */
    private boolean addWsdlRefCommands (IProgressMonitor monitor)
    	throws JavaModelException
    {
        if (operationDataModel.isSet ("WSDLJavaHelpersCreationDataModel.WSDL_PORT_TYPES")) //$NON-NLS-1$
        {
        	WSDLPortType [] wsdlPortTypes = (WSDLPortType [])operationDataModel.getProperty ("WSDLJavaHelpersCreationDataModel.WSDL_PORT_TYPES"); //$NON-NLS-1$
	        String packageName = null;
			String typeName  = null;
			IFile wsdlFile = null;
			IContainer sourceContainer = null;
	        if (wsdlPortTypes != null && wsdlPortTypes.length > 0)
	        {
		        for (int i = 0; i < wsdlPortTypes.length; i++) 
		        {
					WSDLPortType wsdlPortType = wsdlPortTypes[i];
					wsdlFile = JavaCoreUtilities.INSTANCE.getWSDLFile (wsdlPortType);
					// One port type without a WSDL file stops the whole batch; commands already
					// appended for earlier port types are not executed.
					if (wsdlFile == null)
						return false;
					IFile [] generatedFiles = StampHelper.findGeneratedFiles (wsdlFile);
					IFile javaFile = getGeneratedFileForWSDLPortType (wsdlPortType, generatedFiles);
					// An existing generated file fixes the type name, package and folder, so
					// regeneration overwrites it instead of creating a new type.
					if (javaFile != null)
					{
						ICompilationUnit cu = (ICompilationUnit)JavaCore.create (javaFile);
						if (cu != null)
						{
							// Assumes the generated unit still has a primary type; a null here
							// fails with a NullPointerException.
							typeName = cu.findPrimaryType ().getElementName ();
							packageName = cu.getParent ().getElementName ();
							sourceContainer = javaFile.getParent ();
						}
					}
					else
					{
						// With no earlier output, the names come from the port type, such as local
						// part "stockQuote" giving type "StockQuote".
						packageName = JavaCoreInternalUtilities.INSTANCE.getPackageName (wsdlPortType);
						Object port = wsdlPortType.getPortType ();
						typeName = JavaCoreUtilities.INSTANCE.firstAsUppercase (XMLTypeUtil.getQNameLocalPart (port));
						sourceContainer = JavaCoreUtilities.INSTANCE.getContainerSourceFolder (wsdlFile);
						
						IType type = null;	
						IProject project = null;
						IJavaProject javaProject = null;
						try
						{
							project = ProjectUtilities.getProject (wsdlPortType);
							if (project != null)
							{
								javaProject = JavaCore.create (project);
								if (javaProject != null)
									type = javaProject.findType (packageName + "." + typeName); //$NON-NLS-1$
							}
							if (type != null)
							{	
								// Only a clashing type not generated from WSDL forces a new name;
								// a WSDL-generated one of the same name is reused.
								if (!JavaCoreUtilities.INSTANCE.isGeneratedFromWSDL (type))
								{
									// append an increasing number until the type name is free
									int n = 1;
									String base = typeName;
									// Tries Base1, Base2 and so on, always from the original base,
									// until no type with that name exists.
									do
									{
										typeName = base + n;
										n++;
										type = javaProject.findType (packageName + "." + typeName); //$NON-NLS-1$
									}
									while (type != null);
								}
							}
						}
						catch (JavaModelException jme)
						{
				            // A lookup failure is only logged and the current type name is kept,
				            // so generation still goes ahead.
				            Logger.getLogger ().log (jme);
						}							
					}
					// Runs for both branches, so the package name may differ in case from the one
					// computed above.
					packageName = fixPackageNameIfNecessary (packageName, sourceContainer, monitor);
					addWSDLInterfaces (wsdlPortType, typeName, packageName, sourceContainer, monitor);
				} 
	        	
	        	return true;
	        }
        }
        return false;
    }
    
    
    /**
     * This method will "fix" the package name if necessary.
     * If the package cannot be created because of a resource status with code 275,
     * the package name segment that matches the existing folder name (ignoring case)
     * is replaced by that folder name.
     * 
     * @param packageName The package name.
     * @param sourceContainer The source container.
     * @param monitor The progress monitor to use.
     * @return The package name.
     * @throws JavaModelException If an error occurs.
     */
    private String fixPackageNameIfNecessary (String packageName, IContainer sourceContainer, IProgressMonitor monitor) throws JavaModelException
    {
    	// find the package fragment root of the underlying src folder and/or project
    	IJavaElement element = JavaCore.create (sourceContainer);
    	IPackageFragmentRoot root = null;
    	// Any other element type, or a null from JavaCore.create, leaves no root and yields a null
    	// package name.
    	switch (element.getElementType ())
    	{
	    	case IJavaElement.JAVA_PROJECT:
	    		IJavaProject ijp = (IJavaProject)element;
	    		root = JavaCoreInternalUtilities.INSTANCE.getFirstAvailablePackageFragmentRoot (ijp);
	    		break;
	    	case IJavaElement.PACKAGE_FRAGMENT_ROOT:
	    		IPackageFragmentRoot ipfr = (IPackageFragmentRoot)element;
	    		root = ipfr;
	    		break;
	    	case IJavaElement.PACKAGE_FRAGMENT:
	    		IPackageFragment ipf = (IPackageFragment)element;
	    		IJavaElement elem = ipf.getParent ();
	    		root = (IPackageFragmentRoot)elem;
	    		break;
    	}
    	
    	if (root == null)
    		return null;
    	
    	IPackageFragment fragment = null;
    	if (packageName == null)
    		return root.getPackageFragment ("").getElementName (); //$NON-NLS-1$
        fragment = root.getPackageFragment (packageName);	
		// Loops until the fragment exists; an exception other than status 275, or one where no
		// segment matches the folder name, is rethrown.
		while (!fragment.exists ())
		{
			try
			{
				fragment = root.createPackageFragment (packageName, false, monitor);
			}
			catch (JavaModelException jme)
			{
				Throwable t = jme.getException ();
				if (t instanceof CoreException)
				{
					CoreException ce = (CoreException)t;
					IResourceStatus resourceStatus = (IResourceStatus)ce.getStatus ();
					// Code 275 is IResourceStatus.CASE_VARIANT_EXISTS, a resource differing only
					// in case, so the matching segment is given the existing folder's spelling.
					if (resourceStatus.getCode () == 275)
					{
						IFolder folder = ResourcesPlugin.getWorkspace ().getRoot ().getFolder (resourceStatus.getPath ());
						String segment = folder.getName ();
						StringTokenizer st = new StringTokenizer (packageName, "."); //$NON-NLS-1$
						boolean found = false;
						while (st.hasMoreTokens () && !found)
						{
							String token = st.nextToken ();
							if (token.equalsIgnoreCase (segment))
							{
								// replaceFirst reads the token as a regular expression and
								// replaces its first occurrence anywhere in the name, not just the
								// matching segment.
								packageName = packageName.replaceFirst (token, segment);
								found = true;
							}
						}
						if (!found)
							throw jme;
						fragment = root.getPackageFragment (packageName);
						continue;
					}
				}
				throw jme;
			}
		}
		return fragment.getElementName ();
    }
    
    
    /**
     * Get the Java file generated from a WSDL port type.
     * @param portType The port type.
     * @param javaFiles The array of java files to search.
     * @return The java file generated for the port type, or null if not found.
     */
    private IFile getGeneratedFileForWSDLPortType (WSDLPortType portType, IFile [] javaFiles)
    {
    	if (javaFiles == null || javaFiles.length == 0)
    		return null;
    	    	
    	Object portTypeQname = portType.getPortType ();
    	// Unlike the lookup in setResultMap, the namespace here is not converted, so the two
    	// comparisons can differ for the same port type.
    	String fullname = "{" + XMLTypeUtil.getQNameNamespaceURI (portTypeQname) + "}" //$NON-NLS-1$ //$NON-NLS-2$
    					  + XMLTypeUtil.getQNameLocalPart (portTypeQname);
    	
       	IFile result = null;
    	ICompilationUnit unit = null;
        IType type = null;
		// The first file whose primary type names this port type wins.
		for (int i = 0; i < javaFiles.length && result == null; i++) 
		{
			IFile file = javaFiles [i];
			unit = (ICompilationUnit)JavaCore.create (file);
			type = unit.findPrimaryType ();
			// Assumes every generated file has a primary type and a port type name; a null in
			// either throws.
			if (JavaCoreUtilities.INSTANCE.getWSDLPortTypeName (type).equals (fullname))
				result = file;
		}
		return result;
    }
    

    /**
     * Add commands to generate the WSDL Java helpers file.
     * @param interf The interface instance.
     * @param typeName The unique java type name.
     * @param packageName The target package name.
     * @param container The target container.
     * @param monitor The progress monitor to use.
     */
    private void addWSDLInterfaces (WSDLPortType interf, String typeName, 
    								String packageName, IContainer container,
    								IProgressMonitor monitor)
    {	
    	SyncWRefTemplateModel model = new SyncWRefTemplateModel (interf, typeName, packageName);
    	appendCommand (model, container, monitor);
    }
    
    /**
     * Append a JET command to generate a Java interface for
     * the synchronous invocation style.
     * @param model The JET model.
     * @param container The target container.
     * @param monitor The progress monitor to use.
     */
    private void appendCommand (WSDLRefPatternTemplateModel model, IContainer container, IProgressMonitor monitor)
    {
        // The merge flag from the data model decides whether an existing file is merged rather
        // than replaced.
        JETTemplateCUCommand cmd = 
        	new JETTemplateCUCommand ("",  //$NON-NLS-1$
        			   				  container,
        			   				  editModel, 
				        			  model,
				        			  operationDataModel.getBooleanProperty ("WSDLJavaHelpersCreationDataModel.MERGE"), //$NON-NLS-1$
				        			  monitor);
        myCommand.append (cmd);
    }
}
