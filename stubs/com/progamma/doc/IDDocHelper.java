// Stand-in for the host runtime's class com.progamma.doc.IDDocHelper: the host's helper for
// documents, which nothing here calls.
package com.progamma.doc;

public class IDDocHelper
{
}
