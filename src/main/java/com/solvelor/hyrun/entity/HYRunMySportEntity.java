/*
 * Groups HYRunMySportTaskEntity items into a finished list and a running list. Both stay null
 * until set, so callers should check for null before iterating.
 */
package com.solvelor.hyrun.entity;

import java.util.List;

/** 参加过的运动 */
public class HYRunMySportEntity
{
	public List<HYRunMySportTaskEntity> finished;

	public List<HYRunMySportTaskEntity> running;

	public List<HYRunMySportTaskEntity> getFinished()
	{
		return finished;
	}

	public List<HYRunMySportTaskEntity> getRunning()
	{
		return running;
	}

	public void setFinished(List<HYRunMySportTaskEntity> finished)
	{
		this.finished = finished;
	}

	public void setRunning(List<HYRunMySportTaskEntity> running)
	{
		this.running = running;
	}
}
