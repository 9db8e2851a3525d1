<?xml version="1.0" encoding="UTF-8"?>
<!-- XFDL to BPEL: the process named by process-name becomes a BPEL process. The activities of the
     process and of each block (a bundle's activities stand in the process or block that holds the
     bundle) become a flow: program activities invoke their program, process activities their
     subprocess, a block is a flow of its own; control connectors become links with transition
     conditions. A data connector becomes an assign with one copy per map, run right before the
     activity it fills (or right after the activity that fills the output). A program activity's
     staff assignment becomes its potential owners (see fdl:staff). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fdl="http://www.ibm.com/workflow/2003" xmlns:wsdl="http://www.ibm.com/xmlns/prod/websphere/mqwf/wsdl/"
    xmlns:wpc="http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/"
    xmlns:cenv="xalan://com.ibm.bpe.fdl2bpel.converter.CEnv" exclude-result-prefixes="fdl cenv">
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
    <xsl:apply-templates select="//fdl:process[@name = $process-name and not(parent::fdl:processActivity)]"/>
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
        <xsl:for-each select=".//fdl:programActivity/fdl:input[@type] | .//fdl:programActivity/fdl:output[@type]
            | .//fdl:processActivity/fdl:input[@type] | .//fdl:processActivity/fdl:output[@type]
            | .//fdl:block/fdl:input[@type] | .//fdl:block/fdl:output[@type]">
          <xsl:element name="variable" namespace="{$BPEL}">
            <xsl:attribute name="name"><xsl:value-of select="concat(../@name, '_', @name)"/></xsl:attribute>
            <xsl:attribute name="messageType">wsdl:<xsl:value-of select="@type"/>Message</xsl:attribute>
          </xsl:element>
        </xsl:for-each>
      </xsl:element>
      <xsl:element name="flow" namespace="{$BPEL}">
        <xsl:apply-templates select="." mode="flow"/>
      </xsl:element>
    </process>
  </xsl:template>

  <!-- the links and activities of a process or block implementation -->
  <xsl:template match="*" mode="flow">
    <xsl:if test="fdl:control">
      <xsl:element name="links" namespace="{$BPEL}">
        <xsl:for-each select="fdl:control">
          <xsl:element name="link" namespace="{$BPEL}">
            <xsl:attribute name="name"><xsl:value-of select="concat(@from, '_', @to)"/></xsl:attribute>
          </xsl:element>
        </xsl:for-each>
      </xsl:element>
    </xsl:if>
    <xsl:apply-templates select="fdl:programActivity | fdl:processActivity | fdl:block"/>
  </xsl:template>

  <!-- an activity; with data connectors into it (or from it to the output), a sequence of the
       assign that fills its input, the activity, and the assign that fills the output -->
  <xsl:template match="fdl:programActivity | fdl:processActivity | fdl:block">
    <xsl:variable name="name" select="@name"/>
    <xsl:variable name="in" select="../fdl:data[@to = $name and fdl:map]"/>
    <xsl:variable name="out" select="../fdl:data[@from = $name and @to = 'SINK' and fdl:map]"/>
    <xsl:choose>
      <xsl:when test="$in or $out">
        <xsl:element name="sequence" namespace="{$BPEL}">
          <xsl:attribute name="name"><xsl:value-of select="concat(@name, 'Data')"/></xsl:attribute>
          <xsl:call-template name="links"/>
          <xsl:if test="$in">
            <xsl:call-template name="assign">
              <xsl:with-param name="name" select="concat(@name, 'Input')"/>
              <xsl:with-param name="data" select="$in"/>
            </xsl:call-template>
          </xsl:if>
          <xsl:apply-templates select="." mode="activity"/>
          <xsl:if test="$out">
            <xsl:call-template name="assign">
              <xsl:with-param name="name" select="concat(@name, 'Output')"/>
              <xsl:with-param name="data" select="$out"/>
            </xsl:call-template>
          </xsl:if>
        </xsl:element>
      </xsl:when>
      <xsl:otherwise>
        <xsl:apply-templates select="." mode="activity">
          <xsl:with-param name="links" select="true()"/>
        </xsl:apply-templates>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="fdl:programActivity" mode="activity">
    <xsl:param name="links" select="false()"/>
    <xsl:element name="invoke" namespace="{$BPEL}">
      <xsl:attribute name="name"><xsl:value-of select="@name"/></xsl:attribute>
      <xsl:attribute name="portType">wsdl:<xsl:value-of select="fdl:program/@name"/></xsl:attribute>
      <xsl:attribute name="operation"><xsl:value-of select="fdl:program/@name"/></xsl:attribute>
      <xsl:call-template name="containers"/>
      <xsl:if test="$links">
        <xsl:call-template name="links"/>
      </xsl:if>
      <xsl:apply-templates select="fdl:staff"/>
    </xsl:element>
  </xsl:template>

  <xsl:template match="fdl:processActivity" mode="activity">
    <xsl:param name="links" select="false()"/>
    <xsl:element name="invoke" namespace="{$BPEL}">
      <xsl:attribute name="name"><xsl:value-of select="@name"/></xsl:attribute>
      <xsl:attribute name="portType">wsdl:<xsl:value-of select="fdl:process/@name"/></xsl:attribute>
      <xsl:attribute name="operation"><xsl:value-of select="fdl:process/@name"/></xsl:attribute>
      <xsl:call-template name="containers"/>
      <xsl:if test="$links">
        <xsl:call-template name="links"/>
      </xsl:if>
    </xsl:element>
  </xsl:template>

  <xsl:template match="fdl:block" mode="activity">
    <xsl:param name="links" select="false()"/>
    <xsl:element name="flow" namespace="{$BPEL}">
      <xsl:attribute name="name"><xsl:value-of select="@name"/></xsl:attribute>
      <xsl:if test="$links">
        <xsl:call-template name="links"/>
      </xsl:if>
      <xsl:apply-templates select="fdl:blockImplementation" mode="flow"/>
    </xsl:element>
  </xsl:template>

  <xsl:template name="containers">
    <xsl:if test="fdl:input/@type">
      <xsl:attribute name="inputVariable"><xsl:value-of select="concat(@name, '_input')"/></xsl:attribute>
    </xsl:if>
    <xsl:if test="fdl:output/@type">
      <xsl:attribute name="outputVariable"><xsl:value-of select="concat(@name, '_output')"/></xsl:attribute>
    </xsl:if>
  </xsl:template>

  <!-- the links the activity is the target and the source of -->
  <xsl:template name="links">
    <xsl:variable name="name" select="@name"/>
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
            <!-- otherwise: none of its siblings' conditions holds (a sibling without one always holds) -->
            <xsl:if test="@transitionCondition = 'otherwise' and ../fdl:control[@from = $name][not(@transitionCondition)]">
              <xsl:element name="transitionCondition" namespace="{$BPEL}">
                <xsl:text>not(</xsl:text>
                <xsl:for-each select="../fdl:control[@from = $name][not(@transitionCondition)]">
                  <xsl:if test="position() &gt; 1"> or </xsl:if>
                  <xsl:apply-templates select="fdl:condition/*" mode="expr"/>
                  <xsl:if test="not(fdl:condition/*)">true()</xsl:if>
                </xsl:for-each>
                <xsl:text>)</xsl:text>
              </xsl:element>
            </xsl:if>
          </xsl:element>
        </xsl:for-each>
      </xsl:element>
    </xsl:if>
  </xsl:template>

  <!-- data connectors: one copy per map, from the source's output (or the container's input) to
       the target's input (or the container's output) -->
  <xsl:template name="assign">
    <xsl:param name="name"/>
    <xsl:param name="data"/>
    <xsl:element name="assign" namespace="{$BPEL}">
      <xsl:attribute name="name"><xsl:value-of select="$name"/></xsl:attribute>
      <xsl:for-each select="$data/fdl:map">
        <xsl:element name="copy" namespace="{$BPEL}">
          <xsl:element name="from" namespace="{$BPEL}">
            <xsl:call-template name="part">
              <xsl:with-param name="end" select="../@from"/>
              <xsl:with-param name="container" select="'SOURCE'"/>
              <xsl:with-param name="member" select="fdl:sourceMember"/>
            </xsl:call-template>
          </xsl:element>
          <xsl:element name="to" namespace="{$BPEL}">
            <xsl:call-template name="part">
              <xsl:with-param name="end" select="../@to"/>
              <xsl:with-param name="container" select="'SINK'"/>
              <xsl:with-param name="member" select="fdl:targetMember"/>
            </xsl:call-template>
          </xsl:element>
        </xsl:element>
      </xsl:for-each>
    </xsl:element>
  </xsl:template>

  <!-- variable, part and query of one end of a data connector (context: the map) -->
  <xsl:template name="part">
    <xsl:param name="end"/>
    <xsl:param name="container"/>
    <xsl:param name="member"/>
    <xsl:variable name="holder" select="../.."/>
    <xsl:choose>
      <xsl:when test="$end = 'SOURCE' and $holder/self::fdl:blockImplementation">
        <xsl:attribute name="variable"><xsl:value-of select="concat($holder/../@name, '_input')"/></xsl:attribute>
      </xsl:when>
      <xsl:when test="$end = 'SINK' and $holder/self::fdl:blockImplementation">
        <xsl:attribute name="variable"><xsl:value-of select="concat($holder/../@name, '_output')"/></xsl:attribute>
      </xsl:when>
      <xsl:when test="$end = $container">
        <xsl:attribute name="variable"><xsl:value-of select="$container"/></xsl:attribute>
      </xsl:when>
      <xsl:when test="$container = 'SOURCE'">
        <xsl:attribute name="variable"><xsl:value-of select="concat($end, '_output')"/></xsl:attribute>
      </xsl:when>
      <xsl:otherwise>
        <xsl:attribute name="variable"><xsl:value-of select="concat($end, '_input')"/></xsl:attribute>
      </xsl:otherwise>
    </xsl:choose>
    <xsl:attribute name="part">
      <xsl:choose>
        <xsl:when test="$end = 'SOURCE'"><xsl:value-of select="$holder/fdl:input/@type"/></xsl:when>
        <xsl:when test="$end = 'SINK'"><xsl:value-of select="$holder/fdl:output/@type"/></xsl:when>
        <xsl:when test="$container = 'SOURCE'"><xsl:value-of select="$holder/*[@name = $end]/fdl:output/@type"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="$holder/*[@name = $end]/fdl:input/@type"/></xsl:otherwise>
      </xsl:choose>
    </xsl:attribute>
    <xsl:attribute name="query">
      <xsl:for-each select="$member/fdl:dataStructureMemberName/fdl:nameComponent[@name != '_STRUCT']">/<xsl:value-of select="@name"/></xsl:for-each>
    </xsl:attribute>
  </xsl:template>

  <!-- a staff assignment: the people who may work on the activity, by the staff verb that selects
       them (members of the roles, else the organization, else the people named; everybody for ALL).
       A form that no verb selects is reported as not converted (a warning); an activity that none
       of its forms can be given to gets no owner (Nobody), never everybody. -->
  <xsl:template match="fdl:staff">
    <xsl:variable name="activity" select="string(../@name)"/>
    <xsl:variable name="line" select="string(../fdl:fdlLoc/@line)"/>
    <xsl:for-each select="*">
      <xsl:variable name="key">
        <xsl:choose>
          <xsl:when test="self::fdl:all or self::fdl:role[@name] or self::fdl:organization[@organization] or self::fdl:person[@name]"/>
          <xsl:when test="self::fdl:coordinator">MappingLimitation_RoleCoordinator</xsl:when>
          <xsl:when test="self::fdl:manager[fdl:organization]">MappingLimitation_OrganizationManager</xsl:when>
          <xsl:when test="self::fdl:excludeStarterOfActivity">MappingLimitation_ExcludeActivityStarter</xsl:when>
          <xsl:when test="self::fdl:level">NoMappingAvailable_Level</xsl:when>
          <xsl:otherwise>NoMappingAvailable_StaffQueryType2</xsl:otherwise>
        </xsl:choose>
      </xsl:variable>
      <xsl:variable name="type">
        <xsl:choose>
          <xsl:when test="self::fdl:starterOfActivity">Starter of activity</xsl:when>
          <xsl:when test="self::fdl:processStarter">Process starter</xsl:when>
          <xsl:when test="self::fdl:processAdministrator">Process administrator</xsl:when>
          <xsl:when test="self::fdl:manager[fdl:starterOfActivity]">Manager of starter of activity</xsl:when>
          <xsl:when test="self::fdl:manager">Manager of process starter</xsl:when>
          <xsl:otherwise>Staff from predefined members</xsl:otherwise>
        </xsl:choose>
      </xsl:variable>
      <xsl:if test="$key = 'NoMappingAvailable_StaffQueryType2' and cenv:write(2, string($key), $fdlFileName, $line, string($type), $activity)"/>
      <xsl:if test="$key != '' and $key != 'NoMappingAvailable_StaffQueryType2' and cenv:write(2, string($key), $fdlFileName, $line, $activity)"/>
      <xsl:if test="@includeReportingManagers = 'yes' and cenv:write(2, 'NoMappingAvailable_IncludeReportingManagers', $fdlFileName, $line, $activity)"/>
    </xsl:for-each>
    <xsl:if test="count(fdl:role[@name][1] | fdl:organization[@organization][1] | fdl:person[@name][1]) &gt; 1
        and cenv:write(2, 'NoMappingAvailable_CombinedDynamicStaffQueries', $fdlFileName, $line)"/>
    <wpc:staff>
      <xsl:choose>
        <xsl:when test="fdl:role[@name]">
          <wpc:potentialOwner verb="Members of roles">
            <xsl:for-each select="fdl:role[@name]">
              <wpc:argument name="role" value="{@name}"/>
            </xsl:for-each>
          </wpc:potentialOwner>
        </xsl:when>
        <xsl:when test="fdl:organization[@organization]">
          <wpc:potentialOwner verb="Organization">
            <wpc:argument name="organization" value="{fdl:organization/@organization}"/>
          </wpc:potentialOwner>
        </xsl:when>
        <xsl:when test="fdl:person[@name]">
          <wpc:potentialOwner verb="People">
            <xsl:for-each select="fdl:person[@name]">
              <wpc:argument name="person" value="{@name}"/>
            </xsl:for-each>
          </wpc:potentialOwner>
        </xsl:when>
        <xsl:when test="fdl:all">
          <wpc:potentialOwner verb="Everybody"/>
        </xsl:when>
        <xsl:otherwise>
          <wpc:potentialOwner verb="Nobody"/>
        </xsl:otherwise>
      </xsl:choose>
    </wpc:staff>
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
