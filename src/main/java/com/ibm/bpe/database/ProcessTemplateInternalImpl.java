package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKTID;

import java.util.Calendar;

/**
 * This is the internal implementation of the ProcessTemplate.
 * It does no caching. 
 * Do not confuse this with the B-objects which are the cornerstone of the Business Process Container TOM implementation.
 * Every method of this TOM Facade object results in a retrieval of the data values of the given B-object. 
 */
public class ProcessTemplateInternalImpl implements ProcessTemplateRWData {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Constructor.
     * 
     * @param tomObject the actual B-object behind the Facade
     * @param forUpdate whether the queried data is intended for updates
     */
    public ProcessTemplateInternalImpl(ProcessTemplateB tomObject, boolean forUpdate) {
        // Every getter below guards against a null B-object and then falls back to a default: null
        // for objects, 0 for ints, false for booleans.
        Assert.precondition(tomObject != null, "TOM Object is missing!");
        // The factory is kept so that the ApiHelper and PcVersionTemplate lookups can reach the
        // TOM on every call. Nothing is looked up once and cached.
        _tomFactory = TomFactory.getInstance();
        _tomObjectB = tomObject;
        _isForUpdate = forUpdate;
    }
    
    /**
     * This method retrieves the PTID Object.
     * 
     * @return PTID, the retrieved PTID Object (The TOM Objects ID)
     */
    public PTID getID() {
        
        // The PTID is read again from the B-object on each call, as the class comment says, so a
        // changed B-object is seen at once.
        PTID ptid = null;
        
        if (_tomObjectB != null)
            ptid = _tomObjectB.getPTID();
        
        return ptid;
    }

    /**
     * Returns True/False depending on the autoDelete property of the process template.
     * @return autodelete boolean
     */
    public boolean getAutoDelete() {
        
        boolean autoDelete = false;
        
        if (_tomObjectB != null)
            autoDelete = _tomObjectB.getAutoDelete();
        
        return autoDelete;
    }

    /**
     * Not supported.
     */
    public int[] getAvailableActions() {
        // Callers must not rely on this method. It always throws, whatever the state of the
        // B-object.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the creation date as Calendar object.
     */
    public Calendar getCreationTime() {
        
        // A creation time that is absent yields null rather than a Calendar set to some default
        // date.
        UTCDate creationTime = null;
        Calendar calendar = null;
        
        if (_tomObjectB != null) {    
            
            creationTime = _tomObjectB.getCreated();
            
            if (creationTime != null) {
              
              // Calendar.getInstance() uses the default time zone and locale of the JVM. Only the
              // instant taken from the UTCDate is carried over, not any zone.
              calendar = Calendar.getInstance();
              calendar.setTime(creationTime.getDate());
            }
        }
        
        return calendar;
    }

    /**
     * Returns the last modification date as Calendar object.
     */
    public Calendar getLastModificationTime() {
        
        Calendar lastModificationTime = null;
        
        if (_tomObjectB != null) {
            
            // The value is derived through ApiHelper with the current TOM, not read as a plain
            // field, so each call may hit the data store.
            return ApiHelper.getLastModificationTime(_tomFactory.getTom(), _tomObjectB);
        }
        
        return lastModificationTime;
    }

    /**
     * Returns the creation date as UTCDate object.
     */
    public UTCDate getCreationTimeAsUTCDate() {
        
        UTCDate creationTimeAsUTCDate = null;
        
        if (_tomObjectB != null) {
            
            // This returns the same UTCDate that the B-object holds, without the Calendar
            // conversion done in getCreationTime.
            creationTimeAsUTCDate = _tomObjectB.getCreated();
        }
        
        return creationTimeAsUTCDate;
    }

    /**
     * Returns the description of this process template.
     */
    public String getDescription() {
        
        String description = null;
        
        if (_tomObjectB != null) {
            
            description = _tomObjectB.getDescription();
        }
        
        return description;
    }

    /**
     * Returns the documentation of this process template.
     */
    public String getDocumentation() {

        String documentation = null;
        
        if (_tomObjectB != null) {
            
            documentation = _tomObjectB.getDocumentation();
        }
        
        return documentation;
    }
    
    /**
     * Returns the schema version of this process template.
     */
    public int getSchemaVersion() {
    
        // Callers cannot tell a missing B-object apart from a template whose schema version really
        // is 0.
        int schemaVersion = 0;
        
        if (_tomObjectB != null) {
            
            schemaVersion = _tomObjectB.getSchemaVersion();
        }
        
        return schemaVersion;
        
    }

    /**
     * Returns the name of this process template.
     */
    public String getName() {
        
        String name = null;
        
        if (_tomObjectB != null) {
            
            name = _tomObjectB.getName();
        }
        
        return name;
    }
    
    /**
     * Returns the definition name of this process template.
     */
    public String getDefinitionName() {
        
        String definitionName = null;
        
        if (_tomObjectB != null) {
          
          definitionName = _tomObjectB.getDefinitionName();
        }
        
        return definitionName;
    }

    /**
     * Returns the application name of this process template.
     */
    public String getApplicationName() {
        
        String applicationName = null;
        
        if (_tomObjectB != null) {
          
          applicationName = _tomObjectB.getApplicationName();
        }
        
        return applicationName;
    }

    /**
     * Returns the display name of this process template.
     */
    public String getDisplayName() {
        
        String displayName = null;
        
        if (_tomObjectB != null) {
          
          displayName = _tomObjectB.getDisplayName();
        }
        
        return displayName;
    }

    /**
     * Returns the state of this process template.
     */
    public int getState() {
        
        // The value 0 is returned both for a missing B-object and for whatever state 0 stands for
        // in the B-object.
        int state = 0;
        
        if (_tomObjectB != null) {
            
            state = _tomObjectB.getState();
        }
        
        return state;
    }

    /**
     * Returns the valid from time as Calendar object.
     */
    public Calendar getValidFromTime() {
        
        // This mirrors getCreationTime. A missing valid-from date gives null, and any other date
        // becomes a Calendar in the default zone of the JVM.
        UTCDate validFromTime = null;
        Calendar calendar = null;
        
        if (_tomObjectB != null) {
            
            validFromTime = _tomObjectB.getValidFrom();
            
            if (validFromTime != null) {
              
              // A new Calendar is built on every call, so callers may change the returned instance
              // freely.
              calendar = Calendar.getInstance();
              calendar.setTime(validFromTime.getDate());
            }
        }
        
        return calendar;
    }

    /**
     * Returns the valid from time as UTCDate object.
     */
    public UTCDate getValidFromTimeAsUTCDate() {
        
        UTCDate validFromTimeAsUTCDate = null;
        
        if (_tomObjectB != null) {
            
            validFromTimeAsUTCDate = _tomObjectB.getValidFrom();
        }
        
        return validFromTimeAsUTCDate;
    }
    
    
    /**
     * Returns the version of this process template.
     */
    public String getVersion() {
        
        String version = null;
        
        if (_tomObjectB != null) {
          
          version = _tomObjectB.getVersion();
        }
        
        return version;
    }

    /**
     * Returns the execution mode of this process template.
     */
    public int getExecutionMode() {
        
        int executionMode = 0;
        
        if (_tomObjectB != null) {
          
          executionMode = _tomObjectB.getExecutionMode();
        }
        
        return executionMode;
    }
    
    /**
     * Returns the autonomy of this process template.
     */
    public int getAutonomy() {
        
        int autonomy = 0;
        
        if (_tomObjectB != null) {
          
          autonomy = _tomObjectB.getAutonomy();
        }
        
        return autonomy;
    }
    
    /**
     * @return true if compensation is defined for this process template, otherwise false.
     */
    public boolean isCompensationDefined() {
        
        boolean compensationDefined = false;
        
        if (_tomObjectB != null) {
          
          // Whether compensation exists is worked out through ApiHelper against the TOM, not
          // stored as a field of the B-object.
          return ApiHelper.isCompensationDefined(_tomFactory.getTom(), _tomObjectB);
        }
        
        return compensationDefined;
    }
    
    /**
     * @return the global QName of the input message as string if it is defined
     * for this process template, otherwise null.
     */
    public String getInputMessageTypeName() {
        
        String inputMessageTypeName = null;
        
        if (_tomObjectB != null) {
          
          // The input and output message type getters all go through ApiHelper. They return null
          // when no message type is defined.
          return ApiHelper.getInputMessageTypeName(_tomFactory.getTom(), _tomObjectB);

        }
        
        return inputMessageTypeName;
    }
    
    /**
     * @return the type system name of the input message as string if it is defined
     * for this process template, otherwise null.
     */
    public String getInputMessageTypeTypeSystemName() {
        
        String inputMessageTypeTypeSystemName = null;
        
        if (_tomObjectB != null) {
          
          return ApiHelper.getInputMessageTypeTypeSystemName(_tomFactory.getTom(), _tomObjectB);

        }
        
        return inputMessageTypeTypeSystemName;
    }    
    
    /**
     * @return the global QName of the output message as string if it is defined
     * for this process template, otherwise null.
     */
    public String getOutputMessageTypeName() {
        
        String outputMessageTypeName = null;
        
        if (_tomObjectB != null) {
          
          return ApiHelper.getOutputMessageTypeName(_tomFactory.getTom(), _tomObjectB);

        }
        
        return outputMessageTypeName;
    }
    
    /**
     * @return the type system name of the output message as string if it is defined
     * for this process template, otherwise null.
     */
    public String getOutputMessageTypeTypeSystemName() {
        
        String outputMessageTypeTypeSystemName = null;
        
        if (_tomObjectB != null) {
          
          return ApiHelper.getOutputMessageTypeTypeSystemName(_tomFactory.getTom(), _tomObjectB);

        }
        
        return outputMessageTypeTypeSystemName;
    }

    /**
     * This method will return the set of process administrators to the PTID
     * of this process template.
     * 
     * @return StaffResultSet - The set of process administrators to the identified
     *         process template.
     *         
     * @throws WorkItemManagerException,
     *         InvalidLengthException  
     */
    public StaffResultSet getProcessAdministrators() throws WorkItemManagerException,
            InvalidLengthException {
        
        StaffResultSet processAdministrators = null;
        
        if (_tomObjectB != null) {
          
          // Administrators are looked up by PTID through ApiHelper, not through the B-object
          // itself. Any WorkItemManagerException or InvalidLengthException from that lookup
          // reaches the caller unchanged.
          return ApiHelper.getProcessAdministrators(_tomFactory.getTom(), _tomObjectB.getPTID());
          
        }
        
        return processAdministrators;
        
    }
    
    /**
     * @return The target namespace.
     */
    public String getTargetNamespace() {
        
        String targetNamespace = null;
        
        if (_tomObjectB != null) {
          
          targetNamespace = _tomObjectB.getTargetNamespace();
          
        }
        
        return targetNamespace;
    }

    /**
     * @return The business relevance of the process template.
     */
    public boolean isBusinessRelevant() {
        
        boolean businessRelevant = false;
        
        if (_tomObjectB != null) {
          
          businessRelevant = _tomObjectB.getBusinessRelevance();
          
        }
        
        return businessRelevant;
    }

    /**
     * @return Returns the administrator task template.
     */
    public TKTID getAdminTaskTemplateID() {
      
      TKTID adminTaskTemplateID = null;
        
      if (_tomObjectB != null) {
          
          adminTaskTemplateID = _tomObjectB.getATKTID();
          
      }
        
      return adminTaskTemplateID;
    }

    /**
     * @return Returns true if the process template is setup in continue on error mode. 
     */
    public boolean isContinueOnError() {
    
      boolean continueOnError = false;
        
      if (_tomObjectB != null) {
          
          continueOnError = _tomObjectB.getContinueOnError();
          
      }
        
      return continueOnError;
    }

    /**
     * @return Returns the snapshotID or null
     */
    public String getSnapshotID() {
      String snapshotID = null;
      
      if (_tomObjectB != null) {
          
          // The PcVersionTemplate is fetched anew on each call, so reading several snapshot or
          // toolkit fields repeats the same lookup each time. A template without one yields null
          // here.
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          // Without a version template, every snapshot, toolkit and process app getter returns
          // null, and isTip returns false.
          if (pcVersionTemplate != null)
            snapshotID = pcVersionTemplate.getSnapshotId();
      }
      
      return snapshotID;
    }

    /**
     * @return Returns the snapshot name or null
     */
    public String getSnapshotName() {
      String snapshotName = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            snapshotName = pcVersionTemplate.getSnapshotName();
      }
      
      return snapshotName;
    }

    /**
     * @return Returns the track name or null
     */
    public String getTrackName() {
      String trackName = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            trackName = pcVersionTemplate.getTrackName();
      }
      
      return trackName;
    }

    /**
     * @return Returns the Process App name or null
     */
    public String getProcessAppName() {
      String processAppName = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            processAppName = pcVersionTemplate.getProcessAppName();
      }
      
      return processAppName;
    }

    /**
     * @return Returns the Process App acronym or null
     */
    public String getProcessAppAcronym() {
      String processAppAcronym = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            processAppAcronym = pcVersionTemplate.getProcessAppAcronym();
      }
      
      return processAppAcronym;
    }

    /**
     * @return Returns the Toolkit snapshotID or null
     */
    public String getToolkitSnapshotID() {
      String toolkitSnapshotID = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            toolkitSnapshotID = pcVersionTemplate.getToolkitSnapshotId();
      }
      
      return toolkitSnapshotID;
    }

    /**
     * @return Returns the Toolkit snapshot name or null
     */
    public String getToolkitSnapshotName() {
      String toolkitSnapshotName = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            toolkitSnapshotName = pcVersionTemplate.getToolkitSnapshotName();
      }
      
      return toolkitSnapshotName;
    }

    /**
     * @return Returns the Toolkit name or null
     */
    public String getToolkitName() {
      String toolkitName = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            toolkitName = pcVersionTemplate.getToolkitName();
      }
      
      return toolkitName;
    }

    /**
     * @return Returns the Toolkit acronym or null
     */
    public String getToolkitAcronym() {
      String toolkitAcronym = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            toolkitAcronym = pcVersionTemplate.getToolkitAcronym();
      }
      
      return toolkitAcronym;
    }

    /**
     * @return Returns the Top Level Toolkit name or null
     */
    public String getTopLevelToolkitName() {
      String topLevelToolkitName = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            topLevelToolkitName = pcVersionTemplate.getTopLevelToolkitName();
      }
      
      return topLevelToolkitName;
    }

    /**
     * @return Returns the Top Level Toolkit acronym or null
     */
    public String getTopLevelToolkitAcronym() {
      String topLevelToolkitAcronym = null;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            topLevelToolkitAcronym = pcVersionTemplate.getTopLevelToolkitAcronym();
      }
      
      return topLevelToolkitAcronym;
    }

    /**
     * @return Returns the isTip
     */
    public boolean isTip() {
      boolean tip = false;
      
      if (_tomObjectB != null) {
          
          PcVersionTemplate pcVersionTemplate = _tomObjectB.getPcVersionTemplate(_tomFactory.getTom());
          
          if (pcVersionTemplate != null)
            tip = pcVersionTemplate.getIsTip();
      }
      
      return tip;
    }

    /**
     * returns the administrator OID
     */
    public OID getAdministrator() {
      OID administrator = null;
      
      if (_tomObjectB != null) {
          
          // The OID returned is the administrator QTID held by the B-object.
          administrator = _tomObjectB.getAdministratorQTID();
          
      }
        
      return administrator;
    }

    /**
     * returns the reader OID
     */
    public OID getReader() {
      OID reader = null;
      
      if (_tomObjectB != null) {
          
          // The OID returned is the reader QTID held by the B-object.
          reader = _tomObjectB.getReaderQTID();
          
      }
        
      return reader;
    }

    /**
     * @return Returns the extended automatic delete mode
     */
    public int getAutoDeletionMode() {
      int autoDeletionMode = 0;
      
      if (_tomObjectB != null)
        autoDeletionMode = _tomObjectB.getExtendedAutoDelete();
      
      return autoDeletionMode;
    }

    /**
     * @return Returns the CustomText1
     */
    public String getCustomText1() {
      String customText1 = null;
      
      if (_tomObjectB != null) 
        customText1 = _tomObjectB.getCustomText1();
      
      return customText1;
    }

    /**
     * @return Returns the CustomText2
     */
    public String getCustomText2() {
      String customText2 = null;
      
      if (_tomObjectB != null) 
        customText2 = _tomObjectB.getCustomText2();
      
      return customText2;
    }

    /**
     * @return Returns the CustomText3
     */
    public String getCustomText3() {
      String customText3 = null;
      
      if (_tomObjectB != null) 
        customText3 = _tomObjectB.getCustomText3();
      
      return customText3;
    }

    /**
     * @return Returns the CustomText4
     */
    public String getCustomText4() {
      String customText4 = null;
      
      if (_tomObjectB != null) 
        customText4 = _tomObjectB.getCustomText4();
      
      return customText4;
    }

    /**
     * @return Returns the CustomText5
     */
    public String getCustomText5() {
      String customText5 = null;
      
      if (_tomObjectB != null) 
        customText5 = _tomObjectB.getCustomText5();
      
      return customText5;
    }

    /**
     * @return Returns the CustomText6
     */
    public String getCustomText6() {
      String customText6 = null;
      
      if (_tomObjectB != null) 
        customText6 = _tomObjectB.getCustomText6();
      
      return customText6;
    }

    /**
     * @return Returns the CustomText7
     */
    public String getCustomText7() {
      String customText7 = null;
      
      if (_tomObjectB != null) 
        customText7 = _tomObjectB.getCustomText7();
      
      return customText7;
    }

    /**
     * @return Returns the CustomText8
     */
    public String getCustomText8() {
      String customText8 = null;
      
      if (_tomObjectB != null) 
        customText8 = _tomObjectB.getCustomText8();
      
      return customText8;
    }

    /* (non-Javadoc)
     * compares the primary key column values of the B-objects
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
      
      // Equality depends only on the primary key column values of the B-objects. Two facades over
      // different B-object instances with the same key are equal, whatever their forUpdate flag.
      if (!(obj instanceof ProcessTemplateInternalImpl))
        return false;
      
      ProcessTemplateInternalImpl object = (ProcessTemplateInternalImpl)obj;
      
      String[] pkValues = null;
      String[] pkValuesObj = null;
      
      if (_tomObjectB != null) {
        pkValues = _tomObjectB.getPkColumnValues();
        pkValuesObj = object.getTomObjectB().getPkColumnValues();
      }
      
      // Key values are compared pairwise in column order. The loop runs over the length of this
      // object's array.
      for (int i=0; i<pkValues.length; i++) {
        if (!pkValues[i].equals(pkValuesObj[i])) {
          return false;
        }
      }
      
      return true;
    }

    /* (non-Javadoc)
     * computes the hash code from the primary key column values of the B-object
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
      // The seed 17 and the multiplier 37 combine the key column hashes in order. For example, one
      // key with hash h gives 37*17 + h = 629 + h. Because only the key values are used, this
      // agrees with equals.
      int result = 17;

      String[] pkValues = null;
      
      if (_tomObjectB != null) {
        
        pkValues = _tomObjectB.getPkColumnValues();
      }
      
      for (int i=0; i<pkValues.length; i++) {
          result = 37 * result + pkValues[i].hashCode();
      }
      
      return result;
    }
    
    /**
     * Method returns the ProcessTemplate B-object
     */
    ProcessTemplateB getTomObjectB() {
      // This has package visibility so that equals can reach the B-object of the other instance.
      return _tomObjectB;
    }
    
    /**
     * The actual B-object data behind the internal implementation.
     */
    private ProcessTemplateB _tomObjectB = null;
    
    /**
     * This attribute can be used to determine whether the queried data is intended for updates.
     */
    private final boolean _isForUpdate;
    
    /**
     * The factory reference is taken once, at construction.
     */
    private final TomFactory _tomFactory;

    private static final long serialVersionUID = 1L;

}
