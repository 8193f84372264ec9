// Stand-in for the host runtime's class com.progamma.IDArray: a list of variants.
package com.progamma;

import java.util.ArrayList;

public class IDArray
{
	private ArrayList<IDVariant> Items = new ArrayList<IDVariant>();

	public void add_Value(IDVariant Value)
	{
		Items.add(new IDVariant(Value));
	}

	/**
	 * The 0-based index of the first item equal to Value, or -1.
	 */
	public IDVariant FindValue(IDVariant Value, boolean b)
	{
		for (int i = 0; i < Items.size(); i++) if (Items.get(i).equals(Value, true)) return new IDVariant(i);
		return new IDVariant(-1L);
	}

	public int Size()
	{
		return Items.size();
	}

	public IDVariant get_Value(IDVariant Index)
	{
		return Items.get(Index.intValue());
	}
}
