// Stand-in for the host runtime's class com.progamma.is.WebEntryPoint, the base of an
// application or component: its session objects, the document factory and the components.
package com.progamma.is;

import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;

public class WebEntryPoint implements IWebEntryPoint
{
	public IMDBObj IMDB = new IMDBObj();
	public DebugTrace DTTObj = new DebugTrace();
	public ErrorReporter ErrObj = new ErrorReporter();
	public IDDocHelper DocHelper = new IDDocHelper();
	public LinkedList DOModifiedList = new LinkedList();
	public HashMap SchemaCache = new HashMap();

	private HashMap<String, WebEntryPoint> Components = new HashMap<String, WebEntryPoint>();

	/**
	 * There is no UI to refresh here.
	 */
	public void set_RefreshUI(boolean Refresh)
	{
	}

	public IWebEntryPoint GetApplication()
	{
		return this;
	}

	public DebugTrace getDTTObj()
	{
		return DTTObj;
	}

	/**
	 * Makes a component's documents reachable by its namespace, the package of its entry point.
	 */
	protected void RegisterComponent(WebEntryPoint Comp)
	{
		Components.put(Comp.getClass().getPackage().getName(), Comp);
	}

	public WebEntryPoint GetCompFromNameSpace(String NameSpace)
	{
		return Components.get(NameSpace);
	}

	/**
	 * A document of that class name in this entry point's package, wired to it; else one that a
	 * registered component creates; else null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = (IDDocument)Class.forName(getClass().getPackage().getName() + "." + ClassName).getDeclaredConstructor().newInstance();
			d.SetMainFrm(this, IMDB);
			return d;
		}
		catch (Exception e)
		{
			// not a document of this package
		}
		for (WebEntryPoint Comp : Components.values())
		{
			IDDocument d = Comp.CreateDocument(ClassName);
			if (d != null) return d;
		}
		return null;
	}
}
