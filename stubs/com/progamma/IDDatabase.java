// Stand-in for the host runtime's database object: the connection to one database, opened at its
// first use.
package com.progamma;

import java.sql.DriverManager;

public class IDDatabase
{
	private String URL;
	private IDConnection Conn = null;

	public IDDatabase(String URL)
	{
		this.URL = URL;
	}

	/**
	 * Opens the connection once and returns it.
	 */
	public IDConnection DBO()
	{
		try
		{
			if (Conn == null) Conn = new IDConnection(DriverManager.getConnection(URL));
			return Conn;
		}
		catch (Exception e)
		{
			throw new RuntimeException("Can't open " + URL + ": " + e.getMessage(), e);
		}
	}

	public IDConnection GetDB()
	{
		return Conn;
	}
}
