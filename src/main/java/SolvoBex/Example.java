package SolvoBex;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;

import java.util.ListIterator;

/**
 * Does the host's part for one employee: starts the application on the database, loads the
 * employee, computes and stores the employee's training gap and prints the results stored.
 * Arguments: <jdbc-url> <employee-id>.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		MyWebEntryPoint MainFrm = new MyWebEntryPoint(args[0]);
		Employee E = new Employee(MainFrm, MainFrm.IMDB);
		IDCollection v_RESULTS = new IDCollection();

		E.setID(new IDVariant(args[1], 1));
		try
		{
			E.LoadFromDB();
		}
		catch (Exception _e)
		{
			System.err.println("Employee " + args[1] + ": " + _e.getMessage());
			return;
		}
		if (E.computeGapForSingleEmployee() != 0) return;

		// The results are read back from QGAP_RESULTS by example, on the employee's ID
		GapAnalysis v_FILTER = new GapAnalysis(MainFrm, MainFrm.IMDB);
		v_FILTER.setIDEMP(E.getID());
		v_FILTER.LoadCollectionBE(v_RESULTS);
		System.out.println("Training gap of " + E.getCOGNOME() + " " + E.getNOME() + ":");
		for (ListIterator L2 = v_RESULTS.GetLoopCollection().listIterator(); L2.hasNext(); )
		{
			GapAnalysis C2_RESULTS = (GapAnalysis)L2.next();
			TitoloFormativo v_TF = new TitoloFormativo(MainFrm, MainFrm.IMDB);
			v_TF.setID(C2_RESULTS.getIDTF());
			v_TF.LoadFromDB();
			System.out.println(v_TF.getCODICE() + " " + v_TF.getDESCRIZIONE() + ": status " + C2_RESULTS.getGAPSTATUS()
					+ ", expires " + C2_RESULTS.getEXPIRATIDATE() + ", hours " + C2_RESULTS.getHOURS()
					+ ", missing hours " + C2_RESULTS.getMISSINGHOURS());
		}
	}
}
