<?xml version="1.0" encoding="UTF-8"?>
<es:EventSpec xmlns:es="http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/es"
    targetNamespace="http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0">
  <Events>
    <Event name="BPC.BFM.ACTIVITY.CLAIM"/>
    <Event name="BPC.BFM.ACTIVITY.FAILURE"/>
    <Event name="BPC.BFM.ACTIVITY.MESSAGE"/>
    <Event name="BPC.BFM.ACTIVITY.STATUS"/>
    <Event name="BPC.BFM.ACTIVITY.WISTATUS"/>
    <Event name="BPC.BFM.ACTIVITY.WITRANSFER"/>
    <Event name="BPC.BFM.LINK.STATUS"/>
    <Event name="BPC.BFM.PROCESS.CORREL"/>
    <Event name="BPC.BFM.PROCESS.FAILURE"/>
    <Event name="BPC.BFM.PROCESS.START"/>
    <Event name="BPC.BFM.PROCESS.STATUS"/>
    <Event name="BPC.BFM.PROCESS.WISTATUS"/>
    <Event name="BPC.BFM.PROCESS.WITRANSFER"/>
    <Event name="BPC.BFM.VARIABLE.STATUS"/>
  </Events>
</es:EventSpec>
