package com.ibm.bpe.generator.util;

import com.ibm.bpe.generator.BPEGenerator;
import com.ibm.bpe.generator.BPEGeneratorPlugin;
import com.ibm.bpe.generator.emitter.DefaultGeneratorAdapter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.debug.smap.utils.SmapGenerator;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * This class contains various utility methods, which are used by the code
 * generation process.
 */
public class CodeGeneratorUtils
{

  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright Example Software 2003, 2009."
    + "\n\n";

  public static String BPEL_FILE_EXTENSION    = "bpel";

  protected static boolean _isTracing = false;

  /**
   * Tracing is switched on only when the debug option for this plugin's trace key is set to
   * "true", compared without regard to case. Any other value, or no value, leaves it off.
   */
  static
  { // intializes tracing
    // get named property that indicates if for this plugin-id the tracing
    // should be enabled or not
    String value = Platform.getDebugOption("com.ibm.bpe.generator/trace/GenerateDeployCodeCommand");

    if ((value != null) && value.equalsIgnoreCase("true"))
    { // trace for the plugin wee tracing is activated
      _isTracing = true;
    }
  }

  // retrieves the process from the bpel file
  public static com.ibm.wbit.bpel.Process getProcess(IResource eclipseResource,
                                                     ICommandContext context)
    throws CoreException
  {
    // The resource set from the command context is used so that a model already loaded there is
    // reused rather than parsed a second time.
    ResourceSet emfResourceSet = context.getResourceSet();
    // preset the result value
    com.ibm.wbit.bpel.Process process = null;

    // open the platform resource
    URI uri = URI.createPlatformResourceURI(eclipseResource.getFullPath()
      .toString());
    // With the second argument true, the resource is loaded on demand when the set does not hold
    // it yet.
    Resource emfResource = emfResourceSet.getResource(uri,
    // true: URI will be loaded if no resource is registered
                                                      true);

    // cast the object of the returned resource into a business object
    // and retrieve the process object
    if (   (emfResource != null)
        && (emfResource.getContents() != null)
        && (!emfResource.getContents().isEmpty()))
    { // found some contents
      // The first root object of the resource is taken to be the process. Any other root type
      // makes this cast throw a ClassCastException.
      process = (com.ibm.wbit.bpel.Process) emfResource.getContents().get(0);
    }
    else
    {
      System.out.println("process is null!");
    }

    // Returns null when the resource has no contents, so callers must check for null.
    return process;
  } // end of method getProcess

  /**
   * This method will generate java code based on a interpretation of the BPEL
   * file. During the process of generating the files, the methods will
   * recalculate the set of generated resources and it will update the set of
   * generated resources as well as their corresponding target folder.
   * 
   * @param adapter
   *          the class generator which contains the java source code
   * @param javaProject
   *          the java project in which the file should be created
   * @param pkgfrgroot
   *          the java package root folder to which the file should be added
   * @param monitor
   *          the progress monitor
   * @return the compilation unit is the java artifact that is wrapping the
   *         newly created file
   * @throws CoreException
   *           some core exception occurred during the creation of the file
   */
  @SuppressWarnings("restriction")
  public static ICompilationUnit generateCodeForAdapter(IResource res,
                                                        String folderKey,
                                                        String fileKey,
                                                        DefaultGeneratorAdapter adapter,
                                                        IJavaProject javaProject,
                                                        IPackageFragmentRoot pkgfrgroot,
                                                        IProgressMonitor monitor)
    throws CoreException
  {
    // Without a package root there is nowhere to place the file, so null is returned and nothing
    // is generated.
    if (pkgfrgroot == null)
    {
      // well ... some error occured
      return null;
    }

    // forward the generation of the content of the java file
    // to the corresponding emitter
    String output = adapter.getEmitter()
      .generate(adapter);

    // Construct the java files according to the package of the enclosing type 
    // and add the java files to the compilation unit of the package root
    IPackageFragment pkgfrg = pkgfrgroot.createPackageFragment(adapter.getPackageName(),
                                                               true,
                                                               monitor);

    // get the java container type to which the implementation code should be added to
    String outputFileName = adapter.getClassName()+".java";

    // get the ifolder that has been created by the package fragment
    IFolder outputDir = (IFolder) pkgfrg.getUnderlyingResource();
    // The file name is the adapter's class name plus ".java", so each generated class gets its own
    // file in the package folder.
    IFile outputFile = outputDir.getFile(outputFileName);
    // Adds the generated java file to the java project
    try
    {
      // An existing file is deleted first because IFile.create fails when the file already exists.
      // Regenerating therefore always replaces the previous output.
      if (outputFile.exists())
      {
        outputFile.delete(
                          // force
                          true,
                          monitor);
      }
      // The content is written as UTF-8 bytes. The charset is then recorded on the file so the
      // Java builder reads it in the same encoding.
      ByteArrayInputStream is = new ByteArrayInputStream(output.getBytes("UTF-8"));
      outputFile.create(is,
                        // force
                        true,
                        monitor);
      outputFile.setCharset("UTF-8",monitor);
      // Marking the file as derived tells the workspace it is build output and can be regenerated,
      // so team providers skip it.
      outputFile.setDerived(
                            // derived
                            true);
    }
    // did not work ... log the error and return null
    catch (Exception e)
    {
      ILog log = BPEGeneratorPlugin.getDefault()
        .getLog();
      log.log(new Status(Status.ERROR,
                         "com.ibm.bpe.generator",
                         0, // code=0 ... unknown code
                         "Error during creation of java files!",
                         e));
      // Any failure while writing is logged to the plugin log, and null is returned instead of a
      // compilation unit.
      return null;
    }
    
    // get the compilationUnit for the just now created file
    ICompilationUnit compilationUnit = pkgfrg.getCompilationUnit(outputFileName);
   
    // get the eclipse resource from the compilation unit
    IPath targetPath = compilationUnit.getPath();
    // get the project relative path..(project relative paths always start with a slash 
    // we dont need that so remove the first segment for being relative..)
    targetPath = targetPath.removeFirstSegments(1);
    // The compilation unit path starts with the project segment. Dropping it gives a
    // project-relative path, for example "/P/gen/a/B.java" becomes "gen/a/B.java", which is then
    // resolved in the project of the source resource.
    IFile targetFile = res.getProject().getFile(targetPath);
    
    // The output folder is stored under folderKey only when a key is given. Passing null skips
    // this bookkeeping.
    if (folderKey!= null)
    {
      // new persistent value for the component target folder
      String projRelPath = outputDir.getProjectRelativePath().toString();
      // store the target folder persistently as property of the bpel project itself
      BPEGenerator.setPersistentProjectProperty(res,folderKey,projRelPath);
    }
    
    // With a file key, the generated file is linked to its source resource as owner, and its
    // project-relative path is stored under that key.
    if (fileKey!=null)
    {
      String projRelPath = outputFile.getProjectRelativePath().toString();
      BPEGenerator.setGeneratedResourceOwner(targetFile,res);
      BPEGenerator.setPersistentProjectProperty(res,
                                                fileKey,
                                                projRelPath);
    }

    return compilationUnit;
  } // end of method generateCodeForAdapter

  /**
   * The check ignores case and is true only for files, never for folders or projects.
   */
  public static boolean isBPEL(IResource resource)
  {
    return hasResourceExtension(resource,
                                BPEL_FILE_EXTENSION);
  }

  /**
   * Copies only the direct entries of sourceDir into targetDir, without recursion. Existing target
   * files are overwritten. Returns false if the source is not a directory or if any single copy
   * fails, but it still tries the remaining entries.
   */
  public static boolean copyDirectoryContent(String sourceDir, String targetDir) {
	  	
    boolean result = true;
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
  	
  	if (TraceLog.isTracing)
    {
  		TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to copy files from '" + sourceDir + "'");
  		TraceLog.trace(TraceLogger.TYPE_DEBUG, " to '" + targetDir + "'");
    }
  	
  	File sourceDirectory = null;
  	File targetDirectory = null;

  	sourceDirectory = new File(sourceDir);
  	targetDirectory = new File(targetDir);

  	// A source that does not exist or is not a directory leads to result false, and nothing is
  	// copied.
  	if (sourceDirectory.isDirectory())
  	{
  		String[] contents = sourceDirectory.list();
  		
  		// iterate through all files of the source directory
  		for (int i = 0; i < contents.length; i++)
        { 
          // Each entry keeps its own name in the target directory, so the target directory must
          // already exist for the copy to succeed.
          String sourceComplete = sourceDirectory.getAbsolutePath() + File.separatorChar + contents[i]; 
          String targetComplete = targetDirectory.getAbsolutePath() + File.separatorChar + contents[i]; 

          File fromFile = new File(sourceComplete);
          File toFile   = new File(targetComplete);
        
          if (TraceLog.isTracing)
          {
          	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to copy file '" + sourceComplete + "'");
          	TraceLog.trace(TraceLogger.TYPE_DEBUG, " to '" + targetComplete + "'");
          }
          
		  FileChannel sourceChannel = null;
		  FileChannel targetChannel = null;
		  
          try
          {
      		sourceChannel = new FileInputStream(fromFile).getChannel();
      		targetChannel = new FileOutputStream(toFile).getChannel();
            // The whole file is copied in one channel transfer, starting at offset 0 and spanning
            // the source size.
            sourceChannel.transferTo(0, sourceChannel.size(),
                                       targetChannel);
          }
          catch (Exception e)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG," exception occured "+e.getMessage());
            }
            // A failed entry is recorded but does not stop the loop, so the other files are still
            // copied.
            result = false;
          }
          finally
          {
        	  try
        	  {
        		  sourceChannel.close();
        		  targetChannel.close();
        	  }
	          catch (Exception e)
	          {
	            if (TraceLog.isTracing)
	            {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG," exception occured "+e.getMessage());
	            }
	            result = false;
	          }
          }
        } // for (int i = 0; i < contents.length; i++)
  	}
  	else
  	{
  		if (TraceLog.isTracing)
  		{
  			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Source is not a directory '" + sourceDir + "'");
  		}
  		result = false;
  	}
  	
	if (TraceLog.isTracing)
	{
		// The boolean is boxed because the trace exit call takes an object.
		TraceLog.exit(new Boolean(result));
    }
	
    return result;
  }

  // checks if the given resource has the extension 
  public static boolean hasResourceExtension(IResource resource, String extension)
  {
    // preset the result
    boolean result = false;

    // check the resource type
    if (
           (resource.getType() == IResource.FILE) 
        && (resource.getFileExtension() != null)
        && (resource.getFileExtension().equalsIgnoreCase(extension))
       )
    { // this is a file and it has the given extension
      // A resource with no extension never matches, because the null extension is checked before
      // the comparison.
      result = true;
    }
    return result;
  } // end of method hasResourceExtension


  /**
   * Add a generatorMethod to the compilationUnit to retrieve the debugger
   * information on demand.
   * 
   * @param iCompilationUnit
   * @param monitor
   * @throws CoreException
   */
  public static void addDebuggerMethod(ICompilationUnit iCompilationUnit,
                                       IProgressMonitor monitor)
    throws CoreException
  {

    // get the modified type
    iCompilationUnit.becomeWorkingCopy(
                                       // no problem requestor
                                       null,
                                       monitor);
    // find the primary type within the compilation unit
    IType iType = iCompilationUnit.findPrimaryType();
    // the source which get's parsed is the snippet itself
    String debuggerInfoMethod = SnippetAnalyzer.createDebuggerMethod(iCompilationUnit.getSource());

    // The parameter signatures use the unresolved JDT form "QString;", which matches source-level
    // String parameters. Any earlier debugger method is removed so that only one copy exists after
    // regeneration.
    IMethod oldMethod = iType.getMethod("bpe_getLineDebuggerInfo",new String[] {"QString;","QString;"});
    if (oldMethod.exists()) {
      oldMethod.delete(true,monitor);
    }
    // The method text is built from the unit's source before the old method is removed. The
    // appended method is therefore derived from the content as it was before this change.
    iType.createMethod(debuggerInfoMethod,
                       // no sibling: append the new method
                       // at the end of the type
                       null,
                       // true to force the
                       // creation
                       true,
                       monitor);
    
    // add the new method to the compilationUnit as working copy.
    iCompilationUnit.commitWorkingCopy(true,monitor);
    // persist the newly created compilationUnit
    iCompilationUnit.save(monitor,
                          // force save
                          true);
    // discard the working copy
    iCompilationUnit.discardWorkingCopy();

  }

  /**
   * Get's the created from string, retrieved from the EObject
   *
   * @param obj the EObject from which the createdFrom string should be retrieved, not NULL
   * @return the createdFrom string, may be empty but never NULL
   */
  public static String getDefValidFromForEObject(EObject obj)
  {
	  String defValidFrom = "";
	  
	// get IResource for the current yet-to-be-translated object and the
	// id attribute
	IResource res = getIResourceForEObject(obj);
	// Returns an empty string, never null, when no workspace resource exists for the object or
	// when reading the created-from value fails.
	if (res!=null && res.exists())
	{
	  try
	  {
		// Any exception here is printed and swallowed, so the caller gets the empty default.
		defValidFrom = BPEGenerator.getCreatedFromBPEL(res);
	  }
	  catch (Exception ce)
	  {
		ce.printStackTrace();
	  }
	}  
	  
	return defValidFrom;
	  
  } // end of method getDefValidFromForEObject
  
  /**
   * Get the top <code>component</code> EMF model element from EMF resource.
   * Assumes component is the first element in the list of EMF model elements.
   * 
   * @param resource
   * @param context
   * @return the toplevel <code>Component</code>
   */
  public static Component getComponent(IResource resource, ICommandContext context) {
	  ResourceSet resourceSet = context.getResourceSet();

	  URI uri = URI.createPlatformResourceURI(resource.getFullPath().toString());
	  Resource emfResource = resourceSet.getResource(uri, true);
	  // The first root object must be a DocumentRoot, otherwise the cast throws. An empty resource
	  // yields a null component.
	  List contents = emfResource.getContents();
	  Component component = null;
	  if (contents != null && !contents.isEmpty())
	  {
		  // Top level element is the DocumentRoot
		  DocumentRoot root = (DocumentRoot) contents.get(0);
		  if (root != null)
		  {
			  // Top level component element
			  component = root.getComponent();
		  }
	  }
	  
	  return component;
	  
  } // end of method getComponent

  /**
   * Writes one SMAP file for each inner class that has an execute or evaluate method. It then
   * records the folder and the list of written files as project properties, even when the list is
   * empty.
   */
  public static void processSMAP(ICompilationUnit iCompilationUnit,
				 String inputSourceName,
                                 IPath destinationFolder,
                                 IResource res,
                                 IProgressMonitor monitor)
    throws CoreException
  {
    // store it as project property
    BPEGenerator.setPersistentProjectProperty(res,
                                              "GeneratedFolderForSMAPs",
                                              destinationFolder.toString());
    
    // Only files that were actually written are collected. A failed write is logged and left out
    // of the stored list.
    ArrayList generatedSmapFileNames = new ArrayList();
        
    // use JDT AST parser to locate the "execute/evaluate" methods
	ASTParser parser = ASTParser.newParser(AST.JLS3);
    // The compilation unit is parsed with the JLS3 grammar so that source offsets line up with
    // getSource() below.
    parser.setSource(iCompilationUnit);
    // ASTParser uses Java 1.5 compliance (greedy)
    CompilationUnit compilationUnit = (CompilationUnit) parser.createAST(monitor); // parse

    // get the outer class type decl
    List classTypes = compilationUnit.types();
    // The first top-level type is taken as the generated class. Inner classes are searched for
    // snippet methods.
    TypeDeclaration classDecl = (TypeDeclaration) classTypes.get(0);
    Assert.assertion(classDecl != null, "classDecl!=null");
    String className = classDecl.getName().getFullyQualifiedName();

    // keep compilation unit source for extracting method body
    String source = iCompilationUnit.getSource();
    
    // get inner class types (there may be more than one)
    TypeDeclaration[] innerClasses = classDecl.getTypes();
    for (int i=0; i<innerClasses.length; ++i)
    {
      String innerClassName = innerClasses[i].getName().getIdentifier();

      MethodDeclaration[] methods = innerClasses[i].getMethods();
      for (int j=0; j<methods.length; ++j)
      {
        SimpleName methodName = methods[j].getName();
        String methodNameIdentifier = methodName.getIdentifier();
        if (   methodNameIdentifier.equals("execute")
            || methodNameIdentifier.equals("evaluate"))
        {
          // execute method in an activity is "execute", method in link transition condition is "evaluate"
          
          // get method's block
          Block blk = methods[j].getBody();
          // The block start points at the opening brace. Adding 1 to its line number gives the
          // first body line when the brace ends its own line. For example, a brace on line 40
          // gives a start line of 41.
          int position = blk.getStartPosition();
          // compute method body's starting line number
          int startLineNumber = 
            compilationUnit.getLineNumber(position) +
               1         /* first line has no method declaration,
                            just the body */
            ;

          // output ends with "\n" hence no line number increment for end line number
          int length = blk.getLength();
          // The block text spans from the opening brace through the closing brace, inclusive.
          String methodBody = source.substring(position,position+length);
          // method contains the complete method with an enclosing {} which gets removed here.
          int pos = methodBody.indexOf(
                       // end of the opening brace line
		       '\n');
          // This drops everything up to and including the first newline, which removes the opening
          // brace line.
          if (pos!=-1)
          {
          methodBody = methodBody.substring(pos+1);
          }
          pos = methodBody.lastIndexOf(
                       // start of the closing brace line
		       '\n');
          // This cuts at the last newline and also drops a preceding '\r', which removes the
          // closing brace line and handles CRLF sources. For example, "{\r\n a;\r\n}" becomes "
          // a;".
          if (pos>0)
          {
            // at least "{\n"
	    // remove a \r preceding the line break if present
      if (methodBody.charAt(pos-1)=='\r')
	      {
	        pos--;
	      }
          methodBody = methodBody.substring(0,pos);
          }
          
          // get outer-(outer) and outer class name
          String fullClassName = className+'.'+innerClassName;
          
          // generate SMAP namespace for class
          String smapOutput = SmapGenerator.generate(methodBody,fullClassName,methodNameIdentifier,startLineNumber,
					             inputSourceName);

          // Generate SMAP file if we got some
          if (   (smapOutput != null)
              && (smapOutput.length() > 0))
          {
            try
            {
              // The file name follows the nested class binary name with '$', for example
              // "Outer$Inner.java.smap", so it matches the class file the debugger loads.
              String outputFileName = className+'$'+innerClassName+".java.smap";
              // check if that already exist
              IFile outputFile = res.getProject().getFile(destinationFolder.append(outputFileName));
              // The existing file is deleted before it is created again, as with the Java output.
              if (outputFile.exists())
              {
                outputFile.delete(// force
                                  true,
                                  monitor);
              }
              ByteArrayInputStream is = new ByteArrayInputStream(smapOutput.getBytes("UTF-8"));
              outputFile.create(is,
                        // force
                        true,
                        monitor);
              outputFile.setCharset("UTF-8",monitor);
              outputFile.setDerived(// derived
                                    true);

              // remember the generated file name to be added
              // as project property
              // should be projectRelativPath 
              generatedSmapFileNames.add(
                                         outputFile.getProjectRelativePath().toString()
                                         );
              // The SMAP file is tied to its source resource as owner, the same as the generated
              // Java file.
              BPEGenerator.setGeneratedResourceOwner(outputFile,res);
            }
            // did not work ... log the error and continue
            catch (Exception e)
            {
              ILog log = BPEGeneratorPlugin.getDefault()
                .getLog();
              log.log(new Status(Status.ERROR,
                                 "com.ibm.bpe.generator",
                                 0, // code=0 ... unknown code
                                 "Error during creation of smap files!",
                                 e));
            }
          }
        }  // execute method
      } // methods of innerclass
    } // innerClasses 

    // persist all created smapFileNames as PersistentProjectProperty
    BPEGenerator.setPersistentProjectPropertyArray(res,
                                                   "GeneratedSMAPFiles",
                                                   (String[])generatedSmapFileNames.toArray(new String[generatedSmapFileNames.size()]));
    
  } // end of method processSMAP
  
  /** prefix for platform resource URI */
  public static final String PLATFORM_RESOURCE_PREFIX = "platform:/resource";
  // length of prefix (copy of PLATFORM_RESOURCE_PREFIX due to initial constants
  // and sequence of static constructors
  public static final int PLATFORM_RESOURCE_PREFIX_LEN = "platform:/resource".length();
		
  /**
   * Get IResource from source EObject.
   * 
   * @param eobj
   * @return IResource (null if path not found)
   */
  public static IResource getIResourceForEObject(EObject eobj)
  {
	  IResource res = null;
    // get the resource which is associated with the current processed object
    Resource eResource = eobj.eResource();
    if (eResource != null)
    {
        	URI uri = eResource.getURI();
        	if (   (uri != null)
        	    && (uri.toString().startsWith(PLATFORM_RESOURCE_PREFIX)))
        	{ // is a platform resource URI
        	  // extract path from URI (note: len does NOT end with /)
        	  String path = uri.toString().substring(PLATFORM_RESOURCE_PREFIX_LEN);
        	  
		  // Outside a running workspace the root is null, and the method returns null.
		  IWorkspaceRoot wkspcRoot = EcorePlugin.getWorkspaceRoot();
		  Path pth = null;
		  if (wkspcRoot != null)
        	  {
		    pth = new Path(path);
		    res = wkspcRoot.getFile(pth);
			 
		  }
        	}
    }
    return res;
  } // end of method getIResourceForEObject
  
} // end of class CodeGeneratorUtils
