<?xml version="1.0" encoding="UTF-8"?>
<es:EventSpec xmlns:es="http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/es"
    targetNamespace="http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0">
  <Events>
    <Event name="WBI.MAP.ENTRY">
      <Payload>
        <Data name="input" type="businessObject" minOccurs="1" maxOccurs="unbounded"/>
      </Payload>
    </Event>
    <Event name="WBI.MAP.EXIT">
      <Payload>
        <Data name="output" type="businessObject" minOccurs="1" maxOccurs="unbounded"/>
      </Payload>
    </Event>
    <Event name="WBI.MAP.FAILURE">
      <Payload>
        <Data name="failure" type="exception" minOccurs="1"/>
      </Payload>
    </Event>
    <Event name="WBI.MAP.TRANSFORMATION.ENTRY"/>
    <Event name="WBI.MAP.TRANSFORMATION.EXIT"/>
    <Event name="WBI.MAP.TRANSFORMATION.FAILURE">
      <Payload>
        <Data name="failure" type="exception" minOccurs="1"/>
      </Payload>
    </Event>
  </Events>
</es:EventSpec>
