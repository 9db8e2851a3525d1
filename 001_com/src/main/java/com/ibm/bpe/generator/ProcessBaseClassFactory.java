package com.ibm.bpe.generator;

import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.App2BinariesURLMap;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.ProcessBase6IF;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.sca.container.Container;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * This class provides process base instances from generated classes and caches
 * the class loaders used for them.
 */
public class ProcessBaseClassFactory
{

    /** Copyright statement */
    public static final String COPYRIGHT =     
        "\n\n" +
         "(C) Copyright IBM Corporation 2009.\n\n";

    /** Static singleton field */
    public static ProcessBaseClassFactory instance = null;

    /** Base directory for classes generated at runtime */
    public static final String TEMP_BASE_PATH = System.getProperty("user.install.root") + "/temp/bpe/" + Environment.getServerName() + "/";
    
    /** Map of BPELBackingClassLoader instances indexed by the name of the application
     *  they have been created for.
     */
    private Map<String, BPELBackingClassLoader> classLoadersByApplicationName = null;
              
    
    /**
     * Singleton Constructor - DO NOT ALLOW ACCESS
     */
    private ProcessBaseClassFactory()
    {
      classLoadersByApplicationName = new HashMap<>();
    }
      
    /**
      * ProcessBaseClassFactory singleton Access method
     * @return ProcessBaseClassFactory    The singleton instance
     */
    public static ProcessBaseClassFactory getInstance()
    {
        // The check and the assignment are not synchronized, so two threads calling this for the
        // first time at once can each create an instance; the last assignment is the one kept.
        if (instance == null)
        {
               instance = new ProcessBaseClassFactory();        
        }

        return instance;
    }

    /**
     * Get ProcessBase for process template.
     * Either by loading a class generated for native packaging, by loading in
     * "development mode" or by getting the generated base class from the ejb project.
     *
     * @param processTemplate
     * @return The ProcessBase class
     * @throws EngineBaseClassNotFoundException
     */
    public ProcessBase6IF getProcessBaseForTemplate(final ProcessTemplateB processTemplate) throws EngineBaseClassNotFoundException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(processTemplate);
        }

        if ( processTemplate == null )
        {
            throw new IllegalArgumentException("processTemplate == null");
        }
        
        final String applicationName = processTemplate.getApplicationName();

        ProcessBase6IF result = null;

        // native SCA module packaging
        if (processTemplate.getSBean60LookupName() != null && processTemplate.getSBean60LookupName().startsWith("sca-module:"))
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "native application packaging detected, getting dynamic class");
            }
        
            String processBaseClassName = NativeGeneratorUtils.getNativeProcessBaseClassName(processTemplate.getPTID(), true);
            
            // Synchronizing on the singleton so that the class loader cache
            // is accessed and filled serially.
            synchronized (instance)
            {
                try 
                {
                    result = (ProcessBase6IF) AccessController.doPrivileged(new PrivilegedExceptionAction()
                    {
                        public Object run() throws ClassNotFoundException, IllegalAccessException, InstantiationException, MalformedURLException, IOException 
                        {

                            // The context class loader must be the one registered for the
                            // template's application, because the backing class loader below uses
                            // it as its parent; a mismatch is reported as an IllegalStateException
                            // instead of loading against the wrong application.
                            ClassLoader oldContextCl = ApplicationClassLoaders.get(applicationName);
                            ClassLoader appCl = Thread.currentThread().getContextClassLoader();
                            // sanity check: terminate, if currently active Classloader is not the one that corresponds to the *application*
                            if (oldContextCl != appCl)
                            {
                                throw new IllegalStateException("wrong classloader setup - process template " + processTemplate.getPTID() +
                                                " runs in application '" + processTemplate.getApplicationName() + 
                                                "', but current classloader context is " 
                                                + appCl);
                            }
                            
                            BPELBackingClassLoader clForNative = (BPELBackingClassLoader)getClassLoaderByApplicationName().get(applicationName);
                            if ( clForNative == null)
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "no cached ClassLoader for application '" 
                                            + applicationName + "' available, creating new one.");
                                }
                                
                                clForNative = new BPELBackingClassLoader(applicationName);
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"created BPELBackingClassLoader: " + clForNative);
                                }
                                
                                getClassLoaderByApplicationName().put(applicationName, clForNative);
                            }
                            
                            Class processBaseClass = null;
                            try 
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"trying to load class: '" 
                                            + processBaseClassName + "' using Classloader: " 
                                            + clForNative.toString());
                                }
                                // Loading with the cached loader first lets a class compiled by an
                                // earlier call be reused; only a ClassNotFoundException leads to
                                // generating and compiling new code.
                                processBaseClass = Class.forName(processBaseClassName, true, clForNative);
                            } 
                            catch (ClassNotFoundException e1) 
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"the class was not found, ok so let's call the generator to generate and compile one for us ...");
                                }
                                BPEGeneratorForNative bpegfn = new BPEGeneratorForNative(processTemplate);
                                bpegfn.generateJavaCode(Environment.isServerInDevelopmentMode());                                
                                bpegfn.compile();
                                
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"try to load the newly generated class...");
                                }
                                // recreate the classloader to load the newly generated class
                                clForNative = new BPELBackingClassLoader(applicationName);
                                getClassLoaderByApplicationName().put(applicationName, clForNative);
                                // If compilation did not produce the expected class file, this
                                // second lookup throws again, and the exception reaches the caller
                                // wrapped in a PrivilegedActionException.
                                processBaseClass = Class.forName(processBaseClassName, true, clForNative);

                            } // catch ClassNotFoundException
                            
                            Object newProcessBaseInstance = processBaseClass.newInstance();
                            return (ProcessBase6IF) newProcessBaseInstance;
                        } // run method
                    });
                }
                catch (PrivilegedActionException e) 
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error loading process base class!");
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,e.getCause());
                    }
                    // The cause is the exception thrown inside the privileged block, for example
                    // ClassNotFoundException from the second load or an exception from
                    // instantiation.
                    FFDCFilter.processException(e.getCause(),"com.ibm.bpe.generator.ProcessBaseClassFactory.getProcessBaseForTemplate","99", new Object [] {processTemplate});
                    throw new EngineBaseClassNotFoundException(new Object [] {processTemplate.getName()}, e.getCause());
                }
            }
        }
        else if ( Environment.isServerInDevelopmentMode() )
        {
            /**
            * Dynamically load the process base class.
            * Generate Java code for this at runtime.
             */
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Server in development mode, getting dynamic class");
            }
           
            result = BPEGeneratorForRuntime.getProcessBaseForTemplate(processTemplate);           
        }
        else
        {
            /**
            * Find the process  for the template
             */
          
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "legacy application packaging, getting process base class from ejb project");
            }
            
            try
            {
                // name must already be set for base class.
                String processBaseName = processTemplate.getProcessBaseName();
                if (TraceLog.isTracing)
                {
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to get " + processBaseName);
                }

                // We need a security protected action in order to access the
                // thread context classloader.
                ClassLoader classLoader = (ClassLoader) AccessController
                .doPrivileged(new PrivilegedAction() {
                    public Object run() {
                       return Thread.currentThread().getContextClassLoader();
                    }
                });
               
               
                // The class is loaded with the thread context class loader, so the caller must run
                // inside the application whose project contains the generated base class.
                result = (ProcessBase6IF) Class.forName(processBaseName, true,
                      classLoader).newInstance();
            }
            catch (Exception e)
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                FFDCFilter.processException(e,"com.ibm.bpe.generator.ProcessBaseClassFactory.getProcessBaseForTemplate","125", new Object [] {processTemplate});
                throw new EngineBaseClassNotFoundException(new Object [] {processTemplate.getName()}, e);
            }
            
        } // production mode
        
        // A null result is reported the same way as a load failure, so callers only ever see
        // EngineBaseClassNotFoundException.
        if ( result == null )
        {
            throw new EngineBaseClassNotFoundException(new Object [] {processTemplate.getName()});
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }

        return result;
    } // getProcessBaseForTemplate
    
    /**
     * Allows to notify the factory that an application is stopped, and has produced one
     * BPELBackingClassLoader which is stored in store. This instance gets removed (to allow
     * gc)
     * @param applicationName the name of the application (has already been stopped)
     */
    public void notifyApplicationStopped(final String applicationName)
    {
        // synchronizing on the singleton is safe in here
        synchronized (instance)
        {
            // Removing the entry drops the only reference this factory holds to the application's
            // loader, so its classes can be garbage collected; an unknown name is ignored.
            getClassLoaderByApplicationName().remove(applicationName);
        }
    } // notifyApplicationStopped

    
    private Map<String, BPELBackingClassLoader> getClassLoaderByApplicationName()
    {
      return classLoadersByApplicationName;
    }
    
  /**
   * Returns the URLs for the dynamic class-loader for an application.
   * @param applicationName the application name
   * @return an array of URLs that point to a file or folder that contains
   * the dynamically generated classed
   */
    public static URL[] getDynamicClassPathURLs(final String applicationName) throws MalformedURLException 
     {
        if ( TraceLog.isTracing )
            TraceLog.entry(applicationName);
        
        URL generatedClassesURL = new File(getBaseGenDirForApp(applicationName)).toURI().toURL();
        URL[] result = new URL[1];
        result[0] = generatedClassesURL;
        if ( TraceLog.isTracing )
            TraceLog.exit(result.toString());
        return result;
        
     } // getDynamicClassPathURLs
  
  /**
   * Returns the base directory where to store generated classes for an application
   * @param appname
   * @return path to the base directory for generated classes of the provided application
   */
  private static String getBaseGenDirForApp(String appname)
  {
      // For an application named "app" this gives TEMP_BASE_PATH followed by "app/".
      return TEMP_BASE_PATH + appname + "/";
  }
    
     /**
     * BPELBackingClassLoader - the classloader working with data that was generated at runtime.
     * One instance gets bound to an application.
   */
    class BPELBackingClassLoader extends ClassLoader
    {
        ProtectionDomain protectionDomain = null;
        
        File baseDir = null;
        
        /** Creates a new instance of BPELBackingClassLoader */
        public BPELBackingClassLoader(final String appname) throws MalformedURLException
        {
            super(Thread.currentThread().getContextClassLoader());
            
            baseDir = new File(getBaseGenDirForApp(appname));
            
            // set up protection domain if necessary
            if (System.getSecurityManager() != null) {

                
                // retrieve the root directory of the deployed application and
                // build the code source URL of the module jar inside it
                String url = App2BinariesURLMap.getInstance().get(appname);
                File urlFile = new File(url);
                String moduleName = Container.INSTANCE.getModule().getName();
                URL codesourceURL = new File(urlFile,moduleName +".jar").toURL();
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"URL: " + codesourceURL);
                }
                CodeSource codeSource = new CodeSource(codesourceURL, (Certificate[]) null);

                // set up permissions
                //
                // first, lets retrieve the permission pool for our codeSource
                // from parent.

                PermissionCollection permColl = null;

                // start retrieving the permission pool via reflection
                ClassLoader parentCl = getParent();
                
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"parent classloader: " + parentCl);
                }

                // sanity check: the parent classloader must be a SecureClassloader -> really take the parent's getPermissions method
                if ( parentCl instanceof SecureClassLoader )
                {
                    try
                    {
                        
                       // now, get the method: we have to get the *effective* implementation
                       Method m = getPermissionMethod(parentCl.getClass());
                                           
                       if (m != null)
                       {
                          m.setAccessible(true);

                          if (TraceLog.isTracing)
                          {
                             TraceLog.trace(TraceLogger.TYPE_DEBUG,"retrieved method: " + m);
                          }

                          Object retvalFromInvokingMethod = m.invoke(parentCl, codeSource);

                          if (TraceLog.isTracing)
                          {
                             TraceLog.trace(TraceLogger.TYPE_DEBUG,"retrieved from invoking method: " + retvalFromInvokingMethod);
                          }

                          if (retvalFromInvokingMethod instanceof PermissionCollection)
                          {
                              permColl = (PermissionCollection) retvalFromInvokingMethod;
                          }                   
                       }
                    }
                    catch (InvocationTargetException e)
                    {
                       FFDCFilter.processException(e, getClass().getName() + "<init>", "280");
                    }
                    catch (IllegalArgumentException e)
                    {
                       FFDCFilter.processException(e, getClass().getName() + "<init>", "282");
                    }
                    catch (IllegalAccessException e)
                    {
                       FFDCFilter.processException(e, getClass().getName() + "<init>", "284");
                    }
                }

                // still nothing there? fall back on the global policy file
                if (permColl == null)
                {
                    permColl = Policy.getPolicy().getPermissions(codeSource);
                }

                // ok. lets add the permission we need.
                String fpPerm = baseDir.toString() + File.separator + "*";
                permColl.add(new FilePermission(fpPerm, "read"));

                // finally build the new Protection Domain
                this.protectionDomain = new ProtectionDomain(codeSource, permColl);
            }

        }
        
        /*
         * Loads the class from the generated class files in the base directory.
         * @see java.lang.ClassLoader#findClass(java.lang.String)
         */
        protected Class<?> findClass(final String name) throws ClassNotFoundException
        {
            try
            {
                return (Class<?>) AccessController.doPrivileged(
                        new PrivilegedExceptionAction()
                            {
                                public Object run() throws ClassNotFoundException
                                {
                                    // A missing or non-directory baseDir means nothing has been
                                    // generated for this application yet, so the lookup fails with
                                    // ClassNotFoundException.
                                    if (baseDir.exists() && baseDir.isDirectory())
                                    {
                                        // first, construct full filename to looked up file
                                        String fileName = name.replace('.','/') + ".class";
                                        File classFile = new File(baseDir,fileName);
                                        if (classFile.exists())
                                        {
                                            try
                                            {
                                                // (1) determine the size of the file
                                                int length = (int) classFile.length();
                                                byte data[] = new byte[length];
                                                // (2) read content of the file into buffer
                                                InputStream in = new FileInputStream(classFile);
                                                int read=0;
                                                // read may return fewer bytes than asked for, so
                                                // reading loops until the buffer is full or end of
                                                // stream is hit.
                                                while(read < length)
                                                {
                                                    int readByteCount = in.read(data,read,length-read);
                                                    if (readByteCount == -1) 
                                                    {
                                                        break;
                                                    }
                                                    read += readByteCount;
                                                }
                                                // If a read throws, the stream is not closed here;
                                                // the IOException becomes a ClassNotFoundException
                                                // below.
                                                in.close();
                                                
                                                // A file that shrank between the length check and
                                                // the read leaves the buffer short, and is treated
                                                // as not found instead of defining a truncated
                                                // class.
                                                if ( read != length )
                                                {
                                                    throw new ClassNotFoundException(name);
                                                }
                                                // (3) define a new package
                                                // such that the classloader knows to which
                                                // package the class belongs to
                                                int i = name.lastIndexOf('.');
                                                if ( i != -1 )
                                                {
                                                    String pkgName = name.substring(0,i);
                                                    Package pkg = getPackage(pkgName);
                                                    // definePackage throws if the package is already
                                                    // defined, so it is only called when getPackage
                                                    // finds none.
                                                    if ( pkg == null)
                                                    {
                                                        definePackage(pkgName, null, null,
                                                                null, null, null, null,
                                                                null);
                                                    }
                                                    
                                                } // if package here.
                                                
                                                // (4) define and return new Class
                                                if (protectionDomain != null)
                                                {
                                                    return defineClass(name,data,0,data.length, protectionDomain);
                                                    
                                                }
                                                else
                                                {
                                                    return defineClass(name, data, 0, data.length);
                                                }
                                            }
                                            catch (IOException e1)
                                            {
                                                throw new ClassNotFoundException(name, e1);
                                            }
                                        }
                                        else
                                        {
                                            throw new ClassNotFoundException(name);
                                        }
                                    }
                                    else
                                    {
                                        throw new ClassNotFoundException(name);
                                    }
                                }
                            });
            }
            catch(PrivilegedActionException pae)
            {
                // A ClassNotFoundException from inside the block is rethrown unchanged; any other
                // cause is wrapped so findClass only ever throws ClassNotFoundException.
                if ( pae.getCause() instanceof ClassNotFoundException )
                {
                    throw (ClassNotFoundException) pae.getCause();
                }
                else
                {                    
                    throw new ClassNotFoundException(name,pae.getCause());
                }
            }
       } // findClass
        
        /**
        * Find a resource
        * @param name
        * @return URL
        */
        protected URL findResource(final String name)
        {
            return (URL)  AccessController.doPrivileged(
                new PrivilegedAction()
                {

                    public Object run()
                    {
                        try
                        {
                            File f = new File(baseDir,name);
                            // Only existing regular files are returned; directories and missing
                            // names give null.
                            if ( f.exists() && f.isFile())
                            {
                                return f.toURL();
                            }
                        }
                        catch (MalformedURLException e)
                        {
                            FFDCFilter.processException(e, getClass().getName() + ".findResource()", "376");
                        }
                        return null;
                    }
                }
           
            );
       }
        
        /**
        * Find a resources with the name
        * @param name
        * @return Enumeration
        */
        protected Enumeration<URL> findResources(final String name) throws IOException
        {
            URL retURL = findResource( name );
            if ( retURL == null)
            {
                // At most one URL can be returned, since resources are looked up only in the
                // single baseDir.
                return Collections.enumeration(new ArrayList(0));
            }
            else
            {
                ArrayList resList = new ArrayList(1);
                resList.add(retURL);
                return Collections.enumeration(resList);
            }
           
       }
        
        /**
         * This method retrieves the <code>getPermissions(CodeSource source)</code> method searching up the class
         * hierarchy, stopping below <code>java.security.SecureClassLoader</code>.
         * 
         * @param searchIn
         *                the class to start searching in
         * @return the most specific declaration found, or null
         */
        private Method getPermissionMethod(Class searchIn)
        {

            Method m = null;

            // The search moves up one superclass per step and stops once it reaches
            // SecureClassLoader without checking that class itself, returning null if no subclass
            // declares the method.
            do
            {
               try
               {
                  m = searchIn.getDeclaredMethod("getPermissions", new Class[] { CodeSource.class });
               }
               catch (NoSuchMethodException e)
               {
                  // do nothing - try superclass
               }
               searchIn = searchIn.getSuperclass();

            }
            while (m == null && searchIn != SecureClassLoader.class);
                            
            return m;

        } // getPermissionMethod

        
        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(getClass().getName()).append(":");
            builder.append("\ntoString() from super class: ").append(super.toString());
            builder.append("\nAdditional settings: ");
            builder.append("\n protectionDomain: ").append(this.protectionDomain);
            
            return builder.toString();
        } // toString
        
    } // class BPELBackingClassLoader
    
}
