package com.ibm.wbiserver.mediation.validation.util;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.impl.ETypeImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class Utils {
    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";
    
    private Utils() {
        //this class cannot be constructed
    }

    /**
     * Check if resource is a component with extension ".component"
     */
    public static boolean isComponentFile(IResource resource) {
        // Only files qualify; a folder named with a ".component" extension returns false.
        if (resource instanceof IFile)
            return ValidationPlugin.COMPONENT_EXTENSION
                .equals(resource.getFileExtension());
        return false;
    }

    /**
     * Check if resource is an interface mediation file with extension ".ifm"
     */
    public static boolean isIFMFile(IResource resource) {
        if (resource == null)
            return false;
        return ValidationPlugin.IFM_EXTENSION.equals(resource.getFileExtension());
    }

    /**
     * Check if this component of a Mediation
     */
    public static boolean isMediationComponent(IFile modelFile, ResourceSet resourceSet) {
        Resource modelResource = loadModel(modelFile, resourceSet);
        if (modelResource == null || modelResource.getContents().isEmpty())
            return false; //oops something is wrong, so be safe return not a mediation component

        Component component =
            ((DocumentRoot) modelResource.getContents().get(0)).getComponent();
        if (component == null)
            return false;

        Implementation implementation = component.getImplementation();
        return implementation instanceof MediationImplementation;
    }

    /**
     * Load this model file
     */
    public static Resource loadModel(IFile modelFile, ResourceSet resourceSet) {
        if (modelFile == null || resourceSet == null)
            return null;

        Resource modelResource;
        try {
            URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
            // Loading with demand load true surfaces parse errors as WrappedException, handled
            // below.
            modelResource = resourceSet.getResource(uri, true);
        } catch (WrappedException we) {
            // Only ".ifm" files get load-error markers; any other file just yields null.
            if (Utils.isIFMFile(modelFile)) {
                // Old markers are removed first so each failed load leaves exactly one error
                // marker.
                Utils.clearMarkers(modelFile);
                Exception exception = we.exception();
                // A Resource.Diagnostic carries a line number, so the overload that sets
                // LINE_NUMBER is used.
                if (exception instanceof Resource.Diagnostic) {
                    Resource.Diagnostic rdiag = (Resource.Diagnostic) exception;
                    Utils.createMarker(modelFile, rdiag, IMarker.SEVERITY_ERROR);
                } else {
                    Utils.createMarker(
                        modelFile,
                        exception.getMessage(),
                        IMarker.SEVERITY_ERROR);
                }
            }
            return null;
        }
        return modelResource;
    }

    /**
     * Clear all mediation error markers
     */
    public static void clearMarkers(IFile modelFile) {
        if (modelFile == null)
            return;
        try {
            IMarker[] markers =
                modelFile.findMarkers(ValidationPlugin.MARKER_ID,
                    true,
                    IResource.DEPTH_ZERO);
            for (int i = 0; i < markers.length; i++) {
                markers[i].delete();
            }
        } catch (CoreException ce) {
           ValidationPlugin.getDefault().logger.logp(Level.SEVERE,Utils.class.getName(),"clearMarker",new StringBuffer("error clearing markers of ").append(modelFile.getFullPath()).toString(),ce);//$NON-NLS-1$ $NON-NLS-2$
        }
    }


    /**
     * Create mediation marker with message and severity
     */
    public static void createMarker(IFile modelFile, String msg, int severity) {
        if (modelFile == null || msg == null)
            return;

        try {
            IMarker marker = modelFile.createMarker(ValidationPlugin.MARKER_ID);
            marker.setAttribute(IMarker.MESSAGE, msg);
            marker.setAttribute(IMarker.SEVERITY, severity);
        } catch (CoreException ce) {
            Logger _logger = ValidationPlugin.getDefault().logger;
            if (_logger.isLoggable(Level.SEVERE))
            	_logger.logp(Level.SEVERE,Utils.class.getName(),"createMarker",new StringBuffer(msg).append(" for ").append(modelFile.getFullPath()).toString(),ce);//$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ 
        }
    }

    /**
     * Create mediation marker with message, line number, and severity
     */
    public static void createMarker(IFile modelFile, Resource.Diagnostic rdiag, int severity) {
        if (modelFile == null || rdiag == null)
            return;

        try {
            IMarker marker = modelFile.createMarker(ValidationPlugin.MARKER_ID);
            marker.setAttribute(IMarker.MESSAGE, rdiag.getMessage());
            marker.setAttribute(IMarker.SEVERITY, severity);
            marker.setAttribute(IMarker.LINE_NUMBER, rdiag.getLine());
        } catch (CoreException ce) {
            Logger _logger = ValidationPlugin.getDefault().logger;
            if (_logger.isLoggable(Level.SEVERE))
            	_logger.logp(Level.SEVERE,Utils.class.getName(),"createMarker",new StringBuffer(rdiag.getMessage()).append(" line:").append(rdiag.getLine()).append(" ").append(modelFile.getFullPath()).toString(),ce);//$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ 
        }
    }
    
    /**
     * Create mediation marker with message, line number, and severity
     */
    public static void createMarker(IFile modelFile, Diagnostic diagnostic) {
        if (modelFile == null || diagnostic == null)
            return;

        try {         
          // Anything other than ERROR, including INFO and WARNING, becomes a warning marker.
          int severity = diagnostic.getSeverity() == Diagnostic.ERROR ?
              IMarker.SEVERITY_ERROR : IMarker.SEVERITY_WARNING;
          
            IMarker marker = modelFile.createMarker(ValidationPlugin.MARKER_ID);
            marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
            marker.setAttribute(IMarker.SEVERITY, severity);
            
            String uri = null;
            // -1 means no line is known; LINE_NUMBER is then left unset rather than written as -1.
            int lineNumber = -1;
            List data = diagnostic.getData();
            if (data != null && !data.isEmpty()) {
              // Only the first data element is inspected; it locates the offending model object.
              Object object = data.get(0);
              if (object instanceof EObject)
              {
                uri = String.valueOf(EcoreUtil.getURI((EObject)object));
                // set the line number if appropriate
                Resource resource = ((EObject)object).eResource();             
                if ( resource instanceof SCDLResourceImpl )
                {
                  SCDLResourceImpl scdlResource = (SCDLResourceImpl)resource;
                  lineNumber = scdlResource.getLineNumber((EObject)object);
                }
                else if ( resource instanceof InterfaceMediationResourceImpl )
                {
                  InterfaceMediationResourceImpl intrfcMediationResource = (InterfaceMediationResourceImpl)resource;
                  lineNumber = intrfcMediationResource.getLineNumber((EObject)object);
                }
                EMFMarkerManager.setEMFAttribute(marker, (EObject)object);
              }
            }
            if (lineNumber != -1) {
              marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
            }
            if (uri != null) {
              // Stores the object's EMF URI so the marker can be traced back to the element.
              marker.setAttribute("targetObject", uri); //$NON-NLS-1$
            }   
            
        } catch (CoreException ce) {
            Logger _logger = ValidationPlugin.getDefault().logger;
            if (_logger.isLoggable(Level.SEVERE))
            	_logger.logp(Level.SEVERE,Utils.class.getName(),"createMarker",modelFile.getFullPath().toString(),ce);//$NON-NLS-1$ 
        }
    }

    /**
     * Get the ifm file attribute of the mediation implementation, or an empty string if it
     * cannot be read.
     */
    public static String getIFMFileAttribute(Resource resource) {
         if (resource == null)
            return ""; //$NON-NLS-1$
         try {
            // Any missing root, component or non-mediation implementation falls into the catch and
            // yields "".
            DocumentRoot dr = (DocumentRoot) resource.getContents().get(0);
            Component component = dr.getComponent();
            MediationImplementation mi =
                (MediationImplementation) component.getImplementation();
            return mi.getIfmFile();
        } catch (Exception e) {
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * @return true if the model validates
     */
    public static boolean runDiagnostician(
        Diagnostician diag,
        IFile modelFile,
        Resource modelResource) {
        boolean result = true;
        // Old markers are cleared even when validation then finds nothing, so a clean model ends
        // with no markers.
        Utils.clearMarkers(modelFile);
        Iterator i = modelResource.getContents().iterator();
        while (i.hasNext()) {
            EObject eobj = (EObject) i.next();
            Diagnostic parentDiagnostic = diag.validate(eobj);
            // Any child diagnostic, even a warning, makes the result false.
            if (parentDiagnostic.getChildren().size() > 0) {
                result = false;
                Iterator childDiagnostics = parentDiagnostic.getChildren().iterator();
                while (childDiagnostics.hasNext()) {
                    Diagnostic diagnostic = (Diagnostic) childDiagnostics.next();
                    Utils.createMarker(modelFile, diagnostic);
                }
            }
        }
        return result;
    }

    /**
     * Check that string is a fully qualified Java class name for a class that extends
     * JavaMediation or JavaMediationDataObject
     */
    public static boolean checkJavaMediationClassName(
        String classname,
        IJavaProject javaProject)
        throws JavaModelException, ClassNotFoundException {
        if (classname == null)
            return false; // java may not be used, so no error yet.

        IType type = javaProject.findType(classname);
        if (type == null) {
            // A name that does not resolve in the project is reported by exception, separate from
            // the false return for a non-matching class.
            throw new ClassNotFoundException(classname);
        }

        if (!type.isClass())
            return false; // type exists but is not a class

        ITypeHierarchy hierarchy = type.newSupertypeHierarchy(null);

        //return false if the hierarchy is null
        if (hierarchy == null)
            return false;

        // Only superclasses are checked, so implementing an interface with one of these names does
        // not count.
        IType[] types = hierarchy.getAllSuperclasses(type);
        for (int i = 0; i < types.length; i++) {
            IType sup = types[i];
            String fullname = sup.getFullyQualifiedName();
            if (fullname
                .equals(ValidationPlugin.JAVA_MEDIATION_CLASSNAME)
                || fullname.equals(
                    ValidationPlugin.JAVA_MEDIATION_DATAOBJECT_CLASSNAME))
                return true;
        }

        return false;
    }

    /**
     * If aFile is a java bin copied file then it will be resolved to the java file from
     * which it was copied
     */
    public static IFile resolveFile(IFile aFile) {
        return resolveFile(aFile, false);
    }

    /**
     * If aFile is a java bin copied file then it will be resolved to the java file from
     * which it was copied
     * 
     * @param includeRequiredProjects resolve file in any required project
     */
    public static IFile resolveFile(IFile aFile, boolean includeRequiredProjects) {
        // 1. Init
        IProject project = aFile.getProject();
        IPath relativePath = aFile.getProjectRelativePath();
        // 2. Remove source folder prefix from aFile's path (if present)
        try {
            final IContainer container = aFile.getParent();
            IJavaElement javaElement = JavaCore.create(container);
            if (javaElement instanceof IPackageFragment)
                javaElement = javaElement.getParent();
            if (javaElement instanceof IPackageFragmentRoot) {
                final IPackageFragmentRoot sourceRoot = (IPackageFragmentRoot) javaElement;
                final IResource sourceRootRes = sourceRoot.getUnderlyingResource();
                final IPath sourcePrefix = sourceRootRes.getProjectRelativePath();
                // Strips the leading segments shared with the source root, e.g. "bin/a/B.java"
                // against root "bin" becomes "a/B.java".
                relativePath =
                    relativePath.removeFirstSegments(relativePath
                        .matchingFirstSegments(sourcePrefix));
            }
        } catch (Throwable e) {}
        // 3. Find a source root in his project which possibly contains the original source
        // file.
        // If found look for the original source file.
        try {
            final IJavaProject javaProject = JavaCore.create(project);
            final IPackageFragmentRoot[] packageFragmentRoots =
                javaProject.getAllPackageFragmentRoots();
            if (packageFragmentRoots != null) {
                // The first root that holds an existing file at the relative path wins, so root
                // order decides between duplicates.
                for (int f = 0; f < packageFragmentRoots.length; f++) {
                    try {
                        final IPackageFragmentRoot sourceRoot = packageFragmentRoots[f];
                        final IFile resolved =
                            ResourcesPlugin.getWorkspace().getRoot().getFile(
                                sourceRoot.getCorrespondingResource().getFullPath().append(
                                    relativePath));
                        if (resolved.exists())
                            if (project.equals(resolved.getProject())
                                || includeRequiredProjects)
                                return resolved;
                    } catch (Throwable e) {}
                }
            }
        } catch (Throwable e) {}
        // 4. Nothing found - so return the parameter file
        return aFile;
    }

    /**
     * Return true if the file is a copy of a java source file which occurs in the same
     * project. Note: doesn't handle the case when jars are copied into the bin folder
     */
    public static boolean isJavaBinCopy(IResource resource) {
        try {
            IJavaProject javaProject = JavaCore.create(resource.getProject());
            IPath outputLocation = javaProject.getOutputLocation();
            final IPath sourceLocation = getJavaContainer(resource).getFullPath();
            // An output folder inside the source folder is treated as not a copy.
            if (outputLocation.isPrefixOf(sourceLocation))
                return false;
            final int matchingSegments = resource.getFullPath().matchingFirstSegments(outputLocation);
            final int outputSegments = outputLocation.segmentCount();
            // True when the resource sits under the whole output path; zero matching segments is
            // excluded explicitly.
            return matchingSegments != 0 && (matchingSegments == outputSegments);          
        } catch (Throwable _t) {
            return false;
        }
    }

    /**
     * Return the container associated with this java resource. Assumes it is in the same
     * project as the resource
     */
    private static IContainer getJavaContainer(IResource resource) {
        final List sourceRoots = new ArrayList();
        try {
            IPath path = resource.getFullPath();
            IProject project = resource.getProject();
            IJavaProject javaProject = JavaCore.create(project);
            IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
            for (int i = 0; i < roots.length; i++) {
                if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
                    IPath rootPath = roots[i].getPath();
                    if (rootPath != null) {
                        // Keeps source roots on the resource's path in either direction: above it,
                        // equal to it, or beneath it.
                        if (rootPath.equals(path)
                            || rootPath.isPrefixOf(path)
                            || path.isPrefixOf(rootPath))
                            sourceRoots.add(roots[i]);
                    }
                }
            }
        } catch (Exception e) {}
        // Now we have all the source roots which could hold this java source.
        try {
          IPackageFragmentRoot sourceRoot = null;
          final Iterator i = sourceRoots.iterator();
          while ( i.hasNext() ) {
            IPackageFragmentRoot candidate = (IPackageFragmentRoot)i.next();
            if ( null == sourceRoot )
              sourceRoot = candidate;
            else
            {
              // Prefers the deeper root when one contains the other, so the most specific source
              // root is returned.
              if ( sourceRoot.getCorrespondingResource().getFullPath().isPrefixOf(candidate.getCorrespondingResource().getFullPath()) )
                sourceRoot = candidate;
            }
          }
          if ( null != sourceRoot )
            return (IContainer) sourceRoot.getCorrespondingResource();
          // With no matching source root, the project itself is the container.
          return resource.getProject();
        } catch (JavaModelException e) {
            return resource.getProject();
        }
    }
    
    /*
     * Generic methods
     */
    /**
     * Checks whether the type represented by child is assignable to a variable of type represented by parent.
     */
    public static boolean isSuperType(Object parent, Object child) {
    	
    	// Both arguments must be EType instances, or a ClassCastException is thrown.
    	EType p = (EType)parent;
    	EType c = (EType)child;
    	
    	Object pEClass = p.getEClassifier();
    	
    	if (pEClass instanceof EClass) {
    		// A parent of anyType accepts every complex child.
    		if (pEClass == XMLTypePackage.eINSTANCE.getAnyType()) {
    			return true;
    		}
    		
        	Object cEClass = c.getEClassifier();
        	if (cEClass instanceof EClass) {
        		// Name equality also counts, so two separately loaded EClasses for the same XSD
        		// type still match.
        		if (((EClass) pEClass).isSuperTypeOf((EClass)cEClass) || compareByName(p, c)) {
        			return true;
        		} else {
        			return false;
        		}     		
        	} else {
        		// c is simple type and p is complex
        		return false;
        	}
    	}
    	
    	// any simple type accepts every type that is not complex
    	if (p.isInstance(XMLTypePackage.eINSTANCE.getAnySimpleType())) {
    		return !isComplexType(c);
    	}

    	Class pClass = p.getInstanceClass();
    	if (pClass != null)
    	{
    		Class cClass = c.getInstanceClass();
    		if (cClass != null)
    		{
    	        // Uses Java assignability only when both types have instance classes; otherwise it
    	        // falls back to name comparison.
    	        return p.getInstanceClass().isAssignableFrom(c.getInstanceClass());
    		}
    	}
    	
    	return compareByName(p, c);
    }
    
    
    private static boolean compareByName(Type t1, Type t2) {
    	// Two types without a namespace have matching namespaces.
    	String ns1 = getTypeNamespace(t1), ns2 = getTypeNamespace(t2);
    	if (ns1 == null ? ns2 == null : ns1.equals(ns2)) {
    		
    		if (t1.getName().equals(t2.getName())) {
    			return true;
    		}
    	}
    	
    	return false;
    }

    /**
     * Checks whether the type is a complex type
     */
    public static boolean isComplexType(Type type) {
        return ( (EType)type).getEClassifier() instanceof EClass;
    }

    /**
     * Compares a type with a qname by namespace and name
     */
    public static boolean compareByName(Type t1, Object qn2) {
    	
    	if (getTypeNamespace(t1).equals(XMLTypeUtil.getQNameNamespaceURI(qn2))) {
    		String localPart1 = getXsdTypeName(t1);
    		String localPart2 = XMLTypeUtil.getQNameLocalPart(qn2);
    		if (localPart1.equals(localPart2))
    		{
    			return true;
    		}
    		else if (localPart1.endsWith("_._type"))
    		{
    			return localPart1.substring(0, localPart1.length()-7).equals(localPart2);
    		}
    		else
    		{
    			// As a last resort the SDO name is compared, since the XSD name may differ from
    			// it.
    			return localPart2.equals(t1.getName());
    		}
    	}
    	
    	return false;
    }
    
    /*
     * Generic methods
     */
    /**
     * Returns the XSD name instead of the default Java name.
     */
    public static String getXsdTypeName(Type type)
    {
    	// Reads the name from extended metadata, which can differ from the Java-style name
    	// returned by getName().
    	return ExtendedMetaData.INSTANCE.getName(((EType)type).getEClassifier());
    }   
    
    /**
     * Converts type to {namespaceURI}localPart string.
     */
    public static String typeToString(Type type) {
    	StringBuffer sb = new StringBuffer("{");     //$NON-NLS-1$
    	sb.append(type.getURI()).append("}").append(type.getName());  //$NON-NLS-1$
		return sb.toString();
    }
    
    /**
     * Converts qname to {namespaceURI}localPart string.
     */
    public static String qnameToString(Object qname) {
		if (qname != null) {
			StringBuffer sb = new StringBuffer("{");   //$NON-NLS-1$
			sb.append(XMLTypeUtil.getQNameNamespaceURI(qname)).append("}");  //$NON-NLS-1$
			sb.append(XMLTypeUtil.getQNameLocalPart(qname));
			return sb.toString();
		}
		
		return null;
    }
    
    /**
     * Returns the stack trace of this exception.
     */
	public static String stackTraceToString(Throwable e) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// Autoflush is on, but printStackTrace flushes at the end anyway, so the buffer holds the
		// full trace before it is read.
		e.printStackTrace(new PrintWriter(byteArrayOutputStream, true));
		String stackTrace = byteArrayOutputStream.toString();
		try {
			byteArrayOutputStream.close();
		} catch (IOException ioex) {
		}		
		return stackTrace;
    }
	
	/**
	 * Obtain namespace
	 * 
	 * @param t (required)
	 * @return namespace
	 */
	public static String getTypeNamespace(Type t) {
		
		String namespace = t.getURI();
		
        // For EMF types the extended metadata namespace replaces the URI, so both sides of a
        // comparison use XSD namespaces.
        if (t instanceof ETypeImpl) {
            ETypeImpl etype = (ETypeImpl) t;
            EClassifier eClassifier = etype.getEClassifier();
            namespace = ExtendedMetaData.INSTANCE.getNamespace(eClassifier);
        }
		
		return namespace;
	}

}
