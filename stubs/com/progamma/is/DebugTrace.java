// Stand-in for the host runtime's debug trace (the type of WebEntryPoint.DTTObj): keeps the
// messages in a list.
package com.progamma.is;

import java.util.LinkedList;

public class DebugTrace
{
	public int LoggedLoops;
	public LinkedList<String> Messages = new LinkedList<String>();

	public void Add(String Msg, int Code, int Level)
	{
		Messages.add(Msg);
	}

	public void AddMsg(int Level, String Source, int Code, String Proc, String Msg)
	{
		Messages.add(Proc + ": " + Msg);
	}

	public void AddParameter(String Source, String Proc, String Name, String Value)
	{
		Messages.add(Name + " = " + Value);
	}
}
