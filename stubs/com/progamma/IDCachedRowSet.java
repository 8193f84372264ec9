// Stand-in for the host runtime's class com.progamma.IDCachedRowSet: the rows of a query, read in
// full when it is opened.
package com.progamma;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;

public class IDCachedRowSet
{
	private String[] Columns;
	private ArrayList<Object[]> Rows = new ArrayList<Object[]>();
	/**
	 * The cursor starts before the first row.
	 */
	private int Pos = -1;

	IDCachedRowSet(ResultSet RS) throws Exception
	{
		ResultSetMetaData MD = RS.getMetaData();
		Columns = new String[MD.getColumnCount()];
		for (int i = 0; i < Columns.length; i++) Columns[i] = MD.getColumnLabel(i + 1);
		while (RS.next())
		{
			Object[] Row = new Object[Columns.length];
			for (int i = 0; i < Columns.length; i++) Row[i] = RS.getObject(i + 1);
			Rows.add(Row);
		}
		RS.close();
	}

	/**
	 * True when there is no row or the cursor is past the last one.
	 */
	public boolean EOF()
	{
		return Rows.isEmpty() || Pos >= Rows.size();
	}

	public void MoveNext()
	{
		Pos++;
	}

	public int RecordCount()
	{
		return Rows.size();
	}

	/**
	 * The 1-based position of the column with that name, or 0 when there is none.
	 */
	public int FindColumn(String Name)
	{
		for (int i = 0; i < Columns.length; i++) if (Columns[i].equalsIgnoreCase(Name)) return i + 1;
		return 0;
	}

	/**
	 * The value of the current row's column (1-based), converted to the type.
	 */
	public IDVariant Get(int Column, int Type) throws Exception
	{
		return new IDVariant(IDVariant.FromObject(Rows.get(Pos)[Column - 1]), Type);
	}

	public IDVariant Get(String Name, int Type) throws Exception
	{
		return new IDVariant(Get(Name), Type);
	}

	public IDVariant Get(String Name) throws Exception
	{
		if (FindColumn(Name) == 0) throw new Exception("No column " + Name + " in the rowset");
		return IDVariant.FromObject(Rows.get(Pos)[FindColumn(Name) - 1]);
	}

	public void Close()
	{
	}
}
