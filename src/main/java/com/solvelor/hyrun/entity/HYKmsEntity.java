/*
 * Mutable holder for an integer km, a lat/lon coordinate pair and the fields d and t; each field
 * is public and can also be read and written through a matching getter and setter.
 */
package com.solvelor.hyrun.entity;

public class HYKmsEntity
{
	public int    d;
	public int    km;
	public double lat;
	public double lon;
	public long   t;

	public int getD()
	{
		return d;
	}

	public int getKm()
	{
		return km;
	}

	public double getLat()
	{
		return lat;
	}

	public double getLon()
	{
		return lon;
	}

	public long getT()
	{
		return t;
	}

	public void setD(int d)
	{
		this.d = d;
	}

	public void setKm(int km)
	{
		this.km = km;
	}

	public void setLat(double lat)
	{
		this.lat = lat;
	}

	public void setLon(double lon)
	{
		this.lon = lon;
	}

	public void setT(long t)
	{
		this.t = t;
	}

}
