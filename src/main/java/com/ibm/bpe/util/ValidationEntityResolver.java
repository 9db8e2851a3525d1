package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

// ----------------------------------------------------------------------------
/**
 * The <code>ValidationEntityResolver</code> loads the schema files used for validation
 * from registered plug-ins or from the class loader.
 */
 // ----------------------------------------------------------------------------
public class ValidationEntityResolver implements EntityResolver
{
   // ----------------------------------------------------------------------------
    /**
     * Copyright notice of this class.
     */
    // ----------------------------------------------------------------------------
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n"; //$NON-NLS-1$

  
  /**
   * Kind values passed to the constructor; only KIND_EXECUTEABLE_BPEL_PURE changes resolution,
   * picking the pure relaxed schema when a system identifier ends with the BPEL namespace.
   */
  public static final int KIND_NO_BPEL = -1;
  public static final int KIND_EXECUTEABLE_BPEL_EXTENSIONS = 0;
  public static final int KIND_EXECUTEABLE_BPEL_EXTENSIONS_SEMANTICAL_ONLY = 1;
  public static final int KIND_EXECUTEABLE_BPEL_PURE = 2;
  
  // Namespace names and locations
  public static final String BPEL_600_NS = "http://schemas.xmlsoap.org/ws/2004/03/business-process/"; //$NON-NLS-1$
  public static final String BPELPP_NS = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/"; //$NON-NLS-1$
  public static final String TEL_NS = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/"; //$NON-NLS-1$
  public static final String BPEL_SERVICE_REF_NS = "http://docs.oasis-open.org/wsbpel/2.0/serviceref"; //$NON-NLS-1$
  public static final String WSA_10_NS = "http://www.w3.org/2005/08/addressing"; //$NON-NLS-1$
  public static final String WSA_NS = "http://schemas.xmlsoap.org/ws/2004/08/addressing"; //$NON-NLS-1$
  public static final String QUERY_TABLE_NS = "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2"; //$NON-NLS-1$
  public static final String MIGRATION_PLAN_NS = "http://www.ibm.com/xmlns/prod/websphere/migration/7.0.0/"; //$NON-NLS-1$
  
  // BPMN namespace
  public static final String BPMN_NS          = "http://www.omg.org/spec/BPMN/20100524/MODEL"; //$NON-NLS-1$
  public static final String BPMNDI_NS        = "http://www.omg.org/spec/BPMN/20100524/DI"; //$NON-NLS-1$
  public static final String DC_NS            = "http://www.omg.org/spec/DD/20100524/DC"; //$NON-NLS-1$
  public static final String DI_NS            = "http://www.omg.org/spec/DD/20100524/DI"; //$NON-NLS-1$
  /**
   * Same value as BPMN_NS, so the BPMN branch in resolveEntity always matches first and the
   * SEMANTIC_NS test never decides anything.
   */
  public static final String SEMANTIC_NS      = "http://www.omg.org/spec/BPMN/20100524/MODEL"; //$NON-NLS-1$
  
  // IBM BPMN extension namespace
  public static final String BPMN_COMMON_EXT_NS       = "http://www.ibm.com/xmlns/prod/websphere/BPMN/7.1.0/";
  public static final String BPMN_WORKFLOW_EXT_NS     = "http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/";
  public static final String PEOPLE_QUERY_LANGUAGE_NS = "http://www.ibm.com/xmlns/prod/websphere/people-query/7.1.0/";

  
  // XSD names and locations
  public static final String BPELP_XSD = "bpelp.xsd"; //$NON-NLS-1$
  public static final String BPELP_XSD_LOCATION = "com/ibm/bpe/bpel/bpelp.xsd"; //$NON-NLS-1$
  
  public static final String BPELP_RELAXED_XSD = "bpelpRelaxed.xsd"; //$NON-NLS-1$
  public static final String BPELP_RELAXED_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpRelaxed.xsd"; //$NON-NLS-1$
  
  public static final String BPELP_PURE_RELAXED_XSD = "bpelpPureRelaxed.xsd"; //$NON-NLS-1$
  public static final String BPELP_PURE_RELAXED_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpPureRelaxed.xsd"; //$NON-NLS-1$
  
  public static final String BPELPTYPES_XSD = "bpelpTypes.xsd"; //$NON-NLS-1$
  public static final String BPELPTYPES_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpTypes.xsd"; //$NON-NLS-1$
  
  public static final String BPELPTYPES_RELAXED_XSD = "bpelpTypesRelaxed.xsd"; //$NON-NLS-1$
  public static final String BPELPTYPES_RELAXED_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpTypesRelaxed.xsd"; //$NON-NLS-1$
  
  public static final String WSA_XSD = "wsa.xsd"; //$NON-NLS-1$
  public static final String WSA_XSD_LOCATION = "com/ibm/bpe/bpel/wsa.xsd"; //$NON-NLS-1$
  
  public static final String WSA_10_XSD = "ws-addr.xsd"; //$NON-NLS-1$
  public static final String WSA_10_XSD_LOCATION = "com/ibm/bpe/bpel/ws-addr.xsd"; //$NON-NLS-1$
  
  public static final String TEL_XSD = "tel.xsd"; //$NON-NLS-1$
  public static final String TEL_XSD_LOCATION = "com/ibm/task/tel/tel.xsd"; //$NON-NLS-1$
  
  public static final String BPEL_SERVICE_REF_XSD = "ws-bpel_serviceref.xsd"; //$NON-NLS-1$
  public static final String BPEL_SERVICE_REF_LOCATION = "com/ibm/bpe/bpel/ws-bpel_serviceref.xsd"; //$NON-NLS-1$
  
  public static final String QUERY_TABLE_XSD = "querytable.xsd"; //$NON-NLS-1$
  public static final String QUERY_TABLE_XSD_LOCATION = "com/ibm/bpe/query/xsd/querytable.xsd"; //$NON-NLS-1$
  
  public static final String MIGRATION_PLAN_XSD = "migrationplan.xsd"; //$NON-NLS-1$
  public static final String MIGRATION_PLAN_XSD_LOCATION = "com/ibm/bpe/validation/migration/xsd/migrationplan.xsd"; //$NON-NLS-1$
  
  public static final String BPMN_XSD                = "BPMN20.xsd"; //$NON-NLS-1$
  public static final String BPMN_XSD_LOCATION       = "com/ibm/bpe/bpmn/BPMN20.xsd"; //$NON-NLS-1$
    
  public static final String BPMNDI_XSD              = "BPMNDI.xsd"; //$NON-NLS-1$
  public static final String BPMNDI_XSD_LOCATION     = "com/ibm/bpe/bpmn/BPMNDI.xsd"; //$NON-NLS-1$
    
  public static final String DC_XSD                  = "DC.xsd"; //$NON-NLS-1$
  public static final String DC_XSD_LOCATION         = "com/ibm/bpe/bpmn/DC.xsd"; //$NON-NLS-1$
    
  public static final String DI_XSD                  = "DI.xsd"; //$NON-NLS-1$
  public static final String DI_XSD_LOCATION         = "com/ibm/bpe/bpmn/DI.xsd"; //$NON-NLS-1$
    
  public static final String SEMANTIC_XSD            = "Semantic.xsd"; //$NON-NLS-1$
  public static final String SEMANTIC_XSD_LOCATION   = "com/ibm/bpe/bpmn/Semantic.xsd"; //$NON-NLS-1$
  
  /**
   * Left empty; resolveEntity guards the suffix test with a length check, since every string ends
   * with an empty string.
   */
  public static final String BPMN_COMMON_EXT_XSD            = "";
  public static final String BPMN_COMMON_EXT_XSD_LOCATION   = "";
  
    
  /**
   * The file names here double as suffixes for matching system identifiers, so a rename must keep
   * them distinct from the other XSD names.
   */
  public static final String BPMN_WORKFLOW_EXT_XSD          = "bpmn-extensions-20100701_1111.xsd"; //$NON-NLS-1$
  public static final String BPMN_WORKFLOW_EXT_XSD_LOCATION = "model/bpmn-extensions-20100701_1111.xsd"; //$NON-NLS-1$
  
  public static final String PEOPLE_QUERY_LANGUAGE_XSD          = "peoplequerylanguage-20100701_1111.xsd"; //$NON-NLS-1$
  public static final String PEOPLE_QUERY_LANGUAGE_XSD_LOCATION = "model/peoplequerylanguage-20100701_1111.xsd"; //$NON-NLS-1$
  
  // ------------------------------------------------------------------------
  // Extension Registry constants

  /** Constant for the bundle that declares the entity resolver extension point */
  private static final String BUNDLE_NAME = "com.ibm.bpc.core";

  /** Constant for the Extension Point of the entity resolver */
  private static final String EXTENSION_POINT_NAME = "entity-resolver";

  /** Constant for the Namespace Attribute for the entity resolver */
  private static final String NAMESPACE_ATTRIBUTE = "namespace";

  /** Constant for the URI Attribute for the entity resolver */
  private static final String URI_ATTRIBUTE = "uri";

  /**
   * Set on the first non-null system identifier and never reset, so one resolver reports on every
   * document it has parsed.
   */
  protected boolean _isSchemaLocationSet = false;

  /**
   * Sticky like _isSchemaLocationSet: one unresolved system identifier marks every later document
   * parsed with this resolver.
   */
  protected boolean _isWrongSchemaLocationUsed = false;

  /**
   * Captured once in the constructor; used only when no extension registry exists.
   */
  protected final ClassLoader _classLoader;

  /**
   * Static and shared by all instances, keyed by schema location, never evicted; the map itself
   * is synchronized, since loadAndCacheSchemaFile locks only the instance and two resolvers can
   * touch the map at once.
   */
  protected static Map<String, byte[]> cache = Collections.synchronizedMap(new HashMap<String, byte[]>());

  protected int _kind;
  
  // ----------------------------------------------------------------------
  /**
   * Constructor.
   */
  // ----------------------------------------------------------------------
  public ValidationEntityResolver() {
    this(KIND_NO_BPEL);
  }
  
  /**
   * The context class loader of the constructing thread is kept, not the one of the thread that
   * later resolves entities.
   */
  public ValidationEntityResolver(int kind) {
    this._kind = kind;
    _classLoader = (ClassLoader) AccessController.doPrivileged (new PrivilegedAction ()
    {
      public Object run ()
      {
        return Thread.currentThread().getContextClassLoader ();
      }
    });
  }
  
  // ----------------------------------------------------------------------------
  /**
   * Resolves entities.
   *
   * @param publicId   The entity's public identifier. Ignored!
   * @param systemId   The entity's system identifier.
   *
   * @return the input source of the matching schema file, or null if none was found
   *
   * @see InputSource
   */
  // ----------------------------------------------------------------------------
  public InputSource resolveEntity( final String publicId, final String systemId ) {
    
    if( systemId == null ) {
      return null;
    }
    
    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_ENTRY_EXIT, "systemId= " + systemId ); //$NON-NLS-1$
    }
    
    // indicate, that we expect a schema location (XSD) to be set on the 
    // root-element of the current BPEL document!
    _isSchemaLocationSet = true;
    
    // resulting input stream
    InputStream     is = null;
    // Trimmed so trailing blanks in a schemaLocation attribute do not defeat the suffix tests
    // below.
    final String    tSystemId = systemId.trim();
    
    // Match by the suffix of the system identifier, so that differing
    // XSD locations still resolve to the bundled schema files.
    
    if (tSystemId.endsWith(BPELP_XSD)
        )
    {
      is = loadAndCacheSchemaFile(BPEL_600_NS, BPELP_XSD_LOCATION);
    }
    else 
      if (tSystemId.endsWith(BPELP_RELAXED_XSD)
        )
    {
      is = loadAndCacheSchemaFile(BPEL_600_NS, BPELP_RELAXED_XSD_LOCATION);
    }
      else
    if(tSystemId.endsWith(BPELP_PURE_RELAXED_XSD))
    {
      is = loadAndCacheSchemaFile(BPEL_600_NS, BPELP_PURE_RELAXED_XSD_LOCATION);
    }
    else
    if(tSystemId.endsWith(BPEL_600_NS))
    {
      // A system identifier ending with the bare BPEL namespace gets a relaxed schema whose
      // variant depends on _kind; the plain bpelp.xsd is used only when named explicitly.
      if (this._kind == KIND_EXECUTEABLE_BPEL_PURE)
        is = loadAndCacheSchemaFile(BPEL_600_NS, BPELP_PURE_RELAXED_XSD_LOCATION);
      else
        is = loadAndCacheSchemaFile(BPEL_600_NS, BPELP_RELAXED_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(BPEL_SERVICE_REF_XSD) || tSystemId.endsWith(BPEL_SERVICE_REF_NS) )
    {
      is = loadAndCacheSchemaFile(BPEL_SERVICE_REF_NS, BPEL_SERVICE_REF_LOCATION);
    }
    else if(tSystemId.endsWith(BPELPTYPES_XSD))
    {
      is = loadAndCacheSchemaFile(BPELPP_NS, BPELPTYPES_XSD_LOCATION);
    }
    else if(tSystemId.endsWith(BPELPTYPES_RELAXED_XSD) || tSystemId.endsWith(BPELPP_NS))
    {
      is = loadAndCacheSchemaFile(BPELPP_NS, BPELPTYPES_RELAXED_XSD_LOCATION);
    }
    else if (tSystemId.endsWith(WSA_XSD) || tSystemId.endsWith(WSA_NS))
    {
      is = loadAndCacheSchemaFile(WSA_NS, WSA_XSD_LOCATION);
    }
    else if (tSystemId.endsWith(WSA_10_XSD) || tSystemId.endsWith(WSA_10_NS))
    {
      is = loadAndCacheSchemaFile(WSA_10_NS, WSA_10_XSD_LOCATION);
    }
    else
    if(tSystemId.endsWith(TEL_XSD)|| tSystemId.endsWith(TEL_NS))
    {
      is = loadAndCacheSchemaFile(TEL_NS, TEL_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(QUERY_TABLE_XSD) || tSystemId.endsWith(QUERY_TABLE_NS))
    {
      is = loadAndCacheSchemaFile(QUERY_TABLE_NS, QUERY_TABLE_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(MIGRATION_PLAN_XSD) || tSystemId.endsWith(MIGRATION_PLAN_NS))
    {
      is = loadAndCacheSchemaFile(MIGRATION_PLAN_NS, MIGRATION_PLAN_XSD_LOCATION);
    }
    // BPMN
    else
    if (tSystemId.endsWith(BPMN_XSD) || tSystemId.endsWith(BPMN_NS))
    {
      is = loadAndCacheSchemaFile(BPMN_NS, BPMN_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(BPMNDI_XSD) || tSystemId.endsWith(BPMNDI_NS))
    {
      is = loadAndCacheSchemaFile(BPMNDI_NS, BPMNDI_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(DC_XSD) || tSystemId.endsWith(DC_NS))
    {
      is = loadAndCacheSchemaFile(DC_NS, DC_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(DI_XSD) || tSystemId.endsWith(DI_NS))
    {
      is = loadAndCacheSchemaFile(DI_NS, DI_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(SEMANTIC_XSD) || tSystemId.endsWith(SEMANTIC_NS))
    {
      is = loadAndCacheSchemaFile(SEMANTIC_NS, SEMANTIC_XSD_LOCATION);
    }
    else
    // an empty XSD name would match every system identifier
    if ((BPMN_COMMON_EXT_XSD.length() > 0 && tSystemId.endsWith(BPMN_COMMON_EXT_XSD)) || tSystemId.endsWith(BPMN_COMMON_EXT_NS))
    {
      is = loadAndCacheSchemaFile(BPMN_COMMON_EXT_NS, BPMN_COMMON_EXT_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(BPMN_WORKFLOW_EXT_XSD) || tSystemId.endsWith(BPMN_WORKFLOW_EXT_NS))
    {
      is = loadAndCacheSchemaFile(BPMN_WORKFLOW_EXT_NS, BPMN_WORKFLOW_EXT_XSD_LOCATION);
    }
    else
    if (tSystemId.endsWith(PEOPLE_QUERY_LANGUAGE_XSD) || tSystemId.endsWith(PEOPLE_QUERY_LANGUAGE_NS))
    {
      is = loadAndCacheSchemaFile(PEOPLE_QUERY_LANGUAGE_NS, PEOPLE_QUERY_LANGUAGE_XSD_LOCATION);
    }
    
    // Any identifier that matches no branch, or whose schema could not be loaded, returns null so
    // the parser falls back to its own resolution, and is recorded as a wrong location.
    if( is == null ) {
      _isWrongSchemaLocationUsed = true;
      return null;
    }
    
    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "xsd= " + is ); //$NON-NLS-1$
    }
    
    // Each call gets its own stream; the cached bytes are wrapped fresh per call in
    // loadAndCacheSchemaFile.
    return new InputSource(is);
  }
  
  // ----------------------------------------------------------------------------
  /**
   * Returns true when a BPEL document has a schema location set.
   *
   * @return boolean true when the BPEL document has a schema location set
   */
  // ----------------------------------------------------------------------------
  public boolean isSchemaLocationSet() {
    return _isSchemaLocationSet;
  }

  // ----------------------------------------------------------------------------
  /**
   * Returns true when a BPEL document references a wrong schema location.
   *
   * @return boolean true when the BPEL document references a wrong schema location
   */
  // ----------------------------------------------------------------------------
  public boolean isWrongSchemaLocationUsed() {
    return _isWrongSchemaLocationUsed;
  }
  
  /**
   * Load and cache the given schema file.
   *
   * @param namespace the namespace of the schema to be loaded
   * @param uri the URI of the schema to be loaded, &lt;null&gt; matches any schema in registry with given namespace
   * @return the stream of the schema file
   */
  synchronized protected InputStream loadAndCacheSchemaFile(final String namespace, final String uri) {
    // Reads a schema once into the shared cache and returns a fresh in-memory stream over those
    // bytes on each call; a null uri skips the cache and reads from the registry every time.
    InputStream inStream = null;
    
    try {
      if( TraceLog.isTracing ) TraceLog.entry( namespace, uri );
      
      // If we do not have a cached version of the schema file, retrieve it
      if( uri != null && !cache.containsKey( uri ) ) {
        InputStream istream = loadSchemaFile( namespace, uri );
      
        if ( istream != null ) {
          byte[] seq = null;
          int count;
          // Read in the whole stream
          try {
            // The array grows by copying on each read, so a 5000-byte file read in 1024-byte
            // chunks copies roughly 1024+2048+3072+4096+5000 bytes in total.
            byte[] buffer = new byte[1024];
            while ( (count = istream.read( buffer ) ) != -1 ) {
              byte[] temp;
              if ( seq != null ) {
                temp = new byte[seq.length + count];
              } else {
                temp = new byte[count];
              }
                
              if ( seq != null ) {
                System.arraycopy( seq, 0, temp, 0, seq.length );
              }
                
              System.arraycopy( buffer, 0, temp, ( seq != null ) ? seq.length : 0, count );
            
              seq = temp;
            }
          } catch( IOException xcpt ) {
            // A read failure keeps any bytes read so far, so a partly read schema can still be
            // cached.
            FFDCFilter.processException( xcpt, this.getClass().getName(), "1", this );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
          } finally {
            try {
              if ( istream != null ) {
                istream.close();
              }
            } catch( IOException xcpt ) {
              FFDCFilter.processException( xcpt, this.getClass().getName(), "2", this );
              if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
            }
          }
            
          // An empty stream leaves seq null and nothing is cached; the next branch then loads the
          // file again directly.
          if( seq != null ) {
            cache.put( uri, seq );
          }
        }
      }
    
      // If we have a cached version of the schema file, read it from the cache,
      // otherwise load it directly
      if( uri != null && cache.containsKey( uri ) ) {
        inStream = new ByteArrayInputStream( cache.get( uri ) );
      } else {
        // Reached for a null uri or when nothing was cached; the caller then gets the registry or
        // class loader stream itself.
        inStream = loadSchemaFile( namespace, uri );
      }
    } finally {
      if( TraceLog.isTracing ) TraceLog.exit( inStream );
    }
    
    return inStream;
  }

  /**
   * Find all registered schema files in the registry and return the
   * InputStream of the file specified by the namespace and schema file name.
   * If no specific file name is given, return the InputStream of the last matching entry.
   *
   * @param namespace the namespace of the schema to be loaded
   * @param uri the URI of the schema to be loaded, &lt;null&gt; matches any schema in registry with given namespace
   * @return the stream of the schema file
   */
  protected InputStream loadSchemaFile(final String namespace, final String uri) {
    // Looks the schema up first in the entity-resolver extension point, and only when no extension
    // registry exists at all in the context class loader.
    InputStream result = null;
    
    try {
      if( TraceLog.isTracing ) TraceLog.entry( namespace, uri );
      
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      if (registry != null) {
    
        // With a registry but no such extension point, result stays null and the class loader is
        // not tried.
        final IExtensionPoint point = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);
        
        if (point != null) {
          IExtension [] extensionList = point.getExtensions();
          // go through all extensions
          for( int i = 0; i < extensionList.length; i++ ) {
            IExtension ext = extensionList[i];
            
            if( TraceLog.isTracing ) {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "found extension = '" + ext.getContributor().getName() + "'" );
            }
            
            // retrieve all resolver components
            IConfigurationElement [] resolverList = ext.getConfigurationElements();
            // get the contributor of the extension
            final IContributor contributor = ext.getContributor();
            // The contributor's bundle is resolved before any resolver element is checked, so the
            // assertions apply to every extension, matching or not.
            Assert.assertion(contributor != null, "contributor != null");
                    
            // retrieve the bundle using the plug-in name
            final Bundle contributorBundle = Platform.getBundle(contributor.getName());
            Assert.assertion(contributorBundle != null, "contributorBundle != null");

            // go through all resolvers looking for the namespace
            for (int j = 0; j < resolverList.length; j++) {
              IConfigurationElement resolver = resolverList[j];
                    
              final String uriAttrib = resolver.getAttribute(URI_ATTRIBUTE);
              final String namespaceAttrib = resolver.getAttribute(NAMESPACE_ATTRIBUTE);
                        
              if( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "namespace = '" + namespaceAttrib + "', uri = '" + uriAttrib + "'" );
              }
                        
              // namespace should be the same and if there is URI component to the
              // call it should match the xml resource that's being referenced
              if( ( ( uri != null && uriAttrib.equals( uri ) ) || ( uri == null ) ) && namespaceAttrib.equals( namespace ) ) {
                        
                try {
                  // use PrivilegedAction to get the InputStream for the URI
                  result = (InputStream) AccessController.doPrivileged
                                              (new PrivilegedExceptionAction() {
                                                public Object run() throws IOException {
                                                  URL url = contributorBundle.getEntry( uriAttrib );
                        
                                                  if( TraceLog.isTracing ) {
                                                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "URL = '" + url + "'" );
                                                  }
                        
                                                  // A missing bundle entry yields null, which can
                                                  // overwrite a stream found by an earlier match.
                                                  return url != null ? url.openStream() : null;
                                                }
                                              });
                } catch( PrivilegedActionException xcpt ) {
                  FFDCFilter.processException( xcpt, this.getClass().getName(), "3", this );
                  if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt.getException() );
                }
              }
            }
          }
        }
              
      } else {
        // if there is no extension registry, load the schema via the class loader
        if (uri != null) {
          try {
            // use PrivilegedAction to get the InputStream for the URI
            result = (InputStream) AccessController.doPrivileged
                                    (new PrivilegedExceptionAction() {
                                      public Object run() throws IOException {
                                        // The uri is taken as a class path resource name, such as
                                        // com/ibm/bpe/bpel/wsa.xsd.
                                        URL url =_classLoader.getResource(uri);
                        
                                        if( TraceLog.isTracing ) {
                                          TraceLog.trace( TraceLogger.TYPE_DEBUG, "URL = '" + url + "'" );
                                        }
                        
                                        return url != null ? url.openStream() : null;
                                      }
                                    });
          } catch( PrivilegedActionException xcpt ) {
            FFDCFilter.processException( xcpt, this.getClass().getName(), "4", this );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt.getException() );
          }
        }
      }
    
    } finally {
      if( TraceLog.isTracing ) TraceLog.exit( result );
    }
    
    return result;
  }
}
