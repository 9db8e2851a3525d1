<?xml version="1.0" encoding="UTF-8"?>
<!-- A process monitor's style sheet: the process drawing, each activity's state one line below its name. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:svg="http://www.w3.org/2000/svg"
    xmlns:utils="xalan://com.ibm.bpe.jsf.xslt.Utils" exclude-result-prefixes="utils">
  <xsl:param name="instance"/>
  <xsl:param name="locale"/>
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
  <xsl:template match="svg:text">
    <xsl:variable name="utils" select="utils:new()"/>
    <xsl:variable name="state" select="utils:isStateAvailable($utils, $instance, string(.))"/>
    <xsl:copy><xsl:copy-of select="@*"/><xsl:if test="$state"><xsl:attribute name="y"><xsl:value-of select="@y - 5"/></xsl:attribute></xsl:if><xsl:copy-of select="node()"/></xsl:copy>
    <xsl:if test="$state">
      <svg:text class="{@class} state" style="{@style}" x="{@x}" y="{@y + 5}"><xsl:value-of select="utils:getStates($utils, $instance, string(.))"/></svg:text>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
