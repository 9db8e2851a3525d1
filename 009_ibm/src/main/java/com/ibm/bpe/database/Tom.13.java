package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMTID;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.RATID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Database access layer that creates and looks up templates and instance data, reading the shared
 * and instance caches first and the database second. Template objects created here are also
 * recorded in _aNewTemplateObjects.
 */
public abstract class Tom implements DatabaseContext {

  static com.ibm.bpe.database.DbSystem _dbSystem;

  boolean _isCacheVisible = false;

  final TomCaches _instanceCaches = new TomCaches();

  List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase>();

  /**
   * Returns the set of escalation mail templates for the given hash codes and locales, reusing an
   * existing MNTID whose template count matches, or otherwise creating a new persistent set.
   * hashCode and locale are parallel arrays of equal, non-zero length.
   */
  public final MailTemplateSet getEscalationMailTemplateSet( Integer[] hashCode,
                                                             String[] locale ) {

    Assert.precondition( (hashCode != null) && (hashCode.length > 0), "(hashCode != null) && (hashCode.length > 0)" );

    if ( TraceLog.isTracing )
      TraceLog.entry( hashCode + ", " + locale );

    // The arrays are read in parallel below: hashCode by index for each locale, and locale by
    // index for each new template.
    Assert.assertion( hashCode.length == locale.length, "hashCode.length == locale.length" );

    MailTemplateSet mts;
    MNTID mntid = null;

    mts = new MailTemplateSet();
    mts.setNewCreated (false);

    // Unterschiedliche hashCodes werden in sortierter Reihenfolge abgespeichert.
    SortedSet<Integer> s = new TreeSet<Integer>();

    for( int i = 0; i < locale.length; i++ ) {
      s.add( hashCode[i] );
    }

    // Array is sized by hashCode.length but only the first s.size() slots are filled, so duplicate
    // hash codes leave trailing zeros; e.g. hash codes {7, 3, 7} give {3, 7, 0}. The query and
    // checkResult both receive this full length, zeros included.
    int[] sortedHashValues = new int[hashCode.length];
    int i = 0;
    for( Iterator<Integer> it = s.iterator(); it.hasNext(); ) {
      sortedHashValues[i++] = it.next().intValue();
    }

    TomPreparedStatement pstmt = null;
    ResultSet result = null;
    try {

      pstmt = StmtHelper.prepareStmtMailTemplatesByHashCode( this, sortedHashValues );
      result = pstmt.executeQuery();

      // The lookup count is sortedHashValues.length, which equals hashCode.length even when hash
      // codes repeat, so the expected count is the number of input entries, not distinct hashes.
      mntid = checkResult( result, sortedHashValues.length );
      if ( mntid == null ) {
        // The result set is closed here before new templates are built; the finally block closes
        // it again together with the statement.
        JdbcResource.close( null, result );
        mts.setNewCreated( true );
        // A new set is always persistent, so its templates are written with the transaction rather
        // than living only in the cache.
        mntid = new MNTIDimpl( true, (byte) 32 );
        mts.setMntid( mntid );

        TMailPrimKey pk = null;
        TMail escMailTmpl = null;
        for( int j = 0; j < hashCode.length; j++ ) {
          // Every new template uses the default from-state and to-state; only the locale differs
          // between entries, so duplicate locales would produce duplicate primary keys.
          pk = new TMailPrimKey( mntid,TMail.getFromStateDefault(), TMail.getToStateDefault(), locale[j] );
          escMailTmpl = new TMail( pk, true, true );
          _aNewTemplateObjects.add( escMailTmpl );

          // The template goes into the shared cache and into _aNewTemplateObjects, so it is
          // visible to later lookups in this context before it is stored.
          TomCaches._tMailCache.addOrReplace( escMailTmpl, 1 );
          escMailTmpl.setHashCode( hashCode[j] );
          mts.addMailTemplate( escMailTmpl );
        }
      }

      // Setzen der MNTID auch in existierenden Mail Templates
      if ( !mts.isNewCreated() ) {
        mts.setMntid( mntid );
        // The database is read only when the cache holds no template for the reused MNTID, so the
        // set is loaded at most once into the shared cache.
        if ( TMail.selectCacheByMNTID( TomCaches._tMailCache,
                                                          mntid, _isCacheVisible ).size() == 0 ) {

          TMail.selectDbByMNTID( this, mntid,  TomCaches._tMailCache );
        }
      }

    }
    catch( SQLException e ) {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e.getMessage() );
      throw new TomSQLException( e );
    }
    finally {
      JdbcResource.close( pstmt, result );
      if ( TraceLog.isTracing )
        TraceLog.exit( String.valueOf( mts ) );
    }
    return mts;
  }

  public final List<TMail> getEscalationMailTemplates( MNTID mntid ) {
    List<TMail> l = null;
    // Cache lookup and database fallback run under the shared cache lock, so two threads cannot
    // both load the same MNTID into it.
    synchronized (TomCaches._tMailCache) {
      l = TMail.selectCacheByMNTID( TomCaches._tMailCache, mntid, _isCacheVisible );

      // An empty cache result means "not loaded yet"; the database is queried and its rows are
      // added to the cache.
      if ( l.size() == 0 ) {
        l = TMail.selectDbByMNTID( this, mntid, TomCaches._tMailCache);
      }
    }
    return l;
  }

  /***********************************************************************************************
   * Prüfe, ob ein MNTID gefunden wurde, der exakt diese Anzahl von TMail Provider enthält. <br>
   * 
   * Wenn kein MNTID gefunden wird, wird "null" returned.
   **********************************************************************************************/
  private final MNTID checkResult( ResultSet result, int numberMailTemplates ) throws SQLException {

    if ( TraceLog.isTracing )
      TraceLog.entry( String.valueOf( numberMailTemplates ) );

    MNTID mntid = null;
    // The loop stops at the first row whose count matches, so with several matching MNTIDs the one
    // returned depends on the row order the query yields.
    while( result.next() && mntid == null ) {
      MNTID tmpId = (MNTID) DbAccBase.getBaseId( result, 1, 
                                                 _dbSystem.getDbSystem() );
      int count = result.getInt( 2 );
      if ( TraceLog.isTracing )
        TraceLog.trace ( TraceLogger.TYPE_DEBUG, String.valueOf( tmpId ) + ',' + count );

      // A set is reused only when its template count equals the requested count exactly; a set
      // that merely contains all requested hash codes plus others does not match.
      if ( count == numberMailTemplates ) {
        mntid = tmpId;
      }
    }
    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( mntid ) );
    return mntid;
  }

  public final void deleteEscalationMailTemplate( MNTID mntid ) {

    if ( TraceLog.isTracing )
      TraceLog.entry(String.valueOf( mntid ));

    synchronized ( TomCaches._tMailCache ) {
      TMail.deleteByMNTID( this, mntid, TomCaches._tMailCache, true );
    }
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * Deletes every mail template set that the unused-template query returns, from the cache and,
   * for persistent ids, from the database.
   */
  public final void deleteUnusedTMail() {

    if ( TraceLog.isTracing )
      TraceLog.entry();

    TomPreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      pstmt = StmtHelper.prepareStmtSelectUnusedTMail( this );
      result = pstmt.executeQuery();

      MNTID mntid = null;
      while( result.next() ) {
        mntid = (MNTID) DbAccBase.getBaseId( result, 1, 
                                             _dbSystem.getDbSystem() );
        TMail.deleteByMNTID( this, mntid, TomCaches._tMailCache, mntid.isPersistent() );
      }

    }
    catch( SQLException e ) {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e.getMessage() );
      throw new TomSQLException( e );
    }
    finally {
      JdbcResource.close( pstmt, result );
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

  public final CompletionTemplate newCompletionTemplate( TaskTemplate taskTemplate ) {

    Assert.assertion( taskTemplate != null, "taskTemplate must not be null" );

    TKTID tktid = taskTemplate.getTKTID();

    if ( TraceLog.isTracing )
      TraceLog.entry( tktid.toString() );

    // The completion template id takes its persistence from the task template, so a non-persistent
    // task template yields a cache-only completion template.
    CompletionTemplatePrimKey pk = new CompletionTemplatePrimKey( new CMTIDimpl(
                                                                                 tktid.isPersistent(),
                                                                                 (byte) 32 ) );
    CompletionTemplate ct = new CompletionTemplate( pk, true, tktid.isPersistent() );
    ct.setTKTID( tktid );
    _aNewTemplateObjects.add( ct );

    TomCaches._completionTemplateCache.addOrReplace( ct, 1 );
    if ( TraceLog.isTracing )
      TraceLog.exit();
    return ct;
  }

  public final CompletionTemplate getCompletionTemplate( CMTID cmtid ) {

    if ( cmtid == null )
      return null;

    CompletionTemplate completionTemplate = CompletionTemplate.get( this, cmtid,
                                                                    cmtid.isPersistent(),
                                                                    TomCaches._completionTemplateCache,
                                                                    _isCacheVisible );
    if ( completionTemplate != null ) {
      // Loading the owning task template into the cache keeps a returned completion template from
      // being used without it.
      assertHTMTaskTemplateInCache( completionTemplate.getTKTID() );
    }
    return completionTemplate;
  }

  public final ResultAggregationTemplate newResultAggregationTemplate( CompletionTemplate completionTemplate ) {

    Assert.assertion( completionTemplate != null, "completionTemplate must not be null" );

    CMTID cmtid = completionTemplate.getCMTID();
    TKTID tktid = completionTemplate.getTKTID();

    if ( TraceLog.isTracing )
      TraceLog.entry( tktid.toString() );

    ResultAggregationTemplatePrimKey pk = new ResultAggregationTemplatePrimKey( new RATIDimpl(
                                                                                               tktid.isPersistent(),
                                                                                               (byte) 32 ) );
    ResultAggregationTemplate rat = new ResultAggregationTemplate( pk, true, tktid.isPersistent() );
    // Both ids are copied from the completion template, so it must already carry its CMTID and
    // TKTID.
    rat.setCMTID( cmtid );
    rat.setTKTID( tktid );

    _aNewTemplateObjects.add( rat );
    TomCaches._resultAggregationTemplateCache.addOrReplace( rat, 1 );

    if ( TraceLog.isTracing )
      TraceLog.exit();
    return rat;
  }

  /**
   * orderNumber is not used in the lookup; the template is found by ratid alone.
   */
  public final ResultAggregationTemplate getResultAggregationTemplate( RATID ratid, int orderNumber ) {

    if ( ratid == null )
      return null;

    ResultAggregationTemplate resultAggregationTemplate = ResultAggregationTemplate.get( this,
                                                                                         ratid,
                                                                                         ratid.isPersistent(),
                                                                                         TomCaches._resultAggregationTemplateCache,
                                                                                         _isCacheVisible );

    if ( resultAggregationTemplate != null ) {
      assertHTMTaskTemplateInCache( resultAggregationTemplate.getTKTID() );
    }

    return resultAggregationTemplate;
  }

  public final PeopleResourceRefTemplate newPeopleResourceRefTemplate( boolean isPersistent ) {

    if ( TraceLog.isTracing )
      TraceLog.entry( Boolean.toString( isPersistent ) );

    PeopleResourceRefTemplatePrimKey pk = new PeopleResourceRefTemplatePrimKey( 
                                                                                new PRRTIDimpl(
                                                                                                isPersistent,
                                                                                                (byte) 16 ) );
    PeopleResourceRefTemplate prrt = new PeopleResourceRefTemplate( pk, true, isPersistent );

    _aNewTemplateObjects.add( prrt );
    TomCaches._peopleResourceRefTemplateCache.addOrReplace( prrt, 1 );
    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( prrt.getPRRTID() ) );
    return prrt;
  }

  /**
   * Unlike the other getters, a null prrtid fails the precondition instead of returning null.
   */
  public final PeopleResourceRefTemplate getPeopleResourceRefTemplate( PRRTID prrtid ) {

    if ( TraceLog.isTracing )
      TraceLog.entry( String.valueOf( prrtid ) );

    Assert.precondition( prrtid != null, "prrtid != null" );

    PeopleResourceRefTemplate template = PeopleResourceRefTemplate.get( this, prrtid,
                                                                       prrtid.isPersistent(),
                                                                       TomCaches._peopleResourceRefTemplateCache,
                                                                       _isCacheVisible );
    if ( template != null ) {

      OID oid = template.getTemplateOID();

      // The owning template may be a task template or a process template; any other OID type
      // triggers no cache check.
      if ( oid instanceof TKTID ) {
        assertHTMTaskTemplateInCache( (TKTID) oid );
      }
      else if ( oid instanceof PTID ) { 
        assertBpelProcessTemplateInCache( (PTID) oid );
      }
    }

    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( template ) );
    return template;
  }

  public final List<PeopleResourceRefTemplate> getPeopleResourceRefTemplatesByPRID( PRID prid ) {

    if ( TraceLog.isTracing )
      TraceLog.entry( String.valueOf( prid ) );

    Assert.assertion( prid != null, "prid != null" );

    // Non-persistent PRIDs exist only in the cache, so the database is consulted only for
    // persistent ones before reading the cache.
    if ( prid.isPersistent() )
      PeopleResourceRefTemplate.selectDbByPRID( this, prid,
                                                TomCaches._peopleResourceRefTemplateCache );

    return PeopleResourceRefTemplate.selectCacheByPRID(
                                                        TomCaches._peopleResourceRefTemplateCache,
                                                        prid, _isCacheVisible );
  }

  public final List<ProcessInstanceB> getProcessInstancesB( PTID ptid ) {

    if ( ptid.isPersistent() )
      ProcessInstanceB.selectDbByPTID( this, ptid, _instanceCaches._processInstanceBCache, false );

    return ProcessInstanceB.selectCacheByPTID( _instanceCaches._processInstanceBCache, ptid, false );
  }

  public final String getProcessInstanceAttribute( PIID piid, String name, boolean bForUpdate ) {
    Assert.assertion( piid != null && name != null, "piid != null && name != null" );

    ProcessInstanceAttribute fia = ProcessInstanceAttribute.get( this, 
                                                                 piid, 
                                                                 name, 
                                                                 piid.isPersistent(), 
                                                                 _instanceCaches._processInstanceAttributeCache, 
                                                                 bForUpdate );

    if ( fia != null ) return fia.getValue();

    return null;
  }

  public final ProcessInstanceAttribute getProcessInstanceAttributeAsObject( PIID piid, String name, boolean bForUpdate ) {
    Assert.assertion( piid != null && name != null, "piid != null && name != null" );

    ProcessInstanceAttribute pia = ProcessInstanceAttribute.get( this, 
                                                                 piid, 
                                                                 name, 
                                                                 piid.isPersistent(), 
                                                                 _instanceCaches._processInstanceAttributeCache, 
                                                                 bForUpdate );


    return pia;
  }

  public final List<ProcessInstanceAttribute> getProcessInstanceAttributes( PIID piid ) {
    Assert.assertion( piid != null, "piid != null" );

    if ( piid.isPersistent() ){
      ProcessInstanceAttribute.selectDbByPIID( this, 
                                               piid, 
                                               _instanceCaches._processInstanceAttributeCache, 
                                               false );
    }

    return ProcessInstanceAttribute.selectCacheByPIID( _instanceCaches._processInstanceAttributeCache,  
                                                       piid, 
                                                       false );
  }

  public final void setProcessInstanceAttribute( PIID piid, 
                                                 String name, 
                                                 String value, 
                                                 String dataType, 
                                                 Serializable data ) throws InvalidLengthException {
    Assert.assertion( piid != null && name != null, "piid != null && name != null" );

    ProcessInstanceAttribute pia = ProcessInstanceAttribute.get( this,  
                                                                 piid, 
                                                                 name, 
                                                                 piid.isPersistent(), 
                                                                 _instanceCaches._processInstanceAttributeCache, 
                                                                 true );
    // The lookup above requests the attribute for update, so an existing row is changed in place
    // rather than recreated.
    if ( pia != null ) {
      // update
      pia.setValue( value );
      pia.setDataType( dataType );
      pia.setData( data );
      return;
    }

    ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey( piid, name );
    // A new attribute takes its persistence from the PIID and becomes visible only through the
    // cache entry added below.
    pia = new ProcessInstanceAttribute( pk, true, piid.isPersistent() );

    pia.setValue( value );  

    pia.setDataType( dataType );
    pia.setData( data );
    _instanceCaches._processInstanceAttributeCache.addOrReplace( pia, 1 );
  }

  public final void deleteProcessInstanceAttributes( PIID piid ) {
    ProcessInstanceAttribute.deleteByPIID( this, piid, _instanceCaches._processInstanceAttributeCache, piid.isPersistent() );
  }

  public final Map<String, String> listProcessInstanceAttributes( PIID piid ) {

    if ( piid.isPersistent() )
      ProcessInstanceAttribute.selectDbByPIID( this, 
                                               piid, 
                                               _instanceCaches._processInstanceAttributeCache, 
                                               false );

    List<ProcessInstanceAttribute> attributes = ProcessInstanceAttribute.selectCacheByPIID( _instanceCaches._processInstanceAttributeCache, 
                                                                                            piid, 
                                                                                            false );

    Map<String, String> attributeMap = new HashMap<String, String>();

    Iterator<ProcessInstanceAttribute> iter = attributes.iterator();
    while( iter.hasNext() ) {
      ProcessInstanceAttribute fia = iter.next();
      // Attribute keys are unique per PIID, so no entry is overwritten; values may be null.
      attributeMap.put( fia.getAttrKey(), fia.getValue() );
    }

    return attributeMap;
  }

  protected final ActivityInstanceAttrB newActivityInstanceAttrB( boolean isPersistent ) {

    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey( 
            new PKIDimpl( isPersistent, (byte) 16 ) );
    ActivityInstanceAttrB attr = new ActivityInstanceAttrB( pk, true, isPersistent );
    _instanceCaches._activityInstanceAttrBCache.addOrReplace( attr, 1 );

    return attr;
  }

  public void setActivityInstanceAttrB( PIID piid, ATID atid, EHIID ehiid, 
          FEIID feiid, AIID aiid, String attrKey, String value, 
          String dataType, java.io.Serializable data) throws InvalidLengthException {
      
    Assert.precondition( piid != null && atid != null && attrKey != null,
      "(piid != null) && (atid != null) && (attrKey != null)");

    if ( TraceLog.isTracing )
      TraceLog.entry( piid + ", " + atid + ", " + attrKey + ", " + value + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid) );

    ActivityInstanceAttrB attribute = null;

    attribute = getActivityInstanceAttrB( piid, atid, ehiid, feiid, attrKey, true );

    if ( attribute == null ) {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create new attribute");

      // Only non-persistent attributes are registered in the cache here; persistent ones are
      // inserted into the database directly below.
      if ( piid.isPersistent() == false )
      {
        attribute = newActivityInstanceAttrB( piid.isPersistent() );
      }
      else
      {
        ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey( 
            new PKIDimpl( piid.isPersistent(), (byte) 16 ) );
        attribute = new ActivityInstanceAttrB( pk, true, piid.isPersistent() );
      }
      attribute.setPIID( piid );
      attribute.setATID( atid );
      attribute.setEHIID( ehiid );
      attribute.setFEIID( feiid );
      attribute.setAIID( aiid );
      attribute.setAttrKey( attrKey );
      attribute.setAttrValue( value );
      attribute.setDataType(dataType);
      attribute.setData(data);
      
      if ( piid.isPersistent() )
      {
        try {
          // An insert failure is taken as a concurrent insert of the same key: the attribute is
          // read again and updated, and the original exception is thrown only if it still cannot
          // be found.
          attribute.insertDb( this );
        } catch ( SQLException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage() );
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Assume that attribute was created by other thread meanwhile");

          attribute = getActivityInstanceAttrB( piid, atid, ehiid, feiid, attrKey, true );
          if ( attribute == null )
            throw new TomSQLException( e );
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update attribute" + value );

          // On this retry path only the value is set; data type and data stay as stored by the
          // other insert.
          attribute.setAttrValue( value );
        }
        finally {
          // Runs whether or not the insert succeeded, so the context learns of pending database
          // changes in both cases.
          notifyUncommittedUpdates();
        }
      }
    }  
    else { 
      // Attribute found
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update attribute" + value );

      attribute.setAttrValue( value );
      attribute.setDataType(dataType);
      attribute.setData(data);
    }

    if ( TraceLog.isTracing )
      TraceLog.exit();
  }

    public final ActivityInstanceAttrB getActivityInstanceAttrB( PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String attrKey, boolean bForUpdate ) {

        Assert.precondition( piid != null && atid != null && attrKey != null,
                "(piid != null) && (atid != null) && (attrKey != null)");

        if ( TraceLog.isTracing )
            TraceLog.entry( piid + ", " + atid + ", " + attrKey + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid) );

        ActivityInstanceAttrB attr = null;

        // The unique key treats a null EHIID or FEIID as its own key value, so each null
        // combination has its own cache and database query. The cache is checked first and the
        // database only for persistent PIIDs.
        if ( ehiid != null )
        {
            if ( feiid != null )
            {
                attr = ActivityInstanceAttrB.selectCacheByUniqueKey( _instanceCaches._activityInstanceAttrBCache,
                        piid, atid, ehiid, feiid, attrKey, bForUpdate );
                if ( attr == null && piid.isPersistent() )
                    attr = ActivityInstanceAttrB.selectDbByUniqueKey( this, piid,
                            atid, ehiid, feiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
            else
            {
                attr = ActivityInstanceAttrB.selectCacheByUniqueKeyFEIIDisNull( _instanceCaches._activityInstanceAttrBCache,
                        piid, atid, ehiid, attrKey, bForUpdate );
                if ( attr == null && piid.isPersistent() )
                    attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDisNull( this, piid,
                            atid, ehiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
        }
        else if ( feiid != null )
        {
            attr = ActivityInstanceAttrB.selectCacheByUniqueKeyEHIIDisNull(
                    _instanceCaches._activityInstanceAttrBCache, piid, atid, feiid, attrKey, bForUpdate );
            if ( attr == null && piid.isPersistent() )
            {
                attr = ActivityInstanceAttrB.selectDbByUniqueKeyEHIIDisNull( this, piid,
                        atid, feiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
        }
        else
        {
            attr = ActivityInstanceAttrB.selectCacheByUniqueKeyFEIIDEHIIDareNull( _instanceCaches._activityInstanceAttrBCache,
                    piid, atid, attrKey, bForUpdate );
            if ( attr == null && piid.isPersistent() )
            {
                attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDEHIIDareNull( this, piid,
                        atid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
        }

        if ( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( attr ) );

        return attr;
    }

  public final ActivityInstanceAttrB getActivityInstanceAttrB( AIID aiid, String attrKey, boolean bForUpdate ) {

    Assert.precondition( aiid != null && attrKey != null, 
            "(aiid != null) && ( attrKey != null)" );

    if ( TraceLog.isTracing )  
      TraceLog.entry(  aiid + ", " + attrKey );

    ActivityInstanceAttrB attr = ActivityInstanceAttrB.selectCacheByAIIDKey( 
        _instanceCaches._activityInstanceAttrBCache, aiid, attrKey, bForUpdate );

    // Non-persistent AIIDs are looked up in the cache only, so null means the attribute does not
    // exist in this context.
    if ( attr == null && aiid.isPersistent() )
      attr = ActivityInstanceAttrB.selectDbByAIIDKey( this, aiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );

    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( attr ) );
      
    return attr;
  }

}
