/*
 * Holds the settings parsed from a matrix file: the name, the left and right window lengths, the
 * substitution matrix, and the yellow, orange and red cutoffs.
 */
package prediction;

/**
 * <pre>
 * This class holds the params loaded with a matrix:
 * matrix name, window lengths, substitution matrix and cutoffs.
 * </pre>
 */

public final class PredictionParams
{
    private String matrixName;
    private int left;
    private int right;
    private int[][] matrix;
    private double yellow;
    private double orange;
    private double red;
    
    public PredictionParams(String matrixName, int left, int right, double relative, double absolute, int[][] matrix, double[] weight, int target, double yellow, double orange, double red)
    {
	this.matrixName = matrixName;
	this.left = left;
	this.right = right;
	this.matrix = matrix;
	this.yellow = yellow;
	this.orange = orange;
	this.red = red;
    }
    
    public final double getYellow()
    {
	return yellow;
    }
    
    public final double getRed()
    {
	return red;
    }
    
    public final double getOrange()
    {
	return orange;
    }
    
    public final String getMatrixName()
    {
	return matrixName;
    }
    
    public final int getLeft()
    {
	return left;
    }
    
    public final int getRight()
    {
	return right;
    }
    
    /**
     * The constructor stores the caller's array and this returns that same array, so a change made
     * through it is seen by every holder of these params.
     */
    public final int[][] getMatrix()
    {
	return matrix;
    }
}
