<?xml version="1.0" encoding="UTF-8"?>
<monitor id="orders">
  <monitorDetailsModel id="details">
    <monitoringContext id="Order_Process" displayName="Order Process">
      <metric id="Order_Process_ProcessInstanceID" displayName="Process instance"/>
      <metric id="PROCESS_NAME" displayName="kept from generated"/>
    </monitoringContext>
  </monitorDetailsModel>
</monitor>
