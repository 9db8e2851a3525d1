package com.ibm.bpe.query.deployment;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRefs;
import com.ibm.bpe.query.model.QueryTableRoot;
import com.ibm.bpe.query.util.IResourceHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Provide access to an EMF resource that represents a QueryTable.
 */
public class EMFExtract {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * The (internal) name of this query table definition
   */
  private String _name = null;

  /**
   * Contains the internal names of all views that are referenced by this query table (i.e. its dependencies).
   * Note that this information is only available for bpc managed query tables but not for builtin views or 
   * custom tables.
   */
  private Set _references = null;

  /**
   * The internal name of a primary query table definition (only relevant for bpc managed query tables)
   */
  private String _primaryView = null;

  /**
   * The kind of query table
   */
  private int _kind = 0;

  /**
   * The resource containing the EMF representation of the query table (after successful loading)
   */
  private final Resource _resource;

  /**
   * The entity resolver that has been used while loading the resource.
   */
  private final ValidationEntityResolver _entityResolver;

  /**
   * The error handler to which all errors during loading the query table have been reported.
   */
  private final ValidationErrorHandler _errorHandler;

  /**
   * The resource set required to load the resource into memory.
   */
  private final ResourceSet _resourceSet;

  /**
   * Helper instance
   */
  private static final IResourceHelper _helper = IResourceHelper
      .newInstance("qtd");

  /**
   * Create a new {@code EMFExtract} object and load the EMF resource from the specified location
   * into memory. While loading the resource, its contents is also validated against an XML schema.  
   * @param resourceSet The resource set that has to be used to create the EMF resource.
   * @param xmlDefinition The location of the resource (as a full URI).
   * @throws IOException Thrown when an I/O problem occured while fetching the model from the
   *  given source.
   */
  public EMFExtract(ResourceSet resourceSet, String xmlDefinition)
      throws IOException {
    _resourceSet = resourceSet;
    _entityResolver = new ValidationEntityResolver();
    _errorHandler = new ValidationErrorHandler();

    // load the resource into memory
    _resource = loadResource(xmlDefinition, _resourceSet, _entityResolver,
        _errorHandler);
  }

  /**
   * Get the references (i.e. dependencies) to other query tables definition.
   * 
   * @return The internal names of the dependencies.
   */
  public Set getReferences() {
    // A null _references means the descriptor has not been scanned yet; one scan fills references,
    // kind and primary view together.
    if (_references == null)
      getAttributes();

    return _references;
  }

  /**
   * Get the type of the query table.
   * 
   * @return The type of the query table.
   */
  public int getKind() {
    // Without this scan the default kind 0 would be returned, which reads the same as a bpc
    // managed query table.
    if (_references == null)
      getAttributes();

    return _kind;
  }

  /**
   * Get the primary view for this query table. Only relevant for local query tables.
   * 
   * @return The primary view for the query table.
   */
  public String getPrimaryView() {
    // Stays null after the scan for builtin views, custom tables and managed tables with no ref
    // marked primary.
    if (_references == null)
      getAttributes();

    return _primaryView;
  }

  /**
   * Get the EMF resource that has been loaded from the deployment source and that represents the
   * query table.
   * 
   * @return The EMF resource representing the contents of the query table.
   */
  public Resource getResource() {
    return _resource;
  }

  /**
   * Resolve the URI of the EMF resource from which the contents was loaded.
   * 
   * @return The URI of the EMF resource.
   */
  public URI getURI() {
    // Guards the case where loading failed with a wrapped I/O error and left no resource.
    return _resource == null ? null : _resource.getURI();
  }

  /**
   * Get the entity resolver used for validation.
   * 
   * @return The entity resolver used for validation.
   */
  public ValidationEntityResolver getEntityResolver() {
    return _entityResolver;
  }

  /**
   * Get the error handler with which all errors have been reported when loading the resource.
   * 
   * @return The error handler recording all errors during loading.
   */
  public ValidationErrorHandler getErrorHandler() {
    return _errorHandler;
  }

  /**
   * Load the model according to the specified location in one go.
   * 
   * @param xmlDefinition The XML deployment descriptor to be loaded.
   * @param resourceSet The resource set in which the resource is loaded.
   * @param entityResolver Access to dependencies.
   * @param errorHandler The error handler to record all errors during load.
   * @return The EMF resource representing the loaded query table.
   * @throws IOException Thrown if something goes wrong during model fetching.
   */
  private static Resource loadResource(String xmlDefinition,
      ResourceSet resourceSet, ValidationEntityResolver entityResolver,
      ValidationErrorHandler errorHandler) throws IOException {
    Resource result = null;
    try {
      // A Resource.IOWrappedException is recorded and reported to the error handler as a finding of
      // the definition (unless it is the parser's, which the parser has reported there), so the
      // constructor still completes with a null resource and the validation names the load's error;
      // any other IOException reaches the caller.
      result = _helper.loadResource(resourceSet, xmlDefinition, entityResolver,
          errorHandler);
    } catch (Resource.IOWrappedException xcpt) {
      FFDCFilter.processException(
          xcpt,
          "com.ibm.bpe.query.deployment.EMFExtract.loadResource", "1");
      Throwable cause = xcpt.getCause() != null ? xcpt.getCause() : xcpt;
      Resource.Diagnostic where = cause instanceof Resource.Diagnostic ? (Resource.Diagnostic) cause : null;
      try {
        if (!(cause instanceof SAXParseException))
          errorHandler.error(new SAXParseException(cause.getMessage(), null, null,
              where != null ? where.getLine() : -1, where != null ? where.getColumn() : -1));
      } catch (SAXException notThrown) {
        // the validation's error handler collects the errors
      }
    }
    return result;
  }

  /**
   * Get the name of this query table definition.
   * 
   * @return The name of this query table definition.
   */
  public String getName() {
    // The name is cached after the first successful lookup; a null name is looked up again on
    // every call.
    if (_name != null)
      return _name;

    try {
      if (TraceLog.isTracing)
        TraceLog.entry();
      // Fails here rather than later when the load produced no resource.
      Assert.assertion(_resource != null,
          "EMF model of query table could not be loaded."); //$NON-NLS-1$
      EList content = _resource.getContents();
      if (content != null) {
        for (int i = 0; i < content.size(); i++) {
          EObject object = (EObject) content.get(i);
          if (object instanceof QueryTableRoot) {
            QueryTableRoot root = (QueryTableRoot) object;
            QueryTable queryTable = root.getQueryTable();
            // Only the first QueryTableRoot in the contents is used; any later roots are ignored.
            return _name = queryTable.getName();
          }
        }
      }
      // Reached when the contents are null or hold no QueryTableRoot, so null is returned.
      return _name;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(_name);
      }
    }
  }

  /**
   * Extract the references (i.e. dependencies) to other query table definitions. In addition, the 
   * extraction also detects the query table type.
   */
  private void getAttributes() {
    // Set before the scan so getters see a non-null set and never rescan, even if the scan throws
    // midway.
    _references = new HashSet();
    try {
      if (TraceLog.isTracing)
        TraceLog.entry();
      Assert.assertion(_resource != null,
          "EMF model of query table could not be loaded."); //$NON-NLS-1$
      EList content = _resource.getContents();
      if (content != null) {
        for (int i = 0; i < content.size(); i++) {
          EObject object = (EObject) content.get(i);
          // Unlike getName, the loop does not stop at the first root; each further root overwrites
          // the kind and adds its references to the same set.
          if (object instanceof QueryTableRoot) {
            QueryTableRoot root = (QueryTableRoot) object;
            QueryTable queryTable = root.getQueryTable();
            if (queryTable.getBpcManaged() != null) {
              // bpc managed query table
              _kind = 0;
              QueryTableRefs qRefs = queryTable.getBpcManaged().getQueryTableRefs();
              // When several refs are marked primary, the last one wins.
              for (Iterator iterator = qRefs.getQueryTableRef().iterator(); iterator
                  .hasNext();) {
                QueryTableRef qRef = (QueryTableRef) iterator.next();
                String ref = qRef.getName().getName();
                _references.add(ref);
                if (qRef.isPrimary())
                  _primaryView = ref;
              }
            } else if (queryTable.getBpcBuiltIn() != null) {
              // builtin view
              _kind = 2;
            } else if (queryTable.getCustomTable() != null) {
              // custom table
              _kind = 1;
            } else {
              // A query table with none of the three kinds is reported as an assertion failure,
              // and the kind keeps its earlier value.
              Assert.assertion(false, "invalid kind");
            }
          }
        }
      }
    } finally {
      // The set is traced even when the scan ends by an exception, since the exit runs in finally.
      if (TraceLog.isTracing) {
        TraceLog.exit(_references);
      }
    }
  }
}
