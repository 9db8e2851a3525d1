<?xml version="1.0" encoding="UTF-8"?>
<!-- XFDL to SCDL components: none are written; the files this step registers (none) are post-processed by the converter. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text"/>
  <xsl:template match="/"/>
</xsl:stylesheet>
