package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.BCID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WBID;

import java.util.List;

/**
 * This class extracts from given entity it's name and ID. 
 */
class EntityInfo
{
   /**
    * Creates a new Entity object.
    * 
    * @param id
    *           entity id.
    * @throws Exception
    *            if the id is invalid.
    */
   static final EntityInfo newEntityInfo(OID id) throws Exception
   {
      // Maps the concrete id class to an entity type; the order of the checks matters only if one
      // id class extends another.
      EntityInfo entity = null;
      if (id instanceof PIID)
      {
         entity = new EntityInfo(id, TYPE_PROCESS_INSTANCE);
      }
      else if (id instanceof PTID)
      {
         entity = new EntityInfo(id, TYPE_PROCESS_TEMPLATE);
      }
      else if (id instanceof TKIID)
      {
         entity = new EntityInfo(id, TYPE_TASK_INSTANCE);
      }
      else if (id instanceof TKTID)
      {
         entity = new EntityInfo(id, TYPE_TASK_TEMPLATE);
      }
      else if (id instanceof WBID)
      {
         entity = new EntityInfo(id, TYPE_WORK_BASKET);
      }
      else if (id instanceof BCID)
      {
         entity = new EntityInfo(id, TYPE_BUSINESS_CATEGORY);
      }
      else if (id instanceof ACOID)
      {
         entity = new EntityInfo(id, TYPE_APPLICATION_COMPONENT);
      }
      else if (id instanceof MPTID)
      {
         entity = new EntityInfo(id, TYPE_MIGRATION_PLAN_TEMPLATE);
      }
      else
      {
         if(TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"invalid id type: "+String.valueOf(id));
         }
         // entity is always null on this branch, so the assertion reports every id type not listed
         // above.
         Assert.assertion(entity != null, "entity != null - invalid id type: " + String.valueOf(id));
      }

      return entity;
   }

   /**
    * Creates a new Entity object.
    * 
    * @param id
    *           entity id as string.
    * @throws Exception
    *            if the id is invalid.
    */
   static EntityInfo newEntityInfo(String id) throws Exception
   {
      // The string must parse to an OID, or the cast fails with a ClassCastException.
      return newEntityInfo((OID)BaseId.newId(id));
   }

   /**
    * Returns entity name.
    * 
    * @return entity name.
    */
   String getEntiyName()
   {
      return _entityName;
   }

   /**
    * Returns the database access interface of the entity.
    * 
    * @return database access interface.
    */
   DbEntityAccessInterface<? extends TomObjectPkBase> getDbEntityAccessInterface()
   {
      return _dbEntityAccessInterface;
   }

   /**
    * Returns primary key of the entity.
    * 
    * @return primary key of the entity or <code>null</code> if the
    *         primary key is undefined.
    */
   TomObjectPkBase getPrimaryKey()
   {
      return _primaryKey;
   }
   
   /**
    * Returns all dependencies of current entity.
    * 
    * @return list of dependencies.
    */
   List<DbEntityAccessInterface<? extends TomObjectPkBase>> getAllDependencies()
   {
      return EntityAccessInfo.getDependencies(_entityName);
   }
   
   /**
    * Returns archiving dependencies of current entity.
    * 
    * @return list of archiving dependencies.
    */
   List<DbEntityAccessInterface<? extends TomObjectPkBase>> getArchivingDependencies()
   {
      return EntityAccessInfo.getArchivingDependencies(_entityName);
   }
   
  
   /**
    * Returns entity ID.
    * 
    * @return entity id.
    */
   OID getId()
   {
      return _id;
   }

   /**
    * Returns entity ID as string.
    * 
    * @return entity id as string.
    */
   String getIdAsString()
   {
      // Built lazily on first use and cached; the id is final, so the cached text always stays
      // current.
      if (_strId == null)
      {
         _strId = _id.toString();
      }
      return _strId;
   }
   
   /**
    * Returns entity type.
    * 
    * @return entity type.
    */
   int getType()
   {
      return _type;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString()
   {
      return getIdAsString();
   }

   /**
    * Creates new entity object.
    * 
    * @param id
    *           entity id.
    * @param type
    *           entity type.
    */
   private EntityInfo(OID id, int type)
   {
      Assert.assertion(id != null, "id != null");
      // The range check depends on the type constants running from 1 to 8 without gaps; a new type
      // needs a case below and a new MAX_TYPE.
      Assert.assertion(type >= MIN_TYPE && type <= MAX_TYPE, "invalid type: " + type);
      switch(type)
      {
         case TYPE_PROCESS_INSTANCE:
            _entityName = "ProcessInstanceB";
            _primaryKey = new ProcessInstanceBPrimKey((PIID)id);
            break;

         case TYPE_PROCESS_TEMPLATE:
            _entityName = "ProcessTemplateB";
            _primaryKey = new ProcessTemplateBPrimKey((PTID)id);
            break;

         case TYPE_TASK_INSTANCE:
            _entityName = "TaskInstance";
            _primaryKey = new TaskInstancePrimKey((TKIID)id);
            break;

         case TYPE_TASK_TEMPLATE:
            _entityName = "TaskTemplate";
            _primaryKey = new TaskTemplatePrimKey((TKTID)id);
            break;

         case TYPE_WORK_BASKET:
            _entityName = "WorkBasket";
            _primaryKey = new WorkBasketPrimKey((WBID)id);
            break;

         case TYPE_BUSINESS_CATEGORY:
            _entityName = "BusinessCategory";
            _primaryKey = new BusinessCategoryPrimKey((BCID)id);
            break;

         case TYPE_APPLICATION_COMPONENT:
            _entityName = "ApplicationComponent";
            _primaryKey = new ApplicationComponentPrimKey((ACOID)id);
            break;
         case TYPE_MIGRATION_PLAN_TEMPLATE :
            _entityName = "MigrationPlanTemplate";
            _primaryKey = new MigrationPlanTemplatePrimKey((MPTID)id);
            break;
         // Not reachable after the range assertion unless a constant inside the range has no case,
         // which would leave the name and key null.
         default:
            break;
      }
      _type = type;
      _id = id;
      // The access interface is looked up by entity name, so each name above must be registered in
      // EntityAccessInfo.
      _dbEntityAccessInterface = EntityAccessInfo.getEntityByName(_entityName);
   }

   private String _entityName;
   private final DbEntityAccessInterface<? extends TomObjectPkBase> _dbEntityAccessInterface;
   private TomObjectPkBase _primaryKey;
   private final OID _id;
   private final int _type;
   private String _strId = null;

   static final int TYPE_PROCESS_INSTANCE = 1;
   static final int TYPE_PROCESS_TEMPLATE = 2;
   static final int TYPE_TASK_INSTANCE = 3;
   static final int TYPE_TASK_TEMPLATE = 4;
   static final int TYPE_WORK_BASKET = 5;
   static final int TYPE_BUSINESS_CATEGORY = 6;
   static final int TYPE_APPLICATION_COMPONENT = 7;
   static final int TYPE_MIGRATION_PLAN_TEMPLATE = 8;
   
   /**
    * Bounds for the type check in the constructor; they must follow the lowest and highest TYPE_
    * constants.
    */
   private static int MIN_TYPE = EntityInfo.TYPE_PROCESS_INSTANCE;
   private static int MAX_TYPE = EntityInfo.TYPE_MIGRATION_PLAN_TEMPLATE;

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
}// EntityInfo
