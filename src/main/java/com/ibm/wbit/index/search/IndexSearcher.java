/*
 * Runs index searches for files, file references, namespace references, target or inlined
 * namespaces, element definitions and element references. Each Job-returning method hands the
 * caller's collector to a private Impl method with a null monitor and async set to true. Each
 * array-returning twin builds a synchronous collector, calls the same Impl with async false, then
 * reads the collector's matches. The Impl methods turn their arguments into search tokens, build
 * either name/value pairs or a Query tree, wrap the caller's collector in an adapter collector and
 * pass everything to the inherited findEntriesWithFieldValuesImpl. The composite searches chain
 * these synchronous calls and post-process the hits, using a NamespaceVisibilityChecker to resolve
 * the files that a referenced element is visible in.
 */
package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IKeyGenerator;
import com.ibm.wbit.index.internal.MultiTargetMap;
import com.ibm.wbit.index.internal.Options;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.query.AndQuery;
import com.ibm.wbit.index.query.FieldQuery;
import com.ibm.wbit.index.query.OrQuery;
import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.filter.IElementFileRefSearchFilter;
import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.search.hit.IIndexElementDefHitCollector;
import com.ibm.wbit.index.search.hit.IIndexElementRefHitCollector;
import com.ibm.wbit.index.search.hit.IIndexFileHitCollector;
import com.ibm.wbit.index.search.hit.IIndexFileRefHitCollector;
import com.ibm.wbit.index.search.hit.IIndexNamespaceRefHitCollector;
import com.ibm.wbit.index.search.hit.IIndexTargetNamespaceHitCollector;
import com.ibm.wbit.index.search.internal.ElementDefAdapterSearchHitCollector;
import com.ibm.wbit.index.search.internal.ElementRefAdapterSearchHitCollector;
import com.ibm.wbit.index.search.internal.FileAdapterSearchHitCollector;
import com.ibm.wbit.index.search.internal.FileRefAdapterSearchHitCollector;
import com.ibm.wbit.index.search.internal.IndirectElementRefUtilities;
import com.ibm.wbit.index.search.internal.MapKeyGeneratorFactory;
import com.ibm.wbit.index.search.internal.NamespaceAdapterSearchHitCollector;
import com.ibm.wbit.index.search.internal.NamespaceRefAdapterSearchHitCollector;
import com.ibm.wbit.index.search.internal.NamespaceVisibilityChecker;
import com.ibm.wbit.index.search.internal.SyncElementRefHitCollector;
import com.ibm.wbit.index.search.internal.SyncFileHitCollector;
import com.ibm.wbit.index.search.internal.SyncFileRefHitCollector;
import com.ibm.wbit.index.search.internal.SyncTnsHitCollector;
import com.ibm.wbit.index.search.token.ElementDefToken;
import com.ibm.wbit.index.search.token.ElementRefToken;
import com.ibm.wbit.index.search.token.ElementToken;
import com.ibm.wbit.index.search.token.FileNameToken;
import com.ibm.wbit.index.search.token.FileTypeToken;
import com.ibm.wbit.index.search.token.NamespaceRefToken;
import com.ibm.wbit.index.search.token.NamespaceToken;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Implementation of the {@link IIndexSearch} interface.
 * <p>
 * Implementation note: the main work is performed by the Impl methods...
 * these simply build up a search filter and invoke an appropriate Impl.
 */
public class IndexSearcher extends BaseIndexSearcher
{ 
  // Static definitions.
  private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
  
  //------------------------------------------------------------
  // Diagnostics 
  // -- turn DIAGNOSTICS switch to true in order to debug index search operations
  // -- turn TIMING_DIAGNOSTICS switch to true in order to see how long each search takes
  //------------------------------------------------------------
  private static final boolean DIAGNOSTICS = false;
  /**
   * When set, the element searches below print the elapsed milliseconds, the arguments and a start
   * timestamp to standard output.
   */
  private static final boolean TIMING_DIAGNOSTICS = false;
  /**
   * Static counters shared by every instance and updated without synchronization. Only
   * fgElementFile2RefCallCount is incremented on every call, by the second
   * findElementAndFileReferences overload. The other three are pre-incremented only inside
   * TIMING_DIAGNOSTICS blocks, so they number the timing lines that get printed.
   */
  private static int fgElementFileRefCallCount = 0;
  private static int fgElementFile2RefCallCount = 0;
  private static int fgElementDefCallCount = 0;
  private static int fgElementRefCallCount = 0;
  //------------------------------------------------------------
  
  public Job findFiles(IFile file, ISearchFilter filter,
      IIndexFileHitCollector hitCollector)
  {
    // Asynchronous form: no monitor is passed and async is true, so the returned Job is whatever
    // the base search yields for a background run. Hits arrive through the caller's collector, not
    // as a return value.
    return findFilesImpl(file, filter, null, hitCollector, true);
  }

  public Job findFilesOfType(QName fileType, ISearchFilter filter,
      IIndexFileHitCollector hitCollector)
  {
    // Same delegation as findFiles; findFilesOfTypeImpl rejects a fileType without a value before
    // any Job is created.
    return findFilesOfTypeImpl(fileType, filter, null, hitCollector, true);
  }

  public Job findFileReferences(IFile file, IFile targetFile,
      ISearchFilter filter, IIndexFileRefHitCollector hitCollector)
  {
    // targetFile is not part of the index query; the Impl hands it to the adapter collector, which
    // narrows hits to references that reach that file.
    return findFileReferencesImpl(file, targetFile, filter, null, hitCollector, true);
  }

  public Job findNamespaceReferences(IFile file,
      String referencedNamespace, ISearchFilter filter,
      IIndexNamespaceRefHitCollector hitCollector)
  {
    // findNamespaceReferencesImpl asserts that referencedNamespace has a value, so an empty
    // namespace fails here rather than matching everything.
    return findNamespaceReferencesImpl(file, referencedNamespace, filter, null, hitCollector, true);
  }

  public Job findTargetNamespaces(IFile file, String namespace,
      ISearchFilter filter, IIndexTargetNamespaceHitCollector hitCollector)
  {
    // Asynchronous target namespace search; the matching synchronous method reuses the same Impl
    // with a SyncTnsHitCollector.
    return findTargetNamespacesImpl(file, namespace, filter, null, hitCollector, true);
  }
  
  public Job findInlinedTargetNamespaces(IFile file, String namespace,
      ISearchFilter filter, IIndexTargetNamespaceHitCollector hitCollector)
  {
    // Differs from findTargetNamespaces only in the index field searched and in the flags given to
    // the namespace adapter collector.
    return findInlinedTargetNamespacesImpl(file, namespace, filter, null, hitCollector, true);
  }

  public Job findNamespaces(IFile file,
      String namespace, ISearchFilter filter,
      IIndexTargetNamespaceHitCollector hitCollector)
  {
    // Searches target and inlined namespaces in one combined OR query instead of two separate
    // searches.
    return findNamespacesImpl(file, namespace, filter, null, hitCollector, true);
  }
  
  public Job findElementDefinitions(IFile file, QName elementType,
      QName elementName, ISearchFilter filter,
      IIndexElementDefHitCollector hitCollector)
  {
    // elementType and elementName may be IIndexSearch.ANY_QNAME; the Impl picks a different query
    // shape for that case.
    return findElementDefinitionsImpl(file, elementType, elementName, filter, null, hitCollector, true);
  }

  public Job findElementReferences(IFile file, QName sourceType,
      QName sourceName, QName targetType, QName targetName, ISearchFilter filter,
      IIndexElementRefHitCollector hitCollector)
  {
    // All four element names are asserted by the Impl, so callers pass IIndexSearch.ANY_QNAME
    // rather than null for a wildcard.
    return findElementReferencesImpl(file, sourceType, sourceName,
        targetType, targetName, filter, null, hitCollector, true);
  }
  
  public Job findElementReferences(IFile file, QName sourceType, QName sourceName,
      IFile targetFile,
      QName targetType, QName targetName, ISearchFilter filter,
      IIndexElementRefHitCollector hitCollector)
  {
    // the file of the target element is ignored by this implementation.
    return findElementReferences(file, sourceType, sourceName,
        targetType, targetName, filter, hitCollector);
  }
  
  /**
   * Widens the search to every indexed file by passing IIndexSearch.ANY_FILE as the source file.
   */
  public Job findElementReferences(QName sourceType,
      QName sourceName, QName targetType, QName targetName, ISearchFilter filter,
      IIndexElementRefHitCollector hitCollector)
  {
    return findElementReferences(IIndexSearch.ANY_FILE, sourceType, sourceName,
        targetType, targetName, filter, hitCollector);
  }

  // synchronous methods...

  public IFile[] findFiles(IFile file, ISearchFilter filter,
      IProgressMonitor monitor) throws InterruptedException
  {
    // The collector fills its list during the search. Its matches are read right after the call
    // returns, so this relies on the non-async Impl run delivering every hit before returning; the
    // returned Job is ignored.
    SyncFileHitCollector hitCollector = new SyncFileHitCollector();
    findFilesImpl(file, filter, monitor, hitCollector, false);
    IFile[] matches = hitCollector.getMatches();
    if (DIAGNOSTICS)
    {
    	int numMatches = matches.length;
    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
    	// Builds the same file token the search used, so the printed value shows what was actually
    	// matched against the filename field.
    	String fileString = new FileNameToken(file).getSearchToken();
    	System.out.println(numMatches + suffix + " for file = " + fileString); //$NON-NLS-1$
    }
    return matches;
  }

  public IFile[] findFilesOfType(QName fileType, ISearchFilter filter,
      IProgressMonitor monitor) throws InterruptedException
  {
    SyncFileHitCollector hitCollector = new SyncFileHitCollector();
    findFilesOfTypeImpl(fileType, filter, monitor, hitCollector, false);
    IFile[] matches = hitCollector.getMatches();
    if (DIAGNOSTICS)
    {
    	int numMatches = matches.length;
    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
    	System.out.println(numMatches + suffix + " for file type = " + fileType.toString()); //$NON-NLS-1$
    }
    return matches;
  }

  public FileRefInfo[] findFileReferences(IFile file,
      IFile targetFile, ISearchFilter filter, IProgressMonitor monitor)
      throws InterruptedException
  {
    // The file-reference collector receives every hit that survives the adapter's target-file and
    // filter checks.
    SyncFileRefHitCollector hitCollector = new SyncFileRefHitCollector();
    findFileReferencesImpl(file, targetFile, filter, monitor, hitCollector, false);
    FileRefInfo[] matches =  hitCollector.getMatches();
    if (DIAGNOSTICS)
    {
    	int numMatches = matches.length;
    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
    	// A null file or targetFile is printed as <ANY_FILE>, matching how the search treats an
    	// unrestricted side.
    	String sourceFileString = (file==null) ? "<ANY_FILE>" : file.getFullPath().toString(); //$NON-NLS-1$
    	String targetFileString = (targetFile==null) ? "<ANY_FILE>" : targetFile.getFullPath().toString(); //$NON-NLS-1$
    	System.out.println(numMatches + suffix + " for reference from " + sourceFileString //$NON-NLS-1$
    					   + " to " + targetFileString); //$NON-NLS-1$
    }
    return matches;
  }

  public NamespaceRefInfo[] findNamespaceReferences(IFile file,
      String referencedNamespace, ISearchFilter filter, IProgressMonitor monitor)
      throws InterruptedException
  {
    // Local synchronous collector. begin empties the list and clears the done flag, processMatch
    // appends, noMatchFound empties the list, and end or processError set the done flag.
    // getMatches copies whatever the list holds at that moment.
    class SyncNSRefHitCollector implements IIndexNamespaceRefHitCollector
    {
      private List fNamespaceRefs = new ArrayList();
      private boolean fIsDone = false;

      SyncNSRefHitCollector()
      {
        super();
      }

      public void begin()
      {
        fNamespaceRefs.clear();
        fIsDone = false;
      }

      public void end()
      {
        fIsDone = true;
      }

      public void processMatch(NamespaceRefInfo namespaceRefInfo)
      {
        fNamespaceRefs.add(namespaceRefInfo);
      }

      /**
       * Clearing here makes getMatches return an empty array even if partial matches were added
       * earlier.
       */
      public void noMatchFound()
      {
        fNamespaceRefs.clear();
        fIsDone = true;
      }

      /**
       * Logs the exception and marks the collector done instead of rethrowing. The synchronous
       * caller then gets whatever matches arrived before the error, rather than an exception.
       */
      public void processError(Exception exception)
      {
        LoggingUtils.logException(null, "processError", 4, //$NON-NLS-1$
            MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"), exception); //$NON-NLS-1$
        fIsDone = true;
      }

      public boolean isDone()
      {
        return fIsDone;
      }

      public NamespaceRefInfo[] getMatches()
      {
        // The array is sized to the list, so toArray fills it directly and returns a fresh array
        // that does not share state with the collector.
        return (NamespaceRefInfo[])fNamespaceRefs.toArray(new NamespaceRefInfo[fNamespaceRefs.size()]);
      }
    }

    // A new collector per call keeps concurrent synchronous searches from sharing results.
    SyncNSRefHitCollector hitCollector = new SyncNSRefHitCollector();
    findNamespaceReferencesImpl(file, referencedNamespace, filter, monitor,
        hitCollector, false);
    NamespaceRefInfo[] matches =  hitCollector.getMatches();
    if (DIAGNOSTICS)
    {
    	int numMatches = matches.length;
    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
    	String sourceFileString = (file==null) ? "<ANY_FILE>" : file.getFullPath().toString(); //$NON-NLS-1$
    	// The label reads <ANY_FILE> even though the value printed is a namespace; a null
    	// namespace cannot reach here because the Impl asserts it has a value.
    	String targetNsString = (referencedNamespace==null) ? "<ANY_FILE>" : referencedNamespace; //$NON-NLS-1$
    	System.out.println(numMatches + suffix + " for reference from " + sourceFileString //$NON-NLS-1$
    					   + " to " + targetNsString); //$NON-NLS-1$
    }
    return matches;
  }

  public NamespaceFileRefInfo[] findNamespaceAndFileReferences(IFile file,
      String referencedNamespace,
      boolean findTopLevelReference,
      IFile targetFile,
      ISearchFilter filter,
      IProgressMonitor monitor)
      throws InterruptedException
  {
    //---------------------------------------------
    // Assert parameters
    //---------------------------------------------
    ErrorUtils.assertStringHasValue(referencedNamespace, "referencedNamespace"); //$NON-NLS-1$
    //---------------------------------------------

    List results = new ArrayList();
    
    // step 1. find the target namespace info - returns a list of NamespaceInfo
    //         for each target file that provides that namespace
    TargetNamespaceInfo[] targetNamespaceInfo = 
      (findTopLevelReference) ?
          findTargetNamespaces(targetFile, referencedNamespace, null, monitor) :
          findInlinedTargetNamespaces(targetFile, referencedNamespace, null, monitor);
      
    // step 2. For each target file found, find all namespaces (that came from it)
    //         and verify that the file containing the xsi:schemaLocation entry is
    //         really pointing to one of the targetFile's namespace(s) !
    List namespacesFromTargetFile = new ArrayList();
    // Never reassigned, so every validateNamespaceRef call below receives null for this argument.
    String defaultNamespace = null;

    // find all namespaces in this file (including default) and those that
    // point to ITS targetFile
    for (int i = 0, numFound = targetNamespaceInfo.length; i < numFound; i++)
    {
      // Get the target file and list of all namespaces
      // provided by that file.
      TargetNamespaceInfo tnsInfo = targetNamespaceInfo[i];
      // The file that provides the namespace. It is both the exclusion key for self-references and
      // the target recorded in each NamespaceFileRefInfo.
      IFile tnsTargetFile = tnsInfo.getFile();
      // Every namespace this file provides is searched, not only the one requested. For example,
      // if the target file provides N1 and N2 and the caller asked for N1, references to N2 are
      // also collected against that file.
      NamespaceInfo[] namespaces = tnsInfo.getNamespaceInfos();
      
      // Reset our list each time through the loop
      namespacesFromTargetFile.clear();

      // For each namespace provided by the targetFile find
      // all files making a reference to it.
      for (int j = 0; j < namespaces.length; j++)
      {
        // referencedNamespace2 comes from the target file's own namespace list and may differ from
        // the caller's referencedNamespace.
        NamespaceInfo namespaceInfo = namespaces[j];
        String referencedNamespace2 = namespaceInfo.getNamespace();

        // step 3. find the list of references to the namespace
        NamespaceRefInfo[] nsRefs = findNamespaceReferences(file,
              referencedNamespace2, filter, monitor);
        
        // step 4. take the list and ensure that each reference is
        //         valid given the namespaceInfo !
        for (int k = 0; k < nsRefs.length; k++)
        {
          // Each hit names one referencing file. The steps below merge hits from the same file
          // into a single result per target file.
          NamespaceRefInfo nsRef = nsRefs[k];

          // Get the File containing the reference to this
          // namespace. If the referencingFile == targetFile
          // then we skip it since we don't want to report the
          // referencing file = targetFile in the list.
          //
          // NOTE: this code assumes that for a given matching
          // indexed file entry containing a namespace (and its
          // schemaLocation entry) -- and for which there is a reference
          // to that namespace -- that the source of that reference will
          // NOT be the SAME file that is providing the namespace
          // (i.e. NO circular references will be supported by the
          //  matching algorithm here).

          IFile referencingFile = nsRef.getReferencingFile();
          
          //---------------------------------------------------------------
          //Remove those references where the referencing file is EQUAL to the
          //targetFile.
          //---------------------------------------------------------------
          if ( !referencingFile.equals( tnsTargetFile ) )
          {
            // Delegates the check of whether the referencing file really resolves this namespace
            // to tnsTargetFile; only references that pass are reported.
            boolean isValid = ResourceUtils.validateNamespaceRef(
                referencingFile, referencedNamespace2,
                defaultNamespace, tnsTargetFile);

            if (isValid)
            {
              // Linear scan of the entries already made for this target file to find one for the
              // same referencing file. The list is small because it is reset for each target file.
              boolean foundReferencingFile = false;
              NamespaceFileRefInfo nsFileRef = null;
              
              for (Iterator iter = namespacesFromTargetFile.iterator(); iter
                  .hasNext()
                  && !foundReferencingFile;)
              {
                // Both lists hold the same NamespaceFileRefInfo object, so namespaces added later
                // through this list also show in results.
                NamespaceFileRefInfo fileRef = (NamespaceFileRefInfo) iter
                    .next();
                if (fileRef.getReferencingFile().equals(referencingFile))
                {
                  foundReferencingFile = true;
                  nsFileRef = fileRef;
                }
              }

              // First hit for this referencing file and target file: create one entry and register
              // it in both lists. Example: file A refers to N1 and N2, both provided by T, giving
              // one A-to-T entry holding both namespaces. If A also reaches a second target file
              // T2, that yields a separate A-to-T2 entry because the list was reset.
              if (!foundReferencingFile)
              {
                nsFileRef = new NamespaceFileRefInfo(
                    referencingFile, tnsTargetFile);
                namespacesFromTargetFile.add(nsFileRef);
                results.add(nsFileRef);

              }
              // Runs for both new and existing entries, so every validated namespace is attached
              // to the entry of its referencing file.
              nsFileRef.addNamespace(namespaceInfo);
            }
          }
        }
      }
    }

    if (DIAGNOSTICS)
    {
    	int numMatches = results.size();
    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
    	String sourceFileString = (file==null) ? "<ANY_FILE>" : file.getFullPath().toString(); //$NON-NLS-1$
    	String targetFileString = (targetFile==null) ? "<ANY_FILE>" : targetFile.getFullPath().toString(); //$NON-NLS-1$
    	System.out.println(numMatches + suffix + " for reference from " + sourceFileString //$NON-NLS-1$
    					   + " to namespace " + referencedNamespace + " in " + targetFileString); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    // Results keep the order in which referencing files were first seen, grouped by target file.
    return (NamespaceFileRefInfo[]) results
        .toArray(new NamespaceFileRefInfo[results.size()]);
  }

  /**
   * Synchronous target namespace search; file restricts which file's entries are searched and
   * filter is passed through to the base search.
   */
  public TargetNamespaceInfo[] findTargetNamespaces(IFile file, String namespace,
      ISearchFilter filter, IProgressMonitor monitor) 
  	throws InterruptedException
  {
	  if ( DIAGNOSTICS )
		  System.out.println("IndexSearcher.findTargetNamespaces(): " + namespace ); //$NON-NLS-1$
      // SyncTnsHitCollector is shared in kind by the three namespace lookups, so all return
      // TargetNamespaceInfo arrays with one entry per providing file.
      SyncTnsHitCollector hitCollector = new SyncTnsHitCollector();
      findTargetNamespacesImpl(file, namespace, filter, monitor, hitCollector, false);
      TargetNamespaceInfo[] matches =  hitCollector.getMatches();
      if (DIAGNOSTICS)
      {
      	int numMatches = matches.length;
      	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
      	System.out.println(numMatches + suffix + " for target namespace " + namespace); //$NON-NLS-1$
      }
      return matches;
  }

  /**
   * Same flow as findTargetNamespaces, against the inlined namespace field.
   */
  public TargetNamespaceInfo[] findInlinedTargetNamespaces(IFile file, String namespace,
      ISearchFilter filter, IProgressMonitor monitor) 
  	throws InterruptedException
  {
	  if ( DIAGNOSTICS)
		  System.out.println("IndexSearcher.findInlinedTargetNamespaces(): " + namespace ); //$NON-NLS-1$
      SyncTnsHitCollector hitCollector = new SyncTnsHitCollector();
      findInlinedTargetNamespacesImpl(file, namespace, filter, monitor, hitCollector, false);
      TargetNamespaceInfo[] matches = hitCollector.getMatches();
      if (DIAGNOSTICS)
      {
      	int numMatches = matches.length;
      	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
      	System.out.println(numMatches + suffix + " for inlined namespace " + namespace); //$NON-NLS-1$
      }
      return matches;
  }
  
  /**
   * Finds files that provide the namespace either as target or inlined, using the single combined
   * query of findNamespacesImpl.
   */
  public TargetNamespaceInfo[] findNamespaces(IFile file, String namespace,
      ISearchFilter filter, IProgressMonitor monitor) 
  	throws InterruptedException
  {
	  if (DIAGNOSTICS)
		  System.out.println("IndexSearcher.findNamespaces(): " + namespace ); //$NON-NLS-1$
      SyncTnsHitCollector hitCollector = new SyncTnsHitCollector();
      findNamespacesImpl(file, namespace, filter, monitor, hitCollector, false);
      TargetNamespaceInfo[] matches =  hitCollector.getMatches();
      if (DIAGNOSTICS)
      {
      	int numMatches = matches.length;
      	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
      	System.out.println(numMatches + suffix + " for namespace " + namespace); //$NON-NLS-1$
      }
      return matches;
  }

  public ElementDefInfo[] findElementDefinitions(IFile file, QName elementType,
      QName elementName, ISearchFilter filter, IProgressMonitor monitor)
      throws InterruptedException
  {
    // Local collector with the same lifecycle as SyncNSRefHitCollector: begin resets, processMatch
    // appends, noMatchFound empties, and end or processError mark it done.
    class SyncElementDefHitCollector implements IIndexElementDefHitCollector
    {
      private List fElementDefs = new ArrayList();
      private boolean fIsDone = false;

      SyncElementDefHitCollector()
      {
        super();
      }

      public void begin()
      {
        fElementDefs.clear();
        fIsDone = false;
      }

      public void end()
      {
        fIsDone = true;
      }

      public void processMatch(ElementDefInfo elementDefInfo)
      {
        fElementDefs.add(elementDefInfo);
      }

      public void noMatchFound()
      {
        fElementDefs.clear();
        fIsDone = true;
      }

      public ElementDefInfo[] getMatches()
      {
        return (ElementDefInfo[])fElementDefs.toArray(new ElementDefInfo[fElementDefs.size()]);
      }

      /**
       * Errors are logged and end the collection; the caller still receives any definitions
       * gathered before the error.
       */
      public void processError(Exception exception)
      {
        LoggingUtils.logException(null, "processError", 4, //$NON-NLS-1$
            MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"), exception); //$NON-NLS-1$
        fIsDone = true;
      }

      public boolean isDone()
      {
        return fIsDone;
      }
    }

    // The collector is filled during the non-async Impl call and read right after it returns.
    SyncElementDefHitCollector hitCollector = new SyncElementDefHitCollector();
    findElementDefinitionsImpl(file, elementType, elementName, filter, monitor, hitCollector, false);
    ElementDefInfo[] matches =  hitCollector.getMatches();
    if (DIAGNOSTICS)
    {
    	int numMatches = matches.length;
    	System.out.println("File " + new FileNameToken(file).getSearchToken() + " contains " + numMatches +
    			" definitions of " + elementType + " " + elementName);
    }
    return matches;
  }

  /**
   * Synchronous element reference search. Each ElementRefInfo holds one referencing file and a map
   * from its source elements to lists of ElementDefInfo.
   */
  public ElementRefInfo[] findElementReferences(IFile file, QName sourceType,
      QName sourceName, QName targetType, QName targetName, ISearchFilter filter,
      IProgressMonitor monitor) throws InterruptedException
  {
    SyncElementRefHitCollector hitCollector = new SyncElementRefHitCollector();
    findElementReferencesImpl(file, sourceType, sourceName, targetType, targetName, filter, monitor, hitCollector, false);
    ElementRefInfo[] matches =  hitCollector.getMatches(); 
    if (DIAGNOSTICS)
    {
    	int numMatches = matches.length;
    	// Calls getLocalName on each QName, so the wildcard values passed in must be real QName
    	// objects.
    	System.out.println("File " + new FileNameToken(file).getSearchToken() + " contains " + numMatches +
    			" references from " + sourceType.getLocalName() + " " + sourceName.getLocalName() +
    			" to " + targetType.getLocalName() + " " + targetName.getLocalName());
    }
    return matches;
  }
  
  /**
   * targetFile is dropped; only the element type and name of the target take part in the search.
   */
  public ElementRefInfo[] findElementReferences(IFile file, QName sourceType,
      QName sourceName, IFile targetFile, QName targetType, QName targetName,
      ISearchFilter filter, IProgressMonitor monitor) throws InterruptedException
  {
    return findElementReferences(file, sourceType, sourceName, 
			    	             targetType, targetName,
			    	             filter, monitor);
  }

  /**
   * Passes IIndexSearch.ANY_FILE, so references from every indexed file are returned.
   */
  public ElementRefInfo[] findElementReferences(QName sourceType, QName sourceName,
      QName targetType, QName targetName, ISearchFilter filter, IProgressMonitor monitor) 
      throws InterruptedException
  {
    return findElementReferences(IIndexSearch.ANY_FILE, sourceType, sourceName, 
    		                     	    targetType, targetName,
    		                     	    filter, monitor);
  }
  
  /**
   * Resolves element references down to file pairs. It first finds element references in the
   * index, then, for each referenced element, asks the visibility checker which files it is
   * visible in from the referencing file, and emits one ElementFileRefInfo per visible file. The
   * caller's targetFile does not narrow the results.
   */
  public ElementFileRefInfo[] findElementAndFileReferences(IFile file, QName sourceType,
      QName sourceName,
      IFile targetFile,
      QName targetType,
      QName targetName,
      ISearchFilter filter,
      IProgressMonitor monitor)
      throws InterruptedException
  {
    //---------------------
	//for diagnostics only:
	//---------------------
    long start = 0; 
    // start stays 0 unless timing is enabled; it is used only in the timing output.
    if( TIMING_DIAGNOSTICS )
    	start = System.currentTimeMillis();
    //---------------------
    
    ErrorUtils.assertQNameHasValue(sourceType, "sourceElementType"); //$NON-NLS-1$
    // All four names must have a value; use IIndexSearch.ANY_QNAME for a wildcard.
    ErrorUtils.assertQNameHasValue(sourceName, "sourceElementName"); //$NON-NLS-1$
    ErrorUtils.assertQNameHasValue(targetType, "targetElementType"); //$NON-NLS-1$
    ErrorUtils.assertQNameHasValue(targetName, "targetElementName"); //$NON-NLS-1$

    // Accumulates one ElementFileRefInfo per source element, target element and visible target
    // file.
    List results = new ArrayList();

    // Get the element references. These references
    // are all references from elements in the specified file to
    // ANY target element (type name).
    ElementRefInfo[] references = findElementReferences(file, sourceType,
        sourceName, targetType, targetName, filter, monitor);

    // One checker serves every reference in this call, so any state it keeps between lookups is
    // shared across the loop.
    NamespaceVisibilityChecker visibilityChecker = new NamespaceVisibilityChecker();

    // Now find and report all files visible to each of the found element refs...
    for (int i = 0, n = references.length; i < n; i++)
    {
      ElementRefInfo refInfo = references[i];

      // get the reference file
      IFile sourceFile = refInfo.getFile();
      
      // Keys are source elements (QNamePair) and values are lists of ElementDefInfo, each carrying
      // the referenced elements as ElementInfo.
      Map refElementMap = refInfo.getReferences();

      // for each source element (element XXX in the referencing file from
      // element YYY in the referenced file)
      for (Iterator iter = refElementMap.keySet().iterator(); iter.hasNext();)
      {
        // The same source element can yield several results if it refers to several elements or if
        // a target is visible in several files.
        QNamePair sourceElement = (QNamePair) iter.next();
        List elementDefs = (List) refElementMap.get(sourceElement);
        Iterator elementDefItr = elementDefs.iterator();
        while( elementDefItr.hasNext() )
        {
          ElementDefInfo edi = (ElementDefInfo)elementDefItr.next();

          ElementInfo[] elisArray = edi.getElements();
          for( int j=0, length = elisArray.length; j < length; j++ )
          {
              // get the actual target element
              ElementInfo eli = elisArray[j];
              QNamePair targetElement = eli.getElement();
              // Works out which files the target element resolves to when seen from the
              // referencing file; an empty array adds nothing for this element.
              IFile[] targetFileArray =
                visibilityChecker.getReferencedFiles(sourceFile,  targetElement );
              for( int k=0, tfLength=targetFileArray.length; k < tfLength; k++ )
              {
                // Reuses the targetFile parameter as the loop variable. After the loop it holds
                // the last file visited, which is what the diagnostic output below prints as the
                // target file.
                targetFile = targetFileArray[k];
                // Example: a source element with two ElementInfo targets, each visible in three
                // files, produces six results here.
                ElementFileRefInfo efrInfo = new ElementFileRefInfo();
                efrInfo.setSourceFile(sourceFile);
                efrInfo.setTargetFile(targetFile);
                // The reference properties of the ElementInfo travel with each result so later
                // consumers, such as the supertype check in findAllSubtypesOf, can read them.
                efrInfo.setElementReference(sourceElement, targetElement, eli.getProperties());
                results.add(efrInfo);
              }
            }
        }
      }
    }

    //Lets give the GC a break
    references = null;

    // Pre-incrementing makes the first printed sequence number 1 and ties it to printed timing
    // lines only.
    if( TIMING_DIAGNOSTICS )
    {
    	long stop = System.currentTimeMillis() - start;
    	int sequenceNumber = ++fgElementFileRefCallCount;
    	StringBuffer diag = new StringBuffer();
    	diag.append( "IndexSearcher.findElementAndFileReferences() - " ); //$NON-NLS-1$
    	diag.append( String.valueOf(sequenceNumber) ).append( " : " ); //$NON-NLS-1$
    	diag.append( String.valueOf(stop) ).append( " ms, " ); //$NON-NLS-1$
      	diag.append( "source file=" ).append( (file==null)?"null":file.getName() ); //$NON-NLS-1$ //$NON-NLS-2$
      	diag.append( ", type=" ).append( sourceType.toString() ); //$NON-NLS-1$
      	diag.append( ", name=" ).append( sourceName.toString() ); //$NON-NLS-1$
      	diag.append( ", target file=" ).append( (targetFile==null)?"null":targetFile.getName() ); //$NON-NLS-1$ //$NON-NLS-2$
      	diag.append( ", type=" ).append( targetType.toString() ); //$NON-NLS-1$
      	diag.append( ", name=" ).append( targetName.toString() ); //$NON-NLS-1$
      	diag.append( ", time=" ).append( (new Date(start)).toString() ); //$NON-NLS-1$
    	System.out.println( diag.toString() );
    }
    
    // Prints a header and then each result's file pair and element pair.
    if( DIAGNOSTICS )
    {
    	int numMatches = results.size();
    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
    	StringBuffer buf = new StringBuffer();
    	buf.append(numMatches).append(suffix).append(" for element references from "); //$NON-NLS-1$
    	String sourceFileString = (file==null) ? "<ANY_FILE>" : file.getFullPath().toString(); //$NON-NLS-1$
    	buf.append( sourceFileString );
    	String targetFileString = (targetFile==null) ? "<ANY_FILE>" : targetFile.getFullPath().toString(); //$NON-NLS-1$
    	buf.append(" to ").append( targetFileString ); //$NON-NLS-1$
    	System.out.println( buf.toString() );
    	
    	int count = 0;
    	Iterator iter = results.iterator();
    	while( iter.hasNext() )
    	{
    		count++;
    		ElementFileRefInfo info = (ElementFileRefInfo)iter.next();
    		// Default refresh (just the file) 
    	    IFile srcFile = info.getSourceFile();
    	    IFile targetFileName = info.getTargetFile();
    	    buf = new StringBuffer();
    	    buf.append("  ").append( count ).append( ". " ); //$NON-NLS-1$ //$NON-NLS-2$
    	    buf.append( srcFile.getFullPath().toString() );
    	    buf.append( " to " ); //$NON-NLS-1$
    	    buf.append( targetFileName.getFullPath().toString() );
    	    System.out.println( buf.toString()  );
    	    
    	    // Atomic refresh of the element that this file refers to.
    	    QNamePair srcElement = info.getSourceElement();
    	    QNamePair trgElement = info.getTargetElement();
    	    buf = new StringBuffer();
    	    buf.append("     ").append( srcElement.toString() ); //$NON-NLS-1$
    	    buf.append(" -> ").append( trgElement.toString() );
    	    System.out.println( buf.toString()  );
    	}
    }
    
    return (ElementFileRefInfo[]) results
        .toArray(new ElementFileRefInfo[results.size()]);
  }
  
  /**
   * Element-to-file resolution with optional indirect references. In direct mode only references
   * matching the given names are fetched and each visible target file is tested against
   * targetFile. In indirect mode every reference in the index is fetched and split into matching,
   * deep and flattenable references, and IndirectElementRefUtilities joins them into extra
   * results. The filter is applied last, to the finished list.
   */
  public ElementFileRefInfo[] findElementAndFileReferences(IFile file, QName sourceType,
	      QName sourceName,
	      IFile targetFile,
	      QName targetType,
	      QName targetName, 
	      boolean includeIndirectReferences,
	      IElementFileRefSearchFilter filter,
	      IProgressMonitor monitor) throws InterruptedException
  {
	  // Counts every call, unlike the other counters, so the timing output shows the total number
	  // of calls so far.
	  fgElementFile2RefCallCount++;
	  
	  //---------------------
	  //for diagnostics only:
	  //---------------------
	  long start = 0; 
	  if( TIMING_DIAGNOSTICS )
		  start = System.currentTimeMillis();
	  //---------------------

	  ErrorUtils.assertQNameHasValue(sourceType, "sourceElementType"); //$NON-NLS-1$
	  // The names are asserted even in indirect mode, where they are not used for the fetch,
	  // because they are compared with each reference below.
	  ErrorUtils.assertQNameHasValue(sourceName, "sourceElementName"); //$NON-NLS-1$
	  ErrorUtils.assertQNameHasValue(targetType, "targetElementType"); //$NON-NLS-1$
	  ErrorUtils.assertQNameHasValue(targetName, "targetElementName"); //$NON-NLS-1$

	  List results = new ArrayList();

	  // -----------------------------------------------------------------------------------------
	  // Get the element references. These references
	  // are all references FROM elements in the specified file  
	  //    TO
	  // ANY target element (type name) 
	  //
	  // When indirect references are included, all references in the index are fetched
	  // and filtered below; otherwise only the direct references are fetched.
	  // -----------------------------------------------------------------------------------------
	  ElementRefInfo[] references;
	  // Indirect mode cannot narrow the index query, because the chains to follow may start in
	  // other files or elements. So it fetches every reference and matches file and element names
	  // in memory. Both branches pass a null filter; the IElementFileRefSearchFilter is applied to
	  // the results at the end.
	  if (includeIndirectReferences)
	  {
	      references = findElementReferences(IIndexSearch.ANY_FILE, IIndexSearch.ANY_QNAME, IIndexSearch.ANY_QNAME,
	                                         IIndexSearch.ANY_QNAME, IIndexSearch.ANY_QNAME, null, monitor);
	  }
	  else
	  {
	      references = findElementReferences(file, sourceType, sourceName, targetType, targetName, null, monitor);
	  }

	  // The string forms are compared with each reference's elements by
	  // IndirectElementRefUtilities.isMatchingElement.
	  QNamePair sourceElementPair = new QNamePair( sourceType, sourceName );  
	  QNamePair targetElementPair = new QNamePair( targetType, targetName );

	  // We need these in string form
	  String sourceElementString = sourceElementPair.toString();
	  String targetElementString = targetElementPair.toString();

	  // Deep references found while matching
	  List indirectMatches = new ArrayList();

	  // -----------------------------------------------------------------------------------------
	  // Prepare a list of ElementRefInfo objects not yet tested.
	  // We will first process the references whose file matches the search file.
	  // -----------------------------------------------------------------------------------------
	  List remainingReferences = new ArrayList();
	  // Both maps use the source-element key generator, so flattenable references are grouped by
	  // their source element for the later indirect join.
	  IKeyGenerator keyGenerator = null;
	  MultiTargetMap matchingMap = null;
	  MultiTargetMap unmatchingMap = null;
	  
	  MapKeyGeneratorFactory keyGenFactory = new MapKeyGeneratorFactory();
	  keyGenerator = keyGenFactory.getSourceElementKeyGenerator();
	  matchingMap = new MultiTargetMap(keyGenerator);
	  unmatchingMap = new MultiTargetMap(keyGenerator);
      // One checker shared by both passes and by every call to findElementRefMatches in this
      // search.
      NamespaceVisibilityChecker visibilityChecker = new NamespaceVisibilityChecker();

	  // Now find and report all files visible to each of the target file elements...
	  for (int i = 0, n = references.length; i < n; i++)
	  {
	      ElementRefInfo refInfo = references[i];

	      // get the reference file
	      IFile sourceFile = refInfo.getFile();
	      // Stays true in direct mode, where the fetch already restricted references to the search
	      // file, so every reference is processed in the first pass.
	      boolean matchingFilepath = true;
	      
	      if (includeIndirectReferences)
	      {
	          // In indirect mode only references whose file matches the search file are handled
	          // now; the rest wait for the second pass.
	          matchingFilepath = IndirectElementRefUtilities.isMatchingFile(sourceFile, file);
	      }
    
	      if (matchingFilepath)
	      {
	          // First pass: direct hits go to results, deep references to indirectMatches, and
	          // flattenable ones to the matching or unmatching map.
	          findElementRefMatches(sourceElementString, targetElementString, matchingFilepath, targetFile, refInfo,
	                                visibilityChecker, includeIndirectReferences, indirectMatches, matchingMap,
	                                unmatchingMap, results);
	      }
	      else
	      {
	          // save reference until we determine indirect matches
	          remainingReferences.add(refInfo);
	      }
	  }

	  // -----------------------------------------------------------------------------------------
	  // If deep references were found, process the remaining references as well.
	  // -----------------------------------------------------------------------------------------
	  if (!indirectMatches.isEmpty())
	  {
	      // With matchingFilepath false, findElementRefMatches marks no source element as matched,
	      // so these references add nothing to results or indirectMatches and only feed their
	      // flattenable parts into the two maps. The pass is skipped when no deep reference was
	      // found, since the maps would have nothing to join with.
	      boolean matchingFilepath = false;
	      for (int i = 0; i < remainingReferences.size(); i++)
	      {
	          ElementRefInfo refInfo = (ElementRefInfo)remainingReferences.get(i);

	          findElementRefMatches(sourceElementString, targetElementString, matchingFilepath, targetFile, refInfo,
	                                visibilityChecker, includeIndirectReferences, indirectMatches, matchingMap,
	                                unmatchingMap, results);
	      }
	  }

	  // clean up
	  references = null;
	  // Emptied after both passes; the references are not needed once the maps are built.
	  remainingReferences.clear();

	  // -----------------------------------------------------------------------------------------
	  // Now process the matchingMap and unmatchingMap
	  // -----------------------------------------------------------------------------------------
	  if ( includeIndirectReferences )
	  {
	      // Joins the deep references found from the search file with the flattenable chains in
	      // the two maps; each entry of the returned map becomes an extra result.
	      MultiTargetMap indirectMap = IndirectElementRefUtilities.findIndirectReferencesFrom(indirectMatches, matchingMap,
	                                                                                          unmatchingMap);
	      if (indirectMap.getCount() > 0)
	      {
	          // Flattened into the same list as the direct hits, so the filter below also sees
	          // indirect results.
	          List flatList = indirectMap.asList();
	          results.addAll(flatList);
	      }
	      indirectMap = null;
	  }

	  indirectMatches = null;
    
	  // Be done with these 
	  // -----------------------------------------------------------------------------------------
	  matchingMap.removeAll();
	  matchingMap = null;

	  unmatchingMap.removeAll();
	  unmatchingMap = null;

	  // -----------------------------------------------------------------------------------------
	  // Process filter (if provided)
	  // -----------------------------------------------------------------------------------------
	  if( filter != null )
	  {
	      // The iterator's remove is used so entries can be dropped during the walk. A filter that
	      // throws is logged with the filter class and the source path, and the entry stays in the
	      // results.
	      for (Iterator iter = results.iterator(); iter.hasNext();)
	      {
	          ElementFileRefInfo refInfo = (ElementFileRefInfo) iter.next();
	          try  
	          {
	              if (!filter.accept(refInfo))
	              {
	                  // filter this out...
	                  iter.remove();
	                  if( DIAGNOSTICS )
	                	  System.out.println( "     IndexSearcher.findElementAndFileReferences(): match filtered out"); //$NON-NLS-1$
	              }
	          }
	          catch (Exception e)
	          {
	              LoggingUtils.logException(this, "findElementAndFileReferences", //$NON-NLS-1$
	                     4, 
	                     MessageUtils.getMessageText( "%wbit.index.searchFilter_EXC_", //$NON-NLS-1$
	            		                                      filter.getClass().getName(),
                                                             refInfo.getSourceFile().getFullPath().toString()), 
	                     e);
	          }
	      }
	  }
	  
	  // for diagnostics only
	  if( TIMING_DIAGNOSTICS )
	  {
	      	// In this overload the sequence number is the call counter incremented at entry, so
	      	// untimed calls still advance it.
	      	long stop = System.currentTimeMillis() - start;
	      	StringBuffer diag = new StringBuffer();
	      	diag.append( "IndexSearcher.findElementAndFileReferences() - " ); //$NON-NLS-1$
	      	diag.append( String.valueOf(fgElementFile2RefCallCount) ).append( " : " ); //$NON-NLS-1$
	      	diag.append( String.valueOf(stop) ).append( " ms, " );
	      	diag.append( "source file=" ).append( (file==null)?"null":file.getName() ); //$NON-NLS-1$ //$NON-NLS-2$
	      	diag.append( ", type=" ).append( sourceType.toString() ); //$NON-NLS-1$
	      	diag.append( ", name=" ).append( sourceName.toString() ); //$NON-NLS-1$
	      	diag.append( ", target file=" ).append( (targetFile==null)?"null":targetFile.getName() ); //$NON-NLS-1$ //$NON-NLS-2$
	      	diag.append( ", type=" ).append( targetType.toString() ); //$NON-NLS-1$
	      	diag.append( ", name=" ).append( targetName.toString() ); //$NON-NLS-1$
	      	diag.append( ", time=" ).append( (new Date(start)).toString() ); //$NON-NLS-1$
	    	System.out.println( diag.toString() );
	  }

	  // for diagnostics only
	  if( DIAGNOSTICS )
	  {
	    	int numMatches = results.size();
	    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
	    	StringBuffer buf = new StringBuffer();
	    	buf.append(numMatches).append(suffix).append(" for element references from "); //$NON-NLS-1$
	    	String sourceFileString = (file==null) ? "<ANY_FILE>" : file.getFullPath().toString(); //$NON-NLS-1$
	    	buf.append( sourceFileString );
	    	String targetFileString = (targetFile==null) ? "<ANY_FILE>" : targetFile.getFullPath().toString(); //$NON-NLS-1$
	    	buf.append(" to ").append( targetFileString ); //$NON-NLS-1$
	    	System.out.println( buf.toString() );
	    	
	    	int count = 0;
	    	Iterator iter = results.iterator();
	    	while( iter.hasNext() )
	    	{
	    		count++;
	    		ElementFileRefInfo info = (ElementFileRefInfo)iter.next();
	    		// Default refresh (just the file) 
	    	    IFile srcFile = info.getSourceFile();
	    	    IFile targetFileName = info.getTargetFile();
	    	    buf = new StringBuffer();
	    	    buf.append("  ").append( count ).append( ". " ); //$NON-NLS-1$ //$NON-NLS-2$
	    	    buf.append( srcFile.getFullPath().toString() );
	    	    buf.append( " to " ); //$NON-NLS-1$
	    	    buf.append( targetFileName.getFullPath().toString() );
	    	    System.out.println( buf.toString()  );
	    	    
	    	    // Atomic refresh of the element that this file refers to.
	    	    QNamePair srcElement = info.getSourceElement();
	    	    QNamePair trgElement = info.getTargetElement();
	    	    buf = new StringBuffer();
	    	    buf.append("     ").append( srcElement.toString() ); //$NON-NLS-1$
	    	    buf.append(" -> ").append( trgElement.toString() );
	    	    System.out.println( buf.toString()  );
	    	}
	  }

	  // Results hold direct hits first, then indirect ones, minus any the filter rejected.
	  return (ElementFileRefInfo[]) results.toArray( new ElementFileRefInfo[results.size()] ); 
}

/**
 * Classifies every source element, target element and visible file of one reference. In direct
 * mode every element counts as matched. In indirect mode the source must lie in the search file
 * and match sourceElementString, and the target must also match targetElementString. Deep and
 * flattenable status come from the reference properties. Each outcome writes to its own list or
 * map.
 */
private void findElementRefMatches(String sourceElementString, String targetElementString, boolean matchingFilepath,
      IFile targetFile, ElementRefInfo refInfo, NamespaceVisibilityChecker visibilityChecker,
      boolean includeIndirectReferences, List indirectMatches, MultiTargetMap matchMap, 
      MultiTargetMap unmatchMap, List results)
{
    // get the reference file
    IFile sourceFile = refInfo.getFile();

    Map refElementMap = refInfo.getReferences();

    // for each source element (element XXX in the referencing file from
    // element YYY in the referenced file)
    for (Iterator iter2 = refElementMap.keySet().iterator(); iter2.hasNext();)
    {
        // Evaluated once per source element and reused for every target element under it.
        QNamePair sourceElement = (QNamePair)iter2.next();
        boolean matchedSourceElement = false;
        if (includeIndirectReferences)
        {
            // A source element counts only when its reference came from the search file; in the
            // second pass this is false for every element.
            matchedSourceElement = matchingFilepath;
            if (matchedSourceElement)
            {
                matchedSourceElement = IndirectElementRefUtilities.isMatchingElement(sourceElement, sourceElementString);
            }
        }
        else
        {
            // always a match
            matchedSourceElement = true;
        }

        // Each value is a list of ElementDefInfo whose elements are the targets of this source
        // element.
        List elementDefs = (List)refElementMap.get(sourceElement);
        Iterator elementDefItr = elementDefs.iterator();
        while (elementDefItr.hasNext())
        {
            ElementDefInfo edi = (ElementDefInfo)elementDefItr.next();

            ElementInfo[] elisArray = edi.getElements();
            for (int j = 0, length = elisArray.length; j < length; j++)
            {
                // get the actual target element
                ElementInfo eli = elisArray[j];
                QNamePair targetElement = eli.getElement();
                boolean matchedTargetElement = false;
                
                if (includeIndirectReferences)
                {
                    // A target can match only under a matched source, so indirect matches need
                    // both ends to line up.
                    matchedTargetElement = matchedSourceElement;
                    if (matchedTargetElement)
                    {
                        matchedTargetElement = IndirectElementRefUtilities.isMatchingElement(targetElement, targetElementString);
                    }        
                }
                else
                {
                    // always a match
                    matchedTargetElement = true;
                }
                // These properties decide deep and flattenable status and are copied into every
                // ElementFileRefInfo built below.
                Properties refProperties = eli.getProperties();

                boolean deepReference = false;
                boolean flattenedReference = false;
                
                if (includeIndirectReferences)
                {
                    if (matchedSourceElement)
                    {
                        // Deep references are noted only under a matched source, because they
                        // start the indirect chains from the search file.
                        deepReference = IndirectElementRefUtilities.isDeepReference(refProperties);
                    }
                    // Computed for every reference, matched or not, so links from other files can
                    // complete a chain.
                    flattenedReference = IndirectElementRefUtilities.isFlattenableReference(refProperties);
                }

                ElementFileRefInfo efrInfo = null;
                // Target files are resolved only when the reference will be stored somewhere,
                // which avoids visibility lookups for references that are thrown away.
                if (matchedTargetElement || deepReference || flattenedReference)
                {
                    // One ElementFileRefInfo per visible file; the same object may be placed in
                    // results, indirectMatches and one of the maps at once.
                    IFile[] targetFileArray = visibilityChecker.getReferencedFiles(sourceFile, targetElement);
                    for (int k = 0, tfLength = targetFileArray.length; k < tfLength; k++)
                    {
                        IFile nextTargetFile = targetFileArray[k];
                        efrInfo = new ElementFileRefInfo();
                        efrInfo.setSourceFile(sourceFile);
                        efrInfo.setTargetFile(nextTargetFile);
                        efrInfo.setElementReference(sourceElement, targetElement, eli.getProperties());

                        // Even in direct mode, where matchedTargetElement is true, a hit is kept
                        // only when the visible file matches the caller's targetFile according to
                        // isMatchingFile.
                        if (matchedTargetElement)
                        {
                            // correct target file?
                            if (IndirectElementRefUtilities.isMatchingFile(nextTargetFile, targetFile))
                            {
                                // add to the results.
                                results.add(efrInfo);
                            }
                        }

                        // Deep references are saved regardless of target file so the later join
                        // can follow them.
                        if (deepReference)
                        {
                            // add to list of deep references
                            indirectMatches.add(efrInfo); // as it's a match, we'll find indirect ref
                        }

                        // A flattenable reference goes to matchMap when its target element and
                        // visible file both match the search, and to unmatchMap otherwise. For
                        // example, a link to the searched element in the searched file lands in
                        // matchMap, while a link to some other element lands in unmatchMap, where
                        // it may still bridge a longer chain.
                        if (flattenedReference)
                        {
                            // File is a valid target but only interested if it is the flattened source.
                            if (IndirectElementRefUtilities.isMatchingElement(targetElement, targetElementString) && 
                                IndirectElementRefUtilities.isMatchingFile(nextTargetFile, targetFile))
                            {
                                // add to map
                                matchMap.add(efrInfo); // Is a match - we will find flattened src paths.
                            }
                            else
                            {
                                // add to other map
                                // Not a match - but there could be something further that is.
                                unmatchMap.add(efrInfo);
                            }
                        }
                    }
                }
            }
        }
    }
}
  
  /**
   * Collects every element that declares the given element as its supertype, directly or through
   * further levels, by recursion in findAllSubtypesOf.
   */
  public ElementFileRefInfo[] findSubtypesOfElement( IFile file, QName elementType,
	      QName elementName, 
	      ISearchFilter filter,
	      IProgressMonitor monitor ) throws InterruptedException
  {
    // for diagnostics only
    long start = 0; 
    if( TIMING_DIAGNOSTICS )
    	start = System.currentTimeMillis();
    
    ErrorUtils.assertQNameHasValue(elementType, "elementType"); //$NON-NLS-1$
    ErrorUtils.assertQNameHasValue(elementName, "elementName"); //$NON-NLS-1$

    // Returns a list of ElementFileRefInfo whose source side is the subtype element and its file.
    List results = findAllSubtypesOf(file, elementType, elementName, filter, monitor);

    // for diagnostics only
    if( TIMING_DIAGNOSTICS )
    {
    	long stop = System.currentTimeMillis() - start;
    	StringBuffer diag = new StringBuffer();
    	diag.append( "IndexSearcher.findSubtypesOfElement() : " ); //$NON-NLS-1$
      	diag.append( String.valueOf(stop) ).append( " ms, " ); //$NON-NLS-1$
      	diag.append( "file=" ).append( (file==null)?"null":file.getName() ); //$NON-NLS-1$ //$NON-NLS-2$
      	diag.append( ", type=" ).append( elementType.toString() ); //$NON-NLS-1$
      	diag.append( ", name=" ).append( elementName.toString() ); //$NON-NLS-1$
      	diag.append( (new Date(start)).toString() );
    	System.out.println( diag.toString() );
    }
    
    // Prints each subtype element and the file that holds it.
    if( DIAGNOSTICS )
    {
    	int numMatches = results.size();
    	String suffix = (numMatches==1) ? " match" : " matches"; //$NON-NLS-1$ //$NON-NLS-2$
    	StringBuffer buf = new StringBuffer();
    	buf.append(numMatches).append(suffix);
    	buf.append(" for subtypes of element "); //$NON-NLS-1$
    	buf.append(elementName.toString());
    	buf.append(" in "); //$NON-NLS-1$
    	String searchFileString = (file==null) ? "<ANY_FILE>" : file.getFullPath().toString(); //$NON-NLS-1$
    	buf.append(searchFileString);
    	System.out.println( buf.toString() );
    	
    	int count = 0;
    	Iterator iter = results.iterator();
    	while( iter.hasNext() )
    	{
    		count++;
    		ElementFileRefInfo info = (ElementFileRefInfo)iter.next();
    		// Default refresh (just the file) 
    	    QNamePair srcElement = info.getSourceElement();
    	    IFile sourceFile = info.getSourceFile();
    	    buf = new StringBuffer();
    	    buf.append("  ").append( count ).append( ". " ); //$NON-NLS-1$ //$NON-NLS-2$
    	    buf.append( srcElement.toString() );
    	    buf.append(" in "); //$NON-NLS-1$
    	    buf.append( sourceFile.getFullPath().toString() );
    	    System.out.println( buf.toString()  );
    	}
    }
    
    return (ElementFileRefInfo[]) results.toArray(new ElementFileRefInfo[results.size()]);
  }
  
  /**
   * Finds references from any file and element to the given element. It keeps those whose
   * properties mark the source as a subtype, then recurses on each newly found subtype to collect
   * its own subtypes.
   */
  private List findAllSubtypesOf( IFile file, QName elementType,
	      QName elementName, 
	      ISearchFilter filter,
	      IProgressMonitor monitor ) throws InterruptedException
  {
    List results = new ArrayList();
    
    // Uses the first findElementAndFileReferences overload with wildcards on the source side, so
    // references from every file to this element are considered. file sits in the target-file
    // position.
    ElementFileRefInfo[] directSubtypes = findElementAndFileReferences( IIndexSearch.ANY_FILE, IIndexSearch.ANY_QNAME, IIndexSearch.ANY_QNAME, 
    		                                                            file, elementType, elementName, filter, monitor );
    for( int i=0, length=directSubtypes.length; i < length; i++ )
	{
    	ElementFileRefInfo info = directSubtypes[i];
    	// Only references whose supertype property equals IIndexSearch.IS_SUPERTYPE_TRUE are
    	// treated as subtype links; other references to the element are skipped.
    	Properties props = info.getProperties();
    	String isSuperType = props.getValue("com.ibm.wbit.index.supertype"); //$NON-NLS-1$
    	if (IIndexSearch.IS_SUPERTYPE_TRUE.equals(isSuperType))
    	{
    	    IFile subTypeFile = info.getSourceFile();
    	    // The subtype element is the source of the reference and becomes the supertype for the
    	    // next level.
    	    QNamePair elementPair = info.getSourceElement();
        	// Check whether this sub-type element has already been collected.
        	boolean herefore = false;
        	Iterator alreadyIn = results.iterator();
        	// The scan stops at the first hit with the same source file and element, looking only
        	// at the hits already collected in this call's list.
        	while( alreadyIn.hasNext() && !herefore )
        	{
        		ElementFileRefInfo hit = (ElementFileRefInfo)alreadyIn.next();
        		herefore = (subTypeFile.equals(hit.getSourceFile()) && elementPair.equals(hit.getSourceElement()));
        	}
        	// The hit is added even when it was seen before, so repeats appear in the results, but
        	// only new ones trigger a deeper search. Example: elements X and Y in one file both
        	// extend E, which gives two hits and two recursive searches, one for X and one for Y.
        	results.add( info );
        	// if new, then we have to find out who is a sub-type of this supertype-element.
        	// --> drill down another level!
        	if( !herefore )
        		results.addAll(findAllSubtypesOf(subTypeFile, elementPair.type, elementPair.name, filter, monitor));
    	}
	}
    return results;
  }

  // ------------------------------------------------
  // Implementation Methods...
  // ------------------------------------------------
  
  // ~FindFiles
  private Job findFilesImpl(IFile file, ISearchFilter filter, IProgressMonitor monitor,
      IIndexFileHitCollector hitCollector, boolean async)
  {
	// The collector is required even for the synchronous path, which always supplies its own.
	ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$  
      
    // The file becomes a filename search token; the query has this single name/value pair.
    final String tokenizedFile = new FileNameToken( file ).getSearchToken();
	if( DIAGNOSTICS )
		System.out.println( "IndexSearcher.findFiles(): " + tokenizedFile); //$NON-NLS-1$
	    
    // The adapter turns raw index entries into file hits for the caller's collector.
    FileAdapterSearchHitCollector qualHitCollector = new FileAdapterSearchHitCollector();
    qualHitCollector.setReportingInfo( hitCollector );
    NameValuePair filePair =
      new NameValuePair("com.ibm.wbit.index.common.filename", tokenizedFile ); //$NON-NLS-1$
    // filter is applied by the base search here, unlike the file-reference search, which routes it
    // through its adapter.
    return
      findEntriesWithFieldValuesImpl
        (
          new NameValuePair[]{ filePair },
          filter,
          monitor,
          qualHitCollector,
          async );
  }

  // ~FindFilesWithType
  private Job findFilesOfTypeImpl(QName fileType, ISearchFilter filter, IProgressMonitor monitor,
      IIndexFileHitCollector hitCollector, boolean async)
  {
    ErrorUtils.assertQNameHasValue( fileType, "fileType" ); //$NON-NLS-1$
    ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$

    if( DIAGNOSTICS )
    	System.out.println( "IndexSearcher.findFilesOfType(): " + fileType.toString() ); //$NON-NLS-1$
    // The QName is tokenized to match how file types are stored in the file classification field.
    final String tokenizedFileType = new FileTypeToken( fileType).getSearchToken();
   
    FileAdapterSearchHitCollector qualHitCollector = new FileAdapterSearchHitCollector();
    qualHitCollector.setReportingInfo( hitCollector );
    NameValuePair fileTypePair =
        new NameValuePair("com.ibm.wbit.index.common.fileClassifications", tokenizedFileType ); //$NON-NLS-1$
    return
      findEntriesWithFieldValuesImpl
        (
          new NameValuePair[]{ fileTypePair },
          filter,
          monitor,
          qualHitCollector,
          async );
  }
  
  // ~FindFileReferences
  private Job findFileReferencesImpl(IFile file, IFile targetFile, ISearchFilter filter,
      IProgressMonitor monitor, IIndexFileRefHitCollector hitCollector, boolean async)
  {
    ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$

    // Source file side of the query; the target file is handled by the adapter, not by the index
    // query.
    final String tokenizedFile = new FileNameToken( file ).getSearchToken();
    NameValuePair filePair =
        new NameValuePair("com.ibm.wbit.index.common.filename", tokenizedFile); //$NON-NLS-1$
    // Requires entries that carry the file-references field, using "*" as the value; the specific
    // target file is checked after the hits come back.
    NameValuePair refTypePair =
        new NameValuePair("com.ibm.wbit.index.references.fileRefs", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    NameValuePair[] nvPairs =
    	new NameValuePair[] {filePair, refTypePair};
    
    // the filter is applied by the hit collector
    FileRefAdapterSearchHitCollector qualifiedHitCollector =
    	new FileRefAdapterSearchHitCollector();
    // The adapter gets the target file, the caller's filter and the monitor, so filtering and
    // target matching happen per hit. The false flag is passed to the adapter unchanged.
    qualifiedHitCollector.setReportingInfo( targetFile, 
                                            false, 
                                            hitCollector, 
                                            filter, 
                                            monitor );
    // The base search gets a null filter because the adapter already holds it, so the filter is
    // not applied at the query stage.
    return
      findEntriesWithFieldValuesImpl
        (
          nvPairs,
          null,
          monitor, 
          qualifiedHitCollector, 
          async );
  }
  

  // ~FindNamespaceReferences
  private Job findNamespaceReferencesImpl(IFile file, String referencedNamespace,
      ISearchFilter filter, IProgressMonitor monitor,
      IIndexNamespaceRefHitCollector hitCollector, boolean async)
  {
    ErrorUtils.assertStringHasValue( referencedNamespace, "referencedNamespace" ); //$NON-NLS-1$
    ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$

    // Tokenized with a null second argument, so only the namespace itself forms the search value.
    final String tokenizedNamespace = new NamespaceRefToken( referencedNamespace, null ).getSearchToken();
    final String tokenizedFile = new FileNameToken( file ).getSearchToken();
    NameValuePair filePair =
        new NameValuePair("com.ibm.wbit.index.common.filename", tokenizedFile ); //$NON-NLS-1$
    NameValuePair refTypePair =
      new NameValuePair
      (
        "com.ibm.wbit.index.references.namespaceRefs", //$NON-NLS-1$
        tokenizedNamespace
      );
    NameValuePair[] nvPairs =
    	new NameValuePair[] {filePair, refTypePair};
    
    NamespaceRefAdapterSearchHitCollector qualifiedHitCollector =
    	new NamespaceRefAdapterSearchHitCollector();
    // The adapter is given the untokenized namespace so it can build NamespaceRefInfo objects for
    // this namespace from each matching entry.
    qualifiedHitCollector.setReportingInfo( hitCollector, referencedNamespace );
    return
      findEntriesWithFieldValuesImpl
        (
          nvPairs,
          filter, 
          monitor, 
          qualifiedHitCollector, 
          async );
  }

  // ~FindTargetNamespaces
  private Job findTargetNamespacesImpl(IFile file, String targetNamespace, ISearchFilter filter,
      IProgressMonitor monitor, IIndexTargetNamespaceHitCollector hitCollector, boolean async)
  {
    ErrorUtils.assertStringHasValue( targetNamespace, "targetNamespace" ); //$NON-NLS-1$
    ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$
    
    // The same token format is reused by findNamespacesImpl, so both searches match the same
    // stored values.
    final String tokenizedNamespace = new NamespaceToken( targetNamespace, null, true).getSearchToken();
    final String tokenizedFile = new FileNameToken( file ).getSearchToken();
    NameValuePair filePair =
        new NameValuePair("com.ibm.wbit.index.common.filename", tokenizedFile ); //$NON-NLS-1$
    NameValuePair refNamePair =
      new NameValuePair
      (
        "com.ibm.wbit.index.references.targetNamespace", //$NON-NLS-1$
        tokenizedNamespace
      );
      
    NameValuePair[] nvPairs =
    	new NameValuePair[] { filePair, refNamePair };
    
    NamespaceAdapterSearchHitCollector qualifiedHitCollector =
    	new NamespaceAdapterSearchHitCollector();
    // The two flags differ between the three namespace lookups: target-only passes true,false,
    // inlined-only false,true, and the combined search true,true.
    qualifiedHitCollector.setReportingInfo( hitCollector, targetNamespace, true, false );
    return
      findEntriesWithFieldValuesImpl
        (
          nvPairs,
          filter, 
          monitor, 
          qualifiedHitCollector, 
          async );
  }

  private Job findInlinedTargetNamespacesImpl(IFile file, String inlinedNamespace, ISearchFilter filter,
      IProgressMonitor monitor, IIndexTargetNamespaceHitCollector hitCollector, boolean async)
  {
    // The assertion label reads targetNamespace even though the argument holds an inlined
    // namespace.
    ErrorUtils.assertStringHasValue( inlinedNamespace, "targetNamespace" ); //$NON-NLS-1$
    ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$

    // Same token format as for target namespaces; only the field name of the pair differs.
    final String tokenizedNamespace = new NamespaceToken( inlinedNamespace, null, true).getSearchToken();
    final String tokenizedFile = new FileNameToken( file ).getSearchToken();
    NameValuePair filePair =
        new NameValuePair("com.ibm.wbit.index.common.filename", tokenizedFile ); //$NON-NLS-1$
    NameValuePair refNamePair =
      new NameValuePair
      (
        "com.ibm.wbit.index.references.inlinedTargetNamespaces", //$NON-NLS-1$
        tokenizedNamespace
      );
      
    NameValuePair[] nvPairs =
    	new NameValuePair[] { filePair, refNamePair };
    
    NamespaceAdapterSearchHitCollector qualifiedHitCollector =
    	new NamespaceAdapterSearchHitCollector();
    qualifiedHitCollector.setReportingInfo( hitCollector, inlinedNamespace, false, true );
    return
      findEntriesWithFieldValuesImpl
        (
          nvPairs,
          filter, 
          monitor, 
          qualifiedHitCollector, 
          async );
  }
  
  /**
   * Gets all files that define the given namespace as target namespace
   * or inline it, using a single combined query.  This is not exposed 
   * as part of the IIndexSearch interface.
   */
  private Job findNamespacesImpl(IFile file, String namespace, 
		  ISearchFilter filter, IProgressMonitor monitor, 
		  IIndexTargetNamespaceHitCollector hitCollector, 
		  boolean async)
  {
    // Unlike the single-field lookups, this builds a Query tree and uses the Query form of
    // findEntriesWithFieldValuesImpl.
    ErrorUtils.assertStringHasValue( namespace, "targetNamespace" ); //$NON-NLS-1$
    ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$

    // search for token referencing this target namespace.  Note that the 
    // token is in the same format as the token generated by findTargetNamespacesImpl.
    final String tokenizedNamespace = new NamespaceToken( namespace, null, true).getSearchToken();
    // Matches entries whose target namespace field holds the token.
    FieldQuery tnsQuery =
      new FieldQuery
      (
        "com.ibm.wbit.index.references.targetNamespace", //$NON-NLS-1$
        tokenizedNamespace
      );
    // Matches entries that inline the same namespace token.
    FieldQuery inlinedQuery =
        new FieldQuery("com.ibm.wbit.index.references.inlinedTargetNamespaces", tokenizedNamespace); //$NON-NLS-1$
    
    // Combine the two with an OrQuery subclass.
    Query q = new OrQuery(tnsQuery, inlinedQuery);
    
    // optionally combine with an AndQuery to restrict search to a single file.
    final String tokenizedFile = new FileNameToken( file ).getSearchToken();
    // A "*" token or null means no file restriction, so the OR query is left as it is. Example:
    // namespace N with file F gives (targetNamespace=N OR inlined=N) AND filename=F; with no file
    // it stays just the OR.
    if ( tokenizedFile != null && !tokenizedFile.equals("*") ) //$NON-NLS-1$
    {
        q = new AndQuery(q, new FieldQuery("com.ibm.wbit.index.common.filename", tokenizedFile)); //$NON-NLS-1$
    }
    
    // pass this combinated query to the NamespaceAdapterSearchHitCollector.
    NamespaceAdapterSearchHitCollector qualifiedHitCollector = new NamespaceAdapterSearchHitCollector();
    // Both flags true tell the adapter that hits can come from either field.
    qualifiedHitCollector.setReportingInfo( hitCollector, namespace, true, true );

    return
      findEntriesWithFieldValuesImpl
        (
          q, 
          filter, 
          monitor, 
          qualifiedHitCollector, 
          async );
  }

  // ~FindElementDefs
  private Job findElementDefinitionsImpl(IFile file, QName elementType, QName elementName,
      ISearchFilter filter, IProgressMonitor monitor, IIndexElementDefHitCollector hitCollector, boolean async)
  {
	  //---------------------
	  //for diagnostics only:
	  //---------------------
	  long start = 0; 
	  // Timing here covers query setup and dispatch; in async mode that is only the time to start
	  // the search.
	  if( TIMING_DIAGNOSTICS )
	      start = System.currentTimeMillis();
	  //---------------------

	  ErrorUtils.assertQNameHasValue( elementType, "elementType" ); //$NON-NLS-1$
	  ErrorUtils.assertQNameHasValue( elementName, "elementName" ); //$NON-NLS-1$
	  ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$

	  // The filename pair is used by all three branches below: directly, inside an AndQuery, or as
	  // one of two name/value pairs.
	  final String tokenizedFile = new FileNameToken( file ).getSearchToken();
	  NameValuePair filePair = new NameValuePair("com.ibm.wbit.index.common.filename", tokenizedFile ); //$NON-NLS-1$
	  ElementDefAdapterSearchHitCollector qualifiedHitCollector = new ElementDefAdapterSearchHitCollector();
	  qualifiedHitCollector.setReportingInfo( hitCollector, elementType, elementName );
	  
	  Query query = null;
	  NameValuePair[] nvPairs = null;		

	  // Case one: any element in a specific file. The query matches only on filename, and the
	  // subclass below drops entries with no element definitions.
	  if (elementType.equals(IIndexSearch.ANY_QNAME) && 
			  elementName.equals(IIndexSearch.ANY_QNAME) && 
			  tokenizedFile != null &&
			  !tokenizedFile.equals("*") )
	  {
		  // We have a search for ANY element definition in a file!
		  // We can narrow this to only those files that have definitions. 
		  query = new FieldQuery(filePair);
		  
		  // Only report entries that have at least one element definition.
		  class ElementDefTokenHitCollector extends ElementDefAdapterSearchHitCollector
		  {
		      ElementDefTokenHitCollector()
		      {
		          super();
		      }

		      /**
		       * Entries whose element definition field is missing or holds an empty array are
		       * skipped, so files without definitions produce no hits.
		       */
		      public void processMatch(IndexEntryInfo entryInfo)
		      {
		          Field entry = entryInfo.getField("com.ibm.wbit.index.references.elementDefs"); //$NON-NLS-1$
		          if (entry != null && entry.value.length != 0)
		          {
		              super.processMatch(entryInfo);
		          }
		      }
		  }
		  // Replaces the plain adapter created above, so the filtering subclass receives the same
		  // reporting info.
		  qualifiedHitCollector = new ElementDefTokenHitCollector();
		  qualifiedHitCollector.setReportingInfo( hitCollector, elementType, elementName );
	  }
	  else if(Options.fgPerfExactElementSearch)
	  {
		  // Case two: the short definitions field is searched with a type-and-name token, and the
		  // filename is ANDed in only when a specific file was given.
		  final String tokenizedElementPattern = new ElementToken( elementType, elementName ).getSearchToken();
		  query = new FieldQuery("com.ibm.wbit.index.references.elementDefsShort", tokenizedElementPattern); //$NON-NLS-1$
		  // Note: elementName could be ANY_QNAME as well!
		  if( DIAGNOSTICS )
			  System.out.println( "IndexSearcher.findElementDefinitions(): " + tokenizedElementPattern ); //$NON-NLS-1$
		  if ( tokenizedFile != null && !tokenizedFile.equals("*") ) //$NON-NLS-1$
			  query = new AndQuery(query, new FieldQuery(filePair));
	  }
	  else
	  {
		  // Default case: a full definition token is paired with the filename value and passed as
		  // name/value pairs.
		  final String tokenizedPattern = new ElementDefToken( elementType, elementName, null ).getSearchToken();
		  if( DIAGNOSTICS )
			  System.out.println( "IndexSearcher.findElementDefinitions(): " + tokenizedPattern ); //$NON-NLS-1$

		  NameValuePair defNamePair =
			  new NameValuePair( "com.ibm.wbit.index.references.elementDefs", tokenizedPattern ); //$NON-NLS-1$

		  nvPairs = new NameValuePair[] { filePair, defNamePair };

	  }

	  // Exactly one of query and nvPairs is set by the branches above, which picks the base
	  // overload that runs.
	  Job retVal = null;		
	  if( query != null )
		  retVal = findEntriesWithFieldValuesImpl( query, filter, monitor, qualifiedHitCollector, async );
	  else
		  retVal = findEntriesWithFieldValuesImpl( nvPairs, filter, monitor, qualifiedHitCollector, async );

	  // for diagnostics only
	  if( TIMING_DIAGNOSTICS )
	  {
		  long stop = System.currentTimeMillis() - start;
		  // Numbered per timed call of this method only.
		  int sequenceNumber = ++fgElementDefCallCount;
		  StringBuffer diag = new StringBuffer();
		  diag.append( "IndexSearcher.findElementDefinitionsImpl() - " ); //$NON-NLS-1$
		  diag.append( String.valueOf(sequenceNumber) ).append( " : " ); //$NON-NLS-1$
		  diag.append( String.valueOf(stop) ).append( " ms, " ); //$NON-NLS-1$
		  diag.append( "async=" ).append( String.valueOf(async) ).append( ", " ); //$NON-NLS-1$
		  diag.append( "file=" ).append( (file==null)?"null":file.getName() ); //$NON-NLS-1$ //$NON-NLS-2$
		  diag.append( ", type=" ).append( elementType.toString() ); //$NON-NLS-1$
		  diag.append( ", name=" ).append( elementName.toString() ); //$NON-NLS-1$
		  diag.append( ", time=" ).append( (new Date(start)).toString() ); //$NON-NLS-1$
		  System.out.println( diag.toString() );
	  }

	  return retVal;
  }

  // ~FindElementRefs
  private Job findElementReferencesImpl(IFile file, QName sourceType, QName sourceName,
	      QName targetType, QName targetName, 
	      ISearchFilter filter, IProgressMonitor monitor, 
	      IIndexElementRefHitCollector hitCollector, boolean async)
  {
	  //---------------------
	  //for diagnostics only:
	  //---------------------
	  long start = 0; 
	  if( TIMING_DIAGNOSTICS )
		  start = System.currentTimeMillis();
	  //---------------------

	  ErrorUtils.assertQNameHasValue( sourceType, "sourceElementType" ); //$NON-NLS-1$
	  ErrorUtils.assertQNameHasValue( sourceName, "sourceElementName" ); //$NON-NLS-1$
	  ErrorUtils.assertQNameHasValue( targetType, "targetElementType" ); //$NON-NLS-1$
	  ErrorUtils.assertQNameHasValue( targetName, "targetElementName" ); //$NON-NLS-1$
	  ErrorUtils.assertNotNull( hitCollector, "hitCollector" ); //$NON-NLS-1$

	  // The filename pair is either combined with the short-field query or used alongside the full
	  // reference pattern.
	  final String tokenizedFile = new FileNameToken( file ).getSearchToken();
	  NameValuePair filePair =
	      new NameValuePair("com.ibm.wbit.index.common.filename", tokenizedFile ); //$NON-NLS-1$

	  // Set to false when a short-field query replaces the full reference pattern, which skips
	  // building nvPairs.
	  boolean doElements = true;
	  Query query = null;	
	  // When the option is on and one side is entirely wildcarded, a smaller short field is
	  // searched with only the other side's token. The source-wildcard check runs first, so with
	  // both sides wildcarded the reference short field is used.
	  if(Options.fgPerfExactElementSearch)
	  {
	      // Example: source ANY/ANY with target type T and name N searches the short reference
	      // field for the token of (T, N), restricted to the file if one was given.
	      if( sourceName.equals(IIndexSearch.ANY_QNAME) &&
	              sourceType.equals(IIndexSearch.ANY_QNAME)	)
	      {
	          // perf: search the short element reference field.
	          final String tokenizedElementPattern = new ElementToken( targetType, targetName ).getSearchToken();
	          query =
	              new FieldQuery
	                  (
	                      "com.ibm.wbit.index.references.elementRefsShort", //$NON-NLS-1$
	                      tokenizedElementPattern
	                  );
	          doElements = false;
	      }
	      else if(targetName.equals(IIndexSearch.ANY_QNAME) &&
	              targetType.equals(IIndexSearch.ANY_QNAME))
	      {
	          // perf: search the short element definition field.
	          final String tokenizedElementPattern = new ElementToken( sourceType, sourceName ).getSearchToken();
	          query =
	              new FieldQuery
	                  (
	                      "com.ibm.wbit.index.references.elementDefsShort", //$NON-NLS-1$
	                      tokenizedElementPattern
	                  );
	          doElements = false;
	      }
	      // A specific file is ANDed in; a "*" or null token leaves the query unrestricted.
	      if( query != null &&
	          tokenizedFile != null &&
	          !tokenizedFile.equals("*") )
	          query = new AndQuery(query, new FieldQuery(filePair));
	  }

	  NameValuePair[] nvPairs = null;
	  String tokenizedElementPattern = null;
	  // Full path: all four names go into one reference token that is paired with the filename.
	  if (doElements)
	  {
	      tokenizedElementPattern = new ElementRefToken( sourceType, sourceName, targetType, targetName, null ).getSearchToken();
	      if( DIAGNOSTICS )
		  System.out.println( "IndexSearcher.findElementReferencesImpl(): " + tokenizedElementPattern ); //$NON-NLS-1$

	      NameValuePair refNamePair =
	          new NameValuePair
	          (
	              "com.ibm.wbit.index.references.elementRefs", //$NON-NLS-1$
		    	      tokenizedElementPattern
	          );

	      nvPairs = new NameValuePair[] { filePair, refNamePair };
	  }

	  // Wrap the collector to capture the correct tokens too.
	  ElementRefAdapterSearchHitCollector qualifiedHitCollector = new ElementRefAdapterSearchHitCollector();
	  qualifiedHitCollector.setReportingInfo( hitCollector, sourceType, sourceName, targetType, targetName );
	  Job retVal = null;		
	  if( query != null )
	  {
	      if (doElements)
	      {
	          class ElementRefTokenMatchHitCollector extends ElementRefAdapterSearchHitCollector
	          {
	              private String fSearchValue;
	    	    
	              ElementRefTokenMatchHitCollector()
	              {
	                  super();
	              }
	              
	              /**
	               * Post processing to remove tokens from the results
	               * that do not match the search pattern.
	               */
	              public void processMatch(IndexEntryInfo entryInfo)
	              {
		              Field entry = entryInfo.getField("com.ibm.wbit.index.references.elementRefs"); //$NON-NLS-1$
		              if (entry != null)
		              {
		                  String refs = IndexUtils.convertTokensToString(entry.value);
		                  refs = IndexUtils.getMatchedTokens(refs, fSearchValue);
		                  if (refs.length() != 0)
		                  {
		                      IndexEntryInfo newEntryInfo = new IndexEntryInfo(entryInfo.getFile());
		                      Field newEntry =  new Field("com.ibm.wbit.index.references.elementRefs", refs, true); //$NON-NLS-1$
		                      newEntryInfo.addField(newEntry);
		                      //copy remaining fields
		                      Field[] fields = entryInfo.getFields();
		                      for (Field next : fields)
		                      {
		                          if (!next.name.equals("com.ibm.wbit.index.references.elementRefs")) //$NON-NLS-1$
		                          {
		                              newEntryInfo.addField(next);
		                          }
		                      }
		                      super.processMatch(newEntryInfo);
		                  }
		              }
	              }
	              
	              public void setSearchInfo(String pattern)
	              {
	                  fSearchValue = pattern;
	              }
	          }
          
	          qualifiedHitCollector = new ElementRefTokenMatchHitCollector(); 
	          qualifiedHitCollector.setReportingInfo( hitCollector, sourceType, sourceName, targetType, targetName );
	          ((ElementRefTokenMatchHitCollector)qualifiedHitCollector).setSearchInfo(tokenizedElementPattern);
	      }

	      // Query form of the base search, used when a short-field query was built.
	      retVal = findEntriesWithFieldValuesImpl( query, filter, monitor, qualifiedHitCollector, async );
	  }
	  else
	  {
	      // Name/value form, used when the full reference pattern was built.
	      retVal = findEntriesWithFieldValuesImpl( nvPairs, filter, monitor, qualifiedHitCollector, async );
	  }
	  
	  if( TIMING_DIAGNOSTICS )
	  {
	      long stop = System.currentTimeMillis() - start;
	      // Numbered per timed call of this method; async mode times only dispatch.
	      int sequenceNumber = ++fgElementRefCallCount;
	      StringBuffer diag = new StringBuffer();
	      diag.append( "IndexSearcher.findElementReferencesImpl() - " ); //$NON-NLS-1$
	      diag.append( String.valueOf(sequenceNumber) ).append( " : " ); //$NON-NLS-1$
	      diag.append( String.valueOf(stop) ).append( " ms, " ); //$NON-NLS-1$
	      diag.append( "async=" ).append( String.valueOf(async) ).append( ", " ); //$NON-NLS-1$
	      diag.append( "source file=" ).append( (file==null)?"null":file.getName() ); //$NON-NLS-1$ //$NON-NLS-2$
	      diag.append( ", type=" ).append( sourceType.toString() ); //$NON-NLS-1$
	      diag.append( ", name=" ).append( sourceName.toString() ); //$NON-NLS-1$
	      diag.append( ", type=" ).append( targetType.toString() ); //$NON-NLS-1$
	      diag.append( ", name=" ).append( targetName.toString() ); //$NON-NLS-1$
	      diag.append( ", time=" ).append( (new Date(start)).toString() ); //$NON-NLS-1$
	      System.out.println( diag.toString() );
	  }

	  return retVal;
  }
}
