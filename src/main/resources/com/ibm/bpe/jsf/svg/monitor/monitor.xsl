<?xml version="1.0" encoding="UTF-8"?>
<!-- A process monitor's style sheet: the process drawing, each activity's name followed by its state in the instance. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:svg="http://www.w3.org/2000/svg"
    xmlns:utils="xalan://com.ibm.bpe.jsf.xslt.Utils" exclude-result-prefixes="utils">
  <xsl:param name="instance"/>
  <xsl:param name="locale"/>
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
  <xsl:template match="svg:text">
    <xsl:copy-of select="."/>
    <xsl:variable name="utils" select="utils:new()"/>
    <xsl:if test="utils:isStateAvailable($utils, $instance, string(.))">
      <svg:text class="state"><xsl:value-of select="utils:getStates($utils, $instance, string(.))"/></svg:text>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
