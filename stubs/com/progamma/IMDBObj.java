// Stand-in for the host runtime's class com.progamma.IMDBObj: the session's in-memory database.
// No table is kept in it here.
package com.progamma;

public class IMDBObj
{
	/**
	 * The number of tables held.
	 */
	public int DBSize()
	{
		return 0;
	}
}
