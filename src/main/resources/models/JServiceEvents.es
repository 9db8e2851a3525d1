<?xml version="1.0" encoding="UTF-8"?>
<es:EventSpec xmlns:es="http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/es"
    targetNamespace="http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0">
  <Events>
    <Event name="WBI.SCA.ENTRY"/>
    <Event name="WBI.SCA.EXIT"/>
    <Event name="WBI.SCA.FAILURE"/>
  </Events>
</es:EventSpec>
