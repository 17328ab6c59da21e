/*
 * Orders PredictionRecords by ascending position by mapping the position difference to -1, 0 or 1;
 * the worker argument is ignored.
 */
package gui.ccd;

import java.util.Comparator;

import prediction.PredictionRecord;

final class PositionComparator implements Comparator{
	
	PositionComparator(BatchPredictionWorker worker){}
	
	public final int compare(Object ob1, Object ob2){
		double result = ((PredictionRecord) ob1).getPosition() - ((PredictionRecord) ob2).getPosition();
		if(result<0) return -1;
		else if (result > 0) return 1 ;
		else return 0;
	}
}
