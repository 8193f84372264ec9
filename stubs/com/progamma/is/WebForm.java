// Stand-in for the host runtime's class com.progamma.is.WebForm. The host's forms are not rebuilt
// here: a form only holds its name, how it is opened and its document.
package com.progamma.is;

import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

public class WebForm
{
	public String FormName;
	public int OpenAs;
	public IDDocument Document;

	public static WebForm NewInstance(WebEntryPoint WEP, IMDBObj IMDB, String FormName, int OpenAs, IDDocument Doc)
	{
		WebForm f = new WebForm();
		f.FormName = FormName;
		f.OpenAs = OpenAs;
		f.Document = Doc;
		return f;
	}
}
