/*
 * Deploys the people-assignment (staff) settings of a task model element into the task object
 * model, either for a task template or for a running task instance. installTemplate and
 * installInstance each read the role elements; deployStaffVerb deploys each role that has a verb
 * and returns a QTID, which is stored on the task. For a parallel potential owner they also build
 * completion and result-aggregation records through the fillAggregation methods. evaluatePrefixMap
 * must fill the shared _prefixMap field before any of those records are created. Every failure
 * reaches the caller as a TaskDeploymentException.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.CompletionTemplate;
import com.ibm.bpe.database.ContactQueries;
import com.ibm.bpe.database.ResultAggregationInstance;
import com.ibm.bpe.database.ResultAggregationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.TKIID;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.DeploymentEverybodyNotSupportedForParallelRoutingException;
import com.ibm.task.plugins.DeploymentGroupNotSupportedForParallelRoutingException;
import com.ibm.task.plugins.DeploymentNobodyNotSupportedForParallelRoutingException;
import com.ibm.task.plugins.DeploymentTaskStaffException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TAdministrator;
import com.ibm.wbit.tel.TAggregate;
import com.ibm.wbit.tel.TBoolean;
import com.ibm.wbit.tel.TCompletion;
import com.ibm.wbit.tel.TCompletionBehavior;
import com.ibm.wbit.tel.TContactQuery;
import com.ibm.wbit.tel.TEditor;
import com.ibm.wbit.tel.TInheritedAuthorization;
import com.ibm.wbit.tel.TParallel;
import com.ibm.wbit.tel.TPotentialInstanceCreator;
import com.ibm.wbit.tel.TPotentialOwner;
import com.ibm.wbit.tel.TPotentialStarter;
import com.ibm.wbit.tel.TReader;
import com.ibm.wbit.tel.TResult;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TVerb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Apart from its two collaborators, the only state kept between calls is _prefixMap. Each install
 * call fills it first, and every completion and aggregation record created afterwards reads it.
 */
public class TStaffSettingsMapper implements Mapper {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

	/**
	 * The Tom supplies the factories for completion, aggregation and contact records. The Importer
	 * supplies the work item manager and the install context, which are read at the start of each
	 * install call.
	 */
	public TStaffSettingsMapper(final Tom tom, final Importer importer) {
		_tom = tom;
		_importer = importer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.task.deployment.importer.Mapper#installInstance(com.ibm.task.deployment.importer.util.MappingObject)
	 */
	public List<MappingObject> installInstance(MappingObject object) throws TaskDeploymentException {

		// Builds instance-level staff data for the TaskInstance carried by the mapping object.
		// Every role with a verb is deployed with containment type 5 and the instance's TKIID, and
		// without a message catalog, validFrom date or context properties. Any exception raised
		// below, including the specific deployment exceptions from deployStaffVerb, is rethrown
		// wrapped in a TaskDeploymentException.
		try {

			if (TraceLog.isTracing) TraceLog.entry(object);

			// The cast a few lines down relies on this check, so any other kind of model object is
			// treated as a programming error rather than a deployment failure.
			Assert.precondition(object.getObject() instanceof TStaffSettings, "'" + object.getObject()
					+ "' instanceof TStaffSettings");

			TaskInstance ti = object.getTaskInstance();

			// containment type of a task instance
			int containmentType = 5;

			TKIID containmentContextID = ti.getTKIID();
			TStaffSettings staffSettings = (TStaffSettings) object.getObject();

			// Must run before any completion or aggregation record is built, because each of those
			// records receives _prefixMap.
			evaluatePrefixMap(staffSettings);

			WorkItemManager wim = _importer.getWorkItemManager();
			// Passed to every staff deployment below, so the staff plugin knows whether group work
			// items may be produced.
			boolean groupWorkItemEnabled = _importer.getTaskInstallContext().isGroupWorkItemEnabled();

			// get pointers on nodes
			//
			TPotentialOwner potentialOwner = staffSettings.getPotentialOwner();
			TEditor editor = staffSettings.getEditor();
			TReader reader = staffSettings.getReader();
			TPotentialStarter potentialStarter = staffSettings.getPotentialStarter();
			TAdministrator administrator = staffSettings.getAdministrator();
			EList contacts = staffSettings.getContactQuery();
			
			// One staff provider JNDI name, taken from the instance, serves every role deployed
			// below.
			String staffJndiName = ti.getJndiNameStaffProvider();
			
			// inherited authorization: 0 = none, 1 = administrator, 2 = all
			TInheritedAuthorization inheritedAuth = staffSettings.getInheritedAuthorization();
			// A value matching none of the three literals, such as null, leaves the instance's
			// setting unchanged.
			if (TInheritedAuthorization.ADMINISTRATOR_LITERAL == inheritedAuth) {
			    ti.setInheritedAuth(1);
			} else if (TInheritedAuthorization.ALL_LITERAL == inheritedAuth) {
			    ti.setInheritedAuth(2);
			} else if (TInheritedAuthorization.NONE_LITERAL == inheritedAuth) {
			    ti.setInheritedAuth(0);
			}

			if (potentialOwner != null && potentialOwner.getVerb() != null) {
				TParallel parallel = potentialOwner.getParallel();
				// Only the potential owner can pass isParallel as true. So only this role is
				// checked against the nobody, everybody and group restrictions for parallel
				// routing.
				QTID potentialOwnerQTID = deployStaffVerb(null, // message catalog
						ti.getName(), staffJndiName,
						null, // validFrom
						new ArrayList(), // contextProperties
						potentialOwner.getVerb(), object.getSubstitutionPolicy(), groupWorkItemEnabled,
						parallel != null, containmentType, containmentContextID, wim);
				ti.setPotentialOwnerQTID(potentialOwnerQTID);
			
				if (parallel != null) {
				    // parallel assignment
				    ti.setAssignmentType(1);
				    // The parallel element has its own inherited-authorization setting. It is
				    // mapped with the same 0/1/2 codes into a separate field of the instance.
				    inheritedAuth = parallel.getInheritedAuthorization();
				    if (TInheritedAuthorization.ADMINISTRATOR_LITERAL == inheritedAuth) {
				        ti.setParallelInheritedAuth(1);
				    } else if (TInheritedAuthorization.ALL_LITERAL == inheritedAuth) {
				        ti.setParallelInheritedAuth(2);
				    } else if (TInheritedAuthorization.NONE_LITERAL == inheritedAuth) {
				        ti.setParallelInheritedAuth(0);
				    }
				    
					// completion behavior
					TCompletionBehavior completionBehavior = parallel.getCompletionBehavior();
					if (completionBehavior != null) {
						List list;
						TCompletion tcompletion;
						CompletionInstance ci;
						int index = 0;
						list = completionBehavior.getCompletion();
						// Each explicit completion becomes one CompletionInstance whose order
						// number is its list position, so the first completion gets 0. Its
						// containment context is the top-level instance, not necessarily this
						// instance.
						for (index = 0; index < list.size(); index++) {
						  tcompletion = (TCompletion) list.get(index);
							ci = _tom.newCompletionInstance(ti.getTKIID());
							ci.setOrderNumber(index);
							ci.setContainmentContextID(ti.getTopTKIID());
							ci.setCompletionName(tcompletion.getName());
							ci.setIsDefaultCompletion(false);
							// Any value other than YES, including null, turns default result
							// construction off.
							if (tcompletion.getUseDefaultResultConstruction() == TBoolean.YES_LITERAL)
								ci.setUseDefaultResultConstruct(true);
							else
								ci.setUseDefaultResultConstruct(false);
						  ci.setPrefixMap(_prefixMap);
							String complCondition = tcompletion.getCriterion().getCondition();
							// The condition and the 'for' value are copied only when present;
							// absent ones keep the record's default.
							if (complCondition != null) {
							  ci.setComplCondition(complCondition);
							}
							String criterionFor = tcompletion.getCriterion().getFor();
							if (criterionFor != null) {
							  ci.setCriterionFor(criterionFor);							
							}
							TResult taggregate = tcompletion.getResult();
							// Aggregation records are created under the completion's CMIID, so the
							// completion record must already exist at this point.
							if (taggregate != null) {
							  fillAggregationInstance(ci, taggregate);
							}
						}
						// default completion
						if (completionBehavior.getDefaultCompletion() != null) {
              ci = _tom.newCompletionInstance(ti.getTKIID());
              ci.setOrderNumber(index+1);
							ci.setContainmentContextID(ti.getTopTKIID());
							ci.setIsDefaultCompletion(true);
						  ci.setPrefixMap(_prefixMap);
						  fillAggregationInstance(ci,completionBehavior.getDefaultCompletion().getResult());
						}
					}
				}
			}

			if (reader != null && reader.getVerb() != null) {
				QTID readerQTID = deployStaffVerb(null, // message catalog
						ti.getName(), staffJndiName, null, new ArrayList(), reader.getVerb(),
						object.getSubstitutionPolicy(), groupWorkItemEnabled, false, containmentType, containmentContextID, wim);
				ti.setReaderQTID(readerQTID);
			}

			if (editor != null && editor.getVerb() != null) {
				QTID editorQTID = deployStaffVerb(null, // message catalog
						ti.getName(), staffJndiName, null, new ArrayList(), editor.getVerb(),
						object.getSubstitutionPolicy(), groupWorkItemEnabled, false, containmentType, containmentContextID, wim);
				ti.setEditorQTID(editorQTID);
			}

			if (administrator != null && administrator.getVerb() != null) {
				QTID adminQTID = deployStaffVerb(null, // message catalog
						ti.getName(), staffJndiName, null,
						new ArrayList(), administrator.getVerb(), object.getSubstitutionPolicy(),
						groupWorkItemEnabled, false, containmentType, containmentContextID, wim);
				ti.setAdminQTID(adminQTID);
			}

			if (potentialStarter != null && potentialStarter.getVerb() != null) {
				QTID potentialStarterQTID = deployStaffVerb(null, // message catalog
						ti.getName(), staffJndiName, null, new ArrayList(), potentialStarter.getVerb(),
						object.getSubstitutionPolicy(), groupWorkItemEnabled, false, containmentType, containmentContextID, wim);
				ti.setPotentialStarterQTID(potentialStarterQTID);
			}

			// map each contact category to its deployed staff query
			if (contacts != null && !contacts.isEmpty()) {
				// Keys are contact categories and values are the QTIDs of their deployed queries.
				// Every contact query is deployed, but if two share a category, the later QTID
				// replaces the earlier one in the map.
				HashMap taskQTIDs = new HashMap();
        TContactQuery contactQuery = null;
        QTID taskQTID = null;
				for(Iterator iter = contacts.iterator(); iter.hasNext();) {
				  contactQuery = (TContactQuery)iter.next();
				  taskQTID = deployStaffVerb(null, // message catalog
              ti.getName(),
              staffJndiName,
              null, // validFrom
              new ArrayList(), // context Properties
              contactQuery.getVerb(), 
              object.getSubstitutionPolicy(), 
              groupWorkItemEnabled, 
              false,
              containmentType, 
              containmentContextID, 
              wim);
				  taskQTIDs.put(contactQuery.getCategory(), taskQTID);
				}
        // One ContactQueries record per task instance holds the whole category map, scoped to the
        // top-level instance.
        ContactQueries cq = _tom.newContactQueries(ti.getTKIID());
        cq.setContactsQTIDs(taskQTIDs);
        cq.setContainmentContextID(ti.getTopTKIID());	      
			}


			// No further mapping objects are produced. The results are written to the task
			// instance and to records created through Tom.
			return (null);
		}
		catch (Exception ex) {
			throw new TaskDeploymentException(ex);
		}
		finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.task.deployment.importer.Mapper#installTemplate(com.ibm.task.deployment.importer.util.MappingObject)
	 */
	public List<MappingObject> installTemplate(MappingObject object) throws TaskDeploymentException {

		// Template counterpart of installInstance. Roles are deployed with the install context's
		// message catalog, its staff JNDI context properties and the template's validFrom date.
		// The potential instance creator role is handled here as well. Contact queries are set
		// directly on the template instead of in a separate record.
		try {

			if (TraceLog.isTracing) TraceLog.entry(object);

			Assert.precondition(object.getObject() instanceof TStaffSettings, "'" + object.getObject()
					+ "' instanceof TStaffSettings");

			TaskTemplate tt = object.getTaskTemplate();
			OID containmentContextID;

			// containment type: 6 = task template, 2 = inline task template
			int containmentType = 6;

			// An inline template is deployed under its enclosing containment context with type 2.
			// A standalone template uses its own TKTID with type 6. The completion templates below
			// repeat the same choice for their containment context.
			if (tt.getIsInline()) {
				containmentContextID = tt.getContainmentContextID();
				containmentType = 2;
			}
			else {
				containmentContextID = tt.getTKTID();
			}

			TStaffSettings staffSettings = (TStaffSettings) object.getObject();
			evaluatePrefixMap(staffSettings);

			WorkItemManager wim = _importer.getWorkItemManager();
			TaskInstallContext tic = _importer.getTaskInstallContext();
			boolean groupWorkItemEnabled = tic.isGroupWorkItemEnabled();

			// get pointers on nodes
			//
			TPotentialOwner potentialOwner = staffSettings.getPotentialOwner();
			TEditor editor = staffSettings.getEditor();
			TReader reader = staffSettings.getReader();
			TPotentialStarter potentialStarter = staffSettings.getPotentialStarter();
			TAdministrator administrator = staffSettings.getAdministrator();
			TPotentialInstanceCreator potentialInstanceCreator = staffSettings.getPotentialInstanceCreator();
			EList contacts = staffSettings.getContactQuery();
			String staffJndiName = tt.getJndiNameStaffProvider();
			// The same context properties list is passed to every role's deployment in this call.
			List contextProperties = tic.getStaffJndiContext();
			String taskName = tt.getName();
      UTCDate validFrom = object.getTaskTemplate().getValidFrom();
			
			// inherited authorization: 0 = none, 1 = administrator, 2 = all
			TInheritedAuthorization inheritedAuth = staffSettings.getInheritedAuthorization();
      if (TInheritedAuthorization.ADMINISTRATOR_LITERAL == inheritedAuth) {
          tt.setInheritedAuth(1);
      } else if (TInheritedAuthorization.ALL_LITERAL == inheritedAuth) {
          tt.setInheritedAuth(2);
      } else if (TInheritedAuthorization.NONE_LITERAL == inheritedAuth) {
          tt.setInheritedAuth(0);
      }      

			if (potentialOwner != null && potentialOwner.getVerb() != null) {
				TParallel parallel = potentialOwner.getParallel();
				// As for instances, only the potential owner's deployment enforces the
				// parallel-routing restrictions.
				QTID potentialOwnerQTID = deployStaffVerb(tic.getMessageCatalog(), taskName,
						staffJndiName, validFrom, contextProperties, potentialOwner.getVerb(), object
								.getSubstitutionPolicy(), groupWorkItemEnabled, parallel != null, containmentType,
						containmentContextID, wim);
				tt.setPotentialOwnerQTID(potentialOwnerQTID);
		
				if(parallel != null) {
				  // parallel assignment
				  tt.setAssignmentType(1);
          inheritedAuth = parallel.getInheritedAuthorization();
          if (TInheritedAuthorization.ADMINISTRATOR_LITERAL == inheritedAuth) {
              tt.setParallelInheritedAuth(1);
          } else if (TInheritedAuthorization.ALL_LITERAL == inheritedAuth) {
              tt.setParallelInheritedAuth(2);
          } else if (TInheritedAuthorization.NONE_LITERAL == inheritedAuth) {
              tt.setParallelInheritedAuth(0);
          }    
          // completion behavior
          TCompletionBehavior completionBehavior = parallel.getCompletionBehavior();
          if (completionBehavior != null) {
            List list;
            TCompletion tcompletion;
            CompletionTemplate ct;
            int index = 0;
            list = completionBehavior.getCompletion();
            // Order numbers follow list position starting at 0, the same as for completion
            // instances.
            for (index = 0; index < list.size(); index++) {
              tcompletion = (TCompletion) list.get(index);
              ct = _tom.newCompletionTemplate(tt);
              ct.setOrderNumber(index);
              if (tt.getIsInline())
                ct.setContainmentContextID(tt.getContainmentContextID());
              else
                ct.setContainmentContextID(tt.getTKTID());
              ct.setCompletionName(tcompletion.getName());
              ct.setIsDefaultCompletion(false);
              if (tcompletion.getUseDefaultResultConstruction() == TBoolean.YES_LITERAL)
                ct.setUseDefaultResultConstruct(true);
              else
                ct.setUseDefaultResultConstruct(false);
              ct.setPrefixMap(_prefixMap);               
              
              String complCondition = tcompletion.getCriterion().getCondition();
              if (complCondition != null) {
                ct.setComplCondition(complCondition);
              }
              String criterionFor = tcompletion.getCriterion().getFor();
              if (criterionFor != null) {
                ct.setCriterionFor(criterionFor);                           
              }
              TResult taggregate = tcompletion.getResult();
              if (taggregate != null) {
                // Aggregation templates are created from the CompletionTemplate object itself, so
                // ct must be fully set up before this call.
                fillAggregationTemplate(ct,taggregate);
              }
            }
            // default completion
            if (completionBehavior.getDefaultCompletion() != null) {
              // index equals the number of explicit completions after the loop, so index+1 orders
              // the default completion after all of them.
              ct = _tom.newCompletionTemplate(tt);
              ct.setOrderNumber(index+1);
              if (tt.getIsInline())
                ct.setContainmentContextID(tt.getContainmentContextID());
              else
                ct.setContainmentContextID(tt.getTKTID());
              ct.setIsDefaultCompletion(true);
              ct.setPrefixMap(_prefixMap);
              fillAggregationTemplate(ct,completionBehavior.getDefaultCompletion().getResult());
            }
          }				  
				}
			}

			if (reader != null && reader.getVerb() != null) {
				QTID readerQTID = deployStaffVerb(tic.getMessageCatalog(), taskName, staffJndiName,
						validFrom, contextProperties, reader.getVerb(), object.getSubstitutionPolicy(),
						groupWorkItemEnabled, false, containmentType, containmentContextID, wim);
				tt.setReaderQTID(readerQTID);
			}

			if (editor != null && editor.getVerb() != null) {
				QTID editorQTID = deployStaffVerb(tic.getMessageCatalog(), taskName, staffJndiName,
						validFrom, contextProperties, editor.getVerb(), object.getSubstitutionPolicy(),
						groupWorkItemEnabled, false, containmentType, containmentContextID, wim);
				tt.setEditorQTID(editorQTID);
			}

			if (administrator != null && administrator.getVerb() != null) {
				QTID adminQTID = deployStaffVerb(tic.getMessageCatalog(), taskName, staffJndiName,
						validFrom, contextProperties, administrator.getVerb(), object.getSubstitutionPolicy(),
						groupWorkItemEnabled, false, containmentType, containmentContextID, wim);
				tt.setAdminQTID(adminQTID);
			}

			// Only templates handle this role; installInstance has no matching branch.
			if (potentialInstanceCreator != null && potentialInstanceCreator.getVerb() != null) {
				QTID potentialInstanceCreatorQTID = deployStaffVerb(tic.getMessageCatalog(),
						taskName, staffJndiName, validFrom, contextProperties, potentialInstanceCreator
								.getVerb(), object.getSubstitutionPolicy(), groupWorkItemEnabled, false,
						containmentType, containmentContextID, wim);
				tt.setInstanceCreatorQTID(potentialInstanceCreatorQTID);
			}

			if (potentialStarter != null && potentialStarter.getVerb() != null) {
				QTID potentialStarterQTID = deployStaffVerb(tic.getMessageCatalog(), taskName,
						staffJndiName, validFrom, contextProperties, potentialStarter.getVerb(), object
								.getSubstitutionPolicy(), groupWorkItemEnabled, false, containmentType,
						containmentContextID, wim);
				tt.setPotentialStarterQTID(potentialStarterQTID);
			}

			// map each contact category to its deployed staff query
			if (contacts != null && !contacts.isEmpty()) {
				// Same category-to-QTID mapping as for instances, so duplicate categories keep the
				// last QTID deployed.
				HashMap taskQTIDs = new HashMap();
        TContactQuery contactQuery = null;
        QTID taskQTID = null;
        for(Iterator iter = contacts.iterator(); iter.hasNext();) {
          contactQuery = (TContactQuery)iter.next();
          taskQTID = deployStaffVerb(tic.getMessageCatalog(), 
              taskName,
              staffJndiName,
              validFrom,
              contextProperties,
              contactQuery.getVerb(), 
              object.getSubstitutionPolicy(), 
              groupWorkItemEnabled, 
              false,
              containmentType, 
              containmentContextID, 
              wim);
          taskQTIDs.put(contactQuery.getCategory(), taskQTID);
        }	
        tt.setContactsQTIDs(taskQTIDs);	
			}

			return (null);
		}
		catch (Exception ex) {
			throw new TaskDeploymentException(ex);
		}
		finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}

	/**
	 * Fill TOM data structure
	 * 
	 * @param ct
	 * @param result
	 * @throws TaskDeploymentException
	 */
	private void fillAggregationTemplate(CompletionTemplate ct, TResult result)
			throws TaskDeploymentException {

		// Creates one ResultAggregationTemplate per aggregate in the result, in list order with
		// order numbers starting at 0; an empty list creates none. Part, location and condition
		// are set only when non-null, while the function is always copied. Each record takes the
		// completion template's containment context, so ct must already have one set.
		try {
      if (TraceLog.isTracing) TraceLog.entry(result);

      List l = result.getAggregate();
      TAggregate ta;
      String field;
      ResultAggregationTemplate rat;
      for (int i = 0; i <l.size(); i++) {
        rat = _tom.newResultAggregationTemplate(ct);
        rat.setContainmentContextID(ct.getContainmentContextID());
        rat.setOrderNumber(i);
        ta = (TAggregate) l.get(i);
        field = ta.getPart();
        if (field != null)
          rat.setAggrPart(field);
        field = ta.getLocation();
        if (field != null)
          rat.setAggrLocation(field);
        field = ta.getCondition();
        if (field != null)
          rat.setAggrCondition(field);
        rat.setAggrFunction(ta.getFunction());
        rat.setPrefixMap(_prefixMap);
      }			
		} catch(InvalidLengthException e) {
      // The record setters can reject over-long values with InvalidLengthException, which is
      // reported as a deployment failure.
      throw new TaskDeploymentException(e);
		} finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}

	/**
	 * Fill TOM data structure
	 * 
	 * @param ci
	 * @param result
	 * @throws TaskDeploymentException
	 */
	private void fillAggregationInstance(CompletionInstance ci, TResult result)
			throws TaskDeploymentException {

		// Instance-side twin of fillAggregationTemplate. Records are created under the completion
		// instance's CMIID and take its containment context, with the same null handling and the
		// same 0-based ordering.
		try {
      if (TraceLog.isTracing) TraceLog.entry(result);

      List l = result.getAggregate();
      TAggregate ta;
      String field;
      ResultAggregationInstance rat;
      for (int i = 0; i <l.size(); i++) {
        rat = _tom.newResultAggregationInstance(ci.getCMIID());
        rat.setContainmentContextID(ci.getContainmentContextID());
        rat.setOrderNumber(i);
        ta = (TAggregate) l.get(i);
        field = ta.getPart();
        if (field != null)
          rat.setAggrPart(field);
        field = ta.getLocation();
        if (field != null)
          rat.setAggrLocation(field);
        field = ta.getCondition();
        if (field != null)
          rat.setAggrCondition(field);
        rat.setAggrFunction(ta.getFunction());
        rat.setPrefixMap(_prefixMap);
      }      
		} catch(InvalidLengthException e) {
      throw new TaskDeploymentException(e);
    } finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}

	/**
	 * Deploy the provided staff verb
	 * 
	 * @param verb
	 * @return the QTID of the installed staff query data
	 * @throws TaskDeploymentException
	 */
	private QTID deployStaffVerb(final Catalog messageCatalog, final String taskName, final String staffJndiName,
			final UTCDate validFrom, final List contextProperties, final TVerb verb,
			final int supportsSubstitutionKind, final boolean isGroupWorkItemEnabled, final boolean isParallel,
			final int containmentType, final OID containmentContextID, final WorkItemManager wim)
			throws TaskDeploymentException {

		// Deploys one role's verb in three steps. First the staff plugin turns the verb into a
		// DeployedStaffQuery. Then, for the potential owner only, the parallel-routing constraints
		// are checked. Finally the work item manager stores the query data and returns the QTID
		// that callers record on the task. The catch at the end rethrows every exception wrapped
		// in a TaskDeploymentException, including the staff and parallel-routing exceptions raised
		// here.
		if (TraceLog.isTracing) TraceLog.entry();

		try {
      // Codes 0, 1 and 2 pass through unchanged. Any other value is reported through
      // Assert.assertion and mapped to 0.
      int dbSubstitutionKind;

      // translate supportsSubstitution from schema to TOM
      switch (supportsSubstitutionKind) {
          case 0:
            dbSubstitutionKind = 0;
            break;
          case 1:
            dbSubstitutionKind = 1;
            break;
          case 2:
            dbSubstitutionKind = 2;
            break;
        default:
            dbSubstitutionKind = 0;
            Assert.assertion(false, "unknown supportsSubstitutionKind: " + supportsSubstitutionKind);
            break;
      }     
      
      DeployedStaffQuery deployedStaffQuery = null;
      boolean validDeployedStaffQuery = true;
      // deploy the verb via the staff plugin
      try {
        // The plugin call runs inside doPrivileged, so permission checks stop at this code's
        // protection domain and do not include the callers'. A checked exception from the plugin
        // arrives wrapped in a PrivilegedActionException.
        deployedStaffQuery = (DeployedStaffQuery) AccessController
            .doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws ProcessDeploymentException {
                    return StaffPluginUtil.deployTaskStaffVerb(messageCatalog, taskName, 
                        staffJndiName, validFrom, contextProperties, verb, dbSubstitutionKind, 
                        isGroupWorkItemEnabled);
                }
            });
        validDeployedStaffQuery = deployedStaffQuery != null;
      } catch (PrivilegedActionException e) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // The plugin's original cause is passed on together with the task name as message
        // arguments.
        throw new DeploymentTaskStaffException(new Object[]{taskName, e.getCause()});			
      }

			// A null result from the plugin fails this assertion before the parallel check or the
			// installation can use it.
			Assert.assertion(validDeployedStaffQuery, "deployedStaffQuery != null");

			// Query types 0, 1 and 4 stop deployment with a type-specific exception. Any other
			// type, for example 2, continues to installation.
			if (isParallel) {
				// nobody (0), everybody (1) and group (4) queries are not allowed for parallel routing
				switch ( getTypeForDeployedStaffQuery(deployedStaffQuery) ) {
				case 0:
					throw new DeploymentNobodyNotSupportedForParallelRoutingException(
							new Object[] { taskName });
				case 1:
					throw new DeploymentEverybodyNotSupportedForParallelRoutingException(
							new Object[] { taskName });
				case 4:
					throw new DeploymentGroupNotSupportedForParallelRoutingException(
							new Object[] { taskName });
				default:
					// everything is fine
				}
			}

			// The verb is also flattened into a map, which the work item manager receives
			// alongside the deployed query, the containment values and the translated substitution
			// kind.
			return wim.installStaffQueryData(deployedStaffQuery, StaffPluginUtil
					.extractStaffVerbToHashMap(verb), containmentType, containmentContextID,
					dbSubstitutionKind);
		}
		catch (Exception ex) {
			throw new TaskDeploymentException(ex);
		}
		finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}
	
  /**
   * Reads the query's type code by calling getType reflectively on the query's runtime class.
   * getDeclaredMethod searches only that exact class, so a getType declared only in a superclass
   * is not found. The resulting NoSuchMethodException then surfaces as the cause of a
   * TaskDeploymentException.
   */
  private int getTypeForDeployedStaffQuery(final DeployedStaffQuery deployedStaffQuery)
                  throws TaskDeploymentException {
      Integer staffQueryType = 0;
      try {
          // getType is not part of the interface, so call it reflectively
          staffQueryType = AccessController
                  .doPrivileged(new PrivilegedExceptionAction<Integer>() {
                                public Integer run() throws NoSuchMethodException,
                                                InvocationTargetException, IllegalAccessException {
                                    Method method = deployedStaffQuery.getClass()
                                                    .getDeclaredMethod("getType");
                                    // Access is opened so that a non-public getType can be
                                    // invoked. This happens inside the privileged block, so the
                                    // permission check is made against this code's own
                                    // permissions.
                                    if (!method.isAccessible()) {
                                        method.setAccessible(true);
                                    }
                                    return (Integer) method
                                                    .invoke(deployedStaffQuery, (Object[]) null);
                                }
                            });
      } catch (PrivilegedActionException e) {
          throw new TaskDeploymentException(e.getCause());
      }

      // The value is unboxed from the Integer returned by the reflective call.
      return staffQueryType.intValue();
  }	

  /**
   * Copies the xmlns prefix-to-namespace declarations of the document root into _prefixMap; the
   * document root is the first content object of the resource holding staffSettings. A prefix that
   * is already present is overwritten, and entries from earlier calls stay unless they are
   * replaced. The 'wsdl' prefix is removed after copying, so it is never passed to completion or
   * aggregation records.
   */
  private void evaluatePrefixMap(TStaffSettings staffSettings) {
    DocumentRoot dr = (DocumentRoot)staffSettings.eResource().getContents().get(0);
    Map.Entry entry;
    for(Iterator iter = dr.getXMLNSPrefixMap().iterator(); iter.hasNext(); ) {
      entry = (Map.Entry)iter.next();
      ((HashMap) _prefixMap).put(entry.getKey(), entry.getValue());
    }
    _prefixMap.remove("wsdl"); // special case!
  }
  
  /**
   * Shared by all records created after evaluatePrefixMap runs; the same map object is passed to
   * each setPrefixMap call.
   */
  private HashMap<String,String> _prefixMap = new HashMap<String,String>();	
  private Importer _importer;
	private Tom _tom;
}
