<?xml version="1.0" encoding="UTF-8"?>
<!-- XFDL to XML Schema: one complex type per FDL data structure. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fdl="http://www.ibm.com/workflow/2003" xmlns:xsd="http://www.w3.org/2001/XMLSchema">
  <xsl:output method="xml" indent="yes" encoding="UTF-8"/>
  <xsl:param name="createPredefinedDataMembers" select="'true'"/>
  <xsl:param name="fdlFileName"/>
  <xsl:param name="createUPESInvocations"/>

  <xsl:template match="/fdl:definitions">
    <xsd:schema targetNamespace="http://www.ibm.com/xmlns/prod/websphere/mqwf/schema/"
        xmlns:tns="http://www.ibm.com/xmlns/prod/websphere/mqwf/schema/">
      <xsl:comment> generated from <xsl:value-of select="$fdlFileName"/> </xsl:comment>
      <xsl:for-each select="fdl:structure[$createPredefinedDataMembers = 'true' or not(starts-with(@name, '_'))]">
        <xsd:complexType name="{@name}">
          <xsd:sequence>
            <xsl:for-each select="fdl:member">
              <xsd:element name="{@name}">
                <xsl:attribute name="type">
                  <xsl:choose>
                    <xsl:when test="@type = 'string'">xsd:string</xsl:when>
                    <xsl:when test="@type = 'long'">xsd:int</xsl:when>
                    <xsl:when test="@type = 'float'">xsd:double</xsl:when>
                    <xsl:when test="@type = 'binary'">xsd:hexBinary</xsl:when>
                    <xsl:otherwise>tns:<xsl:value-of select="@type"/></xsl:otherwise>
                  </xsl:choose>
                </xsl:attribute>
                <xsl:if test="@cardinality">
                  <xsl:attribute name="minOccurs"><xsl:value-of select="@cardinality"/></xsl:attribute>
                  <xsl:attribute name="maxOccurs"><xsl:value-of select="@cardinality"/></xsl:attribute>
                </xsl:if>
              </xsd:element>
            </xsl:for-each>
          </xsd:sequence>
        </xsd:complexType>
      </xsl:for-each>
    </xsd:schema>
  </xsl:template>
</xsl:stylesheet>
