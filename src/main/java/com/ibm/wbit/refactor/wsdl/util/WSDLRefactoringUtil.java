package com.ibm.wbit.refactor.wsdl.util;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.BindingFault;
import com.ibm.etools.wsdl.BindingInput;
import com.ibm.etools.wsdl.BindingOperation;
import com.ibm.etools.wsdl.BindingOutput;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.etools.wsdl.Fault;
import com.ibm.etools.wsdl.Import;
import com.ibm.etools.wsdl.Input;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Output;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.Port;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.Service;
import com.ibm.etools.wsdl.Types;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.etools.wsdl.XSDSchemaExtensibilityElement;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.etools.wsdl.util.WSDLResourceFactoryImpl;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.sse.model.ModelPlugin;
import com.ibm.sse.model.xml.XMLModelPlugin;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.FileInfo;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.workbench.EMFWorkbenchContext;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Utility class for WSDL Refactoring
 *
 */

public class WSDLRefactoringUtil {
    
    
    /**
     * Files that validateWSDLOverwrites found would overwrite an existing workspace resource. The
     * list is shared static state across calls.
     */
    public static final List EXISTING_FILES = new ArrayList();
    
    
    /**
     * A list of all dependencies found during the current search
     */
    public static final List DEPENDENCIES = new ArrayList();
    
    
    
    /**
     * Set up the resource factory mappings for the refactoring utility class. 
     */
    static {
        // These factories go into the global registry, keyed by extension. Plain ResourceSetImpl
        // instances created in this class then load .wsdl and .xsd files with the right model.
        Resource.Factory.Registry.INSTANCE
        .getExtensionToFactoryMap().put(
                "wsdl", new WSDLResourceFactoryImpl()); //$NON-NLS-1$
        Resource.Factory.Registry.INSTANCE
        .getExtensionToFactoryMap().put(
                "xsd", new XSDResourceFactoryImpl()); //$NON-NLS-1$
        
    }
    
    
    public static WSDLResourceImpl getWSDLResource(IFile wsdlFile) {
        URI fileURI = URI.createFileURI(wsdlFile.getLocation().toString());
        EMFWorkbenchContext context = WorkbenchResourceHelper.createEMFContext(wsdlFile.getProject(), null);
        ResourceSet resourceSet = context.getResourceSet();
        // Demand-loads the file into the project's EMF context resource set, so repeated calls for
        // the same file share one loaded resource. A non-WSDL resource makes this cast fail.
        WSDLResourceImpl wsdlResource = (WSDLResourceImpl) resourceSet.getResource(fileURI, true);
        return wsdlResource;
    }
    
    
    /**
     * Return the parsed WSDL definition object for the specified file
     * @param wsdlFile
     * @return
     */
    public static Definition getWSDLDefinition(IFile wsdlFile) {
        
        Definition wsdlDef = null;
        // The extension match is case sensitive, so "WSDL" gives null. A file with no extension
        // would throw here.
        if(wsdlFile.getFileExtension().equals("wsdl")) { //$NON-NLS-1$
            WSDLResourceImpl wsdlResource = getWSDLResource(wsdlFile);
            wsdlDef = wsdlResource.getDefinition();
        }
        
        return wsdlDef;
    }
    
    
    /**
     * Check to see if the Definition specified contains any PortTypes
     * @param def
     * @return
     */
    public static boolean containsPortTypes(Definition def) {
        boolean containsPT = false;
        if(def != null) {
            containsPT = !(def.getPortTypes().isEmpty());
        }
        
        return containsPT;
        
    }
    
    
    /**
     * Check to see if the Definition contains bindings and services
     * @return
     */
    public static boolean containsBindingsServices(Definition wsdlDef) {
        boolean containsBinSer = false;
        if(wsdlDef != null) {
            EList eBindings = wsdlDef.getEBindings();
            EList eServices = wsdlDef.getEServices();
            
            containsBinSer = (!eBindings.isEmpty() || !eServices.isEmpty());
        }
        
        return containsBinSer;
    }
    
    
    /**
     * Check to see if the Definition contains ports for at least one service
     * @return
     */
    public static boolean containsPorts(Definition wsdlDef) {
        
        boolean containsPorts = false;
        int serviceSize = 0;
        if(wsdlDef != null) {
            serviceSize = wsdlDef.getEServices().size();
        }
        
        if(0 < serviceSize) {
            // Only the first service is checked. Later services with ports do not change the
            // result.
            containsPorts = !(((Service) wsdlDef.getEServices().get(0)).getEPorts().isEmpty());
        }
        
        return containsPorts;
    }
    
    
    public static Definition getWSDLExternalDefinition(File currentFile) {
        URI fileURI = URI.createFileURI(currentFile.getPath());
        
        ResourceSet workingResourceSet = new ResourceSetImpl();
        // WSDLOnlyURIConverter is used while loading the external file. Every resource that ends
        // up in the set is scanned, and the first one with content is returned as the Definition.
        workingResourceSet.setURIConverter(new WSDLOnlyURIConverter());
        
        Resource curResource = workingResourceSet.createResource(fileURI);
        if (curResource != null) {
            try {
                curResource.load(null);
                
                Resource wsdlResource = null;
                List contents = null;                
                
                for (Iterator rs = workingResourceSet.getResources().iterator(); rs.hasNext();) {
                    wsdlResource = (Resource) rs.next();
                    contents = wsdlResource.getContents();
                    if(!contents.isEmpty()) {
                        return (Definition) contents.get(0);
                    }
                }
                
            } catch (IOException e) {
                // Load failures and "nothing loaded" both give null.
                return null;
            }
            
        }
        return null;
        
    }
    
    
    public static List containsInlinedBOExternal(Definition wsdlDef) {
        List BOs = new ArrayList();
        List xsdList = WSDLUtils.getInlinedSchemas((DefinitionImpl) wsdlDef, null);
        
        if(xsdList == null || xsdList.isEmpty()) {
            return BOs;
        }
        
        
        for(int i = 0; i < xsdList.size(); i++) {
            List boList = XSDUtils.getAllBOs( (XSDSchema)xsdList.get(i));
            // getValidBos removes wrapper-element types from the list it is given.
            BOs.addAll(getValidBos(boList));
            
        }
        
        return BOs;
    }
    
    
    
    private static List getValidBos(List boList) {
        
        if(boList == null || boList.isEmpty()) {
            return boList;
        }
        
        // The loop walks an array copy, so removing from boList inside the loop does not disturb
        // the iteration.
        Object[] boListValues = boList.toArray();
        
        for(int i = 0 ; i < boListValues.length; i++) {
            XSDComplexTypeDefinition xsdComplexType = (XSDComplexTypeDefinition) boListValues[i];
            XSDConcreteComponent parent = xsdComplexType.getContainer();
            // A complex type whose container is a wrapper element is treated as part of the
            // operation signature rather than a business object.
            if(parent instanceof XSDElementDeclaration  &&  
                    WSDLUtils.isWrapperElement((XSDElementDeclaration) parent)) {
                boList.remove(xsdComplexType);
            }
        }
        
        return boList;
        
    }
    
    
    public static boolean containsPorts(IFile wsdlfile) {
        boolean containsBinSer = false;
        IndexSearcher searcher = new IndexSearcher();
        try {
            List wsServicesList = new ArrayList();
            
            ElementDefInfo[] defs = searcher.findElementDefinitions(wsdlfile, WBIUIConstants.INDEX_QNAME_WEBSERVICE_PORT,
                    IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
            
            // The index is searched rather than the parsed model. An interrupted search counts as
            // no ports.
            if(!(defs == null) && defs.length > 0 ) {
                containsBinSer = true;
            }
            
        } catch (InterruptedException e) {}
        
        return containsBinSer;
    }
    
    
    public static boolean containsInlinedBO(Definition wsdlDef) {
        Types types = wsdlDef.getETypes();
        if(types != null) {
            List schemas = types.getSchemas();
            if(schemas != null) {
                for(Iterator itr = schemas.iterator(); itr.hasNext();) {
                    XSDSchema schema = (XSDSchema) itr.next();
                    for(Iterator iterator = schema.getContents().iterator(); iterator.hasNext();) {
                        Object component = iterator.next();
                        // Returns true for a top-level complex type or for an element with an
                        // anonymous complex type, whichever comes first.
                        if(component instanceof XSDComplexTypeDefinition) {
                            return true;
                        } else {
                            if(component instanceof XSDElementDeclaration) {
                                XSDTypeDefinition xsdElemType = ((XSDElementDeclaration)component).getAnonymousTypeDefinition();
                                if(xsdElemType instanceof XSDComplexTypeDefinition) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        
        return false;
    }
    
    
    public static List containsInlinedBO(File wsdlfiles) {
        
        URI fileURI = URI.createFileURI(wsdlfiles.getPath());
        
        ResourceSet workingResourceSet = new ResourceSetImpl();
        workingResourceSet.setURIConverter(new WSDLOnlyURIConverter());
        
        Resource curResource = workingResourceSet.createResource(fileURI);
        if (curResource != null) {
            try {
                curResource.load(null);
                
                List bos=null;
                Resource wsdlResource = null;
                List contents = null;
                List ret = new ArrayList();
                
                for (Iterator rs = workingResourceSet.getResources().iterator(); rs.hasNext();) {
                    wsdlResource = (Resource) rs.next();
                    contents = wsdlResource.getContents();
                    if(!contents.isEmpty()) {
                        XSDSchema inlineschema = WSDLUtils.getInlinedSchema((Definition)contents.get(0));
                        if(inlineschema != null) {
                            bos = XSDUtils.getAllBOs(inlineschema);
                            ret.addAll(bos);
                        }
                    }
                }
                
                if(!ret.isEmpty()) {
                    return ret;
                }
                
            } catch (IOException e) {
                // This returns null both on load failure and when no business objects are found,
                // never an empty list.
                return null;
            }
            
        }
        
        return null;
    }
    
    
    
    
    public static QName[] getBindings(Definition wsdlDef ) {
        EList eBindings = wsdlDef.getEBindings();
        if(eBindings.isEmpty()) {
            // An empty binding list gives null, not an empty array.
            return null;
        } else {
            List bindingsList = new ArrayList ();
            for(Iterator iterator = eBindings.iterator(); iterator.hasNext();) {
                Binding middleWare = (Binding) iterator.next();
                javax.xml.namespace.QName jsrQName = middleWare.getQName();

                // The javax QName is converted to the index QName form that callers of this class
                // compare against.
                bindingsList.add(new QName(jsrQName.getNamespaceURI(), jsrQName.getLocalPart()));
            }
            
            return (QName[]) bindingsList.toArray(new QName[0]);
            
        }
    }
    
    public static QName[] getServices(Definition wsdlDef ) {
        return null;
    }
    
    
    public static QName[] getInlinedBO(IFile wsdlfiles) {
        List inlinedBOList = null;
        IndexSearcher searcher = new IndexSearcher();
        try {
            List wsServicesList = new ArrayList();
            ElementDefInfo[] defs = searcher.findElementDefinitions(wsdlfiles, WBIUIConstants.INDEX_QNAME_DATA_TYPE,
                    IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
            
            for ( int j = 0; j < defs.length; j++) {
                ElementInfo[] elemDefInfo = defs[j].getElements();
				for ( int k = 0; k < elemDefInfo.length; k++) {
					ElementInfo elemInfo = elemDefInfo[k];
					String typeKind = null;
					
					if ( elemInfo.getProperties() != null ) {
						typeKind = elemInfo.getProperties().getValue("typeKind");
					}

					// A missing typeKind is treated as complex. Only entries flagged isWSDL and
					// not isWrapper are counted.
					if ( typeKind == null || typeKind.equals("complex") ) {
						if ( elemInfo.getProperties() != null && "true".equals ( elemInfo.getProperties().getValue("isWSDL") ) && !"true".equals ( elemInfo.getProperties().getValue("isWrapper") ) ) {							
							if ( inlinedBOList == null ) {
								inlinedBOList = new ArrayList();
							}
							inlinedBOList.add ( elemInfo.getElement().name );							
						}
					}
				}
            }
            
        } catch (InterruptedException e) {}
        
        // Null means none found or the search was interrupted.
        if (inlinedBOList != null)
			return (QName[]) inlinedBOList.toArray(new QName [ inlinedBOList.size() ]) ;
        
		return null;
    }
    
    
    public static QName[] getInlinedPortTypes(IFile wsdlfiles) {
        List inlinedPortTypes = new ArrayList();
        IndexSearcher searcher = new IndexSearcher();
        try {
            ElementDefInfo[] defs = searcher.findElementDefinitions(wsdlfiles, WBIUIConstants.INDEX_QNAME_INTERFACE,
                    IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
            
            
            for ( int j = 0; j < defs.length; j++) {
                ElementInfo[] elemDefInfo = defs[j].getElements();
                
                for ( int k = 0; k < elemDefInfo.length; k++) {
                    ElementInfo elemInfo = elemDefInfo[k];
                    inlinedPortTypes.add ( elemInfo.getElement().name );                    
                }
            }
            
        } catch (InterruptedException e) {
            RefactoringPlugin.writeLog(e);
        }
        
        // Null rather than an empty array means no portTypes, or an interrupted search.
        if ( inlinedPortTypes.isEmpty() )
			return null;
        else
			return (QName[]) inlinedPortTypes.toArray(new QName [ inlinedPortTypes.size() ]) ;
        
    }

    public static List verifyPortTypeNamespace(String ns, IFile[] wsdlFiles ) {
		List results = new ArrayList();
		String useNS = ns;

		for ( int i = 0; i < wsdlFiles.length ; i++) {
			if ( wsdlFiles[i].getFileExtension().equalsIgnoreCase("wsdl") ) {
				QName [] namesarray = getInlinedPortTypes ( wsdlFiles[i] );
				if ( namesarray != null ) {
					for ( int k = 0; k < namesarray.length; k++) {
						QName qn = namesarray [k];
						String pns = qn.getNamespace();
						// When ns is null, the first portType namespace seen becomes the
						// reference. A file is added once for each portType that does not match,
						// so it may appear more than once.
						if ( useNS == null )
							useNS = pns;

						if ( !useNS.equals ( pns ) ) {
							results.add ( wsdlFiles[i] );
						}
					}
				}
			}
		}

		return results;
    }
    
    
    
    public static QName[] getInlinedWSPorts(IFile wsdlfiles) {
        List inlinedPorts = new ArrayList();
        IndexSearcher searcher = new IndexSearcher();
        try {
            ElementDefInfo[] defs = searcher.findElementDefinitions(wsdlfiles, WBIUIConstants.INDEX_QNAME_WEBSERVICE_PORT,
                    IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
            
            
            for ( int j = 0; j < defs.length; j++) {
                ElementInfo[] elemDefInfo = defs[j].getElements();
                
                for ( int k = 0; k < elemDefInfo.length; k++) {
                    ElementInfo elemInfo = elemDefInfo[k];
                    inlinedPorts.add ( elemInfo.getElement().name );                    
                }
            }
            
        } catch (InterruptedException e) {
            RefactoringPlugin.writeLog(e);
        }
        
        if ( inlinedPorts.isEmpty() )
			return null;
        else
			return (QName[]) inlinedPorts.toArray(new QName [ inlinedPorts.size() ]) ;
        
    }
    
    
    public static DependencyCollection findFileSystemDependencies(
            File updatedFile,
            IFileLoader fileLoader,
            IProgressMonitor monitor)
    throws InterruptedException {
        // clean the dependencies
        DEPENDENCIES.clear();
        // The list must be cleared before the recursive walk. Otherwise dependencies found by an
        // earlier search would be skipped as already visited.
        return getFileSystemDependencies(updatedFile, fileLoader, monitor);
        
    }
    
    
    private static DependencyCollection getFileSystemDependencies(
            File updatedFile,
            IFileLoader fileLoader,
            IProgressMonitor monitor)
    throws InterruptedException {
        
        if (monitor.isCanceled())
			throw new InterruptedException();
        
        
        DependencyCollection depCollection = new DependencyCollection(updatedFile);
        
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        // Namespace awareness must stay on. DependencySearchDefaultHandler matches on the
        // namespace uri and the localName, and without it those arrive empty, so no dependency
        // would ever be recorded.
        parserFactory.setNamespaceAware(true);
        SAXParser parser = null;
        DependencySearchDefaultHandler handler = new DependencySearchDefaultHandler();
        // The lock only serializes callers that share this same File instance; two distinct File
        // objects for one path can still be parsed at the same time. The shared DEPENDENCIES list
        // is not covered by this lock.
        synchronized (updatedFile) {
            try {
                // External general entities, external parameter entities and external DTDs are
                // switched off, so parsing reads only this file's own markup. The handler needs
                // nothing beyond element names and attributes.
                parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
                parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
                parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
                parser = parserFactory.newSAXParser();
                // Parse, I/O and configuration errors are swallowed. A file that fails part way
                // still yields the dependencies collected before the failure, and one that cannot
                // be opened yields none.
                parser.parse(updatedFile, handler);
                
            } catch (IOException e) {}
            catch (SAXException e) {}
            catch (ParserConfigurationException e) {}
        }
        
        
        //First get all the dependencies of this file
        
        List deps = handler.getDependencyList();
        Iterator itr = deps.iterator();
        
        while (itr.hasNext()) {
            DependencyObject dependencyObject = (DependencyObject) itr.next();
            
            
            String curLoc = null;
            String path = null;
            curLoc = dependencyObject.getFileLocation();
            // A location is first tried as given: an absolute path, or a path relative to the
            // process working directory. Only if that fails is it tried relative to the folder of
            // the file being scanned, and then only when that file's path is absolute. For
            // example, updatedFile /w/a/main.wsdl and location types.xsd gives /w/a/types.xsd.
            File testLoc = new File(curLoc);
            if(testLoc.exists()) {
                dependencyObject.setFile(testLoc);
            } else {
                if(updatedFile.isAbsolute()) {
                    path = updatedFile.getAbsolutePath();
                    // This keeps everything up to and including the last separator. For example,
                    // /w/a/main.wsdl gives /w/a/.
                    String curPath = path.substring(0, path.lastIndexOf(File.separator) + 1);
                    //check to see whether the dependency file is in the current path as well
                    testLoc = new File(curPath, curLoc);
                    if(testLoc.exists()) {
                        dependencyObject.setFile(testLoc);
                    }
                }
            }
            
            
            // DEPENDENCIES is static and shared by every search, and its contains check uses
            // DependencyObject equality. It stops cycles such as A imports B imports A, and it
            // records each dependency only once per search. Because the state is shared, two
            // searches running at once would interfere.
            if(DEPENDENCIES.contains(dependencyObject)) {
                continue;
            } else {
                DEPENDENCIES.add(dependencyObject);
            }
            
            // Only dependencies that resolved to an existing file are scanned further. Unresolved
            // ones stay in the collection with no nested collection.
            if(dependencyObject.getFile() != null) {
                dependencyObject.setDependencyCollection(getFileSystemDependencies(dependencyObject.getFile(),
                        fileLoader, monitor));
            }
            
            
            depCollection.addDependency(dependencyObject);
            
        }
        return depCollection;
        
    }
    
    
    
    public static IFile[] getAllUniqueWorkspaceDependencies(
            IFile updatedFile,
            IProgressMonitor monitor)
	throws InterruptedException {
        
        
        // getWorkspaceDependencies clears the shared DEPENDENCIES list as a side effect. The loop
        // then keeps the first occurrence of each file and preserves the original order.
        IFile[] depFiles = getWorkspaceDependencies(updatedFile, monitor);
        List uniqueDeps = new ArrayList();
        
        for(int i = 0; i < depFiles.length; i++) {
            IFile curFile = depFiles[i];
            if(!uniqueDeps.contains(curFile)) {
                uniqueDeps.add(curFile);
            }
        }
        
        return (IFile[]) uniqueDeps.toArray(new IFile[uniqueDeps.size()]);
        
        
    }
    
    
    
    public static IFile[] getWorkspaceDependencies(IFile wsdlfile, IProgressMonitor monitor) throws InterruptedException {
        IFile[] depFiles;
        List files = null;
        IndexSearcher searcher = new IndexSearcher();

		// cleanup
		DEPENDENCIES.clear();
        
        files = findFileDependencies(searcher, wsdlfile, monitor);
        
        
        if(files != null) {
            depFiles = (IFile[])files.toArray(new IFile[0]);
        } else {
            depFiles = null;
        }
        return depFiles;
    }
    
    
    
    public static IFile[] getWorkspaceDependencies(Definition wsdlDef, IProject proj ) throws InterruptedException {
        // The file is looked up by the resource URI's last segment only, searched depth-first
        // through the project. If two folders hold files with the same name, the first match wins.
        IFile wsdlFile = findWSDLFile(proj, wsdlDef.eResource().getURI().lastSegment());
        
        return getWorkspaceDependencies(wsdlFile, new NullProgressMonitor());
    }
    
    
    private static List findFileDependencies (
            IndexSearcher searcher,
            IFile updatedFile,
            IProgressMonitor monitor)
    throws InterruptedException {
        
        if (monitor.isCanceled()) {
            throw new InterruptedException();
        }
        
        List files = null;
        // The search is given its own NullProgressMonitor, so only the check at the top of each
        // recursion step answers cancellation. Cancelling throws InterruptedException out of the
        // whole walk.
        FileRefInfo[] fileRefInfos = searcher.findFileReferences( updatedFile, IIndexSearch.ANY_FILE, null, new NullProgressMonitor());
        
        files = new ArrayList();
        if (fileRefInfos != null && fileRefInfos.length > 0) {
            for(int i = 0; i < fileRefInfos.length; i++) {
                FileInfo[] refInfoArray = fileRefInfos[i].getReferencedFiles();
                for (int j = 0; j < refInfoArray.length; j++) {
                    IFile curFile = refInfoArray[j].getFile();
                    
                    // The static DEPENDENCIES list is the visited set for the recursion. A file
                    // reached a second time, including through a cycle, is neither listed again
                    // nor walked again.
                    if(DEPENDENCIES.contains(curFile)) {
                        continue;
                    } else {
                        DEPENDENCIES.add(curFile);
                    }
                    // Each file is added before its own references are collected, so the list is
                    // ordered depth-first: a referenced file comes before the files it pulls in.
                    if(!files.contains(curFile))
                        files.add(curFile);
                    //Be recursive
                    files.addAll(findFileDependencies(searcher, curFile, monitor));
                    
                }
            }
        }
        
        return files;
    }
    
    
    public static void exportDependencies(IFile[] deps, IPath location, boolean overWrite) throws IOException, CoreException {
        createFolder(location);
        IFile curFile;
        IPath curPath;
        for(int i = 0; i < deps.length; i++) {
            curFile = deps[i];
            curPath = location.append(curFile.getName());
            String fname = curPath.toOSString();
            File destFile = new File(fname);
            // An existing read-only file is logged only when overwrite was requested and is never
            // written. An existing writable file is left alone unless overWrite is true.
            if(destFile.exists()) {
                if(!destFile.canWrite()) {
                    if(overWrite) {
                        RefactoringPlugin.writeLog( new IOException(RefactoringPlugin.getResourceString ( "FILE_EXIST_CANNOT_OVERWRITE", new String[] {curPath.toOSString()} ) ) );//$NON-NLS-1$
                    }
                } else { //File is not read only
                    //If I am allowed to overwrite
                    if(overWrite) {
                        writeFile(curFile, location);
                    }
                }
            } else {
                writeFile(curFile, location);
            }
            
        }
        
    }
    
    
    /**
     * Write out a complete file to the file system this preserves the entire 
     * Resource set of the WSDL file
     * @param wsdlfile
     * @param dependencies
     * @param location
     * @param monitor
     * @throws IOException
     * @throws CoreException
     * @throws InterruptedException
     */
    public static void writeMergedFile(IFile wsdlfile, IFile[] dependencies, IPath location,
            IProgressMonitor monitor) throws IOException, CoreException, InterruptedException {
        
        
        if(dependencies == null || dependencies.length == 0) {
            //There are no files to merge
            writeFile(wsdlfile, location);
        } else { //We have files to merge
            
            IPath wsdlFilePath = location.append(wsdlfile.getName());
            URI fileURI = URI.createFileURI(wsdlFilePath.toOSString());
            ResourceSet workingResourceSet = new ResourceSetImpl();
            // The merged resource points at the output location, so saving it writes there and the
            // workspace file is left unchanged.
            WSDLResourceImpl mergeResource = (WSDLResourceImpl) workingResourceSet.createResource(fileURI);
            // Figure out if we are going to be merging WSDL dependencies
            List wsdlDeps = null;
            for (int i = 0; i < dependencies.length; i++) {
                if(dependencies[i].getFileExtension().equalsIgnoreCase("wsdl")) { //$NON-NLS-1$
                    if(wsdlDeps == null)
						wsdlDeps = new ArrayList();
                    wsdlDeps.add(dependencies[i]);
                } else {
                    // Load all other files into the resource set
                    Resource currentXSDResource = workingResourceSet.getResource(URI.createFileURI(dependencies[i].getRawLocation().toOSString()), true);
                    if(!currentXSDResource.isLoaded()) {
                        currentXSDResource.load(Collections.EMPTY_MAP);
                    }
                }
            }
            
            WSDLResourceImpl mainResource = (WSDLResourceImpl) workingResourceSet.getResource(URI.createFileURI(wsdlfile.getLocation().toString()), true);
            if(!mainResource.isLoaded()) {
                mainResource.load(Collections.EMPTY_MAP);
            }
            
            // copy everything from the main definition into the resource.
            EList contents = mergeResource.getContents();
            // EMF containment moves these objects out of mainResource into mergeResource, not
            // copies of them.
            contents.addAll(mainResource.getContents());
            
            // make sure all external xsds are inlined in this resource so we don't lose them.
            BOInliner inliner = new BOInliner(mergeResource, false);
            // External XSDs are inlined before merging so their types survive in a single-file
            // result.
            inliner.inlineExternalXSDs(monitor);
            
            // if there are dependencies we need to process them.
            if ( wsdlDeps != null ) {
                int cntr = 0;
                WSDLResourceImpl [] depResources = new WSDLResourceImpl [ wsdlDeps.size() ];
                
                //if the dependencies are WSDL then deal with them by merging them
                for ( Iterator iter = wsdlDeps.iterator(); iter.hasNext(); ) {
                    IFile currentFile = (IFile) iter.next();
                    WSDLResourceImpl currentWSDLResource = (WSDLResourceImpl) workingResourceSet.getResource(
                            URI.createFileURI(currentFile.getLocation().toString()), true);
                    if ( !currentWSDLResource.isLoaded() ) {
                        currentWSDLResource.load(Collections.EMPTY_MAP);
                    }
                    
                    inliner = new BOInliner(currentWSDLResource, false);
                    inliner.inlineExternalXSDs(monitor);
                    // The order of the resources follows the order of the WSDL files in the
                    // dependencies array.
                    depResources [ cntr++ ] = currentWSDLResource;
                }
                
                // Since WSDL file can be separated over any number of WSDLs we have to actually
                // go through the merge process
                
                WSDLResourceImpl resultWSDL = mergeWSDLDependencies ( depResources, mergeResource, monitor );
                
                // now copy results back to mergeResource since that's what we're writing.
                if ( resultWSDL != mergeResource ) {
                    mergeResource.getContents().clear();
                    mergeResource.setModified ( true );
                    mergeResource.getContents().addAll ( resultWSDL.getContents() );
                    mergeResource.setModified ( true );
                }
            }
            
            
            if ( monitor.isCanceled() ) 
				throw new InterruptedException();
            monitor.subTask( RefactoringPlugin.getResourceString( "SAVING_WSDL", new String[] { mergeResource.getURI().lastSegment() } ) );
            
            try {
                Map saveOptions = new HashMap();
                
                // preserve the encoding of the original file so that when we save
                // it we maintain that same encoding.
                String origEnc = getWsdlFileEncoding ( wsdlfile, mergeResource );
                saveOptions.put(WSDLResourceImpl.WSDL_ENCODING, origEnc);
                
                mergeResource.save(   saveOptions );
            } catch (IOException iox)  {
                IStatus status = new Status( IStatus.ERROR, RefactoringPlugin.getDefault().getBundle().getSymbolicName(), 0, iox.getLocalizedMessage(), iox);
                throw new CoreException(status);
            } // try
        }
        
    }
    
    
    /**
     * Write out a specified workspace file to the file system
     * @param srcFile
     * @param location
     * @throws IOException
     * @throws CoreException
     */
    public static void writeFile(IFile srcFile, IPath location) throws IOException, CoreException {
        InputStream inputStream = null;
        FileOutputStream fileOutputSteam = null;
        
        IPath filePath = location.append(srcFile.getName());
        
        try {
            inputStream = srcFile.getContents(false);
            fileOutputSteam = new FileOutputStream(filePath.toOSString());
            // The stream is copied through a fixed buffer, and only the bytes read on each pass
            // are written.
            byte[] buf = new byte[4096];
            int count = inputStream.read(buf);
            for(;count > 0; count = inputStream.read(buf)) {
                fileOutputSteam.write(buf, 0, count);
            }
        } finally {
            if(fileOutputSteam != null) {
                fileOutputSteam.close();
            }
            
            if(inputStream != null) {
                inputStream.close();
            }
        }
    }
    
    
    public static void createFolder(IPath location) {
        File folder = new File(location.toOSString());
        
        // mkdir creates only the last folder level, and its result is ignored. An existing folder
        // is fine.
        folder.mkdir();
    }
    
    
    public static void extractBO(Map mapBOs, Resource wsdlResource, IProgressMonitor monitor) throws CoreException {
        BOExtractor ext = new BOExtractor ( (WSDLResourceImpl ) wsdlResource, mapBOs );
        ext.externalizeInlinedXSDs(monitor);
    }
    
    public static void mergeBODependencies(IFile[] boDependencyFiles, IFile wsdlfile) {
        
    }
    
    
    /**
     * Builds the order in which resources are merged. Files with portTypes come first, then files
     * with bindings, then files with services, and each resource appears only once. The first
     * portType file with no imports is moved to the front so that it becomes the merge target. For
     * example, target A has bindings, B has portTypes and imports, and C has portTypes and no
     * imports: the result is C, B, A.
     */
    private static WSDLResourceImpl[] changeTarget(WSDLResourceImpl[] dependentResources, WSDLResourceImpl toResource) {

        Definition toDefinition = toResource.getDefinition();
        ArrayList servicesNeeded = new ArrayList();
        ArrayList bindingNeeded = new ArrayList();
        ArrayList portTypeNeeded = new ArrayList();
        ArrayList targetList = new ArrayList();
        
        // first, check the main resource to see what it needs.
        if ( !toDefinition.getEServices().isEmpty() ) {
            // The target resource is checked before the dependencies, so when several files
            // qualify equally it keeps its place ahead of them.
            servicesNeeded.add(toResource);
        }
        if ( !toDefinition.getEBindings().isEmpty() ) {
            bindingNeeded.add(toResource);
        }
        if ( !toDefinition.getEPortTypes().isEmpty() ) {
            portTypeNeeded.add(toResource); 
        }
        
        // now check all of the included resources to see what they need.
        for (int i=0 ;i < dependentResources.length ; i++ ) {
            Definition incDef = dependentResources[i].getDefinition();
            
            // if the definition has services make sure its resource (file) is marked as needed.
            if ( !incDef.getEServices().isEmpty() && !servicesNeeded.contains(dependentResources[i]) ) {
                servicesNeeded.add(dependentResources[i]);
            }
            if ( !incDef.getEBindings().isEmpty() && !bindingNeeded.contains(dependentResources[i])) {
                bindingNeeded.add(dependentResources[i]);
            }
            if ( !incDef.getEPortTypes().isEmpty() && !portTypeNeeded.contains(dependentResources[i])) {
                portTypeNeeded.add(dependentResources[i]);
            }                
        }
        
        // if we have more than one portType file then the first one without imports
        // comes first.  If there's only one don't change the order.
        if ( portTypeNeeded.size() > 1 ) {
            ArrayList newList = new ArrayList();
            for ( Iterator iter = portTypeNeeded.iterator(); iter.hasNext(); ) {
                WSDLResourceImpl res = (WSDLResourceImpl) iter.next();
                Definition def = res.getDefinition();
                EList imports = def.getEImports();
                // The first resource without imports is taken as the self-contained base, and the
                // rest keep their relative order after it. Removing from portTypeNeeded while
                // iterating is followed at once by break, so the iterator is never advanced again.
                if ( imports.isEmpty() ) {
                    newList.add(res);
                    portTypeNeeded.remove(res);
                    
                    // add the other portTypes to the end of the list
                    newList.addAll(portTypeNeeded);
                    
                    // found the first one so break out of the for loop
                    break;
                }
            }
            
            targetList.addAll(newList.isEmpty() ? portTypeNeeded : newList);
        } else {
            // With zero or one portType file the order is left as found.
            targetList.addAll(portTypeNeeded);
        }
        
        // now add the bindings
        for ( Iterator iter = bindingNeeded.iterator(); iter.hasNext(); ) {
            Object res = iter.next();
            if ( !targetList.contains(res) ) {
                targetList.add(res);
            }
        }
        
        // now add the services
        for ( Iterator iter = servicesNeeded.iterator(); iter.hasNext(); ) {
            Object res = iter.next();
            if ( !targetList.contains(res) ) {
                targetList.add(res);
            }
        }        
        
        return (WSDLResourceImpl[]) targetList.toArray(new WSDLResourceImpl[0]);
    }

    
    /**
     * Merges the messages, portTypes, bindings, services and schemas of the given resources
     * into a single definition.  Note that this call modifies the fromResources contents
     * (imports and prefixes) and makes the contents of the returned resource consistent and complete.
     *  
     * @param fromResources
     * @param toResource
     * @param monitor
     * @return the resource holding the merged definition
     * @throws InterruptedException
     */
    public static WSDLResourceImpl mergeWSDLDependencies(WSDLResourceImpl[] fromResources, WSDLResourceImpl toResource, IProgressMonitor monitor) throws InterruptedException {        
        
        if ( monitor == null ) {
            monitor = new NullProgressMonitor();
        }
        
        // An empty dependency array returns null rather than the target. writeMergedFile only
        // calls this when it found at least one WSDL dependency.
        if (fromResources.length == 0) {
            return null;
        }
        
        // check to make sure we should switch which resource is the main definition (top)
        
        WSDLResourceImpl newToResource = null;
        WSDLResourceImpl [] newFromResource = null;
        
        WSDLResourceImpl [] newResources = changeTarget ( fromResources, toResource );
        
        // When the ordering holds more than one resource, its first entry becomes the new target
        // and the remaining entries become the sources, followed by any resource the ordering
        // left out. For example, with 2
        // dependencies plus the original target, newResources has 3 entries, entry 0 is the new
        // target, and entries 1 and 2 are merged into it.
        if ( newResources.length > 1 ) {
            newToResource = newResources[0];
            List sourceList = new ArrayList();
            for ( int i = 1; i < newResources.length; i++ ) {
                sourceList.add ( newResources[i] );
            }
            if ( newToResource != toResource && !sourceList.contains(toResource) ) {
                sourceList.add ( toResource );
            }
            for ( int i = 0; i < fromResources.length; i++ ) {
                if ( fromResources[i] != newToResource && !sourceList.contains(fromResources[i]) ) {
                    sourceList.add ( fromResources[i] );
                }
            }
            newFromResource = (WSDLResourceImpl[]) sourceList.toArray(new WSDLResourceImpl[0]);
        } else {
            newToResource = toResource;
            newFromResource = fromResources;
        }
        
        
        // first things first, get all of the basic stuff.
        Definition mainDefinition = newToResource.getDefinition();
        // Every merged DOM node is imported into this document, because a DOM node may only be
        // inserted into the document that owns it.
        Document mainDocument = mainDefinition.getDocument();
        String theWSDLNS = mainDefinition.getTargetNamespace();
        Map mainNamespaces = mainDefinition.getNamespaces();
        
        boolean prefixChanged = false;
        boolean prefixCleared = false;
        
        Map prefixChangeMap = new HashMap ();
        
        // This is the prefix the main file uses for the WSDL 1.1 namespace. A null value means
        // WSDL elements sit in the default namespace, which drives prefixChanged and prefixCleared
        // below.
        String mainWSDLprefix = mainDefinition.getPrefix( "http://schemas.xmlsoap.org/wsdl/" );
        mainDefinition.getPrefix ( "http://www.w3.org/2001/XMLSchema" );
        
        // prefix used for the main definition's target namespace
        String mainDefPrefix = mainDefinition.getPrefix(theWSDLNS);
        
        String mainDefinitionName = mainDefinition.eResource().getURI().lastSegment();
        
        
        Types mainDefinitionTypes = null;
        
        // make sure we have a types element, if not create one
        if ( mainDefinition.getETypes() != null ) {
            mainDefinitionTypes = mainDefinition.getETypes();
        } else {
            // A Types element is created when the target has none, so schemas from the sources
            // have somewhere to go. It is attached to the definition by setETypes at the end.
            mainDefinitionTypes = (Types) mainDefinition.createTypes();
        }
        
        // now we have all of the imports from the main definition, so we don't need them anymore - we're adding everything
        // all in one file now.
        mainDefinition.getEImports().clear();
        
        // adjust the root definition's bindings and services
        
        String showPrefix = mainDefPrefix;
        
    	for ( Iterator bindIter = mainDefinition.getEBindings().iterator(); bindIter.hasNext();) {
            Binding master = (Binding) bindIter.next();
            
            
            // change any of the attributes in the binding root itself if needed.
            Element bindingElem = master.getElement();
            // The remap table is still empty at this point, so these calls on the target's own
            // bindings and services leave the attributes as they are.
            changeAttributeQName(bindingElem, null, showPrefix);
            
            // check for any extensibility elements
            changeExtensibilityElementQName(master.getEExtensibilityElements(), prefixChangeMap); 
            
            // check the operations
            for ( Iterator bindOpIter = master.getEBindingOperations().iterator(); bindOpIter.hasNext(); ) {
                BindingOperation bindOp = (BindingOperation) bindOpIter.next();
                
                // check for any change extensibility elements
                changeExtensibilityElementQName(bindOp.getEExtensibilityElements(), prefixChangeMap);
                
                BindingInput bInput = bindOp.getEBindingInput();
                if ( bInput != null ) {
                    changeAttributeQName(bInput.getElement(), null, showPrefix);
                    changeExtensibilityElementQName(bInput.getEExtensibilityElements(), prefixChangeMap);
                }
                
                BindingOutput bOutput = bindOp.getEBindingOutput();
                if ( bOutput != null ) {
                    changeAttributeQName(bOutput.getElement(), null, showPrefix);
                    changeExtensibilityElementQName(bOutput.getEExtensibilityElements(), prefixChangeMap);
                }
                
                Iterator bOpFaultIter = bindOp.getEBindingFaults().iterator();
                for ( ; bOpFaultIter.hasNext(); ) {
                    BindingFault bOpFault = (BindingFault) bOpFaultIter.next();
                    changeAttributeQName(bOpFault.getElement(), null, showPrefix);
                    changeExtensibilityElementQName(bOpFault.getEExtensibilityElements(), prefixChangeMap);
                }
            }                
        }
        
        for ( Iterator servIter = mainDefinition.getEServices().iterator(); servIter.hasNext(); ) {
            Service service = (Service) servIter.next();
            service.getElement();
            
            // now get the ports from each of the services and change the attributes
            // if needed.
            List ports = service.getEPorts();
            for ( Iterator portIter = ports.iterator(); portIter.hasNext(); ) {
                Port port = (Port) portIter.next();
                Element portEle = port.getElement();
                // Change the namespaces if needed
                
                changeAttributeQName ( portEle, null, showPrefix );
                
                changeExtensibilityElementQName(port.getEExtensibilityElements(), prefixChangeMap);
            }
        }
        
        
        // now merge each of the from definitions into the main definition
        for ( int cntr = 0 ; cntr < newFromResource.length; cntr++) {
            
            if ( monitor.isCanceled() )
				throw new InterruptedException();
            
            
            // Source imports are cleared too, as the javadoc says this call changes the source
            // resources themselves.
            Definition incDef = newFromResource [cntr].getDefinition();
            
            // remove all of the imports since we are not keeping them.
            incDef.getEImports().clear();
            
            String incWSDLName = incDef.eResource().getURI().lastSegment();
            
            monitor.subTask( RefactoringPlugin.getResourceString( "MERGING_WSDL", new String[] { mainDefinitionName, incWSDLName } ) );
            
            
            // The WSDL namespace prefix is compared for each source file. The element prefixes of
            // that source are then changed to match the target's.
            String incDefPrefix = incDef.getPrefix( "http://schemas.xmlsoap.org/wsdl/" );
            
            // if the prefix has changed, we need to be able to fix all references.            
            if ( mainWSDLprefix != null && incDefPrefix != null && !mainWSDLprefix.equals(incDefPrefix) ) {
                prefixChanged = true;
            }
            else if ( mainWSDLprefix != null && incDefPrefix == null ) {
                prefixChanged = true;
            }
            else if ( mainWSDLprefix == null && incDefPrefix != null )  {
                prefixCleared = true;
            }
            
                        
            Map incNamespaces = incDef.getNamespaces();
            
            // This is checked anew for each source file. When the target already declares the XML
            // Schema namespace, the source's declaration of it is ignored.
            boolean xsdExist = mainNamespaces.containsValue("http://www.w3.org/2001/XMLSchema");
            
            for ( Iterator ns1 = incNamespaces.entrySet().iterator(); ns1.hasNext(); ) {
                Map.Entry entry = (Map.Entry) ns1.next();
                
                Object key = entry.getKey();
                Object value = entry.getValue();
                
                // always ignore the WSDL namespace in the incoming WSDL or
                // if the main namespace has the XSD already specified     
                if ( value.equals("http://schemas.xmlsoap.org/wsdl/") || 
                        xsdExist && value.equals("http://www.w3.org/2001/XMLSchema") || 
                        key == null) {
                    // The WSDL namespace and a null default prefix are never remapped. Namespaces
                    // that only the source declares get no entry, so attributes using them keep
                    // their prefix.
                    continue;
                }
                
                
                // See if the main resource file has a namespace with this value.
                // main will contain the prefix, value=url
                if ( mainNamespaces.containsValue(value) ) {
                    for ( Iterator ns2 = mainNamespaces.entrySet().iterator(); ns2.hasNext(); ) {
                        Map.Entry entry2 = (Map.Entry) ns2.next();
                        Object key2 = entry2.getKey(); 
                        
                        if ( entry2.getValue().equals(value) ) {
                            // if both hold the same namespace value and prefix there is
                            // no need to add it to the prefix map table.
                            if ( !key2.equals(key) ) {
                                // they hold the same value, but a different prefix, so in essence there 
                                // are now two prefixes pointing at the same ns (from/key) 
                                // so if we are going to replace anywhere
                                // use the to's prefix.
                                prefixChangeMap.put(key, key2);
                            }
                            // Only the first target prefix found for the URI is used, which
                            // depends on the map's iteration order.
                            break;
                        }                        
                    }
                }
              } // for each of the name space enties
            
            
            // copy the schemas into the main definition's types
            Types types = incDef.getETypes();
            if ( types != null ) {
                List schema2 = types.getSchemas();
                if ( schema2 != null ) {
                    for ( Iterator iter = schema2.iterator(); iter.hasNext(); ) {
                        XSDSchema xsd = (XSDSchema) iter.next();
                        Element ele = xsd.getElement();
                        
                        // The schema element is deep-copied into the main document so the source
                        // DOM stays intact. The copy is wrapped in a new XSDSchema and appended
                        // after any existing schemas.
                        Element importNode = (Element) mainDocument.importNode(ele, true);
                        
                        XSDSchema tempSchema = XSDFactory.eINSTANCE.createXSDSchema();
                        tempSchema.setElement ( importNode );
                        
                        // create the extensibility element.
                        XSDSchemaExtensibilityElement newSchemaExtEle = WSDLFactory.eINSTANCE.createXSDSchemaExtensibilityElement();
                        newSchemaExtEle.setSchema(tempSchema );
                        
                        // now add it to the list.  Put it at the end.
                        mainDefinitionTypes.addExtensibilityElement(newSchemaExtEle);
                    }
                }
            }
            
            //For each of the Messages in the 'from' Definition fix their current namespaces and
            // if they have any element fix the embedded namespace
            
            for(Iterator messageIter = incDef.getEMessages().iterator(); messageIter.hasNext(); ){
            	// The order matters: prefixes and attributes are fixed on the source element
            	// first, and only then is it cloned with importNode. Edits made after the clone
            	// would not reach the merged document.
            	Message fromMessage = (Message) messageIter.next();
            	Element fromMessageElem = fromMessage.getElement();
            	
            	// Change the main message's prefix if needed.
            	if ( prefixChanged) {
					setElementPrefix(fromMessageElem, mainWSDLprefix);
				}
            	
            	if ( prefixCleared ) {
					setElementPrefix(fromMessageElem, null);
				}

            	//If there are any PART sub elements in the message, be 
            	// sure that their type values get updated if there is a namespace value 
            	//for the type and if it is in the prefixChangeMap
            	
            	List parts = fromMessage.getEParts();
            	for(Iterator partsIter = parts.iterator(); partsIter.hasNext();){
            		Part curPart = (Part) partsIter.next();
            		Element curPartElem = curPart.getElement();
            		
            		if ( prefixChanged) {
    					setElementPrefix(curPartElem, mainWSDLprefix);
    				}
                	
                	if ( prefixCleared ) {
    					setElementPrefix(curPartElem, null);
    				}

                	
                	//Check to see if the curParElem has an attr msg that 
                	//will need updating
                	changeAttributeQName(curPartElem, prefixChangeMap, null);
            	}

            	
            	// Now that, we have generated a "fixed" version of message's content's
            	// we can import it
            	Message importMessage = (Message)mainDefinition.createMessage();
            	javax.xml.namespace.QName curMessageQN = fromMessage.getQName();
            	// A new QName with the same namespace and local part is built for the new model
            	// object.
            	javax.xml.namespace.QName newMessageQN = new javax.xml.namespace.QName(curMessageQN.getNamespaceURI(), curMessageQN.getLocalPart());
            	importMessage.setQName(newMessageQN);
            	
            	//clone the changed element to make sure there is
            	//no double parented Element nodes
            	Element importMessageElement = (Element) mainDocument.importNode(fromMessageElem, true);
            	importMessage.setElement(importMessageElement);
     	
            	//Now that we have "fixed" the message is to be added, we can add it to the 
            	//main Resource's Definition's Eliist of messages
            	mainDefinition.addMessage(importMessage);
            	
            }//end iterating through 'from' Definition Message's
            
            
            //For each of the PortTypes in the 'from' Definition fix their current namespaces and
            // and if necessary fix the prefixes
            
            for(Iterator portTypesIter = incDef.getEPortTypes().iterator(); portTypesIter.hasNext(); ){
            	PortType fromPortType = (PortType) portTypesIter.next();
            	Element fromPortTypeElem = fromPortType.getElement();
            	
            	// Change the main message's prefix if needed.
            	if ( prefixChanged) {
					setElementPrefix(fromPortTypeElem, mainWSDLprefix);
				}
            	
            	if ( prefixCleared ) {
					setElementPrefix(fromPortTypeElem, null);
				}
            	
            	
            	//Within each of the 'operation' elements of the 'portType' element,
            	//check the attrs of the input, output and fault elements for ns values 
            	//which will need to be updated 
            	
            	List portTypeOperations = fromPortType.getEOperations();
            	for(Iterator operationsIter = portTypeOperations.iterator(); operationsIter.hasNext();){
                	Operation curOperation = (Operation) operationsIter.next();
                	Element curOperationElement = curOperation.getElement();
                	
                	// Change namespace if needed
                	if ( prefixChanged) {
    					setElementPrefix(curOperationElement, mainWSDLprefix);
    				}
                	
                	if ( prefixCleared ) {
    					setElementPrefix(curOperationElement, null);
    				}
                	
                	
                	//Check The operation's 'Input' sub element 
                	//(1) If it is non-null, get its 'message' attr if there is one 
                	
                	Input curOperationInputElement = curOperation.getEInput(); //'input' is an OPTIONAL element of 'operation'
                	
                	if(curOperationInputElement != null){
                		Element curOperationInputChild = curOperationInputElement.getElement();
                		
                		// Change namespace if needed
                    	if ( prefixChanged) {
        					setElementPrefix(curOperationInputChild, mainWSDLprefix);
        				}
                    	
                    	if ( prefixCleared ) {
        					setElementPrefix(curOperationInputChild, null);
        				}
                    	
                    	// for each of the attributes on this element we need to adjust the prefix if it is in
                    	// the changed list.
                    	changeAttributeQName(curOperationInputChild, prefixChangeMap, mainDefPrefix);
                	}
                	
                	
                	//Check the operation's 'output' sub element which is OPTIONAL
                	//If its non-null, get the 'message' attr if there is one
                	Output curOperationOutputElement = curOperation.getEOutput();
                	if( curOperationOutputElement != null ){
                		
                		Element curOperationOutputElem = curOperationOutputElement.getElement();
                		
                		// Change namespace if needed
                    	if ( prefixChanged) {
        					setElementPrefix(curOperationOutputElem, mainWSDLprefix);
        				}
                    	
                    	if ( prefixCleared ) {
        					setElementPrefix(curOperationOutputElem, null);
        				}
                    	
                    	// for each of the attributes on this element we need to adjust the prefix if it is in
                    	// the changed list.
                    	changeAttributeQName(curOperationOutputElem, prefixChangeMap, mainDefPrefix);
                    	
                	}
                	
                	//Check for the presence of the 'fault' sub element which OPTIONAL
                	//If there is one or more, get the 'fault' child element's message attr if there is one
                	
                	EList operationFaults = curOperation.getEFaults();
                	for(Iterator operationFaultsIter = operationFaults.iterator(); operationFaultsIter.hasNext();){
                		Fault curFault = (Fault) operationFaultsIter.next();
                		Element curFaultElement = curFault.getElement();
                		
                		// Change namespace if needed
                    	if ( prefixChanged) {
        					setElementPrefix(curFaultElement, mainWSDLprefix);
        				}
                    	
                    	if ( prefixCleared ) {
        					setElementPrefix(curFaultElement, null);
        				}
                    	
                    	// for each of the attributes on this element we need to adjust the prefix if it is in
                    	// the changed list.
                    	changeAttributeQName(curFaultElement, prefixChangeMap, mainDefPrefix);
                	}
                	
                	
            	}
            	
            	// Now that, we have generated a "fixed" version of portType's content's
            	// we can import it
            	PortType importPortType = (PortType)mainDefinition.createPortType();
            	javax.xml.namespace.QName curPortTypeQN = fromPortType.getQName();
            	javax.xml.namespace.QName newPortTypeQN = new javax.xml.namespace.QName(curPortTypeQN.getNamespaceURI(), curPortTypeQN.getLocalPart());
            	importPortType.setQName(newPortTypeQN);
            	
            	//clone the changed element to make sure there is
            	//no double parented Element nodes
            	Element importPortTypeElement = (Element) mainDocument.importNode(fromPortTypeElem, true);
            	importPortType.setElement(importPortTypeElement);
     	
            	//Now that we have "fixed" the portType is to be added, we can add it to the 
            	//main Resource's Definition's Eliist of portTypes
            	mainDefinition.addPortType(importPortType);
            	
            }//end of iterating through PortType's in 'from' Definition
            
            
            //For each of the Bindings in the 'from' Definition fix their current namespaces and
            // and if necessary fix the prefixes
            
            for(Iterator bindingsIter = incDef.getEBindings().iterator(); bindingsIter.hasNext(); ){
            	Binding fromBinding = (Binding) bindingsIter.next();
            	Element fromBindingElem = fromBinding.getElement();
            	
            	// Change the main message's prefix if needed.
            	if ( prefixChanged) {
					setElementPrefix(fromBindingElem, mainWSDLprefix);
				}
            	
            	if ( prefixCleared ) {
					setElementPrefix(fromBindingElem, null);
				}
            	
            	// Get the type attribute and make sure the name space is 
            	// handled properly with the prefixChange map.
            	changeAttributeQName(fromBindingElem, prefixChangeMap, mainDefPrefix);
            	
            	
            	//Get the operations and check the names spaces for each of its sub-elements
            	//that can contain them
            	
            	List binOperations = fromBinding.getEBindingOperations();
            	for(Iterator bindOpsIter = binOperations.iterator(); bindOpsIter.hasNext(); ){
                	BindingOperation curBindingOp = (BindingOperation) bindOpsIter.next();
                	Element curBindingOpElement = curBindingOp.getElement();
                	
                	// Change namespace if needed
                	if ( prefixChanged) {
    					setElementPrefix(curBindingOpElement, mainWSDLprefix);
    				}
                	
                	if ( prefixCleared ) {
    					setElementPrefix(curBindingOpElement, null);
    				}
                	
                	changeExtensibilityElementQName(curBindingOp.getEExtensibilityElements(), prefixChangeMap);
                	 
                	//(1) 'input'
                	
                	BindingInput curBindingInput = curBindingOp.getEBindingInput();
                	if(curBindingInput != null){
                		Element curBindingInputElement = curBindingInput.getElement();
                		
                		// Change namespace if needed
                    	if ( prefixChanged) {
        					setElementPrefix(curBindingInputElement, mainWSDLprefix);
        				}
                    	
                    	if ( prefixCleared ) {
        					setElementPrefix(curBindingInputElement, null);
        				}
                    	
                    	// A null map makes changeAttributeQName return at once, so binding input,
                    	// output and fault attributes are not touched here.
                    	changeAttributeQName(curBindingInputElement, null, mainDefPrefix);
                	}
                	
                	//(2) 'output'
                	
                	BindingOutput curBindingOutput = curBindingOp.getEBindingOutput();
                	if(curBindingOutput != null){
                		Element curBindingOutputElem = curBindingOutput.getElement();
                		
                		// Change namespace if needed
                    	if ( prefixChanged) {
        					setElementPrefix(curBindingOutputElem, mainWSDLprefix);
        				}
                    	
                    	if ( prefixCleared ) {
        					setElementPrefix(curBindingOutputElem, null);
        				}
                    	
                    	changeAttributeQName(curBindingOutputElem, null, mainDefPrefix);
                	}
                	
                	//(3) 'fault'
                	
                	
                	EList bindingFaults = curBindingOp.getEBindingFaults();
            		
                	for(Iterator bindingFaultsIter = bindingFaults.iterator(); bindingFaultsIter.hasNext();){
            			BindingFault curBindingFault = (BindingFault) bindingFaultsIter.next();
            			Element curBindingFaultElem = curBindingFault.getElement();
            			
            			// Change namespace if needed
                    	if ( prefixChanged) {
        					setElementPrefix(curBindingFaultElem, mainWSDLprefix);
        				}
                    	
                    	if ( prefixCleared ) {
        					setElementPrefix(curBindingFaultElem, null);
        				}
                    	
                    	changeAttributeQName(curBindingFaultElem, null, mainDefPrefix);
            			
            		}
            		
            	}
            	
            	
            	// Now that, we have generated a "fixed" version of Binding's content's
            	// we can import it
            	Binding importBinding = (Binding)mainDefinition.createBinding();
            	javax.xml.namespace.QName curBindingQN = fromBinding.getQName();
            	javax.xml.namespace.QName newBindingQN = new javax.xml.namespace.QName(curBindingQN.getNamespaceURI(), curBindingQN.getLocalPart());
            	importBinding.setQName(newBindingQN);
            	
            	//clone the changed element to make sure there is
            	//no double parented Element nodes
            	Element importBindingElement = (Element) mainDocument.importNode(fromBindingElem, true);
            	importBinding.setElement(importBindingElement);
     	
            	//Now that we have "fixed" the binding is to be added, we can add it to the 
            	//main Resource's Definition's Eliist of bindings
            	mainDefinition.addBinding(importBinding);
            	
            	
            }//end: for-I-through bindings for the 'from' Definition
            
            //For each of the 'from' Definition's services, get their 'port' elements
            //and have them fixed if there is a ":" in their value for their 'binding' attr
            for(Iterator servicesIter = incDef.getEServices().iterator(); servicesIter.hasNext(); ){
            	Service curService = (Service) servicesIter.next();
            	Element curServiceElem = curService.getElement();
            	
            	// Change namespace if needed
            	if ( prefixChanged) {
					setElementPrefix(curServiceElem, mainWSDLprefix);
				}
            	
            	if ( prefixCleared ) {
					setElementPrefix(curServiceElem, null);
				}
            	
            	List servicePorts = curService.getEPorts();
            	for(Iterator servicePortsIter = servicePorts.iterator(); servicePortsIter.hasNext();){
            		Port curPort = (Port) servicePortsIter.next();
            		
            		Element curPortElem = curPort.getElement();
            		
            		// Change namespace if needed
                	if ( prefixChanged) {
    					setElementPrefix(curPortElem, mainWSDLprefix);
    				}
                	
                	if ( prefixCleared ) {
    					setElementPrefix(curPortElem, null);
    				}
                	
                	
            		//Check to see if the port has a binding attr that 
                	//will need updating
                	changeAttributeQName(curPortElem, prefixChangeMap, mainDefPrefix);
            		
            	}//end: end: for-I-through ports for the 'from' Definition's service
            	
            	// Now that, we have generated a "fixed" version of Service's content's
            	// we can import it
              	Service importService = (Service)mainDefinition.createService();
              	javax.xml.namespace.QName curServiceQN = curService.getQName();
            	javax.xml.namespace.QName newServiceQN = new javax.xml.namespace.QName(curServiceQN.getNamespaceURI(), curServiceQN.getLocalPart());
            	importService.setQName(newServiceQN);
            	
            	//clone the changed element to make sure there is
            	//no double parented Element nodes
            	Element importServiceElement = (Element) mainDocument.importNode(curServiceElem, true);
            	importService.setElement(importServiceElement);
     	
            	//Now that we have "fixed" the service is to be added, we can add it to the 
            	//main Resource's Definition's Eliist of services
            	mainDefinition.addService(importService);
            	
            }// end services
            
            
            // Progress advances one unit per merged source file.
            monitor.worked( 1 );
            
            // reset the prefix vars
            prefixChanged = false;
            prefixCleared = false;
            prefixChangeMap.clear();
            
        } //end processing all of the from Resources
        
        if ( mainDefinitionTypes != null ) {
            if ( mainDefinitionTypes.getSchemas().size() > 0 ) {
            }
        }
        
        // Setting the types last also attaches a Types object that was created above but not yet
        // added to the definition.
        mainDefinition.setETypes(mainDefinitionTypes);
        // The resource is marked modified so that a later save writes it.
        newToResource.setModified(true);

        // Always return the toResource since that's the updated file
        return newToResource;
    }
    
    

    /**
     * Sets the prefix on the element and on every descendant element in the same namespace;
     * extensibility elements such as SOAP bindings keep their own prefix. A null prefix moves
     * them into the default namespace.
     */
    private static void setElementPrefix(Element elem, String prefixValue) {
		elem.setPrefix(prefixValue);
        
        NodeList childList = elem.getChildNodes();
        for ( int ii = 0; childList != null && ii < childList.getLength(); ii++) {
            Node n = childList.item(ii);
            if (Node.ELEMENT_NODE == n.getNodeType()) {
				Element e = (Element) n;
				String ns = elem.getNamespaceURI();
				if (ns == null ? e.getNamespaceURI() == null : ns.equals(e.getNamespaceURI())) {
					setElementPrefix(e, prefixValue);
				}
			}
        }
		
	}

    
    
    
    /**
     * Change any of the name spaces if necessary in the attribute.  This does not handle changing namespaces in
     * schemas.
     * @param currentElement
     * @param prefixChangeMap
     * @param defaultPrefix
     * @return true if it was changed.
     */
    private static boolean changeAttributeQName ( Element currentElement, Map prefixChangeMap, String defaultPrefix ) {
       
        // A null or empty map returns before any attribute is looked at, so the defaultPrefix
        // fallback is never applied in that case.
        if ( prefixChangeMap == null )
			return false;
        else if (prefixChangeMap.size() == 0)
			return false;
         
        NamedNodeMap attrs = currentElement.getAttributes();
        boolean changed = false;
        
        for (int i = 0; i < attrs.getLength(); i++) {
        	Node nodeAttr = attrs.item(i);
        	if (nodeAttr instanceof Attr) {
				// keep the old name and set that old name to the new value 
				//of the updated ns prefix
				String curAttrKey = ((Attr) nodeAttr).getName();
				String curAttrVal = ((Attr) nodeAttr).getValue();
			// Any attribute whose value contains a colon is treated as prefix:localPart, split at
			// the first colon. A mapped prefix is swapped and counted as a change. A prefix that
			// is neither mapped nor declared in scope is replaced by a non-null defaultPrefix but
			// not counted. For example, with map {tns2: ns1}, "tns2:Op" becomes "ns1:Op", and
			// "xsd:string" with xsd declared is left as it is.
			if (curAttrVal.indexOf(":") >= 0) {
				String[] brokenUpAttrVal = curAttrVal.split(":", 2);
				String newNS = null;
				
				if (prefixChangeMap.containsKey(brokenUpAttrVal[0])){
					// the prefix referenced from this attr is in the prefix table
					newNS = (String) prefixChangeMap.get(brokenUpAttrVal[0]);
					currentElement.setAttribute(curAttrKey, newNS + ":" + brokenUpAttrVal[1]);
					changed = true;
				}
				else if (defaultPrefix != null && !isPrefixDeclared(currentElement, brokenUpAttrVal[0])) {
					currentElement.setAttribute(curAttrKey, defaultPrefix + ":"	+ brokenUpAttrVal[1]);
				}
			}
		}
       }
       
       return changed;
            
    }
    
    
    /**
     * True if the prefix is declared on the element or one of its ancestors.
     */
    private static boolean isPrefixDeclared(Element elem, String prefix) {
        for (Node n = elem; n != null && n.getNodeType() == Node.ELEMENT_NODE; n = n.getParentNode()) {
            if (((Element) n).hasAttribute("xmlns:" + prefix)) {
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * Loop thru the list of Extension Elements and fix any name space issues based off the prefixChangeMap
     * @param extensibilityElements list of ExtensibilityElements
     * @param prefixChangeMap
     * @return true if any namespace prefixes have been changed 
     */
    private static boolean changeExtensibilityElementQName ( List extensibilityElements, Map prefixChangeMap ) {
        
        if ( prefixChangeMap == null )
			return false;
        else if (prefixChangeMap.size() == 0)
			return false;
        
        boolean changed = false;
        for(Iterator extensibilityElementIter = extensibilityElements.iterator(); extensibilityElementIter.hasNext();){
        	ExtensibilityElement curElement = (ExtensibilityElement) extensibilityElementIter.next();
        	Element currElement = curElement.getElement();
        	
        	// The extensibility elements are rewritten only through the map. Their attributes with
        	// an unmapped prefix are left as they are.
        	if ( changeAttributeQName(currElement, prefixChangeMap, null) )
				changed = true;
        	
        	
        }
        
        return changed;
        
        
    }

    public static Definition getWSDLDefinition(File wsdlfile, IProject proj ) {
        Definition wsdlDef = null;
        try {
            if(wsdlfile != null) {
                EMFWorkbenchContext context = WorkbenchResourceHelper.createEMFContext(proj, null);
                ResourceSet resourceSet = context.getResourceSet();
                File temp = wsdlfile.getCanonicalFile();
                String path = temp.toString();
                // The canonical path is used so that different spellings of one path map to the
                // same URI.
                WSDLResourceImpl wsdlResource = (WSDLResourceImpl) resourceSet.createResource(URI.createFileURI(path));
                wsdlResource.load(resourceSet.getLoadOptions());
                wsdlDef = wsdlResource.getDefinition();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return wsdlDef;
        
    }
    
    
    public static void splitWSDLFile(IFile wsdlfile) {
        IProject project = wsdlfile.getProject();
        
        File file = wsdlfile.getLocation().toFile();
        
    }
    
    
    public static void splitWSDLFile(
            Resource mainResource, 
            Resource endpointResource, 
            IProject project, 
            IPath origWSDLPath,
            IPath endpointPath,
            IProgressMonitor monitor ) {
        
        try {
            
            monitor.beginTask ( RefactoringPlugin.getResourceString("EXTRACT_WSDL_TASK"), 3 );
            
            if ( mainResource == null  || endpointResource == null || project == null || origWSDLPath == null || endpointPath == null) {
                monitor.done();
				return;
            }
            
            WSDLResourceImpl wsdlMainRes = (WSDLResourceImpl) mainResource;
            WSDLResourceImpl wsdlEndPointRes = (WSDLResourceImpl) endpointResource;
            
            Definition mainDef = wsdlMainRes.getDefinition();
            Definition endpointDef = wsdlEndPointRes.getDefinition();
            
            String mainDefName = mainResource.getURI().lastSegment();
            String endpointDefName = endpointResource.getURI().lastSegment();
            
            // first thing we need to do is rename the wsdl name for the endpoint
            javax.xml.namespace.QName qn = mainDef.getQName();
            if ( qn != null ) {
                String qnName = qn.getLocalPart();
                if ( qnName != null ) {
                    String qnSuffix = null;
                    // Everything from the first '.' of the definition name onward is kept as a
                    // suffix. For example, name "Svc.v1" with endpoint file Svc_Endpoint.wsdl
                    // gives "Svc_Endpoint.v1".
                    int index = qnName.indexOf('.');
                    if ( index != -1 )
						qnSuffix = qnName.substring(index);
                    
                    String endpointQNName = endpointPath.removeFileExtension().lastSegment();
                    
                    if ( qnSuffix != null )
						endpointQNName += qnSuffix;
                    
                    javax.xml.namespace.QName endpointQN = new javax.xml.namespace.QName  ( qn.getNamespaceURI(), endpointQNName );
                    endpointDef.setQName(endpointQN);
                }
            }
            
            monitor.worked( 1 );
            
            EList imports = endpointDef.getEImports();
            
            List invalidImportDefs = new ArrayList();
            
            if ( imports != null ) {
                // check to see if endpoint has an import pointing to the master definition, if so remove it.
                
                for ( Iterator iter = imports.iterator() ; iter.hasNext(); ) {
                    Import impEle = (Import) iter.next();
                    
                    String impNS = impEle.getNamespaceURI();
                    // Imports of the main target namespace are collected first and removed
                    // afterwards, so the EList is not changed while it is being iterated.
                    if ( mainDef.getTargetNamespace().equals(impNS) ) {
						invalidImportDefs.add(impEle);
					}
                }
                
                if ( invalidImportDefs.size() > 0 ) {
                    Import [] impArray = (Import[]) invalidImportDefs.toArray(new Import[0]);
                    for ( int ii = 0; ii < impArray.length; ii++) {
						imports.remove(impArray[ii]);
					}
                }
            }
            
            // now make sure endpoint has an import of the bindings back to the main WSDL.
            Import newImport = WSDLFactory.eINSTANCE.createImport();
            // The location is just the main file's name, so the endpoint must sit in the same
            // folder as the main file for the import to resolve.
            newImport.setLocationURI(mainDefName);
            newImport.setNamespaceURI(mainDef.getTargetNamespace());
            endpointDef.addImport(newImport);
            
            monitor.worked( 1 );
            
            // for each of the schemas in the endpoint we need to make sure that any existing namespace declarations that 
            // are for schemas are removed.
            if ( endpointDef.getETypes() != null ) {
                List endpointSchemas = endpointDef.getETypes().getSchemas();
                if ( endpointSchemas != null ) {
                    Map endpointNamespaces = endpointDef.getNamespaces();
                    
                    
                    // Loop thru all of the schemas and remove any ns that point to them
                    // at the root level
                    if ( !endpointNamespaces.isEmpty() ) {
                        
                        List removeNSList = new ArrayList();
                        
                        // for each schema remove any xmlns:xxx that points to it at the root of the definition
                        // this is because they will also appear inline.
                        Element endPointElem = endpointDef.getElement();
                        String endpointTNS = endpointDef.getTargetNamespace();
                        NamedNodeMap endPointElementAttrs = endPointElem.getAttributes();
                        
                        for (Iterator schemaIter = endpointSchemas.iterator(); schemaIter.hasNext();){
                        	XSDSchema curSchemaElem = (XSDSchema) schemaIter.next();
                        	String curSchemaTargetNS = curSchemaElem.getTargetNamespace();
                        	
                            for ( int q = 0; q < endPointElementAttrs.getLength(); q++) {
                                Node attr = endPointElementAttrs.item(q);
                                if ( attr instanceof Attr ) {

                                    
                                    // Namespace declarations are removed from the root when they
                                    // point at an inline schema's namespace, other than the
                                    // endpoint's own target namespace, or at the XML Schema
                                    // namespace. The inline schemas declare these themselves.
                                    if ( !endpointTNS.equals(curSchemaTargetNS)
                                            && (  ((Attr) attr).getValue().equals(curSchemaTargetNS) || 
                                                    ((Attr) attr).getValue().equals("http://www.w3.org/2001/XMLSchema") ) ) {
                                       // dont forget to remove the Attr elements for each xsd ns## on the root of the wsdl definition element
                                       // as they are not needed since the inline schemas have them for themselves
                                       removeNSList.add( ((Attr)attr).getName() );
                                        
                                    }
                                }                              
                            }
                        }
                        
                        
                        for ( Iterator iter = removeNSList.iterator(); iter.hasNext(); ) {
                            String attr = (String) iter.next();
                            endPointElem.removeAttribute(attr);
                        }
                    }

                }
            }          
            
            // remove the types, messages and portTypes leaving only the bindings and services.
            endpointDef.setTypes(null);
            endpointDef.getEMessages().clear();
            endpointDef.getEPortTypes().clear();
            
            Resource resource = endpointDef.eResource();
            resource.setModified(true);
            // The endpoint is saved before the main file is stripped. A failure here leaves the
            // main file unchanged.
            endpointResource.save(Collections.EMPTY_MAP);
            
            monitor.worked( 1 );
            
            // now remove the binding and services from the main WSDL document
            
            Map mainNamespaces = mainDef.getNamespaces();
            
            // now remove any endpoint references in this wsdl definition
            if ( !mainNamespaces.isEmpty() ) {
                mainNamespaces.entrySet();
                
                Element mainResElem = mainDef.getElement();
                NamedNodeMap mainResAttrs =  mainResElem.getAttributes();
                
                List removeMainWSDLNS = new ArrayList();
                for ( int aa = 0; aa < mainResAttrs.getLength(); aa++ ) {
                    Node attr = mainResAttrs.item(aa);
                    if ( attr instanceof Attr ) {
                        // remove the declarations of WSDL extension namespaces on the root of the wsdl definition element
                        // as the bindings and services using them are moved to the endpoint
                        if ( ( ((Attr)attr).getValue().startsWith( "http://schemas.xmlsoap.org/wsdl/") && 
                                	!((Attr)attr).getValue().equals( "http://schemas.xmlsoap.org/wsdl/") ) ||
                                ((Attr)attr).getValue().startsWith( "http://www.w3.org/2006/01/wsdl") &&
                                !((Attr)attr).getValue().equals( "http://www.w3.org/2006/01/wsdl") )
                            removeMainWSDLNS.add ( ((Attr)attr).getName() );
                    }
                }
                
                for ( Iterator iter = removeMainWSDLNS.iterator() ; iter.hasNext(); ) {
                    String  localName = (String) iter.next();
                    mainResElem.removeAttribute(localName);
                }
            } //end of if we have namespaces.
            
            // remove all the binding, service question from the master.
            mainDef.getEBindings().clear();
            mainDef.getEServices().clear();
            
            resource = mainDef.eResource();
            resource.setModified(true);
            mainResource.save(Collections.EMPTY_MAP);
            
            project.getFile ( origWSDLPath );
            project.getFile ( endpointPath );
            
            monitor.done();
        } catch ( Exception e ) {
            RefactoringPlugin.writeLog(e);
        }    
    }
    
    
    
    
    
    public static Resource createNewEnpointWSDL(IFile mainFile, Resource fromResource, IPath endpointPath ) throws CoreException {
        
        Definition newEndpointDef = null;
        
        try {
            // The endpoint is created in the main file's folder, using only the last segment of
            // endpointPath, as a byte copy of the main file. An existing file of that name is
            // reused as it is.
            IFile originalFile = mainFile.getParent().getFile ( new Path ( endpointPath.lastSegment() ) );
            
            if ( !originalFile.exists() ) {
                InputStream theStream = mainFile.getContents();
                originalFile.create(theStream, true, null);                
            }
            
            
            WSDLResourceImpl mainResource = ((WSDLResourceImpl) fromResource);
            Definition mainDef = mainResource.getDefinition();
            
            // create the new endpoint definition as copy of the old one.
            URI fileURI = URI.createFileURI(endpointPath.toOSString());
            
            ResourceSet set = fromResource.getResourceSet();
            // The endpoint is loaded into the source resource's own resource set, so it resolves
            // against the same loaded models.
            Resource newEndpointResource = set.getResource(fileURI, true);
            
            newEndpointDef = ((WSDLResourceImpl) newEndpointResource).getDefinition();
            
            
            // now rename the definition
            javax.xml.namespace.QName qn = mainDef.getQName();
            if ( qn != null ) {
                String qnName = qn.getLocalPart();
                if ( qnName != null ) {
                    // For example, definition name "Svc" gives "Svc_Endpoint".
                    String endpointQNName = qnName + "_Endpoint";
                    
                    javax.xml.namespace.QName endpointQN = new javax.xml.namespace.QName  ( qn.getNamespaceURI(), endpointQNName );
                    newEndpointDef.setQName(endpointQN);
                }
            }
            
            newEndpointResource.save(Collections.EMPTY_MAP);            
            
            return newEndpointResource;
            
        } catch ( FileNotFoundException fnex ) {
            RefactoringPlugin.writeLog(fnex);
            IStatus status = new Status(  IStatus.ERROR, "com.ibm.wbit.refactor.wsdl", IStatus.ERROR, fnex.getMessage(), fnex );            
            throw new CoreException( status );
        } catch ( IOException iox ) {
            RefactoringPlugin.writeLog(iox);
            IStatus status = new Status(  IStatus.ERROR, "com.ibm.wbit.refactor.wsdl", IStatus.ERROR, iox.getMessage(), iox );            
            throw new CoreException( status );   
        }
    }
    
    
    
    
    public static IFile findWSDLFile(IContainer folder,String libName) {
        IFile file = null;
        try {
            IResource resource[] = folder.members();
            int index ;
            // Type 1 is IResource.FILE. This scans the members from last to first for a file whose
            // name matches exactly, and index ends at -1 when there is none.
            for(index = resource.length; --index >= 0 && ((resource[index].getType() != IResource.FILE) || !libName.equals(resource[index].getName())); );
            if(index >= 0)
                file = (IFile)resource[index];
            if(file == null) {
                // Subfolders, type 2 which is IResource.FOLDER, are searched only after the files
                // in this folder. The search is depth-first from the last member and returns the
                // first match.
                for(index = resource.length; --index >= 0;)
                    if(resource[index].getType() == IResource.FOLDER) {
                        file = findWSDLFile((IFolder)resource[index], libName);
                        if (file != null) {
                            return file;
                        } //endIf
                    } //endIf
            } //endIf
        } catch (CoreException e) {
            // A member listing that fails is printed and treated as not found, which gives null.
            e.printStackTrace();
        } //endTry,Catch
        return file;
    }

    
    
    
    public static QName [] getBindingsQNames ( IFile wsdlfile ) {
        QName [] result = null;
        
        List wsdlNamesList = null;
        IndexSearcher searcher = new IndexSearcher();
        try {
            ElementDefInfo[] defs = searcher.findElementDefinitions(wsdlfile, RefactoringConstants.INDEX_QNAME_WSDL_BINDINGS,
                    IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
            
            for ( int j = 0; j < defs.length; j++) {
                ElementInfo[] elemDefInfo = defs[j].getElements();
                
                for ( int k = 0; k < elemDefInfo.length; k++) {
                    ElementInfo elemInfo = elemDefInfo[k];
                    
                    if ( elemInfo.getElement() == null )
						continue;
                    
                    if ( wsdlNamesList == null ) {
                        wsdlNamesList = new ArrayList();
                    }
                    
                    wsdlNamesList.add ( elemInfo.getElement().name );                    
                }
            }
            
        } catch (InterruptedException e) {}
        
        if ( wsdlNamesList != null && wsdlNamesList.size() > 0 ) {
            result =  (QName[]) wsdlNamesList.toArray(new QName [ wsdlNamesList.size() ]) ;
        }
        
        return result;        
    }
    
    
    public static QName [] getServicesQNames ( IFile wsdlfile ) {
        QName [] result = null;
        
        List wsdlNamesList = null;
        IndexSearcher searcher = new IndexSearcher();
        try {
            ElementDefInfo[] defs = searcher.findElementDefinitions(wsdlfile, RefactoringConstants.INDEX_QNAME_WSDL_SERVICES,
                    IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
            
            
            for ( int j = 0; j < defs.length; j++) {
                ElementInfo[] elemDefInfo = defs[j].getElements();
                
                for ( int k = 0; k < elemDefInfo.length; k++) {
                    ElementInfo elemInfo = elemDefInfo[k];
                    
                    if ( elemInfo.getElement() == null )
						continue;
                    
                    if ( wsdlNamesList == null ) {
                        wsdlNamesList = new ArrayList();
                    }
                    
                    wsdlNamesList.add ( elemInfo.getElement().name );                    
                }
            }
            
        } catch (InterruptedException e) {}
        
        if ( wsdlNamesList != null && wsdlNamesList.size() > 0 ) {
            result =  (QName[]) wsdlNamesList.toArray(new QName [ wsdlNamesList.size() ]) ;
        }
        
        return result;        
    }
    
    
    /**
     * Check the resource set of the WSDL file's project to see if the BOs are loaded there.
     * @param boFiles
     * @param wsdlFile
     * @return
     */
    public static boolean doXSDFilesExist(IPath [] boFiles, IFile wsdlFile  ) {        
        
        boolean exist = false;
      
        EMFWorkbenchContext context = WorkbenchResourceHelper.createEMFContext(wsdlFile.getProject(), null);
        
        ResourceSet resourceSet = context.getResourceSet();
        
        
        for ( int ii = 0; ii < boFiles.length; ii++) {
            IPath currentBO = boFiles [ ii ];

                // The project's resource set loads a workspace file on demand, so a file of that
                // path is found; the loop stops at the first one, and an empty array gives false.
                Resource xsdResource = resourceSet.getResource(URI
                    .createFileURI(currentBO.toOSString()), false);
                
                if ( xsdResource != null ) {
                    exist = true;
            break;
        }
            
        }
        
        return exist;
    }
    
    
    public static boolean doTargetWSDLFileExist(IPath targetWSDLFilePath, IFile wsdlFile) {
        
        boolean exist = true;
        
        ResourceSet resourceSet = new ALResourceSetImpl();
        
        
            IPath currentBO = targetWSDLFilePath;
            
            // The resource set loads the workspace file of that location on demand.
            WSDLResourceImpl wsdlResource = (WSDLResourceImpl) resourceSet.getResource(URI
                    .createFileURI(currentBO.toOSString()), false);
            
            if ( wsdlResource == null ) {
                exist = false;
            }
            
        return exist;

    }
    
    
    
    public static IPath getEndpointFile ( IFile wsdlFile ) {
        
        
        String name = null;
                
        // removeFileExtension drops only the last extension. For example, /p/a.b.wsdl gives
        // /p/a.b_Endpoint.wsdl.
        name = wsdlFile.getLocation().removeFileExtension().lastSegment();
        
        String ext = wsdlFile.getFileExtension();
        
        name = name + "_Endpoint";
        
        IPath newPath = wsdlFile.getLocation().removeLastSegments(1);
        newPath = newPath.append ( name );
        
        if ( ext != null ) {
            newPath = newPath.addFileExtension(ext);
        }

        return newPath;
    }
    
    
    
    public static IPath getEndpointFile ( File wsdlFile ) {
        
        
        String name = null;
        
        IPath newPath = null;
        try {
            
            // This splits at the first '.', unlike the IFile variant. For example, a.b.wsdl gives
            // a_Endpoint.b.wsdl. A name with no '.' throws StringIndexOutOfBoundsException.
            name = wsdlFile.getName().substring(0, wsdlFile.getName().indexOf("."));
            String path = wsdlFile.getParentFile().getCanonicalPath();
            String ext = wsdlFile.getName().substring(wsdlFile.getName().indexOf(".") + 1);
            name = name + "_Endpoint";
            newPath = new Path(path);
            newPath = newPath.append ( name );
            
            newPath = newPath.addFileExtension(ext);
        } catch ( IOException iex ) {
            // When the canonical path cannot be resolved, null is returned.
            RefactoringPlugin.writeLog(iex);
        }
        
        return newPath;
    }
    
    
    
    
    
    /**
     * Adds the chosen name to names as a side effect, so repeated calls with the same base return
     * distinct names. For example, with Customer.xsd already taken, the result is Customer_1.xsd,
     * then Customer_2.xsd.
     */
    public static String getUniqueFileName ( String fileName, TreeSet names ) {
        String uniqueName = fileName + "." + "xsd";
        int ii = 1;
        
        // keep trying to get an unique name
        while ( !names.add(uniqueName) ) {
            
            StringBuffer buf = new StringBuffer (fileName );
            buf.append ( "_" );
            buf.append ( Integer.toString(ii) );
            buf.append ( "." );
            buf.append ( "xsd" );
            
            uniqueName = buf.toString();
            
            ii++;
        }
        
        return uniqueName;
    }
    
    
    
    public static boolean validateOverwrites(File parentFile, IPath targetPath, DependencyObject dep) {
    	try {
    		// A dependency that was never found gets its overwrite flag cleared and returns false,
    		// without touching the workspace.
    		if (dep.isFound()) {
    			String currentPath = dep.getFile().getCanonicalPath();
    			int ii = currentPath.length();
				String workspace = parentFile.getCanonicalPath();
				String sharedSegments = getCommonPath(currentPath, workspace);
				//ii is length of path
				String relativePathCmp = currentPath.substring(sharedSegments.length()+1, ii);

				// The target path must name an existing workspace container. The cast and the
				// exists() call assume findMember found one.
				IContainer container = (IContainer) ResourcesPlugin.getWorkspace().getRoot().findMember(targetPath);
				if (container.exists()) { 
					IResource resource = container.findMember(new Path(relativePathCmp));
					if (resource != null && resource.exists()) {
						dep.setOverWrites(true);
						return true;
					}
				}
    		}
    	} catch (IOException iox) {
    		RefactoringPlugin.writeLog(iox);
    	}
    	//Just be sure to reset it if its false
    	dep.setOverWrites(false);
    	return false;
    }
    

	public static String calculateRelativePath(String targetPathOS, File depFile) {
		String result = null;
		try {
		result = depFile.getCanonicalPath();
			
		int ii = result.length();
		String workspace = targetPathOS;
					
		// The canonical path of depFile is cut after the shared prefix, and then the file name is
		// cut off, leaving the relative folder part.
		String sharedSegments = getCommonPath(result, workspace);
						
		//ii is length of path
			String relativePathCmp = result.substring(sharedSegments.length()+1, ii);
			
			int endIndex = relativePathCmp.indexOf(depFile.getName());
			result = relativePathCmp.substring(0, endIndex);
		} catch ( IOException e ) {
			RefactoringPlugin.writeLog(e);
		}
		
		
		return result;
	}
    
    /**
     * A token of the shorter path is kept when it occurs in both paths and its first occurrence is
     * at the same character index in each. The result has no leading separator. For example,
     * "/ws/p/a.xsd" and "/ws/q" give "ws".
     */
    public static String getCommonPath(String first, String second) {
        StringTokenizer st = null;
        
        //Use the shorter string to tokenize
        String newFirst = null;
        if ((first.length() > second.length())) {
            newFirst = second; 
        }
        else {
            newFirst = first;
        }
        st = new StringTokenizer(newFirst, File.separator);
        
        StringBuffer sharedSegmentsOfFirst = new StringBuffer();
        int numTokens = st.countTokens();
        for(int i = 0; i < numTokens; i++) {
            String curToken = st.nextToken();
            if ((second.indexOf(curToken) != -1) && (first.indexOf(curToken) != -1)) {
                if (second.indexOf(curToken) == first.indexOf(curToken)) {
                    if (i != 0)
                        sharedSegmentsOfFirst.append(File.separator);
                    sharedSegmentsOfFirst.append(curToken);
                }
            }
        }
        return sharedSegmentsOfFirst.toString();
    }
    
    /**
     * Get the encoding for the WSDL file. This will try to determine the encoding from several 
     * ways but it should always return a non-null, non-empty value. If all else fails, it will
     * default to UTF-8.
     * 
     * @param file the wsdl file
     * @param wsdlResource the wsdl resource
     * @return the encoding for the wsdl file
     */
    public static String getWsdlFileEncoding(IFile file, WSDLResourceImpl wsdlResource) {
    	String encoding = null;
    	
    	if( wsdlResource != null ) {
        	// try to get the encoding specified in the xml declaration when file was read. 
	        try {
		    	Document doc = wsdlResource.getDefinition().getDocument();
		    	if( doc != null ) {
		    		Class docClass = doc.getClass();
	        		// getEncoding is called reflectively because the Document type used here does
	        		// not declare it. Any failure simply moves on to the next source.
	        		Method getEnc = docClass.getMethod("getEncoding", null);
	        		if( getEnc != null ) {
		        		Object r = getEnc.invoke (doc, null);
		        		encoding = (String) r;
	        		}
		    	}
			} catch (Exception e) {} // just ignore problems here we will try other methods
    	}
    	
    	// if it didn't work try to get the current encoding of the file.
		if( encoding == null || "".equals(encoding) ) {
			if( file != null ) {
				try {
					encoding = file.getCharset();
				} catch (Exception e) {} // ignore here and try another method
				if( encoding != null && !"".equals(encoding)) {
					return encoding;
				}
				
				try {
					encoding = ModelPlugin.getDefault().getModelManager().createStructuredDocumentFor(file).getEncodingMemento().getJavaCharsetName();
				} catch (Exception e) {} // just ignore problems here we will try other methods
				if( encoding != null && !"".equals(encoding)) {
					return encoding;
				}
				
				// read the encoding from the file xml declaration
				try {
					// The stream is read with the platform default charset, which is enough to
					// find the ASCII declaration text.
					InputStream inputStream = file.getContents();
					
					// read in file line by line until we find ?> then parse
					// encoding out of there
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
					String currentLine = bufferedReader.readLine();
					final String endXMLDecl = "?>";
					int xmlDeclEndCol = currentLine.indexOf(endXMLDecl);
					while( currentLine != null && xmlDeclEndCol == -1 ) {
						currentLine = bufferedReader.readLine();
						xmlDeclEndCol = currentLine.indexOf(endXMLDecl);
					}
					
					if( xmlDeclEndCol != -1 ) {
						// Only a double-quoted value on the line that ends the declaration is
						// read. For example, encoding="UTF-16"?> gives UTF-16. The match must
						// start before the "?>".
						int posEnc = currentLine.indexOf("encoding");
						if( posEnc != -1 && posEnc < xmlDeclEndCol ) {
							int posEqual = currentLine.indexOf("=", posEnc+8);
							int posSq = currentLine.indexOf("\"", posEqual);
							int posEq = currentLine.indexOf("\"", posSq+1);
							String encVal = currentLine.substring(posSq+1, posEq);
							encoding = encVal;
						} 
					}
				} catch (Exception e) {} // just ignore problems here we will try other methods. if still null return UTF-8
				if( encoding != null && !"".equals(encoding)) {
					return encoding;
				}
			}
		}
		
		// if we still don't have an encoding, get the output codeset. if
		// still null or empty string will return UTF-8 at end of this method. 
		if( encoding == null || "".equals(encoding) ) {
			// This reads the XML output codeset preference as the last fallback before UTF-8.
			encoding = XMLModelPlugin.getDefault().getPluginPreferences().getString(
				"outputCodeset");		
		}
		
		if( encoding == null || "".equals(encoding) ) {
			encoding = "UTF-8";
		}

    	return encoding;
    }
    
    public static boolean validateXSDOverwrites(File pathRoot, IPath targetPath, DependencyObject dep) {
    	try {
    		if (dep.isFound()) {
    			String currentPath = dep.getFile().getCanonicalPath();
    			int ii = currentPath.length();
    			String workspace = pathRoot.getCanonicalPath();
    			String sharedSegments = getCommonPath(currentPath, workspace);
    			//ii is length of path
    			String relativePathCmp = currentPath.substring(sharedSegments.length() + 1, ii);
    
    			IContainer container = (IContainer) ResourcesPlugin.getWorkspace().getRoot().findMember(targetPath);
    			if (container.exists()) { 
    				IResource resource = container.findMember(new Path(relativePathCmp));
    				if (resource != null && resource.exists()) {
    					dep.setOverWrites(true);
    					return true;
    				}
    			}
    		}
    	} catch (IOException iox) {
    		RefactoringPlugin.writeLog(iox);
    	}
    	//Just be sure tthat, it is reset if it is false
    	dep.setOverWrites(false);
    	return false;
    }
    
    /**
     * Determines whether the given WSDL file would overwrite an existing resource in the targetPath.
     * Files that would be overwritten are recorded in EXISTING_FILES, others are removed from it.
     * 
     * @param pathRoot the "top" or "root" directory from which relative paths are calculated
     * @param targetPath the workspace container path the file would be written to
     * @param backFile the WSDL File to check
     * @return true if a resource with the same relative path exists in the targetPath, else false
     */
    public static boolean validateWSDLOverwrites(File pathRoot, IPath targetPath, File backFile) {
    	try {
	    	if(backFile.isFile() && backFile.exists()) {
	    		{
					String currentPath = backFile.getCanonicalPath();
					int ii = currentPath.length();
					{
						String workspace = pathRoot.getCanonicalPath();
						String sharedSegments = getCommonPath(currentPath, workspace);
						//ii is length of path
						String relativePathCmp = currentPath.substring(sharedSegments.length()+1, ii);

						IContainer container = (IContainer) ResourcesPlugin.getWorkspace().getRoot().findMember(targetPath);
						if (container.exists()) { 
							IResource resource = container.findMember(new Path(relativePathCmp));
							if(resource != null && resource.exists()) {
								// EXISTING_FILES is static and collects files across calls. A file
								// that no longer collides is removed again, so the list matches
								// the latest check for each file.
								EXISTING_FILES.add(backFile);
								return true;
							}
						}
					}
	    		}
	    	}
    	} catch (IOException iox) {
			RefactoringPlugin.writeLog(iox);
		}
		EXISTING_FILES.remove(backFile);
    	return false;
    }


    
    
    
    public static class BOInlinedResults {
        private List BOs = null;
        private String fileName;
        
        
        /**
         * The BO list starts empty, so hasInlinedBOs is false until names are added.
         */
        BOInlinedResults ( String fileName ) {
            this.fileName = fileName;
            this.BOs = new ArrayList();
        }
        
        public String getFileName () { 
            return fileName;
        }
        
        public boolean hasInlinedBOs () {
            return !this.BOs.isEmpty();
        }
        
        public String [] getInlinedBONames () {
            String [] names = (String [] ) this.BOs.toArray( new String[0]);
            
            return names;
        }
        
    } 
    
    // A handler for scanning the WSDL and XSD files for dependencies
    static class DependencySearchDefaultHandler extends DefaultHandler {
        private List dependencyList = new ArrayList();
        
        List getDependencyList() {
            return dependencyList;
        }
        
        
        public void startElement(String uri, String localName, String qName, Attributes attributes) 
        throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            
            if("http://schemas.xmlsoap.org/wsdl/".equals(uri) && "import".equals(localName)) {
                if(attributes != null) {
                    String curLoc = attributes.getValue("", "location");
                    if(curLoc != null && curLoc.length() > 0 && curLoc.indexOf("http://") == -1) {
                        dependencyList.add(new DependencyObject(curLoc, DependencyObject.WSDL_TYPE));
                    }
                }
                
            } else if("http://www.w3.org/2006/01/wsdl".equals(uri) &&
					("import".equals(localName) || 
					"include".equals(localName))) {
                
                if(attributes != null) {
                    String curLoc = attributes.getValue("", "location");
                    if(curLoc != null && curLoc.length() > 0 && curLoc.indexOf("http://") == -1) {
                        dependencyList.add(new DependencyObject(curLoc, DependencyObject.WSDL_TYPE));
                    }
                }
                
            } else if("http://www.w3.org/2001/XMLSchema".equals(uri)&&
                    ("import".equals(localName) || 
                            "include".equals(localName))) {
                
                if(attributes != null) {
                    String curLoc = attributes.getValue("", "schemaLocation");
                    if(curLoc != null && curLoc.length() > 0 && curLoc.indexOf("http://") == -1) {
                        dependencyList.add(new DependencyObject(curLoc, DependencyObject.XSD_TYPE));
                    }
                }
            }
        }
    } // end class DependencySearchDefaultHandler	
}
