package com.ibm.bpe.svg.job;

/**
 * A collection of draw jobs.
 * 
 *
 */
public interface Jobs
{

  /**
   * Adds a draw object to this child activity layout list.
   * 
   * @param drawJob
   */
  public void addDrawJob(DrawJob drawJob);
}
