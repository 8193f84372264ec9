// Stand-in for the host runtime's class com.progamma.IDConnection: a JDBC connection that runs
// statements and reads queries into an IDCachedRowSet.
package com.progamma;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class IDConnection
{
	private Connection Conn;

	public IDConnection(Connection c)
	{
		Conn = c;
	}

	/**
	 * Runs a query; each ? in the text takes the next parameter.
	 */
	public IDCachedRowSet OpenRS(CharSequence SQL, IDVariant... Params) throws Exception
	{
		try (PreparedStatement St = Prepare(SQL, Params))
		{
			return new IDCachedRowSet(St.executeQuery());
		}
	}

	public void Execute(CharSequence SQL, IDVariant... Params) throws Exception
	{
		try (PreparedStatement St = Prepare(SQL, Params))
		{
			St.execute();
		}
	}

	private PreparedStatement Prepare(CharSequence SQL, IDVariant[] Params) throws Exception
	{
		PreparedStatement St = Conn.prepareStatement(SQL.toString());
		for (int i = 0; i < Params.length; i++) St.setObject(i + 1, Params[i].ToObject());
		return St;
	}
}
