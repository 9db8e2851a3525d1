/*
 * Holds the mapping state for one process template. The constructor sorts the template's automated
 * activities into program-activity and subprocess name and key lists. mapBusinessMeasure walks the
 * template's performance-model measures, wraps each in a MappedBusinessMeasure, and puts it either
 * in the mapped list or in the skipped lists. A measure is skipped when its name is reserved, or
 * when ExpressionMapper rejects its non-null expression or condition; each skip is recorded both
 * as the MappedBusinessMeasure and as a SkippedBM carrying the cause. The other fields are filled
 * by callers through setters, and each getter returns the live collection held in the field.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.merger.MonitorModelMerger;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.AutomatedActivity;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.ProcessTemplate;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.ProgramActivity;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.SubProcess;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.BusinessMeasure;
import com.ibm.wbimonitor.xml.model.util.NCNameConverter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Object oriented representation of the process/monitor model,
 * with the business measures mapping.  
 */
public class MappedProcess {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007, 2008.";

    private static final Logger logger = Logger.getLogger(MonitorModelMerger.class.getName());
    /**
     * Reused for each skipped measure in mapBusinessMeasure, so after a run it holds only the last
     * skip; every skip stays in skippedBMsObj.
     */
    private SkippedBM skippedBM = null;
    private String processName;
    private String processMQName;
    private  String processID;//the process id associated with the monitor model
    private boolean isBlock = false;  

    /**
     * Overwritten on each skip, so it keeps only the cause of the most recent skipped measure.
     */
    private String cause = null;
    private ProcessTemplate processTemplate = null;
    int validFrom;
    public PredefinedMappingCreator predefinedMappingCreator;

    List businessMeasureList = new ArrayList();
    List predefinedMetricsList=new ArrayList();
    List predefinedFunctionList = new ArrayList();
    List predefinedMonitorBMsList = new ArrayList();
    private List activityNamesList = new ArrayList();
    private List activityMQNamesList = new ArrayList();
    private List subProcessNamesList = new ArrayList();
    private List subProcessMQNamesList = new ArrayList();
    /**
     * Stays null until setMcActivityIDs is called, so getMcActivityIDs can return null.
     */
    private List mcActivityIDs=null; // A list containing the Monitor-relevant activity IDs, inside the mapped process
    private HashMap actNamesToIDsMap=new HashMap();// hash map containing the event source activity names and ids 

    private List eventActivityIDs=new ArrayList();//list of all activity IDs associated to the process
    //in the migrated model there maybe other non event source activities inside the migrated mapper model
    private HashMap actNamesToEventActIDsMap=new HashMap();//same as above but only for creating metaobjects 

    /**
     * skippedBMs gets the MappedBusinessMeasure and skippedBMsObj the matching SkippedBM, always
     * appended together, so index i in one list matches index i in the other.
     */
    private List skippedBMs =new ArrayList();
    private List skippedBMsObj =new ArrayList();


    public MappedProcess(ProcessTemplate processTemplate){
        this.processTemplate = processTemplate;
        this.processMQName = this.processTemplate.getFMKey();//getting the key from FM
        this.processName = processTemplate.getName();
    
        // Names and keys are added in pairs, so each name list stays index-aligned with its key
        // list; activities that are neither ProgramActivity nor SubProcess are not recorded.
        AutomatedActivity[] automatedActivities = this.processTemplate.getAutomatedActivities();
        for(int i=0; i<automatedActivities.length; i++){
            if (automatedActivities[i] instanceof ProgramActivity){
                activityMQNamesList.add(automatedActivities[i].getKey());
                activityNamesList.add(automatedActivities[i].getName());
            }
            if (automatedActivities[i] instanceof SubProcess){
                subProcessMQNamesList.add(automatedActivities[i].getKey());
                subProcessNamesList.add(automatedActivities[i].getName());
            }
        }
    }

    /**
     * Maps the measures of the template passed here, which need not be the one given to the
     * constructor; calling it twice appends the measures again, since nothing clears the lists.
     */
    public void mapBusinessMeasure(ProcessTemplate processTemplate){
     Enumeration bmList= processTemplate.getPerformanceModel().getMeasuresList();

      while(bmList.hasMoreElements())
      {
      BusinessMeasure bm=(BusinessMeasure)bmList.nextElement();

      if (logger.isLoggable(Level.FINEST)) {
              logger.finest(Messages.getString("MappedProcess.CWMMG6060I")+bm.getName());
      }

      MappedBusinessMeasure mBusinessMeasure =new MappedBusinessMeasure(bm.getName());


     // set the NCName form of the name as key
      try{
           // If the conversion fails, the failure is logged and processing goes on without a key,
           // so the measure can still end up in either list.
           mBusinessMeasure.setKey(NCNameConverter.stringToNcname(bm.getName()));
      }catch(Exception ex ){
          if (logger.isLoggable(Level.SEVERE)) {
              logger.severe(Messages.getString("MappedProcess.CWMMG6062E")+ex);
          }
      }
      mBusinessMeasure.setType(bm.getType().getName());

      String bmName=bm.getName();
      // These four names are never mapped, whatever their expression; the cause is the message
      // text followed by the name.
      if(bmName.equals("PROCESS_NAME")||bmName.equals("WFKEY")||bmName.equals("DESCRIPTION")||bmName.equals("BLOCK_NAME"))
      {
          cause = Messages.getString("MappedProcess.CWMMG6063E")+bmName;
          skippedBM=new SkippedBM(mBusinessMeasure.getBmName(),processName,cause);
          skippedBMsObj.add(skippedBM);
          skippedBMs.add(mBusinessMeasure);
      }
      else
      {
          // A null expression passes this check; only a non-null expression that the mapper
          // rejects sends the measure to the skipped lists, with the mapper's reason as the cause.
          ExpressionMapper expressionMapper = new ExpressionMapper();
          Equation expression = bm.getExpression();
          if(expression !=null && !expressionMapper.isSupportedExpression( expression ))
          {
              cause = expressionMapper.getInvalidCause();
              skippedBM=new SkippedBM(mBusinessMeasure.getBmName(),processName,cause);
              skippedBMsObj.add(skippedBM);
              skippedBMs.add(mBusinessMeasure);
          }
          else{


          Equation condition = bm.getCondition();
           // The condition is checked only after the expression passed, so a measure skipped here
           // had a supported or absent expression.
           if((bm.getCondition() !=null && !expressionMapper.isSupportedExpression( condition )))
            {
              cause = expressionMapper.getInvalidCause();
              skippedBM=new SkippedBM(mBusinessMeasure.getBmName(),processName,cause);
              skippedBMsObj.add(skippedBM);
              skippedBMs.add(mBusinessMeasure);
            }
          else{
         // Only measures that pass all three checks get their expression, location and condition
         // copied and join businessMeasureList.
         mBusinessMeasure.setExpression(bm.getExpression());
         mBusinessMeasure.setLocation(bm.getLocation());
         mBusinessMeasure.setCondition(bm.getCondition());
         this.businessMeasureList.add(mBusinessMeasure);
                 }
          }

      }
      }//end while
     }


    public List getBusinessMeasureList() {
        return businessMeasureList;
    }
    public String getProcessName() {
        return processName;
    }
    public List getActivityNamesList() {
        return activityNamesList;
    }
    public String getProcessMQName(){
        return processMQName;
    }
    public void setProcessMQName(String mqName){
         this.processMQName = mqName;
    }
    public List getSkippedBMs(){
        return skippedBMs;
    }

    /**
     * @return Returns the skippedBMsObj.
     */
    public List getSkippedBMsObj() {
        return skippedBMsObj;
    }

    public List getActivityMQNamesList() {
        return activityMQNamesList;
    }
    public List getSubProcessMQNamesList() {
        return subProcessMQNamesList;
    }
    public List getSubProcessNamesList() {
        return subProcessNamesList;
    }
    /**
     * @return Returns the isBlock.
     */
    public boolean isBlock() {
        return isBlock;
    }
    /**
     * @param isBlock The isBlock to set.
     */
    public void setBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }
    public List getMcActivityIDs() {
        return mcActivityIDs;
    }
    public void setMcActivityIDs(List selActIDs){
        this.mcActivityIDs=selActIDs;
    }
    public HashMap getActNamesToIDsMap(){
        return actNamesToIDsMap;
    }
    /**
     * Adds one entry per call; a repeated activity name replaces the earlier ID.
     */
    public void setActNamesToIDsMap(String actName,String actID){
        this.actNamesToIDsMap.put(actName,actID);
    }

    /**
     * @return the processID
     */
    public String getProcessID() {
        return processID;
    }

    /**
     * @param processID the processID to set
     */
    public void setProcessID(String processID) {
        this.processID = processID;
    }
    public List getEventActivityIDs() {
        return eventActivityIDs;
    }

    /**
     * Replaces the list reference, so the caller's list itself is held and later returned by
     * getEventActivityIDs.
     */
    public void setEventActivityIDs(List allActivityIDs) {
        this.eventActivityIDs =allActivityIDs ;
    }
    public HashMap getActNamesToEventActIDsMap(){
        return actNamesToEventActIDsMap;
    }
    /**
     * Same rule as setActNamesToIDsMap: one entry per call, and the last ID wins for a repeated
     * name.
     */
    public void setActNameToEventActIDMap(String eActName,String eActID){
        this.actNamesToEventActIDsMap.put(eActName,eActID);

    }
}
