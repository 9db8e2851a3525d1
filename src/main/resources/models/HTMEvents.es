<?xml version="1.0" encoding="UTF-8"?>
<es:EventSpec xmlns:es="http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/es"
    targetNamespace="http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0">
  <Events>
    <Event name="BPC.HTM.ESCALATION.STATUS"/>
    <Event name="BPC.HTM.ESCALATION.WISTATUS"/>
    <Event name="BPC.HTM.ESCALATION.WITRANSFER"/>
    <Event name="BPC.HTM.TASK.FAILURE"/>
    <Event name="BPC.HTM.TASK.FOLLOW"/>
    <Event name="BPC.HTM.TASK.INTERACT"/>
    <Event name="BPC.HTM.TASK.MESSAGE"/>
    <Event name="BPC.HTM.TASK.STATUS"/>
    <Event name="BPC.HTM.TASK.WISTATUS"/>
    <Event name="BPC.HTM.TASK.WITRANSFER"/>
  </Events>
</es:EventSpec>
