package com.ibm.wbit.index.model.indexers.builtin;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IIndexHandler;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.logging.internal.LoggingUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Base for index handlers that work on an EMF model: addFileToIndex loads the file's model, passes
 * its root objects to addModelToIndex, and falls back to handleNoRootObjects when there are none.
 * Each call stores the file and writer in fields, so one instance must not index two files at the
 * same time.
 */
public abstract class AbstractEMFModelIndexer implements IIndexHandler
{ 
   //*************************************************************
   // Public constants
   //*************************************************************
   
  
   //*************************************************************
   // Protected constants
   //*************************************************************
   
   
   //*************************************************************
   // Private constants
   //*************************************************************
   
   private static final boolean DIAGNOSTICS = false;
   
   
   //*************************************************************
   // Private variables
   //*************************************************************
   
   
   private IIndexWriter  fIndexWriter = null;
   /**
    * Set only while addFileToIndex is running and cleared on normal return; after an exception it
    * keeps the last file.
    */
   private IFile         fFileToIndex = null;

   
   //*************************************************************
   // Protected variables
   //*************************************************************

   
   //*************************************************************
   // Constructors
   //*************************************************************

   /**
    * Constructor.
    */
   public AbstractEMFModelIndexer()
   {
      super();
   }

   
   //*************************************************************
   // Public methods
   //*************************************************************
      
   
   //*************************************************************
   // Protected methods
   //*************************************************************

   /**
    * Handle the IFile passed in.  (each register IIndexHandler class must implement)
    * 
    * @param   file
    *             The IFile to index
    * @param   indexWriter
    *             The IIndexWriter object that this IIndexHandler should use 
    *             throughout its lifetime
    * @param   seedResourceSet
    *             EMF Resource set  
    * @param   status
    * 		      any detail status of the operation
    * 
    * @exception   IndexException
    *                Likely wraps some Exception that the handler encountered 
    */
   public boolean addFileToIndex( IFile        file, 
                                 IIndexWriter indexWriter,
                                 ResourceSet seedResourceSet,
                                 IProgressMonitor status ) throws IndexException
   {
      // Checked before any state is stored, so a null writer leaves the file and writer fields as
      // they were.
      if(indexWriter == null)
      {
         throw new IllegalArgumentException("indexWriter == null");
      }

      // Store off information about what file we are indexing
      fFileToIndex = file;
      
      if( DIAGNOSTICS )
      {
         System.out.println( "Loading model from " + file.getFullPath().toString() );
      }
      // Stays false unless a handler reports success; the returned value always comes from
      // addModelToIndex or handleNoRootObjects.
      boolean indexStatus = false;
      
      // Store off the index writer
      setIndexWriter(indexWriter);

      // Stays null when the load fails, when it returns no resource, or when the resource reports
      // any error, so all three cases reach handleNoRootObjects.
      EList    topLevelObjects = null;
      // A load failure is held rather than thrown here so handleNoRootObjects can decide whether
      // to rethrow it or carry on.
      IndexException deferredException = null;
      try
      {
         // Load the model using the seed resource set, if provided
         Resource modelResource = ResourceUtils.loadModel(file, seedResourceSet);

         // A resource that loaded but has errors counts as having no model, even when it holds
         // contents; the deferred exception is still null then.
         if ((modelResource != null) && 
        	 ((modelResource.getErrors() == null) || (modelResource.getErrors().size() == 0)))
         {
        	 topLevelObjects = modelResource.getContents();
         }
      }
      catch( IndexException ie )
      {
         deferredException = ie;
      }
      
      // Proceed to call the handler routine to process the top-level objects 
      // of the model (if there are any).
      
      if( (topLevelObjects != null) && (!topLevelObjects.isEmpty()) )
      {
         if( DIAGNOSTICS )
         {
            String objs = "object";
            if( topLevelObjects.size() != 1 )
            {
               objs += "s";
            }
            
            System.out.println( "  EMF model has " + topLevelObjects.size() + 
                                " root " + objs );
         }
         // An IndexException from the subclass leaves the method here without clearing the file
         // and writer fields.
         indexStatus = addModelToIndex(topLevelObjects);
      }
      else
      {
         if( DIAGNOSTICS )
         {
            System.out.println( "  No EMF model available" );
         }
         try
         {
            // With no deferred exception the default returns true, so an empty or error-holding
            // model counts as handled.
            indexStatus = handleNoRootObjects( deferredException );
         }
         catch (IndexException e)
         {
            // Logged before rethrowing so the failure is recorded even if the caller drops it;
            // this also leaves the file and writer fields set.
            LoggingUtils.logException( this,
                                       "addFileToIndex",
                                       4,
                                       null,
                                       e );
            throw e;
         }
      }
      // Cleared only on normal return so getFileToIndex and getIndexWriter go back to null between
      // files.
      fFileToIndex = null;
      setIndexWriter(null);
      return indexStatus;
   }

   
   /* (non-Javadoc)
    * @see com.ibm.wbit.index.extension.IIndexHandler#setInitializationData(org.eclipse.core.runtime.IConfigurationElement, java.lang.String, java.lang.Object)
    */
   public void setInitializationData(
		   IConfigurationElement config, 
		   String propertyName,
		   Object data) throws CoreException
	{
	}
   
	/**
    * Obtain the IFile that is currently being indexed.
    * @return  The IFile that is currently being indexed.  May be null if 
    *            indexing is not currently taking place.
    */
   public final IFile getFileToIndex()
   {
      // Non-null only during an addFileToIndex call that has not yet ended.
      return fFileToIndex;
   }
   
   
   /**
    * Obtain the IIndexWriter object to use for performing all index-related
    * operations.
    * @return  The IIndexWriter object to use for performing all index-related
    *             operations.  Will be null if writing isn't taking place at 
    *             the time.      
    */
   public final IIndexWriter getIndexWriter()
   {
      // Subclasses read the writer through this during addModelToIndex; once addFileToIndex
      // returns normally it is null again.
      return fIndexWriter;
   }
   
   
   
   /**
    * Set the IIndexWriter object to use.  The variable is being maintained in 
    * the superclass in order to hide what underlying IIndexWriter 
    * implementation is being used.
    */
   public final void setIndexWriter(IIndexWriter indexWriter)
   {
      fIndexWriter = indexWriter;
   }
      
   
   //*************************************************************
   // Private methods
   //*************************************************************

   
   //*************************************************************
   // Abstract methods
   //*************************************************************

   /**
    * The AbstractEMFModelIndexer has loaded the EMF model for the file that is
    * being indexed.
    * 
    * @param   modelObjects
    *             The top-level object(s) from the EMF model of the file being 
    *             indexed. Non-null.
    * 
    * @return  A boolean status which indicates whether or not the indexing of
    *             the model was successful.  Will only be true if successful.
    * 
    * @exception   IndexException
    *                Any Exception that occurred.  Result of the ModelIndexer
    *                aborting its handling of the model and throwing.
    * 
    */
   public abstract boolean addModelToIndex( EList modelObjects ) 
      throws IndexException;
 
   
   /**
    * The AbstractEMFModelIndexer was unable to load the EMF model for the file that is
    * being indexed.
    * 
    * Since there the model is unloadable, the only thing to do is re-throw the 
    * deferred exception as an IndexException.   However, advanced subclasses may
    * override to check the exception for certain forms or look at other info to 
    * see if it wants to handle the exception.
    * 
    * @param   deferredException
    *             The Exceeption that caused the abstract superclass to be unable
    *             to load the Resource.  If null, then this method was invoked
    *             for a different reason (e.g. the model is empty).  
    *             
    * @return  A boolean status which indicates whether or not this method was
    *             truly handled.  A true value is returned if there is no
    *             deferredException, since the model then has a legitimate
    *             reason not to exist (such as being zero length).
    *             Can't just return false from here, because this code must be
    *             able to throw the deferredException.
    * 
    * @exception   IndexException
    *                The original deferred Exception or if thrown by this 
    *                method, some other exception. 
    *                Result of the ModelIndexer aborting its handling of the 
    *                model and throwing.
    * 
    */
   protected boolean handleNoRootObjects( IndexException deferredException ) 
      throws IndexException
   {
      // Default policy: rethrow a load failure, otherwise treat the missing model as valid.
      // Subclasses may override to absorb chosen failures.
      boolean status = false;
      
      if( deferredException != null )
      {
         throw deferredException;
      }
      else
      {
         status = true;
      }
      
      return status;
   }

}
