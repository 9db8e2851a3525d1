<?xml version="1.0" encoding="UTF-8"?>
<!-- XFDL to BPEL: the process named by process-name becomes a BPEL process; its program activities
     become invokes in a flow, its control connectors become links with transition conditions. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fdl="http://www.ibm.com/workflow/2003" xmlns:wsdl="http://www.ibm.com/xmlns/prod/websphere/mqwf/wsdl/" exclude-result-prefixes="fdl">
  <xsl:output method="xml" indent="yes" encoding="UTF-8"/>
  <xsl:param name="xsdfile"/>
  <xsl:param name="wsdlfile"/>
  <xsl:param name="outputdir"/>
  <xsl:param name="targetNamespaceBPEL"/>
  <xsl:param name="process-name"/>
  <xsl:param name="initializePredefinedDataMembers"/>
  <xsl:param name="targetPackageWSDL"/>
  <xsl:param name="targetPackageXMLSchema"/>
  <xsl:param name="createPredefinedDataMembers"/>
  <xsl:param name="locale"/>
  <xsl:param name="fdlFileName"/>
  <xsl:param name="option_eb"/>
  <xsl:param name="option_ev"/>
  <xsl:param name="option_ib"/>
  <xsl:param name="option_id"/>
  <xsl:param name="option_ij"/>
  <xsl:param name="option_ip"/>
  <xsl:param name="option_is"/>
  <xsl:param name="option_mj"/>
  <xsl:param name="createUPESInvocations"/>

  <xsl:variable name="BPEL" select="'http://schemas.xmlsoap.org/ws/2004/03/business-process/'"/>

  <xsl:template match="/">
    <xsl:apply-templates select="fdl:definitions/fdl:process[@name = $process-name]"/>
  </xsl:template>

  <xsl:template match="fdl:process">
    <process xmlns="http://schemas.xmlsoap.org/ws/2004/03/business-process/" name="{@name}"
        targetNamespace="{concat($targetNamespaceBPEL, @name)}">
      <xsl:if test="fdl:description">
        <xsl:element name="documentation" namespace="{$BPEL}"><xsl:value-of select="fdl:description"/></xsl:element>
      </xsl:if>
      <xsl:element name="variables" namespace="{$BPEL}">
        <xsl:for-each select="fdl:input[@type] | fdl:output[@type]">
          <xsl:element name="variable" namespace="{$BPEL}">
            <xsl:attribute name="name"><xsl:value-of select="@name"/></xsl:attribute>
            <xsl:attribute name="messageType">wsdl:<xsl:value-of select="@type"/>Message</xsl:attribute>
          </xsl:element>
        </xsl:for-each>
        <xsl:for-each select="fdl:programActivity/fdl:input[@type] | fdl:programActivity/fdl:output[@type]">
          <xsl:element name="variable" namespace="{$BPEL}">
            <xsl:attribute name="name"><xsl:value-of select="concat(../@name, '_', @name)"/></xsl:attribute>
            <xsl:attribute name="messageType">wsdl:<xsl:value-of select="@type"/>Message</xsl:attribute>
          </xsl:element>
        </xsl:for-each>
      </xsl:element>
      <xsl:element name="flow" namespace="{$BPEL}">
        <xsl:if test="fdl:control">
          <xsl:element name="links" namespace="{$BPEL}">
            <xsl:for-each select="fdl:control">
              <xsl:element name="link" namespace="{$BPEL}">
                <xsl:attribute name="name"><xsl:value-of select="concat(@from, '_', @to)"/></xsl:attribute>
              </xsl:element>
            </xsl:for-each>
          </xsl:element>
        </xsl:if>
        <xsl:apply-templates select="fdl:programActivity"/>
      </xsl:element>
    </process>
  </xsl:template>

  <xsl:template match="fdl:programActivity">
    <xsl:variable name="name" select="@name"/>
    <xsl:element name="invoke" namespace="{$BPEL}">
      <xsl:attribute name="name"><xsl:value-of select="@name"/></xsl:attribute>
      <xsl:attribute name="portType">wsdl:<xsl:value-of select="fdl:program/@name"/></xsl:attribute>
      <xsl:attribute name="operation"><xsl:value-of select="fdl:program/@name"/></xsl:attribute>
      <xsl:if test="fdl:input/@type">
        <xsl:attribute name="inputVariable"><xsl:value-of select="concat(@name, '_input')"/></xsl:attribute>
      </xsl:if>
      <xsl:if test="fdl:output/@type">
        <xsl:attribute name="outputVariable"><xsl:value-of select="concat(@name, '_output')"/></xsl:attribute>
      </xsl:if>
      <xsl:if test="../fdl:control[@to = $name]">
        <xsl:element name="targets" namespace="{$BPEL}">
          <xsl:for-each select="../fdl:control[@to = $name]">
            <xsl:element name="target" namespace="{$BPEL}">
              <xsl:attribute name="linkName"><xsl:value-of select="concat(@from, '_', @to)"/></xsl:attribute>
            </xsl:element>
          </xsl:for-each>
        </xsl:element>
      </xsl:if>
      <xsl:if test="../fdl:control[@from = $name]">
        <xsl:element name="sources" namespace="{$BPEL}">
          <xsl:for-each select="../fdl:control[@from = $name]">
            <xsl:element name="source" namespace="{$BPEL}">
              <xsl:attribute name="linkName"><xsl:value-of select="concat(@from, '_', @to)"/></xsl:attribute>
              <xsl:if test="fdl:condition/*">
                <xsl:element name="transitionCondition" namespace="{$BPEL}">
                  <xsl:apply-templates select="fdl:condition/*" mode="expr"/>
                </xsl:element>
              </xsl:if>
            </xsl:element>
          </xsl:for-each>
        </xsl:element>
      </xsl:if>
    </xsl:element>
  </xsl:template>

  <!-- conditions as XPath expressions over the source activity's output -->
  <xsl:template match="fdl:operator" mode="expr">
    <xsl:text>(</xsl:text>
    <xsl:apply-templates select="*[not(self::fdl:fdlLoc)][1]" mode="expr"/>
    <xsl:choose>
      <xsl:when test="@type = 'and'"> and </xsl:when>
      <xsl:when test="@type = 'or'"> or </xsl:when>
      <xsl:when test="@type = 'equal'"> = </xsl:when>
      <xsl:when test="@type = 'notEqual'"> != </xsl:when>
      <xsl:when test="@type = 'greater'"> &gt; </xsl:when>
      <xsl:when test="@type = 'greaterEqual'"> &gt;= </xsl:when>
      <xsl:when test="@type = 'smaller'"> &lt; </xsl:when>
      <xsl:when test="@type = 'smallerEqual'"> &lt;= </xsl:when>
      <xsl:when test="@type = 'plus'"> + </xsl:when>
      <xsl:when test="@type = 'minus'"> - </xsl:when>
      <xsl:when test="@type = 'mult'"> * </xsl:when>
      <xsl:when test="@type = 'div'"> div </xsl:when>
      <xsl:when test="@type = 'mod'"> mod </xsl:when>
    </xsl:choose>
    <xsl:apply-templates select="*[not(self::fdl:fdlLoc)][2]" mode="expr"/>
    <xsl:text>)</xsl:text>
  </xsl:template>

  <xsl:template match="fdl:unaryOperator" mode="expr">
    <xsl:choose>
      <xsl:when test="@type = 'not'">not(<xsl:apply-templates select="*" mode="expr"/>)</xsl:when>
      <xsl:otherwise>-<xsl:apply-templates select="*" mode="expr"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="fdl:literal" mode="expr">
    <xsl:choose>
      <xsl:when test="@type = 'string'">'<xsl:value-of select="@value"/>'</xsl:when>
      <xsl:otherwise><xsl:value-of select="@value"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="fdl:dataStructureMemberName" mode="expr">
    <xsl:text>$</xsl:text>
    <xsl:choose>
      <xsl:when test="@scope"><xsl:value-of select="@scope"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="ancestor::fdl:control/@from"/></xsl:otherwise>
    </xsl:choose>
    <xsl:text>_output</xsl:text>
    <xsl:for-each select="fdl:nameComponent[@name != '_STRUCT']">/<xsl:value-of select="@name"/></xsl:for-each>
  </xsl:template>

  <xsl:template match="*" mode="expr">
    <xsl:value-of select="local-name()"/>(<xsl:apply-templates select="*" mode="expr"/>)
  </xsl:template>
</xsl:stylesheet>
