<?xml version="1.0" encoding="UTF-8"?>
<!-- XFDL to WSDL: one message per data structure, one port type per program (and per process). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fdl="http://www.ibm.com/workflow/2003" xmlns:wsdl="http://schemas.xmlsoap.org/wsdl/"
    xmlns:xsd="http://www.w3.org/2001/XMLSchema">
  <xsl:output method="xml" indent="yes" encoding="UTF-8"/>
  <xsl:param name="xsdfile"/>
  <xsl:param name="outputdir"/>
  <xsl:param name="createPredefinedDataMembers"/>
  <xsl:param name="targetPackageXMLSchema"/>
  <xsl:param name="fdlFileName"/>
  <xsl:param name="createUPESInvocations"/>

  <xsl:template match="/fdl:definitions">
    <wsdl:definitions targetNamespace="http://www.ibm.com/xmlns/prod/websphere/mqwf/wsdl/"
        xmlns:tns="http://www.ibm.com/xmlns/prod/websphere/mqwf/wsdl/"
        xmlns:xsdt="http://www.ibm.com/xmlns/prod/websphere/mqwf/schema/">
      <wsdl:import namespace="http://www.ibm.com/xmlns/prod/websphere/mqwf/schema/" location="{$xsdfile}"/>
      <xsl:for-each select="fdl:structure[not(starts-with(@name, '_'))]">
        <wsdl:message name="{@name}Message">
          <wsdl:part name="{@name}" type="xsdt:{@name}"/>
        </wsdl:message>
      </xsl:for-each>
      <xsl:for-each select="fdl:program | fdl:process">
        <wsdl:portType name="{@name}">
          <wsdl:operation name="{@name}">
            <xsl:if test="fdl:input/@type">
              <wsdl:input message="tns:{fdl:input/@type}Message"/>
            </xsl:if>
            <xsl:if test="fdl:output/@type">
              <wsdl:output message="tns:{fdl:output/@type}Message"/>
            </xsl:if>
          </wsdl:operation>
        </wsdl:portType>
      </xsl:for-each>
    </wsdl:definitions>
  </xsl:template>
</xsl:stylesheet>
