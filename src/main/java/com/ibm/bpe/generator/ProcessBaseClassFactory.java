/*
 * Returns a new ProcessBase6IF object for a process template, choosing one of three loading paths
 * from the template's SBean60 lookup name and the server mode. Templates whose lookup name starts
 * with "sca-module:" get a generated class defined by a per-application BPELBackingClassLoader,
 * which reads .class files from a temp directory per server and application; when that class is
 * missing, BPEGeneratorForNative generates and compiles it and a fresh loader is built. Other
 * templates go to BPEGeneratorForRuntime in development mode, or are loaded by their stored class
 * name through the thread's context class loader. Loaders are cached by application name and by
 * PTID, and notifyApplicationStopped drops those entries so the next load builds a new loader.
 */
package com.ibm.bpe.generator;

import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.PTID;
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
 * This class will return the BaseImpl class for the passed ProcessTemplate.
 * The class to be returned depends on the configuration.
 */
public class ProcessBaseClassFactory {
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";
  
  /**
   * Set by getInstance on first call. The native path and notifyApplicationStopped lock on this
   * field, so the factory is meant to be reached through getInstance.
   */
  public static ProcessBaseClassFactory instance = null;
  
  /**
   * Root for generated classes, fixed when the class is loaded from the user.install.root system
   * property and the server name, giving <root>/temp/bpe/<server>/; getBaseGenDirForApp appends
   * the application name.
   */
  public static final String TEMP_BASE_PATH =
    System.getProperty("user.install.root") + "/temp/bpe/" +
    Environment.getServerName() +
    "/";
  
  /**
   * Loader currently used for each application. It is a plain HashMap, so every read and write
   * here happens inside synchronized (instance).
   */
  private Map<String, BPELBackingClassLoader> classLoadersByApplicationName = null;
  /**
   * Records which templates were compiled since the last application stop, mapping PTID to the
   * loader made right after compiling. It is wrapped as a synchronized map because it is touched
   * under per-loader locks rather than the instance lock, and an entry here is what lets a later
   * miss skip compiling.
   */
  private Map<PTID, BPELBackingClassLoader> classLoadersByPTIDForCompile = null;
  
  /**
   * The private constructor.
   */
  private ProcessBaseClassFactory() {
    this.classLoadersByApplicationName = new HashMap<String, BPELBackingClassLoader>();
    this.classLoadersByPTIDForCompile = 
      Collections.synchronizedMap(new HashMap<PTID, BPELBackingClassLoader>());
  }
  
  /**
   * <p>
   * Returns the singleton instance of this factory.
   * </p>
   *
   * @return the factory instance, created on first use
   */
  public static ProcessBaseClassFactory getInstance() {
    // Created on the first call and reused after that.
    if (instance == null) {
      instance = new ProcessBaseClassFactory();
    }
    return instance;
  }
  
  /**
   * Returns the instantiated BaseClass for the specified ProcessTemplate
   *
   * @param processTemplate The template for which the ProcessBase it to be retrieved
   * @return the instantiated base class fro the ProcessTemplate
   * @throws EngineBaseClassNotFoundException Indicates that the ProcessBase class
   *                                      for that template can not be loaded
   */
  public ProcessBase6IF getProcessBaseForTemplate(final ProcessTemplateB processTemplate) throws EngineBaseClassNotFoundException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate);
    }
    
    if (processTemplate == null)
      throw new IllegalArgumentException ("processTemplate == null"); 
    
    // The application name keys both the loader cache and the directory the loader reads from.
    final String applicationName = processTemplate.getApplicationName();
    ProcessBase6IF processBaseClass = null;
    
    // A null lookup name falls through to the development or legacy branch, the same as any name
    // without the "sca-module:" prefix.
    if (processTemplate.getSBean60LookupName() != null && 
        processTemplate.getSBean60LookupName().startsWith("sca-module:")) {
      //SCA enabled applications are native application packaged in EAR files
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "native application packaging detected, getting dynamic class");
      }
      
      // Derived from the PTID; the same name is looked up before and after generation, so
      // generator output must use it.
      final String processBaseClassName = 
        NativeGeneratorUtils.getNativeProcessBaseClassName(processTemplate.getPTID(), true);
      
      try {
        
        // Loader creation, file reads and reflection run with this code's own permissions. Checked
        // exceptions thrown in run come back wrapped in PrivilegedActionException and are handled
        // below, while unchecked ones pass through unchanged.
        processBaseClass = 
          (ProcessBase6IF) java.security.AccessController.doPrivileged (
              new PrivilegedExceptionAction() {
                
                public Object run() throws
                    ClassNotFoundException,
                    IllegalAccessException,
                    InstantiationException,
                    MalformedURLException,
                    IOException {
        
                  BPELBackingClassLoader classLoader = null;
                  
                  ClassLoader cLoader = ApplicationClassLoaders.get(applicationName);
                  ClassLoader currentContextClassLoader = Thread.currentThread().getContextClassLoader();
                  // Every BPELBackingClassLoader takes the current context loader as its parent,
                  // so a context that differs from the application's registered loader is refused
                  // before anything is cached. This IllegalStateException is unchecked, so it is
                  // not converted into EngineBaseClassNotFoundException.
                  if (cLoader != currentContextClassLoader) {
                    throw new IllegalStateException(
                        "wrong classloader setup - process template "
                        + processTemplate.getPTID() +
                        " runs in application '" + processTemplate.getApplicationName() +
                        "', but current classloader context is " +
                        currentContextClassLoader);
                  }
        
                  //try to load the backing class of the process template
                  synchronized (instance) {
                    // Lookup and creation share one lock, so concurrent first calls for the same
                    // application end up with a single cached loader.
                    classLoader = classLoadersByApplicationName.get(applicationName);
        
                    //is there already a classLoader for the current application?
                    if (classLoader == null) {
                      if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "no cached ClassLoader for application '" + applicationName + "' available, creating new one.");
                      }
                      //create and cache a new BPEL classloader object
                      classLoader =
                        new BPELBackingClassLoader(applicationName);
                      if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "created BPELBackingClassLoader: " + classLoader);
                      }
                      classLoadersByApplicationName.put(applicationName, classLoader);
                    }
                  }      
                  Class clazz = null;
                  // The first attempt expects classes from an earlier compile; only a
                  // ClassNotFoundException leads to generation.
                  try {
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          "trying to load class: '" + processBaseClassName +
                          "' using Classloader: " + classLoader.toString());
                    }
                    //trying to load the class of a previous compilation
                    clazz = Class.forName (processBaseClassName, true, classLoader);
                  } catch (ClassNotFoundException cnfE) {
                    //class is not found, so we do the job and compile the process template
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          "the class was not found, ok so let's call the generator " +
                          "to generate and compile one for us ...");
                    }
                    // Threads that missed with the same loader queue here, so only the first
                    // compiles. For example, if threads A and B both miss, A compiles and records
                    // the PTID, and B then finds that entry and only builds a new loader.
                    synchronized (classLoader) {
                      //check again for already compiled classes
                      BPELBackingClassLoader clAfterCompile =
                        classLoadersByPTIDForCompile.get(processTemplate.getPTID());
                      // Classes for this PTID were compiled earlier, so a new loader over the same
                      // directory is built without generating again. This new loader is not put
                      // into the PTID map.
                      if (clAfterCompile != null) {
                        //so we already compiled classes for that PT, but they were not found?
                        //maybe some old ClassLoader was reused ...
                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                              "we already compiled classes for: '" + processTemplate.getPTID() +
                              "', skipping compile, refreshing ClassLoader");
                        }
                        
                        // in this case just create a new classloader for the application
                        classLoader = new BPELBackingClassLoader(applicationName);
                      } else {            
                        // do the job and compile ...     
                        BPEGeneratorForNative nativeGenerator = new BPEGeneratorForNative(processTemplate);
                        // Generation must come before compile. The flag passed is the server's
                        // development-mode setting.
                        nativeGenerator.generateJavaCode(Environment.isServerInDevelopmentMode());
                        nativeGenerator.compile();
                        
                        //try to load the newly compiled class
                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                              "try to load the newly generated backing class for PTID: '"
                              + processTemplate.getPTID() + "'");
                        }
                        // A new loader is created after compiling rather than reusing the one that
                        // just failed the lookup.
                        classLoader =
                          new BPELBackingClassLoader(applicationName);
                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                              "caching classloader '" + classLoader +
                              "' for PTID: '" + processTemplate.getPTID() +
                              "' and application: '" + applicationName + "'");
                        }
                        // Later misses for this PTID skip compiling until notifyApplicationStopped
                        // clears the map.
                        classLoadersByPTIDForCompile.put(processTemplate.getPTID(), classLoader);
                      }
                    }
          
                    synchronized (instance) {
                      // Replaces the application's cached loader, so later calls for any template
                      // of this application use the new one.
                      classLoadersByApplicationName.put(applicationName, classLoader);
                    }  
                    // If the class is still absent, the ClassNotFoundException leaves run and is
                    // wrapped, ending in EngineBaseClassNotFoundException.
                    clazz = Class.forName (processBaseClassName, true, classLoader);
                  }
                  
                  // A new object is made on every call, and nothing caches the instance. The cast
                  // to ProcessBase6IF happens after doPrivileged returns, so a ClassCastException
                  // there is not caught.
                  Object pbClassInstance = clazz.newInstance();
                  return pbClassInstance;
                }
          }
          );
        
      } catch (PrivilegedActionException pve) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Error loading process base class!");
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              pve.getCause());
        }
        // The wrapped cause is logged and then carried into EngineBaseClassNotFoundException
        // together with the template name.
        FFDCFilter.processException(pve.getCause(),
            "com.ibm.bpe.generator.ProcessBaseClassFactory.getProcessBaseForTemplate",
            "99",
            new Object[] {processTemplate});
        
        throw new EngineBaseClassNotFoundException(new Object[] {processTemplate.getName()},
            pve.getCause());
      }
    } else {
      if (Environment.isServerInDevelopmentMode()) {
        //for the dev use case we are generating the backing classes at runtime
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Server in development mode, getting dynamic class");
        }
        // A null result from the runtime generator is turned into EngineBaseClassNotFoundException
        // by the check after this branch.
        processBaseClass = 
          BPEGeneratorForRuntime.getProcessBaseForTemplate(processTemplate);
      } else { 
            // legacy applications are packaged in ejb projects
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "legacy application packaging, getting process base class from ejb project");
          }
    
        try {
          // The legacy path uses the class name stored on the template as-is; nothing is
          // generated.
          final String className = processTemplate.getProcessBaseName();
    
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Trying to get " + className);
          }
    
          //get the current contextClassLoader
          ClassLoader contextClassLoader = (ClassLoader) java.security.AccessController.doPrivileged(
              new PrivilegedAction() {
                public Object run() {
                  return Thread.currentThread().getContextClassLoader();
                }
          });
    
          //load the process base class through the context classloader
          Class clazz = Class.forName (className, true, contextClassLoader);
    
          processBaseClass =
            (ProcessBase6IF)clazz.newInstance();
    
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
    
          FFDCFilter.processException(e,
              "com.ibm.bpe.generator.ProcessBaseClassFactory.getProcessBaseForTemplate",
              "125",
              new Object[] {processTemplate});
          throw new EngineBaseClassNotFoundException(new Object[] {processTemplate.getName()},
              e);
        }
        
      }
    }
    
    // Only the development-mode branch can reach here with null, since the other branches either
    // assign a new instance or throw.
    if (processBaseClass == null) {
      throw new EngineBaseClassNotFoundException(
          new Object[] {processTemplate.getName()});     
    } 

    if (TraceLog.isTracing) {
      TraceLog.exit(processBaseClass);
      }
    
    return processBaseClass;
  }
  
  /**
   * Drops the application's loader so the next call creates a fresh one. The PTID map is cleared
   * entirely, not just this application's entries, so a later miss for a template of any
   * application compiles again.
   */
  public void notifyApplicationStopped(String applicationName) {
    synchronized (instance) {
      classLoadersByApplicationName.remove(applicationName);
    }
    classLoadersByPTIDForCompile.clear();
  }

  private Map<String, BPELBackingClassLoader> getClassLoaderByApplicationName() {
    return classLoadersByApplicationName;
  }
  
  private Map<PTID, BPELBackingClassLoader> getClassLoaderByPTIDForCompile() {
    return classLoadersByPTIDForCompile;
  }

  /**
   * Defines classes from one application's generation directory. It delegates to the thread's
   * context loader first, so findClass runs only when the parent cannot supply the class.
   */
  class BPELBackingClassLoader extends ClassLoader {
    
    ProtectionDomain protectionDomain = null;
    File baseDir = null;

    public BPELBackingClassLoader(String applicationName) throws MalformedURLException {
      // The parent is fixed at construction from the context loader, which the native path has
      // checked against the application's registered loader.
      super(Thread.currentThread().getContextClassLoader());
      // For example, application "A" reads from TEMP_BASE_PATH + "A/".
      this.baseDir = new File(getBaseGenDirForApp(applicationName));
      
      // A protection domain is built only when a security manager is installed. Without one,
      // protectionDomain stays null and classes get defineClass's default domain.
      if (System.getSecurityManager() != null) {
        //get the application module (zip file location!)
        String fileName = App2BinariesURLMap.getInstance().get(applicationName);
        // create a ceil level URL and an PermissionCollection
        // similar to the way permissions are determined by the SecureClassLoader
        // to avoid a SecurityException accessing file resources
        File f = new File(fileName);
        String moduleName = Container.INSTANCE.getModule().getName();
        // The code source points at the module's jar inside the application's binaries location,
        // so policy lookups treat generated classes like the module's own code.
        f = new File(f, moduleName + ".jar");
        URL url = f.toURL();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "URL: " + url);
        }
        CodeSource codeSource = new CodeSource(url, (Certificate[]) null);
        // try to get the permissions from the parent classloader
        ClassLoader parentCl = this.getParent();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "parent classloader: " + parentCl);
        }
        /* classes loaded by this classloader get all permission from the parent classloader,
         * if it is a SecureClassLoader
         */
        PermissionCollection permissionCollection = null;
        // Reuses the permissions the parent would grant that code source by calling its
        // getPermissions(CodeSource) reflectively. Reflection failures are logged, and the policy
        // fallback below is used instead.
        if (parentCl instanceof SecureClassLoader) {
          Method m;
          try {
            m = getPermissionMethod(parentCl.getClass());
            if (m != null) {
              m.setAccessible(true);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved method: " + m);
              }
              Object obj = m.invoke(parentCl, codeSource);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved from invoking method: " + obj);
              }
              if (obj instanceof PermissionCollection) {
                permissionCollection = (PermissionCollection) obj;
              }
            }
          } catch (InvocationTargetException e) {
            FFDCFilter.processException(e,
                this.getClass().getName() + "<init>", "280");
          } catch (IllegalArgumentException e) {
            FFDCFilter.processException(e,
                this.getClass().getName() + "<init>", "282");
          } catch (IllegalAccessException e) {
            FFDCFilter.processException(e,
                this.getClass().getName() + "<init>", "284");
          }
        }
        
        // Used when the parent is not a SecureClassLoader, has no such method, or the call failed
        // or returned something else.
        if (permissionCollection == null) {
          //get the defaults from the policy file
          permissionCollection = Policy.getPolicy().getPermissions(codeSource);
        }
        //add read permissions for the process template dir
        String filePermissionBase = this.baseDir.toString() + File.separator + "*";
        // In FilePermission syntax, the trailing "*" covers the entries directly inside baseDir.
        permissionCollection.add(new FilePermission(filePermissionBase, "read"));
        
        //create a new protection domain for that classloader
        this.protectionDomain = new ProtectionDomain(codeSource, permissionCollection);
      }
    }

    /**
     * Maps a dotted name to a file under baseDir, for example a.b.C to baseDir/a/b/C.class. A
     * missing directory or file means ClassNotFoundException.
     */
    @Override
    protected Class<?> findClass(final String name) throws ClassNotFoundException {
      
      try {
        return AccessController.doPrivileged(new PrivilegedExceptionAction<Class<?>>() {
          public Class<?> run() throws ClassNotFoundException {
        
      
            //check whether the generation directory exists ...
            if (!BPELBackingClassLoader.this.baseDir.exists() ||
                !BPELBackingClassLoader.this.baseDir.isDirectory()) {
              throw new ClassNotFoundException(name);
            }
      
            //Get class bytes
            String filePath = name.replace('.', '/') + ".class";
            File f = new File(BPELBackingClassLoader.this.baseDir, filePath);
      
            if (!f.exists()) {
              throw new ClassNotFoundException(name);
            }
            try {
              // Reads the whole file into an array of its reported length. If EOF comes before
              // every byte is read, the class is treated as not found.
              int fileContentLen = (int)f.length();
              byte[] fileContent = new byte[fileContentLen];
              InputStream is = new FileInputStream(f);
              int offset = 0;
              while (offset < fileContentLen) {
                int bytesRead = is.read(fileContent, offset, fileContentLen - offset);
                if (bytesRead == -1) {
                  break;
                }
                offset += bytesRead;
              }
              is.close();
              if (offset != fileContentLen) {
                throw new ClassNotFoundException(name);
              }
      
              //Define Package.
              int classNamePos = name.lastIndexOf('.');
              if (classNamePos != -1) {
                String pkg = name.substring(0, classNamePos);
                Package p = BPELBackingClassLoader.this.getPackage(pkg);
                if (p == null) {
                  BPELBackingClassLoader.this.definePackage(pkg, null, null, null, null, null, null, null);
                }
              }
      
              // With a security manager, the class gets the domain built in the constructor.
              if (BPELBackingClassLoader.this.protectionDomain != null) { 
                return defineClass(name, fileContent, 0, fileContent.length, BPELBackingClassLoader.this.protectionDomain);
              }
              return defineClass(name, fileContent, 0, fileContent.length);
            } catch (IOException ioe) {
              throw new ClassNotFoundException(name, ioe);
            }
          }
    
        });
      } catch (PrivilegedActionException e) {
        // Unwraps so callers see the original ClassNotFoundException; any other cause is wrapped
        // in a new one.
        if (e.getCause() instanceof ClassNotFoundException) {
          throw (ClassNotFoundException)e.getCause();
        }

        throw new ClassNotFoundException(name, e.getCause());
      }
      
    }

    /**
     * Resolves the name relative to baseDir. Directories and missing files give null, and a
     * MalformedURLException is logged and also gives null.
     */
    @Override
    protected URL findResource(final String name) {
      return AccessController.doPrivileged( new PrivilegedAction<URL>() {
        public URL run() {
          try {
            final File f = new File(baseDir, name);
            if (f.exists() && f.isFile()) {
              return f.toURL();
            }
            return null;
          } catch (final MalformedURLException mue) {
            FFDCFilter.processException(mue, this.getClass().getName() + ".findResource()", "376");
            return null;
          }
        }
      });
    }

    /**
     * Returns zero or one URL, because only baseDir is searched.
     */
    @Override
    protected Enumeration<URL> findResources(final String name) throws IOException {
        URL url = this.findResource(name);

        if (url == null) {
          return Collections.enumeration(new ArrayList<URL>(0));
        }

        ArrayList<URL> al = new ArrayList<URL>(1);
        al.add(url);

        return Collections.enumeration(al);
      }

    /**
     * Looks for a declared getPermissions(CodeSource) in the given class and then its
     * superclasses, returning the first found or null. For a subclass of SecureClassLoader, the
     * search stops before SecureClassLoader itself.
     */
    private Method getPermissionMethod(Class<?> classLoaderClass) {
      Method retVal = null;
      do {
        try {
          retVal =
            classLoaderClass.getDeclaredMethod("getPermissions", new Class[] { CodeSource.class });
        } catch (NoSuchMethodException nsme) {
          // not declared here, try the superclass
        }
        classLoaderClass = classLoaderClass.getSuperclass();
      } while ((retVal == null) && (classLoaderClass != SecureClassLoader.class));

      return retVal;
    }

    /**
     * Adds the protection domain to the default text for trace output.
     */
    @Override
    public String toString() {
      return new StringBuilder()
      .append(this.getClass().getName())
      .append(":\ntoString() from super class: ")
      .append(super.toString())
      .append("\nAdditional settings: ").append("\n protectionDomain: ")
      .append(this.protectionDomain)
      .toString();
    }
    
  }

  /**
   * Returns a single-element URL array for the application's generation directory, the same
   * directory BPELBackingClassLoader reads.
   */
  public static URL[] getDynamicClassPathURLs(String appName) throws MalformedURLException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(appName);
      }

    File file = new File(getBaseGenDirForApp (appName));
    // Going through toURI percent-encodes characters such as spaces in the path.
    URL url = file.toURI().toURL();
    URL[] urls = { url };

    if (TraceLog.isTracing) {
      TraceLog.exit(urls.toString());
    }
    
    return urls;
  }

  /**
   * For example, appName "A" gives TEMP_BASE_PATH + "A/". The name is used unchanged, so null
   * yields a "null/" segment.
   */
  private static String getBaseGenDirForApp(String appName) {
    String fileStr =
      TEMP_BASE_PATH + appName + "/";
    return fileStr;
  }

}
