// Stand-in for the host runtime's class com.progamma.IDMap: values and objects kept by a variant
// key; keys compare by value.
package com.progamma;

import java.util.TreeMap;

public class IDMap
{
	private TreeMap<IDVariant, Object> Items = new TreeMap<IDVariant, Object>((a, b) -> a.compareTo(b, true));

	/**
	 * A missing key gives a null variant.
	 */
	public IDVariant get_Value(IDVariant Key)
	{
		Object v = Items.get(Key);
		return v instanceof IDVariant ? (IDVariant)v : new IDVariant();
	}

	public void set_Value(IDVariant Key, IDVariant Value)
	{
		Items.put(new IDVariant(Key), new IDVariant(Value));
	}

	public Object get_Object(IDVariant Key)
	{
		return Items.get(Key);
	}

	public void set_Object(IDVariant Key, Object Value)
	{
		Items.put(new IDVariant(Key), Value);
	}

	public boolean ContainsKey(IDVariant Key)
	{
		return Items.containsKey(Key);
	}

	public void Remove(IDVariant Key)
	{
		Items.remove(Key);
	}

	public IDArray GetKeys()
	{
		IDArray Keys = new IDArray();
		for (IDVariant k : Items.keySet()) Keys.add_Value(k);
		return Keys;
	}
}
