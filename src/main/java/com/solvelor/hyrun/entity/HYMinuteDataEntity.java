/*
 * Mutable record holding distance, snum and five single-letter fields, each public and also
 * reachable through a getter and setter. toString writes all seven fields as one line of text.
 */
package com.solvelor.hyrun.entity;

public class HYMinuteDataEntity
{
	public double a;			// -> 每分钟步频
	public int    b;			// -> 分钟数(1-n)
	public double c;			// -> 配速
	public int    d;			// ->心率
	public double distance;	// 当前走的总距离(米)
	public int    s;			// -> 总秒数(每次增加60)
	public int    snum;   		// -> 一分钟里的总步数

	public double getA()
	{
		return a;
	}

	public int getB()
	{
		return b;
	}

	public double getC()
	{
		return c;
	}

	public int getD()
	{
		return d;
	}

	public double getDistance()
	{
		return distance;
	}

	public int getS()
	{
		return s;
	}

	public int getSnum()
	{
		return snum;
	}

	public void setA(double a)
	{
		this.a = a;
	}

	public void setB(int b)
	{
		this.b = b;
	}

	public void setC(double c)
	{
		this.c = c;
	}

	public void setD(int d)
	{
		this.d = d;
	}

	public void setDistance(double distance)
	{
		this.distance = distance;
	}

	public void setS(int s)
	{
		this.s = s;
	}

	public void setSnum(int snum)
	{
		this.snum = snum;
	}

	@Override
	public String toString()
	{
		// The output order differs from the declaration order: distance is printed last, after
		// snum, so text such as "...snum=150, distance=820.5}" is expected.
		return "HYMinuteDataEntity{a=" +
				a +
				", b=" +
				b +
				", c=" +
				c +
				", d=" +
				d +
				", s=" +
				s +
				", snum=" +
				snum +
				", distance=" +
				distance +
				"}";
	}
}
