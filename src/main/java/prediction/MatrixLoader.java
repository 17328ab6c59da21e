/*
 * Parses a matrix resource into PredictionParams in one pass. Blank lines and lines starting with
 * '#' or a space are skipped. An @param line sets the name, window lengths and thresholds, and an
 * @cutoff line sets the yellow, orange and red cutoffs. An @weight line sets per-position weights,
 * and every other line fills one row of a 24 by 24 substitution matrix. Values that never appear
 * keep their zero or empty defaults.
 */
package prediction;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * <pre>
 * This class is used for loading matrix into memory,
 * the whole matrix contains params such as matrixname,windows,cutoffs,etc.
 * The structure of matrix is shown as the following.
 * 1. params such as matrixname,windows,etc.
 * 2. cutoffs and optional weights
 * 3. substitution matrix
 * </pre>
 */
 public final class MatrixLoader
 {		
     private static final String TAG_PARAM = "@param";
     private static final String TAG_CUTOFF = "@cutoff";
     private static final String TAG_WEIGHT = "@weight";

     // This method is only used for loading matrix from resource package.
     public final PredictionParams loadMatrix(String resource)
     {
	 int[][] matrix = new int[24][24];

	 String matrixName = "";
	 int left = 0;
	 int right = 0;
	 double relative = 0;
	 double absolute = 0;
	 int target = 0;
	 double yellow = 0;
	 double orange = 0;
	 double red = 0;
	 double[] weight = null;
	 
	 BufferedReader reader = null;
	 try
	 {
	     
	     reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream(resource)));
	     
	     while (reader.ready())
	     {
		 iff: {
		     String line = reader.readLine();
		     if (line.equals("")) break iff;
		     if (line.startsWith("#")) break iff;
		     if (line.startsWith(" ")) break iff;
		     
		     //params								
		     StringTokenizer st0;
		     if (line.startsWith(TAG_PARAM))
		     {
			 st0 = new StringTokenizer(line, "\t");
			 st0.nextToken();	// @param flag
			 // Each field carries a fixed-length prefix that substring drops; here the name loses
			 // its first five characters.
			 matrixName = st0.nextToken().substring(5);
			 left = Integer.parseInt(st0.nextToken().substring(3));
			 right = Integer.parseInt(st0.nextToken().substring(5));
			 relative = Double.parseDouble(st0.nextToken().substring(3));
			 absolute = Double.parseDouble(st0.nextToken().substring(3));
			 target = Integer.parseInt(st0.nextToken().substring(8));
			 break iff;
		     }
		     
		     if (line.startsWith(TAG_CUTOFF))
		     {
			 st0 = new StringTokenizer(line, "\t");
			 st0.nextToken();	// @cutoff flag
			 yellow = Double.parseDouble(st0.nextToken().substring(5));
			 orange = Double.parseDouble(st0.nextToken().substring(7));
			 red = Double.parseDouble(st0.nextToken().substring(4));
			 break iff;
		     }
			
		     if (line.startsWith(TAG_WEIGHT))
		     {
			 // The array is sized from left and right, so the @param line must come before
			 // @weight. The fields are split on single spaces, with field 0 being the tag itself.
			 weight = new double[left + 1 + right];
			 String[] results = line.split(" ");
			 for (int k = 0; k < weight.length; k++) 
			     weight[k] = Double.parseDouble(results[k + 1]);
			 break iff;
		     }
		     // Here is for score matrix 
		     st0 = new StringTokenizer(line, " ");
		     // The row is picked by the first character of the line in the order
		     // ARNDCQEGHILKMFPSTWYVBZX*. A character outside that order gives -1, which throws
		     // ArrayIndexOutOfBoundsException and is not caught here.
		     int row = "ARNDCQEGHILKMFPSTWYVBZX*".indexOf(st0.nextToken().charAt(0));
		     for (int k = 0; k < 24; k++)
			 matrix[row][k] = Integer.parseInt(st0.nextToken());
		     
		 }						
	     }
	     // Without an @weight line every window position gets weight 1.0; for left 7 and right 7
	     // that is 15 ones.
	     if (weight == null)
	     {
		 weight = new double[left + 1 + right];
		 for (int k = 0; k < weight.length; k++)
		     weight[k] = 1.0;
	     }
	     reader.close();
	 }
	 catch (FileNotFoundException fnfe)
	 {JOptionPane.showMessageDialog(null, "Matrix file not exist .", "Error", JOptionPane.ERROR_MESSAGE);}
        catch (IOException ioe)
	{JOptionPane.showMessageDialog(null, "Matrix load failed .", "Error", JOptionPane.ERROR_MESSAGE);}
	finally
	{
	    try { if (reader != null) reader.close(); } catch (IOException ioe) {}
	}
        
        // This is returned even when loading failed, so the caller gets whatever was parsed plus
        // the defaults.
        return new PredictionParams(matrixName, left, right, relative, absolute, matrix, weight, target, yellow, orange, red);
     }
 }
