<?xml version="1.0" encoding="UTF-8"?>
<!-- BPEL to the BPEL extension file: names the process file and lists its activities. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes" encoding="UTF-8"/>
  <xsl:param name="bpelpath"/>
  <xsl:param name="process-name"/>
  <xsl:template match="/">
    <bpelex:process xmlns:bpelex="http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/"
        name="{$process-name}" href="{concat($bpelpath, $process-name, '.bpel')}">
      <xsl:for-each select="//*[local-name() = 'invoke']">
        <bpelex:activity name="{@name}"/>
      </xsl:for-each>
    </bpelex:process>
  </xsl:template>
</xsl:stylesheet>
