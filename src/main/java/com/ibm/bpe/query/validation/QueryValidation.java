package com.ibm.bpe.query.validation;

import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.api.Message;
import com.ibm.bpe.query.api.QueryTableValidationException;
import com.ibm.bpe.query.load.BuiltInQueryTableInfo;
import com.ibm.bpe.query.load.BuiltInQueryTableLocator;
import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.Join;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.proxy.ColumnProxy;
import com.ibm.bpe.query.model.proxy.QueryTableProxy;
import com.ibm.bpe.query.model.proxy.QueryTableRefProxy;
import com.ibm.bpe.query.model.util.QueryTableResourceImpl;
import com.ibm.bpe.query.parser.ParseResult;
import com.ibm.bpe.query.parser.Parser;
import com.ibm.bpe.query.spi.AbstractParserValidationCallback;
import com.ibm.bpe.query.spi.ConditionContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Main class for query table validation.
 */
@SuppressWarnings(
{ "unchecked", "rawtypes" })
public class QueryValidation extends AbstractParserValidationCallback
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";
  private ValidationMessageContainer _messages;

  /**
   * Validation for EMF resource
   * 
   * @param resource
   *          EMF resource of the query-table to validate
   * @param uri
   *          URI of the query-table (used for tracing)
   * @param entityResolver
   *          NULL or UI specific entity resolver
   * @param errorHandler
   *          NULL or UI specific error handler
   */
  public static void validateQueryTable(final Resource resource, final URI uri,
      final ValidationEntityResolver entityResolver,
      final ValidationErrorHandler errorHandler)
      throws QueryTableValidationException
  {
    validateQueryTable(resource, uri, entityResolver, errorHandler, null);
  }

  /**
   * Validation for EMF resource
   * 
   * @param resource
   *          EMF resource of the query-table to validate
   * @param uri
   *          URI of the query-table (used for tracing)
   * @param entityResolver
   *          NULL or UI specific entity resolver
   * @param errorHandler
   *          NULL or UI specific error handler
   * @param bpcSchemaName
   *          optional schema name of current bpc schema to check validation
   *          errors related to query-table schema. Can be null.
   */
  public static void validateQueryTable(final Resource resource, final URI uri,final ValidationEntityResolver entityResolver,
      final ValidationErrorHandler errorHandler, final String bpcSchemaName)  throws QueryTableValidationException
  {
    try {
      // Validation runs with this class's own permissions, so resource loading and message output
      // do not depend on the permissions of the calling code.
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws QueryTableValidationException{
                  if(TraceLog.isTracing)
                    TraceLog.entry(new Object[] { resource, uri });

                  QueryValidation validation = new QueryValidation(resource, entityResolver, errorHandler, bpcSchemaName);
                  validation.validateAgainstEMF();
                
                  // validation was assigned by a constructor call just above, so this test is
                  // always true.
                  if (null != validation)
                    validation.getMessages().writeMessagesToSystemOutWithException();
              
                  return null;
              }
          });
    } 
    catch (PrivilegedActionException pae) 
    {
      // The action's run() declares only QueryTableValidationException, so that is the only
      // checked exception doPrivileged can wrap here; unchecked exceptions pass through unwrapped
      // and never reach this cast.
      throw (QueryTableValidationException)pae.getException();
    }

  }

  /**
   * Validation for EMF resource
   * 
   * @param resource
   *          EMF resource of the query-table to validate
   * @param uri
   *          URI of the query-table (used for tracing)
   * @param entityResolver
   *          NULL or UI specific entity resolver
   * @param errorHandler
   *          NULL or UI specific error handler
   * @param bpcSchema
   *          optional schema name of current bpc schema to check validation
   *          errors related to query-table schema. Can be null.
   * @param allMessages
   *          list to which the validation messages are added. Can be null.
   */
  protected static void validateQueryTable(final Resource resource, final URI uri, final ValidationEntityResolver entityResolver,
      final ValidationErrorHandler errorHandler, final String bpcSchema, final List allMessages) throws QueryTableValidationException
  {
    try {
      // The message list is returned out of the privileged block so that merging into allMessages
      // happens with the caller's permissions, not inside doPrivileged.
      List currentMessages = (List)AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws QueryTableValidationException{
                  if(TraceLog.isTracing)
                    TraceLog.entry(new Object[] { resource, uri });

                  QueryValidation validation = new QueryValidation(resource, entityResolver, errorHandler, bpcSchema);
                  validation.validateAgainstEMF();
                    
                  if (null != validation){
                    return validation.getMessages().getMessageList();
                  }
                  else
                    return null;
                }
          });
    
      // A null allMessages makes this method validate without keeping any results; the messages of
      // this run are then discarded.
      if ((null != currentMessages) && (null != allMessages))
        allMessages.addAll(currentMessages);
    } catch(PrivilegedActionException pae) {
       // Same unwrapping as in the public overload: only QueryTableValidationException can arrive
       // here as the checked cause.
       throw (QueryTableValidationException)pae.getException();
    }
  }

  /**
   * Validation for EMF resource in tool environment. ALso creates markers for
   * error messages.
   * 
   * @param resource
   *          EMF resource of the query-table to validate
   * @param uri
   *          URI of the query-table (used for tracing)
   * @param entityResolver
   *          NULL or UI specific entity resolver
   * @param errorHandler
   *          NULL or UI specific error handler
   * @param iFile
   *          file on which the markers are created
   */
  public static void validateQueryTableTool(final Resource resource, final URI uri,
      final ValidationEntityResolver entityResolver, final ValidationErrorHandler errorHandler,
      final IFile iFile)
      throws QueryTableValidationException {
    try {
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws QueryTableValidationException{
                  if(TraceLog.isTracing)
                    TraceLog.entry(new Object[] { resource, uri });

                // No bpc schema is passed in the tool environment, so the custom-table check
                // against the current bpc schema never fires on this path.
                QueryValidation validation = new QueryValidation(resource, entityResolver, errorHandler, null);
                validation.validateAgainstEMF();

                // Markers are created on iFile instead of printing messages, so tool users see the
                // results on the file itself.
                if (null != validation)
                    validation.getMessages().createMarkers(iFile);

                return null;
              }
            });
    } 
    catch (PrivilegedActionException pae) 
    {
      throw (QueryTableValidationException)pae.getException();
    }
  }

  /**
   * Private constructor
   */
  private QueryValidation(Resource resource, ValidationEntityResolver entityResolver,
      ValidationErrorHandler errorHandler, String bpcSchemaName)
  {
    // The container is created before anything else so that every later check, including the early
    // exits in setupValidationMessageContainer, has somewhere to record messages.
    _messages = new ValidationMessageContainer(entityResolver, errorHandler);
    _messages.setBpcSchema(bpcSchemaName);
    _builtInQueryTableLocator = BuiltInQueryTableLocator.newInstance();

    // Only a QueryTableResourceImpl is accepted; any other resource leaves _resource null, and
    // setupValidationMessageContainer then reports failure so no checks run.
    if (resource instanceof QueryTableResourceImpl) {
      _resource = resource;
      // The resource set is kept so that column lookups can resolve other query tables loaded
      // alongside this one.
      _resourceSet = resource.getResourceSet();
    }

  }

  /**
   * Validates query-table based on EMF structure.
   */
  private void validateAgainstEMF() throws QueryTableValidationException
  {
    try
    {
      if(TraceLog.isTracing)
        TraceLog.entry();

      // init message container
      if (setupValidationMessageContainer())
      {

        QueryTable queryTable = _messages.getQueryTable();
        String querytableName = _messages.getQueryTableName();
        // Stays null unless the table is BPC-managed with a primary reference; the template lookup
        // below then receives null.
        String primaryQueryTableName = null;

        // name checks only apply to query tables that are not BPC-Built
        if (null == queryTable.getBpcBuiltIn())
        {

          // query table name
          if (querytableName.length() > 28)
          {
            _messages.createMessage("Query.Validation.QueryTableNameLength", //$NON-NLS-1$
                new Object[]
                { querytableName, String.valueOf(querytableName.length()), String.valueOf(28) },
                queryTable, "name", querytableName); //$NON-NLS-1$
          }

          if (!QueryValidationUtil.isUpperCase(querytableName))
            _messages.createMessage("Query.Validation.QueryTableNameIsUpperCase", //$NON-NLS-1$
                new Object[]
                { querytableName }, queryTable, "name", querytableName); //$NON-NLS-1$

          if (!QueryValidationUtil.isPrefixedTableName(querytableName))
            _messages.createMessage("Query.Validation.QueryTableNameNotValid", //$NON-NLS-1$
                new Object[]
                { querytableName }, queryTable, "name", querytableName); //$NON-NLS-1$

          if (QueryValidationUtil.isKeyword(querytableName))
            _messages.createMessage(
                "Query.Validation.QueryTableNameIsReservedKeyword", new Object[] { querytableName }, //$NON-NLS-1$
                queryTable, "name", querytableName); //$NON-NLS-1$

          // check, if user is using a predefined query table name
          BuiltInQueryTableInfo builtInQueryTable = _builtInQueryTableLocator
              .getQueryTable(querytableName);
          if (null != builtInQueryTable)
          {
            // user is using predefined BPC-Built Query Table
            _messages.createMessage("Query.Validation.BuiltInQueryTableNameUsed", //$NON-NLS-1$		
                new Object[]
                { querytableName }, queryTable, null, querytableName); //$NON-NLS-1$

          } // end if

        }// end if

        // The three kinds are tested in this order and only the first one present is checked, so a
        // table declaring more than one kind is validated only as the earliest.
        if (null != queryTable.getBpcBuiltIn())
        {

          // Built-in tables are always rejected, so the remaining kind-specific checks are skipped
          // for them.
          checkBuiltIn();

        } // end if
        else if (null != queryTable.getBpcManaged())
        {

          // The primary reference name is needed below to decide whether the authorization must
          // have content.
          primaryQueryTableName = checkBPCManaged();

        } // end else if
        else if (null != queryTable.getCustomTable())
        {

          checkCustomTables();
        } // end else if

        // ----------------------------------------------------------------------------------------------
        // Authorization element and its conditions (Authorization element
        // allowed for BPC-Managed and Custom Query Tables)
        // ----------------------------------------------------------------------------------------------
        if (null == queryTable.getBpcBuiltIn() && null != queryTable.getAuthorization())
        {

          if (null != queryTable.getAuthorization().getCondition()
              && !"".equals(queryTable.getAuthorization().getCondition())) //$NON-NLS-1$
          {

            // Passing this object as the callback lets the parser resolve column names, types and
            // enumerations through the methods at the end of this class.
            ParseResult result = Parser.parseAndValidate(queryTable.getAuthorization()
                .getCondition(), querytableName, ConditionContext.WORK_ITEM_CONDITION, this);

            if (null != result)
            {
              List messages = result.getMessages();
              if (messages != null)
              {
                Message conditionMessage;
                Iterator it = messages.iterator();
                while (it.hasNext())
                {
                  conditionMessage = (Message) it.next();
                  // Parser messages are reattached to the authorization element and its condition
                  // attribute so that they point at the text that was parsed.
                  _messages.createMessage(conditionMessage.getMessageKey(), conditionMessage
                      .getParameters(), queryTable.getAuthorization(), "condition", querytableName); //$NON-NLS-1$
                }
              }
            }

          } // end if

          // authorization requiring BPC authorization must have content,
          // unless the primary query table is a template

          BuiltInQueryTableInfo builtInQueryTableInfo = _builtInQueryTableLocator
              .getQueryTable(primaryQueryTableName);
          // A missing built-in entry, including the null name of a custom table, counts as not a
          // template, so the content check still applies.
          boolean primaryQueryTableIsTemplate = builtInQueryTableInfo == null ? false
              : builtInQueryTableInfo.isTemplate();

          if (!primaryQueryTableIsTemplate)
          {

            // Reported only when BPC authorization is required and none of everybody, groups or
            // individuals is selected.
            if (queryTable.getAuthorization().isBpcAuthorizationRequired()
                && !queryTable.getAuthorization().isUseEverybody()
                && !queryTable.getAuthorization().isUseGroups()
                && !queryTable.getAuthorization().isUseIndividuals())
            {

              _messages.createMessage("Query.Validation.BPCAuthorizationWithNoContent", //$NON-NLS-1$
                  new Object[]
                  { querytableName }, queryTable, null, querytableName); //$NON-NLS-1$

            }

          }

        } // end if Authorization

      } // end if setUpMessageContainer...
    }
    catch (Exception e)
    {
      if(TraceLog.isTracing)
      {
        TraceLog.entry(_resource);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new QueryTableValidationException(e);
    }
    finally
    {
      // Exit is traced only when a resource was accepted.
      if(TraceLog.isTracing)
       if (null != _resource)
        TraceLog.exit();
    }
  }

  /**
   * Check constraints of built in query tables.
   */
  private void checkBuiltIn()
  {

    // Built-in tables cannot be validated as user query tables; this message is the only check
    // applied to them.
    _messages.createMessage("Query.Validation.BuiltInQueryTableNotAllowed", //$NON-NLS-1$
        new Object[]
        { _messages.getQueryTableName() }, _messages.getQueryTable(), null, _messages
            .getQueryTableName());

  } // end method

  /**
   * Check constraints of BPC managed query tables.
   */
  private String checkBPCManaged()
  {

    String primaryQueryTableName = null;
    QueryTable queryTable = _messages.getQueryTable();
    String querytableName = _messages.getQueryTableName();

    // An empty condition string is treated the same as no condition and is not parsed.
    if (null != queryTable.getBpcManaged().getCondition()
        && !"".equals(queryTable.getBpcManaged().getCondition())) //$NON-NLS-1$
    {

      ParseResult result = Parser.parseAndValidate(queryTable.getBpcManaged().getCondition(),
          querytableName, ConditionContext.QUERY_TABLE_CONDITION, this);

      if (null != result)
      {
        List messages = result.getMessages();
        if (messages != null)
        {
          Message message;
          Iterator it = messages.iterator();
          while (it.hasNext())
          {
            message = (Message) it.next();
            _messages.createMessage(message.getMessageKey(), message.getParameters(), queryTable
                .getBpcManaged(), "condition", querytableName); //$NON-NLS-1$
          }
        }
      }

    } // end if

    // check the query table references
    if (null == queryTable.getBpcManaged().getQueryTableRefs()
        || null == queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef()
        || queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().size() <= 0)
    {

      _messages.createMessage("Query.Validation.NoQueryTableRefsDefined", new Object[] {}, //$NON-NLS-1$
          queryTable, null, querytableName);

    }
    else
    {

      String primaryQueryTableId = null;
      StringBuffer multiplePrimaryQuerytables = null;
      EList primaryQueryTableJoins = null;
      List queryTableRefIds = new ArrayList();

      QueryTable referencedQueryTable = null;
      Iterator queryTableIterator = queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().iterator();
      while(queryTableIterator.hasNext()){
    	  QueryTableRef queryTableRef = (QueryTableRef)queryTableIterator.next();
      
        // Ids are trimmed and null becomes "", so two references without an id are reported as
        // duplicates of each other.
        String queryTableRefId = null != queryTableRef.getId() ? queryTableRef.getId().trim() : ""; //$NON-NLS-1$
        referencedQueryTable = queryTableRef.getName();
        String referencedQueryTableName = null != referencedQueryTable
            && null != referencedQueryTable.getName() ? referencedQueryTable.getName().trim()
            : ""; //$NON-NLS-1$

        // check id-uniqueness of the query-table-ref-ids
        if (queryTableRefIds.contains(queryTableRefId))
        {

          _messages.createMessage("Query.Validation.DuplicateQuerytableRefId", new Object[] //$NON-NLS-1$
          { queryTableRefId }, queryTable, "id", querytableName); //$NON-NLS-1$

        }
        // Every id is recorded after the check, including duplicates; a List is used, so lookups
        // are linear in the number of references.
        queryTableRefIds.add(queryTableRefId);

        // check primary - uniqueness
        if (queryTableRef.isPrimary() && null != primaryQueryTableId)
        {
          // es gibt bereits einen primary
          if (null == multiplePrimaryQuerytables)
          {

            // The list starts with the first primary and the second, for example "A, B", and each
            // further primary adds ", C".
            multiplePrimaryQuerytables = new StringBuffer();
            multiplePrimaryQuerytables.append(primaryQueryTableId);
            multiplePrimaryQuerytables.append(", "); //$NON-NLS-1$
            multiplePrimaryQuerytables.append(queryTableRefId);

          } // end if
          else
          {

            multiplePrimaryQuerytables.append(", "); //$NON-NLS-1$
            multiplePrimaryQuerytables.append(queryTableRefId);

          } // end else

        }
        else if (queryTableRef.isPrimary())
        {

          // Only the first primary reference determines the primary name returned to
          // validateAgainstEMF and used in the join checks below.
          primaryQueryTableId = queryTableRefId;
          primaryQueryTableName = referencedQueryTableName;

          if (null != queryTableRef.getCondition()
              && !"".equals(queryTableRef.getCondition())) //$NON-NLS-1$
          {

            // The primary condition is parsed against the referenced table's name, not the name of
            // this query table.
            ParseResult result = Parser.parseAndValidate(queryTableRef.getCondition(),
                referencedQueryTableName, ConditionContext.PRIMARY_VIEW_CONDITION, this);

            if (null != result)
            {
              List messages = result.getMessages();
              if (messages != null)
              {
                Message conditionMessage;
                Iterator it = messages.iterator();
                while (it.hasNext())
                {
                  conditionMessage = (Message) it.next();
                  // Parser messages are attached to the reference and identified by its id.
                  _messages.createMessage(conditionMessage.getMessageKey(), conditionMessage
                      .getParameters(), queryTableRef, "condition", queryTableRefId); //$NON-NLS-1$
                }
              }
            }

          } // end if

        }
        else if (null != queryTableRef.getCondition()
            && !"".equals(queryTableRef.getCondition())) { //$NON-NLS-1$

          ParseResult result = Parser.parseAndValidate(queryTableRef.getCondition(),
              referencedQueryTableName, ConditionContext.ATTACHED_VIEW_CONDITION, this);

          if (null != result)
          {
            List messages = result.getMessages();
            if (messages != null)
            {
              Message conditionMessage;
              Iterator it = messages.iterator();
              while (it.hasNext())
              {
                conditionMessage = (Message) it.next();
                _messages.createMessage(conditionMessage.getMessageKey(), conditionMessage
                    .getParameters(), queryTableRef, "condition", queryTableRefId); //$NON-NLS-1$
              }
            }
          }

        } // end else if

        // check the referenced query table
        if (null == referencedQueryTable
            || referencedQueryTable instanceof QueryTableProxy)
        {
          _messages
              .createMessage(
                  "Query.Validation.ReferencedQueryTableNotFound", new Object[] { referencedQueryTableName, queryTableRefId }, queryTableRef, "name", //$NON-NLS-1$ //$NON-NLS-2$
                  queryTableRefId);

        }
        else
        {
          // A BPC-managed table may not itself be referenced by another BPC-managed table.
          if (null != referencedQueryTable.getBpcManaged())
          {
            // referenced query table is a BPC-managed query table.

            _messages
                .createMessage("Query.Validation.QueryTableReferenceBPCManaged", new Object[] //$NON-NLS-1$
                { queryTableRefId, referencedQueryTableName }, queryTableRef,
                    "primary", queryTableRefId); //$NON-NLS-1$

          }

          // checks apply to the primary query table
          if (queryTableRef.isPrimary())
          {

            if (null != referencedQueryTable.getCustomTable())
            {
              // primary query table is a custom table

              _messages.createMessage(
                  "Query.Validation.PrimaryQueryTableReferenceCustomTable", new Object[] //$NON-NLS-1$
                  { queryTableRefId, referencedQueryTableName }, queryTableRef, "primary", //$NON-NLS-1$
                  queryTableRefId);

            }

            if (null != referencedQueryTable.getJoins()
                && null != referencedQueryTable.getJoins().getJoin()
                && referencedQueryTable.getJoins().getJoin().size() > 0)
            {

              // Joins of the primary table are kept only when there are attached references to
              // match against them.
              if (queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().size() > 1)
              {

                primaryQueryTableJoins = referencedQueryTable.getJoins().getJoin();

              } // end if

            } // end if

            if (queryTableRef.isUseAsFilter())
            {

              _messages.createMessage(
                  "Query.Validation.PrimaryQueryTableReferenceUseAsFilter", new Object[] //$NON-NLS-1$
                  { queryTableRefId }, queryTableRef, "useAsFilter", queryTableRefId); //$NON-NLS-1$

            }

          } // end if primary

          // query table references (beside the primary) can only be used as
          // filter, if the query table is a supplemental view
          if (queryTableRef.isUseAsFilter())
          { // only relevant, if filter set to true.

            if (null == referencedQueryTable.getCustomTable())
            {

              _messages
                  .createMessage(
                      "Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental", new Object[] //$NON-NLS-1$
                      { queryTableRefId }, queryTableRef, "useAsFilter", queryTableRefId); //$NON-NLS-1$

            } // end if

          } // end if

        } // end if validation referenced query table

      } // end while

      // The primary is checked only after the loop, because the primary reference may come
      // anywhere in the list.
      if (null == primaryQueryTableId)
      {
        // no primary query table found

        _messages.createMessage("Query.Validation.PrimaryQueryTableReferenceMissing", //$NON-NLS-1$
            new Object[]
            { querytableName }, queryTable, null, querytableName);

      }
      else
      {

        // primary query table references is not unique

        if (null != multiplePrimaryQuerytables)
        {

          _messages.createMessage("Query.Validation.PrimaryQueryTableReferenceNotUnique",//$NON-NLS-1$
              new Object[]
              { querytableName, multiplePrimaryQuerytables.toString() }, queryTable, "primary", //$NON-NLS-1$
              querytableName);

        }

        // further checks for primary query tables with more than one reference

        if (queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().size() > 1
            && null != primaryQueryTableName)
        {

          Join joinOnPrimaryQT, joinOnAttachedQT;
          // Only built-in primaries list the attached tables they allow; for any other primary the
          // attached built-in check below is skipped.
          String[] possibleAttachedQueryTables = null==_builtInQueryTableLocator.getQueryTable(primaryQueryTableName)?null:_builtInQueryTableLocator.getQueryTable(primaryQueryTableName).getAttachedQueryTableNames();
          String attachedBuiltInQueryTableName;
          queryTableIterator = queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().iterator();
          while(queryTableIterator.hasNext()){
        	  QueryTableRef queryTableRef = (QueryTableRef)queryTableIterator.next();
            // Only attached references are checked; the primary and any null entry are skipped.
            if (null != queryTableRef && !queryTableRef.isPrimary())
            {

              // find associated join for each other query table ref of a
              // primary with more than one query table ref
              boolean isJoinDefined = false;

              // A join counts whether it goes from the primary to the attached table or from the
              // attached table back to the primary; either direction is enough.
              if (null != primaryQueryTableJoins)
              {

                Iterator primaryJoinsIterator = primaryQueryTableJoins.iterator();

                while (primaryJoinsIterator.hasNext())
                {

                  joinOnPrimaryQT = (Join) primaryJoinsIterator.next();

                  // Tables are matched by name only; join columns are not compared here.
                  if (null != joinOnPrimaryQT && null != joinOnPrimaryQT.getTarget()
                      && null != joinOnPrimaryQT.getTarget().getName()
                      && null != queryTableRef.getName()
                      && null != queryTableRef.getName().getName()
                      && queryTableRef.getName().getName().equals(joinOnPrimaryQT.getTarget().getName()))
                  {

                    isJoinDefined = true;

                  }

                } // end while

              } // end if

              // The reverse direction is searched only when the primary has no join to this table.
              if (!isJoinDefined && null != queryTableRef.getName() && null != queryTableRef.getName().getJoins()
                  && null != queryTableRef.getName().getJoins().getJoin()
                  && queryTableRef.getName().getJoins().getJoin().size() > 0)
              {

                Iterator attachedJoinsIterator = queryTableRef.getName().getJoins().getJoin().iterator();

                while (attachedJoinsIterator.hasNext())
                {

                  joinOnAttachedQT = (Join) attachedJoinsIterator.next();

                  if (null != joinOnAttachedQT
                      && null != joinOnAttachedQT.getTarget()
                      && null != joinOnAttachedQT.getTarget().getName()
                      && primaryQueryTableName.equals(joinOnAttachedQT.getTarget().getName()))
                  {

                    isJoinDefined = true;

                  }

                } // end while

              } // end if

              if (!isJoinDefined)
              {

                _messages.createMessage("Query.Validation.JoinBetweenPrimaryAttached",//$NON-NLS-1$
                    new Object[]
                    { null != queryTableRef.getName() && null != queryTableRef.getName().getName() ? queryTableRef
                        .getName().getName()
                        : "", primaryQueryTableName }, queryTableRef, null, //$NON-NLS-1$
                    querytableName);

              }

              // check further if name refers to supplemental built-in query
              // table, if the referenced query table is a primary query table
              if (null!=possibleAttachedQueryTables && null != queryTableRef.getName() && null != queryTableRef.getName().getName()
                  && null != queryTableRef.getName().getBpcBuiltIn())
              {

                attachedBuiltInQueryTableName = queryTableRef.getName().getName();

                boolean attachedBuiltInCorrect = false;
                // The loop stops at the first match, so the search is linear in the number of
                // allowed names.
                for (int i = 0; !attachedBuiltInCorrect && i < possibleAttachedQueryTables.length; i++)
                {

                  if (attachedBuiltInQueryTableName.equals(possibleAttachedQueryTables[i]))
                    attachedBuiltInCorrect = true;

                }

                if (!attachedBuiltInCorrect)
                {

                  _messages.createMessage("Query.Validation.AttachedBuiltInNotAllowed",
                      new Object[]
                      { null != queryTableRef.getName() && null != queryTableRef.getName().getName()
                          ? queryTableRef.getName().getName()
                          : "", primaryQueryTableName }, queryTableRef, null, querytableName); //$NON-NLS-1$

                }

              } // end if

            } // end if

          } // end while

        } // end if

      } // end else
    } // end else

    // ----------------------------------------------------------------------------------------------
    // Columns ====> at least one column must be defined
    // ----------------------------------------------------------------------------------------------

    checkColumns(true);

    // ----------------------------------------------------------------------------------------------
    // ColumnRefs ====> column references are checked with the columns above
    // ----------------------------------------------------------------------------------------------

    // ----------------------------------------------------------------------------------------------
    // Join ====> join not allowed
    // ----------------------------------------------------------------------------------------------

    if (null != queryTable.getJoins())
    { // joins set, error message

      _messages.createMessage("Query.Validation.JoinsNotAllowedOnBpcManaged", //$NON-NLS-1$
          new Object[]
          { querytableName }, queryTable.getJoins(), null, querytableName);

    }

    // Null when there is no primary reference; a table with more than one primary returns the
    // first one.
    return primaryQueryTableName;

  } // end method

  /**
   * Check constraints of custom tables managed query tables.
   */
  private void checkCustomTables()
  {

    QueryTable queryTable = _messages.getQueryTable();
    String querytableName = _messages.getQueryTableName();

    // ----------------------------------------------------------------------------------------------
    // CustomTable ====> check custom table name and schema
    // ----------------------------------------------------------------------------------------------

    if (null == queryTable.getCustomTable().getName()
        || "".equals(queryTable.getCustomTable().getName())) { //$NON-NLS-1$
      // custom table name not set

      _messages.createMessage("Query.Validation.NoNameOnCustomTable", new Object[] //$NON-NLS-1$
      { querytableName }, queryTable, null, querytableName);

    }

    // An empty schema is reported as missing, so the bpc schema comparison runs only on a
    // non-empty schema.
    if (null == queryTable.getCustomTable().getSchema()
        || "".equals(queryTable.getCustomTable().getSchema())) { //$NON-NLS-1$

      _messages.createMessage("Query.Validation.NoSchemaOnCustomTable", new Object[] //$NON-NLS-1$
      { querytableName }, queryTable, null, querytableName);

    } // end if schema set
    else if (null != _messages.getBpcSchema()
        && _messages.getBpcSchema().equals(queryTable.getCustomTable().getSchema()))
    {
      // custom table schema equal to current bpc schema

      _messages.createMessage("Query.Validation.BPCSchemaOnCustomTable", new Object[] //$NON-NLS-1$
      { querytableName, _messages.getBpcSchema() }, queryTable, null, querytableName);

    }

    // ----------------------------------------------------------------------------------------------
    // Authorization ====> none allowed
    // ----------------------------------------------------------------------------------------------

    if (null != queryTable.getAuthorization())
    {

      _messages
          .createMessage("Query.Validation.AuthorizationOnCustomTable", new Object[] { querytableName }, //$NON-NLS-1$
              queryTable.getAuthorization(), null, querytableName);

    } // end if

    // ----------------------------------------------------------------------------------------------
    // Columns ====> at least one column must be defined
    // ----------------------------------------------------------------------------------------------

    checkColumns(false);

    // ----------------------------------------------------------------------------------------------
    // Joins ====> joins to be checked more exactly
    // ----------------------------------------------------------------------------------------------

    checkJoins();

  } // end method

  /**
   * Check columns of a BPC-Managed or custom table query table.
   * 
   * @param isReference
   *          boolean indicates that the check is a reference column check
   */

  private void checkColumns(final boolean isReference)
  {

    QueryTable queryTable = _messages.getQueryTable();
    String queryTableName = _messages.getQueryTableName();

    // common column checks (if any column is defined)
    if (null == queryTable.getColumns() || null == queryTable.getColumns().getColumn()
        || queryTable.getColumns().getColumn().size() <= 0)
    {

      // no columns defined
      _messages.createMessage("Query.Validation.NoColumnsDefined", new Object[] {}, queryTable, //$NON-NLS-1$
          null, queryTableName);

    }
    else
    { // end if (null == queryTable.getColumns())

      String columnName;
      List columnNames = new ArrayList();
      Column column;

      Iterator columnsIterator = queryTable.getColumns().getColumn().iterator();
      while(columnsIterator.hasNext()){
    	  column = (Column)columnsIterator.next();
      
        // A null name becomes "", so it passes the length check and is then checked by the name
        // rules and counted in the duplicate check.
        columnName = null != column.getName() ? column.getName() : ""; //$NON-NLS-1$
        // check length
        if (columnName.length() > 28)
        {

          _messages.createMessage("Query.Validation.ColumnNameLength", new Object[] //$NON-NLS-1$
          { columnName, String.valueOf(columnName.length()),
              String.valueOf(28) }, column, "name", //$NON-NLS-1$
              columnName);

        } // end if

        // check name convetions
        if (!QueryValidationUtil.isUpperCase(columnName))
        {

          _messages.createMessage("Query.Validation.ColumnNameIsUpperCase", new Object[] //$NON-NLS-1$
          { columnName }, column, "name", columnName); //$NON-NLS-1$

        } // end if

        if (!QueryValidationUtil.isValidColumnOrTableName(columnName))
        {

          _messages.createMessage("Query.Validation.ColumnNameNotValid", new Object[] //$NON-NLS-1$
          { columnName }, column, "name", columnName); //$NON-NLS-1$

        } // end if

        if (QueryValidationUtil.isKeyword(columnName))
        {

          _messages.createMessage("Query.Validation.ColumnNameIsReservedKeyword", //$NON-NLS-1$
              new Object[]
              { columnName }, column, "name", columnName); //$NON-NLS-1$

        } // end if

        // uniqueness
        if (columnNames.contains(columnName))
        {

          _messages.createMessage("Query.Validation.DuplicateColumnName", new Object[] //$NON-NLS-1$
          { columnName }, column, "name", columnName); //$NON-NLS-1$

        }

        columnNames.add(columnName);

        // specific column checks (supplemental vs reference)
        if (isReference)
        { // column reference

          if (null == column.getQueryTableRefId())
          {

            _messages
                .createMessage(
                    "Query.Validation.ColumnReferencedQueryTableReferenceMissing",
                    new Object[]
                    { columnName }, column, "queryTableRefId", columnName); //$NON-NLS-1$

          }
          else
          {

            // A reference column takes its type from the referenced column, so setting a type
            // explicitly is reported.
            if (column.isSetType())
            {

              _messages.createMessage("Query.Validation.ColumnTypeOnReferenceSet", //$NON-NLS-1$
                  new Object[]
                  { columnName }, column, "type", columnName); //$NON-NLS-1$

            }

            // An unresolved proxy means the reference id does not match a query table reference of
            // this table.
            if (column.getQueryTableRefId() instanceof QueryTableRefProxy)
            {

              // Query table reference points to proxy.

              _messages.createMessage(
                  "Query.Validation.ColumnReferencedQueryTableNotDefined",
                  new Object[]
                  {
                      null != column.getQueryTableRefId()
                          && null != column.getQueryTableRefId().getId() ? column
                          .getQueryTableRefId().getId().trim() : "", columnName }, //$NON-NLS-1$
                  column, "queryTableRefId", columnName); //$NON-NLS-1$

            }
            else
            {

              // Columns may never come from WORK_ITEM, so the column-ref lookup is skipped for it.
              if (null != column.getQueryTableRefId().getName()
                  && "WORK_ITEM"
                      .equals(column.getQueryTableRefId().getName().getName())) { //$NON-NLS-1$

                // reference to WORK_ITEM is not allowed

                _messages.createMessage("Query.Validation.ColumnReferenceToWorkItem", //$NON-NLS-1$
                    new Object[]
                    { columnName }, column, "queryTableRefId", columnName); //$NON-NLS-1$

              }
              else
              {

                String referencedQueryTableName = (null != column.getQueryTableRefId()
                    && null != column.getQueryTableRefId().getName() && null != column
                    .getQueryTableRefId().getName().getName()) ? column.getQueryTableRefId()
                    .getName().getName() : ""; //$NON-NLS-1$

                boolean isReferencedColumnCorrect = false;

                // the referenced query table must contain a column with the
                // name given in the column-ref

                if (null != column.getColumnRef() && null != column.getType()
                    && null != column.getQueryTableRefId().getName()
                    && null != column.getQueryTableRefId().getName().getColumns()
                    && null != column.getQueryTableRefId().getName().getColumns().getColumn()
                    && column.getQueryTableRefId().getName().getColumns().getColumn().size() > 0)
                {

                  Column targetColumn;
                  Iterator targeColumnIterator = column.getQueryTableRefId().getName()
                      .getColumns().getColumn().iterator();
                  // The search stops at the first column with a matching name.
                  while ((isReferencedColumnCorrect != true) && targeColumnIterator.hasNext())
                  {

                    targetColumn = (Column) targeColumnIterator.next();

                    if (column.getColumnRef().equals(targetColumn.getName()))
                    {

                      // name must be equal, but is not checked against the
                      // type.
                      // comparing with the columnref id

                      isReferencedColumnCorrect = true;

                    }

                  } // end while

                } // end if

                if (!isReferencedColumnCorrect)
                {

                  _messages.createMessage(
                      "Query.Validation.ColumnReferenceNotCorrect",
                      new Object[]
                      {
                          columnName,
                          null != column.getColumnRef() ? column.getColumnRef() : "", referencedQueryTableName }, column, "queryTableRefId", columnName); //$NON-NLS-1$ //$NON-NLS-2$	

                } // end if

              } // end else

            } // end else

          } // end else

        }
        else
        { // column supplemental

          // should only be set in a Query Table Reference
          if (null != column.getQueryTableRefId())
          {

            _messages.createMessage(
                "Query.Validation.ColumnReferenceNotSupported", new Object[] { columnName, queryTableName }, //$NON-NLS-1$ 
                column, "queryTableRefId", columnName); //$NON-NLS-1$

          } // end if

        } // end else

      } // end while

    } // end else

  }

  /**
   * Check joins of a custom table query table.
   */
  private void checkJoins()
  {

    QueryTable queryTable = _messages.getQueryTable();
    String queryTableName = _messages.getQueryTableName();

    if (null != queryTableName && null != queryTable.getJoins()
        && null != queryTable.getJoins().getJoin() && queryTable.getJoins().getJoin().size() > 0)
    {

      // Counts joins from zero and is used in messages to point at the join; it goes up even for
      // joins that raised errors.
      int numberOfJoin = 0;

      Join join;
      // The set's add() returns false for a name already present, which both detects a duplicate
      // target and records the name in one step.
      Collection joinQueryTableNames = new HashSet();
      String joinQueryTableName;

      ColumnType columnType;
      ColumnType joinColumnType;

      Join targetJoin;

      Iterator joinIterator = queryTable.getJoins().getJoin().iterator();
      while(joinIterator.hasNext()){
    	  join = (Join)joinIterator.next();
      
        if (null != join.getCondition())
        {

          _messages.createMessage("Query.Validation.JoinConditionSet", new Object[] //$NON-NLS-1$
          { queryTableName }, join, "condition", queryTableName); //$NON-NLS-1$

        }

        // A join without a target yields "", which is used in the later lookups and messages.
        joinQueryTableName = null != join.getTarget() ? join.getTarget().getName() : ""; //$NON-NLS-1$

        // columns must be set
        if (null == join.getColumn())
        {

          _messages.createMessage("Query.Validation.JoinColumnNotSet", new Object[] //$NON-NLS-1$
          { String.valueOf(numberOfJoin) }, join, "column", queryTableName); //$NON-NLS-1$

        }
        else
        {

          // A column proxy means the join column is not defined in this table.
          if (join.getColumn() instanceof ColumnProxy)
          {

            _messages.createMessage("Query.Validation.JoinColumnNotFound", new Object[] //$NON-NLS-1$
            { null != join.getColumn().getName() ? join.getColumn().getName() : "" }, join, //$NON-NLS-1$
                "column", queryTableName); //$NON-NLS-1$

          } // end if

        } // end else

          // target-column must be set
        if (null == join.getTargetColumn())
        {

          _messages.createMessage("Query.Validation.JoinTargetColumnNotSet", new Object[] //$NON-NLS-1$
          { String.valueOf(numberOfJoin) }, join, "targetColumn", queryTableName); //$NON-NLS-1$

        }

        if (null == join.getTarget())
        {

          _messages.createMessage("Query.Validation.JoinTargetNotSet", new Object[] //$NON-NLS-1$
          { String.valueOf(numberOfJoin) }, join, "target", queryTableName); //$NON-NLS-1$

        }
        else
        {

          // Unique join
          if (!joinQueryTableNames.add(joinQueryTableName))
          {

            _messages.createMessage("Query.Validation.DuplicateJoin", new Object[] //$NON-NLS-1$
            { joinQueryTableName }, join, "target", queryTableName); //$NON-NLS-1$

          }

          // join targets must be resolved and must not be custom tables
          // (unless the current query table is built-in)

          if (join.getTarget() instanceof QueryTableProxy) {
            // target proxy not found

            _messages.createMessage("Query.Validation.JoinTargetNotBuiltIn",//$NON-NLS-1$
                new Object[]
                { queryTableName, joinQueryTableName }, join, "target", queryTableName); //$NON-NLS-1$

          }
          else if (null == queryTable.getBpcBuiltIn()
              && null != join.getTarget().getCustomTable())
          {

            _messages.createMessage("Query.Validation.JoinTargetNotBuiltIn",//$NON-NLS-1$
                new Object[]
                { queryTableName, joinQueryTableName }, join, "target", queryTableName); //$NON-NLS-1$

          }
          else
          {

            // checks comparing the types of the associated columns
            if (null != join.getColumn())
            {

              // Types are looked up by name through the resource set; a lookup that finds nothing
              // returns whatever QueryValidationUtil gives, and a mismatch is reported.
              columnType = this.getColumnType(queryTableName, join.getColumn()
                  .getName());
              joinColumnType = this.getColumnType(joinQueryTableName, join.getTargetColumn());

              // Compared by reference; the two types must be the same ColumnType value.
              if (columnType != joinColumnType)
              {
                _messages.createMessage("Query.Validation.WrongJoinColumnType", //$NON-NLS-1$
                    new Object[]
                    { columnType, joinColumnType, String.valueOf(numberOfJoin) }, join, "column", queryTableName); //$NON-NLS-1$

              }

            } // end if

              // checks if there is a join the other way around

            if (null != join.getColumn() && null != join.getColumn().getName()
                && null != join.getTarget().getJoins()
                && null != join.getTarget().getJoins().getJoin()
                && join.getTarget().getJoins().getJoin().size() > 0) {

              boolean existAJoinToCurrentQueryTable = false;
              boolean isCorrectColumnIsReferenced = false;
			  
			  Iterator targetJoinIterator = join.getTarget().getJoins().getJoin().iterator();
			  while(targetJoinIterator.hasNext()){
				  targetJoin = (Join)targetJoinIterator.next();
              

                // target of this target join points to the current query table
                if (null != targetJoin.getTarget()
                    && queryTableName.equals(targetJoin.getTarget().getName()))
                {

                  existAJoinToCurrentQueryTable = true;

                  // The reverse join must go from our target column back to our column; for
                  // example A.X to B.Y requires B.Y to A.X.
                  if (null != targetJoin.getColumn()
                      && null != targetJoin.getColumn().getName()
                      && targetJoin.getColumn().getName().equals(
                          join.getTargetColumn())
                      && join.getColumn().getName().equals(
                          targetJoin.getTargetColumn()))
                  {

                    // column matches

                    isCorrectColumnIsReferenced = true;

                  } // end if

                } // end if
				
			  } // end while
              
              // check if join reference is okay
              if (existAJoinToCurrentQueryTable && !isCorrectColumnIsReferenced)
              {

                _messages.createMessage("Query.Validation.IncorrectJoinReference",//$NON-NLS-1$
                    new Object[]
                    { queryTableName, joinQueryTableName }, join, "target", //$NON-NLS-1$
                    queryTableName);

              }

            }

          } // end if

        } // end else

        // Incremented at the end of every iteration so that the index in messages follows the
        // join's position in the list.
        numberOfJoin++;
		
      } // end while

    } // end if (null != queryTableName && null != joins)

  } // end method

  /**
   * Returns a set of column names for a given queryTableName.
   * 
   * @param queryTableName
   *          name of the query table to look for
   * @return Set<String> containing the column names
   */
  public Set getColumnNames(String queryTableName)
  {

    // Called back by the parser to resolve names in conditions; lookups search the resource set
    // and this resource.
    return QueryValidationUtil.getColumnNames(queryTableName, getResourceSet(), getResource());

  }

  /**
   * Returns the column type of a given column in a given query table.
   * 
   * @param queryTableName
   *          name of the query table
   * @param column
   *          name
   * @return ColumnType
   */
  public ColumnType getColumnType(String queryTableName, String column)
  {

    return QueryValidationUtil.getColumnType(queryTableName, column, getResourceSet(),
        getResource());

  }

  /**
   * Returns a set of constants names for the enumeration column.
   * 
   * @param queryTableName
   *          name of the query table
   * @param column
   *          column name requiring enumration list.
   * @return set containing the constants names
   */
  public Set getEnumerationNames(String queryTableName, String column)
  {

    return QueryValidationUtil.getEnumerationNames(queryTableName, column, getResourceSet(),
        getResource());

  }

  /**
   * Initialize validation message container with the query table of the
   * EMF-resource.
   * 
   * @return true, if message container was set up successfully.
   */
  private boolean setupValidationMessageContainer()
  {

    // Records whether the resource was accepted, before the early return, so the container knows
    // no query table was loaded.
    _messages.setResourceNull(null == _resource);

    QueryTable queryTable;

    if (null == _resource)
    {

      // At least, we need a resource here
      return false;

    }

    // check, if QueryTable tag is set
    queryTable = QueryValidationUtil.getQueryTable(_resource);
    if (null == queryTable)
    {
      // is not set
      return false;

    }

    _messages.setQueryTable(queryTable);

    return true;

  } // end method

  private ValidationMessageContainer getMessages()
  {
    return _messages;
  }

  private ResourceSet getResourceSet()
  {

    return _resourceSet;

  }

  private Resource getResource()
  {

    return _resource;

  }

  private Resource _resource = null;
  private ResourceSet _resourceSet = null;
  private final BuiltInQueryTableLocator _builtInQueryTableLocator;
}
