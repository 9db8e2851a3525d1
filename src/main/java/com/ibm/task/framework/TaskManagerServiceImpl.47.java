package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryAlreadyExistsException;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.BusinessCategoryHasChildrenException;
import com.ibm.task.api.BusinessCategoryInUseException;
import com.ibm.task.api.BusinessCategoryNotEnabledException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.bc.BusinessCategoryManagerCore;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class TaskManagerServiceImpl {
	
	public BCID createBusinessCategory( BusinessCategoryDefinition bcDefinition,
			                            BCID parentBCID,
			                            CallContext context )
			throws  IdWrongFormatException,
					ArchiveUnsupportedOperationException,
					BusinessCategoryAlreadyExistsException,
					BusinessCategoryNotEnabledException,
					CannotCreateWorkItemException,
					InvalidAssignmentReasonException,
					InvalidLengthException,
					InvalidPropertyValueException,
					NotAuthorizedException,
					ObjectDoesNotExistException,
					ParameterNullException,
					UnexpectedFailureException
		{
			Assert.assertion( context != null, "Principal not set!" );
			
			if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.entry();
			
			boolean commit = true;
			boolean isBusinessException = false;
			boolean isRollbackSet = determineRollbackFlag(context);
			final String METHOD_NAME = "createBusinessCategory";
			
			// The archive check runs before the try block, so this rejection skips
			// completeTransaction, resetContext and the navigation handling in the finally clause.
			if ( Environment.getOperationMode() == Environment.OperationMode.ARCHIVE ) {
				final ArchiveUnsupportedOperationException archiveAccessException =
					new ArchiveUnsupportedOperationException( new Object[] { METHOD_NAME } );
				throw archiveAccessException;
			}
			
			// The call context is built outside the try block so that the finally clause can pass
			// it to handleNavigationException.
			CallContextImpl contextImpl = createCallContext(context);
			contextImpl.setMethodName(METHOD_NAME);

			try {
				
				// Check, if the business category feature is enabled
				if ( !CommonHTMEnvironment.isBusinessCategoryEnabled() ) {
					throw new BusinessCategoryNotEnabledException(null);
				}
				
				// The context is set only after the feature check, so a disabled feature still
				// reaches resetContext in the finally clause without a matching setContext.
				setContext();
									
				// Check parameters given to the interface

                if (bcDefinition == null) { 
                    throw new ParameterNullException(new Object[]
                        {
                            "businessCategoryDefinition",
                            "createBusinessCategory"
                        });
                }
                // An empty name is treated the same as a missing one.
                if ((bcDefinition.getName() == null) || (bcDefinition.getName().length() == 0)) 
                { 
                    throw new ParameterNullException(new Object[]
                        {
                            "businessCategoryDefinition.getName",
                            "createBusinessCategory"
                        });
                }
                // A null parent is reported as a wrongly formatted id rather than as a null
                // parameter.
                if (parentBCID == null) {
                    throw new IdWrongFormatException(new Object[] {parentBCID});
                }

				// trace stuff
				if ( TraceLog.isTracing )
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Name: " + bcDefinition.getName() + " Parent: " + parentBCID );
				
				final BCID bcid =
					BusinessCategoryManagerCore.createBusinessCategory
						( bcDefinition, parentBCID, contextImpl ); 
				
				// return the generated BCID
				return bcid;
				
			} catch ( BusinessCategoryAlreadyExistsException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( BusinessCategoryNotEnabledException xcpt ) {
				// Unlike every other business failure, this one leaves commit true, so
				// completeTransaction(true) still runs. It is marked as a business exception for
				// handleNavigationException instead.
				isBusinessException = true;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			}  catch ( CannotCreateWorkItemException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( IdWrongFormatException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( InvalidAssignmentReasonException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( InvalidLengthException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( InvalidPropertyValueException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( NotAuthorizedException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( ObjectDoesNotExistException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( ParameterNullException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( TomFactoryException xcpt ) {
				commit = false;
				// Only the cause is wrapped, not the factory exception itself. A caller of this
				// API therefore sees the underlying failure.
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				writeLogAndTraceEntry( error );
				throw error;
			} catch ( TomSQLException xcpt ) {
				commit = false;
				// The SQL exception itself is traced here because only its cause is carried by the
				// wrapping UnexpectedFailureException.
				if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				writeLogAndTraceEntry( error );
				throw error;
			} catch ( RuntimeException xcpt ) {
				commit = false;
				FFDCFilter.processException( xcpt,
						"com.ibm.task.framework.TaskManagerServiceImpl.createBusinessCategory",
                        "27011",
						 new Object[] { bcDefinition.getName() }
				);
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt );
				writeLogAndTraceEntry( error );
				throw error;
				
			} finally {
				// The transaction must be completed before resetContext clears the context that
				// setContext established.
				completeTransaction( commit );
				resetContext();
				// This uses the rollback flag read from the caller's context before any work
				// began, together with the outcome flags set by the catch blocks.
				handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl); 
				if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.exit();
			}
	
		}

	
	/**
	 * This works like createBusinessCategory but addresses the parent by name. It neither reads
	 * the rollback flag nor calls handleNavigationException, so its finally clause only completes
	 * the transaction and resets the context.
	 */
	private BCID createBusinessCategoryByName( BusinessCategoryDefinition bcDefinition,
                                               final String parentName,
                                               CallContext context )
			throws  ArchiveUnsupportedOperationException,
					BusinessCategoryAlreadyExistsException,
					BusinessCategoryNotEnabledException,
					CannotCreateWorkItemException,
					InvalidAssignmentReasonException,
					InvalidLengthException,
					InvalidPropertyValueException,
					NotAuthorizedException,
					ObjectDoesNotExistException,
					ParameterNullException,
					UnexpectedFailureException
		{
			Assert.assertion( context != null, "Principal not set!" );
			
			if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.entry("Parent name: " + parentName);
			
			boolean commit = true;
			final String METHOD_NAME = "createBusinessCategory";
			
			// This rejection happens outside the try block, so no transaction completion or
			// context reset follows it.
			if ( Environment.getOperationMode() == Environment.OperationMode.ARCHIVE ) {
				final ArchiveUnsupportedOperationException archiveAccessException =
					new ArchiveUnsupportedOperationException( new Object[] { METHOD_NAME } );
				throw archiveAccessException;
			}
			
			try {
				
				// Check, if the business category feature is enabled
				if ( ! CommonHTMEnvironment.isBusinessCategoryEnabled() ) {
					throw new BusinessCategoryNotEnabledException(null);
				}
				
				// Here the context is built inside the try block, after the feature check, because
				// nothing in the finally clause needs it.
				CallContextImpl contextImpl = createCallContext(context);
				contextImpl.setMethodName(METHOD_NAME);
		
				setContext();

				// Check parameters given to the interface

                if (bcDefinition == null) { 
                    throw new ParameterNullException(new Object[]
                        {
                            "businessCategoryDefinition",
                            "createBusinessCategory"
                        });
                }
                // An empty name is treated the same as a missing one.
                if ((bcDefinition.getName() == null) || (bcDefinition.getName().length() == 0)) 
                { 
                    throw new ParameterNullException(new Object[]
                        {
                            "businessCategoryDefinition.getName",
                            "createBusinessCategory"
                        });
                }

				// Create business category
				final BCID bcid =
					BusinessCategoryManagerCore.createBusinessCategory
						( bcDefinition, parentName, contextImpl ); 
				
				// return the generated BCID
				return bcid;
				
			} catch ( BusinessCategoryAlreadyExistsException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( BusinessCategoryNotEnabledException xcpt ) {
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( CannotCreateWorkItemException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( NotAuthorizedException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( InvalidAssignmentReasonException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( InvalidLengthException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( InvalidPropertyValueException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( ObjectDoesNotExistException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( ParameterNullException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( TomFactoryException xcpt ) {
				commit = false;
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				writeLogAndTraceEntry( error );
				throw error;
			} catch ( TomSQLException xcpt ) {
				commit = false;
				if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				writeLogAndTraceEntry( error );
				throw error;
			} catch ( RuntimeException xcpt ) {
				commit = false;
				FFDCFilter.processException( xcpt,
						"com.ibm.task.framework.TaskManagerServiceImpl.createBusinessCategory",
                        "27142",
						 new Object[] { bcDefinition.getName(), parentName }
				);
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt );
				writeLogAndTraceEntry( error );
				throw error;
				
			} finally {
				completeTransaction( commit );
				resetContext();
				if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.exit();
			}
	
		}

	
	/**
	 * The identifier is either a serialized BCID or a business category name. Both paths return
	 * the list produced by the core delete.
	 */
	public List deleteBusinessCategory( String identifier, boolean recursive,
                                        CallContext context)
			throws  BusinessCategoryHasChildrenException,
					BusinessCategoryInUseException,
					BusinessCategoryNotEnabledException,
					IdWrongFormatException,
					IdWrongTypeException,
					NotAuthorizedException,
					ObjectDoesNotExistException,
					UnexpectedFailureException
		{
			Assert.assertion( context != null, "Principal not set!" );

			try {
				final OID oid = IdHelper.newOID( identifier );
				// A string that parses as an id of some other object type is rejected rather than
				// treated as a name. Only a string that fails to parse at all falls back to a name
				// lookup.
				if ( ! ( oid instanceof BCID ) ) {
					final IdWrongTypeException xcpt = new IdWrongTypeException( new Object[] { identifier } );
					throw xcpt;
				}
				// The cast is only reached after the instanceof check above, so it cannot fail
				// here.
				final BCID bcid = ( BCID ) oid;
				return deleteBusinessCategory(bcid, recursive, context);
			} catch ( IdWrongTypeException xcpt ) {
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( com.ibm.bpe.api.IdWrongFormatException xcpt ) {
	            // if identifier is not a valid identifier, then assume it is the name of the BC
	            if ((identifier != null) && (identifier.length() != 0)) {
	            	return deleteBusinessCategoryByName(identifier, recursive, context);
	            } else {
	    			writeLogAndTraceEntry( xcpt );
	    			throw new IdWrongFormatException(
                        new Object[] { identifier });
				}
			}
		}


	/**
	 * When recursive is false, the core delete may raise BusinessCategoryHasChildrenException. Any
	 * business failure except the disabled feature rolls back the transaction.
	 */
	public List deleteBusinessCategory( BCID bcid, boolean recursive,
                                        CallContext context)
			throws  BusinessCategoryHasChildrenException,
					BusinessCategoryInUseException,
					BusinessCategoryNotEnabledException,
					IdWrongFormatException,
					NotAuthorizedException,
					ObjectDoesNotExistException,
					UnexpectedFailureException
		{
			Assert.assertion( context != null, "Principal not set!" );

			if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.entry("BCID: " + bcid);

			boolean commit = true;
			boolean isBusinessException = false;
			// The rollback flag is read before createCallContext and any work, so the finally
			// clause sees the caller's original state.
			boolean isRollbackSet = determineRollbackFlag(context);

			CallContextImpl contextImpl = createCallContext(context);
			contextImpl.setMethodName("deleteBusinessCategory");

			try {

				// Check, if the business category feature is enabled
				if ( !CommonHTMEnvironment.isBusinessCategoryEnabled() ) {
					throw new BusinessCategoryNotEnabledException(null);
				}

				setContext();

				// Check parameters given to the interface
				if ( bcid == null ) {
					throw new IdWrongFormatException( new Object[] { bcid } );
				}

				// trace stuff
				if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "BCID: " + bcid );

				return BusinessCategoryManagerCore.deleteBusinessCategory( bcid, recursive, contextImpl );

			} catch ( BusinessCategoryHasChildrenException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( BusinessCategoryInUseException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( BusinessCategoryNotEnabledException xcpt ) {
				// A disabled feature keeps commit true and is flagged for
				// handleNavigationException instead.
				isBusinessException = true;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( IdWrongFormatException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( NotAuthorizedException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( ObjectDoesNotExistException xcpt ) {
				commit = false;
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( TomFactoryException xcpt ) {
				commit = false;
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				writeLogAndTraceEntry( error );
				throw error;
			} catch ( TomSQLException xcpt ) {
				commit = false;
				if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				writeLogAndTraceEntry( error );
				throw error;
			} catch ( RuntimeException xcpt ) {
				commit = false;
				FFDCFilter.processException( xcpt,
						"com.ibm.task.framework.TaskManagerServiceImpl.deleteBusinessCategory",
						"27289",
						new Object[] { bcid }
				);
				UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt );
				writeLogAndTraceEntry( error );
				throw error;
			} finally {
				completeTransaction( commit );
				resetContext();
				handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
				if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.exit();
			}
		}


	/**
	 * This is reached only from the string overload once the identifier failed to parse as an id.
	 * It does no navigation handling, and a disabled feature keeps commit true.
	 */
	private List deleteBusinessCategoryByName(String name, boolean recursive,
                                              CallContext context)
			  throws  BusinessCategoryHasChildrenException,
					  BusinessCategoryInUseException,
					  BusinessCategoryNotEnabledException,
					  NotAuthorizedException,
					  ObjectDoesNotExistException,
					  UnexpectedFailureException
		  {
			  Assert.assertion( context != null, "Principal not set!" );

			  if ( APIBasicTraceLogger.isTracing )APIBasicTraceLogger.entry("Business category name: " + name);
	  
			  boolean commit = true;
	  
			  try {
			  
				  // Check, if the business category feature is enabled
				  if ( !CommonHTMEnvironment.isBusinessCategoryEnabled() ) {
					  throw new BusinessCategoryNotEnabledException(null);
				  }
		
				  CallContextImpl contextImpl = createCallContext(context);
				  contextImpl.setMethodName("deleteBusinessCategory");
		
				  setContext();
	  			
				  return BusinessCategoryManagerCore.deleteBusinessCategory( name, recursive, contextImpl );
	
			  } catch ( BusinessCategoryHasChildrenException xcpt ) {
				  commit = false;
				  writeLogAndTraceEntry( xcpt );
				  throw xcpt;
			  } catch ( BusinessCategoryInUseException xcpt ) {
				  commit = false;
				  writeLogAndTraceEntry( xcpt );
				  throw xcpt;
			  } catch ( BusinessCategoryNotEnabledException xcpt ) {
				  // No rollback is requested here, so the transaction completes with commit true.
				  writeLogAndTraceEntry( xcpt );
				  throw xcpt;
			  } catch ( NotAuthorizedException xcpt ) {
				  commit = false;
				  writeLogAndTraceEntry( xcpt );
				  throw xcpt;
			  } catch ( ObjectDoesNotExistException xcpt ) {
				  commit = false;
				  writeLogAndTraceEntry( xcpt );
				  throw xcpt;
			  } catch ( TomFactoryException xcpt ) {
				  commit = false;
				  UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				  writeLogAndTraceEntry( error );
				  throw error;
			  } catch ( TomSQLException xcpt ) {
				  commit = false;
				  if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
				  UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
				  writeLogAndTraceEntry( error );
				  throw error;
			  } catch ( RuntimeException xcpt ) {
				  commit = false;
				  FFDCFilter.processException( xcpt,
						  "com.ibm.task.framework.TaskManagerServiceImpl.deleteBusinessCategory",
						  "27375",
						  new Object[] { name }
				  );
				  UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt );
				  writeLogAndTraceEntry( error );
				  throw error;
			  } finally {
				  completeTransaction( commit );
				  resetContext();
				  if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.exit();
			  }
	  
		  }

	
	public WorkItem[] getAllWorkItemsForBusinessCategory( 
			String identifier, CallContext context ) 
			throws  BusinessCategoryNotEnabledException,
					IdWrongFormatException,
					IdWrongTypeException,
					NotAuthorizedException,
					ObjectDoesNotExistException,
					WorkItemManagerException,
					UnexpectedFailureException
		{
	
			Assert.assertion( context != null, "Principal not set!" );

			try {
				final OID oid = IdHelper.newOID( identifier );
				// A string that parses as an id of some other object type is rejected rather than
				// treated as a name. Only a string that fails to parse at all falls back to a name
				// lookup.
				if ( ! ( oid instanceof BCID ) ) {
					final IdWrongTypeException xcpt = new IdWrongTypeException( new Object[] { identifier } );
					throw xcpt;
				}
				final BCID bcid = ( BCID ) oid;
				return getAllWorkItemsForBusinessCategory(bcid, context);
			} catch ( IdWrongTypeException xcpt ) {
				writeLogAndTraceEntry( xcpt );
				throw xcpt;
			} catch ( com.ibm.bpe.api.IdWrongFormatException xcpt ) {
	            // if identifier is not a valid identifier, then assume it is the name of the BC
	            if ((identifier != null) && (identifier.length() != 0)) {
	                return getAllWorkItemsForBusinessCategoryByName(identifier, context);
	            } else {
	    			writeLogAndTraceEntry( xcpt );
	    			throw new IdWrongFormatException(
                        new Object[] { identifier });
				}
			}

		}

	
	/**
	 * This returns the work items of one business category. Even though it only reads, it goes
	 * through the same transaction, context and navigation handling as the update methods.
	 */
	public WorkItem[] getAllWorkItemsForBusinessCategory( 
			BCID businessCategoryID, CallContext context ) 
			throws  BusinessCategoryNotEnabledException,
					IdWrongFormatException,
					NotAuthorizedException,
					ObjectDoesNotExistException,
					WorkItemManagerException,
					UnexpectedFailureException
			{
		Assert.assertion( context != null, "Principal not set!" );

		if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.entry("BCID: " + businessCategoryID);
		
		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getAllWorkItemsForBusinessCategory");

		try {
			
			// Check, if the business category feature is enabled
			if ( !CommonHTMEnvironment.isBusinessCategoryEnabled() ) {
				throw new BusinessCategoryNotEnabledException(null);
			}
			
			setContext();

			// Check parameters given to the interface
    		
            if(businessCategoryID==null) {
                throw new IdWrongFormatException(new Object[] {"BCID"});
            }
			
			return BusinessCategoryManagerCore.getAllWorkItems(
				businessCategoryID, contextImpl );
	
		} catch ( BusinessCategoryNotEnabledException xcpt ) {
			// A disabled feature keeps commit true and is flagged for handleNavigationException.
			isBusinessException = true;
			writeLogAndTraceEntry( xcpt );
			throw xcpt;
		} catch ( IdWrongFormatException xcpt ) {
			commit = false;
			writeLogAndTraceEntry( xcpt );
			throw xcpt;
		} catch ( NotAuthorizedException xcpt ) {
			commit = false;
			writeLogAndTraceEntry( xcpt );
			throw xcpt;
		} catch ( ObjectDoesNotExistException xcpt ) {
			commit = false;
			writeLogAndTraceEntry( xcpt );
			throw xcpt;
		} catch ( WorkItemManagerException xcpt ) {
			commit = false;
			writeLogAndTraceEntry( xcpt );
			throw xcpt;
		} catch ( TomFactoryException xcpt ) {
			commit = false;
			UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
			writeLogAndTraceEntry( error );
			throw error;
		} catch ( TomSQLException xcpt ) {
			commit = false;
			if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
			UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt.getCause() );
			writeLogAndTraceEntry( error );
			throw error;
		} catch ( RuntimeException xcpt ) {
			commit = false;
			FFDCFilter.processException( xcpt,
					"com.ibm.task.framework.TaskManagerServiceImpl.getAllWorkItemsForBusinessCategory",
                    "27510",
                    new Object[] { businessCategoryID }
			);
			UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt );
			writeLogAndTraceEntry( error );
			throw error;
		} finally {
			// The transaction is completed before the context is reset, and navigation handling
			// runs last with the flags gathered above.
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl); 
			if ( APIBasicTraceLogger.isTracing ) APIBasicTraceLogger.exit();
		}
	}
	
	
}
