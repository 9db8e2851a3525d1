<?xml version="1.0" encoding="UTF-8"?>
<mm:monitor xmlns:mm="http://www.ibm.com/xmlns/prod/monitoring/mm" id="OrderMonitor" displayName="Order monitor" timestamp="2008-05-01T12:00:00" targetNamespace="http://example.com/orders">
  <monitorDetailsModel id="OrderMonitorMDM" displayName="Order details">
    <monitoringContext id="Order" displayName="Order">
      <inboundEvent id="OrderPlaced" displayName="Order placed" rootElement="OrderPlaced" noCorrelationMatches="createNewContext" oneCorrelationMatch="deliverEvent" multipleCorrelationMatches="raiseException">
        <eventPart id="orderId" displayName="Order id" path="orderId" type="xs:string"/>
        <eventPart id="amount" displayName="Amount" path="amount" type="xs:decimal"/>
        <filter expression="OrderPlaced/amount &gt; 0"/>
        <correlationPredicate expression="OrderPlaced/orderId = Order/Order_ID"/>
      </inboundEvent>
      <metric id="Order_ID" displayName="Order ID" type="xs:string" isPartOfKey="true">
        <map>
          <trigger ref="Order/OrderPlaced"/>
          <outputValue><singleValue expression="OrderPlaced/orderId"/></outputValue>
        </map>
      </metric>
      <metric id="Amount" displayName="Amount" type="xs:decimal">
        <map>
          <trigger ref="Order/OrderPlaced"/>
          <outputValue><singleValue expression="OrderPlaced/amount"/></outputValue>
        </map>
      </metric>
      <counter id="Orders" displayName="Orders placed">
        <incrementedWhen ref="Order/OrderPlaced"/>
      </counter>
    </monitoringContext>
  </monitorDetailsModel>
</mm:monitor>
